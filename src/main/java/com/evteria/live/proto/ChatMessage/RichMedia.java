/*
 * Holds the details of one media attachment as an immutable Wire protobuf message: a name, a size,
 * several string references, a play duration and pixel dimensions, on nine optional fields with
 * tags 1 to 9. Instances come from the nested Builder or the constructors. They are turned into
 * bytes by toByteArray and back by parseFrom, and both go through the single ADAPTER. The adapter
 * writes each non-null field under its tag. On reading it fills a Builder tag by tag and keeps
 * unrecognised tags as unknown fields, so they are written back out unchanged. Null means absent:
 * the get methods substitute the DEFAULT_ constants, and the has methods report whether a value
 * was present.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RichMedia extends Message<RichMedia, RichMedia.Builder> {
    /**
     * Single codec for this type. The constructor hands it to the Message base class, and
     * encoding, decoding, sizing and redaction all go through it.
     */
    public static final ProtoAdapter<RichMedia> ADAPTER = new ProtoAdapter_RichMedia();

    private static final long serialVersionUID = 0L;

    /**
     * Values the get methods return when the matching field is null. They are never written to the
     * wire, since a null field is simply omitted.
     */
    public static final String DEFAULT_FILE_NAME = "";
    public static final Integer DEFAULT_FILE_SIZE = 0;
    public static final String DEFAULT_RESID = "";
    public static final String DEFAULT_LINK = "";
    public static final String DEFAULT_REAL_LINK = "";
    public static final String DEFAULT_THUMB_LINK = "";
    public static final Integer DEFAULT_PLAY_TIME = 0;
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final Integer DEFAULT_WIDTH = 0;

    /**
     * 文件名
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String file_name;

    /**
     * Decoded through UINT32 into a signed Integer, so a wire value of 2^31 or more shows up here
     * as a negative number; for example 4294967295 reads as -1.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer file_size;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String resid;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String link;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String real_link;

    /**
     * 缩略图链接
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String thumb_link;

    /**
     * The same unsigned-to-signed mapping as file_size applies here and to height and width.
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer play_time;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer height;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer width;

    /**
     * Convenience form for new messages that carry no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public RichMedia(String file_name, Integer file_size, String resid, String link, String real_link, String thumb_link, Integer play_time, Integer height, Integer width) {
        this(file_name, file_size, resid, link, real_link, thumb_link, play_time, height, width, ByteString.EMPTY);
    }

    /**
     * Full constructor used by the Builder and the decoder. No field is checked, so any of the
     * nine may be null, meaning absent.
     */
    public RichMedia(String file_name, Integer file_size, String resid, String link, String real_link, String thumb_link, Integer play_time, Integer height, Integer width, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.file_name = file_name;
        this.file_size = file_size;
        this.resid = resid;
        this.link = link;
        this.real_link = real_link;
        this.thumb_link = thumb_link;
        this.play_time = play_time;
        this.height = height;
        this.width = width;
    }

    /**
     * Copies every field and the retained unknown fields into a fresh Builder, so a modified copy
     * can be built without losing data this code does not recognise. redact relies on this before
     * it clears the unknown part.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.file_name = file_name;
        builder.file_size = file_size;
        builder.resid = resid;
        builder.link = link;
        builder.real_link = real_link;
        builder.thumb_link = thumb_link;
        builder.play_time = play_time;
        builder.height = height;
        builder.width = width;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if all nine fields match, nulls included, and their
     * unknown-field bytes are identical. So a message that carried an extra unrecognised tag is
     * not equal to one that did not.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RichMedia)) return false;
        RichMedia o = (RichMedia) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(file_name, o.file_name)
                && Internal.equals(file_size, o.file_size)
                && Internal.equals(resid, o.resid)
                && Internal.equals(link, o.link)
                && Internal.equals(real_link, o.real_link)
                && Internal.equals(thumb_link, o.thumb_link)
                && Internal.equals(play_time, o.play_time)
                && Internal.equals(height, o.height)
                && Internal.equals(width, o.width);
    }

    /**
     * Caches the result in the inherited hashCode field, which works because every field is final.
     * A computed value of exactly 0 looks the same as "not yet computed", so it is simply
     * recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0. Field
            // order therefore matters: swapping the values of link and real_link gives a different
            // hash.
            result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
            result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
            result = result * 37 + (resid != null ? resid.hashCode() : 0);
            result = result * 37 + (link != null ? link.hashCode() : 0);
            result = result * 37 + (real_link != null ? real_link.hashCode() : 0);
            result = result * 37 + (thumb_link != null ? thumb_link.hashCode() : 0);
            result = result * 37 + (play_time != null ? play_time.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only non-null fields, each prefixed with a comma and a space.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (file_name != null) builder.append(", file_name=").append(file_name);
        if (file_size != null) builder.append(", file_size=").append(file_size);
        if (resid != null) builder.append(", resid=").append(resid);
        if (link != null) builder.append(", link=").append(link);
        if (real_link != null) builder.append(", real_link=").append(real_link);
        if (thumb_link != null) builder.append(", thumb_link=").append(thumb_link);
        if (play_time != null) builder.append(", play_time=").append(play_time);
        if (height != null) builder.append(", height=").append(height);
        if (width != null) builder.append(", width=").append(width);
        // The leading ", " of the first entry is overwritten by the type name. With every field
        // null the buffer is empty, replace clamps to the empty range, and the output is
        // RichMedia{}. With only width 5 set it is RichMedia{width=5}.
        return builder.replace(0, 2, "RichMedia{").append('}').toString();
    }

    /**
     * Encodes with ADAPTER; a message with all fields null and no unknown fields yields an empty
     * array.
     */
    public byte[] toByteArray() {
        return RichMedia.ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed input such as a truncated varint. Fields missing from the
     * bytes stay null rather than being filled with defaults.
     */
    public static final RichMedia parseFrom(byte[] data) throws IOException {
        return RichMedia.ADAPTER.decode(data);
    }


    /**
     * The get methods never return null: each falls back to its DEFAULT_ constant. Use the
     * matching has method when an explicit empty string or 0 must be told apart from absence.
     */
    public String getFileName() {
        return file_name == null ? DEFAULT_FILE_NAME : file_name;
    }


    public Integer getFileSize() {
        return file_size == null ? DEFAULT_FILE_SIZE : file_size;
    }


    public String getResid() {
        return resid == null ? DEFAULT_RESID : resid;
    }


    public String getLink() {
        return link == null ? DEFAULT_LINK : link;
    }


    public String getRealLink() {
        return real_link == null ? DEFAULT_REAL_LINK : real_link;
    }


    public String getThumbLink() {
        return thumb_link == null ? DEFAULT_THUMB_LINK : thumb_link;
    }


    public Integer getPlayTime() {
        return play_time == null ? DEFAULT_PLAY_TIME : play_time;
    }


    public Integer getHeight() {
        return height == null ? DEFAULT_HEIGHT : height;
    }


    public Integer getWidth() {
        return width == null ? DEFAULT_WIDTH : width;
    }


    /**
     * True when the field was set or decoded, even if its value equals the default. Since encode
     * writes any non-null field, an explicit 0 or empty string survives a round trip and still
     * reports true here.
     */
    public boolean hasFileName() {
        return file_name != null;
    }


    public boolean hasFileSize() {
        return file_size != null;
    }


    public boolean hasResid() {
        return resid != null;
    }


    public boolean hasLink() {
        return link != null;
    }


    public boolean hasRealLink() {
        return real_link != null;
    }


    public boolean hasThumbLink() {
        return thumb_link != null;
    }


    public boolean hasPlayTime() {
        return play_time != null;
    }


    public boolean hasHeight() {
        return height != null;
    }


    public boolean hasWidth() {
        return width != null;
    }

    /**
     * Mutable, unsynchronised accumulator with public fields. Setters accept null to mark a field
     * absent and return this for chaining.
     */
    public static final class Builder extends Message.Builder<RichMedia, Builder> {
        public String file_name;
        public Integer file_size;
        public String resid;
        public String link;
        public String real_link;
        public String thumb_link;
        public Integer play_time;
        public Integer height;
        public Integer width;

        public Builder() {
        }

        /**
         * 文件名
         */
        public Builder setFileName(String file_name) {
            this.file_name = file_name;
            return this;
        }

        public Builder setFileSize(Integer file_size) {
            this.file_size = file_size;
            return this;
        }

        public Builder setResid(String resid) {
            this.resid = resid;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Builder setRealLink(String real_link) {
            this.real_link = real_link;
            return this;
        }

        /**
         * 缩略图链接
         */
        public Builder setThumbLink(String thumb_link) {
            this.thumb_link = thumb_link;
            return this;
        }

        public Builder setPlayTime(Integer play_time) {
            this.play_time = play_time;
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

        /**
         * Passes on the unknown fields the builder collected, so data gathered by the decoder's
         * default branch ends up in the message.
         */
        @Override
        public RichMedia build() {
            return new RichMedia(file_name, file_size, resid, link, real_link, thumb_link, play_time, height, width, super.buildUnknownFields());
        }
    }

    /**
     * Declares the message as length-delimited, which is how it is framed when nested inside
     * another message.
     */
    private static final class ProtoAdapter_RichMedia extends ProtoAdapter<RichMedia> {
        ProtoAdapter_RichMedia() {
            super(FieldEncoding.LENGTH_DELIMITED, RichMedia.class);
        }

        /**
         * Must agree byte for byte with encode. Each encodedSizeWithTag term is 0 for a null
         * field, and the unknown-field bytes are counted at their raw length because encode writes
         * them verbatim.
         */
        @Override
        public int encodedSize(RichMedia value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_name)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.file_size)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.resid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.link)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.real_link)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.thumb_link)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.play_time)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.height)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.width)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order, skipping nulls, and puts the retained unknown bytes last;
         * decode does not depend on this order.
         */
        @Override
        public void encode(ProtoWriter writer, RichMedia value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.file_size);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.resid);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.real_link);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.thumb_link);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.play_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.width);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message. A repeated tag
         * overwrites the earlier value through the setter, so the last occurrence wins.
         */
        @Override
        public RichMedia decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFileName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setFileSize(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setResid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setLink(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setRealLink(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setThumbLink(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setPlayTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Any tag other than 1 to 9 is read with the raw adapter for its wire type and
                    // kept. It is then re-emitted by encode and counted by equals.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message scope opened by beginMessage; the token passed must be the one
            // returned for this message.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction here only drops unknown fields; all nine values are kept as they are.
         */
        @Override
        public RichMedia redact(RichMedia value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
