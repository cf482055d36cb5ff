/*
 * Touch callbacks for ReplayActivity. Touch start and cancel show or hide the watch views, both
 * skipped when only the player is shown, and scrolling translates the views by the given
 * percentage. Touch end and single taps restart the bottom area's hide timer, and a single tap
 * also toggles the seek bar.
 */
package com.evteria.live.video;

import android.view.View;

import com.evteria.live.video.touch.TouchDelegateHelper;

class ReplayControlListener implements TouchDelegateHelper.TouchListener {
	final ReplayActivity activity;

	ReplayControlListener(ReplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTouchStart() {
		if (activity.onlyShowPlayer) {
			return;
		}
		this.activity.showWatchViews();
		// In game mode, showing the watch views is followed by hiding the barrage group in
		// portrait or, otherwise, the comment view.
		if (this.activity.roomData.isGameMode()) {
			if (this.activity.isPortrait()) {
				this.activity.gameBarrageGroup.setVisibility(View.GONE);
			} else {
				this.activity.commentView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onTouchReset() {
		this.activity.resetTranslations();
	}

	@Override
	public void onTouchCancel() {
		if (activity.onlyShowPlayer) {
			return;
		}
		this.activity.hideWatchViews();
	}

	@Override
	public void onScroll(float percentage) {
		this.activity.translateViews(percentage);
	}

	@Override
	public void onTouchEnd() {
		this.activity.bottomArea.resetHideTimer();
	}

	@Override
	public void onSingleTap() {
		this.activity.bottomArea.resetHideTimer();
		if (this.activity.seekBar.getVisibility() == View.GONE) {
			// Any pending message 202 is removed before a new one is queued, so repeated taps
			// leave only one, due 3000 ms after the latest tap.
			this.activity.uiHandler.removeMessages(202);
			this.activity.setSeekBarVisibility(View.VISIBLE);
			this.activity.uiHandler.sendEmptyMessageDelayed(202, 3000);
		} else {
			this.activity.setSeekBarVisibility(View.GONE);
		}
	}

	@Override
	public void onDoubleTap() {

	}

	@Override
	public void onTouchAbort() {
		// An abort is handled the same way as a reset, by resetting the view translations.
		onTouchReset();
	}
}
