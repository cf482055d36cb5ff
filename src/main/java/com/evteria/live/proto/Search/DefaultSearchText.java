/*
 * Holds a default search keyword and its description as an immutable Wire protocol buffer message
 * with two optional string fields, tags 1 and 2. parseFrom feeds bytes to the nested adapter,
 * whose decode loop fills a Builder and builds the message. toByteArray runs the adapter's encode,
 * which writes the two strings and then any unknown fields retained from decoding. The getters
 * turn an absent field into an empty string, while hasKeyword and hasKeywordDesc tell absence
 * apart from an empty value.
 */
package com.evteria.live.proto.Search;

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
 * 默认搜索词
 */
public final class DefaultSearchText extends Message<DefaultSearchText, DefaultSearchText.Builder> {

    public static final ProtoAdapter<DefaultSearchText> ADAPTER = new DefaultSearchTextAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by the getters for a null field and never encoded; an empty string set explicitly
     * is still written, because only null is skipped.
     */
    public static final String DEFAULT_KEYWORD = "";

    public static final String DEFAULT_KEYWORD_DESC = "";

    /**
     * 关键字
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String keyword;

    /**
     * 关键字描述
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String keyword_desc;

    /**
     * Starts with no unknown fields; either argument may be null to leave that field absent.
     */
    public DefaultSearchText(String keyword, String keyword_desc) {
        this(keyword, keyword_desc, ByteString.EMPTY);
    }

    public DefaultSearchText(String keyword, String keyword_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.keyword = keyword;
        this.keyword_desc = keyword_desc;
    }

    /**
     * Copies both strings and the unknown-field bytes, so rebuilding gives an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.keyword = keyword;
        builder.keyword_desc = keyword_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares both strings, tolerating null, plus the unknown-field bytes; a null keyword equals
     * only another null keyword, not an empty one.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DefaultSearchText)) return false;
        DefaultSearchText o = (DefaultSearchText) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(keyword, o.keyword)
                && Internal.equals(keyword_desc, o.keyword_desc);
    }

    /**
     * The hash is cached in the inherited hashCode field; an absent field adds 0, and a hash that
     * computes to 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
            result = result * 37 + (keyword_desc != null ? keyword_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * With both fields null, the builder is empty and replace clamps its end to length 0, giving
     * DefaultSearchText{}; with only keyword a, it gives DefaultSearchText{keyword=a}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (keyword != null) builder.append(", keyword=").append(keyword);
        if (keyword_desc != null) builder.append(", keyword_desc=").append(keyword_desc);
        return builder.replace(0, 2, "DefaultSearchText{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final DefaultSearchText parseFrom(byte[] byteString) throws IOException {
        return ADAPTER.decode(byteString);
    }

    /**
     * An absent keyword and an empty one both read as an empty string here; hasKeyword separates
     * the two.
     */
    public String getKeyword() {
        return keyword == null ? DEFAULT_KEYWORD : keyword;
    }

    public String getKeywordDesc() {
        return keyword_desc == null ? DEFAULT_KEYWORD_DESC : keyword_desc;
    }

    public boolean hasKeyword() {
        return this.keyword != null;
    }

    public boolean hasKeywordDesc() {
        return this.keyword_desc != null;
    }

    /**
     * Public fields plus chaining setters; build() snapshots them together with any unknown fields
     * collected so far.
     */
    public static final class Builder extends Message.Builder<DefaultSearchText, Builder> {
        public String keyword;

        public String keyword_desc;

        public Builder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder setKeywordDesc(String keyword_desc) {
            this.keyword_desc = keyword_desc;
            return this;
        }

        @Override
        public DefaultSearchText build() {
            return new DefaultSearchText(keyword, keyword_desc, super.buildUnknownFields());
        }
    }

    private static final class DefaultSearchTextAdapter extends ProtoAdapter<DefaultSearchText> {
        public DefaultSearchTextAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DefaultSearchText.class);
        }

        /**
         * Each null field contributes 0 bytes, and the sum must equal what encode writes.
         */
        @Override
        public int encodedSize(DefaultSearchText value) {
            return STRING.encodedSizeWithTag(1, value.keyword)
                    + STRING.encodedSizeWithTag(2, value.keyword_desc)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DefaultSearchText value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.keyword);
            STRING.encodeWithTag(writer, 2, value.keyword_desc);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1, and a repeated tag keeps the last value. Unknown tags
         * are stored raw with their wire encoding so that encode can write them back after the
         * known fields.
         */
        @Override
        public DefaultSearchText decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setKeyword(STRING.decode(reader));
                        break;
                    case 2:
                        builder.setKeywordDesc(STRING.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Neither string is redacted, so the only change is that the unknown fields are dropped.
         */
        @Override
        public DefaultSearchText redact(DefaultSearchText value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
