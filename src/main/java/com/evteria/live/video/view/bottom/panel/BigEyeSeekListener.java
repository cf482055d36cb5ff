/*
 * Stateless listener for the big-eye slider, shared as the single INSTANCE. Start and progress
 * events go to RotatedSeekBarHelper. On release, the static MagicControlPanel.applyBigEyeLevel
 * sends the slider fraction to the editor as a whole number and saves the raw fraction.
 */
package com.evteria.live.video.view.bottom.panel;

import com.evteria.live.video.view.RotatedSeekBar;
import com.evteria.live.video.view.RotatedSeekBarHelper;

final class BigEyeSeekListener implements RotatedSeekBar.OnRotatedSeekBarChangeListener {

    static final RotatedSeekBar.OnRotatedSeekBarChangeListener INSTANCE = new BigEyeSeekListener();

    private BigEyeSeekListener() {
    }

    @Override
    public void onStartTrackingTouch(RotatedSeekBar seekBar) {
        RotatedSeekBarHelper.notifyTrackingStarted(this, seekBar);
    }

    @Override
    public void onProgressChanged(RotatedSeekBar seekBar, float progress, boolean fromUser) {
        RotatedSeekBarHelper.notifyProgressChanged(this, seekBar,
                progress, fromUser);
    }

    @Override
    public void onStopTrackingTouch(RotatedSeekBar seekBar) {
        MagicControlPanel.applyBigEyeLevel(seekBar);
    }
}
