/*
 * Runnable that fills in a prepared multipart-initiation request with the uploader's canned ACL,
 * POST and the attachment's MIME type. It then sends the request through the KS3 client, and
 * InitiateMultipartCallback handles the reply.
 */
package com.evteria.live.upload;

import com.ksyun.ks3.model.HttpMethod;
import com.ksyun.ks3.services.request.InitiateMultipartUploadRequest;
import com.mi.live.data.assist.Attachment;

class InitiateMultipartTask implements Runnable {
    final Ks3FileUploader uploader;
    final InitiateMultipartUploadRequest request;
    final Attachment attachment;
    final com.ksyun.ks3.services.Ks3Client ks3Service;

    InitiateMultipartTask(Ks3FileUploader uploader, InitiateMultipartUploadRequest request, Attachment attachment, com.ksyun.ks3.services.Ks3Client ks3Service) {
        this.uploader = uploader;
        this.request = request;
        this.attachment = attachment;
        this.ks3Service = ks3Service;
    }

    public void run() {
        // These setters overwrite any ACL, method or content type the caller already put on the
        // request.
        this.request.setCannedAcl(this.uploader.cannedAcl);
        this.request.setHttpMethod(HttpMethod.POST);
        this.request.setContentType(this.attachment.getMimeType());
        System.currentTimeMillis();
        this.ks3Service.initiateMultipartUpload(this.request, new InitiateMultipartCallback(this));
    }
}
