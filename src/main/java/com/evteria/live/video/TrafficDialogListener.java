/*
 * Dialog click handler that resumes the replay player with a log-tagged reason string and then
 * dismisses the dialog, whichever button index is passed.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

class TrafficDialogListener implements DialogInterface.OnClickListener {
	final ReplayActivity activity;

	TrafficDialogListener(ReplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.playerController.resume(activity.logTag + " showTrafficDialog onClick");
		dialog.dismiss();
	}
}
