/*
 * Holds one custom smiley as an immutable protobuf message of seven fields, four labelled required
 * and three optional, and converts it to and from the wire format with the Wire library. The
 * nested Builder gathers values, and build() hands them, with any unknown fields, to the full
 * constructor. The private adapter writes the fields in tag order followed by the preserved
 * unknown bytes, and reads them back through a Builder. toByteArray and parseFrom are thin
 * wrappers over that adapter. The getters substitute defaults for absent fields, and the has
 * methods report whether a field is present at all.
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

public final class CustomSmileyMessage extends Message<CustomSmileyMessage, CustomSmileyMessage.Builder> {
    /**
     * Shared codec that every constructor hands to the base Message, so encoding, decoding and
     * redacting any instance all go through the nested adapter below.
     */
    public static final ProtoAdapter<CustomSmileyMessage> ADAPTER = new ProtoAdapter_CustomSmileyMessage();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_MIMETYPE = "";
    public static final String DEFAULT_URL = "";
    /**
     * Fallback values for absent integer fields; getWidth, getHeight and getSize return these
     * constants when their field is null.
     */
    public static final Integer DEFAULT_WIDTH = 0;
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final Integer DEFAULT_SIZE = 0;
    public static final String DEFAULT_FILE_NAME = "";
    public static final String DEFAULT_MD5 = "";
    /**
     * The REQUIRED label is only metadata here: neither the constructor nor build() rejects null,
     * and encodeWithTag writes nothing for a null value, so a missing mimeType simply produces no
     * tag 1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String mimeType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String url;
    /**
     * UINT32 values are carried in a signed Integer, so a wire value above 2147483647 decodes to a
     * negative number, for example 4294967295 becomes -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer width;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 4)
    public final Integer height;
    /**
     * Optional fields from tag 5 on; toString prints them only when set, while the four required
     * ones are always printed.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer size;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String file_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String md5;

    /**
     * Convenience constructor for a message with no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public CustomSmileyMessage(String mimeType, String url, Integer width, Integer height, Integer size, String file_name, String md5) {
        this(mimeType, url, width, height, size, file_name, md5, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, without validation; unknownFields holds the raw bytes of
     * unrecognized tags and is written back after the known fields on encode.
     */
    public CustomSmileyMessage(String mimeType, String url, Integer width, Integer height, Integer size, String file_name, String md5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mimeType = mimeType;
        this.url = url;
        this.width = width;
        this.height = height;
        this.size = size;
        this.file_name = file_name;
        this.md5 = md5;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
        // unchanged yields a message equal to this one.
        Builder builder = new Builder();
        builder.mimeType = this.mimeType;
        builder.url = this.url;
        builder.width = this.width;
        builder.height = this.height;
        builder.size = this.size;
        builder.file_name = this.file_name;
        builder.md5 = this.md5;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof CustomSmileyMessage)) {
            return false;
        }
        CustomSmileyMessage o = (CustomSmileyMessage) other;
        boolean equal = false;
        // Every field goes through the null-safe Internal.equals, since required fields may be
        // null.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.mimeType, o.mimeType) && Internal.equals(this.url, o.url) && Internal.equals(this.width, o.width) && Internal.equals(this.height, o.height) && Internal.equals(this.size, o.size) && Internal.equals(this.file_name, o.file_name) && Internal.equals(this.md5, o.md5)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The base Message caches the hash in this field, and 0 means not computed yet, so a
        // message whose real hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Each absent field contributes 0.
            int partialHash = (((((((((unknownFields().hashCode() * 37) + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 37) + (this.url != null ? this.url.hashCode() : 0)) * 37) + (this.width != null ? this.width.hashCode() : 0)) * 37) + (this.height != null ? this.height.hashCode() : 0)) * 37) + (this.size != null ? this.size.hashCode() : 0);
            // Continues the multiply-by-37 fold, so with unknown-field hash u the result is u*37^7
            // + mimeType*37^6 + url*37^5 + width*37^4 + height*37^3 + size*37^2 + file_name*37 +
            // md5, with each term the field's hash.
            result = (((partialHash * 37) + (this.file_name != null ? this.file_name.hashCode() : 0)) * 37) + (this.md5 != null ? this.md5.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part is prefixed with ", ", and the four required fields are always appended,
        // printing null when absent, so the buffer always starts with a separator for the replace
        // below to overwrite.
        StringBuilder builder = new StringBuilder();
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        if (this.size != null) {
            builder.append(", size=");
            builder.append(this.size);
        }
        if (this.file_name != null) {
            builder.append(", file_name=");
            builder.append(this.file_name);
        }
        if (this.md5 != null) {
            builder.append(", md5=");
            builder.append(this.md5);
        }
        // Swaps the leading ", " for the class name and brace; for example ", mimeType=a, url=b,
        // width=1, height=2" becomes "CustomSmileyMessage{mimeType=a, url=b, width=1, height=2}"
        // once the closing brace is added.
        StringBuilder replace = builder.replace(0, 2, "CustomSmileyMessage{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        // Encodes through the adapter into a new array in which absent fields take no bytes.
        return ADAPTER.encode(this);
    }

    /**
     * Decodes one whole message from the array and throws IOException on malformed input; missing
     * fields, required ones included, come back null rather than causing a failure.
     */
    public static final CustomSmileyMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Mutable holder with public fields, so newBuilder assigns them directly while the decoder
     * goes through the fluent setters; each setter overwrites, so the last value set wins.
     */
    public static final class Builder extends Message.Builder<CustomSmileyMessage, Builder> {
        public String file_name;
        public Integer height;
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

        public Builder setFileName(String file_name) {
            this.file_name = file_name;
            return this;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        @Override
        public CustomSmileyMessage build() {
            // Passes the values through unchecked and attaches the unknown fields collected by
            // addUnknownField and addUnknownFields.
            return new CustomSmileyMessage(this.mimeType, this.url, this.width, this.height, this.size, this.file_name, this.md5, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CustomSmileyMessage extends ProtoAdapter<CustomSmileyMessage> {
        public ProtoAdapter_CustomSmileyMessage() {
            // LENGTH_DELIMITED tells Wire that this message, when nested inside another, is
            // written as a length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CustomSmileyMessage.class);
        }

        @Override
        public int encodedSize(CustomSmileyMessage value) {
            // Must equal the byte count that encode produces: encodedSizeWithTag returns 0 for a
            // null field, just as encodeWithTag writes nothing for one, and the unknown bytes are
            // counted as they are.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.mimeType) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.size) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.file_name) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.md5) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CustomSmileyMessage value) throws IOException {
            // Fields go out in ascending tag order, followed by the preserved unknown bytes, so a
            // message that is decoded and re-encoded keeps the fields this class does not
            // understand.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mimeType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.size);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.file_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.md5);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CustomSmileyMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader knows where this message
            // ends; nextTag returns -1 once that limit is reached.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A tag that appears twice overwrites the earlier value through the
                            // setter, so the last occurrence wins.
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
                            builder.setFileName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.setMd5(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is read with the raw adapter for its wire type
                            // and kept in the builder, which build() then attaches as
                            // unknownFields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public CustomSmileyMessage redact(CustomSmileyMessage value) {
            // Redaction here only drops the unknown fields; all seven known fields, url and md5
            // included, are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Returns an empty string rather than null when the field is absent; hasMimeType tells an
     * absent field apart from one set to empty.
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

    /**
     * A width of 0 on the wire and an absent width both return 0 here; only hasWidth separates the
     * two cases.
     */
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

    public Integer getSize() {
        if (this.size == null) {
            return DEFAULT_SIZE;
        }
        return this.size;
    }

    public String getFileName() {
        if (this.file_name == null) {
            return "";
        }
        return this.file_name;
    }

    public String getMd5() {
        if (this.md5 == null) {
            return "";
        }
        return this.md5;
    }

    /**
     * Each presence check is true when its field is non-null, which after decoding means that
     * field's tag appeared in the input.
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

    public boolean hasFileName() {
        return this.file_name != null;
    }

    public boolean hasMd5() {
        return this.md5 != null;
    }
}
