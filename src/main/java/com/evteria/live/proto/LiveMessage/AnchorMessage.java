/*
 * Carries a single optional text field, content at tag 1, as an immutable Wire protobuf message.
 * Decoding via parseFrom fills a Builder from the tag loop, and encoding via toByteArray writes
 * content and then any preserved unknown fields. newBuilder and build let a copy be changed while
 * the original stays fixed. A null content means the field was absent, which getContent turns into
 * the empty default and hasContent exposes.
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

public final class AnchorMessage extends Message<AnchorMessage, AnchorMessage.Builder> {
    public static final ProtoAdapter<AnchorMessage> ADAPTER = new ProtoAdapter_AnchorMessage();

    private static final long serialVersionUID = 0L;

    /**
     * getContent returns this default when content is null, so an unset field and an explicitly
     * empty string look the same through it; hasContent tells them apart.
     */
    public static final String DEFAULT_CONTENT = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String content;

    public AnchorMessage(String content) {
        this(content, ByteString.EMPTY);
    }

    public AnchorMessage(String content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.content = content;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AnchorMessage)) return false;
        AnchorMessage o = (AnchorMessage) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(content, o.content);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // For content "a", whose String hash is 97, the result is unknownFields().hashCode() *
            // 37 + 97. It is cached in the inherited field, with 0 meaning not yet computed.
            result = result * 37 + (content != null ? content.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (content != null) builder.append(", content=").append(content);
        // A present field is appended with a leading ", ", which replace turns into the prefix, so
        // content "hi" gives AnchorMessage{content=hi}. The text is appended as is, without
        // quoting.
        return builder.replace(0, 2, "AnchorMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AnchorMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getContent() {
        return this.content == null ? DEFAULT_CONTENT : this.content;
    }

    public boolean hasContent() {
        return this.content != null;
    }

    public static final class Builder extends Message.Builder<AnchorMessage, Builder> {
        public String content;

        public Builder() {
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        @Override
        public AnchorMessage build() {
            return new AnchorMessage(content, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AnchorMessage extends ProtoAdapter<AnchorMessage> {
        ProtoAdapter_AnchorMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, AnchorMessage.class);
        }

        @Override
        public int encodedSize(AnchorMessage value) {
            // The string is sized as UTF-8 with a length prefix: "hi" takes one key byte, one
            // length byte and two data bytes, 4 in total, and null adds nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AnchorMessage value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
            // Unknown fields follow the declared one, so tags this class does not know are kept
            // through a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AnchorMessage decode(ProtoReader reader) throws IOException {
            AnchorMessage.Builder builder = new AnchorMessage.Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // If tag 1 appears more than once, the later string replaces the earlier one.
                    case 1: builder.setContent(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are decoded with the raw adapter for their peeked wire
                        // type and saved as unknown fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AnchorMessage redact(AnchorMessage value) {
            Builder builder = value.newBuilder();
            // content is kept in the redacted copy, and only the unknown bytes are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
