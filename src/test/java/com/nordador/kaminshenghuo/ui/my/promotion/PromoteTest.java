/*
 * Drives the promotion screens reached from the my tab, with backend replies scripted by
 * TestBackend. setUp signs in as user 42, loads a certified account into the my tab and keeps the
 * tab's view in my for clicks. One test checks PromoteActivity's three order tabs, one checks
 * MyGroupActivity's two team fragments, and one checks the invite web page and the share reached
 * through its JavaScript interface. Replies scripted after a screen opens only answer later
 * requests.
 */
package com.nordador.kaminshenghuo.ui.my.promotion;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.my.MyFragment2;
import com.nordador.kaminshenghuo.ui.my.MyTabTest;
import com.nordador.kaminshenghuo.ui.my.group.MyAGroupFragment;
import com.nordador.kaminshenghuo.ui.my.group.MyBGroupFragment;
import com.nordador.kaminshenghuo.ui.my.group.MyGroupActivity;
import com.nordador.kaminshenghuo.ui.my.invite.InviteFriendActivity;
import com.nordador.kaminshenghuo.ui.webview.AndroidJs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My promotion orders, my groups, invite friends, from the my tab. */
@RunWith(RobolectricTestRunner.class)
public class PromoteTest {

    /**
     * Order reply template whose %s is the item title. Own orders show royalty_a (1.5) and team
     * A's tab shows royalty_b (0.5), each followed by 淘币.
     */
    private static final String ORDER = "{\"item_title\":\"%s\",\"trade_id\":\"T1\",\"alipay_total_price\":\"99\","
            + "\"royalty_a\":\"1.5\",\"royalty_b\":\"0.5\",\"royalty_c\":\"0.2\",\"tk_status\":\"12\"}";

    private MainActivity main;
    /**
     * The my tab's root view, kept so each test can click its entries.
     */
    private View my;

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        Screens.signIn("42", "13800000000");
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(MyTabTest.ACCOUNT, "T")));
        main = Screens.start();
        my = Screens.tab(main, R.id.linear_my, MyFragment2.class).getView();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }


    @Test
    public void promotionShowsMyOrdersAndBothTeamsOrders() {
        // Own orders and team A each get one order under different titles, so each list is seen to
        // load from its own path. Team B gets none, which leads to its empty view.
        TestBackend.answer("/app/rebatelOrder/getMyOrders", TestBackend.items(String.format(ORDER, "电饭煲")));
        TestBackend.answer("/app/rebatelOrder/getATeamOrders", TestBackend.items(String.format(ORDER, "台灯")));
        TestBackend.answer("/app/rebatelOrder/getBTeamOrders", TestBackend.items());
        click(my.findViewById(R.id.rl_my_promote));
        PromoteActivity promote = Screens.follow(PromoteActivity.class);
        // Later requests return empty lists, so the rows loaded at opening are the only ones.
        TestBackend.answer("/app/rebatelOrder/getMyOrders", TestBackend.items());
        TestBackend.answer("/app/rebatelOrder/getATeamOrders", TestBackend.items());

        // Three tabs: own orders, team A and team B.
        assertEquals(3, ((SlidingTabLayout) promote.findViewById(R.id.stl_main)).getTabCount());
        RecyclerView mine = Screens.fragment(promote, MyPromoteFragment.class).getView().findViewById(R.id.rcv_income);
        assertEquals("电饭煲", itemText(mine, 0, R.id.tv_description));
        assertEquals("1.5淘币", itemText(mine, 0, R.id.tv_description2));
        RecyclerView teamA = Screens.fragment(promote, MyAclassGroupFragment.class).getView().findViewById(R.id.rcv_income);
        assertEquals("0.5淘币", itemText(teamA, 0, R.id.tv_description2));
        View teamB = Screens.fragment(promote, MyBclassGroupFragment.class).getView();
        // With no orders, team B hides its list and shows the empty text instead.
        assertEquals(View.GONE, teamB.findViewById(R.id.rcv_income).getVisibility());
        assertEquals(View.VISIBLE, teamB.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void myGroupsShowTheMembersAndTheCounts() {
        // Team A's counts come in data and its members in items; the counts show as 有效用户 (valid)
        // and 无效用户 (invalid) with a full-width colon.
        TestBackend.answer("/app/member/getATeams", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"valid\":\"1\",\"invalid\":\"2\"},"
                + "\"items\":[{\"nick\":\"小红\",\"registr_time\":\"2020-01-02\",\"first_login\":\"F\"}]}");
        TestBackend.answer("/app/member/getBTeams", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"valid\":\"0\",\"invalid\":\"0\"},\"items\":[]}");
        click(my.findViewById(R.id.rl_my_team));
        MyGroupActivity group = Screens.follow(MyGroupActivity.class);
        // Later team A requests return empty lists, leaving the one loaded member in place.
        TestBackend.answer("/app/member/getATeams", TestBackend.items());

        View teamA = Screens.fragment(group, MyAGroupFragment.class).getView();
        assertEquals("有效用户：1", text(teamA, R.id.tv_youxiao_num));
        assertEquals("无效用户：2", text(teamA, R.id.tv_wuxiao_num));
        assertEquals("小红", itemText(teamA.findViewById(R.id.rcv_income), 0, R.id.tv_name));
        // Team B's empty items leave its quick adapter holding no data.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((RecyclerView) Screens.fragment(group, MyBGroupFragment.class).getView().findViewById(R.id.rcv_income)).getAdapter()).getData().size());
    }

    /**
     * The invite page is the H5 page with the user's id; its share button calls AndroidJs.inviteShare, which shares
     * "…share?yqm=" + the invite code of the account the my tab loaded (the user signed in without registering).
     */
    @Test
    public void inviteFriendsLoadsTheInvitePageAndSharesTheInviteCode() throws Exception {
        click(my.findViewById(R.id.tv_promote_earn));
        InviteFriendActivity invite = Screens.follow(InviteFriendActivity.class);
        WebView web = invite.findViewById(R.id.webView);

        // The loaded URL ends in user_id=42, the id given to signIn.
        assertEquals("http://shop.example/share/#/invite?user_id=42", shadowOf(web).getLastLoadedUrl());
        AndroidJs js = (AndroidJs) shadowOf(web).getJavascriptInterface("android");
        // The field is not public, so it is read by reflection after setAccessible.
        java.lang.reflect.Field code = AndroidJs.class.getDeclaredField("yaoqingma");
        code.setAccessible(true);
        assertEquals("K42", code.get(js));
        js.inviteShare();
        // idle lets the share's work finish before the latest dialog is looked up.
        TestBackend.idle();
        android.app.AlertDialog board = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        // The share board lists two items.
        assertEquals(2, shadowOf(board).getItems().length);
    }
}
