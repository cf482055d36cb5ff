/*
 * Holds one user-info record as an immutable Wire protobuf message with eight scalar fields, plus
 * a Builder for construction and a private adapter for the wire format. Bytes pass through
 * ADAPTER: encode writes tags 1 to 8 in order and then any unknown fields, while decode reads tags
 * into a fresh Builder and calls build. A field stays null when it is absent. The getX methods
 * swap in the DEFAULT_ constants for a null field, and the hasX methods report whether a value is
 * present. Instances never change after construction except for the cached hash code.
 */
package com.evteria.live.proto.Account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and the constructor's call into the Message
     * base, so every instance encodes and decodes the same way.
     */
    public static final ProtoAdapter<UserInfo> ADAPTER = new UserInfoAdapter();
    /**
     * These defaults are returned only by the getters for unset fields. They are never written to
     * the wire, because encode sends the stored fields, which may be null.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final Long DEFAULT_AVATAR = 0L;
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_SIGN = "";
    public static final Integer DEFAULT_GENDER = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    public static final Integer DEFAULT_BADGE = 0;
    public static final Long DEFAULT_UPDATETIME = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1 is labelled REQUIRED, but Builder.build does not check it, so uuid can still be null
     * and toString then prints uuid=null. UINT64 values above Long.MAX_VALUE show up as negative
     * Longs.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long avatar;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String sign;
    /**
     * Tags 5 to 7 are unsigned 32-bit values held in Integer, so wire values of 2^31 and above
     * appear negative in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer gender;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer level;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer badge;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 8)
    public final Long updateTime;

    /**
     * Convenience constructor for messages made locally, which carry no unknown fields.
     */
    public UserInfo(Long uuid, Long avatar, String nickname, String sign, Integer gender, Integer level, Integer badge, Long updateTime) {
        this(uuid, avatar, nickname, sign, gender, level, badge, updateTime, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of tags this class does not know. Re-encoding a decoded
     * message writes those bytes back unchanged.
     */
    public UserInfo(Long uuid, Long avatar, String nickname, String sign, Integer gender, Integer level, Integer badge, Long updateTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.sign = sign;
        this.gender = gender;
        this.level = level;
        this.badge = badge;
        this.updateTime = updateTime;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so calling build on the untouched builder
        // yields an equal message. The builder can then be changed without affecting this
        // instance.
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.avatar = this.avatar;
        builder.nickname = this.nickname;
        builder.sign = this.sign;
        builder.gender = this.gender;
        builder.level = this.level;
        builder.badge = this.badge;
        builder.updateTime = this.updateTime;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // After the identity check, the unknown bytes and then each field in declaration order
        // must match. Two messages that differ only in their unknown bytes are therefore unequal.
        if (other == this) {
            return true;
        } else if (!(other instanceof UserInfo)) {
            return false;
        } else {
            UserInfo o = (UserInfo) other;
            // All fields, uuid included, are compared null-safely.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.uuid, o.uuid) || !Internal.equals(this.avatar, o.avatar) || !Internal.equals(this.nickname, o.nickname) || !Internal.equals(this.sign, o.sign) || !Internal.equals(this.gender, o.gender) || !Internal.equals(this.level, o.level) || !Internal.equals(this.badge, o.badge) || !Internal.equals(this.updateTime, o.updateTime) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // hashCode is a field inherited from Message that caches the result, and 0 means not yet
        // computed, so a hash that truly comes out as 0 is recomputed on every call. Each step
        // folds in one field as result*37 + fieldHash, with a null field adding 0. For example, a
        // running result of 10 and an avatar hash of 3 give 373.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Like equals, this treats a null uuid safely.
            result = result * 37 + (this.uuid != null ? this.uuid.hashCode() : 0);
            result = result * 37 + (this.avatar != null ? this.avatar.hashCode() : 0);
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            result = result * 37 + (this.sign != null ? this.sign.hashCode() : 0);
            result = result * 37 + (this.gender != null ? this.gender.hashCode() : 0);
            result = result * 37 + (this.level != null ? this.level.hashCode() : 0);
            result = result * 37 + (this.badge != null ? this.badge.hashCode() : 0);
            result = result * 37 + (this.updateTime != null ? this.updateTime.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", ", and the first two characters are later replaced. For
        // example, uuid 7 and nickname "a" build ", uuid=7, nickname=a", which becomes
        // "UserInfo{uuid=7, nickname=a}". uuid is always printed; the other fields appear only
        // when set.
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(this.uuid);
        if (this.avatar != null) {
            builder.append(", avatar=").append(this.avatar);
        }

        if (this.nickname != null) {
            builder.append(", nickname=").append(this.nickname);
        }

        if (this.sign != null) {
            builder.append(", sign=").append(this.sign);
        }

        if (this.gender != null) {
            builder.append(", gender=").append(this.gender);
        }

        if (this.level != null) {
            builder.append(", level=").append(this.level);
        }

        if (this.badge != null) {
            builder.append(", badge=").append(this.badge);
        }

        if (this.updateTime != null) {
            builder.append(", updateTime=").append(this.updateTime);
        }

        return builder.replace(0, 2, "UserInfo{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER. Null fields are left out of the bytes entirely.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes one complete message and throws IOException on malformed input. Input without tag 1
     * still succeeds, because build does not check uuid.
     */
    public static final UserInfo parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Returns 0 when uuid is unset. Use hasUuid to tell that case apart from a stored 0. The
     * string getters below return an empty string when unset.
     */
    public Long getUuid() {
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }

    public Long getAvatar() {
        return this.avatar == null ? DEFAULT_AVATAR : this.avatar;
    }

    public String getNickname() {
        return this.nickname == null ? "" : this.nickname;
    }

    public String getSign() {
        return this.sign == null ? "" : this.sign;
    }

    public Integer getGender() {
        return this.gender == null ? DEFAULT_GENDER : this.gender;
    }

    public Integer getLevel() {
        return this.level == null ? DEFAULT_LEVEL : this.level;
    }

    public Integer getBadge() {
        return this.badge == null ? DEFAULT_BADGE : this.badge;
    }

    public Long getUpdateTime() {
        return this.updateTime == null ? DEFAULT_UPDATETIME : this.updateTime;
    }

    /**
     * The presence checks are true only when the field holds a value, set either by a builder or
     * by a tag read in decode, even when that value equals the default.
     */
    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasSign() {
        return this.sign != null;
    }

    public boolean hasGender() {
        return this.gender != null;
    }

    public boolean hasLevel() {
        return this.level != null;
    }

    public boolean hasBadge() {
        return this.badge != null;
    }

    public boolean hasUpdateTime() {
        return this.updateTime != null;
    }

    /**
     * Wire codec. LENGTH_DELIMITED means that when this message is nested inside another, it is
     * written with a length prefix.
     */
    private static final class UserInfoAdapter extends ProtoAdapter<UserInfo> {
        public UserInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
        }

        @Override
        public int encodedSize(UserInfo value) {
            // Must equal the byte count that encode writes, because it sizes the length prefix
            // when this message is nested. encodedSizeWithTag gives 0 for a null field, matching
            // encode, which skips nulls.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.avatar) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.sign) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.gender) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.level) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.badge) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.updateTime) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserInfo value) throws IOException {
            // Writes the fields in tag order, then appends the preserved unknown bytes verbatim.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sign);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.gender);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.badge);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.updateTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserInfo decode(ProtoReader reader) throws IOException {
            UserInfo.Builder builder = new UserInfo.Builder();
            // beginMessage returns a token that endMessage needs to close this message's bounds.
            // nextTag yields -1 once this message's bytes are used up.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If a tag appears twice, its setter runs twice, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setSign(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setGender(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setBadge(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setUpdateTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept together with their wire encoding so that encode
                        // can write them back. The raw adapter consumes the value, which keeps the
                        // loop aligned on the next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public UserInfo redact(UserInfo value) {
            // Returns a copy with the unknown bytes dropped. Every known field is kept, since none
            // is marked for redaction.
            UserInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area for a UserInfo. Its fields are public, and newBuilder assigns them
     * directly instead of going through the setters.
     */
    public static final class Builder extends Message.Builder<UserInfo, UserInfo.Builder> {
        public Long uuid;
        public Long avatar;
        public String nickname;
        public String sign;
        public Integer gender;
        public Integer level;
        public Integer badge;
        public Long updateTime;

        public Builder() {
        }

        /**
         * Each setter stores the value as given, null included, and returns this for chaining.
         */
        public UserInfo.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public UserInfo.Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public UserInfo.Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public UserInfo.Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public UserInfo.Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public UserInfo.Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public UserInfo.Builder setBadge(Integer badge) {
            this.badge = badge;
            return this;
        }

        public UserInfo.Builder setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        @Override
        public UserInfo build() {
            // Checks no field. buildUnknownFields gathers the bytes added through addUnknownField
            // or addUnknownFields.
            return new UserInfo(this.uuid, this.avatar, this.nickname, this.sign, this.gender, this.level, this.badge, this.updateTime, super.buildUnknownFields());
        }
    }
}
