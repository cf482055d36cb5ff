/*
 * Carries one chat message as an immutable Wire protobuf message on tags 1 to 7. It holds two
 * unsigned 64-bit ids, a MessageType value, a text body, opaque extension bytes, a further
 * unsigned 64-bit value and a nested MiliaoCompatibleField message. The nested Builder collects
 * values, and the private adapter converts between message and bytes. The adapter writes only
 * non-null fields and keeps any unrecognised tags as unknown fields. Decoding tolerates an
 * unfamiliar msg_type number by parking it among the unknown fields instead of failing, and
 * redaction also redacts the nested compatible message.
 */
package com.evteria.live.proto.ChatMessage;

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
 * 消息服务发送消息api
 */
public final class SendChatMessageRequest extends Message<SendChatMessageRequest, SendChatMessageRequest.Builder> {
    /**
     * Single codec for this type, handed to the Message base class by the constructor and used for
     * every encode, decode and redaction.
     */
    public static final ProtoAdapter<SendChatMessageRequest> ADAPTER = new SendChatMessageRequestAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults describe what an absent field means. Null fields are omitted on the wire
     * rather than written with these values.
     */
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_TO = 0L;
    public static final MessageType DEFAULT_MSG_TYPE = MessageType.TEXT;
    public static final String DEFAULT_MSG_BODY = "";
    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;
    public static final Long DEFAULT_CID = 0L;

    /**
     * Decoded through UINT64 into a signed Long, so values of 2^63 or more appear negative here;
     * the same holds for to and cid.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long to;

    /**
     * Stays null after decoding when the wire carries an enum number that MessageType does not
     * define; that number is kept in the unknown fields instead.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.ChatMessage.MessageType#ADAPTER"
    )
    public final MessageType msg_type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg_body;

    /**
     * Opaque bytes that encode and decode pass through without interpreting them.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString msg_ext;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    /**
     * Nested message, sized and written by its own adapter; redact replaces it with that adapter's
     * redacted copy.
     */
    @WireField(tag = 7, adapter = "com.evteria.live.proto.ChatMessage.MiliaoCompatibleField#ADAPTER")
    public final MiliaoCompatibleField compatible;

    public SendChatMessageRequest(Long from, Long to, MessageType msg_type, String msg_body, ByteString msg_ext, Long cid, MiliaoCompatibleField compatible) {
        this(from, to, msg_type, msg_body, msg_ext, cid, compatible, ByteString.EMPTY);
    }

    /**
     * Full constructor used by the Builder and the decoder. Fields are not checked, and null marks
     * absence.
     */
    public SendChatMessageRequest(Long from, Long to, MessageType msg_type, String msg_body, ByteString msg_ext, Long cid, MiliaoCompatibleField compatible, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.to = to;
        this.msg_type = msg_type;
        this.msg_body = msg_body;
        this.msg_ext = msg_ext;
        this.cid = cid;
        this.compatible = compatible;
    }

