/*
 * Webview screen whose bottom bar depends on the "bottom_type" extra. "daodian" shows one button
 * bar, "hongbao" shows a second bar whose two icons pulse, and anything else hides both. Scrolling
 * down the page hides the active bar and scrolling back up shows it again, using the deltas from
 * ProgressWebView. The share icons render a layout with a generated QR code into a bitmap and send
 * it to WeChat, while the coupon icon opens the inherited meituan_browser address. The looping
 * animations are cancelled in onDestroy.
 */
package com.nordador.kaminshenghuo.ui.webview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.utils.BannerHelper;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.QRCodeUtil;
import com.nordador.kaminshenghuo.utils.ShareUtils;
import com.nordador.kaminshenghuo.utils.Userutils;
import com.nordador.kaminshenghuo.utils.ViewUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WaimaiWebviewActivity extends CommonWebviewActivity {

    /**
     * Views bound by ButterKnife from activity_waimai_webview; ll_button and ll_button_hongbao are
     * the two bottom bars.
     */
    @BindView(R.id.banner_webView)
    ProgressWebView bannerWebView;
    @BindView(R.id.ll_button)
    RelativeLayout llButton;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.ll_button_hongbao)
    RelativeLayout llButtonHongbao;
    @BindView(R.id.iv_hongbao_lingquan)
    ImageView ivHongbaoLingquan;
    @BindView(R.id.iv_hongbao_share)
    ImageView ivHongbaoShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bannerUrl = getIntent().getStringExtra("content_url");
        // Sets the inherited tags field to "daodian" on every launch, whatever bottom_type holds.
        tags = "daodian";
    }

    /**
     * Starts as "", but getIntent replaces it with the extra, which is null when the extra is
     * absent. Because every comparison is written as "literal".equals(bottom_type), null simply
     * selects the hide-both branch.
     */
    private String bottom_type = "";

    @Override
    protected void getIntent(Intent intent) {
        super.getIntent(intent);
        bottom_type = intent.getStringExtra("bottom_type");
    }

    @Override
    protected void initView() {
        super.initView();
        if ("daodian".equals(bottom_type)){
            llButton.setVisibility(View.VISIBLE);
            llButtonHongbao.setVisibility(View.GONE);
        }else if ("hongbao".equals(bottom_type)){
            llButton.setVisibility(View.GONE);
            llButtonHongbao.setVisibility(View.VISIBLE);
            // Only the "hongbao" case starts the pulse, so the AnimatorSet fields stay null in the
            // other cases.
            animation();
        }else {
            llButton.setVisibility(View.GONE);
            llButtonHongbao.setVisibility(View.GONE);

        }

        // dy is t minus oldt from ProgressWebView.onScrollChanged, so moving further down the page
        // gives a positive dy.
        banner_webView.setScrollChangeCallback(new ProgressWebView.onScrollChangeCallback() {
            @Override
            public void onScroll(int dx, int dy) {
                // Only moves of 3 px or more count, and -2 to 2 px leaves the bar alone so tiny
                // jitters don't toggle it. For example, oldt 100 to t 140 gives dy 40 and hides
                // the bar, then 140 back to 120 gives -20 and shows it. With any other bottom_type
                // nothing changes.
                if (dy >= 3) {
                    //隐藏
                    if ("daodian".equals(bottom_type)){
                        llButton.setVisibility(View.GONE);
                    }else if ("hongbao".equals(bottom_type)){
                        llButtonHongbao.setVisibility(View.GONE);
                    }
                } else if (dy <= -3) {
                    //显示
                    if ("daodian".equals(bottom_type)){
                        llButton.setVisibility(View.VISIBLE);
                    }else if ("hongbao".equals(bottom_type)){
                        llButtonHongbao.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waimai_webview;
    }

    @OnClick({R.id.ll_back, R.id.iv_share, R.id.iv_hongbao_lingquan, R.id.iv_hongbao_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button closes the screen. Both share icons lead to the same QR share and
            // need login.
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_hongbao_share:
                if (Userutils.isLogin()) {
                    qr_share();
                } else {
                    startActivity(new Intent(WaimaiWebviewActivity.this, LoginActivity.class));
                }

                break;
            case R.id.iv_hongbao_lingquan:
                // Does nothing when meituan_browser is null or empty.
                if (!TextUtils.isEmpty(meituan_browser))
                    BannerHelper.getInstance().jumpBrowser(meituan_browser,WaimaiWebviewActivity.this);
                break;
        }
    }


    /**
     * Rebuilt on every share; these fields only carry the view and its image between inflating and
     * rendering.
     */
    private View share_view;

    private ImageView iv_qr;

    private void qr_share() {
        // rlParent only supplies layout parameters. Because attachToRoot is false, the view never
        // appears on screen and is drawn straight into a bitmap.
        share_view = LayoutInflater.from(this).inflate(R.layout.share_meituan_qr_view, rlParent, false);

        iv_qr = share_view.findViewById(R.id.iv_qr);
        // Generates a 56 dp square QR code, black on white, for a fixed address.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap("http://dpurl.cn/Tbyepdb",
                DisplayUtil.dip2px(this, 56f),
                DisplayUtil.dip2px(this, 56f),
                "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        iv_qr.setImageBitmap(bitmap);
        // Renders the off-screen share view at 290 by 458 dp and sends the bitmap to WeChat
        // through the Umeng share media.
        ShareUtils.WxBitmapShare(this, ViewUtils.createBitmap(share_view,
                DisplayUtil.dip2px(this, 290f),
                DisplayUtil.dip2px(this, 458f)),
                SHARE_MEDIA.WEIXIN);
    }



    /**
     * The two pulse animations. They are non-null only after animation() has run.
     */
    private AnimatorSet animatorSetsuofang;
    private AnimatorSet animatorSetsuofang2;

    /**
     * Each set scales one icon from 1.0 to 1.1 and back on both axes together, and the set's 1000
     * ms duration applies to both children. A repeat count of -1 is ValueAnimator.INFINITE, so the
     * pulse loops until onDestroy cancels it.
     */
    private void animation() {
        animatorSetsuofang = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ivHongbaoLingquan, "scaleX",1.0f,1.1f,1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ivHongbaoLingquan, "scaleY",1.0f,1.1f,1.0f);
        scaleXAnimator.setRepeatCount(-1);
        scaleYAnimator.setRepeatCount(-1);
        animatorSetsuofang.setDuration(1000);
        animatorSetsuofang.play(scaleXAnimator).with(scaleYAnimator);
        animatorSetsuofang.start();

        animatorSetsuofang2 = new AnimatorSet();
        ObjectAnimator scaleXAnimator2 = ObjectAnimator.ofFloat(ivHongbaoShare, "scaleX",1.0f,1.1f,1.0f);
        ObjectAnimator scaleYAnimator2 = ObjectAnimator.ofFloat(ivHongbaoShare, "scaleY",1.0f,1.1f,1.0f);
        scaleXAnimator2.setRepeatCount(-1);
        scaleYAnimator2.setRepeatCount(-1);
        animatorSetsuofang2.setDuration(1000);
        animatorSetsuofang2.play(scaleXAnimator2).with(scaleYAnimator2);
        animatorSetsuofang2.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null checks cover screens that never started the animation. Cancelling stops the
        // endless loops from keeping the icons animating after the screen is destroyed.
        if (null != animatorSetsuofang) {
            animatorSetsuofang.cancel();
            animatorSetsuofang = null;
        }

        if (null != animatorSetsuofang2) {
            animatorSetsuofang2.cancel();
            animatorSetsuofang2 = null;
        }
    }
}
