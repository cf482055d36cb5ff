/*
 * Holds a request with an unsigned 64-bit zuid and a keyword string, and turns it into protobuf
 * bytes and back through the Wire codec in ADAPTER. A Builder collects the fields, and build()
 * makes the immutable message; newBuilder() copies a message back into a Builder so it can be
 * edited. Encoding writes tag 1, then tag 2, then any unknown bytes that were kept. Decoding reads
 * tags in whatever order they arrive, sends each one into a Builder and builds once the input
 * ends. Getters fall back to the DEFAULT_ constants when a field is null, and the has methods tell
 * an unset field from one that was set.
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
 * Asks for the followed users' names matching a keyword (zhibo.user.relation_keyword).
 */
public final class RelationKeywordReq extends Message<RelationKeywordReq, RelationKeywordReq.Builder> {
    /**
     * This is the one codec for the type: toByteArray, parseFrom and the Message base all encode
     * and decode through it.
     */
    public static final ProtoAdapter<RelationKeywordReq> ADAPTER = new ProtoAdapter_RelationKeywordReq();

    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_KEYWORD = "";

    private static final long serialVersionUID = 0L;

    /**
     * A Java long is signed, so a zuid above Long.MAX_VALUE reads back as a negative Long, and a
     * negative value encodes as a ten-byte varint.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String keyword;

    /**
     * Use this for a message with no unknown fields; build() and decoding go through the
     * three-argument form instead.
     */
    public RelationKeywordReq(Long zuid, String keyword) {
        this(zuid, keyword, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, null included; a null field counts as absent and is skipped when
     * encoding.
     */
    public RelationKeywordReq(Long zuid, String keyword, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.keyword = keyword;
    }

    /**
     * The copy goes into a fresh Builder, so later edits there never reach this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.keyword = keyword;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RelationKeywordReq)) return false;
        RelationKeywordReq o = (RelationKeywordReq) other;
        // Unknown bytes count too, so two requests with the same zuid and keyword but different
        // unknown fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(keyword, o.keyword);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: if the unknown fields hash to u, zuid is 5 and keyword is null, the result
            // is (u*37 + 5)*37.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (keyword != null) builder.append(", keyword=").append(keyword);
        // replace(0, 2, ...) swaps the leading ", " of the first field for the class name; with no
        // field set the builder is empty and the name is just inserted, which gives
        // RelationKeywordReq{}.
        return builder.replace(0, 2, "RelationKeywordReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RelationKeywordReq.ADAPTER.encode(this);
    }

    public static final RelationKeywordReq parseFrom(byte[] data) throws IOException {
        return RelationKeywordReq.ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an unset zuid, so only hasZuid can tell an unset id from an explicit 0.
     */
    public Long getZuid() {
        if (this.zuid == null) {
            return DEFAULT_ZUID;
        }
        return this.zuid;
    }

    public String getKeyword() {
        if (this.keyword == null) {
            return DEFAULT_KEYWORD;
        }
        return this.keyword;
    }

    public boolean hasZuid() {
        return this.zuid != null;
    }

    public boolean hasKeyword() {
        return this.keyword != null;
    }

    public static final class Builder extends Message.Builder<RelationKeywordReq, Builder> {
        public Long zuid;

        public String keyword;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        @Override
        public RelationKeywordReq build() {
            return new RelationKeywordReq(zuid, keyword, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RelationKeywordReq extends ProtoAdapter<RelationKeywordReq> {
        ProtoAdapter_RelationKeywordReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RelationKeywordReq.class);
        }

        @Override
        public int encodedSize(RelationKeywordReq value) {
            // This must match what encode writes. Example: zuid 300 costs 1 tag byte plus 2 varint
            // bytes = 3, keyword "ab" costs 1 tag byte + 1 length byte + 2 = 4, and null fields
            // cost 0, so the total is 7 plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.keyword)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RelationKeywordReq value) throws IOException {
            // A null field writes nothing; fields go out in tag order, ahead of the kept unknown
            // bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.keyword);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RelationKeywordReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs beginMessage with endMessage so the reader knows where this message
            // stops; nextTag gives -1 at that point.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears twice, the later value wins because the setter
                        // overwrites.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setKeyword(ProtoAdapter.STRING.decode(reader));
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
        public RelationKeywordReq redact(RelationKeywordReq value) {
            // Both fields are kept and only the unknown bytes are dropped, since neither field is
            // marked as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
