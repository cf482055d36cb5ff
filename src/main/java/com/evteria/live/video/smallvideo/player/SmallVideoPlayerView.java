/*
 * Feed video player view that forwards lifecycle events of the base player to an optional
 * PlayerCallback. setDataSource stores the url and the realtime flag, and starts playback at once
 * only when autoPlay is set. Each forwarding override runs the base version first, then the
 * callback if one is set.
 */
package com.evteria.live.video.smallvideo.player;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;

/**
 * Feeds 视频播放控制的View
 */
public class SmallVideoPlayerView extends BaseVideoPlayerView {
    PlayerCallback callback;

    public SmallVideoPlayerView(Context context) {
        this(context, null);
    }

    public SmallVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerCallBack(PlayerCallback callBack) {
        this.callback = callBack;
    }

    /**
     * Left empty, so position changes trigger nothing in this view.
     */
    @Override
    protected void onPositionChanged(long currentPosition) {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback != null) {
            callback.onPlayResumed();
        }
    }

    /**
     * Callback pairing used here: onStart calls onPlayResumed, onPlayStarted calls onPlayPaused
     * and onStop calls onPlayCompleted. Implementers must go by this mapping, not by the method
     * names.
     */
    @Override
    public void onPlayStarted() {
        super.onPlayStarted();
        if (callback != null) {
            callback.onPlayPaused();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Deselects the play button before completion is reported.
        setPlayBtnSelected(false);
        if (callback != null) {
            callback.onPlayCompleted();
        }
    }

    @Override
    public void onPlayerError(int errorCode) {
        super.onPlayerError(errorCode);
        if (callback != null) {
            callback.onPlayError(errorCode);
        }
    }

    @Override
    public void onBuffering(int percent) {
        super.onBuffering(percent);
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onProgress(int percent) {
        super.onProgress(percent);
    }

    /**
     * Does not call the base version; it only releases mediaPlayer.
     */
    @Override
    public void releasePlayer() {
        mediaPlayer.release();
    }

    /**
     * Sets the url to play; autoPlay starts it at once, realTime marks a live stream for the
     * player rather than a recorded video.
     */
    public void setDataSource(String url, boolean autoPlay, boolean realTime) {
        // The mode is set before playVideo, so a playback started here already uses it.
        videoPlayerPresenter.setRealTimeMode(realTime);
        videoUrl = url;
        if (autoPlay) {
            playVideo(url);
        }
    }

    public interface PlayerCallback {
        void onPlayPaused();

        void onPlayResumed();

        void onPlayError(int errorCode);

        void onPlayCompleted();
    }
}
