/*
 * Models a protobuf request made of an rid, a content MD5 string and a nested FileInfo message,
 * all three mandatory, and serialises it with the Wire library. Callers fill a Builder, whose
 * build() rejects any unset field, and toByteArray then runs the nested adapter, which delegates
 * the nested field to FileInfo.ADAPTER. Decoding goes through the same adapter and ends in the
 * same build(), so input lacking any of the three tags fails instead of yielding a partial
 * message. Unknown tags read during decode are kept and written back on encode.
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

public final class ReuseRequest extends Message<ReuseRequest, ReuseRequest.Builder> {
    public static final ProtoAdapter<ReuseRequest> ADAPTER = new ReuseRequestAdapter();

    public static final Long DEFAULT_RID = 0L;

    public static final String DEFAULT_CONTENTMD5 = "";

    private static final long serialVersionUID = 0L;

    /**
     * A uint64 held in a signed Long: wire values at or above 2^63 appear negative.
     */
    @WireField(
        tag = 1,
        label = WireField.Label.REQUIRED,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long rid;

    @WireField(
        tag = 2,
        label = WireField.Label.REQUIRED,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String contentMd5;

    /**
     * Written and read as a length-delimited submessage entirely by FileInfo.ADAPTER.
     */
    @WireField(
        tag = 3,
        label = WireField.Label.REQUIRED,
        adapter = "com.evteria.live.proto.AuthUploadFile.FileInfo#ADAPTER"
    )
    public final FileInfo fileInfo;

    public ReuseRequest(Long rid, String contentMd5, FileInfo fileInfo) {
        this(rid, contentMd5, fileInfo, ByteString.EMPTY);
    }

    public ReuseRequest(Long rid, String contentMd5, FileInfo fileInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rid = rid;
        this.contentMd5 = contentMd5;
        this.fileInfo = fileInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rid = rid;
        builder.contentMd5 = contentMd5;
        builder.fileInfo = fileInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReuseRequest)) return false;
        ReuseRequest o = (ReuseRequest) other;
        // The fields are dereferenced directly, relying on build() having rejected nulls; unknown
        // fields are compared first.
        return unknownFields().equals(o.unknownFields())
                && rid.equals(o.rid)
                && contentMd5.equals(o.contentMd5)
                && fileInfo.equals(o.fileInfo);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed; fileInfo
        // contributes its own hashCode.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + rid.hashCode();
            result = result * 37 + contentMd5.hashCode();
            result = result * 37 + fileInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is replaced with "ReuseRequest{", and fileInfo is rendered through its
        // own toString, giving "ReuseRequest{rid=3, contentMd5=ab, fileInfo=...}".
        builder.append(", rid=");
        builder.append(rid);
        builder.append(", contentMd5=");
        builder.append(contentMd5);
        builder.append(", fileInfo=");
        builder.append(fileInfo);
        return builder.replace(0, 2, "ReuseRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serialises this message with ADAPTER, the inverse of ADAPTER.decode.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<ReuseRequest, Builder> {
        public Long rid;

        public String contentMd5;

        public FileInfo fileInfo;

        public Builder() {
        }

        public Builder setRid(Long rid) {
            this.rid = rid;
            return this;
        }

        public Builder setContentMd5(String contentMd5) {
            this.contentMd5 = contentMd5;
            return this;
        }

        public Builder setFileInfo(FileInfo fileInfo) {
            this.fileInfo = fileInfo;
            return this;
        }

        @Override
        public ReuseRequest build() {
            // Internal.missingRequiredFields builds an exception naming each null field, so with
            // only contentMd5 unset the message names contentMd5; decode also ends here, so bytes
            // missing any tag fail at this point.
            if (rid == null
                    || contentMd5 == null
                    || fileInfo == null) {
                throw Internal.missingRequiredFields(rid, "rid",
                        contentMd5, "contentMd5",
                        fileInfo, "fileInfo");
            }
            return new ReuseRequest(rid, contentMd5, fileInfo, super.buildUnknownFields());
        }
    }

    private static final class ReuseRequestAdapter extends ProtoAdapter<ReuseRequest> {
        public ReuseRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ReuseRequest.class);
        }

        @Override
        public int encodedSize(ReuseRequest value) {
            // The fileInfo term includes its tag and length prefix as well as its body, and the
            // total must match what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.rid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contentMd5)
                    + FileInfo.ADAPTER.encodedSizeWithTag(3, value.fileInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReuseRequest value) throws IOException {
            // Writes tags 1 to 3 in order, then appends the unknown bytes unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.rid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contentMd5);
            FileInfo.ADAPTER.encodeWithTag(writer, 3, value.fileInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReuseRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag overwrites the earlier value; the loop ends when nextTag returns -1
            // at the message's end.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setContentMd5(ProtoAdapter.STRING.decode(reader)); break;
                    // The nested message is decoded by FileInfo.ADAPTER from its own
                    // length-delimited bytes.
                    case 3: builder.setFileInfo(FileInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read according to its wire type and kept, so it
                        // survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReuseRequest redact(ReuseRequest value) {
            Builder builder = value.newBuilder();
            // The nested fileInfo is redacted through its own adapter before unknown fields are
            // cleared. build() still demands all three fields, so the redacted fileInfo must come
            // back non-null.
            builder.fileInfo = FileInfo.ADAPTER.redact(builder.fileInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
