/*
 * Carries a request with a single optional unsigned 64-bit field, from (tag 1), as an immutable
 * Wire message. It is built through the constructors or Builder. toByteArray and parseFrom both
 * delegate to the static ADAPTER, which decodes into a fresh Builder before calling build.
 * Unrecognised tags are kept as unknown fields on decode and appended after tag 1 on encode.
 */
package com.evteria.live.proto.LiveMessage;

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
 * Fetches the VIP customer-service bar for user from.
 */
public final class GetVipCustomerServiceBarRequest extends Message<GetVipCustomerServiceBarRequest, GetVipCustomerServiceBarRequest.Builder> {
    public static final ProtoAdapter<GetVipCustomerServiceBarRequest> ADAPTER = new ProtoAdapter_GetVipCustomerServiceBarRequest();

    public static final Long DEFAULT_FROM = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Stored in a signed Long though encoded as unsigned, so values at or above 2^63 read back as
     * negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from;

    public GetVipCustomerServiceBarRequest(Long from) {
        this(from, ByteString.EMPTY);
    }

    public GetVipCustomerServiceBarRequest(Long from, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = from;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVipCustomerServiceBarRequest)) return false;
        GetVipCustomerServiceBarRequest o = (GetVipCustomerServiceBarRequest) other;
        // Internal.equals treats two nulls as equal, so two requests with from unset and no
        // unknown fields compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from, o.from);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field. 0 marks it as not computed, so a hash that comes
        // out 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from != null ? from.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (from != null) builder.append(", from=").append(from);
        // When from is null the buffer is empty; replace clamps its end to the length and the
        // result is GetVipCustomerServiceBarRequest{}. Otherwise the leading comma and space are
        // replaced by the prefix.
        return builder.replace(0, 2, "GetVipCustomerServiceBarRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetVipCustomerServiceBarRequest parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Falls back to 0 for an unset field; hasFrom tells unset apart from an explicit 0.
     */
    public Long getFrom() {
        return from == null ? DEFAULT_FROM : from;
    }

    public boolean hasFrom() {
        return from != null;
    }

    public static final class Builder extends Message.Builder<GetVipCustomerServiceBarRequest, Builder> {
        public Long from;

        public Builder() {
        }

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        @Override
        public GetVipCustomerServiceBarRequest build() {
            return new GetVipCustomerServiceBarRequest(from, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVipCustomerServiceBarRequest extends ProtoAdapter<GetVipCustomerServiceBarRequest> {
        ProtoAdapter_GetVipCustomerServiceBarRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVipCustomerServiceBarRequest.class);
        }

        @Override
        public int encodedSize(GetVipCustomerServiceBarRequest value) {
            // An unset from adds nothing. from 1 costs one key byte and one value byte, while from
            // 200 needs two value bytes, so 3 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVipCustomerServiceBarRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVipCustomerServiceBarRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of the message; repeated tag 1
            // entries leave the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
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
        public GetVipCustomerServiceBarRequest redact(GetVipCustomerServiceBarRequest value) {
            // Redaction only drops unknown fields; from is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
