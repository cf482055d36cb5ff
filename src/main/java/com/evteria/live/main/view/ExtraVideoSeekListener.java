/*
 * Seeks the video only when the user releases the rotated seek bar, turning its fraction into a
 * millisecond position from the control view's duration.
 */
package com.evteria.live.main.view;

import com.evteria.live.video.view.RotatedSeekBar;

class ExtraVideoSeekListener implements RotatedSeekBar.OnRotatedSeekBarChangeListener {

    final ExtraVideoControlView controlView;

    ExtraVideoSeekListener(ExtraVideoControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public void onProgressChanged(RotatedSeekBar seekBar, float progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(RotatedSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(RotatedSeekBar seekBar) {
        float percent = seekBar.getPercent();
        // Fractions outside 0..1 issue no seek. Example: duration 120000 ms at 0.25 gives 30000
        // ms; the long cast drops any fraction of a millisecond.
        if (percent >= 0 && percent <= 1) {
            long ms = (long)(controlView.duration * percent);
            controlView.onSeek(ms);
        }
    }

}
