/*
 * Changes the volume only when the user releases the rotated seek bar, mapping its fraction onto a
 * 0 to 100 scale for the control view.
 */
package com.evteria.live.main.view;

import com.evteria.live.video.view.RotatedSeekBar;

class ExtraVideoVolumeListener implements RotatedSeekBar.OnRotatedSeekBarChangeListener {

    final ExtraVideoControlView controlView;

    ExtraVideoVolumeListener(ExtraVideoControlView controlView) {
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
        // Fractions outside 0..1 are ignored. Example: 0.457 times 100 is 45.7, and the int cast
        // truncates it to 45; exactly 1 gives 100.
        if (percent >= 0 && percent <= 1) {
            int volume = (int)(percent * 100);
            controlView.onVolumeChanged(volume);
        }
    }

}
