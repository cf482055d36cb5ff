/*
 * Represents a two-field protobuf message, a uint32 type at tag 1 and an opaque byte payload at
 * tag 2, and converts it to and from the wire format through the Wire runtime. Instances are
 * immutable: newBuilder() copies the fields into a mutable Builder, and build() makes a new
 * message from it. The nested adapter does all encoding and decoding, and toByteArray and
 * parseFrom delegate to it. Tags the adapter does not know are kept as unknown fields, so a
 * message with extra tags keeps those tags' bytes through a decode and re-encode.
 */
package com.evteria.live.proto.GroupMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class NotificationMessage extends Message<NotificationMessage, NotificationMessage.Builder> {
    /**
     * A single shared adapter; it is passed to the superclass constructor, so every instance
     * encodes through it.
     */
    public static final ProtoAdapter<NotificationMessage> ADAPTER = new NotificationMessageAdapter();
    /**
     * The value getType() reports when tag 1 was absent from the input or never set.
     */
    public static final Integer DEFAULT_TYPE = 0;
    public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * Null means the field is absent, and the adapter then writes nothing for tag 1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString content;

    /**
     * Use this form for messages built in code; no unknown fields are carried.
     */
    public NotificationMessage(Integer type, ByteString content) {
        this(type, content, ByteString.EMPTY);
    }

    public NotificationMessage(Integer type, ByteString content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.content = content;
    }

    /**
     * Fields and unknown fields are copied by reference; ByteString is immutable, so the builder
     * cannot alter this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.content = this.content;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NotificationMessage)) {
            return false;
        }
        NotificationMessage o = (NotificationMessage) other;
        // Unknown fields take part in equality, so two messages with the same type and content but
        // different extra tags are not equal; Internal.equals lets two null fields match.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.type, o.type) && Internal.equals(this.content, o.content)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = this.hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash really is 0 recomputes it on each call, which is harmless because the
        // fields never change.
        if (i == 0) {
            i = (((((this.type != null ? this.type.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37) + (this.content != null ? this.content.hashCode() : 0)));
            this.hashCode = i;
        }
        return i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.content != null) {
            builder.append(", content=").append(this.content);
        }
        // Each present field appends a leading ", ", and replace(0, 2, ...) swaps the first one
        // for the prefix. For example, type=3 alone gives "NotificationMessage{type=3}"; with no
        // field set the buffer is empty, the prefix is just inserted, and the result is
        // "NotificationMessage{}".
        return builder.replace(0, 2, "NotificationMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final NotificationMessage parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * This never returns null: an absent type reads as 0, so use hasType() to tell an explicit 0
     * from a missing field.
     */
    public Integer getType() {
        return this.type == null ? DEFAULT_TYPE : this.type;
    }

    /**
     * An absent payload reads as an empty ByteString rather than null.
     */
    public ByteString getContent() {
        return this.content == null ? ByteString.of() : this.content;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasContent() {
        return this.content != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<NotificationMessage, Builder> {
        public ByteString content;
        public Integer type;

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setContent(ByteString content) {
            this.content = content;
            return this;
        }

        /**
         * No field is required, so build() accepts nulls; it attaches any unknown fields gathered
         * through addUnknownField.
         */
        public NotificationMessage build() {
            return new NotificationMessage(this.type, this.content, super.buildUnknownFields());
        }
    }

    private static final class NotificationMessageAdapter extends ProtoAdapter<NotificationMessage> {
        public NotificationMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NotificationMessage.class);
        }

        /**
         * This must agree byte for byte with encode(), because Wire writes this size as the length
         * prefix when the message is nested; null fields add 0.
         */
        public int encodedSize(NotificationMessage value) {
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.content)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, NotificationMessage value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.content);
            // Unknown fields are replayed after the known tags, in the raw form in which they were
            // read.
            writer.writeBytes(value.unknownFields());
        }

        public NotificationMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag() returns -1 once this message's bytes are used up, and
                // endMessage(token) then closes the level opened by beginMessage().
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // If a tag appears twice, the setter overwrites the earlier value, so
                            // the last occurrence wins.
                            builder.setType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setContent(ProtoAdapter.BYTES.decode(reader));
                            break;
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // instead of failing the decode.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Redaction here only drops unknown fields; type and content are kept.
         */
        public NotificationMessage redact(NotificationMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
