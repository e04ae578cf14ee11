/*
 * Shows one bank's offers for a merchant as swipeable pages, with a dot indicator row, a
 * highlighted weekday calendar, an optional special reminder, the offer's HTML detail in a WebView
 * and a countdown to the offer's validate time. newInstance packs the bank entry and its position
 * into the arguments, and initView unpacks them. initView then builds one
 * MerchantInfoYouhuiFragment2 page per offer and fills the shared widgets from offer 0. The
 * page-change listener refills those same widgets for the selected offer, restarts the countdown
 * when a validate time exists and posts the offer title on EventBus. countDownTimer is the single
 * timer shared by both paths, and onDestroy cancels it and tears down the WebView.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MerchantInfoYouhuiAdapter;
import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.ErrorLabel;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.MerchantDetailInfo;
import com.nordador.kaminshenghuo.enety.MerchantWeekDayBean;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.enety.event.MerchantBankChangeEvent;
import com.nordador.kaminshenghuo.ui.webview.PhotoArticleWebview;
import com.nordador.kaminshenghuo.utils.TimeUtils;
import com.nordador.kaminshenghuo.view.DensityUtils;
import com.nordador.kaminshenghuo.view.MeasureNoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MerchantDetailInfoFragment2 extends BaseFragment<MerchantDetailPresenter> implements MerchantDetailContract.View {


    @BindView(R.id.viewPager)
    MeasureNoscrollViewPager viewPager;
    @BindView(R.id.dot_horizontal)
    LinearLayout dotHorizontal;
    @BindView(R.id.iv_remind_title)
    ImageView ivRemindTitle;
    @BindView(R.id.tv_countdown_day)
    TextView tvCountdownDay;
    @BindView(R.id.iv_countdown_finish)
    ImageView ivCountdownFinish;
    @BindView(R.id.tv_countdown_3left)
    TextView tvCountdown3left;
    @BindView(R.id.tv_countdown_hour)
    TextView tvCountdownHour;
    @BindView(R.id.tv_countdown_min)
    TextView tvCountdownMin;
    @BindView(R.id.tv_countdown_sec)
    TextView tvCountdownSec;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.rl_activity_time)
    LinearLayout rlActivityTime;
    @BindView(R.id.tv_zhouyi)
    TextView tvZhouyi;
    @BindView(R.id.tv_zhouer)
    TextView tvZhouer;
    @BindView(R.id.tv_zhousan)
    TextView tvZhousan;
    @BindView(R.id.tv_zhousi)
    TextView tvZhousi;
    @BindView(R.id.tv_zhouwu)
    TextView tvZhouwu;
    @BindView(R.id.tv_zhouliu)
    TextView tvZhouliu;
    @BindView(R.id.tv_zhouri)
    TextView tvZhouri;
    @BindView(R.id.rl_calendar)
    LinearLayout rlCalendar;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.rl_reminder)
    LinearLayout rlReminder;
    @BindView(R.id.webView1)
    PhotoArticleWebview webView1;


    /**
     * Offers from the bank entry in the arguments; an index here matches both the ViewPager page
     * and the dot child index. Null or empty stops initView before any pager set-up.
     */
    private List<MerchantDetailInfo.BankPreferListBean.PreferListBean> preferList;
    /**
     * Holds the running countdown; onPageSelected cancels it before starting a new one, so the old
     * timer stops writing the shared countdown TextViews.
     */
    private CountDownTimer countDownTimer;
    /**
     * Host activity, read for type and store_id; the cast in initView requires this fragment to be
     * hosted by MerchantDetailInfoActivity2.
     */
    private MerchantDetailInfoActivity2 activity;
    private int position;
    private ArrayList<MerchantWeekDayBean> list;
    private BaseQuickAdapter<MerchantWeekDayBean, BaseViewHolder> mAdapter;
    /**
     * Index of the dot currently enabled; onPageSelected disables this one, enables the new one,
     * then stores the new index.
     */
    private int mCurrentIndex = 0;
    /**
     * Matched by index against week_list in calendar: days[0] drives tvZhouyi, and so on in order
     * through days[6] driving tvZhouri.
     */
    private String[] days = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Holds the offer's title from getPrefer_title, not its HTML detail; it is the value the
     * page-change event carries.
     */
    private String prefer_detail;
    @BindView(R.id.rl_other)
    LinearLayout rlOther;


    /**
     * The bank entry goes in under "info" as a Serializable and its index under "position";
     * initView reads both keys back.
     */
    public static MerchantDetailInfoFragment2 newInstance(MerchantDetailInfo.BankPreferListBean params, int position) {
        MerchantDetailInfoFragment2 mFragment = new MerchantDetailInfoFragment2();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("info", params);
        mBundle.putInt("position", position);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_detail_info2;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        activity = (MerchantDetailInfoActivity2) getActivity();

        // The branch row is shown only when the host's type equals "STORE"; calling equals on the
        // literal means a null type simply hides it.
        if ("STORE".equals(activity.type)) {
            rlOther.setVisibility(View.VISIBLE);
        } else {
            rlOther.setVisibility(View.GONE);
        }
        list = new ArrayList<>();

        Bundle arguments = getArguments();
        MerchantDetailInfo.BankPreferListBean info = (MerchantDetailInfo.BankPreferListBean) arguments.getSerializable("info");
        position = arguments.getInt("position");
        // A missing "info" leaves preferList null, which the next check treats the same as an
        // empty list.
        if (info != null)
            preferList = info.getPreferList();
        // With no offers the dots are hidden and nothing else is set up: no pager adapter,
        // calendar, reminder, WebView content or countdown.
        if (preferList == null || preferList.isEmpty()) {
            dotHorizontal.setVisibility(View.GONE);
            return;
        }
        // Dots are built only for two or more offers; with a single offer the row is hidden and
        // getData is not called.
        if (preferList.size() > 1) {
            getData();
        } else {
            dotHorizontal.setVisibility(View.GONE);
        }


        // One child page per offer in list order; the child fragment manager is used because these
        // pages live inside this fragment.
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < preferList.size(); i++) {
            fragments.add(MerchantInfoYouhuiFragment2.NewInstance(preferList.get(i)));
        }
        MerchantInfoYouhuiAdapter adapter = new MerchantInfoYouhuiAdapter(getChildFragmentManager(), fragments, preferList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // The shared widgets below show offer 0 to match setCurrentItem(0); later pages are drawn
        // by onPageSelected.
        MerchantDetailInfo.BankPreferListBean.PreferListBean preferListBean = preferList.get(0);

        calendar(preferListBean);
        prefer_detail = preferListBean.getPrefer_title();

        String specail_warn = preferListBean.getSpecail_warn();
        if (TextUtils.isEmpty(specail_warn)) {
            rlReminder.setVisibility(View.GONE);
        } else {
            rlReminder.setVisibility(View.VISIBLE);
            tvSpecial.setText(specail_warn);
        }

        // The offer's HTML is parsed so its images can be resized before the markup is handed to
        // the WebView.
        Document document = Jsoup.parse(preferListBean.getPrefer_detail());
        //获取到内容中的图片
        Elements img = document.getElementsByTag("img");
        //循环处理图片
        if (!img.isEmpty()) {
            for (Element element : img) {
                //设置图片的最大尺寸（这里设置为自适应）
                img.attr("width", "100%");
                img.attr("height", "auto");
            }
        }
        String body = document.toString();
        // Colour 0 is fully transparent, so the fragment background shows behind the HTML.
        webView1.setBackgroundColor(0);
        webView1.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);


        String validate = preferListBean.getValidate();

        // Without a validate time the activity-time row is hidden and initView stops here.
        if (TextUtils.isEmpty(validate)) {
            rlActivityTime.setVisibility(View.GONE);
            return;
        } else {
            // Example: a validate time 90 s ahead gives times = 90000, so a 90 s countdown starts;
            // 1000 ms or less, including a time already past, starts no timer.
            long times1 = TimeUtils.ymdmsformatmills(validate);
            long times = times1 - System.currentTimeMillis();
            if (times > 1000)
                setCountDownView(times);
        }


    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Repeats initView's set-up for the newly selected offer, because every one of
                // these widgets is shared by all pages.
                MerchantDetailInfo.BankPreferListBean.PreferListBean preferListBean = preferList.get(position);
                calendar(preferListBean);
                String specail_warn = preferListBean.getSpecail_warn();
                if (TextUtils.isEmpty(specail_warn)) {
                    rlReminder.setVisibility(View.GONE);
                } else {
                    rlReminder.setVisibility(View.VISIBLE);
                    tvSpecial.setText(specail_warn);
                }
                Document document = Jsoup.parse(preferListBean.getPrefer_detail());
                //获取到内容中的图片
                Elements img = document.getElementsByTag("img");
                //循环处理图片
                if (!img.isEmpty()) {
                    for (Element element : img) {
                        //设置图片的最大尺寸（这里设置为自适应）
                        img.attr("width", "100%");
                        img.attr("height", "auto");
                    }
                }

                prefer_detail = preferListBean.getPrefer_title();
                // Posts the selected offer's title on the default EventBus; this fragment does not
                // subscribe itself, since useEventBus returns false.
                EventBus.getDefault().post(new MerchantBankChangeEvent(prefer_detail));
                String body = document.toString();
                webView1.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);


                String validate = preferListBean.getValidate();

                if (TextUtils.isEmpty(validate)) {
                    rlActivityTime.setVisibility(View.GONE);
                } else {
                    // The row is made visible again because an earlier page may have hidden it;
                    // unlike initView, no minimum remaining time is checked here before starting.
                    rlActivityTime.setVisibility(View.VISIBLE);
                    long times1 = TimeUtils.ymdmsformatmills(validate);
                    long times = times1 - System.currentTimeMillis();
                    // The previous timer is cancelled first so it stops updating the shared
                    // countdown TextViews.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    setCountDownView(times);
                }


                // Moves the enabled state from the old dot to the selected page's dot, then
                // records the new index for the next change.
                dotHorizontal.getChildAt(mCurrentIndex).setEnabled(false);
                dotHorizontal.getChildAt(position).setEnabled(true);
                mCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    //使用动态圆点
    private void getData() {
        // dip2px turns 6 dp into pixels, used as each dot's width and height and as the gap
        // between dots.
        int margin = DensityUtils.dip2px(BaseApplication.getContext(), 6);
        for (int i = 0; i < preferList.size(); i++) {
            View dot = new View(getActivity());
            dot.setBackgroundResource(R.drawable.dot_merchant_select_bg);
            dot.setEnabled(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin, margin);
            // Example with three offers: dot 0 starts at 0, dot 1 at 12 dp (6 dp dot plus 6 dp
            // margin), dot 2 at 24 dp.
            if (i != 0) {
                layoutParams.leftMargin = margin;
            }
            dotHorizontal.addView(dot, layoutParams);
        }
        // Only the first dot starts enabled, matching page 0; onPageSelected moves the enabled
        // state afterwards.
        dotHorizontal.getChildAt(0).setEnabled(true);
    }

    /**
     * Paints each weekday label as active (white text on the activity background) when week_list
     * contains the matching days entry, otherwise inactive; a null or empty week_list hides the
     * calendar row instead.
     */
    private void calendar(MerchantDetailInfo.BankPreferListBean.PreferListBean preferListBean) {
        List<String> week_list = preferListBean.getWeek_list();

        if (week_list == null || week_list.isEmpty()) {
            rlCalendar.setVisibility(View.GONE);
            return;
        }
        rlCalendar.setVisibility(View.VISIBLE);

        // Each pass applies the same seven contains checks to the whole list, so the result
        // depends only on which entries week_list contains, not on their order or duplicates.
        for (int i = 0; i < week_list.size(); i++) {
            Log.i(TAG, "onPageSelected: " + week_list.get(i));
            if (week_list.contains(days[0])) {
                tvZhouyi.setBackground(getResources().getDrawable(R.mipmap.icon_merchant_huodong_bg));
                tvZhouyi.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvZhouyi.setBackground(getResources().getDrawable(R.drawable.shape_btn_white));
                tvZhouyi.setTextColor(getResources().getColor(R.color.colorff2f3549));
            }
            if (week_list.contains(days[1])) {
                tvZhouer.setBackground(getResources().getDrawable(R.mipmap.icon_merchant_huodong_bg));
                tvZhouer.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvZhouer.setBackground(getResources().getDrawable(R.drawable.shape_btn_white));
                tvZhouer.setTextColor(getResources().getColor(R.color.colorff2f3549));
            }
            if (week_list.contains(days[2])) {
                tvZhousan.setBackground(getResources().getDrawable(R.mipmap.icon_merchant_huodong_bg));
                tvZhousan.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvZhousan.setBackground(getResources().getDrawable(R.drawable.shape_btn_white));
                tvZhousan.setTextColor(getResources().getColor(R.color.colorff2f3549));
            }
            if (week_list.contains(days[3])) {
                tvZhousi.setBackground(getResources().getDrawable(R.mipmap.icon_merchant_huodong_bg));
                tvZhousi.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvZhousi.setBackground(getResources().getDrawable(R.drawable.shape_btn_white));
                tvZhousi.setTextColor(getResources().getColor(R.color.colorff2f3549));
            }
            if (week_list.contains(days[4])) {
                tvZhouwu.setBackground(getResources().getDrawable(R.mipmap.icon_merchant_huodong_bg));
                tvZhouwu.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvZhouwu.setBackground(getResources().getDrawable(R.drawable.shape_btn_white));
                tvZhouwu.setTextColor(getResources().getColor(R.color.colorff2f3549));
            }
            if (week_list.contains(days[5])) {
                tvZhouliu.setBackground(getResources().getDrawable(R.mipmap.icon_merchant_huodong_bg));
                tvZhouliu.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvZhouliu.setBackground(getResources().getDrawable(R.drawable.shape_btn_white));
                tvZhouliu.setTextColor(getResources().getColor(R.color.colorff2f3549));
            }
            if (week_list.contains(days[6])) {
                tvZhouri.setBackground(getResources().getDrawable(R.mipmap.icon_merchant_huodong_bg));
                tvZhouri.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvZhouri.setBackground(getResources().getDrawable(R.drawable.shape_btn_white));
                tvZhouri.setTextColor(getResources().getColor(R.color.colorff2f3549));
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returns false, so this fragment does not register for the events it posts.
        return false;
    }

    @Override
    protected MerchantDetailPresenter createPresenter() {
        // No presenter is created; the contract callbacks below have empty bodies, so all content
        // comes from the arguments bundle.
        return null;
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showStoreDetail(MerchantDetailInfo info) {

    }

    @Override
    public void showErrorLabel(List<ErrorLabel> list) {

    }

    @Override
    public void showKaquanList(List<Kaquan.ListBean> list, int total) {

    }

    @Override
    public void showKaquanListMore(List<Kaquan.ListBean> list) {

    }

    @Override
    public void showDetail(YouhuiDetailBean info) {

    }

    @Override
    public void showEshopDetail(YouhuiDetailBean eshopDetailInfo) {

    }

    @Override
    public void showEStoreDetail(MerchantDetailInfo eShopDetailInfo) {

    }

    @Override
    public void showError(String msg) {

    }



    /**
     * Opens MerchantBranchActivity for the host's store_id; the row that triggers this is visible
     * only for "STORE" hosts.
     */
    @OnClick(R.id.rl_other)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), MerchantBranchActivity.class);
        intent.putExtra("storeId", activity.store_id);
        startActivity(intent);
    }

    /**
     * 设置活动剩余的倒计时
     */
    private void setCountDownView(long time) {
        // Ticks every 1000 ms from time down to zero; onTick receives the remaining milliseconds.
        countDownTimer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String sd = TimeUtils.formatTime(millisUntilFinished);
                // formatTime's result is split on ":" and four fields are read into the day, hour,
                // minute and second views; fewer than four fields would throw
                // ArrayIndexOutOfBoundsException.
                String[] strings = sd.split(":");
                // These null checks cover ticks that arrive after the view binding's unbind has
                // cleared the fields.
                if (tvCountdownDay != null)
                    tvCountdownDay.setText(strings[0] + "天");
                if (tvCountdownHour != null)
                    tvCountdownHour.setText(strings[1]);
                if (tvCountdownMin != null)
                    tvCountdownMin.setText(strings[2]);
                if (tvCountdownSec != null)
                    tvCountdownSec.setText(strings[3]);
            }

            @Override
            public void onFinish() {
                // Shows zeros in all four fields once the time has run out.
                tvCountdownDay.setText("0天");
                tvCountdownHour.setText("0");
                tvCountdownMin.setText("0");
                tvCountdownSec.setText("0");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (webView1 != null) {
            // Tears the WebView down by clearing history and cache, turning JavaScript off and
            // loading a blank page; pauseTimers pauses timers for every WebView in the app
            // process, not just this one.
            webView1.clearHistory();

            webView1.clearCache(true);
            webView1.getSettings().setJavaScriptEnabled(false);
            webView1.loadUrl("about:blank");
            webView1.freeMemory();
            webView1.pauseTimers();
            webView1 = null;
        }
    }


}
