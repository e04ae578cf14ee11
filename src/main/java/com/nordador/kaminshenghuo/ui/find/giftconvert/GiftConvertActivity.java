/*
 * A screen of three gift tabs. Each tab is a GiftCardFragment for one type, held in a
 * NoScrollViewPager and labelled by a SlidingTabLayout. The fragments load and show their own
 * lists, so this activity's view callbacks do nothing, and the back button only finishes the
 * screen.
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.HomeAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.GiftItemBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class GiftConvertActivity extends BaseMvpActivity<GiftConvertPresenter> implements GiftConvertContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.iv_miaosha_title)
    ImageView ivMiaoshaTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    private List<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_convert;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        tvTitle.setText("卡民有礼");
    }

    @Override
    protected void initData() {
        mFragments = new ArrayList<>();
        // The number passed here becomes that fragment's "type" argument and is sent with each of
        // its list requests.
        mFragments.add(GiftCardFragment.newInstance(3));
        mFragments.add(GiftCardFragment.newInstance(2));
        mFragments.add(GiftCardFragment.newInstance(1));
        HomeAdapter adapter = new HomeAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so all three fragments stay alive, and their lists and
        // filters survive tab switches.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setCurrentItem(0);
        // Labels line up with the fragment order: the first label goes with type 3, the second
        // with type 2 and the third with type 1.
        tablayout.setViewPager(viewPager, new String[]{"激活礼", "分期礼", "邀请礼"});
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected GiftConvertPresenter createPresenter() {
        return new GiftConvertPresenter();
    }

    @Override
    public void showList(List<GiftItemBean> list) {

    }

    @Override
    public void showListMore(List<GiftItemBean> list) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showBankList(List<HotBank> list) {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        this.finish();
    }
}
