/*
 * Defines an immutable Wire protobuf message with three optional fields: an unsigned 32-bit type
 * at tag 1, raw content bytes at tag 2 and an unsigned 64-bit ts at tag 3. It also holds a Builder
 * and the adapter that converts the message to and from wire bytes. Instances come from the
 * constructors, from the Builder, or from RequestAdapter.decode, which fills a Builder tag by tag
 * and builds once the message ends. toByteArray hands the message to the same adapter, which
 * writes fields in tag order and then any unknown-field bytes kept from decoding. A null field
 * means the field is unset and is skipped on the wire.
 */
package com.evteria.live.proto.GroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SendGroupNotificationRequest extends Message<SendGroupNotificationRequest, SendGroupNotificationRequest.Builder> {
    /**
     * One shared adapter instance, passed to the Message superclass by every constructor and used
     * directly by toByteArray.
     */
    public static final ProtoAdapter<SendGroupNotificationRequest> ADAPTER = new RequestAdapter();
    /**
     * The fields hold null when unset; neither the constructors nor decode put these defaults in
     * their place, so readers of type, content or ts must handle null.
     */
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;
    public static final Long DEFAULT_TS = Long.valueOf(0L);
    private static final long serialVersionUID = 0;
    /**
     * UINT32 is carried in a signed Integer, so values above Integer.MAX_VALUE read as negative in
     * Java; ts at tag 3 is likewise a UINT64 held in a signed Long.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString content;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long ts;

    public SendGroupNotificationRequest(Integer type, ByteString content, Long ts) {
        // Starts with no unknown fields, so a message made this way encodes only the three known
        // fields.
        this(type, content, ts, ByteString.EMPTY);
    }

    public SendGroupNotificationRequest(Integer type, ByteString content, Long ts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.content = content;
        this.ts = ts;
    }

    /**
     * Copies the field references and unknown fields into a fresh Builder, so edits to the builder
     * never change this immutable instance.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.content = this.content;
        builder.ts = this.ts;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendGroupNotificationRequest)) {
            return false;
        }
        SendGroupNotificationRequest o = (SendGroupNotificationRequest) other;
        // Unknown fields take part in equality, so two messages with equal type, content and ts
        // but different preserved unknown bytes are not equal; Internal.equals treats two nulls as
        // equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.type, o.type) && Internal.equals(this.content, o.content)) {
            if (!Internal.equals(this.ts, o.ts)) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    public final int hashCode() {
        // The hashCode field inherited from Message caches the result, and 0 means not yet
        // computed, so a hash that really comes out as 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Example: with unknown-field hash h, type 5, and content and ts null, the result is
        // ((h*37+5)*37+0)*37+0 = h*50653+6845, wrapping silently on int overflow.
        result = (((((((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37)
                + (this.content != null ? this.content.hashCode() : 0)) * 37) +
                (this.ts != null ? this.ts.hashCode() : 0)));
        this.hashCode = result;
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.content != null) {
            builder.append(", content=").append(this.content);
        }
        if (this.ts != null) {
            builder.append(", ts=").append(this.ts);
        }
        // Each appended part starts with ", ", so replacing the first two characters turns the
        // leading separator into the class-name prefix; with all fields null the builder is empty
        // and the result is SendGroupNotificationRequest{}.
        return builder.replace(0, 2, "SendGroupNotificationRequest{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SendGroupNotificationRequest, Builder> {
        public ByteString content;
        public Long ts;
        public Integer type;

        public final Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public final Builder setContent(ByteString content) {
            this.content = content;
            return this;
        }

        public final Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        public final SendGroupNotificationRequest build() {
            return new SendGroupNotificationRequest(this.type, this.content, this.ts, super.buildUnknownFields());
        }
    }

    private static final class RequestAdapter extends ProtoAdapter<SendGroupNotificationRequest> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupNotificationRequest.class);
        }

        public final int encodedSize(SendGroupNotificationRequest value) {
            // Must equal the number of bytes encode writes; null fields add 0 and unknown fields
            // count by their raw byte length.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.content)) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ts) + value.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, SendGroupNotificationRequest value) throws IOException {
            // Tags go out in ascending order and null values are skipped; the preserved unknown
            // bytes are then appended unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.content);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ts);
            writer.writeBytes(value.unknownFields());
        }

        public final SendGroupNotificationRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes; if a tag repeats, the setter lets the
                // later value overwrite the earlier one.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setContent(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.setTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept on the builder, so re-encoding preserves them, though placed
                        // after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // The token from beginMessage must be passed back so the reader finishes at the right
            // position for this message.
            reader.endMessage(token);
            return builder.build();
        }

        public final SendGroupNotificationRequest redact(SendGroupNotificationRequest value) {
            Builder builder = value.newBuilder();
            // All three known fields are kept as they are; only unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
