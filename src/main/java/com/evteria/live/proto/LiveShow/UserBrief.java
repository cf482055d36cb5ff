/*
 * Immutable Wire protobuf message carrying a user's id, nickname, avatar number, level and cert
 * type, plus any unknown fields read from the wire. Instances come from the constructors or the
 * nested Builder. The private adapter turns them into bytes and back, writing tags 1 to 5 in order
 * and then appending the preserved unknown bytes. Getters replace null fields with the DEFAULT_
 * constants, while the has methods report whether a field was set at all.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserBrief
        extends Message<UserBrief, UserBrief.Builder>
{
    /**
     * Shared encoder and decoder: every instance passes it to the super constructor, and
     * toByteArray and parseFrom both go through it.
     */
    public static final ProtoAdapter<UserBrief> ADAPTER = new UserBriefAdapter();
    public static final Long DEFAULT_UID = Long.valueOf(0L);
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_AVATAR = Long.valueOf(0L);
    public static final Integer DEFAULT_LEVEL = Integer.valueOf(0);
    public static final Integer DEFAULT_CERTTYPE = Integer.valueOf(0);
    private static final long serialVersionUID = 0L;
    /**
     * UINT64 is held in a signed Long, so a wire value above Long.MAX_VALUE reads back as a
     * negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uId;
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
    /**
     * UINT32 is held in a signed Integer, so wire values of 2^31 and above appear negative;
     * 4294967295 reads as -1.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer level;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer certType;

    public UserBrief(Long uId, String nickname, Long avatar, Integer level, Integer certType)
    {
        // Attaches no unknown fields, so such an instance encodes only the known tags that are
        // non-null.
        this(uId, nickname, avatar, level, certType, ByteString.EMPTY);
    }

    public UserBrief(Long uId, String nickname, Long avatar, Integer level, Integer certType, ByteString unknownFields)
    {
        super(ADAPTER, unknownFields);
        this.uId = uId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.level = level;
        this.certType = certType;
    }

    /**
     * Copies every known field and the unknown fields, so calling build() on the untouched builder
     * gives a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uId = this.uId;
        builder.nickname = this.nickname;
        builder.avatar = this.avatar;
        builder.level = this.level;
        builder.certType = this.certType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserBrief)) {
            return false;
        }
        UserBrief o = (UserBrief)other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different extra wire data are not equal.
        return (unknownFields().equals(o.unknownFields())) && (this.uId
                .equals(o.uId)) && (Internal.equals(this.nickname, o.nickname)) &&
                (Internal.equals(this.avatar, o.avatar)) && (Internal.equals(this.level, o.level)) &&
                (Internal.equals(this.certType, o.certType));
    }

    public int hashCode()
    {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash really is 0 is recomputed on every call, which still yields the same
        // value because all fields are final.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.uId.hashCode();
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            result = result * 37 + (this.avatar != null ? this.avatar.hashCode() : 0);
            result = result * 37 + (this.level != null ? this.level.hashCode() : 0);
            result = result * 37 + (this.certType != null ? this.certType.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // uId is appended unconditionally, so the text always starts with ", ", which replace(0,
        // 2, ...) swaps for the class name. For uId 7 and level 3 with nothing else set, the
        // result is "UserBrief{uId=7, level=3}".
        builder.append(", uId=");
        builder.append(this.uId);
        if (this.nickname != null) {
            builder.append(", nickname=");
            builder.append(this.nickname);
        }
        if (this.avatar != null) {
            builder.append(", avatar=");
            builder.append(this.avatar);
        }
        if (this.level != null) {
            builder.append(", level=");
            builder.append(this.level);
        }
        if (this.certType != null) {
            builder.append(", certType=");
            builder.append(this.certType);
        }
        return builder.replace(0, 2, "UserBrief{").append('}').toString();
    }

    public byte[] toByteArray()
    {
        return ADAPTER.encode(this);
    }

    public static final UserBrief parseFrom(byte[] data)
            throws IOException
    {
        return ADAPTER.decode(data);
    }

    /**
     * A null field and one explicitly set to its default read the same through these getters; use
     * the matching has method to tell them apart.
     */
    public Long getUId() {
        if (this.uId == null) {
            return DEFAULT_UID;
        }
        return this.uId;
    }

    public String getNickname() {
        if (this.nickname == null) {
            return "";
        }
        return this.nickname;
    }

    public Long getAvatar() {
        if (this.avatar == null) {
            return DEFAULT_AVATAR;
        }
        return this.avatar;
    }

    public Integer getLevel() {
        if (this.level == null) {
            return DEFAULT_LEVEL;
        }
        return this.level;
    }

    public Integer getCertType() {
        if (this.certType == null) {
            return DEFAULT_CERTTYPE;
        }
        return this.certType;
    }

    public boolean hasUId() {
        return this.uId != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasLevel() {
        return this.level != null;
    }

    public boolean hasCertType() {
        return this.certType != null;
    }

    /**
     * Builder fields are public and mutable. Each setter returns the builder for chaining and
     * accepts null, which leaves that field unset.
     */
    public static final class Builder
            extends Message.Builder<UserBrief, Builder>
    {
        public Long uId;
        public String nickname;
        public Long avatar;
        public Integer level;
        public Integer certType;

        public Builder setUId(Long uId)
        {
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

        /**
         * Passes the current values, nulls included, together with the unknown fields gathered
         * through addUnknownField or addUnknownFields.
         */
        public UserBrief build() {
            return new UserBrief(this.uId, this.nickname, this.avatar, this.level, this.certType, super
                    .buildUnknownFields());
        }
    }

    private static final class UserBriefAdapter
            extends ProtoAdapter<UserBrief>
    {
        public UserBriefAdapter()
        {
            // LENGTH_DELIMITED makes Wire write a UserBrief nested in another message as a
            // length-prefixed block.
            super(
                    FieldEncoding.LENGTH_DELIMITED,
                    UserBrief.class
            );
        }

        /**
         * Must agree byte for byte with encode. The WithTag helpers count and write nothing for a
         * null value, so unset fields cost zero bytes.
         */
        public int encodedSize(UserBrief value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uId) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(3, value.avatar) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(4, value.level) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(5, value.certType) +
                    value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserBrief value)
                throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.avatar);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.level);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.certType);
            // Unknown fields go out last, after the known tags, wherever they appeared in the
            // input.
            writer.writeBytes(value.unknownFields());
        }

        public UserBrief decode(ProtoReader reader)
                throws IOException {
            UserBrief.Builder builder = new UserBrief.Builder();
            // The token from beginMessage must be handed back to endMessage after the loop; the
            // loop stops when nextTag returns -1 at the end of this message.
            long token = reader.beginMessage();
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch (tag) {
                    case 1:
                        // A tag that occurs twice overwrites the earlier value through the setter,
                        // so the last occurrence wins.
                        builder.setUId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 3:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4:
                        builder.setLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5:
                        builder.setCertType(ProtoAdapter.UINT32.decode(reader)); break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept as an unknown field, so re-encoding passes it through unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }

            }

            reader.endMessage(token);
            return builder.build();
        }

        public UserBrief redact(UserBrief value) {
            // Keeps all five known fields and drops only the unknown fields.
            UserBrief.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
