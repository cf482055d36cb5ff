/*
 * Video player for long videos that adds a centred loading spinner while buffering. It forwards
 * pause, seek, progress and buffering changes to an optional PlayerCallback. The seek bar
 * visibility rule keeps the bar on screen while the LongVideoSeekBar reports its controls as
 * visible, even when asked to hide it.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.evteria.live.video.smallvideo.player.BaseVideoPlayerView;

public class LongVideoPlayerView extends BaseVideoPlayerView {

    private LoadingView loadingView;

    private PlayerCallback callback;

    public interface PlayerCallback {
        void onPaused();

        void onSeekTo(long time);

        void onBufferingStart();

        void onProgress(long time);

        void onBufferingEnd();
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public LongVideoPlayerView(Context context) {
        this(context, null);
    }

    public LongVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Created hidden; showBuffering and hideBuffering toggle it.
        loadingView = new LoadingView(context);
        loadingView.setVisibility(GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(loadingView, params);
    }

    /**
     * Plays url; with seekToLastPlayed it goes on from the position kept when it last stopped,
     * otherwise from the start.
     */
    public void play(String url, boolean seekToLastPlayed) {
        if (seekToLastPlayed) {
            // resumePosition is set before playVideo, choosing between the kept position and 0.
            resumePosition = getResumePosition();
        } else {
            resumePosition = 0;
        }
        playVideo(url);
    }

    public void scheduleHideSeekBar() {
        // Removing any pending hide first means repeated calls restart the delay instead of
        // queueing several hides.
        handler.removeCallbacks(hideSeekBarRunnable);
        handler.postDelayed(hideSeekBarRunnable, hideDelay);
    }

    @Override
    public void pause() {
        super.pause();

        if (callback != null) {
            callback.onPaused();
        }
        // Pausing also hides the spinner, which fires onBufferingEnd after onPaused.
        hideBuffering();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);

        if (callback != null) {
            callback.onSeekTo(seekPosition);
        }
    }

    @Override
    protected void refreshSeekBar(long currentPosition) {
        super.refreshSeekBar(currentPosition);

        if (callback != null) {
            callback.onProgress(currentPosition);
        }
    }

    @Override
    protected void showBuffering() {
        loadingView.setVisibility(VISIBLE);

        if (callback != null) {
            callback.onBufferingStart();
        }
    }

    @Override
    protected void hideBuffering() {
        loadingView.setVisibility(GONE);

        if (callback != null) {
            callback.onBufferingEnd();
        }
    }

    @Override
    public void setSeekBarContainerVisible(boolean visible) {
        // When controlsEnabled is false, the bar is treated as a request to hide no matter what
        // the caller passed.
        visible = visible && controlsEnabled;

        // A pending auto-hide is cancelled so it cannot override the visibility set here.
        if (hideDelay > 0) {
            handler.removeCallbacks(hideSeekBarRunnable);
        }

        if (seekBarView != null) {
            if (visible && seekBarEnabled) {
                seekBarView.setVisibility(VISIBLE);
            } else {
                // Hiding is skipped while the seek bar reports its controls as visible. The cast
                // requires seekBarView to be a LongVideoSeekBar.
                if(!(((LongVideoSeekBar) seekBarView).isControlsVisible())) {
                    seekBarView.setVisibility(GONE);
                }
            }
        }

        // Refreshing on show makes the bar display the current position immediately rather than
        // waiting for the next progress update.
        if (visible && seekBarEnabled) {
            refreshSeekBar(getCurrentPosition());
        }
    }

}
