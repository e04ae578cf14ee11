package com.nordador.kaminshenghuo.ui.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opens the app's screens the way the app does (the Intent the calling code built, through the manifest) for issue 9's tests. */
public final class Screens {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Screens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs a user in the way LoginActivity stores one. */
    public static void signIn(String userId, String phone) {
        SharedPreferencesUtils.getInstance().setPrefString("user_id", userId);
        SharedPreferencesUtils.getInstance().setPrefString("phone", phone);
    }

    public static String pref(String key) {
        return SharedPreferencesUtils.getInstance().getPrefString(key, "");
    }

    /** The app started by its launcher Intent. */
    public static MainActivity start() {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** The my tab's page, chosen from the bottom bar. */
    public static View myTab(MainActivity main) {
        click(main.findViewById(R.id.linear_my));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment2) {
                return f.getView();
            }
        }
        throw new AssertionError("my tab not shown");
    }

    /** Opens the activity the Intent names, as the manifest declares it, and lets the backend answer. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) {
        assertNotNull("not in the manifest: " + intent, app().getPackageManager().resolveActivity(intent, 0));
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> controller = Robolectric.buildActivity(type, intent);
            opened.add(controller);
            controller.setup();
            TestBackend.idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <A extends Activity> A open(Class<A> type) {
        return open(new Intent(app(), type));
    }

    /** The Intent the screen started last (asserting that it is of the given screen). */
    public static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertTrue("started " + intent, intent.getComponent() != null
                && type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Opens the screen that the given one started last. */
    public static <A extends Activity> A follow(Activity from, Class<A> type) {
        return open(started(from, type));
    }

    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        TestBackend.idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the toast shown last (blankj's ToastUtils puts it in the toast's own view). */
    public static String toast() {
        TestBackend.idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Clicks the view showing the text (in a dialog or a screen). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        click(view);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** The text an item of a list shows, bound by the list's own adapter. */
    public static String itemText(RecyclerView list, int position, int id) {
        return text(item(list, position), id);
    }

    public static View item(RecyclerView list, int position) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The list's item view at a position, laid out on a phone-sized screen (for clicks the adapter handles by position). */
    public static View child(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TestBackend.idle();
        return list.getChildAt(position);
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

    /** Waits for what OkGo delivers from its own threads. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            TestBackend.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        TestBackend.idle();
    }

    /** Destroys the screens a test opened (they stay registered on EventBus until then). */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
        opened.clear();
    }
}
