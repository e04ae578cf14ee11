/*
 * Shows search results for a keyword in one of two lists, store offers or business circles, chosen
 * by a tab and by the type passed in the intent. The keyword and type arrive through getIntent.
 * onCreate then prepares the history helper and the city, and search() records the keyword in the
 * local history table if it is new and asks the presenter for page 1 of the active list. The
 * presenter answers through the contract callbacks, which replace a list for a fresh search or
 * append to it for a further page. Each list has its own page counter, which search() resets and
 * each load-more raises, and type decides which presenter query runs.
 */
package com.nordador.kaminshenghuo.ui.home.search;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BusCircleListAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.enety.TabEntity;
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.sqlite.MallRecordSQLiteOpenHelper;
import com.nordador.kaminshenghuo.ui.bus_circle.BusCircleDetailActivity;
import com.nordador.kaminshenghuo.ui.home.HomeMerchantAdapter;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.ClearEditText;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 首页-搜索优惠、商圈结果
 */
public class SearchBusResultActivity extends BaseMvpActivity<SearchHomePresenter> implements SearchHomeContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search_main)
    ClearEditText etSearchMain;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.rcv_list_bus)
    RecyclerView rcvListBus;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    //1:优惠  2:商圈
    private int type = 1;
    /**
     * City sent with every presenter query; set once in onCreate, falling back to a fixed city
     * name when LocationMessage has none.
     */
    private String city;

    private SQLiteDatabase db;
    private MallRecordSQLiteOpenHelper helper;
    private String key;
    /**
     * Last requested page of the offer list; search() resets it to 1 and each load-more raises it
     * before the request, so the first scroll to the end asks for page 2.
     */
    private int index_merchant = 1;
    /**
     * Same paging rule as index_merchant, but for the business-circle list, so switching tabs
     * never mixes the two page positions.
     */
    private int index_circle = 1;

    private HomeMerchantAdapter merchantAdapter;
    private BusCircleListAdapter busCircleListAdapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"优惠", "商圈"};

    @Override
    protected SearchHomePresenter createPresenter() {
        return new SearchHomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_home_result;
    }

    @Override
    protected void getIntent(Intent intent) {
        // Any value other than 1, including the -1 default when the extra is absent, makes initTab
        // select the second tab and makes search() query business circles.
        type = intent.getIntExtra("type", -1);
        key = intent.getStringExtra("key");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Prefills the box with the passed keyword so the user can edit it and search again from
        // here.
        etSearchMain.setText(key);
        initTab();
        rcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvList.addItemDecoration(new SpaceItemDecoration(0, DisplayUtil.dip2px(this, 15)));
        merchantAdapter = new HomeMerchantAdapter(R.layout.item_bus_circle_merchant_list, this);
        // Shown by the offer adapter in place of rows when a page comes back empty.
        MyEmptyView myEmptyView = new MyEmptyView(this);
        myEmptyView.setImageView(R.mipmap.img_empty_search_mall);
        myEmptyView.setmTitleText("暂无更多结果");
        merchantAdapter.setEmptyView(myEmptyView);
        rcvList.setAdapter(merchantAdapter);
        rcvListBus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvListBus.addItemDecoration(new SpaceItemDecoration(0, DisplayUtil.dip2px(this, 15)));
        busCircleListAdapter = new BusCircleListAdapter(R.layout.item_bus_circle_list2, this);
        // The circle list uses a layout resource as its empty view rather than a configured
        // MyEmptyView.
        busCircleListAdapter.setEmptyView(R.layout.empty_huicard);
        rcvListBus.setAdapter(busCircleListAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // helper must exist before search() runs on the next lines, because search() reads and
        // writes the history table through it.
        helper = new MallRecordSQLiteOpenHelper(this);
        city = LocationMessage.getCity() == null ? "杭州" : LocationMessage.getCity();
        // Runs the first query right away for the passed keyword; with no keyword it only shows a
        // prompt toast.
        search();
    }

    @Override
    protected void initListener() {
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is the offers tab and 1 the circles tab, matching the order of
                // mTitles; after swapping visibility, search() resets the matching page counter to
                // 1 and reloads from the first page.
                if (position == 0) {
                    type = 1;
                    rcvList.setVisibility(View.VISIBLE);
                    rcvListBus.setVisibility(View.GONE);
                } else {
                    type = 2;
                    rcvList.setVisibility(View.GONE);
                    rcvListBus.setVisibility(View.VISIBLE);
                }
                search();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        etSearchMain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Only the keyboard's search action triggers a query; returning true
                        // consumes it, while any other action returns false and keeps its default
                        // handling.
                        key = etSearchMain.getText().toString().trim();
                        search();
                        return true;
                }
                return false;
            }
        });
        merchantAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                index_merchant++;
                // Page size 10 matches the first-page request in search(); the current type is
                // passed so the presenter knows which list to extend.
                mPresenter.loadMore(type, city, index_merchant, 10, key);
            }
        });
        busCircleListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                index_circle++;
                mPresenter.loadMore(type, city, index_circle, 10, key);
            }
        });
        merchantAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the store detail screen with the store id, tagged as a store entry.
                StoreMainBean item = (StoreMainBean) adapter.getItem(position);
                int storeId = item.getId();
                Intent intent = new Intent(SearchBusResultActivity.this, MerchantDetailInfoActivity2.class);
                intent.putExtra("id", storeId);
                intent.putExtra("type", "STORE");
                startActivity(intent);
            }
        });
        busCircleListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BusCircleListBean.ItemsBean itemsBean = (BusCircleListBean.ItemsBean) adapter.getItem(position);
                // A null item opens nothing, so a tap on a row without data is ignored.
                if (itemsBean != null) {
                    Intent intent = new Intent(SearchBusResultActivity.this, BusCircleDetailActivity.class);
                    intent.putExtra("id", itemsBean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showPreferList(List<StoreMainBean> list) {
        // Replaces the whole offer list with a fresh first page, dropping rows from any earlier
        // keyword.
        merchantAdapter.setNewData(list);
    }

    @Override
    public void showCircleList(List<BusCircleListBean.ItemsBean> list) {
        busCircleListAdapter.setNewData(list);
    }

    @Override
    public void showLoadMore(List<StoreMainBean> list) {
        // An empty page marks the end of loading so the footer stops requesting; a non-empty page
        // is appended and loading is re-armed for the next scroll.
        if (list.isEmpty()) {
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
            merchantAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            merchantAdapter.addData(list);
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showLoadMoreCircle(List<BusCircleListBean.ItemsBean> list) {
        // Same end-of-data rule as showLoadMore, applied to the circle adapter.
        if (list.isEmpty()) {
            busCircleListAdapter.getLoadMoreModule().loadMoreComplete();
            busCircleListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            busCircleListAdapter.addData(list);
            busCircleListAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    //搜索
    private void search() {
        // A null or empty keyword never reaches the database or the presenter; the user only gets
        // a toast.
        if (!TextUtils.isEmpty(key)) {
            if (type == 1) {
                rcvList.setVisibility(View.VISIBLE);
                rcvListBus.setVisibility(View.GONE);
            } else {
                rcvList.setVisibility(View.GONE);
                rcvListBus.setVisibility(View.VISIBLE);
            }
            // Each keyword is stored once: searching the same word twice leaves a single row,
            // because the second search finds it through hasData.
            boolean hasData = hasData(key);
            if (!hasData) {
                insertData(key);
                LogUtils.i("cursor size key:" + key);
            }
            AppUtils.hideSoftKeyboard(SearchBusResultActivity.this);
            // Page counters restart at 1 so a later load-more continues from page 2 of this new
            // keyword.
            if (type == 1) {
                index_merchant = 1;
                mPresenter.searchYouhui(city, index_merchant, 10, key);
            } else {
                index_circle = 1;
                mPresenter.searchCircle(city, index_circle, 10, key);
            }
        } else {
            ToastUtils.showShort("请输入搜索内容");
        }
    }

    //验证数据库数据是否存在
    private boolean hasData(String tempName) {
        // Parameterised match on the exact name; returns true as soon as one row exists.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records_home_search where name =?", new String[]{tempName});
        //判断是否有下一个
        return cursor.moveToNext();
    }

    //插入数据
    private void insertData(String tempName) {
        // Opens a writable handle for the single insert and closes it right after; this screen
        // keeps no history list, so nothing is reloaded.
        db = helper.getWritableDatabase();
        db.execSQL("insert into records_home_search(name) values(?)", new Object[]{tempName});
        db.close();
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Builds the two tabs with their selected and unselected icons, then selects the tab that
     * matches type before any tab listener can react.
     */
    public void initTab() {
        for (String title : mTitles) {
            if ("优惠".equals(title)) {
                mTabEntities.add(new TabEntity(title, R.mipmap.icon_yh_ss_pre, R.mipmap.icon_yh_ss_nor));
            } else if ("商圈".equals(title)) {
                mTabEntities.add(new TabEntity(title, R.mipmap.icon_sq_ss_pre, R.mipmap.icon_sq_ss_nor));
            }
        }
        tablayout.setTabData(mTabEntities);
        if (type == 1) {
            tablayout.setCurrentTab(0);
        } else {
            tablayout.setCurrentTab(1);
        }
    }
}
