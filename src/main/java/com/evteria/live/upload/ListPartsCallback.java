/*
 * Handles the result of listing the parts already stored for a multipart upload and picks the next
 * step. A cancelled uploader aborts the list request. When resuming with a part factory, the
 * number of listed parts is given to the factory and part uploading continues. Otherwise the
 * listed parts build the request that completes the upload. Failures notify the uploader's
 * callback at most once and are traced like the completion step.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.ksyun.ks3.services.request.CompleteMultipartUploadRequest;
import com.evteria.live.statistics.CallFactorLogger;

import org.apache.http.Header;

class ListPartsCallback extends com.ksyun.ks3.services.a.ListPartsResponseHandler{
    final UploadPartsListTask task;

    ListPartsCallback(UploadPartsListTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, com.ksyun.ks3.model.a.ListPartsResult res, StringBuffer stringBuffer) {
        Logger.logInfoTagged("Ks3FileUploader", "listParts, onSuccess");
        // Cancellation is checked first, so after a cancel neither more part uploads nor the
        // completion request are started from here.
        if (task.uploader.isCancelled()) {
            task.request.abort();
        } else if (task.resumeUpload && task.partRequestFactory != null) {
            if (res.getParts() != null) {
                int hasUploadPartSize = res.getParts().size();

                // Example: if 3 parts come back, the factory receives 3 before uploadParts runs
                // with it.
                task.partRequestFactory.setHasUploadPart(hasUploadPartSize);
                Ks3FileUploader.uploadParts(task.uploader, task.partRequestFactory, task.attachment);
            }
        } else {
            // The completion request is built straight from the list result, so the parts it joins
            // are exactly the ones just listed.
            CompleteMultipartUploadRequest request = new CompleteMultipartUploadRequest(res);

            Ks3FileUploader.completeMultipartUpload(task.uploader, request, task.attachment);
        }
    }

    @Override
    public void onFailure(int statusCode, com.ksyun.ks3.exception.Ks3Error error, Header[] headers, String content, Throwable throwable, StringBuffer stringBuffer) {
        Logger.logErrorTagged("Ks3FileUploader", "onFailure, ks3Error: " + error + ", throwable: " + throwable);
        if (task.uploader.callback != null) {
            task.uploader.callback.onFailure(statusCode, headers, content != null ? content.getBytes() : null, throwable);
            // Clearing the callback keeps CompleteMultipartUploadCallback, which checks for null,
            // from notifying it a second time.
            task.uploader.callback = null;
        }

        // The trace code is the KS3 error code when present, otherwise 1.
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
