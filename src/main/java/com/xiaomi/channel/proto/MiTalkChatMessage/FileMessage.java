/*
 * Holds one file's description as an immutable Wire protocol-buffer message and converts it to and
 * from bytes. The fields are a mime type, url, size, md5, name, resid, extension and attachment.
 * Instances come from Builder setters followed by build(), or from the nested adapter's decode
 * loop, which fills the same Builder tag by tag. toByteArray and parseFrom both go through the
 * shared ADAPTER, whose encode and encodedSize visit tags 1 to 8 in the same order and then append
 * the unknown bytes kept from decoding. Getters turn absent fields into empty strings or zero,
 * while the has methods report whether a field was set at all.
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

/**
 * Immutable Wire message for a file. Only tag 1 is declared required, and nothing here enforces
 * it. equals and hashCode treat a null mimeType like any other absent field.
 */
public final class FileMessage extends Message<FileMessage, FileMessage.Builder> {
    /**
     * Single shared codec instance used by toByteArray, parseFrom and the superclass constructor;
     * it keeps no per-message state.
     */
    public static final ProtoAdapter<FileMessage> ADAPTER = new ProtoAdapter_FileMessage();
    private static final long serialVersionUID = 0L;

    /**
     * Fallback values for absent fields: zero for the size and an empty string for each text
     * field; getFileSize returns DEFAULT_FILE_SIZE when file_size is null.
     */
    public static final Integer DEFAULT_FILE_SIZE = 0;
    public static final String DEFAULT_MD5 = "";
    public static final String DEFAULT_ATTACHMENT = "";
    public static final String DEFAULT_EXTENSION = "";
    public static final String DEFAULT_FILE_NAME = "";
    public static final String DEFAULT_MIMETYPE = "";
    public static final String DEFAULT_RESID = "";
    public static final String DEFAULT_URL = "";
    /**
     * 必选字段，文件内容的类型
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String mimeType;

    /**
     * 文件存储的URL
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * 文件的大小
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer file_size;

    /**
     * 文件的MD5值
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;

    /**
     * 文件的名称
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String file_name;

    /**
     * 资源ID
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String resid;

    /**
     * 文件扩展名
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String extension;

    /**
     * Tag 8 is optional like every field except tag 1, and null here means the tag was absent on
     * the wire.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attachment;

    /**
     * Builds a message with no unknown bytes carried over; any argument may be null to mark that
     * field as absent.
     */
    public FileMessage(String mimeType, String url, Integer file_size, String md5, String file_name, String resid, String extension, String attachment) {
        this(mimeType, url, file_size, md5, file_name, resid, extension, attachment, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given; unknownFields holds the raw bytes of tags this class does not
     * recognise, so they are re-emitted unchanged when the message is encoded again.
     */
    public FileMessage(String mimeType, String url, Integer file_size, String md5, String file_name, String resid, String extension, String attachment, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mimeType = mimeType;
        this.url = url;
        this.file_size = file_size;
        this.md5 = md5;
        this.file_name = file_name;
        this.resid = resid;
        this.extension = extension;
        this.attachment = attachment;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on the result without changes
     * yields a message equal to this one, and later setter calls never affect this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mimeType = mimeType;
        builder.url = url;
        builder.file_size = file_size;
        builder.md5 = md5;
        builder.file_name = file_name;
        builder.resid = resid;
        builder.extension = extension;
        builder.attachment = attachment;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown bytes first, then all eight fields null-safely, so two messages with
     * identical field values are still unequal if only one was decoded with extra unknown tags.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FileMessage)) {
            return false;
        }
        FileMessage fileMessage = (FileMessage) o;
        return unknownFields().equals(fileMessage.unknownFields())
                && Internal.equals(mimeType, fileMessage.mimeType)
                && Internal.equals(url, fileMessage.url)
                && Internal.equals(file_size, fileMessage.file_size)
                && Internal.equals(md5, fileMessage.md5)
                && Internal.equals(file_name, fileMessage.file_name)
                && Internal.equals(resid, fileMessage.resid)
                && Internal.equals(extension, fileMessage.extension)
                && Internal.equals(attachment, fileMessage.attachment);
    }

