/*
 * Carries a group card message: a group ID and three optional text fields (name, icon,
 * organization name), each of which may be null to mean absent. Instances are immutable, and
 * changes go through newBuilder, the setters and build, which also carry any unknown fields seen
 * while parsing. The nested adapter converts instances to protobuf bytes and back, and toByteArray
 * and parseFrom are shortcuts to it. The get methods substitute the DEFAULT_ constants for absent
 * fields, while the has methods tell an absent field from one that is set.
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

/**
 * 【名片消息】
 * <p>
 * 简要描述：名片消息
 */
public final class GroupCard extends Message<GroupCard, GroupCard.Builder> {
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_ORG_NAME = "";
    /**
     * Shared codec for this type: every constructor passes it to the superclass, and toByteArray
     * and parseFrom call it directly.
     */
    public static final ProtoAdapter<GroupCard> ADAPTER = new ProtoAdapter_GroupCard();
    private static final long serialVersionUID = 0L;
    /**
     * 群ID
     */
    public static final Long DEFAULT_GROUP_ID = 0L;

    /**
     * 群ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long group_id;

    /**
     * 群名称
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * 群头像
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String icon;

    /**
     * 群组织名称
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String org_name;

    /**
     * Convenience form for messages built in code, which carry no unknown fields.
     */
    public GroupCard(Long group_id, String name, String icon, String org_name) {
        this(group_id, name, icon, org_name, ByteString.EMPTY);
    }

    /**
     * unknownFields holds tagged fields this class has no member for; they are kept from decoding
     * so that re-encoding does not drop them.
     */
    public GroupCard(Long group_id, String name, String icon, String org_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = group_id;
        this.name = name;
        this.icon = icon;
        this.org_name = org_name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_id = group_id;
        builder.name = name;
        builder.icon = icon;
        builder.org_name = org_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupCard)) return false;
        GroupCard o = (GroupCard) other;
        // Unknown fields take part in equality, so two cards with the same four values but
        // different unrecognized bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(name, o.name)
                && Internal.equals(icon, o.icon)
                && Internal.equals(org_name, o.org_name);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // result that happens to be 0 is just recomputed on each call, which gives the same value
        // because the fields never change.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (org_name != null ? org_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps
        // the first separator for the class prefix. For example, group_id=7 and name="a" give ",
        // group_id=7, name=a", which becomes GroupCard{group_id=7, name=a}. With every field null,
        // replace on the empty builder yields GroupCard{}.
        StringBuilder builder = new StringBuilder();
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (name != null) builder.append(", name=").append(name);
        if (icon != null) builder.append(", icon=").append(icon);
        if (org_name != null) builder.append(", org_name=").append(org_name);
        return builder.replace(0, 2, "GroupCard{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decoding goes through the adapter's decode below, so tags it does not recognize end up in
     * unknownFields rather than being lost.
     */
    public static final GroupCard parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters never return null: an absent field comes back as its DEFAULT_ constant, so use
     * the has methods to tell an absent field from one explicitly set to that value.
     */
    public Long getGroupId() {
        if (group_id == null) {
            return DEFAULT_GROUP_ID;
        }
        return group_id;
    }

    public String getName() {
        if (name == null) {
            return DEFAULT_NAME;
        }
        return name;
    }

    public String getIcon() {
        if (icon == null) {
            return DEFAULT_ICON;
        }
        return icon;
    }

    public String getOrgName() {
        if (org_name == null) {
            return DEFAULT_ORG_NAME;
        }
        return org_name;
    }

    public boolean hasGroupId() {
        return group_id != null;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasIcon() {
        return icon != null;
    }

    public boolean hasOrgName() {
        return org_name != null;
    }

    /**
     * Mutable staging area with public fields. Nothing is checked until build, and any field may
     * stay null.
     */
    public static final class Builder extends Message.Builder<GroupCard, Builder> {
        public Long group_id;

        public String name;

        public String icon;

        public String org_name;

        public Builder() {
        }

        /**
         * 群ID
         */
        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * 群名称
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * 群头像
         */
        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * 群组织名称
         */
        public Builder setOrgName(String org_name) {
            this.org_name = org_name;
            return this;
        }

        @Override
        public GroupCard build() {
            // buildUnknownFields collects fields added through addUnknownField during decoding, or
            // copied in by newBuilder.
            return new GroupCard(group_id, name, icon, org_name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupCard extends ProtoAdapter<GroupCard> {
        public ProtoAdapter_GroupCard() {
            // LENGTH_DELIMITED because a message of this type nested in another is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GroupCard.class);
        }

        @Override
        public int encodedSize(GroupCard value) {
            // This must agree byte for byte with encode, since the size is used as the length
            // prefix when the message is nested. A null field adds 0, because encodedSizeWithTag
            // counts nothing for null.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.group_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.org_name)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupCard value) throws IOException {
            // Fields are written in tag order, and a null field writes no tag at all. Unknown
            // fields are appended raw at the end, so a decode-then-encode round trip keeps them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.group_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.org_name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupCard decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A tag that repeats overwrites
            // the earlier value through its setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setOrgName(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept rather than skipped, so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the frame opened by beginMessage; the token pairs the two calls, so they must
            // stay balanced.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GroupCard redact(GroupCard value) {
            // Only unknown fields are dropped; the four declared fields are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
