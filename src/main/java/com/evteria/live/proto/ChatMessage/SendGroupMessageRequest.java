/*
 * Models a request to send a message to a group as an immutable Wire protobuf message. It carries
 * sender and group ids, a MessageType, a text body, opaque extension bytes, a cid and a nested
 * MiliaoCompatibleField. A caller fills a Builder, builds an instance and calls toByteArray, which
 * runs the private adapter's encode field by field in tag order; decode walks the tags back into a
 * Builder. MessageType numbers with no constant and tags outside 1 to 7 are kept as unknown fields
 * so they survive a re-encode. redact strips unknown fields here and, through the nested adapter,
 * inside compatible.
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

public final class SendGroupMessageRequest extends Message<SendGroupMessageRequest, SendGroupMessageRequest.Builder> {
    /**
     * Shared adapter passed to the base Message in the constructor and used by toByteArray.
     */
    public static final ProtoAdapter<SendGroupMessageRequest> ADAPTER = new ProtoAdapter_SendGroupMessageRequest();
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_GROUP_ID = 0L;
    /**
     * Assigned in the static block below; like the other defaults it is a constant only and never
     * fills in a null msg_type.
     */
    public static final MessageType DEFAULT_MSG_TYPE;
    public static final String DEFAULT_MSG_BODY = "";
    /**
     * Also assigned in the static block, as ByteString.EMPTY.
     */
    public static final ByteString DEFAULT_MSG_EXT;
    public static final Long DEFAULT_CID = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long from;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long group_id;
    @WireField(
            adapter = "com.evteria.live.proto.ChatMessage.MessageType#ADAPTER",
            tag = 3
    )
    public final MessageType msg_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String msg_body;
    /**
     * Opaque bytes written length-prefixed as they are; this class never looks inside them.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 5
    )
    public final ByteString msg_ext;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 6
    )
    public final Long cid;
    /**
     * Nested message encoded with its own adapter as a length-delimited sub-message; null leaves
     * tag 7 out entirely.
     */
    @WireField(
            adapter = "com.evteria.live.proto.ChatMessage.MiliaoCompatibleField#ADAPTER",
            tag = 7
    )
    public final MiliaoCompatibleField compatible;

    /**
     * Constructor with no unknown fields; any argument may be null to leave that field out of the
     * encoding.
     */
    public SendGroupMessageRequest(Long from, Long group_id, MessageType msg_type, String msg_body, ByteString msg_ext, Long cid, MiliaoCompatibleField compatible) {
        this(from, group_id, msg_type, msg_body, msg_ext, cid, compatible, ByteString.EMPTY);
    }

    public SendGroupMessageRequest(Long from, Long group_id, MessageType msg_type, String msg_body, ByteString msg_ext, Long cid, MiliaoCompatibleField compatible, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
        this.msg_type = msg_type;
        this.msg_body = msg_body;
        this.msg_ext = msg_ext;
        this.cid = cid;
        this.compatible = compatible;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SendGroupMessageRequest)) {
            return false;
        } else {
            SendGroupMessageRequest o = (SendGroupMessageRequest) other;
            // msg_ext is compared by ByteString content and compatible through its own equals;
            // unknown bytes must match too.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.from, o.from) && Internal.equals(this.group_id, o.group_id) && Internal.equals(this.msg_type, o.msg_type) && Internal.equals(this.msg_body, o.msg_body) && Internal.equals(this.msg_ext, o.msg_ext) && Internal.equals(this.cid, o.cid) && Internal.equals(this.compatible, o.compatible);
        }
    }

    public int hashCode() {
        // The hash is cached in the base class's hashCode field; a computed value of 0 looks
        // uncomputed and is recalculated each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Seven fields are folded in tag order, each multiplying the running total by 37 and
            // adding the field's hash, with null counting as 0.
            result = result * 37 + (this.from != null ? this.from.hashCode() : 0);
            result = result * 37 + (this.group_id != null ? this.group_id.hashCode() : 0);
            result = result * 37 + (this.msg_type != null ? this.msg_type.hashCode() : 0);
            result = result * 37 + (this.msg_body != null ? this.msg_body.hashCode() : 0);
            result = result * 37 + (this.msg_ext != null ? this.msg_ext.hashCode() : 0);
            result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
            result = result * 37 + (this.compatible != null ? this.compatible.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=").append(this.from);
        }

        if (this.group_id != null) {
            builder.append(", group_id=").append(this.group_id);
        }

        if (this.msg_type != null) {
            builder.append(", msg_type=").append(this.msg_type);
        }

        if (this.msg_body != null) {
            builder.append(", msg_body=").append(this.msg_body);
        }

        if (this.msg_ext != null) {
            // msg_ext is printed through ByteString.toString, not as raw text.
            builder.append(", msg_ext=").append(this.msg_ext);
        }

        if (this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }

        if (this.compatible != null) {
            builder.append(", compatible=").append(this.compatible);
        }

        // Drops the leading ", " of the first present field. For example, from=1 and group_id=2
        // give "SendGroupMessageRequest{from=1, group_id=2}", and with every field null the result
        // is "SendGroupMessageRequest{}".
        return builder.replace(0, 2, "SendGroupMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Copies every field and the unknown bytes; compatible and msg_ext are passed by reference,
     * not copied.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = this.from;
        builder.group_id = this.group_id;
        builder.msg_type = this.msg_type;
        builder.msg_body = this.msg_body;
        builder.msg_ext = this.msg_ext;
        builder.cid = this.cid;
        builder.compatible = this.compatible;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    static {
        // Static initialisers run in textual order, so these two defaults stay null until this
        // block runs after ADAPTER and the inline constants.
        DEFAULT_MSG_TYPE = MessageType.TEXT;
        DEFAULT_MSG_EXT = ByteString.EMPTY;
    }

    /**
     * Mutable staging area with chaining setters; build runs no checks, so any unset field stays
     * null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SendGroupMessageRequest, Builder> {
        public Long from;
        public Long group_id;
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

        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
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

        public SendGroupMessageRequest build() {
            // buildUnknownFields carries over unknown fields gathered by decode, including
            // unrecognised msg_type numbers, or copied in by newBuilder.
            return new com.evteria.live.proto.ChatMessage.SendGroupMessageRequest(this.from, this.group_id, this.msg_type, this.msg_body, this.msg_ext, this.cid, this.compatible, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendGroupMessageRequest extends ProtoAdapter<SendGroupMessageRequest> {
        public ProtoAdapter_SendGroupMessageRequest() {
            // LENGTH_DELIMITED is how this message is framed when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupMessageRequest.class);
        }

        public int encodedSize(SendGroupMessageRequest value) {
            // Must sum exactly the fields encode writes, in the same way, with 0 bytes for each
            // null field and the unknown bytes at their raw size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id) + MessageType.ADAPTER.encodedSizeWithTag(3, value.msg_type) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg_body) + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.msg_ext) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.cid) + MiliaoCompatibleField.ADAPTER.encodedSizeWithTag(7, value.compatible) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendGroupMessageRequest value) throws IOException {
            // Tags 1 to 7 are written in order with null fields skipped, and the preserved unknown
            // bytes are then appended unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            MessageType.ADAPTER.encodeWithTag(writer, 3, value.msg_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg_body);
            ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.msg_ext);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.cid);
            MiliaoCompatibleField.ADAPTER.encodeWithTag(writer, 7, value.compatible);
            writer.writeBytes(value.unknownFields());
        }

        public SendGroupMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // scope in the reader.
            long token = reader.beginMessage();

            // The outer loop runs once: the inner loop reads tags until nextTag returns -1, and
            // the method then returns.
            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            // A number with no MessageType constant throws
                            // EnumConstantNotFoundException. The handler keeps the raw number as a
                            // varint unknown field under tag 3 and leaves msg_type unset. A value
                            // n with no constant therefore ends up as unknown field 3 = n and is
                            // written back by encode from the unknown bytes.
                            try {
                                builder.setMsgType(MessageType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 4:
                            builder.setMsgBody(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setMsgExt(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 6:
                            builder.setCid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 7:
                            // The nested decode consumes only the length-prefixed bytes of tag 7;
                            // a repeated tag 7 replaces the earlier value rather than merging with
                            // it.
                            builder.setCompatible(MiliaoCompatibleField.ADAPTER.decode(reader));
                            break;
                        default:
                            // Any other tag is read raw by its wire encoding and kept, so encode
                            // writes it back out.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public SendGroupMessageRequest redact(SendGroupMessageRequest value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted with its own adapter before this message's unknown
            // fields are cleared; the null check keeps an absent compatible absent.
            if (builder.compatible != null) {
                builder.compatible = MiliaoCompatibleField.ADAPTER.redact(builder.compatible);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
