/*
 * Immutable Wire protobuf message describing an audio item with four optional fields: mime_type
 * (tag 1), url (tag 2), an unsigned 32-bit duration (tag 3) and md5 (tag 4). Values reach an
 * instance either through the constructors or through Builder.build. parseFrom sends bytes through
 * the adapter's decode loop, which fills a Builder. toByteArray sends the instance through encode,
 * which writes tags 1 to 4 in order and then the preserved unknown fields. Reads through the get
 * methods never return null for these fields, because absent values fall back to the DEFAULT
 * constants. The has methods expose whether each field was really set.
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

public final class AudioMessage extends Message<AudioMessage, AudioMessage.Builder> {

    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<AudioMessage> ADAPTER = new AudioMessageAdapter();
    public static final String DEFAULT_MIME_TYPE = "";
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_DURATION = 0;
    public static final String DEFAULT_MD5 = "";
    /**
     * mime_type
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mime_type;

    /**
     * url
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * duration
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer duration;

    /**
     * md5
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;

    public AudioMessage(String mime_type, String url, Integer duration, String md5) {
        this(mime_type, url, duration, md5, ByteString.EMPTY);
    }

    /**
     * The five-argument form carries unknown fields from decode or from a Builder. The
     * four-argument form starts with none.
     */
    public AudioMessage(String mime_type, String url, Integer duration, String md5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mime_type = mime_type;
        this.url = url;
        this.duration = duration;
        this.md5 = md5;
    }

    /**
     * The Builder starts with every field and all unknown fields of this message, so build() with
     * no changes gives an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mime_type = this.mime_type;
        builder.url = this.url;
        builder.duration = this.duration;
        builder.md5 = this.md5;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof AudioMessage)) {
            return false;
        } else {
            AudioMessage o = (AudioMessage)other;
            // The checks run from unknown fields through mime_type, url, duration and md5 in tag
            // order, and the first mismatch returns false.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.mime_type, o.mime_type)?false:(!Internal.equals(this.url, o.url)?false:(!Internal.equals(this.duration, o.duration)?false:Internal.equals(this.md5, o.md5))));
        }
    }

    /**
     * The hash is computed once and stored in the inherited hashCode field. Zero means it has not
     * been computed yet, so a true hash of zero is computed again on each call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.mime_type != null?this.mime_type.hashCode():0);
            result = result * 37 + (this.url != null?this.url.hashCode():0);
            result = result * 37 + (this.duration != null?this.duration.hashCode():0);
            result = result * 37 + (this.md5 != null?this.md5.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.mime_type != null) {
            builder.append(", mime_type=").append(this.mime_type);
        }

        if(this.url != null) {
            builder.append(", url=").append(this.url);
        }

        if(this.duration != null) {
            builder.append(", duration=").append(this.duration);
        }

        if(this.md5 != null) {
            builder.append(", md5=").append(this.md5);
        }

        // Only non-null fields are listed, each after ", ". Replacing the first two characters
        // swaps that separator for the header: url "u" and duration 7 give "AudioMessage{url=u,
        // duration=7}".
        return builder.replace(0, 2, "AudioMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AudioMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getMimeType() {
        if(mime_type == null) {
            return DEFAULT_MIME_TYPE;
        }
        return mime_type;
    }

    public String getUrl() {
        if(url == null) {
            return DEFAULT_URL;
        }
        return url;
    }

    /**
     * An absent duration reads as 0. Use hasDuration when 0 must be told apart from missing.
     */
    public Integer getDuration() {
        if(duration == null) {
            return DEFAULT_DURATION;
        }
        return duration;
    }

    public String getMd5() {
        if(md5 == null) {
            return DEFAULT_MD5;
        }
        return md5;
    }

    public boolean hasMimeType() {
        return mime_type != null;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public boolean hasDuration() {
        return duration != null;
    }

    public boolean hasMd5() {
        return md5 != null;
    }

    private static final class AudioMessageAdapter extends ProtoAdapter<AudioMessage> {
        public AudioMessageAdapter() {
            // LENGTH_DELIMITED means that, when nested in another message, this message is written
            // as its byte length followed by its fields.
            super(FieldEncoding.LENGTH_DELIMITED, AudioMessage.class);
        }

        public int encodedSize(AudioMessage value) {
            // The sizes here must add up to the bytes encode writes, or a length prefix written
            // from this size would be wrong. Example: url "xy" costs 1 key byte, 1 length byte and
            // 2 data bytes, and duration 60 costs 1 key byte plus a 1-byte varint. That makes 6
            // bytes before unknown fields.
            return STRING.encodedSizeWithTag(1, value.mime_type) + STRING.encodedSizeWithTag(2, value.url) + UINT32.encodedSizeWithTag(3, value.duration) + STRING.encodedSizeWithTag(4, value.md5) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AudioMessage value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.mime_type);
            STRING.encodeWithTag(writer, 2, value.url);
            UINT32.encodeWithTag(writer, 3, value.duration);
            STRING.encodeWithTag(writer, 4, value.md5);
            // Unknown fields go last, after all known tags, so a decoded message is re-encoded
            // with every field it was read with.
            writer.writeBytes(value.unknownFields());
        }

        public AudioMessage decode(ProtoReader reader) throws IOException {
            AudioMessage.Builder builder = new AudioMessage.Builder();
            // The token from beginMessage must go back to endMessage when nextTag returns -1,
            // ending this message's field loop.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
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
                        // Duration is read as uint32 into a signed Java Integer, so a wire value
                        // above 2147483647 comes back as a negative number.
                        builder.setDuration(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setMd5(STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded with the raw adapter for the encoding
                        // peeked from the stream and kept, not skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public AudioMessage redact(AudioMessage value) {
            AudioMessage.Builder builder = value.newBuilder();
            // No field here is marked redacted, so the copy keeps all four values and loses only
            // unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AudioMessage, AudioMessage.Builder> {
        public String mime_type;

        public String url;

        public Integer duration;

        public String md5;

        public AudioMessage.Builder setMimeType(String mime_type) {
            this.mime_type = mime_type;
            return this;
        }

        public AudioMessage.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public AudioMessage.Builder setDuration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public AudioMessage.Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        /**
         * Passes the fields as they are now, null included, together with the unknown fields
         * gathered so far.
         */
        public AudioMessage build() {
            return new AudioMessage(this.mime_type, this.url, this.duration, this.md5, this.buildUnknownFields());
        }
    }
}
