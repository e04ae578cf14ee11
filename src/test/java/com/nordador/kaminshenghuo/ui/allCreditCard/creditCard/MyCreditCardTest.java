/*
 * Robolectric tests drive the credit-card screens from the "my" tab. Each test scripts backend
 * answers by path with TestBackend.answer, then opens screens through the Screens helpers and
 * checks views, toasts, dialogs and the next started Intent. setUp and tearDown bracket every test
 * so scripted answers, recorded paths and open screens do not carry over. The myCards helper is
 * the shared way in, from the my tab to the card list. The edit, paging and empty-page tests reuse
 * it; the card detail test opens its screen directly with an Intent.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.creditCard;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.ui.allCreditCard.equity.AddCreditCardActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.my.MyFragment2;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.text;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My credit cards, a card's detail with its four tabs, and editing a card. */
@RunWith(RobolectricTestRunner.class)
public class MyCreditCardTest {

    /**
     * Path of the card list request; tests script it, and the first test counts how often it was
     * requested.
     */
    private static final String MY_CARDS = "/app/member/card/getCardList";

    @Before
    public void setUp() throws Exception {
        // Clears answers and recorded paths left by the previous test; every test scripts its own
        // answers after this call.
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        // Closes what the test opened so the next test starts from a fresh main screen.
        Screens.closeAll();
    }

    /**
     * Opens the card list as a signed-in user reaches it: a non-empty user_id, the my tab of a
     * newly started main screen, then a tap on its credit entry. Callers script MY_CARDS before
     * calling, because the list is requested while it opens.
     */
    private static MyCreditCardActivity myCards() {
        SharedPreferencesUtils.getInstance().setPrefString("user_id", "42");
        MyFragment2 my = Screens.tab(Screens.start(), R.id.linear_my, MyFragment2.class);
        // Adds an empty card list as a further MY_CARDS answer behind the caller's one, so a
        // follow-up page request finds no more cards.
        Screens.thenAnswer(MY_CARDS, items());
        click(my.getView().findViewById(R.id.tv_credit));
        // Returns the MyCreditCardActivity that the tap started.
        return Screens.follow(MyCreditCardActivity.class);
    }

    @Test
    public void myTabListsMyCardsAndATappedCardIsEditedAndSaved() {
        // One full card for the list, plus an empty data answer that counts as success when the
        // edit is saved.
        TestBackend.answer(MY_CARDS, items("{\"id\":9,\"bank_code\":\"CMB\",\"bank_name\":\"招商银行\",\"card_name\":\"招行经典白\","
                + "\"card_number\":\"6225888812345678\",\"quota\":\"50000\"}"));
        TestBackend.answer("/updateCard", TestBackend.data("{}"));
        MyCreditCardActivity cards = myCards();
        RecyclerView list = cards.findViewById(R.id.rcv_credit);
        // The 16-digit number is shown in groups of four separated by two spaces: 6225888812345678
        // becomes "6225  8888  1234  5678".
        assertEquals("6225  8888  1234  5678", text(Screens.shown(list, 0), R.id.tv_card_numb));
        assertEquals(View.GONE, cards.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(2, java.util.Collections.frequency(TestBackend.paths, MY_CARDS));

        // Tapping the row opens the edit screen filled from that card; the edit title and the
        // visible delete button mark it as editing rather than adding.
        click(Screens.shown(list, 0));
        AddCreditCardActivity edit = Screens.follow(AddCreditCardActivity.class);
        assertEquals("修改信用卡信息", text(edit, R.id.tv_title));
        assertEquals("6225888812345678", text(edit, R.id.et_account));
        assertEquals("招商银行", text(edit, R.id.et_bank));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_button_delete).getVisibility());
        click(edit.findViewById(R.id.et_debit_time));
        // Wheel index 4 is the fifth entry, which the debit field shows as "05日"; the repayment
        // day takes index 24 from its own wheel.
        Screens.pickInWheel(4);
        click(edit.findViewById(R.id.et_repayment_time));
        Screens.pickInWheel(24);
        assertEquals("05日", text(edit, R.id.et_debit_time));
        // Confirm sends the edited card to /updateCard, whose empty data answer is treated as a
        // successful save.
        click(edit.findViewById(R.id.tv_button_confirm));

