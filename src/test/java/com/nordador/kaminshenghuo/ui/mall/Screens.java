package com.nordador.kaminshenghuo.ui.mall;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the mall, recharge, integral-exchange and kabi-mall tests: open a screen from the Intent the app
 * builds (resolved through the manifest), play the user's taps, read what a screen shows.
 */
public final class Screens {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Screens() {
    }

    /** Opens the screen that the Intent names, found through the manifest as Android finds it. */
    public static <A extends Activity> A open(Intent intent) {
        return open(intent, null);
    }

    /**
     * Opens the screen; once the list it loads from listPath has asked for its first page, the pages after it are
     * empty (a list that loads more by itself asks for its next page as soon as it is laid out).
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent, String listPath) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no manifest entry for " + intent, info);
        try {
            Class<A> screen = (Class<A>) Class.forName(info.activityInfo.name);
            ActivityController<A> controller = Robolectric.buildActivity(screen, intent);
            opened.add(controller);
            long asked = asked(listPath);
            controller.create().start().postCreate(null).resume();
            TestBackend.idle();
            if (listPath != null) {
                emptyAfterFirstPage(listPath, asked, 100);
            }
            controller.visible();
            TestBackend.idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static long asked(String path) {
        return TestBackend.paths.stream().filter(p -> p.equals(path)).count();
    }

    /** Watches the main thread's work: as soon as the first page was asked for, later pages are empty. */
    private static void emptyAfterFirstPage(String path, long askedBefore, int tries) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (asked(path) > askedBefore) {
                TestBackend.answer(path, TestBackend.items());
            } else if (tries > 0) {
                emptyAfterFirstPage(path, askedBefore, tries - 1);
            }
        });
    }

    /** Loads a list's next page as the user does (reaching its end); the pages after it are empty. */
    public static void loadMore(RecyclerView list, String path, String page) {
        TestBackend.answer(path, page);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        new Handler(Looper.getMainLooper()).post(() -> TestBackend.answer(path, TestBackend.items()));
        TestBackend.idle();
    }

    /** The app started at its launcher Intent. */
    public static <A extends Activity> A launch() {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** The Intent the screen started last (null if none). */
    public static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Forgets the screens started so far (by the app's start, for instance). */
    public static void forgetStarted(Activity activity) {
        while (next(activity) != null) {
            // drop it
        }
    }

    /** Opens the screen that the given one started last. */
    public static <A extends Activity> A follow(Activity from) {
        return follow(from, null);
    }

    public static <A extends Activity> A follow(Activity from, String listPath) {
        Intent intent = next(from);
        assertNotNull("nothing was opened", intent);
        return open(intent, listPath);
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        TestBackend.idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The view of a list's row, the list laid out on a phone-sized screen and scrolled to the row. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the screen's own view (not of a list row with the same id). */
    public static String text(Activity activity, int id) {
        TextView view = find(activity.getWindow().getDecorView(), id);
        assertNotNull("no view " + id, view);
        return view.getText().toString();
    }

    private static TextView find(View view, int id) {
        if (view.getId() == id) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses the positive button of the dialog shown last (an AppCompat AlertDialog). */
    public static void confirmDialog() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idle();
    }

    /** Taps the view showing the text in the dialog shown last (a list popup, for instance). */
    public static void tapInDialog(String text) {
        View view = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", view);
        click(view);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void login(String userId) {
        SharedPreferencesUtils.getInstance().setPrefString("user_id", userId);
    }

    /** Lets the main thread run until the condition holds (work handed to other threads, such as Alipay's). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            TestBackend.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Closes what the test opened; forgets sticky events and the Alipay answer a test set. */
    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException notStarted) {
                // the screen failed while opening; the test has already failed
            }
        }
        opened.clear();
        EventBus.getDefault().removeAllStickyEvents();
        PayTask.setAnswer(null);
    }
}
