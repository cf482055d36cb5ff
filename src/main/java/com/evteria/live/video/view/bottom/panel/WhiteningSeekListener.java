/*
 * Forwards touch-start and progress events from the whitening slider to RotatedSeekBarHelper. On
 * release, the owning MagicControlPanel logs the level, sends it to the editor as a whole number
 * and saves the raw fraction, so saving happens once per release.
 */
package com.evteria.live.video.view.bottom.panel;

import com.evteria.live.video.view.RotatedSeekBar;
import com.evteria.live.video.view.RotatedSeekBarHelper;

final class WhiteningSeekListener implements RotatedSeekBar.OnRotatedSeekBarChangeListener {

    private final MagicControlPanel panel;

    WhiteningSeekListener(MagicControlPanel panel) {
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
        panel.applyWhiteningLevel(seekBar);
    }
}
