/*
 * Shows one credit card passed as a serializable GoodCard under "credit_card": a header with its
 * name, subtitle and rounded picture, then four tabbed fragments, each built from the card id.
 * initView depends on getIntent having already set creditCard, and it does all the setup,
 * including the pager.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.creditCard;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.HomeAdapter;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.allCreditCard.equity.CardEquityFragment;
import com.nordador.kaminshenghuo.ui.allCreditCard.equity.CreditCardBasicInfoFragment;
import com.nordador.kaminshenghuo.ui.allCreditCard.equity.CreditCardFeeFragment;
import com.nordador.kaminshenghuo.ui.allCreditCard.equity.CreditCardIntegralFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用卡详情：卡片权益、积分政策、费用详情、基本信息
 */
public class CreditCardDetailActivity extends BaseActivity {

    private View llBack;
    private TextView tvTitle;
    private ImageView ivCardIcon;
    private TextView tvCardTitle;
    private TextView tvCardSubtitle;
    private SlidingTabLayout slidingTabLayout;
    private ViewPager mViewPager;

    /**
     * Null when the extra is absent; in that case only the screen title is set.
     */
    private GoodCard creditCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_card_detail;
    }

    @Override
    protected void getIntent(Intent intent) {
        creditCard = (GoodCard) intent.getSerializableExtra("credit_card");
    }

    @Override
    protected void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        ivCardIcon = findViewById(R.id.iv_card_icon);
        tvCardTitle = findViewById(R.id.tv_card_title);
        tvCardSubtitle = findViewById(R.id.tv_card_subtitle);
        slidingTabLayout = findViewById(R.id.stl_main);
        mViewPager = findViewById(R.id.vp_main);
        tvTitle.setText("信用卡详情");
        // Without a card the header and pager stay empty, but back still works because all the
        // views are already bound above.
        if (creditCard == null) {
            return;
        }
        tvCardTitle.setText(creditCard.getCard_name());
        tvCardSubtitle.setText(creditCard.getSubtitle());
        GlideUtils.loadRoundImage(this, ivCardIcon, creditCard.getCard_pic());

        // Every tab fragment receives the same card id, converted to a string.
        String id = String.valueOf(creditCard.getId());
        List<Fragment> fragments = new ArrayList<>();
        // The order here must match the titles array below, index for index, so a new tab needs a
        // title at the same position.
        fragments.add(CardEquityFragment.newInstance(id));
        fragments.add(CreditCardIntegralFragment.newInstance(id));
        fragments.add(CreditCardFeeFragment.newInstance(id));
        fragments.add(CreditCardBasicInfoFragment.newInstance(id));
        mViewPager.setAdapter(new HomeAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setCurrentItem(0);
        String[] title = new String[]{"卡片权益", "积分政策", "费用详情", "基本信息"};
        // The number of titles must equal the adapter's page count of four.
        slidingTabLayout.setViewPager(mViewPager, title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
