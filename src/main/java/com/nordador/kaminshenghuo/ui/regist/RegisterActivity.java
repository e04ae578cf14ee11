/*
 * Registration screen that collects phone, SMS code and password, checks them locally, then asks
 * RegisterPresenter to send a code or to register. A code request starts a 60-second countdown on
 * the code button, but only after the server confirms the code was sent. A successful registration
 * saves the returned user data to shared preferences and returns the account and password as the
 * activity result. It then posts a register event and opens InviteActivity. The screen stays open
 * until the EventBus message for the invite step arrives or the login row is tapped.
 */
package com.nordador.kaminshenghuo.ui.regist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.nordador.kaminshenghuo.enety.UserInfo;
import com.nordador.kaminshenghuo.ui.login.invite.InviteActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.StatusBarFontUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：注册页面
 */
public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.tv_return_login)
    TextView tvReturnLogin;
    @BindView(R.id.et_register_phone)
    EditText etPhone;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.tv_register_code)
    TextView tvRegisterCode;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.tv_register_confirm)
    TextView tvLoginConfirm;
    /**
     * Set when confirm is tapped and read later in showSuccess, so the saved account and the
     * result extras match the values last submitted.
     */
    private String account, pwd;
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // 60 000 ms in total with a tick every 1 000 ms, so the button counts down from about 60
        // seconds.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarFontUtil.setWhiteStatusBarColor(this);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSuccess(UserInfo info) {
        // The account comes from the field captured at submit time; the other values come from the
        // server's UserInfo.
        SharedPreferencesUtils.getInstance().setPrefString("user_account", account);
        SharedPreferencesUtils.getInstance().setPrefString("user_id", info.getUser_id());
        SharedPreferencesUtils.getInstance().setPrefString("phone", info.getPhone());
        SharedPreferencesUtils.getInstance().setPrefString("invite_code", info.getInvite_code());
        SharedPreferencesUtils.getInstance().setPrefString("taoabo_authorize", info.getTaoabo_authorize());
        Intent intent = new Intent();
        intent.putExtra("user_account", account);
        intent.putExtra("user_pwd", pwd);
        setResult(RESULT_OK, intent);
        ToastUtils.showShort("注册成功");
        // Other screens listening on EventBus learn of the registration through this string; this
        // activity is not finished here.
        EventBus.getDefault().post("register_success");
        startActivity(new Intent(this, InviteActivity.class));
    }

    @Override
    public void showInviteCode() {
        // The countdown starts only once the server reports the code as sent, so a failed request
        // leaves the button usable.
        myCountDownTimer.start();
        ToastUtils.showShort("验证码已发送，请注意查收");
    }

    @OnClick({R.id.ll_login, R.id.tv_register_code, R.id.tv_register_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register_confirm:
                pwd = etRegisterPassword.getText().toString().trim();
                account = etPhone.getText().toString().trim();
                String code = etRegisterCode.getText().toString().trim();

                // Checks run in order and stop at the first failure with a toast: empty account or
                // password, then empty code, then a password under six characters (for example,
                // "12345" is rejected by the third check).
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("账号或密码不能为空");
                    break;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("验证码不能为空");
                    break;
                }
                if (pwd.length() < 6) {
                    ToastUtils.showShort("密码不可低于6位");
                    break;
                }
                mPresenter.register(account, code, pwd);
                break;
            case R.id.ll_login:
                finish();
                break;
            case R.id.tv_register_code:
                // Reads the phone afresh instead of using the account field, since a code can be
                // requested before confirm is ever tapped.
                String phone = etPhone.getText().toString().trim();
                if (!AppUtils.isPhoneNumber(phone)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    break;
                }
                mPresenter.getInviteCode(phone);
                break;
        }
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling the button on every tick keeps repeat code requests blocked for the whole
            // countdown.
            tvRegisterCode.setClickable(false);
            // Integer division truncates, so 42 500 ms left shows "42秒".
            tvRegisterCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvRegisterCode.setText("重新获取");
            tvRegisterCode.setClickable(true);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching tvRegisterCode after the activity is gone; the null
        // check covers a destroy before initView ran.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String event) {
        // The registration flow ends here: once the invite step posts receipt_invite, this screen
        // closes.
        if ("receipt_invite".equals(event)) {
            finish();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

}
