/*
 * Tests the bank card scan flow and the screens shown for a scanned card. EquityActivity is opened
 * with the extras a scan result carries (image key, card number, card type, bank name). Its banner
 * of matching cards from searchForImage then drives the title, the position label, the colour
 * labels and the equity page, and confirm add carries the current card into AddCreditCardActivity.
 * The scan tests grant camera and storage permissions, answer the OCR access token or leave it
 * unanswered, start the scan from the catalogue, hand the camera result back, then answer or fail
 * recognition to reach the credit, debit, unknown and error branches.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.allCreditCard.AllCreditCardActivity;
import com.nordador.kaminshenghuo.ui.allCreditCard.creditCard.MyCreditCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.text;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A card scanned by the Baidu OCR stand-in and added, and the scanned card's screens (its equity, integral,
 * fee and basic info, confirm add). The qiniu upload that follows a scan takes its failure path here (no
 * upload token the qiniu cloud accepts), so EquityActivity is opened with the Intent that the scan's
 * showResult builds.
 */
@RunWith(RobolectricTestRunner.class)
public class EquityTest {

    private static final String SEARCH = "/app/cardStore/searchForImage";

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        // Default equity answer, used for the first matching card each test shows.
        TestBackend.answer("/app/cardStore/findCardEquitys", items("{\"type_name\":\"机场贵宾\",\"title\":\"贵宾厅\",\"remarks\":\"每年6次\"}"));
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Opens EquityActivity with the same extras the scan result provides, since in these tests the
     * upload after a scan does not succeed.
     */
    private static EquityActivity scanned() {
        Intent intent = new Intent(Screens.app(), EquityActivity.class).putExtra("key", "1700000000000.jpg")
                .putExtra("card_number", "6225888812345678").putExtra("card_type_name", "Credit").putExtra("bank_name", "招商银行");
        return Screens.open(intent);
    }

