/*
 * Holds one group member's profile as an immutable Wire protobuf message and converts it to and
 * from bytes. Values arrive either through the constructors, through the mutable Builder, or
 * through the private adapter, which reads tagged fields into a Builder and then builds. The
 * adapter's encodedSize and encode must walk the same fields with the same tags, so a change to
 * one needs the matching change in the other and in decode. Fields are nullable to mark absence;
 * the has methods report presence, while the get methods swap in the DEFAULT constants. Tags the
 * class does not know are kept as unknown fields and written back unchanged.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.VFansComm.GroupMemType;

import java.io.IOException;

import okio.ByteString;

public final class MemberInfo extends Message<MemberInfo, MemberInfo.Builder> {
    /**
     * Shared codec for this message; parseFrom, toByteArray and the constructor's super call all
     * go through this single instance.
     */
    public static final ProtoAdapter<MemberInfo> ADAPTER = new MemberInfoAdapter();

    public static final Boolean DEFAULT_FORBID_NOISE = false;

    public static final Long DEFAULT_JOIN_TIME = 0L;

    public static final Integer DEFAULT_LAST_7DAYS_EXP = 0;

    public static final Boolean DEFAULT_MYSTERY = false;

    /**
     * Not read by getMemType, which builds its own fallback value when mem_type is absent.
     */
    public static final GroupMemType DEFAULT_MEM_TYPE = GroupMemType.OWNER;

    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final Long DEFAULT_AVATAR = 0L;

    public static final Integer DEFAULT_PET_EXP = 0;

    public static final Integer DEFAULT_PET_LEVEL = 0;

    public static final String DEFAULT_MEDAL_VALUE = "";

    public static final Boolean DEFAULT_IS_FOLLOWING = false;

    public static final Boolean DEFAULT_IS_BOTHFOLLOWING = false;

    public static final String DEFAULT_SIGN = "";

    public static final Integer DEFAULT_VIP_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Marked REQUIRED for the wire schema. Like the other fields, equals and hashCode check it
     * for null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String nickname;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long avatar;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer pet_exp;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 5
    )
    public final Integer pet_level;

    @WireField(
            adapter = "com.evteria.live.proto.VFansComm.GroupMemType#ADAPTER",
            tag = 6
    )
    public final GroupMemType mem_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String medal_value;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 8
    )
    public final Boolean is_following;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 9
    )
    public final Boolean is_bothfollowing;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String sign;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 11
    )
    public final Boolean forbid_noise;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 14
    )
    public final Long join_time;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 15
    )
    public final Integer vip_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 16
    )
    public final Integer last_7days_exp;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 17
    )
    public final Boolean mystery;

    public MemberInfo(Long uuid, String nickname, Long avatar, Integer pet_exp, Integer pet_level,
                      GroupMemType mem_type, String medal_value, Boolean is_following, Boolean is_bothfollowing,
                      String sign, Boolean forbid_noise, Long join_time, Integer vip_type, Integer last_7days_exp,
                      Boolean mystery) {
        // Convenience form for callers without captured unknown fields; it passes ByteString.EMPTY
        // so unknownFields() is never null.
        this(uuid, nickname, avatar, pet_exp, pet_level, mem_type, medal_value, is_following, is_bothfollowing, sign,
                forbid_noise, join_time, vip_type, last_7days_exp, mystery, ByteString.EMPTY);
    }

    public MemberInfo(Long uuid, String nickname, Long avatar, Integer pet_exp, Integer pet_level,
                      GroupMemType mem_type, String medal_value, Boolean is_following, Boolean is_bothfollowing,
                      String sign, Boolean forbid_noise, Long join_time, Integer vip_type, Integer last_7days_exp,
                      Boolean mystery, ByteString unknownFields) {
        // Handing ADAPTER to Message lets the base class encode and size this instance; the
        // unknown bytes given here are what encode writes after the known fields.
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.pet_exp = pet_exp;
        this.pet_level = pet_level;
        this.mem_type = mem_type;
        this.medal_value = medal_value;
        this.is_following = is_following;
        this.is_bothfollowing = is_bothfollowing;
        this.sign = sign;
        this.forbid_noise = forbid_noise;
        this.join_time = join_time;
        this.vip_type = vip_type;
        this.last_7days_exp = last_7days_exp;
        this.mystery = mystery;
    }

    /**
     * Decodes a whole byte array as one message; malformed or truncated input surfaces as an
     * IOException from the adapter, and an empty array yields a message with every field null.
     */
    public static final MemberInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public Builder newBuilder() {
        // Copies each field reference plus the unknown fields, so building the result unchanged
        // gives a message equal to this one.
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.nickname = this.nickname;
        builder.avatar = this.avatar;
        builder.pet_exp = this.pet_exp;
        builder.pet_level = this.pet_level;
        builder.mem_type = this.mem_type;
        builder.medal_value = this.medal_value;
        builder.is_following = this.is_following;
        builder.is_bothfollowing = this.is_bothfollowing;
        builder.sign = this.sign;
        builder.forbid_noise = this.forbid_noise;
        builder.join_time = this.join_time;
        builder.vip_type = this.vip_type;
        builder.last_7days_exp = this.last_7days_exp;
        builder.mystery = this.mystery;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public Long getUuid() {
        // Getters hide absence: an unset uuid and a uuid of 0 both return 0 here, so use hasUuid
        // when the difference matters.
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }

    public Boolean getForbidNoise() {
        // For example, a message decoded without tag 11 and one carrying false both return false;
        // only hasForbidNoise tells them apart.
        return this.forbid_noise == null ? DEFAULT_FORBID_NOISE : this.forbid_noise;
    }

    public Long getJoinTime() {
        return this.join_time == null ? DEFAULT_JOIN_TIME : this.join_time;
    }

    public Integer getLast7daysExp() {
        return this.last_7days_exp == null ? DEFAULT_LAST_7DAYS_EXP : this.last_7days_exp;
    }

    public Boolean getMystery() {
        return this.mystery == null ? DEFAULT_MYSTERY : this.mystery;
    }

    public GroupMemType getMemType() {
        // When mem_type is null this returns a freshly built GroupMemType from that type's Builder
        // on each call, rather than a shared constant.
        return this.mem_type == null ? new GroupMemType.Builder().build() : this.mem_type;
    }

    public String getNickname() {
        // Returns the empty string for an absent nickname, so callers never receive null from this
        // getter.
        return this.nickname == null ? DEFAULT_NICKNAME : this.nickname;
    }

    public Long getAvatar() {
        return this.avatar == null ? DEFAULT_AVATAR : this.avatar;
    }

    public Integer getPetExp() {
        return this.pet_exp == null ? DEFAULT_PET_EXP : this.pet_exp;
    }

    public Integer getPetLevel() {
        return this.pet_level == null ? DEFAULT_PET_LEVEL : this.pet_level;
    }

    public String getMedalValue() {
        return this.medal_value == null ? DEFAULT_MEDAL_VALUE : this.medal_value;
    }

    public Boolean getIsFollowing() {
        return this.is_following == null ? DEFAULT_IS_FOLLOWING : this.is_following;
    }

    public Boolean getIsBothfollowing() {
        return this.is_bothfollowing == null ? DEFAULT_IS_BOTHFOLLOWING : this.is_bothfollowing;
    }

    public String getSign() {
        return this.sign == null ? DEFAULT_SIGN : this.sign;
    }

    public Integer getVipType() {
        return this.vip_type == null ? DEFAULT_VIP_TYPE : this.vip_type;
    }

    @Override
    public boolean equals(Object other) {
        // Identity check short-circuits the field-by-field comparison below.
        if (other == this) {
            return true;
        }
        if (!(other instanceof MemberInfo)) {
            return false;
        }
        MemberInfo o = (MemberInfo) other;
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different preserved unknown bytes are not equal; Internal.equals treats two nulls as
        // equal.
        return (unknownFields().equals(o.unknownFields())) && (Internal.equals(this.uuid, o.uuid)) && (Internal.equals(this.nickname, o.nickname)) && (Internal.equals(this.avatar, o.avatar)) && (Internal.equals(this.pet_exp, o.pet_exp)) && (Internal.equals(this.pet_level, o.pet_level)) && (Internal.equals(this.mem_type, o.mem_type)) && (Internal.equals(this.medal_value, o.medal_value)) && (Internal.equals(this.is_following, o.is_following)) && (Internal.equals(this.is_bothfollowing, o.is_bothfollowing)) && (Internal.equals(this.sign, o.sign)) && (Internal.equals(this.forbid_noise, o.forbid_noise)) && (Internal.equals(this.join_time, o.join_time)) && (Internal.equals(this.vip_type, o.vip_type)) && (Internal.equals(this.last_7days_exp, o.last_7days_exp)) && (Internal.equals(this.mystery, o.mystery));
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, with 0 meaning not
        // yet computed; a message whose hash truly works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null; for
            // example, a running value r with uuid 5 becomes r*37+5, and int overflow simply
            // wraps.
            result = result * 37 + (this.uuid != null ? this.uuid.hashCode() : 0);
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            result = result * 37 + (this.avatar != null ? this.avatar.hashCode() : 0);
            result = result * 37 + (this.pet_exp != null ? this.pet_exp.hashCode() : 0);
            result = result * 37 + (this.pet_level != null ? this.pet_level.hashCode() : 0);
            result = result * 37 + (this.mem_type != null ? this.mem_type.hashCode() : 0);
            result = result * 37 + (this.medal_value != null ? this.medal_value.hashCode() : 0);
            result = result * 37 + (this.is_following != null ? this.is_following.hashCode() : 0);
            result = result * 37 + (this.is_bothfollowing != null ? this.is_bothfollowing.hashCode() : 0);
            result = result * 37 + (this.sign != null ? this.sign.hashCode() : 0);
            result = result * 37 + (this.forbid_noise != null ? this.forbid_noise.hashCode() : 0);
            result = result * 37 + (this.join_time != null ? this.join_time.hashCode() : 0);
            result = result * 37 + (this.vip_type != null ? this.vip_type.hashCode() : 0);
            result = result * 37 + (this.last_7days_exp != null ? this.last_7days_exp.hashCode() : 0);
            result = result * 37 + (this.mystery != null ? this.mystery.hashCode() : 0);
            // Safe to cache because every field is final and the message is never mutated after
            // construction.
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is appended unconditionally, even as "uuid=null", which guarantees the buffer is
        // non-empty for the replace below.
        builder.append(", uuid=").append(this.uuid);
        // Absent optional fields are left out entirely rather than printed as null.
        if (this.nickname != null) builder.append(", nickname=").append(this.nickname);
        if (this.avatar != null) builder.append(", avatar=").append(this.avatar);
        if (this.pet_exp != null) builder.append(", pet_exp=").append(this.pet_exp);
        if (this.pet_level != null) builder.append(", pet_level=").append(this.pet_level);
        if (this.mem_type != null) builder.append(", mem_type=").append(this.mem_type);
        if (this.medal_value != null) builder.append(", medal_value=").append(this.medal_value);
        if (this.is_following != null) builder.append(", is_following=").append(this.is_following);
        if (this.is_bothfollowing != null)
            builder.append(", is_bothfollowing=").append(this.is_bothfollowing);
        if (this.sign != null) builder.append(", sign=").append(this.sign);
        if (this.forbid_noise != null) builder.append(", forbid_noise=").append(this.forbid_noise);
        if (this.join_time != null) builder.append(", join_time=").append(this.join_time);
        if (this.vip_type != null) builder.append(", vip_type=").append(this.vip_type);
        if (this.last_7days_exp != null)
            builder.append(", last_7days_exp=").append(this.last_7days_exp);
        if (this.mystery != null) builder.append(", mystery=").append(this.mystery);
        // Swaps the leading ", " for the class prefix; for uuid 7 and nickname "a" this gives
        // "MemberInfo{uuid=7, nickname=a}".
        return builder.replace(0, 2, "MemberInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Inverse of parseFrom: the adapter sizes the message with encodedSize and then writes
        // fields in tag order followed by the unknown bytes.
        return ADAPTER.encode(this);
    }

    public boolean hasUuid() {
        // The has methods test for null only, so a field explicitly set to its default value still
        // reports present.
        return this.uuid != null;
    }

    public boolean hasForbidNoise() {
        return this.forbid_noise != null;
    }

    public boolean hasJoinTime() {
        return this.join_time != null;
    }

    public boolean hasLast7daysExp() {
        return this.last_7days_exp != null;
    }

    public boolean hasMystery() {
        return this.mystery != null;
    }

    public boolean hasMemType() {
        // Present also when the decoded value was a recognised enum constant; an unrecognised one
        // is kept as an unknown field and leaves this false.
        return this.mem_type != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasPetExp() {
        return this.pet_exp != null;
    }

    public boolean hasPetLevel() {
        return this.pet_level != null;
    }

    public boolean hasMedalValue() {
        return this.medal_value != null;
    }

    public boolean hasIsFollowing() {
        return this.is_following != null;
    }

    public boolean hasIsBothfollowing() {
        return this.is_bothfollowing != null;
    }

    public boolean hasSign() {
        return this.sign != null;
    }

    public boolean hasVipType() {
        return this.vip_type != null;
    }

    /**
     * Mutable staging object used by newBuilder, by decode and by callers; it does no validation,
     * so build succeeds even when uuid is null.
     */
    public static final class Builder extends Message.Builder<MemberInfo, Builder> {
        /**
         * Public fields let the adapter and newBuilder write values directly; the setters below do
         * the same and return this for chaining.
         */
        public Long uuid;

        public String nickname;

        public Long avatar;

        public Integer pet_exp;

        public Integer pet_level;

        public GroupMemType mem_type;

        public String medal_value;

        public Boolean is_following;

        public Boolean is_bothfollowing;

        public String sign;

        public Boolean forbid_noise;

        public Long join_time;

        public Integer vip_type;

        public Integer last_7days_exp;

        public Boolean mystery;

        public Builder setUuid(Long uuid) {
            // Passing null clears the field, which makes hasUuid false on the built message.
            this.uuid = uuid;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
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

        public Builder setMemType(GroupMemType mem_type) {
            // Accepts any GroupMemType instance, including null to mark the member type absent.
            this.mem_type = mem_type;
            return this;
        }

        public Builder setMedalValue(String medal_value) {
            this.medal_value = medal_value;
            return this;
        }

        public Builder setIsFollowing(Boolean is_following) {
            this.is_following = is_following;
            return this;
        }

        public Builder setIsBothfollowing(Boolean is_bothfollowing) {
            this.is_bothfollowing = is_bothfollowing;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setForbidNoise(Boolean forbid_noise) {
            this.forbid_noise = forbid_noise;
            return this;
        }

        public Builder setJoinTime(Long join_time) {
            this.join_time = join_time;
            return this;
        }

        public Builder setVipType(Integer vip_type) {
            this.vip_type = vip_type;
            return this;
        }

        public Builder setLast7daysExp(Integer last_7days_exp) {
            this.last_7days_exp = last_7days_exp;
            return this;
        }

        public Builder setMystery(Boolean mystery) {
            this.mystery = mystery;
            return this;
        }

        @Override
        public MemberInfo build() {
            // Passes buildUnknownFields so that unknown tags collected during decode, or copied by
            // newBuilder, survive into the new message.
            return new MemberInfo(this.uuid, this.nickname, this.avatar, this.pet_exp, this.pet_level, this.mem_type, this.medal_value, this.is_following, this.is_bothfollowing, this.sign, this.forbid_noise, this.join_time, this.vip_type, this.last_7days_exp, this.mystery, buildUnknownFields());
        }
    }

    private static final class MemberInfoAdapter extends ProtoAdapter<MemberInfo> {
        public MemberInfoAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, MemberInfo.class);
        }

        @Override
        public int encodedSize(MemberInfo value) {
            // Must equal the byte count encode produces; Wire's encodedSizeWithTag contributes 0
            // for a null value, matching encodeWithTag writing nothing for it, and the unknown
            // bytes are added at their raw length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.avatar) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.pet_exp) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.pet_level) + GroupMemType.ADAPTER.encodedSizeWithTag(6, value.mem_type) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.medal_value) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_following) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_bothfollowing) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.sign) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.forbid_noise) + ProtoAdapter.UINT64.encodedSizeWithTag(14, value.join_time) + ProtoAdapter.INT32.encodedSizeWithTag(15, value.vip_type) + ProtoAdapter.INT32.encodedSizeWithTag(16, value.last_7days_exp) + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.mystery) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MemberInfo value) throws IOException {
            // Fields go out in ascending tag order; null values are skipped by encodeWithTag, so
            // absent fields cost no bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.avatar);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.pet_exp);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.pet_level);
            GroupMemType.ADAPTER.encodeWithTag(writer, 6, value.mem_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.medal_value);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_following);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_bothfollowing);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sign);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.forbid_noise);
            // Tags 12 and 13 are not part of this message; if present in input they travel only
            // through the unknown fields.
            ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.join_time);
            ProtoAdapter.INT32.encodeWithTag(writer, 15, value.vip_type);
            ProtoAdapter.INT32.encodeWithTag(writer, 16, value.last_7days_exp);
            ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.mystery);
            // Unknown bytes are written last, after all known fields, exactly as captured during
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MemberInfo decode(ProtoReader reader) throws IOException {
            MemberInfo.Builder builder = new MemberInfo.Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check that the message's bounds were consumed.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message; when a tag repeats, the setter
            // overwrites, so the last occurrence wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setPetExp(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.setPetLevel(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        // A value on tag 6 that GroupMemType's adapter cannot map raises
                        // EnumConstantNotFoundException instead of failing the whole decode.
                        try {
                            builder.setMemType(GroupMemType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The raw number is saved as a VARINT unknown field on tag 6, so
                            // re-encoding reproduces the original value even though mem_type stays
                            // null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        }
                        break;
                    case 7:
                        builder.setMedalValue(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setIsFollowing(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.setIsBothfollowing(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 10:
                        builder.setSign(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setForbidNoise(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 14:
                        builder.setJoinTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 15:
                        builder.setVipType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 16:
                        builder.setLast7daysExp(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 17:
                        builder.setMystery(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // For tags this class does not handle, the wire type is peeked first so
                        // the matching raw adapter can consume exactly that field's bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Keeping the value as an unknown field means a round trip through this
                        // class loses nothing it does not understand.
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Called only after the loop drains every tag; build then assembles the message,
            // including any unknown fields gathered above.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MemberInfo redact(MemberInfo value) {
            // No field here is marked redacted, so the only thing removed is the set of unknown
            // fields; all known values are copied as they are.
            MemberInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
