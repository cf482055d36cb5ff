/*
 * Describes one MVData item with seven optional fields and converts it to and from the protobuf
 * wire format. There are three strings (feedId, coverUrl, title), three unsigned 32-bit numbers
 * (width, height, playCount) and one unsigned 64-bit duration. Instances are immutable, so changes
 * go through newBuilder, the setters and build. ProtoAdapter_MVData sizes and writes the non-null
 * fields in tag order 1 to 7, then the unknown fields kept from decoding, and its decode loop sets
 * builder fields by tag. The getters substitute "" or 0 for missing fields, and the has methods
 * report presence.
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

/**
 * A music video in a waterfall list.
 */
public final class MVData extends Message<MVData, MVData.Builder> {
    public static final ProtoAdapter<MVData> ADAPTER = new ProtoAdapter_MVData();

    public static final String DEFAULT_FEEDID = "";

    public static final String DEFAULT_COVERURL = "";

    /**
     * getWidth and getHeight return 0 for an absent dimension, so hasWidth and hasHeight are the
     * only way to tell absence from a sent 0.
     */
    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = 0;

    public static final String DEFAULT_TITLE = "";

    public static final Long DEFAULT_DURATION = 0L;

    public static final Integer DEFAULT_PLAYCOUNT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String feedId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String coverUrl;

    /**
     * UINT32 values are held in a signed Integer. A wire value of 3,000,000,000 reads back as
     * -1,294,967,296, and encoding that Integer writes the same unsigned varint again.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    /**
     * Encoded as an unsigned varint of up to 10 bytes; wire values of 2^63 and above appear here
     * as negative Longs.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long duration;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer playCount;

    public MVData(String feedId, String coverUrl, Integer width, Integer height, String title, Long duration, Integer playCount) {
        this(feedId, coverUrl, width, height, title, duration, playCount, ByteString.EMPTY);
    }

    /**
     * Any of the seven values may be null. They are stored as given, and the message does not
     * change after this constructor returns.
     */
    public MVData(String feedId, String coverUrl, Integer width, Integer height, String title, Long duration, Integer playCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feedId = feedId;
        this.coverUrl = coverUrl;
        this.width = width;
        this.height = height;
        this.title = title;
        this.duration = duration;
        this.playCount = playCount;
    }

    @Override
    public Builder newBuilder() {
        // All seven fields and the unknown fields are copied, so setting one field on the result
        // and calling build yields a copy that differs only in that field.
        Builder builder = new Builder();
        builder.feedId = feedId;
        builder.coverUrl = coverUrl;
        builder.width = width;
        builder.height = height;
        builder.title = title;
        builder.duration = duration;
        builder.playCount = playCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MVData)) return false;
        MVData o = (MVData) other;
        // Unknown fields are compared first, then each field in tag order. Any difference,
        // including null against a set value, makes the two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(feedId, o.feedId)
                && Internal.equals(coverUrl, o.coverUrl)
                && Internal.equals(width, o.width)
                && Internal.equals(height, o.height)
                && Internal.equals(title, o.title)
                && Internal.equals(duration, o.duration)
                && Internal.equals(playCount, o.playCount);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each field is folded in tag order as result*37 plus its hash, with null adding 0.
            // Swapping the values of width and height therefore changes the hash. A final result
            // of 0 is not cached and is recomputed on each call.
            result = unknownFields().hashCode();
            result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
            result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (playCount != null ? playCount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (feedId != null) builder.append(", feedId=").append(feedId);
        if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
        if (width != null) builder.append(", width=").append(width);
        if (height != null) builder.append(", height=").append(height);
        if (title != null) builder.append(", title=").append(title);
        if (duration != null) builder.append(", duration=").append(duration);
        if (playCount != null) builder.append(", playCount=").append(playCount);
        // Only non-null fields are listed, in tag order; with feedId "a" and width 10 the text is
        // MVData{feedId=a, width=10}.
        return builder.replace(0, 2, "MVData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException if the bytes are not a well-formed message; fields missing from the bytes
     * stay null.
     */
    public static final MVData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getFeedId() {
        return feedId == null ? DEFAULT_FEEDID : feedId;
    }

    public String getCoverUrl() {
        return coverUrl == null ? DEFAULT_COVERURL : coverUrl;
    }

    public Integer getWidth() {
        return width == null ? DEFAULT_WIDTH : width;
    }

    public Integer getHeight() {
        return height == null ? DEFAULT_HEIGHT : height;
    }

    public String getTitle() {
        return title == null ? DEFAULT_TITLE : title;
    }

    public Long getDuration() {
        return duration == null ? DEFAULT_DURATION : duration;
    }

    public Integer getPlayCount() {
        return playCount == null ? DEFAULT_PLAYCOUNT : playCount;
    }

    public boolean hasFeedId() {
        return feedId != null;
    }

    public boolean hasCoverUrl() {
        return coverUrl != null;
    }

    public boolean hasWidth() {
        return width != null;
    }

    public boolean hasHeight() {
        return height != null;
    }

    public boolean hasTitle() {
        return title != null;
    }

    public boolean hasDuration() {
        return duration != null;
    }

    public boolean hasPlayCount() {
        return playCount != null;
    }

    /**
     * Fields are public, so they may be assigned directly as well as through the setters. Each
     * call to build creates a new MVData from the current values.
     */
    public static final class Builder extends Message.Builder<MVData, Builder> {
        public String feedId;

        public String coverUrl;

        public Integer width;

        public Integer height;

        public String title;

        public Long duration;

        public Integer playCount;

        public Builder() {
        }

        public Builder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public Builder setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        public Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setPlayCount(Integer playCount) {
            this.playCount = playCount;
            return this;
        }

        @Override
        public MVData build() {
            // Passes the unknown fields collected by addUnknownField or addUnknownFields, so that
            // encode writes them again.
            return new MVData(feedId, coverUrl, width, height, title, duration, playCount, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MVData extends ProtoAdapter<MVData> {
        ProtoAdapter_MVData() {
            // LENGTH_DELIMITED is the wire type used when an MVData is nested inside another
            // message: a length prefix followed by these bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MVData.class);
        }

        @Override
        public int encodedSize(MVData value) {
            // Must match exactly what encode writes, because an enclosing message uses this size
            // as the length prefix. Each non-null field adds its key and payload and a null adds
            // 0. For example, width 1080 adds 3 bytes: one for the key of tag 3 and two for the
            // varint 1080.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feedId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.coverUrl)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.title)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.duration)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.playCount)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MVData value) throws IOException {
            // The write order matches encodedSize. Adding a field means changing this method,
            // encodedSize, decode and the Builder together.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feedId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.coverUrl);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.duration);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.playCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MVData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1, which marks the end of this message even when it is
            // nested. Tags 1 to 7 go to the setters, and a repeated tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setDuration(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setPlayCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Unknown tags, such as a tag 8, are decoded with the raw adapter for their
                    // wire type and kept, so encode writes them after tag 7.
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
        public MVData redact(MVData value) {
            // Keeps all seven fields; only the unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
