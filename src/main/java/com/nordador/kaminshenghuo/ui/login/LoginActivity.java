/*
 * Signs the user in by password, by SMS code or through WeChat, and launches registration.
 * onViewClicked checks input per button and hands requests to the presenter, whose results come
 * back through showLoginCode, loginSuccess or wxLoginSuccess; a finished login saves user id and
 * phone to shared preferences, posts the "login_success" event and closes the screen. A WeChat
 * account without a phone is sent to BindPhoneActivity, which finishes the login after binding.
 * Registration returns account and password through onActivityResult and logs in at once in
 * password mode.
 */
package com.nordador.kaminshenghuo.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.LoginBean;
import com.nordador.kaminshenghuo.enety.WxLoginBean;
import com.nordador.kaminshenghuo.ui.regist.RegisterActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 登录界面：账号密码登录、验证码登录、微信登录，去注册
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Request code that picks out the register screen's result in onActivityResult.
     */
    private static final int REQUEST_REGISTER = 1;

    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_login_code)
    TextView tvLoginCode;
    @BindView(R.id.tv_login_switch)
    TextView tvLoginSwitch;

    //true：验证码登录，false：密码登录
    private boolean isCodeLogin = false;
    /**
     * Shared by the code button; started only after the presenter confirms a code was sent.
     */
    private CodeCountDownTimer myCountDownTimer;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        myCountDownTimer = new CodeCountDownTimer(tvLoginCode);
        // Applies the default password mode so only one of the two input areas is visible on first
        // show.
        showLoginType();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ll_back, R.id.tv_login_code, R.id.tv_login_switch, R.id.tv_login_confirm, R.id.tv_register, R.id.iv_wx_login})
    public void onViewClicked(View view) {
        String phone = etLoginPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_login_code:
                // The code request needs a well-formed number; the countdown then keeps the button
                // unclickable for 60 seconds.
                if (!AppUtils.isPhoneNumber(phone)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    break;
                }
                mPresenter.getLoginCode(phone);
                break;
            case R.id.tv_login_switch:
                isCodeLogin = !isCodeLogin;
                showLoginType();
                break;
            case R.id.tv_login_confirm:
                // The mode flag decides which input is checked: code login needs a valid phone
                // format and a code, password login only a non-empty phone and password.
                if (isCodeLogin) {
                    String code = etLoginCode.getText().toString().trim();
                    if (!AppUtils.isPhoneNumber(phone)) {
                        ToastUtils.showShort("请输入正确的手机号码");
                        break;
                    }
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("验证码不能为空");
                        break;
                    }
                    mPresenter.loginByCode(phone, code);
                } else {
                    String pwd = etLoginPassword.getText().toString().trim();
                    if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
                        ToastUtils.showShort("账号或密码不能为空");
                        break;
                    }
                    mPresenter.login(phone, pwd);
                }
                break;
            case R.id.tv_register:
                startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER);
                break;
            case R.id.iv_wx_login:
                // Checks that the WeChat app is installed before asking the Umeng SDK for
                // authorization; without it only a toast is shown.
                if (AppUtils.isAvilible(this, "com.tencent.mm")) {
                    wxAuthorization();
                } else {
                    ToastUtils.showLong("您需要安装微信客户端");
                }
                break;
        }
    }

    private void showLoginType() {
        // Password field and code row are always in opposite states, and the switch label names
        // the mode the next tap would switch to.
        etLoginPassword.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        llLoginCode.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        tvLoginSwitch.setText(isCodeLogin ? "密码登录" : "验证码登录");
    }

    private void wxAuthorization() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The Umeng result map is read by key; a key it lacks gives null, which is passed
                // on as is.
                mPresenter.wxLogin(data.get("openid"), data.get("unionid"), data.get("name"), data.get("iconurl"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShort("授权失败：" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showShort("授权取消");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the Umeng SDK can deliver the WeChat authorization result to the listener
        // in wxAuthorization; it runs for every result, including registration.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //注册成功：带回账号密码，直接登录
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && data != null) {
            String account = data.getStringExtra("user_account");
            String pwd = data.getStringExtra("user_pwd");
            // Forces password mode so the filled-in password is the visible input for the login
            // that follows.
            isCodeLogin = false;
            showLoginType();
            etLoginPhone.setText(account);
            etLoginPassword.setText(pwd);
            mPresenter.login(account, pwd);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoginCode() {
        myCountDownTimer.start();
        ToastUtils.showShort("验证码已发送，请注意查收");
    }

    @Override
    public void loginSuccess(LoginBean bean) {
        saveUser(bean.getUser_id(), bean.getPhone());
        ToastUtils.showShort("登录成功");
        EventBus.getDefault().post("login_success");
        finish();
    }

    @Override
    public void wxLoginSuccess(WxLoginBean bean) {
        // Saved before the phone check, so an unbound WeChat user already has a user id stored
        // while binding.
        saveUser(bean.getUser_id(), bean.getPhone());
        // An empty phone means the account has no bound number; BindPhoneActivity is then started
        // without a type extra, so it defaults to 0 and posts login_success once binding succeeds.
        if (TextUtils.isEmpty(bean.getPhone())) {
            //微信账号未绑定手机号：先绑定，绑定成功后算登录成功
            startActivity(new Intent(this, BindPhoneActivity.class));
        } else {
            ToastUtils.showShort("登录成功");
            EventBus.getDefault().post("login_success");
        }
        // Runs in both branches; in the bind branch the login screen closes while the bind screen
        // opens.
        finish();
    }

    /**
     * Writes the same two preference keys that BindPhoneActivity writes.
     */
    private void saveUser(String user_id, String phone) {
        SharedPreferencesUtils.getInstance().setPrefString("user_id", user_id);
        SharedPreferencesUtils.getInstance().setPrefString("phone", phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer reach tvLoginCode after the activity is
        // destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }
}
