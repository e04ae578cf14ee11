/*
 * Robolectric tests of the two ways into SearchHomeHistoryActivity. From the home tab's search
 * box, results open SearchMainResultActivity with four result tabs. From the merchants screen,
 * results open SearchBusResultActivity with a deal list and a circle list. The search helper types
 * into the shared et_search_main box, fires the keyboard search action and waits for the requests.
 * setUp resets the backend and sets a fixed city through LocationMessage before each test.
 */
package com.nordador.kaminshenghuo.ui.home.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.ui.find.FindHomeFragment;
import com.nordador.kaminshenghuo.ui.home.HomePageFragment2;
import com.nordador.kaminshenghuo.ui.home.HomePageSelectFragment;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.list_search.ClassifyBusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.TestBackend.answer;
import static com.nordador.kaminshenghuo.TestBackend.data;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search from the home tab (results in four tabs) and from the merchants screen (deals or circles). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static final String STORE = "{\"id\":5,\"name\":\"肯德基(湖滨店)\",\"bankLogoList\":[],\"preferList\":[]}";

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        LocationMessage.setCity("杭州市");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * onEditorAction with IME_ACTION_SEARCH takes the same path as the keyboard's search key. idle
     * lets the resulting requests complete before the caller reads results.
     */
    private static void search(Activity screen, String key) {
        EditText box = screen.findViewById(R.id.et_search_main);
        box.setText(key);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.idle();
    }

    private static RecyclerView list(HomePageSelectFragment page) {
        return page.getView().findViewById(R.id.rcv_list);
    }

    @Test
    public void homeSearchRefusesAnEmptyKeywordKeepsHistoryAndShowsFourResultTabsWithLoadMore() {
        answer("/app/rebateMall/search", items("{\"pid\":\"p1\",\"title\":\"肯德基全家桶\"}"));
        answer("/app/discount/preferSearch", items(STORE));
        answer("/app/discount/cardVoucherForSearch", data("{\"total\":5,\"list\":[{\"id\":2,\"title\":\"肯德基代金券\"}]}"));
        answer("/app/discount/preferSearch2", data("{\"items\":[{\"id\":\"4\",\"title\":\"湖滨银泰\",\"shops\":3}]}"));
        MainActivity main = Screens.start();
        Screens.click(Screens.tab(main, R.id.linear_home, HomePageFragment2.class).getView().findViewById(R.id.ed_search_main));
        Activity history = Screens.follow(SearchHomeHistoryActivity.class);

        // A keyword of only a space is refused with a toast and starts no activity, so whitespace
        // alone counts as empty.
        search(history, " ");
        assertTrue(ShadowToast.showedToast("请输入搜索内容"));
        assertNull(shadowOf(history).getNextStartedActivity());

        search(history, "肯德基");
        RecyclerView kept = history.findViewById(R.id.rcv_history);
        // The keyword is added to the history list on the history screen before the results screen
        // opens.
        assertEquals("肯德基", itemText(kept, 0, R.id.tv_his));
        Activity results = Screens.follow(SearchMainResultActivity.class);

        // The cast selects the FragmentActivity form of Screens.pages.
        List<HomePageSelectFragment> tabs = Screens.pages((androidx.fragment.app.FragmentActivity) results, HomePageSelectFragment.class);
        // Four tabs, in order: rebate goods, stores, card vouchers and circles, matching the four
        // answered paths.
        assertEquals(4, tabs.size());
        assertEquals("肯德基全家桶", itemText(list(tabs.get(0)), 0, R.id.tv_title));
        assertEquals("肯德基(湖滨店)", itemText(list(tabs.get(1)), 0, R.id.tv_bus_name));
        assertEquals("肯德基代金券", itemText(list(tabs.get(2)), 0, R.id.tv_title));
        assertEquals("湖滨银泰", itemText(list(tabs.get(3)), 0, R.id.tv_name));

        // The coupon answer's total of 5 is larger than the one item loaded, so the list still
        // offers more. loadMore receives two further answers for the coupon path, and the test
        // checks that the last loaded item comes from them.
        String breakfast = data("{\"total\":5,\"list\":[{\"id\":3,\"title\":\"肯德基早餐券\"}]}");
        List<?> coupons = Screens.loadMore(list(tabs.get(2)), "/app/discount/cardVoucherForSearch", breakfast, breakfast);
        assertEquals("肯德基早餐券", ((Kaquan.ListBean) coupons.get(coupons.size() - 1)).getTitle());

        // The history screen stays alive behind the results, and its trash icon empties the kept
        // list.
        Screens.click(history.findViewById(R.id.iv_trash));
        assertEquals(0, kept.getAdapter().getItemCount());
    }

    @Test
    public void merchantsSearchShowsDealsThenCirclesAndLoadsMore() {
        answer("/app/discount/preferSearch", items(STORE));
        answer("/app/discount/preferSearch2", data("{\"items\":[{\"id\":\"4\",\"title\":\"湖滨银泰\"}]}"));
        MainActivity main = Screens.start();
        Screens.click(Screens.tab(main, R.id.linear_find, FindHomeFragment.class).getView().findViewById(R.id.tv_all_mer));
        Activity merchants = Screens.follow(ClassifyBusActivity.class);
        // The merchants screen's search opens the same history activity, but its results then go
        // to SearchBusResultActivity.
        Screens.click(merchants.findViewById(R.id.tv_search));
        Activity history = Screens.follow(SearchHomeHistoryActivity.class);

        search(history, "肯德基");
        Activity results = Screens.follow(SearchBusResultActivity.class);
        RecyclerView deals = results.findViewById(R.id.rcv_list);
        RecyclerView circles = results.findViewById(R.id.rcv_list_bus);
        assertEquals("肯德基(湖滨店)", itemText(deals, 0, R.id.tv_bus_name));
        // The circle list stays hidden until its tab is chosen.
        assertEquals(View.GONE, circles.getVisibility());

        CommonTabLayout tabs = results.findViewById(R.id.tablayout);
        // The tab layout's first child holds the tab views, and its second child is the circles
        // tab.
        Screens.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        assertEquals(View.VISIBLE, circles.getVisibility());
        // A new search on the results screen while the circles tab is active fills the circle
        // list.
        search(results, "银泰");
        assertEquals("湖滨银泰", itemText(circles, 0, R.id.tv_name));

        // The second answer is an empty items list, so the last loaded item comes from the first
        // answer.
        List<?> more = Screens.loadMore(circles, "/app/discount/preferSearch2",
                data("{\"items\":[{\"id\":\"6\",\"title\":\"西湖银泰\"}]}"), data("{\"items\":[]}"));
        assertEquals("西湖银泰", ((BusCircleListBean.ItemsBean) more.get(more.size() - 1)).getTitle());
    }
}
