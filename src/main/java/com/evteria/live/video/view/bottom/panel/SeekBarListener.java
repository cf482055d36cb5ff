/*
 * Relays overall seek bar movement to the panel's listener, tagging each change with the mode the
 * switch selects, and delegates stop-tracking to a shared helper.
 */
package com.evteria.live.video.view.bottom.panel;

import com.evteria.live.video.view.BeautySeekBar;
import com.evteria.live.video.view.BeautySeekBarHelper;

class SeekBarListener implements BeautySeekBar.BeautySeekBarListener {
    final BeautyPanel panel;

    SeekBarListener(BeautyPanel beautyPanel) {
        panel = beautyPanel;
    }

    @Override
    public void onProgressChanged(BeautySeekBar seekBar, float progress, boolean byUser) {
        if (panel.listener != null) {
            // Fires for programmatic changes too, since byUser is ignored. An unchecked switch
            // means overall beauty, and the raw progress is converted by the bar's own toPercent.
            panel.listener.onSeekChanged(!panel.beautySwitch.isChecked(), seekBar, seekBar.toPercent(progress));
        }
    }

    @Override
    public void onStartTracking(BeautySeekBar beautySeekBar) {
    }

    @Override
    public void onStopTracking(BeautySeekBar beautySeekBar) {
        BeautySeekBarHelper.onStopTracking(this, beautySeekBar);
    }
}
