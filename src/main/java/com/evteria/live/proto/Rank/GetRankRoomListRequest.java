/*
 * Describes one paged ranking query as an immutable Wire message of a string live id and two
 * uint32 numbers, offset and limit. A caller fills a Builder with the setters and calls build(),
 * then toByteArray encodes through the nested adapter; parseFrom goes the other way, decoding each
 * tag into a fresh Builder. Each field may be null, meaning absent: getters return the DEFAULT_
 * constants for absent fields while the has-methods report whether a value was actually set.
 * Unrecognized tags are preserved across a decode and re-encode.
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
 * Request for one page of a live room's ticket ranking (zhibo.rank.roomlist).
 */
public final class GetRankRoomListRequest extends Message<GetRankRoomListRequest, GetRankRoomListRequest.Builder> {
    public static final ProtoAdapter<GetRankRoomListRequest> ADAPTER = new ProtoAdapter_GetRankRoomListRequest();

    public static final String DEFAULT_LIVEID = "";

    /**
     * getOffset and getLimit report these when the field is absent, so absent and explicit 0 look
     * the same through the getters.
     */
    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_LIMIT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Null means the id was not set; a set value is written as a length-prefixed UTF-8 string
     * under tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveid;

    /**
     * uint32 on the wire held in a signed Integer; a negative Integer is sent as the unsigned
     * value with the same 32 bits.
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

    public GetRankRoomListRequest(String liveid, Integer offset, Integer limit) {
        this(liveid, offset, limit, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given with no checks, so a null or any number passes straight through
     * to encoding.
     */
    public GetRankRoomListRequest(String liveid, Integer offset, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveid = liveid;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveid = liveid;
        builder.offset = offset;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRankRoomListRequest)) return false;
        GetRankRoomListRequest o = (GetRankRoomListRequest) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(liveid, o.liveid)
                && Internal.equals(offset, o.offset)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (liveid != null ? liveid.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            // Worked example with unknown-field hash h, liveid hash s, offset 20 and limit 10:
            // ((h*37+s)*37+20)*37+10, since an Integer hashes to its own value.
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (liveid != null) builder.append(", liveid=").append(liveid);
        if (offset != null) builder.append(", offset=").append(offset);
        if (limit != null) builder.append(", limit=").append(limit);
        // The first present field's leading ", " is overwritten by the class prefix: offset 0 and
        // limit 20 with no liveid give "GetRankRoomListRequest{offset=0, limit=20}".
        return builder.replace(0, 2, "GetRankRoomListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetRankRoomListRequest.ADAPTER.encode(this);
    }

    public static final GetRankRoomListRequest parseFrom(byte[] data) throws IOException {
        return GetRankRoomListRequest.ADAPTER.decode(data);
    }

    public String getLiveid() {
        if (this.liveid == null) {
            return DEFAULT_LIVEID;
        }
        return this.liveid;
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

    public boolean hasLiveid() {
        return this.liveid != null;
    }

    /**
     * True for an explicit 0 as well, because only null counts as absent; encode writes a non-null
     * 0 too.
     */
    public boolean hasOffset() {
        return this.offset != null;
    }

    public boolean hasLimit() {
        return this.limit != null;
    }

    public static final class Builder extends Message.Builder<GetRankRoomListRequest, Builder> {
        public String liveid;

        public Integer offset;

        public Integer limit;

        public Builder() {
        }

        /**
         * Setters only store the value; nothing is checked until build, and build itself accepts
         * nulls for all three fields.
         */
        public Builder setLiveid(String liveid) {
            this.liveid = liveid;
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
        public GetRankRoomListRequest build() {
            return new GetRankRoomListRequest(liveid, offset, limit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRankRoomListRequest extends ProtoAdapter<GetRankRoomListRequest> {
        ProtoAdapter_GetRankRoomListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRankRoomListRequest.class);
        }

        @Override
        public int encodedSize(GetRankRoomListRequest value) {
            // Sums the same three tags encode writes plus the unknown bytes; a null field adds
            // nothing, and this total is the length prefix when the request is nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRankRoomListRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveid);
            // Offset and limit go out as varints after the id, keeping tag order.
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRankRoomListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // beginMessage's token bounds the loop, so nextTag yields -1 at this message's end
            // rather than the end of the input.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setOffset(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // A repeated tag overwrites the earlier value, so the last limit read
                        // wins; the same holds for tags 1 and 2.
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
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
        public GetRankRoomListRequest redact(GetRankRoomListRequest value) {
            // Only the unknown fields are discarded; id, offset and limit come through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
