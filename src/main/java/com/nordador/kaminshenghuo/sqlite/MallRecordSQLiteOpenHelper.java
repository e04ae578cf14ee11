/*
 * Opens the local database file kmsh_record.db at version 1 and, on first open, creates four
 * tables: home search history, saved push messages, provinces, and cities linked to provinces by
 * prov_id.
 */
package com.nordador.kaminshenghuo.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库：首页搜索历史、推送消息记录、省市表
 */
public class MallRecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "kmsh_record.db";
    /**
     * onUpgrade is empty, so raising this number leaves the existing tables as they are.
     */
    private static final int DB_VERSION = 1;

    /**
     * Package-private names shared with the DAOs in this package.
     */
    static final String TABLE_MESSAGE = "records_message";
    static final String TABLE_PROVINCE = "province";
    static final String TABLE_CITY = "city";

    public MallRecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records_home_search(id integer primary key autoincrement, name varchar(200))");
        // time holds epoch milliseconds, as written by MessageRecordDao.
        db.execSQL("create table " + TABLE_MESSAGE + "(id integer primary key autoincrement, title varchar(200), subtitle varchar(500), time integer)");
        db.execSQL("create table " + TABLE_PROVINCE + "(prov_id varchar(20) primary key, prov_name varchar(50))");
        // prov_id points to province.prov_id without a foreign-key constraint.
        db.execSQL("create table " + TABLE_CITY + "(city_id varchar(20) primary key, city_name varchar(50), prov_id varchar(20))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
