/*
 * Holds a request with a required unsigned 64-bit cId and an optional unsigned 32-bit gender, and
 * encodes it to protobuf bytes through toByteArray and the nested Wire adapter. A Builder collects
 * the values, and its build() refuses a missing cId. The same check applies to decoding, because
 * the adapter fills a Builder and ends with build(). Tags the class does not declare are kept as
 * unknown fields and written back after tags 1 and 2 on encode.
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

public final class GetTagLivesReq extends Message<GetTagLivesReq, GetTagLivesReq.Builder> {
    /**
     * Shared codec instance passed to the superclass by both constructors and used by toByteArray.
     */
    public static final ProtoAdapter<GetTagLivesReq> ADAPTER = new ProtoAdapter_GetTagLivesReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_CID = 0L;

    public static final Integer DEFAULT_GENDER = 0;

    /**
     * uint64 held in a Java Long, so values above 9223372036854775807 read back negative, e.g.
     * 18446744073709551615 arrives as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long cId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;

    public GetTagLivesReq(Long cId, Integer gender) {
        this(cId, gender, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps undeclared tags from decoding so they can be re-encoded; the shorter
     * constructor passes ByteString.EMPTY.
     */
    public GetTagLivesReq(Long cId, Integer gender, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cId = cId;
        this.gender = gender;
    }

    @java.lang.Override
    public Builder newBuilder() {
        // Copies both fields and the unknown fields, so an untouched builder rebuilds an equal
        // message.
        Builder builder = new Builder();
        builder.cId = cId;
        builder.gender = gender;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetTagLivesReq)) return false;
        GetTagLivesReq o = (GetTagLivesReq)other;
        // cId is compared with equals directly, which relies on build() having rejected a null
        // cId; gender allows null on either side.
        return unknownFields().equals(o.unknownFields())
                && cId.equals(o.cId)
                && Internal.equals(gender, o.gender);
    }

    @java.lang.Override
    public int hashCode() {
        // Cached in the inherited hashCode field; 0 means not computed yet, and each field folds
        // in as result * 37 + fieldHash, with 0 for a null gender.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + cId.hashCode();
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @java.lang.Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // cId is always appended, so replace(0, 2, ...) always finds a leading ", "; cId=5 with no
        // gender prints GetTagLivesReq{cId=5}.
        builder.append(", cId=").append(cId);
        if (gender != null) builder.append(", gender=").append(gender);
        return builder.replace(0, 2, "GetTagLivesReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetTagLivesReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetTagLivesReq, Builder> {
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

        @java.lang.Override
        public GetTagLivesReq build() {
            // Enforces the required label, including for decoded input that lacks tag 1.
            if (cId == null) {
                throw Internal.missingRequiredFields(cId, "cId");
            }
            return new GetTagLivesReq(cId, gender, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetTagLivesReq extends ProtoAdapter<GetTagLivesReq> {
        ProtoAdapter_GetTagLivesReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTagLivesReq.class);
        }

        @java.lang.Override
        public int encodedSize(GetTagLivesReq value) {
            // A null gender adds 0 bytes: cId=1 alone costs 1 key byte + 1 varint byte = 2, plus
            // the unknown field bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.cId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gender)
                    + value.unknownFields().size();
        }

        @java.lang.Override
        public void encode(ProtoWriter writer, GetTagLivesReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.cId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gender);
            writer.writeBytes(value.unknownFields());
        }

        @java.lang.Override
        public GetTagLivesReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1; a repeated tag overwrites the earlier value,
            // and unknown tags are kept on the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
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
            return builder.build();
        }

        @java.lang.Override
        public GetTagLivesReq redact(GetTagLivesReq value) {
            // No field is marked redacted, so redaction only drops the unknown fields and keeps
            // cId and gender.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
