/*
 * Base for KS3 put-object callbacks, each tied to an Attachment. Subclasses must supply success
 * and failure, while start, progress, finish and cancel do nothing by default. onSuccess with a
 * multipart result routes to onTaskSuccess, so the same callback can also report a completed
 * multipart upload.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;

import org.apache.http.Header;

/**
 * 从ks3云上传文件的回调
 */
public abstract class UploadCallback extends com.ksyun.ks3.services.a.PutObjectResponseHandler {
    private static final String TAG = "";
    private Attachment attachment;

    public UploadCallback(Attachment attachment) {
        super();
        this.attachment = attachment;
    }

    /**
     * On success the resource id is stored on the attachment; on failure it is only logged. The
     * url is returned unchanged either way.
     */
    public String handleResult(boolean result, String url, String resourceId) {
        if (result) {
            attachment.setResourceId(resourceId);
        } else {
            Logger.logDebugTagged(TAG, "upload file failed, local path = " + attachment.getLocalPath());
        }

        return url;
    }

    @Override
    public abstract void onTaskFailure(int statusCode, com.ksyun.ks3.exception.Ks3Error error, Header[] headers, String response, Throwable throwable, StringBuffer stringBuffer);

    @Override
    public abstract void onTaskSuccess(int statusCode, Header[] headers, StringBuffer stringBuffer);

    @Override
    public void onTaskStart() {
    }

    @Override
    public void onTaskProgress(double progress) {
    }

    /**
     * The multipart result itself is dropped; only the status, headers and raw body reach
     * onTaskSuccess.
     */
    public void onSuccess(int statusCode, Header[] headers, com.ksyun.ks3.model.a.CompleteMultipartUploadResult res, StringBuffer stringBuffer) {
        onTaskSuccess(statusCode, headers, stringBuffer);
    }

    @Override
    public void onTaskFinish() {
    }

    @Override
    public void onTaskCancel() {
    }
}
