/*
 * Holds an image as an immutable protobuf message with seven optional fields, built on the Wire
 * library. The fields are three strings (MIME type, URL, MD5), three unsigned 32-bit integers
 * (width, height, size) and a boolean marking whether the image is the original. As with
 * GroupNotification, the Builder collects values, build makes the message and newBuilder goes back
 * the other way. The private adapter reads and writes these fields under tags 1 to 7. Absent
 * fields stay null; the get methods swap in the DEFAULT_ constants and the has methods report
 * presence.
 */
package com.evteria.live.proto.GroupMessage;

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
 * 图片
 */
public final class ImageMessage extends Message<ImageMessage, ImageMessage.Builder> {
    /**
     * Shared adapter passed to the superclass by every constructor; toByteArray, parseFrom and the
     * nested-message support of Wire all go through it.
     */
    public static final ProtoAdapter<ImageMessage> ADAPTER = new ProtoAdapter_ImageMessage();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_MIME_TYPE = "";

    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = 0;

    public static final Integer DEFAULT_SIZE = 0;

    public static final Boolean DEFAULT_IS_ORIGINAL = false;

    public static final String DEFAULT_MD5 = "";

    /**
     * 类型
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mime_type;

    /**
     * 地址
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * 宽度
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;

    /**
     * 高度
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    /**
     * 大小
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer size;

    /**
     * 是否原图
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_original;

    /**
     * 图片的md5
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;

    public ImageMessage(String mime_type, String url, Integer width, Integer height, Integer size, Boolean is_original, String md5) {
        // Passes ByteString.EMPTY for the unknown fields, so a message built this way carries no
        // unrecognised tags.
        this(mime_type, url, width, height, size, is_original, md5, ByteString.EMPTY);
    }

    /**
     * Stores each value exactly as given, null included, so a null argument makes that field
     * absent on the wire and in the has methods.
     */
    public ImageMessage(String mime_type, String url, Integer width, Integer height, Integer size, Boolean is_original, String md5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mime_type = mime_type;
        this.url = url;
        this.width = width;
        this.height = height;
        this.size = size;
        this.is_original = is_original;
        this.md5 = md5;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mime_type = mime_type;
        builder.url = url;
        builder.width = width;
        builder.height = height;
        builder.size = size;
        builder.is_original = is_original;
        builder.md5 = md5;
        // Copying unknown fields too keeps a rebuilt, unchanged message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ImageMessage)) return false;
        ImageMessage o = (ImageMessage) other;
        // All seven fields and the unknown bytes must match; two images that differ only in an
        // unrecognised tag are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(mime_type, o.mime_type)
                && Internal.equals(url, o.url)
                && Internal.equals(width, o.width)
                && Internal.equals(height, o.height)
                && Internal.equals(size, o.size)
                && Internal.equals(is_original, o.is_original)
                && Internal.equals(md5, o.md5);
    }

