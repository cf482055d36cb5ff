/*
 * Handles the KS3 response to the request that joins uploaded parts into one object. On either
 * outcome it reports to Ks3FileUploader.handleUploadResult, notifies the uploader's shared
 * callback at most once, and records a trace under a key built from the attachment URL.
 */
package com.evteria.live.upload;

import com.evteria.live.statistics.CallFactorLogger;

import org.apache.http.Header;

class CompleteMultipartUploadCallback extends com.ksyun.ks3.services.a.CompleteMultipartUploadResponseHandler{
    final CompleteMultipartUploadTask task;

    CompleteMultipartUploadCallback(CompleteMultipartUploadTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, com.ksyun.ks3.model.a.CompleteMultipartUploadResult res, StringBuffer stringBuffer){
        // On success the attachment URL is passed as the result; the failure path passes the
        // response body in its place.
        Ks3FileUploader.handleUploadResult(task.uploader, true, task.attachment.getUrl());
        if (task.uploader.callback != null) {
            task.uploader.callback.onSuccess(statusCode, headers, res, stringBuffer);
            // Clearing the shared callback after one use means any later handler that checks it
            // for null, as this one and ListPartsCallback do, will not notify it again.
            task.uploader.callback = null;
        }

        // Success is traced with code 0; failures below use the KS3 error code, or 1 when no error
        // object was delivered.
        CallFactorLogger.traceCall(
                String.format("zhibo.ks3.%s.uploadslice", Ks3FileUploader.getUrlKey(task.attachment.getUrl())),
                0);
    }

    @Override
    public void onFailure(int statusCode, com.ksyun.ks3.exception.Ks3Error error, Header[] headers, String content, Throwable throwable, StringBuffer stringBuffer){
        Ks3FileUploader.handleUploadResult(task.uploader, false, content);
        if (task.uploader.callback != null) {
            // A null body stays null; otherwise it is turned into bytes with the platform default
            // charset.
            task.uploader.callback.onFailure(statusCode, headers, content != null ? content.getBytes() : null, throwable);
            task.uploader.callback = null;
        }

        if (error != null) {
            CallFactorLogger.traceCallWithMessage(
                    String.format("zhibo.ks3.%s.uploadslice", Ks3FileUploader.getUrlKey(task.attachment.getUrl())),
                    error.getErrorCode(), task.attachment.getUrl());
        } else {
            CallFactorLogger.traceCallWithMessage(
                    String.format("zhibo.ks3.%s.uploadslice", Ks3FileUploader.getUrlKey(task.attachment.getUrl())),
                    1, task.attachment.getUrl());
        }

    }
}
