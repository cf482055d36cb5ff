/*
 * Wraps a repeated list of BannerItem messages under tag 1 and keeps unknown fields as raw bytes.
 * Decoding appends each tag-1 entry to the builder's list in arrival order and builds once the
 * input ends. Encoding writes the list back through BannerItem's adapter, followed by the unknown
 * bytes.
 */
package com.evteria.live.proto.RechargeAct;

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

public final class BannerInfo extends Message<BannerInfo, BannerInfo.Builder> {
    public static final ProtoAdapter<BannerInfo> ADAPTER = new BannerInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Repeated field: each element is written as its own tag-1 entry, so the order on the wire
     * follows the list order.
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.RechargeAct.BannerItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BannerItem> items;

    public BannerInfo(List<BannerItem> items) {
        this(items, ByteString.EMPTY);
    }

    public BannerInfo(List<BannerItem> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.items = Internal.immutableCopyOf("items", items);
    }

    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.items = Internal.copyOf("items", this.items);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else if (!(other instanceof BannerInfo)) {
            result = false;
        } else {
            BannerInfo o = (BannerInfo) other;
            // List equality compares elements in order, so the same items in a different order
            // make two messages unequal.
            result = Internal.equals(this.unknownFields(), o.unknownFields()) && this.items.equals(o.items);
        }

        return result;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.items.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // An empty list appends nothing, so replace(0, 2, ...) on the empty builder only inserts
        // the prefix, giving BannerInfo{}.
        StringBuilder builder = new StringBuilder();
        if (!this.items.isEmpty()) {
            builder.append(", items=").append(this.items);
        }

        return builder.replace(0, 2, "BannerInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final BannerInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * When items is null, each call returns a new empty list; a non-null list is returned as it
     * is, even when empty.
     */
    public List<BannerItem> getItemsList() {
        if (this.items == null) {
            return new ArrayList<>();
        }
        return items;
    }

    /**
     * True for an empty list as well; only a null list counts as absent.
     */
    public boolean hasItemsList() {
        return this.items != null;
    }

    public static final class Builder extends Message.Builder<BannerInfo, Builder> {
        public List<BannerItem> items;


        /**
         * The list is created here because decode adds to builder.items directly without a setter;
         * without it, the first tag-1 entry would have no list to go into.
         */
        public Builder() {
            this.items = Internal.newMutableList();
        }

        /**
         * After the element check, stores the given list itself in place of the current one, so
         * items added earlier to this builder are not kept.
         */
        public Builder addAllItems(List<BannerItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public BannerInfo build() {
            return new BannerInfo(this.items, this.buildUnknownFields());
        }
    }

    private static final class BannerInfoAdapter extends ProtoAdapter<BannerInfo> {
        public BannerInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BannerInfo.class);
        }

        public int encodedSize(BannerInfo value) {
            return BannerItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BannerInfo value) throws IOException {
            BannerItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
            writer.writeBytes(value.unknownFields());
        }

        public BannerInfo decode(ProtoReader reader) throws IOException {
            BannerInfo.Builder builder = new BannerInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                if (tag == 1) {
                    // Each tag-1 entry carries one item, which BannerItem's adapter decodes within
                    // its own length before it is appended.
                    builder.items.add(BannerItem.ADAPTER.decode(reader));
                } else {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public BannerInfo redact(BannerInfo value) {
            BannerInfo.Builder builder = value.newBuilder();
            // Redacts every item with BannerItem's adapter before clearing this message's own
            // unknown bytes.
            Internal.redactElements(builder.items, BannerItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
