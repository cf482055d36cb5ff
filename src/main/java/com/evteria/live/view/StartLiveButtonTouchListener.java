/*
 * Touch listener that scales the touched view up when it is pressed (action 0) and back down when
 * it is released or cancelled (actions 1 and 3).
 */
package com.evteria.live.view;

import android.view.MotionEvent;
import android.view.View;

class StartLiveButtonTouchListener implements View.OnTouchListener {
	final StartLiveDialogView dialogView;

	StartLiveButtonTouchListener(StartLiveDialogView dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
			case 0:
				view.startAnimation(this.dialogView.pressScaleUpAnimation);
				// Each branch returns false, so the touch effect does not block the button's click
				// listener.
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
