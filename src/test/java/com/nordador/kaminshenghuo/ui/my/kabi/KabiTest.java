/*
 * Exercises the kabi screens under Robolectric: balances and bills, cash-out and its result,
 * receipt accounts and cash history. setUp signs in user 42, serves an uncertified account and one
 * income bill, and starts the main activity. myKabi reaches the kabi screen through the my tab,
 * switching the account reply just before the click so that screen sees the wanted certification.
 * cashOut builds on it with a certified account. Results between screens are passed back by hand
 * with receiveResult, the way the system would deliver them.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.login.BindPhoneActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.my.MyFragment2;
import com.nordador.kaminshenghuo.ui.my.MyTabTest;
import com.nordador.kaminshenghuo.ui.my.certification.UserCertifActivity;
import com.nordador.kaminshenghuo.ui.my.kabi.manageAccount.ManageAccountActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** My kabi, cash out with its checks and result, receipt accounts, cash history. */
@RunWith(RobolectricTestRunner.class)
public class KabiTest {

    /**
     * The realname_authorize placeholder is filled with T or F. kabi, taobi and quota are the
     * three balances my kabi shows. identityModel's real_name is the holder name cash-out displays
     * and passes on when adding an account.
     */
    static final String KABI_ACCOUNT = "{\"id\":\"42\",\"phone\":\"13800000000\",\"kabi\":\"150.00\",\"taobi\":\"3.00\","
            + "\"quota\":\"120.00\",\"realname_authorize\":\"%s\",\"identityModel\":{\"real_name\":\"王小明\"}}";
    /**
     * The default receipt account served to cash-out and listed first in manage accounts.
     */
    private static final String ZHIFUBAO = "{\"receipt_name\":\"王小明\",\"receipt_account\":\"xm@alipay.example\"}";

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        Screens.signIn("42", "13800000000");
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(MyTabTest.ACCOUNT, "F")));
        TestBackend.answer("/app/account/billRecored",
                TestBackend.items("{\"type\":\"IN\",\"amount\":\"5.00\",\"remarks\":\"签到奖励\",\"create_time\":\"2020-01-02\"}"));
        main = Screens.start();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** My kabi as the my tab's 卡币 opens it, the backend's account now being the given certification state. */
    static MyKabiActivity myKabi(MainActivity main, String certified) {
        // The tab's view is fetched before the account reply changes, so the my tab keeps the
        // uncertified account from setUp.
        View my = Screens.tab(main, R.id.linear_my, MyFragment2.class).getView();
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(KABI_ACCOUNT, certified)));
        click(my.findViewById(R.id.tv_cash));
        MyKabiActivity kabi = Screens.follow(MyKabiActivity.class);
        // Emptying the bills after the screen opens means any further page it asks for comes back
        // empty.
        TestBackend.answer("/app/account/billRecored", TestBackend.items());
        return kabi;
    }

    private CashKabiActivity cashOut() {
        // Cash-out is reached only from a certified account, as
        // cashOutFollowsTheCertificationOfTheAccount shows.
        MyKabiActivity kabi = myKabi(main, "T");
        click(kabi.findViewById(R.id.tv_cash));
        return Screens.follow(CashKabiActivity.class);
    }

    @Test
    public void myKabiShowsTheBalancesAndTheBills() {
        MyKabiActivity kabi = myKabi(main, "F");

        assertEquals("150.00", text(kabi, R.id.tv_kabi_balance));
        assertEquals("3.00", text(kabi, R.id.tv_taobi_balance));
        assertEquals("120.00", text(kabi, R.id.tv_edu_balance));
        RecyclerView bills = kabi.findViewById(R.id.rcv_kabi_bill);
        assertEquals("签到奖励", itemText(bills, 1, R.id.tv_title));
        // An IN bill is shown with a plus sign before its amount, so 5.00 becomes +5.00.
        assertEquals("+5.00", itemText(bills, 1, R.id.tv_money));
    }

    /** The my tab saw an uncertified account; my kabi's own account says certified, and that is what counts. */
    @Test
    public void cashOutFollowsTheCertificationOfTheAccount() {
        MyKabiActivity kabi = myKabi(main, "T");
        click(kabi.findViewById(R.id.tv_cash));
        // The balance 150.00 from the kabi screen's own account is passed to cash-out as
        // kabi_balance.
        assertEquals("150.00", Screens.started(CashKabiActivity.class).getStringExtra("kabi_balance"));

        // A second kabi screen opened after the reply changes to F sends the cash button to
        // certification instead of cash-out.
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(KABI_ACCOUNT, "F")));
        MyKabiActivity uncertified = Screens.open(new Intent(main, MyKabiActivity.class));
        click(uncertified.findViewById(R.id.tv_cash));
        Screens.started(UserCertifActivity.class);
    }

    @Test
    public void cashOutChecksTheAmountThenShowsTheResult() {
        TestBackend.answer("/app/member/receiptAccount/findDefReceiptAccountByUid", TestBackend.data(ZHIFUBAO));
        CashKabiActivity cash = cashOut();
        assertEquals("xm@alipay.example", text(cash, R.id.tv_add_account));
        assertEquals("王小明", text(cash, R.id.tv_real_name));
        assertEquals("150.00", text(cash, R.id.tv_kabi_cash));

        // The amount checks run in order. An empty field and 1.5 get the same toast, so only whole
        // amounts pass. 200 exceeds the 150.00 balance. 100 passes the amount checks but stops
        // because the rules box is still unticked.
        click(cash, R.id.tv_confirm_cash);
        assertEquals("请输入要提现的卡币数", toast());
        type(cash, R.id.et_cash_numb, "200");
        click(cash, R.id.tv_confirm_cash);
        assertEquals("不能超过可提现卡币数", toast());
        type(cash, R.id.et_cash_numb, "1.5");
        click(cash, R.id.tv_confirm_cash);
        assertEquals("请输入要提现的卡币数", toast());
        type(cash, R.id.et_cash_numb, "100");
        click(cash, R.id.tv_confirm_cash);
        assertEquals("请阅读提现规则并勾选", toast());
        // None of the refused attempts reaches the withdrawal endpoint.
        assertFalse(TestBackend.paths.contains("/app/account/cashWithdrawal"));

        click(cash, R.id.rl_check);
        // A reply with code -9999 shows its msg as a toast and opens phone binding with type 1.
        TestBackend.answer("/app/account/cashWithdrawal", "{\"code\":-9999,\"msg\":\"请先绑定手机号\"}");
        click(cash, R.id.tv_confirm_cash);
        assertEquals("请先绑定手机号", toast());
        assertEquals(1, Screens.started(BindPhoneActivity.class).getIntExtra("type", 0));

        TestBackend.answer("/app/account/cashWithdrawal", TestBackend.data("{}"));
        click(cash, R.id.tv_confirm_cash);
        assertEquals("提现成功", toast());
        CashKabiResultActivity result = Screens.follow(CashKabiResultActivity.class);
        // The result screen shows the withdrawn 100 both as kabi and, with a currency suffix, as
        // the price.
        assertEquals("100", text(result, R.id.tv_kabi));
        assertEquals("100元", text(result, R.id.tv_price));
        click(result, R.id.tv_button);
        assertTrue(result.isFinishing());
    }

    @Test
    public void withoutAReceiptAccountOneIsAddedFirst() {
        // A reply with no data leaves cash-out with no account, so the empty-account view shows
        // and confirming is refused.
        TestBackend.answer("/app/member/receiptAccount/findDefReceiptAccountByUid", "{\"code\":200,\"msg\":\"ok\"}");
        CashKabiActivity cash = cashOut();
        assertEquals(View.VISIBLE, cash.findViewById(R.id.tv_empty_account).getVisibility());
        type(cash, R.id.et_cash_numb, "100");
        click(cash, R.id.tv_confirm_cash);
        assertEquals("请先创建提现账户", toast());

        click(cash, R.id.rl_add_account);
        Intent addIntent = Screens.started(AddCashAccountActivity.class);
        // The holder name reaches the add screen through the real_name extra and fills its name
        // field.
        assertEquals("王小明", addIntent.getStringExtra("real_name"));
        AddCashAccountActivity add = Screens.open(addIntent);
        assertEquals("王小明", text(add, R.id.et_name));
        click(add, R.id.tv_right_title);
        assertEquals("账户不能为空", toast());
        TestBackend.answer("/app/member/receiptAccount/addReceiptAccount", TestBackend.data("{}"));
        type(add, R.id.et_account, "xm@alipay.example");
        click(add, R.id.tv_right_title);
        assertEquals("添加成功", toast());
        // A successful add finishes with RESULT_OK, which cash-out is then given below.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        TestBackend.answer("/app/member/receiptAccount/findDefReceiptAccountByUid", TestBackend.data(ZHIFUBAO));
        // Delivering the result makes cash-out ask for the default account again, now answered
        // with ZHIFUBAO.
        shadowOf(cash).receiveResult(addIntent, Activity.RESULT_OK, null);
        TestBackend.idle();
        assertEquals("xm@alipay.example", text(cash, R.id.tv_add_account));
    }

    @Test
    public void manageAccountsHandsBackTheChosenOne() {
        TestBackend.answer("/app/member/receiptAccount/findDefReceiptAccountByUid", TestBackend.data(ZHIFUBAO));
        TestBackend.answer("/app/member/receiptAccount/getReceiptAccountByUid",
                TestBackend.items(ZHIFUBAO, "{\"receipt_name\":\"王小明\",\"receipt_account\":\"13800000000\"}"));
        CashKabiActivity cash = cashOut();
        click(cash, R.id.rl_add_account);
        Intent manageIntent = Screens.started(ManageAccountActivity.class);
        ManageAccountActivity manage = Screens.open(manageIntent);
        // The reply is emptied after the manage screen has loaded, so only its later pages come
        // back empty.
        TestBackend.answer("/app/member/receiptAccount/getReceiptAccountByUid", TestBackend.items());
        RecyclerView list = manage.findViewById(R.id.rcv_account_list);
        assertEquals("13800000000", itemText(list, 1, R.id.tv_add_account));
        Screens.failedPageIsAskedAgain(list, "/app/member/receiptAccount/getReceiptAccountByUid");

        click(manage, R.id.tv_right_title);
        // Adding from the manage screen starts the add screen with account_extra 1.
        assertEquals(1, Screens.started(AddCashAccountActivity.class).getIntExtra("account_extra", -1));
        // Tapping a row's content picks that account and finishes the manage screen with it as the
        // result.
        click(Screens.shown(list, 1).findViewById(R.id.rl_content));
        assertTrue(manage.isFinishing());
        // The manage screen's result intent is handed to cash-out, which then shows the picked
        // account.
        shadowOf(cash).receiveResult(manageIntent, Activity.RESULT_OK, shadowOf(manage).getResultIntent());
        assertEquals("13800000000", text(cash, R.id.tv_add_account));
    }

    @Test
    public void cashHistoryListsTheRecordsOrSaysThereAreNone() {
        TestBackend.answer("/app/member/receiptAccount/findDefReceiptAccountByUid", TestBackend.data(ZHIFUBAO));
        TestBackend.answer("/app/account/cashWithdrawalRecord", TestBackend.items(
                "{\"kabi\":\"100\",\"amount\":\"100\",\"receiving_account\":\"xm@alipay.example\",\"status\":\"T\"}"));
        CashKabiActivity cash = cashOut();
        click(cash, R.id.tv_right_title);
        Intent historyIntent = Screens.started(CashHistoryActivity.class);
        CashHistoryActivity history = Screens.open(historyIntent);
        // The first screen has already loaded the record. The second one, opened after this, gets
        // the empty reply.
        TestBackend.answer("/app/account/cashWithdrawalRecord", TestBackend.items());

        RecyclerView records = history.findViewById(R.id.rcv_record);
        assertEquals("100卡币", itemText(records, 0, R.id.tv_kabi));
        // A record with status T is shown with the same success text the cash-out toast uses.
        assertEquals("提现成功", itemText(records, 0, R.id.tv_result));
        assertEquals(View.GONE, history.findViewById(R.id.rl_empty).getVisibility());

        // Reopening with no records shows the empty view that was hidden above.
        CashHistoryActivity empty = Screens.open(historyIntent);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_empty).getVisibility());
    }

    /** CashSuccessActivity: nothing in the app opens it; it opens by its manifest entry and shows its page. */
    @Test
    public void cashSuccessScreenOpens() {
        CashSuccessActivity success = Screens.open(CashSuccessActivity.class);
        assertFalse(success.isFinishing());
    }
}
