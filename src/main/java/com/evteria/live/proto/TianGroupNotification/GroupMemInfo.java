/*
 * Pairs a member's numeric uuid with a GroupRole in a Wire protobuf message, using the same build,
 * encode and decode paths as the other messages in this package. uuid is declared required on tag
 * 1, and role is optional on tag 2. A role number that GroupRole's adapter does not recognise is
 * kept as an unknown varint field rather than failing the decode, so it survives a re-encode.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GroupMemInfo extends Message<GroupMemInfo, GroupMemInfo.Builder> {

    /**
     * This is the one adapter behind toByteArray, parseFrom and the Message base class.
     */
    public static final ProtoAdapter<GroupMemInfo> ADAPTER = new ProtoAdapter_GROUPMEMINFO();
    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final GroupRole DEFAULT_ROLE = GroupRole.NONE;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;

    @WireField(
            adapter = "com.evteria.live.proto.TianGroupNotification.GroupRole#ADAPTER",
            tag = 2
    )
    public final GroupRole role;

    /**
     * A null uuid is not rejected here, but encoding assumes it is present.
     */
    public GroupMemInfo(Long uuid, GroupRole role) {
        this(uuid, role, ByteString.EMPTY);
    }

    public GroupMemInfo(Long uuid, GroupRole role, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.role = role;
    }

    @Override
    public Builder newBuilder() {
        // Copies uuid, role and the unknown bytes into a fresh Builder, so edits there produce a
        // new message instead of changing this one.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.role = role;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemInfo)) return false;
        GroupMemInfo o = (GroupMemInfo) other;
        // uuid is compared null-safely, since an instance may be built with a null uuid.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(role, o.role);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // As in equals, uuid and role are both null-guarded.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (role != null ? role.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unlike role, uuid is appended without a null check, so an absent uuid prints as
        // "uuid=null". For uuid 7 and no role the result is "GroupMemInfo{uuid=7}".
        builder.append(", uuid=").append(uuid);
        if (role != null) builder.append(", role=").append(role);
        return builder.replace(0, 2, "GroupMemInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupMemInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        // Returns 0 when uuid is absent. hasUuid is what separates that case from an explicit 0.
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public GroupRole getRole() {
        return role == null ? new GroupRole.Builder().build() : role;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasRole() {
        return role != null;
    }

    /**
     * The fields are public and the setters chain. build forwards whatever uuid holds, null
     * included, together with the collected unknown fields.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMemInfo, Builder> {
        public Long uuid;

        public GroupRole role;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setRole(GroupRole role) {
            this.role = role;
            return this;
        }

        @Override
        public GroupMemInfo build() {
            return new GroupMemInfo(uuid, role, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GROUPMEMINFO extends ProtoAdapter<GroupMemInfo> {
        ProtoAdapter_GROUPMEMINFO() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupMemInfo.class);
        }

        @Override
        public int encodedSize(GroupMemInfo value) {
            // This mirrors encode tag for tag so that the length prefix written for a nested
            // GroupMemInfo matches the bytes that follow. A null role adds nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + GroupRole.ADAPTER.encodedSizeWithTag(2, value.role)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupMemInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            GroupRole.ADAPTER.encodeWithTag(writer, 2, value.role);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupMemInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // EnumConstantNotFoundException carries the raw number read from the wire.
                        // If that number has no GroupRole constant, role stays null and hasRole
                        // returns false. The number is stored under tag 2 as a VARINT unknown
                        // field, and encode writes it back after uuid.
                        try {
                            builder.setRole(GroupRole.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    // Any other tag is decoded with the raw adapter for its wire type and kept, in
                    // arrival order, among the unknown fields.
                    default: {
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
        public GroupMemInfo redact(GroupMemInfo value) {
            // Only the unknown fields are cleared. uuid and role are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
