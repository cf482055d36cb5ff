/*
 * Background task that prepares a photo and starts its upload. With compress set, it fills in
 * missing dimensions and size by reading only the image bounds, and it compresses attachments not
 * marked original. Then, with or without compressing, it calls UploadFileLoader with a
 * PhotoUploadCallback bound to this task. onPostExecute tells the listener false when starting the
 * upload failed.
 */
package com.evteria.live.upload;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.task.TaskListener;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.MediaTypeHelper;

import java.io.File;

final class UploadPhotoAsyncTask extends AsyncTask<Void, Void, Boolean> {
    final boolean compress;
    final Attachment attachment;
    final TaskListener callback;
    final int uploadType;

    UploadPhotoAsyncTask(boolean compress, Attachment attachment, TaskListener callback, int uploadType) {
        super();
        this.compress = compress;
        this.attachment = attachment;
        this.callback = callback;
        this.uploadType = uploadType;
    }

    @Override
    protected void onPreExecute() {
        // onComplete runs on the UI thread before any background work begins.
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if (compress) {
            // Without compress, this check is skipped and a null attachment or empty path is left
            // for startUploadFile to reject.
            if (attachment == null || TextUtils.isEmpty(attachment.getLocalPath())) {
                Logger.logVerbose("UploadTask uploadPhoto cancle att or att.localpath is empty");
                return false;
            }
            if (attachment.width == 0 || attachment.height == 0) {
                File file = new File(attachment.getLocalPath());
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // Decoding with inJustDecodeBounds fills outWidth and outHeight without loading
                // the pixels.
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), opt);
                attachment.width = opt.outWidth;
                attachment.height = opt.outHeight;
                attachment.fileSize = file.length();
                attachment.setSize((int) file.length());
            }
            if (!attachment.isOriginal) {
                try {
                    // Compression errors, OutOfMemoryError included, are logged and swallowed, so
                    // the upload still goes ahead with whatever file the attachment then points
                    // to.
                    AttachmentUtils.compressAttachment(attachment, MediaTypeHelper.getMediaType(attachment.getMimeType()), 1);
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                } catch (OutOfMemoryError e) {
                    Logger.logMiLiveThrowable(e);
                }
            }

        }
        // The upload starts on the background thread, so hashing the file and fetching the
        // authorization stay off the UI thread; the returned boolean becomes the task result.
        return UploadFileLoader.getInstance()
                .startUploadFile(
                        attachment,
                        new PhotoUploadCallback(this, attachment),
                        uploadType);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Only a false result is reported here; PhotoUploadCallback reports success.
        if (!result && callback != null) {
            callback.onResult(false);
        }
    }
}
