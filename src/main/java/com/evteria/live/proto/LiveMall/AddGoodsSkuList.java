/*
 * Describes one goods item to add, by SKU and shop type, as an immutable protobuf message. A
 * Builder holds the values while they are set. The private adapter decodes by setting Builder
 * fields per tag and then building, and it encodes sku as tag 1, shop_type as tag 2, then the kept
 * unknown bytes. Unset fields remain null; getSku and getShopType return 0 in their place, and the
 * has methods show whether a value was present.
 */
package com.evteria.live.proto.LiveMall;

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
 * One goods item (by SKU and shop type) to add to a room.
 */
public final class AddGoodsSkuList extends Message<AddGoodsSkuList, AddGoodsSkuList.Builder> {
    public static final ProtoAdapter<AddGoodsSkuList> ADAPTER = new ProtoAdapter_AddGoodsSkuList();

    /**
     * Returned by getSku when sku is null, so a missing SKU and an explicit 0 read alike unless
     * hasSku is checked.
     */
    public static final Long DEFAULT_SKU = 0L;

    public static final Integer DEFAULT_SHOP_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Encoded as int64, so a negative SKU is written as a ten-byte varint.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long sku;

    /**
     * Encoded as int32, so a negative shop_type is sign-extended and takes ten bytes on the wire
     * instead of at most five.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer shop_type;

    public AddGoodsSkuList(Long sku, Integer shop_type) {
        this(sku, shop_type, ByteString.EMPTY);
    }

    public AddGoodsSkuList(Long sku, Integer shop_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sku = sku;
        this.shop_type = shop_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sku = sku;
        builder.shop_type = shop_type;
        // Copies the unknown fields so that rebuilding the message does not lose them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddGoodsSkuList)) return false;
        AddGoodsSkuList o = (AddGoodsSkuList) other;
        // Unknown bytes take part in equality alongside sku and shop_type.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sku, o.sku)
                && Internal.equals(shop_type, o.shop_type);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Long.hashCode XORs the high and low 32 bits, so an sku of 1 adds 1 after the
            // multiply by 37.
            result = result * 37 + (sku != null ? sku.hashCode() : 0);
            result = result * 37 + (shop_type != null ? shop_type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (sku != null) builder.append(", sku=").append(sku);
        // The key in the output keeps the field's underscore spelling, for example
        // "AddGoodsSkuList{sku=7, shop_type=2}".
        if (shop_type != null) builder.append(", shop_type=").append(shop_type);
        return builder.replace(0, 2, "AddGoodsSkuList{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AddGoodsSkuList.ADAPTER.encode(this);
    }

    public static final AddGoodsSkuList parseFrom(byte[] data) throws IOException {
        return AddGoodsSkuList.ADAPTER.decode(data);
    }

    /**
     * Never returns null; a missing sku reads as 0.
     */
    public Long getSku() {
        if (this.sku == null) {
            return DEFAULT_SKU;
        }
        return this.sku;
    }

    /**
     * Reads the field shop_type; only the accessor name uses camel case.
     */
    public Integer getShopType() {
        if (this.shop_type == null) {
            return DEFAULT_SHOP_TYPE;
        }
        return this.shop_type;
    }

    public boolean hasSku() {
        return this.sku != null;
    }

    /**
     * True for any non-null value, 0 included, since encode writes every non-null value.
     */
    public boolean hasShopType() {
        return this.shop_type != null;
    }

    public static final class Builder extends Message.Builder<AddGoodsSkuList, Builder> {
        public Long sku;

        public Integer shop_type;

        public Builder() {
        }

        public Builder setSku(Long sku) {
            this.sku = sku;
            return this;
        }

        /**
         * Stores into shop_type with no range check, and null is allowed.
         */
        public Builder setShopType(Integer shop_type) {
            this.shop_type = shop_type;
            return this;
        }

        @Override
        public AddGoodsSkuList build() {
            // No field is required, so build never fails for a missing value.
            return new AddGoodsSkuList(sku, shop_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AddGoodsSkuList extends ProtoAdapter<AddGoodsSkuList> {
        ProtoAdapter_AddGoodsSkuList() {
            super(FieldEncoding.LENGTH_DELIMITED, AddGoodsSkuList.class);
        }

        @Override
        public int encodedSize(AddGoodsSkuList value) {
            // Sizes must match what encode writes, because a wrong total breaks the length prefix
            // when this message is nested.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.sku)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.shop_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddGoodsSkuList value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.sku);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.shop_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AddGoodsSkuList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last one read is
                        // kept.
                        builder.setSku(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.setShopType(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must be paired with the beginMessage call above, passing the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AddGoodsSkuList redact(AddGoodsSkuList value) {
            // Leaves sku and shop_type unchanged and discards only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
