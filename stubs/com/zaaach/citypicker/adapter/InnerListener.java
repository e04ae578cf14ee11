// Stand-in for CityPicker (not served by any registry): the list's callbacks to its host, a city picked or a location asked for.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface InnerListener {

    void dismiss(int position, City data);

    void locate();
}
