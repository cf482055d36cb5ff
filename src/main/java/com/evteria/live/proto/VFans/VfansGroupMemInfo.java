/*
 * Immutable wire message for one group member, paired with its Builder and ProtoAdapter: a
 * required unsigned 64-bit uuid (tag 1), an optional memType (tag 2) and an optional nickname (tag
 * 3). Instances come either from the Builder or from ADAPTER.decode, which fills a fresh Builder
 * tag by tag and then calls build(); toByteArray and parseFrom just delegate to ADAPTER. Bytes
 * under tags the adapter doesn't recognise are kept in unknownFields, and encode writes them back
 * after the known fields. Absent fields stay null in the message: the get methods substitute
 * defaults, and the has methods report whether a field was set.
 */
package com.evteria.live.proto.VFans;

import com.evteria.live.proto.VFansComm.GroupMemType;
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
 * The changed member carried by a member-update notification.
 */
public final class VfansGroupMemInfo extends Message<VfansGroupMemInfo, VfansGroupMemInfo.Builder> {
    public static final ProtoAdapter<VfansGroupMemInfo> ADAPTER = new ProtoAdapter_VfansGroupMemInfo();

    /**
     * Only getUuid returns this; the uuid field itself stays null when absent.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_NICKNAME = "";

    private static final long serialVersionUID = 0L;

    /**
     * REQUIRED marks the field in the schema, while equals and hashCode below dereference it
     * without a null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.VFansComm.GroupMemType#ADAPTER"
    )
    public final GroupMemType memType;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    public VfansGroupMemInfo(Long uuid, GroupMemType memType, String nickname) {
        this(uuid, memType, nickname, ByteString.EMPTY);
    }

    public VfansGroupMemInfo(Long uuid, GroupMemType memType, String nickname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.memType = memType;
        this.nickname = nickname;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.memType = memType;
        builder.nickname = nickname;
        // Copies the retained unknown bytes so a message rebuilt from this builder re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VfansGroupMemInfo)) return false;
        VfansGroupMemInfo o = (VfansGroupMemInfo) other;
        // uuid is compared with equals directly, whereas memType and nickname go through
        // Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(memType, o.memType)
                && Internal.equals(nickname, o.nickname);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
        // message whose hash works out to 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (memType != null ? memType.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and replace(0, 2, ...) swaps the first separator for the
        // class prefix; for example, uuid=5 and nickname "a" give VfansGroupMemInfo{uuid=5,
        // nickname=a}.
        builder.append(", uuid=").append(uuid);
        if (memType != null) builder.append(", memType=").append(memType);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        return builder.replace(0, 2, "VfansGroupMemInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final VfansGroupMemInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public GroupMemType getMemType() {
        // When memType is absent, this builds a new default GroupMemType on every call, so
        // repeated calls don't return the same instance.
        return memType == null ? new GroupMemType.Builder().build() : memType;
    }

    public String getNickname() {
        return nickname == null ? DEFAULT_NICKNAME : nickname;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasMemType() {
        return memType != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public static final class Builder extends Message.Builder<VfansGroupMemInfo, Builder> {
        public Long uuid;

        public GroupMemType memType;

        public String nickname;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setMemType(GroupMemType memType) {
            this.memType = memType;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        @Override
        public VfansGroupMemInfo build() {
            // Fields are passed as they stand, nulls included; buildUnknownFields collects
            // whatever addUnknownField calls gathered during decoding.
            return new VfansGroupMemInfo(uuid, memType, nickname, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VfansGroupMemInfo extends ProtoAdapter<VfansGroupMemInfo> {
        ProtoAdapter_VfansGroupMemInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, VfansGroupMemInfo.class);
        }

        @Override
        public int encodedSize(VfansGroupMemInfo value) {
            // Must agree byte for byte with encode, because an enclosing message writes this size
            // as the length prefix; null fields add 0, just as encodeWithTag writes nothing for
            // them.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + GroupMemType.ADAPTER.encodedSizeWithTag(2, value.memType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VfansGroupMemInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            GroupMemType.ADAPTER.encodeWithTag(writer, 2, value.memType);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            // Unknown fields always follow the known ones, so a decode-then-encode round trip may
            // order tags differently from the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VfansGroupMemInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice keeps the
            // later value because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.setMemType(GroupMemType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // verbatim in unknownFields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; the token ties the two calls together when
            // messages are nested.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VfansGroupMemInfo redact(VfansGroupMemInfo value) {
            // No field is marked redacted, so only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
