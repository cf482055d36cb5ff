/*
 * Handles the entry chosen in a notice's action list dialog. If the camera permission check passes
 * and the first entry is chosen, it opens a confirm dialog. Its OK button revokes a notice that
 * has not expired, or deletes one that has, through the list fragment's presenter, and then posts
 * the matching revoke or delete event on the EventBus. Its cancel button only dismisses it.
 * Without the permission, a permission request dialog is shown instead.
 */
package com.evteria.live.fornotice.fragment;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;

class FornoticeActionDialogListener implements DialogInterface.OnClickListener {

    final FornoticeItemActionListener listener;
    final boolean hasExpired;
    final FornoticeItem item;

    FornoticeActionDialogListener(FornoticeItemActionListener listener,
                                  boolean hasExpired, FornoticeItem item) {
        this.listener = listener;
        this.hasExpired = hasExpired;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The camera permission gate applies before any choice, so without it no revoke or delete
        // confirmation can open.
        if (PermissionUtils.checkCamera(ServiceLocator.getApplication())) {
            switch (which) {
                // Only index 0 does anything, and hasExpired, set by the caller that also chose
                // the item array, decides whether it means revoke or delete.
                case 0:
                    if (!hasExpired) {
                        DialogUtils.createDialog(listener.fragment.getActivity(),
                                listener.fragment.getContext().getString(R.string.fornotice_revoke_hint), "",
                                R.string.ok, R.string.cancel, (dialog1, which1) -> {
                                    listener.fragment.presenter.revokeFornotice(item);
                                    EventBus.getDefault().post(new EventClass.FornoticeRevokeEvent(item));
                                }, (dialog1, which1) -> {
                                    if (dialog1 != null) {
                                        dialog1.dismiss();
                                    }
                                });
                    } else {
                        DialogUtils.createDialog(listener.fragment.getActivity(),
                                listener.fragment.getContext().getString(R.string.fornotice_delete), "",
                                R.string.ok, R.string.cancel, (dialog1, which1) -> {
                                    listener.fragment.presenter.deleteFornotice(item);
                                    EventBus.getDefault().post(new EventClass.FornoticeDeleteEvent(item));
                                }, (dialog1, which1) -> {
                                    if (dialog1 != null) {
                                        dialog1.dismiss();
                                    }
                                });
                    }
                    break;
                // Any other index logs an error, dismisses the dialog and returns early, so the
                // dismiss at the end does not run a second time.
                default:
                    Logger.logErrorTagged(listener.fragment.TAG, "unknown!");
                    dialog.dismiss();
                    return;
            }
        } else {
            PermissionUtils.requestPermissionDialog(listener.fragment.getActivity(), PermissionUtils.PermissionType.CAMERA, null);
        }
        // The action list closes here, after a confirm dialog has opened or a permission request
        // has been shown.
        dialog.dismiss();
    }
}
