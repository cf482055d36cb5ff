/*
 * Holds a request carrying a required unsigned 64-bit uuid and a list of unsigned 64-bit fgId
 * values, and converts it to and from the protobuf wire format through the Wire library. Instances
 * are immutable. The nested Builder collects values, and build() produces a message but fails when
 * uuid is unset. The private adapter writes tag 1, then tag 2, then any preserved unknown fields.
 * It reads fields in any order back into a Builder, and toByteArray() encodes through that same
 * adapter.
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

public final class GetFansGroupInfoReq extends Message<GetFansGroupInfoReq, GetFansGroupInfoReq.Builder> {
    /**
     * One shared codec, passed to the superclass in the constructor and used by toByteArray();
     * encoding and decoding of every instance go through it.
     */
    public static final ProtoAdapter<GetFansGroupInfoReq> ADAPTER = new ProtoAdapter_GetFansGroupInfoReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> fgId;

    public GetFansGroupInfoReq(Long uuid, List<Long> fgId) {
        this(uuid, fgId, ByteString.EMPTY);
    }

    public GetFansGroupInfoReq(Long uuid, List<Long> fgId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        // Stores an immutable copy, so later changes to the caller's or the builder's list cannot
        // alter this message.
        this.fgId = Internal.immutableCopyOf("fgId", fgId);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        // Gives the builder its own mutable copy, because the message's list is immutable and the
        // builder's list receives add() calls.
        builder.fgId = Internal.copyOf("fgId", fgId);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFansGroupInfoReq)) return false;
        GetFansGroupInfoReq o = (GetFansGroupInfoReq) other;
        // Messages from build() or decode always have a non-null uuid, which the direct
        // uuid.equals call relies on. Unknown fields take part in equality, so two messages with
        // equal known fields but different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && fgId.equals(o.fgId);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash
        // that really comes out as 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + fgId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        if (!fgId.isEmpty()) builder.append(", fgId=").append(fgId);
        // Each part starts with ", ". Replacing the first two characters with the class name and
        // brace turns uuid=5, fgId=[1, 2] into GetFansGroupInfoReq{uuid=5, fgId=[1, 2]}. uuid is
        // always appended, so those two characters always exist.
        return builder.replace(0, 2, "GetFansGroupInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetFansGroupInfoReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetFansGroupInfoReq, Builder> {
        public Long uuid;

        public List<Long> fgId;

        public Builder() {
            fgId = Internal.newMutableList();
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Replaces the builder's list with the given list object rather than appending to it. It
         * is only copied when build() runs, so changes the caller makes before then still count.
         */
        public Builder addAllFgId(List<Long> fgId) {
            Internal.checkElementsNotNull(fgId);
            this.fgId = fgId;
            return this;
        }

        @Override
        public GetFansGroupInfoReq build() {
            // Enforces the required label on tag 1. decode also ends in this call, so input
            // lacking tag 1 fails to parse.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new GetFansGroupInfoReq(uuid, fgId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFansGroupInfoReq extends ProtoAdapter<GetFansGroupInfoReq> {
        public ProtoAdapter_GetFansGroupInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFansGroupInfoReq.class);
        }

        @Override
        public int encodedSize(GetFansGroupInfoReq value) {
            // Must add up exactly what encode writes, unknown bytes included, since this size is
            // used as the length prefix when the message is encoded.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.fgId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFansGroupInfoReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.fgId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFansGroupInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. Fields may arrive in any
            // order, and each tag-2 value appends one element.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.fgId.add(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are kept together with their wire encoding, so encode
                        // can write them back unchanged after the known fields.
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
        public GetFansGroupInfoReq redact(GetFansGroupInfoReq value) {
            // No field here is marked for redaction, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
