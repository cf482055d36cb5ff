/*
 * Reacts to player callbacks by updating the presenter's state and UI. onPrepared marks the
 * presenter prepared, shows the controls, reads the duration and applies any pending preSeekTo.
 * onCompletion pins progress at the end and stops the playing state, and errors pause playback.
 * Buffering start and end messages toggle the loading view and arm or cancel a delayed handler
 * message 100. Buffering percentages are forwarded on the event bus.
 */
package com.evteria.live.videodetail.player;

import android.os.Message;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.video.widget.PlayerEventAdapter;

import org.greenrobot.eventbus.EventBus;

class VideoPlayerEventListener extends PlayerEventAdapter {
    final DialogPresenter presenter;

    VideoPlayerEventListener(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPrepared() {
        Logger.logDebugTagged("VideoPlayerPresenterEx", " onPrepared mPreSeekTo=" + presenter.preSeekTo + " ");
        // Returns early when there is no player, the player does not report prepared, or playback
        // has already completed.
        if (presenter.player == null || !presenter.player.isPrepared() || presenter.completed) {
            return;
        }
        EventBus.getDefault().post(new EventClass.MultiValueEvent(false, 5));
        presenter.hideLoading();
        presenter.prepared = true;
        presenter.setControlsVisible(true);
        // Progress restarts from zero for the newly prepared stream.
        presenter.playedTime = 0;
        presenter.duration = presenter.player.getDuration();
        // apply a seek position requested before the player was ready
        if (presenter.preSeekTo > 0) {
            presenter.player.seekTo(presenter.preSeekTo);
            // Cleared so a later prepare does not seek again.
            presenter.preSeekTo = 0;
        }

    }


    @Override
    public void onCompletion() {
        Logger.logVerboseTagged("VideoPlayerPresenterEx", " onCompletion");
        // Prevents handling completion twice; the completed flag also makes onPrepared return
        // early.
        if (presenter.completed) {
            return;
        }
        presenter.completed = true;
        presenter.playedTime = presenter.duration;
        if (presenter.seekBar != null) {
            presenter.seekBar.updateProgress(presenter.playedTime, presenter.duration, true);
        }
        presenter.setPlayingState(false);
        EventBus.getDefault().post(new EventClass.MultiValueEvent(false, 3));
        presenter.onPlayCompleted();
    }

    @Override
    public void onError(int what) {
        Logger.logDebugTagged("VideoPlayerPresenterEx", " onError " + what);
        presenter.pause();
    }

    @Override
    public void onInfo(int what) {
        Logger.logInfo("VideoPlayerPresenterEx onInfo int " + what);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message is also logged through onInfo before it is dispatched.
        onInfo(msg.what);
        switch (msg.what) {
            case 701:
                Logger.logVerboseTagged("VideoPlayerPresenterEx", "MEDIA_INFO_BUFFERING_START");
                if (presenter.loadingView != null) {
                    // The isBuffering check keeps showLoading from running again when a start
                    // arrives while already buffering.
                    if (!presenter.loadingView.isBuffering()) {
                        presenter.showLoading();
                    }
                    presenter.loadingView.setBuffering(true);
                }
                // Restarts a 3000 ms delayed message 100; removing first leaves only one pending.
                presenter.handler.removeMessages(100);
                presenter.handler.sendEmptyMessageDelayed(100, 3000);
                break;
            case 702:
                Logger.logVerboseTagged("VideoPlayerPresenterEx", "MEDIA_INFO_BUFFERING_END");
                if (presenter.loadingView != null) {
                    if (presenter.loadingView.isBuffering()) {
                        presenter.hideLoading();
                    }
                    presenter.loadingView.setBuffering(false);
                }
                // Buffering ended, so the pending delayed message is cancelled.
                presenter.handler.removeMessages(100);
                break;
        }
        Logger.logDebugTagged("VideoPlayerPresenterEx", " onInfo " + msg.toString());
    }

    @Override
    public void onBufferingUpdate(int percent) {
        EventBus.getDefault().post(new EventClass.BufferingPercentEvent(percent));
    }
}
