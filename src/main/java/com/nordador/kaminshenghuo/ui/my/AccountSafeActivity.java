/*
 * Shows the bound phone number and offers password reset and account cancellation. The phone
 * number comes from the "phone" intent extra and is displayed when initView runs. Cancellation
 * asks for confirmation and then lets the presenter call the server. On success the local login
 * state is wiped, a "cancellation" event is posted on the default EventBus, and the screen closes.
 * The presenter toasts server errors, so showError does nothing here.
 */
package com.nordador.kaminshenghuo.ui.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.ui.login.ResetPasswordActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户安全：绑定手机、修改密码、注销账号
 */
public class AccountSafeActivity extends BaseMvpActivity<AccountSafePresenter> implements AccountSafeContract.View {

    /**
     * Read from the launching intent; a null or empty value is shown as 未绑定.
     */
    private String phone;

    @Override
    protected AccountSafePresenter createPresenter() {
        return new AccountSafePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void getIntent(Intent intent) {
        phone = intent.getStringExtra("phone");
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("账户安全");
        ((TextView) findViewById(R.id.tv_phone)).setText(TextUtils.isEmpty(phone) ? "未绑定" : phone);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rl_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountSafeActivity.this, ResetPasswordActivity.class));
            }
        });
        findViewById(R.id.rl_cancellation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(AccountSafeActivity.this)
                        .setMessage("注销后账号信息将无法恢复，确定注销账号吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Reached only after the positive button is pressed; the negative
                                // button has no listener and only dismisses the dialog.
                                mPresenter.cancellation();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    @Override
    public void showCancellationSuccess() {
        ToastUtils.showShort("账号已注销");
        // 与退出登录（SelfInfoActivity）清除同样的登录信息
        SharedPreferencesUtils.getInstance().setPrefString("user_id", "");
        SharedPreferencesUtils.getInstance().setPrefString("account", "");
        // id is reset to the int 0, while the other keys are cleared to empty strings and isLogin
        // to false.
        SharedPreferencesUtils.getInstance().setPrefInt("id", 0);
        SharedPreferencesUtils.getInstance().setPrefString("phone", "");
        SharedPreferencesUtils.getInstance().setPrefBoolean("isLogin", false);
        SharedPreferencesUtils.getInstance().setPrefString("realname_authorize", "");
        // Posts a plain String, so it reaches EventBus subscribers whose event type is String,
        // along with any other String events they receive.
        EventBus.getDefault().post("cancellation");
        finish();
    }

    @Override
    public void showError(String msg) {

    }
}
