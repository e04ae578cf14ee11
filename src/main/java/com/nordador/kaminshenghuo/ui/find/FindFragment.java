/*
 * Fills a discovery screen with banners, shortcut tiles, topic tiles and an article list, and
 * routes taps on them to other activities. initData sends five requests to FindPresenter, and the
 * screen is filled only when the presenter calls back into the show* methods, which bind data to
 * views injected by ButterKnife. showThemePlaza and showArticleTheme also keep copies of their
 * lists in list4mid and themeList. onViewClicked reads those copies by fixed index, so a tile does
 * nothing until its callback has run. Article rows in the bottom RecyclerView open
 * DelicateArticleActivity with the row's id.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.enety.ArticleThemeBean;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.FindThemePlazza;
import com.nordador.kaminshenghuo.enety.HomeMerchantBean;
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.find.delicate.DelicateArticleActivity;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftConvertActivity;
import com.nordador.kaminshenghuo.ui.find.hui_shuaka.HuiCardActivity;
import com.nordador.kaminshenghuo.ui.find.mileage.MileageConvertActivity;
import com.nordador.kaminshenghuo.ui.find.outside.OutsideActivity;
import com.nordador.kaminshenghuo.ui.find.theme_plaza.ThemePlazaActivity;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualConvertActivity;
import com.nordador.kaminshenghuo.utils.GlideImageLoader;
import com.nordador.kaminshenghuo.utils.GlideRounderImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.View {

    @BindView(R.id.banner_find)
    Banner bannerFind;
    @BindView(R.id.tv_miaosha_title)
    TextView tvMiaoshaTitle;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.iv_topic_item1)
    ImageView ivTopicItem1;
    @BindView(R.id.tv_topic_item1_title1)
    TextView tvTopicItem1Title1;
    @BindView(R.id.tv_topic_item1_title2)
    TextView tvTopicItem1Title2;
    @BindView(R.id.ll_topic_item3)
    LinearLayout llTopicItem3;
    @BindView(R.id.iv_topic_item2)
    ImageView ivTopicItem2;
    @BindView(R.id.tv_topic_item2_title1)
    TextView tvTopicItem2Title1;
    @BindView(R.id.tv_topic_item2_title2)
    TextView tvTopicItem2Title2;
    @BindView(R.id.ll_topic_item2)
    LinearLayout llTopicItem2;
    @BindView(R.id.iv_topic_item3)
    ImageView ivTopicItem3;
    @BindView(R.id.tv_topic_item3_title1)
    TextView tvTopicItem3Title1;
    @BindView(R.id.tv_topic_item3_title2)
    TextView tvTopicItem3Title2;
    @BindView(R.id.ll_topic_item1)
    LinearLayout llTopicItem1;
    @BindView(R.id.scrollView_home)
    NestedScrollView scrollViewHome;
    @BindView(R.id.iv_miaosha)
    ImageView ivMiaosha;
    /**
     * The four shortcut tiles rl_1 to rl_4 are drawn by these views: the item1 to item4 icon and
     * title pairs show list4mid entries 0 to 3 in order.
     */
    @BindView(R.id.iv_item1_icon)
    ImageView ivItem1Icon;
    @BindView(R.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R.id.tv_item_title2)
    TextView tvItemTitle2;
    @BindView(R.id.iv_item2_icon)
    ImageView ivItem2Icon;
    @BindView(R.id.tv_item2_title)
    TextView tvItem2Title;
    @BindView(R.id.tv_item2_title2)
    TextView tvItem2Title2;
    @BindView(R.id.iv_item3_icon)
    ImageView ivItem3Icon;
    @BindView(R.id.tv_item3_title)
    TextView tvItem3Title;
    @BindView(R.id.tv_item3_title2)
    TextView tvItem3Title2;
    @BindView(R.id.iv_item4_icon)
    ImageView ivItem4Icon;
    @BindView(R.id.rcv_find_bottom)
    RecyclerView rcvFindBottom;
    @BindView(R.id.tv_item4_title)
    TextView tvItem4Title;
    @BindView(R.id.tv_item4_title2)
    TextView tvItem4Title2;
    @BindView(R.id.banner_find_second)
    Banner bannerFindSecond;
    private List<BannerBean> mainBanerList;
    private List<BannerBean> mainBanerList1;
    /**
     * Topic data from showArticleTheme; it stays null until that callback runs, which is what the
     * topic-tile clicks test before reading indexes 0 to 2.
     */
    private List<ArticleThemeBean> themeList;
    private FindClassicAdapter findClassicAdapter;
    /**
     * Shortcut data from showThemePlaza; rl_1 to rl_4 map onto indexes 0 to 3, and each entry's
     * tag picks the target activity through jump.
     */
    private ArrayList<FindThemePlazza> list4mid;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    /**
     * initListener attaches the item listener to findClassicAdapter, so this method must create
     * the adapter before initListener runs.
     */
    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getBaseActivity());
        rcvFindBottom.setLayoutManager(manager);
        findClassicAdapter = new FindClassicAdapter(R.layout.item_find_content,getBaseActivity());
        // Marks tv_card_guide inside each row as a child-click view, so taps on it are reported as
        // child clicks, not as the item clicks handled in initListener.
        findClassicAdapter.addChildClickViewIds(R.id.tv_card_guide);
        rcvFindBottom.setAdapter(findClassicAdapter);
    }

    @Override
    protected void initListener() {
        findClassicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter's rows are the ArticleDetail list passed to showArticleList, so the
                // cast matches what setNewData stored; the row's int id is sent under the key
                // "id".
                ArticleDetail item = (ArticleDetail) adapter.getItem(position);
                int id = item.getId();
                Intent intent = new Intent(getActivity(), DelicateArticleActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Nothing is drawn here; each view is set only when the presenter calls back into the
        // matching show* method.
        mPresenter.getMainBanner();
        mPresenter.getSecondBanner();
        mPresenter.getThemePlaza();
        mPresenter.getArticlesThemeForDiscover("", "", 0, 0);
        mPresenter.getArticlesForDiscover();

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter();
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMainBanner(List<BannerBean> bannerBeans) {
        // The copy is made before the null check, and new ArrayList throws NullPointerException on
        // a null list, so bannerBeans must not be null.
        mainBanerList = new ArrayList<>(bannerBeans);
        List<Object> images = new ArrayList<>();
        // Each banner contributes its img_url in order and the pages use the rounded
        // GlideRounderImageLoader; an empty list instead gives a single local placeholder drawn by
        // the plain GlideImageLoader. For example, three banners give three URL pages, and zero
        // banners give one placeholder page.
        if (bannerBeans != null && bannerBeans.size() > 0) {
            for (int i = 0; i < bannerBeans.size(); i++) {
                BannerBean bannerBean = bannerBeans.get(i);
                images.add(bannerBean.getImg_url());
            }
            // setImages and setImageLoader configure the banner and start then builds the pages,
            // so start must stay last in the chain.
            bannerFind.setImages(images)
                    .setImageLoader(new GlideRounderImageLoader())
                    .start();
        }else{
            List<Object> list = new ArrayList<>();
            list.add(R.mipmap.img_blank_banner01_sy);
            bannerFind.setImages(list)
                    .setImageLoader(new GlideImageLoader())
                    .start();

        }
    }

    /**
     * ButterKnife sends taps on all eight listed ids here. rl_1 to rl_4 read list4mid and dispatch
     * by tag, rl_5 needs no loaded data, and the three topic tiles pass the id of themeList entry
     * 0, 1 or 2 to ThemePlazaActivity.
     */
    @OnClick({R.id.ll_topic_item1, R.id.ll_topic_item2, R.id.ll_topic_item3, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_1:
                // The null check skips taps made before showThemePlaza has run. For example, if
                // entry 0 has tag "LICHENG", rl_1 opens MileageConvertActivity.
                if (list4mid != null) jump(list4mid.get(0).getTag());
                break;
            case R.id.rl_2:
                if (list4mid != null) jump(list4mid.get(1).getTag());
                break;
            case R.id.rl_3:
                if (list4mid != null) jump(list4mid.get(2).getTag());
                break;
            case R.id.rl_4:
                if (list4mid != null) jump(list4mid.get(3).getTag());
                break;
            case R.id.rl_5:
                //礼品兑换
                startActivity(new Intent(getActivity(), GiftConvertActivity.class));
                break;
            case R.id.ll_topic_item1:
                // While themeList is still null, break leaves the switch without opening anything.
                if (themeList == null) break;
                Intent intent = new Intent(getActivity(), ThemePlazaActivity.class);
                intent.putExtra("id", themeList.get(0).getId());
                startActivity(intent);
                break;
            case R.id.ll_topic_item2:
                if (themeList == null) break;
                Intent intent1 = new Intent(getActivity(), ThemePlazaActivity.class);
                intent1.putExtra("id", themeList.get(1).getId());
                startActivity(intent1);
                break;
            case R.id.ll_topic_item3:
                if (themeList == null) break;
                Intent intent2 = new Intent(getActivity(), ThemePlazaActivity.class);
                intent2.putExtra("id", themeList.get(2).getId());
                startActivity(intent2);
                break;
        }
    }

    /**
     * Works in two steps: the first switch turns the tag into an index and the second starts the
     * activity for that index. "SHUAKA" gives HuiCardActivity, "DUIHUAN" VirtualConvertActivity,
     * "JINGWAI" OutsideActivity and "LICHENG" MileageConvertActivity. An unknown tag leaves i at
     * -1, which reaches default, so nothing opens. tag must not be null, because a switch on a
     * null String throws NullPointerException.
     */
    private void jump(String tag) {
        // -1 matches no case in the second switch, so any tag not listed below ends in default.
        int i = -1;
        switch (tag) {
            case "SHUAKA":
                //刷卡优惠
                i = 0;
                break;
            case "DUIHUAN":
                //虚拟充值
                i = 1;
                break;
            case "JINGWAI":
                //境内外商家
                i = 2;
                break;
            case "LICHENG":
                i = 3;
                break;
        }
        switch (i) {
            case 0:
                Intent intent = new Intent(getActivity(), HuiCardActivity.class);
                startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(getActivity(), VirtualConvertActivity.class);
                startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent(getActivity(), OutsideActivity.class);
                startActivity(intent3);
                break;
            case 3:
                startActivity(new Intent(getActivity(), MileageConvertActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showArroundMerchant(List<HomeMerchantBean.ItemsBean> itemsBeans) {

    }

    @Override
    public void showHomeMiaoshaList(List<MiaoshaItemBean> list) {

    }

    @Override
    public void showVirtualList(List<VirtualConvertBean> convertBeans) {

    }

    @Override
    public void showSecondBanner(List<BannerBean> bannerBeans) {
        // Works as showMainBanner does, but for bannerFindSecond with its own placeholder
        // drawable; bannerBeans must likewise not be null.
        mainBanerList1 = new ArrayList<>(bannerBeans);
        List<Object> images = new ArrayList<>();
        if (bannerBeans != null && bannerBeans.size() > 0) {
            for (int i = 0; i < bannerBeans.size(); i++) {
                BannerBean bannerBean = bannerBeans.get(i);
                images.add(bannerBean.getImg_url());
            }
            bannerFindSecond.setImages(images)
                    .setImageLoader(new GlideRounderImageLoader())
                    .start();
        }else{
            List<Object> list = new ArrayList<>();
            list.add(R.mipmap.img_blank_banner02_sy);
            bannerFindSecond.setImages(list)
                    .setImageLoader(new GlideImageLoader())
                    .start();
        }
    }

    @Override
    public void showThemePlaza(List<FindThemePlazza> plazzas) {
        // Entries 0 to 3 are read without a size check, so plazzas must hold at least four items;
        // the copy in list4mid is what clicks on rl_1 to rl_4 read.
        list4mid = new ArrayList<>(plazzas);
        // For each entry, getTitle goes into the tag local and then the first text view, and
        // getSubtitle goes into the title local and then the second text view.
        FindThemePlazza findThemePlazza = plazzas.get(0);
        String img0 = findThemePlazza.getImg_url();
        String tag0 = findThemePlazza.getTitle();
        String title0 = findThemePlazza.getSubtitle();

        FindThemePlazza findThemePlazza1 = plazzas.get(1);
        String img1 = findThemePlazza1.getImg_url();
        String tag1 = findThemePlazza1.getTitle();
        String title1 = findThemePlazza1.getSubtitle();

        FindThemePlazza findThemePlazza2 = plazzas.get(2);
        String img2 = findThemePlazza2.getImg_url();
        String tag2 = findThemePlazza2.getTitle();
        String title2 = findThemePlazza2.getSubtitle();

        FindThemePlazza findThemePlazza3 = plazzas.get(3);
        String img3 = findThemePlazza3.getImg_url();
        String tag3 = findThemePlazza3.getTitle();
        String title3 = findThemePlazza3.getSubtitle();

        // TextUtils.isEmpty is true for null as well as "", so a missing URL skips the Glide load
        // and the ImageView keeps its current content, while both texts are still set.
        // RoundedCorners(4) gives a 4-pixel corner radius.
        if (!TextUtils.isEmpty(img0)) {
            Glide.with(getBaseActivity())
                    .load(img0)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                    .into(ivItem1Icon);
        }
        tvItemTitle.setText(tag0);
        tvItemTitle2.setText(title0);

        if (!TextUtils.isEmpty(img1)) {
            Glide.with(getBaseActivity())
                    .load(img1)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                    .into(ivItem2Icon);
        }
        tvItem2Title.setText(tag1);
        tvItem2Title2.setText(title1);

        if (!TextUtils.isEmpty(img2)) {
            Glide.with(getBaseActivity())
                    .load(img2)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                    .into(ivItem3Icon);
        }
        tvItem3Title.setText(tag2);
        tvItem3Title2.setText(title2);

        if (!TextUtils.isEmpty(img3)) {
            Glide.with(getBaseActivity())
                    .load(img3)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                    .into(ivItem4Icon);
        }
        tvItem4Title.setText(tag3);
        tvItem4Title2.setText(title3);

    }

    @Override
    public void showArticleTheme(List<ArticleThemeBean> themeBeans) {
        // Entries 0 to 2 are read without a size check, so themeBeans must hold at least three
        // items; themeList keeps the copy the topic-tile clicks read by the same indexes.
        themeList = new ArrayList<>(themeBeans);
        ArticleThemeBean articleThemeBean = themeBeans.get(0);
        String img_url0 = articleThemeBean.getImg_url();
        String title0 = articleThemeBean.getTitle();
        String subtitle0 = articleThemeBean.getSubtitle();

        ArticleThemeBean articleThemeBean1 = themeBeans.get(1);
        String img_url1 = articleThemeBean1.getImg_url();
        String title1 = articleThemeBean1.getTitle();
        String subtitle1 = articleThemeBean1.getSubtitle();

        ArticleThemeBean articleThemeBean2 = themeBeans.get(2);
        String img_url2 = articleThemeBean2.getImg_url();
        String title2 = articleThemeBean2.getTitle();
        String subtitle2 = articleThemeBean2.getSubtitle();

        // Entry 0 fills ivTopicItem1 and its two text views, which sit in ll_topic_item1, the tile
        // whose click passes themeList.get(0).getId(). An empty or null URL skips the image load
        // but still sets the texts.
        if (!TextUtils.isEmpty(img_url0)) {
            GlideUtils.loadRoundImage(getBaseActivity(), ivTopicItem1, img_url0);
        }
        tvTopicItem1Title1.setText(title0);
        tvTopicItem1Title2.setText(subtitle0);

        if (!TextUtils.isEmpty(img_url1)) {
            GlideUtils.loadRoundImage(getBaseActivity(), ivTopicItem2, img_url1);
        }
        tvTopicItem2Title1.setText(title1);
        tvTopicItem2Title2.setText(subtitle1);

        if (!TextUtils.isEmpty(img_url2)) {
            GlideUtils.loadRoundImage(getBaseActivity(), ivTopicItem3, img_url2);
        }
        tvTopicItem3Title1.setText(title2);
        tvTopicItem3Title2.setText(subtitle2);
    }

    @Override
    public void showArticleList(List<ArticleDetail> details) {
        // setNewData replaces the adapter's rows with details rather than appending, so each
        // delivery shows only the latest list, and item clicks read from that list.
        findClassicAdapter.setNewData(details);
    }
}
