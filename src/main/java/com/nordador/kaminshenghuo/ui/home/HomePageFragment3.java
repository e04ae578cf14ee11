/*
 * Drives a home screen fragment that builds a horizontal function-menu grid, a merchant list and a
 * looping banner in initView, then asks the presenter in initData for banners, menus, audit state,
 * merchants and filter options. The presenter answers through the HomeContract3.View callbacks,
 * which fill adapters or store lists in fields that the click handlers and popups read later. The
 * fields zhineng, fujin, meishi and shaixuan are shared filter state, sent together to
 * getYouhuiList whenever a filter popup reports a choice. EventBus events update the city label,
 * re-request banners and menus, or show the message dot.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.FunctionMenuAdapter;
import com.nordador.kaminshenghuo.adapter.HomeMeituanMerchantAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.CircleChoiceBean;
import com.nordador.kaminshenghuo.enety.FunctionMenuBean;
import com.nordador.kaminshenghuo.enety.HomeMeituanBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.event.CityPickEvent;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.share.AppBarStateChangeListener;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftConvertActivity;
import com.nordador.kaminshenghuo.ui.find.hui_shuaka.HuiCardActivity;
import com.nordador.kaminshenghuo.ui.find.theme_plaza.ThemePlazaActivity;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualConvertActivity;
import com.nordador.kaminshenghuo.ui.home.search.SearchHomeHistoryActivity;
import com.nordador.kaminshenghuo.ui.location.CityPickActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.messageCenter.MessageCenterActivity;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.BannerHelper;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.StatusBarUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.DoubleChooseView;
import com.nordador.kaminshenghuo.view.FoodChooseView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.OnDefaultImageViewLoader;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;
import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic HomePresenter3 types mPresenter; createPresenter supplies the instance that
 * initData, the popups and the event receivers call.
 */
