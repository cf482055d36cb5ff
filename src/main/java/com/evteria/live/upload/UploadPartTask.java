/*
 * Runnable that takes the next part request from the shared UploadPartRequestFactory and sets the
 * uploader's canned ACL, PUT and the attachment's MIME type. It then sends the request through the
 * uploader's KS3 client, and UploadPartCallback handles the reply.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.ksyun.ks3.model.HttpMethod;
import com.ksyun.ks3.services.request.UploadPartRequest;
import com.mi.live.data.assist.Attachment;

class UploadPartTask implements Runnable {
    final Ks3FileUploader uploader;
    final UploadPartRequestFactory partRequestFactory;
    final Attachment attachment;

    UploadPartTask(Ks3FileUploader uploader, UploadPartRequestFactory partRequestFactory, Attachment attachment) {
        this.uploader = uploader;
        this.partRequestFactory = partRequestFactory;
        this.attachment = attachment;
    }

    public void run() {
        // The client is read from the uploader each time the task runs instead of being kept on
        // the task.
        com.ksyun.ks3.services.Ks3Client ks3Service = this.uploader.getKs3Service();
        UploadPartRequest request = this.partRequestFactory.getNextUploadPartRequest();
        request.setCannedAcl(this.uploader.cannedAcl);
        request.setHttpMethod(HttpMethod.PUT);
        request.setContentType(this.attachment.getMimeType());
        Logger.logVerboseTagged("Ks3FileUploader", "uploadpart, request: " + request.toString());
        // The callback receives this task and request, so it can reach the same factory for
        // progress totals and for continuing the upload.
        ks3Service.uploadPart(request, new UploadPartCallback(this, request));
    }
}
