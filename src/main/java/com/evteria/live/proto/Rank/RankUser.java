/*
 * Holds one ranked user entry as an immutable protobuf message with ten scalar fields, plus any
 * unrecognised fields kept as raw bytes. Instances come from the constructors, from
 * Builder.build(), or from ADAPTER.decode, which fills a Builder tag by tag and then builds it.
 * Serialisation goes through the shared static ADAPTER in both directions, and toByteArray and
 * parseFrom are thin wrappers around it. Each field is a nullable boxed value: the get methods
 * substitute the DEFAULT_ constants for null, while the has methods report whether a value was
 * actually set. equals and hashCode compare every field together with the unknown-field bytes.
 */
package com.evteria.live.proto.Rank;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RankUser extends Message<RankUser, RankUser.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Single shared codec instance; the constructor hands it to the Message superclass, and
     * toByteArray and parseFrom both go through it for encoding and decoding.
     */
    public static final ProtoAdapter<RankUser> ADAPTER = new RankUserAdapter();

    /**
     * The DEFAULT_ constants are read only by the get methods when a field is null; the adapter
     * never writes them, so an unset field stays absent on the wire and is still unset after
     * decoding.
     */
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_UUID = 0L;
    public static final Integer DEFAULT_TICKET = 0;
    public static final Long DEFAULT_AVATAR = 0L;
    public static final Integer DEFAULT_RELATION = 0;
    public static final Integer DEFAULT_GENDER = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;
    public static final Integer DEFAULT_NOBLE_LEVEL = 0;
    public static final Boolean DEFAULT_MYSTERY = false;

    /**
     * Decoded from protobuf uint64 into a signed Long, so a wire value above Long.MAX_VALUE reads
     * back as a negative number; avatar behaves the same way.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * uint32 on the wire but a signed Integer here, so 4294967295 decodes as -1; every UINT32
     * field below behaves the same way.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2,
            label = WireField.Label.REQUIRED
    )
    public final Integer ticket;

    /**
     * 头像
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long avatar;

    /**
     * 昵称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String nickname;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer relation;

    /**
     * 性别
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer gender;

    /**
     * 等级
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer level;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer certification_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 9
    )
    public final Integer noble_level;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 10
    )
    public final Boolean mystery;

    /**
     * Convenience constructor for messages with no unknown fields; passing ByteString.EMPTY means
     * this path starts with an empty, non-null unknown-field buffer.
     */
    public RankUser(Long uuid, Integer ticket, Long avatar, String nickname, Integer relation, Integer gender, Integer level, Integer certification_type, Integer noble_level, Boolean mystery) {
        this(uuid, ticket, avatar, nickname, relation, gender, level, certification_type, noble_level, mystery, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, null included; unknownFields goes to the superclass and is
     * read back through unknownFields() by equals, hashCode, encode and newBuilder.
     */
    public RankUser(Long uuid, Integer ticket, Long avatar, String nickname, Integer relation, Integer gender, Integer level, Integer certification_type, Integer noble_level, Boolean mystery, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.ticket = ticket;
        this.avatar = avatar;
        this.nickname = nickname;
        this.relation = relation;
        this.gender = gender;
        this.level = level;
        this.certification_type = certification_type;
        this.noble_level = noble_level;
        this.mystery = mystery;
    }

    /**
     * Each get method returns the stored value or, when it is null, the matching non-null DEFAULT_
     * constant; use the has method to tell an unset field from one set to the default.
     */
    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public Integer getTicket() {
        return ticket == null ? DEFAULT_TICKET : ticket;
    }

    public Long getAvatar() {
        return avatar == null ? DEFAULT_AVATAR : avatar;
    }

    public String getNickname() {
        return nickname == null ? DEFAULT_NICKNAME : nickname;
    }

    public Integer getRelation() {
        return relation == null ? DEFAULT_RELATION : relation;
    }

    public Integer getGender() {
        return gender == null ? DEFAULT_GENDER : gender;
    }

    public Integer getLevel() {
        return level == null ? DEFAULT_LEVEL : level;
    }

    public Integer getCertificationType() {
        return certification_type == null ? DEFAULT_CERTIFICATION_TYPE : certification_type;
    }

    public Integer getNobleLevel() {
        return noble_level == null ? DEFAULT_NOBLE_LEVEL : noble_level;
    }

    public Boolean getMystery() {
        return mystery == null ? DEFAULT_MYSTERY : mystery;
    }

    /**
     * Example: a message decoded with ticket explicitly 0 gives hasTicket() true and getTicket()
     * 0, while one without tag 2 gives hasTicket() false and still getTicket() 0.
     */
    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasTicket() {
        return ticket != null;
    }

    public boolean hasAvatar() {
        return avatar != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasRelation() {
        return relation != null;
    }

    public boolean hasGender() {
        return gender != null;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public boolean hasCertificationType() {
        return certification_type != null;
    }

    public boolean hasNobleLevel() {
        return noble_level != null;
    }

    public boolean hasMystery() {
        return mystery != null;
    }

    /**
     * Serializes this message to an array of bytes.
     *
     * @return 对象的字节流形式，一定不为空
     */
    public byte[] toByteArray() {
        // Delegates to the adapter's encode, so the bytes hold the set fields in tag order
        // followed by any retained unknown fields.
        return ADAPTER.encode(this);
    }

    /**
     * 从二进制流中反序列化
     *
     * @param data 二进制数据
     * @return 反序列化后的对象
     * @throws IOException 字节流在反序列化时发生错误
     */
    public final static RankUser parseFrom(byte[] data) throws IOException {
        // Decodes the whole array through RankUserAdapter.decode; tags this class does not know
        // are kept in unknownFields rather than rejected.
        return ADAPTER.decode(data);
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so build() on an untouched
     * copy yields a message equal to this one; later changes to the Builder leave this instance
     * unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.ticket = ticket;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.relation = relation;
        builder.gender = gender;
        builder.level = level;
        builder.certification_type = certification_type;
        builder.noble_level = noble_level;
        builder.mystery = mystery;
        // Without this step, the copy would drop fields whose tags this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check short-circuits, and instanceof also rejects null.
        if (other == this) return true;
        if (!(other instanceof RankUser)) return false;
        RankUser o = (RankUser) other;
        // Every field, including the REQUIRED uuid and ticket, goes through the null-tolerant
        // Internal.equals, since a RankUser can be built or decoded without them.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(ticket, o.ticket)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(relation, o.relation)
                && Internal.equals(gender, o.gender)
                && Internal.equals(level, o.level)
                && Internal.equals(certification_type, o.certification_type)
                && Internal.equals(noble_level, o.noble_level)
                && Internal.equals(mystery, o.mystery);
    }

    @Override
    public int hashCode() {
        // hashCode here is the field inherited from Message, used as a cache; 0 means not yet
        // computed, so a message whose hash works out to exactly 0 recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Like equals, this tolerates a null uuid or ticket. Fields that are null contribute 0
            // before each multiply by 37.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (relation != null ? relation.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
            result = result * 37 + (noble_level != null ? noble_level.hashCode() : 0);
            result = result * 37 + (mystery != null ? mystery.hashCode() : 0);
            // Caching holds because every field of this class is final once constructed.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid and ticket are appended even when null, printing null, while the later fields
        // appear only when set.
        builder.append(", uuid=").append(uuid);
        builder.append(", ticket=").append(ticket);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (relation != null) builder.append(", relation=").append(relation);
        if (gender != null) builder.append(", gender=").append(gender);
        if (level != null) builder.append(", level=").append(level);
        if (certification_type != null) builder.append(", certification_type=").append(certification_type);
        if (noble_level != null) builder.append(", noble_level=").append(noble_level);
        if (mystery != null) builder.append(", mystery=").append(mystery);
        // Every append starts with a comma-space separator, so the first two characters are
        // replaced by the prefix; for uuid 5 and ticket 3 alone, ", uuid=5, ticket=3" becomes
        // RankUser{uuid=5, ticket=3}.
        return builder.replace(0, 2, "RankUser{").append('}').toString();
    }

    /**
     * Mutable staging area for a RankUser; decode fills it field by field, and newBuilder
     * pre-loads it from an existing message.
     */
    public static final class Builder extends Message.Builder<RankUser, Builder> {
        /**
         * Fields are public and may be assigned directly; the setters below do the same assignment
         * but return the Builder for chaining, and passing null clears a field.
         */
        public Long uuid;

        public Integer ticket;

        public Long avatar;

        public String nickname;

        public Integer relation;

        public Integer gender;

        public Integer level;

        public Integer certification_type;

        public Integer noble_level;

        public Boolean mystery;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setTicket(Integer ticket) {
            this.ticket = ticket;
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

        public Builder setRelation(Integer relation) {
            this.relation = relation;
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

        public Builder setCertificationType(Integer certification_type) {
            this.certification_type = certification_type;
            return this;
        }

        public Builder setNobleLevel(Integer noble_level) {
            this.noble_level = noble_level;
            return this;
        }

        public Builder setMystery(Boolean mystery) {
            this.mystery = mystery;
            return this;
        }

        @Override
        public RankUser build() {
            // Hands the collected values over as they are, null included, along with whatever
            // unknown fields were added through addUnknownField or addUnknownFields.
            return new RankUser(uuid, ticket, avatar, nickname, relation, gender, level, certification_type, noble_level, mystery, super.buildUnknownFields());
        }
    }

    /**
     * Codec for RankUser over the protobuf wire format; decode, encode and encodedSize must list
     * the same tags with the same scalar adapters to stay in agreement.
     */
    private static final class RankUserAdapter extends ProtoAdapter<RankUser> {
        public RankUserAdapter() {
            // LENGTH_DELIMITED because a RankUser nested in another message is carried as a
            // length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, RankUser.class);
        }

        @Override
        public int encodedSize(RankUser instance) {
            // Sum of each field's tag-plus-value size and the raw unknown bytes; if a field were
            // added to encode but not here, the length given for a nested RankUser would not match
            // the bytes that follow.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, instance.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, instance.ticket)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, instance.avatar)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, instance.nickname)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, instance.relation)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, instance.gender)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, instance.level)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, instance.certification_type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, instance.noble_level)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(10, instance.mystery)
                    + instance.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RankUser instance) throws IOException {
            // Fields go out in tag order 1 to 10; decode accepts them in any order, so the order
            // here only fixes the byte layout.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, instance.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, instance.ticket);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, instance.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, instance.nickname);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, instance.relation);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, instance.gender);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, instance.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, instance.certification_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, instance.noble_level);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, instance.mystery);
            // Unknown fields captured during decode are written back verbatim after the known
            // ones, so a message passed through this class keeps them.
            writer.writeBytes(instance.unknownFields());
        }

        @Override
        public RankUser decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop, which
            // closes this message's scope in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a tag that appears twice
            // ends with the later value, since each setter simply overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTicket(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setAvatar(UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setNickname(STRING.decode(reader));
                        break;
                    case 5:
                        builder.setRelation(UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setGender(UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setLevel(UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setCertificationType(UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setNobleLevel(UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setMystery(BOOL.decode(reader));
                        break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // with that tag and encoding, so encode and equals still see it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must follow the loop so the reader's position and nesting are closed out before the
            // message is built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RankUser redact(RankUser value) {
            // Starts from a full copy because no field in this class is marked for redaction; the
            // only thing removed is the unknown-field data.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
