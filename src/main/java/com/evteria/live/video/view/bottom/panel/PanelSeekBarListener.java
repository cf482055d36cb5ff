/*
 * Reports the beauty level to MagicControlPanel's listener once the user lets go of the seek bar;
 * changes made during the drag are not reported.
 */
package com.evteria.live.video.view.bottom.panel;

import android.widget.SeekBar;

class PanelSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MagicControlPanel panel;

    PanelSeekBarListener(MagicControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int level, boolean user) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.panel.listener != null) {
            // Progress is scaled by 100, so a progress of 3 is sent as 300; nothing is sent while
            // the listener is null.
            this.panel.listener.onBeautyLevelChanged(seekBar.getProgress() * 100);
        }
    }
}
