/*
 * Declares no fields of its own, so every tag read from the wire is stored as an unknown field and
 * written back out by encode. Equality and hashing therefore depend on those unknown bytes alone,
 * and toString always prints an empty body. The nested adapter handles bytes, and the Builder only
 * gathers unknown fields for build().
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
 * Business details of a user; this protocol version carries none.
 */
public final class BusinessUserInfo extends Message<BusinessUserInfo, BusinessUserInfo.Builder> {
    /**
     * The shared adapter; toByteArray and parseFrom delegate to it.
     */
    public static final ProtoAdapter<BusinessUserInfo> ADAPTER = new ProtoAdapter_BusinessUserInfo();

    private static final long serialVersionUID = 0L;

    public BusinessUserInfo() {
        this(ByteString.EMPTY);
    }

    /**
     * All content sits in unknownFields, and the no-argument form uses an empty ByteString.
     */
    public BusinessUserInfo(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BusinessUserInfo)) return false;
        // Two instances are equal exactly when their unknown bytes are equal, because there is
        // nothing else to compare.
        return unknownFields().equals(((BusinessUserInfo) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Caches the hash of the unknown bytes in the inherited field, with 0 meaning not yet
        // computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is empty, so replace clamps the range to nothing and the result is
        // BusinessUserInfo{} on every call.
        return builder.replace(0, 2, "BusinessUserInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final BusinessUserInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<BusinessUserInfo, Builder> {
        public Builder() {
        }

        @Override
        public BusinessUserInfo build() {
            return new BusinessUserInfo(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BusinessUserInfo extends ProtoAdapter<BusinessUserInfo> {
        ProtoAdapter_BusinessUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, BusinessUserInfo.class);
        }

        @Override
        public int encodedSize(BusinessUserInfo value) {
            // The size is just the length of the stored unknown bytes, which is 0 for an instance
            // made with the no-argument constructor.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BusinessUserInfo value) throws IOException {
            // Writes back only the preserved unknown fields, so a decoded instance re-encodes with
            // every field it was read with.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BusinessUserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // With no case labels, every tag falls through to default and is kept as an unknown
            // field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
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
        public BusinessUserInfo redact(BusinessUserInfo value) {
            // Clearing the unknown fields leaves nothing, so redact always returns an empty
            // message whose encodedSize is 0.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
