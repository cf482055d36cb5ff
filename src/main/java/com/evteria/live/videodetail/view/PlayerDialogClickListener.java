/*
 * Forwards a dialog button press to the player view's controller as a confirmation, then dismisses
 * the dialog whichever button was pressed.
 */
package com.evteria.live.videodetail.view;

import android.content.DialogInterface;

class PlayerDialogClickListener implements DialogInterface.OnClickListener {
	final VideoDetailPlayerView view;

	PlayerDialogClickListener(VideoDetailPlayerView view) {
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		view.controller.onDialogConfirm();
		dialog.dismiss();
	}
}
