package com.nordador.kaminshenghuo.ui.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Opens the home and find screens the way the app does, and reads what they show. */
public final class Screens {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Screens() {
    }

    /** Starts the app through the manifest's launcher Intent and clicks a bottom-bar button. */
    public static MainActivity startApp(int button) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = (MainActivity) open(launch);
        click(main.findViewById(button));
        return main;
    }

    /** Opens an Intent the way Android does (resolved through the manifest) and lets the answers arrive. */
    public static Activity open(Intent intent) {
        return open(intent, null);
    }

    /**
     * Opens an Intent; whenCreated runs after the screen's onCreate, before it is shown (a list then asks its
     * next pages by itself, so the test answers them there).
     */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent, Runnable whenCreated) {
        assertNotNull("not in the manifest: " + intent.getComponent(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            opened.add(controller);
            if (whenCreated != null) {
                whenCreated.run();
            }
            controller.start().postCreate(null).resume().visible();
            TestBackend.idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the activity asked to start, checked by name, then opened. */
    public static Activity follow(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Closes what the test opened and forgets events it left behind. */
    public static void closeAll() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the screen itself
            }
        }
        opened.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    public static <T extends Fragment> List<T> children(Fragment parent, Class<T> type) {
        return pages(parent.getChildFragmentManager().getFragments(), type);
    }

    public static <T extends Fragment> List<T> pages(FragmentActivity activity, Class<T> type) {
        return pages(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> List<T> pages(List<Fragment> fragments, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                found.add(type.cast(f));
            }
        }
        return found;
    }

    public static void click(View view) {
        view.performClick();
        TestBackend.idle();
    }

    /** Whether a toast said this (the app's own toasts, or blankj's that carry their text in a view). */
    public static boolean toasted(String message) {
        if (ShadowToast.showedToast(message)) {
            return true;
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            ArrayList<View> found = new ArrayList<>();
            if (toast.getView() != null) {
                toast.getView().findViewsWithText(found, message, View.FIND_VIEWS_WITH_TEXT);
            }
            if (!found.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** The screen's own text view with this id (list items, which may reuse the id, are not searched). */
    public static String text(View root, int id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text an item of a list shows, bound by the list's own adapter. */
    public static String itemText(RecyclerView list, int position, int id) {
        return ((TextView) item(list, position).findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public static View item(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * The list loads its next page, as when the user reaches its end: the backend answers page, then end for any
     * page asked after it (a shown list may also have asked pages by itself). Returns the list's data.
     */
    public static List<?> loadMore(RecyclerView list, String path, String page, String end) {
        TestBackend.answer(path, page);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getLoadMoreModule().loadMoreToLoading();
        TestBackend.idle();
        TestBackend.answer(path, end);
        TestBackend.idle();
        return adapter.getData();
    }

    /** Lays the list out on a tall screen and returns the item as shown. */
    public static View shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a shown item (or a view in it) the way a finger does. */
    public static void tap(RecyclerView list, int position, int childId) {
        View itemView = shown(list, position);
        click(childId == 0 ? itemView : itemView.findViewById(childId));
    }
}
