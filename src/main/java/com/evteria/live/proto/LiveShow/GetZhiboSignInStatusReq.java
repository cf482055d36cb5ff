/*
 * Holds a request with a single unsigned 64-bit uuid and turns it into protobuf bytes through
 * toByteArray and the nested adapter. The Builder insists on the uuid, so building or decoding
 * without it fails, while the public constructors accept any value.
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

public final class GetZhiboSignInStatusReq extends Message<GetZhiboSignInStatusReq, GetZhiboSignInStatusReq.Builder> {
    public static final ProtoAdapter<GetZhiboSignInStatusReq> ADAPTER = new ProtoAdapter_GetZhiboSignInStatusReq();

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, written as an unsigned varint. A Java negative long is sent as a large unsigned
     * number, which takes the full ten varint bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public GetZhiboSignInStatusReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public GetZhiboSignInStatusReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetZhiboSignInStatusReq)) return false;
        GetZhiboSignInStatusReq o = (GetZhiboSignInStatusReq) other;
        return unknownFields().equals(o.unknownFields())
                && this.uuid.equals(o.uuid);
    }

    public final int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        // The leading ", " from the single append is swapped for the class name. For example, uuid
        // 42 prints as "GetZhiboSignInStatusReq{uuid=42}".
        return builder.replace(0, 2, "GetZhiboSignInStatusReq{").append('}').toString();
    }

    /**
     * Encodes through the adapter's encode method below. The buffer size is first worked out by
     * encodedSize.
     */
    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetZhiboSignInStatusReq, Builder> {
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public GetZhiboSignInStatusReq build() {
            // Throws through Internal.missingRequiredFields when no uuid was set. Because decode
            // also goes through build, bytes that lack tag 1 fail to decode instead of yielding a
            // null uuid.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new GetZhiboSignInStatusReq(uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetZhiboSignInStatusReq extends ProtoAdapter<GetZhiboSignInStatusReq> {
        public ProtoAdapter_GetZhiboSignInStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetZhiboSignInStatusReq.class);
        }

        public int encodedSize(GetZhiboSignInStatusReq value) {
            // For example, uuid 300 needs 9 bits, so it takes 2 varint bytes plus 1 key byte, for
            // 3 bytes in total, plus any unknown bytes carried along.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetZhiboSignInStatusReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        public GetZhiboSignInStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // When tag 1 appears more than once, the last value wins because setUuid
                    // overwrites.
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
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

        public GetZhiboSignInStatusReq redact(GetZhiboSignInStatusReq value) {
            Builder builder = value.newBuilder();
            // Keeps the uuid and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
