package com.evteria.live.upload;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.task.TaskListener;

import org.apache.http.Header;

final class FeedBackResultCallback extends UploadCallback {
    final Attachment attachment3;
    final TaskListener listener;

    FeedBackResultCallback(Attachment attachment, Attachment attachment1, TaskListener listener) {
        super(attachment);
        this.attachment3 = attachment1;
        this.listener = listener;
    }

    @Override
    public void onTaskFailure(int arg0, com.ksyun.ks3.exception.Ks3Error arg1, Header[] arg2, String arg3, Throwable arg4, StringBuffer arg5) {
        Logger.logDebugTagged("UploadTask", "onTaskFailure localPath = " + attachment3.getLocalPath());
        if (listener != null) {
            listener.onResult(false, attachment3);
            CallFactorLogger.traceCall("feed_back_result", -1);
        }
    }

    @Override
    public void onTaskSuccess(int arg0, Header[] arg1, StringBuffer arg2) {
        Logger.logDebugTagged("UploadTask", "onTaskSuccess localPath = " + attachment3.getLocalPath());
        if (listener != null) {
            listener.onResult(true, attachment3);
        }
    }
}
