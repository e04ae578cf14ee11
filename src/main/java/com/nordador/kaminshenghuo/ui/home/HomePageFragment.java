/*
 * Drives the home screen. HomePresenter fetches the main banner, the function menu, nearby
 * business circles, theme modules and recommended merchants, and each result returns through one
 * HomeContract.View callback that fills the matching adapter or the banner. The adapters are
 * created in initView, and both the listeners in initListener and the show callbacks use them, so
 * they must exist before either runs. Almost the same batch of requests is sent on first load, on
 * pull-to-refresh and on a location event, and a subset is sent when a city is picked. The
 * fragment also takes EventBus messages for location, push and city-pick events, and recolors the
 * top search bar as the page scrolls.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BusAroundAdapter;
import com.nordador.kaminshenghuo.adapter.FunctionMenuAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.FunctionMenuBean;
import com.nordador.kaminshenghuo.enety.HomeMerchantBean;
import com.nordador.kaminshenghuo.enety.HomeThemeBean;
import com.nordador.kaminshenghuo.enety.HomeYouhuiListBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.enety.event.CityPickEvent;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.ui.ComingSoonActivity;
import com.nordador.kaminshenghuo.ui.allCreditCard.AllCreditCardActivity;
import com.nordador.kaminshenghuo.ui.bus_circle.BusCircleDetailActivity;
import com.nordador.kaminshenghuo.ui.find.theme_plaza.ThemePlazaActivity;
import com.nordador.kaminshenghuo.ui.home.search.SearchHomeHistoryActivity;
import com.nordador.kaminshenghuo.ui.kabimall.KabiMallActivity;
import com.nordador.kaminshenghuo.ui.location.CityPickActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.messageCenter.MessageCenterActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.list_search.ClassifyBusActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.BannerHelper;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.EncryptHelper;
import com.nordador.kaminshenghuo.utils.RSAUtil;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.StatusBarUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.OnDefaultImageViewLoader;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends BaseFragment<HomePresenter> implements HomeContract.View{

    /**
     * Tag for the log lines written by the String EventBus handler and by the authorization
     * callbacks.
     */
    private static final String TAG = HomePageFragment.class.getSimpleName();
    /**
     * Grid of function-menu cells; initView gives it four columns and eight placeholder items.
     */
    @BindView(R.id.rcv_home_cus8)
    RecyclerView rcv_home_cus8;
    @BindView(R.id.rcv_home_sort)
    RecyclerView rcvHomeSort;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ed_search_main)
    TextView edSearchMain;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.iv_red_dot)
    ImageView ivRedDot;
    @BindView(R.id.rcv_around_bus)
    RecyclerView rcvAroundBus;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.loop_layout)
    LoopLayout loopLayout;
    @BindView(R.id.rcv_conc_bus)
    RecyclerView rcvConcBus;
    @BindView(R.id.tv_circle_title)
    TextView tvCircleTitle;
    @BindView(R.id.scrollView_home)
    NestedScrollView scrollView;
    @BindView(R.id.ll_search_content)
    RelativeLayout llSearchContent;
    @BindView(R.id.banner_bg_container)
    BannerBgContainer bannerBgContainer;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_classify_title_2)
    TextView tvClassifyTitle2;
    @BindView(R.id.tv_classify_title)
    TextView tvClassifyTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_bus_circle)
    LinearLayout llBusCircle;
    @BindView(R.id.tv_all_bus)
    TextView tvAllBus;
    /**
     * Set in initData by casting the host activity, so this fragment must be hosted by
     * MainActivity or the cast throws ClassCastException.
     */
    private MainActivity activity;
    /**
     * Copy of the last main-banner list. The banner click listener indexes into it to find the
     * tapped BannerBean, and it stays null until the first showMainBanner.
     */
    private List<BannerBean> mainBanerList;
    private List<BannerBean> secondBanerList;
    /**
     * Copy of the last recommended-merchant list, the same list handed to merchantAdapter in
     * showStarBus.
     */
    private List<StoreMainBean> storeMainBeans;
    private HomeThemeModuleAdapter homeKindAdapter;
    private BusAroundAdapter busAroundAdapter;
    private HomeMerchantAdapter merchantAdapter;
    /**
     * Title from the last business-circle response. Tapping tv_all_bus before that response
     * arrives sends this empty string as the title extra.
     */
    private String busCircleTitle="";
    private FunctionMenuAdapter functionMenuAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    /**
     * All city-based requests read LocationMessage.getCity() at call time, so they use whatever
     * city is stored at that moment. The same trailing arguments ("ALL", 1, 10) are used at every
     * call site in this class.
     */
    @Override
    public void loadDataStart() {
        mPresenter.requestMainBanner(AppMapUtils.getRequestHeader());
        mPresenter.requestFunctionMenu();
        mPresenter.requestAroundBus(LocationMessage.getCity(),"ALL",1,10);
        // check_audit is sent only here, not on refresh or location events, and its callbacks
        // is_audit and not_audit do nothing in this class.
        mPresenter.check_audit();
        mPresenter.requestHomeThemeList(LocationMessage.getCity());
        mPresenter.requestStarBus(LocationMessage.getCity(), "ALL",1,10);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setMargin(getActivity(), header);

        // function menu: 4 columns, filled with 8 placeholder items until loaded
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),4,GridLayoutManager.VERTICAL,false);
        rcv_home_cus8.setLayoutManager(gridLayoutManager);
        // The eight empty beans fill two rows of four, so the grid has its full height before
        // showFunctionMenuList swaps in real data through setNewData.
        List<FunctionMenuBean> beans=new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            beans.add(new FunctionMenuBean());
        }
        functionMenuAdapter = new FunctionMenuAdapter(R.layout.item_home_bus8, beans, getActivity());
        rcv_home_cus8.setAdapter(functionMenuAdapter);

        // nearby business circles, horizontal list
        LinearLayoutManager aroundBusLayoutmanager=new LinearLayoutManager(getActivity());
        aroundBusLayoutmanager.setOrientation(RecyclerView.HORIZONTAL);
        rcvAroundBus.setLayoutManager(aroundBusLayoutmanager);
        busAroundAdapter = new BusAroundAdapter(R.layout.item_home_bus_circle_list,getActivity());
        rcvAroundBus.setAdapter(busAroundAdapter);

        // theme modules
        homeKindAdapter = new HomeThemeModuleAdapter(getActivity());
        // Only child views registered here reach the homeKindAdapter child-click listener in
        // initListener. A tile id left out of this call would never hit that switch.
        homeKindAdapter.addChildClickViewIds(R.id.ll_item_left,R.id.ll_item_right_top,R.id.ll_item_right_bottom,R.id.tv_new);
        rcvHomeSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvHomeSort.setAdapter(homeKindAdapter);

        // main banner
        loopLayout.setLoop_ms(3000);
        loopLayout.setLoop_duration(1000);
        loopLayout.setScaleAnimation(false);
        loopLayout.setLoop_style(LoopStyle.Empty);
        loopLayout.setIndicatorLocation(IndicatorLocation.Center);
        loopLayout.initializeData(getActivity());

        // The loader casts each url to String, so every BannerInfo given to setLoopData must carry
        // a String image url, as showMainBanner does.
        loopLayout.setOnLoadImageViewListener(new OnDefaultImageViewLoader() {
            @Override
            public void onLoadImageView(ImageView view, Object url) {
                GlideUtils.loadRoundImage(view.getContext(), view, (String) url, R.mipmap.img_blank_banner_home);
            }
        });
        // The loop runs until onDestroyView calls stopLoop, which keeps it from ticking on a
        // destroyed view.
        loopLayout.startLoop();

        // recommended merchants
        merchantAdapter = new HomeMerchantAdapter(R.layout.item_bus_circle_merchant_list, getActivity());
        rcvConcBus.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each merchant row gets a 3dp spacing converted to pixels for the current screen density.
        rcvConcBus.addItemDecoration(new SpaceItemDecoration(0, DisplayUtil.dip2px(getActivity(), 3)));
        rcvConcBus.setAdapter(merchantAdapter);
    }

    /**
     * Base64-decodes both the input and a fixed public key, encrypts the input with RSAUtil's
     * split encryption, and logs the result as a String. If any step throws, data1 keeps its empty
     * initial array, so the log line carries no data rather than failing.
     */
    private void testEncodeRSA(String data) {

        byte[] data1=new byte[0];
        try {
            data1 = RSAUtil.encryptByPublicKeyForSpilt(EncryptHelper.Base64.decode(data), EncryptHelper.Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDB3EE3I7SrASsw4jxKGNLsD05VVWwQqGTXAMRCwsz7j/soMAW57042XJJVdLjT60Qss1M2VkUfyIjgcwH1aetI9l/TK/Cgzvu2tGGZlVv+zBWBpdDA8NMtgHML8zyAMYzNSncUYsO5wTEfbrnhNSDZTnI4f30IFxmZVUKe9yjOeQIDAQAB"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("RSA","\u89e3\u5bc6\u540e\u7684\u6570\u636e\uff1a"+new String(data1));
    }


    public HomePageFragment() {
        // Required empty public constructor
    }

    /**
     * Unregisters this subscriber and stops the banner loop when the view is torn down, so later
     * events or banner ticks no longer reach views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        loopLayout.stopLoop();
    }


    @Override
    public void initData() {
        activity = (MainActivity) getActivity();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void initListener() {
        // Only onRefresh does anything; the moving and load-more hooks are empty overrides.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            // Repeats the loadDataStart batch without check_audit. The spinner is closed only by
            // showStarBus on success or by showError, so the banner or menu may still be loading
            // after it stops.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestMainBanner(AppMapUtils.getRequestHeader());
                mPresenter.requestFunctionMenu();
                mPresenter.requestAroundBus(LocationMessage.getCity(),"ALL",1,10);
                mPresenter.requestHomeThemeList(LocationMessage.getCity());
                mPresenter.requestStarBus(LocationMessage.getCity(), "ALL",1,10);
            }

        });

        // The index i matches mainBanerList because showMainBanner builds the images in list
        // order. A single-banner list yields one image, so i is then 0.
        loopLayout.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerClick(int i, ArrayList<BannerInfo> arrayList) {

                if (mainBanerList != null && mainBanerList.size() > 0) {
                    BannerBean bannerBean = mainBanerList.get(i);

                    BannerHelper.getInstance().dealBanner(bannerBean, getActivity());
                } else {
                    ToastUtils.showLong("\u6682\u65e0\u8f6e\u64ad\u6570\u636e");
                }
            }
        });
        // Runs on every scroll step. For example, with a banner container 400px tall, scrollY up
        // to 200 keeps the transparent bar, and 201 and beyond switches to the white bar.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollView.getScrollY() <= bannerBgContainer.getHeight() / 2) {  // over the banner: transparent bar, white icons
                    llSearchContent.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    ivScan.setColorFilter(Color.argb(255, 255, 255, 255));
                    ivMessage.setColorFilter(Color.argb(255, 255, 255, 255));
                    ivDown.setColorFilter(Color.argb(255, 255, 255, 255));
                    tvLocation.setTextColor(Color.argb(255, 255, 255, 255));
                    // The drawable is looked up again on every scroll event, not only when the
                    // state flips.
                    edSearchMain.setBackground(getBaseActivity().getResources().getDrawable(R.drawable.shape_search_bg_main));
                    ivHomeLogo.setBackground(getBaseActivity().getResources().getDrawable(R.mipmap.kamin_white_home));
                } else {  // scrolled past: white bar, dark icons
                    llSearchContent.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    ivScan.setColorFilter(Color.argb(255, 0, 0, 0));
                    ivMessage.setColorFilter(Color.argb(255, 0, 0, 0));
                    ivDown.setColorFilter(Color.argb(255, 0, 0, 0));
                    tvLocation.setTextColor(Color.argb(255, 0, 0, 0));
                    edSearchMain.setBackgroundColor(Color.argb(244, 244, 244, 1));
                    edSearchMain.setBackground(getBaseActivity().getResources().getDrawable(R.drawable.shape_search_bg_grey));
                    ivHomeLogo.setBackground(getBaseActivity().getResources().getDrawable(R.mipmap.kamin_blue_home));
                }
            }
        });


        // Tags are compared with the constant on the left, so an item with a null tag, such as one
        // of the initial placeholders, does not throw and falls through to BannerHelper.dealBanner
        // like any other unknown tag.
        functionMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FunctionMenuBean item = (FunctionMenuBean) adapter.getItem(position);
                if ("DAQUAN".equals(item.getTags())) {
                    startActivity(new Intent(getActivity(), AllCreditCardActivity.class));
                } else if ("XUEYUAN".equals(item.getTags())) {
                    startActivity(new Intent(getActivity(), ThemePlazaActivity.class));
                } else if ("JIFEN".equals(item.getTags())) {
                    startActivity(new Intent(getActivity(), KabiMallActivity.class));
                } else {
                    BannerHelper.getInstance().dealBanner(item, getActivity());
                }
            }
        });

        // Only the ll_content child opens a merchant, and a null item is ignored. The detail
        // screen gets the store id and the fixed type "STORE".
        merchantAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_content:
                        StoreMainBean storeMainBean = (StoreMainBean) adapter.getItem(position);
                        if (storeMainBean != null) {
                            int id = storeMainBean.getId();
                            Intent intent = new Intent(getActivity(), MerchantDetailInfoActivity2.class);
                            intent.putExtra("id", id);
                            intent.putExtra("type", "STORE");
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // The three tiles map to fixed entries of items1: left to index 0, right top to 1 and
        // right bottom to 2. Each opens the merchant detail screen with that entry's id and item
        // type. tv_new instead opens ClassifyBusActivity with the theme title.
        homeKindAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item_left:
                        HomeThemeBean item = (HomeThemeBean) adapter.getItem(position);
                        if (item == null) return;
                        List<HomeThemeBean.Items1Bean> items1 = item.getItems1();
                        Intent intent = new Intent(getActivity(), MerchantDetailInfoActivity2.class);
                        intent.putExtra("id", items1.get(0).getId());
                        intent.putExtra("type", items1.get(0).getItemType());
                        startActivity(intent);
                        break;
                    case R.id.ll_item_right_top:
                        HomeThemeBean item2 = (HomeThemeBean) adapter.getItem(position);
                        if (item2 == null) return;
                        List<HomeThemeBean.Items1Bean> items = item2.getItems1();
                        Intent intent2 = new Intent(getActivity(), MerchantDetailInfoActivity2.class);
                        intent2.putExtra("id", items.get(1).getId());
                        intent2.putExtra("type", items.get(1).getItemType());
                        startActivity(intent2);
                        break;
                    case R.id.ll_item_right_bottom:
                        HomeThemeBean item3 = (HomeThemeBean) adapter.getItem(position);
                        if (item3 == null) return;
                        List<HomeThemeBean.Items1Bean> items3 = item3.getItems1();
                        Intent intent3 = new Intent(getActivity(), MerchantDetailInfoActivity2.class);
                        intent3.putExtra("id", items3.get(2).getId());
                        intent3.putExtra("type", items3.get(2).getItemType());
                        startActivity(intent3);
                        break;
                    case R.id.tv_new:
                        String title = ((HomeThemeBean) adapter.getItem(position)).getTitle();
                        Intent intent4 = new Intent(getActivity(), ClassifyBusActivity.class);
                        intent4.putExtra("title",title);
                        startActivity(intent4);
                        break;
                    default:

                        break;

                }
            }
        });

        // Opens the business-circle detail screen with the tapped circle's id.
        busAroundAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BusCircleListBean.ItemsBean item= (BusCircleListBean.ItemsBean) adapter.getItem(position);
                Intent intent=new Intent(getActivity(), BusCircleDetailActivity.class);
                intent.putExtra("id",item.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * One handler serves every clickable header and section view listed in the annotation, and the
     * switch picks the destination by view id.
     */
    @OnClick({R.id.iv_scan, R.id.ed_search_main, R.id.iv_message, R.id.tv_location, R.id.tv_more, R.id.tv_all_bus, 2131231815})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                startActivity(new Intent(getActivity(), ComingSoonActivity.class));
                break;
            case R.id.ed_search_main:
                startActivity(new Intent(getActivity(), SearchHomeHistoryActivity.class));
                break;
            case R.id.iv_message:
                // not logged in: go to login first
                if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getBaseActivity(), MessageCenterActivity.class));
                    // The dot is hidden only here, and a "push_message" event shows it again.
                    ivRedDot.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_location:
                Intent intent = new Intent(getActivity(), CityPickActivity.class);
                // Type 0 matches the only type that the CityPickEvent handler acts on, so a city
                // chosen from here updates this page.
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.tv_more:
                Intent intent1 = new Intent(getActivity(), ClassifyBusActivity.class);
                // tv_more always sends the same fixed title; tv_all_bus sends the latest circle
                // title.
                intent1.putExtra("title","\u5546\u5bb6");
                startActivity(intent1);
                break;
            case R.id.tv_all_bus:
                Intent intent2 = new Intent(getActivity(), ClassifyBusActivity.class);
                intent2.putExtra("title",busCircleTitle);
                startActivity(intent2);
                break;

        }
    }

    /**
     * Forwards activity results to UMShareAPI, which the share SDK needs to finish a flow such as
     * the one started in authorization.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Passing false ends the pull-to-refresh in its failed state so the spinner does not keep
     * running after an error.
     */
    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showMainBanner(List<BannerBean> list) {

        // The list is copied so later changes to the presenter's list do not shift the indexes
        // that the click listener uses.
        mainBanerList = new ArrayList<>(list);
        ArrayList<BannerInfo> images = new ArrayList<>();
        List<Object> bgUrls = new ArrayList<>();
        if (list != null && list.size() > 0) {
            // With one banner, the single background url is added twice so the background
            // container gets two entries, per the comment below.
            if (list.size() == 1) {
                images.add(new BannerInfo(list.get(0).getImg_url(), "main banner"));
                // background container needs at least two entries
                bgUrls.add(list.get(0).getBg_url());
                bgUrls.add(list.get(0).getBg_url());
            } else {
                // For example, three banners give "main banner0" to "main banner2" and three
                // background urls in the same order, so images and backgrounds line up by index.
                for (int i = 0; i < list.size(); i++) {
                    images.add(new BannerInfo(list.get(i).getImg_url(), "main banner" + i));
                    bgUrls.add(list.get(i).getBg_url());
                }
            }
            loopLayout.setLoopData(images);
            bannerBgContainer.setBannerBackBg(getActivity(), bgUrls);
            // The container is linked only after it has its urls, so the loop always switches
            // backgrounds from a filled list.
            loopLayout.setBannerBgContainer(bannerBgContainer);
        } else {
            List<Integer> defaultBannerImg = new ArrayList<>();
            defaultBannerImg.add(R.mipmap.img_blank_banner_home);
        }
    }

    @Override
    public void showSecondBanner(List<BannerBean> list) {

    }

    @Override
    public void showKabiMallList(List<KabiMallGoods> list) {

    }

    @Override
    public void showYouhuiList(List<HomeYouhuiListBean> list) {

    }

    @Override
    public void showHotQuanList(List<Kaquan.ListBean> list) {

    }

    @Override
    public void showLabelList(List<HotBank> list) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showArroundMerchant(HomeMerchantBean merchantBeanList) {

    }

    /**
     * Stores the circle title for the tv_all_bus click, shows it in the section header, replaces
     * the adapter data and then makes the section visible once a response has arrived.
     */
    @Override
    public void showBusCirleList(BaseResp<BusCircleListBean> busCircleListBean) {
         busCircleTitle = busCircleListBean.getData().getTitle();
        tvCircleTitle.setText(busCircleTitle);
        List<BusCircleListBean.ItemsBean> items = busCircleListBean.getData().getItems();
        busAroundAdapter.setNewData(items);
        llBusCircle.setVisibility(View.VISIBLE);

    }

    /**
     * This is the only success callback that ends the pull-to-refresh, so the spinner tracks the
     * recommended-merchant request.
     */
    @Override
    public void showStarBus(List<StoreMainBean> list) {
        storeMainBeans = new ArrayList<>(list);
        merchantAdapter.setNewData(storeMainBeans);
        refreshLayout.finishRefresh();
    }

    /**
     * Replaces the theme modules whose tiles the child-click listener indexes by position.
     */
    @Override
    public void showHomeThemeList(List<HomeThemeBean> homeThemeBeans) {
        homeKindAdapter.setNewData(homeThemeBeans);
    }


    /**
     * Runs on the main thread so it can touch views. A location event with an empty city is
     * ignored; otherwise it updates the label and reloads the same requests as a refresh.
     * "push_message" only shows the red dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String msg) {
        Log.i(TAG, "EventBusReceiver: " + msg);

        if ("onReceiveLocation".equals(msg)) {
            if (AppUtil.isEmpty(LocationMessage.getCity())) {
                return;
            } else {
                tvLocation.setText(LocationMessage.getCity());
                mPresenter.requestMainBanner(AppMapUtils.getRequestHeader());
                mPresenter.requestFunctionMenu();
                mPresenter.requestAroundBus(LocationMessage.getCity(),"ALL",1,10);
                mPresenter.requestHomeThemeList(LocationMessage.getCity());
                mPresenter.requestStarBus(LocationMessage.getCity(), "ALL",1,10);
            }
        }else if("push_message".equals(msg)){
            ivRedDot.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Handles only type 0, which the tv_location click sends. It stores the city in
     * LocationMessage so later refreshes use it, but reloads only the three city-dependent lists,
     * leaving the banner and menu as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(CityPickEvent cityPickEvent) {

        if(cityPickEvent.getType()==0){
            String city = cityPickEvent.getCity().getName();
            tvLocation.setText(city);
            LocationMessage.setCity(city);
            mPresenter.requestAroundBus(city,"ALL",1,10);
            mPresenter.requestHomeThemeList(city);
            mPresenter.requestStarBus(city, "ALL",1,10);
        }

    }

    @Override
    public void is_audit(List<FunctionMenuBean> functionMenuBeans) {

    }

    @Override
    public void not_audit() {

    }

    /**
     * Replaces the eight placeholder cells from initView with the loaded menu.
     */
    @Override
    public void showFunctionMenuList(List<FunctionMenuBean> functionMenuBeans) {

        functionMenuAdapter.setNewData(functionMenuBeans);

    }

    /**
     * Asks UMShareAPI for the user's profile on the given platform. On completion it reads fields
     * such as uid, name and gender from the returned map, shows name and gender in a toast and
     * logs them. The start, error and cancel callbacks only write log lines.
     */
    private void authorization(final SHARE_MEDIA platform) {

        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.d(TAG, "onStart \u6388\u6743\u5f00\u59cb");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.d(TAG, "onComplete \u6388\u6743\u5b8c\u6210");
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String access_token = data.get("access_token");
                String refresh_token = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
                Toast.makeText(getActivity(), "name=" + name + ",gender=" + gender, Toast.LENGTH_SHORT).show();
                Log.d(TAG, String.format("name=%s,gender=%s,uid=%s,unionid=%s,iconurl=%s",name,gender,uid,unionid,iconurl));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.d(TAG, "onError \u6388\u6743\u5931\u8d25");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.d(TAG, "onCancel \u6388\u6743\u53d6\u6d88");
            }
        });
    }


}
