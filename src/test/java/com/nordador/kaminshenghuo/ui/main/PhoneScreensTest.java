/*
 * Walks the app on a 360 x 740 dp phone with native graphics, once signed out and once signed in,
 * checking every control within two touches of the start. walk taps each bottom tab, gathers the
 * controls the window shows through controls and collect, then taps each one. For each tap it
 * checks the controls of any activity, dialog or popup that the tap newly opened. collect asserts
 * that a control has a size, lies inside its window unless a scrolling ancestor can move it, and
 * is pressed by a finger on its middle. Touches go through fingerDown and lift as real
 * MotionEvents on the root view, with the main looper's clock advanced so delayed press handling
 * runs.
 */
package com.nordador.kaminshenghuo.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app on a phone of 360 x 740 dp, drawn with native graphics, walked by touch from its start, signed out (where
 * controls open the sign-in screen) and then signed in: each bottom tab, each control the tab shows, and the screen,
 * dialog or popup that control opens. Fails on a control that is 0 px, off the
 * screen, or that a tap on its middle does not reach.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreensTest {

    /**
     * Tab ids in the order they are tapped.
     */
    private static final int[] TABS = {R.id.linear_home, R.id.linear_mall, R.id.linear_find, R.id.linear_message, R.id.linear_my};

    @After
    public void closeAll() {
        Screens.closeAll();
    }

    @Test
    public void everyControlWithinTwoTouchesOfTheStartIsShownAndTakesATouch() throws Exception {
        // reset must come first so the backend URL and scheduler hook are in place before
        // Screens.start launches the app.
        TestBackend.reset();
        // Only these two paths get content; every other request the walk causes answers 404.
        TestBackend.answer("/app/home/getTopWheelBanner", TestBackend.items("{\"img_url\":\"http://127.0.0.1/banner.png\"}"));
        TestBackend.answer("/app/goods/showList2",
                TestBackend.data("{\"list\":[{\"id\":1,\"title\":\"星巴克中杯券\",\"marketPricede\":\"30\"}]}"));
        // One set is shared by both walks, so a screen class opened while signed out is not opened
        // and checked again once signed in.
        Set<String> seen = new HashSet<>();
        walk(seen);
        Screens.signIn("1", "13800000000");
        walk(seen);
    }

    /** Each tab of the started app, each control it shows, and what that control opens (a screen once, by its class). */
    private static void walk(Set<String> seen) {
        MainActivity main = Screens.start();
        for (int tab : TABS) {
            tap(main.findViewById(tab));
            // The list is gathered once per tab, before any control is tapped, so controls that
            // appear only after a tap are not tapped in this loop.
            for (View control : controls(main.getWindow().getDecorView())) {
                // Cleared before the tap so that nextStarted afterwards can be read as the result
                // of this tap.
                Screens.forgetStarted();
                // The latest dialog and popup are remembered before the tap, so that a newly shown
                // one can be told apart by identity afterwards.
                Dialog dialog = ShadowDialog.getLatestDialog();
                PopupWindow popup = shadowOf(Screens.app()).getLatestPopupWindow();
                tap(control);
                Intent next = Screens.nextStarted();
                // Intents without a component are skipped; seen.add returning false also skips a
                // class that has already been opened.
                if (next != null && next.getComponent() != null && seen.add(next.getComponent().getClassName())) {
                    Activity screen = Screens.open(next);
                    // The returned list is unused, because the call is made for the assertions
                    // that collect runs.
                    controls(screen.getWindow().getDecorView());
                }
                // If no new dialog appeared, the latest dialog is still the remembered one and the
                // check stops before isShowing.
                if (ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()) {
                    controls(ShadowDialog.getLatestDialog().getWindow().getDecorView());
                    ShadowDialog.getLatestDialog().dismiss();
                }
                PopupWindow shown = shadowOf(Screens.app()).getLatestPopupWindow();
                // When neither a popup nor a new one exists, both are null and the comparison is
                // false, so shown is never dereferenced.
                if (shown != popup && shown.isShowing()) {
                    // getRootView gives the popup window's root, so the bounds checks measure
                    // against the popup rather than the activity.
                    controls(shown.getContentView().getRootView());
                    shown.dismiss();
                }
                // Delivers backend results and other work that the tap posted, before the next
                // control is tapped.
                TestBackend.idle();
            }
        }
    }

    /** The controls a window shows, each checked: not 0 px, on the screen (or in a list or page it scrolls to), reached by a tap. */
    private static List<View> controls(View root) {
        List<View> found = new ArrayList<>();
        collect(root, root, found);
        return found;
    }

    private static void collect(View root, View view, List<View> found) {
        // A view that is not VISIBLE ends the descent, so its whole subtree is skipped; a page a
        // ViewPager does not show is skipped the same way.
        if (view.getVisibility() != View.VISIBLE || onHiddenPage(view)) {
            return;
        }
        // Only views with a click listener count as controls.
        if (view.hasOnClickListeners()) {
            String name = name(view);
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            boolean across = scrolls(view, true), down = scrolls(view, false);
            // && binds tighter than ||, so each axis passes if it scrolls or if the view fits in
            // the window. A view at x 1000 that is 120 px wide ends at 1120 and fails in a root
            // 1080 px wide, unless a horizontal scroller holds it.
            assertTrue(name + " is off the screen at " + at[0] + "," + at[1],
                    (across || at[0] >= 0 && at[0] + view.getWidth() <= root.getWidth())
                            && (down || at[1] >= 0 && at[1] + view.getHeight() <= root.getHeight()));
            Rect shown = new Rect();
            // A view clipped out of sight entirely gets no touch check and is not returned, so
            // walk never taps it.
            if (view.getGlobalVisibleRect(shown)) {
                assertTrue(name + " is not reached by a touch", reached(root, view, shown));
                found.add(view);
            }
        }
        // The descent continues into controls too, so clickable views nested in a clickable row
        // are also checked.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(root, ((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Whether a finger put down on the middle of the view presses it (or a control inside it). */
    private static boolean reached(View root, View view, Rect shown) {
        MotionEvent down = fingerDown(root, shown);
        // Checks the view and its descendants, because a touch on a container can press a child
        // control instead.
        boolean pressed = pressed(view);
        // Cancelling instead of lifting leaves pressed state behind without firing any click.
        lift(root, down, MotionEvent.ACTION_CANCEL);
        return pressed;
    }

    private static boolean pressed(View view) {
        if (view.isPressed()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pressed(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A tap on the middle of the view, as a finger gives it. */
    private static void tap(View view) {
        Rect shown = new Rect();
        // Unlike collect, tap checks only that some part of the view is visible, and fails
        // otherwise.
        assertTrue(name(view) + " is not on the screen", view.getGlobalVisibleRect(shown));
        View root = view.getRootView();
        // ACTION_UP after a held ACTION_DOWN completes the gesture as a click.
        lift(root, fingerDown(root, shown), MotionEvent.ACTION_UP);
    }

    /** Puts a finger down on the middle of the shown part of a window's view and holds it past the tap timeout. */
    private static MotionEvent fingerDown(View root, Rect shown) {
        int[] window = new int[2];
        // The event point is the centre of shown minus the root's screen position; for a window at
        // the screen origin this subtracts nothing.
        root.getLocationOnScreen(window);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                shown.exactCenterX() - window[0], shown.exactCenterY() - window[1], 0);
        root.dispatchTouchEvent(down);
        // Advancing the clock past the tap timeout lets a press that a scrolling container delayed
        // take effect. With a 100 ms timeout the clock moves 150 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 50));
        return down;
    }

    /** Lifts the finger (ACTION_UP, a tap) or takes it away (ACTION_CANCEL), and lets the main looper run what follows. */
    private static void lift(View root, MotionEvent down, int action) {
        // The same down time and coordinates as the down event keep both events in one gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(down.getDownTime(), SystemClock.uptimeMillis(), action, down.getX(), down.getY(), 0));
        TestBackend.idle();
    }

    /** Whether a list, pager or scroll view around the view moves it across (or down) to where a finger can reach it. */
    private static boolean scrolls(View view, boolean across) {
        // The loop stops at the first parent that is not a View, which is the top of the window's
        // hierarchy.
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            // Across, a RecyclerView counts only if its content can scroll now in either
            // direction. Down, it counts if its layout manager scrolls vertically at all.
            // HorizontalScrollView and ViewPager count across, and ScrollView, NestedScrollView
            // and AbsListView count down, whatever their content.
            if (p instanceof RecyclerView && (across ? ((RecyclerView) p).canScrollHorizontally(1) || ((RecyclerView) p).canScrollHorizontally(-1)
                    : ((RecyclerView) p).getLayoutManager() != null && ((RecyclerView) p).getLayoutManager().canScrollVertically())
                    || (across ? p instanceof HorizontalScrollView || p instanceof ViewPager
                    : p instanceof ScrollView || p instanceof NestedScrollView || p instanceof AbsListView)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view lies on a page of a ViewPager that the pager does not show now. */
    private static boolean onHiddenPage(View view) {
        View child = view;
        // child always tracks the direct child of p, so at a ViewPager it is the page that holds
        // the view.
        for (ViewParent p = view.getParent(); p instanceof View; child = (View) p, p = p.getParent()) {
            // Only the current page's left edge equals the pager's scrollX. In a 1080 px pager
            // showing its second page, scrollX is 1080, so the first page at left 0 is hidden.
            if (p instanceof ViewPager && child.getLeft() != ((ViewPager) p).getScrollX()) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // Builds messages such as "TextView tv_title of MainActivity", with the id part empty for
        // views without an id.
        return view.getClass().getSimpleName() + " " + id + " of " + view.getContext().getClass().getSimpleName();
    }
}
