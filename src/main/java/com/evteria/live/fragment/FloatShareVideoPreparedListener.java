/*
 * Once the video is prepared, this hides the placeholder background (8 is View.GONE) and stops its
 * animation and the loading animation. It then starts playback, so the video takes the
 * placeholder's place.
 */
package com.evteria.live.fragment;

import android.media.MediaPlayer;

class FloatShareVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final FloatShareFragment.VideoPlayThread playThread;

    FloatShareVideoPreparedListener(FloatShareFragment.VideoPlayThread playThread) {
        this.playThread = playThread;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.playThread.fragment.videoBackground.setVisibility(8);
        this.playThread.fragment.videoBackground.clearAnimation();
        this.playThread.fragment.loadingAnimation.cancel();
        this.playThread.fragment.mediaPlayer.start();
    }
}
