/*
 * Builds a request that names a user by uid, with an optional start position and an optional
 * count, and turns it into protobuf bytes through ADAPTER; toByteArray() is the usual way out.
 * Builder collects the fields, and build() throws when uid is missing. The adapter's decode also
 * ends in build(), so reading bytes that lack tag 1 fails instead of producing a request without a
 * uid. redact() returns the same fields with unknown tags dropped.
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

public final class GetMyRcmdListReq extends Message<GetMyRcmdListReq, GetMyRcmdListReq.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<GetMyRcmdListReq> ADAPTER = new GetMyRcmdListReqAdapter();

    public static final Long DEFAULT_UID = Long.valueOf(0L);

    public static final Long DEFAULT_STARTINDEX = Long.valueOf(0L);

    public static final Integer DEFAULT_LIMIT = Integer.valueOf(0);

    /**
     * Tag 1, unsigned 64-bit. Unlike the ret field of the replies, it is enforced by build(), and
     * equals() and hashCode() rely on it being set.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uid;

    /**
     * Tag 2 is signed 64-bit and tag 3 is signed 32-bit. Both may be null, and the null-safe
     * comparisons and hashing below allow for that.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2
    )
    public final Long startIndex;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer limit;

    public GetMyRcmdListReq(Long uid, Long startIndex, Integer limit) {
        this(uid, startIndex, limit, ByteString.EMPTY);
    }

    /**
     * The ByteString holds tags that an earlier decode did not recognise, so they survive into
     * encode(). The shorter constructor passes ByteString.EMPTY instead.
     */
    public GetMyRcmdListReq(Long uid, Long startIndex, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.startIndex = startIndex;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        // Copies all three fields and the unknown tags, so build() on the result gives a message
        // equal to this one.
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
        if (!(other instanceof GetMyRcmdListReq)) return false;
        GetMyRcmdListReq o = (GetMyRcmdListReq) other;
        // uid goes through its own equals() because build() rejects a null uid. The two optional
        // fields use Internal.equals instead.
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && Internal.equals(startIndex, o.startIndex)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Unknown fields take part in the hash as in equals(), so two requests that differ
            // only in unrecognised tags hash apart.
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
        // uid always leads the text, which gives replace(0, 2, ...) its ", " to overwrite. For
        // example, uid=7 with startIndex=20 and no limit gives GetMyRcmdListReq{uid=7,
        // startIndex=20}.
        builder.append(", uid=").append(uid);
        if (startIndex != null) builder.append(", startIndex=").append(startIndex);
        if (limit != null) builder.append(", limit=").append(limit);
        return builder.replace(0, 2, "GetMyRcmdListReq{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, writing tags 1 to 3 in order and then any unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetMyRcmdListReq, Builder> {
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
        public GetMyRcmdListReq build() {
            // Internal.missingRequiredFields builds the exception that names the missing field.
            // Because decode ends here too, a payload without tag 1 is rejected at this point.
            if (uid == null) {
                throw Internal.missingRequiredFields(uid, "uid");
            }
            return new GetMyRcmdListReq(uid, startIndex, limit, super.buildUnknownFields());
        }
    }

    private static final class GetMyRcmdListReqAdapter extends ProtoAdapter<GetMyRcmdListReq> {
        public GetMyRcmdListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMyRcmdListReq.class);
        }

        @Override
        public int encodedSize(GetMyRcmdListReq value) {
            // The size has to match encode() exactly, since it is used when this message is framed
            // as length-delimited inside another.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.startIndex)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMyRcmdListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.startIndex);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMyRcmdListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order and more than once; for each tag, the last value read
            // is kept.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setStartIndex(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.setLimit(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Tags this class does not know are read by their wire encoding and stored
                        // on the builder rather than skipped.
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
        public GetMyRcmdListReq redact(GetMyRcmdListReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed. uid, startIndex and limit come through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
