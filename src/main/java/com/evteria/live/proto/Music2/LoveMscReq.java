/*
 * Holds an immutable protobuf request of two optional numbers and converts it to and from bytes
 * through the Wire library. Values reach the message either through the Builder's setters and
 * build(), or through the adapter's decode(), which walks the tags and fills a Builder. The same
 * adapter sizes and writes the message, tag 1 as an unsigned 64-bit varint and tag 2 as an
 * unsigned 32-bit varint, then appends any unknown-field bytes kept from decoding. Getters return
 * the DEFAULT_ constants for absent fields, while the has methods report whether a value was
 * actually present.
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

/**
 * Adds a piece of music to the user's loved list (zhibo.music.love).
 */
public final class LoveMscReq extends Message<LoveMscReq, LoveMscReq.Builder> {
    public static final ProtoAdapter<LoveMscReq> ADAPTER = new ProtoAdapter_LoveMscReq();

    public static final Long DEFAULT_UID = 0L;

    public static final Integer DEFAULT_MID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Read from UINT64 into a signed Long, so values above Long.MAX_VALUE appear negative; null
     * means tag 1 was not sent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    /**
     * Read from UINT32 into a signed Integer, so a wire value of 4294967295 comes back as -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer mid;

    public LoveMscReq(Long uid, Integer mid) {
        this(uid, mid, ByteString.EMPTY);
    }

    public LoveMscReq(Long uid, Integer mid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.mid = mid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.mid = mid;
        // Carries the unknown fields over so a rebuilt request still writes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LoveMscReq)) return false;
        LoveMscReq o = (LoveMscReq) other;
        // Unknown bytes count toward equality, so requests with equal uid and mid can still
        // differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(mid, o.mid);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // For uid 7 and mid 3 the result is ((u * 37) + 7) * 37 + 3, with u the unknown-fields
            // hash.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (mid != null ? mid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (mid != null) builder.append(", mid=").append(mid);
        // Swaps the leading ", " of the first field for the class name, so uid 7 and mid 3 print
        // LoveMscReq{uid=7, mid=3}, and no fields print LoveMscReq{}.
        return builder.replace(0, 2, "LoveMscReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return LoveMscReq.ADAPTER.encode(this);
    }

    public static final LoveMscReq parseFrom(byte[] data) throws IOException {
        return LoveMscReq.ADAPTER.decode(data);
    }

    /**
     * Returns 0 when tag 1 was absent; hasUid() tells that apart from a sent 0.
     */
    public Long getUid() {
        if (this.uid == null) {
            return DEFAULT_UID;
        }
        return this.uid;
    }

    public Integer getMid() {
        if (this.mid == null) {
            return DEFAULT_MID;
        }
        return this.mid;
    }

    public boolean hasUid() {
        return this.uid != null;
    }

    public boolean hasMid() {
        return this.mid != null;
    }

    public static final class Builder extends Message.Builder<LoveMscReq, Builder> {
        public Long uid;

        public Integer mid;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setMid(Integer mid) {
            this.mid = mid;
            return this;
        }

        @Override
        public LoveMscReq build() {
            return new LoveMscReq(uid, mid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LoveMscReq extends ProtoAdapter<LoveMscReq> {
        ProtoAdapter_LoveMscReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LoveMscReq.class);
        }

        @Override
        public int encodedSize(LoveMscReq value) {
            // Must match encode() byte for byte; uid 300 and mid 1 take 3 and 2 bytes including
            // tags, so the total is 5 when no unknown fields are kept.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.mid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LoveMscReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.mid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoveMscReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop around the reads that belong to this
            // request.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // A repeated tag 2 overwrites the earlier value, so the last one read
                        // wins.
                        builder.setMid(ProtoAdapter.UINT32.decode(reader));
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
        public LoveMscReq redact(LoveMscReq value) {
            // Keeps uid and mid and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
