/*
 * Drives LoginActivity from the logged-out my tab of MainActivity. The tests cover password login,
 * SMS-code login, field checks and backend refusals, the WeChat button, and binding a phone for a
 * user who has none. Each test registers backend answers, types into fields and taps, then checks
 * the stored prefs, toasts, whether the screen finishes, and what the my tab shows. setUp answers
 * findAccountByUid so the my tab can show the account once someone is logged in.
 */
package com.nordador.kaminshenghuo.ui.login;

import android.content.pm.PackageInfo;
import android.view.View;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.my.MyFragment2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.pref;
import static com.nordador.kaminshenghuo.Screens.text;
import static com.nordador.kaminshenghuo.Screens.toast;
import static com.nordador.kaminshenghuo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by password and by SMS code, WeChat sign-in, bind phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The user returned by the password, code and bind answers; its user_id and phone are the
     * values the pref checks expect.
     */
    private static final String USER = "{\"user_id\":\"42\",\"phone\":\"13800000000\"}";

    private MainActivity main;
    private View my;

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        // Account answer whose nick 小明 and kabi 5.00 appear on the my tab after a login.
        TestBackend.answer("/app/member/findAccountByUid",
                TestBackend.data("{\"id\":\"42\",\"nick\":\"小明\",\"phone\":\"13800000000\",\"kabi\":\"5.00\"}"));
        main = Screens.start();
        // Keeps the my tab's root view; the asserts read it again after the login screens have
        // finished.
        my = Screens.tab(main, R.id.linear_my, MyFragment2.class).getView();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The login screen as the logged-out my tab opens it. */
    private LoginActivity login() {
        // While logged out, tapping the avatar on the my tab opens the login screen.
        click(my.findViewById(R.id.iv_my_icon));
        return Screens.follow(LoginActivity.class);
    }

    @Test
    public void passwordLoginStoresTheUserAndTheMyTabShowsIt() {
        TestBackend.answer("/app/login/loginByPwd", TestBackend.data(USER));
        LoginActivity login = login();

        type(login, R.id.et_login_phone, "13800000000");
        type(login, R.id.et_login_password, "abc123");
        click(login, R.id.tv_login_confirm);

        // user_id and phone come from USER, while the name and balance shown on the my tab come
        // from the account answer.
        assertEquals("42", pref("user_id"));
        assertEquals("13800000000", pref("phone"));
        assertTrue(login.isFinishing());
        assertEquals("小明", text(my, R.id.tv_kamin_name));
        assertEquals("5.00", text(my, R.id.tv_balance));
    }

    @Test
    public void smsCodeLoginSendsTheCodeThenLogsIn() {
        TestBackend.answer("/app/register/getLoginCode", TestBackend.data("{}"));
        TestBackend.answer("/app/register/loginByCode", TestBackend.data(USER));
        LoginActivity login = login();

        // Switching modes shows the code row and hides the password field.
        click(login, R.id.tv_login_switch);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_code).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.et_login_password).getVisibility());
        type(login, R.id.et_login_phone, "13800000000");
        click(login, R.id.tv_login_code);
        assertEquals("验证码已发送，请注意查收", toast());
        // Once the code is sent, the code button counts down starting at 60秒.
        assertEquals("60秒", text(login, R.id.tv_login_code));

        type(login, R.id.et_login_code, "1234");
        click(login, R.id.tv_login_confirm);

        assertEquals("42", pref("user_id"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheBackendRefusal() {
        // A code of 500 with a msg is a refusal, and its msg is shown as a toast.
        TestBackend.answer("/app/login/loginByPwd", "{\"code\":500,\"msg\":\"密码错误\"}");
        LoginActivity login = login();

        // Empty fields are refused locally with their own toast before any request.
        click(login, R.id.tv_login_confirm);
        assertEquals("账号或密码不能为空", toast());
        type(login, R.id.et_login_phone, "13800000000");
        type(login, R.id.et_login_password, "wrong1");
        click(login, R.id.tv_login_confirm);
        assertEquals("密码错误", toast());
        // A refused login stores no user_id, so the pref reads as its empty default.
        assertEquals("", pref("user_id"));

        click(login, R.id.tv_login_switch);
        // A seven-digit number is refused before any code is requested; with a full number but no
        // code, confirm is refused too, and getLoginCode is never called.
        type(login, R.id.et_login_phone, "1380000");
        click(login, R.id.tv_login_code);
        assertEquals("请输入正确的手机号码", toast());
        type(login, R.id.et_login_phone, "13800000000");
        click(login, R.id.tv_login_confirm);
        assertEquals("验证码不能为空", toast());
        assertFalse(TestBackend.paths.contains("/app/register/getLoginCode"));
        assertFalse(login.isFinishing());
    }

    /** WeChat sign-in goes through the Umeng stand-in, which reports WeChat not installed: nobody is signed in. */
    @Test
    public void weChatSignInSignsNobodyIn() {
        LoginActivity login = login();
        // Without a WeChat package installed, the tap only shows the install hint.
        click(login, R.id.iv_wx_login);
        assertEquals("您需要安装微信客户端", toast());

        // Installing a package named com.tencent.mm gets past the install check; authorization
        // then fails, wxLogin is never called and no user_id is stored.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(login.getPackageManager()).installPackage(weChat);
        click(login, R.id.iv_wx_login);

        assertTrue(toast().startsWith("授权失败："));
        assertFalse(TestBackend.paths.contains("/app/register/wxLogin"));
        assertEquals("", pref("user_id"));
    }

    /** A user without a phone binds one from the screen the my tab sends him to; then he counts as logged in. */
    @Test
    public void bindPhoneSendsTheCodeAndBinds() {
        // The user is signed in with an empty phone, and the account answer has no phone either.
        Screens.signIn("42", "");
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"id\":\"42\",\"nick\":\"微信用户\"}"));
        TestBackend.answer("/app/register/getRegverificationCode", TestBackend.data("{}"));
        TestBackend.answer("/app/register/bindCellPhone", TestBackend.data(USER));
        // Going to home and back to the my tab makes the my tab send the phoneless user to
        // BindPhoneActivity.
        main.findViewById(R.id.linear_home).performClick();
        Screens.tab(main, R.id.linear_my, MyFragment2.class);
        BindPhoneActivity bind = Screens.follow(BindPhoneActivity.class);

        type(bind, R.id.et_bind_phone, "13800000000");
        click(bind, R.id.tv_bind_confirm);
        // Confirming before a code is typed is refused with a toast.
        assertEquals("验证码不能为空", toast());
        click(bind, R.id.tv_bind_code);
        assertEquals("验证码已发送，请注意查收", toast());
        // The account answer is replaced by one with a phone, so the refresh after binding sees
        // the bound phone.
        TestBackend.answer("/app/member/findAccountByUid",
                TestBackend.data("{\"id\":\"42\",\"nick\":\"微信用户\",\"phone\":\"13800000000\"}"));
        type(bind, R.id.et_bind_code, "1234");
        click(bind, R.id.tv_bind_confirm);

        // Binding stores the phone, finishes the bind screen, and the my tab shows the account's
        // nick.
        assertEquals("13800000000", pref("phone"));
        assertTrue(bind.isFinishing());
        assertEquals("微信用户", text(my, R.id.tv_kamin_name));
    }
}
