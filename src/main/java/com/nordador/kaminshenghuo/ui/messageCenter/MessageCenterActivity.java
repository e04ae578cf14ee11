/*
 * Shows stored push messages in a list that is loaded once, when the view is built. getMessages
 * copies every row of records_message, newest time first, into ContentValues. The adapter then
 * binds each row's title, subtitle and formatted time. Nothing reloads the list while the screen
 * stays open.
 */
package com.nordador.kaminshenghuo.ui.messageCenter;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.sqlite.MallRecordSQLiteOpenHelper;
import com.nordador.kaminshenghuo.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：收到的推送消息（KMSHIntentService 存入本地库的记录），新的在前
 */
public class MessageCenterActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        RecyclerView rvMessage = findViewById(R.id.rv_message);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        // getMessages() runs synchronously here, so the database read finishes before the adapter
        // is attached.
        rvMessage.setAdapter(new BaseQuickAdapter<ContentValues, BaseViewHolder>(R.layout.item_message_center, getMessages()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ContentValues item) {
                helper.setText(R.id.tv_title, item.getAsString("title"))
                        .setText(R.id.tv_subtitle, item.getAsString("subtitle"))
                        .setText(R.id.tv_time, TimeUtils.timeYMDFigure(item.getAsLong("time")));
            }
        });
    }

    /**
     * Each row is copied into its own ContentValues so the cursor and database can be closed
     * before the adapter reads the data; an empty table gives an empty list.
     */
    private List<ContentValues> getMessages() {
        List<ContentValues> list = new ArrayList<>();
        SQLiteDatabase db = new MallRecordSQLiteOpenHelper(this).getReadableDatabase();
        // No selection or limit, so every stored message is returned, sorted by the time column in
        // descending order.
        Cursor cursor = db.query("records_message", null, null, null, null, null, "time desc");
        while (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, values);
            list.add(values);
        }
        cursor.close();
        // Closes the database just read; the helper is created anew on each call and not kept.
        db.close();
        return list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
