/*
 * Defines an immutable request message with two unsigned 64-bit fields, uuid under tag 1 and limit
 * under tag 2, plus the Wire adapter that encodes and decodes it. Values are set on the Builder,
 * frozen by build, and turned into bytes through toByteArray and ADAPTER, and a null field is
 * simply left out of the encoding.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetContestAllRankReq extends Message<GetContestAllRankReq, GetContestAllRankReq.Builder> {
    public static final ProtoAdapter<GetContestAllRankReq> ADAPTER = new GetContestAllRankReqAdapter();
    public static final Long DEFAULT_UUID = 0L;
    public static final Long DEFAULT_LIMIT = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Held in a signed Long although declared uint64, so wire values of 2^63 or more appear
     * negative; limit behaves the same way.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uuid;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long limit;

    public GetContestAllRankReq(Long uuid, Long limit) {
        this(uuid, limit, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes keep tags other than 1 and 2 through a decode and re-encode; both
     * fields may be null.
     */
    public GetContestAllRankReq(Long uuid, Long limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.limit = limit;
    }

    /**
     * Returns an editable copy holding the same values and unknown bytes; changing it does not
     * affect this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.limit = this.limit;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetContestAllRankReq)) {
            return false;
        } else {
            GetContestAllRankReq o = (GetContestAllRankReq) other;
            // Messages are equal only when their unknown bytes also match; two nulls count as
            // equal for uuid and for limit.
            return !this.unknownFields().equals(o.unknownFields()) ? false :
                    (!Internal.equals(this.uuid, o.uuid) ? false :
                            Internal.equals(this.limit, o.limit));
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed, so the mix is
        // done once per instance unless it really comes out as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uuid != null ? this.uuid.hashCode() : 0);
            result = result * 37 + (this.limit != null ? this.limit.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }
        if (this.limit != null) {
            builder.append(", limit=").append(this.limit);
        }
        // uuid 42 and limit 10 give "GetContestAllRankReq{uuid=42, limit=10}"; with both null the
        // empty builder yields "GetContestAllRankReq{}".
        return builder.replace(0, 2, "GetContestAllRankReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class GetContestAllRankReqAdapter extends ProtoAdapter<GetContestAllRankReq> {
        public GetContestAllRankReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetContestAllRankReq.class);
        }

        public int encodedSize(GetContestAllRankReq value) {
            // Null fields add nothing; this must match the bytes encode writes, unknown fields
            // included.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.limit) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetContestAllRankReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.limit);
            // Unknown bytes are appended after tags 1 and 2.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1; a repeated tag 1 or 2 overwrites the earlier value,
         * and any other tag is kept as an unknown field under its wire type.
         */
        public GetContestAllRankReq decode(ProtoReader reader) throws IOException {
            GetContestAllRankReq.Builder builder = new GetContestAllRankReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setLimit(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * With no nested messages, redaction only drops the unknown bytes; uuid and limit are
         * kept.
         */
        public GetContestAllRankReq redact(GetContestAllRankReq value) {
            GetContestAllRankReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * build checks nothing, so either field may be null in the built request.
     */
    public static final class Builder extends Message.Builder<GetContestAllRankReq, GetContestAllRankReq.Builder> {
        public Long uuid;
        public Long limit;

        public Builder() {
        }

        public GetContestAllRankReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public GetContestAllRankReq.Builder setLimit(Long limit) {
            this.limit = limit;
            return this;
        }

        public GetContestAllRankReq build() {
            return new GetContestAllRankReq(this.uuid, this.limit, this.buildUnknownFields());
        }
    }
}
