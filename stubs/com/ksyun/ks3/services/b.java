/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): AuthListener under the
 * obfuscated name the code uses (services.b): asked to sign each request before it is sent.
 */
package com.ksyun.ks3.services;

public interface b {
    AuthResult a(String httpMethod, String contentMd5, String resource, String contentType, String bucketName, String acl);
}
