/*
 * Exercises the home tab (HomePageFragment2) inside MainActivity: its menu, banner, mall goods and
 * three child list pages, and the pull-down that asks every feed path again. It also covers the
 * local menu shown when checkVersion succeeds, and the fallbacks for empty and failed answers.
 * Screens.start launches the app and Screens.tab switches to the home tab before any view is read.
 * Two older fragments are reached by opening ComingSoonActivity directly and by hosting
 * HomePageFragment3 with Screens.host. Each test starts from a reset backend and closes its
 * screens afterwards.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.ComingSoonActivity;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftConvertActivity;
import com.nordador.kaminshenghuo.ui.find.hui_shuaka.HuiCardActivity;
import com.nordador.kaminshenghuo.ui.find.mileage.MileageConvertActivity;
import com.nordador.kaminshenghuo.ui.find.outside.OutsideActivity;
import com.nordador.kaminshenghuo.ui.find.theme_plaza.ThemePlazaActivity;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualConvertActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.webview.SellQuanWebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.TestBackend.answer;
import static com.nordador.kaminshenghuo.TestBackend.data;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (HomePageFragment2) as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Reaches a child page's list through its view, so the page must already be created and
     * attached.
     */
    private static RecyclerView list(HomePageSelectFragment page) {
        return page.getView().findViewById(R.id.rcv_list);
    }

    /**
     * Fakes a pull-down on the refresh layout: a press near the top at y 10, two moves down to y
     * 200 and then 900 over 100 ms, and a release at 900. idle then lets the refresh requests run
     * before callers check the recorded paths.
     */
    private static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 900, 0));
        TestBackend.idle();
    }

    /**
     * A menu item's tags choose where it leads (LICHENG opens MileageConvertActivity), and a
     * banner's jump_type does the same (JINGWAI opens OutsideActivity). checkVersion answering
     * code -1 keeps the feed menu rather than the local four-item one.
     */
    @Test
    public void feedShowsMenuBannersGoodsAndTheThreeListsAndPullingDownAsksAgain() {
        answer("/app/home/getFunctionMenu", items("{\"title\":\"里程兑换\",\"tags\":\"LICHENG\"}", "{\"title\":\"境外优惠\",\"tags\":\"JINGWAI\"}"));
        answer("/app/home/getTopWheelBanner", items("{\"img_url\":\"http://127.0.0.1/b1.png\",\"jump_type\":\"JINGWAI\"}", "{\"img_url\":\"http://127.0.0.1/b2.png\"}"));
        answer("/app/shopmall/home/recommend", items("{\"id\":8,\"price\":\"99\"}"));
        answer("/app/home/checkVersion", "{\"code\":-1,\"msg\":\"\"}");
        answer("/app/rebateMall/getRebateGoods", items("{\"pid\":\"p1\",\"title\":\"抽纸\",\"now_price\":\"9.9\"}"));
        answer("/app/discount/cardVoucher", data("{\"total\":1,\"list\":[{\"id\":2,\"title\":\"电影票\",\"marketPricede\":\"35\"}]}"));
        answer("/app/discount/getHotconcessions2", items("{\"id\":5,\"name\":\"肯德基\",\"preferCount\":2,\"bankLogoList\":[],\"preferList\":[]}"));

        MainActivity main = Screens.start();
        HomePageFragment2 home = Screens.tab(main, R.id.linear_home, HomePageFragment2.class);
        View view = home.getView();

        RecyclerView menu = view.findViewById(R.id.rcv_function);
        assertEquals(2, menu.getAdapter().getItemCount());
        assertEquals("里程兑换", itemText(menu, 0, R.id.tv_bus8_label));
        // The banner's ViewPager is the first child of the banner frame; two banner entries give
        // two pages.
        ViewPager banner = (ViewPager) ((FrameLayout) view.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // The recommend price "99" is shown with a "¥ " prefix.
        assertEquals("¥ 99", itemText(view.findViewById(R.id.rcv_mall_home), 0, R.id.tv_price));

        // The three child pages come in a fixed order: rebate goods, card vouchers, then hot
        // concessions, each filled from its own path.
        List<HomePageSelectFragment> pages = Screens.children(home, HomePageSelectFragment.class);
        assertEquals(3, pages.size());
        assertEquals("抽纸", itemText(list(pages.get(0)), 0, R.id.tv_title));
        assertEquals("电影票", itemText(list(pages.get(1)), 0, R.id.tv_title));
        assertEquals("肯德基", itemText(list(pages.get(2)), 0, R.id.tv_bus_name));

        TestBackend.paths.clear();
        pullDown(view.findViewById(R.id.refreshLayout));
        // One pull-down asks again for every feed path. That includes showList2, which has no stub
        // in this test, so it is requested whatever it answers.
        assertTrue(TestBackend.paths.containsAll(Arrays.asList("/app/home/getTopWheelBanner", "/app/home/checkVersion",
                "/app/home/getFunctionMenu", "/app/shopmall/home/recommend", "/app/goods/showList2",
                "/app/rebateMall/getRebateGoods", "/app/discount/cardVoucher", "/app/discount/getHotconcessions2")));

        Screens.click(banner.getChildAt(0));
        Screens.follow(OutsideActivity.class);
        Screens.tap(menu, 0, 0);
        Screens.follow(MileageConvertActivity.class);
        Screens.click(view.findViewById(R.id.tv_hot_quan_more));
        // The hot-coupon "more" link opens the sell web page with a fixed shop url, not one taken
        // from the backend.
        assertEquals("https://shop.example/kqh5/#/", Screens.started(SellQuanWebviewActivity.class).getStringExtra("content_url"));
    }

    /**
     * A checkVersion that succeeds shows the audit menu with four local entries, and two tabs, the
     * second titled "商家优惠". Each entry's tap starts its own screen, in the order listed below.
     */
    @Test
    public void underReviewTheLocalMenuOpensItsFourScreens() {
        answer("/app/home/checkVersion", data("{}"));
        MainActivity main = Screens.start();
        View home = Screens.tab(main, R.id.linear_home, HomePageFragment2.class).getView();
        RecyclerView menu = home.findViewById(R.id.rcv_function_audit);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(4, menu.getAdapter().getItemCount());
        SlidingTabLayout tabs = home.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("商家优惠", tabs.getTitleView(1).getText().toString());

        Class<?>[] screens = {HuiCardActivity.class, GiftConvertActivity.class, VirtualConvertActivity.class, ThemePlazaActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Screens.tap(menu, i, 0);
            // getNextStartedActivity takes the intent off the queue, so each pass of the loop
            // reads the one started by its own tap.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * A code 500 on the menu shows its msg, and an empty mall list hides the mall block. An empty
     * banner list is replaced by one placeholder page whose click shows "暂无轮播数据".
     */
    @Test
    public void emptyAndFailedAnswersShowThePlaceholderBannerHideTheMallAndSayWhy() {
        answer("/app/home/getTopWheelBanner", items());
        answer("/app/shopmall/home/recommend", items());
        answer("/app/home/getFunctionMenu", "{\"code\":500,\"msg\":\"系统繁忙\"}");
        MainActivity main = Screens.start();
        View view = Screens.tab(main, R.id.linear_home, HomePageFragment2.class).getView();

        assertTrue(Screens.showed("系统繁忙"));
        assertEquals(View.GONE, view.findViewById(R.id.sdl_mall).getVisibility());
        ViewPager banner = (ViewPager) ((FrameLayout) view.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(1, banner.getAdapter().getCount());
        Screens.click(banner.getChildAt(0));
        assertTrue(Screens.showed("暂无轮播数据"));
    }

    /** The old home's scan button (HomePageFragment, shown by nothing) opens ComingSoonActivity with a plain Intent. */
    @Test
    public void comingSoonShowsAndGoesBack() {
        Activity soon = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ComingSoonActivity.class));
        Screens.click(soon.findViewById(R.id.ll_back));
        // The back row finishes the activity itself.
        assertTrue(soon.isFinishing());
    }

    /** The old home (HomePageFragment3, shown by nothing): a food category or an area picked in its filter popups stays picked. */
    @Test
    public void theOldHomesFilterPopupsKeepWhatWasPicked() {
        // Both filter paths get the same two-level tree: a leading "全部" entry with no children,
        // then 火锅 with two children. So left row 1 is 火锅, and right row 1 is its second child,
        // 潮汕牛肉.
        String levels = "{\"code\":200,\"result\":[{\"name\":\"全部\"},{\"id\":7,\"name\":\"火锅\",\"children\":"
                + "[{\"id\":71,\"name\":\"川味火锅\"},{\"id\":72,\"name\":\"潮汕牛肉\"}]}]}";
        answer("/app/bny/category", levels);
        answer("/app/bny/commercial", levels);
        View home = Screens.host(new HomePageFragment3()).getView();
        BaseQuickAdapter<?, ?> shops = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.rcv_list)).getAdapter();
        // The same pick is made in the food-category popup and in the area popup. Each must
        // replace the shop list and keep its choice.
        for (int filter : new int[]{R.id.ll_meishi, R.id.ll_fujin}) {
            List<?> before = shops.getData();
            Screens.click(home.findViewById(filter));
            Screens.tap(Screens.dialog().findViewById(R.id.rcv_left), 1, 0);
            Screens.tap(Screens.dialog().findViewById(R.id.rcv_right), 1, 0);
            // assertNotSame checks that the adapter received a new list object, meaning the pick
            // reloaded the shops.
            assertNotSame(before, shops.getData());
            Screens.click(home.findViewById(filter));
            // Reopening the popup shows the earlier right-hand pick still at row 1, drawn in the
            // picked color.
            TextView picked = Screens.shown(Screens.dialog().findViewById(R.id.rcv_right), 1).findViewById(R.id.tv_title);
            assertEquals("潮汕牛肉", picked.getText().toString());
            assertEquals(Color.parseColor("#00A4EF"), picked.getCurrentTextColor());
        }
    }
}
