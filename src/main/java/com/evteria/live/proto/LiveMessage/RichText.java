/*
 * Models four optional text fields, brief (tag 1), poster (tag 2), detail_url (tag 3) and title
 * (tag 4), and moves them to and from protobuf bytes with a Wire adapter. Decoding goes through
 * the Builder, whose build() checks nothing, so any subset of the fields may be null. Encoding,
 * size, equality, hashing and toString all tolerate null fields. The get methods map null to "",
 * and the has methods report presence. Unknown tags are kept as raw bytes and written back after
 * the known ones.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RichText extends com.squareup.wire.Message<RichText, RichText.Builder> {
    public static final ProtoAdapter<RichText> ADAPTER;
    public static final String DEFAULT_BRIEF = "";
    public static final String DEFAULT_DETAIL_URL = "";
    public static final String DEFAULT_POSTER = "";
    public static final String DEFAULT_TITLE = "";
    private static final long serialVersionUID = 0;
    /**
     * The fields are declared alphabetically, but tag numbers, constructor order and encode order
     * all run brief, poster, detail_url, title.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String brief;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String detail_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String poster;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String title;

    private static final class RichTextAdapter extends ProtoAdapter<RichText> {
        RichTextAdapter(FieldEncoding x0, Class x1) {
            super(x0, x1);
        }

        /**
         * Each non-null string costs a tag byte, a length varint and its UTF-8 bytes, while a null
         * one costs nothing. For example, brief "hi" with the rest null and no unknown fields
         * gives 1+1+2 = 4 bytes.
         */
        public int encodedSize(RichText value) {
            return (((STRING.encodedSizeWithTag(1, value.brief) + STRING.encodedSizeWithTag(2, value.poster)) + STRING.encodedSizeWithTag(3, value.detail_url)) + STRING.encodedSizeWithTag(4, value.title)) + value.unknownFields().size();
        }

        /**
         * Fields go out in tag order 1 to 4, then the unknown bytes, which are exactly the parts
         * that encodedSize sums.
         */
        public void encode(ProtoWriter writer, RichText value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.brief);
            STRING.encodeWithTag(writer, 2, value.poster);
            STRING.encodeWithTag(writer, 3, value.detail_url);
            STRING.encodeWithTag(writer, 4, value.title);
            writer.writeBytes(value.unknownFields());
        }

        public RichText decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message's bytes; if a tag appears
            // twice, the last value wins, since each setter overwrites.
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setBrief(STRING.decode(reader));
                        break;
                    case 2:
                        builder.setPoster(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setDetailUrl(STRING.decode(reader));
                        break;
                    case 4:
                        builder.setTitle(STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field instead of being discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction only drops unknown fields; all four strings are kept.
         */
        public RichText redact(RichText value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RichText, Builder> {
        public String brief;
        public String detail_url;
        public String poster;
        public String title;

        public Builder setBrief(String brief) {
            this.brief = brief;
            return this;
        }

        public Builder setPoster(String poster) {
            this.poster = poster;
            return this;
        }

        public Builder setDetailUrl(String detail_url) {
            this.detail_url = detail_url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Every combination of null fields is accepted, since none of the four is required.
         */
        public RichText build() {
            return new RichText(this.brief, this.poster, this.detail_url, this.title, super.buildUnknownFields());
        }
    }

    static {
        ADAPTER = new RichTextAdapter(FieldEncoding.LENGTH_DELIMITED, RichText.class);
    }

    /**
     * Builds with no unknown fields; the arguments follow tag order, not declaration order.
     */
    public RichText(String brief, String poster, String detail_url, String title) {
        this(brief, poster, detail_url, title, ByteString.EMPTY);
    }

    public RichText(String brief, String poster, String detail_url, String title, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.brief = brief;
        this.poster = poster;
        this.detail_url = detail_url;
        this.title = title;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.brief = this.brief;
        builder.poster = this.poster;
        builder.detail_url = this.detail_url;
        builder.title = this.title;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RichText)) {
            return false;
        }
        RichText o = (RichText) other;
        // Internal.equals treats two nulls as equal, so an absent field matches only another
        // absent field and not an empty string.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.brief, o.brief) && Internal.equals(this.poster, o.poster) && Internal.equals(this.detail_url, o.detail_url) && Internal.equals(this.title, o.title)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each null field contributes 0, keeping the hash consistent with equals; the cached value
        // is reused unless it is 0.
        result = ((((((unknownFields().hashCode() * 37) + (this.brief != null ? this.brief.hashCode() : 0)) * 37)
                + (this.poster != null ? this.poster.hashCode() : 0)) * 37)
                + (this.detail_url != null ? this.detail_url.hashCode() : 0)) * 37
                + (this.title != null ? this.title.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.brief != null) {
            builder.append(", brief=").append(this.brief);
        }
        if (this.poster != null) {
            builder.append(", poster=").append(this.poster);
        }
        if (this.detail_url != null) {
            builder.append(", detail_url=").append(this.detail_url);
        }
        if (this.title != null) {
            builder.append(", title=").append(this.title);
        }
        // Only non-null fields are printed. With all four null the builder is empty, replace(0, 2,
        // ...) just inserts the prefix, and the result is "RichText{}".
        return builder.replace(0, 2, "RichText{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes with ADAPTER; an empty array gives a RichText with every field null, since build()
     * requires nothing.
     */
    public static final RichText parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters return "" for an absent field, so an absent brief and an empty one look the same
     * here.
     */
    public String getBrief() {
        if (this.brief == null) {
            return "";
        }
        return this.brief;
    }

    public String getPoster() {
        if (this.poster == null) {
            return "";
        }
        return this.poster;
    }

    public String getDetailUrl() {
        if (this.detail_url == null) {
            return "";
        }
        return this.detail_url;
    }

    public String getTitle() {
        if (this.title == null) {
            return "";
        }
        return this.title;
    }

    /**
     * The has methods are true even for an empty string and false only when the field is null, for
     * example when its tag was absent from the decoded bytes.
     */
    public boolean hasBrief() {
        return this.brief != null;
    }

    public boolean hasPoster() {
        return this.poster != null;
    }

    public boolean hasDetailUrl() {
        return this.detail_url != null;
    }

    public boolean hasTitle() {
        return this.title != null;
    }
}
