/*
 * Stand-in for the KS3 object storage SDK (not served by any registry):
 * CompleteMultipartUploadResult under the obfuscated name the code uses (model.a.a_2): where the
 * joined object now is.
 */
package com.ksyun.ks3.model.a;

public class a_2 {
    private final String bucket;
    private final String key;
    private final String location;

    public a_2(String bucket, String key, String location) {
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
