/*
 * Holds a request made of a required uint64 uuid and an optional uint32 sign version number, and
 * converts it to and from protobuf bytes with the Wire runtime. toByteArray encodes through the
 * shared adapter. Decoding fills a Builder from the tags it reads and calls build, which throws
 * when uuid never arrived, so every decoded instance has uuid set. Unknown tags are kept and
 * written back on encode.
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

public final class GetZhiboSignInDetailReq extends Message<GetZhiboSignInDetailReq, GetZhiboSignInDetailReq.Builder> {
    public static final ProtoAdapter<GetZhiboSignInDetailReq> ADAPTER = new GetZhiboSignInDetailReqAdapter();

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_SIGNVERSIONNUMBER = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Read as an unsigned 64-bit varint into a signed Long, so values of 2^63 or more appear as
     * negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer signVersionNumber;

    public GetZhiboSignInDetailReq(Long uuid, Integer signVersionNumber) {
        this(uuid, signVersionNumber, ByteString.EMPTY);
    }

    /**
     * Stores both values as given; the required-field check for uuid lives in Builder.build, not
     * here.
     */
    public GetZhiboSignInDetailReq(Long uuid, Integer signVersionNumber, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.signVersionNumber = signVersionNumber;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.signVersionNumber = signVersionNumber;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * uuid is compared and hashed directly, while signVersionNumber goes through null-safe
     * handling, since only signVersionNumber may be absent from a message made by build.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetZhiboSignInDetailReq)) return false;
        GetZhiboSignInDetailReq o = (GetZhiboSignInDetailReq) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(signVersionNumber, o.signVersionNumber);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (signVersionNumber != null ? signVersionNumber.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each field is written with a leading comma and space, and those first two characters are
     * replaced by the class name, so uuid=5 with no version prints
     * GetZhiboSignInDetailReq{uuid=5}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        if (signVersionNumber != null) builder.append(", signVersionNumber=").append(signVersionNumber);
        return builder.replace(0, 2, "GetZhiboSignInDetailReq{").append('}').toString();
    }

    /**
     * Serializes with ADAPTER: tag 1, then tag 2 if set, then the retained unknown-field bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class GetZhiboSignInDetailReqAdapter extends ProtoAdapter<GetZhiboSignInDetailReq> {
        public GetZhiboSignInDetailReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetZhiboSignInDetailReq.class);
        }

        /**
         * A null signVersionNumber adds no bytes, which matches encode writing nothing for it.
         */
        @Override
        public int encodedSize(GetZhiboSignInDetailReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.signVersionNumber)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetZhiboSignInDetailReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.signVersionNumber);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetZhiboSignInDetailReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; if tag 1 or 2 appears more than once, the last value
            // seen is kept.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setSignVersionNumber(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unknown tags are preserved together with their wire encoding instead of
                    // being skipped.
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

        /**
         * No field here is redacted, so the result differs from the input only in having no
         * unknown fields.
         */
        @Override
        public GetZhiboSignInDetailReq redact(GetZhiboSignInDetailReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetZhiboSignInDetailReq, Builder> {
        public Long uuid;

        public Integer signVersionNumber;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setSignVersionNumber(Integer signVersionNumber) {
            this.signVersionNumber = signVersionNumber;
            return this;
        }

        /**
         * Throws through Internal.missingRequiredFields when uuid is null, which is also how
         * decode rejects input lacking tag 1; signVersionNumber may stay null.
         */
        @Override
        public GetZhiboSignInDetailReq build() {
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new GetZhiboSignInDetailReq(uuid, signVersionNumber, super.buildUnknownFields());
        }
    }
}
