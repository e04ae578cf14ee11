/*
 * Screen that shows the authorisation-password help page with a title and a back button. The
 * fields are filled by the matching ViewBinding class, which also routes the back button's clicks
 * to onViewClicked. There is no intent data or other state.
 */
package com.nordador.kaminshenghuo.ui.cardManage.email;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;

public class EmailAuthoriseActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_authorization;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // tvTitle is usable here only once the binding has assigned it.
        tvTitle.setText("授权密码");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Back simply closes this screen.
        finish();
    }
}
