/*
 * Sends the volume2 bar's value to the listener only on finger-up, as twice the bar percent (40
 * becomes 80). Start and progress events are ignored.
 */
package com.evteria.live.editor.editor.view;

import com.evteria.live.video.view.RotatedSeekBar;

class Volume2SeekListener implements  RotatedSeekBar.OnRotatedSeekBarChangeListener {

    final EditorMusicPanel panel;

    Volume2SeekListener(EditorMusicPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStartTrackingTouch(RotatedSeekBar RotatedSeekBar) {

    }

    @Override
    public void onStopTrackingTouch(RotatedSeekBar seekBar) {
        // The listener must be set; it is called without a null check.
        panel.listener.onVolume2Changed(seekBar.getPercent() * 2);
    }

    @Override
    public void onProgressChanged(RotatedSeekBar seekBar, float percent, boolean fromUser) {

    }
}
