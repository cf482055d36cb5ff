/*
 * Defines a protobuf message with one optional uint32 (tag 1) and a repeated list of nested
 * CountryBarrage messages (tag 2), together with its Wire builder and codec. The constructor takes
 * the list through Internal.immutableCopyOf, and newBuilder gives each builder a list from
 * Internal.copyOf. Decoding appends each tag-2 occurrence to the builder's list in arrival order.
 * Encoding writes the list back in the same order through CountryBarrage.ADAPTER.
 */
package com.evteria.live.proto.SmartBarrage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class BarrageItem extends Message<BarrageItem, BarrageItem.Builder> {
    public static final ProtoAdapter<BarrageItem> ADAPTER = new BarrageItemAdapter();

    /**
     * Returned by getItemBrType when tag 1 is absent.
     */
    public static final Integer DEFAULT_ITEM_BRTYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 弹幕类型
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer item_brType;

    /**
     * 多国别弹幕内容
     */
    @WireField(
        tag = 2,
        adapter = "com.evteria.live.proto.SmartBarrage.CountryBarrage#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CountryBarrage> item_brCty;

    public BarrageItem(Integer item_brType, List<CountryBarrage> item_brCty) {
        this(item_brType, item_brCty, ByteString.EMPTY);
    }

    public BarrageItem(Integer item_brType, List<CountryBarrage> item_brCty, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.item_brType = item_brType;
        // The list is taken through Internal.immutableCopyOf rather than stored directly. equals,
        // hashCode and toString below call methods on it without a null check.
        this.item_brCty = Internal.immutableCopyOf("item_brCty", item_brCty);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.item_brType = item_brType;
        // The builder gets its own list from Internal.copyOf, and redact changes the elements of
        // builder.item_brCty in place.
        builder.item_brCty = Internal.copyOf("item_brCty", item_brCty);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BarrageItem)) return false;
        BarrageItem o = (BarrageItem) other;
        // Lists compare element by element in order, so the same CountryBarrage entries in a
        // different order make two items unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(item_brType, o.item_brType)
                && item_brCty.equals(o.item_brCty);
    }

    @Override
    public int hashCode() {
        // Cached like the other messages, with 0 meaning not yet computed. The list contributes
        // its order-sensitive List hash.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (item_brType != null ? item_brType.hashCode() : 0);
            result = result * 37 + item_brCty.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (item_brType != null) builder.append(", item_brType=").append(item_brType);
        // An empty list is left out of the text, so an item with only item_brType = 2 prints as
        // "BarrageItem{item_brType=2}".
        if (!item_brCty.isEmpty()) builder.append(", item_brCty=").append(item_brCty);
        return builder.replace(0, 2, "BarrageItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final BarrageItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getItemBrType() {
        if (this.item_brType == null) {
            return DEFAULT_ITEM_BRTYPE;
        }
        return this.item_brType;
    }

    /**
     * Returns a fresh empty list only when the field is null; otherwise it returns the stored list
     * itself.
     */
    public List<CountryBarrage> getItemBrCtyList() {
        if (this.item_brCty == null) {
            return new ArrayList<CountryBarrage>();
        }
        return this.item_brCty;
    }

    public boolean hasItemBrType() {
        return this.item_brType != null;
    }

    public boolean hasItemBrCtyList() {
        return this.item_brCty != null;
    }

    public static final class Builder extends Message.Builder<BarrageItem, Builder> {
        public Integer item_brType;

        public List<CountryBarrage> item_brCty;

        /**
         * The list starts empty rather than null, so decode can append to it directly and build
         * works when no elements are set.
         */
        public Builder() {
            item_brCty = Internal.newMutableList();
        }

        public Builder setItemBrType(Integer item_brType) {
            this.item_brType = item_brType;
            return this;
        }

        /**
         * Despite its name, this replaces the builder's list with the given one and drops anything
         * decoded or added before. The reference is kept until build, and the elements are checked
         * for null before the list is stored.
         */
        public Builder addAllItemBrCty(List<CountryBarrage> item_brCty) {
            Internal.checkElementsNotNull(item_brCty);
            this.item_brCty = item_brCty;
            return this;
        }

        @Override
        public BarrageItem build() {
            return new BarrageItem(item_brType, item_brCty, super.buildUnknownFields());
        }
    }

    private static final class BarrageItemAdapter extends ProtoAdapter<BarrageItem> {
        public BarrageItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BarrageItem.class);
        }

        @Override
        public int encodedSize(BarrageItem value) {
            // The repeated adapter writes one tag-2 entry per element, each with its own length
            // prefix. This sum must match what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.item_brType)
                    + CountryBarrage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.item_brCty)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BarrageItem value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.item_brType);
            CountryBarrage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.item_brCty);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BarrageItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setItemBrType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence is one nested CountryBarrage, appended in arrival
                        // order. Repeated tags accumulate instead of overwriting.
                        builder.item_brCty.add(CountryBarrage.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept as unknown fields in their original encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BarrageItem redact(BarrageItem value) {
            BarrageItem.Builder builder = value.newBuilder();
            // Each nested element is passed through CountryBarrage's own redaction before the
            // unknown fields are cleared here.
            Internal.redactElements(builder.item_brCty, CountryBarrage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
