/*
 * Carries a search request made of a keyword plus two unsigned numbers, offset and count, and
 * converts it to and from protobuf bytes through the nested adapter. toByteArray sends the value
 * to ADAPTER.encode, which writes fields 1 to 3 in order and then any unknown fields. parseFrom
 * runs ADAPTER.decode, which fills a Builder tag by tag and then builds. Each field is optional:
 * null marks it absent, the getters return the default keyword or 0, and the has methods report
 * presence. The class does no validation, so any keyword and any 32-bit values pass through
 * unchanged.
 */
package com.evteria.live.proto.Music;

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
 * Searches music by keyword, one page at a time (zhibo.music.search).
 */
public final class MusicSearchReq extends Message<MusicSearchReq, MusicSearchReq.Builder> {
    public static final ProtoAdapter<MusicSearchReq> ADAPTER = new ProtoAdapter_MusicSearchReq();

    public static final String DEFAULT_KEYWORD = "";

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_COUNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is sent as a length-prefixed UTF-8 string.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String keyword;

    /**
     * Offset and count are unsigned on the wire but held in signed Integers, so a value above
     * 2147483647 reads back negative after decoding.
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
    public final Integer count;

    public MusicSearchReq(String keyword, Integer offset, Integer count) {
        this(keyword, offset, count, ByteString.EMPTY);
    }

    /**
     * No field is required, so any combination of nulls is accepted. An all-null request encodes
     * to nothing but its unknown fields.
     */
    public MusicSearchReq(String keyword, Integer offset, Integer count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.keyword = keyword;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.keyword = keyword;
        builder.offset = offset;
        builder.count = count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MusicSearchReq)) return false;
        MusicSearchReq o = (MusicSearchReq) other;
        // Absent and explicit default are not equal: a request with offset 0 differs from one with
        // no offset, even though getOffset returns 0 for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(keyword, o.keyword)
                && Internal.equals(offset, o.offset)
                && Internal.equals(count, o.count);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with factor 37 after the unknown-field hash, so swapping
            // offset and count usually changes the result; absent fields contribute 0.
            result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (keyword != null) builder.append(", keyword=").append(keyword);
        if (offset != null) builder.append(", offset=").append(offset);
        if (count != null) builder.append(", count=").append(count);
        // With keyword rock and count 20 but no offset, this gives MusicSearchReq{keyword=rock,
        // count=20}.
        return builder.replace(0, 2, "MusicSearchReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return MusicSearchReq.ADAPTER.encode(this);
    }

    public static final MusicSearchReq parseFrom(byte[] data) throws IOException {
        return MusicSearchReq.ADAPTER.decode(data);
    }

    public String getKeyword() {
        if (this.keyword == null) {
            return DEFAULT_KEYWORD;
        }
        return this.keyword;
    }

    /**
     * Returns 0 both when the field was sent as 0 and when it was absent.
     */
    public Integer getOffset() {
        if (this.offset == null) {
            return DEFAULT_OFFSET;
        }
        return this.offset;
    }

    public Integer getCount() {
        if (this.count == null) {
            return DEFAULT_COUNT;
        }
        return this.count;
    }

    public boolean hasKeyword() {
        return this.keyword != null;
    }

    public boolean hasOffset() {
        return this.offset != null;
    }

    public boolean hasCount() {
        return this.count != null;
    }

    public static final class Builder extends Message.Builder<MusicSearchReq, Builder> {
        public String keyword;

        public Integer offset;

        public Integer count;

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

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        @Override
        public MusicSearchReq build() {
            return new MusicSearchReq(keyword, offset, count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MusicSearchReq extends ProtoAdapter<MusicSearchReq> {
        ProtoAdapter_MusicSearchReq() {
            super(FieldEncoding.LENGTH_DELIMITED, MusicSearchReq.class);
        }

        @Override
        public int encodedSize(MusicSearchReq value) {
            // Example: keyword abc, offset 0 and count 20 take 5 bytes for field 1 (tag, length
            // and three characters), 2 for field 2 and 2 for field 3, so 9 in total before any
            // unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MusicSearchReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MusicSearchReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order. Each case sets its own field, and a tag seen twice
            // keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setKeyword(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setOffset(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setCount(ProtoAdapter.UINT32.decode(reader));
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
        public MusicSearchReq redact(MusicSearchReq value) {
            // No field is marked redacted, so keyword, offset and count survive and only the
            // unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
