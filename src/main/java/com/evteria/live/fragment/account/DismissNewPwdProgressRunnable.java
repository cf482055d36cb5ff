/*
 * Closes NewPwdSettingFragment's loading dialog when run. It does nothing if the fragment has no
 * activity, is detached, or the dialog is absent or already hidden. It pairs with
 * ShowNewPwdProgressRunnable, which creates that dialog.
 */
package com.evteria.live.fragment.account;

import com.common.log.Logger;

class DismissNewPwdProgressRunnable implements Runnable {
    final NewPwdSettingFragment fragment;

    DismissNewPwdProgressRunnable(NewPwdSettingFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null && !fragment.isDetached()) {
            if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                Logger.logVerboseTagged(NewPwdSettingFragment.TAG, "" + fragment.loadingDialog.hashCode());
                fragment.loadingDialog.dismiss();
            }
        }
    }
}
