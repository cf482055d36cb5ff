/*
 * Runnable that dismisses the fragment's loading dialog, logging its hash code, when the fragment
 * is still usable and the dialog is showing.
 */
package com.evteria.live.fragment;

import com.common.log.MyLog;

/**
 * Hide the loading dialog
 */
class HideLoadingRunnable implements Runnable {
    final BindByPhoneFragment fragment;

    HideLoadingRunnable(BindByPhoneFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        // Stops once the fragment has no activity or is detached, so no dialog is touched after
        // teardown.
        if (fragment.getActivity() == null || fragment.isDetached()) {
            return;
        }
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            MyLog.v(BindByPhoneFragment.logTag, "" + fragment.progressDialog.hashCode());
            fragment.progressDialog.dismiss();
        }
    }
}
