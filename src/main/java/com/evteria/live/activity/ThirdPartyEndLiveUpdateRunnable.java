/*
 * Runnable that calls reportEndLive on ThirdPartyEndLiveActivity each time it runs, on whatever
 * thread runs it.
 */
package com.evteria.live.activity;

class ThirdPartyEndLiveUpdateRunnable implements Runnable {

    final ThirdPartyEndLiveActivity activity;

    ThirdPartyEndLiveUpdateRunnable(ThirdPartyEndLiveActivity ref) {
        activity = ref;
    }

    @Override
    public void run() {
        activity.reportEndLive();
    }
}
