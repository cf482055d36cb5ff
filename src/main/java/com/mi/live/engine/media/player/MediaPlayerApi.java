package com.mi.live.engine.media.player;

/**
 * The player contract the app's video and music screens use, with listeners in the form of
 * android.media.MediaPlayer's; each listener gets the player that raised the event.
 */
public interface MediaPlayerApi {

    void prepareAsync() throws IllegalStateException;

    boolean isPlaying();

    interface OnPreparedListener {
        void onPrepared(MediaPlayerApi mp);
    }

    interface OnCompletionListener {
        void onCompletion(MediaPlayerApi mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayerApi mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayerApi mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayerApi mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnErrorListener {
        boolean onError(MediaPlayerApi mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(MediaPlayerApi mp, int what, int extra);
    }
}
