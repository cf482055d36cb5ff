/*
 * Defines a one-field request message holding an unsigned 32-bit type and encodes and decodes it
 * in the protobuf wire format through Wire. The Builder requires type before build(). The nested
 * adapter decodes through that Builder, so a decoded message without tag 1 fails. Unknown tags are
 * kept and written back after type.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetTagListRequest extends Message<GetTagListRequest, GetTagListRequest.Builder> {
    public static final ProtoAdapter<GetTagListRequest> ADAPTER;

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * type travels as an unsigned 32-bit varint while Java holds it in a signed Integer, so a wire
     * value above 2147483647 decodes to a negative Integer.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    private static final long serialVersionUID = 0L;

    /**
     * Builds a message with no unknown fields; unlike Builder.build(), this path does not reject a
     * null type.
     */
    public GetTagListRequest(Integer type) {
        this(type, ByteString.EMPTY);
    }

    public GetTagListRequest(Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        // Copies type and the unknown fields into a fresh Builder so the value can be changed and
        // rebuilt.
        Builder builder = new Builder();
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetTagListRequest)) return false;
        GetTagListRequest o = (GetTagListRequest) other;
        // type is compared without a null check, relying on it being set as build() ensures;
        // differing unknown bytes make otherwise identical messages unequal.
        return unknownFields().equals(o.unknownFields())
                && type.equals(o.type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With one field the cached hash is the unknown-bytes hash times 37 plus type's hash:
            // if the unknown bytes hashed to 1 and type were 5, the result would be 1*37+5 = 42.
            result = unknownFields().hashCode();
            result = result * 37 + type.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", type=").append(type);
        // The leading ", " is swapped for the class name, so type 3 prints as
        // GetTagListRequest{type=3}.
        return builder.replace(0, 2, "GetTagListRequest{").append('}').toString();
    }

    /**
     * Encodes into a new byte array holding tag 1 as a varint followed by any unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder
            extends Message.Builder<GetTagListRequest, Builder> {
        public Integer type;

        public Builder() {
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public GetTagListRequest build() {
            // Throws when type was never set, including when decode found no tag 1 in the input.
            if (type == null) {
                throw Internal.missingRequiredFields(type, "type");
            }
            return new GetTagListRequest(type, super.buildUnknownFields());
        }
    }

    private static final class GetTagListRequestAdapter extends ProtoAdapter<GetTagListRequest> {
        GetTagListRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTagListRequest.class);
        }

        @Override
        public int encodedSize(GetTagListRequest value) {
            // Adds the tagged size of type to the kept unknown bytes; it must match exactly what
            // encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetTagListRequest value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetTagListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Any tag other than 1 is read by its wire type and saved, so encode can write
                    // it back unchanged.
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
        public GetTagListRequest redact(GetTagListRequest value) {
            // type is not marked redacted, so redaction only strips unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // Runs at class initialization, before any constructor passes ADAPTER to Message.
        ADAPTER = new GetTagListRequestAdapter();
    }
}
