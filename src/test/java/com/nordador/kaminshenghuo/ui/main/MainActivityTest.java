/*
 * Robolectric tests for MainActivity, the launcher screen. They cover its five-tab bar and the
 * version and advert dialogs on first start. They also cover the location permission outcomes,
 * links routed through LinkActivity, and EventBus strings that move between tabs. start() opens
 * the activity through the manifest's launcher Intent and keeps its controller, so tearDown can
 * pause, stop and destroy every instance. The test object itself can subscribe to EventBus and
 * records the strings posted to it. Tab state is read from the bottom bar through each icon's
 * source resource id and each label's text colour.
 */
package com.nordador.kaminshenghuo.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.ui.webview.KaquanWebviewActivity;
import com.nordador.kaminshenghuo.ui.webview.SellQuanWebviewActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.view.FirstInDialog;
import com.nordador.kaminshenghuo.view.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The colours the bar labels have when selected (BLUE) and not selected (GREY), as ARGB ints.
     */
    private static final int BLUE = 0xFF00A4EF;
    private static final int GREY = 0xFFB6B6B6;

    /**
     * Every MainActivity started by a test is kept here, including both starts of a test that
     * calls start() twice, so all of them are torn down.
     */
    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();
    /**
     * Strings received by onEvent, in the order they were posted.
     */
    private final List<String> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> c : controllers) {
            c.pause().stop().destroy();
        }
        // Sticky events are cleared so none reach the next test's activity. Only the location test
        // registers this object, so unregister runs only when it did.
        EventBus.getDefault().removeAllStickyEvents();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives every String posted on the default bus while this test object is registered.
     */
    @Subscribe
    public void onEvent(String msg) {
        posted.add(msg);
    }

    /** Opens the app the way the launcher does: through the manifest's launcher Intent. */
    private MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This fails if the manifest's launcher entry stops pointing at MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        controllers.add(controller);
        // Runs after every start and before any state is read, as the taps below also do.
        TestBackend.idle();
        return controller.get();
    }

    /** The bottom bar's own views (the pages may hold views with the same ids). */
    private static View bar(MainActivity activity) {
        // Searching from the bar's own layout, the parent of the home tab, keeps views with the
        // same ids inside the pages from being matched.
        return (View) activity.findViewById(R.id.linear_home).getParent();
    }

    private static int iconOf(MainActivity activity, int id) {
        // getCreatedFromResId returns the resource the icon was loaded from, so it can be compared
        // with the selected or normal mipmap id.
        return shadowOf(((ImageView) bar(activity).findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int colorOf(MainActivity activity, int id) {
        return ((TextView) bar(activity).findViewById(id)).getCurrentTextColor();
    }

    private static int page(MainActivity activity) {
        return ((NoScrollViewPager) activity.findViewById(R.id.id_viewPager)).getCurrentItem();
    }

    /** The version check's dialog (UpdateAppUtils) with the text MainActivity.checkVersion gives it. */
    private static Dialog updateDialog() {
        // ProgressDialog is an AlertDialog subclass, so it is excluded by name. The exact message
        // picks out the update dialog, and null means none was shown.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && !(d instanceof android.app.ProgressDialog)
                        && "检测到新版本，是否立刻升级？".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage())))
                .findFirst().orElse(null);
    }

    @Test
    public void startsWithTheApplicationSetUpAndTheHomeTabSelected() {
        MainActivity activity = start();

        // The application has created its location service by the time the activity is up.
        assertNotNull(((BaseApplication) activity.getApplication()).locationService);
        assertEquals(5, ((NoScrollViewPager) activity.findViewById(R.id.id_viewPager)).getAdapter().getCount());
        assertEquals(0, page(activity));
        assertEquals(R.mipmap.icon_sy_pre, iconOf(activity, R.id.iv_home));
        assertEquals(BLUE, colorOf(activity, R.id.tv_home));
    }

    @Test
    public void bottomBarSwitchesTabsAndHighlightsOnlyTheChosenOne() {
        MainActivity activity = start();
        // Each row holds the tab to click, the page it should show, its icon view, the selected
        // icon and its label view. Home comes last so the my tab can be checked as deselected
        // after the loop.
        int[][] tabs = {
                {R.id.linear_mall, 1, R.id.iv_mall, R.mipmap.icon_sc_pre, R.id.tv_mall},
                {R.id.linear_find, 2, R.id.iv_find, R.mipmap.icon_fx_pre, R.id.tv_find},
                {R.id.linear_message, 3, R.id.iv_message, R.mipmap.icon_kg_pre, R.id.tv_message},
                {R.id.linear_my, 4, R.id.iv_my, R.mipmap.icon_wd_pre, R.id.tv_my},
                {R.id.linear_home, 0, R.id.iv_home, R.mipmap.icon_sy_pre, R.id.tv_home},
        };
        for (int[] tab : tabs) {
            activity.findViewById(tab[0]).performClick();
            TestBackend.idle();
            assertEquals(tab[1], page(activity));
            assertEquals(tab[3], iconOf(activity, tab[2]));
            assertEquals(BLUE, colorOf(activity, tab[4]));
        }
        // After home is chosen, the my tab's icon is back to its normal image and its label is
        // GREY.
        assertEquals(R.mipmap.icon_wd_nor, iconOf(activity, R.id.iv_my));
        assertEquals(GREY, colorOf(activity, R.id.tv_my));
    }

    @Test
    public void firstStartOfTheDayChecksTheVersionAndShowsTheAdvertOnce() {
        // Both first-start requests are answered: the update with a download url and the advert
        // list with one image.
        TestBackend.answer("/app/home/update", TestBackend.data("{\"url\":\"http://127.0.0.1/kmsh.apk\"}"));
        TestBackend.answer("/app/home/getPopupAdvert", TestBackend.items("{\"img_url\":\"http://127.0.0.1/ad.png\"}"));

        start();

        assertNotNull(updateDialog());
        // On the first start both the update dialog and the advert dialog appear.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof FirstInDialog && d.isShowing()));

        // Recorded paths are cleared so only the second start's requests are checked. That start
        // asks for neither the update nor the advert.
        TestBackend.paths.clear();
        start();
        assertFalse(TestBackend.paths.contains("/app/home/update"));
        assertFalse(TestBackend.paths.contains("/app/home/getPopupAdvert"));
    }

    @Test
    public void failedOrEmptyAnswersOnFirstStartShowNoDialog() {
        // The update answers with an error code and the advert list is empty. Both are still
        // requested, but neither dialog is shown.
        TestBackend.answer("/app/home/update", "{\"code\":500,\"msg\":\"系统繁忙\"}");
        TestBackend.answer("/app/home/getPopupAdvert", TestBackend.items());

        start();

        assertTrue(TestBackend.paths.contains("/app/home/update"));
        assertTrue(TestBackend.paths.contains("/app/home/getPopupAdvert"));
        assertNull(updateDialog());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof FirstInDialog));
    }

    @Test
    public void grantedLocationIsStoredAndAnnounced() {
        // The permission is granted before start(), so the activity finds it granted when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start();
        // Registers after start(), so only posts made from here on are recorded.
        EventBus.getDefault().register(this);

        BDLocation location = new BDLocation();
        location.setCity("杭州市");
        location.setProvince("浙江省");
        location.setLatitude(30.27);
        location.setLongitude(120.15);
        // The built location with city, province and coordinates is handed to the app.
        LocationClient.deliver(location);
        TestBackend.idle();

        // City and province are saved in preferences, and onReceiveLocation is posted on the bus.
        assertEquals("杭州市", SharedPreferencesUtils.getInstance().getPrefString("city", ""));
        assertEquals("浙江省", SharedPreferencesUtils.getInstance().getPrefString("province", ""));
        assertTrue(posted.contains("onReceiveLocation"));
    }

    @Test
    public void refusedLocationAsksToTurnItOn() {
        // With the permission denied, a toast asks for location, and city keeps the empty default
        // because nothing was saved.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start();
        assertTrue(ShadowToast.showedToast("请开启定位权限"));
        assertEquals("", SharedPreferencesUtils.getInstance().getPrefString("city", ""));
    }

    /**
     * What the host does with a tapped link: resolves it through the manifest and starts that activity.
     * Gives the activities started from then on, by class name (none when no activity takes the link).
     */
    private static Map<String, Intent> tapLink(String link) {
        // A VIEW Intent in the BROWSABLE category is what a browser sends for a tapped link.
        // resolveActivity returns null when no activity takes the scheme.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        Map<String, Intent> started = new HashMap<>();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        if (info != null) {
            // The link must resolve to LinkActivity, and that activity must be finishing right
            // after setup.
            assertEquals(LinkActivity.class.getName(), info.activityInfo.name);
            assertTrue(Robolectric.buildActivity(LinkActivity.class, view).setup().get().isFinishing());
            TestBackend.idle();
            // Drains every started Intent into a map by class name. A second Intent for the same
            // class replaces the first.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.put(i.getComponent().getClassName(), i);
            }
        }
        return started;
    }

    @Test
    public void deepLinkOpensTheMatchingWebPage() {
        // The ma link starts only MainActivity. Building MainActivity with that Intent then opens
        // the sell web page, with id 7 in the url and sell_type 1.
        Map<String, Intent> started = tapLink("ikamin://open?type=ma&id=7");
        assertEquals(1, started.size());
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, started.get(MainActivity.class.getName())).setup();
        controllers.add(controller);
        TestBackend.idle();
        Intent sell = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SellQuanWebviewActivity.class.getName(), sell.getComponent().getClassName());
        assertEquals("https://shop.example/kqh5/#/maGoodSell?id=7", sell.getStringExtra("content_url"));
        assertEquals(1, sell.getIntExtra("sell_type", 0));

        // The quan link starts MainActivity and the coupon web page, with id 8 in its url.
        started = tapLink("ikamin://open?type=quan&id=8");
        assertTrue(started.containsKey(MainActivity.class.getName()));
        assertEquals("https://shop.example/kqh5/#/goodDet?id=8",
                started.get(KaquanWebviewActivity.class.getName()).getStringExtra("content_url"));

        // An https link resolves to no activity here, so nothing is started.
        assertTrue(tapLink("https://example.org/?id=9").isEmpty());

        // the link was handled once: a later start from the launcher opens no page
        controller.pause().stop().destroy();
        controllers.remove(controller);
        start();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(SellQuanWebviewActivity.class.getName(), i.getComponent().getClassName());
            assertNotEquals(KaquanWebviewActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void loginEventsMoveBetweenHomeAndMyTabs() {
        MainActivity activity = start();

        // home_logo_click selects the my tab (page 4) and its icon. login_quit returns to home
        // (page 0) and resets the my icon.
        EventBus.getDefault().post("home_logo_click");
        TestBackend.idle();
        assertEquals(4, page(activity));
        assertEquals(R.mipmap.icon_wd_pre, iconOf(activity, R.id.iv_my));

        EventBus.getDefault().post("login_quit");
        TestBackend.idle();
        assertEquals(0, page(activity));
        assertEquals(R.mipmap.icon_wd_nor, iconOf(activity, R.id.iv_my));

        activity.findViewById(R.id.linear_find).performClick();
        // cancellation, posted while the find tab is shown, also returns to home, and the home
        // label turns BLUE.
        EventBus.getDefault().post("cancellation");
        TestBackend.idle();
        assertEquals(0, page(activity));
        assertEquals(BLUE, colorOf(activity, R.id.tv_home));
    }
}
