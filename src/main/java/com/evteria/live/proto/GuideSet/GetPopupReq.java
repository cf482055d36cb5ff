/*
 * Holds an immutable protocol buffer message with one required unsigned 64-bit uuid at tag 1,
 * assembled through Builder and encoded by toByteArray through the shared ADAPTER. Decoding fills
 * a Builder tag by tag, keeps unrecognized tags as unknown fields to write back on encode, and
 * ends in build, which rejects a missing uuid.
 */
package com.evteria.live.proto.GuideSet;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetPopupReq extends Message<GetPopupReq, GetPopupReq.Builder> {
    public static final ProtoAdapter<GetPopupReq> ADAPTER;

    public static final Long DEFAULT_UUID;

    private static final long serialVersionUID = 0L;

    /**
     * Always set in messages from Builder or ADAPTER, since build throws without it; equals,
     * hashCode and toString use it with no null check.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;

    public GetPopupReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public GetPopupReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPopupReq)) return false;
        GetPopupReq o = (GetPopupReq) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the inherited hashCode field, 0 meaning not computed: the result is the
        // unknown fields' hash times 37 plus the uuid's hash.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        // Replacing the first two characters drops the leading ", ": uuid=42 gives
        // GetPopupReq{uuid=42}.
        return builder.replace(0, 2, "GetPopupReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetPopupReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetPopupReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetPopupReq build() {
            // Wire's helper returns an IllegalStateException naming uuid, so bytes without tag 1
            // fail to decode here.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new GetPopupReq(uuid, super.buildUnknownFields());
        }
    }

    private static final class GetPopupReqAdapter extends ProtoAdapter<GetPopupReq> {
        public GetPopupReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPopupReq.class);
        }

        @Override
        public int encodedSize(GetPopupReq value) {
            // One key byte plus the uuid varint: uuid=42 costs 1 + 1 = 2 bytes, uuid=300 costs 1 +
            // 2 = 3, before unknown bytes are added.
            return UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPopupReq value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPopupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end of the message; a repeated tag 1 overwrites the
            // earlier uuid, and other tags are kept as unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUuid(UINT64.decode(reader)); break;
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

        @Override
        public GetPopupReq redact(GetPopupReq value) {
            // Only unknown fields are dropped; uuid is copied from a built message, so build
            // cannot fail here.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // Runs before any instance is created, so constructors always see a non-null ADAPTER.
        ADAPTER = new GetPopupReq.GetPopupReqAdapter();
        DEFAULT_UUID = 0L;
    }
}
