/*
 * Stand-in for the KS3 object storage SDK (not served by any registry): PartETag under the
 * obfuscated name the code uses (model.f): one uploaded part of a multipart upload, its number and
 * the MD5 of its bytes.
 */
package com.ksyun.ks3.model;

public class f {
    private final int partNumber;
    private final String eTag;
    private final long size;

    public f(int partNumber, String eTag, long size) {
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
