/*
 * Wraps a single unsigned 64-bit uuid in an immutable Wire protobuf message, and toByteArray
 * encodes it through ADAPTER. Builder.build throws when uuid is unset, so every message produced
 * by the Builder or by ADAPTER.decode carries one, and equals and hashCode call methods on it
 * directly. Unknown tags read during decode are kept and written back after the uuid.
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

public final class GetPayBannerC2sReq extends Message<GetPayBannerC2sReq, GetPayBannerC2sReq.Builder> {
    public static final ProtoAdapter<GetPayBannerC2sReq> ADAPTER = new ProtoAdapter_GetPayBannerC2sReq();

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * A uint64 held in a signed Long; values above Long.MAX_VALUE show up negative.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
    public final Long uuid;

    public GetPayBannerC2sReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    /**
     * The constructors do not check uuid; only Builder.build enforces that it is present.
     */
    public GetPayBannerC2sReq(Long uuid, ByteString unknownFields) {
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
        if (!(other instanceof GetPayBannerC2sReq)) return false;
        GetPayBannerC2sReq o = (GetPayBannerC2sReq) other;
        // Unknown fields count toward equality as well as uuid.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // 0 in the cached field means not yet computed; otherwise the result is the
            // unknown-fields hash times 37 plus the uuid hash. For example, a uuid of 5L adds 5.
            result = result * 37 + uuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is replaced with the class name, so a uuid of 42 prints as
        // GetPayBannerC2sReq{uuid=42}.
        builder.append(", uuid=").append(uuid);
        return builder.replace(0, 2, "GetPayBannerC2sReq{").append('}').toString();
    }

    /**
     * Returns a new byte array holding tag 1 with the uuid, followed by any unknown bytes.
     */
    public byte[] toByteArray(){
        return ADAPTER.encode(this);
    }


    public static final class Builder extends Message.Builder<GetPayBannerC2sReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetPayBannerC2sReq build() {
            // Throws instead of building when uuid is unset, so decoding bytes that lack tag 1
            // fails here rather than returning a message.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new GetPayBannerC2sReq(uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPayBannerC2sReq extends ProtoAdapter<GetPayBannerC2sReq> {
        public ProtoAdapter_GetPayBannerC2sReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPayBannerC2sReq.class);
        }

        @Override
        public int encodedSize(GetPayBannerC2sReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPayBannerC2sReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPayBannerC2sReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; a repeated tag 1 overwrites the earlier one,
            // so the last uuid wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Unrecognised tags are read by their wire type and kept for re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPayBannerC2sReq redact(GetPayBannerC2sReq value) {
            // Keeps the uuid and strips only the unknown fields; because it goes through build,
            // the uuid check still applies.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
