/*
 * Runs once the camera permission is granted. It builds a JPEG path under external storage, named
 * by the current millis, and stores it as the owning WallPaperCoverManager's capturedImagePath. It
 * then starts the camera with that file's URI as output, under request code 1001, which the
 * manager's onActivityResult sends on to cropping.
 */
package com.evteria.live.init;

import android.content.Intent;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;

import java.io.File;

class CameraPermissionCallback2 implements PermissionUtils.IPermissionCallback {
    final WallPaperCoverManager owner;

    CameraPermissionCallback2(WallPaperCoverManager wallPaperCoverManager) {
        owner = wallPaperCoverManager;
    }

    @Override
    public void okProcess() {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            File myCaptureFile = new File(
                    StorageHelper.externalPath,
                    "/ExampleVendor/EXAMPLE_APP/image/" + System.currentTimeMillis() + ".jpg");
            // The directories must exist before the camera app writes the file; any exception here
            // is only printed, and the camera is not started.
            myCaptureFile.getParentFile().mkdirs();
            owner.capturedImagePath = myCaptureFile.getAbsolutePath();
            Logger.logDebugTagged("WallPaperCoverManager", "onClickTakePicButton getFileUri:" + ServiceLocator.getActivityStack().getFileUri(owner.capturedImagePath));
            intent.putExtra("output", ServiceLocator.getActivityStack().getFileUri(owner.capturedImagePath));
            owner.fragment.startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
