/*
 * Pairs an optional string roomId (tag 1) with an optional unsigned 64-bit zuid (tag 2) in an
 * immutable message and converts it to and from the protobuf wire format. A Builder or the
 * constructors set the fields. ProtoAdapter_LikeFeedback encodes the set fields in tag order,
 * followed by retained unknown fields, and decodes back into a Builder before calling build(). The
 * getters replace a missing field with "" or 0, while hasRoomId and hasZuid report whether the
 * field was present.
 */
package com.evteria.live.proto.CommonChannel;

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
 * Statistics record of a user marking a live room as disliked.
 */
public final class LikeFeedback extends Message<LikeFeedback, LikeFeedback.Builder> {
    public static final ProtoAdapter<LikeFeedback> ADAPTER = new ProtoAdapter_LikeFeedback();

    public static final String DEFAULT_ROOMID = "";

    public static final Long DEFAULT_ZUID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String roomId;

    /**
     * Read as an unsigned varint into a signed Long, so values of 2^63 and above appear negative
     * here.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    public LikeFeedback(String roomId, Long zuid) {
        this(roomId, zuid, ByteString.EMPTY);
    }

    /**
     * Both fields may be null. unknownFields carries the bytes of tags this class does not map, as
     * collected by the builder during decode.
     */
    public LikeFeedback(String roomId, Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.zuid = zuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomId = roomId;
        builder.zuid = zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LikeFeedback)) return false;
        LikeFeedback o = (LikeFeedback) other;
        // Compares unknown fields before the two known fields. Internal.equals treats two nulls as
        // equal, so two empty messages with no unknown fields are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(roomId, o.roomId)
                && Internal.equals(zuid, o.zuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (roomId != null) builder.append(", roomId=").append(roomId);
        if (zuid != null) builder.append(", zuid=").append(zuid);
        // If only zuid 7 is set, the builder holds ", zuid=7" and the result is
        // LikeFeedback{zuid=7}.
        return builder.replace(0, 2, "LikeFeedback{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LikeFeedback parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns "" for an absent roomId; call hasRoomId to tell this apart from a roomId that was
     * sent as an empty string.
     */
    public String getRoomId() {
        return roomId == null ? DEFAULT_ROOMID : roomId;
    }

    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public boolean hasRoomId() {
        return roomId != null;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public static final class Builder extends Message.Builder<LikeFeedback, Builder> {
        public String roomId;

        public Long zuid;

        public Builder() {
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * Accepts null, which clears the field so that it is left out of the encoding.
         */
        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        @Override
        public LikeFeedback build() {
            return new LikeFeedback(roomId, zuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LikeFeedback extends ProtoAdapter<LikeFeedback> {
        ProtoAdapter_LikeFeedback() {
            super(FieldEncoding.LENGTH_DELIMITED, LikeFeedback.class);
        }

        @Override
        public int encodedSize(LikeFeedback value) {
            // roomId is sized in UTF-8 bytes, not characters. A roomId made of the single
            // character é takes 2 data bytes plus one key byte and one length byte, 4 in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LikeFeedback value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LikeFeedback decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // peekFieldEncoding reports the wire type of the current tag, so the
                        // matching raw adapter consumes exactly that field's bytes before they are
                        // stored as unknown.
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
        public LikeFeedback redact(LikeFeedback value) {
            // newBuilder copies both known fields, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
