/*
 * Carries one optional unsigned 64-bit value, from, as an immutable Wire protobuf message with a
 * Builder and a private adapter. Callers build it through the Builder or a constructor and turn it
 * into bytes with toByteArray, which delegates to the adapter's encode. The adapter's decode reads
 * tag 1 into the Builder, keeps other tags as unknown fields and builds the message. Equality and
 * hashing cover both from and the preserved unknown bytes.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetBarMessageRequest extends Message<GetBarMessageRequest, GetBarMessageRequest.Builder> {
    /**
     * Assigned 0L in the static block below.
     */
    public static final Long DEFAULT_FROM;

    public static final ProtoAdapter<GetBarMessageRequest> ADAPTER = new GetBarMessageRequestAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1; null means the field is left out of the encoding entirely, and a uint64 above
     * Long.MAX_VALUE is held as a negative Long.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long from;

    public GetBarMessageRequest(Long from) {
        this(from, ByteString.EMPTY);
    }

    public GetBarMessageRequest(Long from, ByteString unknownFields) {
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
        if (!(other instanceof GetBarMessageRequest)) return false;
        GetBarMessageRequest o = (GetBarMessageRequest) other;
        // Messages with equal from but different unknown bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from, o.from);
    }

    @Override
    public int hashCode() {
        // Computed once and stored in the inherited hashCode field, unless the computed value is
        // 0, in which case it is recomputed on each call.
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
        // The leading ", " of the first field is overwritten by the class name, so from=42 prints
        // GetBarMessageRequest{from=42} and an unset from prints GetBarMessageRequest{}.
        return builder.replace(0, 2, "GetBarMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    static {
        DEFAULT_FROM = 0L;
    }

    public static final class Builder extends Message.Builder<GetBarMessageRequest, Builder> {
        public Long from;

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        @Override
        public GetBarMessageRequest build() {
            return new GetBarMessageRequest(from,
                    super.buildUnknownFields());
        }
    }

    private static final class GetBarMessageRequestAdapter extends ProtoAdapter<GetBarMessageRequest> {
        public GetBarMessageRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBarMessageRequest.class);
        }

        @Override
        public int encodedSize(GetBarMessageRequest value) {
            // The size counts tag plus varint for from only when it is non-null, plus the raw
            // length of the unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetBarMessageRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBarMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; a second tag 1 replaces
            // the first value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // Other tags are read by their wire encoding and kept, so they are written
                        // back unchanged by encode.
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
        public GetBarMessageRequest redact(GetBarMessageRequest value) {
            // Drops unknown fields and keeps from.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
