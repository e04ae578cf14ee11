/*
 * Drives the kabi mall order screens end to end under Robolectric against TestBackend, which
 * answers each API path with canned JSON and records the paths and request bodies the app sends.
 * Each test resets the backend and signs in as user 42, then opens a screen, clicks through it and
 * checks texts, toasts, intents and recorded requests; tearDown closes the screens. The myOrders
 * helper reaches the order list from the main screen's my tab, and deliver builds on it to reach
 * the seller's delivery screen. Each backend answer is registered before the click that loads it.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.address.ChooseAddressActivity;
import com.nordador.kaminshenghuo.ui.kabimall.goods_deliver.GoodsDeliverActivity;
import com.nordador.kaminshenghuo.ui.kabimall.goods_deliver.GoodsDeliverPostFragment;
import com.nordador.kaminshenghuo.ui.kabimall.goods_deliver.GoodsDeliverVirtualFragment;
import com.nordador.kaminshenghuo.ui.kabimall.goods_detail.KabiMallGoodsDetailActivity;
import com.nordador.kaminshenghuo.ui.kabimall.my_sold_buy.MyselectOrderActivity;
import com.nordador.kaminshenghuo.ui.kabimall.order.OrderConfirmActivity;
import com.nordador.kaminshenghuo.ui.kabimall.order.OrderDetailActivity;
import com.nordador.kaminshenghuo.ui.kabimall.order.PayOrderResultActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.recharge.RechargePayActivity;
import com.nordador.kaminshenghuo.view.KabiMallContactDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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

/** Kabi mall orders: buying, paying (Alipay unpaid), the result, order detail, delivering, my orders. */
@RunWith(RobolectricTestRunner.class)
public class KabiOrderTest {

    /**
     * A fixed-price listing (goods_sell_way 1) priced 100 with freight 10, so the confirm screen
     * totals 110 and the buy button reads 立即购买.
     */
    private static final String FIXED_PRICE = "{\"id\":21,\"user_id\":\"8\",\"goods_sell_way\":1,\"goods_status\":\"2\",\"goods_title\":\"蓝牙耳机\","
            + "\"img_urls\":\"http://127.0.0.1/e.png\",\"price\":\"100\",\"goods_freight\":\"10\",\"myself\":\"F\",\"seller_nick\":\"老王\"}";
    /**
     * The one saved address: its id 5 must reach both createOrder and confirmOrder, and its
     * address and pcas_detail joined are what the confirm screen shows.
     */
    private static final String ADDRESS = "{\"id\":5,\"name\":\"张三\",\"phone\":\"13800000000\",\"address\":\"浙江省杭州市\",\"pcas_detail\":\"文三路1号\",\"isdefault\":\"T\"}";
    private static final String BUY_ORDERS = "/app/mall/order/getMyOrderByBuy";
    private static final String SELL_ORDERS = "/app/mall/order/getMyOrderBySell";

    @Before
    public void setUp() throws Exception {
        // The backend is reset before signing in, so each test starts without earlier answers or
        // recorded requests.
        TestBackend.reset();
        Screens.signIn("42");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** My orders, opened from the my tab's 我买到的 (tv_buy) or 我售出的 (tv_sold), showing the backend's orders. */
    private static MyselectOrderActivity myOrders(int button, String path, String orders) {
        // The list answer is registered before the screen is opened, since the screen asks for it
        // as it loads.
        TestBackend.answer(path, TestBackend.items(orders));
        MainActivity app = Screens.start();
        click(app, R.id.linear_my);
        // Clears the record of screens started so far, so that follow() afterwards is tied to the
        // button's click rather than to the tab switch.
        Screens.forgetStarted();
        click(app.findViewById(button));
        Screens.firstPageOnly(path);
        return follow();
    }

    /**
     * Reads the list in the first fragment the order screen holds; it assumes that fragment
     * already has its view.
     */
    private static RecyclerView firstTab(MyselectOrderActivity orders) {
        Fragment all = orders.getSupportFragmentManager().getFragments().get(0);
        return all.getView().findViewById(R.id.rcv_list);
    }

    @Test
    public void buyingAtAFixedPriceWithAnAddressPaysUnpaidAndShowsMyOrders() throws Exception {
        // There is no saved address at first, so the confirm screen shows its add-address prompt;
        // the balance of 20 kabi is what gets deducted.
        TestBackend.answer("/app/member/address/getMemberAddress", TestBackend.items());
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"kabi\":\"20\"}"));
        KabiMallGoodsDetailActivity detail = KabiMallTest.goodsDetail(FIXED_PRICE);
        assertEquals("立即购买", ownText(detail, R.id.tv_btn));
        click(detail, R.id.tv_btn);
        OrderConfirmActivity confirm = follow();
        assertEquals("蓝牙耳机", ownText(confirm, R.id.tv_goods_title));
        // Price 100 plus freight 10 gives the 110 total.
        assertEquals("¥ 110.0", ownText(confirm, R.id.tv_total_price_bottom));
        assertEquals("还未添加地址请前往添加", ownText(confirm, R.id.tv_address));
        // Ticking the kabi box deducts the whole balance, 110 − 20 = 90; ticking again restores
        // 110.
        click(confirm, R.id.tv_checkbox);
        assertEquals("¥ 90.0", ownText(confirm, R.id.tv_need_pay));
        click(confirm, R.id.tv_checkbox);
        assertEquals("¥ 110.0", ownText(confirm, R.id.tv_need_pay));

