/*
 * Runnable that asks the uploader's KS3 service to list the parts already stored for a multipart
 * upload, with a ListPartsCallback holding this task. resumeUpload and partRequestFactory let the
 * callback decide between continuing part uploads and completing the upload from the listed parts.
 */
package com.evteria.live.upload;

import com.ksyun.ks3.services.request.ListPartsRequest;
import com.mi.live.data.assist.Attachment;

class UploadPartsListTask implements Runnable {
    final Ks3FileUploader uploader;
    final ListPartsRequest request;
    final boolean resumeUpload;
    final UploadPartRequestFactory partRequestFactory;
    final Attachment attachment;

    UploadPartsListTask(Ks3FileUploader uploader, ListPartsRequest request, boolean resumeUpload,
                        UploadPartRequestFactory partRequestFactory, Attachment attachment) {
        super();
        this.uploader = uploader;
        this.request = request;
        this.resumeUpload = resumeUpload;
        this.partRequestFactory = partRequestFactory;
        this.attachment = attachment;
    }

    @Override
    public void run() {
        uploader.getKs3Service().listParts(request, new ListPartsCallback(this));
    }
}
