/*
 * Sets the music stream volume as the rotated seek bar moves. The bar's percent times
 * AddVideoPlayerView's maxVolume, truncated, becomes the new volume index, and flags 0 show no
 * system volume UI.
 */
package com.evteria.live.view;

import android.media.AudioManager;

import com.evteria.live.video.view.RotatedSeekBar;

class VolumeSeekListener implements RotatedSeekBar.OnRotatedSeekBarChangeListener {

    final AddVideoPlayerView self;

    VolumeSeekListener(AddVideoPlayerView addVideoPlayerView) {
        this.self = addVideoPlayerView;
    }

    @Override
    public void onProgressChanged(RotatedSeekBar seekBar, float progress, boolean fromUser) {
        // With maxVolume 15 and a percent of 0.5 the index is 7.
        self.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                (int) (seekBar.getPercent() * self.maxVolume), 0);
    }

    @Override
    public void onStartTrackingTouch(RotatedSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(RotatedSeekBar seekBar) {

    }
}
