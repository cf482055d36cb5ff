/*
 * Holds a request with a required 64-bit id, an optional text id and two optional counts, and
 * turns it into protobuf bytes with the Wire library through toByteArray. Values are set on the
 * Builder, whose build refuses a missing uuid, and the adapter writes tags 1 to 4 followed by any
 * kept unknown fields. Decoding runs the other way, reading tag by tag into a Builder and ending
 * in the same build check.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VideoReplayMessageV2Request extends com.squareup.wire.Message<VideoReplayMessageV2Request, VideoReplayMessageV2Request.Builder> {
    public static final ProtoAdapter<VideoReplayMessageV2Request> ADAPTER =
            new ProtoAdapter_VideoReplayMessageV2Request();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_VIDEO_ID = "";

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_LIMIT = 0;

    /**
     * uuid is the only field whose absence build rejects; equals and hashCode call it directly and
     * rely on it being non-null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String video_id;

    /**
     * UINT32 values come back as a Java Integer, so a wire value above 2147483647 reads as a
     * negative number; limit below has the same range.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer offset;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    public VideoReplayMessageV2Request(Long uuid, String video_id, Integer offset, Integer limit) {
        this(uuid, video_id, offset, limit, ByteString.EMPTY);
    }

    /**
     * The fields are stored as given with no null check; unknownFields go to the superclass so
     * they are re-emitted on encode.
     */
    public VideoReplayMessageV2Request(Long uuid, String video_id, Integer offset, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.video_id = video_id;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh builder, so a changed copy can be
        // built without touching this immutable instance.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.video_id = video_id;
        builder.offset = offset;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoReplayMessageV2Request)) return false;
        VideoReplayMessageV2Request o = (VideoReplayMessageV2Request) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(video_id, o.video_id)
                && Internal.equals(offset, o.offset)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning not computed; fields fold in by
        // multiplying by 37, and null optional fields add 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        if (video_id != null) builder.append(", video_id=").append(video_id);
        if (offset != null) builder.append(", offset=").append(offset);
        if (limit != null) builder.append(", limit=").append(limit);
        // Every part begins with ', ', and the first two characters are swapped for the type name,
        // so uuid 7 with limit 20 prints as VideoReplayMessageV2Request{uuid=7, limit=20}.
        return builder.replace(0, 2, "VideoReplayMessageV2Request{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Returns the full wire form of this request, including unknown fields kept from a decode.
        return VideoReplayMessageV2Request.ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<VideoReplayMessageV2Request, Builder> {
        public Long uuid;

        public String video_id;

        public Integer offset;

        public Integer limit;

        /**
         * No field is preset, so every field stays null until set and build fails unless setUuid
         * was given a non-null value.
         */
        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setVideoId(String video_id) {
            this.video_id = video_id;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public VideoReplayMessageV2Request build() {
            if (uuid == null) {
                // Throwing here means both a caller-built request and a decoded one whose bytes
                // lacked tag 1 fail instead of producing a null uuid.
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new VideoReplayMessageV2Request(uuid, video_id, offset, limit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoReplayMessageV2Request extends ProtoAdapter<VideoReplayMessageV2Request> {
        ProtoAdapter_VideoReplayMessageV2Request() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoReplayMessageV2Request.class);
        }

        @Override
        public int encodedSize(VideoReplayMessageV2Request value) {
            // Has to match encode byte for byte; a null optional field contributes 0 and writes
            // nothing. For uuid 7 alone with no unknown fields the size is 2: one tag byte and one
            // varint byte.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.video_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.offset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoReplayMessageV2Request value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VideoReplayMessageV2Request decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1; a tag given twice keeps its last value, and
            // unknown tags are stored raw with their wire encoding.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setVideoId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setOffset(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setLimit(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoReplayMessageV2Request redact(VideoReplayMessageV2Request value) {
            // Only unknown fields are dropped; the four known fields are copied over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
