/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): ListPartsResult: the
 * parts of a multipart upload uploaded so far.
 */
package com.ksyun.ks3.model.a;

import com.ksyun.ks3.model.PartETag;

import java.util.List;

public class ListPartsResult {
    private final String bucket;
    private final String key;
    private final String uploadId;
    private final List<PartETag> parts;

    public ListPartsResult(String bucket, String key, String uploadId, List<PartETag> parts) {
        this.bucket = bucket;
        this.key = key;
        this.uploadId = uploadId;
        this.parts = parts;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public String getUploadId() {
        return uploadId;
    }

    public List<PartETag> getParts() {
        return parts;
    }
}
