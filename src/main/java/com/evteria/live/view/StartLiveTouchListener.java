/*
 * Touch listener that plays the dialog's press scale-up animation when a touch goes down (0). It
 * plays the scale-down animation when the touch goes up (1) or is cancelled (3).
 */
package com.evteria.live.view;

import android.view.MotionEvent;
import android.view.View;

class StartLiveTouchListener implements View.OnTouchListener {
	final StartLiveDialogView dialogView;

	StartLiveTouchListener(StartLiveDialogView dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
			case 0:
				view.startAnimation(this.dialogView.pressScaleUpAnimation);
				// False is returned for every action, so the touch stays unconsumed and click
				// handling proceeds.
				return false;
			case 1:
			case 3:
				view.startAnimation(this.dialogView.pressScaleDownAnimation);
				return false;
			default:
				return false;
		}
	}
}
