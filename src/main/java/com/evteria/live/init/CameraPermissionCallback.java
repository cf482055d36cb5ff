/*
 * Runs once the camera permission check hands over control. It picks a timestamped .jpg path in a
 * fixed image directory under external storage and stores that path on the picker. It then builds
 * an image-capture intent that writes to that path. A count event is posted on the background
 * executor, and after that CameraResultObserver launches the intent on the main thread. The stream
 * is composed with the activity's bindUntilEvent transformer.
 */
package com.evteria.live.init;

import android.content.Intent;
import android.provider.MediaStore;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;
import com.evteria.live.eventbus.EventPoster;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

class CameraPermissionCallback implements PermissionUtils.IPermissionCallback {
    final PhotoPicker picker;
    final BaseActivity activity;

    CameraPermissionCallback(PhotoPicker picker, BaseActivity activity) {
        this.picker = picker;
        this.activity = activity;
    }

    @Override
    public void okProcess() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String path = StorageHelper.externalPath + "/Xiaomi/WALI_LIVE/image";
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
        // Naming the file by the current milliseconds gives each capture its own file, such as the
        // current millis followed by .jpg.
        File mCameraFile = new File(path, System.currentTimeMillis() + ".jpg");
        // This must be set before the camera starts, because PhotoPicker.onActivityResult reads it
        // for request 1001 to crop, upload or report the photo.
        picker.capturedImagePath = mCameraFile.getAbsolutePath();
        Logger.logVerboseTagged(PhotoPicker.TAG, "onClickTakePicButton getFileUri:" + ServiceLocator.getActivityStack().getFileUri(picker.capturedImagePath));

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ServiceLocator.getActivityStack().getFileUri(picker.capturedImagePath));

        Observable.create((ObservableOnSubscribe<String>) e -> {
            EventPoster.postCountEvent(2);
            e.onNext("");
            e.onComplete();
        })
                .subscribeOn(Schedulers.from(MainThreadHandler.getBackgroundExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent())
                .subscribe(new CameraResultObserver(this, cameraIntent));
    }
}
