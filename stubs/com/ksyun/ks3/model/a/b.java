/*
 * Stand-in for the KS3 object storage SDK (not served by any registry):
 * InitiateMultipartUploadResult under the obfuscated name the code uses (model.a.b): the upload id
 * of a started multipart upload.
 */
package com.ksyun.ks3.model.a;

public class b {
    private final String bucket;
    private final String key;
    private final String uploadId;

    public b(String bucket, String key, String uploadId) {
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
