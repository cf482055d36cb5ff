/*
 * Runs after an upload succeeds. Off the main thread it decodes the attachment's local file into a
 * Drawable and deletes the picker's temporary capture and crop files. On the main thread it hides
 * the host's progress dialog and passes the attachment and drawable to whichever picker listeners
 * are set.
 */
package com.evteria.live.init;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.base.BaseAppActivity;

import java.io.File;

class LoadPhotoTask extends AsyncTask<Object, Void, Drawable> {
    final PhotoPicker.PhotoUploadCallback uploadCallback;

    LoadPhotoTask(PhotoPicker.PhotoUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    /**
     * Deleting comes after decoding because the local path can be the capture or crop temp file
     * itself. If that file is already gone, the result is null and the temp files are still
     * deleted.
     */
    protected Drawable doInBackground(Object... params) {
        Drawable drawable = null;
        File file = new File(uploadCallback.satt.getLocalPath());
        if (file.exists()) {
            // 若本地原图存在，则加载原图文件
            drawable = AccountInfo.decodeDrawable(file);
        } else {
            Logger.logVerbose(PhotoPicker.TAG + " doInBackground file not exits");
        }
        uploadCallback.picker.deleteTempFiles();
        return drawable;
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        deliverResult(drawable);
    }

    /**
     * The result listener is called directly, while the state listener is posted to the main
     * handler. Both are skipped when the main handler is null, and a null drawable is still
     * delivered.
     */
    protected void deliverResult(Drawable drawable) {
        if (uploadCallback.picker.fragment != null && uploadCallback.picker.fragment.getActivity() != null) {
            ((BaseAppActivity) uploadCallback.picker.fragment.getActivity()).hideProgress();
        } else if (uploadCallback.picker.activity != null) {
            uploadCallback.picker.activity.hideProgress();
        }
        if (uploadCallback.picker.resultCallback != null) {
            if (MainThreadHandler.getMainHandler() != null) {
                uploadCallback.picker.resultCallback.onImageReady(uploadCallback.satt, drawable);
            }
        }

        if (uploadCallback.picker.stateCallback != null) {
            if (MainThreadHandler.getMainHandler() != null) {
                MainThreadHandler.getMainHandler().post(() -> uploadCallback.picker.stateCallback.onImageLoaded(uploadCallback.satt, drawable));
            }
        }
    }
}
