/*
 * Handles the events of one part sent by UploadPartTask. Progress is turned from a fraction of
 * this part into a percentage of the whole file. A successful part lets
 * Ks3FileUploader.continueMultipartUpload carry on with the same part factory. A failure notifies
 * the uploader's callback and records a statistic under the slicefile key.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.ksyun.ks3.services.request.UploadPartRequest;
import com.evteria.live.statistics.CallFactorLogger;

import org.apache.http.Header;

class UploadPartCallback extends com.ksyun.ks3.services.a.UploadPartResponseHandler {
    double progress = 0.0d;
    final UploadPartTask task;
    final UploadPartRequest request;

    UploadPartCallback(UploadPartTask task, UploadPartRequest uploadPartRequest) {
        this.task = task;
        this.request = uploadPartRequest;
    }

    public void onTaskProgress(double fractionCompleted) {
        if (this.task.uploader.isCancelled()) {
            this.request.abort();
            return;
        }
        // Bytes sent are this part's share of its content length plus what the factory reports as
        // already uploaded. For example, 50 of a 1,000,000-byte part with 4,000,000 bytes done
        // gives 4,500,000.
        long uploadTxSize = ((long) ((fractionCompleted / 100.0d) * this.request.contentLength)) + this.task.partRequestFactory.getUploadedSize();
        // The sum is divided by the file's length and scaled to a percentage, so 4,500,000 of a
        // 9,000,000-byte file reports 50.0. A file whose length is 0 reports -1.
        this.progress = this.request.getFile().length() > 0 ? ((1.0d * uploadTxSize) / this.request.getFile().length()) * 100.0d : -1.0d;
        if (this.task.uploader.callback != null) {
            this.task.uploader.callback.onTaskProgress(this.progress);
        }
    }

    public void onSuccess(int statusCode, Header[] headers, com.ksyun.ks3.model.PartETag response, StringBuffer raw) {
        Logger.logInfoTagged("Ks3FileUploader", "uploadPart, onSuccess");
        if (this.task.uploader.isCancelled()) {
            this.request.abort();
            return;
        }
        // Cancellation is checked first, so a cancelled upload does not go past the part that just
        // finished.
        Ks3FileUploader.continueMultipartUpload(this.task.uploader, this.task.partRequestFactory, this.task.attachment);
        CallFactorLogger.traceCall(String.format("zhibo.ks3.%s.slicefile", new Object[]{Ks3FileUploader.getUrlKey(this.task.attachment.getUrl())}), 0);
    }

    /**
     * Part failure has no cancellation check; a null responseString is passed on as null bytes, and
     * the callback fires once and is then cleared.
     */
    public void onFailure(int statusCode, com.ksyun.ks3.exception.Ks3Error ks3Error, Header[] headers, String responseString, Throwable throwable, StringBuffer rsp) {
        Logger.logErrorTagged("Ks3FileUploader", "onSuccess, onFailure, ks3Error: " + (ks3Error != null ? ks3Error.getErrorMessage() : ""));
        if (this.task.uploader.callback != null) {
            this.task.uploader.callback.onFailure(statusCode, headers, responseString != null ? responseString.getBytes() : null, throwable);
            this.task.uploader.callback = null;
        }
        if (ks3Error != null) {
            // The error code is recorded when a Ks3Error exists, otherwise code 1.
            CallFactorLogger.traceCallWithMessage(String.format("zhibo.ks3.%s.slicefile", new Object[]{Ks3FileUploader.getUrlKey(this.task.attachment.getUrl())}), ks3Error.getErrorCode(), this.task.attachment.getUrl());
        } else {
            CallFactorLogger.traceCallWithMessage(String.format("zhibo.ks3.%s.slicefile", new Object[]{Ks3FileUploader.getUrlKey(this.task.attachment.getUrl())}), 1, this.task.attachment.getUrl());
        }
    }
}
