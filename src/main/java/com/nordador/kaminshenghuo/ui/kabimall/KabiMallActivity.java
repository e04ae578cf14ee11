/*
 * Mall home screen: a horizontal strip of recommended goods, two area entry points, and a tab bar
 * over a ViewPager with one page per category. On creation, on pull-to-refresh and on a
 * "publish_success" bus event, it asks KabiMallPresenter for both the recommended goods and the
 * category list. The presenter answers through showGoodList and showLabelList, and the categories
 * answer is what stops the refresh spinner. The add button checks login, then fetches the account
 * and opens publishing or certification depending on its authorisation flag.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.KabiMallSelectAdapter;
import com.nordador.kaminshenghuo.adapter.KabimallAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.ui.kabimall.activity_area.AreaListActivity;
import com.nordador.kaminshenghuo.ui.kabimall.goods_detail.KabiMallGoodsDetailActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.my.certification.UserCertifActivity;
import com.nordador.kaminshenghuo.utils.Userutils;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KabiMallActivity extends BaseMvpActivity<KabiMallPresenter> implements KabiMallContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rcv_today_good)
    RecyclerView rcvTodayGood;
    @BindView(R.id.tv_more_area)
    TextView tvMoreArea;
    @BindView(R.id.iv_area_logo1)
    ImageView ivAreaLogo1;
    @BindView(R.id.sl_auction_area)
    ShadowLayout slAuctionArea;
    @BindView(R.id.iv_area_logo2)
    ImageView ivAreaLogo2;
    @BindView(R.id.sl_virtual_area)
    ShadowLayout slVirtualArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;
    @BindView(R.id.tv_classify_title)
    TextView tvClassifyTitle;
    @BindView(R.id.tv_area_title)
    TextView tvAreaTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.ll_good_product)
    LinearLayout llGoodProduct;
    /**
     * Adapter of the recommended-goods strip; it is created once in initView and reused, and
     * showGoodList swaps new data into it.
     */
    private KabimallAdapter kabimallAdapter;
    /**
     * Authorisation flag from the last fetched account; only the value "T" lets the user reach the
     * publish screen.
     */
    private String realname_authorize;

    @Override
    protected KabiMallPresenter createPresenter() {
        return new KabiMallPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two requests run independently, so the goods strip and the tabs may fill in either
        // order.
        mPresenter.getGoodList();
        mPresenter.getTabList();
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kabi_mall;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("卡民商城");
        srlRefresh.setColorSchemeResources(R.color.blue00A4EF);
        // Horizontal, non-reversed layout, so the recommended goods scroll sideways in a single
        // row.
        rcvTodayGood.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        kabimallAdapter = new KabimallAdapter(KabiMallActivity.this);
        rcvTodayGood.setAdapter(kabimallAdapter);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initListener() {
        kabimallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter holds KabiMallGoods, so the tapped item is cast back to read its id.
                // That id is passed to the detail screen under both the "id" and "type" extras.
                KabiMallGoods kabiMallGoods = (KabiMallGoods) adapter.getItem(position);
                int category_id = kabiMallGoods.getId();
                Intent intent = new Intent(KabiMallActivity.this, KabiMallGoodsDetailActivity.class);
                intent.putExtra("id", category_id);
                intent.putExtra("type", category_id);
                startActivity(intent);
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getGoodList();
                mPresenter.getTabList();
                // Goes back to the first tab; setColumnAdapter selects tab 0 again once the new
                // categories arrive.
                viewPager.setCurrentItem(0);
            }
        });
        // Pull-to-refresh is only allowed while the app bar is fully expanded
        appBar.addOnOffsetChangedListener((layout, verticalOffset) -> {
            // The offset is 0 when the bar is fully expanded and turns negative as it collapses,
            // for example -120 after scrolling 120 pixels up. Only 0 or above re-enables the
            // swipe.
            if (verticalOffset >= 0) {
                srlRefresh.setEnabled(true);
            } else {
                srlRefresh.setEnabled(false);
            }
        });
    }

    /**
     * Only the "publish_success" code reloads goods and categories; any other string posted on the
     * bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String code) {
        if ("publish_success".equals(code)) {
            mPresenter.getGoodList();
            mPresenter.getTabList();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showGoodList(List<KabiMallGoods> kabiMallGoods) {
        // An empty result hides the whole recommended-goods section instead of showing an empty
        // strip; in that case the adapter keeps its previous data.
        if(!kabiMallGoods.isEmpty()){
            llGoodProduct.setVisibility(View.VISIBLE);
            kabimallAdapter.setNewData(kabiMallGoods);
        }else{
            llGoodProduct.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLabelList(List<HotBank> HotBanks) {
        setColumnAdapter(HotBanks);
        // The categories response ends any refresh in progress, whether it came from a swipe or
        // from a load without one.
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showUserInfo(Account account) {
        realname_authorize = account.getRealname_authorize();
        // "T" opens the publish screen; any other value, including null, sends the user to
        // certification, because "T".equals(null) is false.
        if("T".equals(realname_authorize)){
            Intent intent = new Intent(KabiMallActivity.this, AuctionPublishActivity.class);
            startActivity(intent);
        }else{
            startActivity(UserCertifActivity.class);
        }
    }

    @OnClick({R.id.ll_back, R.id.sl_auction_area, R.id.sl_virtual_area, R.id.iv_blue_add, R.id.tv_more, R.id.tv_more_area})
    public void onViewClicked(View view) {
        // The two area entries open the same list screen and differ only in the "type" extra: 1
        // for the auction area and 2 for the virtual area.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.sl_auction_area:
                Intent intent = new Intent(this, AreaListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.sl_virtual_area:
                Intent intent2 = new Intent(this, AreaListActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            case R.id.iv_blue_add:
                // A logged-in user goes on to an account fetch, whose answer arrives in
                // showUserInfo; anyone else is sent to the login screen.
                if (Userutils.isLogin()) {
                    mPresenter.getUserInfo();
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a spinner that is still running if the screen is left before the categories
        // response arrives.
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    /**
     * Puts an entry with id -1 and a fixed label ahead of the fetched categories, so every fetched
     * category moves one tab to the right. For example, 3 categories give 4 tabs, with the first
     * fetched category on tab 1.
     */
    private void setColumnAdapter(List<HotBank> data) {
        HotBank hotBank = new HotBank();
        hotBank.setId(-1);
        hotBank.setName("全部分类");
        List<HotBank> newData = new ArrayList<>();
        newData.add(hotBank);
        newData.addAll(data);
        // A new pager adapter is built on every categories response, replacing all pages. The tab
        // layout is then attached to the pager again so its tabs match the new pages.
        KabiMallSelectAdapter kabiMallSelectAdapter = new KabiMallSelectAdapter(getSupportFragmentManager(), newData);
        viewPager.setAdapter(kabiMallSelectAdapter);
        viewPager.setCurrentItem(0);
        tablayout.setViewPager(viewPager);
    }
}
