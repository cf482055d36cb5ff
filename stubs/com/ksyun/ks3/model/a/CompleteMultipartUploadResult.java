/*
 * Stand-in for the KS3 object storage SDK (not served by any registry):
 * CompleteMultipartUploadResult: where the joined object of a multipart upload now is.
 */
package com.ksyun.ks3.model.a;

public class CompleteMultipartUploadResult {
    private final String bucket;
    private final String key;
    private final String location;

    public CompleteMultipartUploadResult(String bucket, String key, String location) {
        this.bucket = bucket;
        this.key = key;
        this.location = location;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public String getLocation() {
        return location;
    }
}
