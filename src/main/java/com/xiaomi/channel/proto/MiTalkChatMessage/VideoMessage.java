/*
 * Holds an immutable protobuf record of ten fields and converts it to and from wire bytes with the
 * Wire library. Its annotations mark mimeType, url, width, height, play_time and size as required,
 * and md5, cover_url, file_name and cover_md5 as optional. The nested adapter writes tags 1 to 10
 * in order, then unknown fields; its decoder fills a Builder tag by tag and keeps unrecognised
 * tags. The constructors, Builder.build and decode store a null for a required field just as for
 * an optional one. Only toString treats the two kinds differently. Getters map nulls to defaults,
 * while the has methods report presence.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VideoMessage extends Message<VideoMessage, VideoMessage.Builder> {
    /**
     * One shared adapter instance; the constructors pass it to the superclass, and toByteArray and
     * parseFrom delegate to it.
     */
    public static final ProtoAdapter<VideoMessage> ADAPTER = new ProtoAdapter_VideoMessage();
    /**
     * The Integer defaults below are what getWidth, getHeight, getPlayTime and getSize return for
     * a null field; the string getters return an empty literal instead of these constants.
     */
    public static final String DEFAULT_COVER_MD5 = "";
    public static final String DEFAULT_COVER_URL = "";
    public static final String DEFAULT_FILE_NAME = "";
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final String DEFAULT_MD5 = "";
    public static final String DEFAULT_MIMETYPE = "";
    public static final Integer DEFAULT_PLAY_TIME = 0;
    public static final Integer DEFAULT_SIZE = 0;
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_WIDTH = 0;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically. The tag in each annotation is what the adapter uses,
     * running from 1 for mimeType to 10 for cover_md5.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String cover_md5;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String cover_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String file_name;
    /**
     * The REQUIRED label is annotation metadata only; nothing in this class rejects a null height
     * or any other required field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 4)
    public final Integer height;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String md5;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String mimeType;
    /**
     * UINT32 decodes into a Java Integer, so a play_time, width, height or size above
     * Integer.MAX_VALUE on the wire reads back negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 5)
    public final Integer play_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 6)
    public final Integer size;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer width;

    /**
     * Builds a message with no unknown fields.
     */
    public VideoMessage(String mimeType, String url, Integer width, Integer height, Integer play_time, Integer size, String md5, String cover_url, String file_name, String cover_md5) {
        this(mimeType, url, width, height, play_time, size, md5, cover_url, file_name, cover_md5, ByteString.EMPTY);
    }

    /**
     * Assigns the fields directly with no presence check.
     */
    public VideoMessage(String mimeType, String url, Integer width, Integer height, Integer play_time, Integer size, String md5, String cover_url, String file_name, String cover_md5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mimeType = mimeType;
        this.url = url;
        this.width = width;
        this.height = height;
        this.play_time = play_time;
        this.size = size;
        this.md5 = md5;
        this.cover_url = cover_url;
        this.file_name = file_name;
        this.cover_md5 = cover_md5;
    }

    /**
     * Copies all ten fields and the unknown fields, so an edited and rebuilt copy still carries
     * tags this class does not declare.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mimeType = this.mimeType;
        builder.url = this.url;
        builder.width = this.width;
        builder.height = this.height;
        builder.play_time = this.play_time;
        builder.size = this.size;
        builder.md5 = this.md5;
        builder.cover_url = this.cover_url;
        builder.file_name = this.file_name;
        builder.cover_md5 = this.cover_md5;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof VideoMessage)) {
            return false;
        }
        VideoMessage o = (VideoMessage) other;
        // All fields, required and optional, use a null-tolerant comparison. Unknown
        // fields also count toward equality.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.mimeType, o.mimeType) && Internal.equals(this.url, o.url) && Internal.equals(this.width, o.width) && Internal.equals(this.height, o.height) && Internal.equals(this.play_time, o.play_time) && Internal.equals(this.size, o.size) && Internal.equals(this.md5, o.md5) && Internal.equals(this.cover_url, o.cover_url) && Internal.equals(this.file_name, o.file_name) && Internal.equals(this.cover_md5, o.cover_md5))) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // Hash is cached in the inherited hashCode field, with 0 meaning "not computed". A null
        // field, required or optional, contributes 0. Each step is
        // result*37 + field hash; for example, with unknownFields hash h and a mimeType hash m,
        // the first two steps give h*37 + m.
        int result = this.hashCode;
        if (result == 0) {
            result = ((((((((((((unknownFields().hashCode() * 37) + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 37) + (this.url != null ? this.url.hashCode() : 0)) * 37) + (this.width != null ? this.width.hashCode() : 0)) * 37) + (this.height != null ? this.height.hashCode() : 0)) * 37) + (this.play_time != null ? this.play_time.hashCode() : 0)) * 37) + (this.size != null ? this.size.hashCode() : 0));
            result = result * 37 + (this.md5 != null ? this.md5.hashCode() : 0);
            result = result * 37 + (this.cover_url != null ? this.cover_url.hashCode() : 0);
            result = result * 37 + (this.file_name != null ? this.file_name.hashCode() : 0);
            result = result * 37 + (this.cover_md5 != null ? this.cover_md5.hashCode() : 0);
            // Messages are immutable, so the cached value stays valid; a computed result of
            // exactly 0 is recomputed on every call.
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The six required fields are appended whether or not they are set, so an absent one
        // prints as null, e.g. VideoMessage{mimeType=null, url=...}; only the four optional fields
        // are skipped when null.
        builder.append(", mimeType=").append(this.mimeType);
        builder.append(", url=").append(this.url);
        builder.append(", width=").append(this.width);
        builder.append(", height=").append(this.height);
        builder.append(", play_time=").append(this.play_time);
        builder.append(", size=").append(this.size);
        if (this.md5 != null) {
            builder.append(", md5=").append(this.md5);
        }
        if (this.cover_url != null) {
            builder.append(", cover_url=").append(this.cover_url);
        }
        if (this.file_name != null) {
            builder.append(", file_name=").append(this.file_name);
        }
        if (this.cover_md5 != null) {
            builder.append(", cover_md5=").append(this.cover_md5);
        }
        // The first entry is always mimeType, so the leading ", " is always present, and replacing
        // it yields the VideoMessage{ prefix.
        return builder.replace(0, 2, "VideoMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Succeeds even when required tags are missing from the bytes; those fields come back null,
     * which the has methods reveal.
     */
    public static final VideoMessage parseFrom(byte[] bb) throws IOException {
        return ADAPTER.decode(bb);
    }

    /**
     * Each getter maps null to "" or 0. A message lacking its required url therefore still returns
     * "" here; hasUrl and the other has methods are the way to detect absence.
     */
    public String getMimeType() {
        if (this.mimeType == null) {
            return "";
        }
        return this.mimeType;
    }

    public String getUrl() {
        if (this.url == null) {
            return "";
        }
        return this.url;
    }

    public Integer getWidth() {
        if (this.width == null) {
            return DEFAULT_WIDTH;
        }
        return this.width;
    }

    public Integer getHeight() {
        if (this.height == null) {
            return DEFAULT_HEIGHT;
        }
        return this.height;
    }

    public Integer getPlayTime() {
        if (this.play_time == null) {
            return DEFAULT_PLAY_TIME;
        }
        return this.play_time;
    }

    public Integer getSize() {
        if (this.size == null) {
            return DEFAULT_SIZE;
        }
        return this.size;
    }

    public String getMd5() {
        if (this.md5 == null) {
            return "";
        }
        return this.md5;
    }

    public String getCoverUrl() {
        if (this.cover_url == null) {
            return "";
        }
        return this.cover_url;
    }

    public String getFileName() {
        if (this.file_name == null) {
            return "";
        }
        return this.file_name;
    }

    public String getCoverMd5() {
        if (this.cover_md5 == null) {
            return "";
        }
        return this.cover_md5;
    }

    /**
     * Presence is a plain null test on the field, for required and optional fields alike.
     */
    public boolean hasMimeType() {
        return this.mimeType != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasWidth() {
        return this.width != null;
    }

    public boolean hasHeight() {
        return this.height != null;
    }

    public boolean hasPlayTime() {
        return this.play_time != null;
    }

    public boolean hasSize() {
        return this.size != null;
    }

    public boolean hasMd5() {
        return this.md5 != null;
    }

    public boolean hasCoverUrl() {
        return this.cover_url != null;
    }

    public boolean hasFileName() {
        return this.file_name != null;
    }

    public boolean hasCoverMd5() {
        return this.cover_md5 != null;
    }

    private static final class ProtoAdapter_VideoMessage extends ProtoAdapter<VideoMessage> {
        public ProtoAdapter_VideoMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoMessage.class);
        }

        public int encodedSize(VideoMessage value) {
            // Must match the byte count encode writes. A null field contributes 0, just as
            // encodeWithTag writes nothing for it, and the unknown fields add their raw length.
            return (((((((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.mimeType) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.play_time)) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.size)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.md5)) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.cover_url)) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.file_name)) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.cover_md5)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, VideoMessage value) throws IOException {
            // Writes tags in ascending order with unknown fields last; a null field, required or
            // not, emits no bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mimeType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.play_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.size);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.md5);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.cover_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.file_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.cover_md5);
            writer.writeBytes(value.unknownFields());
        }

        public VideoMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound this length-delimited message, and nextTag returns
            // -1 at its end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // A tag seen twice calls its setter twice, so the last value in the input
                        // wins.
                        builder.setMimeType(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setPlayTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setSize(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setMd5(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setFileName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setCoverMd5(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags keep their wire encoding and are re-emitted by encode
                        // after tag 10.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public VideoMessage redact(VideoMessage value) {
            // Clears only the unknown fields; all ten declared fields are copied as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable and chainable; fields are public and start null, including the required ones.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<VideoMessage, Builder> {
        public String cover_md5;
        public String cover_url;
        public String file_name;
        public Integer height;
        public String md5;
        public String mimeType;
        public Integer play_time;
        public Integer size;
        public String url;
        public Integer width;

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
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

        public Builder setPlayTime(Integer play_time) {
            this.play_time = play_time;
            return this;
        }

        public Builder setSize(Integer size) {
            this.size = size;
            return this;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder setCoverUrl(String cover_url) {
            this.cover_url = cover_url;
            return this;
        }

        public Builder setFileName(String file_name) {
            this.file_name = file_name;
            return this;
        }

        public Builder setCoverMd5(String cover_md5) {
            this.cover_md5 = cover_md5;
            return this;
        }

        public VideoMessage build() {
            // Passes every field straight to the constructor, so a Builder with required fields
            // unset still yields a message. buildUnknownFields supplies what addUnknownField and
            // addUnknownFields collected.
            return new VideoMessage(this.mimeType, this.url, this.width, this.height, this.play_time, this.size, this.md5, this.cover_url, this.file_name, this.cover_md5, super.buildUnknownFields());
        }
    }
}
