/*
 * Exercises the old card and bill screens under Robolectric: each test scripts JSON answers for
 * the backend paths a screen calls, opens the screen through the click or intent that leads to it,
 * then checks field texts, list sizes, validation messages and the toast of the final save. Three
 * shared JSON constants feed the tests: TYPES for the bank, loan and life type lists, PAY_CARD for
 * one credit card, and LIFE_RECORD for one life bill. Lists fill after an answer arrives, so tests
 * wait for them with loaded or Screens.until before reading rows. Backend state is reset before
 * each test and screens are closed after it.
 */
package com.nordador.kaminshenghuo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.BillPayCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.rep;
import static com.nordador.kaminshenghuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old card and bill screens, opened the way the old bill tab and its screens open them. */
@RunWith(RobolectricTestRunner.class)
public class OldCardScreensTest {

    /**
     * Answer for /getBillLifeTypeList with two banks, one loan type and one life type; the tests
     * rely on these counts (two banks in manual entry, one life type, loan row 0 being 车贷).
     */
    private static final String TYPES = rep("000000", "查询成功",
            "\"bankList\":[{\"bankLogo\":\"\",\"bankName\":\"招商银行\",\"bankCode\":\"CMB\"},"
                    + "{\"bankLogo\":\"\",\"bankName\":\"中国银行\",\"bankCode\":\"BOC\"}],"
                    + "\"loanTypeList\":[{\"payThemeName\":\"车贷\",\"payTheme\":\"CAR\"}],"
                    + "\"billLifeTypeList\":[{\"payThemeName\":\"房租\",\"payTheme\":\"RENT\"}]");
    /**
     * Bare JSON members without braces, so the same card can be spliced inside the payCardMap of a
     * /getCreditBillList answer and, wrapped in braces, parsed with Gson into the BillPayCard
     * passed as the "pay" extra. Values read back include cardLast4Num 5678, cardAmount 50000 and
     * custName 张三.
     */
    private static final String PAY_CARD = "\"cardIssuers\":\"招商银行\",\"cardLast4Num\":\"5678\",\"bankBillLogo\":\"\","
            + "\"settleDate\":\"05\",\"periodMinPayAmt\":\"120.00\",\"payCardId\":\"P1\",\"period\":\"202405\",\"bankCode\":\"CMB\","
            + "\"scoreNum\":\"860\",\"cardAmount\":\"50000\",\"bankLogo\":\"\",\"bankcardNo\":\"\",\"custName\":\"张三\","
            + "\"periodSumAmt\":\"1200.00\",\"repayDate\":\"25\",\"periodSumEndDate\":\"20240525\",\"withoutInterestDays\":\"50\"";
    /**
     * Life bill with one period entry; the detail shows periodRepayAmt 300.00, isOverdue N as
     * /未逾期, remindSet MONTH as 每月, periodSumRepayDate 20240605 as 06月05日 (2024年06月05日 in the
     * editor) and remarks with a 备注： prefix.
     */
    private static final String LIFE_RECORD = rep("000000", "查询成功", "\"billLifeRecord\":{\"periodRepayAmt\":\"300.00\","
            + "\"isOverdue\":\"N\",\"remindSet\":\"MONTH\",\"periodSumRepayDate\":\"20240605\",\"payTheme\":\"RENT\","
            + "\"remarks\":\"房租\",\"totalPeriods\":\"12\",\"currentPeriod\":\"3\",\"lifeBillSumList\":[{\"index\":\"1\","
            + "\"isOverdue\":\"W\",\"periodSumRepayDate\":\"20240505\",\"periodRepayAmt\":\"300.00\"}]}");

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Returns the list only once an adapter is set and holds at least one item, because rows
     * appear only after the backend answer is handled.
     */
    private static RecyclerView loaded(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void creditCardIsEnteredByHandWithItsBankAndDates() {
        TestBackend.answer("/getBillLifeTypeList", TYPES);
        TestBackend.answer("/addCustPayCard", rep("000000", "添加信用卡成功", ""));
        // The add icon on ImportBillsActivity leads to ManuallyEnterActivity, whose list shows the
        // two banks from TYPES.
        click(Screens.open(ImportBillsActivity.class).findViewById(R.id.iv_add));
        ManuallyEnterActivity types = Screens.follow(ManuallyEnterActivity.class);
        RecyclerView banks = loaded(types, R.id.recyclerView);
        assertEquals(2, banks.getAdapter().getItemCount());

        // Choosing row 0 carries 招商银行 into AddCreditCardActivity; the bank field opens
        // ChooseBankLogoActivity, and returning after row 1 replaces it with 中国银行.
        click(Screens.shown(banks, 0));
        AddCreditCardActivity add = Screens.follow(AddCreditCardActivity.class);
        assertEquals("招商银行", text(add, R.id.ed_bankType));
        click(add.findViewById(R.id.ed_bankType));
        ChooseBankLogoActivity logos = Screens.follow(ChooseBankLogoActivity.class);
        click(Screens.shown(logos.findViewById(R.id.recyclerView), 1));
        Screens.returnFrom(logos, add);
        assertEquals("中国银行", text(add, R.id.ed_bankType));

        // Save checks run in order: the holder name first, then, once name, number and limit are
        // filled, the bill date.
        click(add.findViewById(R.id.bt_save));
        assertTrue(Screens.showed("用户名不能为空"));
        Screens.type(add, R.id.ed_userName, "张三");
        Screens.type(add, R.id.ed_bankNum, "6225888812345678");
        Screens.type(add, R.id.ed_creditSize, "50000");
        click(add.findViewById(R.id.bt_save));
        assertTrue(Screens.showed("出账日不能为空"));
        // Wheel index n shows day n+1: index 4 gives "05 号" for the bill date, confirming without
        // moving gives "01 号", and index 24 gives "25 号" for the repayment date.
        click(add.findViewById(R.id.ed_chooseOutDate));
        Screens.pickInWheel(4);
        click(add.findViewById(R.id.ed_chooseFanDate));
        click(Screens.dialog().findViewById(R.id.tv_sure));
        assertEquals("01 号", text(add, R.id.ed_chooseFanDate));
        click(add.findViewById(R.id.ed_chooseFanDate));
        Screens.pickInWheel(24);
        assertEquals("05 号", text(add, R.id.ed_chooseOutDate));
        assertEquals("25 号", text(add, R.id.ed_chooseFanDate));
        click(add.findViewById(R.id.bt_save));

        // A successful /addCustPayCard answer toasts its message and finishes the screen.
        Screens.untilToast("添加信用卡成功");
        assertTrue(add.isFinishing());
    }

    @Test
    public void lifeBillIsCreatedFromTheLifeTypesAndLoanTypesAreListed() {
        TestBackend.answer("/getBillLifeTypeList", TYPES);
        TestBackend.answer("/addBillLifeRecord", rep("000000", "添加成功!", ""));
        ImportBillsActivity bills = Screens.open(ImportBillsActivity.class);
        // Entering through relati_life shows the single life type; linear_borrowing switches the
        // same list to loan types (车贷) and linear_life switches it back before row 0 is chosen.
        click(bills.findViewById(R.id.relati_life));
        ManuallyEnterActivity types = Screens.follow(ManuallyEnterActivity.class);
        RecyclerView list = loaded(types, R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        click(types.findViewById(R.id.linear_borrowing));
        assertEquals("车贷", text(Screens.shown(list, 0), R.id.tv_bankName));
        click(types.findViewById(R.id.linear_life));

        click(Screens.shown(list, 0));
        AddBillActivity add = Screens.follow(AddBillActivity.class);
        assertEquals("房租", text(add, R.id.tv_billName));
        // An empty per-period amount is rejected before /addBillLifeRecord is called.
        click(add.findViewById(R.id.bt_sure));
        assertTrue(Screens.showed("输入每期应还金额"));
        Screens.type(add, R.id.ed_moneySize, "3000");
        Screens.type(add, R.id.ed_timeNum, "12");
        Screens.type(add, R.id.ed_now, "3");
        click(add.findViewById(R.id.linear_fanCycle));
        // Wheel index 2 of the cycle picker gives 每月.
        Screens.pickInWheel(2);
        assertEquals("每月", text(add, R.id.tv_cycle));
        click(add.findViewById(R.id.bt_sure));

        Screens.untilToast("添加成功!");
        assertTrue(add.isFinishing());
    }

    @Test
    public void cardBillDetailShowsTheBillTheScoreAndTheBankMessagesAndMarksARepayment() {
        // One answer gives the card, one SMS template and one bill with one transaction; the
        // detail reads 5678, 1200.00 and "/05.25还款" from it.
        TestBackend.answer("/getCreditBillList", rep("000000", "查询成功", "\"payCardMap\":{" + PAY_CARD
                + ",\"bankSmsTemplateList\":[{\"smsContent\":\"CXYE\",\"toSmsNo\":\"95555\",\"smsType\":\"查询余额\"}]},"
                + "\"bankBillList\":[{\"isOverdue\":\"N\",\"periodSumStartDate\":\"20240426\",\"repayStatus\":\"1\","
                + "\"periodMinPayAmt\":\"120.00\",\"periodSumAmt\":\"1200.00\",\"period\":\"202405\",\"periodSumEndDate\":\"20240525\","
                + "\"billSumListSubList\":[{\"tranMerchant\":\"星巴克\",\"tranDate\":\"20240501\",\"tranAmt\":\"-35.00\",\"tranInOut\":\"-1\"}]}]"));
        // The score answer's createTime 20240501 is shown as "评估时间：2024.05.01" and totalScore as
        // 680.
        TestBackend.answer("/getPayCardScore", rep("000000", "查询成功", "\"payCardScoreMap\":{\"createTime\":\"20240501\","
                + "\"identityPrecent\":\"0.8\",\"performancePrecent\":\"0.6\",\"consumptionPrecent\":\"0.7\",\"totalScore\":\"680\",\"totalPrecent\":\"0.68\"}"));
        TestBackend.answer("/setCreditBillRepayAmt", rep("000000", "标记成功!", ""));
        CredCardDetaActivity detail = Screens.open(new Intent(Screens.app(), CredCardDetaActivity.class).putExtra("payCardId", "P1"));
        Screens.until(() -> "招商银行".equals(text(detail, R.id.tv_bankName)));
        assertEquals("5678", text(detail, R.id.tv_bankNumSi));
        assertEquals("/05.25还款", text(detail, R.id.tv_fanDate));
        assertEquals("1200.00", text(detail, R.id.tv_fanMoney));
        // Fragments are taken by index: 0 holds the bill list, 1 the service entries for SMS and
        // score; a change in how they are added would shift these indexes.
        Fragment bills = detail.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, ((RecyclerView) bills.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        Fragment service = detail.getSupportFragmentManager().getFragments().get(1);
        click(service.getView().findViewById(R.id.relat_sms));
        SMSServiceActivity sms = Screens.follow(SMSServiceActivity.class);
        assertEquals(1, ((RecyclerView) sms.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(service.getView().findViewById(R.id.relat_combatValues));
        CombatValuesActivity score = Screens.follow(CombatValuesActivity.class);
        Screens.until(() -> "680".equals(text(score, R.id.tv_pointsNum)));
        assertEquals("评估时间：2024.05.01", text(score, R.id.tv_pointsTime));

        // The repayment dialog rejects an empty amount locally; with 1200 it posts
        // /setCreditBillRepayAmt and toasts the answer.
        click(detail.findViewById(R.id.bt_tag));
        Dialog tag = ShadowDialog.getLatestDialog();
        click(tag.findViewById(R.id.bt_tagSure));
        assertTrue(Screens.showed("标记还款金额不可为空"));
        ((EditText) tag.findViewById(R.id.ed_money)).setText("1200");
        click(tag.findViewById(R.id.bt_tagSure));
        Screens.untilToast("标记成功!");
    }

    @Test
    public void cardSettingsCompleteTheCardNumberAndSaveIt() {
        TestBackend.answer("/updateCustPayCard", rep("000000", "修改成功", ""));
        BillPayCard pay = new Gson().fromJson("{" + PAY_CARD + "}", BillPayCard.class);
        CredCardSetUpActivity setUp = Screens.open(new Intent(Screens.app(), CredCardSetUpActivity.class).putExtra("pay", pay));
        // Until a full number is entered, the number row shows the last four digits from
        // cardLast4Num.
        assertEquals("补全卡号（尾号5678)", text(setUp, R.id.tv_bankNum));
        assertEquals("50000", text(setUp, R.id.ed_credSize));

        click(setUp.findViewById(R.id.linear_bankNum));
        CardInformainActivity number = Screens.follow(CardInformainActivity.class);
        assertEquals("张三", text(number, R.id.ed_userName));
        // CardInformainActivity checks in turn an empty number, a number whose last four (1234)
        // differ from 5678, and an empty holder; a number ending in 5678 returns the full number
        // to the settings screen.
        click(number.findViewById(R.id.bt_sure));
        assertTrue(Screens.showed("卡号不可为空"));
        Screens.type(number, R.id.ed_bankNum, "6225888812341234");
        click(number.findViewById(R.id.bt_sure));
        assertTrue(Screens.showed("卡号与尾号不一致"));
        Screens.type(number, R.id.ed_userName, "");
        click(number.findViewById(R.id.bt_sure));
        assertTrue(Screens.showed("持卡人不可为空"));
        Screens.type(number, R.id.ed_userName, "张三");
        Screens.type(number, R.id.ed_bankNum, "6225888812345678");
        click(number.findViewById(R.id.bt_sure));
        Screens.returnFrom(number, setUp);
        assertEquals("6225888812345678", text(setUp, R.id.tv_bankNum));

        // Upload posts /updateCustPayCard and finishes on its success toast.
        click(setUp.findViewById(R.id.bt_upLoad));
        Screens.untilToast("修改成功");
        assertTrue(setUp.isFinishing());
    }

    @Test
    public void lifeBillShowsItsPeriodsIsMarkedRepaidAndEdited() {
        TestBackend.answer("/getBillLifeRecord", LIFE_RECORD);
        TestBackend.answer("/modifyBillLifeRepayStatus", rep("000000", "标记成功", ""));
        TestBackend.answer("/modifyBillLifeRecord", rep("000000", "修改成功", ""));
        LifeBillActivity life = Screens.open(new Intent(Screens.app(), LifeBillActivity.class).putExtra("billLifeRecordId", "L7"));
        Screens.until(() -> "300.00".equals(text(life, R.id.tv_lifeMoney)));
        assertEquals("/未逾期", text(life, R.id.tv_lifeType));
        assertEquals("每月", text(life, R.id.tv_lifeCycle));
        assertEquals("06月05日", text(life, R.id.tv_cyclerTime));
        assertEquals("备注：房租", text(life, R.id.tv_note));
        assertEquals("1期", text(Screens.shown(life.findViewById(R.id.lifeRecyclerView), 0), R.id.tv_nper));

        // Marking sends /modifyBillLifeRepayStatus; the add icon opens BillEditorActivity filled
        // from the same record.
        click(life.findViewById(R.id.bt_lifeTag));
        Screens.untilToast("标记成功");
        click(life.findViewById(R.id.iv_add));
        BillEditorActivity editor = Screens.follow(BillEditorActivity.class);
        Screens.until(() -> "300.00".equals(text(editor, R.id.ed_moneySize)));
        assertEquals("每月", text(editor, R.id.tv_cycle));
        assertEquals("2024年06月05日", text(editor, R.id.tv_date));
        // Clearing the amount blocks the save locally, so /modifyBillLifeRecord is not called
        // until "320.00" is entered.
        Screens.type(editor, R.id.ed_moneySize, "");
        click(editor.findViewById(R.id.bt_sure));
        assertTrue(Screens.showed("输入每期应还金额"));
        assertFalse(TestBackend.paths.contains("/modifyBillLifeRecord"));
        Screens.type(editor, R.id.ed_moneySize, "320.00");
        click(editor.findViewById(R.id.bt_sure));
        Screens.untilToast("修改成功");
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aRefusedRefreshOfALifeBillStopsTheSpinner() throws Exception {
        // /getBillLifeRecord answers with the non-zero code "100001" for both the first load and
        // the refresh.
        TestBackend.answer("/getBillLifeRecord", rep("100001", "查询失败", ""));
        LifeBillActivity life = Screens.open(new Intent(Screens.app(), LifeBillActivity.class).putExtra("billLifeRecordId", "L7"));
        SwipeRefreshLayout refresh = life.findViewById(R.id.swipeRefreshLayout);
        refresh.setRefreshing(true);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field so it can
        // be called without a swipe gesture; getDeclaredField throws NoSuchFieldException if that
        // field does not exist.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Advancing the main looper by ten seconds runs the delayed tasks, after which the spinner
        // must be off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Screens.until(() -> !refresh.isRefreshing());
    }
}
