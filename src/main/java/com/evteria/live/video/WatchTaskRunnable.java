package com.evteria.live.video;

/**
 * Runnable that calls reloadWatch on the given WatchActivity each time it runs.
 */
class WatchTaskRunnable implements Runnable {
	final WatchActivity activity;

	WatchTaskRunnable(WatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.reloadWatch();
	}
}
