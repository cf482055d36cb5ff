/*
 * Runnable wrapper, built only through create, that hands its LiveActivity to
 * LiveActivityHandler.runDeferredTask when run.
 */
package com.evteria.live.video;

final class LiveActivityTask implements Runnable {
	private final LiveActivity activity;

	private LiveActivityTask(LiveActivity activity) {
		this.activity = activity;
	}

	static Runnable create(LiveActivity activity) {
		return new LiveActivityTask(activity);
	}

	@Override
	public void run() {
		LiveActivity.LiveActivityHandler.runDeferredTask(activity);
	}
}
