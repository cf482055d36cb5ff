/*
 * Relays the events of a single PUT upload to the uploader's callback and aborts the request when
 * the uploader reports cancellation. Success and failure each pass the outcome to
 * Ks3FileUploader.handleUploadResult and record a call statistic under the uploadfile key. They
 * then notify the callback and clear it, so it hears only one outcome. Start, cancel and progress
 * events leave the callback in place.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.ksyun.ks3.services.request.PutObjectRequest;
import com.evteria.live.statistics.CallFactorLogger;

import org.apache.http.Header;

class SingleUploadCallback extends com.ksyun.ks3.services.a.PutObjectResponseHandler {
    final SingleUploadTask task;
    final PutObjectRequest request;

    SingleUploadCallback(SingleUploadTask task, PutObjectRequest putObjectRequest) {
        this.task = task;
        this.request = putObjectRequest;
    }

    public void onTaskStart() {
        Logger.logInfoTagged("Ks3FileUploader", "doSingleUpload, onTaskStart");
        if (this.task.uploader.callback != null) {
            this.task.uploader.callback.onTaskStart();
        }
    }

    public void onTaskFinish() {
    }

    public void onTaskCancel() {
        Logger.logInfoTagged("Ks3FileUploader", "doSingleUpload, onTaskCancel");
        if (this.task.uploader.callback != null) {
            this.task.uploader.callback.onTaskCancel();
        }
    }

    public void onTaskSuccess(int statusCode, Header[] httpHeaders, StringBuffer rsp) {
        // A success that arrives after cancellation aborts the request and returns, so it produces
        // no result, log, callback or statistic.
        if (this.task.uploader.isCancelled()) {
            this.request.abort();
            return;
        }
        // On success the result carries the attachment URL, while a failure passes the error
        // message in the same argument.
        Ks3FileUploader.handleUploadResult(this.task.uploader, true, this.task.attachment.getUrl());
        Logger.logVerboseTagged("Ks3FileUploader", "doSingleUpload, Upload file success, att url is " + this.task.attachment.getUrl());
        if (this.task.uploader.callback != null) {
            this.task.uploader.callback.onTaskSuccess(statusCode, httpHeaders, rsp);
            this.task.uploader.callback = null;
        }
        // Code 0 marks success and is recorded after the callback has been notified and cleared.
        CallFactorLogger.traceCall(String.format("zhibo.ks3.%s.uploadfile", new Object[]{Ks3FileUploader.getUrlKey(this.task.attachment.getUrl())}), 0);
    }

    public void onTaskFailure(int statusCode, com.ksyun.ks3.exception.Ks3Error ks3Error, Header[] httpHeaders, String errorMessage, Throwable throwable, StringBuffer rsp) {
        Logger.logInfoTagged("Ks3FileUploader", "doSingleUpload, onTaskFailure " + (throwable != null ? throwable.getMessage() : "") + rsp);
        if (this.task.uploader.isCancelled()) {
            this.request.abort();
            return;
        }
        // The statistic takes the KS3 error code when a Ks3Error exists, otherwise code 1.
        if (ks3Error != null) {
            CallFactorLogger.traceCallWithMessage(String.format("zhibo.ks3.%s.uploadfile", new Object[]{Ks3FileUploader.getUrlKey(this.task.attachment.getUrl())}), ks3Error.getErrorCode(), this.task.attachment.getUrl());
        } else {
            CallFactorLogger.traceCallWithMessage(String.format("zhibo.ks3.%s.uploadfile", new Object[]{Ks3FileUploader.getUrlKey(this.task.attachment.getUrl())}), 1, this.task.attachment.getUrl());
        }
        Ks3FileUploader.handleUploadResult(this.task.uploader, false, errorMessage);
        if (this.task.uploader.callback != null) {
            this.task.uploader.callback.onTaskFailure(statusCode, ks3Error, httpHeaders, errorMessage, throwable, rsp);
            this.task.uploader.callback = null;
        }
    }

    /**
     * Progress is passed on unchanged, but once the upload is cancelled each progress event aborts
     * the request instead.
     */
    public void onTaskProgress(double progress) {
        if (this.task.uploader.isCancelled()) {
            this.request.abort();
        } else if (this.task.uploader.callback != null) {
            this.task.uploader.callback.onTaskProgress(progress);
        }
    }
}
