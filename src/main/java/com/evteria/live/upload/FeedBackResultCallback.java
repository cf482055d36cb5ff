/*
 * Upload callback that tells a TaskListener whether the upload succeeded and hands back the
 * attachment given here; the UploadTask call sites pass the uploaded attachment itself.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.task.TaskListener;

import org.apache.http.Header;

final class FeedBackResultCallback extends UploadCallback {
    final Attachment attachment;
    final TaskListener listener;

    FeedBackResultCallback(Attachment uploadAttachment, Attachment attachment, TaskListener listener) {
        // uploadAttachment goes to the base class; attachment is the one logged and reported to
        // the listener.
        super(uploadAttachment);
        this.attachment = attachment;
        this.listener = listener;
    }

    @Override
    public void onTaskFailure(int statusCode, com.ksyun.ks3.exception.Ks3Error error, Header[] headers, String response, Throwable throwable, StringBuffer raw) {
        Logger.logDebugTagged("UploadTask", "onTaskFailure localPath = " + attachment.getLocalPath());
        // With no listener, nothing is reported and no trace is written; only failures are traced,
        // with code -1.
        if (listener != null) {
            listener.onResult(false, attachment);
            CallFactorLogger.traceCall("feed_back_result", -1);
        }
    }

    @Override
    public void onTaskSuccess(int statusCode, Header[] headers, StringBuffer response) {
        Logger.logDebugTagged("UploadTask", "onTaskSuccess localPath = " + attachment.getLocalPath());
        if (listener != null) {
            listener.onResult(true, attachment);
        }
    }
}
