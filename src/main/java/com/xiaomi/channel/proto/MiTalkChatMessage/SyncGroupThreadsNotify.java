/*
 * Models a group-thread sync notification that has no known fields. Everything read from the wire
 * is kept as unknown fields, and encoding writes those bytes straight back. The adapter, Builder
 * and newBuilder only move that unknown-field payload between bytes and instances.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SyncGroupThreadsNotify extends Message<SyncGroupThreadsNotify, SyncGroupThreadsNotify.Builder> {
    public static final ProtoAdapter<SyncGroupThreadsNotify> ADAPTER;
    private static final long serialVersionUID = 0L;

    public SyncGroupThreadsNotify() {
        this(ByteString.EMPTY);
    }

    public SyncGroupThreadsNotify(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        // Any instance equals any other, whatever unknown fields each one holds.
        return other instanceof SyncGroupThreadsNotify;
    }

    public final int hashCode() {
        return this.unknownFields().hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty, so replace only inserts the prefix, and the result is always
        // "SyncGroupThreadsNotify{}".
        return builder.replace(0, 2, "SyncGroupThreadsNotify{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SyncGroupThreadsNotify parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    static {
        ADAPTER = new SyncGroupThreadsNotify.ProtoAdapter_SyncGroupThreadsNotify();
    }

    private static final class ProtoAdapter_SyncGroupThreadsNotify extends ProtoAdapter<SyncGroupThreadsNotify> {

        public ProtoAdapter_SyncGroupThreadsNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncGroupThreadsNotify.class);
        }

        public int encodedSize(SyncGroupThreadsNotify value) {
            // The size is just the stored unknown bytes, which matches encode, since encode writes
            // only those bytes.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncGroupThreadsNotify value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public SyncGroupThreadsNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Every tag reaches this point because no field is known; each one is decoded raw
                // by its wire type and stored.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
        }

        public SyncGroupThreadsNotify redact(SyncGroupThreadsNotify value) {
            Builder builder = value.newBuilder();
            // Redaction drops all unknown fields, so the result carries no payload at all.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncGroupThreadsNotify, Builder> {
        public Builder() {
        }

        public SyncGroupThreadsNotify build() {
            // The Builder holds no fields of its own; build wraps whatever unknown fields were
            // collected.
            return new SyncGroupThreadsNotify(super.buildUnknownFields());
        }
    }
}
