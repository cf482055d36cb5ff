/*
 * Defines an immutable chat message that is encoded to and decoded from the protobuf wire format
 * through the Wire library. Each of the nine fields is nullable, and null means the field was
 * never set, so getters fall back to defaults while has-methods report presence. Instances come
 * from the constructors, from Builder.build(), or from parseFrom, which runs
 * ProtoAdapter_ChatMessage.decode to fill a Builder tag by tag. toByteArray runs the same
 * adapter's encode. Tags the code does not recognise, and enum numbers it cannot map, are kept as
 * unknown fields, so decoding and then re-encoding keeps their bytes.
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

public final class ChatMessage extends Message<ChatMessage, ChatMessage.Builder> {
    /**
     * The single codec for this type: the constructor hands it to the Message base, and
     * toByteArray, parseFrom and ChatThread's repeated field all encode or decode through it.
     */
    public static final ProtoAdapter<ChatMessage> ADAPTER = new ProtoAdapter_ChatMessage();

    private static final long serialVersionUID = 0L;

    /**
     * Values the getters return when the matching field is null; they are not written to the wire
     * and never fill the fields themselves.
     */
    public static final Long DEFAULT_FROM = 0L;

    public static final Long DEFAULT_TO = 0L;

    public static final Long DEFAULT_SEQ = 0L;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Long DEFAULT_CID = 0L;

    public static final MessageType DEFAULT_MSG_TYPE = MessageType.TEXT;

    public static final String DEFAULT_MSG_BODY = "";

    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;

    public static final MessageStatus DEFAULT_MSG_STATUS = MessageStatus.OK;

    /**
     * 发送者
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from;

    /**
     * 接收者
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long to;

    /**
     * 消息序列号
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long seq;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.ChatMessage.MessageType#ADAPTER"
    )
    public final MessageType msg_type;

    /**
     * 消息正文
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg_body;

    /**
     * 附加信息
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString msg_ext;

    @WireField(
            tag = 9,
            adapter = "com.evteria.live.proto.ChatMessage.MessageStatus#ADAPTER"
    )
    public final MessageStatus msg_status;

    /**
     * Convenience form that records no unknown fields, so an instance built here encodes exactly
     * the nine known fields.
     */
    public ChatMessage(Long from, Long to, Long seq, Long timestamp, Long cid, MessageType msgType, String msgBody, ByteString msgExt, MessageStatus msgStatus) {
        this(from, to, seq, timestamp, cid, msgType, msgBody, msgExt, msgStatus, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, nulls included; a null field is left out on encoding rather than
     * written as a default.
     */
    public ChatMessage(Long from, Long to, Long seq, Long timestamp, Long cid, MessageType msgType, String msgBody, ByteString msgExt, MessageStatus msgStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.to = to;
        this.seq = seq;
        this.timestamp = timestamp;
        this.cid = cid;
        this.msg_type = msgType;
        this.msg_body = msgBody;
        this.msg_ext = msgExt;
        this.msg_status = msgStatus;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown fields, so build() on an unchanged builder yields a
        // message equal to this one.
        Builder builder = new Builder();
        builder.from = from;
        builder.to = to;
        builder.seq = seq;
        builder.timestamp = timestamp;
        builder.cid = cid;
        builder.msg_type = msg_type;
        builder.msg_body = msg_body;
        builder.msg_ext = msg_ext;
        builder.msg_status = msg_status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChatMessage)) return false;
        ChatMessage o = (ChatMessage) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different preserved unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from, o.from)
                && Internal.equals(to, o.to)
                && Internal.equals(seq, o.seq)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(cid, o.cid)
                && Internal.equals(msg_type, o.msg_type)
                && Internal.equals(msg_body, o.msg_body)
                && Internal.equals(msg_ext, o.msg_ext)
                && Internal.equals(msg_status, o.msg_status);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's hashCode field, with 0 meaning not yet computed;
        // a message whose hash really is 0 is recomputed on every call. Each step multiplies by 37
        // and adds the next field's hash, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from != null ? from.hashCode() : 0);
            result = result * 37 + (to != null ? to.hashCode() : 0);
            result = result * 37 + (seq != null ? seq.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
            result = result * 37 + (msg_body != null ? msg_body.hashCode() : 0);
            result = result * 37 + (msg_ext != null ? msg_ext.hashCode() : 0);
            result = result * 37 + (msg_status != null ? msg_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (from != null) builder.append(", from=").append(from);
        if (to != null) builder.append(", to=").append(to);
        if (seq != null) builder.append(", seq=").append(seq);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (cid != null) builder.append(", cid=").append(cid);
        if (msg_type != null) builder.append(", msg_type=").append(msg_type);
        if (msg_body != null) builder.append(", msg_body=").append(msg_body);
        if (msg_ext != null) builder.append(", msg_ext=").append(msg_ext);
        if (msg_status != null) builder.append(", msg_status=").append(msg_status);
        // Every appended part starts with ", ", so replacing the first two characters gives e.g.
        // "ChatMessage{from=5, seq=2}"; with no field set the builder is empty and the result is
        // "ChatMessage{}".
        return builder.replace(0, 2, "ChatMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serialises through ADAPTER, writing only the fields that are non-null.
        return ADAPTER.encode(this);
    }

    public static final ChatMessage parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message.
        return ADAPTER.decode(data);
    }

    /**
     * 发送者
     */
    public Long getFrom() {
        // Returns 0 both when from is absent and when it was set to 0; hasFrom tells the two
        // apart.
        return from == null ? DEFAULT_FROM : from;
    }

    /**
     * 接收者
     */
    public Long getTo() {
        return to == null ? DEFAULT_TO : to;
    }

    /**
     * 消息序列号
     */
    public Long getSeq() {
        return seq == null ? DEFAULT_SEQ : seq;
    }

    public Long getTimestamp() {
        return timestamp == null ? DEFAULT_TIMESTAMP : timestamp;
    }

    public Long getCid() {
        return cid == null ? DEFAULT_CID : cid;
    }

    public MessageType getMsgType() {
        if (this.msg_type == null) {
            // Builds a fresh value through MessageType's builder on every call instead of
            // returning DEFAULT_MSG_TYPE.
            return new MessageType.Builder().build();
        }
        return this.msg_type;
    }

    /**
     * 消息正文
     */
    public String getMsgBody() {
        return msg_body == null ? DEFAULT_MSG_BODY : msg_body;
    }

    /**
     * 附加信息
     */
    public ByteString getMsgExt() {
        // ByteString.of() with no arguments is an empty byte string.
        return msg_ext == null ? ByteString.of() : msg_ext;
    }

    public MessageStatus getMsgStatus() {
        if (this.msg_status == null) {
            // Like getMsgType, builds a fresh value on each call rather than returning
            // DEFAULT_MSG_STATUS.
            return new MessageStatus.Builder().build();
        }
        return this.msg_status;
    }

    /**
     * 发送者
     */
    public boolean hasFrom() {
        // True only when the field was set or decoded, even if its value equals the default.
        return from != null;
    }

    /**
     * 接收者
     */
    public boolean hasTo() {
        return to != null;
    }

    /**
     * 消息序列号
     */
    public boolean hasSeq() {
        return seq != null;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public boolean hasCid() {
        return cid != null;
    }

    public boolean hasMsgType() {
        return msg_type != null;
    }

    /**
     * 消息正文
     */
    public boolean hasMsgBody() {
        return msg_body != null;
    }

    /**
     * 附加信息
     */
    public boolean hasMsgExt() {
        return msg_ext != null;
    }

    public boolean hasMsgStatus() {
        return msg_status != null;
    }

    /**
     * Mutable staging area: decode and newBuilder fill its public fields, and build() turns them
     * into an immutable ChatMessage.
     */
    public static final class Builder extends Message.Builder<ChatMessage, Builder> {
        public Long from;

        public Long to;

        public Long seq;

        public Long timestamp;

        public Long cid;

        public MessageType msg_type;

        public String msg_body;

        public ByteString msg_ext;

        public MessageStatus msg_status;

        public Builder() {
        }

        /**
         * 发送者
         */
        public Builder setFrom(Long from) {
            // Each setter overwrites the previous value and returns the builder so calls can be
            // chained; passing null clears the field.
            this.from = from;
            return this;
        }

        /**
         * 接收者
         */
        public Builder setTo(Long to) {
            this.to = to;
            return this;
        }

        /**
         * 消息序列号
         */
        public Builder setSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public Builder setMsgType(MessageType msgType) {
            this.msg_type = msgType;
            return this;
        }

        /**
         * 消息正文
         */
        public Builder setMsgBody(String msgBody) {
            this.msg_body = msgBody;
            return this;
        }

        /**
         * 附加信息
         */
        public Builder setMsgExt(ByteString msgExt) {
            this.msg_ext = msgExt;
            return this;
        }

        public Builder setMsgStatus(MessageStatus msgStatus) {
            this.msg_status = msgStatus;
            return this;
        }

        @Override
        public ChatMessage build() {
            // Hands over the unknown fields collected by addUnknownField so they survive into the
            // built message.
            return new ChatMessage(from, to, seq, timestamp, cid, msg_type, msg_body, msg_ext, msg_status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChatMessage extends ProtoAdapter<ChatMessage> {
        ProtoAdapter_ChatMessage() {
            // LENGTH_DELIMITED is how a ChatMessage is framed when it is nested in another
            // message, such as ChatThread's repeated field.
            super(FieldEncoding.LENGTH_DELIMITED, ChatMessage.class);
        }

        @Override
        public int encodedSize(ChatMessage value) {
            // Must agree byte for byte with encode: each known field adds its tag and payload size
            // (0 when null), and the unknown fields add their raw length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.seq)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.cid)
                    + MessageType.ADAPTER.encodedSizeWithTag(6, value.msg_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.msg_body)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.msg_ext)
                    + MessageStatus.ADAPTER.encodedSizeWithTag(9, value.msg_status)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChatMessage value) throws IOException {
            // Fields go out in tag order, then the preserved unknown bytes are written verbatim at
            // the end. UINT64 values are held in a signed Long, so numbers at or above 2^63 appear
            // negative in Java.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.cid);
            MessageType.ADAPTER.encodeWithTag(writer, 6, value.msg_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.msg_body);
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.msg_ext);
            MessageStatus.ADAPTER.encodeWithTag(writer, 9, value.msg_status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChatMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the current message, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag repeats in the input, the later value replaces the earlier one
                        // through the setter.
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTo(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        try {
                            builder.setMsgType(MessageType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // When the number on the wire matches no known constant, it is stored
                            // as an unknown varint under tag 6, so the field reads as absent but
                            // re-encoding still emits the original number.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 7:
                        builder.setMsgBody(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setMsgExt(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 9:
                        try {
                            builder.setMsgStatus(MessageStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same handling as tag 6: an unmapped status number is kept as an
                            // unknown varint under tag 9.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so newer senders' fields are passed through rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the message opened by beginMessage; the token pairs the two calls.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ChatMessage redact(ChatMessage value) {
            // Redaction here only strips unknown fields; every known field, including body and
            // extra bytes, is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
