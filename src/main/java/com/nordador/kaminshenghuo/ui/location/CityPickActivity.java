/*
 * Shows a letter-indexed city list and reports the picked city through an EventBus event before
 * closing. onCreate first builds a list from the local city database, with a located-city row and
 * a hot-city row at its head. It then wires the RecyclerView, adapter, section headers and side
 * index bar to that list, and finally asks the presenter for the server list. When the response
 * arrives, showCityList rebuilds the list in the same shape and swaps it into the adapter and the
 * section headers. The caller's "type" extra is kept and copied unchanged into the posted event.
 */
package com.nordador.kaminshenghuo.ui.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.CityListBean;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.event.CityPickEvent;
import com.zaaach.citypicker.adapter.CityListAdapter;
import com.zaaach.citypicker.adapter.InnerListener;
import com.zaaach.citypicker.adapter.decoration.DividerItemDecoration;
import com.zaaach.citypicker.adapter.decoration.SectionItemDecoration;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import com.zaaach.citypicker.util.ScreenUtil;
import com.zaaach.citypicker.view.SideIndexBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own listener for list picks, index-bar touches, search-box edits and the
 * cancel and clear buttons, so all of those callbacks are methods below.
 */
public class CityPickActivity extends BaseMvpActivity<CityPickPresenter> implements CityPickContract.View, View.OnClickListener, SideIndexBar.OnIndexTouchedChangedListener, InnerListener, TextWatcher {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;
    @BindView(R.id.cp_city_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.cp_overlay)
    TextView mOverlayTextView;
    @BindView(R.id.cp_side_index_bar)
    SideIndexBar mIndexBar;
    @BindView(R.id.cp_no_result_icon)
    ImageView cpNoResultIcon;
    @BindView(R.id.cp_no_result_text)
    TextView cpNoResultText;
    @BindView(R.id.cp_empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.cp_search_box)
    EditText mSearchBox;
    @BindView(R.id.cp_clear_all)
    ImageView mClearAllBtn;
    @BindView(R.id.cp_cancel)
    TextView mCancelBtn;
    @BindView(R.id.cp_search_view)
    LinearLayout cpSearchView;
    private CityListAdapter mAdapter;
    /**
     * List the adapter shows: index 0 is the located city, index 1 the hot-city row, and the
     * database or server cities follow.
     */
    private List<City> mAllCities;
    private List<HotCity> mHotCities;
    /**
     * Refers to the same list object as mAllCities, not a copy, so changes to one show in the
     * other.
     */
    private List<City> mResults;
    /**
     * Built from LocationMessage.getCity() in both initData and showCityList.
     */
    private City mLocatedCity;
    private DBManager dbManager;
    /**
     * Value of the "type" intent extra, 0 when the extra is absent; copied into each CityPickEvent
     * that dismiss posts.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because the adapter and the section decoration are
        // built from mHotCities and mAllCities, which would still be null otherwise.
        initData();
        initView();
        // The request is asynchronous, so the database list stays on screen until showCityList
        // replaces it.
        mPresenter.getCityList();
    }

    @Override
    protected void getIntent(Intent intent) {
        // Falls back to 0 when the caller sent no "type" extra.
        type = intent.getIntExtra("type",0);
    }

    @Override
    protected CityPickPresenter createPresenter() {
        return new CityPickPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_pick;
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.title_choose_city);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setHasFixedSize(true);
        // Section headers are computed from this exact list object, so a new list needs a new
        // decoration, which is why showCityList removes and re-adds both decorations. The fixed
        // indexes 0 and 1 keep the section decoration ahead of the divider.
        mRecyclerview.addItemDecoration(new SectionItemDecoration(CityPickActivity.this, mAllCities), 0);
        mRecyclerview.addItemDecoration(new DividerItemDecoration(CityPickActivity.this), 1);
        mAdapter = new CityListAdapter(this, mAllCities, mHotCities, 132);
        mAdapter.autoLocate(true);
        mAdapter.setInnerListener(this);
        mAdapter.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            // The location item is refreshed only when scrolling comes to rest, not on every
            // scroll step.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //定位刷新
                    mAdapter.refreshLocationItem();
                }
            }
        });
        mIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this));
        mIndexBar.setOverlayTextView(mOverlayTextView).setOnIndexChangedListener(this);
        // The activity handles search-box edits and clicks on the cancel and clear buttons; the
        // clicks arrive in onClick.
        mSearchBox.addTextChangedListener(this);
        mCancelBtn.setOnClickListener(this);
        mClearAllBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The hot list is filled only when none exists yet. Each of the nine fixed entries gives a
        // name, a province and a code string.
        if (mHotCities == null || mHotCities.isEmpty()) {
            mHotCities = new ArrayList<>();
            mHotCities.add(new HotCity("北京", "北京", "101010100"));
            mHotCities.add(new HotCity("上海", "上海", "101020100"));
            mHotCities.add(new HotCity("广州", "广东", "101280101"));
            mHotCities.add(new HotCity("深圳", "广东", "101280601"));
            mHotCities.add(new HotCity("天津", "天津", "101030100"));
            mHotCities.add(new HotCity("杭州", "浙江", "101210101"));
            mHotCities.add(new HotCity("南京", "江苏", "101190101"));
            mHotCities.add(new HotCity("成都", "四川", "101270101"));
            mHotCities.add(new HotCity("武汉", "湖北", "101200101"));
        }
        // Falls back to 杭州 when no city has been stored. For example, a null result gives a
        // located row of 杭州, while "上海" gives 上海.
        String city = LocationMessage.getCity();
        if (city == null) {
            mLocatedCity = new LocatedCity("杭州", "", "");

        } else {
            mLocatedCity = new LocatedCity(city, "", "");
        }
        //初始化数据库
        dbManager = new DBManager(this);
        //读取所有城市数据
        mAllCities = dbManager.getAllCities();
        // The order matters: inserting the located city at 0 and then the hot row at 1 yields
        // [located, hot, database cities...].
        mAllCities.add(0, mLocatedCity);  //加入头部
        mAllCities.add(1, new HotCity("热门城市", 0));
        //数据处理完成后赋值
        mResults = mAllCities;
    }


    @Override
    protected void initListener() {

    }

    /**
     * Back arrow in the toolbar, bound through the generated view binding, simply closes the
     * screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the screen without posting an event; clear empties the search box.
        switch (v.getId()) {
            case R.id.cp_cancel:
                finish();
            break;
            case R.id.cp_clear_all:
                mSearchBox.setText("");

                break;
        }
    }

    /**
     * 城市列表回调
     * @param position 当前点击的城市索引
     * @param data     当前点击的城市数据
     */
    @Override
    public void dismiss(int position, City data) {
        // The event is posted before finish(), so subscribers receive the city and the caller's
        // type even as this screen closes.
        CityPickEvent cityPickEvent = new CityPickEvent();
        cityPickEvent.setType(type);
        cityPickEvent.setCity(data);
        EventBus.getDefault().post(cityPickEvent);
        finish();
    }

