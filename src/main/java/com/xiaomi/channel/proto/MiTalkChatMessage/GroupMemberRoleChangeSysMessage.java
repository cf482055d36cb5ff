/*
 * Describes a change of member roles in a group: who performed it (handler), the members whose
 * role changed (admins), and an operation type number. Instances are immutable, with admins held
 * as an unmodifiable copy, and edits go through newBuilder and build. The nested adapter encodes
 * and decodes the protobuf form and delegates each member entry to the MemberInfo adapter. The get
 * methods replace absent values with a fresh MemberInfo, an empty list or DEFAULT_TYPE.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * 【成员角色改变系统消息】
 * <p>
 * 简要描述：成员角色改变系统消息
 */
public final class GroupMemberRoleChangeSysMessage extends Message<GroupMemberRoleChangeSysMessage, GroupMemberRoleChangeSysMessage.Builder> {
    public static final ProtoAdapter<GroupMemberRoleChangeSysMessage> ADAPTER = new ProtoAdapter_GroupMemberRoleChangeSysMessage();
    /**
     * Returned by getType when type is null.
     */
    public static final Integer DEFAULT_TYPE = 1;
    private static final long serialVersionUID = 0L;

    /**
     * 事件操作人
     */
    @WireField(
            tag = 1,
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo#ADAPTER"
    )
    public final MemberInfo handler;

    /**
     * 角色变更的群成员列表
     */
    @WireField(
            tag = 2,
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MemberInfo> admins;

    /**
     * 操作类型
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    public GroupMemberRoleChangeSysMessage(MemberInfo handler, List<MemberInfo> admins, Integer type) {
        this(handler, admins, type, ByteString.EMPTY);
    }

    /**
     * admins is copied into an unmodifiable list here, so later changes to the builder's or
     * caller's list do not affect this message.
     */
    public GroupMemberRoleChangeSysMessage(MemberInfo handler, List<MemberInfo> admins, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.handler = handler;
        this.admins = Internal.immutableCopyOf("admins", admins);
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.handler = handler;
        // A fresh mutable copy, so adding to the builder's list cannot alter this immutable
        // message.
        builder.admins = Internal.copyOf("admins", admins);
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberRoleChangeSysMessage)) return false;
        GroupMemberRoleChangeSysMessage o = (GroupMemberRoleChangeSysMessage) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(handler, o.handler)
                && admins.equals(o.admins)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (handler != null ? handler.hashCode() : 0);
            // The list hash depends on element order, so the same members in a different order
            // give a different hash and fail equals.
            result = result * 37 + admins.hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (handler != null) builder.append(", handler=").append(handler);
        // An empty admins list is left out of the text, just as null scalars are; with nothing
        // present, the result is GroupMemberRoleChangeSysMessage{}.
        if (!admins.isEmpty()) builder.append(", admins=").append(admins);
        if (type != null) builder.append(", type=").append(type);
        return builder.replace(0, 2, "GroupMemberRoleChangeSysMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupMemberRoleChangeSysMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public MemberInfo getHandler() {
        if (handler == null) {
            // Builds a new MemberInfo with no fields set on every call, so callers never receive
            // null.
            return new MemberInfo.Builder().build();
        }
        return handler;
    }

    public List<MemberInfo> getAdminsList() {
        if (admins == null) {
            return new ArrayList<>();
        }
        // This is the unmodifiable list stored by the constructor, so callers cannot add to it; to
        // change members, go through newBuilder.
        return admins;
    }

    public Integer getType() {
        if (type == null) {
            return DEFAULT_TYPE;
        }
        return type;
    }

    public boolean hasHandler() {
        return handler != null;
    }

    public boolean hasAdminsList() {
        return admins != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public static final class Builder extends Message.Builder<GroupMemberRoleChangeSysMessage, Builder> {
        public MemberInfo handler;

        public List<MemberInfo> admins;

        public Integer type;

        public Builder() {
            // Starts with a mutable empty list so that decode can append entries one at a time
            // through builder.admins.add.
            admins = Internal.newMutableList();
        }

        /**
         * 事件操作人
         */
        public Builder setHandler(MemberInfo handler) {
            this.handler = handler;
            return this;
        }

        /**
         * 角色变更的群成员列表
         */
        public Builder addAllAdmins(List<MemberInfo> admins) {
            // Rejects a list with null elements, then replaces the current list with the given one
            // instead of appending to it. The builder holds the caller's list object until build
            // copies it.
            Internal.checkElementsNotNull(admins);
            this.admins = admins;
            return this;
        }

        /**
         * 操作类型
         */
        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public GroupMemberRoleChangeSysMessage build() {
            // The constructor copies admins, so reusing this builder after build leaves the built
            // message unchanged.
            return new GroupMemberRoleChangeSysMessage(handler, admins, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupMemberRoleChangeSysMessage extends ProtoAdapter<GroupMemberRoleChangeSysMessage> {
        public ProtoAdapter_GroupMemberRoleChangeSysMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupMemberRoleChangeSysMessage.class);
        }

        @Override
        public int encodedSize(GroupMemberRoleChangeSysMessage value) {
            // The repeated adapter sizes each element with its own tag-2 prefix, and an empty list
            // adds 0.
            return MemberInfo.ADAPTER.encodedSizeWithTag(1, value.handler)
                    + MemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.admins)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupMemberRoleChangeSysMessage value) throws IOException {
            MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.handler);
            // Each admin is written as its own tag-2 entry, in list order.
            MemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.admins);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupMemberRoleChangeSysMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setHandler(MemberInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        // Each tag-2 entry appends one member, so entries accumulate in wire
                        // order; tags 1 and 3 instead overwrite, and the last occurrence wins.
                        builder.admins.add(MemberInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept, so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GroupMemberRoleChangeSysMessage redact(GroupMemberRoleChangeSysMessage value) {
            Builder builder = value.newBuilder();
            // The handler and every admin entry go through the MemberInfo adapter's redact, so
            // that type's redaction also applies to nested members. The newBuilder copy gives
            // redactElements a list separate from the original message's unmodifiable one.
            if (builder.handler != null) builder.handler = MemberInfo.ADAPTER.redact(builder.handler);
            Internal.redactElements(builder.admins, MemberInfo.ADAPTER);
            // Unknown fields are dropped from the redacted copy, while type is kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