        // Ordering without an address is refused with a toast and the screen stays open.
        click(confirm, R.id.tv_btn);
        assertEquals("请先选择收获地址", ShadowToast.getTextOfLatestToast());
        // The address answer is swapped before the chooser opens, so its list holds ADDRESS.
        TestBackend.answer("/app/member/address/getMemberAddress", TestBackend.items(ADDRESS));
        click(confirm, R.id.ll_location);
        Screens.firstPageOnly("/app/member/address/getMemberAddress");
        ChooseAddressActivity choose = follow();
        click(shown(choose.findViewById(R.id.rcv_address_list), 0));
        // Choosing the row brings the address back to the confirm screen, address and pcas_detail
        // joined.
        assertEquals("浙江省杭州市文三路1号", ownText(confirm, R.id.tv_address));
        // The box was left unticked at 110, so one click brings the payable sum back to 90.
        click(confirm, R.id.tv_checkbox);
        assertEquals("¥ 90.0", ownText(confirm, R.id.tv_need_pay));

        // createOrder answers with order id 501, which must flow into confirmOrder's body and the
        // pay screen's order_id extra.
        TestBackend.answer("/app/mall/order/createOrder", TestBackend.data("501"));
        TestBackend.answer("/app/mall/order/confirmOrder", TestBackend.data("{}"));
        TestBackend.answer("/app/mall/pay/aliPay", "{\"code\":200,\"msg\":\"ok\",\"orderInfo\":\"app_id=1&biz_content=x\"}");
        click(confirm, R.id.tv_btn);
        RechargePayActivity pay = follow();
        String create = TestBackend.bodies("/app/mall/order/createOrder").get(0);
        // The goods id is sent as the string "21", while number and address_id are sent as
        // numbers.
        assertTrue(create, create.contains("\"goods_id\":\"21\",\"number\":1,\"address_id\":5"));
        String confirmed = TestBackend.bodies("/app/mall/order/confirmOrder").get(0);
        assertTrue(confirmed, confirmed.contains("\"address_id\":5,\"order_id\":501"));
        assertEquals(501, pay.getIntent().getIntExtra("order_id", -1));
        // The pay screen gets the sum after the deduction, "90.0", not the 110 total.
        assertEquals("90.0", pay.getIntent().getStringExtra("price"));
        assertEquals("90.0", ownText(pay, R.id.tv_need_pay));
        click(pay, R.id.ll_zhifubao_pay);
        click(pay, R.id.tv_btn);
        // The payment result arrives after the click returns, so the test waits until the pay
        // screen has started its next activity before following it.
        Screens.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PayOrderResultActivity result = follow();
        // With this canned orderInfo the payment ends unpaid, so the result screen reads 支付失败 and
        // the confirm screen has been finished.
        assertEquals("支付失败", ownText(result, R.id.tv_result));
        assertTrue(confirm.isFinishing());

        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_check_order).getVisibility());
        click(result, R.id.tv_check_order);
        Intent mine = nextStarted();
        assertEquals(MyselectOrderActivity.class.getName(), mine.getComponent().getClassName());
        // Checking the order opens my orders with type 1.
        assertEquals(1, mine.getIntExtra("type", -1));
    }

    @Test
    public void anOrderToConfirmFromMyOrdersShowsTheOrderAndPaysIt() {
        // One order with status "0" shows as waiting for confirmation, with a confirm button.
        MyselectOrderActivity orders = myOrders(R.id.tv_buy, BUY_ORDERS,
                "{\"order_id\":501,\"status\":\"0\",\"goods_title\":\"机械键盘\",\"price\":\"130\",\"nick\":\"老王\"}");
        assertEquals("我买到的", ownText(orders, R.id.tv_title));
        View order = shown(firstTab(orders), 0);
        assertEquals("待确认", text(order, R.id.tv_state));
        assertEquals("确认订单", text(order, R.id.tv_confirm));

        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"kabi\":\"20\"}"));
        // The order's own detail: price 130 plus freight 10 totals 140, and the shown address
        // comes from addressModel.detailed.
        TestBackend.answer("/app/mall/order/findOrderById", TestBackend.data("{\"order_id\":501,\"goods_title\":\"机械键盘\",\"goods_price\":\"130\","
                + "\"goods_freight\":\"10\",\"nick\":\"老王\",\"addressModel\":{\"id\":5,\"addressee\":\"张三\",\"phone\":\"13800000000\",\"detailed\":\"文三路1号\"}}"));
        TestBackend.answer("/app/mall/order/confirmOrder", TestBackend.data("{}"));
        click(order.findViewById(R.id.tv_confirm));
        Intent intent = nextStarted();
        // The list passes the order id in the order_no extra, whereas the pay screen reads
        // order_id.
        assertEquals(501, intent.getIntExtra("order_no", -1));
        OrderConfirmActivity confirm = open(intent);
        assertEquals("机械键盘", ownText(confirm, R.id.tv_goods_title));
        assertEquals("文三路1号", ownText(confirm, R.id.tv_address));
        assertEquals("¥ 140.0", ownText(confirm, R.id.tv_total_price_bottom));
        // The balance of 20 is offered as a 20 yuan deduction, but the box stays unticked, so the
        // amount passed to payment stays at 140.
        assertEquals("卡币余额20,抵扣20元", ownText(confirm, R.id.tv_dikou));

        click(confirm, R.id.tv_btn);
        // An existing order is confirmed and paid without calling createOrder again.
        assertFalse(TestBackend.paths.contains("/app/mall/order/createOrder"));
        Intent pay = nextStarted();
        assertEquals(RechargePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(501, pay.getIntExtra("order_id", -1));
        assertEquals("140.0", pay.getStringExtra("price"));
    }

    @Test
    public void aShippedOrderShowsItsDeliveryAndIsReceived() {
        // Status "3" is an order the seller has shipped.
        MyselectOrderActivity orders = myOrders(R.id.tv_buy, BUY_ORDERS, "{\"order_id\":502,\"status\":\"3\",\"goods_title\":\"鼠标\"}");
        TestBackend.answer("/app/mall/order/findOrderById", TestBackend.data("{\"order_id\":502,\"status\":\"3\",\"goods_sell_way\":1,\"goods_title\":\"鼠标\","
                + "\"goods_price\":\"50\",\"goods_freight\":\"0\",\"deduction\":\"0\",\"order_no\":\"KM502\","
                + "\"expressModel\":{\"name\":\"顺丰\",\"express_number\":\"SF123\",\"code\":\"SF\"}}"));
        TestBackend.answer("/app/mall/order/confirmReceipt", TestBackend.data("{}"));
        // Clicking the row itself, not one of its buttons, opens the detail with buyer_type 1.
        click(shown(firstTab(orders), 0));
        Intent intent = nextStarted();
        assertEquals(1, intent.getIntExtra("buyer_type", -1));
        OrderDetailActivity detail = open(intent);

        assertEquals("卖家已发货", ownText(detail, R.id.tv_top_title));
        // Express name and number come from expressModel, the order number from order_no.
        assertEquals("顺丰", ownText(detail, R.id.tv_express_name));
        assertEquals("SF123", ownText(detail, R.id.tv_express_no));
        assertEquals("KM502", ownText(detail, R.id.tv_order_no));
        assertEquals("确认收货", ownText(detail, R.id.tv_btn_2));
        click(detail, R.id.tv_btn_2);
        // Receipt needs a dialog confirmation; after it the toast shows and the detail screen
        // closes.
        Screens.confirm();
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void myOrdersCancelAnUnpaidOrderAndContactTheSeller() {
        // Two buyer orders: 503 with status "1", and 504 with status "2", which carries the
        // seller's phone.
        MyselectOrderActivity orders = myOrders(R.id.tv_buy, BUY_ORDERS,
                "{\"order_id\":503,\"status\":\"1\",\"goods_title\":\"显示器\"},{\"order_id\":504,\"status\":\"2\",\"phone\":\"13900000000\"}");
        RecyclerView list = firstTab(orders);
        TestBackend.answer("/app/mall/order/cancelOrderForBuyer", TestBackend.data("{}"));

        // The same tv_cancel button reads 联系卖家 for status "2" and opens a contact dialog showing
        // the phone; for status "1" it reads 取消订单.
        assertEquals("联系卖家", text(shown(list, 1), R.id.tv_cancel));
        click(shown(list, 1).findViewById(R.id.tv_cancel));
        KabiMallContactDialog contact = (KabiMallContactDialog) ShadowDialog.getLatestDialog();
        assertEquals("13900000000", text(contact.getWindow().getDecorView(), R.id.tv_phone));
        contact.dismiss();

        assertEquals("取消订单", text(shown(list, 0), R.id.tv_cancel));
        click(shown(list, 0).findViewById(R.id.tv_cancel));
        // Paths are cleared between the click and the confirmation, so the list checked below
        // holds only what the confirmation sends: the cancel call, then a reload of the buy
        // orders, in that order.
        TestBackend.paths.clear();
        Screens.confirm();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("[/app/mall/order/cancelOrderForBuyer, " + BUY_ORDERS + "]", TestBackend.paths.toString());
    }

    /** The seller's order detail from 我售出的, the order waiting to be sent; opens the delivery screen. */
    private static GoodsDeliverActivity deliver(String express) {
        // A sold order with status "2", waiting to be sent.
        MyselectOrderActivity orders = myOrders(R.id.tv_sold, SELL_ORDERS, "{\"order_id\":505,\"status\":\"2\",\"goods_title\":\"键盘\"}");
        assertEquals("我售出的", ownText(orders, R.id.tv_title));
        // The caller's express text is spliced in after deduction, so it must be empty or start
        // with a comma.
        TestBackend.answer("/app/mall/order/findOrderById", TestBackend.data("{\"order_id\":505,\"status\":\"2\",\"goods_title\":\"键盘\","
                + "\"goods_price\":\"100\",\"goods_freight\":\"0\",\"deduction\":\"0\"" + express + "}"));
        // One express company for the company picker; shipped answers the final send.
        TestBackend.answer("/app/mall/order/getExpress", TestBackend.items("{\"id\":3,\"name\":\"顺丰\",\"code\":\"SF\"}"));
        TestBackend.answer("/app/mall/order/shipped", TestBackend.data("{}"));
        View order = shown(firstTab(orders), 0);
        assertEquals("去发货", text(order, R.id.tv_confirm));
        click(order.findViewById(R.id.tv_confirm));
        OrderDetailActivity detail = follow();
        assertEquals("已付款，等待您发货", ownText(detail, R.id.tv_top_title));
        click(detail, R.id.tv_btn_2);
        Intent intent = nextStarted();
        assertEquals(505, intent.getIntExtra("order_id", -1));
        // Both delivery tests see deliver_type 0 here, yet only the virtual one lands on page 1,
        // so the page follows the order's expressModel.
        assertEquals(0, intent.getIntExtra("deliver_type", -1));
        return open(intent);
    }


    @Test
    public void postedGoodsNeedTheNumberAndTheCompany() {
        // Without expressModel the delivery screen shows the posted-goods page.
        GoodsDeliverActivity deliver = deliver("");
        View post = Screens.fragment(deliver, GoodsDeliverPostFragment.class).getView();
        assertEquals("确认发货", text(post, R.id.tv_btn));

        // Checks run in turn, express number first and then company, and each failing click only
        // toasts.
        click(post.findViewById(R.id.tv_btn));
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.et_deliver_number)).setText("SF123");
        click(post.findViewById(R.id.tv_btn));
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        click(post.findViewById(R.id.rl_choose_company));
        // Picking the company in the dialog completes the form; sending then calls shipped and
        // closes the screen.
        Screens.clickText(Screens.dialog(), "顺丰");
        click(post.findViewById(R.id.tv_btn));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackend.paths.contains("/app/mall/order/shipped"));
        assertTrue(deliver.isFinishing());
    }

    @Test
    public void virtualGoodsAreSentWithARemark() {
        // expressModel code "xuni" puts the pager on item 1, the virtual-goods page.
        GoodsDeliverActivity deliver = deliver(",\"expressModel\":{\"code\":\"xuni\"}");
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) deliver.findViewById(R.id.vp_main)).getCurrentItem());
        View virtual = Screens.fragment(deliver, GoodsDeliverVirtualFragment.class).getView();

        // An empty remark is refused; once it is filled in, sending succeeds and closes the
        // screen.
        click(virtual.findViewById(R.id.tv_btn));
        assertEquals("请填写备注信息", ShadowToast.getTextOfLatestToast());
        ((EditText) virtual.findViewById(R.id.et_deliver_detail)).setText("卡密已发到邮箱");
        click(virtual.findViewById(R.id.tv_btn));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(deliver.isFinishing());
    }

}
