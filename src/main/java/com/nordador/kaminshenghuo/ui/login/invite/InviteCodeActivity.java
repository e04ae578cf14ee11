/*
 * Screen for entering an invite code. The finish button sends a code of at least four characters
 * through InviteCodePresenter, and showSuccess closes the screen after a successful bind. The skip
 * button opens a dialog that either just closes itself or also closes this screen. The back key is
 * consumed in onKeyDown.
 */
package com.nordador.kaminshenghuo.ui.login.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.BlackDialog;

/**
 * 填写邀请码
 */
public class InviteCodeActivity extends BaseMvpActivity<InviteCodePresenter> implements InviteCodeContract.View {

    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;

    @Override
    protected InviteCodePresenter createPresenter() {
        return new InviteCodePresenter();
    }

    @Override
    protected void getIntent( Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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

    @OnClick({R.id.tv_skip, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                // The dialog is held in a final local so that the listener callbacks can dismiss
                // it.
                final BlackDialog build = new BlackDialog(this);
                build.setTitle("没有邀请码?")
                        .setSubTitle(getString(R.string.text_dialog_invite_content))
                        .setInviteBg(true)
                        .setLeftBtnTitle("我再想想")
                        .setRightBtnTitle("继续登陆")
                        .setContentSize(14)
                        .setContentColor(R.color.black)
                        .setOnclickBottonListener(new BlackDialog.OnclickBottonListener() {
                            // The positive and close callbacks only dismiss the dialog; the
                            // negative callback is the only one that also finishes this screen,
                            // leaving it without a code.
                            @Override
                            public void onPositiveClick() {
                                build.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                build.dismiss();
                                InviteCodeActivity.this.finish();
                            }
                            @Override
                            public void onCloseDialog() {
                                build.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.tv_finish:
                // The trimmed length is checked, so "12 " fails with length 2 and "1234" is sent;
                // there is no upper limit and no character check here.
                String inviteCode = etInviteCode.getText().toString().trim();
                if (inviteCode.length()<4){
                    ToastUtils.showShort("至少输入4位数的验证码");
                }else {
                    mPresenter.bindInviteCode(inviteCode);
                }


                break;
        }
    }

    /**
     * Returns true only for the back key, reporting it as handled so it does not go on to the
     * default handling; every other key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * The presenter calls this after the bind request succeeds.
     */
    @Override
    public void showSuccess() {
        ToastUtils.showLong("绑定成功！");
        finish();
    }



}
