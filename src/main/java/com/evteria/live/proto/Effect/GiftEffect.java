/*
 * Immutable protobuf message on the Wire runtime that carries one gift effect record in twelve
 * numbered fields: tags 1 to 4 are marked REQUIRED and tags 5 to 12 are optional. Bytes pass
 * through the static ADAPTER. decode reads each tag into a Builder and then calls build, and
 * encode writes the fields in tag order followed by any unknown fields kept from parsing, so a
 * parse and re-encode keeps tags this class does not know. Callers read values either from the
 * public final fields, which may be null, or from the get* methods, which substitute the DEFAULT_*
 * constants. The has* methods tell an absent field from one set to its default, and newBuilder
 * copies a message into a mutable Builder for changes.
 */
package com.evteria.live.proto.Effect;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GiftEffect extends Message<GiftEffect, GiftEffect.Builder> {
    /**
     * Single shared codec used by the constructor (passed to Message), toByteArray and parseFrom;
     * it must be initialised before any instance is created, which the static field order
     * guarantees.
     */
    public static final ProtoAdapter<GiftEffect> ADAPTER = new GiftEffectAdapter();
    /**
     * Values returned by the matching get* method when a field is null; they are not applied when
     * decoding or building, so a missing field stays null in the message itself.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final Integer DEFAULT_GIFTID = 0;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Long DEFAULT_CREATEDTIME = 0L;
    public static final Integer DEFAULT_COSTTIME = 0;
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_LEFTTIME = 0L;
    public static final String DEFAULT_UNIQ = "";
    public static final Long DEFAULT_AVATAR = 0L;
    public static final String DEFAULT_NICKNAME = "";
    public static final Integer DEFAULT_LEVEL = 0;
    public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Tags 1 to 4 are labelled REQUIRED, but neither decode nor Builder.build checks for them, so
     * a message can still hold null here; equals and hashCode call methods on these four directly
     * and so rely on them being set.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer giftId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Long createdTime;
    /**
     * From tag 5 on, fields are optional: a null value is skipped by encode and adds 0 to
     * encodedSize.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer costTime;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 6
    )
    public final Long startTime;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 7
    )
    public final Long leftTime;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String uniq;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 9
    )
    public final Long avatar;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String nickname;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 11
    )
    public final Integer level;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 12
    )
    public final Integer certification_type;

    /**
     * Convenience constructor for a message with no unknown fields; it forwards ByteString.EMPTY
     * to the full constructor.
     */
    public GiftEffect(Long uuid, Integer giftId, Integer type, Long createdTime, Integer costTime, Long startTime, Long leftTime, String uniq, Long avatar, String nickname, Integer level, Integer certificationType) {
        this(uuid, giftId, type, createdTime, costTime, startTime, leftTime, uniq, avatar, nickname, level, certificationType, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build and by the convenience constructor; unknownFields
     * holds raw bytes of tags outside 1 to 12, which encode writes back unchanged.
     */
    public GiftEffect(Long uuid, Integer giftId, Integer type, Long createdTime, Integer costTime, Long startTime, Long leftTime, String uniq, Long avatar, String nickname, Integer level, Integer certification_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.giftId = giftId;
        this.type = type;
        this.createdTime = createdTime;
        this.costTime = costTime;
        this.startTime = startTime;
        this.leftTime = leftTime;
        this.uniq = uniq;
        this.avatar = avatar;
        this.nickname = nickname;
        this.level = level;
        this.certification_type = certification_type;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so setting values on it
     * leaves this message unchanged; redact also starts from this copy.
     */
    public GiftEffect.Builder newBuilder() {
        GiftEffect.Builder builder = new GiftEffect.Builder();
        builder.uuid = this.uuid;
        builder.giftId = this.giftId;
        builder.type = this.type;
        builder.createdTime = this.createdTime;
        builder.costTime = this.costTime;
        builder.startTime = this.startTime;
        builder.leftTime = this.leftTime;
        builder.uniq = this.uniq;
        builder.avatar = this.avatar;
        builder.nickname = this.nickname;
        builder.level = this.level;
        builder.certification_type = this.certification_type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes and all twelve fields match, so a
     * message with extra unknown tags differs from one without them.
     */
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GiftEffect)) {
            return false;
        } else {
            GiftEffect o = (GiftEffect)other;
            // Required fields are compared with their own equals, which throws if this side holds
            // null; optional fields go through Internal.equals, which treats two nulls as equal.
            // The chain stops at the first mismatch and returns false.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:(!this.giftId.equals(o.giftId)?false:(!this.type.equals(o.type)?false:(!this.createdTime.equals(o.createdTime)?false:(!Internal.equals(this.costTime, o.costTime)?false:(!Internal.equals(this.startTime, o.startTime)?false:(!Internal.equals(this.leftTime, o.leftTime)?false:(!Internal.equals(this.uniq, o.uniq)?false:(!Internal.equals(this.avatar, o.avatar)?false:(!Internal.equals(this.nickname, o.nickname)?false:(!Internal.equals(this.level, o.level)?false:Internal.equals(this.certification_type, o.certification_type))))))))))));
        }
    }

    /**
     * Hash is computed once and cached in the inherited hashCode field; 0 marks "not yet
     * computed", so a message whose hash works out to exactly 0 recomputes it on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // Mixes the unknown-field bytes first and then each field in tag order with multiplier
            // 37, the same fields equals compares, so equal messages hash alike; null optional
            // fields add 0.
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + this.giftId.hashCode();
            result = result * 37 + this.type.hashCode();
            result = result * 37 + this.createdTime.hashCode();
            result = result * 37 + (this.costTime != null?this.costTime.hashCode():0);
            result = result * 37 + (this.startTime != null?this.startTime.hashCode():0);
            result = result * 37 + (this.leftTime != null?this.leftTime.hashCode():0);
            result = result * 37 + (this.uniq != null?this.uniq.hashCode():0);
            result = result * 37 + (this.avatar != null?this.avatar.hashCode():0);
            result = result * 37 + (this.nickname != null?this.nickname.hashCode():0);
            result = result * 37 + (this.level != null?this.level.hashCode():0);
            result = result * 37 + (this.certification_type != null?this.certification_type.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field is appended with a leading ", " and required fields are appended even
     * when null (printing "null"); optional fields are left out when null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(", giftId=");
        builder.append(this.giftId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", createdTime=");
        builder.append(this.createdTime);
        if(this.costTime != null) {
            builder.append(", costTime=");
            builder.append(this.costTime);
        }

        if(this.startTime != null) {
            builder.append(", startTime=");
            builder.append(this.startTime);
        }

        if(this.leftTime != null) {
            builder.append(", leftTime=");
            builder.append(this.leftTime);
        }

        if(this.uniq != null) {
            builder.append(", uniq=");
            builder.append(this.uniq);
        }

        if(this.avatar != null) {
            builder.append(", avatar=");
            builder.append(this.avatar);
        }

        if(this.nickname != null) {
            builder.append(", nickname=");
            builder.append(this.nickname);
        }

        if(this.level != null) {
            builder.append(", level=");
            builder.append(this.level);
        }

        if(this.certification_type != null) {
            builder.append(", certification_type=");
            builder.append(this.certification_type);
        }

        // Replaces the first two characters, the leading ", " of uuid, with the class prefix; for
        // uuid 7, giftId 3, type 1, createdTime 100 and nothing else set this yields
        // GiftEffect{uuid=7, giftId=3, type=1, createdTime=100}.
        return builder.replace(0, 2, "GiftEffect{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER into a new array sized by encodedSize.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a whole byte array as one message and throws IOException on malformed input, such as
     * a truncated varint.
     */
    public static final GiftEffect parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns the stored value, or DEFAULT_UUID (0) when the field is null; a caller cannot tell
     * absent from zero here and should use hasUuid for that. The other get* methods follow the
     * same rule with their own defaults.
     */
    public Long getUuid() {
        if (null == uuid) {
            return DEFAULT_UUID;
        } else {
            return uuid;
        }
    }

    /**
     * UINT32 values are held in a Java int, so a wire value above 2147483647 reads back as a
     * negative number here and in the other UINT32 getters.
     */
    public Integer getGiftId() {
        if (null == giftId) {
            return DEFAULT_GIFTID;
        } else {
            return giftId;
        }
    }

    public Integer getType() {
        if (null == type) {
            return DEFAULT_TYPE;
        } else {
            return type;
        }
    }

    public Long getCreatedTime() {
        if (null == createdTime) {
            return DEFAULT_CREATEDTIME;
        } else {
            return createdTime;
        }
    }

    public Integer getCostTime() {
        if (null == costTime) {
            return DEFAULT_COSTTIME;
        } else {
            return costTime;
        }
    }

    public Long getStartTime() {
        if (null == startTime) {
            return DEFAULT_STARTTIME;
        } else {
            return startTime;
        }
    }

    public Long getLeftTime() {
        if (null == leftTime) {
            return DEFAULT_LEFTTIME;
        } else {
            return leftTime;
        }
    }

    /**
     * String getters fall back to the empty-string default rather than null.
     */
    public String getUniq() {
        if (null == uniq) {
            return DEFAULT_UNIQ;
        } else {
            return uniq;
        }
    }

    public Long getAvatar() {
        if (null == avatar) {
            return DEFAULT_AVATAR;
        } else {
            return avatar;
        }
    }

    public String getNickname() {
        if (null == nickname) {
            return DEFAULT_NICKNAME;
        } else {
            return nickname;
        }
    }

    public Integer getLevel() {
        if (null == level) {
            return DEFAULT_LEVEL;
        } else {
            return level;
        }
    }

    public Integer getCertificationType() {
        if (null == certification_type) {
            return DEFAULT_CERTIFICATION_TYPE;
        } else {
            return certification_type;
        }
    }

    /**
     * True only when the field was set, whether by decoding its tag or through the Builder, even
     * if it was set to 0; pair with getUuid to tell absent from zero. Each has* method below does
     * the same for its field.
     */
    public boolean hasUuid() {
        return null != uuid;
    }

    public boolean hasGiftId() {
        return null != giftId;
    }

    public boolean hasType() {
        return null != type;
    }

    public boolean hasCreatedTime() {
        return null != createdTime;
    }

    public boolean hasCostTime() {
        return null != costTime;
    }

    public boolean hasStartTime() {
        return null != startTime;
    }

    public boolean hasLeftTime() {
        return null != leftTime;
    }

    public boolean hasUniq() {
        return null != uniq;
    }

    public boolean hasAvatar() {
        return null != avatar;
    }

    public boolean hasNickname() {
        return null != nickname;
    }

    public boolean hasLevel() {
        return null != level;
    }

    public boolean hasCertificationType() {
        return null != certification_type;
    }

    /**
     * Wire codec for GiftEffect; encodedSize and encode must visit the same fields with the same
     * adapters, or the length prefix written for nested messages would disagree with the bytes
     * actually written.
     */
    private static final class GiftEffectAdapter extends ProtoAdapter<GiftEffect> {
        public GiftEffectAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftEffect.class);
        }

        @Override
        public int encodedSize(GiftEffect value) {
            // Sums the tag plus varint or length-delimited size of each non-null field, plus the
            // raw unknown-field bytes; for example uuid 1 under tag 1 costs 2 bytes (one tag byte
            // and one varint byte), and null fields cost 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.giftId) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.createdTime) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.costTime) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.startTime) + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.leftTime) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.uniq) + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.avatar) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.nickname) + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.level) + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.certification_type) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftEffect value) throws IOException {
            // Fields are written in tag order 1 to 12; encodeWithTag writes nothing for a null
            // value, so absent optional fields leave no bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.giftId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.createdTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.costTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.startTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.leftTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.uniq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.nickname);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.certification_type);
            // Unknown fields are appended last as the exact bytes kept at decode time, so fields
            // from a newer schema survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftEffect decode(ProtoReader reader) throws IOException {
            GiftEffect.Builder builder = new GiftEffect.Builder();
            // beginMessage returns a token marking where this message ends; the same token must be
            // passed to endMessage after the loop so the reader returns to the enclosing scope.
            long token = reader.beginMessage();

            // The outer loop body runs only once; it returns after the inner loop has read every
            // tag.
            while(true) {
                int tag;
                // nextTag returns -1 once the message bytes are used up; tags may arrive in any
                // order, and a repeated tag overwrites the earlier value because each case simply
                // calls a setter.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setCreatedTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setCostTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setLeftTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 8:
                        builder.setUniq(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 10:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.setCertificationType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any tag other than 1 to 12 is read with the raw adapter for its wire
                        // type and stored in the builder, so encode can later write it back
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // Closes the message scope before building; building returns whatever was read,
                // with any field whose tag never appeared left null.
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * No field is marked as redacted, so redact keeps all twelve values and only drops the
         * unknown-field bytes.
         */
        @Override
        public GiftEffect redact(GiftEffect value) {
            GiftEffect.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of GiftEffect with public fields and chaining setters; one instance is
     * filled either by decode or by newBuilder and then turned into an immutable message by build.
     */
    public static final class Builder extends Message.Builder<GiftEffect, GiftEffect.Builder> {
        public Long uuid;
        public Integer giftId;
        public Integer type;
        public Long createdTime;
        public Integer costTime;
        public Long startTime;
        public Long leftTime;
        public String uniq;
        public Long avatar;
        public String nickname;
        public Integer level;
        public Integer certification_type;

        public Builder() {
        }

        public GiftEffect.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public GiftEffect.Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        public GiftEffect.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public GiftEffect.Builder setCreatedTime(Long createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public GiftEffect.Builder setCostTime(Integer costTime) {
            this.costTime = costTime;
            return this;
        }

        public GiftEffect.Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public GiftEffect.Builder setLeftTime(Long leftTime) {
            this.leftTime = leftTime;
            return this;
        }

        public GiftEffect.Builder setUniq(String uniq) {
            this.uniq = uniq;
            return this;
        }

        public GiftEffect.Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public GiftEffect.Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public GiftEffect.Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public GiftEffect.Builder setCertificationType(Integer certification_type) {
            this.certification_type = certification_type;
            return this;
        }

        /**
         * Passes the current values, nulls included, into a new message without checking the
         * REQUIRED tags, together with the unknown fields collected by addUnknownField or
         * addUnknownFields.
         */
        public GiftEffect build() {
            return new GiftEffect(this.uuid, this.giftId, this.type, this.createdTime, this.costTime, this.startTime, this.leftTime, this.uniq, this.avatar, this.nickname, this.level, this.certification_type, this.buildUnknownFields());
        }
    }
}
