/*
 * Handles the mode-switch click in InputPanneView, gating first on the user's phone-binding state.
 * A bind state of 0 opens the bind-phone dialog, and a state of 2 shows the real-name block toast.
 * Only otherwise does it toggle the panel's mode between 0 and 1.
 */
package com.evteria.live.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;

class PhoneBindClickListener implements View.OnClickListener {

    final InputPanneView self;

    PhoneBindClickListener(InputPanneView inputPanneView) {
        this.self = inputPanneView;
    }

    @Override
    public void onClick(View v) {
        BindPhoneInfo phoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
        // Also needs a non-null context, because the context is cast to FragmentActivity to get
        // the fragment manager for the dialog.
        if (phoneInfo != null && phoneInfo.hasIsBind() && phoneInfo.isBind.intValue() == 0 && self.getContext() != null) {
            BindPhoneNumberDialog.showDialog(((FragmentActivity) self.getContext()).getSupportFragmentManager());
            return;
        }

        if (phoneInfo != null && phoneInfo.hasIsBind() && phoneInfo.isBind.intValue() == 2) {
            ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
            return;
        }

        // Switching from 0 to 1 is refused with a toast while voiceForbidden is set; the pending
        // runnable, if any, runs only after the mode has changed.
        if (self.mode == 0) {
            if (self.voiceForbidden) {
                ServiceLocator.getToastUtil().showToast(R.string.live_avoid_voice);
                return;
            }
            self.setMode(1);
            if (self.pendingRunnable != null) {
                self.pendingRunnable.run();
            }
        } else if (self.mode == 1) {
            // Mode values other than 0 and 1 fall through unchanged.
            self.setMode(0);
        }
    }
}
