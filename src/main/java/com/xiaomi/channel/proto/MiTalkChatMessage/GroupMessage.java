/*
 * Defines an immutable protobuf message for one group chat message, with twelve optional fields,
 * together with its Builder and the Wire ProtoAdapter that reads and writes it. Encoding goes
 * through ADAPTER. encodedSize and encode walk the fields in tag order 1 to 12 and then append any
 * unknown field bytes. decode feeds each tag it reads into a Builder and calls build() when the
 * message ends. The get methods return the DEFAULT_ constants for absent (null) fields, and the
 * has methods report whether a field was present, so callers can tell a missing value from an
 * explicit zero.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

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
     * Shared codec for this type. toByteArray, parseFrom and GroupMessagePush's repeated field all
     * go through it, and the constructor hands it to the Message superclass.
     */
    public static final ProtoAdapter<GroupMessage> ADAPTER = new ProtoAdapter_GroupMessage();
    /**
     * Defaults that the getters return when a field is null. encode never references them, so an
     * absent field still encodes to nothing rather than to its default.
     */
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_GROUP_ID = 0L;
    public static final Long DEFAULT_MSG_SEQ = 0L;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Long DEFAULT_CID = 0L;
    public static final Integer DEFAULT_MSG_TYPE = 0;
    public static final String DEFAULT_MSG_BODY = "";
    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;
    public static final Integer DEFAULT_MSG_STATUS = 0;
    public static final Boolean DEFAULT_IS_OLD = false;
    public static final String DEFAULT_PUSH_NICKNAME = "";
    public static final Long DEFAULT_PUSH_AVATAR = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Each field is a nullable boxed value, and null means the tag was absent on decode or never
     * set on the builder. UINT64 and UINT32 fields go on the wire as unsigned varints, so a
     * negative Long such as -1 still round-trips but takes a full ten-byte varint.
     */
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
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        tag = 3
    )
    public final Long msg_seq;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        tag = 4
    )
    public final Long timestamp;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        tag = 5
    )
    public final Long cid;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 6
    )
    public final Integer msg_type;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 7
    )
    public final String msg_body;
    /**
     * Extension bytes carried as a length-delimited field; nothing in this class interprets them.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        tag = 8
    )
    public final ByteString msg_ext;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 9
    )
    public final Integer msg_status;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 10
    )
    public final Boolean is_old;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 11
    )
    public final String push_nickname;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        tag = 12
    )
    public final Long push_avatar;

    /**
     * Constructor for messages with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public GroupMessage(Long from, Long group_id, Long msg_seq, Long timestamp, Long cid, Integer msg_type, String msg_body, ByteString msg_ext, Integer msg_status, Boolean is_old, String push_nickname, Long push_avatar) {
        this(from, group_id, msg_seq, timestamp, cid, msg_type, msg_body, msg_ext, msg_status, is_old, push_nickname, push_avatar, ByteString.EMPTY);
    }

    /**
     * Stores every field reference as given, without validation, so any field may be null.
     */
    public GroupMessage(Long from, Long group_id, Long msg_seq, Long timestamp, Long cid, Integer msg_type, String msg_body, ByteString msg_ext, Integer msg_status, Boolean is_old, String push_nickname, Long push_avatar, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
        this.msg_seq = msg_seq;
        this.timestamp = timestamp;
        this.cid = cid;
        this.msg_type = msg_type;
        this.msg_body = msg_body;
        this.msg_ext = msg_ext;
        this.msg_status = msg_status;
        this.is_old = is_old;
        this.push_nickname = push_nickname;
        this.push_avatar = push_avatar;
    }

    /**
     * Copies every field and the unknown field bytes into a fresh Builder, so calling build() on
     * an untouched builder yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = from;
        builder.group_id = group_id;
        builder.msg_seq = msg_seq;
        builder.timestamp = timestamp;
        builder.cid = cid;
        builder.msg_type = msg_type;
        builder.msg_body = msg_body;
        builder.msg_ext = msg_ext;
        builder.msg_status = msg_status;
        builder.is_old = is_old;
        builder.push_nickname = push_nickname;
        builder.push_avatar = push_avatar;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality covers the unknown field bytes as well as the twelve known fields, each compared
     * null-safely with Internal.equals. Two messages with the same known values but different
     * unknown bytes are therefore not equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GroupMessage)) {
            return false;
        } else {
            GroupMessage o = (GroupMessage) other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.from, o.from) && Internal.equals(this.group_id, o.group_id) && Internal.equals(this.msg_seq, o.msg_seq) && Internal.equals(this.timestamp, o.timestamp) && Internal.equals(this.cid, o.cid) && Internal.equals(this.msg_type, o.msg_type) && Internal.equals(this.msg_body, o.msg_body) && Internal.equals(this.msg_ext, o.msg_ext) && Internal.equals(this.msg_status, o.msg_status) && Internal.equals(this.is_old, o.is_old) && Internal.equals(this.push_nickname, o.push_nickname) && Internal.equals(this.push_avatar, o.push_avatar);
        }
    }

    /**
     * Computes the hash lazily and caches it in the inherited hashCode field, where 0 means not
     * yet computed, so a message whose hash happens to be 0 is recomputed on every call. A null
     * field adds 0, and so does a Long or Integer field holding 0. An absent field and an explicit
     * zero therefore hash alike, even though equals tells them apart.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.from != null ? this.from.hashCode() : 0);
            result = result * 37 + (this.group_id != null ? this.group_id.hashCode() : 0);
            result = result * 37 + (this.msg_seq != null ? this.msg_seq.hashCode() : 0);
            result = result * 37 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
            result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
            result = result * 37 + (this.msg_type != null ? this.msg_type.hashCode() : 0);
            result = result * 37 + (this.msg_body != null ? this.msg_body.hashCode() : 0);
            result = result * 37 + (this.msg_ext != null ? this.msg_ext.hashCode() : 0);
            result = result * 37 + (this.msg_status != null ? this.msg_status.hashCode() : 0);
            result = result * 37 + (this.is_old != null ? this.is_old.hashCode() : 0);
            result = result * 37 + (this.push_nickname != null ? this.push_nickname.hashCode() : 0);
            result = result * 37 + (this.push_avatar != null ? this.push_avatar.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Lists only the non-null fields, each prefixed with a comma and a space, and the final
     * replace swaps the first two characters for the class name and brace. With only from=5 set,
     * the buffer is ", from=5" and the result is GroupMessage{from=5}. With no fields set, replace
     * on the empty buffer gives GroupMessage{}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=").append(this.from);
        }

        if (this.group_id != null) {
            builder.append(", group_id=").append(this.group_id);
        }

        if (this.msg_seq != null) {
            builder.append(", msg_seq=").append(this.msg_seq);
        }

        if (this.timestamp != null) {
            builder.append(", timestamp=").append(this.timestamp);
        }

        if (this.cid != null) {
            builder.append(", cid=").append(this.cid);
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

        if (this.msg_status != null) {
            builder.append(", msg_status=").append(this.msg_status);
        }

        if (this.is_old != null) {
            builder.append(", is_old=").append(this.is_old);
        }

        if (this.push_nickname != null) {
            builder.append(", push_nickname=").append(this.push_nickname);
        }

        if (this.push_avatar != null) {
            builder.append(", push_avatar=").append(this.push_avatar);
        }

        return builder.replace(0, 2, "GroupMessage{").append('}').toString();
    }

    /**
     * Serializes through ADAPTER, and null fields are left out of the bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through ADAPTER. Unknown tags in the data are kept as unknown fields rather than
     * rejected.
     */
    public static final GroupMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_FROM (0) when the field is absent; use hasFrom to tell an absent value from
     * an explicit 0. For example, a message decoded without tag 1 gives getFrom() == 0 and
     * hasFrom() == false.
     */
    public Long getFrom() {
        return from == null ? DEFAULT_FROM : from;
    }

    public Long getGroupId() {
        return group_id == null ? DEFAULT_GROUP_ID : group_id;
    }

    public Long getMsgSeq() {
        return msg_seq == null ? DEFAULT_MSG_SEQ : msg_seq;
    }

    public Long getTimestamp() {
        return timestamp == null ? DEFAULT_TIMESTAMP : timestamp;
    }

    public Long getCid() {
        return cid == null ? DEFAULT_CID : cid;
    }

    public Integer getMsgType() {
        return msg_type == null ? DEFAULT_MSG_TYPE : msg_type;
    }

    public String getMsgBody() {
        return msg_body == null ? DEFAULT_MSG_BODY : msg_body;
    }

    /**
     * Returns an empty ByteString, the same contents as DEFAULT_MSG_EXT, when the field is absent.
     */
    public ByteString getMsgExt() {
        return msg_ext == null ? ByteString.of() : msg_ext;
    }

    public Integer getMsgStatus() {
        return msg_status == null ? DEFAULT_MSG_STATUS : msg_status;
    }

    /**
     * An absent flag reads as false through DEFAULT_IS_OLD.
     */
    public Boolean getIsOld() {
        return is_old == null ? DEFAULT_IS_OLD : is_old;
    }

    public String getPushNickname() {
        return push_nickname == null ? DEFAULT_PUSH_NICKNAME : push_nickname;
    }

    public Long getPushAvatar() {
        return push_avatar == null ? DEFAULT_PUSH_AVATAR : push_avatar;
    }

    /**
     * Presence checks return true whenever the field is non-null, including an explicit default
     * such as 0 or an empty string. This holds because encode writes any non-null value and decode
     * sets whatever tag it meets.
     */
    public boolean hasFrom() {
        return from != null;
    }

    public boolean hasGroupId() {
        return group_id != null;
    }

    public boolean hasMsgSeq() {
        return msg_seq != null;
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

    public boolean hasMsgBody() {
        return msg_body != null;
    }

    public boolean hasMsgExt() {
        return msg_ext != null;
    }

    public boolean hasMsgStatus() {
        return msg_status != null;
    }

    public boolean hasIsOld() {
        return is_old != null;
    }

    public boolean hasPushNickname() {
        return push_nickname != null;
    }

    public boolean hasPushAvatar() {
        return push_avatar != null;
    }

    /**
     * Mutable staging object used both by callers and by decode. Its public fields are set
     * directly or through the setters, and build() turns them into an immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMessage, Builder> {
        public Long cid;
        public Long from;
        public Long group_id;
        public Boolean is_old;
        public String msg_body;
        public ByteString msg_ext;
        public Long msg_seq;
        public Integer msg_status;
        public Integer msg_type;
        public Long push_avatar;
        public String push_nickname;
        public Long timestamp;

        /**
         * Setters accept null, which clears the field so it is left out of the encoding. Each
         * returns this so calls can be chained.
         */
        public Builder setFrom(Long value) {
            this.from = value;
            return this;
        }

        public Builder setGroupId(Long value) {
            this.group_id = value;
            return this;
        }

        public Builder setMsgSeq(Long value) {
            this.msg_seq = value;
            return this;
        }

        public Builder setTimestamp(Long value) {
            this.timestamp = value;
            return this;
        }

        public Builder setCid(Long value) {
            this.cid = value;
            return this;
        }

        public Builder setMsgType(Integer value) {
            this.msg_type = value;
            return this;
        }

        public Builder setMsgBody(String value) {
            this.msg_body = value;
            return this;
        }

        public Builder setMsgExt(ByteString value) {
            this.msg_ext = value;
            return this;
        }

        public Builder setMsgStatus(Integer value) {
            this.msg_status = value;
            return this;
        }

        public Builder setIsOld(Boolean value) {
            this.is_old = value;
            return this;
        }

        public Builder setPushNickname(String value) {
            this.push_nickname = value;
            return this;
        }

        public Builder setPushAvatar(Long value) {
            this.push_avatar = value;
            return this;
        }

        /**
         * Passes the fields by position to the full constructor, so the argument order must follow
         * the constructor's parameter order, not the order in which this builder declares its
         * fields. buildUnknownFields supplies whatever addUnknownField collected.
         */
        public GroupMessage build() {
            return new GroupMessage(this.from, this.group_id, this.msg_seq, this.timestamp, this.cid, this.msg_type, this.msg_body, this.msg_ext, this.msg_status, this.is_old, this.push_nickname, this.push_avatar, super.buildUnknownFields());
        }
    }

    /**
     * Wire codec for GroupMessage. encodedSize, encode and decode must agree on tag numbers and
     * field types, or a round-trip will lose or misread fields.
     */
    private static final class ProtoAdapter_GroupMessage extends ProtoAdapter<GroupMessage> {
        public ProtoAdapter_GroupMessage() {
            // LENGTH_DELIMITED is the wire type used when this message is nested, as in
            // GroupMessagePush's repeated tag 1.
            super(FieldEncoding.LENGTH_DELIMITED, GroupMessage.class);
        }

        /**
         * Sums the tagged size of each field plus the size of the raw unknown bytes, and null
         * fields contribute 0. With only timestamp = 300 set, the tag byte is (4 << 3) | 0 = 32
         * and 300 takes two varint bytes, so the size is 3. A msg_body of "hi" costs one tag byte,
         * one length byte and two data bytes, 4 in all.
         */
        public int encodedSize(GroupMessage value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.msg_seq) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.cid) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.msg_type) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.msg_body) + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.msg_ext) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.msg_status) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_old) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.push_nickname) + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.push_avatar) + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order and appends the preserved unknown bytes last,
         * so unknown fields from a decoded message are written back after the known ones.
         */
        public void encode(ProtoWriter writer, GroupMessage value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.msg_seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.cid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.msg_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.msg_body);
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.msg_ext);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.msg_status);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_old);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.push_nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.push_avatar);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessage bracket the read so the reader knows where this message's
         * bytes stop. nextTag returns -1 at that boundary, and the builder is then built. A
         * repeated tag overwrites the earlier value, so the last occurrence wins.
         */
        public GroupMessage decode(ProtoReader reader) throws IOException {
            GroupMessage.Builder builder = new GroupMessage.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag;
                    if ((tag = reader.nextTag()) != -1) {
                        switch (tag) {
                            case 1:
                                builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 2:
                                builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 3:
                                builder.setMsgSeq(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 4:
                                builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 5:
                                builder.setCid(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 6:
                                builder.setMsgType(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 7:
                                builder.setMsgBody(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 8:
                                builder.setMsgExt(ProtoAdapter.BYTES.decode(reader));
                                break;
                            case 9:
                                builder.setMsgStatus(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 10:
                                builder.setIsOld(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 11:
                                builder.setPushNickname(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 12:
                                builder.setPushAvatar(ProtoAdapter.UINT64.decode(reader));
                                break;
                            default:
                                // Unrecognised tags are decoded with the raw adapter for their
                                // wire type and kept on the builder, so they survive a
                                // decode-then-encode round-trip.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    } else {
                        reader.endMessage(token);
                        return builder.build();
                    }
                }
            }
        }

        /**
         * Drops only the unknown fields; every known field is carried over unchanged.
         */
        public GroupMessage redact(GroupMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
