/*
 * Models a user record as an immutable protobuf message built on the Wire runtime, with eleven
 * tagged fields, a nested builder and a nested adapter. Values come in either through the Builder,
 * whose build() calls the full constructor, or through parseFrom, which hands bytes to
 * ProtoAdapter_UserInfo.decode, which fills a Builder tag by tag. Encoding runs the other way:
 * toByteArray gives the message to the same adapter, which writes each field under its tag in
 * ascending order and then appends any unknown fields kept from decoding. The get methods replace
 * a null field with a default, and the has methods report whether the field was set at all.
 */
package com.evteria.live.proto.LiveManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
    /**
     * Declared before the instance code because every constructor passes it to the Message
     * superclass. Encoding, decoding and size calculations for this type all go through this one
     * instance.
     */
    public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are what the get methods return when a field is null. They are never written
     * to the wire, so an unset field and a field set to 0 encode differently.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_AVATAR = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_SIGN = "";

    public static final Integer DEFAULT_GENDER = 0;

    public static final Integer DEFAULT_LEVEL = 0;

    public static final Integer DEFAULT_BADGE = 0;

    public static final Long DEFAULT_UPDATETIME = 0L;

    public static final String DEFAULT_CERTIFICATION = "";

    public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

    /**
     * zuid 用户ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * 头像
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    /**
     * 昵称
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    /**
     * 签名
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sign;

    /**
     * 性别
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;

    /**
     * 等级
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer level;

    /**
     * 徽章
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer badge;

    /**
     * 上次更新
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long updateTime;

    /**
     * 房管ID
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> adminUids;

    /**
     * 认证内容
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String certification;

    /**
     * 认证类型
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer certification_type;

    /**
     * For messages created in code, which carry no unknown fields, so it delegates with an empty
     * ByteString.
     */
    public UserInfo(Long zuid, Long avatar, String nickname, String sign, Integer gender, Integer level, Integer badge, Long updateTime, List<Long> adminUids, String certification, Integer certification_type) {
        this(zuid, avatar, nickname, sign, gender, level, badge, updateTime, adminUids, certification, certification_type, ByteString.EMPTY);
    }

    /**
     * Accepts unknown-field bytes so a decoded message can keep tags this class does not know and
     * write them back out when it is re-encoded.
     */
    public UserInfo(Long zuid, Long avatar, String nickname, String sign, Integer gender, Integer level, Integer badge, Long updateTime, List<Long> adminUids, String certification, Integer certification_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.sign = sign;
        this.gender = gender;
        this.level = level;
        this.badge = badge;
        this.updateTime = updateTime;
        // The list is copied into an immutable list, so later changes to the caller's or the
        // builder's list do not reach this message.
        this.adminUids = Internal.immutableCopyOf("adminUids", adminUids);
        this.certification = certification;
        this.certification_type = certification_type;
    }

    /**
     * Starts a Builder pre-filled with this message's values and unknown fields, so a caller can
     * change a few fields and build a new message; redact relies on this.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.sign = sign;
        builder.gender = gender;
        builder.level = level;
        builder.badge = badge;
        builder.updateTime = updateTime;
        // A mutable copy is needed because decode and callers add to builder.adminUids directly,
        // while the message holds an immutable list.
        builder.adminUids = Internal.copyOf("adminUids", adminUids);
        builder.certification = certification;
        builder.certification_type = certification_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when every known field and the retained unknown-field bytes
     * match. Internal.equals treats two nulls as equal, while adminUids is compared directly
     * because the constructor always stores a copied list there.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserInfo)) return false;
        UserInfo o = (UserInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(sign, o.sign)
                && Internal.equals(gender, o.gender)
                && Internal.equals(level, o.level)
                && Internal.equals(badge, o.badge)
                && Internal.equals(updateTime, o.updateTime)
                && adminUids.equals(o.adminUids)
                && Internal.equals(certification, o.certification)
                && Internal.equals(certification_type, o.certification_type);
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * result that happens to be 0 is recomputed on each call. Fields are folded in the same order
     * as in equals with multiplier 37. Example: with unknown-field hash h, a zuid of 5 gives
     * h*37+5, and a null avatar then gives (h*37+5)*37.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null zuid contributes 0 here and is compared null-safely in equals.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (sign != null ? sign.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (badge != null ? badge.hashCode() : 0);
            result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
            result = result * 37 + adminUids.hashCode();
            result = result * 37 + (certification != null ? certification.hashCode() : 0);
            result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Every entry is appended with a leading ", ", and the first two characters are replaced by
     * the prefix at the end. Example: zuid 7 and level 3 give ", zuid=7, level=3", which becomes
     * "UserInfo{zuid=7, level=3}". An empty adminUids list is left out, as an unset field would
     * be.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (sign != null) builder.append(", sign=").append(sign);
        if (gender != null) builder.append(", gender=").append(gender);
        if (level != null) builder.append(", level=").append(level);
        if (badge != null) builder.append(", badge=").append(badge);
        if (updateTime != null) builder.append(", updateTime=").append(updateTime);
        if (!adminUids.isEmpty()) builder.append(", adminUids=").append(adminUids);
        if (certification != null) builder.append(", certification=").append(certification);
        if (certification_type != null) builder.append(", certification_type=").append(certification_type);
        return builder.replace(0, 2, "UserInfo{").append('}').toString();
    }

    /**
     * Serializes through ADAPTER, so fields come out in tag order followed by the retained unknown
     * fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Bytes that are not valid protobuf make the adapter throw IOException. Fields missing from
     * the bytes stay null, zuid included, because build() stores values as read.
     */
    public static final UserInfo parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Turns UserInfo into protobuf bytes and back. encodedSize and encode must list the same
     * fields with the same adapters, because the writer uses the size as the length prefix when
     * this message is nested inside another.
     */
    private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
        ProtoAdapter_UserInfo() {
            // LENGTH_DELIMITED means a UserInfo embedded in another message is written as a
            // length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
        }

        /**
         * Each term includes the field's tag key. A null field adds 0, matching encode, which
         * writes nothing for it, and the retained unknown bytes are counted as they are.
         */
        @Override
        public int encodedSize(UserInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.avatar)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.sign)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.gender)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.level)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.badge)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.updateTime)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(9, value.adminUids)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.certification)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.certification_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserInfo value) throws IOException {
            // A null value writes nothing, so unset fields take no bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sign);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.gender);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.badge);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.updateTime);
            // Each id is written as its own tag-9 varint entry in list order; an empty list writes
            // nothing.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 9, value.adminUids);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.certification);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.certification_type);
            // Unknown fields are raw bytes that already carry their tags, so they are copied after
            // the known fields without being re-encoded.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserInfo decode(ProtoReader reader) throws IOException {
            // A Builder collects the values because fields may arrive in any order and a tag may
            // repeat; for scalar tags the last occurrence wins, since each setter overwrites.
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's fields, so that nextTag returns
            // -1 at the end of this message rather than at the end of the whole input. The
            // returned token must be passed to endMessage.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setAvatar(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setSign(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setGender(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.setBadge(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.setUpdateTime(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each tag-9 entry appends one id, so ids accumulate in the order they were
                    // read.
                    case 9: builder.adminUids.add(ProtoAdapter.UINT64.decode(reader)); break;
                    case 10: builder.setCertification(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.setCertificationType(ProtoAdapter.UINT32.decode(reader)); break;
                    // Tags other than 1 to 11 are read with the raw adapter for their wire type
                    // and kept on the builder, so encode writes them back and equals and hashCode
                    // take them into account.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field here is marked as redacted, so redaction keeps every known field and drops only
         * the retained unknown fields.
         */
        @Override
        public UserInfo redact(UserInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields may be set directly or through the chained setters. Each build() creates a new
     * UserInfo from the current values, so one builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<UserInfo, Builder> {
        public Long zuid;

        public Long avatar;

        public String nickname;

        public String sign;

        public Integer gender;

        public Integer level;

        public Integer badge;

        public Long updateTime;

        public List<Long> adminUids;

        public String certification;

        public Integer certification_type;

        public Builder() {
            // Starts with an empty mutable list so decode can append admin ids without a null
            // check.
            adminUids = Internal.newMutableList();
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setBadge(Integer badge) {
            this.badge = badge;
            return this;
        }

        public Builder setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        /**
         * Rejects null elements, then stores the caller's list itself in place of the current one.
         * build() copies it, so the built message does not share that list.
         */
        public Builder addAllAdminUids(List<Long> adminUids) {
            Internal.checkElementsNotNull(adminUids);
            this.adminUids = adminUids;
            return this;
        }

        public Builder setCertification(String certification) {
            this.certification = certification;
            return this;
        }

        public Builder setCertificationType(Integer certification_type) {
            this.certification_type = certification_type;
            return this;
        }

        /**
         * Unknown fields gathered by addUnknownField during decode, or copied in by newBuilder,
         * are turned into bytes here and passed to the message.
         */
        @Override
        public UserInfo build() {
            return new UserInfo(zuid, avatar, nickname, sign, gender, level, badge, updateTime, adminUids, certification, certification_type, super.buildUnknownFields());
        }
    }
    /**
     * Each getter returns its declared default instead of null, so it cannot tell an unset field
     * from one set to the default.
     */
    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public Long getAvatar() {
        return avatar == null ? DEFAULT_AVATAR : avatar;
    }

    /**
     * The string getters return an empty string for an unset field.
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public Integer getGender() {
        return gender == null ? DEFAULT_GENDER : gender;
    }

    public Integer getLevel() {
        return level == null ? DEFAULT_LEVEL : level;
    }

    public Integer getBadge() {
        return badge == null ? DEFAULT_BADGE : badge;
    }

    public Long getUpdateTime() {
        return updateTime == null ? DEFAULT_UPDATETIME : updateTime;
    }

    /**
     * A null list yields a new empty ArrayList on every call, so items added to the returned list
     * are not kept anywhere.
     */
    public List<Long> getAdminUidsList() {
        return adminUids == null ? new ArrayList<Long>() : adminUids;
    }

    public String getCertification() {
        return certification == null ? "" : certification;
    }

    public Integer getCertificationType() {
        return certification_type == null ? DEFAULT_CERTIFICATION_TYPE : certification_type;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasSign() {
        return sign != null;
    }

    /**
     * Separates unset from default: a message decoded without tag 5 gives getGender() 0 and
     * hasGender() false, while one that carried gender 0 gives getGender() 0 and hasGender() true.
     */
    public boolean hasGender() {
        return gender != null;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasBadge() {
        return badge != null;
    }

    public boolean hasUpdateTime() {
        return updateTime != null;
    }

    /**
     * Checks only the list reference, not its size, so an empty list counts as present.
     */
    public boolean hasAdminUidsList() {
        return adminUids != null;
    }

    public boolean hasCertification() {
        return certification != null;
    }

    public boolean hasCertificationType() {
        return certification_type != null;
    }
}
