/*
 * BubblePresenter for replay that passes its display and listener to the base class and declares
 * message types 331, 309 and 310 as the ones it handles.
 */
package com.evteria.live.video;

import com.evteria.live.video.presenter.BubblePresenter;
import com.evteria.live.video.streamer.BarrageDisplay;

class ReplayMessageHandler extends BubblePresenter {
	final ReplayActivity activity;

	ReplayMessageHandler(ReplayActivity activity, BarrageDisplay barrageDisplay, BubbleListener listener) {
		super(barrageDisplay, listener);
		this.activity = activity;
	}

	@Override
	public int[] getHandledTypes() {
		// A new array is built on each call, so a caller changing it cannot alter what later calls
		// return.
		return new int[]{331, 309, 310};
	}
}
