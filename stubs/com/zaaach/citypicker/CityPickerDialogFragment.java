// Stand-in for CityPicker (not served by any registry): the picker dialog: a cancel bar over the city list (located city, hot cities, DBManager's cities); a tap calls onPick and closes it.
package com.zaaach.citypicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.adapter.CityListAdapter;
import com.zaaach.citypicker.adapter.InnerListener;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.adapter.decoration.DividerItemDecoration;
import com.zaaach.citypicker.adapter.decoration.SectionItemDecoration;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the located city, a fixed list of nine hot cities and the cities from DBManager, and
 * reports a pick, a cancel or a locate request to the listener. Unlike the library's dialog, which
 * is inflated from a layout with a search box and a letter index bar, this stub builds only a
 * cancel label over the list in code, and the hot cities cannot be changed.
 */
public class CityPickerDialogFragment extends DialogFragment implements InnerListener {
    private LocatedCity locatedCity;
    private OnPickListener onPickListener;
    private CityListAdapter adapter;

    void setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
    }

    void setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int locateState = LocateState.SUCCESS;
        if (locatedCity == null) {
            locatedCity = new LocatedCity("正在定位…", "未知", "0");
            locateState = LocateState.LOCATING;
        }
        List<HotCity> hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("天津", "天津", "101030100"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        hotCities.add(new HotCity("南京", "江苏", "101190101"));
        hotCities.add(new HotCity("成都", "四川", "101270101"));
        hotCities.add(new HotCity("武汉", "湖北", "101200101"));
        List<City> cities = new DBManager(getContext()).getAllCities();
        cities.add(0, locatedCity);
        cities.add(1, new HotCity("热门城市", "未知", "0"));

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView cancel = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onPickListener != null) {
                    onPickListener.onCancel();
                }
            }
        });
        root.addView(cancel);
        RecyclerView recyclerView = new RecyclerView(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SectionItemDecoration(getContext(), cities), 0);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()), 1);
        adapter = new CityListAdapter(getContext(), cities, hotCities, locateState);
        adapter.autoLocate(true);
        adapter.setInnerListener(this);
        adapter.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    void locationChanged(LocatedCity location, int state) {
        if (adapter != null) {
            adapter.updateLocateState(location, state);
        }
    }

    @Override
    public void dismiss(int position, City data) {
        dismiss();
        if (onPickListener != null) {
            onPickListener.onPick(position, data);
        }
    }

    @Override
    public void locate() {
        if (onPickListener != null) {
            onPickListener.onLocate();
        }
    }
}
