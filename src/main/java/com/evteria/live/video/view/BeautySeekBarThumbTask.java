/*
 * Moves the seek bar's thumb to a given progress on the UI thread and requests a redraw.
 */
package com.evteria.live.video.view;

class BeautySeekBarThumbTask implements Runnable {
    final BeautySeekBar seekBar;
    final float progress;

    BeautySeekBarThumbTask(BeautySeekBar seekBar, float progress) {
        this.seekBar = seekBar;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The bar width is scaled by progress, and half the thumb size is added as an offset:
        // width 200, progress 0.5 and thumb 20 give dotX 110.
        this.seekBar.dotX = this.seekBar.barWidth * this.progress + this.seekBar.thumbSize / 2.0F;
        this.seekBar.invalidate();
    }
}
