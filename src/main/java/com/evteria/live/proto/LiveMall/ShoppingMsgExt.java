/*
 * Immutable Wire protobuf message that pairs an int32 type code (tag 1, labelled required) with an
 * optional raw byte payload (tag 2). The payload stays an undecoded ByteString, and nothing here
 * reads it according to the type code. The shared ADAPTER encodes and decodes it. Decoding goes
 * into a Builder tag by tag and keeps unknown tags, so they are written back out on re-encode.
 */
package com.evteria.live.proto.LiveMall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ShoppingMsgExt extends Message<ShoppingMsgExt, ShoppingMsgExt.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<ShoppingMsgExt> ADAPTER = new ShoppingMsgExtAdapter();
    public static final Integer DEFAULT_MSG_TYPE = 0;
    public static final ByteString DEFAULT_MSG_CONTENT = ByteString.EMPTY;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer msg_type;

    /**
     * Opaque bytes that this message never interprets; null is distinct from an empty payload, and
     * hasMsgContent tells them apart.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString msg_content;

    public ShoppingMsgExt(Integer msg_type, ByteString msg_content) {
        this(msg_type, msg_content, ByteString.EMPTY);
    }

    public ShoppingMsgExt(Integer msg_type, ByteString msg_content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg_type = msg_type;
        this.msg_content = msg_content;
    }

    /**
     * The copy shares the same msg_content ByteString, which okio's ByteString being immutable
     * makes harmless.
     */
    public ShoppingMsgExt.Builder newBuilder() {
        ShoppingMsgExt.Builder builder = new ShoppingMsgExt.Builder();
        builder.msg_type = this.msg_type;
        builder.msg_content = this.msg_content;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ShoppingMsgExt)) {
            return false;
        } else {
            ShoppingMsgExt o = (ShoppingMsgExt) other;
            // Null msg_type or msg_content on both sides counts as equal.
            return this.unknownFields().equals(o.unknownFields())
                    && Internal.equals(this.msg_type, o.msg_type)
                    && Internal.equals(this.msg_content, o.msg_content);
        }
    }

    /**
     * Cached in the inherited hashCode field after the first call, 0 meaning not yet computed.
     * Computed as the unknownFields hash times 37 plus the msg_type hash, then times 37 plus the
     * msg_content hash, with null counting as 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.msg_type != null ? this.msg_type.hashCode() : 0);
            result = result * 37 + (this.msg_content != null ? this.msg_content.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * The leading ", " is replaced by the prefix, so msg_type 3 with no content prints
     * "ShoppingMsgExt{msg_type=3}"; msg_content, when set, appears in ByteString's own toString
     * form.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", msg_type=");
        builder.append(this.msg_type);
        if (this.msg_content != null) {
            builder.append(", msg_content=");
            builder.append(this.msg_content);
        }

        return builder.replace(0, 2, "ShoppingMsgExt{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ShoppingMsgExt parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when msg_type is unset, so without hasMsgType a caller cannot tell an unset type
     * from an explicit 0.
     */
    public Integer getMsgType() {
        return msg_type == null ? DEFAULT_MSG_TYPE : msg_type;
    }

    /**
     * An absent payload reads as an empty ByteString, never null.
     */
    public ByteString getMsgContent() {
        return msg_content == null ? ByteString.of() : msg_content;
    }

    public boolean hasMsgType() {
        return msg_type != null;
    }

    public boolean hasMsgContent() {
        return msg_content != null;
    }

    private static final class ShoppingMsgExtAdapter extends ProtoAdapter<ShoppingMsgExt> {
        public ShoppingMsgExtAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ShoppingMsgExt.class);
        }

        /**
         * Null fields contribute 0 bytes under Wire's encodedSizeWithTag, and the total must equal
         * what encode writes.
         */
        public int encodedSize(ShoppingMsgExt value) {
            return INT32.encodedSizeWithTag(1, value.msg_type) +
                    BYTES.encodedSizeWithTag(2, value.msg_content) +
                    value.unknownFields().size();
        }

        /**
         * Writes tag 1, then tag 2, each skipped when null, then the preserved unknown bytes
         * verbatim.
         */
        public void encode(ProtoWriter writer, ShoppingMsgExt value) throws IOException {
            INT32.encodeWithTag(writer, 1, value.msg_type);
            BYTES.encodeWithTag(writer, 2, value.msg_content);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1; tag 2 yields the payload as a ByteString, and a
         * repeated tag keeps only its last value.
         */
        public ShoppingMsgExt decode(ProtoReader reader) throws IOException {
            ShoppingMsgExt.Builder builder = new ShoppingMsgExt.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setMsgType(INT32.decode(reader));
                            break;
                        case 2:
                            builder.setMsgContent(BYTES.decode(reader));
                            break;
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and kept on the builder rather than dropped.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Clears only unknown fields; msg_type and msg_content pass through unchanged.
         */
        public ShoppingMsgExt redact(ShoppingMsgExt value) {
            ShoppingMsgExt.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ShoppingMsgExt, ShoppingMsgExt.Builder> {
        public Integer msg_type;

        public ByteString msg_content;

        public Builder() {
        }

        public ShoppingMsgExt.Builder setMsgType(Integer msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public ShoppingMsgExt.Builder setMsgContent(ByteString msg_content) {
            this.msg_content = msg_content;
            return this;
        }

        /**
         * msg_type is not checked for null here, so a builder with nothing set still builds.
         */
        public ShoppingMsgExt build() {
            return new ShoppingMsgExt(this.msg_type, this.msg_content, super.buildUnknownFields());
        }
    }
}
