/*
 * Defines an empty request message with no fields of its own, together with its Wire adapter.
 * Decoding stores every tag it meets as an unknown field, and encoding writes those stored bytes
 * back out unchanged. As a result, a message can be decoded and re-encoded without losing any
 * data, even though none of the fields are known to this class.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetRankListRequest extends Message<GetRankListRequest, GetRankListRequest.Builder> {
    public static final ProtoAdapter<GetRankListRequest> ADAPTER = new GetRankListRequestAdapter();
    private static final long serialVersionUID = 0L;

    public GetRankListRequest() {
        this(ByteString.EMPTY);
    }

    public GetRankListRequest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public GetRankListRequest.Builder newBuilder() {
        GetRankListRequest.Builder builder = new GetRankListRequest.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GetRankListRequest;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the unknown fields, the one piece of data this message holds.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // The builder starts out empty, and replace clamps the end index to the current length;
        // the result is always "GetRankListRequest{}".
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "GetRankListRequest{").append('}').toString();
    }

    /**
     * Serialises the message through ADAPTER, which produces only the stored unknown-field bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class GetRankListRequestAdapter extends ProtoAdapter<GetRankListRequest> {
        public GetRankListRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRankListRequest.class);
        }

        @Override
        public GetRankListRequest decode(ProtoReader reader) throws IOException {
            GetRankListRequest.Builder builder = new GetRankListRequest.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Every tag is unknown here, so each one is read with its own wire encoding and
                // kept for re-encoding.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
        }

        @Override
        public void encode(ProtoWriter writer, GetRankListRequest value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GetRankListRequest value) {
            // Matches encode byte for byte, which matters when this message is nested under a
            // length prefix.
            return value.unknownFields().size();
        }

        @Override
        public GetRankListRequest redact(GetRankListRequest value) {
            GetRankListRequest.Builder builder = value.newBuilder();
            // With no known fields, redaction leaves an empty message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetRankListRequest, GetRankListRequest.Builder> {
        public Builder() {
        }

        @Override
        public GetRankListRequest build() {
            return new GetRankListRequest(super.buildUnknownFields());
        }
    }
}
