package com.evteria.live.upload;

import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.ksyun.ks3.model.acl.CannedAccessControlList;
import com.ksyun.ks3.services.request.CompleteMultipartUploadRequest;
import com.ksyun.ks3.services.request.InitiateMultipartUploadRequest;
import com.ksyun.ks3.services.request.ListPartsRequest;
import com.mi.live.data.assist.Attachment;

import java.io.File;

/**
 * Uploads one attachment to KS3 under the bucket and object key the auth server gave. Files of
 * 20 MB and more go up in parts of 5 MB (initiate, parts, list, complete); smaller files go up in
 * one PUT. Progress and the result are passed to the callback, which is cleared once it has had
 * its result.
 */
public class Ks3FileUploader {
    private static final String TAG = "Ks3FileUploader";
    static final long MULTIPART_THRESHOLD = 20971520L;
    static final long PART_SIZE = 5242880L;

    final Attachment attachment;
    final String bucketName;
    final String objectKey;
    final CannedAccessControlList cannedAcl;
    // Upload type, passed back to the auth server when a request is signed again.
    final int signConfig;
    // Signature and date of the current auth; UploadAuthSigner replaces them for large files.
    String authUrl;
    String authObjectKey;
    UploadCallback callback;
    private volatile boolean cancelled;
    private com.ksyun.ks3.services.Ks3Client ks3Service;

    public Ks3FileUploader(Attachment attachment, String bucketName, String objectKey, String acl, long attId,
                           String authorization, UploadCallback callback, String date, int uploadType) {
        this.attachment = attachment;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        // Only "public-read-write" is kept as is; any other acl uploads as public-read.
        this.cannedAcl = "public-read-write".equals(acl) ? CannedAccessControlList.PublicReadWrite : CannedAccessControlList.PublicRead;
        this.authUrl = authorization;
        this.authObjectKey = date;
        this.callback = callback;
        this.signConfig = uploadType;
    }

    /**
     * Starts the upload; the result comes through the callback. Returns false when the local file
     * is missing.
     */
    public boolean upload() {
        File file = new File(attachment.getLocalPath());
        if (!file.exists()) {
            Logger.logErrorTagged(TAG, "upload, file not found: " + attachment.getLocalPath());
            return false;
        }
        com.ksyun.ks3.services.Ks3Client service = getKs3Service();
        if (file.length() >= MULTIPART_THRESHOLD) {
            new InitiateMultipartTask(this, new InitiateMultipartUploadRequest(bucketName, objectKey), attachment, service).run();
        } else {
            new SingleUploadTask(this, objectKey, attachment, service).run();
        }
        return true;
    }

    boolean isCancelled() {
        return cancelled;
    }

    synchronized com.ksyun.ks3.services.Ks3Client getKs3Service() {
        if (ks3Service == null) {
            ks3Service = new com.ksyun.ks3.services.Ks3Client(new UploadAuthSigner(this), ServiceLocator.getApplication());
        }
        return ks3Service;
    }

    /**
     * The multipart upload is open: its parts are cut from the local file and sent one by one.
     */
    static void onSliceFileResult(Ks3FileUploader uploader, com.ksyun.ks3.model.a.InitiateMultipartUploadResult response, Attachment attachment) {
        if (uploader.isCancelled()) {
            return;
        }
        UploadPartRequestFactory factory = new UploadPartRequestFactory(response.getBucket(), response.getKey(),
                response.getUploadId(), new File(attachment.getLocalPath()), PART_SIZE);
        uploadParts(uploader, factory, attachment);
    }

    /**
     * Sends the next part, or, once every part is up, lists the parts to complete the upload.
     */
    static void uploadParts(Ks3FileUploader uploader, UploadPartRequestFactory factory, Attachment attachment) {
        if (factory.hasMoreRequests()) {
            new UploadPartTask(uploader, factory, attachment).run();
        } else {
            ListPartsRequest request = new ListPartsRequest(factory.getBucketName(), factory.getObjectKey(), factory.getUploadId());
            new UploadPartsListTask(uploader, request, false, factory, attachment).run();
        }
    }

    /**
     * Called after each part has gone up.
     */
    static void continueMultipartUpload(Ks3FileUploader uploader, UploadPartRequestFactory factory, Attachment attachment) {
        uploadParts(uploader, factory, attachment);
    }

    static void completeMultipartUpload(Ks3FileUploader uploader, CompleteMultipartUploadRequest request, Attachment attachment) {
        new CompleteMultipartUploadTask(uploader, request, attachment).run();
    }

    /**
     * Records the result: on success the object key becomes the attachment's resource id. urlOrMessage is the url on success and the error message on failure.
     */
    static void handleUploadResult(Ks3FileUploader uploader, boolean success, String urlOrMessage) {
        Logger.logInfoTagged(TAG, "upload result: " + success + ", " + urlOrMessage);
        if (uploader.callback != null) {
            uploader.callback.handleResult(success, urlOrMessage, uploader.objectKey);
        }
    }

    /**
     * Key for the upload metrics: the host of the url, dots turned into underscores, or
     * "unknown".
     */
    static String getUrlKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return "unknown";
        }
        String host = Uri.parse(url).getHost();
        return TextUtils.isEmpty(host) ? "unknown" : host.replace('.', '_');
    }
}
