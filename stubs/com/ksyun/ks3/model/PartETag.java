/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): PartETag: one
 * uploaded part of a multipart upload, its number and the MD5 of its bytes.
 */
package com.ksyun.ks3.model;

public class PartETag {
    private final int partNumber;
    private final String eTag;
    private final long size;

    public PartETag(int partNumber, String eTag, long size) {
        this.partNumber = partNumber;
        this.eTag = eTag;
        this.size = size;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public String getETag() {
        return eTag;
    }

    public long getSize() {
        return size;
    }
}
