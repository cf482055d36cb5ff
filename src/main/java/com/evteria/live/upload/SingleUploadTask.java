/*
 * Runnable that builds a PUT request for the attachment's whole local file, using the given object
 * key and the uploader's bucket. It applies the uploader's canned ACL and the attachment's MIME
 * type, then sends the request through the KS3 client, and SingleUploadCallback handles its
 * events.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.ksyun.ks3.model.HttpMethod;
import com.ksyun.ks3.services.request.PutObjectRequest;
import com.mi.live.data.assist.Attachment;

import java.io.File;

class SingleUploadTask implements Runnable {
    final Ks3FileUploader uploader;
    final String objectKey;
    final Attachment attachment;
    final com.ksyun.ks3.services.Ks3Client ks3Service;

    SingleUploadTask(Ks3FileUploader uploader, String objectKey, Attachment attachment, com.ksyun.ks3.services.Ks3Client ks3Service) {
        this.uploader = uploader;
        this.objectKey = objectKey;
        this.attachment = attachment;
        this.ks3Service = ks3Service;
    }

    public void run() {
        // The constructor takes the object key first, then the bucket name, then the file opened
        // from the attachment's local path.
        PutObjectRequest request = new PutObjectRequest(this.objectKey, this.uploader.bucketName, new File(this.attachment.getLocalPath()));
        request.setCannedAcl(this.uploader.cannedAcl);
        request.setHttpMethod(HttpMethod.PUT);
        request.setContentType(this.attachment.getMimeType());
        Logger.logVerboseTagged("Ks3FileUploader", "doSingleUpload, upload att.getMimeType() = " + this.attachment.getMimeType());
        this.ks3Service.putObject(request, new SingleUploadCallback(this, request));
    }
}
