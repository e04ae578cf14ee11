/*
 * Locks an EditText against copy and paste by blocking the long-press menu. The singleton keeps no
 * state; each call configures only the view passed in.
 */
package com.nordador.kaminshenghuo.utils;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

/**
 * EditText 相关
 */
public class EditTextUtils {

    /**
     * volatile makes the double-checked lock in getInstance safe.
     */
    private static volatile EditTextUtils instance;

    private EditTextUtils() {
    }

    public static EditTextUtils getInstance() {
        if (instance == null) {
            synchronized (EditTextUtils.class) {
                if (instance == null) {
                    instance = new EditTextUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 禁止复制、粘贴（屏蔽长按和文字选择菜单）
     */
    public void disableCopyAndPaste(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        // Returning true consumes the long press, so the default long-press handling that would
        // start selection never runs.
        editText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        ActionMode.Callback callback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here cancels the action mode before any menu shows.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        editText.setCustomSelectionActionModeCallback(callback);
        // The same callback also blocks the insertion-handle menu, which is where Paste appears on
        // an empty cursor.
        editText.setCustomInsertionActionModeCallback(callback);
    }
}
