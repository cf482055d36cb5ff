package com.evteria.live.video.smallvideo.player;

import android.view.View;

/**
 * Hands clicks on the play button to the seek bar's handleClick.
 */
class ReplaySeekBarClickListener implements View.OnClickListener {
    final ReplaySeekBar seekBar;

    ReplaySeekBarClickListener(ReplaySeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onClick(View v) {
        seekBar.handleClick(v);
    }
}
