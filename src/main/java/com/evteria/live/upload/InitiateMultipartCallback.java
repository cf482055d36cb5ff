/*
 * Handles the reply to a multipart-upload initiation sent by InitiateMultipartTask. A success
 * hands the result and attachment to Ks3FileUploader.onSliceFileResult. A failure notifies the
 * uploader's callback, logs the error and records a call statistic under the uploadslice key for
 * the attachment URL.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.evteria.live.statistics.CallFactorLogger;

import org.apache.http.Header;

class InitiateMultipartCallback extends com.ksyun.ks3.services.a.InitiateMultipartUploadResponseHandler {
    final InitiateMultipartTask task;

    InitiateMultipartCallback(InitiateMultipartTask task) {
        this.task = task;
    }

    public void onSuccess(int statusCode, Header[] headers, com.ksyun.ks3.model.a.InitiateMultipartUploadResult response, StringBuffer raw) {
        // The result goes on with the task's uploader and attachment, and the uploader's callback
        // is neither notified nor cleared here.
        Ks3FileUploader.onSliceFileResult(this.task.uploader, response, this.task.attachment);
    }

    /**
     * Failure notifies the outer callback once and then clears it; a null responseString is passed
     * on as null bytes.
     */
    public void onFailure(int statusCode, com.ksyun.ks3.exception.Ks3Error ks3Error, Header[] headers, String responseString, Throwable throwable, StringBuffer raw) {
        if (this.task.uploader.callback != null) {
            this.task.uploader.callback.onFailure(statusCode, headers, responseString != null ? responseString.getBytes() : null, throwable);
            this.task.uploader.callback = null;
        }
        Logger.logVerboseTagged("Ks3FileUploader", "initiateMultipartUpload, onFailure: sliceFile error:" + (ks3Error != null ? ks3Error.getErrorCode() + " " + ks3Error.getErrorMessage() : "") + " " + this.task.attachment.getLocalPath());
        // The statistic carries the KS3 error code when a Ks3Error exists, and the fixed code 1
        // when the failure came without one.
        if (ks3Error != null) {
            CallFactorLogger.traceCallWithMessage(String.format("zhibo.ks3.%s.uploadslice", new Object[]{Ks3FileUploader.getUrlKey(this.task.attachment.getUrl())}), ks3Error.getErrorCode(), this.task.attachment.getUrl());
        } else {
            CallFactorLogger.traceCallWithMessage(String.format("zhibo.ks3.%s.uploadslice", new Object[]{Ks3FileUploader.getUrlKey(this.task.attachment.getUrl())}), 1, this.task.attachment.getUrl());
        }
    }
}
