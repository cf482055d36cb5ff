/*
 * Holds a user record of a numeric uuid, a nickname and a numeric avatar, and converts it to and
 * from protobuf bytes. The builder or the constructors produce an instance with final fields;
 * ProtoAdapter_MsgUser writes tags 1 to 3 in order and reads them back in any order, keeping
 * unrecognized tags as raw bytes that encode writes out again. Any field may be null; has* methods
 * report presence and get* methods substitute 0 or an empty string.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MsgUser extends Message<MsgUser, MsgUser.Builder> {
    public static final ProtoAdapter<MsgUser> ADAPTER = new ProtoAdapter_MsgUser();
    public static final Long DEFAULT_AVATAR = Long.valueOf(0);
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Encoded as an unsigned 64-bit varint at tag 3 but held in a signed Long, so values at or
     * above 2^63 appear negative here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long avatar;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String nickname;
    /**
     * Marked REQUIRED, yet build() and the constructors pass a null uuid through unchanged, and
     * encode then writes no tag 1 for it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    public static final class Builder extends com.squareup.wire.Message.Builder<MsgUser, Builder> {
        public Long avatar;
        public String nickname;
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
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

        /**
         * Unknown fields gathered through addUnknownField are bundled by buildUnknownFields and
         * carried into the message, so decoding then encoding keeps tags this class does not know.
         */
        public MsgUser build() {
            return new MsgUser(this.uuid, this.nickname, this.avatar, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MsgUser extends ProtoAdapter<MsgUser> {
        public ProtoAdapter_MsgUser() {
            super(FieldEncoding.LENGTH_DELIMITED, MsgUser.class);
        }

        public int encodedSize(MsgUser msgUser) {
            // Null fields add 0 bytes, matching encode, which skips null fields; the raw unknown
            // bytes are counted as they are.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, msgUser.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, msgUser.nickname) + ProtoAdapter.UINT64.encodedSizeWithTag(3, msgUser.avatar) + msgUser.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, MsgUser msgUser) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, msgUser.uuid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, msgUser.nickname);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, msgUser.avatar);
            // Appended last, so unknown tags follow the known ones even if they came first in the
            // input.
            protoWriter.writeBytes(msgUser.unknownFields());
        }

        public MsgUser decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message; endMessage must get the token from
                // beginMessage before the builder is built.
                if (nextTag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.setUuid(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.setNickname(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setAvatar(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        /**
         * Drops only unknown fields; uuid, nickname and avatar stay as they are.
         */
        public MsgUser redact(MsgUser msgUser) {
            Builder builder = msgUser.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public MsgUser(Long uuid, String nickname, Long avatar) {
        this(uuid, nickname, avatar, ByteString.EMPTY);
    }

    public MsgUser(Long uuid, String nickname, Long avatar, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    /**
     * Copies the three fields and the unknown fields, so editing the builder leaves this instance
     * unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.nickname = this.nickname;
        builder.avatar = this.avatar;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MsgUser)) {
            return false;
        }
        MsgUser msgUser = (MsgUser) obj;
        // uuid is compared null-safely, like nickname and avatar.
        if (unknownFields().equals(msgUser.unknownFields()) && Internal.equals(this.uuid, msgUser.uuid) && Internal.equals(this.nickname, msgUser.nickname) && Internal.equals(this.avatar, msgUser.avatar)) {
            return equal;
        }
        equal = false;
        return equal;
    }

    public int hashCode() {
        // 0 means not yet computed, so a hash that really works out to 0 is recomputed on each
        // call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Same 37-multiplier scheme as equals: unknownFields, then uuid, nickname and avatar. A
        // null uuid contributes 0.
        int withUuid = ((unknownFields().hashCode() * 37) + (this.uuid != null ? this.uuid.hashCode() : 0)) * 37;
        int avatarHash = 0;
        int withNickname = (withUuid + (this.nickname != null ? this.nickname.hashCode() : 0)) * 37;
        if (this.avatar != null) {
            avatarHash = this.avatar.hashCode();
        }
        // Example: unknown fields hashing to h, uuid 1L, nickname and avatar null give
        // ((h*37+1)*37)*37.
        int result = withNickname + avatarHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", uuid=");
        sb.append(this.uuid);
        if (this.nickname != null) {
            sb.append(", nickname=");
            sb.append(this.nickname);
        }
        if (this.avatar != null) {
            sb.append(", avatar=");
            sb.append(this.avatar);
        }
        // uuid is always appended, so the builder always starts with ", "; replacing those two
        // characters gives, for uuid 5 and nickname "a", MsgUser{uuid=5, nickname=a}.
        sb.replace(0, 2, "MsgUser{");
        sb.append('}');
        return sb.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MsgUser parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_UUID, which is 0, when absent; hasUuid tells absent from an explicit 0.
     */
    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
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

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }
}
