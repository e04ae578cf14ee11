/*
 * One tab of a classified list that shows stores, online shops or business circles, depending on
 * the column it was created for. newInstance stores the column's tag and English name. initView
 * reads them, and request builds the matching adapter and asks the presenter for page 1, adding
 * the filters held on the host ClassifyBusActivity. initListener then attaches load-more and click
 * handlers to that adapter, and each load-more raises the page counter for the active kind. A
 * SelectYouhuiEvent resets all counters, rebuilds the adapter through request and attaches the
 * listeners again, so changed filters are fetched from page 1.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BusCircleListAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.ColumnBean;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.enety.event.SelectYouhuiEvent;
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.ui.bus_circle.BusCircleDetailActivity;
import com.nordador.kaminshenghuo.ui.home.HomeMerchantAdapter;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusTypeListFragment extends BaseFragment<TypeListPresenter> implements TypeListContract.View {

    @Override
    protected TypeListPresenter createPresenter() {
        return new TypeListPresenter();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bus_type_list;
    }

    @Override
    protected void initData() {

    }

    /**
     * "tag" is sent as the tag of every request, and "type" picks the list kind: "STORE", "ESHOP",
     * or anything else for business circles.
     */
    public static BusTypeListFragment newInstance(ColumnBean columnBean) {
        BusTypeListFragment busTypeFragment = new BusTypeListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tag", columnBean.getColumn_tag());
        bundle.putSerializable("type", columnBean.getColumn_en_name());
        busTypeFragment.setArguments(bundle);
        return busTypeFragment;
    }

    private String tag;
    private String type;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    private BusCircleListAdapter busCircleListAdapter;

    private HomeMerchantAdapter merchantAdapter;
    private HomeMerchantAdapter eshopListAdapter;

    private ClassifyBusActivity activity;

    @Override
    protected void initView() {
        // The cast requires the host to be ClassifyBusActivity. request reads its area, bankCode,
        // dateQuery and preferQuery fields at every call, so each request uses the latest filter
        // values.
        activity =  (ClassifyBusActivity)getActivity();

        tag = (String) getArguments().get("tag");
        type = (String) getArguments().get("type");

        // Creates the adapter that initListener then dereferences, so it must run before
        // initListener.
        request();

    }

    /**
     * Builds a new empty view and a new adapter for the current type, installs the adapter on
     * rcvList and requests a page using the current page counter. Each call replaces the previous
     * adapter, which is why the event handler calls initListener again afterwards.
     */
    private void request() {

        //空布局
        MyEmptyView myEmptyView = new MyEmptyView(getActivity());
        myEmptyView.setImageView(R.mipmap.img_empty_youhui);
        myEmptyView.setmTitleText("暂无更多结果");

        // "STORE".equals(type) is false when type is null, so a missing argument falls through to
        // the business-circle branch.
        if ("STORE".equals(type)) {
            //布局
            rcvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            merchantAdapter = new HomeMerchantAdapter(R.layout.item_bus_circle_merchant_list, getActivity());

            // Registering ll_content is what makes onItemChildClick fire for taps on it; the store
            // branch of initListener listens only for child clicks.
            merchantAdapter.addChildClickViewIds(R.id.ll_content);

            merchantAdapter.setEmptyView(myEmptyView);

            rcvList.addItemDecoration(new SpaceItemDecoration(0, DisplayUtil.dip2px(getActivity(), 15)));
            rcvList.setAdapter(merchantAdapter);

            // The store request takes all four filters from the host activity, area included.
            mPresenter.getMerchantList(LocationMessage.getCity(), tag, index_mer, 10,
                    activity.area,activity.bankCode,activity.dateQuery,activity.preferQuery);

        } else if ("ESHOP".equals(type)) {
            //布局
            rcvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            eshopListAdapter = new HomeMerchantAdapter(R.layout.item_bus_circle_merchant_list, getActivity());

            eshopListAdapter.addChildClickViewIds(R.id.ll_content);

            eshopListAdapter.setEmptyView(myEmptyView);

            rcvList.addItemDecoration(new SpaceItemDecoration(0, DisplayUtil.dip2px(getActivity(), 15)));
            rcvList.setAdapter(eshopListAdapter);

            // The online-shop request passes no area, only the bank, date and preference filters.
            mPresenter.getEshopList(LocationMessage.getCity(), tag, index_eshop, 10,
                    activity.bankCode,activity.dateQuery,activity.preferQuery);

        } else {
            busCircleListAdapter = new BusCircleListAdapter(R.layout.item_bus_circle_list2, getActivity());
            busCircleListAdapter.setEmptyView(myEmptyView);

            rcvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rcvList.addItemDecoration(new SpaceItemDecoration(0, DisplayUtil.dip2px(getActivity(), 10)));
            rcvList.setAdapter(busCircleListAdapter);

            // The business-circle request passes only the area filter.
            mPresenter.getBusCircleList(LocationMessage.getCity(), tag, index_circle, 10,activity.area);
        }

    }

    private String merchant = "商家美食西点酒店电影购物";

    /**
     * One page counter per list kind. Each starts at 1 for the first request, rises before each
     * load-more request and goes back to 1 on a SelectYouhuiEvent. Example: after three load-mores
     * in a store tab, index_mer is 4; an event resets it to 1, and the next load-more asks for
     * page 2.
     */
    int index_mer = 1;
    int index_eshop = 1;
    int index_circle = 1;

    @Override
    protected void initListener() {
        // Uses the same type test as request, so the adapter used here is the one request created;
        // the adapters for the other kinds stay null.
        if ("STORE".equals(type)) {
            //加载更多
            merchantAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    index_mer++;
                    // Repeats the first store request's arguments with only the page number
                    // changed.
                    mPresenter.getMerchantListMore(LocationMessage.getCity(), tag, index_mer, 10,activity.area,activity.bankCode,activity.dateQuery,activity.preferQuery);

                }
            });

            //列表点击
            merchantAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_content:
                            StoreMainBean mainBean = (StoreMainBean) adapter.getItem(position);
                            // The detail page opens only when an item is found at the tapped
                            // position, and it is told the kind through the "STORE" type extra.
                            if (mainBean != null){
                                int id = mainBean.getId();

                                Intent intent = new Intent(getActivity(), MerchantDetailInfoActivity2.class);
                                intent.putExtra("id", id);
                                intent.putExtra("type","STORE");
                                startActivity(intent);
                            }
                            break;
                    }

                }
            });


        } else if ("ESHOP".equals(type)) {
            //加载更多
            eshopListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    index_eshop++;
                    mPresenter.getEshopListMore(LocationMessage.getCity(), tag, index_eshop, 10,activity.bankCode,activity.dateQuery,activity.preferQuery);
                }
            });

            //列表点击
            eshopListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_content:
                            StoreMainBean storeMainBean = (StoreMainBean) adapter.getItem(position);
                            if (storeMainBean != null){
                                Intent intent3 = new Intent(getActivity(), MerchantDetailInfoActivity2.class);
                                intent3.putExtra("id", storeMainBean.getId());
                                // Same detail activity as for stores, told apart by the type extra
                                // "电商" instead of "STORE".
                                intent3.putExtra("type", "电商");
                                startActivity(intent3);
                            }
                            break;
                    }

                }
            });
        } else {

            //加载更多
            busCircleListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    index_circle++;
                    // Business-circle paging sends the tag and area only, like the first request
                    // in request.
                    mPresenter.getBusCircleListMore(LocationMessage.getCity(), tag, index_circle, 10,activity.area);

                }
            });
            //列表点击
            busCircleListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    BusCircleListBean.ItemsBean itemsBean = (BusCircleListBean.ItemsBean) adapter.getItem(position);
                    if(itemsBean != null){
                        Intent intent = new Intent(getActivity(), BusCircleDetailActivity.class);
                        intent.putExtra("id",itemsBean.getId());
                        startActivity(intent);
                    }

                }
            });
        }
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void showMerList(List<StoreMainBean> data) {
        // setNewData replaces the current rows, so a reload after a filter change shows only the
        // new first page.
        merchantAdapter.setNewData(data);
    }

    @Override
    public void showEshopList(List<StoreMainBean> data) {
        eshopListAdapter.setNewData(data);
    }

    @Override
    public void showMerListMore(List<StoreMainBean> data) {
        // A non-empty page is appended, and loadMoreComplete lets the next load-more fire. An
        // empty page calls loadMoreEnd, so no further pages are requested. The other two "more"
        // callbacks follow the same rule.
        if (!data.isEmpty()) {
            merchantAdapter.addData(data);
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
            merchantAdapter.getLoadMoreModule().loadMoreEnd();

        }
    }

    @Override
    public void showEshopListMore(List<StoreMainBean> data) {
        if (!data.isEmpty()) {
            eshopListAdapter.addData(data);
            eshopListAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            eshopListAdapter.getLoadMoreModule().loadMoreComplete();
            eshopListAdapter.getLoadMoreModule().loadMoreEnd();

        }

    }

    @Override
    public void showBusCircleList(List<BusCircleListBean.ItemsBean> data) {
        busCircleListAdapter.setNewData(data);
    }

    @Override
    public void showBusCircleListMore(List<BusCircleListBean.ItemsBean> data) {
        if (!data.isEmpty()) {
            busCircleListAdapter.addData(data);
            busCircleListAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            busCircleListAdapter.getLoadMoreModule().loadMoreComplete();
            busCircleListAdapter.getLoadMoreModule().loadMoreEnd();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(SelectYouhuiEvent selectEvent){
        // All three counters are reset whatever this tab's type is; only the one matching type is
        // used afterwards.
        index_mer = 1;
        index_eshop = 1;
        index_circle = 1;
        // request installs a fresh adapter and fetches page 1 with the host activity's current
        // filters. initListener must follow it, because the new adapter has no load-more or click
        // listeners yet.
        request();
        initListener();
    }

}
