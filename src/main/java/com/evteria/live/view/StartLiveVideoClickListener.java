/*
 * Click handler for the video option of the start-live dialog, with the same gates as the feed
 * option. An unbound phone (isBind 0) opens the bind-phone dialog when a context exists. Bind
 * state 2 shows the real_name_block_phone toast. Only after those checks pass and
 * DynamicLoadManager reports success does the dialog's listener get onVideoClick and the dialog
 * hide itself. Otherwise the handler logs and toasts.
 */
package com.evteria.live.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.init.DynamicLoadManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;

class StartLiveVideoClickListener implements View.OnClickListener {
	final StartLiveDialogView dialogView;

	StartLiveVideoClickListener(StartLiveDialogView dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public void onClick(View view) {
		BindPhoneInfo phoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
		if (phoneInfo != null) {
			if (phoneInfo.hasIsBind() && phoneInfo.isBind.intValue() == 0 && this.dialogView.getContext() != null) {
				// The dialog view's context is cast to FragmentActivity, so the handler needs an
				// activity of that kind to find a fragment manager.
				BindPhoneNumberDialog.showDialog(((FragmentActivity) this.dialogView.getContext()).getSupportFragmentManager());
				return;
			}

			// Bind state 2 stops the click. A missing field or any other value falls through to
			// the load check.
			if (phoneInfo.hasIsBind() && phoneInfo.isBind.intValue() == 2) {
				ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
				return;
			}
		}
		if (!DynamicLoadManager.getInstance().isLoadSuccess()) {
			Logger.logVerboseTagged("StartLiveDialogView", "onClick Video when so is not prepared");
			ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.so_is_not_prepared));
		} else {
			this.dialogView.dialogClickListener.onVideoClick();
			this.dialogView.setVisibility(8);
		}

	}
}
