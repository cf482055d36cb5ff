/*
 * Immutable protobuf message with one optional string, content (tag 1), encoded and decoded
 * through the Wire runtime. toByteArray and parseFrom wrap ADAPTER for byte arrays. Decoding goes
 * through Builder and stores any tag other than 1 as raw unknown bytes, which encode writes back
 * after content. getContent substitutes DEFAULT_CONTENT when the field is absent, and hasContent
 * reports whether it was present.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ShareJoinRoomMessage extends Message<ShareJoinRoomMessage, ShareJoinRoomMessage.Builder> {
    public static final ProtoAdapter<ShareJoinRoomMessage> ADAPTER = new ProtoAdapter_ShareJoinRoomMessage();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CONTENT = "";

    /**
     * A null content leaves tag 1 off the wire; any non-null string is written as a
     * length-prefixed UTF-8 field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content;

    public ShareJoinRoomMessage(String content) {
        this(content, ByteString.EMPTY);
    }

    public ShareJoinRoomMessage(String content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
    }

    /**
     * Copies content and the unknown bytes, so a rebuilt message keeps its extra wire data.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.content = content;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ShareJoinRoomMessage)) {
            return false;
        }
        ShareJoinRoomMessage o = (ShareJoinRoomMessage) other;
        // Equality needs both the same content and identical unknown bytes.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(content, o.content);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero signals a hash not yet cached; e.g. with content absent the result is the
        // unknown-bytes hash times 37.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (content != null ? content.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (content != null) builder.append(", content=").append(content);
        // The leading ", " is replaced by the header, so content "hi" prints as
        // "ShareJoinRoomMessage{content=hi}" and absent content prints as
        // "ShareJoinRoomMessage{}".
        return builder.replace(0, 2, "ShareJoinRoomMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ShareJoinRoomMessage parseFrom(byte[] data) throws IOException {
        // Malformed input surfaces as an IOException.
        return ADAPTER.decode(data);
    }

    public String getContent() {
        // Falls back to DEFAULT_CONTENT when absent; use hasContent to tell an absent field from
        // one set to that default.
        return content != null ? content : DEFAULT_CONTENT;
    }

    public boolean hasContent() {
        return content != null;
    }

    public static final class Builder extends Message.Builder<ShareJoinRoomMessage, Builder> {
        public String content;

        public Builder() {
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        @Override
        public ShareJoinRoomMessage build() {
            // No checks are made, so content may stay null.
            return new ShareJoinRoomMessage(content, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ShareJoinRoomMessage extends ProtoAdapter<ShareJoinRoomMessage> {
        public ProtoAdapter_ShareJoinRoomMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, ShareJoinRoomMessage.class);
        }

        @Override
        public int encodedSize(ShareJoinRoomMessage value) {
            int size = 0;
            // Must match encode exactly, because a nested use reads this size as the length
            // prefix.
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, ShareJoinRoomMessage value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ShareJoinRoomMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties endMessage to this message, so the reader resumes right after it.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setContent(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any tag other than 1 is read by its wire type and kept for re-encoding
                        // rather than discarded.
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
        public ShareJoinRoomMessage redact(ShareJoinRoomMessage value) {
            // Only the unknown bytes are removed; content is kept because its field is not marked
            // redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
