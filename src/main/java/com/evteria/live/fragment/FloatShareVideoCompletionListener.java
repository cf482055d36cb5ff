/*
 * Loops the share preview: each time playback reaches the end, the completion callback starts the
 * fragment's media player again.
 */
package com.evteria.live.fragment;

import android.media.MediaPlayer;

class FloatShareVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final FloatShareFragment.VideoPlayThread playThread;

    FloatShareVideoCompletionListener(FloatShareFragment.VideoPlayThread playThread) {
        this.playThread = playThread;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.playThread.fragment.mediaPlayer.start();
    }
}
