/*
 * Keeps one process-wide stack of open activities that callers register with addActivity and
 * unregister with removeActivity. finishActivity walks that stack and closes every entry whose
 * class matches. The stack only knows about activities whose code calls add and remove at the
 * right moments, so the register and unregister calls need to stay paired in the activity
 * lifecycle.
 */
package com.nordador.kaminshenghuo.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class AppManager {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object, so a
     * second thread never sees a half-initialised instance.
     */
    private static volatile AppManager instance;
    /**
     * Stack allows duplicates. Adding the same activity twice leaves two entries, and each
     * removeActivity call drops only the first match.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removing an activity that was never added leaves the stack unchanged.
        activityStack.remove(activity);
    }

    /**
     * 结束指定类名的 Activity
     */
    public void finishActivity(Class<?> cls) {
        // The explicit iterator is needed so entries can be deleted during the walk; calling
        // activityStack.remove inside a for-each would throw ConcurrentModificationException.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // The class must match exactly: a subclass of cls is not finished. Every matching
            // instance is closed, not just the newest.
            if (activity.getClass().equals(cls)) {
                // The entry is dropped before finish() runs, so the stack no longer holds the
                // activity when its own teardown starts.
                iterator.remove();
                activity.finish();
            }
        }
    }
}
