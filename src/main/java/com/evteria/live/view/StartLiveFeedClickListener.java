/*
 * Click handler for the feed option of the start-live dialog. It first checks the current user's
 * phone binding. A bind state of 0 opens the bind-phone dialog, provided the dialog view has a
 * context, and a bind state of 2 shows the real_name_block_phone toast; both stop the click.
 * Otherwise, if DynamicLoadManager reports a successful load, the click goes to the dialog's
 * listener and the dialog is hidden (visibility 8). If the load has not succeeded, the handler
 * logs and shows a not-prepared toast.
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

class StartLiveFeedClickListener implements View.OnClickListener {
	final StartLiveDialogView dialogView;

	StartLiveFeedClickListener(StartLiveDialogView dialogView) {
		this.dialogView = dialogView;
	}

	@Override
	public void onClick(View view) {
		BindPhoneInfo phoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
		// A null phone info, a missing isBind field, or any other bind value skips both checks and
		// goes straight to the load check.
		if (phoneInfo != null) {
			if (phoneInfo.hasIsBind() && phoneInfo.isBind.intValue() == 0 && this.dialogView.getContext() != null) {
				// The context is cast to FragmentActivity to reach its fragment manager, so the
				// dialog must sit inside one.
				BindPhoneNumberDialog.showDialog(((FragmentActivity) this.dialogView.getContext()).getSupportFragmentManager());
				return;
			}

			if (phoneInfo.hasIsBind() && phoneInfo.isBind.intValue() == 2) {
				ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
				return;
			}
		}
		if (!DynamicLoadManager.getInstance().isLoadSuccess()) {
			Logger.logVerboseTagged("StartLiveDialogView", "onClick feed when so is not prepared");
			ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.so_is_not_prepared));
		} else {
			this.dialogView.dialogClickListener.onFeedClick();
			this.dialogView.setVisibility(8);
		}

	}
}
