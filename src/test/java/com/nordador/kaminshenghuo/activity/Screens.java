package com.nordador.kaminshenghuo.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.utils.WheelView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How the card, loan and cash tests run the app: screens opened with the Intent the app builds (resolved
 * through the manifest), the backend answered by TestBackend (OkGo answers arrive on OkHttp's threads, so
 * {@link #until} waits for them), everything opened closed again after each test.
 */
public final class Screens {

    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private static final Map<String, String> later = new HashMap<>();

    private Screens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens a screen with the Intent its caller builds; the manifest must resolve it to that screen. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (intent.getComponent() == null) {
            intent.setClass(app(), screen);
        }
        assertNotNull(screen.getSimpleName() + " not in the manifest",
                intent.resolveActivityInfo(app().getPackageManager(), 0));
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create();
        opened.add(controller);
        later.forEach(TestBackend::answer);
        later.clear();
        controller.start().postCreate(null).resume().visible();
        TestBackend.idle();
        return controller.get();
    }

    /**
     * What the backend answers once the next screen opened has asked for its first page: the pages its list
     * then loads by itself (a list keeps loading while it gets the same page again).
     */
    public static void thenAnswer(String path, String json) {
        later.put(path, json);
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app(), screen));
    }

    /** Starts the app through the launcher Intent and opens a bottom-bar tab; returns that tab's page. */
    public static <F extends Fragment> F tab(int button, Class<F> page) {
        Application app = app();
        MainActivity main = open(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        click(main.findViewById(button));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return page.cast(f);
            }
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    /** Hosts a fragment in a plain activity (for the fragments nothing in the app hosts). */
    public static <F extends Fragment> F host(F fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(controller);
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestBackend.idle();
        return fragment;
    }

    /** The screen that was asked for last: asserts it is the expected one and opens it with that Intent. */
    public static <T extends Activity> T follow(Class<T> screen) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** A screen opened for a result has finished: hands its result back to the screen that asked for it. */
    public static void returnFrom(Activity screen, Activity caller) {
        assertTrue(screen.getClass().getSimpleName() + " did not finish", screen.isFinishing());
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestBackend.idle();
    }

    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Clicks and lets the main looper run what the click posted (ButterKnife ignores a second pending click). */
    public static void click(View view) {
        assertTrue(view.performClick());
        TestBackend.idle();
    }

    /** Clicks a view whose request has gone out when the click returns, then answers the pages the list loads after it. */
    public static void clickThenAnswer(View view, String path, String json) {
        assertTrue(view.performClick());
        TestBackend.answer(path, json);
        TestBackend.idle();
    }

    /** Lets the main looper run until the condition holds (answers of OkHttp's threads are posted to it). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            TestBackend.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; backend calls: " + TestBackend.paths);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a toast showed the text (the app's own ToastUtils, or Blankj's, which shows its text in a view). */
    public static boolean showed(String text) {
        TestBackend.idle();
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast toast : shadowOf(app()).getShownToasts()) {
            if (toast.getView() != null && text.equals(viewText(toast.getView()))) {
                return true;
            }
        }
        return false;
    }

    /** The text of the latest toast. */
    public static String toast() {
        TestBackend.idle();
        Toast latest = ShadowToast.getLatestToast();
        return latest != null && latest.getView() != null ? viewText(latest.getView()) : ShadowToast.getTextOfLatestToast();
    }

    private static String viewText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = viewText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    public static void untilToast(String text) {
        until(() -> showed(text));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The item view a list shows at a position (scrolled to it and laid out by the list itself). */
    public static View item(RecyclerView list, int position) {
        TestBackend.idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position + " of " + list.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }

    /** Scrolls a list to its end, where a list with more pages asks for the next one by itself. */
    public static void loadMore(RecyclerView list) {
        item(list, list.getAdapter().getItemCount() - 1);
        TestBackend.idle();
    }

    /** Scrolls the wheel of the latest date/cycle dialog to an item and lifts the finger, then taps its sure button. */
    public static void pickInWheel(int index) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.wheelView);
        View first = ((ViewGroup) wheel.getChildAt(0)).getChildAt(0);
        wheel.scrollTo(0, index * first.getMeasuredHeight());
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        click(dialog.findViewById(R.id.tv_sure));
    }

    /** The old REP_HEAD / REP_BODY answer of the OkGo backend, with more fields of REP_BODY. */
    public static String rep(String code, String msg, String fields) {
        return "{\"REP_HEAD\":{\"SIGN\":\"s\"},\"REP_BODY\":{\"RSPCOD\":\"" + code + "\",\"RSPMSG\":\"" + msg + "\""
                + (fields.isEmpty() ? "" : "," + fields) + "}}";
    }

    /** Closes what the test opened and forgets what it left on the EventBus. */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> c = opened.get(i);
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        opened.clear();
        later.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }
}
