/*
 * Runnable that seeks the detail player to a feed's saved position, which is read when the task
 * runs rather than when it is built.
 */
package com.evteria.live.longvideo;

import com.evteria.live.proto.Article.GetArticleInfoResponse;

class ResumePositionTask implements Runnable {
    final LongVideoDetailActivity activity;
    final String feedId;
    final GetArticleInfoResponse response;

    ResumePositionTask(LongVideoDetailActivity activity, String feedId, GetArticleInfoResponse response) {
        this.activity = activity;
        this.feedId = feedId;
        this.response = response;
    }

    @Override
    public void run() {
        long playedPosition = this.activity.feedTracker.getPlayedPosition(this.feedId);
        // 仅当剩余时长超过 5 秒时恢复上次播放进度
        if (playedPosition > 0L && this.response.getFeedInfo().getFeedContent().getArticleDetail().getTotalTime() - playedPosition > 5000L) {
            this.activity.videoPresenter.seekTo(playedPosition);
        }

    }
}
