/*
 * Holds one gift record as an immutable protobuf message with two optional UINT32 fields, giftId
 * (tag 1) and giftWorth (tag 2). Constructors and Builder.build create instances, and toByteArray
 * and parseFrom go through the shared ADAPTER. The adapter's decode loop fills a Builder tag by
 * tag and keeps unrecognised tags as unknownFields. Both fields may be null: the getters turn null
 * into 0, while the has methods report whether a value was present.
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
 * Statistics record of a gift sent in a room.
 */
public final class GiftDetail extends Message<GiftDetail, GiftDetail.Builder> {
    public static final ProtoAdapter<GiftDetail> ADAPTER = new ProtoAdapter_GiftDetail();

    public static final Integer DEFAULT_GIFTID = 0;

    public static final Integer DEFAULT_GIFTWORTH = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer giftId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer giftWorth;

    /**
     * Creates a record with no unknown fields.
     */
    public GiftDetail(Integer giftId, Integer giftWorth) {
        this(giftId, giftWorth, ByteString.EMPTY);
    }

    public GiftDetail(Integer giftId, Integer giftWorth, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.giftId = giftId;
        this.giftWorth = giftWorth;
    }

    /**
     * Copies both fields and the unknown fields into a new Builder, so later edits to the builder
     * do not change this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.giftId = giftId;
        builder.giftWorth = giftWorth;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftDetail)) return false;
        GiftDetail o = (GiftDetail) other;
        // A null field compares equal only to null, so an unset giftWorth differs from
        // giftWorth=0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(giftId, o.giftId)
                && Internal.equals(giftWorth, o.giftWorth);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; a result of 0 is recomputed on each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
            result = result * 37 + (giftWorth != null ? giftWorth.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only set fields are printed, and the leading ", " becomes the prefix. For example,
        // giftId=9 alone gives "GiftDetail{giftId=9}", and no fields give "GiftDetail{}".
        if (giftId != null) builder.append(", giftId=").append(giftId);
        if (giftWorth != null) builder.append(", giftWorth=").append(giftWorth);
        return builder.replace(0, 2, "GiftDetail{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GiftDetail parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an absent giftId; call hasGiftId to tell it apart from an explicit 0.
     */
    public Integer getGiftId() {
        return giftId == null ? DEFAULT_GIFTID : giftId;
    }

    public Integer getGiftWorth() {
        return giftWorth == null ? DEFAULT_GIFTWORTH : giftWorth;
    }

    public boolean hasGiftId() {
        return giftId != null;
    }

    public boolean hasGiftWorth() {
        return giftWorth != null;
    }

    /**
     * Used by decode and newBuilder; fields left null stay absent in the built record.
     */
    public static final class Builder extends Message.Builder<GiftDetail, Builder> {
        public Integer giftId;

        public Integer giftWorth;

        public Builder() {
        }

        public Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        public Builder setGiftWorth(Integer giftWorth) {
            this.giftWorth = giftWorth;
            return this;
        }

        @Override
        public GiftDetail build() {
            return new GiftDetail(giftId, giftWorth, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GiftDetail extends ProtoAdapter<GiftDetail> {
        ProtoAdapter_GiftDetail() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftDetail.class);
        }

        @Override
        public int encodedSize(GiftDetail value) {
            // Null fields add no bytes; this sum must match what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.giftId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.giftWorth)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftDetail value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.giftId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.giftWorth);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftDetail decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A UINT32 above 2147483647 lands in the Integer as a negative value; for
                        // example, 4294967295 reads as -1.
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // If tag 2 appears more than once, the last value wins.
                        builder.setGiftWorth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept so they are written back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage before the builder is turned into a
            // record.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GiftDetail redact(GiftDetail value) {
            // Keeps both fields and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
