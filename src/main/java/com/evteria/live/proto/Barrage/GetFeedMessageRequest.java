/*
 * Holds a protobuf request of two strings and an unsigned 64-bit number, and converts it to bytes
 * and back through ADAPTER. The message is immutable. newBuilder() copies its fields and unknown
 * fields into a Builder, the setters change that copy, and build() makes a new request. Decoding
 * reads tags into a fresh Builder until the message ends, keeping unrecognised tags. Encoding
 * writes tags 1 to 3 followed by those kept bytes.
 */
package com.evteria.live.proto.Barrage;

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
 * Asks for the barrage lines of a video from a start time (zhibo.feeds.getMsg).
 */
public final class GetFeedMessageRequest extends Message<GetFeedMessageRequest, GetFeedMessageRequest.Builder> {
    public static final ProtoAdapter<GetFeedMessageRequest> ADAPTER = new ProtoAdapter_GetFeedMessageRequest();

    /**
     * The getters return these when a field is null. An explicitly set "" is different:
     * hasFeedId() is true and the field is written.
     */
    public static final String DEFAULT_FEED_ID = "";

    public static final String DEFAULT_VIDEO_ID = "";

    public static final Long DEFAULT_START_TIME = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Strings are written length-prefixed. For example, setFeedId("") still encodes tag 1 as two
     * bytes: one key byte and a zero length.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String feed_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String video_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long start_time;

    /**
     * Starts with no unknown fields, so encoding writes only the three declared fields.
     */
    public GetFeedMessageRequest(String feed_id, String video_id, Long start_time) {
        this(feed_id, video_id, start_time, ByteString.EMPTY);
    }

    public GetFeedMessageRequest(String feed_id, String video_id, Long start_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.video_id = video_id;
        this.start_time = start_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.feed_id = feed_id;
        builder.video_id = video_id;
        builder.start_time = start_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFeedMessageRequest)) return false;
        GetFeedMessageRequest o = (GetFeedMessageRequest) other;
        // Requests are equal only if the unknown fields and all three fields match. A null field
        // counts as different from "" or 0L.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(feed_id, o.feed_id)
                && Internal.equals(video_id, o.video_id)
                && Internal.equals(start_time, o.start_time);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (feed_id != null ? feed_id.hashCode() : 0);
            result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
            // Worked example: feed_id=null, video_id=null and start_time=7 give
            // ((h*37+0)*37+0)*37+7 for unknown-field hash h. The result is stored in the inherited
            // field and reused.
            result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (feed_id != null) builder.append(", feed_id=").append(feed_id);
        if (video_id != null) builder.append(", video_id=").append(video_id);
        if (start_time != null) builder.append(", start_time=").append(start_time);
        // A request with only start_time=7 prints "GetFeedMessageRequest{start_time=7}"; the first
        // two characters of ", start_time=7" are the ones replaced.
        return builder.replace(0, 2, "GetFeedMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetFeedMessageRequest.ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one request and throws IOException on malformed bytes. Tags left
     * out simply stay null.
     */
    public static final GetFeedMessageRequest parseFrom(byte[] data) throws IOException {
        return GetFeedMessageRequest.ADAPTER.decode(data);
    }

    public String getFeedId() {
        if (this.feed_id == null) {
            return DEFAULT_FEED_ID;
        }
        return this.feed_id;
    }

    public String getVideoId() {
        if (this.video_id == null) {
            return DEFAULT_VIDEO_ID;
        }
        return this.video_id;
    }

    /**
     * Returns 0 for both an absent and a zero start_time, so check hasStartTime() when the
     * difference matters.
     */
    public Long getStartTime() {
        if (this.start_time == null) {
            return DEFAULT_START_TIME;
        }
        return this.start_time;
    }

    public boolean hasFeedId() {
        return this.feed_id != null;
    }

    public boolean hasVideoId() {
        return this.video_id != null;
    }

    public boolean hasStartTime() {
        return this.start_time != null;
    }

    /**
     * Fields start as null, and since none is required, build() accepts any combination.
     */
    public static final class Builder extends Message.Builder<GetFeedMessageRequest, Builder> {
        public String feed_id;

        public String video_id;

        public Long start_time;

        public Builder() {
        }

        public Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        public Builder setVideoId(String video_id) {
            this.video_id = video_id;
            return this;
        }

        public Builder setStartTime(Long start_time) {
            this.start_time = start_time;
            return this;
        }

        @Override
        public GetFeedMessageRequest build() {
            // Unknown fields added while decoding, or carried over by newBuilder(), are attached
            // here.
            return new GetFeedMessageRequest(feed_id, video_id, start_time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFeedMessageRequest extends ProtoAdapter<GetFeedMessageRequest> {
        ProtoAdapter_GetFeedMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedMessageRequest.class);
        }

        @Override
        public int encodedSize(GetFeedMessageRequest value) {
            // Example: feed_id="ab", video_id=null and start_time=300 with no unknown fields give
            // 4 + 0 + 3 = 7 bytes. That is a key, a length and two chars, then a key and a
            // two-byte varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.video_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.start_time)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedMessageRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.start_time);
            // Unknown fields always follow tag 3, whatever their position was in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setVideoId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // If tag 3 appears more than once, the later value replaces the earlier
                        // one.
                        builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter reads the value by its wire type alone, so any field
                        // number can be skipped over and stored without knowing its meaning.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFeedMessageRequest redact(GetFeedMessageRequest value) {
            // Drops only the unknown fields; feed_id, video_id and start_time remain visible.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
