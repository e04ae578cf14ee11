/*
 * Robolectric tests that start the main screen, switch to the home or mall bottom-bar tab, and
 * check that the page shows the backend replies it was given. Each test sets the replies for the
 * paths it needs, then opens the tab through open, then reads the views. Replies are set before
 * the tab opens because the page requests them while it is being built.
 */
package com.nordador.kaminshenghuo.ui.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.home.HomePageFragment2;
import com.nordador.kaminshenghuo.ui.mall.home_ver2.MainMallFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.nordador.kaminshenghuo.Screens.itemText;
import static org.junit.Assert.assertEquals;

/** The home and mall tabs' first screens show what the backend gave them (find, card and my: FindTabTest, CardManageTest, MyTabTest). */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() throws Exception {
        // TestBackend is reached only through static calls, so its answers outlive a test;
        // resetting before each one keeps one test's replies from reaching the next.
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        // JUnit runs @After whether the test passed or failed, so the screens opened by a failed
        // test are closed too.
        Screens.closeAll();
    }

    /** Opens the app through the launcher Intent and clicks a bottom-bar button; returns that tab's page. */
    private static View open(int button, Class<? extends Fragment> page) {
        // Screens.start gives the main activity, and tab returns the Fragment of the given class,
        // whose root view the tests search by id.
        return Screens.tab(Screens.start(), button, page).getView();
    }

    @Test
    public void homeShowsTheHotCoupons() {
        // The second item has no marketPricede, yet it still counts toward the two items asserted
        // below.
        TestBackend.answer("/app/goods/showList2",
                TestBackend.data("{\"list\":[{\"id\":1,\"title\":\"星巴克中杯券\",\"marketPricede\":\"30\"},{\"id\":2,\"title\":\"电影票\"}]}"));

        RecyclerView list = open(R.id.linear_home, HomePageFragment2.class).findViewById(R.id.rcv_hot_quan);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("星巴克中杯券", itemText(list, 0, R.id.tv_title));
        // The price view puts a currency sign and a space before marketPricede: "30" is shown as
        // "¥ 30".
        assertEquals("¥ 30", itemText(list, 0, R.id.tv_price));
    }

    @Test
    public void homeNotUnderReviewShowsTheCouponTab() {
        // With checkVersion answering code -1, the page is expected to hide the audit list and
        // show three tabs, the second titled 电子卡券.
        TestBackend.answer("/app/home/checkVersion", "{\"code\":-1,\"msg\":\"\"}");

        View home = open(R.id.linear_home, HomePageFragment2.class);

        assertEquals(View.GONE, home.findViewById(R.id.rcv_function_audit).getVisibility());
        SlidingTabLayout tabs = home.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("电子卡券", tabs.getTitleView(1).getText().toString());
    }

    @Test
    public void mallShowsTheGoodsCategoriesAsTabs() {
        // Each category name becomes a tab title in the order given, including the one with id -1.
        TestBackend.answer("/app/rebateMall/getGoodsCategorys",
                TestBackend.items("{\"id\":-1,\"name\":\"精选\"}", "{\"id\":5,\"name\":\"美食\"}"));

        SlidingTabLayout tabs = open(R.id.linear_mall, MainMallFragment.class).findViewById(R.id.tablayout);

        assertEquals(2, tabs.getTabCount());
        assertEquals("精选", tabs.getTitleView(0).getText().toString());
        assertEquals("美食", tabs.getTitleView(1).getText().toString());
    }
}
