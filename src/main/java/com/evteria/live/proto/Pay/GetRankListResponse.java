/*
 * Defines a protobuf message on the Wire runtime that declares no fields and holds only the
 * unknown fields read from the wire. The adapter's decode sends every tag into the Builder's
 * unknown-field store. build() wraps those bytes in a new instance, and encode writes them back,
 * so decoding and then encoding re-emits the same fields. newBuilder copies the unknown fields so
 * a rebuilt copy keeps them, while redact drops them.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetRankListResponse extends Message<GetRankListResponse, GetRankListResponse.Builder> {
    /**
     * A single stateless codec shared by parseFrom, the constructors (passed to super) and the
     * inherited encoding methods.
     */
    public static final ProtoAdapter<GetRankListResponse> ADAPTER = new GetRankListResponseAdapter();

    private static final long serialVersionUID = 0L;

    public GetRankListResponse() {
        this(ByteString.EMPTY);
    }

    public GetRankListResponse(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GetRankListResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // No fields are appended, so the builder is empty; replace clamps its end index to length
        // 0 and only inserts the prefix, giving GetRankListResponse{}.
        return builder.replace(0, 2, "GetRankListResponse{").append('}').toString();
    }

    public static final GetRankListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<GetRankListResponse, Builder> {
        @Override
        public GetRankListResponse build() {
            return new GetRankListResponse(super.buildUnknownFields());
        }
    }

    private static final class GetRankListResponseAdapter extends ProtoAdapter<GetRankListResponse> {
        public GetRankListResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRankListResponse.class);
        }

        @Override
        public int encodedSize(GetRankListResponse value) {
            int size = 0;
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetRankListResponse value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRankListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the bound set by beginMessage, so the loop stops at this
            // message's end; every tag reaches default because none are declared.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    default: {
                        // The wire type is peeked so the matching raw adapter consumes exactly
                        // this field's bytes, which are kept rather than skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be passed back here to restore the enclosing read
            // limit.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRankListResponse redact(GetRankListResponse value) {
            Builder builder = value.newBuilder();
            // With no declared fields, redaction yields an empty message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
