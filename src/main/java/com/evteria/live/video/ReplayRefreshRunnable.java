/*
 * Runnable that refreshes the progress UI of the ReplayActivity held by a ProgressTickTask.
 */
package com.evteria.live.video;

class ReplayRefreshRunnable implements Runnable {
	final ReplayActivity.ProgressTickTask task;

	ReplayRefreshRunnable(ReplayActivity.ProgressTickTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		this.task.activity.updateProgressUi();
	}
}
