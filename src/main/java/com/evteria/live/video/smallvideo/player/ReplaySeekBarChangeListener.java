package com.evteria.live.video.smallvideo.player;

import com.evteria.live.video.view.RotatedSeekBar;

/**
 * Hands the hot-spot seek bar's drags to the seek bar callback, with the percent turned into a
 * progress out of the bar's max (0.25 of a max of 100 gives 25).
 */
class ReplaySeekBarChangeListener implements RotatedSeekBar.OnRotatedSeekBarChangeListener {
    final ReplaySeekBar seekBar;

    ReplaySeekBarChangeListener(ReplaySeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onProgressChanged(RotatedSeekBar bar, float progress, boolean fromUser) {
        if (seekBar.seekBarCallback != null) {
            seekBar.seekBarCallback.onProgressChanged(null, (int) (progress * seekBar.getMax()), fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(RotatedSeekBar bar) {
        if (seekBar.seekBarCallback != null) {
            seekBar.seekBarCallback.onStartTrackingTouch(null);
        }
    }

    @Override
    public void onStopTrackingTouch(RotatedSeekBar bar) {
        if (seekBar.seekBarCallback != null) {
            seekBar.seekBarCallback.onStopTrackingTouch(null);
        }
    }
}
