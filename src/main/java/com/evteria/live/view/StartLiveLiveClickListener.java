/*
 * Click handler for the live option of the start-live dialog. It makes no phone binding check. It
 * needs two things before forwarding the click to the dialog's listener and hiding the dialog:
 * DynamicLoadManager must report a successful load, and PermissionUtils must accept the storage
 * and alert window check.
 */
package com.evteria.live.view;

import android.view.View;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.init.DynamicLoadManager;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;

class StartLiveLiveClickListener implements View.OnClickListener {
	final StartLiveDialogView dialogView;

	StartLiveLiveClickListener(StartLiveDialogView dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public void onClick(View view) {
		if (!DynamicLoadManager.getInstance().isLoadSuccess()) {
			Logger.logVerboseTagged("StartLiveDialogView", "onClick live when so is not prepared");
			ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.so_is_not_prepared));
		} else if (!PermissionUtils.checkSdcardAlertWindow(view.getContext())) {
			// The permission dialog is shown from the static LiveMainActivity.sInstance, not from
			// the view's context. The click is not forwarded here, so the dialog stays open.
			PermissionUtils.requestPermissionDialog(LiveMainActivity.sInstance, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, null);
		} else {
			this.dialogView.dialogClickListener.onLiveClick();
			this.dialogView.setVisibility(8);
		}

	}
}
