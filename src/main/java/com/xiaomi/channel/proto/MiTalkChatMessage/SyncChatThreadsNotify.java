/*
 * Defines a message with no declared fields that still round-trips any tags it receives. Decoding
 * stores every tag as an unknown field, and encoding writes those bytes back unchanged. The
 * encoded size is just their length, so a freshly built instance encodes to zero bytes.
 * toByteArray and parseFrom wrap the nested adapter for callers.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SyncChatThreadsNotify extends Message<SyncChatThreadsNotify, SyncChatThreadsNotify.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SyncChatThreadsNotify> ADAPTER = new ProtoAdapter_SyncChatThreadsNotify();

    public SyncChatThreadsNotify() {
        this(ByteString.EMPTY);
    }

    public SyncChatThreadsNotify(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        return other instanceof SyncChatThreadsNotify;
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty, so replace clamps its end to length zero and the result is always
        // "SyncChatThreadsNotify{}".
        return builder.replace(0, 2, "SyncChatThreadsNotify{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return SyncChatThreadsNotify.ADAPTER.encode(this);
    }

    public static final SyncChatThreadsNotify parseFrom(byte[] data) throws IOException {
        return SyncChatThreadsNotify.ADAPTER.decode(data);
    }

    private static final class ProtoAdapter_SyncChatThreadsNotify extends ProtoAdapter<SyncChatThreadsNotify> {
        public ProtoAdapter_SyncChatThreadsNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncChatThreadsNotify.class);
        }

        public int encodedSize(SyncChatThreadsNotify value) {
            // Because there are no declared fields, the size is exactly the length of the
            // preserved unknown bytes.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncChatThreadsNotify value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public SyncChatThreadsNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            long token = reader.beginMessage();
            int tag;

            // With no known tags, every field that is read goes straight to the unknown fields
            // through the raw adapter of its wire type.
            while ((tag = reader.nextTag()) != -1) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }

            // Closes the nested read that beginMessage opened, using the token it returned.
            reader.endMessage(token);
            return builder.build();
        }

        public SyncChatThreadsNotify redact(SyncChatThreadsNotify value) {
            Builder builder = value.newBuilder();
            // Unknown fields are the only content, so redaction always yields an empty message.
            builder.clearUnknownFields();
            return builder.build();
        }

    }

    public static final class Builder extends Message.Builder<SyncChatThreadsNotify, Builder> {
        /**
         * Only packages the unknown fields that the builder has collected.
         */
        public SyncChatThreadsNotify build() {
            return new SyncChatThreadsNotify(super.buildUnknownFields());
        }
    }
}
