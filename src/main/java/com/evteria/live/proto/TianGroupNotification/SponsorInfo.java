/*
 * Holds a five-field protobuf record (two 64-bit numbers, a string and two 32-bit numbers) and
 * converts it to and from wire bytes with the Wire runtime. Instances are immutable, so changes go
 * through newBuilder, the setters and then build, which also carries over any unknown fields.
 * SponsorInfoAdapter does all sizing, encoding and decoding, and its decode fills a Builder tag by
 * tag before building the message. A null field means the field is absent: it is skipped on encode
 * and in toString, and the getters return the DEFAULT_ constants in its place.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SponsorInfo extends Message<SponsorInfo, SponsorInfo.Builder> {
    /**
     * One shared adapter instance, passed to the Message superclass by each constructor and used
     * by toByteArray and parseFrom.
     */
    public static final ProtoAdapter<SponsorInfo> ADAPTER = new SponsorInfoAdapter();
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    public static final Long DEFAULT_AVATAR = Long.valueOf(0);
    public static final String DEFAULT_NICKNAME = "";
    public static final Integer DEFAULT_LEVEL = Integer.valueOf(0);
    public static final Integer DEFAULT_GENDER = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * UINT64 on the wire but held in a signed Long, so unsigned values above Long.MAX_VALUE appear
     * as negative numbers here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long avatar;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String nickname;
    /**
     * UINT32 held in a signed Integer, so unsigned values above Integer.MAX_VALUE appear negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer level;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer gender;

    public SponsorInfo(Long uuid, Long avatar, String nickname, Integer level, Integer gender) {
        this(uuid, avatar, nickname, level, gender, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of tags this class does not recognise, and the
     * five-argument constructor passes ByteString.EMPTY.
     */
    public SponsorInfo(Long uuid, Long avatar, String nickname, Integer level, Integer gender, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.level = level;
        this.gender = gender;
    }

    /**
     * Copies the unknown fields too, so calling build() on the unmodified builder yields a message
     * equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.avatar = this.avatar;
        builder.nickname = this.nickname;
        builder.level = this.level;
        builder.gender = this.gender;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SponsorInfo)) {
            return false;
        }
        SponsorInfo o = (SponsorInfo) other;
        // Unknown fields count toward equality, so two messages with the same five values differ
        // if only one was decoded with extra tags. Two null fields compare as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.avatar, o.avatar) && Internal.equals(this.nickname, o.nickname) && Internal.equals(this.level, o.level) && Internal.equals(this.gender, o.gender);
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A hash
        // that really is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, with a null
        // field counting as 0.
        result = (((((((((unknownFields().hashCode() * 37) + (this.uuid != null ? this.uuid.hashCode() : 0)) * 37) + (this.avatar != null ? this.avatar.hashCode() : 0)) * 37) + (this.nickname != null ? this.nickname.hashCode() : 0)) * 37) + (this.level != null ? this.level.hashCode() : 0)) * 37) + (this.gender != null ? this.gender.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }
        if (this.avatar != null) {
            builder.append(", avatar=").append(this.avatar);
        }
        if (this.nickname != null) {
            builder.append(", nickname=").append(this.nickname);
        }
        if (this.level != null) {
            builder.append(", level=").append(this.level);
        }
        if (this.gender != null) {
            builder.append(", gender=").append(this.gender);
        }
        // Every present field adds a leading ", ", and replacing the first two characters turns ",
        // uuid=5, level=2" into "SponsorInfo{uuid=5, level=2}". With no fields set, the empty
        // buffer becomes "SponsorInfo{}".
        return builder.replace(0, 2, "SponsorInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message.
     */
    public static final SponsorInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (this.uuid != null) {
            return this.uuid;
        }
        return DEFAULT_UUID;
    }

    public Long getAvatar() {
        if (this.avatar != null) {
            return this.avatar;
        }
        return DEFAULT_AVATAR;
    }

    /**
     * Returns the same empty string that DEFAULT_NICKNAME holds.
     */
    public String getNickname() {
        if (this.nickname != null) {
            return this.nickname;
        }
        return "";
    }

    public Integer getLevel() {
        if (this.level != null) {
            return this.level;
        }
        return DEFAULT_LEVEL;
    }

    public Integer getGender() {
        if (this.gender != null) {
            return this.gender;
        }
        return DEFAULT_GENDER;
    }

    /**
     * The has methods tell an absent field apart from one set explicitly to its default value,
     * which the getters cannot do.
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

    public boolean hasLevel() {
        return this.level != null;
    }

    public boolean hasGender() {
        return this.gender != null;
    }

    private static final class SponsorInfoAdapter extends ProtoAdapter<SponsorInfo> {
        public SponsorInfoAdapter() {
            // LENGTH_DELIMITED because, when nested in another message, this one is written as a
            // length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, SponsorInfo.class);
        }

        /**
         * Adds the tag-plus-value size of each non-null field and the raw unknown-field bytes. The
         * total must match what encode writes, because the size is used as the length prefix.
         */
        public int encodedSize(SponsorInfo value) {
            int size;
            int genderSize = 0;
            if (value.uuid != null) {
                size = ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid);
            } else {
                size = 0;
            }
            if (value.avatar != null) {
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.avatar);
            }
            if (value.nickname != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname);
            }
            if (value.level != null) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.level);
            }
            if (value.gender != null) {
                genderSize = ProtoAdapter.UINT32.encodedSizeWithTag(5, value.gender);
            }
            return (size + genderSize) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SponsorInfo value) throws IOException {
            if (value.uuid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            }
            if (value.avatar != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.avatar);
            }
            if (value.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            }
            if (value.level != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.level);
            }
            if (value.gender != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.gender);
            }
            // Unknown fields are written after the known ones, so a decode followed by an encode
            // keeps tags this class does not understand.
            writer.writeBytes(value.unknownFields());
        }

        public SponsorInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // return to the enclosing message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag occurs more than once, each setter call overwrites the earlier
                        // value, so the last one wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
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
                        builder.setGender(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept as unknown fields instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are removed, and all five known fields are kept because none of
         * them is marked for redaction.
         */
        public SponsorInfo redact(SponsorInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public and can be set directly or through the chaining setters. Each build()
     * call creates a new message from the current values.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SponsorInfo, Builder> {
        public Long avatar;
        public Integer gender;
        public Integer level;
        public String nickname;
        public Long uuid;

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

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public SponsorInfo build() {
            // buildUnknownFields returns the bytes gathered by addUnknownFields and
            // addUnknownField, whether they came from newBuilder or from decode.
            return new SponsorInfo(this.uuid, this.avatar, this.nickname, this.level, this.gender, super.buildUnknownFields());
        }
    }
}
