/*
 * Wraps a single optional uint64 at tag 1 as an immutable Wire protobuf message, with a Builder
 * for construction and a nested adapter that encodes, decodes and redacts it. toByteArray and
 * parseFrom delegate to that adapter. decode keeps any other tags as unknown fields, so encode
 * writes them back after tag 1.
 */
package com.evteria.live.proto.Apprentice;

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
 * Request for the user's own invite code (zhibo.maa.getCode).
 */
public final class GetCodeReq extends Message<GetCodeReq, GetCodeReq.Builder> {
    public static final ProtoAdapter<GetCodeReq> ADAPTER = new ProtoAdapter_GetCodeReq();

    /**
     * getUuid returns this when tag 1 was absent. hasUuid is the only way to tell that case apart
     * from a sent 0.
     */
    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * A uint64 on the wire held in a signed Long, so a value of 2^63 or more reads back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    public GetCodeReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    /**
     * A non-empty unknownFields is written after tag 1 by encode and counts in equals and
     * hashCode.
     */
    public GetCodeReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetCodeReq)) return false;
        GetCodeReq o = (GetCodeReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The hash is the unknown-field hash times 37 plus the Long hash of uuid, or plus 0
            // when uuid is null; the sum wraps on overflow.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        // Without a uuid the buffer is empty and replace(0, 2, ...) still works, giving
        // "GetCodeReq{}". With uuid=42 the result is "GetCodeReq{uuid=42}".
        return builder.replace(0, 2, "GetCodeReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetCodeReq.ADAPTER.encode(this);
    }

    public static final GetCodeReq parseFrom(byte[] data) throws IOException {
        return GetCodeReq.ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    /**
     * Builder.uuid starts null, so new Builder().build() yields a message that writes no bytes for
     * tag 1.
     */
    public static final class Builder extends Message.Builder<GetCodeReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetCodeReq build() {
            return new GetCodeReq(uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetCodeReq extends ProtoAdapter<GetCodeReq> {
        ProtoAdapter_GetCodeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCodeReq.class);
        }

        @Override
        public int encodedSize(GetCodeReq value) {
            // A null uuid contributes 0 bytes, which matches encode writing nothing for it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCodeReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetCodeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1 at the end of this message. If tag 1 appears
            // twice, the last value wins because setUuid overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetCodeReq redact(GetCodeReq value) {
            // Copies uuid unchanged and drops unknown tags, so redacting only alters a message
            // that carried tags other than 1.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
