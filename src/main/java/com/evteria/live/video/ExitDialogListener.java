/*
 * Dialog button handler that closes the owning ReplayActivity by calling finish, whichever button
 * index is passed.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
	final ReplayActivity activity;

	ExitDialogListener(ReplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
