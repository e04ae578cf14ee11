/*
 * Shows a paged list of business circles for the current city and lets the user change city, open
 * a circle's detail page or go to search. onCreate asks the presenter for page 1 with the keyword
 * "ALL", and the reply comes back through showBusCirleList, which replaces the adapter's data.
 * Scrolling to the end raises index and calls the "more" request, whose reply showBusCirleListMore
 * appends. The city lives in the shared LocationMessage and is read at every request, so a city
 * chosen in CityPickActivity arrives as a CityPickEvent, is written there, resets the page counter
 * and reloads page 1.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BusCircleListAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.event.CityPickEvent;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.ui.bus_circle.BusCircleDetailActivity;
import com.nordador.kaminshenghuo.ui.home.search.SearchHomeHistoryActivity;
import com.nordador.kaminshenghuo.ui.location.CityPickActivity;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusCircleSearchActivity extends BaseMvpActivity<BusCircleSearchPresenter> implements BusCircleSearchContract.View {
    /**
     * City shown in the location label when the screen opens, read from LocationMessage in
     * initView.
     */
    private String city;

    @Override
    protected BusCircleSearchPresenter createPresenter() {
        return new BusCircleSearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the first page of 10 items with "ALL" as the keyword, taking the city straight
        // from LocationMessage; the reply arrives in showBusCirleList.
        mPresenter.getBusCircleList(LocationMessage.getCity(), "ALL", 1, 10);
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    /**
     * Shared by the first-page and load-more callbacks: the first replaces its data, the second
     * appends to it.
     */
    private BusCircleListAdapter busAroundAdapter;

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        // The label shows the city held in LocationMessage, which is the same source each list
        // request reads.
        city = LocationMessage.getCity();
        tvLocation.setText(city);

        //布局
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        busAroundAdapter = new BusCircleListAdapter(R.layout.item_bus_circle_list2, this);

        //空布局
        MyEmptyView myEmptyView = new MyEmptyView(this);
        myEmptyView.setImageView(R.mipmap.img_empty_search_mall);
        myEmptyView.setmTitleText("暂无更多结果");
        // The adapter shows this view, with its "暂无更多结果" title, whenever its data list has no
        // items.
        busAroundAdapter.setEmptyView(myEmptyView);

        // Adds a 10 dp gap between rows, converted to pixels for this screen's density.
        rcvList.addItemDecoration(new SpaceItemDecoration(0, DisplayUtil.dip2px(this, 10)));
        rcvList.setAdapter(busAroundAdapter);

    }

    /**
     * Page number of the last page requested. It starts at 1 because onCreate loads page 1, rises
     * before each load-more request and goes back to 1 when a new city is picked.
     */
    private int index = 1;

    @Override
    protected void initListener() {
        //列表点击
        busAroundAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because the adapter only ever receives ItemsBean lists, from
                // showBusCirleList and showBusCirleListMore.
                BusCircleListBean.ItemsBean itemsBean = (BusCircleListBean.ItemsBean) adapter.getItem(position);
                Intent intent = new Intent(BusCircleSearchActivity.this, BusCircleDetailActivity.class);
                intent.putExtra("id", itemsBean.getId());
                startActivity(intent);
            }
        });

        //加载更多
        busAroundAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the first load-more asks for page 2, the next
                // for page 3, and so on. The city is read again each time, so a newly picked city
                // is used.
                index++;
                mPresenter.getBusCircleListMore(LocationMessage.getCity(), "ALL", index, 10);
            }
        });

    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buscircle_search;
    }

    @OnClick({R.id.ll_back, R.id.tv_location, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_location:
                Intent intent = new Intent(BusCircleSearchActivity.this, CityPickActivity.class);
                // Type 0 is the value EventBusReceiver checks, so only city picks started from
                // this label reload this list.
                intent.putExtra("type", 0);
                startActivity(intent);

                break;
            case R.id.tv_search:
                Intent intent2 = new Intent(BusCircleSearchActivity.this, SearchHomeHistoryActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);

                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean useEventBus() {
        // Opts this screen in to EventBus; EventBusReceiver below depends on it to receive
        // CityPickEvent.
        return true;
    }

    @Override
    public void showBusCirleList(BaseResp<BusCircleListBean> data) {
        BusCircleListBean data1 = data.getData();
        data1.getShops();
        data1.getTitle();
        data1.getSubtitle();
        List<BusCircleListBean.ItemsBean> items = data1.getItems();
        // setNewData replaces whatever was shown, so after a city change the old city's items are
        // dropped rather than merged.
        busAroundAdapter.setNewData(items);
    }

    @Override
    public void showBusCirleListMore(BaseResp<BusCircleListBean> data) {
        BusCircleListBean data1 = data.getData();
        List<BusCircleListBean.ItemsBean> items = data1.getItems();
        // A non-empty page is appended, and loadMoreComplete lets the footer trigger the next
        // page. An empty page means the last page has been passed, so loadMoreEnd stops further
        // load-more calls. Example: with 23 circles, pages 1 to 3 return 10, 10 and 3 items; page
        // 3 is not empty, so page 4 is requested, comes back empty and ends loading.
        if (!items.isEmpty()) {
            busAroundAdapter.addData(items);
            busAroundAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            busAroundAdapter.getLoadMoreModule().loadMoreComplete();
            busAroundAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(CityPickEvent cityPickEvent) {
        // Only type 0 events are handled, meaning those from the picker opened by tv_location.
        if (cityPickEvent.getType() == 0) {
            String city = cityPickEvent.getCity().getName();
            tvLocation.setText(city);
            // Saved to LocationMessage so that later load-more requests, which read the city from
            // there, use the new city.
            LocationMessage.setCity(city);
            // Reset so that the next load-more after this reload asks for page 2 of the new city.
            index = 1;
            mPresenter.getBusCircleList(city, "ALL", 1, 10);

        }
    }

}
