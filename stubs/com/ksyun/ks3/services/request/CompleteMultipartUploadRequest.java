/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): joins the listed parts of
 * a multipart upload into the object.
 */
package com.ksyun.ks3.services.request;

import com.ksyun.ks3.model.a.ListPartsResult;
import com.ksyun.ks3.model.f;

import java.util.List;

public class CompleteMultipartUploadRequest extends Ks3HttpRequest {
    private final String uploadId;
    private final List<f> partETags;

    public CompleteMultipartUploadRequest(ListPartsResult listPartsResult) {
        super(listPartsResult.getBucket(), listPartsResult.getKey());
        this.uploadId = listPartsResult.getUploadId();
        this.partETags = listPartsResult.getParts();
    }

    public String getUploadId() {
        return uploadId;
    }

    public List<f> getPartETags() {
        return partETags;
    }
}
