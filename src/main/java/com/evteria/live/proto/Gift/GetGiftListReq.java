/*
 * Defines a single-field request message with an optional UINT64 uuid, encoded and decoded by the
 * private Wire adapter through a Builder. The adapter stores unrecognised tags as unknown fields,
 * and equality and hashing include them, so a round trip keeps them intact.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Asks for the gift catalogue (zhibo.mall.getgiftlist): every gift the app can show and send, as the
 * gift table (dao.Gift) stores it.
 */
public final class GetGiftListReq extends Message<GetGiftListReq, GetGiftListReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetGiftListReq> ADAPTER = new ProtoAdapter_GetGiftListReq();

    public static final Long DEFAULT_UUID = 0L;

    /**
     * Tag 1, unsigned 64-bit. Null means the field is left off the wire entirely, and getUuid()
     * then reports 0.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    public GetGiftListReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognised tags from decoding. The one-argument
     * constructor passes ByteString.EMPTY for a fresh message.
     */
    public GetGiftListReq(Long uuid, ByteString unknownFields) {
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
        if (!(other instanceof GetGiftListReq)) return false;
        GetGiftListReq o = (GetGiftListReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base-class field. A message whose real hash is 0 is simply
        // recomputed on each call, and the result is still correct.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        // Drops the leading ", " by replacing characters 0 and 1. With uuid 42 the result is
        // "GetGiftListReq{uuid=42}", and with uuid absent it is "GetGiftListReq{}".
        return builder.replace(0, 2, "GetGiftListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static GetGiftListReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Absent and explicit 0 both read as 0 here. hasUuid() tells them apart.
     */
    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public static final class Builder extends Message.Builder<GetGiftListReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetGiftListReq build() {
            return new GetGiftListReq(uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGiftListReq extends ProtoAdapter<GetGiftListReq> {
        ProtoAdapter_GetGiftListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGiftListReq.class);
        }

        @Override
        public int encodedSize(GetGiftListReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGiftListReq value) throws IOException {
            // A null uuid writes nothing. The unknown-field bytes follow, which is why encodedSize
            // counts them as well.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGiftListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Any other tag is read raw according to its wire type and stored on the
                    // builder, so encode later writes it back unchanged.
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
        public GetGiftListReq redact(GetGiftListReq value) {
            // Only unknown fields are dropped, and uuid is kept as is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
