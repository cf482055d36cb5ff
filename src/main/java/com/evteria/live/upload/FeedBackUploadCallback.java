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
    final Attachment attachment2;
    final String ownerId;
    final String title;
    final int feedBackType;

    FeedBackUploadCallback(Attachment attachment, Attachment attachment1, int feedBackType, String ownerId, String title) {
        super(attachment);
        this.attachment2 = attachment1;
        this.feedBackType = feedBackType;
        this.ownerId = ownerId;
        this.title = title;
    }

    @Override
    public void onTaskFailure(int arg0, com.ksyun.ks3.exception.Ks3Error arg1, Header[] arg2, String arg3, Throwable arg4, StringBuffer arg5) {
        Logger.logDebugTagged("UploadTask", "onTaskFailure localPath = " + attachment2.getLocalPath());
        EventBus.getDefault().post(new LogUploader.UploadResult(9, feedBackType));
    }

    @Override
    public void onTaskSuccess(int arg0, Header[] arg1, StringBuffer arg2) {
        Logger.logDebugTagged("UploadTask", "onTaskSuccess localPath = " + attachment2.getLocalPath());
        MainThreadHandler.post(()->{
            LogUploader.notifyServerUploadResult(ownerId, title, attachment2.url, feedBackType);
        });

    }
}
