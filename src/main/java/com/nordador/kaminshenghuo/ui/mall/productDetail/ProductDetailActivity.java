/*
 * Shows one product's detail page and routes its two purchase actions. After binding views,
 * onCreate asks the presenter for the detail using the pid from the launching Intent. showDetail
 * then fills the banner, prices, shop info and an HTML image list in the WebView. The promote
 * button needs a stored user_id, then either requests share text through promoteEarn or reuses the
 * copy that showCode cached. The self-buy button fetches user info, and showUserInfo either calls
 * findCouponByPid (when authorization is 'T'), whose showCoupon hands the link to the Baichuan
 * trade SDK, or fetches an invitation page. A scroll listener fades the toolbar in as the banner
 * scrolls away.
 */
package com.nordador.kaminshenghuo.ui.mall.productDetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ProductCoupon;
import com.nordador.kaminshenghuo.enety.ProductDetail;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.CopyToClipboardUtil;
import com.nordador.kaminshenghuo.utils.GlideImageLoader;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.GenerateSloganDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductDetailActivity extends BaseMvpActivity<ProductDetailPresenter> implements ProductDetailContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_icon_small)
    ImageView ivIconSmall;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_sales)
    TextView tvShopSales;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.product_view)
    View productView;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.rl_button_promote)
    RelativeLayout rlButtonPromote;
    @BindView(R.id.rl_button_zishenggou)
    RelativeLayout rlButtonZishenggou;
    @BindView(R.id.rl_product_describe)
    RelativeLayout rlProductDescribe;
    @BindView(R.id.tv_product_kabi_current)
    TextView tvProductKabiCurrent;
    @BindView(R.id.tv_product_kabi_upgrade)
    TextView tvProductKabiUpgrade;
    @BindView(R.id.banner_product_top)
    Banner banner;
    @BindView(R.id.tv_product_price_top)
    TextView tvProductPriceTop;
    @BindView(R.id.tv_product_price_bottom)
    TextView tvProductPriceBottom;
    @BindView(R.id.tv_product_youhui)
    TextView tvProductYouhui;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_self_buy_price)
    TextView tvSelfBuyPrice;
    @BindView(R.id.tv_promote_price)
    TextView tvPromotePrice;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_promote)
    TextView tvPromote;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.webView)
    WebView webView;
    private int type;
    /**
     * pid comes from the Intent. now_price and short_title are filled by showDetail and later sent
     * by promoteEarn, and zigouUrl is set by showCoupon.
     */
    private String pid,now_price,short_title,zigouUrl;
    /**
     * Stays true until showCode has run once. After that the promote button shows the code cached
     * in preferences instead of calling the server again.
     */
    private Boolean isFirstClick=true;
    /**
     * Set only in showUserInfo, so it stays null until the self-buy flow has fetched the account.
     * Before then, the promote button's 'F' check does not fire and the click goes on to
     * promoteEarn.
     */
    private String taoabo_authorize;

    @Override
    protected ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void getIntent(Intent intent) {
        // Missing extras give type 0 and a null pid.
        type = intent.getIntExtra("type", 0);
        pid = intent.getStringExtra("pid");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Toolbar and title start fully transparent, matching the scrollY <= 0 branch of the
        // scroll listener so the first frame agrees with it.
        tvTitle.setText("商品详情");
        //设置透明
        relativeToobar.setBackgroundColor(Color.argb(0, 255,255,255));
        tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
    }

    @Override
    protected void initListener() {
        //监听滚动事件
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Both heights are read on every scroll event, so they reflect the laid-out sizes
                // at that moment.
                int height = relativeToobar.getHeight();
                int height1 = banner.getHeight();

                if (scrollY <= 0) {   //设置标题的背景颜色
                    relativeToobar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= height1) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    // Alpha grows linearly across the banner height: a 600 px banner scrolled by
                    // 150 gives scale 0.25 and alpha 63 after truncation, so the title fades
                    // toward black and the bar toward white. A banner height of 0 makes any
                    // positive scroll skip this branch, so no division by zero occurs.
                    float scale = (float) scrollY / height1;
                    float alpha = (255 * scale);
                    tvTitle.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    relativeToobar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    // Once scrolled past the banner, both stay fully opaque.
                    relativeToobar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb((int) 255, 0, 0, 0));
                }
            }

        });

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate and before the request, so the bound views exist by
        // the time showDetail runs. The request uses whatever pid holds at this point.
        ButterKnife.bind(this);
        mPresenter.getProductDetailByPid(pid);
    }


    @Override
    public void showDetail(ProductDetail bean) {
        //商品详情
        now_price = bean.getNow_price();
        String old_price = bean.getOld_price();
        String coupon = bean.getCoupon();
        String title = bean.getTitle();
        short_title = bean.getShort_title();
        String shop_img_url = bean.getShop_img_url();
        List<String> browse = bean.getBrowse();
        String shop_name = bean.getShop_name();
        String sales = bean.getSales();
        String sheng = bean.getSheng();
        String kabi = bean.getKabi();
        String next_kabi = bean.getNext_kabi();
        List<String> magazine = bean.getMagazine();
        // A null browse list falls back to a one-image banner built from img_url. An empty but
        // non-null list is passed through as it is.
        if (browse != null) {
            banner.setImages(browse)
                    .setImageLoader(new GlideImageLoader())
                    .start();
        }else {
            List<String> list = new ArrayList<>();
            list.add(bean.getImg_url());
            banner.setImages(list)
                    .setImageLoader(new GlideImageLoader())
                    .start();
        }
        // Current price, old price and coupon text go through resource format strings, while the
        // kabi amounts use an inline '%s' plus a suffix.
        tvProductPriceTop.setText(String.format(getResources().getString(R.string.text_format_price),now_price));
        tvProductPriceBottom.setText(String.format(getResources().getString(R.string.text_format_price_old),old_price));
        tvProductYouhui.setText(String.format(getResources().getString(R.string.text_format_youhuiquan),coupon));
        tvProductTitle.setText(title);
        tvProductKabiCurrent.setText(String.format("%s卡币",kabi));
        tvPromotePrice.setText(String.format("%s卡币",kabi));
        // Shop logo gets 4 px rounded corners and falls back to a bundled image if loading fails.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(4))
                .error(R.mipmap.img_tblogo_sc);
        Glide.with(this)
                .load(shop_img_url)
                .apply(options)
                .into(ivIconSmall);
        tvShopName.setText(shop_name);
        tvShopSales.setText("月销"+sales);
        tvSelfBuyPrice.setText(String.format(getResources().getString(R.string.text_format_price),sheng));
        tvProductKabiUpgrade.setText(String.format("%s卡币",next_kabi));
        // The WebView receives the magazine list, while the banner above uses browse.
        setWebView(webView,magazine);


    }

    @Override
    public void showJustCoupon(ProductCoupon bean) {
    }



    @Override
    public void showCoupon(ProductCoupon bean) {
        //商品自购
        zigouUrl = bean.getCoupon_click_url();
        alibaichuan(zigouUrl);
    }

    @Override
    public void showCode(String code) {
        // Clearing isFirstClick and storing the code under 'kouling' lets later promote clicks
        // show the dialog from preferences without a network call.
        isFirstClick =false;
        SharedPreferencesUtils.setPrefString( getApplicationContext(), "kouling", code);

        showMyDialog(code);


    }

    @Override
    public void showUserInfo(Account bean) {
        //用户信息
        taoabo_authorize = bean.getTaoabo_authorize();
        // Only the exact string 'T' counts as authorized. 'F', null or any other value leads to
        // the invitation request.
        if ("T".equals(taoabo_authorize)){
            mPresenter.findCouponByPid(pid);
        }else {
            mPresenter.getTaoBaoinvitationCode();

        }

    }

    @Override
    public void showTaobaoInvitation(TaobaoInvitationBean bean) {
        //淘宝邀请码
        String url = bean.getUrl();
        Intent intent = new Intent(this, CommonWebviewActivity.class);
        intent.putExtra("content_url",url);
        startActivity(intent);

    }

    @Override
    public void showUserInfoBuy(Account bean) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @OnClick({R.id.ll_back, R.id.rl_button_promote, R.id.rl_button_zishenggou,R.id.tv_promote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_button_promote:
                // Promote reads user_id through the singleton form of SharedPreferencesUtils, and
                // an empty value sends the user to the login screen. When logged in, an explicit
                // 'F' authorization diverts to the invitation flow before any share text is
                // requested.
                String user_id = SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
                if (!TextUtils.isEmpty(user_id)){
                    //淘宝授权
                    if ("F".equals(taoabo_authorize)){
                        mPresenter.getTaoBaoinvitationCode();
                        return;
                    }
                    //赚卡币-转链
                    if (isFirstClick){
                        mPresenter.promoteEarn(pid,now_price,short_title);
                    }else {
                        //获取存储口令
                        String kouling = SharedPreferencesUtils.getPrefString(getApplicationContext(), "kouling", "");
                        showMyDialog(kouling);
                    }
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_button_zishenggou:
                //自购下单
                String user_id1 = SharedPreferencesUtils.getPrefString( getApplicationContext(), "user_id", "");
                // Self-buy checks login with the context-taking getPrefString form. A logged-in
                // user triggers getUserInfo, whose reply lands in showUserInfo and decides between
                // the coupon and the invitation.
                if (TextUtils.isEmpty(user_id1)){
                    startActivity(LoginActivity.class);

                }else {
                    mPresenter.getUserInfo();
                }

                break;
            case R.id.tv_promote:
                // Level help opens in the in-app web view with the same 'content_url' extra as the
                // invitation flow.
                String contentUrl = "http://app-help.example/help/#/level";
                Intent intent = new Intent(this, CommonWebviewActivity.class);
                intent.putExtra("content_url", contentUrl);
                startActivity(intent);
                break;
        }
    }


    /**
     * Opens the URL through AlibcTrade.openByUrl with automatic open type, the taobao client type,
     * a back URL, a title, plain WebViewClient and WebChromeClient, empty extra params, and taoke
     * params carrying a fixed pid.
     */
    private void alibaichuan(String url){
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setDegradeUrl("http://baichuan-console-resource.cn-hangzhou.oss-pub.aliyun-inc.com/app-icon/164136.jpg?Expires=1889773149&OSSAccessKeyId=YOUR_OSS_ACCESS_KEY_ID&Signature=YOUR_OSS_SIGNATURE");
        //配置百川公共参数
        alibcShowParams.setTitle("卡民生活");
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid("YOUR_TAOKE_PID");
        AlibcDetailPage alibcBasePage = new AlibcDetailPage(url);
        HashMap<String, String> exParams = new HashMap<>();
        AlibcTrade.openByUrl(ProductDetailActivity.this, "", url,
                null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams,
                new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult result) {
                        // Success is only logged and nothing on screen changes.
                        AlibcLogger.i("TaobaokeHelper", "request success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AlibcLogger.e("TaobaokeHelper", "code=" + code + ", msg=" + msg);
                        // Every failure is logged, but only code -1 is shown to the user as a
                        // toast.
                        if (code == -1) {
                            Toast.makeText(ProductDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds a new dialog on each call. The positive button copies the message to the clipboard,
     * confirms with a toast and closes the dialog; the negative button only closes it.
     */
    private void showMyDialog(String message) {
        GenerateSloganDialog generateSloganDialog = new GenerateSloganDialog(this);
        generateSloganDialog.setMessage(message).setOnclickBottonListener(new GenerateSloganDialog.OnclickBottonListener() {
            @Override
            public void onPositiveClick() {
                CopyToClipboardUtil.copyToClipboard(ProductDetailActivity.this,message);
                ToastUtils.showShort("复制成功");
                generateSloganDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                generateSloganDialog.dismiss();
            }
        }).show();
    }



    /**
     * Turns each URL into a full-width img tag followed by a break, so two URLs give two stacked
     * images. It wraps them in a page with a device-width viewport and loads it as HTML. A null or
     * empty list leaves the WebView untouched.
     */
    public void setWebView(WebView webView, List<String> browse) {
        String writeData = "";
        if (browse != null && browse.size()>0){
            for (int i = 0; i <browse.size() ; i++) {
                writeData += "<img src='"+browse.get(i)+"' style='width:100%' /></br>";
            }
            webView.loadData(
                    "<html>" +
                            "<meta content=\"width=device-width, initial-scale=1.0\" name=\"viewport\" />" +
                            " <header></header>" +
                            "<body>" + writeData +
                            "</body>" + "</html>",
                    "text/html", "uft-8");
        }


    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the WebView has its history and cache cleared, JavaScript
        // turned off, a blank page loaded, memory freed and timers paused. The field is then
        // nulled, so the null check lets this run only once. WebView.pauseTimers acts on every
        // WebView in the process, not only this one.
        super.onDestroy();
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView.pauseTimers();
            webView = null;
        }
    }
}
