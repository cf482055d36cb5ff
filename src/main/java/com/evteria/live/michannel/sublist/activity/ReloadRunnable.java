/*
 * Runnable that asks the activity to report its visible items each time it runs.
 */
package com.evteria.live.michannel.sublist.activity;

class ReloadRunnable implements Runnable {
    final SubChannelWithHeadActivity activity;

    ReloadRunnable(SubChannelWithHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reportVisibleItems();
    }
}
