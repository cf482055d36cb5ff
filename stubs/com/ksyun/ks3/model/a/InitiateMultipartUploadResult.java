/*
 * Stand-in for the KS3 object storage SDK (not served by any registry):
 * InitiateMultipartUploadResult: the upload id of a started multipart upload.
 */
package com.ksyun.ks3.model.a;

public class InitiateMultipartUploadResult {
    private final String bucket;
    private final String key;
    private final String uploadId;

    public InitiateMultipartUploadResult(String bucket, String key, String uploadId) {
        this.bucket = bucket;
        this.key = key;
        this.uploadId = uploadId;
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
}
