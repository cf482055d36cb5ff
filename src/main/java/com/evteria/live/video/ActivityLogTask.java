/*
 * Deferred call that stops the activity's recording, passing the tag given at construction as the
 * stop reason.
 */
package com.evteria.live.video;

class ActivityLogTask implements Runnable {
    final LiveActivity activity;
    final String tag;

    ActivityLogTask(LiveActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void run() {
        activity.stopRecord(tag);
    }
}
