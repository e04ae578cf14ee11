/*
 * Shows a scrollable screen with a three-image banner and a list of articles for the theme that
 * the current banner page stands for. On creation the presenter fetches the theme list; when it
 * arrives, getThemeList loads the first theme's articles, sets the banner pages and keeps the
 * themes so that banner page i maps to theme i. Swiping the banner asks the presenter for that
 * theme's articles, and each reply replaces the adapter data through showList. Tapping an article
 * opens DelicateArticleActivity with that article's id.
 */
package com.nordador.kaminshenghuo.ui.find.theme_plaza;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.enety.ArticleThemeBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.find.delicate.DelicateArticleActivity;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ThemePlazaActivity extends BaseMvpActivity<ThemePlazaPresenter> implements ThemePlazaContract.View{


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner_top)
    MZBannerView bannerTop;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Renders each ArticleDetail with item_theme_plaza; its data is replaced, not appended, on
     * every showList call.
     */
    private BaseQuickAdapter<ArticleDetail, BaseViewHolder> mAdapter;
    private ViewPager viewPager;
    /**
     * Themes in the order the server returned them; index i is the theme for banner page i. Only
     * getThemeList fills it.
     */
    private List<ArticleThemeBean> requestArticleThemeBeans=new ArrayList<>();
    private int id;
    private int type;
    /**
     * The banner is always given these three local images, not images taken from the themes.
     */
    private ArrayList<Drawable> drawables;

    @Override
    protected void getIntent(Intent intent) {
        // Both extras fall back to 0 when the launching intent does not carry them.
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        LogUtils.i("3333333:"+id+","+type);
    }

    @Override
    protected void initView() {
        tvTitle.setText("卡民学院");
        LinearLayoutManager layoutManager = new LinearLayoutManager(ThemePlazaActivity.this);
        rcvList.setLayoutManager(layoutManager);
        mAdapter = new BaseQuickAdapter<ArticleDetail, BaseViewHolder>(R.layout.item_theme_plaza) {
            @Override
            protected void convert(BaseViewHolder helper, ArticleDetail item) {
                ImageView imageView = helper.getView(R.id.iv_icon);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_time, item.getCreate_time());
                // Shows the click count after a fixed label, so 12 clicks appears as the label
                // followed by 12.
                helper.setText(R.id.tv_browse,"浏览："+item.getClicks());
                GlideUtils.loadRoundImage(ThemePlazaActivity.this,imageView,item.getImg_url());
            }
        };
        rcvList.setAdapter(mAdapter);
        bannerTop.setIndicatorVisible(true);
        Drawable bannerOne = getResources().getDrawable(R.mipmap.img_xbkt01_fx);
        Drawable bannerTwo = getResources().getDrawable(R.mipmap.img_ykzn01_fx);
        Drawable bannerThree = getResources().getDrawable(R.mipmap.img_bkgl01_fx);
        drawables = new ArrayList<>();
        drawables.add(bannerOne);
        drawables.add(bannerTwo);
        drawables.add(bannerThree);
        viewPager = bannerTop.getViewPager();
    }

    @Override
    protected void initListener() {
        bannerTop.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The page position is used directly as an index into requestArticleThemeBeans, so
                // selecting page 1 loads the articles of the second theme the server returned.
                int id = requestArticleThemeBeans.get(i).getId();
                mPresenter.getArcticleList(String.valueOf(id));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // DelicateArticleActivity receives the article's own id under the "id" key, not
                // the row position.
                int id = mAdapter.getItem(position).getId();
                Intent intent = new Intent(ThemePlazaActivity.this, DelicateArticleActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_plaza ;
    }

    @Override
    protected ThemePlazaPresenter createPresenter() {
        return new ThemePlazaPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the only chain that fills the screen, because initData loads nothing.
        mPresenter.getThemeList();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showList(List<ArticleDetail> list) {
        // setNewData swaps in the whole list, so after switching themes only the latest theme's
        // articles are shown.
        mAdapter.setNewData(list);
    }

    @Override
    public void getThemeList(List<ArticleThemeBean> requestArticleThemeBeans) {
        // Loads the first theme's articles right away to match banner page 0. This expects the
        // list to hold at least one theme.
        mPresenter.getArcticleList(String.valueOf(requestArticleThemeBeans.get(0).getId()));
        bannerTop.setPages(drawables, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Copied into the field after the banner pages are set; later page selections read from
        // this copy.
        this.requestArticleThemeBeans.addAll(requestArticleThemeBeans);
    }

    /**
     * Builds each banner page from item_equity_card and loads that page's Drawable into its image
     * view with Glide.
     */
    public static class BannerViewHolder implements MZViewHolder<Drawable> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_equity_card, null);
            // Keeps the image view so that onBind can fill the view this holder created.
            mImageView = (ImageView) view.findViewById(R.id.iv_card_icon);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Drawable data) {
            Glide.with(context).load(data).into(mImageView);
        }
    }
}
