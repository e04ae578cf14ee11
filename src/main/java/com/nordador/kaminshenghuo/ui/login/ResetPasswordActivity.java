/*
 * Screen where the user types a new password twice. A tap on the confirm button checks both
 * entries on the device and, only if they pass, hands them to ResetPasswordPresenter, which sends
 * the request. On success the presenter calls showSuccess, which shows a toast and closes the
 * screen; request failures are toasted by the presenter.
 */
package com.nordador.kaminshenghuo.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.utils.ToastUtils;

/**
 * 重置密码界面
 */
public class ResetPasswordActivity extends BaseMvpActivity<ResetPasswordPresenter> implements  ResetPasswordContract.View {

    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.et_reset_password)
    EditText etResetPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_login_confirm)
    TextView tvLoginConfirm;


    @Override
    protected ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter();
    }

    @Override
    protected void getIntent( Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_psd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {


    }

    /**
     * Only tv_login_confirm is registered, so the switch has a single case. The checks run in
     * order and stop at the first failure: empty new password, empty confirmation, mismatch, then
     * length under 6. Both values are trimmed first, so "123456 " counts as six characters, while
     * "abc12" typed twice passes the match check but is rejected by the length check.
     */
    @OnClick(R.id.tv_login_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_confirm:
                String reset = etResetPassword.getText().toString().trim();
                String confrim = etConfirmPassword.getText().toString().trim();
                if (TextUtils.isEmpty(reset)) {
                    ToastUtils.showShort("密码不可为空");
                    return;
                }
                if (TextUtils.isEmpty(confrim)) {
                    ToastUtils.showShort("确认密码不可为空");
                    return;
                }
                if (!reset.equals(confrim)) {
                    ToastUtils.showShort("请检查两次密码是否一致");
                    return;
                } else {
                    if(reset.length()<6){
                        ToastUtils.showShort("密码不可低于6位");
                        return;
                    }
                    // reset and confrim are equal at this point; both are passed because the
                    // request carries the new password and its confirmation.
                    mPresenter.resetPwd(reset,confrim);
                }
                break;
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * The presenter calls this after a successful response; after the toast, finish closes this
     * screen.
     */
    @Override
    public void showSuccess() {
        ToastUtils.showShort("重置密码成功");
        finish();
    }
}
