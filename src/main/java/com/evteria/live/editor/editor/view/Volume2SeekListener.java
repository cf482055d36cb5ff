package com.evteria.live.editor.editor.view;

import com.evteria.live.video.view.RotatedSeekBar;

/**
 * Reports the second volume bar only when dragging stops, doubling its value; assumes a listener
 * is set.
 */
class Volume2SeekListener implements  RotatedSeekBar.OnRotatedSeekBarChangeListener {

    final EditorMusicPanel panel;

    Volume2SeekListener(EditorMusicPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStartTracking(RotatedSeekBar RotatedSeekBar) {

    }

    @Override
    public void onStopTracking(RotatedSeekBar seekBar) {
        panel.listener.onVolume2Changed(seekBar.getPercent() * 2);
    }

    @Override
    public void onSeekChanged(RotatedSeekBar seekBar, float percent, boolean fromUser) {

    }
}
