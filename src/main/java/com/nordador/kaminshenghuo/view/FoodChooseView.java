/*
 * Two-column picker for HotBank trees: top-level categories on the left and the chosen one's
 * children on the right. Layout and selection are handled by TwoLevelChooseView.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.nordador.kaminshenghuo.enety.HotBank;

import java.util.List;

/**
 * 美食分类选择：左侧大类，右侧小类
 */
public class FoodChooseView extends TwoLevelChooseView<HotBank> {

    public FoodChooseView(@NonNull Context context, List<HotBank> list, int leftPosition, int rightPosition, OnSelectListener selectListener) {
        super(context, list, leftPosition, rightPosition, selectListener);
    }

    @Override
    protected String getName(HotBank item) {
        return item.getName();
    }

    /**
     * Children are HotBank too; a null or empty list ends the selection at the left column.
     */
    @Override
    protected List<HotBank> getChildren(HotBank item) {
        return item.getChildren();
    }
}
