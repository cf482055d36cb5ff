/*
 * Takes playback callbacks from the player view and updates the presenter: the end of playback
 * shows either the replay view or a countdown to the first recommendation, seeks and buffering go
 * to the barrage presenter, and progress keeps rescheduling the control hide.
 */
package com.evteria.live.longvideo.presenter;

import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.longvideo.view.LongVideoPlayerView;

class PlayerEventHandler implements LongVideoPlayerView.PlayerCallback {
    final LongVideoPlayerPresenter presenter;

    PlayerEventHandler(LongVideoPlayerPresenter longVideoPlayerPresenter) {
        this.presenter = longVideoPlayerPresenter;
    }

    @Override
    public void onPaused() {
        Logger.logWarnTagged("LongVideoPlayerPresenter", "onCompleted");
        this.presenter.pausePlayer();
        // With no recommendations the replay view is shown; otherwise the next-video countdown
        // starts, titled with the first recommended item.
        if (this.presenter.recommendList == null || this.presenter.recommendList.size() <= 0) {
            this.presenter.replayView.setVisibility(View.VISIBLE);
        } else {
            this.presenter.nextVideoView.setVisibility(View.VISIBLE);
            this.presenter.nextVideoView.startCountdown();
            this.presenter.nextVideoView.setTitle((this.presenter.recommendList.get(0)).getTitle());
        }
        // All three hide calls run here, unlike in the tap handler, so every open panel closes.
        this.presenter.hideRecommendView();
        this.presenter.hideShareView();
        this.presenter.hideLandInput();
    }

    @Override
    public void onSeekTo(long i) {
        this.presenter.danmakuPresenter.onProgressChanged(i);
    }

    @Override
    public void onProgress(long time) {
        // Cancels any pending hide and posts it again, so each progress callback (time is the
        // playback position) pushes the hide back by the 4000 ms the controls stay up.
        this.presenter.mainHandler.removeCallbacks(this.presenter.hideTask);
        this.presenter.mainHandler.postDelayed(this.presenter.hideTask, 4000);
    }

    @Override
    public void onBufferingStart() {
        // Barrage is cleared and resumed around buffering only when the seek bar's barrage switch
        // is on.
        if (this.presenter.barrageSeekBar.isBarrageOn()) {
            this.presenter.danmakuPresenter.clearDanmaku();
        }
    }

    @Override
    public void onBufferingEnd() {
        // A buffering end that falls inside the fast-double-click window does not resume the
        // barrage.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        if (this.presenter.barrageSeekBar.isBarrageOn()) {
            this.presenter.danmakuPresenter.resumeDanmaku();
        }
    }
}
