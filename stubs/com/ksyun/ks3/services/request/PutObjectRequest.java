/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): uploads one file as one
 * object. The arguments are taken in the order the code passes them: object key, bucket, file.
 */
package com.ksyun.ks3.services.request;

import java.io.File;

public class PutObjectRequest extends Ks3HttpRequest {
    private final File file;

    public PutObjectRequest(String objectKey, String bucketName, File file) {
        super(bucketName, objectKey);
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