        // After saving, the edit screen toasts, finishes itself and starts the card list again.
        Screens.untilToast("保存成功");
        assertTrue(edit.isFinishing());
        assertEquals(MyCreditCardActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aCardIsDeletedAfterConfirmingAndARefusalIsShown() {
        TestBackend.answer(MY_CARDS, items("{\"id\":9,\"bank_name\":\"招商银行\",\"card_number\":\"6225888812345678\"}"));
        // The first delete is answered with code -1 and a message; the screen must toast that
        // message and stay open.
        TestBackend.answer("/delCard", "{\"code\":-1,\"msg\":\"卡片不存在\"}");
        MyCreditCardActivity cards = myCards();
        click(Screens.shown(cards.findViewById(R.id.rcv_credit), 0));
        AddCreditCardActivity edit = Screens.follow(AddCreditCardActivity.class);

        click(edit.findViewById(R.id.tv_button_delete));
        // Delete only asks for confirmation; /delCard is sent when the dialog's positive button is
        // pressed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.untilToast("卡片不存在");

        // The same edit screen tries again with a successful answer, and this time it must finish.
        TestBackend.answer("/delCard", TestBackend.data("{}"));
        click(edit.findViewById(R.id.tv_button_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.untilToast("删除成功");
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aFailedPageOfCardsIsAskedAgainAndMoreCardsAreAdded() {
        TestBackend.answer(MY_CARDS, items("{\"id\":9,\"bank_name\":\"招商银行\",\"card_number\":\"6225888812345678\"}"));
        MyCreditCardActivity cards = myCards();
        RecyclerView list = cards.findViewById(R.id.rcv_credit);
        Screens.failedPageIsAskedAgain(list, MY_CARDS);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();

        TestBackend.answer(MY_CARDS, items("{\"id\":10,\"bank_name\":\"中国银行\",\"card_number\":\"6013820012345678\"}"));
        // A second presenter attached to the same activity loads more cards, and its results go
        // into the list's adapter, so the data grows from one card to two.
        MyCreditCardPresenter more = new MyCreditCardPresenter();
        more.attachView(cards);
        more.getCreditCardMore(3, 10);
        // Any later page request gets an empty list, so loading stops after the added card.
        TestBackend.answer(MY_CARDS, items());
        // Runs the pending backend work before the adapter size is read.
        TestBackend.idle();
        assertEquals(2, adapter.getData().size());
    }

    @Test
    public void noCardsShowsTheEmptyPageAndSignedOutUsersAreSentToSignIn() {
        TestBackend.answer(MY_CARDS, items());
        // An empty MY_CARDS answer makes the empty page visible instead of the list.
        assertEquals(View.VISIBLE, myCards().findViewById(R.id.rl_empty).getVisibility());

        Screens.closeAll();
        // An empty user_id counts as signed out: the credit entry starts LoginActivity, and
        // MY_CARDS is never needed.
        SharedPreferencesUtils.getInstance().setPrefString("user_id", "");
        MyFragment2 my = Screens.tab(Screens.start(), R.id.linear_my, MyFragment2.class);
        click(my.getView().findViewById(R.id.tv_credit));
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cardDetailShowsEquityIntegralFeeAndBasicInfoOfTheCard() {
        TestBackend.answer("/app/cardStore/findCardEquitys", items("{\"type_name\":\"机场贵宾\",\"title\":\"贵宾厅\",\"remarks\":\"每年6次\"}"));
        TestBackend.answer("/app/cardStore/findCardIntegrals", items("{\"type_name\":\"积分\",\"title\":\"消费积分\",\"remarks\":\"20元1分\"}"));
        // The fee request fails, so the fee page is expected to show a list with no rows.
        TestBackend.answer("/app/cardStore/findCardCosts", "{\"code\":-1,\"msg\":\"费用暂未公布\"}");
        TestBackend.answer("/app/cardStore/findCardInfo", TestBackend.data("{\"id\":7,\"grade_name\":\"白金卡\","
                + "\"currency_name\":\"人民币\",\"bank_name\":\"招商银行\",\"organize_name\":\"银联\",\"bright_spot\":\"免年费\"}"));
        // The card arrives as a Gson-built GoodCard in the credit_card extra with type 1; its id 7
        // matches the scripted card info.
        GoodCard card = new Gson().fromJson("{\"id\":7,\"card_name\":\"招行YOUNG卡\",\"subtitle\":\"刷卡送积分\"}", GoodCard.class);
        CreditCardDetailActivity detail = Screens.open(new Intent(Screens.app(), CreditCardDetailActivity.class)
                .putExtra("credit_card", card).putExtra("type", 1));

        assertEquals("招行YOUNG卡", text(detail, R.id.tv_card_title));
        SlidingTabLayout tabs = detail.findViewById(R.id.stl_main);
        assertEquals(4, tabs.getTabCount());
        assertEquals("基本信息", tabs.getTitleView(3).getText().toString());
        // Pages come from the fragment manager in tab order: equity, integral, fee, basic info.
        List<Fragment> pages = detail.getSupportFragmentManager().getFragments();
        assertEquals(4, pages.size());
        View equity = pages.get(0).getView();
        // Equity rows join title and remarks directly, while integral rows put a colon between
        // them: 消费积分 and 20元1分 become 消费积分:20元1分.
        assertEquals("贵宾厅每年6次", text(Screens.shown(equity.findViewById(R.id.rcv_equity_core), 0), R.id.tv_content));
        // The equity page also shows bright_spot taken from the findCardInfo answer.
        assertEquals("免年费", text(equity, R.id.tv_bright));
        RecyclerView integral = pages.get(1).getView().findViewById(R.id.rcv_equity_core);
        assertEquals("消费积分:20元1分", text(Screens.shown(integral, 0), R.id.tv_content));
        assertEquals(0, ((RecyclerView) pages.get(2).getView().findViewById(R.id.rcv_equity_core)).getAdapter().getItemCount());
        View basic = pages.get(3).getView();
        assertEquals("白金卡", text(basic, R.id.tv_card_level));
        assertEquals("银联", text(basic, R.id.tv_card_org));
    }
}
