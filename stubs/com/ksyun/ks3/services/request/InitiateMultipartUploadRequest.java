/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): starts a multipart upload
 * of one object.
 */
package com.ksyun.ks3.services.request;

public class InitiateMultipartUploadRequest extends Ks3HttpRequest {
    public InitiateMultipartUploadRequest(String bucketname, String objectkey) {
        super(bucketname, objectkey);
    }
}
