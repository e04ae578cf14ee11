/*
 * Shows one tab of a home listing or a search result. The id of the HotBank passed in the
 * arguments picks one of four adapters: 0 for stores, 1 for products, 2 for kaquan items and any
 * other value for bus-circle items. initView reads the arguments and builds that adapter,
 * initListener wires paging and clicks on the same adapter, and initData asks the presenter for
 * page 1. The presenter answers through the show methods, which either replace the rows or append
 * a page. The fields index, key and city are shared by paging, error handling and the EventBus
 * handlers.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BusCircleListAdapter;
import com.nordador.kaminshenghuo.adapter.KaquanItemAdapter;
import com.nordador.kaminshenghuo.adapter.MainHomeRcvAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.enety.event.CityPickEvent;
import com.nordador.kaminshenghuo.enety.event.SearchMainEvent;
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.ui.bus_circle.BusCircleDetailActivity;
import com.nordador.kaminshenghuo.ui.mall.productDetail.ProductDetailActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;
import com.nordador.kaminshenghuo.ui.webview.KaquanWebviewActivity;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageSelectFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.View {

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    /**
     * Category taken from the HotBank argument. It decides which single adapter field is created,
     * so only the show methods for that adapter may be called.
     */
    private int id;
    private HomeMerchantAdapter merchantAdapter;
    private MainHomeRcvAdapter mallAdapter;
    private KaquanItemAdapter kaquanItemAdapter;
    private BusCircleListAdapter busAroundAdapter;
    private HotBank bean;
    /**
     * Number of the last page requested, starting at 1. Each load-more increments it before the
     * request, and showError decrements it when a load-more fails, so the next attempt asks for
     * the same page again.
     */
    private int index=1;
    private String key="";
    private String city;
    /**
     * 0 means a plain home listing and 1 means search mode. It picks the presenter call in
     * initData and gates the SearchMainEvent handler.
     */
    private int type;
    /**
     * Totals that the presenter reports with the first kaquan page. Kaquan paging stops by
     * comparing the row count with these totals, not by receiving an empty page.
     */
    private int kaquan_search_total=0;
    private int kaquan_main_total=0;
    /**
     * The values are stored under "info", "type" and "key", which initView reads back, so they
     * survive the fragment being recreated. bean must not be null because initView calls getId on
     * it.
     */
    public static HomePageSelectFragment newInstance(HotBank bean,int type,String key) {
        HomePageSelectFragment fragment = new HomePageSelectFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("info",bean);
        bundle.putInt("type",type);
        bundle.putString("key",key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_select;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // City is read once here. Later changes arrive only through CityPickEvent.
        city= LocationMessage.getCity();
        bean= (HotBank) getArguments().getSerializable("info");
        type=getArguments().getInt("type");
        key=getArguments().getString("key");
        id=bean.getId();
        // A single empty view is attached to whichever adapter is built below and appears when
        // that adapter holds no rows.
        MyEmptyView myEmptyView=new MyEmptyView(getActivity());
        myEmptyView.setImageView(R.mipmap.img_empty_search_mall);
        myEmptyView.setmTitleText("暂无更多结果");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        rcvList.setLayoutManager(linearLayoutManager);
        // Exactly one adapter field is assigned and the others stay null. For example, id 5 falls
        // to default and builds the bus-circle adapter.
        switch (id) {
            case 0:

                merchantAdapter=new HomeMerchantAdapter(R.layout.item_bus_circle_merchant_list,getActivity());
                merchantAdapter.addChildClickViewIds(R.id.ll_content);
                merchantAdapter.setEmptyView(myEmptyView);
                rcvList.setAdapter(merchantAdapter);
                break;
            case 1:
                mallAdapter=new MainHomeRcvAdapter(getActivity());
                mallAdapter.setEmptyView(myEmptyView);
                rcvList.setAdapter(mallAdapter);
                break;
            case 2:
                kaquanItemAdapter=new KaquanItemAdapter(getActivity());
                kaquanItemAdapter.setEmptyView(myEmptyView);
                rcvList.setAdapter(kaquanItemAdapter);
                break;
            default:
                busAroundAdapter=new BusCircleListAdapter(R.layout.item_bus_circle_list2,getActivity());
                busAroundAdapter.setEmptyView(myEmptyView);
                // Only the bus-circle list gets spacing: 10 dp converted to pixels between items.
                rcvList.addItemDecoration(new SpaceItemDecoration(0, DisplayUtil.dip2px(getActivity(),10)));
                rcvList.setAdapter(busAroundAdapter);
                break;
        }


    }

    @Override
    protected void initListener() {
        // This switch must mirror the one in initView, because each branch uses the adapter
        // created there for the same id.
        switch (id) {
            case 0:
                merchantAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // The page is incremented before the request. After the first page, index
                        // goes from 1 to 2 and page 2 is requested with size 10. The first
                        // argument (0 to 3) matches the branch.
                        index++;
                        mPresenter.getListMore(0,index,10,key,city,type);
                    }
                });
                merchantAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        int viewId = view.getId();
                        if (viewId == R.id.ll_content) {
                            // Position maps to a StoreMainBean row. The null check means no detail
                            // screen opens when there is no item.
                            StoreMainBean info=(StoreMainBean)  adapter.getItem(position);
                            if (info!=null){
                                // This local id shadows the category field and holds the store's
                                // own id.
                                int id=info.getId();
                                Intent intent=new Intent(getActivity(), MerchantDetailInfoActivity2.class);
                                intent.putExtra("id",id);
                                intent.putExtra("type","STORE");
                                startActivity(intent);
                            }
                        }
                    }
                });
                break;
                case 1:
                    mallAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            index++;
                            mPresenter.getListMore(1,index,10,key,city,type);
                        }
                    });
                    mallAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            ProductListBean listBean= (ProductListBean) adapter.getItem(position);
                            Intent intent=new Intent(getActivity(), ProductDetailActivity.class);
                            // If the item is null, the detail activity still starts, but without a
                            // type or pid extra.
                            if (listBean!=null){
                                intent.putExtra("type",0);
                                intent.putExtra("pid",listBean.getPid());
                            }
                            startActivity(intent);
                        }
                    });
                    break;
                    case 2:
                        kaquanItemAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {
                                index++;
                                mPresenter.getListMore(2,index,10,key,city,type);
                            }
                        });
                        kaquanItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                Kaquan.ListBean kaquanBean= (Kaquan.ListBean) adapter.getItem(position);
                                // The item id becomes the id query parameter of the H5 detail page
                                // that the web view opens with sharing enabled.
                                int id=kaquanBean.getId();
                                Intent intent=new Intent(getActivity(), KaquanWebviewActivity.class);
                                intent.putExtra("content_url","http://h5.example/kqh5/#/goodDet?id="+id);
                                intent.putExtra("is_share",true);
                                startActivity(intent);
                            }
                        });
                        break;
                        default:
                            busAroundAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                                @Override
                                public void onLoadMore() {
                                    index++;
                                    mPresenter.getListMore(3,index,10,key,city,type);
                                }
                            });
                            busAroundAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    BusCircleListBean.ItemsBean itemsBean= (BusCircleListBean.ItemsBean) adapter.getItem(position);
                                    if (itemsBean!=null){
                                        Intent intent=new Intent(getActivity(), BusCircleDetailActivity.class);
                                        intent.putExtra("id",itemsBean.getId());
                                        startActivity(intent);
                                    }
                                }
                            });
                            break;
            }

    }

    @Override
    protected void initData() {
        // With type 0, the list is fetched by category only, page 1 of size 10. Otherwise a search
        // fetch uses city and key. Since index starts at 1, the first load-more asks for page 2.
        if (type==0){
            mPresenter.getList(id,1,10);
        }else {
            mPresenter.getSearchList(id,city,1,10,key);
        }

    }

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter();
    }

    @Override
    public void loadDataStart() {

    }

    /**
     * setNewData replaces the whole list, for the first page or a refresh, while the More methods
     * append.
     */
    @Override
    public void showMerchantList(List<StoreMainBean> list) {
        merchantAdapter.setNewData(list);
    }

    @Override
    public void showMallList(List<ProductListBean> list) {
        mallAdapter.setNewData(list);
    }

    @Override
    public void showKaquanList(List<Kaquan.ListBean> list,int count) {
        // The total is stored before the rows so that showKaquanListMore can compare against it.
        kaquan_main_total=count;
        kaquanItemAdapter.setNewData(list);
    }

    @Override
    public void showMallListMore(List<ProductListBean> list) {
        // An empty page ends paging: loadMoreComplete clears the loading state, then loadMoreEnd
        // stops further requests. A non-empty page is appended and paging stays open.
        if (list.isEmpty()){
            mallAdapter.getLoadMoreModule().loadMoreComplete();
            mallAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            mallAdapter.addData(list);
            mallAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showMerchantListMore(List<StoreMainBean> list) {
        if (list.isEmpty()){
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
            merchantAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            merchantAdapter.addData(list);
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showKaquanListMore(List<Kaquan.ListBean> list) {
        // The check uses rows already shown, before the incoming list is added. With a total of 25
        // and 25 rows held, paging ends and the incoming list is not added. With 20 rows held, the
        // list is appended.
        if (kaquanItemAdapter.getData().size()>=kaquan_main_total){
            kaquanItemAdapter.getLoadMoreModule().loadMoreComplete();
            kaquanItemAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            kaquanItemAdapter.addData(list);
            kaquanItemAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showSearchCircleList(List<BusCircleListBean.ItemsBean> list) {
        busAroundAdapter.setNewData(list);
    }

    @Override
    public void showSearchKaquanList(List<Kaquan.ListBean> list,int count) {
        // Search mode keeps its own total, which is read by showSearchKaquanLizstMore.
        kaquan_search_total=count;
        kaquanItemAdapter.setNewData(list);
    }

    @Override
    public void showSearchGoodsList(List<ProductListBean> list) {
        mallAdapter.setNewData(list);
    }

    @Override
    public void showSearchYouhuiList(List<StoreMainBean> list) {
        merchantAdapter.setNewData(list);
    }

    @Override
    public void showSearchYouhuiListMore(List<StoreMainBean> list) {
        if (list.isEmpty()){
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
            merchantAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            merchantAdapter.addData(list);
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showSearchGoodsListMore(List<ProductListBean> list) {
        if (list.isEmpty()){
            mallAdapter.getLoadMoreModule().loadMoreComplete();
            mallAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            mallAdapter.addData(list);
            mallAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showSearchKaquanLizstMore(List<Kaquan.ListBean> list) {
        // Same count rule as the home kaquan list, but compared against the search total.
        if (kaquanItemAdapter.getData().size()>=kaquan_search_total){
            kaquanItemAdapter.getLoadMoreModule().loadMoreComplete();
            kaquanItemAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            kaquanItemAdapter.addData(list);
            kaquanItemAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showSearchCircleListMore(List<BusCircleListBean.ItemsBean> list) {

        // The bus-circle list ends on an empty page, like the store and product lists.
        if (list.isEmpty()){
            busAroundAdapter.getLoadMoreModule().loadMoreComplete();
            busAroundAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            busAroundAdapter.addData(list);
            busAroundAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // The adapter is whichever one initView attached. It is cast to reach its load-more
        // module.
        BaseQuickAdapter adapter = (BaseQuickAdapter) rcvList.getAdapter();
        // Only a failed load-more rolls back the page. For example, if a request for page 3 fails,
        // index returns to 2 and the next scroll requests page 3 again. Failures outside a
        // load-more leave index unchanged.
        if (adapter != null && adapter.getLoadMoreModule().isLoading()) {
            index--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Handled only in search mode. The new key is stored, paging is reset and page 1 is fetched
     * again with that key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(SearchMainEvent event){
        if (type==1){
            key=event.getKey();
            index=1;
            mPresenter.getSearchList(id,city,1,10,key);
        }
    }
    /**
     * Events of type 0 update the city and reset paging. getList is called without a city, but
     * later load-more calls pass the new city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(CityPickEvent event){
        if (event.getType()==0){
            city=event.getCity().getName();
            index=1;
            mPresenter.getList(id,1,10);
        }
    }
    /**
     * A plain "main_refresh" string reloads page 1 of the category list and resets paging.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String event){
        if ("main_refresh".equals(event)){
            index=1;
            mPresenter.getList(id,1,10);
        }
    }
}