    /**
     * 搜索框文字变化回调
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 索引条触摸回调
     * @param str          当前触摸的字母
     * @param position     当前触摸的位置
     */
    @Override
    public void onIndexChanged(String str, int position) {
        // Scrolls the list to the section matching the touched index letter.
        mAdapter.scrollToSection(str);
    }

    @Override
    public void locate() {
    }
    @Override
    public void showError(String error) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void showCityList(CityListBean cityListBean) {
        // Hot cities sent by the server; they are used below only when no hot list exists yet.
        List<City> hot_cities = cityListBean.getHot_cities();
        CityListBean.CitiesBean cities = cityListBean.getCities();
       // Merges the response's letter groups into one flat list, in the order the getters are
       // called below. A null group is skipped, so a letter with no cities adds nothing.
       List<City> citiesBeanList = new ArrayList<>();
        if (cities.getA() != null) {
            citiesBeanList.addAll(cities.getA());
        }
        if (cities.getB() != null) {
            citiesBeanList.addAll(cities.getB());
        }
        if (cities.getC() != null) {
            citiesBeanList.addAll(cities.getC());
        }
        if (cities.getD() != null) {
            citiesBeanList.addAll(cities.getD());
        }
        if (cities.getE() != null) {
            citiesBeanList.addAll(cities.getE());
        }
        if (cities.getF() != null) {
            citiesBeanList.addAll(cities.getF());
        }
        if (cities.getG() != null) {
            citiesBeanList.addAll(cities.getG());
        }
        if (cities.getH() != null) {
            citiesBeanList.addAll(cities.getH());
        }
        if (cities.getI() != null) {
            citiesBeanList.addAll(cities.getI());
        }
        if (cities.getJ() != null) {
             citiesBeanList.addAll(cities.getJ());
        }
        if (cities.getK() != null) {
             citiesBeanList.addAll(cities.getK());
        }
        if (cities.getL() != null) {
             citiesBeanList.addAll(cities.getL());
        }
        if (cities.getM() != null) {
             citiesBeanList.addAll(cities.getM());
        }
        if (cities.getN() != null) {
             citiesBeanList.addAll(cities.getN());
        }
        if (cities.getO() != null) {
             citiesBeanList.addAll(cities.getO());
        }
        if (cities.getP() != null) {
             citiesBeanList.addAll(cities.getP());
        }
        if (cities.getQ() != null) {
             citiesBeanList.addAll(cities.getQ());
        }
        if (cities.getR() != null) {
             citiesBeanList.addAll(cities.getR());
        }
        if (cities.getS() != null) {
             citiesBeanList.addAll(cities.getS());
        }
        if (cities.getT() != null) {
             citiesBeanList.addAll(cities.getT());
        }
        if (cities.getU() != null) {
             citiesBeanList.addAll(cities.getU());
        }
        if (cities.getW() != null) {
             citiesBeanList.addAll(cities.getW());
        }
        if (cities.getX() != null) {
             citiesBeanList.addAll(cities.getX());
        }
        if (cities.getY() != null) {
             citiesBeanList.addAll(cities.getY());
        }
        if (cities.getZ() != null) {
            citiesBeanList.addAll(cities.getZ());
        }
        // Each server hot city is converted using only its name and id.
        if (mHotCities == null || mHotCities.isEmpty()) {
            mHotCities = new ArrayList<>();
            for (int i = 0; i < hot_cities.size(); i++) {
                mHotCities.add(new HotCity(hot_cities.get(i).getName(), hot_cities.get(i).getId() ));
            }
        }
        // Same fallback as in initData: 杭州 when no city is stored.
        String city = LocationMessage.getCity();
        if (city == null) {
            mLocatedCity = new LocatedCity("杭州", "", "");

        } else {
            mLocatedCity = new LocatedCity(city, "", "");
        }
        // The merged list replaces the database list and gets the same two head rows, so its
        // layout matches what initData built.
        mAllCities = citiesBeanList;
        mAllCities.add(0, mLocatedCity);  //加入头部
        mAllCities.add(1, new HotCity("热门城市", 0));
        mResults = mAllCities;
        // The old SectionItemDecoration still holds the previous list, so every decoration is
        // removed, always at index 0, until none are left. Re-adding without this would leave
        // stale headers and a second divider.
        while (mRecyclerview.getItemDecorationCount() > 0) {
            mRecyclerview.removeItemDecorationAt(0);
        }
        mRecyclerview.addItemDecoration(new SectionItemDecoration(CityPickActivity.this, mResults), 0);
        mRecyclerview.addItemDecoration(new DividerItemDecoration(CityPickActivity.this), 1);
        // The adapter is handed the new city list and the current hot list.
        mAdapter.updateData(mAllCities,mHotCities);
    }
}
