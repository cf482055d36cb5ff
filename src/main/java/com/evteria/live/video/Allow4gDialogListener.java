/*
 * Dialog click handler that stamps the current time into BaseWatchActivity.sSessionId, stores it
 * under key_last_allow_watch_in_4g in preferences, then runs the supplied Runnable, whichever
 * button index is passed.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

import com.common.utils.PreferenceUtils;

class Allow4gDialogListener implements DialogInterface.OnClickListener {
	final ReplayActivity activity;
	final Runnable runnable;

	Allow4gDialogListener(ReplayActivity activity, Runnable runnable) {
		this.activity = activity;
		this.runnable = runnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// One millisecond value is written to both the static field and the preference, so the two
		// hold the same stamp.
		BaseWatchActivity.sSessionId = System.currentTimeMillis();
		PreferenceUtils.putLong("key_last_allow_watch_in_4g", BaseWatchActivity.sSessionId);
		this.runnable.run();
	}
}
