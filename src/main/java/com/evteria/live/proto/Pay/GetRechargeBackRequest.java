/*
 * Defines a protobuf request message on the Wire runtime with one required unsigned 64-bit uuid at
 * tag 1, plus any unknown fields. The Builder collects uuid and unknown fields, and build()
 * refuses to produce a message without uuid. Because the adapter decodes through the Builder,
 * parsed input lacking tag 1 fails in the same way. Encoding writes uuid first, then the preserved
 * unknown-field bytes, and toByteArray runs this through ADAPTER.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRechargeBackRequest extends Message<GetRechargeBackRequest, GetRechargeBackRequest.Builder> {
    public static final ProtoAdapter<GetRechargeBackRequest> ADAPTER = new GetRechargeBackRequestAdapter();

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public GetRechargeBackRequest(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public GetRechargeBackRequest(Long uuid, ByteString unknownFields) {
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
        if (!(other instanceof GetRechargeBackRequest)) return false;
        GetRechargeBackRequest o = (GetRechargeBackRequest) other;
        // uuid is compared with equals directly, since any message from build() or decode has a
        // non-null uuid.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // result of exactly 0 is recomputed on every call.
        int result = hashCode;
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
        // Each field is appended after a leading ", ", and replace swaps those two characters for
        // the prefix, so uuid 5 gives GetRechargeBackRequest{uuid=5}.
        builder.append(", uuid=").append(uuid);
        return builder.replace(0, 2, "GetRechargeBackRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetRechargeBackRequest, Builder> {
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetRechargeBackRequest build() {
            if (uuid == null) {
                // Reached when setUuid was never called or was given null, including when decode
                // saw no tag 1.
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new GetRechargeBackRequest(uuid, super.buildUnknownFields());
        }
    }

    private static final class GetRechargeBackRequestAdapter extends ProtoAdapter<GetRechargeBackRequest> {
        public GetRechargeBackRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRechargeBackRequest.class);
        }

        @Override
        public int encodedSize(GetRechargeBackRequest value) {
            int size = 0;
            // Size is the tagged varint length plus the raw unknown bytes; uuid 300 costs one key
            // byte and two varint bytes, 3 in all.
            size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetRechargeBackRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRechargeBackRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last uuid in the input
                    // wins.
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by their wire type and kept, so encode
                        // writes them back after uuid.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Restores the enclosing read limit using the token from beginMessage, and must run
            // before build().
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRechargeBackRequest redact(GetRechargeBackRequest value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are cleared; uuid is kept, so the rebuilt message still passes
            // the required check in build().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
