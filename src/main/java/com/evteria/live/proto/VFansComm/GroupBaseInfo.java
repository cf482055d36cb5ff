/*
 * An immutable Wire protobuf message with three optional string fields: group_name (tag 1),
 * group_intro (tag 2) and group_avatar (tag 3). Instances are made through the constructors or the
 * mutable Builder. The nested adapter writes the set fields in tag order and then appends any
 * unknown-field bytes. Decoding reads tags into a Builder and keeps unrecognised ones, so
 * re-encoding preserves them. Getters turn a null field into "", and the has methods report
 * whether a field is non-null.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GroupBaseInfo extends Message<GroupBaseInfo, GroupBaseInfo.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Passed to the superclass by every constructor, so toByteArray, parseFrom and nested encoding
     * all go through this one adapter.
     */
    public static final ProtoAdapter<GroupBaseInfo> ADAPTER = new GroupBaseInfoAdapter();
    public static final String DEFAULT_GROUP_AVATAR = "";
    public static final String DEFAULT_GROUP_INTRO = "";
    public static final String DEFAULT_GROUP_NAME = "";
    /**
     * The declaration order here does not affect the wire. The adapter writes fields by tag
     * number, and null means the field is absent.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String group_avatar;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String group_intro;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String group_name;

    /**
     * Every field starts null and none is required, so build never fails because a value is
     * missing.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupBaseInfo, Builder> {
        public String group_avatar;
        public String group_intro;
        public String group_name;

        public Builder setGroupName(String groupName) {
            this.group_name = groupName;
            return this;
        }

        public Builder setGroupIntro(String groupIntro) {
            this.group_intro = groupIntro;
            return this;
        }

        public Builder setGroupAvatar(String groupAvatar) {
            this.group_avatar = groupAvatar;
            return this;
        }

        public GroupBaseInfo build() {
            // Hands over the unknown fields gathered by addUnknownField during decode or by
            // addUnknownFields in newBuilder.
            return new GroupBaseInfo(this.group_name, this.group_intro, this.group_avatar, super.buildUnknownFields());
        }
    }

    private static final class GroupBaseInfoAdapter extends ProtoAdapter<GroupBaseInfo> {
        public GroupBaseInfoAdapter() {
            // LENGTH_DELIMITED makes this message a length-prefixed field when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GroupBaseInfo.class);
        }

        public int encodedSize(GroupBaseInfo value) {
            // This must agree byte for byte with encode. A null field adds 0, so name "ab" with
            // the other fields null and no unknown fields sizes to 1 tag byte + 1 length byte + 2
            // = 4.
            return ((ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_name) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_intro)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_avatar)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GroupBaseInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_intro);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_avatar);
            // Unknown fields go after the known ones as raw bytes, so fields this class does not
            // define survive a decode/encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public GroupBaseInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage, which closes this
            // message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once this message's bytes are used up.
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each setter call overwrites the last,
                        // so the final value wins.
                        builder.setGroupName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setGroupIntro(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setGroupAvatar(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // not dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * All three strings are kept, and only the unknown fields are removed.
         */
        public GroupBaseInfo redact(GroupBaseInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public GroupBaseInfo(String groupName, String groupIntro, String groupAvatar) {
        this(groupName, groupIntro, groupAvatar, ByteString.EMPTY);
    }

    public GroupBaseInfo(String groupName, String groupIntro, String groupAvatar, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_name = groupName;
        this.group_intro = groupIntro;
        this.group_avatar = groupAvatar;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_name = this.group_name;
        builder.group_intro = this.group_intro;
        builder.group_avatar = this.group_avatar;
        // Copying the unknown fields makes newBuilder().build() equal to the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GroupBaseInfo)) {
            return false;
        }
        GroupBaseInfo o = (GroupBaseInfo) other;
        // Null and "" count as different here, even though the getters return "" for both.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.group_name, o.group_name) || !Internal.equals(this.group_intro, o.group_intro) || !Internal.equals(this.group_avatar, o.group_avatar)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // A result of 0 means the hash is not cached yet. A message whose real hash is 0 is
        // therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (((((unknownFields().hashCode() * 37) + (this.group_name != null ? this.group_name.hashCode() : 0)) * 37) + (this.group_intro != null ? this.group_intro.hashCode() : 0)) * 37) + (this.group_avatar != null ? this.group_avatar.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.group_name != null) {
            builder.append(", group_name=").append(this.group_name);
        }
        if (this.group_intro != null) {
            builder.append(", group_intro=").append(this.group_intro);
        }
        if (this.group_avatar != null) {
            builder.append(", group_avatar=").append(this.group_avatar);
        }
        // Each appended part begins with ", ", and replace swaps the first one for the prefix. A
        // name of "x" gives GroupBaseInfo{group_name=x}, and all fields null gives
        // GroupBaseInfo{}.
        return builder.replace(0, 2, "GroupBaseInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupBaseInfo parseFrom(byte[] data) throws IOException {
        // Malformed bytes raise IOException instead of returning a partial message.
        return ADAPTER.decode(data);
    }

    public String getGroupName() {
        // An absent field reads the same as an empty one. Use hasGroupName to tell them apart.
        return this.group_name == null ? "" : this.group_name;
    }

    public String getGroupIntro() {
        return this.group_intro == null ? "" : this.group_intro;
    }

    public String getGroupAvatar() {
        return this.group_avatar == null ? "" : this.group_avatar;
    }

    public boolean hasGroupName() {
        // Presence means non-null only, so a name set or decoded as "" still counts as present.
        return this.group_name != null;
    }

    public boolean hasGroupIntro() {
        return this.group_intro != null;
    }

    public boolean hasGroupAvatar() {
        return this.group_avatar != null;
    }
}
