package com.common.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, in the order they were created, and how many are started (held by
 * {@link ServiceLocator#getSharedPrefs()}, fed by
 * {@link com.common.lifecycle.ActivityLifecycleTracker}). Activities are held weakly.
 */
public class ActivityStack {
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private int startedCount;

    ActivityStack() {}

    public synchronized void add(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    /**
     * The most recently created activity that is still alive, or null.
     */
    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    /**
     * The live activities, oldest first.
     */
    public synchronized List<Activity> getActivities() {
        List<Activity> list = new ArrayList<>();
        for (WeakReference<Activity> ref : activities) {
            Activity a = ref.get();
            if (a != null) {
                list.add(a);
            }
        }
        return list;
    }

    public synchronized void onActivityStarted() {
        startedCount++;
    }

    public synchronized void onActivityStopped() {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    /**
     * True while at least one activity of the app is started (visible).
     */
    public synchronized boolean isAppForeground() {
        return startedCount > 0;
    }
}
