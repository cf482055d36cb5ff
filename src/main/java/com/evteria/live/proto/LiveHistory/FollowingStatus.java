/*
 * Defines an immutable Wire protobuf message with twelve optional scalar and string fields under
 * tags 1 to 12, plus a Builder and a nested ProtoAdapter. Values enter through the Builder setters
 * or the constructors, and build() freezes them, together with any unknown fields, into a
 * FollowingStatus. ADAPTER turns an instance into bytes by writing each non-null field in tag
 * order and then the preserved unknown bytes; decode reverses this by filling a fresh Builder. The
 * get* accessors replace a null field with its DEFAULT_ constant or an empty string, while the
 * has* methods report whether the field was actually set.
 */
package com.evteria.live.proto.LiveHistory;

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
 * Fields are public, final and nullable; a null field means the tag was absent on the wire or
 * never set, which is distinct from a field explicitly set to its default value.
 */
public final class FollowingStatus
        extends Message<FollowingStatus, FollowingStatus.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and redact; every constructor hands it to the
     * Message base class, so all instances share this one adapter.
     */
    public static final ProtoAdapter<FollowingStatus> ADAPTER = new ProtoAdapter_FollowingStatus();

    /**
     * Fallbacks returned by the getters when a field is null: numeric defaults are zero, string
     * defaults are empty and the boolean default is false.
     */
    public static final Long DEFAULT_TARGETID = 0L;

    public static final Integer DEFAULT_LIVESTATUS = 0;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_SIGN = "";

    public static final Integer DEFAULT_GENDER = 0;

    public static final Long DEFAULT_AVATAR = 0L;

    public static final Long DEFAULT_LAST_LIVE_TIME = 0L;

    public static final String DEFAULT_ANCHORTAG = "";

    public static final Integer DEFAULT_SOURCE = 0;

    public static final String DEFAULT_SCHEMA = "";

    public static final String DEFAULT_THIRD_UID = "";

    public static final Boolean DEFAULT_ISSPEC = false;

    private static final long serialVersionUID = 0L;

    /**
     * Each tag and adapter named here must match the cases in ProtoAdapter_FollowingStatus;
     * changing one without changing encode, encodedSize and decode would make the annotation and
     * the wire format disagree.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long targetId;

    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back as
     * negative; for example, 4294967295 becomes -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer liveStatus;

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

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;

    /**
     * The same signed-storage rule applies to UINT64: values at or above 2^63 appear negative in
     * this Long.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long last_live_time;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String anchorTag;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer source;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String schema;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String third_uid;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isSpec;

    /**
     * Convenience constructor for a message with no unknown fields; passing ByteString.EMPTY makes
     * equals and hashCode treat it like a freshly built message.
     */
    public FollowingStatus(Long targetId, Integer liveStatus, String nickname, String sign, Integer gender, Long avatar, Long last_live_time, String anchorTag, Integer source, String schema, String third_uid, Boolean isSpec) {
        this(targetId, liveStatus, nickname, sign, gender, avatar, last_live_time, anchorTag, source, schema, third_uid, isSpec, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no null checks or defaulting; the base class keeps
     * unknownFields, and encode re-emits them.
     */
    public FollowingStatus(Long targetId, Integer liveStatus, String nickname, String sign, Integer gender, Long avatar, Long last_live_time, String anchorTag, Integer source, String schema, String third_uid, Boolean isSpec, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.targetId = targetId;
        this.liveStatus = liveStatus;
        this.nickname = nickname;
        this.sign = sign;
        this.gender = gender;
        this.avatar = avatar;
        this.last_live_time = last_live_time;
        this.anchorTag = anchorTag;
        this.source = source;
        this.schema = schema;
        this.third_uid = third_uid;
        this.isSpec = isSpec;
    }

    /**
     * Copies every field and the unknown bytes into a new Builder, so calling build() on the
     * unmodified result yields an equal message; redact relies on this copy before it clears the
     * unknown fields.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.targetId = targetId;
        builder.liveStatus = liveStatus;
        builder.nickname = nickname;
        builder.sign = sign;
        builder.gender = gender;
        builder.avatar = avatar;
        builder.last_live_time = last_live_time;
        builder.anchorTag = anchorTag;
        builder.source = source;
        builder.schema = schema;
        builder.third_uid = third_uid;
        builder.isSpec = isSpec;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FollowingStatus)) return false;
        FollowingStatus o = (FollowingStatus) other;
        // Compares the unknown bytes first, then each field with null-safe Internal.equals.
        // Messages that differ only in unknown fields are unequal, and a null field does not equal
        // one set to its default; for example, targetId null differs from 0L.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(targetId, o.targetId)
                && Internal.equals(liveStatus, o.liveStatus)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(sign, o.sign)
                && Internal.equals(gender, o.gender)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(last_live_time, o.last_live_time)
                && Internal.equals(anchorTag, o.anchorTag)
                && Internal.equals(source, o.source)
                && Internal.equals(schema, o.schema)
                && Internal.equals(third_uid, o.third_uid)
                && Internal.equals(isSpec, o.isSpec);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, with 0 meaning not yet computed; if the
        // combined value happens to be 0, it is recomputed on every call, which gives the same
        // answer because the fields never change.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, with null
            // counting as 0. With unknown-field hash h, targetId 5L and everything else null, this
            // step gives h*37+5, and each later step multiplies by 37 again.
            result = result * 37 + (targetId != null ? targetId.hashCode() : 0);
            result = result * 37 + (liveStatus != null ? liveStatus.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (sign != null ? sign.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (last_live_time != null ? last_live_time.hashCode() : 0);
            result = result * 37 + (anchorTag != null ? anchorTag.hashCode() : 0);
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (schema != null ? schema.hashCode() : 0);
            result = result * 37 + (third_uid != null ? third_uid.hashCode() : 0);
            result = result * 37 + (isSpec != null ? isSpec.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Appends only the non-null fields, each prefixed with ", ".
        StringBuilder builder = new StringBuilder();
        if (targetId != null) builder.append(", targetId=").append(targetId);
        if (liveStatus != null) builder.append(", liveStatus=").append(liveStatus);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (sign != null) builder.append(", sign=").append(sign);
        if (gender != null) builder.append(", gender=").append(gender);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (last_live_time != null) builder.append(", last_live_time=").append(last_live_time);
        if (anchorTag != null) builder.append(", anchorTag=").append(anchorTag);
        if (source != null) builder.append(", source=").append(source);
        if (schema != null) builder.append(", schema=").append(schema);
        if (third_uid != null) builder.append(", third_uid=").append(third_uid);
        if (isSpec != null) builder.append(", isSpec=").append(isSpec);
        // Replaces the leading ", " with the class name and an opening brace. When every field is
        // null, the builder is empty, replace clamps its end index to the length, and the result
        // is "FollowingStatus{}".
        return builder.replace(0, 2, "FollowingStatus{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER; null fields contribute no bytes, so an all-null message with no
     * unknown fields encodes to an empty array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a complete byte array through ADAPTER; read failures surface as IOException, and
     * unrecognized tags are kept as unknown fields rather than rejected.
     */
    public static final FollowingStatus parseFrom(byte[] data) throws IOException {
        return FollowingStatus.ADAPTER.decode(data);
    }

    /**
     * Getter pattern: a null field falls back to its DEFAULT_ constant, so callers cannot tell an
     * unset field from zero here; use the matching has* method for that.
     */
    public Long getTargetId() {
        if (targetId == null) {
            return DEFAULT_TARGETID;
        }
        return  targetId;
    }

    public Integer getLiveStatus() {
        if (liveStatus == null) {
            return DEFAULT_LIVESTATUS;
        }
        return  liveStatus;
    }

    /**
     * The string getters return a literal empty string, which equals the corresponding DEFAULT_
     * string constant.
     */
    public String getNickname() {
        if (nickname == null) {
            return "";
        }
        return  nickname;
    }

    public String getSign() {
        if (sign == null) {
            return "";
        }
        return  sign;
    }

    public Integer getGender() {
        if (gender == null) {
            return DEFAULT_GENDER;
        }
        return  gender;
    }

    public Long getAvatar() {
        if (avatar == null) {
            return DEFAULT_AVATAR;
        }
        return  avatar;
    }

    public Long getLastLiveTime() {
        if (last_live_time == null) {
            return DEFAULT_LAST_LIVE_TIME;
        }
        return  last_live_time;
    }

    public String getAnchorTag() {
        if (anchorTag == null) {
            return "";
        }
        return  anchorTag;
    }

    public Integer getSource() {
        if (source == null) {
            return DEFAULT_SOURCE;
        }
        return  source;
    }

    public String getSchema() {
        if (schema == null) {
            return "";
        }
        return  schema;
    }

    public String getThirdUid() {
        if (third_uid == null) {
            return "";
        }
        return  third_uid;
    }

    public Boolean getIsSpec() {
        if (isSpec == null) {
            return DEFAULT_ISSPEC;
        }
        return  isSpec;
    }

    /**
     * Presence checks are true whenever the field is non-null, even if it holds its default; for
     * example, targetId 0L gives true, while an absent tag gives false.
     */
    public boolean hasTargetId() {
        return targetId != null;
    }
    public boolean hasLiveStatus() {
        return liveStatus != null;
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
    public boolean hasAvatar() {
        return avatar != null;
    }
    public boolean hasLastLiveTime() {
        return last_live_time != null;
    }
    public boolean hasAnchorTag() {
        return anchorTag != null;
    }
    public boolean hasSource() {
        return source != null;
    }
    public boolean hasSchema() {
        return schema != null;
    }
    public boolean hasThirdUid() {
        return third_uid != null;
    }
    public boolean hasIsSpec() {
        return isSpec != null;
    }

    /**
     * LENGTH_DELIMITED tells Wire that when a FollowingStatus is embedded in another message, it
     * is written as a length prefix followed by its bytes.
     */
    private static final class ProtoAdapter_FollowingStatus extends ProtoAdapter<FollowingStatus> {
        ProtoAdapter_FollowingStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowingStatus.class);
        }

        @Override
        public int encodedSize(FollowingStatus value) {
            // Sums each field's tagged size, where null adds 0, plus the raw unknown bytes. This
            // must count exactly what encode writes, because Wire uses it to size the length
            // prefix when this message is nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.targetId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.liveStatus)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.sign)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.gender)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.avatar)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.last_live_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.anchorTag)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.source)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.schema)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.third_uid)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isSpec)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FollowingStatus value) throws IOException {
            // Writes the known fields in ascending tag order, skipping nulls, then appends the
            // unknown bytes unchanged. A decode-then-encode round trip therefore keeps fields this
            // class does not declare, though they move after the known ones.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.targetId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.liveStatus);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sign);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.gender);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.avatar);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.last_live_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.anchorTag);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.source);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.schema);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.third_uid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isSpec);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FollowingStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage after the loop so the
            // reader can close this message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag calls its setter
            // again, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setTargetId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setLiveStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setSign(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setGender(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setAvatar(ProtoAdapter.UINT64.decode(reader)); break;
                    case 7: builder.setLastLiveTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 8: builder.setAnchorTag(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.setSource(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.setSchema(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.setThirdUid(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.setIsSpec(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unrecognized tag is decoded with the raw adapter matching its wire
                        // encoding and recorded on the builder, so it survives in unknownFields.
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
        public FollowingStatus redact(FollowingStatus value) {
            // Starts from a full copy and drops only the unknown fields; no declared field is
            // marked as redacted, so all twelve values are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator whose public fields are also assigned directly by newBuilder; any of
     * them may stay null, because build() here enforces nothing.
     */
    public static final class Builder extends Message.Builder<FollowingStatus, Builder> {
        public Long targetId;

        public Integer liveStatus;

        public String nickname;

        public String sign;

        public Integer gender;

        public Long avatar;

        public Long last_live_time;

        public String anchorTag;

        public Integer source;

        public String schema;

        public String third_uid;

        public Boolean isSpec;

        public Builder() {
        }

        /**
         * Setters store the value as given, null included, and return this for chaining; decode
         * calls them once per matching tag.
         */
        public Builder setTargetId(Long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setLiveStatus(Integer liveStatus) {
            this.liveStatus = liveStatus;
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

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setLastLiveTime(Long last_live_time) {
            this.last_live_time = last_live_time;
            return this;
        }

        public Builder setAnchorTag(String anchorTag) {
            this.anchorTag = anchorTag;
            return this;
        }

        public Builder setSource(Integer source) {
            this.source = source;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setThirdUid(String third_uid) {
            this.third_uid = third_uid;
            return this;
        }

        public Builder setIsSpec(Boolean isSpec) {
            this.isSpec = isSpec;
            return this;
        }

        @Override
        public FollowingStatus build() {
            // Combines the fields with the unknown fields collected through addUnknownField or
            // addUnknownFields into a new immutable message.
            return new FollowingStatus(targetId, liveStatus, nickname, sign, gender, avatar, last_live_time, anchorTag, source, schema, third_uid, isSpec, super.buildUnknownFields());
        }
    }
}
