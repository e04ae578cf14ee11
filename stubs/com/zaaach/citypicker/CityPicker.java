// Stand-in for CityPicker (not served by any registry): CityPicker.from(...).setLocatedCity(...).setOnPickListener(...).show() opens CityPickerDialogFragment.
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.LocatedCity;

public class CityPicker {
    private static final String TAG = "CityPicker";

    private final FragmentManager fragmentManager;
    private LocatedCity locatedCity;
    private OnPickListener onPickListener;

    private CityPicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getChildFragmentManager());
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity.getSupportFragmentManager());
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        this.locatedCity = location;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        Fragment prev = fragmentManager.findFragmentByTag(TAG);
        if (prev != null) {
            fragmentManager.beginTransaction().remove(prev).commit();
        }
        // Unlike CityPicker, which passes the animation and hot-city settings to the dialog and
        // shows it through a transaction added to the back stack, this stub passes only the
        // located city and listener and shows it with no back-stack entry.
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        fragment.setLocatedCity(locatedCity);
        fragment.setOnPickListener(onPickListener);
        fragment.show(fragmentManager, TAG);
    }

    // the host's location result, shown in the open picker
    public void locateComplete(LocatedCity location, int state) {
        CityPickerDialogFragment fragment = (CityPickerDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            fragment.locationChanged(location, state);
        }
    }
}
