/*
 * Holds four optional request fields, a string keyword, two uint32 numbers offset and limit, and a
 * flag type, as an immutable Wire protobuf message. Values are set on a Builder and frozen by
 * build(), and newBuilder reverses that for edits. ADAPTER converts to and from bytes for
 * toByteArray and parseFrom, reading tags 1 to 4 into a Builder and keeping any other tag as an
 * unknown field. Every field may be null; the get methods swap null for the matching DEFAULT_
 * constant, and the has methods report whether a value was present.
 */
package com.evteria.live.proto.User;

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
 * Asks for the users matching a keyword, a page at a time from offset
 * (zhibo.user.searchuserinfo).
 */
public final class SearchUserInfoReq extends Message<SearchUserInfoReq, SearchUserInfoReq.Builder> {
    public static final ProtoAdapter<SearchUserInfoReq> ADAPTER = new ProtoAdapter_SearchUserInfoReq();

    public static final String DEFAULT_KEYWORD = "";

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Boolean DEFAULT_TYPE = false;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String keyword;

    /**
     * Tag 2 as a uint32 varint in an Integer; a wire value above Integer.MAX_VALUE appears here as
     * a negative number.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer offset;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    /**
     * Tag 4 as a bool; explicit false and absent are different states, told apart by hasType
     * though getType returns false for both.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean type;

    public SearchUserInfoReq(String keyword, Integer offset, Integer limit, Boolean type) {
        this(keyword, offset, limit, type, ByteString.EMPTY);
    }

    /**
     * The unknown bytes are kept with the message, and the four-argument constructor passes an
     * empty set.
     */
    public SearchUserInfoReq(String keyword, Integer offset, Integer limit, Boolean type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.keyword = keyword;
        this.offset = offset;
        this.limit = limit;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.keyword = keyword;
        builder.offset = offset;
        builder.limit = limit;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchUserInfoReq)) return false;
        SearchUserInfoReq o = (SearchUserInfoReq) other;
        // Each field goes through the null-safe Internal.equals, so a missing field equals only
        // another missing field, never a zero, empty string or false.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(keyword, o.keyword)
                && Internal.equals(offset, o.offset)
                && Internal.equals(limit, o.limit)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are omitted; keyword "abc" with offset 20 and limit 10 prints as
        // SearchUserInfoReq{keyword=abc, offset=20, limit=10}, and a message with no fields prints
        // as SearchUserInfoReq{}.
        if (keyword != null) builder.append(", keyword=").append(keyword);
        if (offset != null) builder.append(", offset=").append(offset);
        if (limit != null) builder.append(", limit=").append(limit);
        if (type != null) builder.append(", type=").append(type);
        return builder.replace(0, 2, "SearchUserInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SearchUserInfoReq.ADAPTER.encode(this);
    }

    public static final SearchUserInfoReq parseFrom(byte[] data) throws IOException {
        return SearchUserInfoReq.ADAPTER.decode(data);
    }

    /**
     * Returns the stored keyword, or DEFAULT_KEYWORD when the field was absent, so callers never
     * get null from this getter.
     */
    public String getKeyword() {
        if (this.keyword == null) {
            return DEFAULT_KEYWORD;
        }
        return this.keyword;
    }

    public Integer getOffset() {
        if (this.offset == null) {
            return DEFAULT_OFFSET;
        }
        return this.offset;
    }

    /**
     * An absent limit reads as DEFAULT_LIMIT, which is 0; use hasLimit to tell that apart from a
     * limit explicitly set to 0.
     */
    public Integer getLimit() {
        if (this.limit == null) {
            return DEFAULT_LIMIT;
        }
        return this.limit;
    }

    public Boolean getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return this.type;
    }

    public boolean hasKeyword() {
        return this.keyword != null;
    }

    public boolean hasOffset() {
        return this.offset != null;
    }

    public boolean hasLimit() {
        return this.limit != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public static final class Builder extends Message.Builder<SearchUserInfoReq, Builder> {
        public String keyword;

        public Integer offset;

        public Integer limit;

        public Boolean type;

        public Builder() {
        }

        public Builder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Passing null clears the field, so the built message omits tag 4 entirely.
         */
        public Builder setType(Boolean type) {
            this.type = type;
            return this;
        }

        @Override
        public SearchUserInfoReq build() {
            return new SearchUserInfoReq(keyword, offset, limit, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SearchUserInfoReq extends ProtoAdapter<SearchUserInfoReq> {
        ProtoAdapter_SearchUserInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchUserInfoReq.class);
        }

        @Override
        public int encodedSize(SearchUserInfoReq value) {
            // For keyword "abc", offset 20 and limit 10: tag 1 costs one tag byte, one length byte
            // and 3 characters (5), offsets and limits 2 each, type absent 0, so 9 bytes plus the
            // unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchUserInfoReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            // A non-null false is still written, costing 2 bytes, while a null type writes
            // nothing; unknown bytes follow the declared fields.
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchUserInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags are read until nextTag returns -1; a repeated tag overwrites the earlier value
            // because each case calls a setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setKeyword(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setOffset(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setType(ProtoAdapter.BOOL.decode(reader));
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
        public SearchUserInfoReq redact(SearchUserInfoReq value) {
            // Redaction only strips unknown fields; keyword, offset, limit and type are copied
            // over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
