/*
 * Models a protobuf message that declares no fields and serves only to carry whatever unknown tags
 * it receives. Bytes decoded by parseFrom pass through a Builder into an immutable instance, and
 * toByteArray writes them back in the same form. newBuilder hands the same unknown bytes to a new
 * Builder, so a copy can be edited without touching the original.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AnchorLeaveRoomMessage extends Message<AnchorLeaveRoomMessage, AnchorLeaveRoomMessage.Builder> {
    public static final ProtoAdapter<AnchorLeaveRoomMessage> ADAPTER = new ProtoAdapter_AnchorLeaveRoomMessage();

    private static final long serialVersionUID = 0L;

    public AnchorLeaveRoomMessage() {
        this(ByteString.EMPTY);
    }

    public AnchorLeaveRoomMessage(ByteString unknownFields) {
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
        return other instanceof AnchorLeaveRoomMessage;
    }

    @Override
    public int hashCode() {
        // The hash comes solely from the unknown bytes and is recomputed on every call rather than
        // cached.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended before the replace, so the call on an empty builder just inserts the
        // prefix, giving AnchorLeaveRoomMessage{}.
        return builder.replace(0, 2, "AnchorLeaveRoomMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AnchorLeaveRoomMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<AnchorLeaveRoomMessage, Builder> {
        public Builder() {
        }

        @Override
        public AnchorLeaveRoomMessage build() {
            return new AnchorLeaveRoomMessage(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AnchorLeaveRoomMessage extends ProtoAdapter<AnchorLeaveRoomMessage> {
        ProtoAdapter_AnchorLeaveRoomMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, AnchorLeaveRoomMessage.class);
        }

        @Override
        public int encodedSize(AnchorLeaveRoomMessage value) {
            // There are no declared fields to size, so the total is the byte length of the
            // preserved unknown fields, zero for a default instance.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AnchorLeaveRoomMessage value) throws IOException {
            // These bytes are written back exactly as collected during decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AnchorLeaveRoomMessage decode(ProtoReader reader) throws IOException {
            AnchorLeaveRoomMessage.Builder builder = new AnchorLeaveRoomMessage.Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Each tag is routed here. peekFieldEncoding picks the raw adapter for the
                        // field's wire type, so the reader advances past exactly that field and
                        // its value is kept.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This pairs with beginMessage through its token, and the two bracket the tag loop.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AnchorLeaveRoomMessage redact(AnchorLeaveRoomMessage value) {
            Builder builder = value.newBuilder();
            // The message holds nothing but unknown bytes, so after clearing them, build returns
            // an empty instance.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
