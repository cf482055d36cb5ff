/*
 * Carries the storage details for one uploaded file (bucket, object key, URL, ACL, and optional
 * upload and download URLs and domains) as an immutable protobuf message on the Wire runtime.
 * Instances come from the Builder, from newBuilder copies, or from FileInfoAdapter.decode, which
 * reads tagged fields into a Builder. Encoding walks the same eight tags in order and then appends
 * the preserved unknown fields. Builder.build checks nothing, so any field may be null, including
 * those labeled REQUIRED; the get methods map null to an empty-string default and the has methods
 * report presence. toByteArray and parseFrom wrap the shared ADAPTER for byte-array round trips.
 */
package com.evteria.live.proto.AuthUploadFile;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 上传文件信息
 */
public final class FileInfo extends Message<FileInfo, FileInfo.Builder> {
    /**
     * Shared codec used by the constructor's super call, toByteArray and parseFrom;
     * FileInfoAdapter has no fields, so one instance serves every message.
     */
    public static final ProtoAdapter<FileInfo> ADAPTER = new FileInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults returned by the get accessors when a field is null. Every one is the empty string,
     * so a getter cannot tell an absent field from one set to empty; the matching has method makes
     * that distinction.
     */
    public static final String DEFAULT_BUCKET = "";

    public static final String DEFAULT_OBJECTKEY = "";

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_ACL = "";

    public static final String DEFAULT_DOWNLOAD_URL = "";

    public static final String DEFAULT_UPLOAD_URL = "";

    public static final String DEFAULT_DOWNLOAD_DOMAIN = "";

    public static final String DEFAULT_UPLOAD_DOMAIN = "";

    /**
     * Tags 1–4 carry the REQUIRED label, but nothing in this class rejects a null for them; tags
     * 5–8 are optional. Each tag number here must match its case in FileInfoAdapter.decode and its
     * line in encode.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String bucket;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String objectKey;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String url;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String acl;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String download_url;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String upload_url;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String download_domain;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String upload_domain;

    /**
     * Builds a message with no unknown fields.
     */
    public FileInfo(String bucket, String objectKey, String url, String acl, String download_url, String upload_url, String download_domain, String upload_domain) {
        this(bucket, objectKey, url, acl, download_url, upload_url, download_domain, upload_domain, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no null checks; unknownFields holds the raw bytes of
     * unrecognized tags so they survive a decode-then-encode round trip.
     */
    public FileInfo(String bucket, String objectKey, String url, String acl, String download_url, String upload_url, String download_domain, String upload_domain, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bucket = bucket;
        this.objectKey = objectKey;
        this.url = url;
        this.acl = acl;
        this.download_url = download_url;
        this.upload_url = upload_url;
        this.download_domain = download_domain;
        this.upload_domain = upload_domain;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so editing the builder
     * and calling build yields a new message while this one stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bucket = bucket;
        builder.objectKey = objectKey;
        builder.url = url;
        builder.acl = acl;
        builder.download_url = download_url;
        builder.upload_url = upload_url;
        builder.download_domain = download_domain;
        builder.upload_domain = upload_domain;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * All fields, required and optional, go through the null-tolerant Internal.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FileInfo)) return false;
        FileInfo o = (FileInfo) other;
        // Unknown fields are compared first, so two messages with identical known fields still
        // differ if one carries extra unrecognized tags.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(bucket, o.bucket)
                && Internal.equals(objectKey, o.objectKey)
                && Internal.equals(url, o.url)
                && Internal.equals(acl, o.acl)
                && Internal.equals(download_url, o.download_url)
                && Internal.equals(upload_url, o.upload_url)
                && Internal.equals(download_domain, o.download_domain)
                && Internal.equals(upload_domain, o.upload_domain);
    }

