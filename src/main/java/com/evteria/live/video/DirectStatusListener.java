package com.evteria.live.video;

import com.evteria.live.video.endlive2.LiveTaskPresenter;

/**
 * End-live results for the director screen.
 */
class DirectStatusListener implements LiveTaskPresenter.EndLiveCallback {
    final DirectActivity activity;

    DirectStatusListener(DirectActivity directActivity) {
        this.activity = directActivity;
    }

    @Override
    public void onEndLiveSuccess(String str, int i, boolean z, String str2, long j, long j2, long j3) {
        // Results arriving after finishing has begun are dropped so no end screen appears on a
        // closing activity.
        if (!this.activity.isFinishing()) {
            this.activity.roomData.setViewerCnt(i);
            this.activity.showReplayInfo = z;
            this.activity.sourceTag = str2;
            this.activity.replayStart = j;
            this.activity.replayEnd = j2;
            this.activity.replayDuration = j3;
            this.activity.showAnchorEndLive(true, "");
        }
    }

    @Override
    public void onEndLiveFailed(String str, int i) {
        if (!this.activity.isFinishing()) {
            this.activity.finish();
        }
    }
}
