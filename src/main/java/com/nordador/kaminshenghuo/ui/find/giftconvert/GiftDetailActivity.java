/*
 * Shows the detail screen for one bank card promotion of one of five kinds, chosen by the integer
 * type from the launching intent: invite gift, installment gift, card-use gift, flash sale or
 * overseas cashback. onCreate asks the presenter for the matching detail, and initView shows or
 * hides layout sections for that kind. The presenter then calls back into showDetail,
 * showMiaoshaDetail or OutsideDetail, which fill the views, start a countdown, render HTML content
 * in the WebView and request bank info. Fields set by those callbacks are shared state that the
 * click handler and share read later, so exchanging and sharing only carry real values once a
 * detail response has arrived. For overseas cashback the user can record a spend through a dialog,
 * and the detail is then fetched again to refresh the progress bar.
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.GiftDetailBean;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.enety.OutsideBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.StringUtils;
import com.nordador.kaminshenghuo.utils.TimeUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.AppointmentDialog;
import com.nordador.kaminshenghuo.view.OutsideDialog;
import com.nordador.kaminshenghuo.view.autolayout.AutoImageView;
import com.nordador.kaminshenghuo.view.progressbar.NumberProgressBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Formatter;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as the View side of GiftDetailContract: the presenter from createPresenter performs the
 * requests and answers through the show methods below, and its getBankInfo answer goes to
 * showBankDetail.
 */
