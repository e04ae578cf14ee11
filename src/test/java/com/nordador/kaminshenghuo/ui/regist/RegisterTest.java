/*
 * Drives registration under Robolectric against canned backend answers: each test sets the answer
 * for each endpoint path, then types and clicks through the screens and checks toasts, stored
 * preferences and which paths were requested. setUp reaches a live login screen from the my tab's
 * avatar, and register() moves on from there to the registration form. The tests cover a
 * successful registration with an inviter and the hand-back to login, the field checks made before
 * any request, skipping an empty invite, and the standalone invite-code screen.
 */
package com.nordador.kaminshenghuo.ui.regist;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.login.invite.InviteActivity;
import com.nordador.kaminshenghuo.ui.login.invite.InviteCodeActivity;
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

/** Register from the login screen, the invite code after it, and the invite code screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private MainActivity main;
    private LoginActivity login;

    /**
     * The backend is reset first, so the recorded paths that later assertions inspect start from
     * this test's own requests.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        main = Screens.start();
        // Tapping the avatar starts LoginActivity, which follow then takes as the current screen
        // that register() works from.
        click(Screens.tab(main, R.id.linear_my, MyFragment2.class).getView().findViewById(R.id.iv_my_icon));
        login = Screens.follow(LoginActivity.class);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Relies on setUp having set login; follow returns the registration screen the register link
     * started.
     */
    private RegisterActivity register() {
        click(login, R.id.tv_register);
        return Screens.follow(RegisterActivity.class);
    }

    @Test
    public void registerThenAcceptAnInviterThenTheLoginScreenLogsIn() {
        // One answer per endpoint the flow hits, in order: code request, registration, inviter
        // lookup, binding, and the final password login.
        TestBackend.answer("/app/register/getVerificationCode", TestBackend.data("{}"));
        TestBackend.answer("/app/register/registerByPhone",
                TestBackend.data("{\"user_id\":\"42\",\"phone\":\"13800000000\",\"invite_code\":\"K42\"}"));
        TestBackend.answer("/app/register/findUserByCode",
                TestBackend.data("{\"nick\":\"老王\",\"invite_code\":\"ABCD\",\"user_id\":\"7\"}"));
        TestBackend.answer("/app/register/bindingRelationship", TestBackend.data("{}"));
        TestBackend.answer("/app/login/loginByPwd", TestBackend.data("{\"user_id\":\"42\",\"phone\":\"13800000000\"}"));
        RegisterActivity register = register();

        type(register, R.id.et_register_phone, "13800000000");
        click(register, R.id.tv_register_code);
        // The code button accepts an 11-digit phone and sends getVerificationCode; the toast shows
        // that the request was answered.
        assertEquals("验证码已发送，请注意查收", toast());
        type(register, R.id.et_register_code, "1234");
        type(register, R.id.et_register_password, "abc123");
        click(register, R.id.tv_register_confirm);
        // A successful registerByPhone stores the user_id and invite_code from its answer before
        // the invite screen opens.
        assertEquals("42", pref("user_id"));
        assertEquals("K42", pref("invite_code"));

        InviteActivity invite = Screens.follow(InviteActivity.class);
        type(invite, R.id.et_invite_code, "ABCD");
        // The first tap on tv_ok looks up the inviter by the typed code. The button then reads as
        // accept, so the second tap on the same id binds rather than searching again.
        click(invite, R.id.tv_ok);
        assertEquals("老王", text(invite, R.id.tv_invite_name));
        assertEquals("接受", text(invite, R.id.tv_ok));
        click(invite, R.id.tv_ok);
        assertEquals("绑定成功", toast());
        // Binding finishes the invite screen and the registration screen together.
        assertTrue(invite.isFinishing());
        assertTrue(register.isFinishing());

        // Robolectric does not pass results between activities, so the register screen's result
        // intent is fed to login by hand. Login then signs in through loginByPwd and finishes, and
        // idle lets that request complete before its path is checked.
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), Activity.RESULT_OK,
                shadowOf(register).getResultIntent());
        TestBackend.idle();
        assertTrue(TestBackend.paths.contains("/app/login/loginByPwd"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerChecksItsFieldsAndShowsTheBackendRefusal() {
        // A raw answer with code 500, not wrapped by data, so the screen takes its failure branch
        // and shows the backend's msg as the toast.
        TestBackend.answer("/app/register/registerByPhone", "{\"code\":500,\"msg\":\"该手机号已注册\"}");
        RegisterActivity register = register();

        // The confirm checks run in this order, each before any request: empty phone or password,
        // then empty code, then a password under 6 characters. Confirm never checks the phone's
        // format, but the code button rejects the 3-digit "138".
        click(register, R.id.tv_register_confirm);
        assertEquals("账号或密码不能为空", toast());
        type(register, R.id.et_register_phone, "138");
        type(register, R.id.et_register_password, "abc");
        click(register, R.id.tv_register_confirm);
        assertEquals("验证码不能为空", toast());
        type(register, R.id.et_register_code, "1234");
        click(register, R.id.tv_register_confirm);
        assertEquals("密码不可低于6位", toast());
        click(register, R.id.tv_register_code);
        assertEquals("请输入正确的手机号码", toast());

        type(register, R.id.et_register_password, "abc123");
        click(register, R.id.tv_register_confirm);
        assertEquals("该手机号已注册", toast());
        // The refused registration stores no user_id, and the rejected phone never reached
        // getVerificationCode.
        assertEquals("", pref("user_id"));
        assertFalse(TestBackend.paths.contains("/app/register/getVerificationCode"));
    }

    @Test
    public void theInviteCanBeSkippedButNotLeftEmpty() {
        // The answer only has to succeed for the invite screen to open; no invite_code is needed
        // here.
        TestBackend.answer("/app/register/registerByPhone", TestBackend.data("{\"user_id\":\"42\",\"phone\":\"13800000000\"}"));
        RegisterActivity register = register();
        type(register, R.id.et_register_phone, "13800000000");
        type(register, R.id.et_register_code, "1234");
        type(register, R.id.et_register_password, "abc123");
        click(register, R.id.tv_register_confirm);
        InviteActivity invite = Screens.follow(InviteActivity.class);

        // An empty code is caught on the screen, so findUserByCode is never called. Skipping
        // finishes both screens, just as a completed binding does.
        click(invite, R.id.tv_ok);
        assertEquals("邀请码不可为空", toast());
        assertFalse(TestBackend.paths.contains("/app/register/findUserByCode"));
        click(invite, R.id.iv_skip);
        assertTrue(invite.isFinishing());
        assertTrue(register.isFinishing());
    }

    /** InviteCodeActivity: nothing in the app opens it, so it is opened by its manifest entry. */
    @Test
    public void inviteCodeScreenBindsAtLeastFourCharacters() {
        TestBackend.answer("/app/register/bindingRelationship", TestBackend.data("{}"));
        InviteCodeActivity screen = Screens.open(InviteCodeActivity.class);

        // onKeyDown returns true for the back key, so the screen consumes back itself.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Three characters fall below the four-character minimum, so the toast shows and no
        // binding request goes out.
        type(screen, R.id.et_invite_code, "AB1");
        click(screen, R.id.tv_finish);
        assertEquals("至少输入4位数的验证码", toast());
        assertFalse(TestBackend.paths.contains("/app/register/bindingRelationship"));

        // Skip opens a confirmation dialog, and choosing the stay option leaves the screen open.
        click(screen, R.id.tv_skip);
        View dialog = Screens.dialog();
        Screens.clickText(dialog, "我再想想");
        assertFalse(screen.isFinishing());

        // Four characters meet the minimum, so binding succeeds, the toast shows and the screen
        // finishes.
        type(screen, R.id.et_invite_code, "AB12");
        click(screen, R.id.tv_finish);
        assertEquals("绑定成功！", toast());
        assertTrue(screen.isFinishing());
    }
}
