/*
 * Shows one card-offer activity. It reads the offer's numeric id from the launching intent and
 * asks the presenter for the detail, and showDetail fills the page. showDetail also requests bank
 * info, whose reply supplies the app package for the join button, and it starts a countdown to the
 * end time. A Timer thread posts one tick per second to a main-thread Handler, which decrements
 * the countdown fields and redraws them. The rich description is cleaned with Jsoup and shown in a
 * WebView, where injected script makes its images open a viewer through a JavaScript bridge.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.HuiCardDetail;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.ui.webview.ImageShowActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.StringUtils;
import com.nordador.kaminshenghuo.utils.TimeUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.AppointmentDialog;
import com.nordador.kaminshenghuo.view.ScoreDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

/**
 * Implements the contract's view callbacks (showDetail, showBankDetail, showSuccess,
 * showSubscribeSuccess, showError); the presenter comes from createPresenter and is reached
 * through mPresenter.
 */
public class HuiCardDetailActivity extends BaseMvpActivity<HuiCardDetailPresenter> implements HuiCardDetailContract.View {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_sub)
    TextView tvTitleSub;
    @BindView(R.id.iv_scroing)
    ImageView ivScroing;
    @BindView(R.id.tv_scroing)
    TextView tvScroing;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.iv_stars)
    ImageView ivStars;
    @BindView(R.id.tv_object_content)
    TextView tvObjectContent;
    @BindView(R.id.tv_join_content)
    TextView tvJoinContent;
    @BindView(R.id.webView1)
    WebView webView1;
    @BindView(R.id.tv_other_content)
    TextView tvOtherContent;
    @BindView(R.id.tv_prepare_title)
    TextView tvPrepareTitle;
    @BindView(R.id.tv_prepare_content)
    TextView tvPrepareContent;
    @BindView(R.id.rl_beiyong)
    RelativeLayout rlBeiyong;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_cutdown)
    LinearLayout llCutdown;
    @BindView(R.id.tv_activity_finish)
    TextView tvActivityFinish;
    @BindView(R.id.tv_time_content)
    TextView tvTimeContent;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_focus_btn)
    TextView tvFocusBtn;
    @BindView(R.id.rl_object)
    RelativeLayout rlObject;
    @BindView(R.id.rl_join)
    RelativeLayout rlJoin;
    @BindView(R.id.rl_other_content)
    RelativeLayout rlOtherContent;
    @BindView(R.id.tv_join_way)
    TextView tvJoinWay;
    @BindView(R.id.tv_strategy_btn)
    TextView tvStrategyBtn;

    /**
     * Id from the intent as text, or null when the extra is absent; it is sent with the detail
     * request and passed on to the store list screen.
     */
    private String id;
    private String img_url;
    private String title;
    private String subtitle;
    /**
     * Join-method text shown in tvJoinContent; its section is hidden when it is empty.
     */
    private String pattern;

    /**
     * Link for the strategy button; null hides the button, while an empty string still shows it.
     */
    private String strategy;
    private String spare_title;

    /**
     * Created in onCreate and scheduled by startRun; cancelled and set to null in onDestroy.
     */
    private Timer mTimer;
    /**
     * Server id of the activity from the detail reply, used for scoring, following and the share
     * link; it stays 0 until showDetail runs.
     */
    private int activity_id;


    @Override
    protected HuiCardDetailPresenter createPresenter() {
        return new HuiCardDetailPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        // -1 marks a missing extra, and in that case id stays null rather than becoming "-1".
        int ids = intent.getIntExtra("id",-1);
        if(ids != -1){
            id = String.valueOf(ids);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The timer is created before the detail request, so it already exists when the reply
        // reaches showDetail and startRun schedules on it.
        super.onCreate(savedInstanceState);
        //获取定时器
        mTimer = new Timer();
        //加载页面
        mPresenter.getHuicardDetail(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hui_card_detail;
    }

    @Override
    protected void initView() {
        //标题设置
        tvTitle.setText("活动详情");
        //右上角设置
        tvRightTitle.setVisibility(View.VISIBLE);
        // The relative variant places the share icon at the start edge, which is the left side in
        // left-to-right layouts.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_share_huicard);
        tvRightTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null);
        //加载webview
        WebSettings webSettings = webView1.getSettings();
        // JavaScript must be on for the image-click script that is injected after each page load.
        webSettings.setJavaScriptEnabled(true);
        // MyWebViewClient injects that script in onPageFinished. The script calls the object added
        // below under the name imagelistner, so both names must match.
        WebViewClient webViewClient = new MyWebViewClient();
        webView1.setWebViewClient(webViewClient);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //关闭缩放
        webSettings.setSupportZoom(false);
        //隐藏原声缩放控件
        webSettings.setBuiltInZoomControls(false);

        //图片点击的监听
        webView1.addJavascriptInterface(new JavascriptInterface(getApplicationContext()), "imagelistner");


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Pads to two digits, so 7 gives "07" and 12 gives "12"; days are shown without padding.
     */
    private String getTv(long time){
        if(time >= 10){
            return ""+time;
        }else {
            return "0"+time;
        }
    }

    /**
     * 开始计时
     */
    private void startRun(){
        // Runs on the Timer's own thread, so it only posts a message; the Handler does the
        // counting and the view updates on the main thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        // With zero delay the first tick fires at once, so the shown time starts one second below
        // the value set in showDetail.
        mTimer.schedule(task, 0, 1000);
    }

    @OnClick({R.id.ll_back, R.id.tv_right_title,R.id.ll_score,R.id.tv_btn,R.id.tv_strategy_btn,R.id.tv_focus_btn,R.id.tv_join_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_title:
                share();
                break;
            case R.id.ll_score:
                // An empty or missing stored user_id counts as logged out and opens the login
                // screen instead of the dialog.
                if(!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id",""))){
                    //打分
                    ScoreDialog scoreDialog = new ScoreDialog(this);
                    scoreDialog.setOnclickBottonListener(new ScoreDialog.OnclickBottonListener() {
                        @Override
                        public void onConfirmClick(String score) {
                            // Sends activity_id from the detail reply; on success the presenter
                            // calls showSuccess, which marks the score button as done.
                            mPresenter.score(String.valueOf(activity_id),score);
                            scoreDialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            scoreDialog.dismiss();
                        }
                    }).show();
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_btn:
                Intent intent = new Intent(this,HuiCardStoreListActivity.class);
                // Passes the intent's id string, not activity_id.
                intent.putExtra("id",id);
                startActivity(intent);
                break;
            case R.id.tv_strategy_btn:
                //攻略外链
                Intent intent1 = new Intent(this,CommonWebviewActivity.class);
                intent1.putExtra("content_url",strategy);
                startActivity(intent1);
                break;
            case R.id.tv_focus_btn:
                //关注活动
                if(!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    // On success the presenter calls showSubscribeSuccess, which turns the button
                    // grey and makes it non-clickable.
                    mPresenter.cardActivitySubscribe(String.valueOf(activity_id));
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_join_btn:
                // Platform codes: "1" opens or installs an app by package, "2" opens exchange_url
                // in the in-app browser, "3" shows exchange_url as dialog text and "4" does
                // nothing. Any other value, including the initial empty string or null, shows a
                // toast.
                if("1".equals(exchange_platform)){
                    // android_id is set by showBankDetail, a separate reply, so until that reply
                    // arrives it is the empty string.
                    if(AppUtils.isAvilible(this,android_id)){
                        //有该包名，直接启动该App
                        AppUtils. startAppByPkgName(BaseApplication.getContext(), android_id);
                    }else {
                        //没有，去应用商城下载
                        AppUtils.launchAppDetail(BaseApplication.getContext(),android_id,"");
                    }

                }else if("2".equals(exchange_platform)){
                    //打开活动链接
                    Intent intent2 = new Intent(this,CommonWebviewActivity.class);
                    intent2.putExtra("content_url",exchange_url);
                    startActivity(intent2);
                }else if("3".equals(exchange_platform)){
                    //弹窗显示参与说明
                    AppointmentDialog appointmentDialog = new AppointmentDialog(this);
                    // For this code, exchange_url is used as the dialog's message text rather than
                    // as a link.
                    appointmentDialog.setMessage(exchange_url)
                            .setOnclickBottonListener(new AppointmentDialog.OnclickBottonListener() {
                                @Override
                                public void onPositiveClick() {
                                    appointmentDialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {
                                    appointmentDialog.dismiss();
                                }
                            }).show();
                }else if("4".equals(exchange_platform)){
                    //不处理
                }else {
                    //其他情况
                    ToastUtils.showShort("暂无参与活动方式");
                }
                break;
        }
    }


    /**
     * 分享
     */
    private void share(){
        // The share link embeds activity_id, so sharing before the detail loads uses 0.
        String share_url = "http://cardapp.example/h5/#/ActivityDetail/"+activity_id;
        UMImage image = new UMImage(this,img_url);
        UMWeb web = new UMWeb(share_url);
        // The title is the bank name passed through StringUtils.changeBankName, followed by the
        // activity title.
        web.setTitle(StringUtils.changeBankName(bank_name)+title);
        web.setThumb(image);
        web.setDescription(subtitle);
        // Only the three WEIXIN targets are offered in the share panel.
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE)
                .withMedia(web)
                .setCallback(shareListener).open();
    }

    /**
     * Every callback is empty, so share start, success, error and cancel give no feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * 为webview中的图片添加点击事件
     */
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView1.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "var imgurl=''; " +
                "for(var i=0;i<objs.length;i++)  " +
                "{imgurl+=objs[i].src+',';" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        imagelistner.openImage(imgurl);  " +
                "    }  " +
                "}" +
                "})()");
    }

    @Override
    public void showError(String msg) {

    }



    /**
     * Created as a field while the activity is constructed, so it is bound to the main thread's
     * Looper and may touch views.
     */
    private Handler timeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what == 1){
                // The decrement comes before the redraw, so each tick shows the new remaining
                // time.
                computeTime();
                tvDay.setText(mDay+"天");
                tvHour.setText(getTv(mHour));
                tvMinute.setText(getTv(mMin));
                tvSecond.setText(getTv(mSecond));

                // Once every unit is zero the timer stops. INVISIBLE keeps the countdown's space
                // in the layout while the finished label is shown.
                if (mSecond == 0 && mDay == 0 && mHour == 0 && mMin == 0) {
                    mTimer.cancel();
                    llCutdown.setVisibility(View.INVISIBLE);
                    tvActivityFinish.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Remaining time split into units; showDetail sets them from the parsed difference string and
     * computeTime decrements them.
     */
    private long mDay = 0;       // 天
    private long mHour = 0;      // 小时
    private long mMin = 0;       // 分钟
    private long mSecond = 0;    // 秒

    /**
     * Subtracts one second with borrowing, so 1 day 0:00:00 becomes 0 days 23:59:59. When the day
     * count would drop below zero, all units are held at zero. The Handler's all-zero check then
     * fires, and the shown value never goes negative.
     */
    private void computeTime(){
        mSecond--;
        if(mSecond < 0){
            mMin--;
            mSecond = 59;
            if (mMin < 0){
                mMin = 59;
                mHour--;
                if (mHour < 0){
                    mHour = 23;
                    mDay--;
                    if (mDay < 0){
                        // 倒计时结束
                        mDay = 0;
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                    }
                }
            }

        }
    }
    /**
     * Platform code and its link or text from the detail reply. The initial empty strings make the
     * join button show a toast until data arrives.
     */
    private String exchange_platform = "";
    private String exchange_url = "";
    /**
     * App package from the bank info reply, used by platform code "1".
     */
    private String android_id = "";
    @Override
    public void showDetail(HuiCardDetail huiCardDetail) {
        //加载对应银行详情
        int bankId = huiCardDetail.getBank_id();
        activity_id = huiCardDetail.getId();
        bank_name = huiCardDetail.getBank_name();
        // Bank info is requested per city, with a fixed fallback city when no location is known;
        // the reply goes to showBankDetail.
        mPresenter.getBankInfo(String.valueOf(bankId),LocationMessage.getCity() == null ? "杭州" :LocationMessage.getCity());
        img_url = huiCardDetail.getImg_url();

        title = huiCardDetail.getTitle();
        subtitle = huiCardDetail.getSubtitle();
        String start_time = huiCardDetail.getStart_time();
        String staff = huiCardDetail.getStaff();
        pattern = huiCardDetail.getPattern();
        String content = huiCardDetail.getContent();
        String remarks = huiCardDetail.getRemarks();
        spare_title = huiCardDetail.getSpare_title();
        String spare_content = huiCardDetail.getSpare_content();
        String stores = huiCardDetail.getStores();
        // Keeps the part before the first space, so a date-and-time string yields just its date
        // part. start_time and end_time are expected to be non-null here.
        String[] start = start_time.split(" ");
        String startTime = start[0];
        String end_time = huiCardDetail.getEnd_time();
        String[] end = end_time.split(" ");
        String endTime = end[0];

        strategy = huiCardDetail.getStrategy();
        String partake = huiCardDetail.getPartake();
        String appointment = huiCardDetail.getAppointment();
        String scoring = huiCardDetail.getScoring();

        //活动参与平台及链接
        exchange_platform = huiCardDetail.getExchange_platform();
        exchange_url = huiCardDetail.getExchange_url();

        int score = huiCardDetail.getScore();


        // Each section is hidden when its text is null or empty, and nothing here makes a hidden
        // section visible again.
        if(TextUtils.isEmpty(staff)){
            rlObject.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(content)){
            rlContent.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(pattern)){
            rlJoin.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(remarks)){
            rlOtherContent.setVisibility(View.GONE);
        }

        // "T" means the user has already scored. The button then shows the done state, and
        // setClickable(false) stops it from firing the ButterKnife click.
        if("T".equals(scoring)){
            //评过分
            ivScroing.setImageResource(R.mipmap.icon_yjpf_fx);
            tvScroing.setText("已评分");
            llScore.setClickable(false);
        }else {
            //没评分
            ivScroing.setImageResource(R.mipmap.icon_ndpf_fx);
            tvScroing.setText("难度评分");
            llScore.setClickable(true);
        }

        if("T".equals(appointment)){
            //需要预约
            tvJoinWay.setText("参与方式(需要预约)");
        }else {
            //不需要预约
            tvJoinWay.setText("参与方式");
        }

        // The same "T" flag tells whether the user already follows the activity; the followed look
        // matches what showSubscribeSuccess sets.
        if("T".equals(partake)){
            //已加入
            tvFocusBtn.setBackgroundResource(R.drawable.shape_btn_grey);
            tvFocusBtn.setTextColor(getResources().getColor(R.color.white));
            tvFocusBtn.setText("已关注");
            tvFocusBtn.setClickable(false);
        }else {
            //未加入
            tvFocusBtn.setBackgroundResource(R.drawable.shape_btn_blue_white);
            tvFocusBtn.setClickable(true);
            tvFocusBtn.setText("关注活动");
        }

        //倒计时
        long end_times = TimeUtils.timeYMDHMinSFigure(System.currentTimeMillis());
        // The code expects four colon-separated integers, days:hours:minutes:seconds, for the time
        // left until end_time; times[0] to times[3] fill the countdown fields in that order.
        String time = TimeUtils.dateDiffDHMS(end_times,end_time);
        String[] times = time.split(":");
        mDay = Long.parseLong(times[0]);
        mHour = Long.parseLong(times[1]);
        mMin = Long.parseLong(times[2]);
        mSecond = Long.parseLong(times[3]);

        GlideUtils.loadImage(this,ivImg,img_url, R.mipmap.img_blank_spxq_fx);
        tvTitleName.setText(title);
        tvTitleSub.setText(subtitle);
        tvObjectContent.setText(staff);
        tvJoinContent.setText(pattern);

        if(strategy == null){
            tvStrategyBtn.setVisibility(View.GONE);
        }else {
            tvStrategyBtn.setVisibility(View.VISIBLE);
        }

        // A score of 0 shows the blank image and 1 to 4 show their star images; any other value, 5
        // or otherwise, shows five stars.
        if(score == 0){
            ivStars.setBackgroundResource(R.mipmap.img_blank_spxq_fx);
        }else if(1 == score){
            ivStars.setBackgroundResource(R.mipmap.img_onestar_fx);
        }else if(2 == score){
            ivStars.setBackgroundResource(R.mipmap.img_twostar_fx);
        }else if(3 == score){
            ivStars.setBackgroundResource(R.mipmap.img_threestar_fx);
        }else if(4 == score){
            ivStars.setBackgroundResource(R.mipmap.img_fourstar_fx);
        }else {
            ivStars.setBackgroundResource(R.mipmap.img_fivestar_fx);
        }
        //使图片自适应屏幕宽度
        Document doc = Jsoup.parse(Jsoup.clean(content == null ? "" : content, Whitelist.relaxed().addAttributes(":all", "style")));
        // The content has already been through Jsoup.clean with the relaxed whitelist plus style
        // on all tags, which drops tags outside that list such as script; null content becomes an
        // empty document.
        Elements elements = doc.getElementsByTag("img");
        if(!elements.isEmpty()){
            for(Element element : elements){
                // Elements.attr sets the attribute on every img in the collection, giving each
                // image full width and a proportional height.
                elements.attr("width","100%");
                elements.attr("height","auto");
            }
        }
        String html = doc.toString();
        // When loading finishes, MyWebViewClient.onPageFinished injects the image-click script
        // into this content.
        webView1.loadDataWithBaseURL(null,html,"text/html","utf-8",null);
        tvOtherContent.setText(remarks);
        // The backup section is shown only with a non-empty spare title, and here it is made
        // visible explicitly.
        if(TextUtils.isEmpty(spare_title)){
            rlBeiyong.setVisibility(View.GONE);
        }else {
            tvPrepareTitle.setText(spare_title);
            tvPrepareContent.setText(spare_content);
            rlBeiyong.setVisibility(View.VISIBLE);
        }
        tvTimeContent.setText(String.format("%s 至 %s", startTime, endTime));
        // Only the exact string "0" hides the store button; null or any other value shows it.
        if("0".equals(stores)){
            //没有门店
            tvBtn.setVisibility(View.GONE);
        }else {
            tvBtn.setVisibility(View.VISIBLE);
        }
        //开始计时
        startRun();
    }

    @Override
    public void showSuccess() {
        // Mirrors the "T" scoring branch in showDetail, so the page matches without reloading.
        ivScroing.setImageResource(R.mipmap.icon_yjpf_fx);
        tvScroing.setText("已评分");
        llScore.setClickable(false);
        ToastUtils.showShort("打分成功");
    }

    @Override
    public void showSubscribeSuccess() {
        tvFocusBtn.setBackgroundResource(R.drawable.shape_btn_grey);
        tvFocusBtn.setTextColor(getResources().getColor(R.color.white));
        tvFocusBtn.setText("已关注");
        tvFocusBtn.setClickable(false);
        ToastUtils.showShort("关注成功");
    }

    /**
     * Only the app package is kept from the bank info; the request comes from showDetail.
     */
    @Override
    public void showBankDetail(HotBankInfo hotBankInfo) {
        //获取应用的android_id
        android_id = hotBankInfo.getAndroid_id();
    }

    private String bank_name;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks, and removing Handler messages drops any tick
        // already queued, so none reaches the views after destroy.
        if(mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
        timeHandler.removeCallbacksAndMessages(null);

        // JavaScript is turned off and a blank page is loaded before the field is cleared.
        if(webView1 != null){
            webView1.clearHistory();
            webView1.clearCache(true);
            webView1.getSettings().setJavaScriptEnabled(false);
            webView1.loadUrl("about:blank");
            webView1.freeMemory();
            webView1.pauseTimers();
            webView1 = null;
        }
    }

    /**
     * 当点击webView中的图片的时候，会回调这里的方法
     *
     */
    public class JavascriptInterface {
        /**
         * Application context from initView; it outlives the activity but has no task of its own.
         */
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }
        /**
         * The annotation is needed for page script to call this method on newer Android API
         * levels. Bridge calls arrive on a WebView background thread, not the main thread.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            LogUtils.d(TAG, "openImage-------------------------: " + img);
            // String.split drops trailing empty strings, so "a.jpg,b.jpg," from the script yields
            // two URLs, not three.
            String[] imgUrlArray = img.split(",");  //拿到的图片的url的集合
            List<String> infos = new ArrayList<>();  //需要将其放到list中
            for (String str : imgUrlArray) {
                infos.add(str);
                LogUtils.d(TAG, "openImage-------------------------: " + str);
            }
            LogUtils.d(TAG, "openImage-------------------------: " + infos);
            Intent intent = new Intent(context, ImageShowActivity.class);
            intent.putStringArrayListExtra("infos", (ArrayList<String>) infos);
            // Starting an activity from the application context requires the new-task flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers to WebViewClient's default, which returns false, so links open inside this
            // WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //js 交互，启用JavaScript支持,否则图片点击没反应
            view.getSettings().setJavaScriptEnabled(true);
            // JavaScript is switched on again at both page start and finish so the injected script
            // can run.
            super.onPageFinished(view, url);
            // The script joins every image's src into one string ending in a comma. Each image's
            // click passes that whole list to openImage, not just the clicked image. It runs only
            // after the page has finished, when the img elements exist.
            addImageClickListner();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }
    }
}
