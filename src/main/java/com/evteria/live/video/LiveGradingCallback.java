/*
 * Forwards PK grading load results to the activity's trackPkStart, with null when loading failed,
 * and always with false as the second argument.
 */
package com.evteria.live.video;

import com.evteria.live.proto.LivePk.GradingInfo;
import com.evteria.live.video.presenter.LineAnchorToAnchorCoverPresenter;

class LiveGradingCallback implements LineAnchorToAnchorCoverPresenter.GradingListener {
    final LiveActivity activity;

    LiveGradingCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGradingLoaded(GradingInfo info) {
        activity.trackPkStart(info, false);
        // gradingInfo is stored after tracking and only on success, so a failure keeps whatever
        // value was there before.
        activity.gradingInfo = info;
    }

    @Override
    public void onGradingFailed() {
        activity.trackPkStart(null, false);
    }
}
