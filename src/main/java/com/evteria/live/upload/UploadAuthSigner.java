/*
 * Signs KS3 requests. For an attachment at or above Ks3FileUploader.MULTIPART_THRESHOLD it fetches
 * a new auth from UploadAuthFetcher and caches it on the uploader with its object key. Every call
 * returns whatever auth and key the uploader currently holds.
 */
package com.evteria.live.upload;

import android.text.TextUtils;

import com.common.log.Logger;

class UploadAuthSigner implements com.ksyun.ks3.services.AuthListener {
    final Ks3FileUploader uploader;

    UploadAuthSigner(Ks3FileUploader uploader) {
        this.uploader = uploader;
    }

    public com.ksyun.ks3.services.AuthResult onCalculateAuth(String method, String md5, String filePath, String mimeType, String bucketName, String aclAuth) {
        // Files of 20 MB and more fetch a fresh auth for the request
        if (this.uploader.attachment.getFileSize() >= Ks3FileUploader.MULTIPART_THRESHOLD) {
            String acl = "";
            try {
                if (!TextUtils.isEmpty(aclAuth) && aclAuth.contains("x-kss-acl")) {
                    // Order matters because "public-read-write" also contains "public-read". That
                    // value maps to private, plain public-read is kept, and any other ACL becomes
                    // private.
                    acl = aclAuth.contains("public-read-write") ? "private" : aclAuth.contains("public-read") ? "public-read" : "private";
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }
            // Null arguments are passed as empty strings.
            String auth = UploadAuthFetcher.getUploadAuth(this.uploader.attachment.getAttId(), bucketName == null ? "" : bucketName, filePath == null ? "" : filePath, method == null ? "" : method, mimeType == null ? "" : mimeType, md5 == null ? "" : md5, acl, this.uploader.signConfig);
            // An empty auth leaves the earlier cached values in place, so the previous signature
            // is returned.
            if (!TextUtils.isEmpty(auth)) {
                this.uploader.authUrl = auth;
                this.uploader.authObjectKey = filePath;
            }
        }
        return new com.ksyun.ks3.services.AuthResult(this.uploader.authUrl, this.uploader.authObjectKey);
    }
}
