/*
 * Covers the kabi mall reached through the home menu: its home with good goods and category tabs,
 * a tab's paged goods list, and a goods detail with offer records and bidding. It also covers the
 * order confirmation a won bid leads to and the seller's published goods. kabiMall and goodsDetail
 * are the shared entries: each stubs the paths its step needs, taps through, and returns the
 * screen that follows. Tests that bid call Screens.signIn first; the last test leaves it out to
 * see the login prompt.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.KabiMallGoodsDetailBean;
import com.nordador.kaminshenghuo.ui.home.HomePageFragment2;
import com.nordador.kaminshenghuo.ui.kabimall.goods_detail.KabiMallGoodsDetailActivity;
import com.nordador.kaminshenghuo.ui.kabimall.order.OrderConfirmActivity;
import com.nordador.kaminshenghuo.ui.kabimall.seller_publish.SellerPublishedActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The kabi mall from the home menu: its home, tabs and lists, a goods' detail with its offers and bidding. */
@RunWith(RobolectricTestRunner.class)
public class KabiMallTest {

    /**
     * An auction goods (goods_sell_way 2) from another user (myself "F"), with start price 100,
     * minimum raise 5, freight 10 and two comma-separated image urls. The tests trace these values
     * into the detail, the bid popup and the order total.
     */
    static final String AUCTION = "{\"id\":21,\"user_id\":\"8\",\"goods_sell_way\":2,\"goods_status\":\"2\",\"goods_title\":\"机械键盘\","
            + "\"img_urls\":\"http://127.0.0.1/k1.png,http://127.0.0.1/k2.png\",\"goods_describe\":\"九成新\",\"goods_freight\":\"10\","
            + "\"start_price\":\"100\",\"least_add_price\":\"5\",\"myself\":\"F\",\"seller_nick\":\"老王\",\"realname_authorize\":\"T\","
            + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"create_time\":\"2024-05-01 10:00:00\"}";

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The kabi mall opened from the home menu's 卡民商城 item (jump tag JIFEN). */
    private static KabiMallActivity kabiMall() {
        return kabiMall(null);
    }

