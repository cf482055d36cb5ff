/*
 * Shows a loading dialog on the password screen, with the given string resource as its message,
 * and stores it in the fragment's progressDialog. ProgressDialogDismissRunnable later finds the
 * dialog there. Nothing is shown once the fragment has lost its activity or is detached, and a
 * later run replaces the stored reference.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.LoadingDialog;

class ProgressDialogShowRunnable implements Runnable {

    final PasswordSettingFragment owner;
    final int messageResId;

    ProgressDialogShowRunnable(PasswordSettingFragment passwordsettingfragment, int i) {
        owner = passwordsettingfragment;
        messageResId = i;
    }

    @Override
    public void run() {
        if (owner.getActivity() != null && !owner.isDetached()) {
            owner.progressDialog = LoadingDialog.show(owner.getActivity(), null, ServiceLocator.getApplication().getResources().getString(messageResId), true, true);
            Logger.logWarnTagged(PasswordSettingFragment.TAG, (new StringBuilder()).append(owner.progressDialog.hashCode()).toString());
        }
    }
}
