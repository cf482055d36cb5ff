/*
 * Holds an immutable protobuf message with three optional fields, uint64 zuid under tag 1, uint64
 * avatar under tag 2 and string nickname under tag 3, and converts it to and from bytes through
 * the Wire runtime. Values enter through the constructors or the Builder, and newBuilder followed
 * by build reproduces a message together with its unknown fields. The private adapter writes the
 * three tags in order and then the unknown bytes; its decode fills a Builder one tag at a time.
 * Getters give 0 or an empty string for an absent field, and the has methods report whether the
 * field was present.
 */
package mlive.user;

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
 * A user card as the recommend-anchor reply carries it: uid, avatar version and nickname.
 */
public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
    public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_AVATAR = 0L;

    public static final String DEFAULT_NICKNAME = "";

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 64-bit on the wire but a signed Long here, so values above Long.MAX_VALUE come back
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long avatar;

    /**
     * null means absent; an empty string set on purpose is still written, as a tag with length 0,
     * and reads back with hasNickname true.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    public UserInfo(Long zuid, Long avatar, String nickname) {
        this(zuid, avatar, nickname, ByteString.EMPTY);
    }

    /**
     * Unknown fields go to Message, which returns them from unknownFields() for equals, hashCode
     * and re-encoding.
     */
    public UserInfo(Long zuid, Long avatar, String nickname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.avatar = avatar;
        this.nickname = nickname;
    }

    /**
     * The copy includes the unknown fields, so an unchanged builder builds a message equal to this
     * one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The unknown bytes are compared first, so messages with identical known fields but different
     * extra tags are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserInfo)) return false;
        UserInfo o = (UserInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname);
    }

    /**
     * Each step multiplies the running value by 37 before adding the next field's hash, so the
     * order zuid, avatar, nickname matters and swapping the zuid and avatar values changes the
     * result in general.
     */
    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    /**
     * Absent fields are left out and the first ", " is replaced: zuid 3 and nickname a give
     * UserInfo{zuid=3, nickname=a}; the nickname is printed without quotes.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        return builder.replace(0, 2, "UserInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return UserInfo.ADAPTER.encode(this);
    }

    public static final UserInfo parseFrom(byte[] data) throws IOException {
        return UserInfo.ADAPTER.decode(data);
    }

    public Long getZuid() {
        if (this.zuid == null) {
            return DEFAULT_ZUID;
        }
        return this.zuid;
    }

    public Long getAvatar() {
        if (this.avatar == null) {
            return DEFAULT_AVATAR;
        }
        return this.avatar;
    }

    /**
     * An absent nickname yields "", the same as one that was sent empty; hasNickname separates the
     * two.
     */
    public String getNickname() {
        if (this.nickname == null) {
            return DEFAULT_NICKNAME;
        }
        return this.nickname;
    }

    public boolean hasZuid() {
        return this.zuid != null;
    }

    public boolean hasAvatar() {
        return this.avatar != null;
    }

    public boolean hasNickname() {
        return this.nickname != null;
    }

    /**
     * The fields are public and newBuilder writes them directly; the setters only return this for
     * chaining, and build accepts any mix of nulls.
     */
    public static final class Builder extends Message.Builder<UserInfo, Builder> {
        public Long zuid;

        public Long avatar;

        public String nickname;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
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

        @Override
        public UserInfo build() {
            // buildUnknownFields returns the tags that decode added or newBuilder copied in.
            return new UserInfo(zuid, avatar, nickname, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
        ProtoAdapter_UserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
        }

        @Override
        public int encodedSize(UserInfo value) {
            // The STRING size counts the nickname's UTF-8 bytes plus its tag and length prefix,
            // not its char count, so non-ASCII names take more than one byte per character.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.avatar)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.avatar);
            // Tags go out in ascending order and the unknown bytes after them, as encodedSize
            // counts them.
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must pair on the same token; nextTag returns -1 once
            // this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // Reads a length-prefixed block and decodes it as UTF-8; a repeated tag 3
                        // overwrites the earlier nickname.
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UserInfo redact(UserInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
