/*
 * Holds an immutable protobuf message of three optional scalar fields on the Wire runtime: zuid as
 * uint64 under tag 1, and offset and limit as uint32 under tags 2 and 3. Bytes come in through
 * parseFrom, which hands them to the static ADAPTER; its decode fills a Builder tag by tag and
 * then calls build. toByteArray runs the same ADAPTER's encode in the opposite direction. Each
 * field is a nullable boxed value, so an absent field is kept apart from zero: the has methods
 * test for null and the get methods fall back to the DEFAULT constants. Instances never change
 * after construction, so changed copies are made through newBuilder.
 */
package com.evteria.live.proto.Rank;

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
 * Request for one page of an anchor's monthly or weekly ticket ranking (zhibo.rank.monthlist,
 * zhibo.rank.weeklist).
 */
public final class GetMonthlyRankListRequest extends Message<GetMonthlyRankListRequest, GetMonthlyRankListRequest.Builder> {
    /**
     * One adapter serves every instance: the constructor passes it to the superclass, and
     * toByteArray and parseFrom both go through it.
     */
    public static final ProtoAdapter<GetMonthlyRankListRequest> ADAPTER = new ProtoAdapter_GetMonthlyRankListRequest();

    /**
     * Only getZuid returns this, when zuid is null; the adapter never writes it, because a null
     * field is skipped when encoding.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_LIMIT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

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

    public GetMonthlyRankListRequest(Long zuid, Integer offset, Integer limit) {
        this(zuid, offset, limit, ByteString.EMPTY);
    }

    /**
     * Every built or decoded message passes through here. unknownFields holds the raw bytes of
     * tags this type does not handle, and encode writes them after the known fields.
     */
    public GetMonthlyRankListRequest(Long zuid, Integer offset, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.offset = offset;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMonthlyRankListRequest)) return false;
        GetMonthlyRankListRequest o = (GetMonthlyRankListRequest) other;
        // Unknown bytes count toward equality, and a null field is not equal to one holding 0,
        // even though the getters return 0 for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(offset, o.offset)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            // A result that works out to exactly 0 is indistinguishable from "not computed", so it
            // is recomputed on every call.
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (offset != null) builder.append(", offset=").append(offset);
        if (limit != null) builder.append(", limit=").append(limit);
        // Each present field adds a leading ", ", and replace swaps those first two characters for
        // the type name. For example, zuid=7 and limit=20 give GetMonthlyRankListRequest{zuid=7,
        // limit=20}. With no field set, the buffer is empty and the result is
        // GetMonthlyRankListRequest{}.
        return builder.replace(0, 2, "GetMonthlyRankListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetMonthlyRankListRequest.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message; tags that are missing from
     * the bytes leave their fields null.
     */
    public static final GetMonthlyRankListRequest parseFrom(byte[] data) throws IOException {
        return GetMonthlyRankListRequest.ADAPTER.decode(data);
    }

    public Long getZuid() {
        if (this.zuid == null) {
            return DEFAULT_ZUID;
        }
        return this.zuid;
    }

    public Integer getOffset() {
        if (this.offset == null) {
            return DEFAULT_OFFSET;
        }
        return this.offset;
    }

    public Integer getLimit() {
        if (this.limit == null) {
            return DEFAULT_LIMIT;
        }
        return this.limit;
    }

    /**
     * Use the has methods to tell an explicitly sent 0 from an absent field, since the get methods
     * return 0 for both.
     */
    public boolean hasZuid() {
        return this.zuid != null;
    }

    public boolean hasOffset() {
        return this.offset != null;
    }

    public boolean hasLimit() {
        return this.limit != null;
    }

    public static final class Builder extends Message.Builder<GetMonthlyRankListRequest, Builder> {
        public Long zuid;

        public Integer offset;

        public Integer limit;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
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

        @Override
        public GetMonthlyRankListRequest build() {
            // Unknown fields gathered through addUnknownField or addUnknownFields are packed into
            // the new message. The builder's own fields are not checked, so any of them may be
            // null.
            return new GetMonthlyRankListRequest(zuid, offset, limit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMonthlyRankListRequest extends ProtoAdapter<GetMonthlyRankListRequest> {
        ProtoAdapter_GetMonthlyRankListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMonthlyRankListRequest.class);
        }

        @Override
        public int encodedSize(GetMonthlyRankListRequest value) {
            // A null field adds 0 bytes. For zuid 300, offset 0, limit 20 and no unknown bytes:
            // tag 1 takes 1 key byte plus a 2-byte varint (3), tag 2 takes 1 plus 1 (2), and tag 3
            // takes 1 plus 1 (2), giving 7. A 0 that is present is still counted and written.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMonthlyRankListRequest value) throws IOException {
            // Fields go out in tag order and the unknown bytes last, so a decoded-then-encoded
            // message keeps its unknown fields at the end.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMonthlyRankListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If a tag repeats, the last
            // value wins because each setter overwrites. A uint32 or uint64 value above the signed
            // range reads back as a negative Integer or Long.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setOffset(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // The token from beginMessage must be handed back here so the reader leaves this
            // message's scope; build runs only after every tag has been consumed.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMonthlyRankListRequest redact(GetMonthlyRankListRequest value) {
            // No field is marked for redaction, so zuid, offset and limit pass through unchanged
            // and only the unknown bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
