/*
 * Inflates the city picker layout and binds its annotated views with ButterKnife in onCreateView;
 * the view callbacks do no other setup.
 */
package com.nordador.kaminshenghuo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.nordador.kaminshenghuo.R;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

public class CityPickFragment extends Fragment {
   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cp_dialog_city_picker, container, false);
        // Binding has to follow inflation because it looks up views inside the inflated layout.
        ButterKnife.bind(this, view);
        return view;
    }

    private void cityPiker() {
        CityPicker cityPicker = CityPicker.from(this)
                .setLocatedCity(new LocatedCity("\u676d\u5dde", "\u6d59\u6c5f", "101210101"))
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        Toast.makeText(getActivity(), data.getName(), Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getActivity(), "\u53d6\u6d88\u9009\u62e9", Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    }

                    @Override
                    public void onLocate() {
                        //开始定位，这里模拟一下定位
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CityPicker.from(getActivity()).locateComplete(new LocatedCity("\u6df1\u5733", "\u5e7f\u4e1c", "101280601"), 132);
                            }
                        }, 3000);
                    }
                });
        cityPicker.show();
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
