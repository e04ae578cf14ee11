/*
 * Drives SelfInfoActivity, opened by tapping the my tab's avatar after the backend is scripted
 * with an account and a member record. A nick change goes through the text popup that input fills,
 * sex through a choice popup, the avatar through a picked photo and an upload token request, and
 * log out through a confirm that resets the my tab still held in my. The updateNickOrHeadImg reply
 * decides whether a nick change is kept.
 */
package com.nordador.kaminshenghuo.ui.my.self_info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.ui.my.MyFragment2;
import com.nordador.kaminshenghuo.ui.my.MyTabTest;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;


import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.pref;
import static com.nordador.kaminshenghuo.Screens.text;
import static com.nordador.kaminshenghuo.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Self info (SelfInfoActivity) opened from the my tab's avatar: nick name, sex, avatar, log out. */
@RunWith(RobolectricTestRunner.class)
public class SelfInfoTest {

    private MainActivity main;
    private View my;
    private SelfInfoActivity self;

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        Screens.signIn("42", "13800000000");
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(MyTabTest.ACCOUNT, "T")));
        // Member record behind the screen: sex 1 shows as 男 (male), and taoabo_authorize T shows
        // as 已授权 (authorized).
        TestBackend.answer("/app/member/findMemberByUid", TestBackend.data(
                "{\"nick\":\"小明\",\"sex\":\"1\",\"level_name\":\"黄金会员\",\"taoabo_authorize\":\"T\",\"phone\":\"13800000000\"}"));
        main = Screens.start();
        my = Screens.tab(main, R.id.linear_my, MyFragment2.class).getView();
        click(my.findViewById(R.id.iv_my_icon));
        self = Screens.follow(SelfInfoActivity.class);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** Types into the input popup that is showing and confirms it. */
    private static void input(String text) {
        // Reads the popup that is showing right now, so it must be called after the click that
        // opens it.
        View dialog = Screens.dialog();
        find(dialog).setText(text);
        Screens.clickText(dialog, "确定");
    }

    /**
     * Depth-first search that returns view itself when it is an EditText, otherwise the first
     * EditText among its children in order, or null if the tree holds none; input expects the
     * popup to hold one.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheUserAndChangesNickAndSex() {
        assertEquals("小明", text(self, R.id.tv_nick_name));
        assertEquals("男", text(self, R.id.tv_choose_sex));
        assertEquals("黄金会员", text(self, R.id.tv_my_client));
        assertEquals("已授权", text(self, R.id.tv_authorization));
        TestBackend.answer("/app/member/updateNickOrHeadImg", TestBackend.data("{}"));
        // Clearing the recorded paths leaves only requests sent after this point, so the reload
        // check below counts only the nick change's effect.
        TestBackend.paths.clear();

        click(self, R.id.rl_nick);
        input("小红");
        assertEquals("昵称修改成功", toast());
        assertEquals("小红", text(self, R.id.tv_nick_name));
        // After a nick change the my tab asks for the account again.
        assertTrue("the my tab reloads", TestBackend.paths.contains("/app/member/findAccountByUid"));

        click(self, R.id.rl_sex);
        // Choosing 女 (female) in the sex popup sends the change and updates the shown sex.
        Screens.clickText(Screens.dialog(), "女");
        assertEquals("修改成功", toast());
        assertEquals("女", text(self, R.id.tv_choose_sex));
    }

    @Test
    public void anEmptyOrRefusedNickIsNotTaken() {
        // A code 500 reply refuses the nick with the backend's message, while an empty nick is
        // refused on the screen with its own toast.
        TestBackend.answer("/app/member/updateNickOrHeadImg", "{\"code\":500,\"msg\":\"昵称含有敏感词\"}");

        click(self, R.id.rl_nick);
        input("");
        assertEquals("昵称不能为空", toast());
        click(self, R.id.rl_nick);
        input("坏名字");
        assertEquals("昵称含有敏感词", toast());
        // Neither attempt changes the shown nick.
        assertEquals("小明", text(self, R.id.tv_nick_name));
    }

    /** The avatar comes from the photo stand-in (the gallery played by the test); the qiniu upload takes its failure path. */
    @Test
    public void anAvatarFromTheGalleryGoesToQiniuWhichRefusesIt() {
        TestBackend.answer("/app/upload/getAppUploadToken", "{\"code\":200,\"msg\":\"ok\",\"qiniuToken\":\"no-token\"}");
        click(self, R.id.iv_user_icon);
        Screens.pickPhoto(self);
        // The wait ends on the upload's failure log line; after it the token has been requested
        // and no avatar update has been sent.
        Screens.until(() -> ShadowLog.getLogs().stream().anyMatch(l -> "complete: Upload Fail".equals(l.msg)));

        assertTrue(TestBackend.paths.contains("/app/upload/getAppUploadToken"));
        assertFalse(TestBackend.paths.contains("/app/member/updateNickOrHeadImg"));
    }

    @Test
    public void taobaoAuthorizationOpensThePageTheBackendGives() {
        // The url in the reply is handed to the web screen as its content_url extra.
        TestBackend.answer("/app/member/getTaoBaoinvitationCode", TestBackend.data("{\"url\":\"http://oauth.taobao.example/a\"}"));
        click(self, R.id.rl_taobao);
        assertEquals("http://oauth.taobao.example/a",
                Screens.started(CommonWebviewActivity.class).getStringExtra("content_url"));
    }

    /** Log out clears the stored user and the my tab goes back to the logged-out look ("login_quit"). */
    @Test
    public void logOutResetsTheMyTab() {
        // Before log out, the my tab shows the member's nick.
        assertEquals("小明", text(my, R.id.tv_kamin_name));
        click(self, R.id.tv_quit);
        Screens.confirm();

        // The stored user_id and phone read back as empty strings.
        assertEquals("", pref("user_id"));
        assertEquals("", pref("phone"));
        assertTrue(self.isFinishing());
        // Logged-out my tab: 普通用户 (ordinary user), a 0.00 balance and 0 team members.
        assertEquals("普通用户", text(my, R.id.tv_kamin_name));
        assertEquals("0.00", text(my, R.id.tv_balance));
        assertEquals("0", text(my, R.id.tv_my_team_num));
    }
}
