/*
 * Turns off fitsSystemWindows on the activity's main container while any fragment is on the back
 * stack, and turns it back on once the stack is empty.
 */
package com.evteria.live.longvideo;

import android.support.v4.app.FragmentManager;

class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    final LongVideoDetailActivity activity;

    BackStackListener(LongVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.mainContainer.setFitsSystemWindows(false);
        } else {
            activity.mainContainer.setFitsSystemWindows(true);
        }

    }
}
