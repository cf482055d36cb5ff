/*
 * Builds a request of four numeric values, a required unsigned 64-bit id plus optional limit,
 * cursor and sequence numbers, and converts it to and from protobuf bytes with the Wire runtime.
 * The nested adapter writes tags 1 to 4 in order, omits any null field, then appends the preserved
 * unknown bytes. Decode reads the same tags into a Builder and builds an immutable message. Each
 * get method substitutes 0 for a null field, so a caller that must tell an unset value from an
 * explicit 0 needs the matching has method.
 */
package com.evteria.live.proto.LivePk;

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
 * Asks for the contributors of anchor zuid in a PK, page by page.
 */
public final class GetPkContributorListReq extends Message<GetPkContributorListReq, GetPkContributorListReq.Builder> {
    public static final ProtoAdapter<GetPkContributorListReq> ADAPTER = new ProtoAdapter_GetPkContributorListReq();

    public static final Long DEFAULT_ZUID = 0L;

    /**
     * These zero defaults are returned only by the getters; none is placed on the wire, so an
     * unset limit stays absent from the encoded bytes.
     */
    public static final Integer DEFAULT_LIMIT = 0;

    public static final Integer DEFAULT_CURSOR = 0;

    public static final Long DEFAULT_PK_SEQ = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned on the wire but a signed Long in Java, so values at or above 2^63 read back as
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * Null means not set, and the field is then left out of the encoding. The wire type is UINT32
     * but the Java type is Integer, so a wire value of 4294967295 reads back as -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    /**
     * Same unsigned handling as limit; null is told apart from 0 only through hasCursor.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer cursor;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long pk_seq;

    public GetPkContributorListReq(Long zuid, Integer limit, Integer cursor, Long pk_seq) {
        this(zuid, limit, cursor, pk_seq, ByteString.EMPTY);
    }

    public GetPkContributorListReq(Long zuid, Integer limit, Integer cursor, Long pk_seq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.limit = limit;
        this.cursor = cursor;
        this.pk_seq = pk_seq;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.limit = limit;
        builder.cursor = cursor;
        builder.pk_seq = pk_seq;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPkContributorListReq)) return false;
        GetPkContributorListReq o = (GetPkContributorListReq) other;
        // Internal.equals treats null as equal to null but not to 0, so a request with limit unset
        // differs from one with limit 0, even though getLimit returns 0 for both.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && Internal.equals(limit, o.limit)
                && Internal.equals(cursor, o.cursor)
                && Internal.equals(pk_seq, o.pk_seq);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            // A null field adds 0 before the next *37 step, so an unset field and an explicit 0
            // hash alike, while equals still tells them apart.
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
            result = result * 37 + (pk_seq != null ? pk_seq.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        if (limit != null) builder.append(", limit=").append(limit);
        if (cursor != null) builder.append(", cursor=").append(cursor);
        if (pk_seq != null) builder.append(", pk_seq=").append(pk_seq);
        // With only zuid 7 and cursor 20 set, this yields GetPkContributorListReq{zuid=7,
        // cursor=20}.
        return builder.replace(0, 2, "GetPkContributorListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetPkContributorListReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public Integer getLimit() {
        // Returns 0 when unset, which a caller cannot tell from an explicit 0 without hasLimit.
        return limit == null ? DEFAULT_LIMIT : limit;
    }

    public Integer getCursor() {
        return cursor == null ? DEFAULT_CURSOR : cursor;
    }

    public Long getPkSeq() {
        return pk_seq == null ? DEFAULT_PK_SEQ : pk_seq;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasLimit() {
        return limit != null;
    }

    public boolean hasCursor() {
        return cursor != null;
    }

    public boolean hasPkSeq() {
        return pk_seq != null;
    }

    public static final class Builder extends Message.Builder<GetPkContributorListReq, Builder> {
        public Long zuid;

        public Integer limit;

        public Integer cursor;

        public Long pk_seq;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setCursor(Integer cursor) {
            this.cursor = cursor;
            return this;
        }

        public Builder setPkSeq(Long pk_seq) {
            this.pk_seq = pk_seq;
            return this;
        }

        @Override
        public GetPkContributorListReq build() {
            // All four values pass through as set, null included, and unknown fields from decode
            // or newBuilder are attached.
            return new GetPkContributorListReq(zuid, limit, cursor, pk_seq, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPkContributorListReq extends ProtoAdapter<GetPkContributorListReq> {
        ProtoAdapter_GetPkContributorListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPkContributorListReq.class);
        }

        @Override
        public int encodedSize(GetPkContributorListReq value) {
            // The size sums a tag byte and a varint for each present field: zuid 1, limit 20 and
            // cursor 0 give 2 + 2 + 2 = 6 bytes, where cursor 0 still counts because it is set
            // rather than null.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.limit)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.cursor)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.pk_seq)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPkContributorListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            // Fields are written in tag order, but decode does not depend on that order because it
            // dispatches on each tag as it reads it.
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.limit);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.cursor);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.pk_seq);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPkContributorListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Any field repeated on the wire keeps its last value, since each setter
                        // simply overwrites.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setCursor(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setPkSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is kept with its wire encoding, so a newer sender's
                        // fields survive a decode and re-encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPkContributorListReq redact(GetPkContributorListReq value) {
            Builder builder = value.newBuilder();
            // None of the four fields is marked for redaction, so redact only strips the unknown
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
