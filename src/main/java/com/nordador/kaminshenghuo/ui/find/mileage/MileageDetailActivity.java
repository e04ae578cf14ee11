/*
 * Shows mileage exchange details for one bank, which arrives as the serialized "bank" extra.
 * onCreate starts two presenter requests. The card list lands in showMileageDetail, which fills
 * the banner, ratio grid, text fields and HTML view from the first card. The bank info lands in
 * showBankDetail, which stores the package name the exchange button needs. Swiping the banner
 * refills the same fields and resets exchange_type and exchange_url, which onViewClicked reads to
 * open an app, a web page or a call dialog. onDestroy tears down the web view, the dialog and the
 * permission subscription.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.MileageDetailBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.glide.transform.BlurTransformation;
import com.nordador.kaminshenghuo.glide.transform.RoundTransformation;
import com.nordador.kaminshenghuo.share.GridSpacingItemDecoration;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.ui.webview.PhotoArticleWebview;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 里程兑换详情
 */

public class MileageDetailActivity extends BaseMvpActivity<MileageDetailPresenter> implements MileageDetailContract.View {

    @BindView(R.id.iv_blur_bg)
    ImageView ivBlurBg;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_hangsi)
    TextView tvHangsi;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.rl_hangsi_top)
    LinearLayout rlHangsiTop;
    @BindView(R.id.tv_mileage_num)
    TextView tvMileageNum;
    @BindView(R.id.tv_mileage_limit)
    TextView tvMileageLimit;
    @BindView(R.id.rl_hangsi)
    RelativeLayout rlHangsi;
    @BindView(R.id.tv_charge_price)
    TextView tvChargePrice;
    @BindView(R.id.tv_convert_limit)
    TextView tvConvertLimit;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.iv_duihuan)
    ImageView ivDuihuan;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.webView)
    PhotoArticleWebview webView;


    /**
     * Holds every card received, in banner order, so onPageSelected can look up the card for page
     * index i. showMileageDetail appends to it rather than replacing it.
     */
    private List<MileageDetailBean> mileageDetailBeanList = new ArrayList<>();
    /**
     * Grid adapter for the shown card's conversion ratios. It is created in initView and refilled
     * each time a card is shown.
     */
    private BaseQuickAdapter<MileageDetailBean.RatioModelsBean, BaseViewHolder> mAdapter;
    /**
     * Read from the intent. onCreate and initView dereference it, so the extra must be present.
     */
    private HotBank bank;
    private String shorter_name;
    /**
     * Subscription to the call-permission request started from the phone dialog, disposed in
     * onDestroy.
     */
    private Disposable disposable;
    /**
     * Exchange mode of the shown card, set from the first card and again on each page change.
     * onViewClicked switches on it and uses exchange_url as either a web address or a phone number
     * depending on the mode.
     */
    private int exchange_type;
    private String exchange_url;
    /**
     * Package name from the bank info response. It stays null until showBankDetail runs.
     */
    private String android_id;
    /**
     * Kept so onDestroy can dismiss a phone dialog that is still open.
     */
    private AlertDialog dialog;


    @Override
    protected MileageDetailPresenter createPresenter() {
        return new MileageDetailPresenter();
    }

    @Override
    protected void getIntent(Intent getIntent) {
        // Reads the Serializable "bank" extra. If the extra is missing, bank stays null and the
        // getId calls in onCreate throw.
        bank = (HotBank) getIntent().getSerializableExtra("bank");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to a fixed default city when no location has been recorded.
        String city = LocationMessage.getCity() == null ? "杭州" : LocationMessage.getCity();
        // Both requests run concurrently and their callbacks can arrive in either order. App-mode
        // exchange therefore works only once showBankDetail has set android_id.
        mPresenter.getMileageDetail(bank.getId());
        mPresenter.getBankInfo(String.valueOf(bank.getId()), city);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mileage_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Pixel spacing between grid cells, computed from 30 by DisplayUtil.dip2px and passed to
        // the item decoration below.
        int RcvItemPadding = DisplayUtil.dip2px(this, 30);
        shorter_name = bank.getShorter_name();
        tvTitle.setText(shorter_name);
        ivDuihuan.setVisibility(View.VISIBLE);
        banner.setIndicatorVisible(true);
        // Three columns, matching the span count given to GridSpacingItemDecoration, so the
        // spacing lines up with the columns.
        rcvList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<MileageDetailBean.RatioModelsBean, BaseViewHolder>(R.layout.item_mileage_detail) {
            @Override
            protected void convert(BaseViewHolder helper, MileageDetailBean.RatioModelsBean item) {
                ImageView view = helper.getView(R.id.iv_company_icon);
                // The ratio text joins both sides with a colon; for example, left 1 and right 10
                // show as "1:10".
                helper.setText(R.id.tv_company_name, item.getName())
                        .setText(R.id.tv_ratio, item.getRatio_left() + ":" + item.getRatio_right());
                GlideUtils.loadCircleImage(MileageDetailActivity.this, view, item.getLogo());
            }
        };
        rcvList.setAdapter(mAdapter);
        rcvList.addItemDecoration(new GridSpacingItemDecoration(3, RcvItemPadding, false));
    }

    @Override
    protected void initListener() {
        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page index i maps straight into mileageDetailBeanList because the banner pages
                // were built from the same list in the same order.
                MileageDetailBean mileageDetailBean = mileageDetailBeanList.get(i);
                // Resetting these two fields is what changes the exchange button's action for the
                // newly selected card.
                exchange_type = mileageDetailBean.getExchange_type();
                exchange_url = mileageDetailBean.getExchange_url();
                String card_logo = mileageDetailBean.getLogo();
                String starting_mileage = mileageDetailBean.getStarting_mileage();
                //兑换前开卡
                String card_name = mileageDetailBean.getCard_name();
                String mileage_limit = mileageDetailBean.getMileage_limit();
                String exchange_fee = mileageDetailBean.getExchange_fee();
                String exchange_limit = mileageDetailBean.getExchange_limit();
                String payment_date = mileageDetailBean.getPayment_date();

                //高斯模糊切换
                Glide.with(MileageDetailActivity.this).load(card_logo)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(75, MileageDetailActivity.this)))
                        .into(ivBlurBg);
                //名称切换
                if (card_name != null) {
                    // Here the card name is shown on its own; showMileageDetail prefixes it with
                    // shorter_name.
                    tvBankName.setText(card_name);
                }
                List<MileageDetailBean.RatioModelsBean> ratioModels = mileageDetailBean.getRatioModels();
                if (ratioModels != null) {
                    // setNewData replaces the grid contents. A null ratio list leaves the previous
                    // card's ratios on screen.
                    mAdapter.setNewData(ratioModels);
                }
                // These fields are set unconditionally, so a null value from the bean shows as
                // empty text.
                tvMileageNum.setText(starting_mileage);
                tvMileageLimit.setText(mileage_limit);
                tvChargePrice.setText(exchange_fee);
                tvConvertLimit.setText(exchange_limit);
                tvArriveTime.setText(payment_date);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * One handler serves both bound views. For the exchange button, the inner switch picks the
     * action from the current card's exchange_type.
     */
    @OnClick({R.id.ll_back, R.id.iv_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_duihuan:
                // Values other than 1, 2 and 4 match no action-taking case and do nothing.
                switch (exchange_type) {
                    //无法兑换
                    case 3:
                        break;

                    //APP
                    case 1:
                        // android_id is used as a package name. If that app is installed it is
                        // launched; otherwise the name is handed to AppUtils.launchAppDetail.
                        if (AppUtils.isAvilible(this, android_id)) {
                            AppUtils.startAppByPkgName(BaseApplication.getContext(), android_id);
                        } else {
                            AppUtils.launchAppDetail(BaseApplication.getContext(), android_id, "");
                        }
                        break;

                    //链接
                    case 2:
                        // The web view activity receives exchange_url under the "content_url" key.
                        Intent intent = new Intent(this, CommonWebviewActivity.class);
                        intent.putExtra("content_url", exchange_url);
                        startActivity(intent);
                        break;

                    //电话
                    case 4:
                        // In this mode exchange_url holds the phone number. The dialog is kept in
                        // a field so onDestroy can dismiss it.
                        dialog = new AlertDialog.Builder(this)
                                .setMessage("确定拨打 " + exchange_url + " 预定？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The permission is requested only after the user
                                        // confirms. The dialog closes right away while the result
                                        // arrives asynchronously, and disposable holds that
                                        // subscription for onDestroy.
                                        RxPermissions rxPermissions = new RxPermissions(MileageDetailActivity.this);
                                        disposable = rxPermissions
                                                .request(Manifest.permission.CALL_PHONE)
                                                .subscribe(aBoolean -> {
                                                    // If granted, the number is dialled; if refused, a
                                                    // toast asks the user to enable the call permission.
                                                    if (aBoolean) {
                                                        AppUtils.callDial(MileageDetailActivity.this, exchange_url);
                                                    } else {
                                                        ToastUtils.showShort("请打开拨打电话权限");
                                                    }
                                                });
                                        dialogInterface.dismiss();
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Cancel only closes the dialog.
                                        dialogInterface.dismiss();
                                    }
                                }).show();
                        break;

                }
                break;

        }
    }

    /**
     * Error messages are not displayed.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMileageDetail(List<MileageDetailBean> mileageDetailBeans) {
        // Appended, so a repeated call grows the list used by onPageSelected.
        mileageDetailBeanList.addAll(mileageDetailBeans);
        // Banner pages come from this same list, each page through a new BannerViewHolder.
        banner.setPages(mileageDetailBeans, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Only the first card fills the screen at first. The list must hold at least one item, or
        // get(0) throws IndexOutOfBoundsException; the presenter filters null but not empty.
        MileageDetailBean mileageDetailBean = mileageDetailBeans.get(0);
        exchange_type = mileageDetailBean.getExchange_type();
        exchange_url = mileageDetailBean.getExchange_url();

        String card_logo = mileageDetailBean.getLogo();
        String starting_mileage = mileageDetailBean.getStarting_mileage();
        //兑换前开卡
        String card_name = mileageDetailBean.getCard_name();
        String mileage_limit = mileageDetailBean.getMileage_limit();
        String exchange_fee = mileageDetailBean.getExchange_fee();
        String exchange_limit = mileageDetailBean.getExchange_limit();
        String payment_date = mileageDetailBean.getPayment_date();
        // HTML description of the card, shown in the web view below the fields.
        String mileage_detail = mileageDetailBean.getMileage_detail();

        //高斯模糊
        Glide.with(this).load(card_logo).apply(RequestOptions.bitmapTransform(new BlurTransformation(75, this)))
                .into(ivBlurBg);

        //名称
        if (card_name != null) {
            // On first load the name joins shorter_name and card_name; for example, "A" and "B"
            // show as "AB".
            tvBankName.setText(shorter_name + card_name);
        }
        List<MileageDetailBean.RatioModelsBean> ratioModels = mileageDetailBean.getRatioModels();
        if (ratioModels != null) {
            mAdapter.setNewData(ratioModels);
        }
        tvMileageNum.setText(starting_mileage);
        tvMileageLimit.setText(mileage_limit);
        tvChargePrice.setText(exchange_fee);
        tvConvertLimit.setText(exchange_limit);
        tvArriveTime.setText(payment_date);

        // 图片按页面宽度自适应显示
        Document document = Jsoup.parse(mileage_detail);
        // Jsoup wraps the fragment in a full html document. Setting attributes on the Elements
        // collection applies them to every matched img, so images scale to the page width and keep
        // their aspect ratio.
        Elements elementsByTag = document.getElementsByTag("img");
        if (!elementsByTag.isEmpty()) {
            for (Element img : elementsByTag) {
                elementsByTag.attr("width", "100%");
                elementsByTag.attr("height", "auto");
            }
        }
        // The whole serialized document is loaded as UTF-8 HTML with no base URL.
        String html = document.toString();
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    @Override
    public void showBankDetail(HotBankInfo hotBankInfo) {
        // Only the package name is kept; the rest of the bank info is unused here.
        android_id = hotBankInfo.getAndroid_id();
    }

    @Override
    protected void onDestroy() {
        // webView is null-checked because unbind in the binding class sets it to null.
        super.onDestroy();
        if (webView != null) {
            // The teardown order clears history and cache, disables JavaScript, loads a blank
            // page, frees memory and pauses timers before dropping the reference. pauseTimers is
            // process-wide and affects every WebView.
            webView.clearHistory();
            webView.clearCache(true);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView.pauseTimers();
            webView = null;
        }
        // Dismissing prevents the dialog window from outliving the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Disposing stops a pending permission result from dialling after the activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }

    }

    /**
     * Builds each banner page. The banner calls createView once per holder, then onBind with the
     * card at that position.
     */
    public static class BannerViewHolder implements MZViewHolder<MileageDetailBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_equity_card, null);
            // The image view is kept so onBind can load into it; each page has its own holder.
            mImageView = (ImageView) view.findViewById(R.id.iv_card_icon);
            return view;
        }

        /**
         * Loads the card logo with rounded corners and shows a blank-card image if loading fails.
         */
        @Override
        public void onBind(Context context, int i, MileageDetailBean data) {
            // 数据绑定
            Glide.with(context).load(data.getLogo())
                    .apply(RequestOptions.bitmapTransform(new RoundTransformation(context, 12))
                            .error(R.mipmap.img_blank_xyk_sy))
                    .into(mImageView);

        }
    }

}
