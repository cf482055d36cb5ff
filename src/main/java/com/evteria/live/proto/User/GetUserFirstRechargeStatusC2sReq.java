/*
 * Holds one required uint64, uuid, as an immutable Wire protobuf message, with a Builder for
 * construction and edits and a nested adapter for the byte form. toByteArray encodes through
 * ADAPTER and parseFrom decodes through it, the decode loop filling a Builder and handing the
 * result to build(). Unrecognised tags are preserved and written back, and getUuid gives 0 when
 * uuid is absent.
 */
package com.evteria.live.proto.User;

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
 * Asks whether user uuid has made a first recharge.
 */
public final class GetUserFirstRechargeStatusC2sReq extends Message<GetUserFirstRechargeStatusC2sReq, GetUserFirstRechargeStatusC2sReq.Builder> {
    public static final ProtoAdapter<GetUserFirstRechargeStatusC2sReq> ADAPTER = new ProtoAdapter_GetUserFirstRechargeStatusC2sReq();

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Field number 1, an unsigned varint marked required; a Java Long holds all 64 bits, so values
     * at or above 2^63 read back as negative Longs.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public GetUserFirstRechargeStatusC2sReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public GetUserFirstRechargeStatusC2sReq(Long uuid, ByteString unknownFields) {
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
        if (!(other instanceof GetUserFirstRechargeStatusC2sReq)) return false;
        GetUserFirstRechargeStatusC2sReq o = (GetUserFirstRechargeStatusC2sReq) other;
        // uuid is dereferenced without a null check, so equality expects uuid to be set on this
        // message; unknown bytes must also match.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Cached in the inherited hashCode field, with 0 meaning not yet computed; with h the
            // unknown-field hash and uuid 9, the result is h * 37 + 9.
            result = result * 37 + uuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        // The leading ", " is replaced by the class name and a brace, so uuid 9 prints as
        // GetUserFirstRechargeStatusC2sReq{uuid=9}.
        return builder.replace(0, 2, "GetUserFirstRechargeStatusC2sReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetUserFirstRechargeStatusC2sReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public static final class Builder extends Message.Builder<GetUserFirstRechargeStatusC2sReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetUserFirstRechargeStatusC2sReq build() {
            return new GetUserFirstRechargeStatusC2sReq(uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserFirstRechargeStatusC2sReq extends ProtoAdapter<GetUserFirstRechargeStatusC2sReq> {
        ProtoAdapter_GetUserFirstRechargeStatusC2sReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserFirstRechargeStatusC2sReq.class);
        }

        @Override
        public int encodedSize(GetUserFirstRechargeStatusC2sReq value) {
            // uuid 1 costs one tag byte and one varint byte, 2 bytes plus the unknown fields; a
            // null uuid adds nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserFirstRechargeStatusC2sReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserFirstRechargeStatusC2sReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop reads tags until nextTag signals the end with -1, and endMessage with the
            // token from beginMessage closes the read at this message's bounds.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Any other tag is decoded raw with the encoding it carries and kept as an
                    // unknown field, so re-encoding reproduces it after field 1.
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
        public GetUserFirstRechargeStatusC2sReq redact(GetUserFirstRechargeStatusC2sReq value) {
            // Only unknown fields are removed; uuid is carried over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
