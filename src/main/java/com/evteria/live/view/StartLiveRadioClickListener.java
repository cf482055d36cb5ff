/*
 * Click handler for the radio option of the start-live dialog. No phone binding check is made
 * here. The click goes to the dialog's listener, and the dialog is hidden, only when
 * DynamicLoadManager reports a successful load; otherwise the handler logs and shows a
 * not-prepared toast.
 */
package com.evteria.live.view;

import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.init.DynamicLoadManager;
import com.evteria.live.main.R;

class StartLiveRadioClickListener implements View.OnClickListener {
	final StartLiveDialogView dialogView;

	StartLiveRadioClickListener(StartLiveDialogView dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public void onClick(View view) {
		if (!DynamicLoadManager.getInstance().isLoadSuccess()) {
			Logger.logVerboseTagged("StartLiveDialogView", "onClick Radio when so is not prepared");
			ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.so_is_not_prepared));
		} else {
			this.dialogView.dialogClickListener.onRadioClick();
			this.dialogView.setVisibility(8);
		}

	}
}
