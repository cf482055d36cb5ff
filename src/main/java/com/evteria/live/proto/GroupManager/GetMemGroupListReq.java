/*
 * Describes a request with one unsigned 64-bit member value and a list of unsigned 64-bit fgId
 * values, encoded and decoded as protobuf by the Wire library. A Builder collects the fields, and
 * build refuses to produce a message without member. toByteArray serialises through the nested
 * adapter, whose decode path rebuilds the message tag by tag and keeps unrecognised tags as
 * unknown fields.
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

public final class GetMemGroupListReq extends Message<GetMemGroupListReq, GetMemGroupListReq.Builder> {
    public static final ProtoAdapter<GetMemGroupListReq> ADAPTER = new ProtoAdapter_GetMemGroupListReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MEMBER = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long member;

    /**
     * Repeated tag 2; the repeated UINT64 adapter writes each element as its own tagged varint,
     * and decoding adds one value per tag occurrence.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> fgId;

    public GetMemGroupListReq(Long member, List<Long> fgId) {
        this(member, fgId, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the bytes of tags this class does not define, and encode writes them
     * back out after the known fields.
     */
    public GetMemGroupListReq(Long member, List<Long> fgId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.member = member;
        this.fgId = Internal.immutableCopyOf("fgId", fgId);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.member = member;
        builder.fgId = Internal.copyOf("fgId", fgId);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMemGroupListReq)) return false;
        GetMemGroupListReq o = (GetMemGroupListReq) other;
        // member is compared with equals directly; an instance made by Builder.build always has a
        // non-null member because build checks it. Unknown fields also take part.
        return unknownFields().equals(o.unknownFields())
                && member.equals(o.member)
                && fgId.equals(o.fgId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Caches the result in the inherited hashCode field, with 0 meaning not yet computed, and
        // mixes the fields with multiplier 37.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + member.hashCode();
            result = result * 37 + fgId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", member=").append(member);
        if (!fgId.isEmpty()) builder.append(", fgId=").append(fgId);
        // Drops the leading ", " and adds the class name, so member 5 with fgId [1, 2] prints as
        // GetMemGroupListReq{member=5, fgId=[1, 2]}; an empty fgId list is left out.
        return builder.replace(0, 2, "GetMemGroupListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, which writes member, then every fgId, then any unknown fields.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetMemGroupListReq extends ProtoAdapter<GetMemGroupListReq> {
        public ProtoAdapter_GetMemGroupListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMemGroupListReq.class);
        }

        @Override
        public int encodedSize(GetMemGroupListReq value) {
            // Must agree byte for byte with encode: the tagged member size, one tagged varint per
            // fgId element, plus the raw unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.member)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.fgId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMemGroupListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.member);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.fgId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMemGroupListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1. Tag 1 sets member, and a repeated tag 1 overwrites
            // the earlier value. Tag 2 appends to fgId. Any other tag is decoded by its wire
            // encoding and kept as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setMember(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.fgId.add(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build throws if tag 1 never appeared, so input without member fails decoding here.
            return builder.build();
        }

        @Override
        public GetMemGroupListReq redact(GetMemGroupListReq value) {
            Builder builder = value.newBuilder();
            // Neither field is marked for redaction, so only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetMemGroupListReq, Builder> {
        public Long member;

        public List<Long> fgId;

        public Builder() {
            // Starts with an empty mutable list so decode can append to fgId directly.
            fgId = Internal.newMutableList();
        }

        public Builder setMember(Long member) {
            this.member = member;
            return this;
        }

        /**
         * Despite "add" in its name, this swaps in the caller's list and discards values added
         * before; the elements are checked first.
         */
        public Builder addAllFgId(List<Long> fgId) {
            Internal.checkElementsNotNull(fgId);
            this.fgId = fgId;
            return this;
        }

        @Override
        public GetMemGroupListReq build() {
            // member is REQUIRED, so a missing value raises through Internal.missingRequiredFields
            // instead of building a partial request.
            if (member == null) {
                throw Internal.missingRequiredFields(member, "member");
            }
            return new GetMemGroupListReq(member, fgId, super.buildUnknownFields());
        }
    }
}
