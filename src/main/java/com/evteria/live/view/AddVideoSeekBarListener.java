package com.evteria.live.view;

import com.evteria.live.utils.TimeUtils;
import com.evteria.live.video.view.RotatedSeekBar;

/**
 * Maps a drag on the video seek bar to a playback position. Only changes made by the user move
 * the video; progress set from updateProgress is ignored.
 */
class AddVideoSeekBarListener implements RotatedSeekBar.OnRotatedSeekBarChangeListener {

    final AddVideoPlayerView self;

    AddVideoSeekBarListener(AddVideoPlayerView addVideoPlayerView) {
        this.self = addVideoPlayerView;
    }

    @Override
    public void onProgressChanged(RotatedSeekBar seekBar, float progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        int position = (int) (seekBar.getPercent() * self.videoView.getDuration());
        self.videoView.seekTo(position);
        self.curTimeTv.setText(TimeUtils.formatTime(position));
    }

    @Override
    public void onStartTrackingTouch(RotatedSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(RotatedSeekBar seekBar) {

    }
}
