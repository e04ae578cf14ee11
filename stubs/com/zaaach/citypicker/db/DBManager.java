// Stand-in for CityPicker (not served by any registry): the library's city database. Its SQLite asset is not available here,
// so it holds no cities; the app fills the list from its backend (CityPickActivity.showCityList).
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
