/*
 * Holds one video's metadata as an immutable Wire protobuf message with seven optional fields:
 * url, cover page, height, width, duration, file size and description. Instances come from the
 * constructors, from Builder.build, or from VideoAdapter.decode, which reads tags into a Builder.
 * Encoding goes back through the same adapter via toByteArray. Tags the decoder does not know are
 * kept as unknown fields and written out again after the known ones, so a round trip keeps them.
 * Getters turn a missing field into its DEFAULT_ constant, while the has methods tell a missing
 * field apart from one set to that same value.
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

public final class Video extends Message<Video, Video.Builder> {
    /**
     * Single shared adapter; it is handed to the Message superclass in the constructor and drives
     * encoding, decoding and redaction.
     */
    public static final ProtoAdapter<Video> ADAPTER = new VideoAdapter();

    private static final long serialVersionUID = 0;

    /**
     * Values the getters return for a missing field; they are never stored in the fields
     * themselves, so a null field stays absent on the wire.
     */
    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_COVER_PAGE = "";

    public static final Integer DEFAULT_HEIGHT = 0;

    public static final Integer DEFAULT_WIDTH = 0;

    public static final Long DEFAULT_DURATION = 0L;

    public static final Long DEFAULT_FILE_SIZE = 0L;

    public static final String DEFAULT_DESC = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover_page;

    /**
     * Encoded as an unsigned 32-bit varint but held in a signed Integer, so a wire value above
     * 2147483647 reads back negative; 3000000000 decodes as -1294967296.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;

    /**
     * Unsigned 64-bit on the wire but a signed Long in Java, so values at or above 2^63 read back
     * negative.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long duration;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long file_size;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    public Video(String url, String cover_page, Integer height, Integer width, Long duration, Long file_size, String desc) {
        this(url, cover_page, height, width, duration, file_size, desc, ByteString.EMPTY);
    }

    public Video(String url, String cover_page, Integer height, Integer width, Long duration, Long file_size, String desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.cover_page = cover_page;
        this.height = height;
        this.width = width;
        this.duration = duration;
        this.file_size = file_size;
        this.desc = desc;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so newBuilder().build() yields a message
        // equal to this one.
        Builder builder = new Builder();
        builder.url = url;
        builder.cover_page = cover_page;
        builder.height = height;
        builder.width = width;
        builder.duration = duration;
        builder.file_size = file_size;
        builder.desc = desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Video)) return false;
        Video o = (Video) other;
        // Unknown fields take part in equality, so two videos with the same seven fields but
        // different leftover bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(url, o.url)
                && Internal.equals(cover_page, o.cover_page)
                && Internal.equals(height, o.height)
                && Internal.equals(width, o.width)
                && Internal.equals(duration, o.duration)
                && Internal.equals(file_size, o.file_size)
                && Internal.equals(desc, o.desc);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field inherited from Message, and 0 means not computed yet, so a
        // hash that really works out to 0 is recomputed on every call; each field is mixed in with
        // a 37 multiplier, a null field adding 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (cover_page != null ? cover_page.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (url != null) builder.append(", url=").append(url);
        if (cover_page != null) builder.append(", cover_page=").append(cover_page);
        if (height != null) builder.append(", height=").append(height);
        if (width != null) builder.append(", width=").append(width);
        if (duration != null) builder.append(", duration=").append(duration);
        if (file_size != null) builder.append(", file_size=").append(file_size);
        if (desc != null) builder.append(", desc=").append(desc);
        // Each present field adds a ', name=value' pair, and replace(0, 2, ...) swaps the first
        // leading ', ' for the prefix: url a and height 5 give ', url=a, height=5', which becomes
        // 'Video{url=a, height=5}'; with no field set the builder is empty and the result is
        // 'Video{}'.
        return builder.replace(0, 2, "Video{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a whole byte array as one Video; malformed input surfaces as IOException.
     */
    public static final Video parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Getters substitute the DEFAULT_ constant for null, so none of them returns null even when
     * the field is absent.
     */
    public String getUrl() {
        return this.url == null ? DEFAULT_URL : this.url;
    }

    public String getCoverPage() {
        return this.cover_page == null ? DEFAULT_COVER_PAGE : this.cover_page;
    }

    public Integer getHeight() {
        return this.height == null ? DEFAULT_HEIGHT : this.height;
    }

    public Integer getWidth() {
        return this.width == null ? DEFAULT_WIDTH : this.width;
    }

    public Long getDuration() {
        return this.duration == null ? DEFAULT_DURATION : this.duration;
    }

    public Long getFileSize() {
        return this.file_size == null ? DEFAULT_FILE_SIZE : this.file_size;
    }

    public String getDesc() {
        return this.desc == null ? DEFAULT_DESC : this.desc;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasCoverPage() {
        return this.cover_page != null;
    }

    /**
     * The has methods test only for null: a height explicitly set to 0 gives hasHeight true and
     * getHeight 0, while an absent height gives hasHeight false and the same 0.
     */
    public boolean hasHeight() {
        return this.height != null;
    }

    public boolean hasWidth() {
        return this.width != null;
    }

    public boolean hasDuration() {
        return this.duration != null;
    }

    public boolean hasFileSize() {
        return this.file_size != null;
    }

    public boolean hasDesc() {
        return this.desc != null;
    }

    /**
     * Mutable staging object for a Video whose fields are public and whose setters return this for
     * chaining; fields stay null until set, and passing null to a setter clears one.
     */
    public static final class Builder extends Message.Builder<Video, Builder> {
        public String url;

        public String cover_page;

        public Integer height;

        public Integer width;

        public Long duration;

        public Long file_size;

        public String desc;

        public Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setCoverPage(String cover_page) {
            this.cover_page = cover_page;
            return this;
        }

        public Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setFileSize(Long file_size) {
            this.file_size = file_size;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public Video build() {
            // No validation happens here: any mix of null fields is accepted, and unknown fields
            // collected through addUnknownField during decoding are attached.
            return new Video(url, cover_page, height, width, duration, file_size, desc, super.buildUnknownFields());
        }
    }

    private static final class VideoAdapter extends ProtoAdapter<Video> {
        VideoAdapter() {
            // LENGTH_DELIMITED because an embedded Video is written as a length prefix followed by
            // its encoded fields.
            super(FieldEncoding.LENGTH_DELIMITED, Video.class);
        }

        @Override
        public int encodedSize(Video value) {
            // Must agree byte for byte with encode; a field added to one and not the other would
            // give a wrong length prefix when Video is embedded. Null fields count as 0 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cover_page)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.height)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.width)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.duration)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.file_size)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.desc)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Video value) throws IOException {
            // Known fields are written in tag order 1 to 7, with null ones skipped, and the
            // preserved unknown bytes are appended last.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cover_page);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.width);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.duration);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.file_size);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Video decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks this message's bounds and must be passed back to
            // endMessage once the loop has read every tag.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag seen more than once overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setCoverPage(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setHeight(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setWidth(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setDuration(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.setFileSize(ProtoAdapter.UINT64.decode(reader)); break;
                    case 7: builder.setDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // stored, so it survives re-encoding.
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
        public Video redact(Video value) {
            Builder builder = value.newBuilder();
            // No Video field is marked for redaction, so only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
