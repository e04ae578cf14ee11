/*
 * Drives the app's push intent service directly with a client id and with transmit messages, then
 * checks the results in shared preferences, backend request bodies, EventBus posts, the
 * notification manager and the message centre. setUp resets the backend, asserts that both push
 * services resolve from the manifest, creates the service through Robolectric and registers the
 * test on the default EventBus. tearDown undoes the registration and closes every screen, so each
 * test starts with an empty posted list and no open activities.
 */
package com.nordador.kaminshenghuo.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.igexin.sdk.message.GTTransmitMessage;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.messageCenter.MessageCenterActivity;
import com.nordador.kaminshenghuo.ui.my.MyFragment2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.nordador.kaminshenghuo.Screens.itemText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Getui push. The Getui host is not rebuilt, so the test plays its part by calling the callbacks of the
 * app's KMSHIntentService (started from its manifest entry); what it stores shows in the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Collects every String posted on the default EventBus while this instance is registered, in
     * posting order; the message test counts the push_message entries among them.
     */
    private final List<String> posted = new ArrayList<>();
    private KMSHIntentService service;

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        assertNotNull(Screens.app().getPackageManager().resolveService(new Intent(Screens.app(), PushService.class), 0));
        assertNotNull(Screens.app().getPackageManager().resolveService(new Intent(Screens.app(), KMSHIntentService.class), 0));
        // The created service is also the Context passed into its own callbacks in the tests
        // below.
        service = Robolectric.setupService(KMSHIntentService.class);
        // Registration comes after the service exists and before any callback runs, so no posted
        // string is missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus outlives a single test, so without unregistering, an earlier test
        // instance would keep collecting events.
        EventBus.getDefault().unregister(this);
        Screens.closeAll();
    }

    @Subscribe
    public void onEvent(String event) {
        posted.add(event);
    }

    /**
     * Builds a transmit message whose payload is the given JSON as bytes in the platform charset;
     * task and message ids are fixed because no assertion reads them.
     */
    private static GTTransmitMessage message(String payload) {
        GTTransmitMessage message = new GTTransmitMessage();
        message.setTaskId("t1");
        message.setMessageId("m1");
        message.setPayload(payload.getBytes());
        return message;
    }

    @Test
    public void theClientIdIsStoredAndSentWithLaterRequests() {
        // The id is expected in the push_token preference first, and then echoed as "push_token"
        // in the JSON body of the first account lookup made after sign-in.
        service.onReceiveClientId(service, "cid-7f3a");
        assertEquals("cid-7f3a", Screens.pref("push_token"));

        Screens.signIn("42", "13800000000");
        Screens.tab(Screens.start(), R.id.linear_my, MyFragment2.class);
        List<String> sent = TestBackend.bodies("/app/member/findAccountByUid");
        assertTrue(sent.size() > 0);
        assertTrue(sent.get(0), sent.get(0).contains("\"push_token\":\"cid-7f3a\""));
    }

    @Test
    public void aMessageIsNotifiedStoredAndListedInTheMessageCentre() {
        // The two messages differ in the save flag: the one marked T is expected to be stored and
        // listed, the one marked F only notified, while both post push_message.
        service.onReceiveMessageData(service, message("{\"title\":\"提现到账\",\"subtile\":\"100元已到账\",\"save\":\"T\"}"));
        service.onReceiveMessageData(service, message("{\"title\":\"限时活动\",\"subtile\":\"不保存\",\"save\":\"F\"}"));

        assertEquals(2, posted.stream().filter("push_message"::equals).count());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects notification id 1 to carry the later message's title, the one with save
        // F.
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("限时活动", shown.extras.getString(Notification.EXTRA_TITLE));
        Bitmap large = ((BitmapDrawable) shown.getLargeIcon().loadDrawable(service)).getBitmap();
        // A 1x1 large icon fails this check, so the icon must be a real image larger than one
        // pixel in each direction.
        assertTrue("the large icon is a blank pixel", large.getWidth() > 1 && large.getHeight() > 1);

        // Replays the notification's own tap intent, so the message centre is reached the way a
        // user tap would reach it.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        MessageCenterActivity centre = Screens.open(tapped);
        RecyclerView list = centre.findViewById(R.id.rv_message);
        // Only the message saved with T is listed, so the count is 1 although two messages
        // arrived.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("提现到账", itemText(list, 0, R.id.tv_title));
        assertEquals("100元已到账", itemText(list, 0, R.id.tv_subtitle));
    }
}
