/*
 * Runnable that sends a prepared complete-multipart request through the uploader's KS3 service,
 * with a CompleteMultipartUploadCallback that holds this task so the callback can reach the
 * uploader and the attachment.
 */
package com.evteria.live.upload;

import com.ksyun.ks3.services.request.CompleteMultipartUploadRequest;
import com.mi.live.data.assist.Attachment;

class CompleteMultipartUploadTask implements Runnable {
    final Ks3FileUploader uploader;
    final CompleteMultipartUploadRequest request;
    final Attachment attachment;

    CompleteMultipartUploadTask(Ks3FileUploader uploader, CompleteMultipartUploadRequest request, Attachment attachment) {
        this.uploader = uploader;
        this.request = request;
        this.attachment = attachment;
    }

    @Override
    public void run() {
        uploader.getKs3Service().completeMultipartUpload(request, new CompleteMultipartUploadCallback(this));
    }
}
