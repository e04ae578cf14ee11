/*
 * Builds the home screen from several presenter results: a rotating banner, a grid of function
 * shortcuts, horizontal lists of mall goods and hot coupons, and a tab pager of product pages.
 * initView creates the adapters with placeholder content, initListener attaches scroll, refresh
 * and click handlers to them, and initData (and each pull-to-refresh) sends the presenter
 * requests. The presenter answers through the HomeContract.View callbacks; the audit check calls
 * either is_audit or not_audit, which decide which sections are visible, rebuild the pager with
 * two or three tabs, and end the refresh animation. EventBus string and city events update the
 * location label and the unread-message dot. initListener registers on adapters created in
 * initView, so initView has to run before it.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.FunctionMenuAdapter;
import com.nordador.kaminshenghuo.adapter.HomeAdapter;
import com.nordador.kaminshenghuo.adapter.HotQuanHomeAdapter;
import com.nordador.kaminshenghuo.adapter.MallMainHomeAdater;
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
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftConvertActivity;
import com.nordador.kaminshenghuo.ui.find.hui_shuaka.HuiCardActivity;
import com.nordador.kaminshenghuo.ui.find.theme_plaza.ThemePlazaActivity;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualConvertActivity;
import com.nordador.kaminshenghuo.ui.home.search.SearchHomeHistoryActivity;
import com.nordador.kaminshenghuo.ui.kabimall.goods_detail.KabiMallGoodsDetailActivity;
import com.nordador.kaminshenghuo.ui.location.CityPickActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.messageCenter.MessageCenterActivity;
import com.nordador.kaminshenghuo.ui.webview.KaquanWebviewActivity;
import com.nordador.kaminshenghuo.ui.webview.SellQuanWebviewActivity;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.BannerHelper;
import com.nordador.kaminshenghuo.utils.GlideImageLoader;
import com.nordador.kaminshenghuo.utils.GlideRounderImageLoader;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.StatusBarUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class HomePageFragment2 extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ed_search_main)
    TextView edSearchMain;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_search_content)
    RelativeLayout llSearchContent;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.iv_red_dot)
    ImageView ivRedDot;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.rcv_function)
    RecyclerView rcvFunction;
    /**
     * Thin indicator bar inside parentLayout that slides horizontally to mirror how far
     * rcvFunction has scrolled.
     */
    @BindView(R.id.main_line)
    View childline;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Vertical shortcut grid that is shown only in audit mode, in place of rcvFunction and the
     * mall and hot-coupon cards.
     */
    @BindView(R.id.rcv_function_audit)
    RecyclerView rcvFunctionAudit;
    @BindView(R.id.tv_hot_quan_more)
    TextView tvHotQuanMore;
    @BindView(R.id.rcv_mall_home)
    RecyclerView rcvMallHome;
    @BindView(R.id.rcv_hot_quan)
    RecyclerView rcvHotQuan;
    @BindView(R.id.sdl_mall)
    ShadowLayout sdlMall;

    @BindView(R.id.sdl_hot_quan)
    ShadowLayout sdlHotQuan;


    /**
     * Holds the banner beans in the same order as the images given to the banner, so a click
     * position indexes straight into this list.
     */
    private List<BannerBean> mainBanerList;
    private HomeAdapter viewpagerAdapter;

    //标签类型
    private int merchant_id, merchant_id2, merchant_id3;
    private String itemType, itemType2, itemType3;
    private FunctionMenuAdapter functionMenuAdapter;
    private MallMainHomeAdater mallMainHomeAdater;
    private HotQuanHomeAdapter hotQuanHomeAdapter;
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Fires five independent requests; each result arrives later through a show* callback or
        // through is_audit/not_audit, and the lists ask for page 1 with 10 items.
        mPresenter.requestMainBanner(AppMapUtils.getRequestHeader());
        mPresenter.check_audit();
        mPresenter.requestFunctionMenu();
        mPresenter.requestKabiMallList(1, 10);
        mPresenter.requestHotQuanList(1, 10);
    }

    @Override
    protected void initView() {

        StatusBarUtil.setMargin(getActivity(), header);
        mainBanerList = new ArrayList<>();
        //指示器靠右
        banner.setIndicatorGravity(7)
                .setDelayTime(3500);
        List<FunctionMenuBean> functionMenuBeans = new ArrayList<>();

        // Eight blank beans give the shortcut grid cells to draw before showFunctionMenuList
        // replaces them with server data.
        for (int i = 0; i < 8; i++) {
            FunctionMenuBean functionMenuBean = new FunctionMenuBean();
            functionMenuBeans.add(functionMenuBean);
        }

        // A horizontal grid with span 2 means two rows filled column by column, so 8 items form 4
        // columns that scroll sideways.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false);
        rcvFunction.setLayoutManager(manager);
        //设置适配器
        functionMenuAdapter = new FunctionMenuAdapter(R.layout.item_home_bus8, functionMenuBeans, getActivity());
        rcvFunction.setAdapter(functionMenuAdapter);


        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvMallHome.setLayoutManager(manager1);
        mallMainHomeAdater = new MallMainHomeAdater(R.layout.item_mall_main_home, getActivity());
        rcvMallHome.setAdapter(mallMainHomeAdater);

        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvHotQuan.setLayoutManager(manager2);
        hotQuanHomeAdapter = new HotQuanHomeAdapter(R.layout.item_hot_quan_home, getActivity());
        rcvHotQuan.setAdapter(hotQuanHomeAdapter);
    }

    /**
     * Three pages are created in the order id 1, id 2, id 0, so with the titles set in not_audit
     * the first tab uses id 1, the second id 2 and the third id 0. The offscreen limit equals the
     * page count, which keeps all three fragments alive while switching tabs. Only not_audit calls
     * this.
     */
    private void initHomeAdapter() {
        //初始化首页标签
        List<Fragment> list = new ArrayList<>();
        HotBank hotBank = new HotBank();
        hotBank.setId(0);
        HotBank hotBank2 = new HotBank();
        hotBank2.setId(1);
        HotBank hotBank3 = new HotBank();
        hotBank3.setId(2);
        list.add(HomePageSelectFragment.newInstance(hotBank2, 0, ""));
        list.add(HomePageSelectFragment.newInstance(hotBank3, 0, ""));
        list.add(HomePageSelectFragment.newInstance(hotBank, 0, ""));
        viewpagerAdapter = new HomeAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(viewpagerAdapter);
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setCurrentItem(0);

    }


    private String busCircleTitle = "";//商圈标题

    @Override
    protected void initListener() {


        // Moves the indicator bar in proportion to the shortcut grid's scroll position.
        rcvFunction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollOffset = rcvFunction.computeHorizontalScrollOffset();//水平滚动的距离
                int scrollExtent = rcvFunction.computeHorizontalScrollExtent();//水平可见的范围

                int lineOffset = parentLayout.getWidth();//总长度
                int scrollRange = rcvFunction.computeHorizontalScrollRange();

                // Takes the larger of the container width and the content's scroll range as the
                // full length to scroll through.
                if (scrollRange > lineOffset) {
                    lineOffset = scrollRange;
                }

                float scale = 0;
                // Example: range 600, extent 300, offset 150 gives scale 150 / (600 - 300) = 0.5;
                // with a 300 px container and a 60 px bar the bar moves 240 * 0.5 = 120 px. At
                // offset 0 the division is skipped, so the bar sits at the left edge.
                if (scrollOffset != 0)
                    scale = (float) (scrollOffset * 1.0 / (lineOffset - scrollExtent));

                float itemViewWidth = parentLayout.getWidth() - childline.getWidth();//指示条可移动的宽度

                childline.setTranslationX(itemViewWidth * scale);
            }
        });

        // Pull-to-refresh repeats the initData requests and broadcasts "main_refresh" to other
        // EventBus subscribers; the header is only closed when is_audit or not_audit calls
        // finishRefresh.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestMainBanner(AppMapUtils.getRequestHeader());

                mPresenter.check_audit();
                mPresenter.requestFunctionMenu();
                mPresenter.requestKabiMallList(1, 10);
                mPresenter.requestHotQuanList(1, 10);
                EventBus.getDefault().post("main_refresh");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });


        // When only the placeholder image is showing, mainBanerList is empty, so a click shows a
        // toast instead of indexing the list.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //首页广告
                if (mainBanerList != null && mainBanerList.size() > 0) {
                    BannerBean mainBannerBean = mainBanerList.get(position);
                    BannerHelper.getInstance().dealBanner(mainBannerBean, getActivity());
                } else {
                    //无数据
                    ToastUtils.showLong("暂无轮播数据");
                }

            }
        });

        // Navigation for a shortcut is left to BannerHelper, which receives the tapped bean.
        functionMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FunctionMenuBean functionMenuBean = (FunctionMenuBean) adapter.getItem(position);
                BannerHelper.getInstance().functionMenuJump(functionMenuBean, getActivity());
            }
        });
        mallMainHomeAdater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The goods id from the tapped item is passed to the detail screen in the intent
                // extras.
                KabiMallGoods mallGoods = (KabiMallGoods) adapter.getItem(position);

                int goodId = mallGoods.getId();
                Intent it = new Intent(getActivity(), KabiMallGoodsDetailActivity.class);
                it.putExtra("id", goodId);
                it.putExtra("type", goodId);
                startActivity(it);
            }
        });
        hotQuanHomeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Kaquan.ListBean listBean = (Kaquan.ListBean) adapter.getItem(position);

                int goodId = listBean.getId();

                // Opens the coupon detail as a web page, appending the item id to the URL's query
                // and enabling sharing.
                Intent it = new Intent(getActivity(), KaquanWebviewActivity.class);
                it.putExtra("content_url", "https://shop.example/kqh5/#/goodDet?id=" + goodId);
                it.putExtra("is_share", true);
                startActivity(it);
            }
        });

        // Only onPageSelected has logic; the other two callbacks are required by the interface.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The title fetched is always tab 0, and with two or more tabs some j differs from
                // i for any selection, including page 0 itself. So the bold set in
                // is_audit/not_audit lasts only until the first page change.
                for (int j = 0; j < tablayout.getTabCount(); j++) {
                    if (i != j) {
                        //恢复首个标签标题的默认字体
                        TextView textView = tablayout.getTitleView(0);
                        textView.setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    @Override
    protected HomePresenter createPresenter() {
        // The presenter is built with the host activity as its context.
        return new HomePresenter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page2;
    }


    @Override
    public void showFunctionMenuList(List<FunctionMenuBean> list) {
        // Replaces the eight blank placeholder beans created in initView.
        functionMenuAdapter.setNewData(list);
    }

    @Override
    public void showBusCirleList(BaseResp<BusCircleListBean> list) {

    }

    @Override
    public void showMainBanner(List<BannerBean> list) {
        // The list is cleared and refilled in place rather than replaced, so the banner click
        // listener keeps reading the current data.
        mainBanerList.clear();
        mainBanerList.addAll(list);
        List<String> images = new ArrayList<>();//图片轮播
        // Server images are loaded with the rounded-corner loader; an empty result falls back to a
        // single local placeholder image with the plain loader.
        if (list.size() > 0) {
            //有数据
            for (int j = 0; j < list.size(); j++) {
                images.add(list.get(j).getImg_url());
            }

            banner.setImages(images)
                    .setImageLoader(new GlideRounderImageLoader())
                    .start();

        } else {
            List<Integer> resList = new ArrayList<>();
            resList.add(R.mipmap.img_blank_banner01_sy);
            banner.setImages(resList)
                    .setImageLoader(new GlideImageLoader())
                    .start();
        }
    }

    @Override
    public void showSecondBanner(List<BannerBean> list) {

    }


    @Override
    public void showArroundMerchant(HomeMerchantBean dataList) {


    }

    @Override
    public void showHomeThemeList(List<HomeThemeBean> dataList) {

    }

    @Override
    public void showStarBus(List<StoreMainBean> dataList) {

    }

    private boolean isAudit;

    @Override
    public void is_audit(List<FunctionMenuBean> list) {
        // Audit mode hides the container holding the indicator bar, the mall and hot-coupon cards
        // and the scrolling shortcut grid, and shows the four-column vertical grid instead.
        parentLayout.setVisibility(View.GONE);
        sdlMall.setVisibility(View.GONE);
        sdlHotQuan.setVisibility(View.GONE);
        rcvFunction.setVisibility(View.GONE);
        rcvFunctionAudit.setVisibility(View.VISIBLE);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        rcvFunctionAudit.setLayoutManager(manager);
        //设置适配器
        BaseQuickAdapter quickAdapter = new BaseQuickAdapter<FunctionMenuBean, BaseViewHolder>(R.layout.item_home_bus8) {

            @Override
            protected void convert(BaseViewHolder helper, FunctionMenuBean item) {
                ImageView imageView = helper.getView(R.id.iv_bus8_img);
                helper.setText(R.id.tv_bus8_label, item.getTitle());
                Glide.with(getActivity()).load(item.getDrawable()).into(imageView);
            }
        };
        quickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FunctionMenuBean functionMenuBean = (FunctionMenuBean) adapter.getItem(position);
                // Only four tag values open a screen; any other tag, or a null tag, does nothing
                // because each test calls equals on the constant.
                String tag = functionMenuBean.getTags();
                String parameter = functionMenuBean.getParameter();

                if ("YINGHANG".equals(tag)) {
                    Intent it = new Intent(getActivity(), HuiCardActivity.class);
                    startActivity(it);
                } else if ("YOULI".equals(tag)) {
                    Intent it = new Intent(getActivity(), GiftConvertActivity.class);
                    startActivity(it);
                } else if ("JIFENDUIHUAN".equals(tag)) {
                    Intent it = new Intent(getActivity(), VirtualConvertActivity.class);
                    startActivity(it);
                } else if ("XUEYUAN".equals(tag)) {
                    Intent it = new Intent(getActivity(), ThemePlazaActivity.class);
                    startActivity(it);
                }
            }
        });
        rcvFunctionAudit.setAdapter(quickAdapter);
        quickAdapter.setNewData(list);


        //初始化首页标签
        List<Fragment> fragmentList = new ArrayList<>();

        HotBank hotBank = new HotBank();
        hotBank.setId(0);
        HotBank hotBank2 = new HotBank();
        hotBank2.setId(1);

        fragmentList.add(HomePageSelectFragment.newInstance(hotBank2, 0, ""));
        fragmentList.add(HomePageSelectFragment.newInstance(hotBank, 0, ""));

        viewpagerAdapter = new HomeAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(viewpagerAdapter);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);

        isAudit = true;
        // The number of titles must equal the pager's page count, two here.
        tablayout.setViewPager(viewPager, new String[]{"返利商品", "商家优惠"});
        //首个标签标题加粗
        TextView textView = tablayout.getTitleView(0);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        // Ends the pull-to-refresh animation started by onRefresh.
        refreshLayout.finishRefresh();
    }

    @Override
    public void not_audit() {
        // Reverses the audit layout: restores the main shortcut grid, its indicator and both
        // cards, then builds the three-page pager.
        parentLayout.setVisibility(View.VISIBLE);
        rcvFunction.setVisibility(View.VISIBLE);
        rcvFunctionAudit.setVisibility(View.GONE);
        sdlMall.setVisibility(View.VISIBLE);
        sdlHotQuan.setVisibility(View.VISIBLE);
        initHomeAdapter();
        // Three titles to match the three pages created by initHomeAdapter.
        tablayout.setViewPager(viewPager, new String[]{"返利商品", "电子卡券", "商家优惠"});
        //首个标签标题加粗
        TextView textView = tablayout.getTitleView(0);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        refreshLayout.finishRefresh();
    }

    @Override
    public void showKabiMallList(List<KabiMallGoods> list) {
        // An empty result hides the whole mall card, so no empty strip is left on screen.
        if (list.isEmpty()) {
            sdlMall.setVisibility(View.GONE);
        } else {
            sdlMall.setVisibility(View.VISIBLE);
            mallMainHomeAdater.setNewInstance(list);

        }
    }

    @Override
    public void showHotQuanList(List<Kaquan.ListBean> list) {
        // Unlike the mall list, there is no empty check here; the hot-coupon card's visibility is
        // set only by is_audit and not_audit.
        hotQuanHomeAdapter.setNewInstance(list);
    }

    @Override
    public void showYouhuiList(List<HomeYouhuiListBean> list) {

    }


    @Override
    public void showLabelList(List<HotBank> list) {

    }


    @Override
    public void loadDataStart() {
    }


    @OnClick({R.id.iv_message, R.id.tv_location, R.id.ed_search_main, R.id.tv_hot_quan_more})
    public void onViewClicked(View view) {
        // The "type" extras (0 for the city picker, 3 for search) are read by the target screens;
        // the city picker's 0 is matched again by the CityPickEvent receiver.
        switch (view.getId()) {
            case R.id.tv_location:
                //选择城市
                Intent it = new Intent(getActivity(), CityPickActivity.class);
                it.putExtra("type", 0);
                startActivity(it);
                break;
            case R.id.ed_search_main:
                Intent it1 = new Intent(getActivity(), SearchHomeHistoryActivity.class);
                it1.putExtra("type", 3);
                startActivity(it1);

                break;
            case R.id.iv_message:
                //消息中心，未登录时跳转登录
                String userId = SharedPreferencesUtils.getInstance().getPrefString("user_id", "");

                if (!TextUtils.isEmpty(userId)) {
                    startActivity(new Intent(getBaseActivity(), MessageCenterActivity.class));
                    // Opening the message center clears the unread dot that a "push_message" event
                    // turned on.
                    ivRedDot.setVisibility(View.GONE);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.tv_hot_quan_more:
                Intent it2 = new Intent(getActivity(), SellQuanWebviewActivity.class);
                // Opens the coupon shop's start page with sell_type 2.
                it2.putExtra("content_url", "https://shop.example/kqh5/#/");
                it2.putExtra("sell_type", 2);
                startActivity(it2);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String message) {
        if ("onReceiveLocation".equals(message)) {
            if (!AppUtil.isEmpty(LocationMessage.getCity())) {
                tvLocation.setText(LocationMessage.getCity());
            }
        } else if ("push_message".equals(message)) {
            //消息推送
            ivRedDot.setVisibility(View.VISIBLE);
        } else if ("not_audit".equals(message)) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(CityPickEvent event) {
        // Only events of type 0, the type this fragment sends when opening the city picker, are
        // applied. Saving the name into LocationMessage keeps it for later "onReceiveLocation"
        // events.
        if (event.getType() == 0) {
            //切换城市
            String city = event.getCity().getName();
            tvLocation.setText(city);
            LocationMessage.setCity(city);
        }
    }

    /**
     * These lifecycle overrides only call super and add no behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The error text is dropped; since finishRefresh is only called from is_audit and not_audit,
     * nothing here closes the refresh header.
     */
    @Override
    public void showError(String msg) {

    }
}
