/*
 * Static entry points for uploads. Photo uploads run in an UploadPhotoAsyncTask passed to
 * AsyncTaskUtils.executeSerial, optionally compressing first. Feedback uploads call
 * UploadFileLoader directly on the caller's thread, using the attachment's authType as the upload
 * type, with either a server-notifying callback or a listener-based one.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.task.TaskListener;
import com.evteria.live.utils.AsyncTaskUtils;

public class UploadTask {
    public static void uploadPhoto(Attachment attachment, int uploadType, TaskListener callback) {
        // This overload never compresses.
        uploadPhotoAsync(attachment, uploadType, callback, false);
    }

    public static void uploadPhoto(Attachment attachment, int uploadType, TaskListener callback,
                                   boolean compress) {
        uploadPhotoAsync(attachment, uploadType, callback, compress);
    }

    public static void uploadPhotoAsync(Attachment attachment, int uploadType, final TaskListener callback,
                                        final boolean compress) {
        // A null attachment returns silently, and the listener is never called.
        if (attachment == null) {
            Logger.logDebugTagged("UploadTask", "upload photo fail,attachment is null");
            return;
        }

        Logger.logDebugTagged("UploadTask", "uploadPhoto start localPath = " + attachment.getLocalPath());
        UploadPhotoAsyncTask task = new UploadPhotoAsyncTask(compress, attachment, callback, uploadType);
        AsyncTaskUtils.executeSerial(task);
    }

    /**
     * 上传Feedback过来的文件
     */

    public static void uploadFeedBackWithText(Attachment attachment, String ownerId, String title, int feedBackType) {
        Logger.logDebugTagged("UploadTask", "uploadFeedBack start localPath = " + attachment.getLocalPath());
        // Everything runs on the caller's thread, the file hashing and authorization fetch
        // included; the same attachment serves as both the upload and the reported attachment.
        UploadFileLoader.getInstance().startUploadFile(attachment, new FeedBackUploadCallback(attachment, attachment, feedBackType, ownerId, title), attachment.authType);
    }

    public static void uploadFeedBack(Attachment attachment, TaskListener listener) {
        Logger.logDebugTagged("UploadTask", "uploadFeedBack start localPath = " + attachment.getLocalPath());
        // The listener receives this same attachment with true or false once the upload finishes
        // or fails.
        UploadFileLoader.getInstance().startUploadFile(attachment, new FeedBackResultCallback(attachment, attachment, listener), attachment.authType);
    }
}
