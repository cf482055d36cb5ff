/*
 * Carries seven fields (mimeType, url, width, height, size, is_original, md5) as a Wire protobuf
 * message whose fields are final. The nested adapter writes tags 1 to 7 in order and then appends
 * any unknown tags kept from decoding. Its decode loop fills a Builder, and build() turns that
 * Builder into the message. Getters swap null fields for the DEFAULT_ constants, while the has
 * methods report whether a field was set at all, so an unset width can be told apart from an
 * explicit 0. newBuilder and redact both make changed copies through the same Builder path.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ImageBodyExt extends Message<ImageBodyExt, ImageBodyExt.Builder> {
    /**
     * Shared codec for this type: toByteArray and parseFrom delegate to it, and every constructor
     * hands it to Message so the base class can encode the instance.
     */
    public static final ProtoAdapter<ImageBodyExt> ADAPTER = new ProtoAdapter_ImageBodyExt();

    private static final long serialVersionUID = 0L;

    /**
     * Fallbacks returned by the getters when a field is null. They are never written to the wire,
     * because encode skips a null field instead of substituting these values.
     */
    public static final String DEFAULT_MIMETYPE = "";

    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = 0;

    public static final Integer DEFAULT_SIZE = 0;

    public static final Boolean DEFAULT_IS_ORIGINAL = false;

    public static final String DEFAULT_MD5 = "";

    /**
     * Tag 1. The constructors store whatever is passed, null included, so read it through
     * getMimeType for a non-null value or through hasMimeType to see whether it was set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String mimeType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String url;

    /**
     * UINT32 values decode into a signed Java Integer, so a wire value above 2147483647 shows up
     * negative; for example, 4294967295 reads back as -1.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer width;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer height;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer size;

    /**
     * Tags 6 and 7 carry no REQUIRED label, and toString prints them only when they are non-null,
     * unlike the five fields above.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_original;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;

    public ImageBodyExt(String mimeType, String url, Integer width, Integer height, Integer size, Boolean is_original, String md5) {
        // Passes ByteString.EMPTY as the unknown fields, which is what lets a hand-built message
        // equal a decoded one that carried no extra tags.
        this(mimeType, url, width, height, size, is_original, md5, ByteString.EMPTY);
    }

    public ImageBodyExt(String mimeType, String url, Integer width, Integer height, Integer size, Boolean is_original, String md5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mimeType = mimeType;
        this.url = url;
        this.width = width;
        this.height = height;
        this.size = size;
        this.is_original = is_original;
        this.md5 = md5;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown fields, so message.newBuilder().build() gives an
        // equal message. Changing the builder leaves this instance alone because its fields are
        // final.
        Builder builder = new Builder();
        builder.mimeType = mimeType;
        builder.url = url;
        builder.width = width;
        builder.height = height;
        builder.size = size;
        builder.is_original = is_original;
        builder.md5 = md5;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields count toward equality. Two messages with the same known values differ if one
     * carries extra tags. The five REQUIRED fields are compared null-safely, like the optional
     * ones.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ImageBodyExt)) return false;
        ImageBodyExt o = (ImageBodyExt) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(mimeType, o.mimeType)
                && Internal.equals(url, o.url)
                && Internal.equals(width, o.width)
                && Internal.equals(height, o.height)
                && Internal.equals(size, o.size)
                && Internal.equals(is_original, o.is_original)
                && Internal.equals(md5, o.md5);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a
        // message whose hash really comes out as 0 is recomputed on every call. Each step
        // multiplies by 37 and adds the next field's hash, with nulls counting as 0, in the same
        // field order that equals compares.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (mimeType != null ? mimeType.hashCode() : 0);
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
        // Each part starts with ", ", and the final replace swaps the first two characters for the
        // class name and brace, so mimeType=a, url=b gives ImageBodyExt{mimeType=a, url=b, ...}.
        // The five REQUIRED fields always print, even as null, so the leading ", " is always there
        // to replace.
        builder.append(", mimeType=").append(mimeType);
        builder.append(", url=").append(url);
        builder.append(", width=").append(width);
        builder.append(", height=").append(height);
        builder.append(", size=").append(size);
        if (is_original != null) builder.append(", is_original=").append(is_original);
        if (md5 != null) builder.append(", md5=").append(md5);
        return builder.replace(0, 2, "ImageBodyExt{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through the adapter below: known fields in tag order, then the stored unknown
        // bytes.
        return ADAPTER.encode(this);
    }

    public static final ImageBodyExt parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message. Absent tags are not an
        // error; they just leave their fields null.
        return ADAPTER.decode(data);
    }

    public String getMimeType() {
        if (mimeType == null) {
            return DEFAULT_MIMETYPE;
        }
        return mimeType;
    }

    public String getUrl() {
        if (url == null) {
            return DEFAULT_URL;
        }
        return url;
    }

    /**
     * A width set to 0 and an unset width both return 0 here, and only hasWidth tells them apart.
     */
    public Integer getWidth() {
        if (width == null) {
            return DEFAULT_WIDTH;
        }
        return width;
    }

    public Integer getHeight() {
        if (height == null) {
            return DEFAULT_HEIGHT;
        }
        return height;
    }

    public Integer getSize() {
        if (size == null) {
            return DEFAULT_SIZE;
        }
        return size;
    }

    public Boolean getIsOriginal() {
        if (is_original == null) {
            return DEFAULT_IS_ORIGINAL;
        }
        return is_original;
    }

    public String getMd5() {
        if (md5 == null) {
            return DEFAULT_MD5;
        }
        return md5;
    }

    /**
     * The has methods test for null only, so an explicitly set empty string still counts as
     * present.
     */
    public boolean hasMimeType() {
        return mimeType != null;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public boolean hasWidth() {
        return width != null;
    }

    public boolean hasHeight() {
        return height != null;
    }

    public boolean hasSize() {
        return size != null;
    }

    public boolean hasIsOriginal() {
        return is_original != null;
    }

    public boolean hasMd5() {
        return md5 != null;
    }

    /**
     * Mutable staging area with public fields and chaining setters. Decode fills it tag by tag,
     * and build() copies the values into a new message together with the unknown fields collected
     * through addUnknownField.
     */
    public static final class Builder extends Message.Builder<ImageBodyExt, Builder> {
        public String mimeType;

        public String url;

        public Integer width;

        public Integer height;

        public Integer size;

        public Boolean is_original;

        public String md5;

        public Builder() {
        }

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
        public ImageBodyExt build() {
            // Passes the fields as they stand, so any null set here reaches the message, where the
            // getters substitute defaults.
            return new ImageBodyExt(mimeType, url, width, height, size, is_original, md5, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ImageBodyExt extends ProtoAdapter<ImageBodyExt> {
        public ProtoAdapter_ImageBodyExt() {
            // LENGTH_DELIMITED because a message nested inside another is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ImageBodyExt.class);
        }

        @Override
        public int encodedSize(ImageBodyExt value) {
            // Must stay in step with encode: each null field adds 0 bytes, and the unknown bytes
            // count at their raw length because encode writes them verbatim.
            return STRING.encodedSizeWithTag(1, value.mimeType)
                    + STRING.encodedSizeWithTag(2, value.url)
                    + UINT32.encodedSizeWithTag(3, value.width)
                    + UINT32.encodedSizeWithTag(4, value.height)
                    + UINT32.encodedSizeWithTag(5, value.size)
                    + BOOL.encodedSizeWithTag(6, value.is_original)
                    + STRING.encodedSizeWithTag(7, value.md5)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ImageBodyExt value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.mimeType);
            STRING.encodeWithTag(writer, 2, value.url);
            UINT32.encodeWithTag(writer, 3, value.width);
            UINT32.encodeWithTag(writer, 4, value.height);
            UINT32.encodeWithTag(writer, 5, value.size);
            BOOL.encodeWithTag(writer, 6, value.is_original);
            STRING.encodeWithTag(writer, 7, value.md5);
            // Unknown tags kept from decoding are re-emitted after the known ones, so extra fields
            // survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ImageBodyExt decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so the reader knows where this
            // message's bytes end; nextTag returns -1 at that point. A tag that appears twice
            // overwrites the earlier value through its setter, so the last one wins.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setMimeType(STRING.decode(reader)); break;
                    case 2: builder.setUrl(STRING.decode(reader)); break;
                    case 3: builder.setWidth(UINT32.decode(reader)); break;
                    case 4: builder.setHeight(UINT32.decode(reader)); break;
                    case 5: builder.setSize(UINT32.decode(reader)); break;
                    case 6: builder.setIsOriginal(BOOL.decode(reader)); break;
                    case 7: builder.setMd5(STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // rather than dropped, so re-encoding keeps it.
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
        public ImageBodyExt redact(ImageBodyExt value) {
            // Only the unknown fields are cleared; this method copies all seven known fields, url
            // and md5 included, unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
