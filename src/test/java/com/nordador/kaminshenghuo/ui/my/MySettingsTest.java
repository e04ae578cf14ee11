/*
 * Robolectric tests that sign in as user 42, open the my tab, then walk from it into feedback, the
 * blacklist and account safety, checking toasts, dialogs, requested paths, the stored user_id and
 * which screens finish. setUp answers the account and member lookups before the main screen
 * starts, because the tab fetches them when it is shown. The fields main and my hold that screen
 * and the tab's root view for every test. Feedback and cancellation each get a refusing answer
 * first and a succeeding one afterward, so the same screen is checked for both outcomes.
 */
package com.nordador.kaminshenghuo.ui.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.login.ResetPasswordActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.my.advice.AdviceActivity;
import com.nordador.kaminshenghuo.ui.my.blacklist.BlackListActivity;
import com.nordador.kaminshenghuo.ui.my.self_info.SelfInfoActivity;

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

/** Feedback, blacklist, account safety (reset password, cancellation), from the my tab. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {

    private MainActivity main;
    /**
     * Root view of MyFragment2, kept so later steps can click its rows and read its name after
     * other screens close.
     */
    private View my;

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        Screens.signIn("42", "13800000000");
        // The account comes from MyTabTest.ACCOUNT with realname_authorize filled in as T.
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(MyTabTest.ACCOUNT, "T")));
        TestBackend.answer("/app/member/findMemberByUid", TestBackend.data("{\"nick\":\"小明\",\"phone\":\"13800000000\"}"));
        main = Screens.start();
        my = Screens.tab(main, R.id.linear_my, MyFragment2.class).getView();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneOrARefusalIsShown() {
        click(my.findViewById(R.id.tv_advise));
        AdviceActivity advice = Screens.follow(AdviceActivity.class);

        // Submitting while the text field is still empty must show the empty-content toast; the
        // refusal answer is set only after this step.
        click(advice, R.id.tv_right_title);
        assertEquals("内容不可为空", toast());
        TestBackend.answer("/app/member/addFeedBack", "{\"code\":500,\"msg\":\"提交太频繁\"}");
        type(advice, R.id.et_edit_address, "希望增加夜间模式");
        click(advice, R.id.tv_right_title);
        assertEquals("提交太频繁", toast());
        // A refused submission keeps the screen open, so the user can retry with the same text.
        assertFalse(advice.isFinishing());

        TestBackend.answer("/app/member/addFeedBack", TestBackend.data("{}"));
        // The same text is sent again, now with a success answer, so this time the screen
        // finishes.
        click(advice, R.id.tv_right_title);
        assertEquals("提交成功", toast());
        assertTrue(advice.isFinishing());
    }

    @Test
    public void blacklistShowsTheUsersAndRemovesOne() {
        TestBackend.answer("/app/blackList/getBlacklist",
                TestBackend.items("{\"black_user_id\":\"9\",\"nick\":\"张三\",\"create_time\":\"2020-01-02\"}"));
        click(my.findViewById(R.id.tv_black_list));
        BlackListActivity blacklist = Screens.follow(BlackListActivity.class);
        // This empty answer replaces the first one for later requests, yet the row for 张三 is still
        // expected after idle, so the list on screen must come from the reply given before the
        // screen opened.
        TestBackend.answer("/app/blackList/getBlacklist", TestBackend.items());
        TestBackend.idle();
        RecyclerView list = blacklist.findViewById(R.id.rcv_list);

        assertEquals("我的黑名单", text(blacklist, R.id.tv_title));
        assertEquals("张三", Screens.itemText(list, 0, R.id.tv_name));
        TestBackend.answer("/app/blackList/delBlacklist", TestBackend.data("{}"));
        // Removing a user asks first, and the dialog message names the user from the row.
        click(Screens.shown(list, 0).findViewById(R.id.tv_remove));
        assertEquals("确定将张三移除黑名单吗？", Screens.dialogMessage());
        Screens.confirm();

        assertEquals("移除成功", toast());
        // After the confirm, the row must be gone from the adapter's own data, read through
        // BaseQuickAdapter.getData, and not just from the screen.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** Account safety, as self info opens it: the phone, reset password, and cancelling the account. */
    @Test
    public void accountSafetyResetsThePasswordAndCancelsTheAccount() {
        // Account safety is reached through self info, which the avatar on the my tab opens.
        click(my.findViewById(R.id.iv_my_icon));
        SelfInfoActivity self = Screens.follow(SelfInfoActivity.class);
        click(self, R.id.rl_safe);
        AccountSafeActivity safe = Screens.follow(AccountSafeActivity.class);
        assertEquals("13800000000", text(safe, R.id.tv_phone));

        click(safe, R.id.rl_password);
        ResetPasswordActivity reset = Screens.follow(ResetPasswordActivity.class);
        // The form checks its fields in order: empty, then mismatch, then length under 6. None of
        // these failures may request restPassword, as asserted after the third.
        click(reset, R.id.tv_login_confirm);
        assertEquals("密码不可为空", toast());
        type(reset, R.id.et_reset_password, "abc123");
        type(reset, R.id.et_confirm_password, "abc124");
        click(reset, R.id.tv_login_confirm);
        assertEquals("请检查两次密码是否一致", toast());
        // abc12 has 5 characters, one below the minimum of 6, so the check fails even though both
        // fields match.
        type(reset, R.id.et_reset_password, "abc12");
        type(reset, R.id.et_confirm_password, "abc12");
        click(reset, R.id.tv_login_confirm);
        assertEquals("密码不可低于6位", toast());
        assertFalse(TestBackend.paths.contains("/app/login/restPassword"));
        TestBackend.answer("/app/login/restPassword", TestBackend.data("{}"));
        type(reset, R.id.et_reset_password, "abc123");
        type(reset, R.id.et_confirm_password, "abc123");
        click(reset, R.id.tv_login_confirm);
        assertEquals("重置密码成功", toast());
        assertTrue(reset.isFinishing());

        TestBackend.answer("/app/login/logOff", "{\"code\":500,\"msg\":\"账户有未完成订单\"}");
        // Cancellation asks for confirmation; when the backend refuses, the stored user_id stays
        // 42.
        click(safe, R.id.rl_cancellation);
        Screens.confirm();
        assertEquals("账户有未完成订单", toast());
        assertEquals("42", pref("user_id"));
        TestBackend.answer("/app/login/logOff", TestBackend.data("{}"));
        click(safe, R.id.rl_cancellation);
        Screens.confirm();
        assertEquals("账号已注销", toast());
        // A successful cancellation empties user_id, finishes both safety and self info, and the
        // my tab falls back to the logged-out name.
        assertEquals("", pref("user_id"));
        assertTrue(safe.isFinishing());
        assertTrue(self.isFinishing());
        assertEquals("普通用户", text(my, R.id.tv_kamin_name));
    }
}
