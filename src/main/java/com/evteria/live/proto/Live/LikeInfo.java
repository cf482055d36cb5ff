/*
 * Models a message with no declared fields, so every tag read from the wire is kept as an unknown
 * field and written back on encode. ADAPTER does all the encoding and decoding, while toByteArray,
 * parseFrom, the Builder and newBuilder only move the unknown-field bytes between the message and
 * its builder.
 */
package com.evteria.live.proto.Live;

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
 * Like state of a room sent with the room entry; no field of it is used here.
 */
public final class LikeInfo extends Message<LikeInfo, LikeInfo.Builder> {
    public static final ProtoAdapter<LikeInfo> ADAPTER = new ProtoAdapter_LikeInfo();

    private static final long serialVersionUID = 0L;

    public LikeInfo() {
        this(ByteString.EMPTY);
    }

    public LikeInfo(ByteString unknownFields) {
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
        if (!(other instanceof LikeInfo)) return false;
        // Two instances are equal only when their raw unknown-field bytes match exactly, so the
        // same fields arriving in a different order compare unequal.
        return unknownFields().equals(((LikeInfo) other).unknownFields());
    }

    @Override
    public int hashCode() {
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
        // The builder is empty here, and StringBuilder.replace clamps its end index to the length,
        // so replacing characters 0 to 2 still yields LikeInfo{}.
        return builder.replace(0, 2, "LikeInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LikeInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<LikeInfo, Builder> {
        public Builder() {
        }

        @Override
        public LikeInfo build() {
            return new LikeInfo(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LikeInfo extends ProtoAdapter<LikeInfo> {
        ProtoAdapter_LikeInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, LikeInfo.class);
        }

        @Override
        public int encodedSize(LikeInfo value) {
            // The size is just the stored bytes, since there are no known fields to add.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LikeInfo value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LikeInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // With no case labels, the switch sends every tag to the default branch, so nothing is
            // decoded into typed fields.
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
        public LikeInfo redact(LikeInfo value) {
            // Clearing the unknown fields removes all of this message's content, so the result is
            // an empty LikeInfo that encodes to zero bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
