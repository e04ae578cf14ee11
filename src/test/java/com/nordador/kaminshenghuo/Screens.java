package com.nordador.kaminshenghuo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.WheelView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How the tests run the app: screens opened with the Intent the app builds (resolved through the manifest), the
 * user's taps played with the main looper idled after each (ButterKnife ignores a click while one is pending), the
 * backend answered by TestBackend (OkGo answers arrive on OkHttp's threads, so {@link #until} waits for them), and
 * everything opened closed again after each test.
 */
public final class Screens {

    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private static final Map<String, String> later = new HashMap<>();
    private static String firstPageOnly;

    private Screens() {
    }

    /** The app under test (BaseApplication, from the manifest). */
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the screen the Intent names, found through the manifest as Android finds it, and lets the backend answer. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) {
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("not in the manifest: " + intent, info);
        Class<A> screen;
        try {
            screen = (Class<A>) Class.forName(info.activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        String listPath = firstPageOnly;
        firstPageOnly = null;
        long asked = listPath == null ? 0 : asked(listPath);
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).create();
        opened.add(controller);
        later.forEach(TestBackend::answer);
        later.clear();
        if (listPath == null) {
            controller.start().postCreate(null).resume().visible();
        } else {
            controller.start().postCreate(null).resume();
            TestBackend.idle();
            emptyAfterFirstPage(listPath, asked, 100);
            controller.visible();
        }
        TestBackend.idle();
        return controller.get();
    }

    /** Opens a screen with a plain Intent of its class (screens that read no extras). */
    public static <A extends Activity> A open(Class<A> screen) {
        return open(new Intent(app(), screen));
    }

    /**
     * What the backend answers once the next screen opened has been created: the pages its list then loads by
     * itself (a list keeps loading while it gets the same page again).
     */
    public static void thenAnswer(String path, String json) {
        later.put(path, json);
    }

    /**
     * For the next screen opened, whose list asks its first page from listPath while it starts: once it has asked,
     * later pages are empty (the screen is resumed and idled before it is shown and its list asks for more).
     */
    public static void firstPageOnly(String listPath) {
        firstPageOnly = listPath;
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

    /** The app started by its launcher Intent. */
    public static MainActivity start() {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Clicks a bottom-bar button of the started app and returns that tab's page. */
    public static <F extends Fragment> F tab(MainActivity main, int button, Class<F> page) {
        click(main.findViewById(button));
        return fragment(main, page);
    }

    /** The fragment of this type that the activity shows. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The child fragments of this type (the pages of a fragment's ViewPager). */
    public static <F extends Fragment> List<F> children(Fragment parent, Class<F> type) {
        return pages(parent.getChildFragmentManager().getFragments(), type);
    }

    /** The fragments of this type that the activity holds (the pages of its ViewPager). */
    public static <F extends Fragment> List<F> pages(FragmentActivity activity, Class<F> type) {
        return pages(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> List<F> pages(List<Fragment> fragments, Class<F> type) {
        List<F> found = new ArrayList<>();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                found.add(type.cast(f));
            }
        }
        return found;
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

    /** The Intent a screen started last, or null (Robolectric keeps one list for the whole app). */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The Intent a screen started last, asserting that it is of the given screen. */
    public static Intent started(Class<? extends Activity> screen) {
        Intent intent = nextStarted();
        assertNotNull(screen.getSimpleName() + " not started", intent);
        assertTrue("started " + intent, intent.getComponent() != null
                && screen.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The screen started last: asserts it is the expected one and opens it with that Intent. */
    public static <A extends Activity> A follow(Class<A> screen) {
        Intent next = nextStarted();
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Opens the screen started last, whichever it is. */
    public static <A extends Activity> A follow() {
        Intent next = nextStarted();
        assertNotNull("nothing was opened", next);
        return open(next);
    }

    /** Forgets the screens started so far (by the app's start, for instance). */
    public static void forgetStarted() {
        while (nextStarted() != null) {
            // drop it
        }
    }

    /** A screen opened for a result has finished: hands its result back to the screen that asked for it. */
    public static void returnFrom(Activity screen, Activity caller) {
        assertTrue(screen.getClass().getSimpleName() + " did not finish", screen.isFinishing());
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestBackend.idle();
    }

    /** Clicks (a listener must take the click) and lets the main looper run what the click posted. */
    public static void click(View view) {
        assertNotNull(view);
        assertTrue(view.performClick());
        TestBackend.idle();
    }

    /** Clicks the screen's view with this id. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks a view whose request has gone out when the click returns, then answers the pages the list loads after it. */
    public static void clickThenAnswer(View view, String path, String json) {
        assertTrue(view.performClick());
        TestBackend.answer(path, json);
        TestBackend.idle();
    }

    /** Clicks the shown view showing the text (in a dialog or a screen). */
    public static void clickText(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no view shows " + text, view);
        click(view);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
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

    /** Types text into the screen's field with this id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of the first view with this id, list items included. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the screen's first view with this id, list items included. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the screen's own view with this id (list items, which may reuse the id, are not searched). */
    public static String ownText(View root, int id) {
        TextView view = own(root, id);
        assertNotNull("no view " + id, view);
        return view.getText().toString();
    }

    /** The text of the screen's own view with this id (not of a list row with the same id). */
    public static String ownText(Activity screen, int id) {
        return ownText(screen.getWindow().getDecorView(), id);
    }

    private static TextView own(View view, int id) {
        if (view.getId() == id) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = own(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** Waits until a toast showed the text. */
    public static void untilToast(String text) {
        until(() -> showed(text));
    }

    /** The dialog shown last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Answers the AlertDialog (framework or AppCompat) shown last with its positive button. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The message of the AlertDialog shown last. */
    public static String dialogMessage() {
        return text(dialog(), android.R.id.message);
    }

    /** The item view a list shows at a position (scrolled to it and laid out by the list itself on a phone-sized screen). */
    public static View shown(RecyclerView list, int position) {
        TestBackend.idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position + " of " + list.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }

    /** Taps a shown item (childId 0) or a view in it the way a finger does. */
    public static void tap(RecyclerView list, int position, int childId) {
        View itemView = shown(list, position);
        click(childId == 0 ? itemView : itemView.findViewById(childId));
    }

    /** An item view bound by the list's own adapter, apart from the list (for what it shows, not for clicks). */
    @SuppressWarnings("unchecked")
    public static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text an item of a list shows, bound by the list's own adapter. */
    public static String itemText(RecyclerView list, int position, int id) {
        return text(bound(list, position), id);
    }

    /** Scrolls a list to its end, where a list with more pages asks for the next one by itself. */
    public static void scrollToEnd(RecyclerView list) {
        shown(list, list.getAdapter().getItemCount() - 1);
        TestBackend.idle();
    }

    /**
     * The list loads its next page, as when the user reaches its end: the backend answers page to that ask, then end
     * for any page asked after it (a shown list asks its next pages by itself). Returns the list's data.
     */
    public static List<?> loadMore(RecyclerView list, String path, String page, String end) {
        TestBackend.answer(path, page);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getLoadMoreModule().loadMoreToLoading();
        new Handler(Looper.getMainLooper()).post(() -> TestBackend.answer(path, end));
        TestBackend.idle();
        return adapter.getData();
    }

    /** A next page that fails shows the list's retry, and the retry asks that same page again. */
    public static void failedPageIsAskedAgain(RecyclerView list, String path) {
        loadMore(list, path, "{\"code\":-1,\"msg\":\"网络繁忙\"}", TestBackend.items());
        assertEquals(LoadMoreStatus.Fail, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().getLoadMoreStatus());
        List<String> asked = TestBackend.bodies(path);
        String failed = asked.get(asked.size() - 1);
        loadMore(list, path, TestBackend.items(), TestBackend.items());
        assertEquals(failed, asked.get(asked.size() - 1));
    }

    /** Scrolls the wheel of the latest date/cycle dialog to an item and lifts the finger, then taps its sure button. */
    public static void pickInWheel(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.wheelView);
        View first = ((ViewGroup) wheel.getChildAt(0)).getChildAt(0);
        wheel.scrollTo(0, index * first.getMeasuredHeight());
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        click(dialog.findViewById(R.id.tv_sure));
    }

    /** Plays the gallery: answers the photo picker that the screen opened last with a picture. */
    public static void pickPhoto(Activity activity) {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(Intent.ACTION_PICK.equals(pick.getAction()));
        File photo = new File(activity.getCacheDir(), "gallery.png");
        try {
            ImageIO.write(new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "png", photo);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestBackend.idle();
    }

    /** Lets the main looper run until the condition holds (OkGo and Alipay answer from their own threads), then once more. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        TestBackend.idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; backend calls: " + TestBackend.paths);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            TestBackend.idle();
        }
        TestBackend.idle();
    }

    /** The old REP_HEAD / REP_BODY answer of the OkGo backend, with more fields of REP_BODY. */
    public static String rep(String code, String msg, String fields) {
        return "{\"REP_HEAD\":{\"SIGN\":\"s\"},\"REP_BODY\":{\"RSPCOD\":\"" + code + "\",\"RSPMSG\":\"" + msg + "\""
                + (fields.isEmpty() ? "" : "," + fields) + "}}";
    }

    /** Signs a user in the way LoginActivity stores one. */
    public static void signIn(String userId, String phone) {
        SharedPreferencesUtils.getInstance().setPrefString("user_id", userId);
        SharedPreferencesUtils.getInstance().setPrefString("phone", phone);
    }

    /** Signs a user in with only the user id stored (no phone bound). */
    public static void signIn(String userId) {
        SharedPreferencesUtils.getInstance().setPrefString("user_id", userId);
    }

    /** What the app stored under a key of its preferences (empty if nothing). */
    public static String pref(String key) {
        return SharedPreferencesUtils.getInstance().getPrefString(key, "");
    }

    /** Closes what the test opened; forgets sticky events, pending answers and the Alipay answer a test set. */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).close();
            } catch (RuntimeException ignored) {
                // the screen failed while opening; the test has already failed
            }
        }
        opened.clear();
        later.clear();
        firstPageOnly = null;
        EventBus.getDefault().removeAllStickyEvents();
        PayTask.setAnswer(null);
    }
}
