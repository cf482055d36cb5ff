/*
 * Closes RegisterByPhoneFragment's mLoadingDialog when run. It is skipped if the fragment has no
 * activity, is detached, or the dialog is missing or not showing. ShowRegisterProgressRunnable
 * creates the dialog.
 */
package com.evteria.live.fragment.account;

import com.common.log.Logger;

class DismissRegisterProgressRunnable implements Runnable {
    final RegisterByPhoneFragment fragment;

    DismissRegisterProgressRunnable(RegisterByPhoneFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null && !fragment.isDetached()) {
            if (fragment.mLoadingDialog != null && fragment.mLoadingDialog.isShowing()) {
                // Logs the same hash code the show step logged, so each show and dismiss can be
                // matched in the log.
                Logger.logVerboseTagged(RegisterByPhoneFragment.TAG, "" + fragment.mLoadingDialog.hashCode());
                fragment.mLoadingDialog.dismiss();
            }
        }
    }
}