    @Override
    public int hashCode() {
        // Cached in the superclass field while it is 0; each of the seven fields is folded in by
        // multiplying by 37 and adding its hash, with null counted as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (mime_type != null ? mime_type.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (size != null ? size.hashCode() : 0);
            result = result * 37 + (is_original != null ? is_original.hashCode() : 0);
            result = result * 37 + (md5 != null ? md5.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (mime_type != null) builder.append(", mime_type=").append(mime_type);
        if (url != null) builder.append(", url=").append(url);
        if (width != null) builder.append(", width=").append(width);
        if (height != null) builder.append(", height=").append(height);
        if (size != null) builder.append(", size=").append(size);
        if (is_original != null) builder.append(", is_original=").append(is_original);
        if (md5 != null) builder.append(", md5=").append(md5);
        // Only present fields appear. For example, mime_type="image/png" and width=640 build ",
        // mime_type=image/png, width=640", and the replace turns that into
        // "ImageMessage{mime_type=image/png, width=640}".
        return builder.replace(0, 2, "ImageMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ImageMessage parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input; tags not listed in decode are kept as unknown
        // fields, not rejected.
        return ADAPTER.decode(data);
    }

    public String getMimeType() {
        // Absent and explicitly empty both read as ""; only hasMimeType tells them apart.
        return this.mime_type == null ? DEFAULT_MIME_TYPE : this.mime_type;
    }

    public String getUrl() {
        return this.url == null ? DEFAULT_URL : this.url;
    }

    public Integer getWidth() {
        // Returns 0 when absent; a wire width above 2147483647 comes back negative because the
        // unsigned value is held in a signed int.
        return this.width == null ? DEFAULT_WIDTH : this.width;
    }

    public Integer getHeight() {
        return this.height == null ? DEFAULT_HEIGHT : this.height;
    }

    public Integer getSize() {
        // Same rule as getWidth: 0 when absent, and unsigned values past the int range read as
        // negative.
        return this.size == null ? DEFAULT_SIZE : this.size;
    }

    public Boolean getIsOriginal() {
        // Absent reads as false, the same as an explicit false; use hasIsOriginal to tell them
        // apart.
        return this.is_original == null ? DEFAULT_IS_ORIGINAL : this.is_original;
    }

    public String getMd5() {
        return this.md5 == null ? DEFAULT_MD5 : this.md5;
    }

    public boolean hasMimeType() {
        return this.mime_type != null;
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

    public boolean hasSize() {
        return this.size != null;
    }

    public boolean hasIsOriginal() {
        return this.is_original != null;
    }

    public boolean hasMd5() {
        return this.md5 != null;
    }

    /**
     * Mutable counterpart filled by decode and newBuilder; every setter returns the builder for
     * chaining, and null clears a field.
     */
    public static final class Builder extends Message.Builder<ImageMessage, Builder> {

        /**
         * 类型
         */
        public String mime_type;

        /**
         * 地址
         */
        public String url;

        /**
         * 宽度
         */
        public Integer width;

        /**
         * 高度
         */
        public Integer height;

        /**
         * 大小
         */
        public Integer size;

        /**
         * 是否原图
         */
        public Boolean is_original;

        /**
         * 图片的md5
         */
        public String md5;

        public Builder() {
        }

        public Builder setMimeType(String mime_type) {
            this.mime_type = mime_type;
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

        public Builder setSize(Integer size) {
            this.size = size;
            return this;
        }

        public Builder setIsOriginal(Boolean is_original) {
            this.is_original = is_original;
            return this;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        @Override
        public ImageMessage build() {
            // Copies the current builder values into a new message; later changes to the builder
            // do not affect it.
            return new ImageMessage(mime_type, url, width, height, size, is_original, md5, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ImageMessage extends ProtoAdapter<ImageMessage> {
        public ProtoAdapter_ImageMessage() {
            // LENGTH_DELIMITED because a nested ImageMessage is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ImageMessage.class);
        }

        @Override
        public int encodedSize(ImageMessage value) {
            // Must agree exactly with encode. For example, width=640 costs 3 bytes: 1 tag byte for
            // tag 3 plus a 2-byte varint, since 640 is at least 128 but below 16384. mime_type
            // "image/png" costs 11 bytes: the tag, a 1-byte length and 9 UTF-8 bytes. Null fields
            // add 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.mime_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.size)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_original)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.md5)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ImageMessage value) throws IOException {
            // Fields go out in tag order 1 to 7 and null fields are skipped; the unknown bytes
            // come last, unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mime_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.size);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_original);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.md5);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ImageMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this beginMessage to the endMessage below, bounding the read to this
            // message's bytes when it is nested.
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a tag seen twice keeps its last value, because each
            // setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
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
                        builder.setSize(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setIsOriginal(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.setMd5(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded by its wire type and stored, so encoding
                        // this message again keeps it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ImageMessage redact(ImageMessage value) {
            // Drops only the unknown fields; the seven image fields are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
