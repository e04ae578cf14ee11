/*
 * Builds the discovery screen, a fragment that asks FindPresenter for seven data sets and fills
 * the top carousel, a four-cell grid, three topic cards, a flash-sale strip, a virtual-exchange
 * pager, a nearby-merchant strip and an article list as each show callback arrives. loadDataStart
 * sends the requests, and every result comes back through the matching show method on
 * FindContract.View. The banner, theme-plaza and article-theme callbacks keep copies of their
 * lists in fields, and the click handlers later read those fields by position. The listeners set
 * up in initListener attach to adapters that initView creates. Pull-to-refresh sends most of the
 * requests again, and the spinner stops in showArticleList or showError.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.FindMiaoshaAdapter;
import com.nordador.kaminshenghuo.adapter.MerchantFindListAdapter;
import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.enety.ArticleThemeBean;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.FindThemePlazza;
import com.nordador.kaminshenghuo.enety.HomeMerchantBean;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.allCreditCard.AllCreditCardActivity;
import com.nordador.kaminshenghuo.ui.find.delicate.DelicateArticleActivity;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftConvertActivity;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftDetailActivity;
import com.nordador.kaminshenghuo.ui.find.hui_shuaka.HuiCardActivity;
import com.nordador.kaminshenghuo.ui.find.miaosha.MiaoshaActivity;
import com.nordador.kaminshenghuo.ui.find.mileage.MileageConvertActivity;
import com.nordador.kaminshenghuo.ui.find.outside.OutsideActivity;
import com.nordador.kaminshenghuo.ui.find.theme_plaza.ThemePlazaActivity;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualConvertActivity;
import com.nordador.kaminshenghuo.ui.integral_exchange.IntegralExchangeMainActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.list_search.ClassifyBusActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;
import com.nordador.kaminshenghuo.ui.webview.SellQuanWebviewActivity;
import com.nordador.kaminshenghuo.utils.BannerHelper;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.DensityUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/****
 * 发现界面
 */
public class FindHomeFragment extends BaseFragment<FindPresenter> implements FindContract.View {

