/*
 * Handles the avatar source choice on the profile settings screen. Item 0 opens the photo picker,
 * item 1 checks storage and then camera permission with an AvatarCameraCallback, and any other
 * index is logged as an error.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.evteria.live.fragment.PhotoPickerFragment;

class AvatarSelectDialogListener implements DialogInterface.OnClickListener {
    final ProfileSettingActivity activity;

    AvatarSelectDialogListener(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                PhotoPickerFragment.openPhotoPicker(this.activity, this.activity, true, 1, true);
                break;
            case 1:
                // If the storage check fails, the permission dialog is shown and the method
                // returns without dismissing the chooser.
                if (!PermissionUtils.checkSdcardAlertWindow(this.activity)) {
                    PermissionUtils.requestPermissionDialog(this.activity, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, null);
                    return;
                }
                PermissionUtils.checkPermissionByType(this.activity, PermissionUtils.PermissionType.CAMERA, new AvatarCameraCallback(this));
                break;
            default:
                Logger.logErrorTagged(ProfileSettingActivity.TAG, "unknown avatar select type!");
                // Unknown items dismiss here and return, which skips the shared dismiss below.
                dialog.dismiss();
                return;
        }
        dialog.dismiss();
    }
}
