/*
 * Runs once camera permission is granted from the avatar chooser on the profile settings screen.
 * It builds a JPEG path under external storage, stores that path on the activity and launches the
 * system camera with request code 101, so the capture is written to that file.
 */
package com.evteria.live.activity;

import android.content.Intent;

import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;

import java.io.File;

class AvatarCameraCallback implements PermissionUtils.IPermissionCallback {
    final AvatarSelectDialogListener selectListener;

    AvatarCameraCallback(AvatarSelectDialogListener avatarSelectDialogListener) {
        this.selectListener = avatarSelectDialogListener;
    }

    public void okProcess() {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The directory is created here if missing, so the camera can write the capture.
            File file = new File(StorageHelper.externalPath, "/ExampleCorp/EXAMPLE_LIVE/image/" + System.currentTimeMillis() + ".jpg");
            File parentDir = file.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }
            // The path is saved before the launch so that the activity knows where the capture
            // lands when request 101 returns.
            this.selectListener.activity.mTakePhotoPath = file.getAbsolutePath();
            // The camera writes to the URI given under the "output" extra, which is the key of
            // MediaStore.EXTRA_OUTPUT.
            intent.putExtra("output", ServiceLocator.getActivityStack().getUriForFile(file));
            this.selectListener.activity.startActivityForResult(intent, 101);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A denial falls through to the interface's default handling.
     */
    public void onDenied(boolean forever) {
        PermissionUtils.IPermissionCallback.super.onDenied(forever);
    }
}
