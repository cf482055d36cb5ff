/*
 * Holds one user record as an immutable protocol buffer message on the Wire runtime, with fields
 * under tags 1 to 12, of which tag 9 is the repeated admin uid list. Values are gathered in the
 * nested Builder, either by hand or by the adapter while it reads bytes, and build passes them to
 * the full constructor, which freezes the list. The private adapter writes fields in ascending tag
 * order and reads them back into a fresh Builder. It keeps unrecognised tags as unknown fields so
 * they survive a re-encode. Null-safe getters fall back to the DEFAULT constants, and the has
 * methods report which fields are set.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Instances are immutable apart from the cached hash; to change one, call newBuilder, edit the
 * Builder and build a new message.
 */
public final class UserInfo extends com.squareup.wire.Message<UserInfo, UserInfo.Builder> {

    /**
     * One shared adapter instance; every UserInfo hands it to the Message superclass, and
     * toByteArray and parseFrom both go through it.
     */
    public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

    /**
     * Fallback values returned by the getters when a field is null; they are not applied at
     * construction or encoding, so an unset field stays absent on the wire.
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
    public static final Integer DEFAULT_FANSCOUNT = 0;

    /**
     * zuid is the one field marked REQUIRED. equals and hashCode still allow it to be null, as they
     * do for the optional fields.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long zuid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long avatar;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String nickname;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String sign;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer gender;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer level;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer badge;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 8)
    public final Long updateTime;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String certification;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 11)
    public final Integer certification_type;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 12)
    public final Integer fansCount;

    /**
     * Convenience form that starts the message with no unknown fields.
     */
    public UserInfo(Long zuid, Long avatar, String nickname, String sign, Integer gender, Integer level, Integer badge, Long updateTime, List<Long> adminUids, String certification, Integer certification_type, Integer fansCount) {
        this(zuid, avatar, nickname, sign, gender, level, badge, updateTime, adminUids, certification, certification_type, fansCount, ByteString.EMPTY);
    }

    /**
     * Stores each value as given except adminUids, which is replaced by an immutable copy, so
     * later changes to the caller's or a Builder's list do not reach this message.
     */
    public UserInfo(Long zuid, Long avatar, String nickname, String sign, Integer gender, Integer level, Integer badge, Long updateTime, List<Long> adminUids, String certification, Integer certification_type, Integer fansCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.sign = sign;
        this.gender = gender;
        this.level = level;
        this.badge = badge;
        this.updateTime = updateTime;
        this.adminUids = Internal.immutableCopyOf("adminUids", adminUids);
        this.certification = certification;
        this.certification_type = certification_type;
        this.fansCount = fansCount;
    }

