/*
 * Runnable that calls startPlayback on the given ReplayActivity each time it runs.
 */
package com.evteria.live.video;

class ReplayTaskRunnable implements Runnable {
	final ReplayActivity activity;

	ReplayTaskRunnable(ReplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startPlayback();
	}
}
