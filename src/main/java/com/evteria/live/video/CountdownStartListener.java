/*
 * When the countdown view finishes, waits one second on the main thread and then opens the
 * new-anchor guide through GuideDelayTask.
 */
package com.evteria.live.video;

import com.common.thread.MainThreadHandler;
import com.evteria.live.video.view.CountDownView;

class CountdownStartListener implements CountDownView.CountdownCallback {
    final LiveActivity activity;

    CountdownStartListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountingEnd() {
        // GuideDelayTask reaches the activity through this listener's activity field.
        MainThreadHandler.getHandler().postDelayed(new GuideDelayTask(this), 1_000);
    }
}
