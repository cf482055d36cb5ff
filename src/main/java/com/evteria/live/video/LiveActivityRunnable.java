/*
 * Posted task that makes the live activity show its video view when it runs.
 */
package com.evteria.live.video;

class LiveActivityRunnable implements Runnable {
    final LiveActivity activity;

    LiveActivityRunnable(LiveActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showVideoView();
    }
}
