/*
 * Defines an immutable protobuf message that holds a user's display profile. It comes with a
 * mutable Builder and a private Wire adapter that converts the message to and from bytes. Decoding
 * runs through the adapter, which feeds each tag into a Builder and then calls build(). Encoding
 * writes tags 1 to 11 in order and then appends any unknown bytes kept from decoding. An instance
 * is changed only by copying it with newBuilder(), editing the copy and building again. A null
 * field means unset: the getters substitute defaults, and the has methods report whether a value
 * was present.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserShow extends Message<UserShow, UserShow.Builder> {

    /**
     * Returned by getNickname() when nickname is null. The other DEFAULT_ constants play the same
     * role for their getters, and the encoder does not use any of them, so an unset field stays
     * absent on the wire.
     */
    public static final String DEFAULT_NICKNAME = "";
    /**
     * Single shared adapter that the constructor hands to every instance and that toByteArray()
     * and parseFrom() use.
     */
    public final static ProtoAdapter<UserShow> ADAPTER = new UserShowAdapter();

    /**
     * 用户Id,必须提供
     */
    public static final Long DEFAULT_UID = 0L;
    /**
     * 头像
     */
    public static final Long DEFAULT_AVATAR = 0L;
    /**
     * 等级
     */
    public static final Integer DEFAULT_LEVEL = 0;
    /**
     * 认证类型
     */
    public static final Integer DEFAULT_CERTTYPE = 0;
    /**
     * 性别
     */
    public static final Integer DEFAULT_GENDER = 0;
    /**
     * VIP等级
     */
    public static final Integer DEFAULT_VIPLEVEL = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 认证信息
     */
    public static final String DEFAULT_CERTIFICATION = "";
    /**
     * 个性签名
     */
    public static final String DEFAULT_SIGN = "";

    /**
     * 详细描述
     */
    public static final String DEFAULT_DESC = "";
    /**
     * 等级
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer level;
    /**
     * The tag numbers here must match the cases in the adapter's encode and decode, since those
     * switch on the same numbers. Changing a tag breaks compatibility with bytes already encoded.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long avatar;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer certType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer gender;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String certification;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String sign;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String desc;
    /**
     * vip信息
     */
    @WireField(adapter = "com.evteria.live.proto.LiveShow.UserNobleInfo#ADAPTER", tag = 10)
    public final UserNobleInfo userNobleInfo;
    /**
     * Bytes lacking tag 11 decode with vipLevel null, so getVipLevel() returns 0 and hasVipLevel()
     * returns false.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 11)
    public final Integer vipLevel;

    /**
     * Convenience constructor for messages built in code; it carries no unknown fields.
     */
    public UserShow(Long uId, String nickname, Long avatar, Integer level, Integer certType, Integer gender, String certification, String sign, String desc, UserNobleInfo userNobleInfo, Integer vipLevel) {
        this(uId, nickname, avatar, level, certType, gender, certification, sign, desc, userNobleInfo, vipLevel, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, with no null checks or defaulting. unknownFields holds the
     * bytes of tags this class does not recognise, and encode writes them back, so they survive a
     * decode and encode round trip.
     */
    public UserShow(Long uId, String nickname, Long avatar, Integer level, Integer certType, Integer gender, String certification, String sign, String desc, UserNobleInfo userNobleInfo, Integer vipLevel, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes, which unknownFields(), equals
        // and hashCode read back.
        super(ADAPTER, unknownFields);
        this.uId = uId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.level = level;
        this.certType = certType;
        this.gender = gender;
        this.certification = certification;
        this.sign = sign;
        this.desc = desc;
        this.userNobleInfo = userNobleInfo;
        this.vipLevel = vipLevel;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so edits produce a new
     * message while this one stays unchanged. The nested userNobleInfo is shared by reference.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uId = uId;
        builder.nickname = nickname;
        builder.avatar = avatar;
        builder.level = level;
        builder.certType = certType;
        builder.gender = gender;
        builder.certification = certification;
        builder.sign = sign;
        builder.desc = desc;
        builder.userNobleInfo = userNobleInfo;
        builder.vipLevel = vipLevel;
        // Without this step a rebuilt message would drop tags that were decoded but not
        // recognised.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown bytes and all eleven fields match. Nullable
     * fields go through Internal.equals, so two nulls compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserShow)) return false;
        UserShow o = (UserShow) other;
        return unknownFields().equals(o.unknownFields())
                && uId.equals(o.uId)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(level, o.level)
                && Internal.equals(certType, o.certType)
                && Internal.equals(gender, o.gender)
                && Internal.equals(certification, o.certification)
                && Internal.equals(sign, o.sign)
                && Internal.equals(desc, o.desc)
                && Internal.equals(userNobleInfo, o.userNobleInfo)
                && Internal.equals(vipLevel, o.vipLevel);
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
     * message whose real hash is 0 is recomputed on each call, which gives the same answer because
     * the fields never change.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, so position matters:
            // swapping the values of nickname and sign changes the hash. A null optional field
            // adds 0.
            result = result * 37 + uId.hashCode();
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (certType != null ? certType.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (certification != null ? certification.hashCode() : 0);
            result = result * 37 + (sign != null ? sign.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            result = result * 37 + (userNobleInfo != null ? userNobleInfo.hashCode() : 0);
            result = result * 37 + (vipLevel != null ? vipLevel.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each field is appended with a leading ", ", and optional fields are skipped when null. uId
     * is appended even when null, so the text always begins with the two characters that the final
     * replace removes.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uId=").append(uId);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (level != null) builder.append(", level=").append(level);
        if (certType != null) builder.append(", certType=").append(certType);
        if (gender != null) builder.append(", gender=").append(gender);
        if (certification != null) builder.append(", certification=").append(certification);
        if (sign != null) builder.append(", sign=").append(sign);
        if (desc != null) builder.append(", desc=").append(desc);
        if (userNobleInfo != null) builder.append(", userNobleInfo=").append(userNobleInfo);
        if (vipLevel != null) builder.append(", vipLevel=").append(vipLevel);
        // Swaps the leading ", " for the type name. For example, uId 7 and nickname "Ann" give
        // UserShow{uId=7, nickname=Ann}.
        return builder.replace(0, 2, "UserShow{").append('}').toString();
    }

    /**
     * Serializes through ADAPTER; unset fields produce no bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one message. Malformed or truncated input raises IOException, and
     * unrecognised tags are kept as unknown fields.
     */
    public static final UserShow parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when uId is unset; use hasUId() to tell an absent id from an explicit 0.
     */
    public Long getUId() {
        if (uId == null) {
            return DEFAULT_UID;
        } else {
            return uId;
        }
    }

    public String getNickname() {
        if (nickname == null) {
            return DEFAULT_NICKNAME;
        } else {
            return nickname;
        }
    }

    public Long getAvatar() {
        if (avatar == null) {
            return DEFAULT_AVATAR;
        } else {
            return avatar;
        }
    }

    public Integer getLevel() {
        if (level == null) {
            return DEFAULT_LEVEL;
        } else {
            return level;
        }
    }

    public Integer getCertType() {
        if (certType == null) {
            return DEFAULT_CERTTYPE;
        } else {
            return certType;
        }
    }

    public Integer getGender() {
        if (gender == null) {
            return DEFAULT_GENDER;
        } else {
            return gender;
        }
    }

    public String getCertification() {
        if (certification == null) {
            return DEFAULT_CERTIFICATION;
        } else {
            return certification;
        }
    }

    public String getSign() {
        if (sign == null) {
            return DEFAULT_SIGN;
        } else {
            return sign;
        }
    }

    public String getDesc() {
        if (desc == null) {
            return DEFAULT_DESC;
        } else {
            return desc;
        }
    }

    /**
     * Unlike the scalar getters, this builds a new empty UserNobleInfo on every call when the
     * field is unset, so two calls return distinct objects. Check hasUserNobleInfo() instead of
     * comparing identities.
     */
    public UserNobleInfo getUserNobleInfo() {
        if (userNobleInfo == null) {
            return new UserNobleInfo.Builder().build();
        } else {
            return userNobleInfo;
        }
    }

    public Integer getVipLevel() {
        if (vipLevel == null) {
            return DEFAULT_VIPLEVEL;
        } else {
            return vipLevel;
        }
    }

    /**
     * Returns true if the field {@code uId} was set.
     */
    public boolean hasUId() {
        // A decoded message has a non-null value only for tags that were present on the wire, so a
        // uId sent as 0 still reports true here.
        return uId != null;
    }

    /**
     * Returns true if the field {@code nickname} was set.
     */
    public boolean hasNickname() {
        return nickname != null;
    }

    /**
     * Returns true if the field {@code avatar} was set.
     */
    public boolean hasAvatar() {
        return avatar != null;
    }

    /**
     * Returns true if the field {@code level} was set.
     */
    public boolean hasLevel() {
        return level != null;
    }

    /**
     * Returns true if the field {@code certType} was set.
     */
    public boolean hasCertType() {
        return certType != null;
    }

    /**
     * Returns true if the field {@code gender} was set.
     */
    public boolean hasGender() {
        return gender != null;
    }

    /**
     * Returns true if the field {@code certification} was set.
     */
    public boolean hasCertification() {
        return certification != null;
    }

    /**
     * Returns true if the field {@code sign} was set.
     */
    public boolean hasSign() {
        return sign != null;
    }

    /**
     * Returns true if the field {@code desc} was set.
     */
    public boolean hasDesc() {
        return desc != null;
    }

    /**
     * Returns true if the field {@code userNobleInfo} was set.
     */
    public boolean hasUserNobleInfo() {
        return userNobleInfo != null;
    }

    /**
     * Returns true if the field {@code vipLevel} was set.
     */
    public boolean hasVipLevel() {
        return vipLevel != null;
    }

    /**
     * Fields can be assigned directly or through the chained setters. Each call to build() makes a
     * new UserShow from the current values, so one builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<UserShow, Builder> {
        /**
         * 用户Id,必须提供
         */
        public Long uId;
        /**
         * 昵称
         */
        public String nickname;
        /**
         * 头像
         */
        public Long avatar;
        /**
         * 等级
         */
        public Integer level;
        /**
         * 认证类型
         */
        public Integer certType;
        /**
         * 性别
         */
        public Integer gender;
        /**
         * 认证信息
         */
        public String certification;
        /**
         * 个性签名
         */
        public String sign;
        /**
         * 详细描述
         */
        public String desc;
        /**
         * vip信息
         */
        public UserNobleInfo userNobleInfo;
        /**
         * VIP等级
         */
        public Integer vipLevel;

        /**
         * Each setter stores the value as given and returns this for chaining. Passing null clears
         * the field back to unset.
         */
        public Builder setUId(Long uId) {
            this.uId = uId;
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

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setCertType(Integer certType) {
            this.certType = certType;
            return this;
        }

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public Builder setCertification(String certification) {
            this.certification = certification;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        /**
         * The nested message is stored by reference; it is not copied or redacted here.
         */
        public Builder setUserNobleInfo(UserNobleInfo userNobleInfo) {
            this.userNobleInfo = userNobleInfo;
            return this;
        }

        public Builder setVipLevel(Integer vipLevel) {
            this.vipLevel = vipLevel;
            return this;
        }

        @Override
        public UserShow build() {
            // Attaches unknown fields that addUnknownField gathered during decoding or that
            // newBuilder() copied, so they are encoded again later.
            return new UserShow(uId, nickname, avatar, level, certType, gender, certification, sign, desc, userNobleInfo, vipLevel, super.buildUnknownFields());
        }
    }

    private static final class UserShowAdapter extends ProtoAdapter<UserShow> {
        public UserShowAdapter() {
            // LENGTH_DELIMITED makes an enclosing message write a UserShow as a length-prefixed
            // block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, UserShow.class);
        }

        /**
         * Must agree byte for byte with encode(). An enclosing message writes this size as the
         * length prefix before calling encode, so a field added to one method but not the other
         * corrupts the stream. Null fields contribute 0.
         */
        @Override
        public int encodedSize(UserShow value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uId)
                +ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
                +ProtoAdapter.UINT64.encodedSizeWithTag(3, value.avatar)
                +ProtoAdapter.UINT32.encodedSizeWithTag(4, value.level)
                +ProtoAdapter.UINT32.encodedSizeWithTag(5, value.certType)
                +ProtoAdapter.UINT32.encodedSizeWithTag(6, value.gender)
                +ProtoAdapter.STRING.encodedSizeWithTag(7, value.certification)
                +ProtoAdapter.STRING.encodedSizeWithTag(8, value.sign)
                +ProtoAdapter.STRING.encodedSizeWithTag(9, value.desc)
                +UserNobleInfo.ADAPTER.encodedSizeWithTag(10, value.userNobleInfo)
                +ProtoAdapter.UINT32.encodedSizeWithTag(11, value.vipLevel)
                +value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserShow value) throws IOException {
            // Fields are written in ascending tag order, and a null value writes nothing for its
            // tag.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.avatar);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.certType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.gender);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.certification);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sign);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.desc);
            UserNobleInfo.ADAPTER.encodeWithTag(writer, 10, value.userNobleInfo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.vipLevel);
            // Unknown bytes already carry their own tags, so they are copied raw after the known
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserShow decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, so nextTag() returns -1 at
            // its end rather than running on into an enclosing message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each case just calls the setter, so if a tag appears twice, the later value
                    // overwrites the earlier one.
                    case 1:
                        builder.setUId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setCertType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setGender(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setCertification(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setSign(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        // The embedded message is decoded whole by its own adapter. A second tag
                        // 10 replaces the first rather than merging with it.
                        builder.setUserNobleInfo(UserNobleInfo.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.setVipLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept on the builder, so the value is consumed and the fields unknown to
                        // this class are written out again on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // A message without tag 1 decodes with uId null, which getUId() reports as 0.
            return builder.build();
        }

        @Override
        public UserShow redact(UserShow value) {
            // Returns a copy in which the nested noble info goes through its own redact and the
            // unknown fields are dropped. The other fields are copied unchanged, since none here
            // is marked for redaction.
            Builder builder = value.newBuilder();
            if (builder.userNobleInfo != null) builder.userNobleInfo = UserNobleInfo.ADAPTER.redact(builder.userNobleInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
