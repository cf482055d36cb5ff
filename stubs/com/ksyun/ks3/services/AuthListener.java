/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): AuthListener:
 * onCalculateAuth is asked to sign each request before it is sent.
 */
package com.ksyun.ks3.services;

public interface AuthListener {
    AuthResult onCalculateAuth(String httpMethod, String contentMd5, String resource, String contentType,
                               String bucketName, String acl);
}
