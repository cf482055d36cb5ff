/*
 * Holds one follow event as an immutable protobuf message with eight optional scalar fields under
 * wire tags 1 through 8, and converts it to and from bytes with the Wire library. Instances come
 * either from the Builder, whose build() passes its fields and any collected unknown fields to the
 * full constructor, or from the nested adapter's decode, which fills a Builder tag by tag.
 * toByteArray and parseFrom both go through the single static ADAPTER. Its encode writes the known
 * fields in tag order and then the preserved unknown bytes, so fields this class does not know
 * survive a round trip. A null field means absent: the get methods map it to a default, and the
 * has methods report whether it was present.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FollowNotification extends Message<FollowNotification, FollowNotification.Builder> {
    /**
     * Single codec used by toByteArray, parseFrom and the superclass constructor; decode builds
     * through Builder, while encode reads the public fields directly.
     */
    public static final ProtoAdapter<FollowNotification> ADAPTER = new ProtoAdapter_FollowNotification();

    /**
     * Fallbacks returned by the get methods when a field is null. An absent uid and a uid of zero
     * therefore look the same through getUid but differ through hasUid.
     */
    public static final Long DEFAULT_UID = Long.valueOf(0);
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_AVATAR = Long.valueOf(0);
    public static final Long DEFAULT_TS = Long.valueOf(0);
    public static final Integer DEFAULT_GENDER = Integer.valueOf(0);
    public static final Integer DEFAULT_LEVEL = Integer.valueOf(0);
    public static final Boolean DEFAULT_IS_BOTHWAY = Boolean.valueOf(false);
    public static final Integer DEFAULT_IDX = Integer.valueOf(0);

    private static final long serialVersionUID = 0L;

    /**
     * Declared UINT64 but held in a signed Long, so a wire value above Long.MAX_VALUE reads back
     * as a negative number. The tag numbers on these annotations must match the cases in the
     * adapter's encode and decode.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    /**
     * UINT32 held in an Integer, so a wire value above Integer.MAX_VALUE comes back negative.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer level;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_bothway;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer idx;

    /**
     * Convenience form for callers with no unknown fields to carry; it delegates with an empty
     * ByteString.
     */
    public FollowNotification(Long uid, String nickname, Long avatar, Long ts, Integer gender,
                              Integer level, Boolean is_bothway, Integer idx) {
        this(uid, nickname, avatar, ts, gender, level, is_bothway, idx, ByteString.EMPTY);
    }

    /**
     * Stores the values as given with no validation or defaulting, so any field may stay null,
     * which the adapter treats as absent.
     */
    public FollowNotification(Long uid, String nickname, Long avatar, Long ts, Integer gender,
                              Integer level, Boolean is_bothway, Integer idx,
                              ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.ts = ts;
        this.gender = gender;
        this.level = level;
        this.is_bothway = is_bothway;
        this.idx = idx;
    }

    /**
     * Copies every field plus the unknown fields into a fresh Builder; edits to that Builder never
     * change this instance, whose fields are final.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.nickname = nickname;
        builder.avatar = avatar;
        builder.ts = ts;
        builder.gender = gender;
        builder.level = level;
        builder.is_bothway = is_bothway;
        builder.idx = idx;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown fields also match, so one decoded from bytes
     * with an extra tag differs from one built with the same eight values. Internal.equals treats
     * two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FollowNotification)) return false;
        FollowNotification o = (FollowNotification) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(ts, o.ts)
                && Internal.equals(gender, o.gender)
                && Internal.equals(level, o.level)
                && Internal.equals(is_bothway, o.is_bothway)
                && Internal.equals(idx, o.idx);
    }

    /**
     * Computes the hash lazily and caches it in the inherited hashCode field. A computed result of
     * 0 cannot be told apart from "not yet computed", so in that case it is recomputed on every
     * call. Fields are folded in the same order as in equals, with multiplier 37 and null counting
     * as 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (is_bothway != null ? is_bothway.hashCode() : 0);
            result = result * 37 + (idx != null ? idx.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only non-null fields, each prefixed with ", ", and replace(0, 2, ...) then swaps the
     * first separator for the class name. With uid 7 and nickname "a" the buffer is ", uid=7,
     * nickname=a", which gives FollowNotification{uid=7, nickname=a}. With all fields null, the
     * empty buffer yields FollowNotification{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (ts != null) builder.append(", ts=").append(ts);
        if (gender != null) builder.append(", gender=").append(gender);
        if (level != null) builder.append(", level=").append(level);
        if (is_bothway != null) builder.append(", is_bothway=").append(is_bothway);
        if (idx != null) builder.append(", idx=").append(idx);
        return builder.replace(0, 2, "FollowNotification{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a complete byte array through ADAPTER; malformed or truncated input surfaces as an
     * IOException.
     */
    public static final FollowNotification parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUid() {
        return uid == null ? DEFAULT_UID : uid;
    }

    public String getNickname() {
        return nickname == null ? DEFAULT_NICKNAME : nickname;
    }

    public Long getAvatar() {
        return avatar == null ? DEFAULT_AVATAR : avatar;
    }

    public Long getTs() {
        return ts == null ? DEFAULT_TS : ts;
    }

    public Integer getGender() {
        return gender == null ? DEFAULT_GENDER : gender;
    }

    public Integer getLevel() {
        return level == null ? DEFAULT_LEVEL : level;
    }

    public Boolean getIsBothway() {
        return is_bothway == null ? DEFAULT_IS_BOTHWAY : is_bothway;
    }

    public Integer getIdx() {
        return idx == null ? DEFAULT_IDX : idx;
    }

    /**
     * Reports the presence that the get methods hide. After parsing, a field is non-null exactly
     * when its tag appeared in the input, even if its value was zero.
     */
    public boolean hasUid() {
        return uid != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    public boolean hasTs() {
        return ts != null;
    }

    public boolean hasGender() {
        return gender != null;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasIsBothway() {
        return is_bothway != null;
    }

    public boolean hasIdx() {
        return idx != null;
    }

    /**
     * Mutable staging object whose public fields and chained setters may be set in any order.
     * build() accepts any subset of them, and unset ones stay null.
     */
    public static final class Builder extends Message.Builder<FollowNotification, Builder> {
        public Long uid;

        public String nickname;

        public Long avatar;

        public Long ts;

        public Integer gender;

        public Integer level;

        public Boolean is_bothway;

        public Integer idx;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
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

        public Builder setTs(Long ts) {
            this.ts = ts;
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

        public Builder setIsBothway(Boolean is_bothway) {
            this.is_bothway = is_bothway;
            return this;
        }

        public Builder setIdx(Integer idx) {
            this.idx = idx;
            return this;
        }

        @Override
        public FollowNotification build() {
            return new FollowNotification(uid, nickname, avatar, ts, gender, level, is_bothway, idx, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a message is written as a length-prefixed block when it is
     * nested inside another message.
     */
    private static final class ProtoAdapter_FollowNotification extends ProtoAdapter<FollowNotification> {
        ProtoAdapter_FollowNotification() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowNotification.class);
        }

        /**
         * Sums each field's tagged size plus the raw unknown bytes. Wire counts 0 bytes for a null
         * value, matching encode, which writes nothing for it, so this total must stay in step
         * with encode field for field.
         */
        @Override
        public int encodedSize(FollowNotification value) {
            return UINT64.encodedSizeWithTag(1, value.uid)
                    + STRING.encodedSizeWithTag(2, value.nickname)
                    + UINT64.encodedSizeWithTag(3, value.avatar)
                    + UINT64.encodedSizeWithTag(4, value.ts)
                    + UINT32.encodedSizeWithTag(5, value.gender)
                    + UINT32.encodedSizeWithTag(6, value.level)
                    + BOOL.encodedSizeWithTag(7, value.is_bothway)
                    + UINT32.encodedSizeWithTag(8, value.idx)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FollowNotification value) throws IOException {
            // Fields go out in tag order and the preserved unknown bytes are appended verbatim, so
            // an unrecognized field keeps its original tag and encoding when re-encoded.
            UINT64.encodeWithTag(writer, 1, value.uid);
            STRING.encodeWithTag(writer, 2, value.nickname);
            UINT64.encodeWithTag(writer, 3, value.avatar);
            UINT64.encodeWithTag(writer, 4, value.ts);
            UINT32.encodeWithTag(writer, 5, value.gender);
            UINT32.encodeWithTag(writer, 6, value.level);
            BOOL.encodeWithTag(writer, 7, value.is_bothway);
            UINT32.encodeWithTag(writer, 8, value.idx);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FollowNotification decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so the reader knows where this
            // message's bytes end; nextTag returns -1 once they are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag appears more than once, each setter call overwrites the previous
                    // value, so the last occurrence wins.
                    case 1:
                        builder.setUid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setNickname(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setAvatar(UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setTs(UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setGender(UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setLevel(UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setIsBothway(BOOL.decode(reader));
                        break;
                    case 8:
                        builder.setIdx(UINT32.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire encoding and kept in
                    // the Builder's unknown fields, so encode can emit it again.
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
         * No field here is marked redacted, so redaction only drops the unknown fields and returns
         * a copy with the eight known values unchanged.
         */
        @Override
        public FollowNotification redact(FollowNotification value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
