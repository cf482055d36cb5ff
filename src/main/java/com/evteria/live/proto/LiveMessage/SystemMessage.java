/*
 * Carries a message type with no declared fields through the Wire runtime. Every tag read from the
 * wire is kept as an unknown field, and encode writes those kept tags back, so parseFrom followed
 * by toByteArray passes the content through. Equality, hashing and encoded size rest on those
 * unknown-field bytes alone.
 */
package com.evteria.live.proto.LiveMessage;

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
 * A system notice of a room; no field of it is used here.
 */
public final class SystemMessage extends Message<SystemMessage, SystemMessage.Builder> {
    public static final ProtoAdapter<SystemMessage> ADAPTER = new ProtoAdapter_SystemMessage();

    private static final long serialVersionUID = 0L;

    public SystemMessage() {
        this(ByteString.EMPTY);
    }

    /**
     * The only state is the unknown-field bytes handed to the Wire base class.
     */
    public SystemMessage(ByteString unknownFields) {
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
        if (!(other instanceof SystemMessage)) return false;
        // Two instances are equal exactly when their kept unknown-field bytes are equal.
        return unknownFields().equals(((SystemMessage) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode slot, where 0 is read as not yet computed.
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
        // Nothing is ever appended, so replace on the empty builder clips its end to length 0. The
        // result is always SystemMessage{}, whatever tags were kept.
        return builder.replace(0, 2, "SystemMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SystemMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<SystemMessage, Builder> {
        public Builder() {
        }

        @Override
        public SystemMessage build() {
            return new SystemMessage(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SystemMessage extends ProtoAdapter<SystemMessage> {
        ProtoAdapter_SystemMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, SystemMessage.class);
        }

        @Override
        public int encodedSize(SystemMessage value) {
            // The size is just the length of the kept bytes, which matches encode, since encode
            // writes only those bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SystemMessage value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SystemMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // With no declared tags this is the only branch: each field is read according
                    // to its peeked wire encoding and stored as unknown.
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
        public SystemMessage redact(SystemMessage value) {
            // Once unknown fields are cleared nothing is left, so redaction always yields an empty
            // SystemMessage.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
