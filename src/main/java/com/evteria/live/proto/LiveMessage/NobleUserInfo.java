/*
 * Carries six optional fields in one immutable Wire message: uuid and avatar as unsigned 64-bit
 * varints, nickname as a string, and gender, level and noble_level as unsigned 32-bit varints.
 * Values enter through the constructors or Builder and leave through toByteArray or the static
 * ADAPTER. parseFrom runs the adapter's decode loop, which sets one builder field per recognised
 * tag and builds at the end. Each getter swaps a null for its DEFAULT_ constant, while the has
 * methods report whether a field was actually present. Tags other than 1 to 6 survive as unknown
 * fields and are written back after tag 6.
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

/**
 * The user a noble notification is about.
 */
public final class NobleUserInfo extends Message<NobleUserInfo, NobleUserInfo.Builder> {
    public static final ProtoAdapter<NobleUserInfo> ADAPTER = new ProtoAdapter_NobleUserInfo();

    /**
     * The DEFAULT_ constants are what the getters return for null fields. They are never written
     * to the wire, since encoding skips null fields.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_AVATAR = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final Integer DEFAULT_GENDER = 0;

    public static final Integer DEFAULT_LEVEL = 0;

    public static final Integer DEFAULT_NOBLE_LEVEL = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * avatar is a 64-bit unsigned number, not text. Like uuid it is held in a signed Long, so
     * values at or above 2^63 appear negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    /**
     * Encoded as UTF-8 with a length prefix. A null is skipped on encode, while a zero-length
     * value is still written as a key plus a zero length.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    /**
     * gender, level and noble_level are signed Integers carrying unsigned values, so a wire value
     * above 2147483647 reads back negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer level;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer noble_level;

    public NobleUserInfo(Long uuid, Long avatar, String nickname, Integer gender, Integer level, Integer noble_level) {
        this(uuid, avatar, nickname, gender, level, noble_level, ByteString.EMPTY);
    }

    public NobleUserInfo(Long uuid, Long avatar, String nickname, Integer gender, Integer level, Integer noble_level, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.gender = gender;
        this.level = level;
        this.noble_level = noble_level;
    }

    @Override
    public Builder newBuilder() {
        // Copies all six fields and the unknown fields into a new Builder, so a changed copy can
        // be built without touching this immutable instance.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.gender = gender;
        builder.level = level;
        builder.noble_level = noble_level;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NobleUserInfo)) return false;
        NobleUserInfo o = (NobleUserInfo) other;
        // The unknown fields are compared first, then all six fields with the null-safe
        // Internal.equals. A field that is null on one side and 0 on the other therefore makes the
        // messages unequal, even though the getters return the same value.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(gender, o.gender)
                && Internal.equals(level, o.level)
                && Internal.equals(noble_level, o.noble_level);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. Fields fold in in
        // tag order with a factor of 37, and a null field counts as 0, so an unset field and a
        // numeric field set to 0 contribute the same at that step.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (noble_level != null ? noble_level.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only set fields are listed, in tag order. A message with none gives NobleUserInfo{}
        // because replace clamps to the empty buffer; otherwise the first comma and space become
        // the prefix.
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (gender != null) builder.append(", gender=").append(gender);
        if (level != null) builder.append(", level=").append(level);
        if (noble_level != null) builder.append(", noble_level=").append(noble_level);
        return builder.replace(0, 2, "NobleUserInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final NobleUserInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an unset uuid; hasUuid is the only way to tell that case from a uuid actually
     * sent as 0.
     */
    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public Long getAvatar() {
        return avatar == null ? DEFAULT_AVATAR : avatar;
    }

    public String getNickname() {
        return nickname == null ? DEFAULT_NICKNAME : nickname;
    }

    public Integer getGender() {
        return gender == null ? DEFAULT_GENDER : gender;
    }

    public Integer getLevel() {
        return level == null ? DEFAULT_LEVEL : level;
    }

    public Integer getNobleLevel() {
        return noble_level == null ? DEFAULT_NOBLE_LEVEL : noble_level;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasGender() {
        return gender != null;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasNobleLevel() {
        return noble_level != null;
    }

    public static final class Builder extends Message.Builder<NobleUserInfo, Builder> {
        public Long uuid;

        public Long avatar;

        public String nickname;

        public Integer gender;

        public Integer level;

        public Integer noble_level;

        public Builder() {
        }

        /**
         * Setters assign and return this, so calls chain. Passing null clears the field, which is
         * then left out of the encoding.
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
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

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setNobleLevel(Integer noble_level) {
            this.noble_level = noble_level;
            return this;
        }

        @Override
        public NobleUserInfo build() {
            // Builds a new immutable message from the current builder values and the unknown
            // fields gathered by addUnknownField or addUnknownFields.
            return new NobleUserInfo(uuid, avatar, nickname, gender, level, noble_level, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NobleUserInfo extends ProtoAdapter<NobleUserInfo> {
        ProtoAdapter_NobleUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, NobleUserInfo.class);
        }

        @Override
        public int encodedSize(NobleUserInfo value) {
            // Each set field adds its key byte and its value. For example, uuid 1, a nickname of 3
            // ASCII characters and level 2 give 2 + 5 + 2 = 9 bytes; unset fields add none.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.avatar)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.gender)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.level)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.noble_level)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NobleUserInfo value) throws IOException {
            // Fields are written in tag order 1 to 6, then the unknown bytes; the byte count must
            // agree with encodedSize.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.gender);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.noble_level);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NobleUserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tag by tag until nextTag returns -1. Each recognised tag sets its builder
            // field, and a repeated tag leaves the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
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
                        builder.setGender(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setNobleLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read with the raw adapter of their wire type and
                        // stored, which keeps them for re-encoding.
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
        public NobleUserInfo redact(NobleUserInfo value) {
            // Redaction keeps all six fields and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
