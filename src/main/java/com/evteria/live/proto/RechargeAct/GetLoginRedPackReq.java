/*
 * Builds a request holding an optional actId and a required uuid, both unsigned 64-bit, as an
 * immutable Wire protobuf message. A Builder gathers the fields, and build() refuses to produce a
 * message without uuid. That check is what lets equals, hashCode and toString use uuid without
 * null checks. toByteArray hands the message to the nested adapter, which writes tag 1 when actId
 * is present, then tag 2 for uuid, then the retained unknown bytes. Its decode loop feeds a
 * Builder, so bytes lacking tag 2 fail in build().
 */
package com.evteria.live.proto.RechargeAct;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetLoginRedPackReq extends Message<GetLoginRedPackReq, GetLoginRedPackReq.Builder> {
    public static final ProtoAdapter<GetLoginRedPackReq> ADAPTER = new ProtoAdapter_GetLoginRedPackReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ACTID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long actId;

    /**
     * Marked REQUIRED: Builder.build() throws when uuid is missing, including when decoded bytes
     * lack tag 2. The public constructors do not check it.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public GetLoginRedPackReq(Long actId, Long uuid) {
        this(actId, uuid, ByteString.EMPTY);
    }

    public GetLoginRedPackReq(Long actId, Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.actId = actId;
        this.uuid = uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.actId = actId;
        builder.uuid = uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLoginRedPackReq)) return false;
        GetLoginRedPackReq o = (GetLoginRedPackReq) other;
        // actId may be null and so goes through the null-tolerant Internal.equals, while uuid is
        // compared directly and relies on being non-null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(actId, o.actId)
                && uuid.equals(o.uuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (actId != null ? actId.hashCode() : 0);
            // Hashing uuid requires it to be non-null, which build() guarantees.
            result = result * 37 + uuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (actId != null) builder.append(", actId=").append(actId);
        // uuid is always appended, so the buffer starts with ", " and replace(0, 2, ...) swaps
        // those characters for the header. For example, ", actId=5, uuid=9" becomes
        // GetLoginRedPackReq{actId=5, uuid=9}.
        builder.append(", uuid=").append(uuid);
        return builder.replace(0, 2, "GetLoginRedPackReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetLoginRedPackReq, Builder> {
        public Long actId;

        public Long uuid;

        public Builder() {
        }

        public Builder setActId(Long actId) {
            this.actId = actId;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetLoginRedPackReq build() {
            // Internal.missingRequiredFields builds the exception naming the missing field. decode
            // also finishes through this method, so a message without tag 2 cannot be decoded.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new GetLoginRedPackReq(actId, uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLoginRedPackReq extends ProtoAdapter<GetLoginRedPackReq> {
        public ProtoAdapter_GetLoginRedPackReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLoginRedPackReq.class);
        }

        @Override
        public int encodedSize(GetLoginRedPackReq value) {
            // For example, actId = 7 and uuid = 1000 give 2 bytes for tag 1 and 3 bytes for tag 2
            // (1000 needs a two-byte varint), 5 in total plus any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.actId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLoginRedPackReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.actId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            // Unknown fields are written after both known ones, so undeclared fields survive a
            // decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLoginRedPackReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag overwrites its earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setActId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Other tags are consumed by the raw adapter for their wire type and kept
                        // as unknown fields, which keeps the reader aligned.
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
        public GetLoginRedPackReq redact(GetLoginRedPackReq value) {
            // Redaction clears only the unknown fields. build() still runs and needs uuid to be
            // present, which holds for any message it produced.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
