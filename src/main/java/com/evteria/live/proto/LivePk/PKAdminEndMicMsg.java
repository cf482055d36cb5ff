/*
 * Models a push message with no declared fields: every tag decoded is kept as an unknown field and
 * written back byte for byte. Sizing, encoding, equals and hashCode therefore depend on those raw
 * bytes alone. The Builder and adapter follow the same flow as the other messages here, without
 * any per-field handling.
 */
package com.evteria.live.proto.LivePk;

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
 * Push: a room admin ended the mic link; no field of it is read here.
 */
public final class PKAdminEndMicMsg extends Message<PKAdminEndMicMsg, PKAdminEndMicMsg.Builder> {
    public static final ProtoAdapter<PKAdminEndMicMsg> ADAPTER = new ProtoAdapter_PKAdminEndMicMsg();

    private static final long serialVersionUID = 0L;

    public PKAdminEndMicMsg() {
        // A message created this way has no content and encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public PKAdminEndMicMsg(ByteString unknownFields) {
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
        if (!(other instanceof PKAdminEndMicMsg)) return false;
        // Two instances are equal exactly when their unknown bytes match.
        return unknownFields().equals(((PKAdminEndMicMsg) other).unknownFields());
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is that of the unknown bytes, cached in the inherited field after the first
            // call.
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, and replace clamps its end index to the length, so the result is
        // always PKAdminEndMicMsg{}.
        return builder.replace(0, 2, "PKAdminEndMicMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKAdminEndMicMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<PKAdminEndMicMsg, Builder> {
        public Builder() {
        }

        @Override
        public PKAdminEndMicMsg build() {
            return new PKAdminEndMicMsg(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKAdminEndMicMsg extends ProtoAdapter<PKAdminEndMicMsg> {
        ProtoAdapter_PKAdminEndMicMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, PKAdminEndMicMsg.class);
        }

        @Override
        public int encodedSize(PKAdminEndMicMsg value) {
            // The encoded size is just the number of retained unknown bytes, 0 for a fresh
            // instance.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKAdminEndMicMsg value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKAdminEndMicMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // With no known tags, every field on the wire lands here and is stored as
                    // unknown, so nothing from the payload is lost.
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
        public PKAdminEndMicMsg redact(PKAdminEndMicMsg value) {
            Builder builder = value.newBuilder();
            // With unknown fields cleared nothing remains, so a redacted copy equals new
            // PKAdminEndMicMsg().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