public class GiftDetailActivity extends BaseMvpActivity<GiftDetailPresenter> implements GiftDetailContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_djs)
    TextView tvDjs;
    @BindView(R.id.tv_huodong_title)
    TextView tvHuodongTitle;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.iv_jine)
    ImageView ivJine;
    @BindView(R.id.tv_qishu)
    TextView tvQishu;
    @BindView(R.id.iv_qishu)
    ImageView ivQishu;
    @BindView(R.id.rl_countdown_bg)
    RelativeLayout rlCountdownBg;
    @BindView(R.id.rl_interest)
    RelativeLayout rlInterest;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_cutdown)
    LinearLayout llCutdown;
    @BindView(R.id.iv_blue_label3)
    ImageView ivBlueLabel3;
    @BindView(R.id.iv_img_zhi)
    ImageView ivImgZhi;
    @BindView(R.id.iv_img)
    AutoImageView ivImg;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_remind_label)
    ImageView ivRemindLabel;
    @BindView(R.id.tv_remind_title)
    TextView tvRemindTitle;
    @BindView(R.id.tv_remind_content)
    TextView tvRemindContent;
    @BindView(R.id.rl_reminder)
    RelativeLayout rlReminder;
    @BindView(R.id.iv_time_label)
    ImageView ivTimeLabel;
    @BindView(R.id.tv_time_content)
    TextView tvTimeContent;
    @BindView(R.id.rl_activity_time)
    RelativeLayout rlActivityTime;
    @BindView(R.id.iv_join_label)
    ImageView ivJoinLabel;
    @BindView(R.id.tv_join_content1)
    TextView tvJoinContent1;
    @BindView(R.id.tv_join_content2)
    TextView tvJoinContent2;
    @BindView(R.id.iv_gift_label)
    ImageView ivGiftLabel;
    @BindView(R.id.rcv_gift_list)
    RecyclerView rcvGiftList;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_standard_label)
    ImageView ivStandardLabel;
    @BindView(R.id.tv_standard_jine)
    TextView tvStandardJine;
    @BindView(R.id.tv_standard_qishu)
    TextView tvStandardQishu;
    @BindView(R.id.rl_standard)
    RelativeLayout rlStandard;
    @BindView(R.id.ll_gift_bottom)
    LinearLayout llGiftBottom;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;
    @BindView(R.id.tv_convert_btn)
    TextView tvConvertBtn;
    @BindView(R.id.tv_maohao1)
    TextView tvMaohao1;
    @BindView(R.id.tv_maohao2)
    TextView tvMaohao2;
    @BindView(R.id.iv_flow_label)
    ImageView ivFlowLabel;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.iv_miaosha_label)
    ImageView ivMiaoshaLabel;
    @BindView(R.id.tv_start_year)
    TextView tvStartYear;
    @BindView(R.id.tv_start_yue)
    TextView tvStartYue;
    @BindView(R.id.tv_start_day)
    TextView tvStartDay;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_year)
    TextView tvEndYear;
    @BindView(R.id.tv_end_yue)
    TextView tvEndYue;
    @BindView(R.id.tv_end_day)
    TextView tvEndDay;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_miaosha_time)
    RelativeLayout rlMiaoshaTime;
    @BindView(R.id.ll_miaosha_bottom)
    LinearLayout llMiaoshaBottom;
    @BindView(R.id.rcv_flow_list)
    RecyclerView rcvFlowList;
    @BindView(R.id.rl_activity_flow)
    RelativeLayout rlActivityFlow;
    @BindView(R.id.iv_award_label)
    ImageView ivAwardLabel;
    @BindView(R.id.tv_award_rule_title)
    TextView tvAwardRuleTitle;
    @BindView(R.id.tv_award_rule)
    TextView tvAwardRule;
    @BindView(R.id.rl_award_rule)
    RelativeLayout rlAwardRule;
    @BindView(R.id.tv_miaosha_countdown)
    TextView tvMiaoshaCountdown;
    @BindView(R.id.tv_miaosha_go)
    TextView tvMiaoshaGo;
    @BindView(R.id.rl_bottom_btn)
    RelativeLayout rlBottomBtn;
    @BindView(R.id.fl_join_way)
    FrameLayout flJoinWay;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.iv_progress_cursor)
    ImageView ivProgressCursor;
    @BindView(R.id.tv_activity_finish)
    TextView tvActivityFinish;
    @BindView(R.id.rl_return_middle)
    RelativeLayout rlReturnMiddle;
    @BindView(R.id.ll_already_return)
    LinearLayout llAlreadyReturn;
    @BindView(R.id.tv_already_return)
    TextView tvAlreadyReturn;
    @BindView(R.id.ll_max_return)
    LinearLayout llMaxReturn;
    @BindView(R.id.tv_max_return)
    TextView tvMaxReturn;
    @BindView(R.id.fl_progress)
    FrameLayout flProgress;
    @BindView(R.id.ll_favorite)
    LinearLayout llFavorite;
    @BindView(R.id.tv_remark_btn)
    TextView tvRemarkBtn;
    @BindView(R.id.webView1)
    WebView webView1;
    @BindView(R.id.tv_return_percent)
    TextView tvReturnPercent;
    @BindView(R.id.tv_return_max_money)
    TextView tvReturnMaxMoney;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.progress_bar)
    NumberProgressBar progressBar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar1;


    /**
     * Promotion kind from the intent: 1 invite gift, 2 installment gift, 3 card-use gift, 4 flash
     * sale, 5 overseas cashback, or -1 when the extra is missing. Layout, requests, countdown text
     * and share link all branch on it.
     */
    private int type;
    /**
     * Id from the intent, sent with every detail request and with jiyibi; activity_id holds the id
     * returned in the response, and share uses that one.
     */
    private int id;
    /**
     * Overwritten by each detail callback with the response's bank id just before getBankInfo is
     * requested.
     */
    private String bank_id;

    private int activity_id;
    private String bank_name;
    /**
     * Image shown at the top of the screen and reused as the share thumbnail.
     */
    private String img_url;
    //分享用
    private String title;
    /**
     * Share description; title above is appended to the bank name to form the share title.
     */
    private String subtitle;
    /**
     * Passed as the package name when exchange_platform is "1"; it stays empty until
     * showBankDetail delivers bank info.
     */
    private String android_id = "";
    /**
     * Invite-gift steps from showDetail; the flow adapter reads its size to find the last row.
     */
    private List<GiftDetailBean.StepListBean> stepList;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<GiftDetailBean.StepListBean, BaseViewHolder> flowAdapter;
    /**
     * Code chosen on in onViewClicked; exchange_url is opened in a WebView for "2" and shown as
     * the dialog message for "3".
     */
    private String exchange_platform;
    private String exchange_url;
    /**
     * At most one timer is kept: setCountDownView cancels the previous one before starting a new
     * one, and onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;
    /**
     * Pixel widths of the progress bar and its cursor image, measured once after layout and used
     * by OutsideDetail to position the cursor.
     */
    private int progress_width, cursor_width;
    /**
     * Flash sale id, used only as the id in the flash sale share link.
     */
    private int miaosha_id;

    /**
     * Minimum spend for overseas cashback as an integer string; "0" until OutsideDetail sets it,
     * and both shown in and compared against the record-spend dialog.
     */
    private String starting = "0";
    private OutsideDialog dialog;
    private String miaosha_start_time = "";
    private String city;
    /**
     * Date part of today's flash sale start, added to the flash sale share link; empty until
     * showMiaoshaDetail runs.
     */
    private String web_cutdown_time = "";

    /**
     * Every callback is empty, so the screen ignores whether sharing started, succeeded, failed or
     * was cancelled.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected GiftDetailPresenter createPresenter() {
        return new GiftDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_detail;
    }

    /**
     * Missing int extras become -1. A missing type then falls to the overseas-cashback layout in
     * initView but to getDetail in onCreate.
     */
    @Override
    protected void getIntent(Intent intent) {
        type = intent.getIntExtra("type", -1);
        id = intent.getIntExtra("id", -1);
        bank_id = intent.getStringExtra("bank_id");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fixed city name is used when no location is known; the city goes with every bank info
        // request.
        city = LocationMessage.getCity() == null ? "杭州" : LocationMessage.getCity();
        // type is read after super.onCreate, so it must already have been set from the intent by
        // then; only one of the three detail requests is sent.
        if (type == 4) {//秒杀
            mPresenter.getMiaoshaDetail(String.valueOf(id));
        } else if (type == 5) {//境外返现
            mPresenter.getOutsideDetail(String.valueOf(id));
            // Widths are zero until the first layout pass, so they are captured in a global layout
            // listener rather than read directly here.
            progressBar1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes it run once; global layout fires on every
                    // later layout change too.
                    progressBar1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    progress_width = progressBar1.getMeasuredWidth();
                }
            });
            ivProgressCursor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ivProgressCursor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    cursor_width = ivProgressCursor.getMeasuredWidth();
                }
            });
        } else {
            mPresenter.getDetail(id);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_share_huicard), null, null, null);
        // Each branch sets the visibility of the sections for one kind. Sections a branch does not
        // touch keep their layout-file visibility, and detail callbacks may hide more when their
        // data is empty.
        if (type == 3) {//用卡礼
            tvTitle.setText("用卡礼详情");

            rlActivityTime.setVisibility(View.VISIBLE);
            //活动参与方式
            flJoinWay.setVisibility(View.VISIBLE);
            rlStandard.setVisibility(View.GONE);
            rlGift.setVisibility(View.VISIBLE);
            rlActivityFlow.setVisibility(View.GONE);
            rlAwardRule.setVisibility(View.GONE);
            rlMiaoshaTime.setVisibility(View.GONE);
            llGiftBottom.setVisibility(View.VISIBLE);
            llMiaoshaBottom.setVisibility(View.GONE);
            //返现额
            rlReturn.setVisibility(View.GONE);
        } else if (type == 2) {//分期礼
            tvTitle.setText("分期礼详情");

            rlActivityTime.setVisibility(View.VISIBLE);
            flJoinWay.setVisibility(View.GONE);
            rlGift.setVisibility(View.VISIBLE);
            rlStandard.setVisibility(View.VISIBLE);
            rlActivityFlow.setVisibility(View.GONE);
            rlAwardRule.setVisibility(View.GONE);
            rlMiaoshaTime.setVisibility(View.GONE);
            llGiftBottom.setVisibility(View.VISIBLE);
            llMiaoshaBottom.setVisibility(View.GONE);

            rlReturn.setVisibility(View.GONE);
        } else if (type == 1) {//邀请礼
            tvTitle.setText("邀请礼详情");

            rlActivityTime.setVisibility(View.VISIBLE);
            flJoinWay.setVisibility(View.GONE);
            rlStandard.setVisibility(View.GONE);
            rlGift.setVisibility(View.VISIBLE);
            rlActivityFlow.setVisibility(View.VISIBLE);
            rlAwardRule.setVisibility(View.VISIBLE);
            rlMiaoshaTime.setVisibility(View.GONE);
            llGiftBottom.setVisibility(View.VISIBLE);
            llMiaoshaBottom.setVisibility(View.GONE);

            rlReturn.setVisibility(View.GONE);

            //步骤list
            rcvFlowList.setLayoutManager(new LinearLayoutManager(this));

            // Adapter for the invite-gift steps; it is created only in this branch, and showDetail
            // fills it only when type is 1.
            flowAdapter = new BaseQuickAdapter<GiftDetailBean.StepListBean, BaseViewHolder>(R.layout.item_activity_flow) {

                @Override
                protected void convert(BaseViewHolder helper, GiftDetailBean.StepListBean item) {
                    // Labels come from the row position, so the first row reads Step1, the second
                    // Step2, and so on.
                    int position = helper.getLayoutPosition();
                    helper.setText(R.id.tv_step, "Step" + (position + 1))
                            .setText(R.id.tv_flow_time, item.getStep_time())
                            .setText(R.id.tv_flow_content, item.getStep_content());
                    if (stepList != null && !stepList.isEmpty()) {
                        // The connector image is hidden on the last row only, so no connector
                        // trails the final step; with three steps, position 2 hides it.
                        if (position == stepList.size() - 1) {
                            helper.setVisible(R.id.iv_maohao, false);
                        } else {
                            helper.setVisible(R.id.iv_maohao, true);
                        }
                    }
                }
            };
            rcvFlowList.setAdapter(flowAdapter);
            rcvFlowList.addItemDecoration(new SpaceItemDecoration(0, DisplayUtil.dip2px(this, 6f)));
        } else if (type == 4) {//秒杀
            tvTitle.setText("秒杀详情");

            flJoinWay.setVisibility(View.GONE);
            rlStandard.setVisibility(View.GONE);
            rlActivityFlow.setVisibility(View.GONE);
            rlAwardRule.setVisibility(View.VISIBLE);
            tvAwardRuleTitle.setText("活动规则");
            rlCountdownBg.setVisibility(View.GONE);
            rlActivityTime.setVisibility(View.GONE);
            rlGift.setVisibility(View.GONE);
            rlMiaoshaTime.setVisibility(View.VISIBLE);
            llGiftBottom.setVisibility(View.GONE);
            llMiaoshaBottom.setVisibility(View.VISIBLE);

            rlReturn.setVisibility(View.GONE);
        } else {//境外返现
            tvTitle.setText("境外返现详情");
            rlReturn.setVisibility(View.VISIBLE);
            rlInterest.setVisibility(View.GONE);
            rlActivityTime.setVisibility(View.VISIBLE);
            flJoinWay.setVisibility(View.GONE);
            rlStandard.setVisibility(View.GONE);
            rlActivityFlow.setVisibility(View.GONE);
            rlAwardRule.setVisibility(View.GONE);
            llGiftBottom.setVisibility(View.GONE);
            tvConvertBtn.setText("了解更多");
        }
        //里面gift的list
        rcvGiftList.setLayoutManager(new LinearLayoutManager(this));
        // Plain list of gift description strings, shared by all kinds; showDetail supplies the
        // data.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_activity_gift) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content, item);
            }
        };
        rcvGiftList.setAdapter(mAdapter);
        rcvGiftList.addItemDecoration(new SpaceItemDecoration(0, DisplayUtil.dip2px(this, 15f)));

    }


    /**
     * 设置倒计时
     *
     * @param millisInFuture
     */
    private void setCountDownView(long millisInFuture) {
        // Cancelling first stops an older timer from writing into the same views, which matters
        // when a detail is fetched again, as after showJiyibiSuccess.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once per second. A zero or negative duration, such as a time already past, goes
        // straight to onFinish.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (type == 4) {
                    // Flash sale shows hours, minutes and seconds in one text, counting toward
                    // today's start time.
                    String str = stringForTime(millisUntilFinished);
                    //00:00:00
                    tvMiaoshaCountdown.setText(str);
                } else {
                    // The other kinds split TimeUtils.formatTime on colons and read parts 0 to 3
                    // as days, hours, minutes and seconds, so that format must yield four fields.
                    String left = TimeUtils.formatTime(millisUntilFinished);
                    String[] split = left.split(":");
                    if (tvDay != null) {
                        tvDay.setText(split[0] + "天");
                    }
                    if (tvHour != null) {
                        tvHour.setText(split[1]);
                    }
                    if (tvMinute != null) {
                        tvMinute.setText(split[2]);
                    }
                    if (tvSecond != null) {
                        tvSecond.setText(split[3]);
                    }
                }
            }

            @Override
            public void onFinish() {
                // At zero the flash sale button changes to a go-now label; the other kinds grey
                // out the countdown block, mark the activity as ended and show all zeros.
                if (type == 4) {//秒杀
                    tvMiaoshaGo.setText("立即前往");
                    tvMiaoshaCountdown.setText("正在疯抢");
                } else {
                    ivClock.setImageResource(R.mipmap.end_gary);
                    int color = Color.parseColor("#989898");
                    rlCountdownBg.setBackgroundColor(getResources().getColor(R.color.underline_color));
                    tvHuodongTitle.setText("此活动已结束");
                    tvHuodongTitle.setTextColor(color);
                    tvDay.setTextColor(color);
                    tvDay.setText("0天");
                    tvHour.setBackgroundColor(color);
                    tvHour.setText("0");
                    tvMinute.setBackgroundColor(color);
                    tvMinute.setText("0");
                    tvSecond.setBackgroundColor(color);
                    tvSecond.setText("0");
                    tvMaohao1.setTextColor(color);
                    tvMaohao2.setTextColor(color);
                }

            }
        }.start();
    }

    /**
     * Hours are not wrapped into days. For example 3,725,000 ms is 3725 s, giving 5 seconds, 62 %
     * 60 = 2 minutes and 1 hour, so "01:02:05"; 25 hours gives "25:00:00".
     */
    private String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return new Formatter().format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    @OnClick({R.id.ll_back, R.id.rl_bottom_btn, R.id.tv_remark_btn, R.id.tv_right_title, R.id.tv_convert_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_convert_btn:
                // falls through to the exchange handling below
            case R.id.rl_bottom_btn://兑换
                // Chooses the exchange path from the response: "1" opens the bank app when it is
                // installed and otherwise its store page, "2" opens exchange_url in the in-app
                // WebView, and "3" shows exchange_url as text in a dialog.
                if ("1".equals(exchange_platform)) {
                    if (AppUtils.isAvilible(GiftDetailActivity.this, android_id)) {
                        //已安装去打开app
                        AppUtils.startAppByPkgName(BaseApplication.getContext(), android_id);
                    } else {
                        //未安装去下载
                        AppUtils.launchAppDetail(BaseApplication.getContext(), android_id, "");
                    }
                } else if ("2".equals(exchange_platform)) {
                    Intent intent = new Intent(GiftDetailActivity.this, CommonWebviewActivity.class);
                    intent.putExtra("content_url", exchange_url);
                    startActivity(intent);
                } else if ("3".equals(exchange_platform)) {
                    // Both dialog buttons only dismiss it; the dialog just displays the exchange
                    // instructions.
                    AppointmentDialog dialog = new AppointmentDialog(this);
                    dialog.setMessage(exchange_url)
                            .setOnclickBottonListener(new AppointmentDialog.OnclickBottonListener() {
                                @Override
                                public void onPositiveClick() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    dialog.dismiss();
                                }
                            }).show();
                } else if (!"4".equals(exchange_platform)) {
                    // Code "4" does nothing. Any other value, including null before a detail has
                    // loaded, shows a no-exchange-path toast.
                    ToastUtils.showShort("暂无兑换路径");
                }
                break;
            case R.id.tv_remark_btn:
                // Recording a spend needs a stored user_id; without one the login screen opens
                // instead of the dialog.
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    OutsideDialog dialog = new OutsideDialog(GiftDetailActivity.this);
                    dialog.setContent("消费满" + starting + "元才能获得返现")
                            .setOnclickListener(new OutsideDialog.OnclickListener() {
                                @Override
                                public void onPositiveClick(String input) {
                                    // Input is compared as an integer with starting. With starting
                                    // "500", an input of "300" or an empty input only repeats the
                                    // minimum-spend toast and keeps the dialog open, while "800"
                                    // is submitted.
                                    if (TextUtils.isEmpty(input) || Integer.parseInt(input) < Integer.parseInt(starting)) {
                                        ToastUtils.showShort("消费满" + starting + "元才能获得返现");
                                    } else {
                                        // The dialog closes only after a valid submit;
                                        // showJiyibiSuccess then reloads the overseas detail.
                                        mPresenter.jiyibi(String.valueOf(id), input);
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onNegtiveClick() {
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    startActivity(new Intent(GiftDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.tv_right_title:
                share();
                break;
        }
    }

    private void share() {
        // Fallback link for any type outside 1 to 5; the branches below add the kind and an id as
        // query values.
        String shareUrl = "http://app.example/share/#/bankDet";
        if (type == 4) {//秒杀
            // Uses miaosha_id and today's date from web_cutdown_time, so sharing before
            // showMiaoshaDetail runs sends 0 and an empty date.
            shareUrl = "http://app.example/share/#/secKill/?id=" + miaosha_id + "&date=" + web_cutdown_time;
        } else if (type == 5) {//境外返现
            shareUrl = "http://app.example/share/#/abroads?id=" + activity_id;
        } else if (type == 1) {//邀请礼
            shareUrl = "http://app.example/share/#/bankDet?/type=1&id=" + activity_id;
        } else if (type == 2) {//分期礼
            shareUrl = "http://app.example/share/#/bankDet?/type=2&id=" + activity_id;
        } else if (type == 3) {//用卡礼
            shareUrl = "http://app.example/share/#/bankDet?/type=3&id=" + activity_id;
        }
        LogUtils.i("url:" + shareUrl);
        // Title, thumbnail and description all come from fields set by the last detail callback.
        UMImage image = new UMImage(GiftDetailActivity.this, img_url);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(StringUtils.changeBankName(bank_name) + title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(subtitle);//描述
        // The share panel offers the three WeChat targets only.
        new ShareAction(GiftDetailActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .withMedia(web)
                .setCallback(shareListener)
                .open();
    }

    /**
     * 释放倒计时和webview
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps ticks and onFinish from touching views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Clears history and cache, turns off JavaScript and loads a blank page before dropping
        // the reference, so the content stops running. pauseTimers acts on all WebViews in the
        // process, not only this one.
        if (webView1 != null) {
            webView1.clearHistory();
            webView1.clearCache(true);
            webView1.getSettings().setJavaScriptEnabled(false);
            webView1.loadUrl("about:blank");
            webView1.freeMemory();
            webView1.pauseTimers();
            webView1 = null;
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showDetail(GiftDetailBean giftBean) {
        // Each detail callback asks for bank info, because the exchange button needs the
        // android_id that comes back in showBankDetail.
        bank_id = String.valueOf(giftBean.getBank_id());
        mPresenter.getBankInfo(bank_id, city);
        activity_id = giftBean.getId();
        bank_name = giftBean.getBank_name();
        img_url = giftBean.getImg_url();
        String start_time = giftBean.getStart_time();
        String end_time = giftBean.getEnd_time();
        // Only the part before the first space is shown, so a value of a date, a space and a time
        // displays as the date alone; the full end_time is parsed for the countdown just below.
        String[] split1 = start_time.split(" ");
        String start_time2 = split1[0];
        String[] split2 = end_time.split(" ");
        String end_time2 = split2[0];

        GlideUtils.loadImage(this, ivImg, img_url);
        title = giftBean.getTitle();
        subtitle = giftBean.getSubtitle();
        int heat = giftBean.getHeat();
        String pattern = giftBean.getPattern();
        List<String> presentList = giftBean.getPresentList();
        String content = giftBean.getContent();
        String remarks = giftBean.getRemarks();
        String amount = giftBean.getAmount();
        int instalments = giftBean.getInstalments();
        String get_reward_roles = giftBean.getGet_reward_roles();
        stepList = giftBean.getStepList();
        exchange_platform = giftBean.getExchange_platform();
        exchange_url = giftBean.getExchange_url();

        //countdown

        setCountDownView(TimeUtils.ymdmsformatmills(end_time) - System.currentTimeMillis());

        tvTitleName.setText(title);
        tvPeopleNum.setText(String.valueOf(heat));
        tvTimeContent.setText(String.format("%s 至 %s", start_time2, end_time2));
        // presentList must be non-null: it is handed to the adapter and checked with isEmpty
        // below.
        mAdapter.setNewData(presentList);
        // Null content is parsed as an empty document. Every img tag is given width 100% and
        // height auto so pictures scale to the WebView width.
        Document doc = Jsoup.parse(content == null ? "" : content);
        Elements element1 = doc.getElementsByTag("img");
        if (!element1.isEmpty()) {
            for (Element e : element1) {
                Elements img = element1;
                img.attr("width", "100%");
                img.attr("height", "auto");
            }
        }
        // These checks run after initView, so empty data hides a section even when the branch for
        // this kind showed it.
        if (TextUtils.isEmpty(content)) {
            rlContent.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(pattern)) {
            rlAwardRule.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(remarks)) {
            tvRemindContent.setVisibility(View.GONE);
        }
        if (presentList.isEmpty()) {
            rlGift.setVisibility(View.GONE);
        }
        // stepList must be non-null for every kind, not only invite gifts, because isEmpty is
        // called on it here.
        if (stepList.isEmpty()) {
            rlActivityFlow.setVisibility(View.GONE);
        }

        String body1 = doc.toString();
        // A null base URL loads the HTML string directly; relative links inside the content have
        // nothing to resolve against.
        webView1.loadDataWithBaseURL(null, body1, "text/html", "utf-8", null);
        tvRemindContent.setText(remarks);

        if (type == 3) {//用卡礼
            // Splits the join text across two lines after 16 characters. A 20-character pattern
            // puts 16 on the first line and 4 on the second, and 16 or fewer hides the second
            // line. pattern must be non-null here.
            if (pattern.length() > 16) {
                String str1 = pattern.substring(0, 16);
                String str2 = pattern.substring(16, pattern.length());
                tvJoinContent1.setText(str1);
                tvJoinContent2.setText(str2);
            } else {
                tvJoinContent2.setVisibility(View.GONE);
                tvJoinContent1.setText(pattern);
            }
        } else if (type == 2) {//分期礼
            tvStandardJine.setText(amount);
            // Instalments are shown as a minimum, prefixed with ≥.
            tvStandardQishu.setText("≥ " + instalments);
        } else if (type == 1) {//邀请礼
            tvAwardRule.setText(get_reward_roles);
            // stepList is the same list the adapter's convert checks, so the last-row test matches
            // the data shown.
            flowAdapter.setNewData(stepList);
        }

    }

    @Override
    public void showBankDetail(HotBankInfo bankInfo) {
        // Only the android_id is kept; it replaces the empty default that the exchange button
        // would otherwise use.
        android_id = bankInfo.getAndroid_id();
    }

    @Override
    public void showMiaoshaDetail(MiaoshaItemBean miaoshaBean) {
        bank_id = String.valueOf(miaoshaBean.getBank_id());
        miaosha_id = miaoshaBean.getId();
        mPresenter.getBankInfo(bank_id, city);
        activity_id = miaoshaBean.getId();
        bank_name = miaoshaBean.getBank_name();
        img_url = miaoshaBean.getImg_url();
        GlideUtils.loadImage(this, ivImg, img_url);
        title = miaoshaBean.getTitle();
        tvTitleName.setText(title);
        subtitle = miaoshaBean.getSubtitle();
        int num = miaoshaBean.getNum();
        tvPeopleNum.setText(String.valueOf(num));
        String start_time = miaoshaBean.getStart_time();
        String end_time = miaoshaBean.getEnd_time();
        // Start and end times must each contain a space, with the time after it, and a date with
        // two dashes, because indexes 1 and 2 are read without checks.
        String[] split1 = start_time.split(" ");
        miaosha_start_time = split1[0];
        String[] split2 = end_time.split(" ");
        String end_time2 = split2[0];

        // The date is shown in parts: year with a suffix, then month and day in their own views.
        String[] split3 = miaosha_start_time.split("-");
        tvStartYear.setText(split3[0] + "年");
        tvStartYue.setText(split3[1]);
        tvStartDay.setText(split3[2]);
        tvStartTime.setText(split1[1]);
        String[] split4 = end_time2.split("-");
        tvEndYear.setText(split4[0] + "年");
        tvEndYue.setText(split4[1]);
        tvEndDay.setText(split4[2]);
        tvEndTime.setText(split2[1]);
        //商品详情
        Document doc = Jsoup.parse(miaoshaBean.getContent());
        // Content is parsed without a null guard, unlike showDetail. Images are resized to the
        // WebView width the same way.
        Elements element1 = doc.getElementsByTag("img");
        if (!element1.isEmpty()) {
            for (Element e : element1) {
                Elements img = element1;
                img.attr("width", "100%");
                img.attr("height", "auto");
            }
        }
        String body1 = doc.toString();
        webView1.loadDataWithBaseURL(null, body1, "text/html", "utf-8", null);
        //活动规则
        String rules = miaoshaBean.getRules();
        tvAwardRule.setText(rules);
        //提醒
        String remarks = miaoshaBean.getRemarks();
        tvRemindContent.setText(remarks);
        //兑换平台
        exchange_platform = miaoshaBean.getExchange_platform();
        exchange_url = miaoshaBean.getExchange_url();

        //今天几点开始
        String seckill_time = miaoshaBean.getSeckill_time();
        // The countdown targets seckill_time on today's date, not the activity start. Once today's
        // time has passed, the timer finishes at once and shows the go-now state.
        String nowTimeymd = TimeUtils.getNowTimeymd();
        String seckill_time2 = nowTimeymd + " " + seckill_time;
        setCountDownView(TimeUtils.ymdmsformatmills(seckill_time2) - System.currentTimeMillis());
        String[] split5 = seckill_time2.split(" ");
        // Keeps the date part of the combined value, which is today's date from
        // TimeUtils.getNowTimeymd, for the share link.
        web_cutdown_time = split5[0];
        LogUtils.i(String.format("seckill_time:%s,cutdown_time:%s,", seckill_time, web_cutdown_time));

    }

    @Override
    public void OutsideDetail(OutsideBean outsideBean) {
        // Same bank info request as the other callbacks, feeding android_id for the exchange
        // button.
        bank_id = String.valueOf(outsideBean.getBank_id());
        mPresenter.getBankInfo(bank_id, city);
        activity_id = outsideBean.getId();
        bank_name = outsideBean.getBank_name();
        title = outsideBean.getTitle();
        subtitle = outsideBean.getSubtitle();
        img_url = outsideBean.getImg_url();
        GlideUtils.loadImage(this, ivImg, img_url, R.mipmap.img_blank_spxq_fx);

        String start_time = outsideBean.getStart_time();
        String end_time = outsideBean.getEnd_time();
        String start_time2 = "";
        String end_time2 = "";
        // Empty start or end times leave that side of the range blank instead of failing on split;
        // the countdown below still parses end_time whole.
        if(!TextUtils.isEmpty(start_time)){
            String[] split1 = start_time.split(" ");
            start_time2 = split1[0];
        }
        if(!TextUtils.isEmpty(end_time)){
            String[] split2 = end_time.split(" ");
            end_time2 = split2[0];
        }
        tvTimeContent.setText(String.format("%s 至 %s", start_time2, end_time2));

        String single = outsideBean.getSingle();
        // single is shown as a percentage and total as the maximum return amount.
        tvReturnPercent.setText(single + "%");
        String total = outsideBean.getTotal();
        tvReturnMaxMoney.setText(total);
        // Setting starting here makes the record-spend dialog show and enforce this activity's
        // minimum.
        starting = outsideBean.getStarting();
        //countdown
        setCountDownView(TimeUtils.ymdmsformatmills(end_time) - System.currentTimeMillis());

        // min is the amount already returned and max the cap. min is parsed as a float and max as
        // an integer, so they must be numeric strings of those forms.
        String amount = outsideBean.getMin();
        float amount_float = Float.parseFloat(amount);
        String favorable = outsideBean.getMax();
        int max_int = Integer.parseInt(favorable);
        // An amount of exactly "0" hides the already-returned row; otherwise the amount is shown
        // and the record button changes to an add-another label.
        if ("0".equals(amount)) {
            llAlreadyReturn.setVisibility(View.GONE);
        } else {
            tvAlreadyReturn.setText(amount + "元");
            tvRemarkBtn.setText("再添一笔～");
        }
        tvMaxReturn.setText(favorable + "元");

        tvRemarkBtn.setVisibility(View.VISIBLE);

        //进度条
        progressBar1.setMax(max_int);
        // The float amount is rounded before use, so 49.6 counts as 50 for both the bar and the
        // cursor.
        progressBar1.setProgress(Math.round(amount_float));
        int position;
        // Cursor position in pixels along the bar. With width 600, max 200 and amount 50, it is
        // 600 * 50 / 200 = 150; a zero max or an amount above max puts it at the full width.
        if (max_int == 0 || Math.round(amount_float) > max_int) {
            position = progress_width;
        } else {
            position = progress_width * Math.round(amount_float) / max_int;
        }
        // Below the cap the cursor is centred on the position: a 40 px cursor at 150 gets 130 px
        // left padding, and a position within half the cursor width gets no padding so it stays at
        // the left edge. At or above the cap it is right-aligned, 600 - 40 = 560.
        if (Math.round(amount_float) < max_int) {
            if (position > cursor_width / 2) {
                ivProgressCursor.setPadding(position - cursor_width / 2, 0, 0, 0);
            }
        } else {
            ivProgressCursor.setPadding(position - cursor_width, 0, 0, 0);
        }

        //商品详情
        Document doc = Jsoup.parse(outsideBean.getContent());
        // Content is parsed without a null guard, and images are resized to the WebView width as
        // in the other callbacks.
        Elements element1 = doc.getElementsByTag("img");
        if (!element1.isEmpty()) {
            for (Element e : element1) {
                Elements img = element1;
                img.attr("width", "100%");
                img.attr("height", "auto");
            }
        }
        String body1 = doc.toString();
        webView1.loadDataWithBaseURL(null, body1, "text/html", "utf-8", null);

        //提醒
        String remaks = outsideBean.getRemaks();
        // The overseas reminder text comes from getRemaks, a different getter name from the other
        // beans' getRemarks.
        tvRemindContent.setText(remaks);
        
    }

    @Override
    public void showJiyibiSuccess() {
        ToastUtils.showShort("记一笔成功");
        // Refetching the overseas detail redraws the already-returned amount, the progress bar and
        // the cursor with the new total.
        mPresenter.getOutsideDetail(String.valueOf(id));
    }
}
