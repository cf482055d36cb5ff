/*
 * Maps a RotatedSeekBar's progress onto the radio volume, but only while the user drags, so
 * progress changes outside a drag leave the volume alone.
 */
package com.evteria.live.video.view;

class RadioMusicSeekListener implements RotatedSeekBar.RotatedSeekBarListener {
    final RadioMusicPanel panel;
    boolean dragging;

    RadioMusicSeekListener(RadioMusicPanel panel) {
        this.panel = panel;
        this.dragging = false;
    }

    @Override
    public void onProgressChanged(RotatedSeekBar seekBar, float progress, boolean fromUser) {
        if (this.dragging) {
            // A progress of 0.5 becomes volume 50.
            this.panel.radioManager.setVolume((int) (progress * 100.0F));
        }
    }

    @Override
    public void onStartTracking(RotatedSeekBar seekBar) {
        this.dragging = true;
    }

    @Override
    public void onStopTracking(RotatedSeekBar seekBar) {
        this.dragging = false;
    }
}
