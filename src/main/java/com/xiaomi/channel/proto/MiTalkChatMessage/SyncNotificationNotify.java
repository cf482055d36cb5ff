/*
 * Defines a Wire protobuf message that has no declared fields, so all it carries is whatever
 * unknown fields came with it. Its adapter writes those raw bytes back out and stores every tag it
 * reads as an unknown field. Receiving the message is itself the signal, and any contents are only
 * passed along.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SyncNotificationNotify extends Message<SyncNotificationNotify, SyncNotificationNotify.Builder> {
    public static final ProtoAdapter<SyncNotificationNotify> ADAPTER = new ProtoAdapter_SyncNotificationNotify();
    private static final long serialVersionUID = 0;

    /**
     * Builds an instance with no unknown fields; encoding it gives an empty body.
     */
    public SyncNotificationNotify() {
        this(ByteString.EMPTY);
    }

    public SyncNotificationNotify(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // Any two instances compare equal, whatever unknown fields they hold.
        return other instanceof SyncNotificationNotify;
    }

    public int hashCode() {
        return unknownFields().hashCode();
    }

    public String toString() {
        // The builder is empty, so the replace just inserts the prefix and the result is always
        // "SyncNotificationNotify{}".
        return new StringBuilder().replace(0, 2, "SyncNotificationNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SyncNotificationNotify parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncNotificationNotify, Builder> {
        public SyncNotificationNotify build() {
            return new SyncNotificationNotify(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SyncNotificationNotify extends ProtoAdapter<SyncNotificationNotify> {
        ProtoAdapter_SyncNotificationNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncNotificationNotify.class);
        }

        public int encodedSize(SyncNotificationNotify value) {
            // With no declared fields, the encoded size is simply the length of the kept
            // unknown-field bytes.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncNotificationNotify value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public SyncNotificationNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // Every tag is unknown to this type, so each one is read with the raw adapter
                    // for its wire type and added to the builder.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // The message ends when nextTag returns -1; endMessage must get the same token
                    // that beginMessage returned.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public SyncNotificationNotify redact(SyncNotificationNotify value) {
            Builder builder = value.newBuilder();
            // Redaction keeps nothing, because unknown fields are the only content.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
