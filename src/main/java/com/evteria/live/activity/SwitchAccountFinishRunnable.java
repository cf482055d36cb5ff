/*
 * When run, asks the main activity to go to channel 1 if its static instance exists, then finishes
 * SwitchAccountActivity in either case.
 */
package com.evteria.live.activity;

import com.evteria.live.main.LiveMainActivity;

class SwitchAccountFinishRunnable implements Runnable {

    final SwitchAccountActivity activity;

    SwitchAccountFinishRunnable(SwitchAccountActivity ref) {
        activity = ref;
    }

    @Override
    public void run() {
        if (LiveMainActivity.sInstance != null) {
            LiveMainActivity.sInstance.gotoChannel(1);
        }
        activity.finish();
    }
}
