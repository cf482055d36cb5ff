/*
 * Navigation callback that closes the launching activity once a route either arrives or is
 * reported lost, so a scheme-handling screen does not stay open; found and interrupted routes
 * leave it open.
 */
package com.evteria.live.scheme.handler;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

final class FinishOnNavigateCallback implements NavigationCallback {
    final Activity activity;
    final boolean finishAfterNavigate;

    FinishOnNavigateCallback(Activity activity, boolean finishAfterNavigate) {
        this.activity = activity;
        this.finishAfterNavigate = finishAfterNavigate;
    }

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {
        // A lost route also closes the screen, and both a non-null activity and the flag are
        // required before finishing.
        if (activity != null && finishAfterNavigate) {
            activity.finish();
        }
    }

    @Override
    public void onArrival(Postcard postcard) {
        if (activity != null && finishAfterNavigate) {
            activity.finish();
        }
    }

    @Override
    public void onInterrupt(Postcard postcard) {

    }
}
