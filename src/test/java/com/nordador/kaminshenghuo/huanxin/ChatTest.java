package com.nordador.kaminshenghuo.huanxin;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.huanxin.conversation.ConversationActivity;
import com.nordador.kaminshenghuo.share.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.nordador.kaminshenghuo.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Chat on the EaseUI stand-in (the Hyphenate chat server is not rebuilt, so lists are empty). Nothing in the app
 * opens ConversationActivity (it opens by its manifest entry), and nothing hosts ChatFragment (EaseUI's chat screen is
 * not in the tree), so the test hosts it with the chat extras the app names in Constant.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so each one starts from TestBackend's reset state.
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        // Closes every screen a test opened, so none carries into the next test.
        Screens.closeAll();
    }

    @Test
    public void conversationScreenShowsTheConversationList() {
        ConversationActivity conversations = Screens.open(ConversationActivity.class);

        assertEquals("会话", Screens.text(conversations, R.id.tv_title));
        // The list is found by the container id, so ConversationListFragment must already be
        // placed there when Screens.open returns.
        Fragment list = conversations.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(list instanceof ConversationListFragment);
        // A non-null view means the fragment got as far as creating its view.
        assertNotNull(list.getView());
        click(conversations, R.id.ll_back);
        assertTrue(conversations.isFinishing());
    }

    @Test
    public void chatFragmentShowsAnEmptyChat() {
        // The arguments carry the chat type and user id under the keys named in Constant, and are
        // set before the fragment is added.
        ChatFragment chat = new ChatFragment();
        Bundle args = new Bundle();
        args.putInt(Constant.EXTRA_CHAT_TYPE, Constant.CHATTYPE_SINGLE);
        args.putString(Constant.EXTRA_USER_ID, "kefu");
        chat.setArguments(args);
        // setup() takes the host through create, start and resume, so the fragment added below is
        // brought up to resumed at once.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow runs the transaction before returning, so getView() is ready on the next line;
        // a plain commit would leave it pending.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();

        assertNotNull(chat.getView());
        assertTrue(chat.getView().isShown());
        host.close();
    }
}
