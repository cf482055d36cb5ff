/*
 * Carries a request made of three required unsigned 64-bit numbers, userId, start and end, as an
 * immutable Wire message. A Builder collects them, and build() refuses to produce a message unless
 * all three are set. decode finishes through the same build(), so bytes lacking any of tags 1, 2
 * or 3 fail to decode. encodedSize and encode cover tags 1, 2 and 3 and then the unknown fields,
 * while newBuilder copies an instance back into a Builder for edits.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetArticleListRequest extends Message<GetArticleListRequest, GetArticleListRequest.Builder> {
    public static final ProtoAdapter<GetArticleListRequest> ADAPTER = new ProtoAdapter_GetArticleListRequest();
    public static final Long DEFAULT_END = Long.valueOf(0);
    public static final Long DEFAULT_START = Long.valueOf(0);
    public static final Long DEFAULT_USERID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Declared in reverse tag order: end is tag 3, start is tag 2 and userId is tag 1. The codec
     * methods use these numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 3)
    public final Long end;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long start;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long userId;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetArticleListRequest, Builder> {
        public Long end;
        public Long start;
        public Long userId;

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setStart(Long start) {
            this.start = start;
            return this;
        }

        public Builder setEnd(Long end) {
            this.end = end;
            return this;
        }

        @Override
        public GetArticleListRequest build() {
            // All three fields are checked together, so the thrown exception names every missing
            // field at once. For example, a Builder with only userId set reports both start and
            // end.
            if (this.userId == null || this.start == null || this.end == null) {
                throw Internal.missingRequiredFields(this.userId, "userId", this.start, "start", this.end, "end");
            }
            return new GetArticleListRequest(this.userId, this.start, this.end, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetArticleListRequest extends ProtoAdapter<GetArticleListRequest> {
        public ProtoAdapter_GetArticleListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetArticleListRequest.class);
        }

        @Override
        public int encodedSize(GetArticleListRequest value) {
            // Three UINT64 terms plus the unknown bytes. This total must stay equal to the number
            // of bytes encode writes.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.end)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetArticleListRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.end);
            // Unknown fields are appended unchanged, so tags this class does not know survive a
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetArticleListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // At the end of input the message is closed and built here. A missing required
                    // tag therefore surfaces as the exception from build() rather than as a partly
                    // filled request.
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setStart(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setEnd(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public GetArticleListRequest redact(GetArticleListRequest value) {
            // Only unknown fields are cleared. Rebuilding runs the required-field check in build()
            // again.
            com.squareup.wire.Message.Builder<GetArticleListRequest, Builder> builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The public constructors do not perform the required-field check that build() applies.
     */
    public GetArticleListRequest(Long userId, Long start, Long end) {
        this(userId, start, end, ByteString.EMPTY);
    }

    public GetArticleListRequest(Long userId, Long start, Long end, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.start = start;
        this.end = end;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.start = this.start;
        builder.end = this.end;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetArticleListRequest)) {
            return false;
        }
        GetArticleListRequest o = (GetArticleListRequest) other;
        // Fields are compared with their own equals rather than a null-tolerant helper. This
        // relies on userId, start and end being non-null, as build() ensures.
        if (unknownFields().equals(o.unknownFields()) && this.userId.equals(o.userId) && this.start.equals(o.start) && this.end.equals(o.end)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same caching rule as other Wire messages here: 0 in the inherited field means not yet
        // computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computes ((u * 37 + userId) * 37 + start) * 37 + end, where u is the unknown-fields
        // hash. Taking u as 0 with userId=1, start=2 and end=3 gives (37 + 2) * 37 + 3 = 1446.
        result = (((((unknownFields().hashCode() * 37) + this.userId.hashCode()) * 37) + this.start.hashCode()) * 37) + this.end.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=").append(this.userId);
        builder.append(", start=").append(this.start);
        builder.append(", end=").append(this.end);
        // All three fields are printed unconditionally. The leading ", " of the first field is
        // replaced by the class name, giving for example GetArticleListRequest{userId=1, start=2,
        // end=3}.
        return builder.replace(0, 2, "GetArticleListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Produces the bytes that ADAPTER.decode reads back. Decoding goes through build(), so it
        // enforces the same required-field check.
        return ADAPTER.encode(this);
    }
}
