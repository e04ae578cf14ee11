/*
 * Asks for a phone number and SMS code and binds that number through the presenter. The code
 * button checks the number's format and asks the presenter to send a code; on success showCode
 * starts a 60-second countdown on that same button. The confirm button checks the number and a
 * non-empty code before calling bindPhone; bindSuccess stores the returned user id and phone in
 * shared preferences and, unless the screen was opened with type 1, posts the "login_success"
 * event before closing.
 */
package com.nordador.kaminshenghuo.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.LoginBean;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号（微信登录的账号没有手机号时）
 */
public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.View {

    @BindView(R.id.et_bind_phone)
    EditText etBindPhone;
    @BindView(R.id.et_bind_code)
    EditText etBindCode;
    @BindView(R.id.tv_bind_code)
    TextView tvBindCode;

    //1：从提现页来，绑定后回到提现；其他：绑定后即登录成功
    private int type;
    private CodeCountDownTimer myCountDownTimer;

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void getIntent(Intent intent) {
        // Defaults to 0 when no "type" extra is given, as when LoginActivity opens this screen
        // after a WeChat login, so that path ends with a login_success post.
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initView() {
        // One timer per screen, driving the code button's countdown text and clickability.
        myCountDownTimer = new CodeCountDownTimer(tvBindCode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ll_back, R.id.tv_bind_code, R.id.tv_bind_confirm})
    public void onViewClicked(View view) {
        String phone = etBindPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_bind_code:
                // Same format check as confirm, so a code is never requested for a number that
                // fails it.
                if (!AppUtils.isPhoneNumber(phone)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    break;
                }
                mPresenter.getCode(phone);
                break;
            case R.id.tv_bind_confirm:
                String code = etBindCode.getText().toString().trim();
                if (!AppUtils.isPhoneNumber(phone)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    break;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("验证码不能为空");
                    break;
                }
                mPresenter.bindPhone(phone, code);
                break;
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showCode() {
        myCountDownTimer.start();
        ToastUtils.showShort("验证码已发送，请注意查收");
    }

    @Override
    public void bindSuccess(LoginBean bean) {
        SharedPreferencesUtils.getInstance().setPrefString("user_id", bean.getUser_id());
        SharedPreferencesUtils.getInstance().setPrefString("phone", bean.getPhone());
        ToastUtils.showShort("绑定成功");
        if (type != 1) {
            // The plain string "login_success" is the signal; subscribers must match this exact
            // text, and LoginActivity posts the same string.
            EventBus.getDefault().post("login_success");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from touching the button after the activity is gone; the null
        // check covers a destroy before initView ran.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }
}
