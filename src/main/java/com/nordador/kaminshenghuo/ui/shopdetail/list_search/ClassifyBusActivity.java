/*
 * Shows server-supplied columns as swipeable tabs, one BusTypeListFragment per column, with a
 * location label, a search entry and a right-side filter drawer. After onCreate it asks
 * ClassifyPresenter for the column, bank and area lists. The presenter answers through
 * showColumns, which builds the tab pages, and through showBankList and showAreaList, which fill
 * the drawer. A CityPickEvent of type 0 stores the new city in LocationMessage and repeats all
 * three requests, while a SelectYouhuiEvent overwrites the four public filter fields.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Area;
import com.nordador.kaminshenghuo.enety.ColumnBean;
import com.nordador.kaminshenghuo.enety.GridItemBean;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.event.CityPickEvent;
import com.nordador.kaminshenghuo.enety.event.SelectYouhuiEvent;
import com.nordador.kaminshenghuo.ui.home.search.SearchHomeHistoryActivity;
import com.nordador.kaminshenghuo.ui.location.CityPickActivity;
import com.nordador.kaminshenghuo.view.SelectDrawerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyBusActivity extends BaseMvpActivity<ClassifyPresenter> implements ClassifyContract.View {
    @BindView(R.id.iv_tagChoose)
    ImageView ivTagChoose;
    @BindView(R.id.iv_chooseType)
    ImageView ivChooseType;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.linear_image)
    LinearLayout linearImage;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    /**
     * Column tags in tab order; the tab listener indexes it by position, so it must stay aligned
     * with the pages built in showColumns.
     */
    private List<String> tagList;
    private String tag;
    private String title;
    /**
     * Filter values, each starting as "ALL" and replaced together when a SelectYouhuiEvent
     * arrives.
     */
    public String area = "ALL";
    public String bankCode = "ALL";
    public String dateQuery = "ALL";
    public String preferQuery = "ALL";
    /**
     * Filter drawer created once in initView with empty lists and filled later by showBankList and
     * showAreaList.
     */
    private SelectDrawerView selectDrawerView;
    private String city;

    @Override
    protected ClassifyPresenter createPresenter() {
        return new ClassifyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected void getIntent(Intent intent) {
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initView() {
        city = LocationMessage.getCity();
        tvLocation.setText(city);
        selectDrawerView = new SelectDrawerView(this, new ArrayList<>(), new ArrayList<>());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position i maps to tagList.get(i) because showColumns adds tags and pages in the
                // same loop.
                tag = tagList.get(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(SelectYouhuiEvent event) {
        // All four values are copied, but nothing is reloaded here, so they matter only to code
        // that reads these fields afterwards.
        this.area = event.getArea();
        this.dateQuery = event.getDateQuery();
        this.preferQuery = event.getPreferQuery();
        this.bankCode = event.getBankCode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(CityPickEvent event) {
        // Only type 0 events are handled, the type this screen puts on its CityPickActivity
        // intent; other types are ignored here.
        if (event.getType() == 0) {
            String city = event.getCity().getName();
            tvLocation.setText(city);
            // Stored before the requests because getAreaList reads LocationMessage.getCity() when
            // it builds its request.
            LocationMessage.setCity(city);
            // showColumns then replaces the adapter and every tab page.
            mPresenter.getColumn();
            mPresenter.getBankList();
            mPresenter.getAreaList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three independent requests; each answer lands in its own show method, in whatever order
        // the answers arrive.
        mPresenter.getColumn();
        mPresenter.getBankList();
        mPresenter.getAreaList();
    }

    @OnClick({R.id.ll_back, R.id.iv_tagChoose, R.id.iv_chooseType, R.id.tv_location, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_location:
                Intent location = new Intent(ClassifyBusActivity.this, CityPickActivity.class);
                // Type 0 matches the event type the CityPickEvent receiver acts on.
                location.putExtra("type", 0);
                startActivity(location);
                break;
            case R.id.tv_search:
                Intent intent = new Intent(this, SearchHomeHistoryActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.iv_tagChoose:
                break;
            case R.id.iv_chooseType:
                // Shows the same SelectDrawerView instance each time, so the bank and area lists
                // already set on it are kept.
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right) //右边
                        .asCustom(selectDrawerView)
                        .show();
                break;
        }
    }

    @Override
    public void showColumns(List<ColumnBean> columnBeans) {
        // New lists on each call, so a reload after a city change replaces all tabs instead of
        // appending to them.
        tagList = new ArrayList<String>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < columnBeans.size(); i++) {
            String name = columnBeans.get(i).getColumn_tag();
            tagList.add(name);
            fragments.add(BusTypeListFragment.newInstance(columnBeans.get(i)));
        }
        SetColumnFragmentAdapter setColumnFragmentAdapter = new SetColumnFragmentAdapter(getSupportFragmentManager(), fragments, columnBeans);//table对应的内容
        viewPager.setAdapter(setColumnFragmentAdapter);
        // With 5 columns the limit is 5, more than the 4 other pages, so every page stays attached
        // while swiping.
        viewPager.setOffscreenPageLimit(columnBeans.size());
        tablayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);//默认

    }


    @Override
    public void showBankList(List<HotBankInfo> bankList) {
        List<GridItemBean> gridItemBeans = new ArrayList<>();
        for (int i = 0; i < bankList.size(); i++) {
            // Bank code is the item key and the short name is its label.
            gridItemBeans.add(new GridItemBean(bankList.get(i).getCode(), bankList.get(i).getShorter_name()));
        }
        selectDrawerView.setBankList(gridItemBeans);
    }

    @Override
    public void showAreaList(List<Area> areaList) {
        List<GridItemBean> data = new ArrayList<>();
        for (int i = 0; i < areaList.size(); i++) {
            // Area id becomes the string key, e.g. id 12 gives "12", with the area name as the
            // label.
            data.add(new GridItemBean(String.valueOf(areaList.get(i).getId()), areaList.get(i).getArea_name()));
        }
        selectDrawerView.setAreaList(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError(String result) {

    }
}
