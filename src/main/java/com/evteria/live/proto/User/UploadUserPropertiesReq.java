/*
 * An immutable protobuf message for the Wire runtime that carries a required 64-bit id and
 * fourteen optional profile values, two of which are nested messages. Callers fill a Builder, and
 * build() rejects a missing zuid before the all-field constructor stores the values. ADAPTER turns
 * the message into bytes through encodedSize and encode. It turns bytes back into a message
 * through decode, which feeds a Builder. Tags the class does not declare are kept as raw
 * unknown-field bytes, which survive newBuilder, equality and re-encoding but not redact. The hash
 * is computed lazily and cached in the inherited hashCode field.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UploadUserPropertiesReq extends Message<UploadUserPropertiesReq, UploadUserPropertiesReq.Builder> {

    /**
     * Singleton codec shared by the message's own serialization, toByteArray and any enclosing
     * message that embeds this type.
     */
    public static final ProtoAdapter<UploadUserPropertiesReq> ADAPTER = new ProtoAdapter_UploadUserPropertiesReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_AVATAR = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_SIGN = "";

    public static final Integer DEFAULT_GENDER = 0;

    public static final String DEFAULT_CERTIFICATION = "";

    public static final Integer DEFAULT_CERTIFICATIONTYPE = 0;

    public static final Boolean DEFAULT_IS_MANUAL = false;

    public static final String DEFAULT_COVER_PHOTO = "";

    public static final String DEFAULT_ADDRESS = "";

    public static final String DEFAULT_AVATAR_MD5 = "";

    public static final Integer DEFAULT_MODIFY_NICKNAME_INTERVAL = 0;

    public static final String DEFAULT_BIRTHDAY = "";

    /**
     * uid
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * Optional uint64. A null value means absent: encodedSize counts it as zero bytes and encode
     * writes nothing for it. Values above Long.MAX_VALUE arrive as negative longs.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sign;

    /**
     * A uint32 held in a signed Integer, so a wire value above 2147483647 reads back negative;
     * 4294967295, for example, becomes -1.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String certification;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer certificationType;

    /**
     * Tags 8 and 9 are not declared, so decode stores any such fields as unknown fields rather
     * than dropping them.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_manual;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover_photo;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address;

    /**
     * 用户头像md5
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String avatar_md5;

    /**
     * Nested message. Its size, bytes, parsing and redaction are all delegated to Region.ADAPTER.
     */
    @WireField(
            tag = 14,
            adapter = "com.evteria.live.proto.User.Region#ADAPTER"
    )
    public final Region region;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer modify_nickname_interval;

    /**
     * Tag 16 is skipped like 8 and 9, so it also lands in the unknown fields on decode.
     */
    @WireField(
            tag = 17,
            adapter = "com.evteria.live.proto.User.Location#ADAPTER"
    )
    public final Location location_info;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String birthday;

    /**
     * Convenience form for messages built in code. It passes an empty unknown-field payload, so
     * nothing extra is appended when the message is encoded.
     */
    public UploadUserPropertiesReq(Long zuid, Long avatar, String nickname, String sign, Integer gender, String certification, Integer certificationType, Boolean is_manual, String cover_photo, String address, String avatar_md5, Region region, Integer modify_nickname_interval, Location location_info, String birthday) {
        this(zuid, avatar, nickname, sign, gender, certification, certificationType, is_manual, cover_photo, address, avatar_md5, region, modify_nickname_interval, location_info, birthday, ByteString.EMPTY);
    }

    /**
     * Stores the values as given with no null check. zuid must still be non-null, because equals,
     * hashCode and Builder.build all depend on it, and only build enforces it.
     */
    public UploadUserPropertiesReq(Long zuid, Long avatar, String nickname, String sign, Integer gender, String certification, Integer certificationType, Boolean is_manual, String cover_photo, String address, String avatar_md5, Region region, Integer modify_nickname_interval, Location location_info, String birthday, ByteString unknownFields) {
        // The superclass keeps the adapter and the raw unknown bytes; unknownFields() later
        // returns those bytes to equals, hashCode, encode and newBuilder.
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.sign = sign;
        this.gender = gender;
        this.certification = certification;
        this.certificationType = certificationType;
        this.is_manual = is_manual;
        this.cover_photo = cover_photo;
        this.address = address;
        this.avatar_md5 = avatar_md5;
        this.region = region;
        this.modify_nickname_interval = modify_nickname_interval;
        this.location_info = location_info;
        this.birthday = birthday;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown bytes, so building the copy unchanged yields a
        // message equal to this one.
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.sign = sign;
        builder.gender = gender;
        builder.certification = certification;
        builder.certificationType = certificationType;
        builder.is_manual = is_manual;
        builder.cover_photo = cover_photo;
        builder.address = address;
        builder.avatar_md5 = avatar_md5;
        builder.region = region;
        builder.modify_nickname_interval = modify_nickname_interval;
        builder.location_info = location_info;
        builder.birthday = birthday;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut before comparing fields one by one.
        if (other == this) return true;
        if (!(other instanceof UploadUserPropertiesReq)) return false;
        UploadUserPropertiesReq o = (UploadUserPropertiesReq) other;
        // Unknown bytes are compared first. Two messages with identical declared fields but
        // different unknown fields are therefore unequal. zuid is dereferenced directly, while the
        // optional fields go through a null-tolerant comparison.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(sign, o.sign)
                && Internal.equals(gender, o.gender)
                && Internal.equals(certification, o.certification)
                && Internal.equals(certificationType, o.certificationType)
                && Internal.equals(is_manual, o.is_manual)
                && Internal.equals(cover_photo, o.cover_photo)
                && Internal.equals(address, o.address)
                && Internal.equals(avatar_md5, o.avatar_md5)
                && Internal.equals(region, o.region)
                && Internal.equals(modify_nickname_interval, o.modify_nickname_interval)
                && Internal.equals(location_info, o.location_info)
                && Internal.equals(birthday, o.birthday);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, where zero means not yet computed. The fields
        // are final, so the cached value stays valid, but a hash that really sums to zero is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field, so a null
            // field still shifts later contributions and field order affects the result.
            result = result * 37 + zuid.hashCode();
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (sign != null ? sign.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (certification != null ? certification.hashCode() : 0);
            result = result * 37 + (certificationType != null ? certificationType.hashCode() : 0);
            result = result * 37 + (is_manual != null ? is_manual.hashCode() : 0);
            result = result * 37 + (cover_photo != null ? cover_photo.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (avatar_md5 != null ? avatar_md5.hashCode() : 0);
            result = result * 37 + (region != null ? region.hashCode() : 0);
            result = result * 37 + (modify_nickname_interval != null ? modify_nickname_interval.hashCode() : 0);
            result = result * 37 + (location_info != null ? location_info.hashCode() : 0);
            result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part, including the first, is written with a leading ", " so the parts can be
        // appended without tracking which one comes first.
        StringBuilder builder = new StringBuilder();
        // zuid is appended unconditionally, printing "null" if absent. This guarantees the buffer
        // has the two leading characters that the final replace removes.
        builder.append(", zuid=").append(zuid);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (sign != null) builder.append(", sign=").append(sign);
        if (gender != null) builder.append(", gender=").append(gender);
        if (certification != null) builder.append(", certification=").append(certification);
        if (certificationType != null) builder.append(", certificationType=").append(certificationType);
        if (is_manual != null) builder.append(", is_manual=").append(is_manual);
        if (cover_photo != null) builder.append(", cover_photo=").append(cover_photo);
        if (address != null) builder.append(", address=").append(address);
        if (avatar_md5 != null) builder.append(", avatar_md5=").append(avatar_md5);
        if (region != null) builder.append(", region=").append(region);
        if (modify_nickname_interval != null) builder.append(", modify_nickname_interval=").append(modify_nickname_interval);
        if (location_info != null) builder.append(", location_info=").append(location_info);
        if (birthday != null) builder.append(", birthday=").append(birthday);
        // Swaps the first ", " for the class header. For example, zuid=5 and nickname "a" give
        // "UploadUserPropertiesReq{zuid=5, nickname=a}".
        return builder.replace(0, 2, "UploadUserPropertiesReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Runs the adapter over this message and returns the wire bytes, including any retained
        // unknown fields.
        return ADAPTER.encode(this);
    }

    /**
     * Mutable accumulator whose public fields are also written directly by newBuilder and redact.
     * Every setter overwrites its field and returns the same builder for chaining.
     */
    public static final class Builder extends Message.Builder<UploadUserPropertiesReq, Builder> {
        public Long zuid;

        public Long avatar;

        public String nickname;

        public String sign;

        public Integer gender;

        public String certification;

        public Integer certificationType;

        public Boolean is_manual;

        public String cover_photo;

        public String address;

        public String avatar_md5;

        public Region region;

        public Integer modify_nickname_interval;

        public Location location_info;

        public String birthday;

        public Builder() {
        }

        /**
         * uid
         */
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

        public Builder setCertification(String certification) {
            this.certification = certification;
            return this;
        }

        public Builder setCertificationType(Integer certificationType) {
            this.certificationType = certificationType;
            return this;
        }

        public Builder setIsManual(Boolean is_manual) {
            this.is_manual = is_manual;
            return this;
        }

        public Builder setCoverPhoto(String cover_photo) {
            this.cover_photo = cover_photo;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        /**
         * 用户头像md5
         */
        public Builder setAvatarMd5(String avatar_md5) {
            this.avatar_md5 = avatar_md5;
            return this;
        }

        public Builder setRegion(Region region) {
            this.region = region;
            return this;
        }

        public Builder setModifyNicknameInterval(Integer modify_nickname_interval) {
            this.modify_nickname_interval = modify_nickname_interval;
            return this;
        }

        public Builder setLocationInfo(Location location_info) {
            this.location_info = location_info;
            return this;
        }

        public Builder setBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        @Override
        public UploadUserPropertiesReq build() {
            // The only validation in build: a null zuid raises the library's
            // missing-required-field exception, which names "zuid". The optional fields may stay
            // null.
            if (zuid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid");
            }
            // Any unknown fields added through newBuilder or decode are collected here and
            // attached to the new message.
            return new UploadUserPropertiesReq(zuid, avatar, nickname, sign, gender, certification, certificationType, is_manual, cover_photo, address, avatar_md5, region, modify_nickname_interval, location_info, birthday, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UploadUserPropertiesReq extends ProtoAdapter<UploadUserPropertiesReq> {
        ProtoAdapter_UploadUserPropertiesReq() {
            // The message is length-delimited, so when it is nested in another message its
            // encodedSize becomes the length prefix written before its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, UploadUserPropertiesReq.class);
        }

        @Override
        public int encodedSize(UploadUserPropertiesReq value) {
            // Each term returns zero for a null field. This sum must match exactly what encode
            // writes, or an enclosing message's length prefix would disagree with the bytes that
            // follow. Any field added here must also be added to encode and decode under the same
            // tag.
            return UINT64.encodedSizeWithTag(1, value.zuid)
                    + UINT64.encodedSizeWithTag(2, value.avatar)
                    + STRING.encodedSizeWithTag(3, value.nickname)
                    + STRING.encodedSizeWithTag(4, value.sign)
                    + UINT32.encodedSizeWithTag(5, value.gender)
                    + STRING.encodedSizeWithTag(6, value.certification)
                    + UINT32.encodedSizeWithTag(7, value.certificationType)
                    + BOOL.encodedSizeWithTag(10, value.is_manual)
                    + STRING.encodedSizeWithTag(11, value.cover_photo)
                    + STRING.encodedSizeWithTag(12, value.address)
                    + STRING.encodedSizeWithTag(13, value.avatar_md5)
                    + Region.ADAPTER.encodedSizeWithTag(14, value.region)
                    + UINT32.encodedSizeWithTag(15, value.modify_nickname_interval)
                    + Location.ADAPTER.encodedSizeWithTag(17, value.location_info)
                    + STRING.encodedSizeWithTag(18, value.birthday)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UploadUserPropertiesReq value) throws IOException {
            // Declared fields are written in ascending tag order, with null ones skipped.
            UINT64.encodeWithTag(writer, 1, value.zuid);
            UINT64.encodeWithTag(writer, 2, value.avatar);
            STRING.encodeWithTag(writer, 3, value.nickname);
            STRING.encodeWithTag(writer, 4, value.sign);
            UINT32.encodeWithTag(writer, 5, value.gender);
            STRING.encodeWithTag(writer, 6, value.certification);
            UINT32.encodeWithTag(writer, 7, value.certificationType);
            BOOL.encodeWithTag(writer, 10, value.is_manual);
            STRING.encodeWithTag(writer, 11, value.cover_photo);
            STRING.encodeWithTag(writer, 12, value.address);
            STRING.encodeWithTag(writer, 13, value.avatar_md5);
            Region.ADAPTER.encodeWithTag(writer, 14, value.region);
            UINT32.encodeWithTag(writer, 15, value.modify_nickname_interval);
            Location.ADAPTER.encodeWithTag(writer, 17, value.location_info);
            STRING.encodeWithTag(writer, 18, value.birthday);
            // Unknown bytes are appended after all declared fields, so a decode-then-encode round
            // trip can move them relative to where they first appeared.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UploadUserPropertiesReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's extent. endMessage then checks that the reader
            // stopped exactly at its end before parsing resumes in any enclosing message.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are exhausted. Fields may arrive in any
            // order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each case overwrites the builder field, so if a tag appears twice the later
                    // value wins.
                    case 1: builder.setZuid(UINT64.decode(reader)); break;
                    case 2: builder.setAvatar(UINT64.decode(reader)); break;
                    case 3: builder.setNickname(STRING.decode(reader)); break;
                    case 4: builder.setSign(STRING.decode(reader)); break;
                    case 5: builder.setGender(UINT32.decode(reader)); break;
                    case 6: builder.setCertification(STRING.decode(reader)); break;
                    case 7: builder.setCertificationType(UINT32.decode(reader)); break;
                    case 10: builder.setIsManual(BOOL.decode(reader)); break;
                    case 11: builder.setCoverPhoto(STRING.decode(reader)); break;
                    case 12: builder.setAddress(STRING.decode(reader)); break;
                    case 13: builder.setAvatarMd5(STRING.decode(reader)); break;
                    case 14: builder.setRegion(Region.ADAPTER.decode(reader)); break;
                    case 15: builder.setModifyNicknameInterval(UINT32.decode(reader)); break;
                    case 17: builder.setLocationInfo(Location.ADAPTER.decode(reader)); break;
                    case 18: builder.setBirthday(STRING.decode(reader)); break;
                    // Any tag not listed, such as 8, 9, 16 or above 18, is read with the raw
                    // adapter for its wire type and stored with that type. This lets it be
                    // re-emitted unchanged by encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // If tag 1 never appeared, build throws here, so bytes without a zuid cannot be
            // decoded into a message.
            return builder.build();
        }

        @Override
        public UploadUserPropertiesReq redact(UploadUserPropertiesReq value) {
            // Works on a copy, so the original message is left unchanged.
            Builder builder = value.newBuilder();
            // Nested messages are redacted by their own adapters. The scalar fields are passed
            // through as they are, since none is marked for redaction here.
            if (builder.region != null) builder.region = Region.ADAPTER.redact(builder.region);
            if (builder.location_info != null) builder.location_info = Location.ADAPTER.redact(builder.location_info);
            // Unknown fields are dropped because their contents cannot be inspected, while zuid is
            // kept so the following build still succeeds.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
