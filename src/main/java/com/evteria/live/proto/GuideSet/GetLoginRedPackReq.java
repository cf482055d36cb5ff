/*
 * Holds an immutable protocol buffer message with an optional unsigned 64-bit actId at tag 1 and a
 * required unsigned 64-bit uuid at tag 2. The message is built through the nested Builder and
 * turned into bytes by toByteArray through the shared ADAPTER, which writes the present fields and
 * then any preserved unknown bytes. Decoding reads tags into a Builder and ends in build, which
 * enforces that uuid is set.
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

public final class GetLoginRedPackReq extends Message<GetLoginRedPackReq, GetLoginRedPackReq.Builder> {
    public static final ProtoAdapter<GetLoginRedPackReq> ADAPTER;

    public static final Long DEFAULT_UUID;
    public static final Long DEFAULT_ACTID;

    private static final long serialVersionUID = 0L;

    /**
     * Optional: null means absent, so the encoder, encodedSize and toString skip it and hashCode
     * counts it as 0.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long actId;

    /**
     * Required: Builder.build refuses a null uuid, so every message made by the builder or the
     * adapter carries one, and equals and hashCode call it without a null check.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 2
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
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(actId, o.actId)
                && uuid.equals(o.uuid);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (actId != null ? actId.hashCode() : 0);
            result = result * 37 + uuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (actId != null) builder.append(", actId=").append(actId);
        builder.append(", uuid=").append(uuid);
        // Each part starts with ", ", so replacing the first two characters with the class name
        // trims the leading separator: actId=5, uuid=7 gives GetLoginRedPackReq{actId=5, uuid=7}.
        return builder.replace(0, 2, "GetLoginRedPackReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetLoginRedPackReq.ADAPTER.encode(this);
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
            if (uuid == null) {
                // Wire's helper builds an IllegalStateException naming uuid, so decoding bytes
                // that lack tag 2 also fails here.
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new GetLoginRedPackReq(actId, uuid, super.buildUnknownFields());
        }
    }

    private static final class GetLoginRedPackReqAdapter extends ProtoAdapter<GetLoginRedPackReq> {
        public GetLoginRedPackReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLoginRedPackReq.class);
        }

        @Override
        public int encodedSize(GetLoginRedPackReq value) {
            // Each present field costs a one-byte key plus its varint: actId=5 and uuid=300 give 2
            // + 3 = 5 bytes before unknown fields are added.
            return (value.actId != null ? UINT64.encodedSizeWithTag(1, value.actId) : 0)
                    + UINT64.encodedSizeWithTag(2, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLoginRedPackReq value) throws IOException {
            if (value.actId != null) UINT64.encodeWithTag(writer, 1, value.actId);
            UINT64.encodeWithTag(writer, 2, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLoginRedPackReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag that repeats overwrites the
            // earlier value in the builder, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setActId(UINT64.decode(reader)); break;
                    case 2: builder.setUuid(UINT64.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored on the builder, to be written back by encode so a round trip
                        // keeps them.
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
            // Redaction only drops unknown fields; actId and uuid are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new GetLoginRedPackReq.GetLoginRedPackReqAdapter();
        DEFAULT_UUID = 0L;
        DEFAULT_ACTID = 0L;
    }
}
