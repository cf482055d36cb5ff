/*
 * Handles a granted camera permission on the large-avatar screen. It ensures the image directory
 * exists, names the capture after the current millisecond time, records that path on the activity
 * and starts the system camera for request 101. The same path becomes the output URI, so the
 * camera writes exactly where takePhotoPath points.
 */
package com.evteria.live.activity;

import android.content.Intent;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;

import java.io.File;

class AvatarCameraPermissionCallback implements PermissionUtils.IPermissionCallback {
    final LookupBigAvatarActivity activity;

    AvatarCameraPermissionCallback(LookupBigAvatarActivity activity) {
        this.activity = activity;
    }

    public void okProcess() {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            File targetDir = new File(StorageHelper.externalPath, "/ExampleCorp/EXAMPLE_LIVE/image");
            if (!targetDir.exists()) {
                // mkdirs makes the missing parents too, so the camera can write the picture there.
                targetDir.mkdirs();
            }
            // The millisecond name gives each capture its own file, unless two captures are taken
            // in the same millisecond.
            File file = new File(targetDir, System.currentTimeMillis() + ".jpg");
            this.activity.takePhotoPath = file.getAbsolutePath();
            // getFileUri is called twice with the same path, once for this log and once for the
            // intent.
            Logger.logVerboseTagged("LookupBigAvatarActivity", "onClickTakePicButton getFileUri:" + ServiceLocator.getActivityStack().getFileUri(this.activity.takePhotoPath));
            intent.putExtra("output", ServiceLocator.getActivityStack().getFileUri(this.activity.takePhotoPath));
            this.activity.startActivityForResult(intent, 101);
        } catch (Exception e) {
            // Exceptions are only printed, so the activity gets no camera result.
            e.printStackTrace();
        }
    }

    public void onDenied(boolean forever) {
        PermissionUtils.IPermissionCallback.super.onDenied(forever);
    }
}
