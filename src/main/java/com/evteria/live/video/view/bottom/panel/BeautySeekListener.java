/*
 * Forwards touch-start and progress events from the main beauty slider to RotatedSeekBarHelper.
 * When the user releases the slider, it asks the owning MagicControlPanel to store and apply the
 * level, so saving happens on release rather than on every progress step.
 */
package com.evteria.live.video.view.bottom.panel;

import com.evteria.live.video.view.RotatedSeekBar;
import com.evteria.live.video.view.RotatedSeekBarHelper;

final class BeautySeekListener implements RotatedSeekBar.OnRotatedSeekBarChangeListener {

    private final MagicControlPanel panel;

    BeautySeekListener(MagicControlPanel panel) {
        this.panel = panel;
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
        panel.applyBeautyLevelFromBar(seekBar);
    }
}
