/*
 * Bubble listener for ReplayActivity that moves to the end screen on every bubble update, ignoring
 * all three progress values.
 */
package com.evteria.live.video;

import com.evteria.live.video.presenter.BubblePresenter;

class ReplayProgressListener implements BubblePresenter.BubbleListener {
	final ReplayActivity activity;

	ReplayProgressListener(ReplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBubbleUpdate(long l, long curProgress, long totalProgress) {
		activity.enterEndLive();
	}
}
