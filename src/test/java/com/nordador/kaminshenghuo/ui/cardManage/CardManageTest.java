/*
 * Tests the card manage tab and the email bill import screens against the card list and bill
 * answers set in setUp. The tab lists cards in a RecyclerView and bills in a CardStackView;
 * changing a bill's repay status through openBill, or importing bills through importBill, is
 * expected to cause one more cardBill request, which calls counts. Refused answers, code -1 with a
 * msg, are checked through the latest toast and unchanged request counts.
 */
package com.nordador.kaminshenghuo.ui.cardManage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.cardstack.CardStackView;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.EmailBean;
import com.nordador.kaminshenghuo.ui.cardManage.email.EmailAuthoriseActivity;
import com.nordador.kaminshenghuo.ui.cardManage.email.EmailChooseActivity;
import com.nordador.kaminshenghuo.ui.cardManage.email.EmailImportActivity;
import com.nordador.kaminshenghuo.ui.cardManage.email.EmailWaitingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The card manage tab and the email bill import. */
@RunWith(RobolectricTestRunner.class)
public class CardManageTest {

    /**
     * Card with id 9, shown with its number grouped by four and its quota as given.
     */
    private static final String CARD = "{\"id\":9,\"card_number\":\"6225888812345678\",\"quota\":\"50000\"}";
    /**
     * Bill whose repay_amt and month_day appear on the stacked bill view.
     */
    private static final String BILL = "{\"bill_sum_id\":31,\"card_number\":\"6225 **** 5678\",\"month_day\":\"05-20\","
            + "\"repay_amt\":\"1200.00\",\"repay_status\":\"0\",\"repay_status2\":\"标记已还\"}";
    /**
     * Mailbox type whose suffix is shown beside the address field on the import screen.
     */
    private static final String MAIL = "{\"mail_suffix\":\"@qq.com\",\"mail_type\":\"QQ\",\"mail_logo\":\"http://127.0.0.1/qq.png\"}";

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        TestBackend.answer("/app/member/card/getCardList", TestBackend.items(CARD));
        TestBackend.answer("/app/member/card/cardBill", TestBackend.items(BILL));
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    private static int calls(String path) {
        return Collections.frequency(TestBackend.paths, path);
    }

    /**
     * The card manage fragment sits behind the linear_message tab.
     */
    private static ManageCardFragment cardTab() {
        return Screens.tab(Screens.start(), R.id.linear_message, ManageCardFragment.class);
    }

    @Test
    public void cardTabShowsCardsAndBillsAndReloadsTheBillsOnceARepayStatusChanged() {
        TestBackend.answer("/app/member/card/openBill", TestBackend.data("{}"));
        View page = cardTab().getView();

        RecyclerView cards = page.findViewById(R.id.rcv_card);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("6225  8888  1234  5678", text(Screens.shown(cards, 0), R.id.tv_card_numb));
        assertEquals("50000", text(Screens.shown(cards, 0), R.id.tv_quota));
        CardStackView bills = page.findViewById(R.id.stackview);
        // One bill in the answer gives one child view in the stack.
        assertEquals(1, bills.getChildCount());
        View bill = bills.getChildAt(0);
        assertEquals("1200.00", text(bill, R.id.tv_price));
        assertEquals("05-20", text(bill, R.id.tv_time));
        assertEquals(1, calls("/app/member/card/cardBill"));

        // tv_convert changes the repay status through openBill; on success the bills reload,
        // taking cardBill from 1 to 2 calls.
        click(bill.findViewById(R.id.tv_convert));

        assertEquals(1, calls("/app/member/card/openBill"));
        assertEquals(2, calls("/app/member/card/cardBill"));
    }

    @Test
    public void aRefusedRepayStatusChangeShowsTheMessageAndKeepsTheBills() {
        TestBackend.answer("/app/member/card/openBill", "{\"code\":-1,\"msg\":\"账单不存在\"}");
        CardStackView bills = cardTab().getView().findViewById(R.id.stackview);

        click(bills.getChildAt(0).findViewById(R.id.tv_convert));

        // The refusal's msg is toasted and no bill reload follows, so cardBill stays at one call.
        assertEquals("账单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, calls("/app/member/card/cardBill"));
    }

    @Test
    public void tappedCardImportsItsBillsByEmailAndTheTabReloadsTheBills() {
        TestBackend.answer("/app/member/card/getMailList", TestBackend.items(MAIL));
        TestBackend.answer("/app/member/card/importBill", TestBackend.data("{}"));
        RecyclerView cards = cardTab().getView().findViewById(R.id.rcv_card);

        click(Screens.shown(cards, 0));
        EmailChooseActivity choose = Screens.follow(EmailChooseActivity.class);
        assertEquals("邮箱导入", text(choose, R.id.tv_title));
        RecyclerView mails = choose.findViewById(R.id.rcv_email);
        assertEquals(1, mails.getAdapter().getItemCount());
        click(Screens.shown(mails, 0));
        EmailImportActivity edit = Screens.follow(EmailImportActivity.class);
        // The chosen mailbox's suffix is carried into the import screen.
        assertEquals("@qq.com", text(edit, R.id.tv_email_end));
        ((EditText) edit.findViewById(R.id.et_email_address)).setText("zhangsan");
        ((EditText) edit.findViewById(R.id.et_email_password)).setText("authcode");
        click(edit.findViewById(R.id.btn_confirm));

        assertEquals(1, calls("/app/member/card/importBill"));
        // A successful import reloads the tab's bills and then opens the waiting screen.
        assertEquals(2, calls("/app/member/card/cardBill"));
        EmailWaitingActivity waiting = Screens.follow(EmailWaitingActivity.class);
        assertEquals("邮箱导入", text(waiting, R.id.tv_title));
        click(waiting.findViewById(R.id.tv_button));
        assertTrue(waiting.isFinishing());
    }

    private static EmailImportActivity importScreen() {
        EmailBean mail = new com.google.gson.Gson().fromJson(MAIL, EmailBean.class);
        // Passes the mailbox bean and the card id as the string "9", matching card id 9 in CARD.
        Intent intent = new Intent(Screens.app(), EmailImportActivity.class).putExtra("email", mail).putExtra("id", "9");
        return Screens.open(intent);
    }

    @Test
    public void importChecksAddressAndPasswordAndShowsARefusal() {
        TestBackend.answer("/app/member/card/importBill", "{\"code\":-1,\"msg\":\"邮箱密码错误\"}");
        EmailImportActivity edit = importScreen();
        EditText address = edit.findViewById(R.id.et_email_address);
        EditText password = edit.findViewById(R.id.et_email_password);

        click(edit.findViewById(R.id.btn_confirm));
        // Checks run in order, empty address first, then empty password, and no import request is
        // sent until both are filled.
        assertEquals("邮箱地址不可为空", ShadowToast.getTextOfLatestToast());
        address.setText("zhangsan");
        click(edit.findViewById(R.id.btn_confirm));
        assertEquals("邮箱授权密码不可为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls("/app/member/card/importBill"));

        password.setText("wrong");
        click(edit.findViewById(R.id.btn_confirm));
        assertEquals("邮箱密码错误", ShadowToast.getTextOfLatestToast());
        // A refused import toasts the msg and starts no activity.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void authorisationHelpScreenOpensFromItsManifestEntry() {
        // Opened straight from its manifest entry, with no extras.
        EmailAuthoriseActivity help = Screens.open(EmailAuthoriseActivity.class);

        assertEquals("授权密码", text(help, R.id.tv_title));
        click(help.findViewById(R.id.ll_back));
        assertTrue(help.isFinishing());
    }
}
