/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): joins the listed parts of
 * a multipart upload into the object.
 */
package com.ksyun.ks3.services.request;

import com.ksyun.ks3.model.a.ListPartsResult;
import com.ksyun.ks3.model.PartETag;

import java.util.List;

public class CompleteMultipartUploadRequest extends Ks3HttpRequest {
    private final String uploadId;
    private final List<PartETag> partETags;

    public CompleteMultipartUploadRequest(ListPartsResult listPartsResult) {
        super(listPartsResult.getBucket(), listPartsResult.getKey());
        this.uploadId = listPartsResult.getUploadId();
        this.partETags = listPartsResult.getParts();
    }

    public String getUploadId() {
        return uploadId;
    }

    public List<PartETag> getPartETags() {
        return partETags;
    }
}
