package com.evteria.live.upload;

import com.ksyun.ks3.services.request.UploadPartRequest;

import java.io.File;

/**
 * Cuts a file into consecutive parts of a multipart upload and hands out one part request at a
 * time. Part numbers start at 1.
 */
class UploadPartRequestFactory {
    private final String bucketName;
    private final String objectKey;
    private final String uploadId;
    private final File file;
    private final long partSize;
    private final int partCount;
    // Parts handed out (or already on the server) so far.
    private int nextPart;
    // Bytes of the parts before the one last handed out.
    private long uploadedSize;

    UploadPartRequestFactory(String bucketName, String objectKey, String uploadId, File file, long partSize) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadId = uploadId;
        this.file = file;
        this.partSize = partSize;
        long length = file.length();
        this.partCount = (int) ((length + partSize - 1) / partSize);
    }

    String getUploadId() {
        return uploadId;
    }

    String getBucketName() {
        return bucketName;
    }

    String getObjectKey() {
        return objectKey;
    }

    boolean hasMoreRequests() {
        return nextPart < partCount;
    }

    /**
     * Parts already uploaded are skipped; the next request starts after them.
     */
    void setHasUploadPart(int uploadedParts) {
        this.nextPart = Math.min(uploadedParts, partCount);
    }

    long getUploadedSize() {
        return uploadedSize;
    }

    UploadPartRequest getNextUploadPartRequest() {
        long offset = nextPart * partSize;
        uploadedSize = offset;
        nextPart++;
        return new UploadPartRequest(bucketName, objectKey, uploadId, file, offset, nextPart, partSize);
    }
}
