/*
 * Walks integral exchange from the find tab: a bank list, the exchange list that a picked bank
 * loads beside it, and the process screen an exchange opens, which hands off to the sell web page.
 * banks() is the shared entry. It stubs the bank path, starts the app, switches to the find tab
 * and follows the tv_bianxian button, and each test builds on the activity it returns. One check
 * also compares the cache directories of the two Retrofit clients. setUp resets the backend and
 * tearDown closes the screens.
 */
package com.nordador.kaminshenghuo.ui.integral_exchange;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.net.BaseRetrofit;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.webview.SellQuanWebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.follow;
import static com.nordador.kaminshenghuo.Screens.nextStarted;
import static com.nordador.kaminshenghuo.Screens.open;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.Screens.shown;
import static com.nordador.kaminshenghuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

/** Integral exchange from the find tab: the banks, a bank's exchange list, the exchange process. */
@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The bank list opened from the find tab's 积分兑换. */
    private static IntegralExchangeMainActivity banks() {
        TestBackend.answer("/app/integral/exchange/detail",
                TestBackend.data("[{\"id\":3,\"category\":\"招商银行\"},{\"id\":4,\"category\":\"中信银行\"}]"));
        MainActivity app = Screens.start();
        click(app, R.id.linear_find);
        // Drops intents started so far so that follow() picks up the one started by the button.
        Screens.forgetStarted();
        click(app.findViewById(R.id.tv_bianxian));
        return follow();
    }

    @Test
    public void aBankOpensItsExchangeListAndAnExchangeItsProcess() {
        TestBackend.answer("/app/integral/exchange/lists",
                TestBackend.data("[{\"id\":12,\"name\":\"星巴克中杯\",\"integral\":\"3000\",\"frequency\":\"每月1次\",\"integralValue\":\"¥ 30\"}]"));
        TestBackend.answer("/app/integral/exchange/details", TestBackend.data("{\"name\":\"星巴克中杯\",\"integral\":\"3000\","
                + "\"frequency\":\"每月1次\",\"recoveryPrice\":\"18\",\"flow\":\"<p>登录掌上生活</p><img src='a.png'>\",\"goodsId\":66}"));
        IntegralExchangeMainActivity banks = banks();
        RecyclerView bankList = banks.findViewById(R.id.rcv_list);
        assertEquals("中信银行", text(shown(bankList, 1), R.id.tv_bank_name));
        // getRetrofit2's client has a cache whose directory differs from getRetrofit's, so the two
        // clients do not share cached responses.
        Cache points = ((OkHttpClient) BaseRetrofit.getRetrofit2().callFactory()).cache();
        assertNotNull(points);
        assertNotEquals(((OkHttpClient) BaseRetrofit.getRetrofit().callFactory()).cache().directory(), points.directory());

        // Picking a bank fills the second list in the same activity instead of opening a new
        // screen.
        click(shown(bankList, 0));
        RecyclerView exchanges = banks.findViewById(R.id.rcv_detail);
        assertEquals("星巴克中杯", text(shown(exchanges, 0), R.id.tv_title));
        assertEquals("3000", text(shown(exchanges, 0), R.id.tv_qidui));
        assertEquals("每月1次", text(shown(exchanges, 0), R.id.tv_cishu));

        click(shown(exchanges, 0));
        Intent intent = nextStarted();
        // The exchange's id, 12, travels as the int extra "id".
        assertEquals(12, intent.getIntExtra("id", -1));
        IntegralExchangeProcessActivity process = open(intent);
        assertEquals("积分兑换流程", ownText(process, R.id.tv_title));
        assertEquals("星巴克中杯", ownText(process, R.id.tv_name));
        // recoveryPrice gets a "¥ " prefix, so "18" becomes "¥ 18".
        assertEquals("¥ 18", ownText(process, R.id.tv_recycle));

        click(process, R.id.tv_confirm);
        Intent sell = nextStarted();
        assertEquals(SellQuanWebviewActivity.class.getName(), sell.getComponent().getClassName());
        // A non-zero goodsId, 66, is passed as the id of the sell-detail page in content_url.
        assertEquals("http://app.example/kqh5/#/sellDet?id=66", sell.getStringExtra("content_url"));
    }

    /**
     * A failed lists answer shows its msg as a toast and leaves the exchange list empty.
     */
    @Test
    public void aFailedExchangeListSaysWhy() {
        TestBackend.answer("/app/integral/exchange/lists", "{\"code\":500,\"msg\":\"银行维护中\"}");
        IntegralExchangeMainActivity banks = banks();

        click(shown((RecyclerView) banks.findViewById(R.id.rcv_list), 0));
        assertEquals("银行维护中", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) banks.findViewById(R.id.rcv_detail)).getAdapter().getItemCount());
    }

    @Test
    public void aProcessWithoutGoodsSellsThroughTheGeneralPage() {
        TestBackend.answer("/app/integral/exchange/details", TestBackend.data("{\"name\":\"京东卡\",\"flow\":\"<p>-</p>\",\"goodsId\":0}"));
        // banks() only supplies a context here. The process screen is opened directly with id 13
        // rather than through a row.
        IntegralExchangeProcessActivity process = open(new Intent(banks(), IntegralExchangeProcessActivity.class).putExtra("id", 13));

        assertEquals("京东卡", ownText(process, R.id.tv_name));
        click(process, R.id.tv_confirm);
        // With goodsId 0, confirming goes to the general sell page, and no goods id appears in the
        // url.
        assertEquals("http://app.example/kqh5/#/sell", nextStarted().getStringExtra("content_url"));
    }
}
