/*
 * Defines an immutable protobuf message with two unsigned 64-bit numbers and a nickname string;
 * the Wire runtime reads and writes it. Both MInfo and MaaRankInfo embed it and delegate its
 * encoding, decoding and redaction to this class's ADAPTER. Decoding fills a Builder tag by tag
 * and builds the message at the end of the input. Encoding writes tags 1, 2 and 3 and then any
 * unknown fields that were retained. Each field may be null for absent, with getters supplying
 * defaults and hasX methods reporting absence.
 */
package com.evteria.live.proto.Apprentice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MaaUserInfo extends Message<MaaUserInfo, MaaUserInfo.Builder> {
    /**
     * Codec shared by the constructors and toByteArray/parseFrom, and called by MInfo and
     * MaaRankInfo for their nested userinfo.
     */
    public static final ProtoAdapter<MaaUserInfo> ADAPTER = new ProtoAdapter_MaaUserInfo();

    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_AVATAR = 0L;

    /**
     * Default for nickname; getNickname returns an equal literal of its own instead of reading
     * this constant.
     */
    public static final String DEFAULT_NICKNAME = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * Unsigned on the wire but stored in a signed Long, so values of 2^63 and above read back
     * negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    /**
     * Encoded as UTF-8, so its byte length can exceed the character count; "é" takes 2 bytes.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    public MaaUserInfo(Long uuid, Long avatar, String nickname) {
        this(uuid, avatar, nickname, ByteString.EMPTY);
    }

    /**
     * Unknown-field bytes are kept as given so encode can append them again.
     */
    public MaaUserInfo(Long uuid, Long avatar, String nickname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.avatar = avatar;
        this.nickname = nickname;
    }

    /**
     * Fresh Builder holding copies of the references and the unknown fields; changing it never
     * alters this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MaaUserInfo)) return false;
        MaaUserInfo o = (MaaUserInfo) other;
        // Unknown fields count toward equality as well as the three known fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field. A computed 0 is indistinguishable from "not yet
        // computed" and is recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        // Present fields add ", name=value", and the first two characters become the prefix. With
        // uuid 7 and nickname ab this gives MaaUserInfo{uuid=7, nickname=ab}, and with nothing set
        // it gives MaaUserInfo{}.
        return builder.replace(0, 2, "MaaUserInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return MaaUserInfo.ADAPTER.encode(this);
    }

    /**
     * Throws IOException if the data is not a valid encoding of this message.
     */
    public static final MaaUserInfo parseFrom(byte[] data) throws IOException {
        return MaaUserInfo.ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        } else {
            return this.uuid;
        }
    }

    public Long getAvatar() {
        if (this.avatar == null) {
            return DEFAULT_AVATAR;
        } else {
            return this.avatar;
        }
    }

    /**
     * Returns an empty string for an absent nickname; hasNickname separates that from an
     * explicitly empty one.
     */
    public String getNickname() {
        if (this.nickname == null) {
            return "";
        } else {
            return this.nickname;
        }
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    /**
     * Builder fields are public and mutable; build() freezes their current values into a new
     * message.
     */
    public static final class Builder extends Message.Builder<MaaUserInfo, Builder> {
        public Long uuid;

        public Long avatar;

        public String nickname;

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

        /**
         * Includes unknown fields gathered by addUnknownField or copied in by newBuilder.
         */
        @Override
        public MaaUserInfo build() {
            return new MaaUserInfo(uuid, avatar, nickname, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MaaUserInfo extends ProtoAdapter<MaaUserInfo> {
        public ProtoAdapter_MaaUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MaaUserInfo.class);
        }

        /**
         * Null fields add 0. Example: uuid 7 costs key plus one-byte varint, 2; nickname ab costs
         * key, length byte and 2 UTF-8 bytes, 4. The total is 6.
         */
        @Override
        public int encodedSize(MaaUserInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.avatar)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
                    + value.unknownFields().size();
        }

        /**
         * Known tags go first, in order 1, 2, 3, and retained unknown fields always follow them.
         */
        @Override
        public void encode(ProtoWriter writer, MaaUserInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.avatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MaaUserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Stops when nextTag returns -1; a repeated tag overwrites the earlier value through
            // its setter.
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
                    // Unknown tags are read raw by their wire type and retained for re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the nested read started by beginMessage, using the same token, before the
            // message is built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MaaUserInfo redact(MaaUserInfo value) {
            // Redaction keeps uuid, avatar and nickname and only strips unknown fields; the outer
            // messages' redact methods depend on this for their nested userinfo.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
