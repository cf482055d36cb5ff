/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): uploads one part (a slice
 * of a file) of a multipart upload; contentLength is the slice's size.
 */
package com.ksyun.ks3.services.request;

import java.io.File;

public class UploadPartRequest extends Ks3HttpRequest {
    private final String uploadId;
    private final File file;
    private final long fileOffset;
    private final int partNumber;
    public long contentLength;

    public UploadPartRequest(String bucketname, String objectkey, String uploadId, File file, long offset,
                             int partNumber, long partSize) {
        super(bucketname, objectkey);
        this.uploadId = uploadId;
        this.file = file;
        this.fileOffset = offset;
        this.partNumber = partNumber;
        this.contentLength = Math.max(0, Math.min(partSize, file.length() - offset));
    }

    public String getUploadId() {
        return uploadId;
    }

    public File getFile() {
        return file;
    }

    public long getFileOffset() {
        return fileOffset;
    }

    public int getPartNumber() {
        return partNumber;
    }
}
