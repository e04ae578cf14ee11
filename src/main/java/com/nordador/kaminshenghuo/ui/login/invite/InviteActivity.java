/*
 * Two-step screen that binds the user to an inviter by invite code. The first tap on the OK button
 * looks the code up through InvitePresenter. When a user comes back, findUserBycode switches the
 * screen to a confirmation state that shows that user's nickname, and the next tap binds to that
 * user. A successful bind or a skip posts the "receipt_invite" event on EventBus and closes the
 * screen; a successful bind also closes RegisterActivity.
 */
package com.nordador.kaminshenghuo.ui.login.invite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.UserInfo;
import com.nordador.kaminshenghuo.ui.regist.RegisterActivity;
import com.nordador.kaminshenghuo.utils.AppManager;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 立即邀请好友
 */
public class InviteActivity extends BaseMvpActivity<InvitePresenter> implements InviteContract.View {

    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.ll_invite_hint)
    LinearLayout llInviteHint;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_skip)
    ImageView ivSkip;

    /**
     * Stays false until a lookup returns a user; it decides whether a tap on tv_ok looks up a code
     * or binds.
     */
    private boolean isShow = false;
    /**
     * Starts empty, holds the typed code after the first tap, and is replaced by the server's code
     * once a lookup succeeds; user_id stays null until then.
     */
    private String invite_code ="";
    private String user_id;

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter();
    }

    @Override
    protected void getIntent( Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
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


    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.ll_back, R.id.tv_ok,  R.id.iv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_ok:
                // Example: the user types "AB12" and taps. isShow is false, so the label becomes
                // "OK" (even when the field is empty) and findUserByCode("AB12") runs. If a user
                // comes back, isShow turns true, and the next tap calls bindUser with the returned
                // code and user id. The null checks keep bindUser from running before a lookup has
                // filled user_id.
                if (isShow) {
                    if (invite_code != null && user_id !=null ) {
                        mPresenter.bindUser(invite_code, user_id);
                    }
                }else{
                    tvOk.setText("OK");
                    invite_code = etInviteCode.getText().toString();
                    if (TextUtils.isEmpty(invite_code)) {
                        ToastUtils.showShort("邀请码不可为空");
                    }else {
                        mPresenter.findUserByCode(invite_code);
                    }

                }

                break;
            case R.id.iv_skip:
                EventBus.getDefault().post("receipt_invite");
                finish();
                break;
        }
    }

    /**
     * Also finishes RegisterActivity through AppManager, and posts the same event as the skip
     * path.
     */
    @Override
    public void showSuccess() {
        ToastUtils.showShort("绑定成功");
        AppManager.getInstance().finishActivity(RegisterActivity.class);
        EventBus.getDefault().post("receipt_invite");
        finish();
    }

    /**
     * A null result leaves the screen in its entry state. INVISIBLE hides the code field but keeps
     * its space in the layout.
     */
    @Override
    public void findUserBycode(UserInfo userInfo) {
        if (userInfo!=null) {
            isShow = true;
            tvOk.setText("接受");
            etInviteCode.setVisibility(View.INVISIBLE);
            llInviteHint.setVisibility(View.VISIBLE);
            tvInviteName.setText(userInfo.getNick());
            invite_code=userInfo.getInvite_code();
            user_id = userInfo.getUser_id();

        }
    }
}
