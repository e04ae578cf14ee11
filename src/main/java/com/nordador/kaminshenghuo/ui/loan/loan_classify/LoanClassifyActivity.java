/*
 * Hosts the credit category screen: a sliding tab strip over a view pager, plus a drawer that
 * slides in from the right for picking a bank. onCreate builds the drawer first, then asks the
 * presenter for labels and banks. The presenter replies synchronously through showLabelList, which
 * installs the pager adapter and links the tab strip, and through showBankList, which fills the
 * drawer. Picking a bank stores the picked text in bank_id and shows a toast. The loan list
 * callbacks of the shared contract have empty bodies in this class.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_classify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.LoanSelectAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.LoanDetail;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.SelectBankDrawerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

/**
 * 信贷分类
 */
public class LoanClassifyActivity extends BaseMvpActivity<LoanClassifyPresenter> implements LoanClassifyContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.iv_chooseType)
    ImageView ivChooseType;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.linear_image)
    LinearLayout linearImage;
    /**
     * Built once in onCreate and reused for every opening of the popup, so the bank list set on it
     * stays in place between openings.
     */
    private SelectBankDrawerView selectBankDrawerView;
    /**
     * Holds the text passed by the drawer's select callback; it stays null until a bank is picked.
     */
    private String bank_id;

    @Override
    protected LoanClassifyPresenter createPresenter() {
        return new LoanClassifyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback receives the picked row's position and text, and only the text is kept.
        selectBankDrawerView = new SelectBankDrawerView(this, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                bank_id = text;
                ToastUtils.showShort("onclick id:" + text);
            }
        });
        // Both presenter calls reply on this thread before onCreate returns. showBankList
        // therefore depends on selectBankDrawerView having been assigned on the line above.
        mPresenter.getLabelList();
        mPresenter.getBankList();
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_classify;
    }

    @Override
    protected void initView() {
        tvTitle.setText("信贷分类");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.ll_back, R.id.linear_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_image:
                // Shows the same drawer instance from the right edge each time, so its earlier
                // list and state carry over.
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(selectBankDrawerView)
                        .show();
                break;
            case R.id.ll_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLabelList(List<HotBank> list) {
        setColumnAdapter(list);
    }

    @Override
    public void showLoanList(List<LoanDetail> list) {

    }

    @Override
    public void showLoanListMore(List<LoanDetail> list) {

    }

    @Override
    public void showBankList(List<HotBank> list) {
        selectBankDrawerView.setList(list);
    }

    /**
     * setViewPager reads the pages from the pager's adapter, so the adapter must be set before the
     * tab strip is attached.
     */
    private void setColumnAdapter(List<HotBank> list) {
        LoanSelectAdapter adapter = new LoanSelectAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // Selects the first page, the first label in the list, before the tab strip reads the
        // current position.
        viewPager.setCurrentItem(0);
        tablayout.setViewPager(viewPager);
    }

}
