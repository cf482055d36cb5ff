/*
 * Passes activity lifecycle steps on to the object returned by ServiceLocator.getSharedPrefs().
 * Each created activity is added and each destroyed one is removed, while start and stop are
 * forwarded without the activity. Resume, pause and save-state do nothing.
 */
package com.common.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

/**
 * Registered by the Application: keeps {@link com.common.utils.ActivityStack} in step with the
 * activities' lifecycles.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ActivityLifecycleTracker";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.logVerboseTagged(TAG, "onActivityCreated " + activity.getClass().getSimpleName());
        // Added on create and removed only on destroy, so an activity stays held while it is
        // stopped.
        ServiceLocator.getSharedPrefs().add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // No activity is passed here, so this call can use only the order and number of start and
        // stop calls.
        ServiceLocator.getSharedPrefs().onActivityStarted();
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ServiceLocator.getSharedPrefs().onActivityStopped();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.logVerboseTagged(TAG, "onActivityDestroyed " + activity.getClass().getSimpleName());
        ServiceLocator.getSharedPrefs().remove(activity);
    }
}
