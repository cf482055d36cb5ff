/*
 * Describes a user briefly as a Wire protobuf message: a required unsigned 64-bit uId plus
 * optional nickname, avatar, level and certType. The nested adapter converts it to and from bytes,
 * and the Builder collects values. Decoding fills a Builder tag by tag, keeping unrecognised
 * fields as raw unknown bytes, which build() passes to the constructor. Encoding writes the known
 * fields in tag order followed by those unknown bytes, and toByteArray is the counterpart of
 * parseFrom.
 */
package com.evteria.live.proto.Fornotice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserBrief extends Message<UserBrief, UserBrief.Builder> {
    public static final ProtoAdapter<UserBrief> ADAPTER = new UserBriefAdapter();
    /**
     * These are what the get* methods return for an absent field; an absent nickname reads as
     * DEFAULT_NICKNAME rather than null.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_AVATAR = 0L;
    public static final Integer DEFAULT_LEVEL = 0;
    public static final Integer DEFAULT_CERTTYPE = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is an unsigned 64-bit value held in a signed Long, so values at or above 2^63 appear
     * negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String nickname;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long avatar;
    /**
     * Tag 4, like tag 5 below, is a uint32 held in a signed Integer, so values at or above 2^31
     * read back negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer level;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer certType;

    public UserBrief(Long uId, String nickname, Long avatar, Integer level, Integer certType) {
        this(uId, nickname, avatar, level, certType, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with no validation; unknownFields keeps the raw bytes of
     * unrecognised tags for re-encoding.
     */
    public UserBrief(Long uId, String nickname, Long avatar, Integer level, Integer certType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uId = uId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.level = level;
        this.certType = certType;
    }

    /**
     * Inverse of toByteArray; malformed or truncated input ends in IOException.
     */
    public static final UserBrief parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUId() {
        return uId == null ? DEFAULT_UID : uId;
    }

    public boolean hasUId() {
        return uId != null;
    }

    /**
     * An absent nickname and one set to DEFAULT_NICKNAME read the same here; only hasNickname
     * tells them apart.
     */
    public String getNickname() {
        return nickname == null ? DEFAULT_NICKNAME : nickname;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public Long getAvatar() {
        return avatar == null ? DEFAULT_AVATAR : avatar;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    /**
     * Example: level absent gives getLevel() 0 and hasLevel() false, while level 3 gives 3 and
     * true.
     */
    public Integer getLevel() {
        return level == null ? DEFAULT_LEVEL : level;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public Integer getCertType() {
        return certType == null ? DEFAULT_CERTTYPE : certType;
    }

    public boolean hasCertType() {
        return certType != null;
    }

    /**
     * Carries all five fields and the unknown bytes into a new Builder, so some values can be
     * changed and a new UserBrief built; redact starts from this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uId = uId;
        builder.nickname = nickname;
        builder.avatar = avatar;
        builder.level = level;
        builder.certType = certType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserBrief)) {
            return false;
        }
        UserBrief o = (UserBrief) other;
        // Every field, uId included, goes through the null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uId, o.uId)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(level, o.level)
                && Internal.equals(certType, o.certType);
    }

    public int hashCode() {
        // hashCode is the cache inherited from Message; 0 means not yet computed, so a result of
        // exactly 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in with multiplier 37, in tag order. Absent fields contribute 0.
            result = (result * 37 + (uId != null ? uId.hashCode() : 0)) * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (certType != null ? certType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uId is always appended first, even when null (it prints as uId=null), so replace(0, 2,
        // ...) always finds a leading ", " to swap for the class name. Example: uId 7 and level 3
        // give UserBrief{uId=7, level=3}.
        builder.append(", uId=");
        builder.append(uId);
        if (nickname != null) {
            builder.append(", nickname=");
            builder.append(nickname);
        }
        if (avatar != null) {
            builder.append(", avatar=");
            builder.append(avatar);
        }
        if (level != null) {
            builder.append(", level=");
            builder.append(level);
        }
        if (certType != null) {
            builder.append(", certType=");
            builder.append(certType);
        }
        return builder.replace(0, 2, "UserBrief{").append('}').toString();
    }

    /**
     * Encodes this message through ADAPTER; parseFrom reads the resulting bytes back.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class UserBriefAdapter extends ProtoAdapter<UserBrief> {
        public UserBriefAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserBrief.class);
        }

        /**
         * Each present field adds its tag and value bytes, and each absent one adds 0. Example:
         * uId 7 and nickname "ab" give 2 + 4 = 6 bytes: a tag plus a one-byte varint, then a tag,
         * a length byte and two UTF-8 bytes.
         */
        public int encodedSize(UserBrief value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.avatar) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.level) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.certType) + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order, with null ones skipped, and the unknown bytes come
         * last, so an unknown field moves behind the known ones on re-encode.
         */
        public void encode(ProtoWriter writer, UserBrief value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.avatar);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.certType);
            writer.writeBytes(value.unknownFields());
        }

        public UserBrief decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Reads tags until nextTag returns -1, then closes the nested message with endMessage
            // before building.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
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
                    default:
                        // For an unrecognised tag, its wire encoding picks the raw adapter, and
                        // the value is stored as an unknown field so it is written out again by
                        // encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * No field here is treated as redacted, so all five fields are kept and only the unknown
         * fields are removed.
         */
        public UserBrief redact(UserBrief value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UserBrief, Builder> {
        /**
         * All builder fields start null, meaning absent; build passes them to the constructor
         * unchanged.
         */
        public Long avatar;
        public Integer certType;
        public Integer level;
        public String nickname;
        public Long uId;

        /**
         * Each setter returns this so calls can be chained, and passing null marks the field
         * absent again.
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

        public UserBrief build() {
            // No check is made here that the required uId is set. A null uId stays null; equals
            // and hashCode handle it null-safely.
            return new UserBrief(this.uId, this.nickname, this.avatar, this.level, this.certType, super.buildUnknownFields());
        }
    }
}
