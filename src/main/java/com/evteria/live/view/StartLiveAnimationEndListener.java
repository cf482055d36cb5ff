/*
 * Animation listener for the start-live dialog. When the animation ends, it hides the dialog
 * (visibility 8). It then clears the cancel button and parent backgrounds and the compound
 * drawables of the live, video, radio and feed buttons. Start and repeat callbacks do nothing.
 */
package com.evteria.live.view;

import android.view.animation.Animation;

class StartLiveAnimationEndListener implements Animation.AnimationListener {
	final StartLiveDialogView dialogView;

	StartLiveAnimationEndListener(StartLiveDialogView dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.dialogView.setVisibility(8);
		// Setting these to null means the hidden dialog no longer holds references to its button
		// and background images.
		this.dialogView.cancelButton.setBackground(null);
		this.dialogView.liveButton.setCompoundDrawables(null, null, null, null);
		this.dialogView.videoButton.setCompoundDrawables(null, null, null, null);
		this.dialogView.radioButton.setCompoundDrawables(null, null, null, null);
		this.dialogView.feedButton.setCompoundDrawables(null, null, null, null);
		this.dialogView.parentView.setBackground(null);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
