/*
 * Drives MyTaobiActivity, opened from the my tab's taobi button, and the ConvertKabiActivity it
 * opens. After the main screen has loaded, setUp scripts a second account with taobi 3.50 together
 * with the report, today's profit and one record, then keeps the opened screen in taobi. The
 * page's single list holds a header row at position 0 with the records after it; head reads that
 * header through Screens.shown. The convert test checks refusals before any exchange request, then
 * a successful exchange and the page reloading with the new balance.
 */
package com.nordador.kaminshenghuo.ui.my.taobi;

import android.view.View;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.my.MyFragment2;
import com.nordador.kaminshenghuo.ui.my.MyTabTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.Screens.text;
import static com.nordador.kaminshenghuo.Screens.toast;
import static com.nordador.kaminshenghuo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Taobi (MyTaobiActivity) from the my tab's 淘币 and converting taobi to kabi (ConvertKabiActivity). */
@RunWith(RobolectricTestRunner.class)
public class TaobiTest {

    private MyTaobiActivity taobi;

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        Screens.signIn("42", "13800000000");
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(MyTabTest.ACCOUNT, "T")));
        MainActivity main = Screens.start();
        // Scripted after the main screen loaded, so the tab keeps its account while the taobi
        // page, opened next, shows 3.50 from this one.
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"id\":\"42\",\"taobi\":\"3.50\"}"));
        TestBackend.answer("/app/member/taobi_report", TestBackend.data("{\"jiesuan\":\"10\",\"duihuan\":\"6.5\",\"leiji\":\"20\"}"));
        TestBackend.answer("/app/member/today_profit", TestBackend.data("{\"my_profit\":\"1.1\",\"team_profit\":\"2.2\","
                + "\"my_pay_orders\":\"3\",\"team_pay_orders\":\"4\"}"));
        TestBackend.answer("/app/rebateKabi/getKabiRecord",
                TestBackend.items("{\"type\":\"IN\",\"amount\":\"0.50\",\"remarks\":\"购物返利\",\"create_time\":\"2020-01-02\"}"));
        click(Screens.tab(main, R.id.linear_my, MyFragment2.class).getView().findViewById(R.id.tv_taobi_convert));
        taobi = Screens.follow(MyTaobiActivity.class);
        // Later record requests get an empty list, so the record loaded at opening stays the only
        // one.
        TestBackend.answer("/app/rebateKabi/getKabiRecord", TestBackend.items());
    }

    /** The page's head (balance, report, profit), the list's first item. */
    private View head() {
        // Tests call this at each use instead of keeping the view, so every check reads the header
        // row as it is shown at that moment.
        return Screens.shown(taobi.findViewById(R.id.rcv_taobi), 0);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void showsBalanceReportProfitAndRecords() {
        assertEquals("3.50", text(head(), R.id.tv_taobi_balance));
        assertEquals("10", text(head(), R.id.tv_jiesuan));
        assertEquals("6.5", text(head(), R.id.tv_duihuan));
        assertEquals("20", text(head(), R.id.tv_leiji));
        assertEquals("1.1", text(head(), R.id.tv_my_profit));
        // The team orders field shows team_pay_orders (4), not the team profit.
        assertEquals("4", text(head(), R.id.tv_team_orders));
        assertEquals("购物返利", itemText(taobi.findViewById(R.id.rcv_taobi), 1, R.id.tv_title));

        // Picking yesterday loads yesterday_profit, selects that tab and unselects today, and the
        // profit field shows 9.9.
        TestBackend.answer("/app/member/yesterday_profit", TestBackend.data("{\"my_profit\":\"9.9\",\"team_profit\":\"0\","
                + "\"my_pay_orders\":\"1\",\"team_pay_orders\":\"0\"}"));
        click(head().findViewById(R.id.tv_yesterday));
        assertTrue(head().findViewById(R.id.tv_yesterday).isSelected());
        assertFalse(head().findViewById(R.id.tv_today).isSelected());
        assertEquals("9.9", text(head(), R.id.tv_my_profit));
    }

    @Test
    public void convertChecksTheAmountThenConvertsAndTheTaobiPageReloads() {
        click(head().findViewById(R.id.tv_convert));
        ConvertKabiActivity convert = Screens.follow(ConvertKabiActivity.class);
        assertEquals("3.50", text(convert, R.id.tv_taobi_balance));

        // Empty input and 5, which is over the 3.50 balance, are each refused with a toast before
        // any exchange request.
        click(convert, R.id.tv_confirm);
        assertEquals("请输入兑换的淘币数量", toast());
        type(convert, R.id.et_taobi, "5");
        click(convert, R.id.tv_confirm);
        assertEquals("淘币余额不足", toast());
        assertFalse(TestBackend.paths.contains("/app/rebateKabi/exchange"));

        TestBackend.answer("/app/rebateKabi/exchange", TestBackend.data("{}"));
        // Account after the exchange: 3.50 - 2 = 1.50, which the taobi page shows once it reloads
        // after convert finishes.
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"id\":\"42\",\"taobi\":\"1.50\"}"));
        type(convert, R.id.et_taobi, "2");
        click(convert, R.id.tv_confirm);
        assertEquals("兑换成功", toast());
        assertTrue(convert.isFinishing());
        assertEquals("1.50", text(head(), R.id.tv_taobi_balance));
    }
}
