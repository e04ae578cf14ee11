/*
 * Exercises the business-circle screens against canned backend JSON: the classified merchant list
 * reached from the find tab, its filter drawer, a circle's detail page and the circle search
 * screen. Each test answers endpoint paths, drives the views, and reads texts out of RecyclerView
 * items through the Screens helpers. A test may answer a path again midway to change what later
 * requests get. setUp resets the backend and fixes the current city, so screens that show the city
 * show a known value.
 */
package com.nordador.kaminshenghuo.ui.shopdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.ui.bus_circle.BusCircleDetailActivity;
import com.nordador.kaminshenghuo.ui.find.FindHomeFragment;
import com.nordador.kaminshenghuo.ui.home.search.SearchHomeHistoryActivity;
import com.nordador.kaminshenghuo.ui.location.CityPickActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.list_search.BusCircleSearchActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.list_search.BusTypeListFragment;
import com.nordador.kaminshenghuo.ui.shopdetail.list_search.ClassifyBusActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.TestBackend.answer;
import static com.nordador.kaminshenghuo.TestBackend.data;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Business circles: the classified merchants with their filters, a circle's detail, circle search, choice filter. */
@RunWith(RobolectricTestRunner.class)
public class BusCircleTest {

    /**
     * A single store with empty bank-logo and offer lists. It fills the food column and the stores
     * inside a circle.
     */
    private static final String STORE = "{\"id\":5,\"name\":\"肯德基\",\"bankLogoList\":[],\"preferList\":[]}";

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        // The city is set before any screen starts, and the search screen shows it in its location
        // label.
        LocationMessage.setCity("杭州市");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Returns a column page's list. The page's view must already exist, or getView returns null.
     */
    private static RecyclerView list(BusTypeListFragment page) {
        return page.getView().findViewById(R.id.rcv_list);
    }

    @Test
    public void classifiedMerchantsShowEachColumnFilterByBankAndOpenACircle() {
        // Three columns, and each one's en name picks the endpoint that fills its page: STORE from
        // geStoreList, ESHOP from geEshopList, MALL from getBusinessCircle2, as the item checks
        // below show.
        answer("/app/prefer/geColumnList", items("{\"column_tag\":\"美食\",\"column_en_name\":\"STORE\"}",
                "{\"column_tag\":\"网购\",\"column_en_name\":\"ESHOP\"}", "{\"column_tag\":\"商圈\",\"column_en_name\":\"MALL\"}"));
        answer("/app/preferSec/geStoreList", items(STORE));
        answer("/app/preferSec/geEshopList", items("{\"id\":8,\"name\":\"天猫超市\",\"bankLogoList\":[],\"preferList\":[]}"));
        // The circle list is nested as items inside data, unlike the lists built with items().
        answer("/app/discount/getBusinessCircle2", data("{\"items\":[{\"id\":\"4\",\"title\":\"湖滨银泰\"}]}"));
        answer("/app/cardStore/getPreferFilterBanks", items("{\"code\":\"CMB\",\"shorter_name\":\"招行\"}"));
        answer("/app/area/getAreaByCity", items("{\"id\":1,\"area_name\":\"西湖区\"}"));
        MainActivity main = Screens.start();
        Screens.click(Screens.tab(main, R.id.linear_find, FindHomeFragment.class).getView().findViewById(R.id.tv_all_mer));
        ClassifyBusActivity merchants = Screens.follow(ClassifyBusActivity.class);

        SlidingTabLayout tabs = merchants.findViewById(R.id.tablayout);
        // There is one tab per column, in the order the backend returned them.
        assertEquals(3, tabs.getTabCount());
        assertEquals("网购", tabs.getTitleView(1).getText().toString());
        List<BusTypeListFragment> pages = Screens.pages(merchants, BusTypeListFragment.class);
        assertEquals("肯德基", itemText(list(pages.get(0)), 0, R.id.tv_bus_name));
        assertEquals("天猫超市", itemText(list(pages.get(1)), 0, R.id.tv_bus_name));
        assertEquals("湖滨银泰", itemText(list(pages.get(2)), 0, R.id.tv_name));

        // The choose-type button opens the filter as a dialog. Its area list comes from
        // getAreaByCity and its bank list from getPreferFilterBanks.
        Screens.click(merchants.findViewById(R.id.iv_chooseType));
        View drawer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("西湖区", itemText(drawer.findViewById(R.id.rcv_bus_select), 0, R.id.tv_title));
        Screens.tap(drawer.findViewById(R.id.rcv_bank_select), 0, 0);
        // Paths are cleared just before confirming, so the check sees only what confirm caused.
        // Picking CMB sets the activity's bankCode and makes the pages ask again, as the repeated
        // geEshopList request shows.
        TestBackend.paths.clear();
        Screens.click(drawer.findViewById(R.id.tv_confirm));
        assertEquals("CMB", merchants.bankCode);
        assertTrue(TestBackend.paths.contains("/app/preferSec/geEshopList"));

        // Tapping the first circle opens its detail. The mall answer is set before follow, and the
        // detail's stores come from geStoreList, still answering STORE.
        Screens.tap(list(pages.get(2)), 0, 0);
        answer("/app/prefer/getMallDetail", data("{\"mall_name\":\"湖滨银泰\",\"address\":\"东坡路7号\",\"distance\":\"800m\"}"));
        Activity circle = Screens.follow(BusCircleDetailActivity.class);
        assertEquals("湖滨银泰", ownText(circle, R.id.tv_name));
        assertEquals("东坡路7号", ownText(circle, R.id.tv_area));
        RecyclerView stores = circle.findViewById(R.id.rcv_list);
        assertEquals("肯德基", itemText(stores, 0, R.id.tv_bus_name));
        // The store list is emptied before a store is tapped. The check only reads which activity
        // was started, not what it loads.
        answer("/app/preferSec/geStoreList", items());
        Screens.tap(stores, 0, R.id.ll_content);
        assertEquals(MerchantDetailInfoActivity2.class.getName(), shadowOf(circle).getNextStartedActivity().getComponent().getClassName());
    }

    /** Nothing the app shows opens BusCircleSearchActivity: opened from its manifest entry (it reads no extras). */
    @Test
    public void circleSearchListsTheCirclesUntilAnEmptyPageAndOffersSearchAndCity() {
        // The first request gets one circle, and thenAnswer supplies an empty page for a later
        // request.
        answer("/app/discount/getBusinessCircle2", data("{\"items\":[{\"id\":\"4\",\"title\":\"湖滨银泰\"}]}"));
        Screens.thenAnswer("/app/discount/getBusinessCircle2", data("{\"items\":[]}"));
        Activity search = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusCircleSearchActivity.class));

        assertEquals("杭州市", ownText(search, R.id.tv_location));
        RecyclerView list = search.findViewById(R.id.rcv_list);
        assertEquals("湖滨银泰", itemText(list, 0, R.id.tv_name));
        // loadMore is handed two more empty pages. The adapter still holds only the first circle
        // and its status is End, so an empty page stops the paging.
        Screens.loadMore(list, "/app/discount/getBusinessCircle2", data("{\"items\":[]}"), data("{\"items\":[]}"));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals(LoadMoreStatus.End, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().getLoadMoreStatus());

        // Search opens the history screen with type 2, and the location label opens the city
        // picker.
        Screens.click(search.findViewById(R.id.tv_search));
        Intent history = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchHomeHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(2, history.getIntExtra("type", 0));
        Screens.click(search.findViewById(R.id.tv_location));
        assertEquals(CityPickActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
