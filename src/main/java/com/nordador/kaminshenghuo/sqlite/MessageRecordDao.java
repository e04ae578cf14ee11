/*
 * Writes a push message's title and subtitle, stamped with the current time, into the
 * records_message table; each insert opens the writable database and closes it again.
 */
package com.nordador.kaminshenghuo.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.nordador.kaminshenghuo.enety.PushBean;

/**
 * 推送消息记录（需要保存的推送写入本地数据库）
 */
public class MessageRecordDao {
    private final MallRecordSQLiteOpenHelper helper;

    public MessageRecordDao(Context context) {
        helper = new MallRecordSQLiteOpenHelper(context);
    }

    public void insert(PushBean pushBean) {
        ContentValues values = new ContentValues();
        values.put("title", pushBean.getTitle());
        // The getter is named getSubtile and is used as it stands.
        values.put("subtitle", pushBean.getSubtile());
        // Epoch milliseconds at the moment of insertion.
        values.put("time", System.currentTimeMillis());
        SQLiteDatabase db = helper.getWritableDatabase();
        db.insert(MallRecordSQLiteOpenHelper.TABLE_MESSAGE, null, values);
        // Closed after every insert; the helper opens it again on the next call.
        db.close();
    }
}
