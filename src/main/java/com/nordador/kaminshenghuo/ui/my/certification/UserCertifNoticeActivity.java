/*
 * Shows the outcome of real-name verification as one line of text chosen by the "type" extra, with
 * a back button that closes the screen.
 */
package com.nordador.kaminshenghuo.ui.my.certification;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;

/**
 * 实名认证结果提示：type 0 已实名，type 1 已提交待审核
 */
public class UserCertifNoticeActivity extends BaseActivity {

    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_certif_notice;
    }

    @Override
    protected void getIntent(Intent intent) {
        // A missing extra defaults to 0, so the screen then reads as already verified; any value
        // other than 0 shows the pending-review text.
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("实名认证");
        ((TextView) findViewById(R.id.tv_notice)).setText(type == 0 ? "您已完成实名认证" : "实名信息已提交，请耐心等待审核");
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
    }
}
