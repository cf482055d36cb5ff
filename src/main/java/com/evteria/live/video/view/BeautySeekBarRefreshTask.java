/*
 * Recomputes the seek bar's drawing rectangles and then invalidates it, so the redraw that follows
 * already uses the updated rectangles.
 */
package com.evteria.live.video.view;

class BeautySeekBarRefreshTask implements Runnable {
    final BeautySeekBar seekBar;

    BeautySeekBarRefreshTask(BeautySeekBar bar) {
        this.seekBar = bar;
    }

    @Override
    public void run() {
        this.seekBar.updateRects();
        this.seekBar.invalidate();
    }
}
