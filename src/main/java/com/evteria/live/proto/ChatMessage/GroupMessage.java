/*
 * Holds one group chat message as an immutable Wire protobuf value with nine optional fields, each
 * null when unset. Instances come from the Builder or from ProtoAdapter_GroupMessage decoding wire
 * bytes, and the static ADAPTER both encodes them and sits behind toByteArray and parseFrom.
 * Getters swap a default in for an unset field, while the has methods report whether the field was
 * actually present. Tags the code does not know, and enum numbers it cannot map, are kept as
 * unknown fields so that they are written back out on re-encode.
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

public final class GroupMessage extends Message<GroupMessage, GroupMessage.Builder> {
    /**
     * Single shared adapter. The superclass constructor, every encode and decode, and the nested
     * field type adapters named in the WireField annotations all go through it.
     */
    public static final ProtoAdapter<GroupMessage> ADAPTER = new ProtoAdapter_GroupMessage();

    /**
     * Getter fallbacks for unset fields. Encoding does not use them, so a field left null is left
     * off the wire rather than written as zero.
     */
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_GROUP_ID = 0L;
    public static final Long DEFAULT_SEQ = 0L;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Long DEFAULT_CID = 0L;
    public static final MessageType DEFAULT_MSG_TYPE = MessageType.TEXT;
    public static final String DEFAULT_MSG_BODY = "";
    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;
    public static final MessageStatus DEFAULT_MSG_STATUS = MessageStatus.OK;

    /**
     * Tags 1 to 5 are unsigned 64-bit on the wire but are held in a signed Long, so a value of
     * 2^63 or more reads as negative, for example 2^63 becomes Long.MIN_VALUE.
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
    public final Long group_id;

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

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg_body;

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

    private static final long serialVersionUID = 0L;

    public GroupMessage(Long from, Long group_id, Long seq, Long timestamp, Long cid, MessageType msg_type, String msg_body, ByteString msg_ext, MessageStatus msg_status) {
        this(from, group_id, seq, timestamp, cid, msg_type, msg_body, msg_ext, msg_status, ByteString.EMPTY);
    }

    /**
     * Every other construction path ends here: the Builder, decode and the shorter constructor,
     * which passes an empty unknown-field set. Values are stored as given, with no null checks.
     */
    public GroupMessage(Long from, Long group_id, Long seq, Long timestamp, Long cid, MessageType msg_type, String msg_body, ByteString msg_ext, MessageStatus msg_status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
        this.seq = seq;
        this.timestamp = timestamp;
        this.cid = cid;
        this.msg_type = msg_type;
        this.msg_body = msg_body;
        this.msg_ext = msg_ext;
        this.msg_status = msg_status;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so changing the builder
     * never alters this immutable message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = this.from;
        builder.group_id = this.group_id;
        builder.seq = this.seq;
        builder.timestamp = this.timestamp;
        builder.cid = this.cid;
        builder.msg_type = this.msg_type;
        builder.msg_body = this.msg_body;
        builder.msg_ext = this.msg_ext;
        builder.msg_status = this.msg_status;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GroupMessage)) {
            return false;
        } else {
            GroupMessage o = (GroupMessage)other;
            // Unknown fields are compared first, then each field with the null-safe
            // Internal.equals. Two messages with the same known fields but different unknown bytes
            // are therefore unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.from, o.from)?false:(!Internal.equals(this.group_id, o.group_id)?false:(!Internal.equals(this.seq, o.seq)?false:(!Internal.equals(this.timestamp, o.timestamp)?false:(!Internal.equals(this.cid, o.cid)?false:(!Internal.equals(this.msg_type, o.msg_type)?false:(!Internal.equals(this.msg_body, o.msg_body)?false:(!Internal.equals(this.msg_ext, o.msg_ext)?false:Internal.equals(this.msg_status, o.msg_status)))))))));
        }
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash truly comes out as 0 is recomputed on every call, which is harmless.
        int result = this.hashCode;
        if(result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, or 0 when the field is
            // null, so the result depends on field order.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.from != null?this.from.hashCode():0);
            result = result * 37 + (this.group_id != null?this.group_id.hashCode():0);
            result = result * 37 + (this.seq != null?this.seq.hashCode():0);
            result = result * 37 + (this.timestamp != null?this.timestamp.hashCode():0);
            result = result * 37 + (this.cid != null?this.cid.hashCode():0);
            result = result * 37 + (this.msg_type != null?this.msg_type.hashCode():0);
            result = result * 37 + (this.msg_body != null?this.msg_body.hashCode():0);
            result = result * 37 + (this.msg_ext != null?this.msg_ext.hashCode():0);
            result = result * 37 + (this.msg_status != null?this.msg_status.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only set fields are printed, each with a leading ", ".
        if(this.from != null) {
            builder.append(", from=");
            builder.append(this.from);
        }

        if(this.group_id != null) {
            builder.append(", group_id=");
            builder.append(this.group_id);
        }

        if(this.seq != null) {
            builder.append(", seq=");
            builder.append(this.seq);
        }

        if(this.timestamp != null) {
            builder.append(", timestamp=");
            builder.append(this.timestamp);
        }

        if(this.cid != null) {
            builder.append(", cid=");
            builder.append(this.cid);
        }

        if(this.msg_type != null) {
            builder.append(", msg_type=");
            builder.append(this.msg_type);
        }

        if(this.msg_body != null) {
            builder.append(", msg_body=");
            builder.append(this.msg_body);
        }

        if(this.msg_ext != null) {
            builder.append(", msg_ext=");
            builder.append(this.msg_ext);
        }

        if(this.msg_status != null) {
            builder.append(", msg_status=");
            builder.append(this.msg_status);
        }

        // Overwrites the first two characters, the leading ", ", with the class name. When no
        // field is set the buffer is empty, replace clamps its end to length 0, and the result is
        // "GroupMessage{}".
        return builder.replace(0, 2, "GroupMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getFrom() {
        return this.from == null?DEFAULT_FROM: this.from;
    }

    public Long getGroupId() {
        return this.group_id == null?DEFAULT_GROUP_ID: this.group_id;
    }

    public Long getSeq() {
        return this.seq == null?DEFAULT_SEQ: this.seq;
    }

    public Long getTimestamp() {
        return this.timestamp == null?DEFAULT_TIMESTAMP: this.timestamp;
    }

    public Long getCid() {
        return this.cid == null?DEFAULT_CID: this.cid;
    }

    public MessageType getMsgType() {
        // When unset, this returns whatever a new MessageType.Builder builds rather than the
        // DEFAULT_MSG_TYPE constant.
        return this.msg_type == null?new MessageType.Builder().build(): this.msg_type;
    }

    public String getMsgBody() {
        return this.msg_body == null?DEFAULT_MSG_BODY: this.msg_body;
    }

    public ByteString getMsgExt() {
        // Returns an empty ByteString when the extension bytes are unset.
        return this.msg_ext == null?ByteString.of():this.msg_ext;
    }

    public MessageStatus getMsgStatus() {
        return this.msg_status == null?new MessageStatus.Builder().build(): this.msg_status;
    }

    /**
     * These presence checks separate a field that was never set from one set to its default value,
     * which the getters alone cannot tell apart.
     */
    public boolean hasFrom() {
        return this.from != null;
    }

    public boolean hasGroupId() {
        return this.group_id != null;
    }

    public boolean hasSeq() {
        return this.seq != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasCid() {
        return this.cid != null;
    }

    public boolean hasMsgType() {
        return this.msg_type != null;
    }

    public boolean hasMsgBody() {
        return this.msg_body != null;
    }

    public boolean hasMsgExt() {
        return this.msg_ext != null;
    }

    public boolean hasMsgStatus() {
        return this.msg_status != null;
    }

    /**
     * Mutable staging area whose fields are public and may be null. Setters return this so that
     * calls can be chained, and build hands everything to the full constructor.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMessage, Builder> {
        public Long from;
        public Long group_id;
        public Long seq;
        public Long timestamp;
        public Long cid;
        public MessageType msg_type;
        public String msg_body;
        public ByteString msg_ext;
        public MessageStatus msg_status;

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

        public Builder setMsgStatus(MessageStatus msg_status) {
            this.msg_status = msg_status;
            return this;
        }

        @Override
        public GroupMessage build() {
            // Passes along any unknown fields gathered on this builder, either by decode or
            // through newBuilder.
            return new GroupMessage(this.from, this.group_id, this.seq, this.timestamp, this.cid, this.msg_type, this.msg_body, this.msg_ext, this.msg_status, super.buildUnknownFields());
        }
    }

    /**
     * Writes fields in tag order. A null field adds no bytes and no size, because the Wire
     * encodeWithTag and encodedSizeWithTag calls skip nulls.
     */
    private static final class ProtoAdapter_GroupMessage extends ProtoAdapter<GroupMessage> {
        ProtoAdapter_GroupMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupMessage.class);
        }

        @Override
        public int encodedSize(GroupMessage value) {
            // Must add up the same parts that encode writes, including the raw unknown bytes,
            // because the writer relies on this size for length prefixes.
            return UINT64.encodedSizeWithTag(1, value.from) + UINT64.encodedSizeWithTag(2, value.group_id) + UINT64.encodedSizeWithTag(3, value.seq) + UINT64.encodedSizeWithTag(4, value.timestamp) + UINT64.encodedSizeWithTag(5, value.cid) + MessageType.ADAPTER.encodedSizeWithTag(6, value.msg_type) + STRING.encodedSizeWithTag(7, value.msg_body) + BYTES.encodedSizeWithTag(8, value.msg_ext) + MessageStatus.ADAPTER.encodedSizeWithTag(9, value.msg_status) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupMessage value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.from);
            UINT64.encodeWithTag(writer, 2, value.group_id);
            UINT64.encodeWithTag(writer, 3, value.seq);
            UINT64.encodeWithTag(writer, 4, value.timestamp);
            UINT64.encodeWithTag(writer, 5, value.cid);
            MessageType.ADAPTER.encodeWithTag(writer, 6, value.msg_type);
            STRING.encodeWithTag(writer, 7, value.msg_body);
            BYTES.encodeWithTag(writer, 8, value.msg_ext);
            MessageStatus.ADAPTER.encodeWithTag(writer, 9, value.msg_status);
            // Appends the preserved unknown fields after the known ones so that they survive a
            // decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupMessage decode(ProtoReader reader) throws IOException {
            GroupMessage.Builder builder = new GroupMessage.Builder();
            // The token marks this message's bounds. nextTag returns -1 at its end, and endMessage
            // then closes it before the builder is built.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // Each scalar setter overwrites the last value, so if a tag repeats, the
                        // last occurrence wins. For example, seq arriving as 5 and then 9 leaves
                        // 9.
                        builder.setFrom(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupId(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setSeq(UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setTimestamp(UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setCid(UINT64.decode(reader));
                        break;
                    case 6:
                        try {
                            builder.setMsgType(MessageType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // unknown enum values are kept as unknown varint fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 7:
                        builder.setMsgBody(STRING.decode(reader));
                        break;
                    case 8:
                        builder.setMsgExt(BYTES.decode(reader));
                        break;
                    case 9:
                        try {
                            builder.setMsgStatus(MessageStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same handling as tag 6: an unmapped status number leaves msg_status
                            // null and is kept as a varint unknown field.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored as they came, rather than being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public GroupMessage redact(GroupMessage value) {
            GroupMessage.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
