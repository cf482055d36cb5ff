/*
 * Permission callback that, once camera access is granted, launches the system camera with an
 * output file at a known location. The path is recorded in the upload view's takePhotoPath before
 * the activity starts for a result. Denial is passed on to the interface's default handling.
 */
package com.evteria.live.view;

import android.content.Intent;
import android.net.Uri;

import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;

import java.io.File;

class CameraPermissionCallback implements PermissionUtils.IPermissionCallback {
    final NoEventUploadPicture uploadPicture;

    CameraPermissionCallback(NoEventUploadPicture picture) {
        uploadPicture = picture;
    }

    @Override
    public void okProcess() {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            File picturePath = new File(StorageHelper.externalPath, "/ExampleCo/EXAMPLE_LIVE/image");

            if (!picturePath.exists()) {
                picturePath.mkdirs();
            }

            // Naming the file by the current time in milliseconds keeps each capture distinct from
            // earlier ones in the same folder.
            File picture = new File(picturePath, System.currentTimeMillis() + ".jpg");

            // Stored before the camera is launched, so the path is already set when the result
            // comes back.
            uploadPicture.takePhotoPath = picture.getAbsolutePath();
            Uri takePhotoUri = ServiceLocator.getActivityStack().getUriForFile(picture);

            intent.putExtra("output", takePhotoUri);
            uploadPicture.activity.startActivityForResult(intent, 2001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDenied(boolean dontAskAgain) {
        PermissionUtils.IPermissionCallback.super.onDenied(dontAskAgain);
    }
}