    /**
     * Stubs a one-item function menu tagged JIFEN, starts the app and taps that item in the home
     * fragment's menu. forgetStarted drops the startup intents so follow() takes the mall's
     * intent. firstPageOnly is set before follow() so it is already in place when the mall is
     * created. If no HomePageFragment2 is among the fragments, home stays null and the click
     * throws.
     */
    private static KabiMallActivity kabiMall(String listPath) {
        TestBackend.answer("/app/home/getFunctionMenu", TestBackend.items("{\"title\":\"卡民商城\",\"tags\":\"JIFEN\"}"));
        MainActivity app = Screens.start();
        Screens.forgetStarted();
        View home = null;
        for (Fragment f : app.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment2) {
                home = f.getView();
            }
        }
        click(shown(home.findViewById(R.id.rcv_function), 0));
        Screens.firstPageOnly(listPath);
        return follow();
    }

    /** A goods' detail opened from the first goods of the kabi mall's first tab. */
    static KabiMallGoodsDetailActivity auctionDetail() {
        return goodsDetail(AUCTION);
    }

    /**
     * Reaches a goods detail the way a user would. The first tab's first row must start an intent
     * carrying id 21, and that intent is then opened while findGoodsById answers with the caller's
     * detail JSON.
     */
    static KabiMallGoodsDetailActivity goodsDetail(String detail) {
        TestBackend.answer("/app/shopmall/home/goodsCategorys", TestBackend.items("{\"id\":7,\"name\":\"数码\"}"));
        TestBackend.answer("/app/shopmall/home/goodsList", TestBackend.items("{\"id\":21,\"goods_title\":\"机械键盘\",\"goods_sell_way\":2,\"start_price\":\"100\"}"));
        TestBackend.answer("/app/shopmall/home/findGoodsById", TestBackend.data(detail));
        KabiMallActivity mall = kabiMall("/app/shopmall/home/goodsList");
        Fragment first = mall.getSupportFragmentManager().getFragments().get(0);
        click(shown(first.getView().findViewById(R.id.rcv_list), 0));
        // The intent is read before open starts it, so its id extra can be checked first.
        Intent intent = nextStarted();
        assertEquals(21, intent.getIntExtra("id", -1));
        return open(intent);
    }

    /**
     * With a recommend answer the good-goods block shows. The tabs are a fixed "全部分类" followed by
     * one tab per category, and an auction row shows start_price "100" as "¥ 100".
     */
    @Test
    public void kabiHomeShowsTheGoodGoodsTheTabsAndLoadsMore() {
        TestBackend.answer("/app/shopmall/home/recommend", TestBackend.items("{\"id\":20,\"goods_title\":\"蓝牙耳机\",\"goods_sell_way\":1,\"price\":\"88\"}"));
        TestBackend.answer("/app/shopmall/home/goodsCategorys", TestBackend.items("{\"id\":7,\"name\":\"数码\"}"));
        TestBackend.answer("/app/shopmall/home/goodsList", TestBackend.items("{\"id\":21,\"goods_title\":\"机械键盘\",\"goods_sell_way\":2,\"start_price\":\"100\"}"));
        KabiMallActivity mall = kabiMall("/app/shopmall/home/goodsList");

        assertEquals("卡民商城", ownText(mall, R.id.tv_title));
        assertEquals(View.VISIBLE, mall.findViewById(R.id.ll_good_product).getVisibility());
        assertEquals("蓝牙耳机", text(shown(mall.findViewById(R.id.rcv_today_good), 0), R.id.tv_title));
        SlidingTabLayout tabs = mall.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("全部分类", tabs.getTitleView(0).getText().toString());
        assertEquals("数码", tabs.getTitleView(1).getText().toString());

        RecyclerView list = mall.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rcv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals("¥ 100", text(shown(list, 0), R.id.tv_price));
        // loadMore is given a one-goods page and then an empty one; afterwards the adapter holds
        // two goods.
        Screens.loadMore(list, "/app/shopmall/home/goodsList", TestBackend.items("{\"id\":22,\"goods_title\":\"显示器\",\"goods_sell_way\":1,\"price\":\"600\"}"),
                TestBackend.items());
        assertEquals(2, adapter.getData().size());
        assertEquals("显示器", text(shown(list, 1), R.id.tv_title));
        Screens.failedPageIsAskedAgain(list, "/app/shopmall/home/goodsList");

        // While logged out, the add button leads to LoginActivity.
        click(mall, R.id.iv_blue_add);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * The offer count comes from the answer's total, not from its rows: total "5" shows "(5)"
     * though only three records are given. Price and location come from start_price and from
     * province followed by city.
     */
    @Test
    public void auctionDetailShowsTheGoodsAndTheOfferCountTheBackendGives() {
        TestBackend.answer("/app/shopmall/bidPriceRecord", "{\"code\":200,\"msg\":\"ok\",\"total\":\"5\",\"items\":["
                + "{\"id\":\"1\",\"nick\":\"小李\",\"price\":\"130\"},{\"id\":\"2\",\"nick\":\"小张\",\"price\":\"120\"},{\"id\":\"3\",\"nick\":\"小赵\",\"price\":\"110\"}]}");
        KabiMallGoodsDetailActivity detail = auctionDetail();

        assertEquals("机械键盘", ownText(detail, R.id.tv_goods_title));
        assertEquals("¥100", ownText(detail, R.id.tv_price));
        assertEquals("浙江省杭州市", ownText(detail, R.id.tv_location));
        assertEquals("出个价", ownText(detail, R.id.tv_btn));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcv_photo_list)).getAdapter().getItemCount());
        assertEquals("(5)", ownText(detail, R.id.tv_offer_num));
        assertEquals("小李", text(shown(detail.findViewById(R.id.rcv_offer_record), 0), R.id.tv_name));

        // Refresh asks bidPriceRecord again, and the count follows the new one-item answer.
        TestBackend.answer("/app/shopmall/bidPriceRecord", TestBackend.items("{\"id\":\"9\",\"nick\":\"小钱\",\"price\":\"105\"}"));
        click(detail, R.id.tv_refresh);
        assertEquals("(1)", ownText(detail, R.id.tv_offer_num));
    }

    /**
     * The bid popup starts at latestPrice, and plus adds least_add_price: 130 + 5 shows "135.00".
     * A bidPrice answer of 0 is a plain successful bid that closes the popup. A non-zero answer,
     * 501, is a won auction: its order number and the goods detail go on to OrderConfirmActivity.
     */
    @Test
    public void biddingRaisesTheLatestPriceAndAWonBidConfirmsItsOrder() {
        Screens.signIn("42");
        TestBackend.answer("/app/shopmall/latestPrice", TestBackend.data("\"130\""));
        TestBackend.answer("/app/shopmall/bidPrice", TestBackend.data("0"));
        KabiMallGoodsDetailActivity detail = auctionDetail();

        click(detail, R.id.tv_btn);
        // The bid screen is a PopupWindow, read through the application's shadow rather than as an
        // activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View bid = popup.getContentView();
        assertEquals("130", text(bid, R.id.tv_auction_price));
        click(bid.findViewById(R.id.tv_plus));
        assertEquals("135.00", text(bid, R.id.tv_auction_price));
        click(bid.findViewById(R.id.tv_confirm));
        assertEquals("出价成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());

        // Same detail screen with a new bidPrice answer; the popup opens again from latestPrice.
        TestBackend.answer("/app/shopmall/bidPrice", TestBackend.data("501"));
        click(detail, R.id.tv_btn);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm));
        assertEquals("恭喜你竞拍成功！", ShadowToast.getTextOfLatestToast());
        Intent order = nextStarted();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(501, order.getIntExtra("order_no", -1));
        assertEquals("机械键盘", ((KabiMallGoodsDetailBean) order.getSerializableExtra("goods_detail")).getGoods_title());

        TestBackend.answer("/app/member/address/getMemberAddress", TestBackend.items("{\"id\":5,\"address\":\"杭州市\",\"isdefault\":\"T\"}"));
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"kabi\":\"0\"}"));
        TestBackend.answer("/app/mall/order/findOrderById", TestBackend.data("{\"order_id\":501,\"goods_title\":\"机械键盘\",\"goods_price\":\"135\",\"goods_freight\":\"10\"}"));
        TestBackend.answer("/app/mall/order/confirmOrder", TestBackend.data("{}"));
        OrderConfirmActivity confirm = open(order);
        // The total adds freight to goods_price: 135 + 10 gives 145.0.
        assertEquals("¥ 145.0", ownText(confirm, R.id.tv_total_price_bottom));
        click(confirm, R.id.tv_btn);
        // Confirming a won order passes its existing number, 501, and the total 145.0 to the next
        // screen without sending createOrder.
        assertFalse("the won order is not made again", TestBackend.paths.contains("/app/mall/order/createOrder"));
        Intent pay = nextStarted();
        assertEquals(501, pay.getIntExtra("order_id", -1));
        assertEquals("145.0", pay.getStringExtra("price"));
    }

    /**
     * A refused bid with code 500 shows its msg as a toast, while code -1001 shows a dialog
     * instead.
     */
    @Test
    public void aRefusedBidSaysWhyAndABlockedBuyerIsTold() {
        Screens.signIn("42");
        TestBackend.answer("/app/shopmall/latestPrice", TestBackend.data("\"130\""));
        TestBackend.answer("/app/shopmall/bidPrice", "{\"code\":500,\"msg\":\"出价低于当前价\"}");
        KabiMallGoodsDetailActivity detail = auctionDetail();

        click(detail, R.id.tv_btn);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm));
        assertEquals("出价低于当前价", ShadowToast.getTextOfLatestToast());

        TestBackend.answer("/app/shopmall/bidPrice", "{\"code\":-1001,\"msg\":\"拉黑\"}");
        click(detail, R.id.tv_btn);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The seller screen takes its name and location from the goods detail (seller_nick, then
     * province followed by city) and lists the seller's goods from getShopGoods. A row opens that
     * goods by its id.
     */
    @Test
    public void theSellerOpensTheGoodsHePublished() {
        TestBackend.answer("/app/shopmall/getShopGoods", TestBackend.items("{\"id\":23,\"goods_title\":\"鼠标\",\"goods_sell_way\":1,\"price\":\"50\"}"));
        KabiMallGoodsDetailActivity detail = auctionDetail();

        click(detail, R.id.iv_avatar);
        // Set before follow() so it is in place when the seller screen loads its list.
        Screens.firstPageOnly("/app/shopmall/getShopGoods");
        SellerPublishedActivity seller = follow();
        assertEquals("老王", ownText(seller, R.id.tv_name));
        assertEquals("浙江省杭州市", ownText(seller, R.id.tv_location));
        RecyclerView goods = seller.findViewById(R.id.rcv_list);
        assertEquals("鼠标", text(shown(goods, 0), R.id.tv_title));

        click(shown(goods, 0));
        assertEquals(23, nextStarted().getIntExtra("id", -1));
    }

    /**
     * Without signIn, the bid button leads to LoginActivity instead of the bid popup.
     */
    @Test
    public void loggedOutBiddingAsksToLogIn() {
        KabiMallGoodsDetailActivity detail = auctionDetail();
        click(detail, R.id.tv_btn);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
