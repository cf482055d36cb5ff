/*
 * Holds six optional fields as an immutable Wire protobuf message: four strings (mime_type, url,
 * md5, file_name) and two unsigned 32-bit numbers (duration, size). The nested adapter encodes
 * them in tag order 1 to 6, followed by preserved unknown bytes. Its decode fills a Builder tag by
 * tag until the end of the message, then builds. newBuilder and build move values between the
 * final fields and the mutable Builder. Getters substitute the DEFAULT_ constants for absent
 * fields, while the has methods report presence, so callers can tell unset from an explicit zero
 * or empty value.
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

public final class AudioMessage extends Message<AudioMessage, AudioMessage.Builder> {
    public static final ProtoAdapter<AudioMessage> ADAPTER = new AudioMessage.ProtoAdapter_AudioMessage();

    private static final long serialVersionUID = 0L;
    /**
     * Fallbacks returned only by the getters; they are never stored in the fields or written to
     * the wire.
     */
    public static final String DEFAULT_MIME_TYPE = "";
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_DURATION = 0;
    public static final String DEFAULT_MD5 = "";
    public static final Integer DEFAULT_SIZE = 0;
    public static final String DEFAULT_FILE_NAME = "";
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mime_type;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;
    /**
     * Unsigned 32-bit on the wire but held in an Integer, so values above 2147483647 read back
     * negative; the same holds for size.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer duration;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer size;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String file_name;

    public AudioMessage(String mime_type, String url, Integer duration, String md5, Integer size, String file_name) {
        // Starts with no unknown fields.
        this(mime_type, url, duration, md5, size, file_name, ByteString.EMPTY);
    }

    public AudioMessage(String mime_type, String url, Integer duration, String md5, Integer size, String file_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mime_type = mime_type;
        this.url = url;
        this.duration = duration;
        this.md5 = md5;
        this.size = size;
        this.file_name = file_name;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mime_type = this.mime_type;
        builder.url = this.url;
        builder.duration = this.duration;
        builder.md5 = this.md5;
        builder.size = this.size;
        builder.file_name = this.file_name;
        // Carries unknown fields into the builder, so a rebuilt message still re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AudioMessage)) {
            return false;
        } else {
            AudioMessage o = (AudioMessage) other;
            // The chain stops at the first mismatch: unknown fields first, then each field in tag
            // order, each compared null-aware.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.mime_type, o.mime_type) ? false : (!Internal.equals(this.url, o.url) ? false : (!Internal.equals(this.duration, o.duration) ? false : (!Internal.equals(this.md5, o.md5) ? false : (!Internal.equals(this.size, o.size) ? false : Internal.equals(this.file_name, o.file_name))))));
        }
    }

    public int hashCode() {
        // Cached in the base-class field, where 0 means not yet computed; a true hash of 0 is
        // recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, or 0 when null. With only
            // mime_type set (hash m) and unknown-field hash u, the result is (u*37+m)*37^5,
            // wrapping on int overflow.
            result = result * 37 + (this.mime_type != null ? this.mime_type.hashCode() : 0);
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.duration != null ? this.duration.hashCode() : 0);
            result = result * 37 + (this.md5 != null ? this.md5.hashCode() : 0);
            result = result * 37 + (this.size != null ? this.size.hashCode() : 0);
            result = result * 37 + (this.file_name != null ? this.file_name.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.mime_type != null) {
            builder.append(", mime_type=");
            builder.append(this.mime_type);
        }

        if (this.url != null) {
            builder.append(", url=");
            builder.append(this.url);
        }

        if (this.duration != null) {
            builder.append(", duration=");
            builder.append(this.duration);
        }

        if (this.md5 != null) {
            builder.append(", md5=");
            builder.append(this.md5);
        }

        if (this.size != null) {
            builder.append(", size=");
            builder.append(this.size);
        }

        if (this.file_name != null) {
            builder.append(", file_name=");
            builder.append(this.file_name);
        }

        // Fields appear in tag order, so setting only url "a" and size 3 gives
        // "AudioMessage{url=a, size=3}"; with nothing set the result is "AudioMessage{}".
        return builder.replace(0, 2, "AudioMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AudioMessage.ADAPTER.encode(this);
    }

    public static final AudioMessage parseFrom(byte[] data) throws IOException {
        return AudioMessage.ADAPTER.decode(data);
    }

    public String getMimeType() {
        return this.mime_type == null ? DEFAULT_MIME_TYPE : this.mime_type;
    }

    public String getUrl() {
        return this.url == null ? DEFAULT_URL : this.url;
    }

    public Integer getDuration() {
        // An absent duration and an explicit 0 both read as 0; hasDuration tells them apart.
        return this.duration == null ? DEFAULT_DURATION : this.duration;
    }

    public String getMd5() {
        return this.md5 == null ? DEFAULT_MD5 : this.md5;
    }

    public Integer getSize() {
        return this.size == null ? DEFAULT_SIZE : this.size;
    }

    public String getFileName() {
        return this.file_name == null ? DEFAULT_FILE_NAME : this.file_name;
    }

    public boolean hasMimeType() {
        return this.mime_type != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasDuration() {
        return this.duration != null;
    }

    public boolean hasMd5() {
        return this.md5 != null;
    }

    public boolean hasSize() {
        return this.size != null;
    }

    public boolean hasFileName() {
        return this.file_name != null;
    }

    /**
     * The setters store values without validation and return the builder for chaining; a field
     * left null is omitted on encode.
     */
    public static final class Builder extends Message.Builder<AudioMessage, Builder> {
        public String mime_type;
        public String url;
        public Integer duration;
        public String md5;
        public Integer size;
        public String file_name;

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

        public Builder setDuration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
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

        public AudioMessage build() {
            // Passes on the unknown fields gathered by decode or copied by newBuilder; the builder
            // stays usable afterwards.
            return new AudioMessage(this.mime_type, this.url, this.duration, this.md5, this.size, this.file_name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AudioMessage extends ProtoAdapter<AudioMessage> {
        public ProtoAdapter_AudioMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, AudioMessage.class);
        }

        public int encodedSize(AudioMessage value) {
            // Must match what encode writes, using the same adapter and tag for each field. Null
            // fields count as zero bytes, and the total serves as the length prefix when this
            // message is nested.
            return STRING.encodedSizeWithTag(1, value.mime_type) + STRING.encodedSizeWithTag(2, value.url) + UINT32.encodedSizeWithTag(3, value.duration) + STRING.encodedSizeWithTag(4, value.md5) + UINT32.encodedSizeWithTag(5, value.size) + STRING.encodedSizeWithTag(6, value.file_name) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AudioMessage value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.mime_type);
            STRING.encodeWithTag(writer, 2, value.url);
            UINT32.encodeWithTag(writer, 3, value.duration);
            STRING.encodeWithTag(writer, 4, value.md5);
            UINT32.encodeWithTag(writer, 5, value.size);
            STRING.encodeWithTag(writer, 6, value.file_name);
            // Unknown bytes follow the known fields, so fields this class does not recognise
            // survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public AudioMessage decode(ProtoReader reader) throws IOException {
            AudioMessage.Builder builder = new AudioMessage.Builder();
            // The token bounds this message inside its parent; endMessage must receive it once
            // nextTag signals the end.
            long token = reader.beginMessage();

            while(true) {
                // -1 marks the end of this message, not a field number.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setMimeType(STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUrl(STRING.decode(reader));
                        break;
                    case 3:
                        // Setters overwrite, so if any tag repeats on the wire the last value
                        // wins.
                        builder.setDuration(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setMd5(STRING.decode(reader));
                        break;
                    case 5:
                        builder.setSize(UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setFileName(STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read by their wire encoding and stored raw for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public AudioMessage redact(AudioMessage value) {
            AudioMessage.Builder builder = value.newBuilder();
            // No field carries a redaction mark, so redacting only drops unknown fields and keeps
            // all six values.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
