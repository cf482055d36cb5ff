/*
 * Handles the end of the next-video countdown: onNext opens the first recommended feed in a new
 * detail screen, or shows the replay view when there are no recommendations, and onClose always
 * shows the replay view instead.
 */
package com.evteria.live.longvideo.presenter;

import android.view.View;

import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.longvideo.view.NextVideoView;

class NextVideoHandler implements NextVideoView.CountdownListener {
    final LongVideoPlayerPresenter presenter;

    NextVideoHandler(LongVideoPlayerPresenter longVideoPlayerPresenter) {
        this.presenter = longVideoPlayerPresenter;
    }

    @Override
    public void onNext() {
        if (this.presenter.recommendList == null || this.presenter.recommendList.size() <= 0) {
            this.presenter.replayView.setVisibility(View.VISIBLE);
        } else {
            LongVideoDetailActivity.start(this.presenter.activity, this.presenter.recommendList.get(0).getFeedId(), "");
        }
    }

    @Override
    public void onClose() {
        this.presenter.replayView.setVisibility(View.VISIBLE);
    }
}
