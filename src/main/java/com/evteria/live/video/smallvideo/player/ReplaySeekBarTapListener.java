package com.evteria.live.video.smallvideo.player;

import android.view.View;

/**
 * Hands taps on the full screen button to the seek bar's handleClick.
 */
class ReplaySeekBarTapListener implements View.OnClickListener {
    final ReplaySeekBar seekBar;

    ReplaySeekBarTapListener(ReplaySeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onClick(View v) {
        seekBar.handleClick(v);
    }
}
