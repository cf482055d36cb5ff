/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): the canned ACL an object
 * is stored with, and the x-kss-acl header value it is sent as.
 */
package com.ksyun.ks3.model.acl;

public enum CannedAccessControlList {
    Private("private"),
    PublicRead("public-read"),
    PublicReadWrite("public-read-write");

    private final String headerValue;

    CannedAccessControlList(String headerValue) {
        this.headerValue = headerValue;
    }

    @Override
    public String toString() {
        return headerValue;
    }
}
