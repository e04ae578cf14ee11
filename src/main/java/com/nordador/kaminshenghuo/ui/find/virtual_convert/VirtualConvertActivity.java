/*
 * Screen for exchanging virtual benefits, with a bank filter and tabbed pages. On start it asks
 * the presenter for the bank list and for labels with bank_id empty, page 1 and size 15. The bank
 * list fills hotBanks after a leading all-banks entry, and the labels build the pager. Choosing a
 * bank in the popup sets bank_id and posts it as an OnBankSelectEvent; this activity does not
 * reload the labels itself.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.VirtualSelectFragmentAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.event.OnBankSelectEvent;
import com.nordador.kaminshenghuo.view.Select9singleView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟权益兑换
 */
public class VirtualConvertActivity extends BaseMvpActivity<VirtualConvertPresenter> implements VirtualConvertContract.View {

    private View llBack;
    private TextView tvTitle;
    private TextView tvChoose;
    private SlidingTabLayout tablayout;
    private ViewPager viewPager;

    /**
     * Index 0 is the all-banks entry added in showBankList, so popup position i maps to
     * hotBanks.get(i).
     */
    private List<HotBank> hotBanks = new ArrayList<>();
    private Select9singleView popupBankView;
    /**
     * An empty string means all banks.
     */
    public String bank_id = "";

    @Override
    protected VirtualConvertPresenter createPresenter() {
        return new VirtualConvertPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_virtual_convert;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        tvChoose = findViewById(R.id.tv_choose);
        tablayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);
        tvTitle.setText("虚拟权益兑换");
        mPresenter.getBankList();
        // bank_id is still empty here, so labels are requested for all banks.
        mPresenter.getColumn(bank_id, 1, 15);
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
        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankPopup(v);
            }
        });
    }

    private void showBankPopup(View view) {
        // The popup is built once around the hotBanks list and reused on later taps.
        if (popupBankView == null) {
            popupBankView = (Select9singleView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .asCustom(new Select9singleView(this, hotBanks, 0, 0, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Position 0 is the all-banks entry, whose id is never read; choosing
                            // position 2, for example, takes hotBanks.get(2), the second bank from
                            // the server.
                            if (position == 0) {
                                bank_id = "";
                            } else {
                                bank_id = String.valueOf(hotBanks.get(position).getId());
                            }
                            tvChoose.setText(text);
                            // The pages learn about the new filter only through this event.
                            EventBus.getDefault().post(new OnBankSelectEvent(bank_id));
                        }
                    }));
        }
        popupBankView.show();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showBankList(List<HotBank> data) {
        // Added first, so it takes index 0 in hotBanks.
        HotBank bank = new HotBank();
        bank.setShorter_name("全部银行");
        hotBanks.add(bank);
        if (data != null) {
            hotBanks.addAll(data);
        }
    }

    @Override
    public void showLabel(List<HotBank> data) {
        // With null or empty data the pager keeps no adapter.
        if (data == null || data.isEmpty()) {
            return;
        }
        viewPager.setAdapter(new VirtualSelectFragmentAdapter(getSupportFragmentManager(), data));
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        // No title array is passed, so the tab titles come from the adapter's page titles.
        tablayout.setViewPager(viewPager);
    }
}