    @Test
    public void scannedCardShowsTheMatchingCardsAndIsAddedToMyCards() {
        TestBackend.answer(SEARCH, items("{\"id\":21,\"name\":\"招行经典白\",\"bank_code\":\"CMB\","
                + "\"lableList\":[{\"name\":\"白金\",\"colour_code\":\"#FF0000\"}]}", "{\"id\":22,\"name\":\"招行金卡\",\"lableList\":[]}"));
        TestBackend.answer("/addCard", TestBackend.data("{}"));
        EquityActivity equity = scanned();
        assertEquals("招行经典白", text(equity, R.id.tv_card_title));
        // The position label is index over count, so the first of two matches reads "1/2".
        assertEquals("1/2", text(equity, R.id.tv_right_title));
        // The label text comes from the first entry of the card's lableList.
        assertEquals("白金", text(Screens.shown(equity.findViewById(R.id.rcv_color_list), 0), R.id.tv_label));
        List<Fragment> pages = equity.getSupportFragmentManager().getFragments();
        assertEquals(4, pages.size());
        RecyclerView rights = pages.get(0).getView().findViewById(R.id.rcv_equity_core);
        assertEquals("贵宾厅每年6次", text(Screens.shown(rights, 0), R.id.tv_content));

        // The equity answer is replaced before paging, so the request made for the second card
        // returns the new equity.
        TestBackend.answer("/app/cardStore/findCardEquitys", items("{\"type_name\":\"加油\",\"title\":\"加油返现\",\"remarks\":\"5%\"}"));
        equity.bannerTop.getViewPager().setCurrentItem(1);
        // The title changes only after the page switch is handled, so the test waits instead of
        // asserting at once.
        Screens.until(() -> "招行金卡".equals(text(equity, R.id.tv_card_title)));
        assertEquals("2/2", text(equity, R.id.tv_right_title));
        // The same equity RecyclerView is reused and now shows title and remarks of the second
        // answer.
        assertEquals("加油返现5%", text(Screens.shown(rights, 0), R.id.tv_content));

        click(equity.findViewById(R.id.tv_confirm_add));
        AddCreditCardActivity add = Screens.follow(AddCreditCardActivity.class);
        assertEquals("添加信用卡", text(add, R.id.tv_title));
        assertEquals("6225888812345678", text(add, R.id.et_account));
        // The add screen takes the card name of the banner card shown at confirm time, the second
        // match.
        assertEquals("招行金卡", text(add, R.id.et_card_name));
        ((EditText) add.findViewById(R.id.et_limit)).setText("50000");
        ((EditText) add.findViewById(R.id.et_time)).setText("12/28");
        click(add.findViewById(R.id.et_debit_time));
        Screens.pickInWheel(4);
        click(add.findViewById(R.id.et_repayment_time));
        Screens.pickInWheel(24);
        // The card is saved through /addCard, answered above with success data.
        click(add.findViewById(R.id.tv_button_confirm));

        Screens.untilToast("添加成功");
        assertTrue(add.isFinishing());
        // A successful add finishes both the add screen and the scanned card screen, then starts
        // the card list.
        assertTrue(equity.isFinishing());
        assertEquals(MyCreditCardActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void notMyCardAsksBeforeAddingAndNoMatchSaysSo() {
        TestBackend.answer(SEARCH, items("{\"id\":21,\"name\":\"招行经典白\",\"lableList\":[]}"));
        EquityActivity equity = scanned();
        click(equity.findViewById(R.id.tv_not_my_card));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        Intent add = Screens.nextStarted();
        assertEquals(AddCreditCardActivity.class.getName(), add.getComponent().getClassName());
        // Confirming "not my card" opens the add screen with type 0.
        assertEquals(0, add.getIntExtra("type", -1));

        // With no match, confirm add and "not my card" start nothing, and the latest toast is
        // still the no-match message.
        TestBackend.answer(SEARCH, items());
        EquityActivity none = scanned();
        assertTrue(Screens.showed("没有可匹配的数据"));
        click(none.findViewById(R.id.tv_confirm_add));
        click(none.findViewById(R.id.tv_not_my_card));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        assertNull(Screens.nextStarted());
        assertEquals("没有可匹配的数据", Screens.toast());
    }

    /** Scans a card from all credit cards; the stand-in camera's photo is handed back as the device would. */
    private static AllCreditCardActivity scan(boolean tokenGranted) {
        // Granting both permissions lets the scan go on to its token check.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (tokenGranted) {
            // The access token is answered only when asked for; the false path checks the
            // missing-token message.
            OCR.getInstance(Screens.app()).answerAccessToken(new AccessToken());
        }
        AllCreditCardActivity all = Screens.open(AllCreditCardActivity.class);
        click(all.findViewById(R.id.ll_scan));
        return all;
    }

    private static void photoTaken(AllCreditCardActivity all) {
        // Checks the camera request asks for the bankCard content type, then delivers RESULT_OK
        // with no data intent.
        ShadowActivity.IntentForResult camera = shadowOf(all).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals("bankCard", camera.intent.getStringExtra("contentType"));
        // Consumes the camera start so later nextStarted checks see only activities started
        // afterwards.
        Screens.nextStarted();
        shadowOf(all).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /**
     * Fixed number and bank, so only the card type decides which branch a scan takes.
     */
    private static BankCardResult card(BankCardResult.BankCardType type) {
        BankCardResult result = new BankCardResult();
        result.setBankCardNumber("6225888812345678");
        result.setBankName("招商银行");
        result.setBankCardType(type);
        return result;
    }

    @Test
    public void scannedCreditCardAsksForTheUploadTokenAndTheUploadFails() {
        // Token answer with a qiniuToken the upload does not accept, which sends the upload to its
        // failure callback.
        TestBackend.answer("/app/upload/getAppUploadToken", "{\"code\":200,\"msg\":\"ok\",\"qiniuToken\":\"no-token\"}");
        AllCreditCardActivity all = scan(true);
        photoTaken(all);
        // The recognition progress dialog is showing once the photo is handed back.
        assertEquals("正在识别中...", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        OCR.getInstance(Screens.app()).answerBankCard(card(BankCardResult.BankCardType.Credit));
        // The upload outcome is known only from its log line, so the test waits for that message.
        Screens.until(() -> ShadowLog.getLogs().stream().anyMatch(log -> "complete: Upload Fail".equals(log.msg)));
        assertTrue(TestBackend.paths.contains("/app/upload/getAppUploadToken"));

        // After the failed upload no activity starts and the progress dialog stays open.
        assertNull(Screens.nextStarted());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noTokenStopsTheScanAndDebitUnknownAndUnreadCardsAreRefused() {
        AllCreditCardActivity all = scan(false);
        assertTrue(Screens.showed("token还未成功获取"));
        // Without a token the camera is not launched.
        assertNull(shadowOf(all).getNextStartedActivityForResult());

        OCR.getInstance(Screens.app()).answerAccessToken(new AccessToken());
        click(all.findViewById(R.id.ll_scan));
        photoTaken(all);
        OCR.getInstance(Screens.app()).answerBankCard(card(BankCardResult.BankCardType.Debit));
        assertTrue(Screens.showed("暂不支持借记卡业务"));
        click(all.findViewById(R.id.ll_scan));
        photoTaken(all);
        OCR.getInstance(Screens.app()).answerBankCard(card(BankCardResult.BankCardType.Unknown));
        assertTrue(Screens.showed("未成功识别，请对准区域扫描"));
        click(all.findViewById(R.id.ll_scan));
        photoTaken(all);
        OCR.getInstance(Screens.app()).failBankCard(new OCRError("image blurred"));
        assertTrue(Screens.showed("无法识别，请重新再试"));
        // None of the refused scans reached an upload request.
        assertTrue(TestBackend.paths.stream().noneMatch(p -> p.contains("Upload")));
    }
}
