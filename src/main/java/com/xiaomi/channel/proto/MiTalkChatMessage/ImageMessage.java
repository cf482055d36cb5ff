/*
 * Holds image metadata (MIME type, URL, width, height, byte size, an original flag, an MD5 string
 * and a file name) as an immutable Wire protobuf message. Values are set on the nested Builder,
 * fixed by build() into an ImageMessage, and turned to and from bytes by the shared ADAPTER, which
 * toByteArray and parseFrom call. The adapter writes fields in tag order 1 to 8 and then appends
 * any unknown fields kept from a decode, so unrecognised tags survive a decode and re-encode.
 * Getters replace a missing field with an empty string, zero or false, while the has methods
 * report whether the field was actually set.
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

public final class ImageMessage extends Message<ImageMessage, ImageMessage.Builder> {
    /**
     * One adapter instance is shared by toByteArray, parseFrom, the constructor's call to super,
     * and any message that nests an ImageMessage.
     */
    public static final ProtoAdapter<ImageMessage> ADAPTER = new ProtoAdapter_ImageMessage();
    public static final String DEFAULT_FILE_NAME = "";
    /**
     * The Integer and Boolean defaults are what getWidth, getHeight, getSize and getIsOriginal
     * return for a null field.
     */
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final Boolean DEFAULT_IS_ORIGINAL = false;
    public static final String DEFAULT_MD5 = "";
    public static final String DEFAULT_MIMETYPE = "";
    public static final Integer DEFAULT_SIZE = 0;
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_WIDTH = 0;
    private static final long serialVersionUID = 0;
    /**
     * Each tag number in these annotations must match the case that reads it in decode and the
     * call that writes it in encode. A REQUIRED label still leaves the Java field a nullable
     * reference.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String file_name;
    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back as a
     * negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 4)
    public final Integer height;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean is_original;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String md5;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String mimeType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 5)
    public final Integer size;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer width;

    /**
     * Mutable staging area filled by decode or by callers. Each setter stores its argument as
     * given, null included, and returns the builder for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ImageMessage, Builder> {
        public String file_name;
        public Integer height;
        public Boolean is_original;
        public String md5;
        public String mimeType;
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

        public Builder setFileName(String file_name) {
            this.file_name = file_name;
            return this;
        }

        /**
         * Passes the current values unchanged to the constructor, together with the unknown-field
         * bytes gathered through addUnknownField during decode.
         */
        public ImageMessage build() {
            return new ImageMessage(this.mimeType, this.url, this.width, this.height, this.size, this.is_original, this.md5, this.file_name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ImageMessage extends ProtoAdapter<ImageMessage> {
        public ProtoAdapter_ImageMessage() {
            // LENGTH_DELIMITED makes an ImageMessage nested in another message go out as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, ImageMessage.class);
        }

        public int encodedSize(ImageMessage value) {
            // Sums each field's tag-plus-value size, with a null field adding nothing, then the
            // raw unknown bytes. It must agree byte for byte with encode because Wire uses it for
            // length prefixes. For example, mimeType "image/png" costs 1 tag byte, 1 length byte
            // and 9 data bytes, which is 11.
            return (((((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.mimeType) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.size)) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_original)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.md5)) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.file_name)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ImageMessage value) throws IOException {
            // Fields go out in ascending tag order. encodeWithTag skips a null value.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mimeType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.size);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_original);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.md5);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.file_name);
            // The stored unknown bytes already contain their own tags, so they are copied out as
            // they are, after all known fields.
            writer.writeBytes(value.unknownFields());
        }

        public ImageMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage, so the reader stops at
            // this message's end even when it sits inside a larger message.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop
                // and builds the result.
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    // A tag that repeats overwrites the earlier value, because each setter
                    // replaces the field. Only the last mimeType read is kept.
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
                    case 8:
                        builder.setFileName(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is kept: its wire type is peeked, the value is read raw,
                        // and it is stored with its tag so that encode can write it again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * No declared field here is marked for redaction, so only the unknown fields are dropped
         * and all eight values stay.
         */
        public ImageMessage redact(ImageMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public ImageMessage(String mimeType, String url, Integer width, Integer height, Integer size, Boolean is_original, String md5, String file_name) {
        // Convenience form for callers with no unknown fields to carry; it passes an empty
        // ByteString.
        this(mimeType, url, width, height, size, is_original, md5, file_name, ByteString.EMPTY);
    }

    public ImageMessage(String mimeType, String url, Integer width, Integer height, Integer size, Boolean is_original, String md5, String file_name, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes that unknownFields(), encode and
        // equals read later.
        super(ADAPTER, unknownFields);
        this.mimeType = mimeType;
        this.url = url;
        this.width = width;
        this.height = height;
        this.size = size;
        this.is_original = is_original;
        this.md5 = md5;
        this.file_name = file_name;
    }

    /**
     * Copies all eight values and the unknown bytes, so calling build() on the unchanged builder
     * gives a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mimeType = this.mimeType;
        builder.url = this.url;
        builder.width = this.width;
        builder.height = this.height;
        builder.size = this.size;
        builder.is_original = this.is_original;
        builder.md5 = this.md5;
        builder.file_name = this.file_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown bytes and all eight fields match. The last
     * three fields go through Internal.equals, which accepts nulls on either side.
     */
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImageMessage)) {
            return false;
        }
        ImageMessage o = (ImageMessage) other;
        if (!(unknownFields().equals(o.unknownFields()) && this.mimeType.equals(o.mimeType) && this.url.equals(o.url) && this.width.equals(o.width) && this.height.equals(o.height) && this.size.equals(o.size) && Internal.equals(this.is_original, o.is_original) && Internal.equals(this.md5, o.md5) && Internal.equals(this.file_name, o.file_name))) {
            equal = false;
        }
        return equal;
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that really comes out as 0 is recomputed on every call. Fields are folded in tag order
     * with multiplier 37, and a null optional field counts as 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int partialHash = (((((((unknownFields().hashCode() * 37) + this.mimeType.hashCode()) * 37) + this.url.hashCode()) * 37) + this.width.hashCode()) * 37) + this.height.hashCode();
        result = (partialHash * 37) + this.size.hashCode();
        partialHash = (result * 37) + (this.is_original != null ? this.is_original.hashCode() : 0);
        result = (partialHash * 37) + (this.md5 != null ? this.md5.hashCode() : 0);
        result = (result * 37) + (this.file_name != null ? this.file_name.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * Every part is appended with a leading ", ". The first two characters, which are always the
     * ", " before mimeType, are then replaced by the class prefix, giving for example
     * ImageMessage{mimeType=image/png, url=...}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", size=");
        builder.append(this.size);
        // Optional fields appear only when set, unlike the five fields above, which always print,
        // even as null.
        if (this.is_original != null) {
            builder.append(", is_original=");
            builder.append(this.is_original);
        }
        if (this.md5 != null) {
            builder.append(", md5=");
            builder.append(this.md5);
        }
        if (this.file_name != null) {
            builder.append(", file_name=");
            builder.append(this.file_name);
        }
        builder.replace(0, 2, "ImageMessage{");
        builder.append('}');
        return builder.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ImageMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Getters never return null: a missing string becomes "", and a missing number or flag becomes
     * the matching DEFAULT constant.
     */
    public String getMimeType() {
        return this.mimeType == null ? "" : this.mimeType;
    }

    public String getUrl() {
        return this.url == null ? "" : this.url;
    }

    public Integer getWidth() {
        return this.width == null ? DEFAULT_WIDTH : this.width;
    }

    public Integer getHeight() {
        return this.height == null ? DEFAULT_HEIGHT : this.height;
    }

    public Integer getSize() {
        return this.size == null ? DEFAULT_SIZE : this.size;
    }

    public Boolean getIsOriginal() {
        return this.is_original == null ? DEFAULT_IS_ORIGINAL : this.is_original;
    }

    public String getMd5() {
        return this.md5 == null ? "" : this.md5;
    }

    public String getFileName() {
        return this.file_name == null ? "" : this.file_name;
    }

    /**
     * The has methods test only for null, so a field set to "" or 0 still counts as present.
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

    public boolean hasSize() {
        return this.size != null;
    }

    public boolean hasIsOriginal() {
        return this.is_original != null;
    }

    public boolean hasMd5() {
        return this.md5 != null;
    }

    public boolean hasFileName() {
        return this.file_name != null;
    }
}
