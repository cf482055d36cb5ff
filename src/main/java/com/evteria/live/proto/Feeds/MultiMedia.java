/*
 * Defines an immutable protobuf message carrying a piece of multimedia: a numeric media type, the
 * raw content bytes and a numeric content id, each of which may be null to mean absent. Instances
 * are built with the nested Builder or decoded by the private MultiMediaAdapter, which also
 * encodes them and computes their size. Known tags are 1, 2 and 5; any other tag read from the
 * wire is preserved as an unknown field and written back out on encode.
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

final public class MultiMedia extends Message<MultiMedia, MultiMedia.Builder> {
    public static final ProtoAdapter<MultiMedia> ADAPTER = new MultiMediaAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Fallbacks used only by the getters when a field is null; they are never encoded.
     */
    public static final Integer DEFAULT_MEDIA_TYPE = 0;

    public static final ByteString DEFAULT_MEDIA_DATA = ByteString.EMPTY;

    public static final Integer DEFAULT_ID = 0;

    /**
     * Holds a uint32 as a Java Integer, so wire values above 2147483647 read as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer media_type;

    /**
     * 多媒体内容
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString media_data;

    /**
     * 多媒体内容的id
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer id;

    public MultiMedia(Integer media_type, ByteString media_data, Integer id) {
        this(media_type, media_data, id, ByteString.EMPTY);
    }

    /**
     * Fields are stored as passed; okio ByteString is immutable, so sharing media_data with the
     * caller cannot alter this message later.
     */
    public MultiMedia(Integer media_type, ByteString media_data, Integer id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.media_type = media_type;
        this.media_data = media_data;
        this.id = id;
    }

    /**
     * Copies the three fields and the unknown fields, so an unchanged builder rebuilds an equal
     * message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.media_type = media_type;
        builder.media_data = media_data;
        builder.id = id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * ByteString equality compares content, so two messages holding equal bytes in distinct
     * ByteString objects are equal; unknown fields must match as well.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MultiMedia)) return false;
        MultiMedia o = (MultiMedia) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(media_type, o.media_type)
                && Internal.equals(media_data, o.media_data)
                && Internal.equals(id, o.id);
    }

    /**
     * Cached in the inherited hashCode field with 0 as the not-computed marker; a result that is
     * itself 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (media_type != null ? media_type.hashCode() : 0);
            result = result * 37 + (media_data != null ? media_data.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * The leading ", " of the first present field is overwritten with the prefix; with all fields
     * null the output is "MultiMedia{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (media_type != null) builder.append(", media_type=").append(media_type);
        if (media_data != null) builder.append(", media_data=").append(media_data);
        if (id != null) builder.append(", id=").append(id);
        return builder.replace(0, 2, "MultiMedia{").append('}').toString();
    }

    public static final MultiMedia parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public Integer getMediaType() {
        return media_type == null ? DEFAULT_MEDIA_TYPE : media_type;
    }

    /**
     * 多媒体内容
     */
    public ByteString getMediaData() {
        // Returns an empty ByteString when the content is absent, so callers get zero bytes rather
        // than null; hasMediaData tells absent from an explicitly empty payload.
        return media_data == null ? ByteString.of() : media_data;
    }

    /**
     * 多媒体内容的id
     */
    public Integer getId() {
        return id == null ? DEFAULT_ID : id;
    }

    public boolean hasMediaType() {
        return media_type != null;
    }

    public boolean hasMediaData() {
        return media_data != null;
    }

    public boolean hasId() {
        return id != null;
    }

    /**
     * Public mutable fields begin as null, and build() does not require any of them to be set.
     */
    public static final class Builder extends Message.Builder<MultiMedia, Builder> {
        public Integer media_type;

        public ByteString media_data;

        public Integer id;

        public Builder() {
        }

        public Builder setMediaType(Integer media_type) {
            this.media_type = media_type;
            return this;
        }

        /**
         * 多媒体内容
         */
        public Builder setMediaData(ByteString media_data) {
            this.media_data = media_data;
            return this;
        }

        /**
         * 多媒体内容的id
         */
        public Builder setId(Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public MultiMedia build() {
            return new MultiMedia(media_type, media_data, id, super.buildUnknownFields());
        }
    }

    private static final class MultiMediaAdapter extends ProtoAdapter<MultiMedia> {
        public MultiMediaAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MultiMedia.class);
        }

        /**
         * Each null field adds nothing, matching encode; the total also includes the preserved
         * unknown-field bytes.
         */
        @Override
        public int encodedSize(MultiMedia value) {
            return UINT32.encodedSizeWithTag(1, value.media_type)
                    + BYTES.encodedSizeWithTag(2, value.media_data)
                    + UINT32.encodedSizeWithTag(5, value.id)
                    + value.unknownFields().size();
        }

        /**
         * Writes tags 1, 2 and 5 in that order, skipping null fields, then appends the unknown
         * fields unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, MultiMedia value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.media_type);
            BYTES.encodeWithTag(writer, 2, value.media_data);
            UINT32.encodeWithTag(writer, 5, value.id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MultiMedia decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop; nextTag returns -1 once the bytes of
            // this message are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setMediaType(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setMediaData(BYTES.decode(reader));
                        break;
                    // A repeated tag calls the setter again, so the last occurrence wins.
                    case 5:
                        builder.setId(UINT32.decode(reader));
                        break;
                    // Any other tag, including 3 and 4, is decoded with the raw adapter for its
                    // wire type and stored so it can be re-encoded.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are dropped, since none of the three known fields is marked
         * redacted.
         */
        @Override
        public MultiMedia redact(MultiMedia value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
