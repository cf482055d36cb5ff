/*
 * Holds a user's numeric id, nickname and avatar id as an immutable protobuf message and converts
 * it to and from bytes with Wire. Instances come from the constructors or from the nested Builder.
 * The private adapter writes the three fields under tags 1 to 3. On decode it fills a Builder tag
 * by tag and keeps any tag it does not recognise as unknown fields, so those bytes survive
 * re-encoding. A null field means absent: the get methods substitute the DEFAULT_ constants, and
 * the has methods report whether a value was set.
 */
package com.evteria.live.proto.LiveSummit;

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
 * 用户信息
 */
public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
    /**
     * Every instance passes this adapter to the Message superclass, so it drives encoding,
     * decoding, toByteArray and parseFrom for all UserInfo values.
     */
    public static final ProtoAdapter<UserInfo> ADAPTER = new UserInfoAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * The getters return these values when a field is null; this class never writes them to the
     * wire itself.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_AVATAR = 0L;
    /**
     * 用户id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uuid;
    /**
     * 昵称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String nickname;
    /**
     * 头像 id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long avatar;

    /**
     * Starts with no unknown fields, which suits messages built locally rather than decoded.
     */
    public UserInfo(Long uuid, String nickname, Long avatar) {
        this(uuid, nickname, avatar, ByteString.EMPTY);
    }

    public UserInfo(Long uuid, String nickname, Long avatar, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    /**
     * Copies both the known fields and the unknown bytes, so calling build() on an unchanged
     * builder gives a message equal to this one.
     */
    public UserInfo.Builder newBuilder() {
        UserInfo.Builder builder = new UserInfo.Builder();
        builder.uuid = this.uuid;
        builder.nickname = this.nickname;
        builder.avatar = this.avatar;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UserInfo)) {
            return false;
        } else {
            UserInfo o = (UserInfo) other;
            // Unknown fields take part in equality, so two messages with the same uuid, nickname
            // and avatar but different unrecognised tags are not equal.
            return this.unknownFields().equals(o.unknownFields())
                    && Internal.equals(this.uuid, o.uuid)
                    && Internal.equals(this.nickname, o.nickname)
                    && Internal.equals(this.avatar, o.avatar);
        }
    }

    public int hashCode() {
        // The Message base class caches the hash, and 0 means "not yet computed", so a message
        // whose real hash is 0 is recomputed on every call. Each field is folded in with a factor
        // of 37, and a null field contributes 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uuid != null ? this.uuid.hashCode() : 0);
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            result = result * 37 + (this.avatar != null ? this.avatar.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Only non-null fields are printed, each with a leading ", ". For example, with only
        // nickname "a" set, the buffer holds ", nickname=a".
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=");
            builder.append(this.uuid);
        }

        if (this.nickname != null) {
            builder.append(", nickname=");
            builder.append(this.nickname);
        }

        if (this.avatar != null) {
            builder.append(", avatar=");
            builder.append(this.avatar);
        }

        // Replaces the first leading ", " with the class prefix, so ", nickname=a" becomes
        // "UserInfo{nickname=a}". When every field is null the buffer is empty, and the result is
        // "UserInfo{}".
        return builder.replace(0, 2, "UserInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message.
     */
    public static final UserInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        // Returns 0 for an absent uuid; use hasUuid to tell an unset id from an explicit 0.
        if (this.uuid == null) {
            return DEFAULT_UUID;
        } else {
            return this.uuid;
        }
    }

    public String getNickname() {
        if (this.nickname == null) {
            return DEFAULT_NICKNAME;
        } else {
            return this.nickname;
        }
    }

    public Long getAvatar() {
        if (this.avatar == null) {
            return DEFAULT_AVATAR;
        } else {
            return this.avatar;
        }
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

    private static final class UserInfoAdapter extends ProtoAdapter<UserInfo> {
        UserInfoAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is embedded in another as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
        }

        public int encodedSize(UserInfo value) {
            // Must stay in step with encode: both cover the same three tags plus the raw unknown
            // bytes. Wire counts a null field as 0 bytes, matching encodeWithTag, which writes
            // nothing for null.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.avatar) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.avatar);
            // Unknown bytes are appended after the known fields, so a decoded-then-re-encoded
            // message still carries tags this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        public UserInfo decode(ProtoReader reader) throws IOException {
            UserInfo.Builder builder = new UserInfo.Builder();
            // The token marks this message's bounds, and endMessage must receive the same token
            // once the last tag has been read.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 when the end of this message's bytes is reached.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // If a tag appears more than once, each setter call overwrites the
                            // previous value, so the last occurrence wins.
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setNickname(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // For an unrecognised tag, the field's wire type is peeked so its raw
                            // value can be read and stored unchanged with that tag.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public UserInfo redact(UserInfo value) {
            // Redaction only strips unknown fields; uuid, nickname and avatar are kept.
            UserInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by decode and newBuilder. Fields are public and may be set directly
     * or through the chaining setters, and any left null become absent fields in the built
     * message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserInfo, UserInfo.Builder> {
        public Long uuid;
        public String nickname;
        public Long avatar;

        public Builder() {
        }

        /**
         * 用户id
         */
        public UserInfo.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 昵称
         */
        public UserInfo.Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        /**
         * 头像 id
         */
        public UserInfo.Builder setAvatar(Long avatar) {
            this.avatar = avatar;
            return this;
        }

        public UserInfo build() {
            return new UserInfo(this.uuid, this.nickname, this.avatar, super.buildUnknownFields());
        }
    }
}
