/*
 * Runnable that calls reportEndLive on ThirdPartyEndLiveActivity each time it runs, on whatever
 * thread runs it.
 */
package com.evteria.live.activity;

class ThirdPartyEndLiveReloadRunnable implements Runnable {

    final ThirdPartyEndLiveActivity activity;

    ThirdPartyEndLiveReloadRunnable(ThirdPartyEndLiveActivity ref) {
        activity = ref;
    }

    @Override
    public void run() {
        activity.reportEndLive();
    }
}
