/*
 * Runnable that calls restartGameLiveStream2 on the held activity each time it runs.
 */
package com.evteria.live.video;

class ActivityUpdateTask implements Runnable {
    final LiveActivity activity;

    ActivityUpdateTask(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.restartGameLiveStream2();
    }
}
