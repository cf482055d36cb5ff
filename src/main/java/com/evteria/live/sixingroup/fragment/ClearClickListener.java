/*
 * Opens a confirmation dialog for the clear button. The message depends on the scene: 1 gets the
 * vfans text and any other value gets the fans-group text. Confirming clears that scene's
 * notifications through the repository, and cancelling only dismisses the dialog.
 */
package com.evteria.live.sixingroup.fragment;

import android.view.View;

import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.repository.GroupNotificationRepository;
import com.evteria.live.main.R;

class ClearClickListener implements View.OnClickListener {
    final VFansNotifyFragment fragment;

    ClearClickListener(VFansNotifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(fragment.getActivity());
        if (fragment.scene == 1) {
            builder.setMessage(R.string.vfans_notify_clear_confirm);
        } else {
            builder.setMessage(R.string.fans_group_notify_clear_confirm);
        }
        builder.setPositiveButton(R.string.ok,
                (dialog, which) -> {
                    // The scene is read when the button is pressed, not when the listener was
                    // created.
                    GroupNotificationRepository.clearNotifications(fragment.scene);
                }
        );
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
