/*
 * Robolectric tests of MyFragment2 inside the main screen, covering four cases: logged out, logged
 * in with a full account, logged in without a phone, and each certification state. A test signs in
 * and sets the findAccountByUid answer before the main screen starts, because the tab fetches the
 * account when it is shown. The logged-out test checks that this fetch is never made. ACCOUNT is
 * shared with the settings and address tests.
 */
package com.nordador.kaminshenghuo.ui.my;

import android.view.View;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.login.BindPhoneActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.my.certification.UserCertifActivity;
import com.nordador.kaminshenghuo.ui.my.certification.UserCertifNoticeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.signIn;
import static com.nordador.kaminshenghuo.Screens.started;
import static com.nordador.kaminshenghuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The my tab (MyFragment2) logged out and logged in. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * Account JSON for user 42 with a %s left for realname_authorize, which callers fill with T or
     * F through String.format. The counts and amounts are strings and the tab shows them exactly
     * as given.
     */
    public static final String ACCOUNT = "{\"id\":\"42\",\"nick\":\"小明\",\"phone\":\"13800000000\",\"kabi\":\"12.50\",\"teams\":\"3\","
            + "\"orders\":\"7\",\"totals_profit\":\"8.80\",\"today_profit\":\"1.20\",\"invite_code\":\"K42\",\"realname_authorize\":\"%s\"}";

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void loggedOutItOffersLogin() {
        MainActivity main = Screens.start();
        View my = Screens.tab(main, R.id.linear_my, MyFragment2.class).getView();

        // Without a signed-in user, the tab must not ask for the account at all.
        assertFalse(TestBackend.paths.contains("/app/member/findAccountByUid"));
        // Both the avatar and the certification entry send a logged-out user to LoginActivity.
        click(my.findViewById(R.id.iv_my_icon));
        started(LoginActivity.class);
        click(my.findViewById(R.id.tv_shiming));
        started(LoginActivity.class);
    }

    @Test
    public void loggedInItShowsNameKabiAndCounts() {
        signIn("42", "13800000000");
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(ACCOUNT, "F")));

        View my = Screens.tab(Screens.start(), R.id.linear_my, MyFragment2.class).getView();

        assertEquals("小明", text(my, R.id.tv_kamin_name));
        // The id row puts the prefix ID： before the account id, so "42" is shown as "ID：42".
        assertEquals("ID：42", text(my, R.id.tv_id));
        assertEquals("12.50", text(my, R.id.tv_balance));
        assertEquals("3", text(my, R.id.tv_my_team_num));
        assertEquals("7", text(my, R.id.tv_my_promote_num));
        assertEquals("8.80", text(my, R.id.tv_taobi_balance));
        assertEquals("1.20", text(my, R.id.tv_taobi_today));
    }

    @Test
    public void anAccountWithoutPhoneGoesToBindPhone() {
        // An empty phone at sign-in, together with an account reply that has no phone field, sends
        // the user to BindPhoneActivity, and the account's nick is not shown.
        signIn("42", "");
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"id\":\"42\",\"nick\":\"微信用户\"}"));

        MainActivity main = Screens.start();
        View my = Screens.tab(main, R.id.linear_my, MyFragment2.class).getView();

        started(BindPhoneActivity.class);
        assertFalse("微信用户".equals(text(my, R.id.tv_kamin_name)));
    }

    /** The certification the backend gives with the account decides where 实名认证 leads. */
    @Test
    public void certificationFollowsTheAccountState() {
        signIn("42", "13800000000");
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(ACCOUNT, "T")));
        MainActivity main = Screens.start();
        View my = Screens.tab(main, R.id.linear_my, MyFragment2.class).getView();

        click(my.findViewById(R.id.tv_shiming));
        // With realname_authorize T, the notice screen opens with type 0; -1 is only the fallback
        // for a missing extra.
        assertEquals(0, started(UserCertifNoticeActivity.class).getIntExtra("type", -1));

        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(ACCOUNT, "F")));
        // Switching to home and back makes the tab load the account again, now with F, so the same
        // entry opens the certification form instead of the notice.
        main.findViewById(R.id.linear_home).performClick();
        Screens.tab(main, R.id.linear_my, MyFragment2.class);
        click(my.findViewById(R.id.tv_shiming));
        started(UserCertifActivity.class);
    }
}
