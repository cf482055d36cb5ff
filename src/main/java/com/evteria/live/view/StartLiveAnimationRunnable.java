/*
 * Runnable that starts the dialog's stored fadeOutAnimation on the dialog view itself.
 */
package com.evteria.live.view;

class StartLiveAnimationRunnable implements Runnable {
	final StartLiveDialogView dialogView;

	StartLiveAnimationRunnable(StartLiveDialogView dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public void run() {
		this.dialogView.startAnimation(this.dialogView.fadeOutAnimation);
	}
}
