/*
 * Requests a page of video feed entries for a caller, given a caller id and a start value, both
 * required and both sent as unsigned 64-bit varints. Build it with the Builder, which refuses to
 * finish without both fields, then serialise it with toByteArray() through ADAPTER. Decoding goes
 * through the same builder, so bytes missing either tag fail to decode. Unrecognised tags are
 * preserved and included in equality, hashing and re-encoding.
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

public final class GetVideoFeedListRequest extends Message<GetVideoFeedListRequest, GetVideoFeedListRequest.Builder> {
    public static final ProtoAdapter<GetVideoFeedListRequest> ADAPTER = new ProtoAdapter_GetVideoFeedListRequest();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_START = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long userId;    //zuid

    /**
     * Required tag 2; held in a signed Long, so an unsigned value above Long.MAX_VALUE reads as
     * negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long start;    //起始值

    /**
     * Does not check for null; only Builder.build() enforces the required fields.
     */
    public GetVideoFeedListRequest(Long userId, Long start) {
        this(userId, start, ByteString.EMPTY);
    }

    public GetVideoFeedListRequest(Long userId, Long start, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.start = start;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.start = start;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVideoFeedListRequest)) return false;
        GetVideoFeedListRequest o = (GetVideoFeedListRequest) other;
        // Compares userId and start with equals() directly, relying on the non-null values that
        // build() guarantees.
        return unknownFields().equals(o.unknownFields())
                && this.userId.equals(o.userId)
                && this.start.equals(o.start);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. For
        // unknown-field hash U, userId hash a and start hash b, the result is (U*37 + a)*37 + b; a
        // userId of 7 hashes to 7, so a is 7 in that step.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.userId.hashCode();
            result = result * 37 + this.start.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", start=");
        builder.append(start);
        // Replaces the leading ", " with the class name, so userId=3 and start=10 print as
        // GetVideoFeedListRequest{userId=3, start=10}.
        return builder.replace(0, 2, "GetVideoFeedListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetVideoFeedListRequest, Builder> {
        public Long userId;

        public Long start;

        public Builder() {
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setStart(Long start) {
            this.start = start;
            return this;
        }

        @Override
        public GetVideoFeedListRequest build() {
            // Both fields must be set; with only userId set, the exception names start.
            if (userId == null || start == null) {
                throw Internal.missingRequiredFields(userId, "userId", start, "start");
            }
            return new GetVideoFeedListRequest(userId, start, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVideoFeedListRequest extends ProtoAdapter<GetVideoFeedListRequest> {
        ProtoAdapter_GetVideoFeedListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVideoFeedListRequest.class);
        }

        @Override
        public int encodedSize(GetVideoFeedListRequest value) {
            // Must match encode(): both required fields always contribute, plus the raw
            // unknown-field bytes, so userId=1 and start=0 take two bytes each, four in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVideoFeedListRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVideoFeedListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag() returns -1 at this message's end; duplicate tags overwrite
            // earlier values, and unrecognised ones are kept raw.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setStart(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws through build() if either tag was missing from the input.
            return builder.build();
        }

        @Override
        public GetVideoFeedListRequest redact(GetVideoFeedListRequest value) {
            // With no nested messages, redaction only drops the unknown fields; userId and start
            // pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
