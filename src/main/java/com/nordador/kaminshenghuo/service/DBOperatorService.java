package com.nordador.kaminshenghuo.service;

import android.content.Context;
import android.database.Cursor;

import com.nordador.kaminshenghuo.enety.City;
import com.nordador.kaminshenghuo.enety.Province;
import com.nordador.kaminshenghuo.sqlite.MallRecordSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市数据的本地数据库查询
 */
public class DBOperatorService {
    private final MallRecordSQLiteOpenHelper helper;

    public DBOperatorService(Context context) {
        helper = new MallRecordSQLiteOpenHelper(context);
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
