/*
 * Dismisses the password screen's progress dialog when run. This happens only if the fragment
 * still has an activity, is not detached, and the dialog exists and is showing. The dialog's hash
 * is logged so it can be matched with the one logged when it was shown.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;

class ProgressDialogDismissRunnable implements Runnable {

    final PasswordSettingFragment owner;

    ProgressDialogDismissRunnable(PasswordSettingFragment passwordsettingfragment) {
        owner = passwordsettingfragment;
    }

    @Override
    public void run() {
        if (owner.getActivity() != null && !owner.isDetached() && owner.progressDialog != null && owner.progressDialog.isShowing()) {
            Logger.logWarnTagged(PasswordSettingFragment.TAG, (new StringBuilder()).append(owner.progressDialog.hashCode()).toString());
            owner.progressDialog.dismiss();
        }
    }
}
