/*
 * Carries a four-field request (a key string, an unsigned page and count, and a tab string) and
 * turns it into protobuf bytes and back through ADAPTER. Every field is optional: a null field is
 * absent and is skipped on the wire, while getters substitute the DEFAULT_ constants. Messages are
 * made through the Builder; newBuilder copies a message back into one for editing. Encoding writes
 * tags 1 to 4 in order and then the kept unknown bytes, and decoding accepts the tags in any
 * order, with a later duplicate replacing an earlier one.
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
 * Asks for the results of a keyword in every category, or in the one tab, a page at a time
 * (zhibo.user.search_all).
 */
public final class SearchAllReq extends Message<SearchAllReq, SearchAllReq.Builder> {
    public static final ProtoAdapter<SearchAllReq> ADAPTER = new ProtoAdapter_SearchAllReq();

    public static final String DEFAULT_KEY = "";

    public static final Integer DEFAULT_PAGE = 0;

    public static final Integer DEFAULT_COUNT = 0;

    public static final String DEFAULT_TAB = "";

    private static final long serialVersionUID = 0L;

    /**
     * An empty key still counts as present and encodes as a tag plus a zero length byte, unlike
     * null, which writes nothing.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    /**
     * Nothing here checks the range of page or count; a negative Integer is sent as a large
     * unsigned value in a five-byte varint.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer page;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer count;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tab;

    /**
     * Builds a message with no unknown fields.
     */
    public SearchAllReq(String key, Integer page, Integer count, String tab) {
        this(key, page, count, tab, ByteString.EMPTY);
    }

    /**
     * Values are stored as given; build() and decoding pass the unknown bytes through this form.
     */
    public SearchAllReq(String key, Integer page, Integer count, String tab, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.page = page;
        this.count = count;
        this.tab = tab;
    }

    @Override
    public Builder newBuilder() {
        // A fresh Builder gets every field and the unknown bytes, so edits there leave this
        // message unchanged.
        Builder builder = new Builder();
        builder.key = key;
        builder.page = page;
        builder.count = count;
        builder.tab = tab;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchAllReq)) return false;
        SearchAllReq o = (SearchAllReq) other;
        // Internal.equals treats null as a value of its own, so a request with page null is not
        // equal to one with page 0, even though getPage returns 0 for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(key, o.key)
                && Internal.equals(page, o.page)
                && Internal.equals(count, o.count)
                && Internal.equals(tab, o.tab);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: with unknown fields hashing to u, key null, page 1, count 10 and tab null,
            // the result is (((u*37 + 0)*37 + 1)*37 + 10)*37 + 0.
            result = result * 37 + (key != null ? key.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (tab != null ? tab.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (key != null) builder.append(", key=").append(key);
        if (page != null) builder.append(", page=").append(page);
        if (count != null) builder.append(", count=").append(count);
        if (tab != null) builder.append(", tab=").append(tab);
        // Only non-null fields appear; key "x" and page 2 give SearchAllReq{key=x, page=2}.
        return builder.replace(0, 2, "SearchAllReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SearchAllReq.ADAPTER.encode(this);
    }

    public static final SearchAllReq parseFrom(byte[] data) throws IOException {
        return SearchAllReq.ADAPTER.decode(data);
    }

    /**
     * Each getter returns its DEFAULT_ constant for a null field, so getters never return null;
     * use the has methods to test presence.
     */
    public String getKey() {
        if (this.key == null) {
            return DEFAULT_KEY;
        }
        return this.key;
    }

    /**
     * Returns 0 both when page is unset and when it was set to 0; hasPage tells the two apart.
     */
    public Integer getPage() {
        if (this.page == null) {
            return DEFAULT_PAGE;
        }
        return this.page;
    }

    public Integer getCount() {
        if (this.count == null) {
            return DEFAULT_COUNT;
        }
        return this.count;
    }

    public String getTab() {
        if (this.tab == null) {
            return DEFAULT_TAB;
        }
        return this.tab;
    }

    public boolean hasKey() {
        return this.key != null;
    }

    public boolean hasPage() {
        return this.page != null;
    }

    public boolean hasCount() {
        return this.count != null;
    }

    public boolean hasTab() {
        return this.tab != null;
    }

    /**
     * The fields are public and can be assigned directly, as newBuilder does, and each setter
     * returns this so calls can be chained.
     */
    public static final class Builder extends Message.Builder<SearchAllReq, Builder> {
        public String key;

        public Integer page;

        public Integer count;

        public String tab;

        public Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setPage(Integer page) {
            this.page = page;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Builder setTab(String tab) {
            this.tab = tab;
            return this;
        }

        @Override
        public SearchAllReq build() {
            // Adds the unknown fields collected by addUnknownField during decoding, so they are
            // written out again on encode.
            return new SearchAllReq(key, page, count, tab, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SearchAllReq extends ProtoAdapter<SearchAllReq> {
        ProtoAdapter_SearchAllReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchAllReq.class);
        }

        @Override
        public int encodedSize(SearchAllReq value) {
            // Example: key "cat" costs 1+1+3 = 5, page 2 costs 2, count 20 costs 2 and a null tab
            // costs 0, so the total is 9 plus the unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.count)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.tab)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchAllReq value) throws IOException {
            // Writes fields in tag order and skips null ones, then the unknown bytes, matching the
            // sum in encodedSize.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.count);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tab);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchAllReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order; a repeated tag overwrites the value set earlier,
            // because each setter replaces the value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setPage(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setTab(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SearchAllReq redact(SearchAllReq value) {
            // All four fields survive; only the unknown bytes are cleared, since no field is
            // marked as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
