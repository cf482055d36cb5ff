/*
 * Holds one immutable protobuf message of twelve scalar fields and converts it to and from the
 * wire format with the Wire runtime. Values enter through the public constructors or the nested
 * Builder, whose build() calls the full constructor. Decoding goes through the private adapter,
 * which reads tags into a Builder and builds once input ends. Encoding runs the other way:
 * toByteArray hands the message to the shared ADAPTER, which writes tags 1 to 12 in order and then
 * appends any unknown fields kept from an earlier decode. Getters hide nulls behind the DEFAULT_
 * constants, while the has methods report whether a field was actually present.
 */
package com.evteria.live.proto.VFans;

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
 * Instances never change after construction; a null field means the tag was absent, and equals,
 * hashCode, toString and the adapter all treat null that way rather than as the default value.
 */
public final class MemGroupInfo
        extends Message<MemGroupInfo, MemGroupInfo.Builder> {
    /*粉丝团成员信息*/

    public static final ProtoAdapter<MemGroupInfo> ADAPTER = new ProtoAdapter_MemGroupInfo();

    /**
     * Message is Serializable, so this fixes the serialized form's identity; changing it would
     * break reading previously serialized instances.
     */
    private static final long serialVersionUID = 0L;
    /**
     * These DEFAULT_ constants are returned only by the getters below when the matching field is
     * null; they are never written to the wire or stored in a field.
     */
    public static final Long DEFAULT_ZUID = 0L;
    public static final String DEFAULT_GROUP_NAME = "";
    public static final Integer DEFAULT_PET_EXP = 0;
    public static final Integer DEFAULT_PET_LEVEL = 0;
    public static final Long DEFAULT_JOIN_TIME = 0L;
    public static final Long DEFAULT_VIP_EXPIRE = 0L;
    public static final Integer DEFAULT_VIP_LEVEL = 0;
    public static final String DEFAULT_MEDAL_VALUE = "";
    public static final String DEFAULT_ZUID_NICKNAME = "";
    public static final Long DEFAULT_ZUID_AVATAR = 0L;
    public static final Long DEFAULT_EXPIRE_TIME = 0L;
    public static final String DEFAULT_TIPS_MESSAGE = "";
    /**
     * Wire maps UINT64 to a signed Long, so an unsigned value above Long.MAX_VALUE reads back here
     * as a negative number; the same holds for the other UINT64 fields below.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_name;
    /**
     * INT32 is written as a plain varint, so a negative value such as -1 takes ten bytes on the
     * wire instead of one; this applies to pet_level and vip_level as well.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer pet_exp;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer pet_level;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long join_time;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long vip_expire;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer vip_level;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String medal_value;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String zuid_nickname;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid_avatar;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long expire_time;
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tips_message;

    /**
     * Convenience form for messages built from scratch; it passes ByteString.EMPTY so the message
     * carries no unknown fields.
     */
    public MemGroupInfo(Long zuid, String group_name, Integer pet_exp, Integer pet_level, Long join_time, Long vip_expire, Integer vip_level, String medal_value, String zuid_nickname, Long zuid_avatar, Long expire_time, String tips_message) {
        this(zuid, group_name, pet_exp, pet_level, join_time, vip_expire, vip_level, medal_value, zuid_nickname, zuid_avatar, expire_time, tips_message, ByteString.EMPTY);
    }

    /**
     * Values are stored exactly as given, with no null checks or defaults applied; the
     * unknownFields bytes go to the superclass and are later re-emitted by encode and compared by
     * equals.
     */
    public MemGroupInfo(Long zuid, String group_name, Integer pet_exp, Integer pet_level, Long join_time, Long vip_expire, Integer vip_level, String medal_value, String zuid_nickname, Long zuid_avatar, Long expire_time, String tips_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.group_name = group_name;
        this.pet_exp = pet_exp;
        this.pet_level = pet_level;
        this.join_time = join_time;
        this.vip_expire = vip_expire;
        this.vip_level = vip_level;
        this.medal_value = medal_value;
        this.zuid_nickname = zuid_nickname;
        this.zuid_avatar = zuid_avatar;
        this.expire_time = expire_time;
        this.tips_message = tips_message;
    }

    /**
     * Returns 0 both when zuid was never set and when it was set to 0, so callers that must tell
     * the two apart have to use hasZuid; the other getter and has pairs behave the same way.
     */
    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public String getGroupName() {
        return group_name == null ? DEFAULT_GROUP_NAME : group_name;
    }

    public boolean hasGroupName() {
        return group_name != null;
    }

    public Integer getPetExp() {
        return pet_exp == null ? DEFAULT_PET_EXP : pet_exp;
    }

    public boolean hasPetExp() {
        return pet_exp != null;
    }

    public Integer getPetLevel() {
        return pet_level == null ? DEFAULT_PET_LEVEL : pet_level;
    }

    public boolean hasPetLevel() {
        return pet_level != null;
    }

    public Long getJoinTime() {
        return join_time == null ? DEFAULT_JOIN_TIME : join_time;
    }

    public boolean hasJoinTime() {
        return join_time != null;
    }

    public Long getVipExpire() {
        return vip_expire == null ? DEFAULT_VIP_EXPIRE : vip_expire;
    }

    public boolean hasVipExpire() {
        return vip_expire != null;
    }

    public Integer getVipLevel() {
        return vip_level == null ? DEFAULT_VIP_LEVEL : vip_level;
    }

    public boolean hasVipLevel() {
        return vip_level != null;
    }

    public String getMedalValue() {
        return medal_value == null ? DEFAULT_MEDAL_VALUE : medal_value;
    }

    public boolean hasMedalValue() {
        return medal_value != null;
    }

    public String getZuidNickname() {
        return zuid_nickname == null ? DEFAULT_ZUID_NICKNAME : zuid_nickname;
    }

    public boolean hasZuidNickname() {
        return zuid_nickname != null;
    }

    public Long getZuidAvatar() {
        return zuid_avatar == null ? DEFAULT_ZUID_AVATAR : zuid_avatar;
    }

    public boolean hasZuidAvatar() {
        return zuid_avatar != null;
    }

    public Long getExpireTime() {
        return expire_time == null ? DEFAULT_EXPIRE_TIME : expire_time;
    }

    public boolean hasExpireTime() {
        return expire_time != null;
    }

    public String getTipsMessage() {
        return tips_message == null ? DEFAULT_TIPS_MESSAGE : tips_message;
    }

    public boolean hasTipsMessage() {
        return tips_message != null;
    }

    /**
     * Delegates to ADAPTER.encode, which sizes the output with encodedSize and then calls encode
     * below; absent fields produce no bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message; tags this class does not
     * know are kept as unknown fields instead of causing an error.
     */
    public static final MemGroupInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so the caller can change a
     * few values and build a new message; this instance stays untouched because the builder shares
     * only immutable Long, Integer and String values.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.group_name = group_name;
        builder.pet_exp = pet_exp;
        builder.pet_level = pet_level;
        builder.join_time = join_time;
        builder.vip_expire = vip_expire;
        builder.vip_level = vip_level;
        builder.medal_value = medal_value;
        builder.zuid_nickname = zuid_nickname;
        builder.zuid_avatar = zuid_avatar;
        builder.expire_time = expire_time;
        builder.tips_message = tips_message;
        // Without this step a message rebuilt from newBuilder would silently drop fields from a
        // newer schema that the decoder preserved.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MemGroupInfo)) {
            return false;
        } else {
            MemGroupInfo o = (MemGroupInfo) other;
            // Compares the raw fields, not the getters, so a message with zuid null is not equal
            // to one with zuid 0 even though getZuid returns 0 for both; unknown fields are
            // checked first and must match byte for byte.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.zuid, o.zuid) ? false : (!Internal.equals(this.group_name, o.group_name) ? false : (!Internal.equals(this.pet_exp, o.pet_exp) ? false : (!Internal.equals(this.pet_level, o.pet_level) ? false : (!Internal.equals(this.join_time, o.join_time) ? false : (!Internal.equals(this.vip_expire, o.vip_expire) ? false : (!Internal.equals(this.vip_level, o.vip_level) ? false : (!Internal.equals(this.medal_value, o.medal_value) ? false : (!Internal.equals(this.zuid_nickname, o.zuid_nickname) ? false : (!Internal.equals(this.zuid_avatar, o.zuid_avatar) ? false : (!Internal.equals(this.expire_time, o.expire_time) ? false : Internal.equals(this.tips_message, o.tips_message))))))))))));
        }
    }

    /**
     * Caches the result in the hashCode field inherited from Message, with 0 meaning not yet
     * computed; a message whose hash really is 0 is simply recomputed on each call, which is still
     * correct.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null; for example, a running value h followed by zuid 5 gives h*37+5, because
            // Long.hashCode(5) is 5. The field order here must stay in step with equals.
            result = result * 37 + (this.zuid != null ? this.zuid.hashCode() : 0);
            result = result * 37 + (this.group_name != null ? this.group_name.hashCode() : 0);
            result = result * 37 + (this.pet_exp != null ? this.pet_exp.hashCode() : 0);
            result = result * 37 + (this.pet_level != null ? this.pet_level.hashCode() : 0);
            result = result * 37 + (this.join_time != null ? this.join_time.hashCode() : 0);
            result = result * 37 + (this.vip_expire != null ? this.vip_expire.hashCode() : 0);
            result = result * 37 + (this.vip_level != null ? this.vip_level.hashCode() : 0);
            result = result * 37 + (this.medal_value != null ? this.medal_value.hashCode() : 0);
            result = result * 37 + (this.zuid_nickname != null ? this.zuid_nickname.hashCode() : 0);
            result = result * 37 + (this.zuid_avatar != null ? this.zuid_avatar.hashCode() : 0);
            result = result * 37 + (this.expire_time != null ? this.expire_time.hashCode() : 0);
            result = result * 37 + (this.tips_message != null ? this.tips_message.hashCode() : 0);
            // Storing the value here is harmless even if two threads race, since both would
            // compute the same number from the same immutable fields.
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Every segment is written with a leading comma and space, and the last line swaps the first
     * two characters for the class prefix.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // zuid is appended even when null, printing zuid=null, so the string always starts with
        // this segment and the prefix replacement below always removes exactly this comma and
        // space.
        builder.append(", zuid=").append(this.zuid);
        if (this.group_name != null) {
            builder.append(", group_name=").append(this.group_name);
        }

        if (this.pet_exp != null) {
            builder.append(", pet_exp=").append(this.pet_exp);
        }

        if (this.pet_level != null) {
            builder.append(", pet_level=").append(this.pet_level);
        }

        if (this.join_time != null) {
            builder.append(", join_time=").append(this.join_time);
        }

        if (this.vip_expire != null) {
            builder.append(", vip_expire=").append(this.vip_expire);
        }

        if (this.vip_level != null) {
            builder.append(", vip_level=").append(this.vip_level);
        }

        if (this.medal_value != null) {
            builder.append(", medal_value=").append(this.medal_value);
        }

        if (this.zuid_nickname != null) {
            builder.append(", zuid_nickname=").append(this.zuid_nickname);
        }

        if (this.zuid_avatar != null) {
            builder.append(", zuid_avatar=").append(this.zuid_avatar);
        }

        if (this.expire_time != null) {
            builder.append(", expire_time=").append(this.expire_time);
        }

        if (this.tips_message != null) {
            builder.append(", tips_message=").append(this.tips_message);
        }

        // For zuid 7 and group_name a, the builder holds ", zuid=7, group_name=a" and this turns
        // it into "MemGroupInfo{zuid=7, group_name=a}".
        return builder.replace(0, 2, "MemGroupInfo{").append('}').toString();
    }

    /**
     * Mutable counterpart used both by callers and by the decoder; fields are public and each
     * setter returns the builder so calls can be chained, and passing null to a setter marks that
     * field as absent again.
     */
    public static final class Builder
            extends Message.Builder<MemGroupInfo, Builder> {
        public Long zuid;
        public String group_name;
        public Integer pet_exp;
        public Integer pet_level;
        public Long join_time;
        public Long vip_expire;
        public Integer vip_level;
        public String medal_value;
        public String zuid_nickname;
        public Long zuid_avatar;
        public Long expire_time;
        public String tips_message;

        public Builder() {
        }

        /**
         * When the decoder meets the same tag twice, the later call here overwrites the earlier
         * value, so the last occurrence on the wire wins.
         */
        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setGroupName(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public Builder setPetExp(Integer pet_exp) {
            this.pet_exp = pet_exp;
            return this;
        }

        public Builder setPetLevel(Integer pet_level) {
            this.pet_level = pet_level;
            return this;
        }

        public Builder setJoinTime(Long join_time) {
            this.join_time = join_time;
            return this;
        }

        public Builder setVipExpire(Long vip_expire) {
            this.vip_expire = vip_expire;
            return this;
        }

        public Builder setVipLevel(Integer vip_level) {
            this.vip_level = vip_level;
            return this;
        }

        public Builder setMedalValue(String medal_value) {
            this.medal_value = medal_value;
            return this;
        }

        public Builder setZuidNickname(String zuid_nickname) {
            this.zuid_nickname = zuid_nickname;
            return this;
        }

        public Builder setZuidAvatar(Long zuid_avatar) {
            this.zuid_avatar = zuid_avatar;
            return this;
        }

        public Builder setExpireTime(Long expire_time) {
            this.expire_time = expire_time;
            return this;
        }

        public Builder setTipsMessage(String tips_message) {
            this.tips_message = tips_message;
            return this;
        }

        /**
         * Gathers any fields added with addUnknownField into one ByteString through
         * buildUnknownFields, then hands everything to the full constructor unchanged.
         */
        public MemGroupInfo build() {
            return new MemGroupInfo(this.zuid, this.group_name, this.pet_exp, this.pet_level, this.join_time, this.vip_expire, this.vip_level, this.medal_value, this.zuid_nickname, this.zuid_avatar, this.expire_time, this.tips_message, super.buildUnknownFields());
        }
    }

    /**
     * Single codec shared by every instance through ADAPTER; encodedSize and encode must visit the
     * same fields with the same adapters, because Wire uses the size to write length prefixes when
     * this message is nested in another.
     */
    private static final class ProtoAdapter_MemGroupInfo
            extends ProtoAdapter<MemGroupInfo> {
        public ProtoAdapter_MemGroupInfo() {
            // LENGTH_DELIMITED tells enclosing messages to write this one as a length-prefixed
            // byte block.
            super(FieldEncoding.LENGTH_DELIMITED, MemGroupInfo.class);
        }

        /**
         * Each encodedSizeWithTag call returns 0 for a null value, matching encode skipping that
         * field; unknown fields add their raw byte count because they are written back unchanged.
         */
        public int encodedSize(MemGroupInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.pet_exp) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.pet_level) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.join_time) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.vip_expire) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.vip_level) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.medal_value) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.zuid_nickname) + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.zuid_avatar) + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.expire_time) + ProtoAdapter.STRING.encodedSizeWithTag(12, value.tips_message) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MemGroupInfo value) throws IOException {
            // Fields go out in ascending tag order; encodeWithTag writes nothing for a null value,
            // so an absent field leaves no trace in the output.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.pet_exp);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.pet_level);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.join_time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.vip_expire);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.vip_level);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.medal_value);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.zuid_nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.zuid_avatar);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.expire_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tips_message);
            // Unknown fields are appended after all known tags, so a message decoded from a newer
            // schema re-encodes with those extra fields preserved.
            writer.writeBytes(value.unknownFields());
        }

        public MemGroupInfo decode(ProtoReader reader) throws IOException {
            MemGroupInfo.Builder builder = new MemGroupInfo.Builder();
            // The token from beginMessage marks where this message's bytes end and must be handed
            // back to endMessage before returning, otherwise the reader's position and nesting
            // would be wrong for an enclosing message.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once the message's bytes are used up; only then is the
                    // Builder turned into a message, so a missing field simply stays null.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // Each known tag is decoded with the same adapter encode used for it,
                            // so a change to a field's type must be made in encode, encodedSize
                            // and here together.
                            builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setGroupName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setPetExp(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.setPetLevel(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.setJoinTime(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 6:
                            builder.setVipExpire(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 7:
                            builder.setVipLevel(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 8:
                            builder.setMedalValue(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.setZuidNickname(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 10:
                            builder.setZuidAvatar(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 11:
                            builder.setExpireTime(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 12:
                            builder.setTipsMessage(ProtoAdapter.STRING.decode(reader));
                            break;
                        // Any tag outside 1 to 12 lands here; peekFieldEncoding reports the wire
                        // type so the raw value can be read and stored without knowing its
                        // meaning.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // The stored tag, encoding and raw value are later turned into
                            // unknownFields by build, which lets encode write them back exactly.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * No field of this message is treated as sensitive, so redaction keeps every declared
         * field and only drops the unknown fields, whose contents cannot be checked.
         */
        public MemGroupInfo redact(MemGroupInfo value) {
            Builder builder = value.newBuilder();
            // Clearing must happen on the builder copy so that the original message keeps its
            // unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
