/*
 * Drives the old registration and password-reset screens under Robolectric against a scripted
 * backend. Each test scripts answers for backend paths with Screens.rep, types into fields and
 * clicks buttons, then checks toasts, started intents and which paths reached TestBackend.
 * TestBackend.reset runs before every test and Screens.closeAll after it, so each test works only
 * with the answers it scripts itself.
 */
package com.nordador.kaminshenghuo.activity;

import android.Manifest;
import android.content.Intent;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.my.ClientServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.toast;
import static com.nordador.kaminshenghuo.Screens.type;
import static com.nordador.kaminshenghuo.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old registration: RegistActivity with AddPasswordActivity, and activity.ResetPasswordActivity. Nothing in the app
 * opens RegistActivity or activity.ResetPasswordActivity, so they are opened by their manifest entries; their backend
 * answers in the old REQ_MESSAGE / REP_BODY form.
 */
@RunWith(RobolectricTestRunner.class)
public class OldAccountScreensTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void registValidatesTheCodeThenAddPasswordRegistersAndGoesToLogin() {
        // The /getValidate answer is scripted before the screen opens, so the code check behind
        // the second bt_next click gets the success code "000000".
        TestBackend.answer("/getValidate", Screens.rep("000000", "验证成功!", ""));
        RegistActivity regist = Screens.open(RegistActivity.class);

        // "1380000" has only seven digits, so the first click is rejected locally with a toast and
        // the screen stays open.
        type(regist, R.id.ed_iphone, "1380000");
        click(regist, R.id.bt_next);
        assertEquals("请输入正确的手机号码", toast());
        type(regist, R.id.ed_iphone, "13800000000");
        type(regist, R.id.ed_code, "1234");
        click(regist, R.id.bt_next);
        // The validate answer arrives asynchronously, so the test waits for a started activity
        // before reading it.
        until(() -> shadowOf(regist).peekNextStartedActivity() != null);
        Intent next = Screens.started(AddPasswordActivity.class);
        // The phone number reaches AddPasswordActivity as the "iphoneNum" extra.
        assertEquals("13800000000", next.getStringExtra("iphoneNum"));

        AddPasswordActivity add = Screens.open(next);
        type(add, R.id.ed_addPassword, "abc123");
        // Two local checks run before any request: unequal passwords fail first, then "123456"
        // matches but has no letter; the assertFalse shows neither reached /getRegister.
        type(add, R.id.ed_againPassword, "abc124");
        click(add, R.id.bt_registUser);
        assertEquals("两次输入的密码不一致", toast());
        type(add, R.id.ed_addPassword, "123456");
        type(add, R.id.ed_againPassword, "123456");
        click(add, R.id.bt_registUser);
        assertEquals("密码必须由数字和字母组成", toast());
        assertFalse(TestBackend.paths.contains("/getRegister"));

        type(add, R.id.ed_addPassword, "abc123");
        type(add, R.id.ed_againPassword, "abc123");
        // A non-zero code "100001" shows the backend message as a toast and keeps the screen open;
        // scripting "000000" for the same path makes the next click finish the screen and start
        // LoginActivity.
        TestBackend.answer("/getRegister", Screens.rep("100001", "该手机号已注册", ""));
        click(add, R.id.bt_registUser);
        Screens.untilToast("该手机号已注册");
        TestBackend.answer("/getRegister", Screens.rep("000000", "商户注册成功!", ""));
        click(add, R.id.bt_registUser);
        until(add::isFinishing);
        Screens.started(LoginActivity.class);
    }

    @Test
    public void registGetCodeIsOffWhileItCountsDown() {
        TestBackend.answer("/getSendMsgCode", Screens.rep("000000", "发送验证码成功!", ""));
        // SEND_SMS is denied before the screen opens; after the sent toast the get-code button
        // must still be disabled.
        shadowOf(Screens.app()).denyPermissions(Manifest.permission.SEND_SMS);
        RegistActivity regist = Screens.open(RegistActivity.class);
        type(regist, R.id.ed_iphone, "13800000000");
        click(regist, R.id.bt_getCode);
        Screens.untilToast("验证码已发送，请注意查收");
        assertFalse(regist.findViewById(R.id.bt_getCode).isEnabled());
    }

    @Test
    public void registOpensTheUserAgreement() {
        RegistActivity regist = Screens.open(RegistActivity.class);
        click(regist, R.id.tv_userXieYi);
        ClientServiceActivity agreement = Screens.follow(ClientServiceActivity.class);

        assertEquals("用户服务协议", Screens.text(agreement, R.id.tv_title));
        assertEquals("http://shop.example/help/registerRule.html",
                shadowOf((android.webkit.WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void resetPasswordSetsTheNewPasswordThenOpensTheApp() {
        // The intent is built by hand with the "iphoneNum" and "code" extras.
        Intent intent = new Intent(Screens.app(), ResetPasswordActivity.class);
        intent.putExtra("iphoneNum", "13800000000");
        intent.putExtra("code", "1234");
        ResetPasswordActivity reset = Screens.open(intent);

        // "abc12" is five characters, so the length check rejects it before /updatePwd is called.
        type(reset, R.id.ed_addPassword, "abc12");
        type(reset, R.id.ed_againPassword, "abc12");
        click(reset, R.id.bt_registUser);
        assertEquals("密码必须6位以上", toast());
        assertFalse(TestBackend.paths.contains("/updatePwd"));

        type(reset, R.id.ed_addPassword, "abc123");
        type(reset, R.id.ed_againPassword, "abc123");
        // "100002" shows the backend message and the screen stays; the "000000" answer then
        // finishes it and starts MainActivity, not LoginActivity as registration does.
        TestBackend.answer("/updatePwd", Screens.rep("100002", "验证码已失效", ""));
        click(reset, R.id.bt_registUser);
        Screens.untilToast("验证码已失效");
        TestBackend.answer("/updatePwd", Screens.rep("000000", "密码设置成功!", ""));
        click(reset, R.id.bt_registUser);
        until(reset::isFinishing);
        Screens.started(MainActivity.class);
    }
}
