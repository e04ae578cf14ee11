/*
 * Robolectric tests check the find tab as the main screen shows it and where each of its entries
 * leads. setUp scripts an answer for every request the tab makes, starts the main screen and keeps
 * the tab's root view, both held in fields that the tests and helpers share. The opened and tapped
 * helpers click a view or a list row and return the Intent the main screen started next;
 * assertOpens compares that Intent's class name. One test checks the rendered content and
 * pull-to-refresh, one follows every entry, and the last hosts the older find page on its own.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.find.delicate.DelicateArticleActivity;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftConvertActivity;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftDetailActivity;
import com.nordador.kaminshenghuo.ui.find.hui_shuaka.HuiCardActivity;
import com.nordador.kaminshenghuo.ui.find.miaosha.MiaoshaActivity;
import com.nordador.kaminshenghuo.ui.find.mileage.MileageConvertActivity;
import com.nordador.kaminshenghuo.ui.find.outside.OutsideActivity;
import com.nordador.kaminshenghuo.ui.find.theme_plaza.ThemePlazaActivity;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualConvertActivity;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualConvertDetailActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;
import com.zhouwei.mzbanner.MZBannerView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.TestBackend.answer;
import static com.nordador.kaminshenghuo.TestBackend.data;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The find tab (FindHomeFragment) as the app starts it, and where each of its entries leads. */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

    /**
     * Main screen started in setUp; its next started Intent shows where a click led.
     */
    private MainActivity main;
    /**
     * Root view of the find tab fragment, searched by id in every check.
     */
    private View find;

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        // Two banners, the first with jump_type BANK; the entry test clicks that one and expects
        // the gift convert screen.
        answer("/app/discover/getSubActivity", items("{\"img_url\":\"http://127.0.0.1/1.png\",\"jump_type\":\"BANK\"}", "{\"img_url\":\"http://127.0.0.1/2.png\"}"));
        // One STORE item for the nearby list; tapping it must pass STORE on as the type extra.
        answer("/app/discount/getTopicModule4", data("{\"items\":[{\"id\":5,\"itemType\":\"STORE\",\"title\":\"肯德基\",\"subtitle\":\"满50减20\"}]}"));
        // Four themes fill the four fixed menu slots in order, from tv_item_title to
        // tv_item4_title.
        answer("/app/discover/getThemePlazaModel", items("{\"title\":\"刷卡优惠\",\"tag\":\"SHUAKA\"}", "{\"title\":\"积分兑换\",\"tag\":\"DUIHUAN\"}",
                "{\"title\":\"境外优惠\",\"tag\":\"JINGWAI\"}", "{\"title\":\"里程兑换\",\"tag\":\"LICHENG\"}"));
        // The seckill's numeric bank_id 2 must reach the detail screen as the string "2".
        answer("/app/discover/getSeckills", items("{\"id\":7,\"bank_id\":2,\"bank_name\":\"招商银行\",\"title\":\"星巴克券\",\"seckill_time\":\"00:00:00\"}"));
        // Four virtual goods, expected as two ViewPager pages with one dot each; the first good,
        // id 11, is the row tapped in the entry test.
        answer("/app/discover/getVirtualGoods", items("{\"id\":11,\"bank_id\":2}", "{\"id\":12}", "{\"id\":13}", "{\"id\":14}"));
        // Three article themes; the second, id 22, is the one ll_topic_item2 opens.
        answer("/app/article/getArticlesThemeForDiscover", items("{\"id\":21,\"title\":\"用卡\",\"item\":{\"title\":\"提额攻略\"}}",
                "{\"id\":22,\"title\":\"理财\",\"item\":{\"title\":\"基金入门\"}}", "{\"id\":23,\"title\":\"出行\",\"item\":{\"title\":\"机场贵宾厅\"}}"));
        answer("/app/article/getArticlesForDiscover", items("{\"id\":3,\"title\":\"信用卡提额攻略\",\"category_name\":\"用卡\"}"));
        main = Screens.start();
        find = Screens.tab(main, R.id.linear_find, FindHomeFragment.class).getView();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Clicks a view in the find tab and returns the started Intent, which is null if the click
     * started nothing; assertOpens would then fail with a NullPointerException.
     */
    private Intent opened(int id) {
        Screens.click(find.findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Taps the row at the given position of a find tab list and returns the Intent that tap
     * started.
     */
    private Intent tapped(int list, int position) {
        Screens.tap(find.findViewById(list), position, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Compares by class name, because the Intent carries only the component of the screen it
     * starts.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsBannersMenusVirtualGoodsFlashSaleThemesAndArticlesAndRefreshes() throws Exception {
        // The top banner's adapter has one page for each scripted banner.
        assertEquals(2, ((MZBannerView) find.findViewById(R.id.banner_top)).getViewPager().getAdapter().getCount());
        assertEquals("刷卡优惠", ownText(find, R.id.tv_item_title));
        assertEquals("里程兑换", ownText(find, R.id.tv_item4_title));
        assertEquals("肯德基", itemText(find.findViewById(R.id.rcv_around_mer), 0, R.id.tv_title));
        assertEquals(2, ((ViewPager) find.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(2, ((android.view.ViewGroup) find.findViewById(R.id.dot_horizontal)).getChildCount());
        // Only the end of the row text is checked, leaving room for text the row places before the
        // title.
        assertTrue(itemText(find.findViewById(R.id.rcv_miaosha), 0, R.id.tv_title).endsWith("星巴克券"));
        assertEquals("用卡", ownText(find, R.id.tv_topic_item1_title1));
        assertEquals("提额攻略", ownText(find, R.id.tv_topic_item1_title2));
        assertEquals("信用卡提额攻略", itemText(find.findViewById(R.id.rcv_find_bottom), 0, R.id.tv_title));
        // The article's category is shown with a # in front.
        assertEquals("#用卡", itemText(find.findViewById(R.id.rcv_find_bottom), 0, R.id.tv_card_guide));

        SwipeRefreshLayout refresh = find.findViewById(R.id.srl_main);
        refresh.setRefreshing(true);
        // Paths are cleared first, so the checks below see only the requests made by the refresh.
        TestBackend.paths.clear();
        // SwipeRefreshLayout keeps its listener in the private field mListener, so the test reads
        // it by reflection and calls onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Lets the refresh's requests finish before their paths, toast and spinner state are
        // checked.
        TestBackend.idle();
        assertTrue(TestBackend.paths.contains("/app/discover/getSubActivity"));
        assertTrue(TestBackend.paths.contains("/app/article/getArticlesForDiscover"));
        assertTrue(Screens.showed("刷新成功"));
        // Once reloaded, the tab turns off the spinner that was set before the refresh.
        assertEquals(false, refresh.isRefreshing());
    }

    @Test
    public void eachEntryOpensItsScreenWithWhatItNeeds() {
        assertOpens(HuiCardActivity.class, opened(R.id.rl_1));
        assertOpens(VirtualConvertActivity.class, opened(R.id.rl_2));
        assertOpens(OutsideActivity.class, opened(R.id.rl_3));
        assertOpens(MileageConvertActivity.class, opened(R.id.rl_4));
        assertOpens(VirtualConvertActivity.class, opened(R.id.iv_to_convert));
        assertOpens(MiaoshaActivity.class, opened(R.id.tv_more));
        // The two shop links open a web page, each with its own fixed content_url.
        assertEquals("https://shop.example/kqh5/#/maGoodList", opened(R.id.tv_huishou).getStringExtra("content_url"));
        assertEquals("https://shop.example/kqh5/#/sell", opened(R.id.tv_maiquan).getStringExtra("content_url"));
        Intent theme = opened(R.id.ll_topic_item2);
        assertOpens(ThemePlazaActivity.class, theme);
        // The second theme card opens ThemePlazaActivity with that theme's id 22 and type 2.
        assertEquals(22, theme.getIntExtra("id", 0));
        assertEquals(2, theme.getIntExtra("type", 0));

        Intent sale = tapped(R.id.rcv_miaosha, 0);
        assertOpens(GiftDetailActivity.class, sale);
        assertEquals(7, sale.getIntExtra("id", 0));
        // Type 4 is also what the flash-sale tests pass when they open a seckill detail directly.
        assertEquals(4, sale.getIntExtra("type", 0));
        assertEquals("2", sale.getStringExtra("bank_id"));
        assertOpens(DelicateArticleActivity.class, tapped(R.id.rcv_find_bottom, 0));
        Intent store = tapped(R.id.rcv_around_mer, 0);
        assertOpens(MerchantDetailInfoActivity2.class, store);
        assertEquals("STORE", store.getStringExtra("type"));

        // Virtual goods are shown by FindConvertFragment children of the find tab fragment; the
        // first page's first row is good 11, whose id is passed on as a string.
        FindConvertFragment goods = Screens.children(Screens.fragment(main, FindHomeFragment.class), FindConvertFragment.class).get(0);
        Screens.tap(goods.getView().findViewById(R.id.rcv_list), 0, 0);
        Intent virtual = shadowOf(main).getNextStartedActivity();
        assertOpens(VirtualConvertDetailActivity.class, virtual);
        assertEquals("11", virtual.getStringExtra("id"));

        // Clicking the first banner page, the one with jump_type BANK, opens the gift convert
        // screen.
        Screens.click(((MZBannerView) find.findViewById(R.id.banner_top)).getViewPager().getChildAt(0));
        assertOpens(GiftConvertActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** The older find page (FindFragment, hosted by nothing) shows the backend's banner pictures, else a placeholder. */
    @Test
    public void olderFindPageShowsBothBanners() {
        // getTopWheelBanner answers with no items, so the counts below do not come from its data.
        answer("/app/discover/getTopWheelBanner", items());
        // FindFragment is hosted alone; each banner's pager is the first child of its FrameLayout,
        // with two pages in the first banner and one in the second.
        View page = Screens.host(new FindFragment()).getView();
        assertEquals(2, ((ViewPager) ((FrameLayout) page.findViewById(R.id.banner_find)).getChildAt(0)).getAdapter().getCount());
        assertEquals(1, ((ViewPager) ((FrameLayout) page.findViewById(R.id.banner_find_second)).getChildAt(0)).getAdapter().getCount());
    }
}
