/*
 * Pairs an unsigned 64-bit uuid at tag 1 with a GroupMemType admin role at tag 2 in an immutable
 * Wire message. Both fields carry REQUIRED labels, yet build() does not check them, and the get
 * methods supply DEFAULT_UUID or a builder-made GroupMemType when a field is null. The adapter
 * encodes the two fields in tag order, followed by the unknown bytes. Its decode keeps an
 * unrecognised admin_type number as an unknown field instead of failing.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class GroupAdminInfo extends Message<GroupAdminInfo, GroupAdminInfo.Builder> {
    public static final ProtoAdapter<GroupAdminInfo> ADAPTER = new ProtoAdapter_GroupAdminInfo();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    /**
     * getAdminType does not return this constant; it builds its fallback from GroupMemType.Builder
     * instead.
     */
    public static final GroupMemType DEFAULT_ADMIN_TYPE = GroupMemType.OWNER;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            adapter = "com.evteria.live.proto.VFansComm.GroupMemType#ADAPTER",
            tag = 2,
            label = WireField.Label.REQUIRED
    )
    public final GroupMemType admin_type;

    public GroupAdminInfo(Long uuid, GroupMemType admin_type) {
        this(uuid, admin_type, ByteString.EMPTY);
    }

    public GroupAdminInfo(Long uuid, GroupMemType admin_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.admin_type = admin_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.admin_type = admin_type;
        // Carrying unknownFields over lets a rebuilt message keep tags this class does not model,
        // including an unrecognised admin_type number.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupAdminInfo)) return false;
        GroupAdminInfo o = (GroupAdminInfo) other;
        // Compares uuid and admin_type so that either may be null, which build() allows.
        return unknownFields().equals(o.unknownFields())
                && (uuid == null ? o.uuid == null : uuid.equals(o.uuid))
                && (admin_type == null ? o.admin_type == null : admin_type.equals(o.admin_type));
    }

    @Override
    public int hashCode() {
        // 0 doubles as the not-yet-computed marker for the cached value inherited from Message.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Like equals, this accepts a null field, which hashes as 0.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (admin_type != null ? admin_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", admin_type=").append(admin_type);
        // Both fields print even when null, so the buffer always starts with ", " for replace to
        // swap; uuid=9 with no role gives "GroupAdminInfo{uuid=9, admin_type=null}".
        return builder.replace(0, 2, "GroupAdminInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupAdminInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        if(uuid == null) {
            // An unset uuid reads as 0, the same here as an explicit 0, and hasUuid separates the
            // two.
            return DEFAULT_UUID;
        }

        return uuid;
    }

    public GroupMemType getAdminType() {
        if(admin_type == null) {
            // When admin_type is null, the fallback comes from GroupMemType.Builder on every call.
            return new GroupMemType.Builder().build();
        }

        return admin_type;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasAdminType() {
        return admin_type != null;
    }

    public static final class Builder extends Message.Builder<GroupAdminInfo, Builder> {
        public Long uuid;

        public GroupMemType admin_type;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAdminType(GroupMemType admin_type) {
            this.admin_type = admin_type;
            return this;
        }

        @Override
        public GroupAdminInfo build() {
            // Accepts null for either field, so hasUuid and hasAdminType can both be false on a
            // built instance.
            return new GroupAdminInfo(uuid, admin_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupAdminInfo extends ProtoAdapter<GroupAdminInfo> {
        public ProtoAdapter_GroupAdminInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupAdminInfo.class);
        }

        @Override
        public int encodedSize(GroupAdminInfo value) {
            // A null field adds no bytes; uuid=300 takes a one-byte key plus a two-byte varint, 3
            // bytes in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + GroupMemType.ADAPTER.encodedSizeWithTag(2, value.admin_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupAdminInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            GroupMemType.ADAPTER.encodeWithTag(writer, 2, value.admin_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupAdminInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // The try wraps each field, so one bad enum value does not stop the rest of the
                // message from decoding.
                try {
                    switch (tag) {
                        case 1:
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setAdminType(GroupMemType.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Other tags are read raw according to their wire encoding and kept as
                            // unknown fields.
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // This is caught when GroupMemType.ADAPTER meets a number with no constant.
                    // The raw number is stored as a varint under its tag, so admin_type stays null
                    // but the value survives re-encoding.
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
            }
            reader.endMessage(token);
            // No required check runs, so bytes with neither tag still decode, to an instance with
            // both fields null.
            return builder.build();
        }

        @Override
        public GroupAdminInfo redact(GroupAdminInfo value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so this only drops unknown fields, which also
            // discards a kept unrecognised admin_type number.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
