/*
 * Robolectric tests for the app's web-view screens. Each test opens a screen by a click or an
 * explicit Intent, then checks the URL that the shadow WebView loaded last. Page script is played
 * by calling the bridge object registered under "android" directly. TestBackend serves the canned
 * responses, and TestBackend.idle() or until(...) lets asynchronous work finish before the test
 * reads results. The Screens helpers start, follow and close activities and sign a user in.
 */
package com.nordador.kaminshenghuo.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.share.JavascriptInterface;
import com.nordador.kaminshenghuo.ui.find.mileage.MileageDetailActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.my.MyFragment2;
import com.nordador.kaminshenghuo.view.ShareWxDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.text;
import static com.nordador.kaminshenghuo.Screens.toast;
import static com.nordador.kaminshenghuo.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web screens load the URL their Intent carries; the page's JS bridge (AndroidJs) is played by the test. */
@RunWith(RobolectricTestRunner.class)
public class WebviewTest {

    /**
     * Started fresh for every test and used as the Context for the explicit Intents below.
     */
    private MainActivity main;
    /**
     * Root view of the my tab fragment, which holds both the about-us entry and the banner.
     */
    private View my;

    @Before
    public void setUp() throws Exception {
        // Reset first so answers from an earlier test cannot leak in. The banner answer is
        // registered before Screens.start so it is already in place when main and the my tab come
        // up.
        TestBackend.reset();
        TestBackend.answer("/app/member/getBanners",
                TestBackend.items("{\"img_url\":\"http://127.0.0.1/b.png\",\"jump_type\":\"daodian\",\"parameter\":\"http://meituan.example/dd\"}"));
        main = Screens.start();
        my = Screens.tab(main, R.id.linear_my, MyFragment2.class).getView();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * findViewById is generic, so the result is cast to WebView at the return.
     */
    private static WebView web(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Only works on screens whose WebView uses R.id.banner_webView. The cast throws if that screen
     * registered a different type under "android"; the article test reads its own interface name
     * directly instead.
     */
    private static AndroidJs js(Activity activity) {
        return (AndroidJs) shadowOf(web(activity, R.id.banner_webView)).getJavascriptInterface("android");
    }

    /** About us (the my tab) opens CommonWebviewActivity; the page asks for the login, and opens a link in the browser. */
    @Test
    public void commonWebviewLoadsItsUrlAndAnswersTheLoginCheck() throws Exception {
        click(my.findViewById(R.id.tv_about_us));
        CommonWebviewActivity page = Screens.follow(CommonWebviewActivity.class);
        WebView web = web(page, R.id.banner_webView);
        assertEquals("http://app.example/share/#/about", shadowOf(web).getLastLoadedUrl());
        // Robolectric never calls the chrome client by itself, so the test feeds a title to check
        // that it reaches tv_title.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "关于我们");
        assertEquals("关于我们", text(page, R.id.tv_title));

        // While logged out, the login check starts LoginActivity. After signing in as user "42",
        // the same call makes the page load a javascript: URL that carries that id.
        js(page).cardIsLoginForH5();
        Screens.started(LoginActivity.class);
        Screens.signIn("42", "13800000000");
        js(page).cardIsLoginForH5();
        // Lets queued work run before the last loaded URL is read.
        TestBackend.idle();
        assertEquals("javascript:cardLoginForAndroid('42')", shadowOf(web).getLastLoadedUrl());

        // The link should leave the app as an ACTION_VIEW Intent whose data is that URL.
        js(page).openWindowForH5("http://m.example/deal");
        TestBackend.idle();
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://m.example/deal", browser.getDataString());
    }

    /** The page's Alipay call goes to the Alipay stand-in, which answers unpaid; the page is reloaded. */
    @Test
    public void alipayFromThePageAnswersUnpaid() {
        click(my.findViewById(R.id.tv_about_us));
        CommonWebviewActivity page = Screens.follow(CommonWebviewActivity.class);

        // until polls until the failure toast appears, because the pay result arrives
        // asynchronously.
        js(page).zfbPayForH5("app_id=1&biz_content=order");
        until(() -> "支付失败".equals(toast()));
    }

    /** A my tab banner of type daodian opens the Meituan page with its bottom bar, hidden while scrolling down. */
    @Test
    public void aDaodianBannerOpensWaimaiWithItsBottomBar() {
        // The banner's first child is its ViewPager. Measuring and laying it out at 1080x400 makes
        // it create and place its pages; without this getChildAt(0) has no page to click.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) my.findViewById(R.id.banner_my)).getChildAt(0);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        click(pager.getChildAt(0));
        WaimaiWebviewActivity waimai = Screens.follow(WaimaiWebviewActivity.class);

        WebView web = web(waimai, R.id.banner_webView);
        assertEquals("http://meituan.example/dd", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, waimai.findViewById(R.id.ll_button).getVisibility());
        assertEquals(View.GONE, waimai.findViewById(R.id.ll_button_hongbao).getVisibility());
        // A 50px scroll down hides ll_button, and scrolling back to 0 shows it again.
        web.scrollTo(0, 50);
        assertEquals(View.GONE, waimai.findViewById(R.id.ll_button).getVisibility());
        web.scrollTo(0, 0);
        assertEquals(View.VISIBLE, waimai.findViewById(R.id.ll_button).getVisibility());
        // Sharing while logged out leads to the login screen.
        click(waimai, R.id.iv_share);
        Screens.started(LoginActivity.class);
    }

    /** A coupon page (opened as the home's hot coupons open it) shares a coupon only for a logged-in user. */
    @Test
    public void kaquanShareNeedsALogin() {
        // The screen loads content_url as given; is_share marks the page as shareable.
        Intent intent = new Intent(main, KaquanWebviewActivity.class);
        intent.putExtra("content_url", "http://shop.example/kqh5/#/goodDet?id=1");
        intent.putExtra("is_share", true);
        KaquanWebviewActivity kaquan = Screens.open(intent);
        assertEquals("http://shop.example/kqh5/#/goodDet?id=1", shadowOf(web(kaquan, R.id.banner_webView)).getLastLoadedUrl());
        String coupon = "{\"name\":\"星巴克中杯券\",\"money\":\"20\",\"oldMoney\":\"30\",\"thisUrl\":\"http://shop.example/q\"}";

        // The first share while logged out starts LoginActivity. After signIn the same JSON opens
        // a ShareWxDialog, whose tv_name shows the coupon's "name" field.
        js(kaquan).kmShareForGoodDetPage(coupon);
        TestBackend.idle();
        Screens.started(LoginActivity.class);
        Screens.signIn("42", "13800000000");
        js(kaquan).kmShareForGoodDetPage(coupon);
        TestBackend.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareWxDialog);
        assertEquals("星巴克中杯券", text(Screens.dialog(), R.id.tv_name));
    }

    /** The sell page's 订单 opens the orders page its sell_type names. */
    @Test
    public void sellQuanOrdersOpenThePageOfItsSellType() {
        // Signed in first so the orders URL can carry userId=42.
        Screens.signIn("42", "13800000000");
        Intent intent = new Intent(main, SellQuanWebviewActivity.class);
        intent.putExtra("content_url", "http://shop.example/kqh5/#/maGoodList");
        intent.putExtra("sell_type", 1);
        SellQuanWebviewActivity sell = Screens.open(intent);

        assertEquals("订单", text(sell, R.id.tv_right_title));
        click(sell, R.id.tv_right_title);
        // The expected URL differs from content_url in both scheme and route, so the screen builds
        // it from sell_type 1 and the user id rather than copying it.
        assertEquals("https://shop.example/kqh5/#/maOrder?userId=42",
                Screens.started(CommonWebviewActivity.class).getStringExtra("content_url"));
    }

    /** 办卡 (fragment/WithCradFragment) asks the old backend for the page and its title. */
    @Test
    public void handleCardLoadsThePageTheBackendConfigures() {
        // Shape of the config answer: inside REP_BODY, RSPCOD is the status, appConfigMap.desc
        // becomes the title and appConfigMap.content becomes the URL.
        TestBackend.answer("/getAppConfig", "{\"REP_BODY\":{\"RSPCOD\":\"000000\",\"RSPMSG\":\"ok\","
                + "\"appConfigMap\":{\"desc\":\"极速办卡\",\"content\":\"http://bank.example/apply\"}}}");
        HandleCardActivity card = Screens.open(HandleCardActivity.class);

        // Waits, because the config arrives asynchronously and the page is loaded only after it
        // does.
        until(() -> "极速办卡".equals(text(card, R.id.tv_title)));
        assertEquals("http://bank.example/apply", shadowOf(web(card, R.id.banner_webView)).getLastLoadedUrl());
    }

    @Test
    public void bannerActivityLoadsTheBannerUrl() {
        // The bannerUrl extra is loaded exactly as given.
        Intent intent = new Intent(main, BannerActivity.class);
        intent.putExtra("bannerUrl", "http://bank.example/gift");
        BannerActivity banner = Screens.open(intent);
        assertEquals("http://bank.example/gift", shadowOf(web(banner, R.id.banner_webView)).getLastLoadedUrl());
    }

    /** An article (PhotoArticleWebview in the mileage detail) makes its images clickable; a click opens the image viewer. */
    @Test
    public void articleImagesOpenInTheImageViewer() {
        // Only the id is set on the bank passed as the "bank" extra.
        HotBank bank = new HotBank();
        bank.setId(3);
        Intent intent = new Intent(main, MileageDetailActivity.class);
        intent.putExtra("bank", bank);
        MileageDetailActivity detail = Screens.open(intent);
        WebView article = web(detail, R.id.webView);
        assertTrue(article instanceof PhotoArticleWebview);

        // Robolectric does not fire onPageFinished, so the test calls it. The client then injects
        // script, which shows up as a javascript: URL.
        shadowOf(article).getWebViewClient().onPageFinished(article, "about:blank");
        assertTrue(shadowOf(article).getLastLoadedUrl().startsWith("javascript:"));
        ((JavascriptInterface) shadowOf(article).getJavascriptInterface("imagelistner"))
                .openImage("http://img.example/1.png,http://img.example/2.png,");
        // openImage received two URLs plus a trailing comma, and the pager has exactly 2 pages, so
        // the empty trailing entry does not become a page.
        ImageShowActivity images = Screens.follow(ImageShowActivity.class);
        ViewPager pager = images.findViewById(R.id.vp_image);
        assertEquals(2, pager.getAdapter().getCount());
        // Clicking a shown image finishes the viewer.
        click(pager.getChildAt(0));
        assertTrue(images.isFinishing());
    }
}
