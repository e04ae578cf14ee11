// Stand-in for CityPicker (not served by any registry): the library's city database. Its SQLite asset is not available here,
// so it holds no cities: CityPickActivity opens with the located and hot cities, then asks its backend for the city list
// (CityPickPresenter.getCityList) and shows what comes back (showCityList).
package com.zaaach.citypicker.db;

import android.content.Context;

import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

public class DBManager {

    public DBManager(Context context) {
    }

    public List<City> getAllCities() {
        return new ArrayList<>();
    }
}
