/*
 * Shows RegisterByPhoneFragment's loading dialog with the given string resource as its message.
 * The dialog is stored in mLoadingDialog for DismissRegisterProgressRunnable to close. It does
 * nothing if the fragment has no activity or is detached.
 */
package com.evteria.live.fragment.account;

import com.common.log.Logger;
import com.common.view.dialog.LoadingDialog;

class ShowRegisterProgressRunnable implements Runnable {
    final RegisterByPhoneFragment fragment;
    final int messageResId;

    ShowRegisterProgressRunnable(RegisterByPhoneFragment f, int ms) {
        fragment = f;
        messageResId = ms;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null && !fragment.isDetached()) {
            fragment.mLoadingDialog = LoadingDialog.show(fragment.getActivity(), null, fragment.getResources().getString(messageResId), true, true);
            Logger.logVerboseTagged(RegisterByPhoneFragment.TAG, "" + fragment.mLoadingDialog.hashCode());
        }
    }
}
