/*
 * Holds one user's profile card as a protocol buffer message on the Wire runtime: eleven fields
 * plus the raw bytes of any tags it does not recognise. Instances are immutable. Changes go
 * through newBuilder, which copies every field and the unknown bytes into a mutable Builder, and
 * its build call makes a new instance. The nested adapter turns instances into bytes and back: it
 * writes tags 1 to 11 in order followed by the unknown bytes, and it reads tags in any order into
 * a Builder. Getters replace a null field with a default value, while the has methods tell an
 * absent field from one set to that default.
 */
package com.evteria.live.proto.HotFeeds;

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
     * The one adapter shared by the constructor, parseFrom, toByteArray and any message that
     * embeds this one; it is declared before the defaults but its construction does not read them.
     */
    public static final ProtoAdapter<UserShow> ADAPTER = new UserShowAdapter();
    public static final String DEFAULT_CERTIFICATION = "";
    public static final Integer DEFAULT_CERTTYPE = Integer.valueOf(0);
    public static final Long DEFAULT_AVATAR = Long.valueOf(0);
    public static final Integer DEFAULT_GENDER = Integer.valueOf(0);
    public static final Boolean DEFAULT_ISFOLLOW = Boolean.valueOf(false);
    public static final Integer DEFAULT_LEVEL = Integer.valueOf(0);
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_SIGN = "";
    public static final Long DEFAULT_UID = Long.valueOf(0);

    /**
     * The getters return these when a field is null; the adapter writes the field itself rather
     * than these values, so a null field stays absent on the wire.
     */
    public static final Integer DEFAULT_VIPLEVEL = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Each tag here must match the adapter's encodedSize, encode and decode cases below; UINT32
     * and UINT64 fields are unsigned varints held in signed Integer and Long, so values above the
     * signed maximum read back as negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String certification;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer certType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long avatar;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer gender;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean isFollow;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer level;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String sign;
    /**
     * Nested message; the adapter named here also sizes, writes, reads and redacts it inside this
     * message's adapter.
     */
    @WireField(adapter = "com.evteria.live.proto.HotFeeds.UserNobleInfo#ADAPTER", tag = 9)
    public final UserNobleInfo userNobleInfo;

    /**
     * Tag 1 is the only field marked REQUIRED. The equals and hashCode methods treat a null uId
     * like any other absent field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uId;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 11)
    public final Integer vipLevel;

    /**
     * Parameters follow tag order 1 to 11, not field declaration order; level, certType and gender
     * are all Integer, so swapped arguments still compile and silently move a value to another
     * tag. The message starts with no unknown fields.
     */
    public UserShow(Long uId, String nickname, Long avatar, Integer level, Integer certType, Integer gender, String certification, String sign, UserNobleInfo userNobleInfo, Boolean isFollow, Integer vipLevel) {
        this(uId, nickname, avatar, level, certType, gender, certification, sign, userNobleInfo, isFollow, vipLevel, ByteString.EMPTY);
    }

    /**
     * Fields are assigned as given, with no null check or validation, including the required uId.
     */
    public UserShow(Long uId, String nickname, Long avatar, Integer level, Integer certType, Integer gender, String certification, String sign, UserNobleInfo userNobleInfo, Boolean isFollow, Integer vipLevel, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uId = uId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.level = level;
        this.certType = certType;
        this.gender = gender;
        this.certification = certification;
        this.sign = sign;
        this.userNobleInfo = userNobleInfo;
        this.isFollow = isFollow;
        this.vipLevel = vipLevel;
    }

    /**
     * Decodes the whole array as one message; malformed input surfaces as an IOException thrown by
     * the adapter.
     */
    public static final UserShow parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Because the unknown bytes are copied too, newBuilder().build() yields an instance equal to
     * this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uId = this.uId;
        builder.nickname = this.nickname;
        builder.avatar = this.avatar;
        builder.level = this.level;
        builder.certType = this.certType;
        builder.gender = this.gender;
        builder.certification = this.certification;
        builder.sign = this.sign;
        builder.userNobleInfo = this.userNobleInfo;
        builder.isFollow = this.isFollow;
        builder.vipLevel = this.vipLevel;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserShow)) {
            return false;
        }
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unrecognised tags are unequal.
        UserShow o = (UserShow) other;
        // uId is compared with Internal.equals like the other fields, so a null uId is handled.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.uId, o.uId) && Internal.equals(this.nickname, o.nickname) && Internal.equals(this.avatar, o.avatar) && Internal.equals(this.level, o.level) && Internal.equals(this.certType, o.certType) && Internal.equals(this.gender, o.gender) && Internal.equals(this.certification, o.certification) && Internal.equals(this.sign, o.sign) && Internal.equals(this.userNobleInfo, o.userNobleInfo) && Internal.equals(this.isFollow, o.isFollow) && Internal.equals(this.vipLevel, o.vipLevel);
    }

    public int hashCode() {
        // The hash is cached in the field inherited from Message; 0 means not yet computed, so a
        // message whose hash works out to exactly 0 is recomputed on every call. The cache holds
        // only because every field is final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Polynomial hash: start from the unknown-field hash, then for each field in tag order
        // multiply by 37 and add its hash, with null adding 0; the trailing multiply is completed
        // by adding the vipLevel hash below.
        int result2 = ((((((((((((((((((((unknownFields().hashCode() * 37) + (this.uId != null ? this.uId.hashCode() : 0)) * 37) + (this.nickname != null ? this.nickname.hashCode() : 0)) * 37) + (this.avatar != null ? this.avatar.hashCode() : 0)) * 37) + (this.level != null ? this.level.hashCode() : 0)) * 37) + (this.certType != null ? this.certType.hashCode() : 0)) * 37) + (this.gender != null ? this.gender.hashCode() : 0)) * 37) + (this.certification != null ? this.certification.hashCode() : 0)) * 37) + (this.sign != null ? this.sign.hashCode() : 0)) * 37) + (this.userNobleInfo != null ? this.userNobleInfo.hashCode() : 0)) * 37) + (this.isFollow != null ? this.isFollow.hashCode() : 0)) * 37;
        if (this.vipLevel != null) {
            hashCode = this.vipLevel.hashCode();
        } else {
            hashCode = 0;
        }

        result2 = result2 + hashCode;
        // Stored before returning so later calls take the cached path above.
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uId is appended even when null so the text always starts with ", ", which the replace at
        // the end relies on.
        builder.append(", uId=").append(this.uId);
        if (this.nickname != null) {
            builder.append(", nickname=").append(this.nickname);
        }
        if (this.avatar != null) {
            builder.append(", avatar=").append(this.avatar);
        }
        if (this.level != null) {
            builder.append(", level=").append(this.level);
        }
        if (this.certType != null) {
            builder.append(", certType=").append(this.certType);
        }
        if (this.gender != null) {
            builder.append(", gender=").append(this.gender);
        }
        if (this.certification != null) {
            builder.append(", certification=").append(this.certification);
        }
        if (this.sign != null) {
            builder.append(", sign=").append(this.sign);
        }
        if (this.userNobleInfo != null) {
            builder.append(", userNobleInfo=").append(this.userNobleInfo);
        }
        if (this.isFollow != null) {
            builder.append(", isFollow=").append(this.isFollow);
        }
        if (this.vipLevel != null) {
            builder.append(", vipLevel=").append(this.vipLevel);
        }
        // Replaces the leading ", " with the class name: uId 5 and nickname "a" give ", uId=5,
        // nickname=a", which becomes "UserShow{uId=5, nickname=a}".
        return builder.replace(0, 2, "UserShow{").append('}').toString();
    }

    /**
     * Produces the same bytes as encode below: ascending tags, absent fields skipped, then the
     * unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Returns 0 when absent; only hasUId tells a missing id from an id that was sent as 0.
     */
    public Long getUId() {
        if (this.uId == null) {
            return DEFAULT_UID;
        }
        return this.uId;
    }

    public String getNickname() {
        if (this.nickname == null) {
            return "";
        }
        return this.nickname;
    }

    public Long getAvatar() {
        if (this.avatar == null) {
            return DEFAULT_AVATAR;
        }
        return this.avatar;
    }

    public Integer getLevel() {
        if (this.level == null) {
            return DEFAULT_LEVEL;
        }
        return this.level;
    }

    public Integer getCertType() {
        if (this.certType == null) {
            return DEFAULT_CERTTYPE;
        }
        return this.certType;
    }

    public Integer getGender() {
        if (this.gender == null) {
            return DEFAULT_GENDER;
        }
        return this.gender;
    }

    public String getCertification() {
        if (this.certification == null) {
            return "";
        }
        return this.certification;
    }

    public String getSign() {
        if (this.sign == null) {
            return "";
        }
        return this.sign;
    }

    /**
     * When absent, builds a new empty UserNobleInfo on each call, so callers get a different
     * instance each time rather than a shared one.
     */
    public UserNobleInfo getUserNobleInfo() {
        if (this.userNobleInfo == null) {
            return new UserNobleInfo.Builder().build();
        }
        return this.userNobleInfo;
    }

    public Boolean getIsFollow() {
        if (this.isFollow == null) {
            return DEFAULT_ISFOLLOW;
        }
        return this.isFollow;
    }

    public Integer getVipLevel() {
        if (this.vipLevel == null) {
            return DEFAULT_VIPLEVEL;
        }
        return this.vipLevel;
    }

    /**
     * The has methods report presence only; since getters return the same value for a field set to
     * its default and one never set, these are the way to tell the two apart.
     */
    public boolean hasUId() {
        return this.uId != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasLevel() {
        return this.level != null;
    }

    public boolean hasCertType() {
        return this.certType != null;
    }

    public boolean hasGender() {
        return this.gender != null;
    }

    public boolean hasCertification() {
        return this.certification != null;
    }

    public boolean hasSign() {
        return this.sign != null;
    }

    public boolean hasUserNobleInfo() {
        return this.userNobleInfo != null;
    }

    public boolean hasIsFollow() {
        return this.isFollow != null;
    }

    public boolean hasVipLevel() {
        return this.vipLevel != null;
    }

    /**
     * Mutable holder with no synchronisation; the public fields and the setters write the same
     * slots, and passing null to a setter clears that field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserShow, Builder> {
        public Long avatar;
        public Integer certType;
        public String certification;
        public Integer gender;
        public Boolean isFollow;
        public Integer level;
        public String nickname;
        public String sign;
        public Long uId;
        public UserNobleInfo userNobleInfo;
        public Integer vipLevel;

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

        public Builder setUserNobleInfo(UserNobleInfo userNobleInfo) {
            this.userNobleInfo = userNobleInfo;
            return this;
        }

        public Builder setIsFollow(Boolean isFollow) {
            this.isFollow = isFollow;
            return this;
        }

        public Builder setVipLevel(Integer vipLevel) {
            this.vipLevel = vipLevel;
            return this;
        }

        /**
         * Passes the fields in constructor order; it does not check that uId is set, so decoding
         * bytes without tag 1 produces a message whose uId is null.
         */
        public UserShow build() {
            return new UserShow(this.uId, this.nickname, this.avatar, this.level, this.certType, this.gender, this.certification, this.sign, this.userNobleInfo, this.isFollow, this.vipLevel, super.buildUnknownFields());
        }
    }

    private static final class UserShowAdapter extends ProtoAdapter<UserShow> {
        public UserShowAdapter() {
            // LENGTH_DELIMITED because an embedded UserShow is written as a length prefix followed
            // by its own bytes.
            super(FieldEncoding.LENGTH_DELIMITED, UserShow.class);
        }

        /**
         * Must agree byte for byte with encode, because writers use it to size the length prefix
         * of an embedded message; a null field sizes to 0 here just as encode writes nothing for
         * it, so a new field has to be added to both methods.
         */
        public int encodedSize(UserShow value) {
            return ((((((((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.avatar)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.level)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.certType)) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.gender)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.certification)) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.sign)) + UserNobleInfo.ADAPTER.encodedSizeWithTag(9, value.userNobleInfo)) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isFollow)) + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.vipLevel)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserShow value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.avatar);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.certType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.gender);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.certification);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sign);
            UserNobleInfo.ADAPTER.encodeWithTag(writer, 9, value.userNobleInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isFollow);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.vipLevel);
            // Unknown tags are written after all known ones, so fields this class does not declare
            // survive a decode followed by a re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public UserShow decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at
            // its end instead of reading on into fields of an enclosing message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value through the setter, so the
                        // last occurrence wins; this holds for the nested message under tag 9 as
                        // well.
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
                        builder.setUserNobleInfo(UserNobleInfo.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.setIsFollow(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 11:
                        builder.setVipLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // The wire type of the unrecognised field is read first so its raw value
                        // can be decoded, stored under its tag and later re-emitted unchanged by
                        // encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Works on a copy made by newBuilder, redacts the nested message through its own adapter
         * and drops the unknown bytes, whose content cannot be inspected; every other field is
         * kept as it is.
         */
        public UserShow redact(UserShow value) {
            Builder builder = value.newBuilder();
            if (builder.userNobleInfo != null) {
                builder.userNobleInfo = UserNobleInfo.ADAPTER.redact(builder.userNobleInfo);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
