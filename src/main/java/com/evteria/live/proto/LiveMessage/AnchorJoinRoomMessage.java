/*
 * Represents a protobuf message with no declared fields, so any tag it reads is kept only as
 * unknown bytes. parseFrom gathers those bytes into a Builder, build wraps them in an immutable
 * instance, and toByteArray writes them back unchanged. newBuilder copies them into a fresh
 * builder for editing.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AnchorJoinRoomMessage extends Message<AnchorJoinRoomMessage, AnchorJoinRoomMessage.Builder> {
    public static final ProtoAdapter<AnchorJoinRoomMessage> ADAPTER = new ProtoAdapter_AnchorJoinRoomMessage();

    private static final long serialVersionUID = 0L;

    public AnchorJoinRoomMessage() {
        this(ByteString.EMPTY);
    }

    public AnchorJoinRoomMessage(ByteString unknownFields) {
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
        return other instanceof AnchorJoinRoomMessage;
    }

    @Override
    public int hashCode() {
        // Only the preserved unknown bytes feed the hash, and nothing is cached, so each call
        // rehashes them.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replacing range 0..2 just inserts the prefix, which yields
        // AnchorJoinRoomMessage{}.
        return builder.replace(0, 2, "AnchorJoinRoomMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AnchorJoinRoomMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<AnchorJoinRoomMessage, Builder> {
        public Builder() {
        }

        @Override
        public AnchorJoinRoomMessage build() {
            return new AnchorJoinRoomMessage(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AnchorJoinRoomMessage extends ProtoAdapter<AnchorJoinRoomMessage> {
        ProtoAdapter_AnchorJoinRoomMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, AnchorJoinRoomMessage.class);
        }

        @Override
        public int encodedSize(AnchorJoinRoomMessage value) {
            // With no declared fields, the encoded size is exactly the unknown bytes' length, so
            // an instance made by the no-argument constructor encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AnchorJoinRoomMessage value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AnchorJoinRoomMessage decode(ProtoReader reader) throws IOException {
            AnchorJoinRoomMessage.Builder builder = new AnchorJoinRoomMessage.Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Every tag lands in this branch. The wire type is peeked first so that
                        // the matching raw adapter consumes exactly that one field before it is
                        // stored.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be handed back here once the loop reaches the end
            // marker, -1 from nextTag.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AnchorJoinRoomMessage redact(AnchorJoinRoomMessage value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown bytes removes everything this message holds, so the redacted
            // result is always an empty instance.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
