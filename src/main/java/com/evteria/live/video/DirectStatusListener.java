/*
 * Receives the end-of-live result for the broadcaster screen. On success it copies the returned
 * figures into activity fields and then shows the anchor end-live view; on failure it finishes the
 * activity. Both do nothing once the activity is already finishing.
 */
package com.evteria.live.video;

import com.evteria.live.video.endlive2.LiveTaskPresenter;

class DirectStatusListener implements LiveTaskPresenter.EndLiveCallback {
    final DirectActivity activity;

    DirectStatusListener(DirectActivity directActivity) {
        this.activity = directActivity;
    }

    @Override
    public void onEndLiveSuccess(String liveId, int viewCount, boolean historySucceed, String historyMsg, long beginLiveCount, long duration, long newFollowerCount) {
        if (!this.activity.isFinishing()) {
            // All fields are set before showAnchorEndLive is called last.
            this.activity.roomData.setViewerCnt(viewCount);
            this.activity.showReplayInfo = historySucceed;
            this.activity.sourceTag = historyMsg;
            this.activity.replayStart = beginLiveCount;
            this.activity.replayEnd = duration;
            this.activity.replayDuration = newFollowerCount;
            this.activity.showAnchorEndLive(true, "");
        }
    }

    @Override
    public void onEndLiveFailed(String liveId, int errorCode) {
        if (!this.activity.isFinishing()) {
            this.activity.finish();
        }
    }
}
