package com.evteria.live.feeds.fragment;

import android.content.Intent;
import android.provider.MediaStore;

import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;

import java.io.File;

/**
 * Once permission is granted, this starts the camera with a file named by the current time. The
 * path is saved in picker.takePhotoPath so the result can be read later.
 */
class TakePictureCallback implements PermissionUtils.IPermissionCallback{
    final NewSelectPictureFragment picker;
    TakePictureCallback(NewSelectPictureFragment picker) {this.picker = picker;}

    @Override
    public void okProcess() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File sPhotoDir = new File(StorageHelper.externalPath, "/ExampleVendor/EXAMPLE_APP/image");
            // The folder is created first, because the camera app writes into it directly.
            if (!sPhotoDir.exists()) {
                sPhotoDir.mkdirs();
            }

            File file = new File(sPhotoDir, System.currentTimeMillis() + ".jpg");
            picker.takePhotoPath = file.getAbsolutePath();
            Logger.logWarnTagged("NewSelectPictureFragment", "onClickTakePicButton getFileUri:" + ServiceLocator.getActivityStack().getFileUri(picker.takePhotoPath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, ServiceLocator.getActivityStack().getFileUri(picker.takePhotoPath));
            // The result comes back with request code 200.
            picker.startActivityForResult(intent, 200);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
