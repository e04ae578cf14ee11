/*
 * Robolectric tests drive CashActivity and BalanceDetailActivity against canned backend answers
 * that are registered per request path, then check the views, shown messages and started Intents.
 * Each test starts from TestBackend.reset() plus an account answer carrying a kabi value. Any
 * answer a step depends on is registered before the step that requests it. Every amount is typed
 * and confirmed through one helper, so each goes through the same confirm button.
 */
package com.nordador.kaminshenghuo.ui.cash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.ui.login.BindPhoneActivity;
import com.nordador.kaminshenghuo.ui.my.kabi.AddCashAccountActivity;
import com.nordador.kaminshenghuo.ui.my.kabi.CashKabiResultActivity;
import com.nordador.kaminshenghuo.ui.my.kabi.manageAccount.ManageAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.text;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cash-out (CashActivity, opened by nothing the app shows, so from its manifest entry with the
 * "kabi_balance" extra its neighbour CashKabiActivity's caller puts) and the balance detail with load more.
 */
@RunWith(RobolectricTestRunner.class)
public class CashTest {

    /**
     * Default receipt account endpoint; its answer decides whether the cash screen shows an
     * account or the empty state, as the null answers in the later tests show.
     */
    private static final String ACCOUNT = "/app/member/receiptAccount/findDefReceiptAccountByUid";
    /**
     * Withdrawal endpoint; the first test counts it in TestBackend.paths to prove that rejected
     * amounts never reach it.
     */
    private static final String CASH = "/app/account/cashWithdrawal";

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        // Registered for every test so any account lookup gets a kabi value that matches the extra
        // cash() passes.
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"id\":\"42\",\"kabi\":\"120.50\"}"));
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test, even a failed one, so screens left open by one test do
        // not carry into the next.
        Screens.closeAll();
    }

    /**
     * Passes the balance as the string extra "kabi_balance"; this same 120.50 is read back from
     * tv_balance in the first test.
     */
    private static CashActivity cash() {
        return Screens.open(new Intent(Screens.app(), CashActivity.class).putExtra("kabi_balance", "120.50"));
    }

    /**
     * Types the amount before clicking confirm, since the check uses whatever et_cash_numb holds
     * at click time.
     */
    private static void cashOut(CashActivity cash, String number) {
        ((EditText) cash.findViewById(R.id.et_cash_numb)).setText(number);
        click(cash.findViewById(R.id.tv_confirm_cash));
    }

    @Test
    public void kabiAreCashedOutToTheDefaultAccount() {
        TestBackend.answer(ACCOUNT, TestBackend.data("{\"receipt_name\":\"张三\",\"receipt_account\":\"zhangsan@alipay.com\"}"));
        TestBackend.answer(CASH, TestBackend.data("{}"));
        CashActivity cash = cash();
        assertEquals("120.50", text(cash, R.id.tv_balance));
        assertEquals("张三", text(cash, R.id.tv_cash_zhifubao));
        assertEquals("zhangsan@alipay.com", text(cash, R.id.tv_add_account));
        // With a balance of 120.50 the field gets 120, so only the whole-number part is filled in.
        click(cash.findViewById(R.id.tv_cash_all));
        assertEquals("120", text(cash, R.id.et_cash_numb));

        // 5 is under the minimum of 10 and 121 is above the 120.50 balance; both are stopped with
        // a message, and the frequency check confirms neither reached CASH.
        cashOut(cash, "5");
        assertTrue(Screens.showed("最低提现额为10卡币"));
        cashOut(cash, "121");
        assertTrue(Screens.showed("不能超过可提现卡币数"));
        assertEquals(0, Collections.frequency(TestBackend.paths, CASH));
        // 100 passes both checks, so the request goes out and the empty {} answer counts as
        // success.
        cashOut(cash, "100");

        assertTrue(Screens.showed("提现成功"));
        Intent result = Screens.nextStarted();
        // The result screen gets the confirmed amount as the string extra "kabi".
        assertEquals(CashKabiResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("100", result.getStringExtra("kabi"));
    }

    @Test
    public void noAccountYetIsAddedFirstAndAnUnboundPhoneIsSentToBindIt() {
        // A null data answer means no default account, which shows tv_empty_account and makes
        // confirm refuse any amount.
        TestBackend.answer(ACCOUNT, TestBackend.data("null"));
        CashActivity cash = cash();
        assertEquals(View.VISIBLE, cash.findViewById(R.id.tv_empty_account).getVisibility());
        cashOut(cash, "50");
        assertTrue(Screens.showed("请先创建提现账户"));

        // With no account, rl_add_account starts AddCashAccountActivity for a result. RESULT_OK
        // makes the screen load ACCOUNT again, so the new answer is registered before
        // receiveResult, and idle() lets that request finish.
        click(cash.findViewById(R.id.rl_add_account));
        ShadowActivity.IntentForResult add = shadowOf(cash).getNextStartedActivityForResult();
        assertEquals(AddCashAccountActivity.class.getName(), add.intent.getComponent().getClassName());
        TestBackend.answer(ACCOUNT, TestBackend.data("{\"receipt_name\":\"李四\",\"receipt_account\":\"lisi@alipay.com\"}"));
        shadowOf(cash).receiveResult(add.intent, Activity.RESULT_OK, null);
        TestBackend.idle();
        assertEquals("李四", text(cash, R.id.tv_cash_zhifubao));

        // Once an account exists, the same row starts ManageAccountActivity instead, and the
        // chosen ReceiptAccount comes back in the "item" extra.
        click(cash.findViewById(R.id.rl_add_account));
        ShadowActivity.IntentForResult manage = shadowOf(cash).getNextStartedActivityForResult();
        assertEquals(ManageAccountActivity.class.getName(), manage.intent.getComponent().getClassName());
        ReceiptAccount other = new com.google.gson.Gson().fromJson(
                "{\"receipt_name\":\"王五\",\"receipt_account\":\"wangwu@alipay.com\"}", ReceiptAccount.class);
        shadowOf(cash).receiveResult(manage.intent, Activity.RESULT_OK, new Intent().putExtra("item", other));
        assertEquals("wangwu@alipay.com", text(cash, R.id.tv_add_account));

        // Answered raw, not wrapped by data(): code -9999 makes the screen show msg and start
        // BindPhoneActivity with type 1.
        TestBackend.answer(CASH, "{\"code\":-9999,\"msg\":\"请先绑定手机号\"}");
        // Consumes the Intent still queued from an earlier start, so the nextStarted() below
        // returns the one this cash-out causes.
        Screens.nextStarted();
        cashOut(cash, "50");
        assertTrue(Screens.showed("请先绑定手机号"));
        Intent bind = Screens.nextStarted();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(1, bind.getIntExtra("type", 0));
    }

    @Test
    public void balanceDetailListsTheRecordsPageByPage() {
        // The detail list needs no account; ACCOUNT is answered null only so the cash screen can
        // open.
        TestBackend.answer(ACCOUNT, TestBackend.data("null"));
        TestBackend.answer("/app/account/billRecored", items(
                "{\"type\":\"INCOME\",\"amount\":\"10\",\"balance\":\"120.50\",\"remarks\":\"签到奖励\",\"create_time\":\"2024-05-20 10:00:00\"}",
                "{\"type\":\"EXPEND\",\"amount\":\"50\",\"balance\":\"110.50\",\"remarks\":\"提现\",\"create_time\":\"2024-05-18 09:00:00\"}"));
        CashActivity cash = cash();
        // Queues an empty page after the two-record one, so the load more that scrolling triggers
        // finds no further records.
        Screens.thenAnswer("/app/account/billRecored", items());
        click(cash.findViewById(R.id.tv_right_title));
        BalanceDetailActivity detail = Screens.follow(BalanceDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.rcv_list);

        assertEquals("收支明细", text(detail, R.id.tv_title));
        // The sign comes from type: INCOME shows +10 and EXPEND shows -50.
        assertEquals("+10", text(Screens.shown(list, 0), R.id.tv_num));
        assertEquals("-50", text(Screens.shown(list, 1), R.id.tv_num));
        Screens.scrollToEnd(list);
        // Two requests: the first page, and one load more from scrolling to the end.
        assertEquals(2, Collections.frequency(TestBackend.paths, "/app/account/billRecored"));
        // The adapter holds one row beyond the records, so 3 minus 1 gives the two records; the
        // empty second page added none.
        assertEquals(2, list.getAdapter().getItemCount() - 1);
    }
}
