/*
 * Relays the outcome and progress of an UploadPhotoAsyncTask's upload to that task's TaskListener.
 * It keeps the last whole percent per attachment id in StatusCache, so progress events are posted
 * only when that percent rises.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.init.StatusCache;

import org.apache.http.Header;
import org.greenrobot.eventbus.EventBus;

class PhotoUploadCallback extends UploadCallback {
    final UploadPhotoAsyncTask task;

    PhotoUploadCallback(UploadPhotoAsyncTask task, Attachment attachment) {
        super(attachment);
        this.task = task;
    }

    @Override
    public void onTaskFailure(int statusCode, com.ksyun.ks3.exception.Ks3Error error, Header[] headers, String response,
                              Throwable throwable, StringBuffer raw) {
        Logger.logDebugTagged("UploadTask", "onTaskFailure localPath = " + task.attachment.getLocalPath());
        if (task.callback != null) {
            task.callback.onResult(false);
        }
        // Removing the cached percent means a later upload of the same attId is not compared
        // against this attempt's progress.
        StatusCache.removeStatus(task.attachment.attId);
    }

    @Override
    public void onTaskSuccess(int statusCode, Header[] headers, StringBuffer response) {
        Logger.logDebugTagged("UploadTask", "onTaskSuccess localPath = " + task.attachment.getLocalPath() + response);
        if (task.callback != null) {
            // The listener gets both the plain result and the overload that also carries the
            // uploaded URL.
            task.callback.onResult(true);
            task.callback.onResult(true, task.attachment.getUrl());
        }
    }

    @Override
    public void onTaskProgress(double progress) {
        Logger.logWarnTagged("UploadTask","onTaskProgress =" + progress);
        super.onTaskProgress(progress);
        // The cast truncates: 42.7 gives 42, so a later 42.9 posts nothing, while 43.1 posts.
        int percent = (int) progress;
        // only post when the whole-percent progress has advanced
        if (percent > StatusCache.getStatus(task.attachment.attId)) {
            StatusCache.putStatus(task.attachment.attId, percent);
            EventBus.getDefault().post(new EventClass.MultiTypeEvent(task.attachment.attId,progress));
        }
        // Only listeners that are FeedsReleaseManager.UploadProgressCallback receive every raw
        // progress value, without the percent filter.
        if(task.callback!=null && task.callback instanceof FeedsReleaseManager.UploadProgressCallback){
            ((FeedsReleaseManager.UploadProgressCallback)task.callback).onProgress(progress);
        }
    }
}
