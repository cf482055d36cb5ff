/*
 * Seek bar listener for ReplayActivity. While the bar moves it shows the position under the thumb
 * against the total duration; on release it seeks the player and stamps seekStartTime, which
 * ReplayPlayerListener uses for its seek delay report. userSeeking is true only between touch
 * start and stop.
 */
package com.evteria.live.video;

import com.evteria.live.main.R;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.video.view.RotatedSeekBar;

class ReplaySeekBarListener implements RotatedSeekBar.OnRotatedSeekBarChangeListener {
	final ReplayActivity activity;

	ReplaySeekBarListener(ReplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(RotatedSeekBar seekBar, float progress, boolean fromScrollChange) {
		long total = activity.playerController.getDuration();
		float percent = seekBar.getPercent();
		float maxPercent = seekBar.getMaxPercent();
		// Only percents from 0 up to the bar's max percent update the label; e.g. a duration of
		// 200000 at 0.25 shows position 50000 against 200000.
		if (percent >= 0 && percent <= maxPercent) {
			int position = (int) (activity.playerController.getDuration() * percent);
			activity.videoTimeText.setText(TimeUtils.formatTime(position) + "/" + TimeUtils.formatTime(total));
			activity.videoTimeText.setShadowLayer(1, 1, 4, activity.getResources().getColor(R.color.color_black_trans_40));
		}

		// Scroll-driven changes push the pending 202 message back to 3000 ms from now, so only one
		// stays queued.
		if (fromScrollChange) {
			activity.uiHandler.removeMessages(202);
			activity.uiHandler.sendEmptyMessageDelayed(202, 3000);
		}
	}

	@Override
	public void onStartTrackingTouch(RotatedSeekBar seekBar) {
		activity.userSeeking = true;
	}

	@Override
	public void onStopTrackingTouch(RotatedSeekBar seekBar) {
		float percent = seekBar.getPercent();
		float maxPercent = seekBar.getMaxPercent();
		if (percent >= 0 && percent <= maxPercent) {
			int position = (int) (activity.playerController.getDuration() * percent);
			activity.playerController.seekTo(position);
			activity.seekStartTime = System.currentTimeMillis();
		}
		// playPosition is refreshed from the player even when the percent was out of range and no
		// seek was made.
		activity.playPosition = (int) activity.playerController.getCurrentPosition();
		activity.userSeeking = false;
	}
}
