/*
 * Models one catalogue gift as an immutable Wire message with eight optional fields under tags 1
 * to 8, and serialises it. A Builder collects the fields and build passes them, with any unknown
 * bytes, to the full constructor. The nested adapter writes the fields in tag order and then the
 * unknown bytes; on reading, it dispatches each tag to a Builder setter and keeps tags it does not
 * know. Every field may be null; the getX accessors replace null with the DEFAULT_ constants,
 * while hasX reports whether the field was present at all.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * One gift of the catalogue with the columns the gift table keeps: id, order, name, price in
 * diamonds, category (13 a ticket), picture, whether it can be sent in a combo and bought.
 */
public final class GiftListItem extends Message<GiftListItem, GiftListItem.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GiftListItem> ADAPTER = new ProtoAdapter_GiftListItem();

    /**
     * The DEFAULT_ constants are only what getters return for absent fields; encode never writes
     * them, so an absent field and one explicitly set to its default are told apart by hasX.
     */
    public static final Integer DEFAULT_GIFT_ID = 0;

    public static final Integer DEFAULT_SORT_ID = 0;

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_PRICE = 0;

    public static final Integer DEFAULT_CATEGORY = 0;

    public static final String DEFAULT_PICTURE = "";

    public static final Boolean DEFAULT_CAN_CONTINUOUS = false;

    public static final Boolean DEFAULT_CAN_SALE = false;

    /**
     * The unsigned 32-bit fields live in signed Integers, so a wire value of 3000000000 reads back
     * as -1294967296.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gift_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sort_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer price;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer category;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String picture;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_continuous;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_sale;

    /**
     * Same as the nine-argument constructor with no unknown bytes; arguments follow tag order 1 to
     * 8.
     */
    public GiftListItem(Integer gift_id, Integer sort_id, String name, Integer price, Integer category, String picture, Boolean can_continuous, Boolean can_sale) {
        this(gift_id, sort_id, name, price, category, picture, can_continuous, can_sale, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null or range checks, so any mix of absent fields is
     * a valid message.
     */
    public GiftListItem(Integer gift_id, Integer sort_id, String name, Integer price, Integer category, String picture, Boolean can_continuous, Boolean can_sale, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gift_id = gift_id;
        this.sort_id = sort_id;
        this.name = name;
        this.price = price;
        this.category = category;
        this.picture = picture;
        this.can_continuous = can_continuous;
        this.can_sale = can_sale;
    }

    /**
     * Hands every field and the unknown bytes to a new Builder, which is the way to derive a
     * changed copy of this immutable item.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gift_id = gift_id;
        builder.sort_id = sort_id;
        builder.name = name;
        builder.price = price;
        builder.category = category;
        builder.picture = picture;
        builder.can_continuous = can_continuous;
        builder.can_sale = can_sale;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftListItem)) return false;
        GiftListItem o = (GiftListItem) other;
        // Unknown bytes are compared first and count toward equality, so items equal in all eight
        // fields but carrying different unrecognised tags compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gift_id, o.gift_id)
                && Internal.equals(sort_id, o.sort_id)
                && Internal.equals(name, o.name)
                && Internal.equals(price, o.price)
                && Internal.equals(category, o.category)
                && Internal.equals(picture, o.picture)
                && Internal.equals(can_continuous, o.can_continuous)
                && Internal.equals(can_sale, o.can_sale);
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed, and every field is final, so the stored value stays
        // valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in as result*37 + hash, with null adding 0: for unknown hash h,
            // gift_id 3 and the rest null, the result is (37*h + 3)*37^7, wrapping on int
            // overflow.
            result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
            result = result * 37 + (sort_id != null ? sort_id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (category != null ? category.hashCode() : 0);
            result = result * 37 + (picture != null ? picture.hashCode() : 0);
            result = result * 37 + (can_continuous != null ? can_continuous.hashCode() : 0);
            result = result * 37 + (can_sale != null ? can_sale.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed, each prefixed with ", ".
        StringBuilder builder = new StringBuilder();
        if (gift_id != null) builder.append(", gift_id=").append(gift_id);
        if (sort_id != null) builder.append(", sort_id=").append(sort_id);
        if (name != null) builder.append(", name=").append(name);
        if (price != null) builder.append(", price=").append(price);
        if (category != null) builder.append(", category=").append(category);
        if (picture != null) builder.append(", picture=").append(picture);
        if (can_continuous != null) builder.append(", can_continuous=").append(can_continuous);
        if (can_sale != null) builder.append(", can_sale=").append(can_sale);
        // Replacing the first two characters turns ", gift_id=3, name=a" into
        // "GiftListItem{gift_id=3, name=a}"; with no fields set the builder is empty and the
        // result is "GiftListItem{}".
        return builder.replace(0, 2, "GiftListItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static GiftListItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Getters never return null; they fall back to the matching DEFAULT_ constant, so a price of 0
     * may mean either free or absent until hasPrice is checked.
     */
    public Integer getGiftId() {
        return gift_id == null ? DEFAULT_GIFT_ID : gift_id;
    }

    public boolean hasGiftId() {
        return gift_id != null;
    }

    public Integer getSortId() {
        return sort_id == null ? DEFAULT_SORT_ID : sort_id;
    }

    public boolean hasSortId() {
        return sort_id != null;
    }

    public String getName() {
        return name == null ? DEFAULT_NAME : name;
    }

    public boolean hasName() {
        return name != null;
    }

    public Integer getPrice() {
        return price == null ? DEFAULT_PRICE : price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public Integer getCategory() {
        return category == null ? DEFAULT_CATEGORY : category;
    }

    public boolean hasCategory() {
        return category != null;
    }

    public String getPicture() {
        return picture == null ? DEFAULT_PICTURE : picture;
    }

    public boolean hasPicture() {
        return picture != null;
    }

    public Boolean getCanContinuous() {
        return can_continuous == null ? DEFAULT_CAN_CONTINUOUS : can_continuous;
    }

    public boolean hasCanContinuous() {
        return can_continuous != null;
    }

    public Boolean getCanSale() {
        return can_sale == null ? DEFAULT_CAN_SALE : can_sale;
    }

    public boolean hasCanSale() {
        return can_sale != null;
    }

    /**
     * Mutable collector for the eight fields; the fields are public and the setters are only
     * chaining shortcuts for them, and build copies their current values without checking them.
     */
    public static final class Builder extends Message.Builder<GiftListItem, Builder> {
        public Integer gift_id;
        public Integer sort_id;
        public String name;
        public Integer price;
        public Integer category;
        public String picture;
        public Boolean can_continuous;
        public Boolean can_sale;

        public Builder() {
        }

        public Builder setGiftId(Integer gift_id) {
            this.gift_id = gift_id;
            return this;
        }

        public Builder setSortId(Integer sort_id) {
            this.sort_id = sort_id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPrice(Integer price) {
            this.price = price;
            return this;
        }

        public Builder setCategory(Integer category) {
            this.category = category;
            return this;
        }

        public Builder setPicture(String picture) {
            this.picture = picture;
            return this;
        }

        public Builder setCanContinuous(Boolean can_continuous) {
            this.can_continuous = can_continuous;
            return this;
        }

        public Builder setCanSale(Boolean can_sale) {
            this.can_sale = can_sale;
            return this;
        }

        @Override
        public GiftListItem build() {
            // Unknown fields collected through addUnknownField are turned into bytes here and
            // stored in the new item.
            return new GiftListItem(gift_id, sort_id, name, price, category, picture, can_continuous, can_sale, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GiftListItem extends ProtoAdapter<GiftListItem> {
        ProtoAdapter_GiftListItem() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftListItem.class);
        }

        @Override
        public int encodedSize(GiftListItem value) {
            // Sums the tagged size of each field plus the unknown bytes: gift_id 3 costs 2 bytes
            // (tag and value), and name "ab" costs 4 (tag, length, two characters).
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gift_id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sort_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.price) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.category) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.picture) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.can_continuous) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.can_sale)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftListItem value) throws IOException {
            // Fields go out in ascending tag order and the unknown bytes follow them, so a decoded
            // and re-encoded item keeps tags this class does not know.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sort_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.price);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.category);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.picture);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.can_continuous);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.can_sale);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftListItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds; a tag that repeats simply
            // calls its setter again, so the last value read wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setSortId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setPrice(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setCategory(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setPicture(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setCanContinuous(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 8:
                        builder.setCanSale(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Any other tag is read in its raw wire encoding and stored on the builder, so
                    // it survives a later encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be returned here to close the message before the
            // builder is built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GiftListItem redact(GiftListItem value) {
            // Keeps all eight fields and drops only the unknown bytes; none of the fields is
            // marked for redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