    /**
     * Hash is cached in the inherited hashCode field with 0 meaning not yet computed; a message
     * whose real hash is 0 is simply recomputed on each call. Null fields contribute 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step folds in one field as result*37 + hash; for example, a running value of 2
            // and a bucket hash of 98 give 2*37+98 = 172. The fold order fixes the value, so
            // reordering these lines changes every hash.
            result = result * 37 + (bucket != null ? bucket.hashCode() : 0);
            result = result * 37 + (objectKey != null ? objectKey.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (acl != null ? acl.hashCode() : 0);
            result = result * 37 + (download_url != null ? download_url.hashCode() : 0);
            result = result * 37 + (upload_url != null ? upload_url.hashCode() : 0);
            result = result * 37 + (download_domain != null ? download_domain.hashCode() : 0);
            result = result * 37 + (upload_domain != null ? upload_domain.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every segment starts with ", " and the final replace swaps those two characters for the
        // prefix: bucket "b" gives ", bucket=b, ..." and then "FileInfo{bucket=b, ...}". Fields
        // 1–4 are always appended, printing "null" when absent, which also keeps the buffer long
        // enough for replace(0, 2).
        builder.append(", bucket=").append(bucket);
        builder.append(", objectKey=").append(objectKey);
        builder.append(", url=").append(url);
        builder.append(", acl=").append(acl);
        // Optional fields 5–8 are left out of the text entirely when null.
        if (download_url != null) builder.append(", download_url=").append(download_url);
        if (upload_url != null) builder.append(", upload_url=").append(upload_url);
        if (download_domain != null) builder.append(", download_domain=").append(download_domain);
        if (upload_domain != null) builder.append(", upload_domain=").append(upload_domain);
        return builder.replace(0, 2, "FileInfo{").append('}').toString();
    }

    /**
     * Null fields are skipped by the Wire string adapter, so an all-null message encodes to just
     * its unknown-field bytes.
     */
    public byte[] toByteArray() {
        return FileInfo.ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed input. Because build enforces nothing, bytes lacking tags
     * 1–4 still yield a message with those fields null.
     */
    public static final FileInfo parseFrom(byte[] data) throws IOException {
        return FileInfo.ADAPTER.decode(data);
    }

    /**
     * Each getter below returns its field, or the empty-string default when the field is null.
     */
    public String getBucket() {
        return bucket != null ? bucket : DEFAULT_BUCKET;
    }

    public String getObjectKey() {
        return objectKey != null ? objectKey : DEFAULT_OBJECTKEY;
    }

    public String getUrl() {
        return url != null ? url : DEFAULT_URL;
    }

    public String getAcl() {
        return acl != null ? acl : DEFAULT_ACL;
    }

    public String getDownloadUrl() {
        return download_url != null ? download_url : DEFAULT_DOWNLOAD_URL;
    }

    public String getUploadUrl() {
        return upload_url != null ? upload_url : DEFAULT_UPLOAD_URL;
    }

    public String getDownloadDomain() {
        return download_domain != null ? download_domain : DEFAULT_DOWNLOAD_DOMAIN;
    }

    public String getUploadDomain() {
        return upload_domain != null ? upload_domain : DEFAULT_UPLOAD_DOMAIN;
    }

    /**
     * The has methods report presence only; a field decoded from an empty string counts as present
     * here, yet its getter returns the same value as for an absent field.
     */
    public boolean hasBucket() {
        return bucket != null;
    }

    public boolean hasObjectKey() {
        return objectKey != null;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public boolean hasAcl() {
        return acl != null;
    }

    public boolean hasDownloadUrl() {
        return download_url != null;
    }

    public boolean hasUploadUrl() {
        return upload_url != null;
    }

    public boolean hasDownloadDomain() {
        return download_domain != null;
    }

    public boolean hasUploadDomain() {
        return upload_domain != null;
    }

    /**
     * encodedSize and encode must list the same tags with the same adapters, because the size
     * becomes the length prefix whenever this message is written as a length-delimited field.
     */
    private static final class FileInfoAdapter extends ProtoAdapter<FileInfo> {
        public FileInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FileInfo.class);
        }

        @Override
        public int encodedSize(FileInfo value) {
            // Null fields add 0 bytes; the unknown-field bytes are counted as-is because encode
            // writes them verbatim after the known tags.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bucket)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.objectKey)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.acl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.download_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.upload_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.download_domain)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.upload_domain)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FileInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bucket);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.objectKey);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.acl);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.download_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.upload_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.download_domain);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.upload_domain);
            // Unknown fields are written last, as raw bytes, so tags this class doesn't know pass
            // through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FileInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to endMessage after the loop; nextTag returns -1 once
            // the message boundary is reached, which ends the loop.
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    // A tag that appears more than once overwrites the builder field, so the last
                    // occurrence wins.
                    case 1:
                        builder.setBucket(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setObjectKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setAcl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setDownloadUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setUploadUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setDownloadDomain(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setUploadDomain(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognized tags are read with the raw adapter for their wire type and
                    // stored on the builder, which keeps them for re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Produces a copy with the unknown fields removed; all eight known strings pass through
         * unchanged.
         */
        @Override
        public FileInfo redact(FileInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area for a message. Its fields are public so newBuilder and callers can
     * assign them directly, and each setter returns this for chaining.
     */
    public static final class Builder extends Message.Builder<FileInfo, Builder> {
        public String bucket;

        public String objectKey;

        public String url;

        public String acl;

        public String download_url;

        public String upload_url;

        public String download_domain;

        public String upload_domain;

        public Builder() {
        }

        public Builder setBucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        public Builder setObjectKey(String objectKey) {
            this.objectKey = objectKey;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setAcl(String acl) {
            this.acl = acl;
            return this;
        }

        public Builder setDownloadUrl(String download_url) {
            this.download_url = download_url;
            return this;
        }

        public Builder setUploadUrl(String upload_url) {
            this.upload_url = upload_url;
            return this;
        }

        public Builder setDownloadDomain(String download_domain) {
            this.download_domain = download_domain;
            return this;
        }

        public Builder setUploadDomain(String upload_domain) {
            this.upload_domain = upload_domain;
            return this;
        }

        /**
         * Creates the message from whatever is set, nulls included, plus the unknown fields
         * gathered through addUnknownField or addUnknownFields.
         */
        @Override
        public FileInfo build() {
            return new FileInfo(bucket, objectKey, url, acl, download_url, upload_url, download_domain, upload_domain, super.buildUnknownFields());
        }
    }
}
