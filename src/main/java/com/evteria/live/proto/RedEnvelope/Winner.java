/*
 * Models one red-envelope winner as an immutable Wire message of six optional scalar fields: three
 * uint64 numbers, a string, a uint32 and a signed int32. Messages are built either by a caller
 * through the Builder setters or by the nested adapter's decode loop, which assigns each known tag
 * and stores any other tag as an unknown field; build() then fixes the values in final fields.
 * toByteArray and parseFrom wrap the adapter's encode and decode. Getters fall back to the
 * DEFAULT_ constants for absent fields, and the hash code is cached in the Message base.
 */
package com.evteria.live.proto.RedEnvelope;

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
 * One user who grabbed part of a red envelope, with the gems taken.
 */
public final class Winner extends Message<Winner, Winner.Builder> {
    public static final ProtoAdapter<Winner> ADAPTER = new ProtoAdapter_Winner();

    /**
     * Each DEFAULT_ constant is what the matching getter returns when that field was absent on the
     * wire or never set.
     */
    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_AVATAR = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final Integer DEFAULT_LEVEL = 0;

    public static final Integer DEFAULT_GEMCNT = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * uint64 on the wire held in a signed Long, so values of 2^63 and above read back as negative;
     * the same applies to avatar and timestamp.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long userId;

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

    /**
     * level is uint32 in a signed Integer, so values of 2^31 and above appear negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer level;

    /**
     * The only signed field: INT32 writes a negative count as a ten-byte sign-extended varint,
     * while zero and positive counts take one to five bytes.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer gemCnt;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    public Winner(Long userId, Long avatar, String nickname, Integer level, Integer gemCnt, Long timestamp) {
        this(userId, avatar, nickname, level, gemCnt, timestamp, ByteString.EMPTY);
    }

    /**
     * Values are stored as passed, nulls included; unknownFields keeps the raw bytes of tags
     * decode did not recognize.
     */
    public Winner(Long userId, Long avatar, String nickname, Integer level, Integer gemCnt, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.level = level;
        this.gemCnt = gemCnt;
        this.timestamp = timestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.level = level;
        builder.gemCnt = gemCnt;
        builder.timestamp = timestamp;
        // Copying unknown fields into the builder lets a rebuilt Winner re-encode them, unless
        // clearUnknownFields runs first as in redact.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Winner)) return false;
        Winner o = (Winner) other;
        // All six fields and the unknown bytes must match; through Internal.equals a null field
        // equals only null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(level, o.level)
                && Internal.equals(gemCnt, o.gemCnt)
                && Internal.equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step is result*37 plus the field hash, null counting as 0; a Long hashes to its
            // low and high 32 bits XORed, so userId 7 contributes 7.
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (gemCnt != null ? gemCnt.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            // Stored on the Message base so later calls skip the work; a result of 0 is recomputed
            // each time.
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (level != null) builder.append(", level=").append(level);
        if (gemCnt != null) builder.append(", gemCnt=").append(gemCnt);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        // Replacing the first two characters removes the ", " before the first present field:
        // userId 7 and gemCnt 5 alone give "Winner{userId=7, gemCnt=5}", and no fields give
        // "Winner{}".
        return builder.replace(0, 2, "Winner{").append('}').toString();
    }

    public byte[] toByteArray() {
        return Winner.ADAPTER.encode(this);
    }

    public static final Winner parseFrom(byte[] data) throws IOException {
        return Winner.ADAPTER.decode(data);
    }

    /**
     * An absent userId reads as 0L here, the same as an explicit 0; hasUserId tells them apart.
     */
    public Long getUserId() {
        if (this.userId == null) {
            return DEFAULT_USERID;
        }
        return this.userId;
    }

    public Long getAvatar() {
        if (this.avatar == null) {
            return DEFAULT_AVATAR;
        }
        return this.avatar;
    }

    public String getNickname() {
        if (this.nickname == null) {
            return DEFAULT_NICKNAME;
        }
        return this.nickname;
    }

    public Integer getLevel() {
        if (this.level == null) {
            return DEFAULT_LEVEL;
        }
        return this.level;
    }

    /**
     * A negative gemCnt is returned as is; only null is replaced, by DEFAULT_GEMCNT.
     */
    public Integer getGemCnt() {
        if (this.gemCnt == null) {
            return DEFAULT_GEMCNT;
        }
        return this.gemCnt;
    }

    public Long getTimestamp() {
        if (this.timestamp == null) {
            return DEFAULT_TIMESTAMP;
        }
        return this.timestamp;
    }

    /**
     * Checks only for null, so a field set to 0 still counts as present and is still written by
     * encode.
     */
    public boolean hasUserId() {
        return this.userId != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasLevel() {
        return this.level != null;
    }

    public boolean hasGemCnt() {
        return this.gemCnt != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    /**
     * Holds the six field values while they are assembled; each setter returns this so calls chain
     * before build.
     */
    public static final class Builder extends Message.Builder<Winner, Builder> {
        public Long userId;

        public Long avatar;

        public String nickname;

        public Integer level;

        public Integer gemCnt;

        public Long timestamp;

        public Builder() {
        }

        /**
         * No range or null check happens here or in build, so any Long, null included, reaches the
         * message.
         */
        public Builder setUserId(Long userId) {
            this.userId = userId;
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

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setGemCnt(Integer gemCnt) {
            this.gemCnt = gemCnt;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public Winner build() {
            return new Winner(userId, avatar, nickname, level, gemCnt, timestamp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Winner extends ProtoAdapter<Winner> {
        ProtoAdapter_Winner() {
            super(FieldEncoding.LENGTH_DELIMITED, Winner.class);
        }

        @Override
        public int encodedSize(Winner value) {
            // Must match encode exactly, since this sum is the length prefix when a Winner is
            // nested in another message; null fields add zero.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.avatar)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.level)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.gemCnt)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Winner value) throws IOException {
            // Fields are written in tag order 1 to 6, then the unknown bytes verbatim; decode does
            // not depend on this order.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.level);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.gemCnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Winner decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order; each known tag sets its builder field, and a tag seen
            // twice keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setGemCnt(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The field's encoding is peeked first so the raw adapter for it consumes
                        // exactly this field's bytes, keeping the reader aligned on the next tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Winner redact(Winner value) {
            // Only unknown fields are dropped; all six known fields, including nickname and
            // userId, come through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
