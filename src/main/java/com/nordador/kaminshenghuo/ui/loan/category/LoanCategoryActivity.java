/*
 * Shows the loan category screen. The fields are filled by LoanCategoryActivity_ViewBinding, and
 * initView relies on them being set: it writes the title and puts an icon on the right-hand title
 * view. The presenter it creates has no data calls, so the screen loads nothing. It only reacts to
 * two clicks: the back control finishes the activity, and a click on the right title is caught but
 * has no branch body.
 */
package com.nordador.kaminshenghuo.ui.loan.category;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;

/**
 * 贷款分类
 */
public class LoanCategoryActivity extends BaseMvpActivity<LoanCategoryPresenter> implements LoanCategoryContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected LoanCategoryPresenter createPresenter() {
        return new LoanCategoryPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_category;
    }

    @Override
    protected void initView() {
        tvTitle.setText("贷款分类");
        tvRightTitle.setVisibility(View.VISIBLE);
        // Resources.getDrawable(int) resolves without a theme.
        // setCompoundDrawablesWithIntrinsicBounds sizes the drawable to its intrinsic width and
        // height, so no separate setBounds call is needed before placing it on the left.
        Drawable drawable = getResources().getDrawable(R.mipmap.img_title_loan_officer);
        tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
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


    /**
     * The view binding attaches this to both ids through debounced listeners, and the switch tells
     * the two sources apart by view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_back:
                this.finish();
                break;
            case R.id.tv_right_title:
                break;
            default:
                break;
        }
    }
}
