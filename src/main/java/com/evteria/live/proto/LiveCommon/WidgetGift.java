/*
 * Holds one immutable message of eleven optional protobuf fields and converts it to and from wire
 * bytes with the Wire library. Values are gathered in the nested Builder, which is filled by hand,
 * by newBuilder() from an existing message, or by the adapter's decode loop; build() then freezes
 * them into a WidgetGift. The private adapter kept in ADAPTER does all size counting, encoding and
 * decoding, and toByteArray and parseFrom only delegate to it. A null field means the tag was
 * absent: has* methods report that, get* methods substitute the matching DEFAULT_ constant, and
 * tags the class does not know survive a round trip as unknownFields.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class WidgetGift extends Message<WidgetGift, WidgetGift.Builder> {

    /**
     * One shared adapter, handed to every instance through the super call and used by toByteArray
     * and parseFrom; it is the first static initializer, so it exists before any message is built.
     */
    public static final ProtoAdapter<WidgetGift> ADAPTER = new WidgetGiftAdapter();
    public static final String DEFAULT_REDENVELOPID = "";
    public static final Long DEFAULT_UUID = 0L;
    /**
     * Carried as protobuf uint64 in a signed Long, so wire values of 2^63 and above read back
     * negative; for example 2^64 - 1 appears as -1L.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uuid;
    /**
     * 红包 id
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String redEnvelopId;
    public static final Integer DEFAULT_GEMCNT = 0;
    /**
     * uint32 on the wire but a signed Integer here, so values above 2147483647 read back negative;
     * 4294967295 decodes to -1.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer gemcnt;
    public static final String DEFAULT_MSG_BODY = "";
    /**
     * 消息内容
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String msg_body;
    public static final String DEFAULT_NICKNAME = "";
    /**
     * 用户昵称
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String nickname;
    public static final Integer DEFAULT_LEVEL = 0;
    /**
     * 用户等级
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer level;
    public static final Long DEFAULT_AVATAR = 0L;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long avatar;
    public static final Integer DEFAULT_GIFT_ID = 0;
    /**
     * 礼物ID
     */
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer gift_id;
    public static final Integer DEFAULT_WIDGET_GIFT_TYPE = 0;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer widget_gift_type;
    public static final String DEFAULT_GNAME = "";
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String gName;
    public static final Long DEFAULT_GID = 0L;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long gid;
    private static final long serialVersionUID = 0L;

    /**
     * Builds a message with no unrecognized fields by passing ByteString.EMPTY to the full
     * constructor.
     */
    public WidgetGift(Long uuid, String redEnvelopId, Integer gemcnt, String msg_body, String nickname, Integer level, Long avatar, Integer gift_id, Integer widget_gift_type, String gName, Long gid) {
        this(uuid, redEnvelopId, gemcnt, msg_body, nickname, level, avatar, gift_id, widget_gift_type, gName, gid, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, null included; the super call records the adapter and the
     * unknown-field bytes that equals, hashCode and encode later read.
     */
    public WidgetGift(Long uuid, String redEnvelopId, Integer gemcnt, String msg_body, String nickname, Integer level, Long avatar, Integer gift_id, Integer widget_gift_type, String gName, Long gid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.redEnvelopId = redEnvelopId;
        this.gemcnt = gemcnt;
        this.msg_body = msg_body;
        this.nickname = nickname;
        this.level = level;
        this.avatar = avatar;
        this.gift_id = gift_id;
        this.widget_gift_type = widget_gift_type;
        this.gName = gName;
        this.gid = gid;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown-field bytes, so build() on an untouched builder
        // yields a message equal to this one; since the fields are final, this is the way to
        // derive a changed copy.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.redEnvelopId = redEnvelopId;
        builder.gemcnt = gemcnt;
        builder.msg_body = msg_body;
        builder.nickname = nickname;
        builder.level = level;
        builder.avatar = avatar;
        builder.gift_id = gift_id;
        builder.widget_gift_type = widget_gift_type;
        builder.gName = gName;
        builder.gid = gid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WidgetGift)) return false;
        WidgetGift o = (WidgetGift) other;
        // Unknown-field bytes are compared first, so two messages with identical known fields but
        // different unrecognized data are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(redEnvelopId, o.redEnvelopId)
                && Internal.equals(gemcnt, o.gemcnt)
                && Internal.equals(msg_body, o.msg_body)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(level, o.level)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(gift_id, o.gift_id)
                && Internal.equals(widget_gift_type, o.widget_gift_type)
                && Internal.equals(gName, o.gName)
                && Internal.equals(gid, o.gid);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
        // hash that really is 0 is recomputed on every call. Each step multiplies the running
        // value by 37 and adds the next field's hash, a null field adding 0, so field order
        // matters to the result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (redEnvelopId != null ? redEnvelopId.hashCode() : 0);
            result = result * 37 + (gemcnt != null ? gemcnt.hashCode() : 0);
            result = result * 37 + (msg_body != null ? msg_body.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
            result = result * 37 + (widget_gift_type != null ? widget_gift_type.hashCode() : 0);
            result = result * 37 + (gName != null ? gName.hashCode() : 0);
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every present field is appended with a leading ", " separator and null fields are left
        // out.
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (redEnvelopId != null) builder.append(", redEnvelopId=").append(redEnvelopId);
        if (gemcnt != null) builder.append(", gemcnt=").append(gemcnt);
        if (msg_body != null) builder.append(", msg_body=").append(msg_body);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (level != null) builder.append(", level=").append(level);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (gift_id != null) builder.append(", gift_id=").append(gift_id);
        if (widget_gift_type != null) builder.append(", widget_gift_type=").append(widget_gift_type);
        if (gName != null) builder.append(", gName=").append(gName);
        if (gid != null) builder.append(", gid=").append(gid);
        // Replacing the first two characters turns the leading ", " into "WidgetGift{": with only
        // uuid = 5 set, ", uuid=5" becomes "WidgetGift{uuid=5}". With no field set the buffer is
        // empty, replace just inserts, and the result is "WidgetGift{}".
        return builder.replace(0, 2, "WidgetGift{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Each getter returns the DEFAULT_ constant when the field is null, so an absent tag and an
     * explicit 0 or empty string look the same here; the has* methods are the only way to tell
     * them apart.
     */
    public Long getUuid() {
        return uuid == null ? this.DEFAULT_UUID : uuid;
    }

    public String getRedEnvelopId() {
        return redEnvelopId == null ? this.DEFAULT_REDENVELOPID : redEnvelopId;
    }

    public Integer getGemcnt() {
        return gemcnt == null ? this.DEFAULT_GEMCNT : gemcnt;
    }

    public String getMsgBody() {
        return msg_body == null ? this.DEFAULT_MSG_BODY : msg_body;
    }

    public String getNickname() {
        return nickname == null ? this.DEFAULT_NICKNAME : nickname;
    }

    public Integer getLevel() {
        return level == null ? this.DEFAULT_LEVEL : level;
    }

    public Long getAvatar() {
        return avatar == null ? this.DEFAULT_AVATAR : avatar;
    }

    public Integer getGiftId() {
        return gift_id == null ? this.DEFAULT_GIFT_ID : gift_id;
    }

    public Integer getWidgetGiftType() {
        return widget_gift_type == null ? this.DEFAULT_WIDGET_GIFT_TYPE : widget_gift_type;
    }

    public String getGName() {
        return gName == null ? this.DEFAULT_GNAME : gName;
    }

    public Long getGid() {
        return gid == null ? this.DEFAULT_GID : gid;
    }

    /**
     * Presence checks: true exactly when the field is non-null, that is when it was set on the
     * builder or its tag appeared in decoded bytes.
     */
    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasRedEnvelopId() {
        return redEnvelopId != null;
    }

    public boolean hasGemcnt() {
        return gemcnt != null;
    }

    public boolean hasMsgBody() {
        return msg_body != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    public boolean hasGiftId() {
        return gift_id != null;
    }

    public boolean hasWidgetGiftType() {
        return widget_gift_type != null;
    }

    public boolean hasGName() {
        return gName != null;
    }

    public boolean hasGid() {
        return gid != null;
    }

    /**
     * An empty array decodes to a message with every field null; malformed or truncated bytes
     * raise IOException from the adapter.
     */
    public static final WidgetGift parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Mutable staging area: the fields are public and the setters return this for chaining.
     * Passing null to a setter clears that field, so encode will omit its tag.
     */
    public static final class Builder extends Message.Builder<WidgetGift, Builder> {
        public Long uuid;
        public String redEnvelopId;
        public Integer gemcnt;
        public String msg_body;
        public String nickname;
        public Integer level;
        public Long avatar;
        public Integer gift_id;
        public Integer widget_gift_type;
        public String gName;
        public Long gid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setRedEnvelopId(String redEnvelopId) {
            this.redEnvelopId = redEnvelopId;
            return this;
        }

        public Builder setGemcnt(Integer gemcnt) {
            this.gemcnt = gemcnt;
            return this;
        }

        public Builder setMsgBody(String msg_body) {
            this.msg_body = msg_body;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setGiftId(Integer gift_id) {
            this.gift_id = gift_id;
            return this;
        }

        public Builder setWidgetGiftType(Integer widget_gift_type) {
            this.widget_gift_type = widget_gift_type;
            return this;
        }

        public Builder setGName(String gName) {
            this.gName = gName;
            return this;
        }

        public Builder setGid(Long gid) {
            this.gid = gid;
            return this;
        }

        @Override
        public WidgetGift build() {
            // Unknown fields collected through addUnknownField or addUnknownFields are turned into
            // bytes here and stored on the new message.
            return new WidgetGift(uuid, redEnvelopId, gemcnt, msg_body, nickname, level, avatar, gift_id, widget_gift_type, gName, gid, super.buildUnknownFields());
        }
    }

    private static final class WidgetGiftAdapter extends ProtoAdapter<WidgetGift> {
        public WidgetGiftAdapter() {
            // LENGTH_DELIMITED means that when this message is nested as a field of another
            // message, it is written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, WidgetGift.class);
        }

        @Override
        public int encodedSize(WidgetGift value) {
            // Must match the bytes written by encode exactly, because an enclosing message uses
            // this total as the length prefix. A null field adds 0; with only uuid = 1 set, the
            // result is 1 tag byte plus 1 varint byte, 2 in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.redEnvelopId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.gemcnt)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg_body)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.nickname)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.level)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.avatar)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.gift_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.widget_gift_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.gName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.gid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WidgetGift value) throws IOException {
            // Fields go out in ascending tag order and a null value writes nothing; unknown-field
            // bytes are appended verbatim at the end.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.redEnvelopId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gemcnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg_body);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nickname);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.level);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.avatar);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.gift_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.widget_gift_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.gName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.gid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WidgetGift decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage must be handed to endMessage after the loop, so
            // that the reader restores the enclosing limit when this message is nested.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. A repeated tag calls its setter again,
            // so the last value read wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRedEnvelopId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setGemcnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setMsgBody(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 8:
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setWidgetGiftType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setGName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setGid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // For a tag this class does not know, the wire type is peeked, the raw
                        // value is read with the matching adapter, and it is kept so re-encoding
                        // reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fields whose tags never appeared stay null in the built message.
            return builder.build();
        }

        @Override
        public WidgetGift redact(WidgetGift value) {
            // Only the unknown fields are dropped; every known field, including msg_body and
            // nickname, is kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
