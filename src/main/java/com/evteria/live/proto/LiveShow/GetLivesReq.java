/*
 * Defines a Wire protocol-buffer request message with a required unsigned 64-bit cId under tag 1
 * and an optional unsigned 32-bit gender under tag 2. The Builder's build throws when cId is null,
 * and decode finishes in build, so both building and decoding bytes without tag 1 fail. equals,
 * hashCode and toString use cId without a null check and depend on that rule. toByteArray encodes
 * through the nested adapter, which writes both tags and then any unknown fields kept from
 * decoding.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetLivesReq extends Message<GetLivesReq, GetLivesReq.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GetLivesReq> ADAPTER = new GetLivesReqAdapter();
    public static final Long DEFAULT_CID = 0L;
    public static final Integer DEFAULT_GENDER = 0;
    /**
     * The constructors do not check this field, so callers that bypass the Builder must pass a
     * non-null cId, because equals and hashCode dereference it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long cId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer gender;

    public GetLivesReq(Long cId, Integer gender) {
        this(cId, gender, ByteString.EMPTY);
    }

    public GetLivesReq(Long cId, Integer gender, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cId = cId;
        this.gender = gender;
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cId = cId;
        builder.gender = gender;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLivesReq)) return false;
        GetLivesReq o = (GetLivesReq) other;
        // cId is compared directly, while gender goes through Internal.equals, which treats two
        // nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && cId.equals(o.cId)
                && Internal.equals(gender, o.gender);
    }

    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // There is no null guard here, unlike for gender below, because cId is required to be
            // set.
            result = result * 37 + cId.hashCode();
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        // cId is always printed and gender only when set: for example, cId 5 with no gender gives
        // GetLivesReq{cId=5}.
        builder.append(", cId=").append(cId);
        if (gender != null) builder.append(", gender=").append(gender);
        return builder.replace(0, 2, "GetLivesReq{").append('}').toString();
    }

    /**
     * @return the serialized bytes of this message.
     */
    public byte[] toByteArray() {
        // Example: cId 1 and gender 2 encode to the four bytes 0x08 0x01 0x10 0x02.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetLivesReq, Builder> {
        public Long cId;
        public Integer gender;

        public Builder() {
        }

        public Builder setCId(Long cId) {
            this.cId = cId;
            return this;
        }

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        @Override public GetLivesReq build() {
            // Internal.missingRequiredFields builds an exception naming cId, and it is thrown here
            // before any message is created.
            if (cId == null) {
                throw Internal.missingRequiredFields(cId, "cId");
            }
            return new GetLivesReq(cId, gender, super.buildUnknownFields());
        }
    }

    private static final class GetLivesReqAdapter extends ProtoAdapter<GetLivesReq> {
        public GetLivesReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLivesReq.class);
        }

        @Override public int encodedSize(GetLivesReq value) {
            // A null gender adds nothing, while cId always adds between 2 bytes (tag plus one
            // varint byte) and 11 bytes for the largest unsigned values.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.cId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gender)
                    + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, GetLivesReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.cId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gender);
            writer.writeBytes(value.unknownFields());
        }

        @Override public GetLivesReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 repeats, the last value read is kept.
                    case 1: builder.setCId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setGender(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build runs the cId check, so bytes that lack tag 1 make decode throw rather than
            // return a message.
            return builder.build();
        }

        @Override public GetLivesReq redact(GetLivesReq value) {
            // Keeps cId and gender and drops the unknown fields; the copy goes through build
            // again, so the cId check runs once more.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
