/*
 * Wraps one optional unsigned 64-bit value, leftTime at tag 1, as an immutable Wire protobuf
 * message. parseFrom runs the nested adapter's decode loop into a Builder, and toByteArray runs
 * its encode. newBuilder and build form a copy-and-edit cycle that carries both the field and any
 * unknown fields kept from decoding. A null leftTime means the field is absent, and getLeftTime
 * reports that as 0.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AnchorDiscountAging extends Message<AnchorDiscountAging, AnchorDiscountAging.Builder> {
    public static final ProtoAdapter<AnchorDiscountAging> ADAPTER = new ProtoAdapter_AnchorDiscountAging();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_LEFTTIME = 0L;

    /**
     * Java has no unsigned long, so a wire value above Long.MAX_VALUE arrives here as a negative
     * Long; null means tag 1 was never set, which hasLeftTime tells apart from an explicit 0.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long leftTime;

    public AnchorDiscountAging(Long leftTime) {
        this(leftTime, ByteString.EMPTY);
    }

    public AnchorDiscountAging(Long leftTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.leftTime = leftTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.leftTime = leftTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AnchorDiscountAging)) return false;
        AnchorDiscountAging o = (AnchorDiscountAging) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(leftTime, o.leftTime);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed.
        // For leftTime 5 it is unknownFields().hashCode() * 37 + 5, and a total that happens to be
        // 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (leftTime != null ? leftTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (leftTime != null) builder.append(", leftTime=").append(leftTime);
        // Each present field is appended with a leading ", " and replace swaps those two
        // characters for the prefix. leftTime 5 gives AnchorDiscountAging{leftTime=5}, while the
        // empty builder with no field gives AnchorDiscountAging{}.
        return builder.replace(0, 2, "AnchorDiscountAging{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AnchorDiscountAging parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getLeftTime() {
        return this.leftTime == null ? DEFAULT_LEFTTIME : this.leftTime;
    }

    public boolean hasLeftTime() {
        return this.leftTime != null;
    }

    public static final class Builder extends Message.Builder<AnchorDiscountAging, Builder> {
        public Long leftTime;

        public Builder() {
        }

        public Builder setLeftTime(Long leftTime) {
            this.leftTime = leftTime;
            return this;
        }

        @Override
        public AnchorDiscountAging build() {
            return new AnchorDiscountAging(leftTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AnchorDiscountAging extends ProtoAdapter<AnchorDiscountAging> {
        ProtoAdapter_AnchorDiscountAging() {
            super(FieldEncoding.LENGTH_DELIMITED, AnchorDiscountAging.class);
        }

        @Override
        public int encodedSize(AnchorDiscountAging value) {
            // Wire counts nothing for a null field, so an unset message costs only its unknown
            // bytes. leftTime 300 needs one key byte plus a two-byte varint, 3 in total.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.leftTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AnchorDiscountAging value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.leftTime);
            // Unknown fields are written after the known one, so tags this class does not declare
            // survive a decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AnchorDiscountAging decode(ProtoReader reader) throws IOException {
            AnchorDiscountAging.Builder builder = new AnchorDiscountAging.Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // A repeated tag 1 calls the setter again, so the last value on the wire wins.
                    case 1: builder.setLeftTime(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read with the raw adapter for its peeked wire type and
                        // kept as an unknown field instead of being skipped.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AnchorDiscountAging redact(AnchorDiscountAging value) {
            Builder builder = value.newBuilder();
            // leftTime is kept, but the preserved unknown bytes are dropped from the copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
