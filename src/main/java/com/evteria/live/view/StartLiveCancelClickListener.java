/*
 * Click listener that asks the start-live dialog view to run its exit animation.
 */
package com.evteria.live.view;

import android.view.View;

class StartLiveCancelClickListener implements View.OnClickListener {
	final StartLiveDialogView dialogView;

	StartLiveCancelClickListener(StartLiveDialogView dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public void onClick(View view) {
		this.dialogView.startExitAnimation();
	}
}
