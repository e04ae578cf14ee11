/*
 * Drives the recharge order confirm screen, started straight from the Intent that confirm builds,
 * then the pay screen and the pay result it leads to, with backend replies scripted per test.
 * Cancel goes through a confirm dialog and the /app/order/cancel reply. Pay finishes the confirm
 * screen and opens the pay screen: paying with kabi posts to /app/pay/order/add, while the alipay
 * choice first asks /app/account/aliPay for order info and the test waits for the result screen.
 * Texts are read with ownText.
 */
package com.nordador.kaminshenghuo.ui.recharge;

import android.content.Intent;
import android.view.View;


import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.RechargeConfirmResultBean;
import com.nordador.kaminshenghuo.enety.StraightRechargeBean;
import com.nordador.kaminshenghuo.enety.StraightRechargeDetailBean;
import com.nordador.kaminshenghuo.ui.kabimall.order.PayOrderResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.follow;
import static com.nordador.kaminshenghuo.Screens.nextStarted;
import static com.nordador.kaminshenghuo.Screens.open;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 此刻直充: the order confirm screen (opened by no screen of the app: run from the Intent with the extras it reads),
 * paying it and the result.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void setUp() throws Exception {
        // Only the backend is reset; these tests do not sign in.
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The order the backend created a moment ago, as the screen's extras carry it. */
    private static RechargeOrderConfirmActivity confirm() {
        Gson gson = new Gson();
        // createTime comes from Robolectric's clock, formatted as yyyy-MM-dd HH:mm:ss, so the
        // order carries the current time.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ShadowSystem.currentTimeMillis()));
        // Three extras: info holds the order id, the price 29.8 and the recharged account in
        // remark; order_info holds the category and image; item_info holds the sku name and the
        // face value 30.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeOrderConfirmActivity.class)
                .putExtra("info", gson.fromJson("{\"id\":31,\"price\":\"29.8\",\"remark\":\"13800000000\",\"createTime\":\"" + now + "\"}",
                        RechargeConfirmResultBean.class))
                .putExtra("order_info", gson.fromJson("{\"category\":\"爱奇艺\",\"img\":\"http://127.0.0.1/iqiyi.png\"}", StraightRechargeBean.class))
                .putExtra("item_info", gson.fromJson("{\"skuName\":\"黄金会员月卡\",\"nominalValue\":\"30\"}", StraightRechargeDetailBean.ListBean.class));
        return open(intent);
    }

    @Test
    public void orderConfirmShowsTheOrderAndCancelsIt() {
        TestBackend.answer("/app/order/cancel", TestBackend.data("{}"));
        RechargeOrderConfirmActivity confirm = confirm();

        assertEquals("爱奇艺", ownText(confirm, R.id.tv_name));
        assertEquals("黄金会员月卡", ownText(confirm, R.id.tv_name2));
        assertEquals("13800000000", ownText(confirm, R.id.tv_account));
        // The face value 30 is shown as the price before and the order price 29.8 as the price
        // after, each prefixed with "¥ ".
        assertEquals("¥ 30", ownText(confirm, R.id.tv_price_pre));
        assertEquals("¥ 29.8", ownText(confirm, R.id.tv_price_after));

        click(confirm, R.id.tv_cancel);
        Screens.confirm();
        // A successful cancel toasts 订单已取消 (order cancelled) and finishes the screen.
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aFailedCancelKeepsTheOrder() {
        // A code 500 reply shows a generic 请稍后再试 (try again later) instead of the backend message,
        // and the screen stays open.
        TestBackend.answer("/app/order/cancel", "{\"code\":500,\"msg\":\"系统繁忙\"}");
        RechargeOrderConfirmActivity confirm = confirm();

        click(confirm, R.id.tv_cancel);
        Screens.confirm();
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void payingWithAlipayUnpaidShowsTheFailedResult() throws Exception {
        // Account reply that gives the pay screen its remaining kabi, 12.50.
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"kabi\":\"12.50\",\"quota\":\"8\"}"));
        TestBackend.answer("/app/account/aliPay", "{\"code\":200,\"msg\":\"ok\",\"orderInfo\":\"app_id=1&biz_content=x\"}");
        RechargeOrderConfirmActivity confirm = confirm();
        click(confirm, R.id.tv_pay);
        assertTrue(confirm.isFinishing());
        RechargePayActivity pay = follow();
        assertEquals("黄金会员月卡", ownText(pay, R.id.tv_product));
        assertEquals("29.8", ownText(pay, R.id.tv_need_pay));
        assertEquals("12.50", ownText(pay, R.id.tv_kabi_left));

        // Alipay is picked before paying. The result screen starts asynchronously, so the test
        // waits until a started activity is pending.
        click(pay, R.id.ll_zhifubao_pay);
        click(pay, R.id.tv_btn);
        Screens.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PayOrderResultActivity result = follow();
        assertEquals("支付失败", ownText(result, R.id.tv_result));
        // The failed result hides the check-order link.
        assertEquals(View.GONE, result.findViewById(R.id.tv_check_order).getVisibility());
    }

    @Test
    public void payingWithKabiShowsTheResultTheBackendGives() {
        TestBackend.answer("/app/pay/order/add", TestBackend.data("{}"));
        RechargeOrderConfirmActivity confirm = confirm();
        click(confirm, R.id.tv_pay);
        RechargePayActivity pay = follow();

        click(pay, R.id.tv_btn);
        assertEquals("支付成功", ownText(Screens.<PayOrderResultActivity>follow(), R.id.tv_result));

        // A second pay screen, opened from a copy of the same intent, now gets a refusing reply
        // and shows 支付失败 (payment failed).
        TestBackend.answer("/app/pay/order/add", "{\"code\":500,\"msg\":\"卡币不足\"}");
        RechargePayActivity again = open(new Intent(pay.getIntent()));
        click(again, R.id.tv_btn);
        assertEquals("支付失败", ownText(Screens.<PayOrderResultActivity>follow(), R.id.tv_result));
    }
}
