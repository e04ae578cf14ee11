/*
 * Lets the user pick which kind of goods listing to publish and opens PublishGoodEditActivity for
 * it. rl_yikoujia passes type 1 and rl_jingpai passes type 2, but only while isChecked is true;
 * otherwise a toast asks the user to accept the terms first. rl_check flips that flag and swaps
 * the checkbox icon to match. The screen also listens for String events and closes itself on
 * publish_success.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.ui.kabimall.publish.PublishGoodEditActivity;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @intro 拍卖：一口价/竞拍 发布物品类型选择
 */
public class AuctionPublishActivity extends BaseActivity {

    @BindView(R.id.rl_yikoujia)
    RelativeLayout rlYikoujia;
    @BindView(R.id.rl_jingpai)
    RelativeLayout rlJingpai;
    @BindView(R.id.checkbox)
    ImageView checkbox;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Read by both publish entries, and changed only by the rl_check click.
     */
    private boolean isChecked = true;//协议默认勾选


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_publish;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_close, R.id.rl_jingpai, R.id.tv_xieyi, R.id.rl_yikoujia, R.id.rl_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;

            case R.id.rl_jingpai:
                if (isChecked) {
                    Intent intent = new Intent(AuctionPublishActivity.this, PublishGoodEditActivity.class);
                    // Type 2 tells the edit screen which kind to publish; rl_yikoujia below sends
                    // 1.
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong("请同意条款后继续使用");
                }
                break;

            case R.id.tv_xieyi:
                break;

            case R.id.rl_yikoujia:
                if (isChecked) {
                    Intent intent2 = new Intent(AuctionPublishActivity.this, PublishGoodEditActivity.class);
                    intent2.putExtra("type", 1);
                    startActivity(intent2);
                } else {
                    ToastUtils.showLong("请同意条款后继续使用");
                }
                break;

            case R.id.rl_check:
                // The icon is chosen after the flip so it shows the new value. For example,
                // starting from true, one tap sets false and shows icon_uncheck.
                isChecked = !isChecked;
                if (isChecked) {
                    checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_checked));
                } else {
                    checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_uncheck));
                }
                break;
        }
    }

    /**
     * Called on the main thread for every String event; any message other than publish_success is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String msg) {

        if ("publish_success".equals(msg)) {
            finish();
        }
    }

}
