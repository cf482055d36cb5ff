/*
 * Models a winner record as an immutable protobuf message in Wire. It holds three unsigned 64-bit
 * numbers, two strings and three unsigned 32-bit numbers, each of which may be null. A Builder
 * collects values and build() freezes them together with any unknown fields. LuckyUserAdapter
 * writes tags 1 through 8 in order, then the unknown fields, and decodes by routing each tag to
 * the matching Builder setter. toByteArray and parseFrom wrap the adapter for byte arrays. The
 * getters substitute the DEFAULT_ constants for absent fields.
 */
package com.evteria.live.proto.Lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LuckyUser extends Message<LuckyUser, LuckyUser.Builder> {
    /**
     * Handed to the Message base class in every constructor. toByteArray and parseFrom also use
     * it.
     */
    public static final ProtoAdapter<LuckyUser> ADAPTER = new LuckyUserAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are only what the getters return for null fields; encode never writes
     * them.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_NICK_NAME = "";

    public static final Long DEFAULT_AVATAR = 0L;

    public static final Long DEFAULT_TICKETS = 0L;

    public static final Integer DEFAULT_LEVEL = 0;

    public static final Integer DEFAULT_GENDER = 0;

    public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

    public static final String DEFAULT_BARRAGE = "";

    /**
     * 用户id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nick_name;

    /**
     * A null field here means tag 3 was absent, and getAvatar then reports 0L.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long tickets;

    /**
     * Decoded from an unsigned 32-bit varint into a signed Integer, so a wire value above
     * 2147483647 reads back as negative. The same holds for gender and certification_type.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer level;

    /**
     * 性别
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;

    /**
     * 认证
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer certification_type;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String barrage;

    public LuckyUser(Long id, String nick_name, Long avatar, Long tickets, Integer level, Integer gender, Integer certification_type, String barrage) {
        // Supplies ByteString.EMPTY, so an instance made this way carries no unknown fields.
        this(id, nick_name, avatar, tickets, level, gender, certification_type, barrage, ByteString.EMPTY);
    }

    public LuckyUser(Long id, String nick_name, Long avatar, Long tickets, Integer level, Integer gender, Integer certification_type, String barrage, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.nick_name = nick_name;
        this.avatar = avatar;
        this.tickets = tickets;
        this.level = level;
        this.gender = gender;
        this.certification_type = certification_type;
        this.barrage = barrage;
    }

    @Override
    public Builder newBuilder() {
        // Copies all eight fields and the unknown fields, so building an untouched builder gives a
        // message equal to this one.
        Builder builder = new Builder();
        builder.id = id;
        builder.nick_name = nick_name;
        builder.avatar = avatar;
        builder.tickets = tickets;
        builder.level = level;
        builder.gender = gender;
        builder.certification_type = certification_type;
        builder.barrage = barrage;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LuckyUser)) return false;
        LuckyUser o = (LuckyUser) other;
        // Compares fields with null-safe Internal.equals and also compares unknown fields. Two
        // users with identical known fields but different preserved unknown tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(nick_name, o.nick_name)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(tickets, o.tickets)
                && Internal.equals(level, o.level)
                && Internal.equals(gender, o.gender)
                && Internal.equals(certification_type, o.certification_type)
                && Internal.equals(barrage, o.barrage);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. The
        // repeated multiply by 37 wraps on int overflow, and a hash that lands on 0 is recomputed
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (nick_name != null ? nick_name.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (tickets != null ? tickets.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
            result = result * 37 + (barrage != null ? barrage.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (nick_name != null) builder.append(", nick_name=").append(nick_name);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (tickets != null) builder.append(", tickets=").append(tickets);
        if (level != null) builder.append(", level=").append(level);
        if (gender != null) builder.append(", gender=").append(gender);
        if (certification_type != null) builder.append(", certification_type=").append(certification_type);
        if (barrage != null) builder.append(", barrage=").append(barrage);
        // Drops the leading ", " of the first non-null field. With id=7 only, the text is
        // "LuckyUser{id=7}". With every field null, the empty buffer becomes "LuckyUser{}".
        return builder.replace(0, 2, "LuckyUser{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Produces bytes that parseFrom turns back into an equal LuckyUser, because decode keeps
        // unknown tags and encode writes them back.
        return LuckyUser.ADAPTER.encode(this);
    }

    public static final LuckyUser parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 whether id is absent or explicitly 0. Use hasId when the difference matters; every
     * getter/has pair below follows this pattern.
     */
    public Long getId() {
        if (id == null) {
            return DEFAULT_ID;
        }
        return id;
    }

    public String getNickName() {
        if (nick_name == null) {
            return DEFAULT_NICK_NAME;
        }
        return nick_name;
    }

    public Long getAvatar() {
        if (avatar == null) {
            return DEFAULT_AVATAR;
        }
        return avatar;
    }

    public Long getTickets() {
        if (tickets == null) {
            return DEFAULT_TICKETS;
        }
        return tickets;
    }

    public Integer getLevel() {
        if (level == null) {
            return DEFAULT_LEVEL;
        }
        return level;
    }

    public Integer getGender() {
        if (gender == null) {
            return DEFAULT_GENDER;
        }
        return gender;
    }

    public Integer getCertificationType() {
        if (certification_type == null) {
            return DEFAULT_CERTIFICATION_TYPE;
        }
        return certification_type;
    }

    public String getBarrage() {
        if (barrage == null) {
            return DEFAULT_BARRAGE;
        }
        return barrage;
    }

    public boolean hasId() {
        return id != null;
    }

    public boolean hasNickName() {
        return nick_name != null;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    public boolean hasTickets() {
        return tickets != null;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasGender() {
        return gender != null;
    }

    public boolean hasCertificationType() {
        return certification_type != null;
    }

    public boolean hasBarrage() {
        return barrage != null;
    }

    /**
     * The fields are public and unchecked, so build() accepts any combination, including all
     * nulls.
     */
    public static final class Builder extends Message.Builder<LuckyUser, Builder> {
        public Long id;

        public String nick_name;

        public Long avatar;

        public Long tickets;

        public Integer level;

        public Integer gender;

        public Integer certification_type;

        public String barrage;

        public Builder() {
        }

        /**
         * 用户id
         */
        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setNickName(String nick_name) {
            this.nick_name = nick_name;
            return this;
        }

        public Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setTickets(Long tickets) {
            this.tickets = tickets;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        /**
         * 性别
         */
        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        /**
         * 认证
         */
        public Builder setCertificationType(Integer certification_type) {
            this.certification_type = certification_type;
            return this;
        }

        public Builder setBarrage(String barrage) {
            this.barrage = barrage;
            return this;
        }

        @Override
        public LuckyUser build() {
            // buildUnknownFields gathers the tags that decode could not map, or those carried over
            // by newBuilder, into the new message.
            return new LuckyUser(id, nick_name, avatar, tickets, level, gender, certification_type, barrage, super.buildUnknownFields());
        }
    }

    private static final class LuckyUserAdapter extends ProtoAdapter<LuckyUser> {
        LuckyUserAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckyUser.class);
        }

        @Override
        public int encodedSize(LuckyUser value) {
            // Null fields contribute zero bytes, so this sum equals the length encode produces.
            // For example, a message with only id=1 needs 2 bytes: one for the tag and one for the
            // varint.
            return UINT64.encodedSizeWithTag(1, value.id)
                    + STRING.encodedSizeWithTag(2, value.nick_name)
                    + UINT64.encodedSizeWithTag(3, value.avatar)
                    + UINT64.encodedSizeWithTag(4, value.tickets)
                    + UINT32.encodedSizeWithTag(5, value.level)
                    + UINT32.encodedSizeWithTag(6, value.gender)
                    + UINT32.encodedSizeWithTag(7, value.certification_type)
                    + STRING.encodedSizeWithTag(8, value.barrage)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LuckyUser value) throws IOException {
            // Known fields go out in tag order and unknown fields last. The re-encoded bytes can
            // therefore order fields differently from the input even though the decoded messages
            // are equal.
            UINT64.encodeWithTag(writer, 1, value.id);
            STRING.encodeWithTag(writer, 2, value.nick_name);
            UINT64.encodeWithTag(writer, 3, value.avatar);
            UINT64.encodeWithTag(writer, 4, value.tickets);
            UINT32.encodeWithTag(writer, 5, value.level);
            UINT32.encodeWithTag(writer, 6, value.gender);
            UINT32.encodeWithTag(writer, 7, value.certification_type);
            STRING.encodeWithTag(writer, 8, value.barrage);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LuckyUser decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the
            // later setter call overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setId(UINT64.decode(reader)); break;
                    case 2: builder.setNickName(STRING.decode(reader)); break;
                    case 3: builder.setAvatar(UINT64.decode(reader)); break;
                    case 4: builder.setTickets(UINT64.decode(reader)); break;
                    case 5: builder.setLevel(UINT32.decode(reader)); break;
                    case 6: builder.setGender(UINT32.decode(reader)); break;
                    case 7: builder.setCertificationType(UINT32.decode(reader)); break;
                    case 8: builder.setBarrage(STRING.decode(reader)); break;
                    // Unrecognized tags are read with the raw adapter for their wire type and
                    // stored on the builder, so they survive a decode and encode cycle.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the region opened by beginMessage using the same token. The reader must be
            // given that token before build() runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LuckyUser redact(LuckyUser value) {
            // Keeps all eight known fields and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
