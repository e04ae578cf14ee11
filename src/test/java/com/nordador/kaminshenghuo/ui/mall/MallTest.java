/*
 * Drives the mall tab end to end under Robolectric. Each test registers canned JSON replies per
 * backend path with TestBackend and starts the main activity through Screens. It then clicks into
 * the mall home, its header lists, a product detail or search, and checks the texts, adapter
 * contents and started intents that result. setUp resets the backend before each test and tearDown
 * closes every screen after it, so replies and open activities do not carry over between tests.
 * mall, mallTab and goodsList find the mall fragment, its first category page and that page's
 * goods list, while productDetail and search wrap the longer shared paths.
 */
package com.nordador.kaminshenghuo.ui.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.mall.home_ver2.MainMallFragment;
import com.nordador.kaminshenghuo.ui.mall.home_ver2.MainMallListActivity;
import com.nordador.kaminshenghuo.ui.mall.productDetail.ProductDetailActivity;
import com.nordador.kaminshenghuo.ui.mall.search.SearchMallActivity;
import com.nordador.kaminshenghuo.ui.mall.search.SearchMallHistoryActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.follow;
import static com.nordador.kaminshenghuo.Screens.nextStarted;
import static com.nordador.kaminshenghuo.Screens.open;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.Screens.shown;
import static com.nordador.kaminshenghuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The mall tab: home, lists, product detail, search. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    /**
     * GOODS is the row served by the home list, the header lists and search alike. Its pid p1 is
     * what productDetail expects the detail intent to carry, and its now_price 39 reappears as the
     * price label on both the list and the detail.
     */
    private static final String GOODS = "{\"pid\":\"p1\",\"title\":\"保温杯\",\"now_price\":\"39\",\"old_price\":\"59\",\"coupon\":\"20\",\"sales\":\"120\"}";
    /**
     * MORE_GOODS is only ever served as a later page, so the home list grows from one goods to two
     * when it arrives.
     */
    private static final String MORE_GOODS = "{\"pid\":\"p2\",\"title\":\"雨伞\",\"now_price\":\"19\",\"sales\":\"8\"}";
    /**
     * DETAIL is wrapped with TestBackend.data rather than items, because the detail request
     * answers one object. Its title, coupon, kabi and sales fields come back as the formatted
     * labels checked in productDetailShowsTheGoodsAndLoggedOutBuyingAsksToLogIn.
     */
    private static final String DETAIL = "{\"title\":\"保温杯 500ml\",\"short_title\":\"保温杯\",\"now_price\":\"39\",\"old_price\":\"59\","
            + "\"coupon\":\"20\",\"kabi\":\"1.5\",\"next_kabi\":\"2\",\"sheng\":\"37.5\",\"shop_name\":\"杯子店\",\"sales\":\"120\","
            + "\"browse\":[\"http://127.0.0.1/1.png\"]}";

    @Before
    public void setUp() throws Exception {
        // Clears the replies and recorded paths of the previous test, so a test sees only the
        // answers it registers itself.
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The mall tab of the app started from its launcher. */
    private static MainMallFragment mall(MainActivity app) {
        // Clicking the bottom bar's mall button makes the main activity show its mall fragment.
        // The loop returns the first MainMallFragment among the activity's fragments and fails the
        // test if none was added.
        click(app, R.id.linear_mall);
        for (Fragment f : app.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMallFragment) {
                return (MainMallFragment) f;
            }
        }
        throw new AssertionError("mall tab not shown");
    }

    /** The page of the mall tab's first category. */
    private static View mallTab(MainActivity app) {
        // Category pages are child fragments of the mall fragment. Index 0 is the first category
        // returned by getGoodsCategorys, which in every test here is the entry with id 0.
        return mall(app).getChildFragmentManager().getFragments().get(0).getView();
    }

    private static RecyclerView goodsList(View page) {
        return page.findViewById(R.id.rcv_list);
    }

    @Test
    public void mallHomeShowsTheChosenCategoryLoadsMoreAndOpensTheHeaderLists() {
        // Two categories are served but only the first page is inspected. rebateHomeModel supplies
        // the BD entry with parameter 77 and rebateRecommendation the entry with parameter 88; the
        // header cells pass these two parameters on when clicked.
        TestBackend.answer("/app/rebateMall/getGoodsCategorys", TestBackend.items("{\"id\":0,\"name\":\"精选\"}", "{\"id\":5,\"name\":\"美食\"}"));
        TestBackend.answer("/app/rebateMall/rebateHomeModel", TestBackend.items("{\"mark\":\"BD\",\"parameter\":\"77\"}"));
        TestBackend.answer("/app/rebateMall/rebateRecommendation", TestBackend.items("{\"subtitle\":\"包邮好物\",\"parameter\":\"88\"}"));
        TestBackend.answer("/app/rebateMall/getRebateGoods", TestBackend.items(GOODS));
        MainActivity app = Screens.start();

        View mall = mallTab(app);
        RecyclerView list = goodsList(mall);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter's data holds goods only, while the RecyclerView's position 0 is the header.
        // So the single goods is read at position 1, and the recommendation subtitle is read at
        // position 0.
        assertEquals(1, adapter.getData().size());
        assertEquals("保温杯", text(shown(list, 1), R.id.tv_title));
        assertEquals("包邮好物", text(shown(list, 0), R.id.tv_baoyou_subtitle));

        // The second page is served with an empty third page after it. That leaves 2 goods in the
        // adapter, and the new row lands at position 2 (header plus two goods).
        Screens.loadMore(list, "/app/rebateMall/getRebateGoods", TestBackend.items(MORE_GOODS), TestBackend.items());
        assertEquals(2, adapter.getData().size());
        assertEquals("雨伞", text(shown(list, 2), R.id.tv_title));

        // Dropping the intents recorded so far makes nextStarted return what this click starts,
        // not the activities started while the app launched.
        Screens.forgetStarted();
        click(shown(list, 0).findViewById(R.id.ll_xiaoliang));
        Intent sales = nextStarted();
        assertEquals(MainMallListActivity.class.getName(), sales.getComponent().getClassName());
        // The sales cell sends the BD entry's parameter as id, plus type 1, to the list activity.
        assertEquals("销量榜", sales.getStringExtra("title"));
        assertEquals("77", sales.getStringExtra("id"));
        assertEquals(1, sales.getIntExtra("type", 0));
        click(shown(list, 0).findViewById(R.id.ll_baoyou));
        // The other header cell sends its recommendation's parameter, 88.
        assertEquals("88", nextStarted().getStringExtra("id"));
    }

    @Test
    public void mainMallListShowsTheGoodsOfItsCallerAndSortsThem() {
        TestBackend.answer("/app/rebateMall/getGoodsCategorys", TestBackend.items("{\"id\":0,\"name\":\"精选\"}"));
        TestBackend.answer("/app/rebateMall/rebateHomeModel", TestBackend.items("{\"mark\":\"BD\",\"parameter\":\"77\"}"));
        // This list reads its rows from rebateHomeGoodsModel, so getRebateGoods is left unanswered
        // and the home page shows no goods.
        TestBackend.answer("/app/rebateMall/rebateHomeGoodsModel", TestBackend.items(GOODS));
        MainActivity app = Screens.start();
        click(mallTab(app).findViewById(R.id.ll_xiaoliang));

        // Clearing the recorded paths before the list opens means the counts below cover only the
        // list's own requests.
        TestBackend.paths.clear();
        Screens.firstPageOnly("/app/rebateMall/rebateHomeGoodsModel");
        MainMallListActivity list = follow();
        assertEquals("销量榜", ownText(list, R.id.tv_title));
        RecyclerView rows = list.findViewById(R.id.rcv_list);
        assertEquals("保温杯", text(shown(rows, 0), R.id.tv_title));
        // The list formats the price with a space after the currency sign, whereas the detail
        // screen writes it without one.
        assertEquals("¥ 39", text(shown(rows, 0), R.id.tv_price_now));

        // Answering empty before the sort click lets the test see the re-request twice over: the
        // request count grows by exactly one, and the adapter drops to zero rows.
        TestBackend.answer("/app/rebateMall/rebateHomeGoodsModel", TestBackend.items());
        long asked = TestBackend.paths.stream().filter("/app/rebateMall/rebateHomeGoodsModel"::equals).count();
        click(list, R.id.rl_sort_price);
        assertEquals(asked + 1, TestBackend.paths.stream().filter("/app/rebateMall/rebateHomeGoodsModel"::equals).count());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());

        click(list, R.id.tv_right_title);
        // The sales list has no guide behind its right title, so the click starts nothing.
        assertNull("no guide for a list without a right title", nextStarted());
    }

    @Test
    public void newcomerListShowsTheChosenGoodsAndItsGuide() {
        TestBackend.answer("/app/rebateMall/getGoodsCategorys", TestBackend.items("{\"id\":0,\"name\":\"精选\"}"));
        // The newcomer list takes its goods from getYouxuanGoods.
        TestBackend.answer("/app/rebateMall/getYouxuanGoods", TestBackend.items(GOODS));
        MainActivity app = Screens.start();
        click(mallTab(app).findViewById(R.id.iv_new_hand));

        Screens.firstPageOnly("/app/rebateMall/getYouxuanGoods");
        MainMallListActivity list = follow();
        assertEquals("新人专享", ownText(list, R.id.tv_title));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rcv_list)).getAdapter()).getData().size());
        click(list, R.id.tv_right_title);
        // For this list the right title opens a page whose content_url is the fixed guide address
        // compared here.
        assertEquals("http://mall-portal.example/share/#/use", nextStarted().getStringExtra("content_url"));
    }

    /** The product detail opened from the first goods of the mall tab. */
    private static ProductDetailActivity productDetail() {
        TestBackend.answer("/app/rebateMall/getGoodsCategorys", TestBackend.items("{\"id\":0,\"name\":\"精选\"}"));
        TestBackend.answer("/app/rebateMall/getRebateGoods", TestBackend.items(GOODS));
        // The detail request is answered before the app starts, so it is ready when the detail
        // activity opens.
        TestBackend.answer("/app/rebateMall/findRebateGoodsByPid", TestBackend.data(DETAIL));
        MainActivity app = Screens.start();
        Screens.forgetStarted();
        // Position 1 is the first goods row after the header. The pid check below fails early if a
        // different row was clicked.
        click(shown(goodsList(mallTab(app)), 1));
        Intent intent = nextStarted();
        assertEquals("p1", intent.getStringExtra("pid"));
        // The detail activity only starts here, from the captured intent, and that is when it asks
        // findRebateGoodsByPid.
        return open(intent);
    }

    @Test
    public void productDetailShowsTheGoodsAndLoggedOutBuyingAsksToLogIn() {
        ProductDetailActivity detail = productDetail();

        assertEquals("保温杯 500ml", ownText(detail, R.id.tv_product_title));
        // The detail price has no space after the currency sign, unlike the list row.
        assertEquals("¥39", ownText(detail, R.id.tv_product_price_top));
        assertEquals("20元券", ownText(detail, R.id.tv_product_youhui));
        assertEquals("1.5卡币", ownText(detail, R.id.tv_product_kabi_current));
        assertEquals("月销120", ownText(detail, R.id.tv_shop_sales));

        // No one is signed in after setUp's reset, so the buy button sends the user to login.
        click(detail, R.id.rl_button_zishenggou);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyingAuthorisedOpensTaobaoWhichIsNotInstalled() {
        // Signing in before productDetail starts the app means the detail sees user 42. The
        // account reply's authorisation flag T selects the path that fetches a coupon link.
        Screens.signIn("42");
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"id\":\"42\",\"taoabo_authorize\":\"T\"}"));
        TestBackend.answer("/app/rebateMall/findCouponByPid", TestBackend.data("{\"coupon_click_url\":\"https://uland.taobao.com/coupon?id=1\"}"));
        ProductDetailActivity detail = productDetail();

        click(detail, R.id.rl_button_zishenggou);
        // With authorisation T the detail tries to hand the coupon link to an external app. None
        // is installed under Robolectric, so only a toast appears and no activity is started.
        assertEquals("未安装手机淘宝", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void buyingNotAuthorisedOpensTheTaobaoAuthorisationPage() {
        Screens.signIn("42");
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"id\":\"42\",\"taoabo_authorize\":\"F\"}"));
        // With the flag F the detail fetches an authorisation URL instead and opens it in the
        // common webview.
        TestBackend.answer("/app/member/getTaoBaoinvitationCode", TestBackend.data("{\"url\":\"https://oauth.taobao.com/authorize?x=1\"}"));
        ProductDetailActivity detail = productDetail();

        click(detail, R.id.rl_button_zishenggou);
        Intent web = nextStarted();
        assertEquals(CommonWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://oauth.taobao.com/authorize?x=1", web.getStringExtra("content_url"));
    }

    /** Types a keyword into the search history screen and presses the keyboard's search key. */
    private static void search(SearchMallHistoryActivity history, String key) {
        // Setting the text and then firing the IME search action runs the screen's editor-action
        // listener as the keyboard would. idle is called so the request and the started screen
        // complete before the caller asserts.
        EditText field = history.findViewById(R.id.et_search_main);
        field.setText(key);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.idle();
    }

    @Test
    public void searchKeepsItsHistoryShowsTheResultsAndClearsTheHistory() {
        TestBackend.answer("/app/rebateMall/search", TestBackend.items(GOODS));
        MainActivity app = Screens.start();
        // The search field on the mall fragment's own view opens the history screen rather than
        // searching directly.
        click(mall(app).getView().findViewById(R.id.ed_search_main));
        SearchMallHistoryActivity history = follow();

        search(history, "杯子");
        SearchMallActivity results = follow();
        assertEquals("杯子", ownText(results, R.id.et_search_main));
        RecyclerView list = results.findViewById(R.id.rcv_search_list);
        assertEquals("保温杯", text(shown(list, 0), R.id.tv_title));
        // failedPageIsAskedAgain is run against the results list's path after its first page is
        // shown.
        Screens.failedPageIsAskedAgain(list, "/app/rebateMall/search");

        // Searching the same keyword a second time must still leave one history entry, so a
        // repeated keyword is not stored twice.
        search(history, "杯子");
        // Discards the results intent started by the second search.
        nextStarted();
        // A fresh history screen reloads the stored keywords, which shows the history survives the
        // screen.
        SearchMallHistoryActivity again = open(new Intent(history, SearchMallHistoryActivity.class));
        RecyclerView kept = again.findViewById(R.id.rcv_history);
        assertEquals(1, kept.getAdapter().getItemCount());
        assertEquals("杯子", text(shown(kept, 0), R.id.tv_his));

        click(again, R.id.iv_trash);
        // The trash click empties the adapter data directly, without reopening the screen.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) kept.getAdapter()).getData().size());
    }

    @Test
    public void anEmptyKeywordIsRefused() {
        // No replies are registered, and none are needed: the blank keyword is refused before any
        // request is made.
        Activity app = Screens.start();
        click(mall((MainActivity) app).getView().findViewById(R.id.ed_search_main));
        SearchMallHistoryActivity history = follow();

        // Two spaces are refused like an empty field, so the keyword is trimmed before it is
        // checked.
        search(history, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(TestBackend.paths.contains("/app/rebateMall/search"));
    }
}
