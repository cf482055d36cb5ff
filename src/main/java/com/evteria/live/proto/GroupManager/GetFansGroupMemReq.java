/*
 * Holds a request with a required unsigned 64-bit fgId, an optional uuid and a repeated list of
 * unsigned 64-bit members, and converts it to and from the protobuf wire format through the Wire
 * library. The Builder collects values, and build() refuses to produce a message without fgId. The
 * private adapter's decode fills a Builder and ends in that same check. toByteArray() encodes
 * through the adapter, writing tags 1, 2 and 3 and then any preserved unknown fields.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetFansGroupMemReq extends Message<GetFansGroupMemReq, GetFansGroupMemReq.Builder> {
    public static final ProtoAdapter<GetFansGroupMemReq> ADAPTER = new ProtoAdapter_GetFansGroupMemReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    /**
     * Optional and nullable. equals, hashCode and toString each guard against a null value here,
     * unlike fgId.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> members;

    public GetFansGroupMemReq(Long fgId, Long uuid, List<Long> members) {
        this(fgId, uuid, members, ByteString.EMPTY);
    }

    public GetFansGroupMemReq(Long fgId, Long uuid, List<Long> members, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fgId = fgId;
        this.uuid = uuid;
        // Stores an immutable copy, so the caller's list or the builder's list cannot change this
        // message later.
        this.members = Internal.immutableCopyOf("members", members);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fgId = fgId;
        builder.uuid = uuid;
        // The builder gets its own mutable copy, because the message's list is immutable and
        // decode adds to the builder's list one element at a time.
        builder.members = Internal.copyOf("members", members);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFansGroupMemReq)) return false;
        GetFansGroupMemReq o = (GetFansGroupMemReq) other;
        // fgId is non-null in any message from build() or decode, so it is compared directly. uuid
        // goes through the null-safe Internal.equals, and unknown fields count toward equality
        // too.
        return unknownFields().equals(o.unknownFields())
                && fgId.equals(o.fgId)
                && Internal.equals(uuid, o.uuid)
                && members.equals(o.members);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not computed yet. A null uuid
        // contributes 0 at its step.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + fgId.hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + members.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", fgId=").append(fgId);
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (!members.isEmpty()) builder.append(", members=").append(members);
        // For fgId=9, a null uuid and members=[3, 4], this gives GetFansGroupMemReq{fgId=9,
        // members=[3, 4]}. fgId is always appended, so the two characters replaced are always its
        // leading ", ".
        return builder.replace(0, 2, "GetFansGroupMemReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetFansGroupMemReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetFansGroupMemReq, Builder> {
        public Long fgId;

        public Long uuid;

        public List<Long> members;

        public Builder() {
            members = Internal.newMutableList();
        }

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Replaces the list with the caller's list object instead of appending. Null elements are
         * rejected now, and the list is copied only when build() runs.
         */
        public Builder addAllMembers(List<Long> members) {
            Internal.checkElementsNotNull(members);
            this.members = members;
            return this;
        }

        @Override
        public GetFansGroupMemReq build() {
            // Enforces the required label on tag 1. Decoding input that lacks tag 1 also ends here
            // and fails.
            if (fgId == null) {
                throw Internal.missingRequiredFields(fgId, "fgId");
            }
            return new GetFansGroupMemReq(fgId, uuid, members, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFansGroupMemReq extends ProtoAdapter<GetFansGroupMemReq> {
        public ProtoAdapter_GetFansGroupMemReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFansGroupMemReq.class);
        }

        @Override
        public int encodedSize(GetFansGroupMemReq value) {
            // Must match encode field for field, with the preserved unknown bytes included,
            // because the result serves as the message's length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.members)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFansGroupMemReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.members);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFansGroupMemReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order. A repeated tag 1 or tag 2 keeps the last value,
            // while each tag-3 value appends one member.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.members.add(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by their raw wire encoding and kept, so
                        // encode can write them back unchanged.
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
        public GetFansGroupMemReq redact(GetFansGroupMemReq value) {
            // No field is marked for redaction, so redaction only removes the unknown fields and
            // keeps fgId, uuid and members as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
