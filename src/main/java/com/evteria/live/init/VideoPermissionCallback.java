/*
 * Video counterpart of CameraPermissionCallback. It picks a timestamped .mp4 path in the same
 * fixed image directory, stores it in the picker's capturedImagePath and builds a video-capture
 * intent that writes there. Once a count event has been posted on the background executor,
 * VideoResultObserver launches the intent on the main thread. The stream is composed with the
 * activity's bindUntilEvent transformer.
 */
package com.evteria.live.init;

import android.content.Intent;
import android.provider.MediaStore;

import com.common.base.BaseActivity;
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

class VideoPermissionCallback implements PermissionUtils.IPermissionCallback {
    final PhotoPicker picker;
    final BaseActivity activity;

    VideoPermissionCallback(PhotoPicker picker, BaseActivity activity) {
        this.picker = picker;
        this.activity = activity;
    }

    @Override
    public void okProcess() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        String path = StorageHelper.externalPath + "/Xiaomi/WALI_LIVE/image";
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
        File file = new File(path, System.currentTimeMillis() + ".mp4");

        picker.capturedImagePath = file.getAbsolutePath();
        // This takes its URI from the activity stack's getUriForFile on the File, whereas the
        // photo flow calls getFileUri with the path string.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ServiceLocator.getActivityStack().getUriForFile(file));
        Observable.create((ObservableOnSubscribe<String>) e -> {
            EventPoster.postCountEvent(2);
            e.onNext("");
            e.onComplete();
        })
                .subscribeOn(Schedulers.from(MainThreadHandler.getBackgroundExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent())
                .subscribe(new VideoResultObserver(this, intent));
    }
}
