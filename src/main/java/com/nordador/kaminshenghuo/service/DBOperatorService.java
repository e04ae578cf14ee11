/*
 * Serves province and city lists from a local SQLite database opened through
 * MallRecordSQLiteOpenHelper. Construction first seeds the tables from an asset SQL script when
 * the province table is empty, so later GetProvince and GetCity calls read populated tables. Both
 * queries return new lists ordered by id, empty when no rows match.
 */
package com.nordador.kaminshenghuo.service;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.nordador.kaminshenghuo.enety.City;
import com.nordador.kaminshenghuo.enety.Province;
import com.nordador.kaminshenghuo.sqlite.MallRecordSQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * 省市数据的本地数据库查询
 */
public class DBOperatorService {
    private final MallRecordSQLiteOpenHelper helper;

    public DBOperatorService(Context context) {
        helper = new MallRecordSQLiteOpenHelper(context);
        // Runs on the constructing thread and opens the writable database, so creating this object
        // does disk I/O.
        fillProvinceAndCity(context);
    }

    /**
     * 省市表为空时，装入随 app 发布的省市数据（assets/province_city.sql）
     */
    private void fillProvinceAndCity(Context context) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Only the province table is checked; if it has any rows, seeding is skipped even when
        // city is empty.
        if (DatabaseUtils.queryNumEntries(db, "province") > 0) {
            return;
        }
        try (InputStream in = context.getAssets().open("province_city.sql")) {
            // Statements are split at each semicolon; blank pieces, such as the text after the
            // last one, are skipped.
            Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";");
            // All statements run in one transaction. An SQL error rolls everything back, so
            // province stays empty and the next construction tries again.
            db.beginTransaction();
            try {
                while (statements.hasNext()) {
                    String sql = statements.next().trim();
                    if (!sql.isEmpty()) {
                        db.execSQL(sql);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and the tables stay empty.
            e.printStackTrace();
        }
    }

    public List<Province> GetProvince() {
        List<Province> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery("select prov_id,prov_name from province order by prov_id", null);
        try {
            while (cursor.moveToNext()) {
                Province province = new Province();
                province.setProvId(cursor.getString(0));
                province.setProvName(cursor.getString(1));
                list.add(province);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public List<City> GetCity(String provId) {
        List<City> list = new ArrayList<>();
        // provId is bound as a query parameter; an id with no cities yields an empty list.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select city_id,city_name,prov_id from city where prov_id = ? order by city_id", new String[]{provId});
        try {
            while (cursor.moveToNext()) {
                City city = new City();
                city.setCityId(cursor.getString(0));
                city.setCityName(cursor.getString(1));
                city.setProvId(cursor.getString(2));
                list.add(city);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