public class HomePageFragment3 extends BaseFragment<HomePresenter3> implements HomeContract3.View {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_search_content)
    RelativeLayout llSearchContent;
    @BindView(R.id.ed_search_main)
    TextView edSearchMain;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_red_dot)
    ImageView ivRedDot;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.loop_layout)
    LoopLayout loopLayout;
    @BindView(R.id.banner_bg_container)
    BannerBgContainer bannerBgContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.iv_home_1)
    ImageView ivHome1;
    @BindView(R.id.iv_home_2)
    ImageView ivHome2;
    @BindView(R.id.iv_home_3)
    ImageView ivHome3;
    @BindView(R.id.ll_zhineng)
    LinearLayout llZhineng;
    @BindView(R.id.ll_fujin)
    LinearLayout llFujin;
    @BindView(R.id.ll_meishi)
    LinearLayout llMeishi;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.tv_zhineng_title)
    TextView tvZhinengTitle;
    @BindView(R.id.tv_fujin_title)
    TextView tvFujinTitle;
    @BindView(R.id.tv_meishi_title)
    TextView tvMeishiTitle;
    @BindView(R.id.tv_shaixuan_title)
    TextView tvShaixuanTitle;
    @BindView(R.id.ll_label_list)
    LinearLayout llLabelList;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.rcv_function)
    RecyclerView rcvFunction;
    @BindView(R.id.rcv_function_audit)
    RecyclerView rcvFunctionAudit;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Track for the scroll indicator: its width bounds how far childline can move, and it is
     * hidden together with rcvFunction in audit mode.
     */
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    /**
     * Indicator line slid horizontally across parentLayout by the rcvFunction scroll listener.
     */
    @BindView(R.id.main_line)
    View childline;


    /**
     * Holds the last non-empty banner list in display order, so a banner click index can be used
     * directly as a position in it.
     */
    private List<BannerBean> mainBanerList;//首页轮播
    private FunctionMenuAdapter functionMenuAdapter;
    private HomeMeituanMerchantAdapter mAdapter;
    /**
     * Null until showArroundList runs; the area popup receives it as it stands.
     */
    private List<CircleChoiceBean> arroundList;
    /**
     * The food popup reads category and child ids from this list by the positions the user picks.
     */
    private List<HotBank> foodCategoryList;
    /**
     * Copy of the middle menu; only its first entry is used, by the iv_home_1 click.
     */
    private List<FunctionMenuBean> midFunctions;


    /**
     * These start at 0 and empty, so the first getYouhuiList call in initData sends no filter
     * choice.
     */
    private int zhineng = 0;//智能排序
    private int fujin = 0;//附近排序
    private int meishi = 0;//美食排序
    private String shaixuan = "";//筛选排序

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page3;
    }


    @Override
    protected void initView() {
        StatusBarUtil.setMargin(getActivity(), header);
        // The banner list is created here, so initView must run before showMainBanner or a banner
        // click touches it.
        mainBanerList = new ArrayList();
        List<FunctionMenuBean> list = new ArrayList<>();
        // Eight empty beans fill the grid with placeholder cells until showFunctionMenuList
        // replaces them.
        for (int i = 0; i < 8; i++) {
            FunctionMenuBean bean = new FunctionMenuBean();
            list.add(bean);
        }

        // Two rows laid out horizontally: items fill column by column, so eight items give four
        // columns and the grid scrolls sideways, which is the motion the indicator line follows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.HORIZONTAL, false);
        rcvFunction.setLayoutManager(layoutManager);
        functionMenuAdapter = new FunctionMenuAdapter(R.layout.item_home_bus8, list, getActivity());
        rcvFunction.setAdapter(functionMenuAdapter);

        // Vertical merchant list, filled by showMeituanList on each filter change.
        rcvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HomeMeituanMerchantAdapter(getActivity());
        rcvList.setAdapter(mAdapter);

        //---------轮播图---------
        loopLayout.setLoop_ms(3000);//轮播时间间隔
        loopLayout.setLoop_duration(1000);//动画时间间隔
        loopLayout.setScaleAnimation(false);//设置是否开启缩放动画
        loopLayout.setLoop_style(LoopStyle.Empty);
        loopLayout.setIndicatorLocation(IndicatorLocation.Center);//设置滑动点指示
        loopLayout.initializeData(getActivity());
        loopLayout.setOnLoadImageViewListener(new OnDefaultImageViewLoader() {
            @Override
            public void onLoadImageView(ImageView imageView, Object url) {
                // The loader casts each url to String, so loop data must carry string image urls;
                // img_blank_banner_home is the placeholder while loading or on failure.
                GlideUtils.loadRoundImage(imageView.getContext(), imageView, (String) url, R.mipmap.img_blank_banner_home);
            }
        });
        // Looping starts before any data exists; showMainBanner supplies the images later.
        loopLayout.startLoop();
    }

    @Override
    protected void initListener() {
        // The bean at the tapped position goes to BannerHelper, which picks the destination, so a
        // placeholder bean from initView is passed too if tapped before data arrives.
        functionMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FunctionMenuBean menuBean = (FunctionMenuBean) adapter.getItem(position);
                BannerHelper.getInstance().functionMenuJump(menuBean, getActivity());

            }
        });
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only a fully expanded bar gets a transparent toolbar; collapsed and in-between
                // states both use the same blue.
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠时候
                    toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue00A4EF));
                } else {
                    //在中间的时候
                    toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue00A4EF));
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout) {

            }
        });

        loopLayout.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerClick(final int index, final ArrayList<BannerInfo> banners) {
                // The index from the banner library goes straight into mainBanerList, which relies
                // on the loop data and this list having the same order and size.
                if (mainBanerList != null && mainBanerList.size() > 0) {
                    BannerBean bean = mainBanerList.get(index);
                    BannerHelper.getInstance().dealBanner(bean, getActivity());
                } else {
                    ToastUtils.showLong("暂无轮播数据");
                }
            }
        });

        rcvFunction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The range starts as the track width and is replaced by the content scroll range
                // when the content is wider.
                int parentlineWidth = parentLayout.getWidth();
                int lineOffsetRange = parentlineWidth;

                int allItemDistance = rcvFunction.computeHorizontalScrollRange();
                if (allItemDistance > lineOffsetRange) {
                    lineOffsetRange = allItemDistance;
                }

                // Offset is how far the grid has scrolled and extent is the visible width; their
                // ratio over the scrollable distance gives the indicator position.
                int currentItemDistance = rcvFunction.computeHorizontalScrollOffset();
                int extent = rcvFunction.computeHorizontalScrollExtent();

                float percent = 0.0f;
                // At offset 0 the percent stays 0, so the line rests at the left edge before any
                // scroll.
                if (currentItemDistance != 0) {
                    // Example: range 1000, extent 400, offset 300 gives 300 / (1000 - 400) = 0.5.
                    percent = (float) (currentItemDistance * 1.0 / ((lineOffsetRange) - extent));
                }

                //1  父View-自己的宽度
                float end = percent * (parentLayout.getWidth() - childline.getWidth());
                childline.setTranslationX(end);
            }

        });
    }

    @Override
    protected void initData() {
        mPresenter.requestMainBanner(AppMapUtils.getRequestHeader());
        mPresenter.requestFunctionMenu();
        mPresenter.check_audit();
        // The first merchant request uses the initial filter values; the popups repeat this call
        // with updated ones.
        mPresenter.getYouhuiList(fujin, meishi, zhineng, shaixuan);
        mPresenter.requestMidFunctionMenu();
        mPresenter.getSelectAreaList();
        // The category request is made with an empty string argument.
        mPresenter.getShaixuanFoodCategoryList("");
    }

    @Override
    protected HomePresenter3 createPresenter() {
        return new HomePresenter3(getActivity());
    }

    @Override
    public void loadDataStart() {
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showFunctionMenuList(List<FunctionMenuBean> list) {
        // Replaces the eight placeholder beans with the real menu.
        functionMenuAdapter.setNewInstance(list);
    }

    @Override
    public void showMainBanner(List<BannerBean> bannerBeans) {
        ArrayList<BannerInfo> bannerInfoList = new ArrayList<>();
        // Background urls handed to bannerBgContainer, collected in the same order as the banner
        // images.
        List<Object> bgurlList = new ArrayList<>();
        if (bannerBeans != null && bannerBeans.size() > 0) {
            // keep click indexes in step with the banners being shown
            mainBanerList.clear();
            mainBanerList.addAll(bannerBeans);
            // With a single banner the loop data holds one image while the background list gets
            // the same url twice.
            if (bannerBeans.size() == 1) {
                bannerInfoList.add(new BannerInfo(bannerBeans.get(0).getImg_url(), "main banner"));
                bgurlList.add(bannerBeans.get(0).getBg_url());
                bgurlList.add(bannerBeans.get(0).getBg_url());
            } else {
                for (int i = 0; i < bannerBeans.size(); i++) {
                    bannerInfoList.add(new BannerInfo(bannerBeans.get(i).getImg_url(), "main banner" + i));
                    bgurlList.add(bannerBeans.get(i).getBg_url());
                }
            }

            // Drops any earlier background before the new banner backgrounds are applied.
            bannerBgContainer.setBackground(null);
            loopLayout.setLoopData(bannerInfoList);
            bannerBgContainer.setBannerBackBg(getActivity(), bgurlList);
            // The container is handed to the loop layout only after its backgrounds are set.
            loopLayout.setBannerBgContainer(bannerBgContainer);
        } else {
            List<Integer> bannerInfoList1 = new ArrayList<>();
            bannerInfoList1.add(R.mipmap.img_blank_banner_home);
        }
    }

    /**
     * 审核的
     * @param lists
     */
    @Override
    public void is_audit(List<FunctionMenuBean> lists) {
        // Audit mode hides the sideways grid and its indicator track and shows a fixed four-column
        // vertical grid instead.
        parentLayout.setVisibility(View.GONE);
        rcvFunction.setVisibility(View.GONE);
        rcvFunctionAudit.setVisibility(View.VISIBLE);
        rcvFunctionAudit.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        // A new adapter is built on each call; each cell shows the bean title and loads
        // getDrawable through Glide.
        BaseQuickAdapter<FunctionMenuBean, BaseViewHolder> adapter = new BaseQuickAdapter<FunctionMenuBean, BaseViewHolder>(R.layout.item_home_bus8) {
            @Override
            protected void convert(BaseViewHolder helper, FunctionMenuBean item) {
                ImageView iv_bus8_img = helper.getView(R.id.iv_bus8_img);
                helper.setText(R.id.tv_bus8_label, item.getTitle());
                Glide.with(getActivity()).load(item.getDrawable()).into(iv_bus8_img);

            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FunctionMenuBean bean = (FunctionMenuBean) adapter.getItem(position);
                String tags = bean.getTags();
                bean.getParameter();
                // Tags are matched as exact strings; any other tag leaves the tap with no effect.
                if ("YINGHANG".equals(tags)) {
                    startActivity(new Intent(getActivity(), HuiCardActivity.class));
                } else if ("YOULI".equals(tags)) {
                    startActivity(new Intent(getActivity(), GiftConvertActivity.class));
                } else if ("JIFENDUIHUAN".equals(tags)) {
                    startActivity(new Intent(getActivity(), VirtualConvertActivity.class));
                } else if ("XUEYUAN".equals(tags)) {
                    startActivity(new Intent(getActivity(), ThemePlazaActivity.class));
                }
            }
        });

        rcvFunctionAudit.setAdapter(adapter);
        // The data is set after the adapter is attached, so the grid fills as soon as the list
        // arrives.
        adapter.setNewInstance(lists);
    }

    /**
     * 未审核的
     */
    @Override
    public void not_audit() {
        // Restores the sideways grid and indicator; any audit adapter stays attached but hidden.
        parentLayout.setVisibility(View.VISIBLE);
        rcvFunction.setVisibility(View.VISIBLE);
        rcvFunctionAudit.setVisibility(View.GONE);
    }

    /**
     * 商户列表
     *
     * @param mDatas
     */
    @Override
    public void showMeituanList(List<HomeMeituanBean.DataBean> mDatas) {
        // The whole list is replaced, so each filter change shows only the newest result.
        mAdapter.setNewInstance(mDatas);
    }

    @Override
    public void showArroundList(List<CircleChoiceBean> list) {
        // Only stored; the area popup reads it on the next ll_fujin tap.
        arroundList = list;
    }

    @Override
    public void showShaixuanList(List<HotBank> foodCategoryList) {
        this.foodCategoryList = foodCategoryList;
    }

    @Override
    public void showMidFunctionMenuList(List<FunctionMenuBean> list) {
        // Copies the entries so later calls see their own list; up to three images are loaded,
        // extra entries are ignored, and with fewer, the remaining images keep whatever they
        // showed.
        midFunctions = new ArrayList<>(list);
        if (list.size() > 0) {
            GlideUtils.loadRoundImage(getActivity(), ivHome1, list.get(0).getImg_url());
        }
        if (list.size() > 1) {
            GlideUtils.loadRoundImage(getActivity(), ivHome2, list.get(1).getImg_url());
        }
        if (list.size() > 2) {
            GlideUtils.loadRoundImage(getActivity(), ivHome3, list.get(2).getImg_url());
        }
    }

    /**
     * Single click entry point for the bound views; ids with no matching case fall to default and
     * do nothing.
     */
    @OnClick({R.id.tv_location, R.id.ed_search_main, R.id.iv_message, R.id.ll_fujin, R.id.ll_meishi, R.id.iv_home_1, R.id.iv_home_2, R.id.iv_home_3, 2131231653, 2131231673})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                Intent city = new Intent(getActivity(), CityPickActivity.class);
                // Type 0 matches the only type the CityPickEvent receiver below acts on.
                city.putExtra("type", 0);
                startActivity(city);
                break;
            case R.id.ed_search_main:
                Intent intent = new Intent(getActivity(), SearchHomeHistoryActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.iv_message:
                // A non-empty user_id in preferences counts as logged in; opening the message
                // center also hides the red dot.
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getBaseActivity(), MessageCenterActivity.class));
                    ivRedDot.setVisibility(View.GONE);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            // Shows a toast and then opens the first middle menu entry if one has arrived; the
            // other two images show a toast only.
            case R.id.iv_home_1:
                ToastUtils.showShort("美团");
                if (midFunctions != null) {
                    if (midFunctions.size() > 0) {
                        BannerHelper.getInstance().functionMenuJump(midFunctions.get(0), getActivity());
                    }
                }
                break;
            case R.id.iv_home_2:
                ToastUtils.showShort("饿了么");
                break;
            case R.id.iv_home_3:
                ToastUtils.showShort("优惠");
                break;
            case R.id.ll_fujin://选择附近区域
                // The stored list is passed as it stands and may still be null if the area request
                // has not answered.
                showArrounndPopup(view, arroundList);
                break;
            case R.id.ll_meishi://选择食物类型
                showFoodPopup(view, foodCategoryList);
                break;
            default:
                break;
        }
    }

    //        区域选择
    private DoubleChooseView doubleChooseVIew;
    /**
     * -1 means nothing picked yet; the saved positions are passed into each new popup so it
     * reopens on the last choice.
     */
    private int area_left_position = -1;
    private int area_right_position = -1;

    private FoodChooseView foodChooseView;
    private int food_left_position = -1;
    private int food_right_position = -1;

    //美食选择
    private void showFoodPopup(View view, List<HotBank> foodCategoryList) {

        // A tap while the popup is showing closes it; otherwise a new popup is built each time
        // from the saved positions.
        if (foodChooseView != null && foodChooseView.isShow()) {
            foodChooseView.dismiss();
        } else {
            foodChooseView = (FoodChooseView) new XPopup.Builder(getActivity())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(new FoodChooseView(getActivity(), foodCategoryList, food_left_position, food_right_position, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, final String text) {
                            tvMeishiTitle.setText(text);
                            // Positions are read back from the popup before use, so the saved
                            // state always matches what the user just chose.
                            food_left_position = foodChooseView.getLeftPosition();
                            food_right_position = foodChooseView.getRightPosition();
                            HotBank food = foodCategoryList.get(food_left_position);
                            // A right position below 0 means only a category was picked, so its
                            // own id is used; for example right 2 uses the id of that category's
                            // child 2.
                            meishi = food_right_position < 0 ? food.getId() : food.getChildren().get(food_right_position).getId();
                            // Reloads merchants with all four filter values, so earlier choices in
                            // other filters persist.
                            mPresenter.getYouhuiList(fujin, meishi, zhineng, shaixuan);
                        }
                    }));
            foodChooseView.show();
        }
    }

    //    附近位置
    private void showArrounndPopup(View view, final List<CircleChoiceBean> atList) {
        // Same toggle as the food popup: a second tap closes it, otherwise a fresh popup is built.
        if (doubleChooseVIew != null && doubleChooseVIew.isShow()) {
            doubleChooseVIew.dismiss();
        } else {
            doubleChooseVIew = (DoubleChooseView) new XPopup.Builder(getActivity())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(new DoubleChooseView(getActivity(), atList, area_left_position, area_right_position, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, final String text) {
                            tvFujinTitle.setText(text);
                            // Area positions are saved for the next popup; the request sends the
                            // current filter fields as they stand.
                            area_left_position = doubleChooseVIew.getLeftPosition();
                            area_right_position = doubleChooseVIew.getRightPosition();
                            mPresenter.getYouhuiList(fujin, meishi, zhineng, shaixuan);
                        }
                    }));
            doubleChooseVIew.show();
        }
    }

    /**
     * Moves the app bar up by the filter row's y position, for example y 600 gives offset -600, so
     * the row lands at the top; if the behavior is not AppBarLayout.Behavior nothing happens.
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset((int) (0 - llShaixuan.getY()));
        }

    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this fragment into the base class's EventBus handling, which the two
        // @Subscribe methods below depend on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String action) {
        // A location event only counts when a city is known; it sets the label and re-requests
        // banners and menus, while push_message just shows the red dot.
        if ("onReceiveLocation".equals(action) && !AppUtil.isEmpty(LocationMessage.getCity())) {
            tvLocation.setText(LocationMessage.getCity());
            mPresenter.requestMainBanner(AppMapUtils.getRequestHeader());
            mPresenter.requestFunctionMenu();
        } else if ("push_message".equals(action)) {
            ivRedDot.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(CityPickEvent cityPickEvent) {
        // Only type 0 events are handled; the picked name and id go into LocationMessage, but no
        // data is re-requested here.
        if (cityPickEvent.getType() == 0) {
            City cityresult = cityPickEvent.getCity();
            String city = cityresult.getName();
            tvLocation.setText(city);
            LocationMessage.setCity(city);
            LocationMessage.setCid(cityresult.getId());
            Log.i(TAG, "EventBusReceiver: " + cityresult.toString());
        }
    }
}
