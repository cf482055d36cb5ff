/*
 * Click listener with an empty handler, so clicks on the view it is set on cause no action.
 */
package com.evteria.live.view;

import android.view.View;

class StartLiveNoopClickListener implements View.OnClickListener {
	final StartLiveDialogView dialogView;

	StartLiveNoopClickListener(StartLiveDialogView dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public void onClick(View view) {
	}
}
