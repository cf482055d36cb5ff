/*
 * Runnable that, when run, asks the activity to report its currently visible list items for
 * exposure.
 */
package com.evteria.live.michannel.sublist.activity;

class SubChannelRefreshRunnable implements Runnable {
    final SubChannelActivity activity;

    SubChannelRefreshRunnable(SubChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reportVisibleItems();
    }
}
