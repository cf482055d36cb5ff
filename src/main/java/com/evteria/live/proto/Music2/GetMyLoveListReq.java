/*
 * Defines an immutable request message with a required uid and an optional start index and limit,
 * encoded and decoded through a Wire ProtoAdapter. The nested Builder's build rejects a missing
 * uid. The adapter's decode loop fills that same Builder, so input bytes are held to the same
 * rule. Encoding writes tags 1 to 3 in order and then any unknown fields kept from decoding, and
 * toByteArray turns a built request into bytes.
 */
package com.evteria.live.proto.Music2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetMyLoveListReq extends Message<GetMyLoveListReq, GetMyLoveListReq.Builder> {
    public static final ProtoAdapter<GetMyLoveListReq> ADAPTER = new ProtoAdapter_GetMyLoveListReq();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class puts these defaults in place, so unset optional fields stay null and
     * are not encoded.
     */
    public static final Long DEFAULT_UID = Long.valueOf(0L);

    public static final Long DEFAULT_STARTINDEX = Long.valueOf(0L);

    public static final Integer DEFAULT_LIMIT = Integer.valueOf(0);

    /**
     * Required, and equals and hashCode use it without a null check because build rejects null. It
     * is held in a Long although the wire type is UINT64, so values above 9223372036854775807 read
     * back as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long startIndex;

    /**
     * A negative INT32 limit is sign-extended and takes ten bytes on the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer limit;

    public GetMyLoveListReq(Long uid, Long startIndex, Integer limit) {
        this(uid, startIndex, limit, ByteString.EMPTY);
    }

    /**
     * decode passes the unknown fields it gathered, so tags this class does not know survive a
     * round trip.
     */
    public GetMyLoveListReq(Long uid, Long startIndex, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.startIndex = startIndex;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.startIndex = startIndex;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMyLoveListReq)) return false;
        GetMyLoveListReq o = (GetMyLoveListReq) other;
        // Unknown fields count toward equality, so equal uid, startIndex and limit are not enough
        // on their own.
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && Internal.equals(startIndex, o.startIndex)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in Message's hashCode field, with 0 meaning not yet computed.
        // Fields are folded in with multiplier 37, and a null optional field counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            result = result * 37 + (startIndex != null ? startIndex.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(uid);
        if (startIndex != null) builder.append(", startIndex=").append(startIndex);
        if (limit != null) builder.append(", limit=").append(limit);
        // The leading comma and space are replaced by the prefix. For example, uid 7, startIndex
        // null and limit 50 give GetMyLoveListReq{uid=7, limit=50}.
        return builder.replace(0, 2, "GetMyLoveListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetMyLoveListReq.ADAPTER.encode(this);
    }


    public static final class Builder extends Message.Builder<GetMyLoveListReq, Builder> {
        public Long uid;

        public Long startIndex;

        public Integer limit;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setStartIndex(Long startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public GetMyLoveListReq build() {
            // Decoded bytes without tag 1 end here with an exception, after every other tag has
            // been read.
            if (uid == null) {
                throw Internal.missingRequiredFields(uid, "uid");
            }
            return new GetMyLoveListReq(uid, startIndex, limit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMyLoveListReq extends ProtoAdapter<GetMyLoveListReq> {
        public ProtoAdapter_GetMyLoveListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMyLoveListReq.class);
        }

        @Override
        public int encodedSize(GetMyLoveListReq value) {
            // A null optional field adds 0 bytes, in step with encode skipping it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.startIndex)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMyLoveListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.startIndex);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMyLoveListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Stops when nextTag returns -1. A repeated tag overwrites the earlier value, so the
            // last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setStartIndex(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.setLimit(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // An unknown tag is decoded by its wire type alone and kept on the
                        // builder, so encode writes it back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMyLoveListReq redact(GetMyLoveListReq value) {
            // Drops only the unknown fields. The uid, startIndex and limit are copied unchanged,
            // and build checks uid again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
