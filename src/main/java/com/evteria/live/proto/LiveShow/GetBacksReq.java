/*
 * Holds a request carrying one required unsigned 64-bit user ID, as an immutable Wire message.
 * Callers fill a Builder, whose build rejects a missing ID, and toByteArray encodes the result
 * through the nested adapter. The adapter's decode goes through the same Builder, so bytes without
 * tag 1 also fail. Unrecognised tags are kept as raw unknown fields and written back on encode.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetBacksReq extends Message<GetBacksReq, GetBacksReq.Builder> {
    /**
     * Shared codec that each instance hands to Message, and that toByteArray and decoding use.
     */
    public static final ProtoAdapter<GetBacksReq> ADAPTER = new ProtoAdapter_GetBacksReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UID = 0L;

    /**
     * 用户ID
     * required uint64 uId = 1;
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uId;

    public GetBacksReq(Long uId) {
        this(uId, ByteString.EMPTY);
    }

    public GetBacksReq(Long uId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uId = uId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uId = uId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetBacksReq)) return false;
        GetBacksReq o = (GetBacksReq) other;
        // uId is compared with a direct equals call, which assumes it is non-null, as build and
        // decode ensure; unknown bytes also take part.
        return unknownFields().equals(o.unknownFields())
                && uId.equals(o.uId);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where zero means not yet computed. With
        // unknown-field hash h and uId 42, the result is h*37+42's hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uId=").append(uId);
        // Replaces the spare leading ", " with the type name, so uId 42 prints as
        // "GetBacksReq{uId=42}".
        return builder.replace(0, 2, "GetBacksReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serialises through ADAPTER: tag 1 first, then any retained unknown bytes.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetBacksReq, Builder> {
        public Long uId;

        public Builder() {
        }

        public Builder setUId(Long uId) {
            this.uId = uId;
            return this;
        }

        @Override
        public GetBacksReq build() {
            // Throws for a missing uId. Since decode finishes with build, a byte stream lacking
            // tag 1 fails here as well.
            if (uId == null) {
                throw Internal.missingRequiredFields(uId, "uId");
            }
            return new GetBacksReq(uId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetBacksReq extends ProtoAdapter<GetBacksReq> {
        public ProtoAdapter_GetBacksReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBacksReq.class);
        }

        @Override
        public int encodedSize(GetBacksReq value) {
            int size = 0;
            size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uId);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetBacksReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBacksReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1; a repeated tag 1 overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // uint64 is held in a signed Long, so IDs above 9223372036854775807 read as
                    // negative.
                    case 1: builder.setUId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are kept as raw bytes so encode can write them back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetBacksReq redact(GetBacksReq value) {
            // Redaction keeps uId and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
