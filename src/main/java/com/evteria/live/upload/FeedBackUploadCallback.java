/*
 * Callback for feedback uploads. A failure posts a LogUploader.UploadResult event on the default
 * EventBus, carrying the feedback type. A success asks LogUploader, on the main thread, to notify
 * the server of the uploaded file's URL together with owner id, title and feedback type.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.utils.LogUploader;

import org.apache.http.Header;
import org.greenrobot.eventbus.EventBus;

/**
 * only for upload feedback info
 */
final class FeedBackUploadCallback extends UploadCallback {
    final Attachment attachment;
    final String ownerId;
    final String title;
    final int feedBackType;

    FeedBackUploadCallback(Attachment uploadAttachment, Attachment attachment, int feedBackType, String ownerId, String title) {
        super(uploadAttachment);
        this.attachment = attachment;
        this.feedBackType = feedBackType;
        this.ownerId = ownerId;
        this.title = title;
    }

    @Override
    public void onTaskFailure(int statusCode, com.ksyun.ks3.exception.Ks3Error error, Header[] headers, String response, Throwable throwable, StringBuffer raw) {
        Logger.logDebugTagged("UploadTask", "onTaskFailure localPath = " + attachment.getLocalPath());
        // The first argument is a fixed code, and the second identifies which feedback type
        // failed.
        EventBus.getDefault().post(new LogUploader.UploadResult(9, feedBackType));
    }

    @Override
    public void onTaskSuccess(int statusCode, Header[] headers, StringBuffer response) {
        Logger.logDebugTagged("UploadTask", "onTaskSuccess localPath = " + attachment.getLocalPath());
        // The server notification is queued through MainThreadHandler rather than run on the
        // thread that delivers this callback.
        MainThreadHandler.post(()->{
            // attachment.url is read when the posted block runs; UploadFileLoader set it from the
            // authorization response before the upload started.
            LogUploader.notifyServerUploadResult(ownerId, title, attachment.url, feedBackType);
        });

    }
}
