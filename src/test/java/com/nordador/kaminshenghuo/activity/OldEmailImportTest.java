/*
 * Follows mailbox bill import from the import chooser through the mailbox login screen to the
 * result screen, which starts ImportEmailService and shows what the service reports. Robolectric
 * only records started services, so runImportService takes the recorded Intent and runs the
 * service with it by hand. The service field keeps that controller so tearDown can destroy it. All
 * three tests answer the same PATH, and the reply code decides between success, refusal, still
 * running and failure.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.service.ImportEmailService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.rep;
import static com.nordador.kaminshenghuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old import chain: ImportBillsActivity, ImportEmailActivity, EmailImprotActivity with ImportEmailService. */
@RunWith(RobolectricTestRunner.class)
public class OldEmailImportTest {

    /**
     * Both the login check and the service's import request go to this path, which is why the
     * successful test counts two recorded requests.
     */
    private static final String PATH = "/sysCardBillForAllBankByEmail";
    /**
     * Stays null unless runImportService ran, so tearDown only destroys a service that was
     * actually built.
     */
    private ServiceController<ImportEmailService> service;

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        Screens.closeAll();
    }

    /** Plays the host: runs the import service with the Intent the result screen started. */
    private void runImportService(String mailbox) {
        // Takes the next recorded started-service Intent, which must be the one the result screen
        // sent.
        Intent started = shadowOf(Screens.app()).getNextStartedService();
        assertEquals(ImportEmailService.class.getName(), started.getComponent().getClassName());
        // The extra carries the full address, the typed name joined with the chosen mailbox
        // domain.
        assertEquals(mailbox, started.getStringExtra("recMailUsername"));
        // Creates the service from the recorded Intent and delivers onStartCommand with flags 0
        // and start id 1.
        service = Robolectric.buildService(ImportEmailService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void qqMailboxIsCheckedAndTheResultScreenShowsWhatTheServiceImported() {
        // Success code with cardNum 1 and billNum 2, which the result screen shows as one card and
        // two bills.
        TestBackend.answer(PATH, rep("000000", "账单账号密码检验成功!", "\"cardNum\":\"1\",\"billNum\":\"2\""));
        ImportBillsActivity bills = Screens.open(ImportBillsActivity.class);
        assertEquals("导入账单", text(bills, R.id.tv_title));

        click(bills.findViewById(R.id.relati_qq));
        ImportEmailActivity login = Screens.follow(ImportEmailActivity.class);
        assertEquals("@qq.com", text(login, R.id.tv_email));
        ((EditText) login.findViewById(R.id.ed_emailNum)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.ed_emailPassword)).setText("authcode");
        click(login.findViewById(R.id.bt_emailLogin));
        // The login check replies asynchronously. The result screen only starts after a successful
        // reply, so the test waits for it before following.
        Screens.until(() -> shadowOf(Screens.app()).peekNextStartedActivity() != null);
        EmailImprotActivity result = Screens.follow(EmailImprotActivity.class);
        runImportService("zhangsan@qq.com");

        Screens.until(() -> "导入成功".equals(text(result, R.id.tv_import)));
        assertEquals("已为您导入1张信用卡、2笔账单", text(result, R.id.tv_importNum));
        // One request for the login check and one for the service's import.
        assertEquals(2, TestBackend.paths.size());
    }

    @Test
    public void loginNeedsMailboxTypeAndPasswordAndARefusedCheckStaysOnTheScreen() {
        TestBackend.answer(PATH, rep("100001", "邮箱密码错误", ""));
        ImportBillsActivity bills = Screens.open(ImportBillsActivity.class);
        // The "more mailboxes" entry opens the login screen with no mailbox type chosen. An empty
        // submit therefore shows all three messages and sends nothing.
        click(bills.findViewById(R.id.tv_moreEmail));
        ImportEmailActivity login = Screens.follow(ImportEmailActivity.class);

        click(login.findViewById(R.id.bt_emailLogin));
        assertTrue(Screens.showed("邮箱不可为空"));
        assertTrue(Screens.showed("邮箱类型不可为空"));
        assertTrue(Screens.showed("邮箱授权密码不可为空"));
        assertTrue(TestBackend.paths.isEmpty());

        // This entry presets a mailbox type, so only the name and password still need to be typed.
        click(bills.findViewById(R.id.relati_yiliusan));
        login = Screens.follow(ImportEmailActivity.class);
        ((EditText) login.findViewById(R.id.ed_emailNum)).setText("lisi");
        ((EditText) login.findViewById(R.id.ed_emailPassword)).setText("wrong");
        click(login.findViewById(R.id.bt_emailLogin));
        Screens.untilToast("邮箱密码错误");
        // A non-success code is shown as a toast and no next screen is started.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void importStillRunningShowsTheWaitingAnimationAndAFailedOneImportsNothing() {
        // Opens the result screen directly with the mailbox extra the login screen would pass.
        EmailImprotActivity result = Screens.open(new Intent(Screens.app(), EmailImprotActivity.class).putExtra("recMailUsername", "lisi@163.com"));
        // Registered after the screen starts its service but before the service runs, so the
        // service's first request gets the still-running code.
        TestBackend.answer(PATH, rep("400007", "导入中", ""));
        runImportService("lisi@163.com");
        // While the import is running, the waiting view relative_good is shown and relative_bid is
        // hidden.
        Screens.until(() -> result.findViewById(R.id.relative_bid).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, result.findViewById(R.id.relative_good).getVisibility());

        TestBackend.answer(PATH, rep("500001", "导入失败", ""));
        // Swaps in a failure answer, then advances the main looper clock by five seconds. Work the
        // service scheduled after the still-running reply then runs and receives the new answer.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        Screens.until(() -> "导入失败".equals(text(result, R.id.tv_import)));
        // A failed import reports zero cards and zero bills and hides the waiting view.
        assertEquals("已为您导入0张信用卡、0笔账单", text(result, R.id.tv_importNum));
        assertEquals(View.GONE, result.findViewById(R.id.relative_good).getVisibility());
    }
}
