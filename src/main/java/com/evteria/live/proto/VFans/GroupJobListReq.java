/*
 * Carries two unsigned 64-bit ids, zuid and uuid, as an immutable Wire protobuf message. Instances
 * come from the constructors or from Builder.build, and newBuilder copies one back into a Builder
 * for editing. The nested adapter turns a message into bytes (tag 1, then tag 2, then any unknown
 * fields) and back, filling a Builder tag by tag on decode. toByteArray and parseFrom are thin
 * entry points onto that adapter. Fields absent on the wire stay null: the get methods map null to
 * 0, and the has methods report whether a value is present.
 */
package com.evteria.live.proto.VFans;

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
 * Asks for the task list of a fan group for one member.
 */
public final class GroupJobListReq extends Message<GroupJobListReq, GroupJobListReq.Builder> {
    /**
     * One codec instance shared by every message of this type; it is handed to the Message
     * superclass, and encoding, decoding and redaction all go through it.
     */
    public static final ProtoAdapter<GroupJobListReq> ADAPTER = new ProtoAdapter_GroupJobListReq();

    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Marked required, yet neither the constructors nor build check it, so zuid can be null; the
     * adapter then writes nothing for tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public GroupJobListReq(Long zuid, Long uuid) {
        this(zuid, uuid, ByteString.EMPTY);
    }

    public GroupJobListReq(Long zuid, Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.uuid = uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.uuid = uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupJobListReq)) return false;
        GroupJobListReq o = (GroupJobListReq) other;
        // Each field is compared null-safely through Internal.equals, and unknown fields take part
        // too, so equal ids with different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(uuid, o.uuid);
    }

    @Override
    public int hashCode() {
        // hashCode is the Message superclass's cache field, where 0 means not yet computed, so a
        // hash that truly comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", uuid=").append(uuid);
        // Replaces the leading ", " of the first entry with the class prefix; zuid=5 and uuid=7
        // give GroupJobListReq{zuid=5, uuid=7}.
        return builder.replace(0, 2, "GroupJobListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupJobListReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getZuid() {
        // Null means tag 1 was absent; the default 0 spares callers a null check, and hasZuid
        // tells an absent value apart from an explicit 0.
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public static final class Builder extends Message.Builder<GroupJobListReq, Builder> {
        public Long zuid;

        public Long uuid;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GroupJobListReq build() {
            return new GroupJobListReq(zuid, uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupJobListReq extends ProtoAdapter<GroupJobListReq> {
        ProtoAdapter_GroupJobListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupJobListReq.class);
        }

        @Override
        public int encodedSize(GroupJobListReq value) {
            // Must match what encode writes, since the output is sized from it. zuid=5 and
            // uuid=300 take 2 and 3 bytes (one key byte plus a one- or two-byte varint), 5 bytes
            // in all with no unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupJobListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupJobListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag that appears twice
            // overwrites the earlier value through the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Tags other than 1 and 2 are read by their wire type and kept as unknown
                    // fields, so re-encoding passes them through unchanged.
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
        public GroupJobListReq redact(GroupJobListReq value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so redaction only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
