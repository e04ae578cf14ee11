/*
 * Tests a merchant's screens under Robolectric: the store page reached from the home list, the
 * deal detail with its error report, and the coupons list. setUp resets the backend and sets the
 * current city before each test, and tearDown closes every screen. Each test answers the paths a
 * screen needs and opens it, either by tapping through the app or by an intent carrying the extras
 * it reads. It then checks the names, bank tabs, child fragment texts and the screens started from
 * them.
 */
package com.nordador.kaminshenghuo.ui.shopdetail;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.ui.home.HomePageFragment2;
import com.nordador.kaminshenghuo.ui.home.HomePageSelectFragment;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantBranchActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailFragment;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoFragment2;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantErroInfoActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantYouhuiFragment;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantYouhuiListActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.StateDetailActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.TestBackend.answer;
import static com.nordador.kaminshenghuo.TestBackend.data;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A merchant's screens: the store (bank tabs, branches), the deal detail with its error report, its coupons. */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailTest {

    /**
     * The branch that both the store page and the deal page show as their merchant name and
     * address.
     */
    private static final String SUB_STORE = "{\"store_id\":9,\"sub_store_name\":\"肯德基(湖滨店)\",\"address\":\"湖滨路1号\",\"distance\":\"1.2km\"}";

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        // The city is set before any screen starts, so location-based requests have one to use.
        LocationMessage.setCity("杭州市");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void aStoreFromTheHomeListShowsItsBankTabsAndBranches() {
        answer("/app/home/checkVersion", "{\"code\":-1,\"msg\":\"\"}");
        // A single hot concession, so row 0 of the home page's list is this store.
        answer("/app/discount/getHotconcessions2", items("{\"id\":5,\"name\":\"肯德基\",\"bankLogoList\":[],\"preferList\":[]}"));
        // Three banks are served. The third has an empty preferList, yet it still gets its own
        // tab.
        answer("/app/preferSec/getStorePreferDetail", data("{\"subStore\":" + SUB_STORE + ",\"bankPreferList\":["
                + "{\"bankName\":\"招商银行\",\"preferList\":[{\"prefer_title\":\"满50减20\",\"prefer_detail\":\"<p>周三</p>\",\"specail_warn\":\"限堂食\",\"week_list\":[\"周三\"]}]},"
                + "{\"bankName\":\"工商银行\",\"preferList\":[{\"prefer_title\":\"满100减30\",\"prefer_detail\":\"<p>每天</p>\"}]},"
                + "{\"bankName\":\"建设银行\",\"preferList\":[]}]}"));
        answer("/app/prefer/getSubStoreList", items("{\"store_id\":9,\"sub_store_name\":\"肯德基(西湖店)\",\"address\":\"北山路2号\"}"));
        MainActivity main = Screens.start();
        List<HomePageSelectFragment> pages = Screens.children(Screens.tab(main, R.id.linear_home, HomePageFragment2.class), HomePageSelectFragment.class);
        // Emptied after the home pages are built, so further home pages come back empty.
        answer("/app/discount/getHotconcessions2", items());

        // Page index 2 of the home selection pages is the one whose list shows the hot concession.
        Screens.tap(pages.get(2).getView().findViewById(R.id.rcv_list), 0, R.id.ll_content);
        Activity store = Screens.follow(MerchantDetailInfoActivity2.class);

        assertEquals("肯德基(湖滨店)", ownText(store, R.id.tv_merchant_name));
        assertEquals("湖滨路1号", ownText(store, R.id.tv_mer_addr));
        SlidingTabLayout banks = store.findViewById(R.id.tablayout);
        assertEquals(3, banks.getTabCount());
        assertEquals("工商银行", banks.getTitleView(1).getText().toString());
        assertEquals("建设银行", banks.getTitleView(2).getText().toString());
        // The first page belongs to the first bank and shows its offer's special warning and
        // title.
        MerchantDetailInfoFragment2 first = Screens.pages((FragmentActivity) store, MerchantDetailInfoFragment2.class).get(0);
        assertEquals("限堂食", ownText(first.getView(), R.id.tv_special));
        assertEquals("满50减20", ownText(first.getView(), R.id.tv_youhui_title));

        // The first page's other-branches link opens the branch list, which is filled from
        // getSubStoreList.
        Screens.click(first.getView().findViewById(R.id.rl_other));
        Activity branches = Screens.follow(MerchantBranchActivity.class);
        assertEquals("肯德基(西湖店)", itemText(branches.findViewById(R.id.rcv_merchant), 0, R.id.tv_merchant_name));
    }

    /** Nothing the app shows opens MerchantDetailActivity: opened with the extras it reads, as the store callers build them. */
    @Test
    public void aDealShowsItsRulesStatementAndTakesAnErrorReport() {
        // substoreTotal 3 is shown as the branch count beside the merchant name.
        answer("/app/prefer/getStorePreferDetail", data("{\"substoreTotal\":3,\"subStore\":" + SUB_STORE + ",\"bankPreferList\":["
                + "{\"bankName\":\"招商银行\",\"preferList\":[{\"id\":31,\"prefer_title\":\"满50减20\",\"prefer_target\":\"招行信用卡\","
                + "\"prefer_detail\":\"每周三满50减20\",\"isTodayHas\":\"Y\"}]}]}"));
        answer("/app/prefer/getFeedBacktabList", items("{\"tab_name\":\"优惠已结束\"}", "{\"tab_name\":\"地址有误\"}"));
        answer("/app/prefer/addFeedBack", data("{}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity.class);
        // id 31 and type STORE are the extras this screen reads.
        intent.putExtra("id", 31);
        intent.putExtra("type", "STORE");
        Activity deal = Screens.open(intent);

        assertEquals("肯德基(湖滨店)", ownText(deal, R.id.tv_merchant_name));
        assertEquals("3家分店", ownText(deal, R.id.tv_all_mer));
        MerchantDetailFragment rules = Screens.pages((FragmentActivity) deal, MerchantDetailFragment.class).get(0);
        assertEquals("招行信用卡", ownText(rules.getView(), R.id.tv_obj_content));
        // The offer's label is a child fragment of the rules page.
        MerchantYouhuiFragment label = Screens.children(rules, MerchantYouhuiFragment.class).get(0);
        assertEquals("满50减20", ownText(label.getView(), R.id.tv_title));
        Screens.click(rules.getView().findViewById(R.id.tv_all_state));
        assertEquals("每周三满50减20", ownText(Screens.follow(StateDetailActivity.class), R.id.tv_state));

        // Without a stored user_id the report button sends the user to login. Once the id is
        // written to preferences, the same button opens the report.
        Screens.click(deal.findViewById(R.id.tv_botton));
        Screens.follow(LoginActivity.class);
        SharedPreferencesUtils.getInstance().setPrefString("user_id", "42");
        Screens.click(deal.findViewById(R.id.tv_botton));
        Activity report = Screens.follow(MerchantErroInfoActivity.class);
        assertEquals("肯德基(湖滨店)", ownText(report, R.id.tv_name));
        assertEquals("招商银行", ownText(report, R.id.tv_bank_name));

        // Clearing recorded paths lets the next check prove that the empty report sent no request.
        TestBackend.paths.clear();
        Screens.click(report.findViewById(R.id.tv_button));
        assertTrue(ShadowToast.showedToast("请选择或填写报错内容"));
        assertFalse(TestBackend.paths.contains("/app/prefer/addFeedBack"));
        // Choosing row 1 of the report tabs and typing a note gives the report content, so the
        // second submit is accepted and the screen finishes.
        Screens.tap(report.findViewById(R.id.rcv_list), 1, 0);
        ((EditText) report.findViewById(R.id.et_info)).setText("已搬走");
        Screens.click(report.findViewById(R.id.tv_button));
        assertTrue(ShadowToast.showedToast("提交成功"));
        assertTrue(report.isFinishing());
    }

    /** Nothing the app shows opens MerchantYouhuiListActivity: opened with the merchant name it reads as "key". */
    @Test
    public void aMerchantsCouponsListShowsTheFirstPageThenLoadsTheNext() {
        // The first page holds one coupon out of a total of 2, so the list expects a further page.
        answer("/app/discount/cardVoucherForSearch", data("{\"total\":2,\"list\":[{\"id\":2,\"title\":\"肯德基代金券\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantYouhuiListActivity.class);
        intent.putExtra("key", "肯德基");
        String breakfast = data("{\"total\":2,\"list\":[{\"id\":3,\"title\":\"肯德基早餐券\"}]}");
        // thenAnswer is given the breakfast page before the screen opens.
        Screens.thenAnswer("/app/discount/cardVoucherForSearch", breakfast);
        Activity coupons = Screens.open(intent);
        RecyclerView list = coupons.findViewById(R.id.rcv_list);
        // failedPageIsAskedAgain runs first, then loadMore is given the breakfast page for both of
        // its replies.
        Screens.failedPageIsAskedAgain(list, "/app/discount/cardVoucherForSearch");
        Screens.loadMore(list, "/app/discount/cardVoucherForSearch", breakfast, breakfast);

        assertEquals("肯德基", ownText(coupons, R.id.tv_title));
        assertEquals("肯德基代金券", itemText(list, 0, R.id.tv_title));
        assertEquals("肯德基早餐券", itemText(list, 1, R.id.tv_title));
        // After loading more the list holds exactly the 2 coupons the total announced.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