    /**
     * Computes the hash lazily and caches it in the inherited hashCode field. It folds in the
     * unknown bytes, then each field with multiplier 37, counting null as 0. A hash that comes out
     * as exactly 0 is recomputed on every call, because 0 means not yet cached.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (mimeType != null ? mimeType.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
            result = result * 37 + (md5 != null ? md5.hashCode() : 0);
            result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
            result = result * 37 + (resid != null ? resid.hashCode() : 0);
            result = result * 37 + (extension != null ? extension.hashCode() : 0);
            result = result * 37 + (attachment != null ? attachment.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // mimeType is printed even when null, as mimeType=null, while every other field is left
        // out when null.
        builder.append(", mimeType=").append(mimeType);
        if (url != null) builder.append(", url=").append(url);
        if (file_size != null) builder.append(", file_size=").append(file_size);
        if (md5 != null) builder.append(", md5=").append(md5);
        if (file_name != null) builder.append(", file_name=").append(file_name);
        if (resid != null) builder.append(", resid=").append(resid);
        if (extension != null) builder.append(", extension=").append(extension);
        if (attachment != null) builder.append(", attachment=").append(attachment);
        // Each segment starts with ", ", so replacing the first two characters with the class
        // prefix gives, for example, FileMessage{mimeType=text/plain, file_size=12}.
        return builder.replace(0, 2, "FileMessage{").append('}').toString();
    }

    /**
     * Null fields are left out of the output, so a message with every field null and no unknown
     * bytes encodes to an empty array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a complete byte array; malformed input surfaces as an IOException.
     */
    public static final FileMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns an empty string both when the field is absent and when it was set to an empty
     * string; hasMimeType tells the two apart.
     */
    public String getMimeType() {
        if (mimeType == null) {
            return "";
        }
        return mimeType;
    }

    public String getUrl() {
        if (url == null) {
            return "";
        }
        return url;
    }

    /**
     * Returns DEFAULT_FILE_SIZE, which is 0, when absent; because tag 3 is UINT32 held in a Java
     * Integer, a size of 2^31 or more comes back as a negative number.
     */
    public Integer getFileSize() {
        if (file_size == null) {
            return DEFAULT_FILE_SIZE;
        }
        return file_size;
    }

    public String getMd5() {
        if (md5 == null) {
            return "";
        }
        return md5;
    }

    public String getFileName() {
        if (file_name == null) {
            return "";
        }
        return file_name;
    }

    public String getResid() {
        if (resid == null) {
            return "";
        }
        return resid;
    }

    public String getExtension() {
        if (extension == null) {
            return "";
        }
        return extension;
    }

    public String getAttachment() {
        if (attachment == null) {
            return "";
        }
        return attachment;
    }

    /**
     * The has methods test only for null, so a field explicitly set to an empty string or to zero
     * still reports true.
     */
    public boolean hasMimeType() {
        return mimeType != null;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public boolean hasFileSize() {
        return file_size != null;
    }

    public boolean hasMd5() {
        return md5 != null;
    }

    public boolean hasFileName() {
        return file_name != null;
    }

    public boolean hasResid() {
        return resid != null;
    }

    public boolean hasExtension() {
        return extension != null;
    }

    public boolean hasAttachment() {
        return attachment != null;
    }

    /**
     * Declared LENGTH_DELIMITED, so when this message is nested inside another it is written as a
     * length-prefixed block; encode, encodedSize and decode must agree on tag numbers and wire
     * types for bytes to read back.
     */
    private static final class ProtoAdapter_FileMessage extends ProtoAdapter<FileMessage> {
        public ProtoAdapter_FileMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, FileMessage.class);
        }

        /**
         * Sums the size of each field, where a null field adds 0. For example, file_size 300 alone
         * costs 1 key byte plus a 2-byte varint, 3 bytes in total. Must match what encode writes,
         * because the length prefix used for nesting is taken from this value.
         */
        @Override
        public int encodedSize(FileMessage value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.mimeType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.file_size)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.md5)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.file_name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.resid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.extension)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.attachment)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known tags in ascending order, skipping nulls, then appends the preserved
         * unknown bytes verbatim, so a decode-then-encode round trip keeps tags this class does
         * not know.
         */
        @Override
        public void encode(ProtoWriter writer, FileMessage value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mimeType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.file_size);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.md5);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.file_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.resid);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.extension);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.attachment);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FileMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice keeps its
            // last value because each setter simply replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setMimeType(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setFileSize(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setMd5(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setFileName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setResid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setExtension(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setAttachment(ProtoAdapter.STRING.decode(reader));
                        break;
                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored in the builder, so it survives into unknownFields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope opened by beginMessage using the same token, and runs only after
            // the loop has consumed every tag.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Clears only the unknown bytes; no field here is marked as redacted, so all eight known
         * values are kept.
         */
        @Override
        public FileMessage redact(FileMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder whose public fields and setters may be mixed freely; each build() call
     * creates a new immutable message from the current values.
     */
    public static final class Builder extends Message.Builder<FileMessage, Builder> {
        public String mimeType;

        public String url;

        public Integer file_size;

        public String md5;

        public String file_name;

        public String resid;

        public String extension;

        public String attachment;

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFileSize(Integer file_size) {
            this.file_size = file_size;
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

        public Builder setResid(String resid) {
            this.resid = resid;
            return this;
        }

        public Builder setExtension(String extension) {
            this.extension = extension;
            return this;
        }

        public Builder setAttachment(String attachment) {
            this.attachment = attachment;
            return this;
        }

        /**
         * Passes the unknown bytes gathered through addUnknownField or addUnknownFields; mimeType
         * may still be null at this point.
         */
        @Override
        public FileMessage build() {
            return new FileMessage(mimeType, url, file_size, md5, file_name, resid, extension, attachment, super.buildUnknownFields());
        }
    }
}
