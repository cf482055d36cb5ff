/*
 * Kick callback for LiveActivity: being kicked finishes the activity, while a dismissed notice
 * does nothing.
 */
package com.evteria.live.video;

import com.evteria.live.video.presenter.ViewerKickHandler;

class LiveCloseListener implements ViewerKickHandler.Callback {
	final LiveActivity activity;

	LiveCloseListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onKicked() {
		activity.finish();
	}

	@Override
	public void onDismissed() {

	}
}
