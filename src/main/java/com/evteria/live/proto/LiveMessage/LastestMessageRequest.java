/*
 * Wraps a single optional room id string (tag 1) as a protobuf message. Builder fills it in, and
 * ADAPTER both encodes it for toByteArray and decodes it, since this class offers no parseFrom.
 * Tags other than 1 that are met while decoding are kept as unknown fields and written back after
 * the room id when encoding.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LastestMessageRequest extends com.squareup.wire.Message<LastestMessageRequest, LastestMessageRequest.Builder> {
    public static final ProtoAdapter<LastestMessageRequest> ADAPTER = new ProtoAdapter_LastestMessageRequest();
    public static final String DEFAULT_ROOM_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String room_id;

    public LastestMessageRequest(String room_id) {
        this(room_id, ByteString.EMPTY);
    }

    public LastestMessageRequest(String room_id, ByteString unknownFields) {
        // The unknown fields are the raw bytes of undeclared tags gathered by decode; the
        // one-argument constructor passes none.
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = this.room_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LastestMessageRequest)) {
            return false;
        }
        LastestMessageRequest o = (LastestMessageRequest) other;
        // Equal only when the room ids match (null matches only null) and the raw unknown-field
        // bytes are identical.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.room_id, o.room_id);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            int i;
            if (this.room_id != null) {
                i = this.room_id.hashCode();
            } else {
                i = 0;
            }
            result = (unknownFields().hashCode() * 37) + i;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.room_id != null) {
            builder.append(", room_id=").append(this.room_id);
        }
        // Replacing the first two characters turns the leading separator into the prefix. For
        // example, room id abc gives LastestMessageRequest{room_id=abc}, and a null id gives
        // LastestMessageRequest{}.
        return builder.replace(0, 2, "LastestMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<LastestMessageRequest, Builder> {
        public String room_id;

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public LastestMessageRequest build() {
            // Carries along any unknown fields added by decode or copied in by newBuilder.
            return new LastestMessageRequest(this.room_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LastestMessageRequest extends ProtoAdapter<LastestMessageRequest> {
        public ProtoAdapter_LastestMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, LastestMessageRequest.class);
        }

        public int encodedSize(LastestMessageRequest value) {
            // A null room id adds no bytes, so an empty request with no unknown fields encodes to
            // size 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LastestMessageRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
            writer.writeBytes(value.unknownFields());
        }

        public LastestMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 marks the end of this message. If tag 1 repeats, the last value wins. Every
                // other tag is read by its own wire type and kept rather than skipped.
                if (nextTag == -1) {
                    break;
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public LastestMessageRequest redact(LastestMessageRequest value) {
            // The room id is kept because it is not marked as redacted; only the unknown fields
            // are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