    /**
     * Declared after the constructors but assigned by the full one; equals, hashCode and toString
     * call methods on it directly, without a null check.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REPEATED, tag = 9)
    public final List<Long> adminUids;

    @Override
    public Builder newBuilder() {
        // Internal.copyOf gives the Builder its own mutable list, and the unknown fields are
        // carried over so a rebuilt message still re-encodes them.
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.sign = sign;
        builder.gender = gender;
        builder.level = level;
        builder.badge = badge;
        builder.updateTime = updateTime;
        builder.adminUids = Internal.copyOf("adminUids", adminUids);
        builder.certification = certification;
        builder.certification_type = certification_type;
        builder.fansCount = fansCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields are compared first, then each known field with the null-aware
        // Internal.equals; two messages that differ only in bytes under unrecognised tags are
        // unequal.
        if (other == this) return true;
        if (!(other instanceof UserInfo)) return false;
        UserInfo o = (UserInfo)other;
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
                && Internal.equals(certification_type, o.certification_type)
                && Internal.equals(fansCount, o.fansCount);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // message whose hash really is 0 is recomputed on every call. Each step multiplies by 37
        // and adds the next field's hash, a null field adding 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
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
            result = result * 37 + (fansCount != null ? fansCount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading comma and space, and the replace at the
        // end swaps the first two characters for the class name. For zuid 5 and nickname a only,
        // ", zuid=5, nickname=a" becomes "UserInfo{zuid=5, nickname=a}". zuid is appended even
        // when null, as zuid=null.
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (sign != null) builder.append(", sign=").append(sign);
        if (gender != null) builder.append(", gender=").append(gender);
        if (level != null) builder.append(", level=").append(level);
        if (badge != null) builder.append(", badge=").append(badge);
        if (updateTime != null) builder.append(", updateTime=").append(updateTime);
        // The list is left out when it is empty, not when it is null.
        if (!adminUids.isEmpty()) builder.append(", adminUids=").append(adminUids);
        if (certification != null) builder.append(", certification=").append(certification);
        if (certification_type != null) builder.append(", certification_type=").append(certification_type);
        if (fansCount != null) builder.append(", fansCount=").append(fansCount);
        return builder.replace(0, 2, "UserInfo{").append('}').toString();
    }

    /**
     * Encodes every set field plus the unknown fields with the shared adapter.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Inverse of toByteArray; throws IOException when the bytes are not a well-formed message.
     */
    public static final UserInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Mutable holder whose public fields the setters and the adapter's decode fill in any order;
     * build accepts any subset of fields.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserInfo, Builder> {
        public Long zuid;

        public Long avatar;

        public String nickname;

        public String sign;

        public Integer gender;

        public Integer level;

        public Integer badge;

        public Long updateTime;

        public String certification;

        public Integer certification_type;

        public Integer fansCount;

        public List<Long> adminUids;

        /**
         * Starts with a mutable list because decode appends each tag 9 value to it directly.
         */
        public Builder() {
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
         * The given list replaces the current one instead of being appended to it, after a check
         * that no element is null; it is stored as passed and only copied when build runs.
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

        public Builder setFansCount(Integer fansCount) {
            this.fansCount = fansCount;
            return this;
        }

        @Override
        public UserInfo build() {
            // No check is made here that zuid is present, so a Builder without it yields a message
            // whose zuid is null.
            return new UserInfo(zuid, avatar, nickname, sign, gender, level, badge, updateTime, adminUids, certification, certification_type, fansCount, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED, the wire type used when a UserInfo is nested as a field of
     * another message.
     */
    private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
        ProtoAdapter_UserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
        }

        @Override
        public int encodedSize(UserInfo value) {
            // Must agree byte for byte with encode, because the writer uses it as the length
            // prefix when this message is nested. Null scalars add nothing, and the list adds one
            // tagged varint per element. For adminUids [1, 2], each entry is a one-byte tag 72
            // plus a one-byte value, so 4 bytes in all.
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
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.fansCount)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserInfo value) throws IOException {
            // Writes tags 1 to 12 in ascending order, skipping null values, then appends the
            // unknown fields as raw bytes, so a decoded message with unrecognised tags re-encodes
            // them after the known ones.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sign);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.gender);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.badge);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.updateTime);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 9, value.adminUids);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.certification);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.certification_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.fansCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs to confirm the reader is back at
            // this message's end; nextTag returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A scalar tag seen twice keeps the later value, because each case simply
                    // calls the setter again.
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setAvatar(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setSign(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setGender(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.setBadge(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.setUpdateTime(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each occurrence of tag 9 adds one element, so repeated entries are kept in
                    // arrival order.
                    case 9: builder.adminUids.add(ProtoAdapter.UINT64.decode(reader)); break;
                    case 10: builder.setCertification(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.setCertificationType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.setFansCount(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored on the Builder, which attaches it to the built message as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UserInfo redact(UserInfo value) {
            // Keeps every known field, since none is marked for redaction, and drops only the
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Each getter returns the matching DEFAULT constant for a null field, so it cannot tell an
     * absent value from an explicit zero or empty string; the has methods make that distinction. A
     * decoded message without tag 1 gives getZuid 0.
     */
    public Long getZuid() {
        return zuid == null ?  DEFAULT_ZUID:zuid;
    }

    public Long getAvatar() {
        return avatar == null ?  DEFAULT_AVATAR:avatar;
    }

    public String getNickname() {
        return nickname == null ?  DEFAULT_NICKNAME:nickname;
    }

    public String getSign() {
        return sign == null ?  DEFAULT_SIGN:sign;
    }

    public Integer getGender() {
        return gender == null ?  DEFAULT_GENDER:gender;
    }

    public Integer getLevel() {
        return level == null ?  DEFAULT_LEVEL:level;
    }

    public Integer getBadge() {
        return badge == null ?  DEFAULT_BADGE:badge;
    }

    public Long getUpdateTime() {
        return updateTime == null ?  DEFAULT_UPDATETIME:updateTime;
    }

    /**
     * Falls back to a new empty list for null; otherwise returns the message's own immutable list.
     */
    public List<Long> getAdminUidsList() {
        return adminUids == null ? new ArrayList<Long>():adminUids;
    }

    public String getCertification() {
        return certification == null ?  DEFAULT_CERTIFICATION:certification;
    }

    public Integer getCertificationType() {
        return certification_type == null ?  DEFAULT_CERTIFICATION_TYPE:certification_type;
    }

    public Integer getFansCount() {
        return fansCount == null ?  DEFAULT_FANSCOUNT:fansCount;
    }

    /**
     * Each has method checks only for null, so a field explicitly set to its default value still
     * counts as present.
     */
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

    public boolean hasAdminUidsList() {
        return adminUids != null;
    }

    public boolean hasCertification() {
        return certification != null;
    }

    public boolean hasCertificationType() {
        return certification_type != null;
    }

    public boolean hasFansCount() {
        return fansCount != null;
    }

    /**
     * Fixed serial version for the Serializable Message superclass.
     */
    private static final long serialVersionUID = 0L;
}
