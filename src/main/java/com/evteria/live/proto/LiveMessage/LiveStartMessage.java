/*
 * Represents a message with no declared fields. Every tag read from the wire becomes an unknown
 * field and is written back unchanged, and this class never interprets those bytes. Construction,
 * building, encoding and decoding all deal only with the raw unknown bytes, so an instance made
 * with the no-argument constructor encodes to zero bytes.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 直播间开播消息
 */
public final class LiveStartMessage extends Message<LiveStartMessage, LiveStartMessage.Builder> {
    public static final ProtoAdapter<LiveStartMessage> ADAPTER = new LiveStartMessageAdapter();

    private static final long serialVersionUID = 0L;

    public LiveStartMessage() {
        this(ByteString.EMPTY);
    }

    /**
     * The only state this message holds is unknownFields, and it is stored without being copied or
     * checked.
     */
    public LiveStartMessage(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LiveStartMessage;
    }

    @Override
    public int hashCode() {
        // Computed on every call from the unknown bytes, without caching.
        int result = unknownFields().hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The buffer is always empty, and replace clamps its end to the length, so the result is
        // always "LiveStartMessage{}". Unknown fields are never shown.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "LiveStartMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return LiveStartMessage.ADAPTER.encode(this);
    }

    public static final LiveStartMessage parseFrom(byte[] data) throws IOException {
        return LiveStartMessage.ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<LiveStartMessage, Builder> {
        public Builder() {
        }

        @Override
        public LiveStartMessage build() {
            return new LiveStartMessage(super.buildUnknownFields());
        }
    }

    private static final class LiveStartMessageAdapter extends ProtoAdapter<LiveStartMessage> {
        public LiveStartMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveStartMessage.class);
        }

        @Override
        public int encodedSize(LiveStartMessage value) {
            // With no declared fields, the size is just the unknown bytes: 0 for a message built
            // from an empty builder.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveStartMessage value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveStartMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // No tag is recognised, so every field goes to the unknown-field path, and nextTag
            // returning -1 ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveStartMessage redact(LiveStartMessage value) {
            // Clearing the unknown fields leaves a message that encodes to zero bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
