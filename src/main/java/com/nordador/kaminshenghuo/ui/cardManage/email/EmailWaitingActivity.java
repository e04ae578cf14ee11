/*
 * Screen shown after a mailbox login succeeds, with a title, a loading image and two controls that
 * both close it. initData loads the loading drawable into the ImageView through Glide. It reads no
 * intent data and keeps no state.
 */
package com.nordador.kaminshenghuo.ui.cardManage.email;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;

public class EmailWaitingActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.tv_button)
    TextView tvButton;


    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_waiting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvTitle.setText("邮箱导入");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The image comes from a local drawable and goes through Glide, not straight to the
        // ImageView.
        Glide.with(this).load(R.drawable.loading).into(ivLoading);

    }


    @OnClick({R.id.ll_back, R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_button:
                // The button closes the screen just as back does, returning the user to whatever
                // lies beneath it, such as the import form.
                finish();
                break;
        }
    }
}
