/*
 * Carries a request for a new channel id, made of two optional unsigned values: a type number and
 * the previous channel id. Wire serializes it to protobuf bytes. Callers fill a Builder, call
 * build(), and then call toByteArray. That method passes the message to the private adapter, which
 * sizes and writes tag 1, then tag 2, then any retained unknown bytes. The adapter's decode does
 * the reverse and keeps unrecognized tags so they are emitted again. Readers use the public fields
 * directly, where null means the value was never set.
 */
package com.evteria.live.proto.Program;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetNewChannelIdReq extends Message<GetNewChannelIdReq, GetNewChannelIdReq.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<GetNewChannelIdReq> ADAPTER = new NewChannelIdReqAdapter();

    public static final Integer DEFAULT_TYPE = 0;

    public static final Long DEFAULT_OLD_CHANNEL_ID = 0L;

    /**
     * Unsigned on the wire but stored as a signed Integer, so values above 2^31−1 appear negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long old_channel_id;

    public GetNewChannelIdReq(Integer type, Long old_channel_id) {
        this(type, old_channel_id, ByteString.EMPTY);
    }

    /**
     * unknownFields must be non-null. The shorter constructor passes an empty ByteString for
     * callers that have no extra data.
     */
    public GetNewChannelIdReq(Integer type, Long old_channel_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.old_channel_id = old_channel_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.old_channel_id = old_channel_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetNewChannelIdReq)) return false;
        GetNewChannelIdReq o = (GetNewChannelIdReq) other;
        // Retained unknown bytes are compared as well, so equal known values alone do not make two
        // requests equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(old_channel_id, o.old_channel_id);
    }

    @Override
    public int hashCode() {
        // A stored value of 0 means not yet computed. A hash that truly equals 0 is recomputed
        // each time, which gives the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (old_channel_id != null ? old_channel_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (old_channel_id != null) builder.append(", old_channel_id=").append(old_channel_id);
        // Example: with only type = 3 set, the buffer holds ", type=3". Its first two characters
        // become the prefix, giving "GetNewChannelIdReq{type=3}".
        return builder.replace(0, 2, "GetNewChannelIdReq{").append('}').toString();
    }

    /**
     * Null fields are skipped. For example, type = 1 with no old id encodes as two bytes, a tag
     * byte 0x08 and a varint 0x01, and a request with nothing set encodes as an empty array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class NewChannelIdReqAdapter extends ProtoAdapter<GetNewChannelIdReq> {
        public NewChannelIdReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetNewChannelIdReq.class);
        }

        @Override
        public int encodedSize(GetNewChannelIdReq value) {
            // This must match what encode writes. Each null field contributes 0, and the unknown
            // bytes are counted at their raw length because encode appends them unchanged.
            return UINT32.encodedSizeWithTag(1, value.type)
                    + UINT64.encodedSizeWithTag(2, value.old_channel_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetNewChannelIdReq value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.type);
            UINT64.encodeWithTag(writer, 2, value.old_channel_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetNewChannelIdReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag signals the end of the message with -1. When a tag repeats, the
            // last value wins. Any other tag is read with the adapter for its wire type and kept
            // as an unknown field, rather than being dropped.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setType(UINT32.decode(reader)); break;
                    case 2: builder.setOldChannelId(UINT64.decode(reader)); break;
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

        @Override
        public GetNewChannelIdReq redact(GetNewChannelIdReq value) {
            // Neither field is nested, so redaction only discards the unknown bytes and keeps type
            // and old_channel_id.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields let decode and newBuilder assign values directly. build() snapshots the
     * current values together with any collected unknown fields.
     */
    public static final class Builder extends Message.Builder<GetNewChannelIdReq, Builder> {
        public Integer type;

        public Long old_channel_id;

        public Builder() {
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setOldChannelId(Long old_channel_id) {
            this.old_channel_id = old_channel_id;
            return this;
        }

        @Override
        public GetNewChannelIdReq build() {
            return new GetNewChannelIdReq(type, old_channel_id, super.buildUnknownFields());
        }
    }
}
