/*
 * Holds a protobuf message with three optional fields (an unsigned 32-bit type, a byte string ext
 * and an unsigned 64-bit timestamp) and converts it to and from the wire format through the nested
 * adapter. Decoding walks the tags into a Builder and finishes with build, and any tag other than
 * 1 to 3 is kept as an unknown field that encode writes back out. Fields left unset stay null. The
 * get methods substitute defaults for them, while the has methods report whether a value was
 * actually present.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PayChatNotification extends Message<PayChatNotification, PayChatNotification.Builder> {
    /**
     * Single adapter instance handed to every message's superclass and used by toByteArray and
     * parseFrom.
     */
    public static final ProtoAdapter<PayChatNotification> ADAPTER = new ProtoAdapter_PayChatNotification();
    public static final Integer DEFAULT_TYPE = 0;
    public static final ByteString DEFAULT_EXT = ByteString.EMPTY;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 2
    )
    public final ByteString ext;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long timestamp;

    public PayChatNotification(Integer type, ByteString ext, Long timestamp) {
        this(type, ext, timestamp, ByteString.EMPTY);
    }

    /**
     * Unknown fields are the raw bytes of unrecognised tags captured during decode; the
     * three-argument constructor passes an empty byte string so nothing extra is re-emitted.
     */
    public PayChatNotification(Integer type, ByteString ext, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.ext = ext;
        this.timestamp = timestamp;
    }

    /**
     * Copies the fields and unknown fields into a fresh builder, so a changed copy can be built
     * without touching this immutable instance; redact relies on this.
     */
    public PayChatNotification.Builder newBuilder() {
        PayChatNotification.Builder builder = new PayChatNotification.Builder();
        builder.type = this.type;
        builder.ext = this.ext;
        builder.timestamp = this.timestamp;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PayChatNotification)) {
            return false;
        } else {
            PayChatNotification o = (PayChatNotification) other;
            // Unknown fields are compared first, so messages with equal declared fields but
            // different unrecognised tags are unequal; Internal.equals treats two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false
                    : (!Internal.equals(this.type, o.type) ? false
                    : (!Internal.equals(this.ext, o.ext) ? false
                    : Internal.equals(this.timestamp, o.timestamp)));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 is recomputed on each call. Each step multiplies by 37
        // and adds the next field's hash, with null counting as 0; a running 2 and a type of 5
        // give 2*37+5 = 79.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.ext != null ? this.ext.hashCode() : 0);
            result = result * 37 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.ext != null) {
            builder.append(", ext=").append(this.ext);
        }

        if (this.timestamp != null) {
            builder.append(", timestamp=").append(this.timestamp);
        }

        // Each present field is prefixed with ", " and the first two characters are then replaced
        // by the class name and brace; with every field null the builder is empty, replace clamps
        // its end, and the result is PayChatNotification{}.
        return builder.replace(0, 2, "PayChatNotification{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PayChatNotification parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An unset type reads as 0 here, so only hasType tells it apart from an explicit 0.
     */
    public Integer getType() {
        if (null == this.type) {
            return DEFAULT_TYPE;
        }
        return this.type;
    }

    public ByteString getExt() {
        if (null == this.ext) {
            // ByteString.of() with no arguments gives an empty byte string.
            return ByteString.of();
        }
        return this.ext;
    }

    public Long getTimestamp() {
        if (null == this.timestamp) {
            return DEFAULT_TIMESTAMP;
        }
        return this.timestamp;
    }

    public boolean hasType() {
        return null != this.type;
    }

    public boolean hasExt() {
        return null != this.ext;
    }

    public boolean hasTimestamp() {
        return null != this.timestamp;
    }

    private static final class ProtoAdapter_PayChatNotification extends ProtoAdapter<PayChatNotification> {
        public ProtoAdapter_PayChatNotification() {
            super(FieldEncoding.LENGTH_DELIMITED, PayChatNotification.class);
        }

        public int encodedSize(PayChatNotification value) {
            // Null fields add nothing to the size. With type 1, no timestamp and a 3-byte ext, the
            // size is 2 (key byte plus one-byte varint) plus 5 (key, length and 3 data bytes) = 7,
            // plus the unknown-field bytes.
            return com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + com.squareup.wire.ProtoAdapter.BYTES.encodedSizeWithTag(2, value.ext)
                    + com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PayChatNotification value) throws IOException {
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            com.squareup.wire.ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ext);
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            // Unknown fields are appended raw after the known tags, so a decode-then-encode round
            // trip keeps tags this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        public PayChatNotification decode(ProtoReader reader) throws IOException {
            PayChatNotification.Builder builder = new PayChatNotification.Builder();
            // The token from beginMessage must go back to endMessage once nextTag reports -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A tag that appears twice leaves the later value, because each setter simply
                // replaces the field.
                switch (tag) {
                    case 1:
                        builder.setType(com.squareup.wire.ProtoAdapter.UINT32
                                .decode(reader));
                        break;
                    case 2:
                        builder.setExt(com.squareup.wire.ProtoAdapter.BYTES.decode(
                                reader));
                        break;
                    case 3:
                        builder.setTimestamp(com.squareup.wire.ProtoAdapter.UINT64.decode(
                                reader));
                        break;
                    default:
                        // Unrecognised tags are read by their wire encoding and stored on the
                        // builder, which build turns into the unknownFields bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PayChatNotification redact(PayChatNotification value) {
            // Only the unknown fields are dropped; type, ext and timestamp are kept as they are.
            PayChatNotification.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PayChatNotification, PayChatNotification.Builder> {
        public Integer type;
        public ByteString ext;
        public Long timestamp;

        public Builder() {
        }

        public PayChatNotification.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public PayChatNotification.Builder setExt(ByteString ext) {
            this.ext = ext;
            return this;
        }

        public PayChatNotification.Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Unset fields stay null in the message; no field is required, so build never throws.
         */
        public PayChatNotification build() {
            return new PayChatNotification(this.type, this.ext, this.timestamp,
                    this.buildUnknownFields());
        }
    }
}
