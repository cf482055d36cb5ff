/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): what every request carries
 * (bucket, object key, method, content type, canned ACL) and abort(), which stops it.
 */
package com.ksyun.ks3.services.request;

import com.ksyun.ks3.model.HttpMethod;
import com.ksyun.ks3.model.acl.CannedAccessControlList;

public abstract class Ks3HttpRequest {
    private final String bucketname;
    private final String objectkey;
    private HttpMethod httpMethod;
    private String contentType;
    private CannedAccessControlList cannedAcl;
    private volatile boolean aborted;

    protected Ks3HttpRequest(String bucketname, String objectkey) {
        this.bucketname = bucketname;
        this.objectkey = objectkey;
    }

    public String getBucketname() {
        return bucketname;
    }

    public String getObjectkey() {
        return objectkey;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(HttpMethod httpMethod) {
        this.httpMethod = httpMethod;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public CannedAccessControlList getCannedAcl() {
        return cannedAcl;
    }

    public void setCannedAcl(CannedAccessControlList cannedAcl) {
        this.cannedAcl = cannedAcl;
    }

    /**
     * With no connection to cancel, this only sets a flag. Ks3Client checks it before each 64 KB
     * chunk it copies and when listParts starts.
     */
    public void abort() {
        aborted = true;
    }

    public boolean isAborted() {
        return aborted;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{bucket=" + bucketname + ", key=" + objectkey + ", method=" + httpMethod
                + ", contentType=" + contentType + ", acl=" + cannedAcl + "}";
    }
}
