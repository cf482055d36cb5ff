/*
 * Carries a liked-video page request as an immutable protobuf message: a REQUIRED uid (tag 1) and
 * an optional start (tag 2), both UINT64 held as Long. A Builder or a constructor produces
 * instances, and toByteArray encodes them through the shared ADAPTER. parseFrom decodes by
 * dispatching each tag to the matching setter. Tags the class does not know are kept as
 * unknownFields and written back on encode, and redact returns a copy without them.
 */
package com.evteria.live.proto.CommonChannel;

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
 * Asks for a page of the videos user uid liked, from start.
 */
public final class GetLikedVideoReq extends Message<GetLikedVideoReq, GetLikedVideoReq.Builder> {
    public static final ProtoAdapter<GetLikedVideoReq> ADAPTER = new ProtoAdapter_GetLikedVideoReq();

    public static final Long DEFAULT_UID = 0L;

    public static final Long DEFAULT_START = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long start;

    /**
     * Creates a request that carries no unknown fields.
     */
    public GetLikedVideoReq(Long uid, Long start) {
        this(uid, start, ByteString.EMPTY);
    }

    public GetLikedVideoReq(Long uid, Long start, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.start = start;
    }

    /**
     * Copies uid, start and the unknown fields into a new Builder, so edits to the builder do not
     * touch this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.start = start;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLikedVideoReq)) return false;
        GetLikedVideoReq o = (GetLikedVideoReq) other;
        // uid.equals is called without a null check, so equality expects uid to be set; start may
        // be null on both sides.
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && Internal.equals(start, o.start);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; a computed 0 is recomputed on each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            result = result * 37 + (start != null ? start.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uid is printed even when null, while start is printed only when set. The first ", " is
        // replaced with the prefix, for example "GetLikedVideoReq{uid=5, start=20}".
        builder.append(", uid=").append(uid);
        if (start != null) builder.append(", start=").append(start);
        return builder.replace(0, 2, "GetLikedVideoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetLikedVideoReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUid() {
        return uid == null ? DEFAULT_UID : uid;
    }

    /**
     * An absent start reads as 0; hasStart tells that apart from an explicit 0.
     */
    public Long getStart() {
        return start == null ? DEFAULT_START : start;
    }

    public boolean hasUid() {
        return uid != null;
    }

    public boolean hasStart() {
        return start != null;
    }

    public static final class Builder extends Message.Builder<GetLikedVideoReq, Builder> {
        public Long uid;

        public Long start;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setStart(Long start) {
            this.start = start;
            return this;
        }

        /**
         * Passes the fields exactly as set, so unset fields stay null in the built message.
         */
        @Override
        public GetLikedVideoReq build() {
            return new GetLikedVideoReq(uid, start, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLikedVideoReq extends ProtoAdapter<GetLikedVideoReq> {
        ProtoAdapter_GetLikedVideoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLikedVideoReq.class);
        }

        @Override
        public int encodedSize(GetLikedVideoReq value) {
            // Unset fields add no bytes; the total must equal the bytes that encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLikedVideoReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLikedVideoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // A later tag-2 value overwrites an earlier one, and values above
                        // Long.MAX_VALUE decode as negative longs.
                        builder.setStart(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Unknown tags are read with the raw adapter for their wire encoding and kept
                    // for re-encoding.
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
        public GetLikedVideoReq redact(GetLikedVideoReq value) {
            // Keeps uid and start and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
