/*
 * Runnable that shows a loading dialog with text from the given string resource. It stores the
 * dialog in the fragment's progressDialog, where HideLoadingRunnable later finds and dismisses it.
 */
package com.evteria.live.fragment;

import com.common.log.MyLog;
import com.common.view.dialog.LoadingDialog;

/**
 * Show the loading dialog
 */
class ShowLoadingRunnable implements Runnable {
    final BindByPhoneFragment fragment;
    final int stringResId;

    ShowLoadingRunnable(BindByPhoneFragment fragment, int stringResId) {
        this.fragment = fragment;
        this.stringResId = stringResId;
    }

    public void run() {
        if (fragment.getActivity() == null || fragment.isDetached()) {
            return;
        }
        // Assigning the field replaces any earlier reference, so the hide runnable can reach only
        // the most recent dialog.
        fragment.progressDialog = LoadingDialog.show(fragment.getActivity(), null, fragment.getResources().getString(stringResId), true, true);
        MyLog.v(BindByPhoneFragment.logTag, "" + fragment.progressDialog.hashCode());
    }
}