    /**
     * Copies all seven fields and the unknown fields. The compatible message is shared by
     * reference, not copied.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = from;
        builder.to = to;
        builder.msg_type = msg_type;
        builder.msg_body = msg_body;
        builder.msg_ext = msg_ext;
        builder.cid = cid;
        builder.compatible = compatible;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality requires identical unknown-field bytes and matching values in all seven fields,
     * with nulls equal only to nulls.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SendChatMessageRequest)) {
            return false;
        } else {
            SendChatMessageRequest o = (SendChatMessageRequest)other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.from, o.from) && Internal.equals(this.to, o.to) && Internal.equals(this.msg_type, o.msg_type) && Internal.equals(this.msg_body, o.msg_body) && Internal.equals(this.msg_ext, o.msg_ext) && Internal.equals(this.cid, o.cid) && Internal.equals(this.compatible, o.compatible);
        }
    }

    /**
     * The hash is cached in the inherited field, and a result of 0 is recomputed on each call.
     * msg_ext contributes its content hash, so byte-identical extensions hash alike.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.from != null ? this.from.hashCode() : 0);
            result = result * 37 + (this.to != null ? this.to.hashCode() : 0);
            result = result * 37 + (this.msg_type != null ? this.msg_type.hashCode() : 0);
            result = result * 37 + (this.msg_body != null ? this.msg_body.hashCode() : 0);
            result = result * 37 + (this.msg_ext != null ? this.msg_ext.hashCode() : 0);
            result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
            result = result * 37 + (this.compatible != null ? this.compatible.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Prints only non-null fields; with everything null the replace on the empty buffer yields
     * SendChatMessageRequest{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=").append(this.from);
        }

        if (this.to != null) {
            builder.append(", to=").append(this.to);
        }

        if (this.msg_type != null) {
            builder.append(", msg_type=").append(this.msg_type);
        }

        if (this.msg_body != null) {
            builder.append(", msg_body=").append(this.msg_body);
        }

        if (this.msg_ext != null) {
            builder.append(", msg_ext=").append(this.msg_ext);
        }

        if (this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }

        if (this.compatible != null) {
            builder.append(", compatible=").append(this.compatible);
        }

        return builder.replace(0, 2, "SendChatMessageRequest{").append('}').toString();
    }

    /**
     * Encodes with ADAPTER; bytes are read back with ADAPTER.decode.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class SendChatMessageRequestAdapter extends ProtoAdapter<SendChatMessageRequest> {
        public SendChatMessageRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SendChatMessageRequest.class);
        }

        /**
         * The sum must match what encode writes. Null fields add 0, the nested compatible message
         * adds its tag, length prefix and body, and unknown bytes add their raw size.
         */
        @Override
        public int encodedSize(SendChatMessageRequest value) {
            return UINT64.encodedSizeWithTag(1, value.from)
                    + UINT64.encodedSizeWithTag(2, value.to)
                    + MessageType.ADAPTER.encodedSizeWithTag(3, value.msg_type)
                    + STRING.encodedSizeWithTag(4, value.msg_body)
                    + BYTES.encodedSizeWithTag(5, value.msg_ext)
                    + UINT64.encodedSizeWithTag(6, value.cid)
                    + MiliaoCompatibleField.ADAPTER.encodedSizeWithTag(7, value.compatible)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order, skipping nulls, then the unknown bytes verbatim. Those bytes
         * include any unrecognised msg_type number saved by decode.
         */
        @Override
        public void encode(ProtoWriter writer, SendChatMessageRequest value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.from);
            UINT64.encodeWithTag(writer, 2, value.to);
            MessageType.ADAPTER.encodeWithTag(writer, 3, value.msg_type);
            STRING.encodeWithTag(writer, 4, value.msg_body);
            BYTES.encodeWithTag(writer, 5, value.msg_ext);
            UINT64.encodeWithTag(writer, 6, value.cid);
            MiliaoCompatibleField.ADAPTER.encodeWithTag(writer, 7, value.compatible);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendChatMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            // Loops until nextTag returns -1; a repeated tag overwrites the earlier value through
            // its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFrom(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTo(UINT64.decode(reader));
                        break;
                    case 3:
                        // An enum number outside MessageType raises EnumConstantNotFoundException.
                        // Catching it keeps the raw number as a varint unknown field under tag 3,
                        // so re-encoding still sends it; for example, a type number 99 goes out
                        // again as tag 3 with value 99.
                        try {
                            builder.setMsgType(MessageType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.setMsgBody(STRING.decode(reader));
                        break;
                    case 5:
                        builder.setMsgExt(BYTES.decode(reader));
                        break;
                    case 6:
                        builder.setCid(UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setCompatible(MiliaoCompatibleField.ADAPTER.decode(reader));
                        break;
                    // Other tags are read with the raw adapter for their wire type and kept, so
                    // encode writes them back unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops unknown fields at this level and, when compatible is present, replaces it with its
         * adapter's redacted copy; the other six fields are kept as they are.
         */
        @Override
        public SendChatMessageRequest redact(SendChatMessageRequest value) {
            Builder builder = value.newBuilder();
            if (builder.compatible != null) {
                builder.compatible = MiliaoCompatibleField.ADAPTER.redact(builder.compatible);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronised builder with public fields. Setters accept null and return this for
     * chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SendChatMessageRequest, Builder> {
        public Long from;
        public Long to;
        public MessageType msg_type;
        public String msg_body;
        public ByteString msg_ext;
        public Long cid;
        public MiliaoCompatibleField compatible;

        public Builder() {
        }

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setTo(Long to) {
            this.to = to;
            return this;
        }

        public Builder setMsgType(MessageType msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder setMsgBody(String msg_body) {
            this.msg_body = msg_body;
            return this;
        }

        public Builder setMsgExt(ByteString msg_ext) {
            this.msg_ext = msg_ext;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public Builder setCompatible(MiliaoCompatibleField compatible) {
            this.compatible = compatible;
            return this;
        }

        /**
         * Attaches the collected unknown fields, including any unrecognised msg_type number stored
         * by decode.
         */
        @Override
        public SendChatMessageRequest build() {
            return new SendChatMessageRequest(this.from, this.to, this.msg_type, this.msg_body, this.msg_ext, this.cid, this.compatible, super.buildUnknownFields());
        }
    }
}
