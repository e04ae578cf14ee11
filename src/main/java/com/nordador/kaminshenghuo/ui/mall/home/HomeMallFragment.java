/*
 * Runs the mall home screen. On first load and on every pull-to-refresh it asks MallPresenter for
 * the account, the recommended cards and the tab labels, and the answers come back through the
 * MallContract.View callbacks. The tab labels become child pages in the ViewPager, which is linked
 * to the sliding tab strip. Up to three recommendations fill a left tile and two right tiles, and
 * their CardThemeBean objects are kept so a tap can be handed to BannerHelper. Event bus strings
 * from the login, logout and exchange flows either reload the account header or reset it in place.
 */
package com.nordador.kaminshenghuo.ui.mall.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.HomeMallSelectAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.mall.search.SearchMallHistoryActivity;
import com.nordador.kaminshenghuo.ui.my.taobi.MyTaobiActivity;
import com.nordador.kaminshenghuo.utils.BannerHelper;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMallFragment extends BaseFragment<MallPresenter> implements MallContract.View {
    /**
     * Replaced as a whole by setColumnAdapter with the newest tab labels; it stays empty until the
     * first tab list arrives.
     */
    private List<HotBank> label_list = new ArrayList<>();
    @BindView(R.id.tv_gold_num)
    TextView tvGoldNum;
    @BindView(R.id.iv_my_icon)
    ImageView ivMyIcon;
    @BindView(R.id.ed_search_main)
    TextView edSearchMain;
    @BindView(R.id.iv_left_title)
    ImageView ivLeftTitle;
    @BindView(R.id.iv_left_icon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.ll_left_1)
    LinearLayout llLeft1;
    @BindView(R.id.iv_right_title_1)
    ImageView ivRightTitle1;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.rl_right_1)
    RelativeLayout rlRight1;
    @BindView(R.id.iv_right_title_2)
    ImageView ivRightTitle2;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.rl_right_2)
    RelativeLayout rlRight2;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_right_title1)
    TextView tvRightTitle1;
    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * bean1 to bean3 back the left, first right and second right tiles in that order; each is null
     * when the recommendation list was too short to reach it, and onViewClicked checks for that.
     */
    private CardThemeBean bean1;
    private CardThemeBean bean2;
    private CardThemeBean bean3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_home;
    }

    @Override
    protected void initView() {
        // Lets StatusBarUtil adjust the refresh header's margin against the status bar, so this
        // must run after the views are bound.
        StatusBarUtil.setMargin(getActivity(), header);
    }

    @Override
    protected void initListener() {
        // Only onRefresh does any work; the header-moving and load-more callbacks are left empty.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sends the same three requests as initData. The spinner is stopped only in
                // showLabelList or showError, so a refresh ends when the tab list arrives or any
                // request fails, not when the account or recommendations arrive.
                mPresenter.getUserInfo();
                mPresenter.getRecommendInfo();
                mPresenter.getTabList();
                // Moves back to the first page at once, before the new tab adapter replaces the
                // pages.
                viewPager.setCurrentItem(0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getUserInfo();
        mPresenter.getRecommendInfo();
        mPresenter.getTabList();
    }

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter();
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String message) {
        // Marks the refresh as failed, so a failure in any one of the three requests stops the
        // spinner even if the others succeed.
        refreshLayout.finishRefresh(false);
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this fragment into BaseFragment's event bus hook, which
        // EventBusReceiver below depends on.
        return true;
    }

    @Override
    public void showUserInfo(Account account) {
        String head_url = account.getHead_url();
        // The default mipmap is the fallback image, and it is the same one EventBusReceiver puts
        // back on logout.
        GlideUtils.loadCircleImage(getActivity(), ivMyIcon, head_url, R.mipmap.icon_default_icon);
        tvGoldNum.setText(account.getTaobi());
    }

    @Override
    public void showLabelList(List<HotBank> list) {
        // Builds a fresh pager adapter each time and stops the refresh only afterwards, so the
        // spinner covers the page rebuild.
        setColumnAdapter(list);
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMallList(List<ProductListBean> list) {

    }

    @Override
    public void showCode(String code) {

    }

    @Override
    public void showTaobaoInvitation(TaobaoInvitationBean bean) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showRecommentd(List<CardThemeBean> list) {
        // List positions map to fixed tiles. For example, a two-item list sets bean1 and bean2 but
        // leaves bean3 null, so the second right tile keeps its earlier image and title while taps
        // on it are ignored.
        bean1 = list.size() > 0 ? list.get(0) : null;
        if (bean1 != null) {
            String img_url1 = bean1.getImg_url();
            String title1 = bean1.getTitle();
            GlideUtils.loadImage(getActivity(), ivLeftIcon, img_url1);
            tvLeftTitle.setText(title1);
        }
        bean2 = list.size() > 1 ? list.get(1) : null;
        if (bean2 != null) {
            String img_url2 = bean2.getImg_url();
            String title2 = bean2.getTitle();
            GlideUtils.loadImage(getActivity(), ivRight1, img_url2);
            tvRightTitle1.setText(title2);
        }
        bean3 = list.size() > 2 ? list.get(2) : null;
        if (bean3 != null) {
            String img_url3 = bean3.getImg_url();
            String title3 = bean3.getTitle();
            GlideUtils.loadImage(getActivity(), ivRight2, img_url3);
            tvRightTitle2.setText(title3);
        }
    }

    /**
     * The tiles pass their stored card to BannerHelper and do nothing when no card was assigned.
     */
    @OnClick({R.id.tv_gold_num, R.id.ed_search_main, R.id.ll_left_1, R.id.rl_right_1, R.id.rl_right_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gold_num:
                // An empty or absent user_id preference counts as logged out, so tapping the gold
                // count sends the user to LoginActivity instead of MyTaobiActivity.
                String user_id = SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
                if (!TextUtils.isEmpty(user_id)) {
                    Intent intent = new Intent(getActivity(), MyTaobiActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ed_search_main:
                Intent intent = new Intent(getActivity(), SearchMallHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_left_1:
                if (bean1 != null) {
                    BannerHelper.getInstance().dealBanner(bean1, getActivity());
                }
                break;
            case R.id.rl_right_1:
                if (bean2 != null) {
                    BannerHelper.getInstance().dealBanner(bean2, getActivity());
                }
                break;
            case R.id.rl_right_2:
                if (bean3 != null) {
                    BannerHelper.getInstance().dealBanner(bean3, getActivity());
                }
                break;
        }
    }

    /**
     * A new HomeMallSelectAdapter on the child fragment manager replaces the old pages. The tab
     * strip is attached only after the adapter is set, so it builds its tabs from the new pages.
     */
    private void setColumnAdapter(List<HotBank> list) {
        this.label_list = list;
        HomeMallSelectAdapter selectAdapter = new HomeMallSelectAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(selectAdapter);
        viewPager.setCurrentItem(0);
        tablayout.setViewPager(viewPager);
    }

    /**
     * Delivered on the main thread because it touches views. login_success and
     * taobi_convert_success fetch the account again, while login_quit and cancellation reset the
     * gold count to "0" and restore the default avatar without any request. Any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String code) {
        if ("login_success".equals(code)) {
            mPresenter.getUserInfo();
        } else if ("login_quit".equals(code) || "cancellation".equals(code)) {
            tvGoldNum.setText("0");
            ivMyIcon.setImageResource(R.mipmap.icon_default_icon);
        } else if ("taobi_convert_success".equals(code)) {
            mPresenter.getUserInfo();
        }
    }
}
