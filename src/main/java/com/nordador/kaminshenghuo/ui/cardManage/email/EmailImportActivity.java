/*
 * Collects an email address and authorisation password for one provider and asks the server to
 * import bills from that mailbox. The EmailBean and id come from the intent. initView uses the
 * bean to show the provider's suffix and logo and to keep its mail_type. On confirm, the three
 * text values are checked in turn, and the local part plus suffix is sent with the password and
 * mail_type through EmailImportPresenter.emailLogin. When the presenter reports success,
 * loginSuccess posts an EventBus event and opens the waiting screen. The help icon opens a web
 * page.
 */
package com.nordador.kaminshenghuo.ui.cardManage.email;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.EmailBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class EmailImportActivity extends BaseMvpActivity<EmailImportPresenter> implements EmailImportContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_email_logo)
    ImageView ivEmailLogo;
    @BindView(R.id.et_email_address)
    EditText etEmailAddress;
    @BindView(R.id.tv_email_end)
    TextView tvEmailEnd;
    @BindView(R.id.et_email_password)
    EditText etEmailPassword;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Set in getIntent and read in initView; initView dereferences it, so the launching intent
     * must carry an "email" extra.
     */
    private EmailBean email;
    /**
     * Passed through unchanged as the first argument of emailLogin.
     */
    private String id;
    /**
     * Copied from the bean in initView and sent with the login request.
     */
    private String mail_type;

    @Override
    protected void getIntent(Intent intent) {
        email = (EmailBean) intent.getSerializableExtra("email");
        id = intent.getStringExtra("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emai_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected EmailImportPresenter createPresenter() {
        return new EmailImportPresenter();
    }

    @Override
    protected void initView() {
        tvTitle.setText("邮箱导入");

        // The suffix shown next to the address field is the part appended to the typed text on
        // confirm.
        tvEmailEnd.setText(email.getMail_suffix());

        // The logo is loaded only when the bean supplies one; otherwise the ImageView keeps its
        // layout default.
        if (email.getMail_logo() != null) {
            GlideUtils.loadImage(this, ivEmailLogo, email.getMail_logo());
        }
        mail_type = email.getMail_type();

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.ll_back, R.id.iv_question, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // One handler serves all three bound views, chosen by view id.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_question:
                Intent intent = new Intent(this, CommonWebviewActivity.class);
                // Opens the authorisation help page in the shared web view screen through its
                // content_url extra.
                intent.putExtra("content_url", "http://help.example/help/#/auth");
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                // Address and password are used as typed, without trimming, while the suffix on
                // the next line is trimmed.
                String etEmailAddress_s = etEmailAddress.getText().toString();
                String etEmailPassword_s = etEmailPassword.getText().toString();
                String tvEmailEnd_s = tvEmailEnd.getText().toString().trim();
                // The checks run in order and stop at the first empty value, so only one toast
                // appears per tap; a value of only spaces still passes the address and password
                // checks.
                if (TextUtils.isEmpty(etEmailAddress_s)) {
                    ToastUtils.showShort("邮箱地址不可为空");
                    return;
                } else if (TextUtils.isEmpty(etEmailPassword_s)) {
                    ToastUtils.showShort("邮箱授权密码不可为空");
                    return;
                } else if (TextUtils.isEmpty(tvEmailEnd_s)) {
                    ToastUtils.showShort("邮箱后缀不可为空");
                    return;
                }
                mPresenter.emailLogin(id, etEmailAddress_s + tvEmailEnd_s, etEmailPassword_s, mail_type);
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void loginSuccess() {
        // The string event lets other subscribers react to the import; this screen stays on the
        // back stack under the waiting screen.
        EventBus.getDefault().post("email_login_success");
        startActivity(EmailWaitingActivity.class);
    }
}
