/*
 * Carries one unsigned 64-bit zuid on tag 1 as a Wire protobuf message, and toByteArray encodes it
 * through the private adapter. Decoding reads tag 1 into a Builder, keeps unknown tags, and ends
 * in build(), which rejects a missing zuid. A decoded or built instance therefore always has a
 * non-null zuid, and equals and hashCode call methods on zuid directly on that basis.
 */
package com.evteria.live.proto.Live2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAnchorConfigReq extends Message<GetAnchorConfigReq, GetAnchorConfigReq.Builder> {
    public static final ProtoAdapter<GetAnchorConfigReq> ADAPTER = new ProtoAdapter_GetAnchorConfigReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ZUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * Creating a message directly through a constructor skips the null check that Builder.build()
     * performs.
     */
    public GetAnchorConfigReq(Long zuid) {
        this(zuid, ByteString.EMPTY);
    }

    public GetAnchorConfigReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAnchorConfigReq)) return false;
        GetAnchorConfigReq o = (GetAnchorConfigReq) other;
        // zuid is compared with its own equals, which relies on it being non-null as build()
        // ensures; the unknown bytes must also match.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field and computed only while that field
        // is 0, as 37 times the unknown-field hash plus zuid's hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        return builder.replace(0, 2, "GetAnchorConfigReq{").append('}').toString();
    }

    /**
     * Produces tag 1 followed by any preserved unknown fields; ADAPTER.decode reads the result
     * back.
     */
    public byte[] toByteArray() {
        return GetAnchorConfigReq.ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetAnchorConfigReq extends ProtoAdapter<GetAnchorConfigReq> {
        public ProtoAdapter_GetAnchorConfigReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAnchorConfigReq.class);
        }

        @Override
        public int encodedSize(GetAnchorConfigReq value) {
            // Must match encode exactly: the size of tag 1 with its varint value, plus the raw
            // length of the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAnchorConfigReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAnchorConfigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 repeats, the last value read wins.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept with their wire type, so a message forwarded after
                        // decoding re-encodes them unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetAnchorConfigReq redact(GetAnchorConfigReq value) {
            // Drops only the unknown fields; zuid is kept because it is not marked as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetAnchorConfigReq, Builder> {
        public Long zuid;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        @Override
        public GetAnchorConfigReq build() {
            // Decoding bytes that lack tag 1 fails here with the exception returned by
            // Internal.missingRequiredFields, which names zuid, instead of producing a message
            // with a null zuid.
            if (zuid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid");
            }
            return new GetAnchorConfigReq(zuid,
                    super.buildUnknownFields());
        }
    }
}