    /**
     * Top carousel, filled by showMainBanner. A page click is resolved against mainBanerList using
     * the page position.
     */
    @BindView(R.id.banner_top)
    MZBannerView bannerTop;
    /**
     * Its vertical scroll offset decides whether pull-to-refresh is enabled (see the scroll
     * listener in initListener).
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_convert_gift)
    LinearLayout llConvertGift;
    @BindView(R.id.iv_item1_icon)
    ImageView ivItem1Icon;
    @BindView(R.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R.id.tv_item_title2)
    TextView tvItemTitle2;
    /**
     * Cells rl_1 to rl_4 match list4mid entries 0 to 3. Their icon and title views are filled in
     * showThemePlaza, and their clicks go through jump.
     */
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.iv_item2_icon)
    ImageView ivItem2Icon;
    @BindView(R.id.tv_item2_title)
    TextView tvItem2Title;
    @BindView(R.id.tv_item2_title2)
    TextView tvItem2Title2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.iv_item3_icon)
    ImageView ivItem3Icon;
    @BindView(R.id.tv_item3_title)
    TextView tvItem3Title;
    @BindView(R.id.tv_item3_title2)
    TextView tvItem3Title2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.iv_item4_icon)
    ImageView ivItem4Icon;
    @BindView(R.id.tv_item4_title)
    TextView tvItem4Title;
    @BindView(R.id.tv_item4_title2)
    TextView tvItem4Title2;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    /**
     * Vertical article list fed by showArticleList. Tapping a row opens DelicateArticleActivity
     * for that article.
     */
    @BindView(R.id.rcv_find_bottom)
    RecyclerView rcvFindBottom;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;
    /**
     * Topic cards 1 to 3 show themeList entries 0 to 2 and open ThemePlazaActivity with type 1, 2
     * or 3.
     */
    @BindView(R.id.ll_topic_item1)
    CardView llTopicItem1;
    @BindView(R.id.iv_topic_item1)
    ImageView ivTopicItem1;
    @BindView(R.id.tv_topic_item1_title1)
    TextView tvTopicItem1Title1;
    @BindView(R.id.tv_topic_item1_title2)
    TextView tvTopicItem1Title2;
    @BindView(R.id.ll_topic_item2)
    CardView llTopicItem2;

    @BindView(R.id.iv_topic_item2)
    ImageView ivTopicItem2;
    @BindView(R.id.tv_topic_item2_title1)
    TextView tvTopicItem2Title1;
    @BindView(R.id.tv_topic_item2_title2)
    TextView tvTopicItem2Title2;
    @BindView(R.id.ll_topic_item3)
    CardView llTopicItem3;

    @BindView(R.id.iv_topic_item3)
    ImageView ivTopicItem3;
    @BindView(R.id.tv_topic_item3_title1)
    TextView tvTopicItem3Title1;
    @BindView(R.id.tv_topic_item3_title2)
    TextView tvTopicItem3Title2;
    /**
     * Horizontal flash-sale strip. Its adapter's timers are cancelled in onDestroy.
     */
    @BindView(R.id.rcv_miaosha)
    RecyclerView rcvMiaosha;
    /**
     * Pages of virtual-exchange items, rebuilt on each showVirtualList. Page changes move the
     * enabled dot in dotHorizontal.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds the page-indicator dots created in showVirtualList. The enabled child marks the
     * current page.
     */
    @BindView(R.id.dot_horizontal)
    LinearLayout dotHorizontal;
    @BindView(R.id.iv_to_convert)
    ImageView ivToConvert;

    @BindView(R.id.rcv_around_mer)
    RecyclerView rcvAroundMer;
    private FindClassicAdapter findClassicAdapter;
    private FindMiaoshaAdapter findMiaoshaAdapter;
    private MerchantFindListAdapter merchantFindListAdapter;
    /**
     * Copy of the last banner list. onPageClick indexes it with the carousel position, and it is
     * null until showMainBanner runs.
     */
    private List<BannerBean> mainBanerList;
    private List<BannerBean> mainBanerList1;
    @BindView(R.id.tv_huishou)
    TextView tvHuishou;
    @BindView(R.id.tv_maiquan)
    TextView tvMaiquan;
    @BindView(R.id.ll_around_mer)
    LinearLayout llAroundMer;
    @BindView(R.id.tv_all_mer)
    TextView tvAllMer;
    @BindView(R.id.tv_start_study)
    TextView tvStartStudy;
    /**
     * Copy of the theme-plaza list. It is null until showThemePlaza runs, and the rl_1 to rl_4
     * clicks check for that before reading a tag.
     */
    private ArrayList<FindThemePlazza> list4mid;
    /**
     * Copy of the article-theme list. It is null until showArticleTheme runs, and the topic-card
     * and start-study clicks check for that first.
     */
    private List<ArticleThemeBean> themeList;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_shenka)
    TextView tvShenka;
    @BindView(R.id.tv_bianxian)
    TextView tvBianxian;
    /**
     * Page whose dot is enabled. onPageSelected disables this child, enables the new one and
     * stores the new position here.
     */
    private int mCurrentIndex = 0;

    /**
     * Carousel page holder. createView inflates one item_find_banner view and keeps its image
     * view, and onBind loads the page's image URL into it through GlideUtils.loadRoundImage with
     * img_blank_fxbn as the fallback resource. Being a static nested class, it holds no reference
     * to the fragment.
     */
    public static class BannerViewHolder implements MZViewHolder<BannerBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_find_banner, null);
            mImageView = (ImageView) view.findViewById(R.id.iv_card_icon);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerBean data) {
            GlideUtils.loadRoundImage(context, mImageView, data.getImg_url(), R.mipmap.img_blank_fxbn);
        }
    }


    /**
     * Empty body: this screen draws nothing for this contract callback.
     */
    @Override
    public void showSecondBanner(List<BannerBean> data) {

    }

    /**
     * Sends every request the screen needs. The nearby-merchant call passes the city stored in
     * LocationMessage, and the article-theme request passes two empty strings and two zeros.
     */
    @Override
    public void loadDataStart() {
        mPresenter.getMainBanner();
        mPresenter.arroundMerchant(LocationMessage.getCity());
        mPresenter.getThemePlaza();
        mPresenter.getHomeMiaosha();
        mPresenter.getVirtualHomeList();
        mPresenter.getArticlesThemeForDiscover("", "", 0, 0);
        mPresenter.getArticlesForDiscover();
    }

    @Override
    protected void initView() {
        // Default vertical orientation for the article list.
        LinearLayoutManager classicManager = new LinearLayoutManager(getBaseActivity());
        rcvFindBottom.setLayoutManager(classicManager);
        //周围商家
        LinearLayoutManager merchantManager = new LinearLayoutManager(getActivity());
        // Nearby merchants scroll sideways.
        merchantManager.setOrientation(RecyclerView.HORIZONTAL);
        rcvAroundMer.setLayoutManager(merchantManager);
        merchantFindListAdapter = new MerchantFindListAdapter(R.layout.item_merchant_find_list, getActivity());
        rcvAroundMer.setAdapter(merchantFindListAdapter);
        //精选
        findClassicAdapter = new FindClassicAdapter(R.layout.item_find_content, getBaseActivity());
        // Registers tv_card_guide inside each article row as a child-click target for the adapter.
        findClassicAdapter.addChildClickViewIds(R.id.tv_card_guide);
        rcvFindBottom.setAdapter(findClassicAdapter);
        //头部banner
        bannerTop.setIndicatorVisible(false);
        //秒杀
        LinearLayoutManager miaoshaManager = new LinearLayoutManager(getActivity());
        // The flash-sale strip also scrolls sideways.
        miaoshaManager.setOrientation(RecyclerView.HORIZONTAL);
        rcvMiaosha.setLayoutManager(miaoshaManager);
        findMiaoshaAdapter = new FindMiaoshaAdapter(getActivity());
        rcvMiaosha.setAdapter(findMiaoshaAdapter);
        //下拉刷新
        srlMain.setColorSchemeResources(R.color.blue00A4EF);
        // The spinner's slingshot distance is set to 300 pixels.
        srlMain.setSlingshotDistance(300);
    }

    @Override
    protected void initListener() {
        // Banner clicks hand the tapped BannerBean to BannerHelper, which gets the activity and
        // decides what to open.
        bannerTop.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Covers clicks that arrive before showMainBanner has stored a list, or after it
                // stored an empty one. Either case shows a toast instead.
                if (mainBanerList == null || mainBanerList.size() <= 0) {
                    ToastUtils.showLong("暂无轮播数据");
                    return;
                }
                BannerBean data = mainBanerList.get(position);
                BannerHelper.getInstance().dealBanner(data, getActivity());
            }
        });

        // Opens the merchant detail screen, passing the tapped item's id as "id" and its item type
        // as "type".
        merchantFindListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeMerchantBean.ItemsBean itemsBean = (HomeMerchantBean.ItemsBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), MerchantDetailInfoActivity2.class);
                intent.putExtra("id", itemsBean.getId());
                intent.putExtra("type", itemsBean.getItemType());
                startActivity(intent);
            }
        });


        // Opens the article detail screen with the tapped article's int id as the "id" extra.
        findClassicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArticleDetail item = (ArticleDetail) adapter.getItem(position);
                int id = item.getId();
                //跳转详情界面
                Intent intent = new Intent(getActivity(), DelicateArticleActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        // Opens GiftDetailActivity with the item id, a fixed type of 4 and the bank id converted
        // to a string. For example, bank id 12 becomes the extra "12".
        findMiaoshaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MiaoshaItemBean item = (MiaoshaItemBean) adapter.getItem(position);
                LogUtils.i(item.toString());
                int bankId = item.getBank_id();
                int id = item.getId();
                Intent intent = new Intent(getActivity(), GiftDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 4);
                intent.putExtra("bank_id", String.valueOf(bankId));
                startActivity(intent);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the indicator by disabling the old dot before enabling the new one.
                // getChildAt looks up each dot by page index.
                dotHorizontal.getChildAt(mCurrentIndex).setEnabled(false);
                dotHorizontal.getChildAt(position).setEnabled(true);
                mCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Pull-to-refresh is enabled only while the scroll view sits at the top, so a downward
        // drag inside scrolled content scrolls instead of refreshing. For example, scrollY 0
        // enables it and scrollY 40 disables it.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollView.getScrollY() <= 0) {
                    srlMain.setEnabled(true);
                } else {
                    srlMain.setEnabled(false);
                }
            }
        });
        // Repeats every request from loadDataStart except the nearby-merchant one. The spinner
        // stays on until showArticleList or showError is called.
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getMainBanner();
                mPresenter.getThemePlaza();
                mPresenter.getHomeMiaosha();
                mPresenter.getVirtualHomeList();
                mPresenter.getArticlesThemeForDiscover("", "", 0, 0);
                mPresenter.getArticlesForDiscover();
            }
        });
    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter();
    }

    /**
     * The only reaction to an error is stopping the refresh spinner; errorMsg is not displayed.
     */
    @Override
    public void showError(String errorMsg) {
        if (srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }
    }

    /**
     * One ButterKnife handler for all the listed ids, dispatched by view id.
     */
    @OnClick({R.id.iv_to_convert, R.id.ll_topic_item1, R.id.ll_topic_item2, R.id.ll_topic_item3,
            R.id.rl_1,
            R.id.rl_2,
            R.id.rl_3,
            R.id.rl_4, R.id.tv_start_study, R.id.tv_all_mer, R.id.tv_huishou, R.id.tv_maiquan, R.id.tv_more,
            R.id.tv_shenka, R.id.tv_bianxian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_convert:
                startActivity(new Intent(getActivity(), VirtualConvertActivity.class));
                break;
            // Topic cards do nothing until showArticleTheme has stored themeList. Card n reads
            // entry n-1, so the list needs at least that many entries.
            case R.id.ll_topic_item1:
                //模版1
                if (themeList == null) break;
                Intent intent1 = new Intent(getActivity(), ThemePlazaActivity.class);
                intent1.putExtra("id", themeList.get(0).getId());
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.ll_topic_item2:
                //模版2
                if (themeList == null) break;
                Intent intent2 = new Intent(getActivity(), ThemePlazaActivity.class);
                intent2.putExtra("id", themeList.get(1).getId());
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            case R.id.ll_topic_item3:
                //模版3
                if (themeList == null) break;
                Intent intent3 = new Intent(getActivity(), ThemePlazaActivity.class);
                intent3.putExtra("id", themeList.get(2).getId());
                intent3.putExtra("type", 3);
                startActivity(intent3);
                break;
            // The start-study button opens the same screen as topic card 1: entry 0 with type 1.
            case R.id.tv_start_study:
                //开始学习
                if (themeList == null) break;
                Intent intent4mid = new Intent(getActivity(), ThemePlazaActivity.class);
                intent4mid.putExtra("id", themeList.get(0).getId());
                intent4mid.putExtra("type", 1);
                startActivity(intent4mid);
                break;
            // Each grid cell reads the tag of its list4mid entry and passes it to jump, which
            // picks the screen to open.
            case R.id.rl_1:
                if (list4mid == null) break;
                String tag1 = list4mid.get(0).getTag();
                jump(tag1);
                break;
            case R.id.rl_2:
                if (list4mid == null) break;
                String tag2 = list4mid.get(1).getTag();
                jump(tag2);
                break;
            case R.id.rl_3:
                if (list4mid == null) break;
                String tag3 = list4mid.get(2).getTag();
                jump(tag3);
                break;
            case R.id.rl_4:
                if (list4mid == null) break;
                String tag4 = list4mid.get(3).getTag();
                jump(tag4);
                break;
            // Opens the merchant classification list with the title extra "商家".
            case R.id.tv_all_mer:
                //附近商家
                Intent intent = new Intent(getActivity(), ClassifyBusActivity.class);
                intent.putExtra("title", "商家");
                startActivity(intent);
                break;
            // Opens the web view on a fixed page with sell_type 1. The tv_maiquan case below opens
            // the same activity on another page without that extra.
            case R.id.tv_huishou:
                //礼品回收
                Intent intentsell = new Intent(getActivity(), SellQuanWebviewActivity.class);
                intentsell.putExtra("content_url", "https://shop.example/kqh5/#/maGoodList");
                intentsell.putExtra("sell_type", 1);
                startActivity(intentsell);
                break;
            case R.id.tv_maiquan:
                Intent intentquan = new Intent(getActivity(), SellQuanWebviewActivity.class);
                intentquan.putExtra("content_url", "https://shop.example/kqh5/#/sell");
                startActivity(intentquan);
                break;
            case R.id.tv_more:
                //秒杀更多
                Intent intentMore = new Intent(getActivity(), MiaoshaActivity.class);
                startActivity(intentMore);
                break;
            case R.id.tv_shenka:
                //办信用卡
                Intent intentShen = new Intent(getActivity(), AllCreditCardActivity.class);
                startActivity(intentShen);
                break;
            case R.id.tv_bianxian:
                //积分兑换
                startActivity(new Intent(getActivity(), IntegralExchangeMainActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches in two steps: the first switch turns the tag into a code from 0 to 4, and the
     * second starts the matching activity. For example, "LICHENG" gives 3, which opens
     * MileageConvertActivity. A null tag throws NullPointerException at the string switch.
     */
    private void jump(String jumpType) {
        char result;
        switch (jumpType) {
            case "SHUAKA":
                result = 0;
                break;
            case "DUIHUAN":
                result = 1;
                break;
            case "JINGWAI":
                result = 2;
                break;
            case "LICHENG":
                result = 3;
                break;
            case "BANK":
                result = 4;
                break;
            default:
                // 65535 is the largest char value, and the second switch has no case for it, so an
                // unknown tag leads to no navigation.
                result = 65535;
                break;
        }
        switch (result) {
            case 0:
                Intent intent2 = new Intent(getActivity(), HuiCardActivity.class);
                startActivity(intent2);
                break;
            case 1:
                Intent intent = new Intent(getActivity(), VirtualConvertActivity.class);
                startActivity(intent);
                break;
            case 2:
                Intent intent1 = new Intent(getActivity(), OutsideActivity.class);
                startActivity(intent1);
                break;
            case 3:
                Intent intentLicheng = new Intent(getActivity(), MileageConvertActivity.class);
                startActivity(intentLicheng);
                break;
            case 4:
                Intent intentygiftMain = new Intent(getActivity(), GiftConvertActivity.class);
                startActivity(intentygiftMain);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Keeps a copy of the list for click lookup, gives the carousel the same list with a factory
     * that makes a new BannerViewHolder per call, then calls start on the carousel.
     */
    @Override
    public void showMainBanner(List<BannerBean> data) {
        mainBanerList = new ArrayList<>(data);
        bannerTop.setPages(data, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        bannerTop.start();
    }

    /**
     * Expects at least four entries: entries 0 to 3 fill cells 1 to 4, and a shorter list throws
     * IndexOutOfBoundsException at data.get. Titles and subtitles are always set, but an icon is
     * loaded only when its URL is non-empty, so an empty URL leaves whatever image the cell
     * already shows.
     */
    @Override
    public void showThemePlaza(List<FindThemePlazza> data) {
        list4mid = new ArrayList<>(data);
        //四个图（魔方）
        FindThemePlazza findThemePlazza1 = data.get(0);
        String img_url1 = findThemePlazza1.getImg_url();
        String title1 = findThemePlazza1.getTitle();
        String subtitle1 = findThemePlazza1.getSubtitle();
        FindThemePlazza findThemePlazza2 = data.get(1);
        String img_url2 = findThemePlazza2.getImg_url();
        String title2 = findThemePlazza2.getTitle();
        String subtitle2 = findThemePlazza2.getSubtitle();
        FindThemePlazza findThemePlazza3 = data.get(2);
        String img_url3 = findThemePlazza3.getImg_url();
        String title3 = findThemePlazza3.getTitle();
        String subtitle3 = findThemePlazza3.getSubtitle();
        FindThemePlazza findThemePlazza4 = data.get(3);
        String img_url4 = findThemePlazza4.getImg_url();
        String title4 = findThemePlazza4.getTitle();
        String subtitle4 = findThemePlazza4.getSubtitle();
        // Each icon is drawn with 4-pixel rounded corners by Glide's RoundedCorners transform.
        if (!TextUtils.isEmpty(img_url1)) {
            Glide.with(getBaseActivity())
                    .load(img_url1)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                    .into(ivItem1Icon);
        }
        tvItemTitle.setText(title1);
        tvItemTitle2.setText(subtitle1);
        if (!TextUtils.isEmpty(img_url2)) {
            Glide.with(getBaseActivity())
                    .load(img_url2)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                    .into(ivItem2Icon);
        }
        tvItem2Title.setText(title2);
        tvItem2Title2.setText(subtitle2);
        if (!TextUtils.isEmpty(img_url3)) {
            Glide.with(getBaseActivity())
                    .load(img_url3)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                    .into(ivItem3Icon);
        }
        tvItem3Title.setText(title3);
        tvItem3Title2.setText(subtitle3);
        if (!TextUtils.isEmpty(img_url4)) {
            Glide.with(getBaseActivity())
                    .load(img_url4)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                    .into(ivItem4Icon);
        }
        tvItem4Title.setText(title4);
        tvItem4Title2.setText(subtitle4);
    }

    /**
     * Needs three entries, each with a non-null getItem(). Card n shows entry n-1's title as its
     * heading and its item's title as the second line.
     */
    @Override
    public void showArticleTheme(List<ArticleThemeBean> data) {
        themeList = new ArrayList<>(data);
        ArticleThemeBean articleThemeBean1 = data.get(0);
        String img_url1 = articleThemeBean1.getImg_url();
        String title1 = articleThemeBean1.getTitle();
        String subtitle1 = articleThemeBean1.getSubtitle();
        String subtitle21 = articleThemeBean1.getItem().getTitle();
        ArticleThemeBean articleThemeBean2 = data.get(1);
        String img_url2 = articleThemeBean2.getImg_url();
        String title2 = articleThemeBean2.getTitle();
        String subtitle22 = articleThemeBean2.getSubtitle();
        String subtitle23 = articleThemeBean2.getItem().getTitle();
        ArticleThemeBean articleThemeBean3 = data.get(2);
        String img_url3 = articleThemeBean3.getImg_url();
        String title3 = articleThemeBean3.getTitle();
        String subtitle3 = articleThemeBean3.getSubtitle();
        String subtitle24 = articleThemeBean3.getItem().getTitle();
        tvTopicItem1Title1.setText(title1);
        tvTopicItem1Title2.setText(subtitle21);
        tvTopicItem2Title1.setText(title2);
        tvTopicItem2Title2.setText(subtitle23);
        tvTopicItem3Title1.setText(title3);
        tvTopicItem3Title2.setText(subtitle24);
    }

    /**
     * Replaces the article list. The spinner is stopped and the success toast shown only when a
     * pull refresh is in progress, so the first load shows no toast.
     */
    @Override
    public void showArticleList(List<ArticleDetail> data) {
        findClassicAdapter.setNewData(data);
        if (srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
            ToastUtils.showShort("刷新成功");
        }
    }

    /**
     * Replaces the flash-sale items shown in the strip.
     */
    @Override
    public void showHomeMiaoshaList(List<MiaoshaItemBean> data) {
        findMiaoshaAdapter.setNewData(data);
    }

    /**
     * Rebuilds the pager each time with a new adapter over a copy of the data, moves to page 0,
     * then redraws the dots. For example, 5 items give two dots of width w (the value from dip2px
     * for 6), with the second dot offset by a left margin of w and the first enabled; 3 or fewer
     * items leave dotHorizontal empty.
     */
    @Override
    public void showVirtualList(List<VirtualConvertBean> data) {
        //移除之前的图层
        dotHorizontal.removeAllViews();
        ArrayList<VirtualConvertBean> virtualConvertBeans = new ArrayList<>();
        virtualConvertBeans.addAll(data);
        // Pages are child fragments, so they are managed through this fragment's child
        // FragmentManager.
        FindhomeVirtualAdapter findhomeVirtualAdapter = new FindhomeVirtualAdapter(getChildFragmentManager(), virtualConvertBeans);
        viewPager.setAdapter(findhomeVirtualAdapter);
        //设置第一个
        viewPager.setCurrentItem(0);
        //更改指示
        if (data.size() > 3) {
            // Dot diameter, also used as the gap between dots.
            int importantWidth = DensityUtils.dip2px(BaseApplication.getContext(), 6);
            for (int i = 0; i < 2; i++) {
                View view = new View(getActivity());
                view.setBackgroundResource(R.drawable.dot_select_d6_bg);
                view.setEnabled(false);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(importantWidth, importantWidth);
                // Only dots after the first get a left margin, so the row has no leading gap.
                if (i != 0) {
                    layoutParams.leftMargin = importantWidth;
                }
                dotHorizontal.addView(view, layoutParams);
            }
        }
        // The row is empty when three or fewer items arrived, and this check keeps getChildAt(0)
        // from returning null.
        if (dotHorizontal.getChildCount() > 0) {
            dotHorizontal.getChildAt(0).setEnabled(true);
        }
    }

    /**
     * Replaces the nearby-merchant items with this list.
     */
    @Override
    public void showArroundMerchant(List<HomeMerchantBean.ItemsBean> data) {
        merchantFindListAdapter.setNewInstance(data);
    }

    /**
     * Cancels the flash-sale adapter's timers once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        findMiaoshaAdapter.cancelAllTimers();
    }

    /**
     * Returns false for BaseFragment's event-bus option.
     */
    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Layout that holds every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_find;
    }

    /**
     * Empty body: the requests are sent from loadDataStart instead.
     */
    @Override
    protected void initData() {

    }


}
