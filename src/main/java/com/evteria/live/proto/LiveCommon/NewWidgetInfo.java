/*
 * Holds an ordered list of NewWidgetItem messages plus an optional unsigned 32-bit pullInterval,
 * and converts them to and from protobuf bytes through the nested adapter. Decoding appends each
 * tag-1 record to the Builder's list in the order read. build passes that list to the constructor,
 * which stores the result of Internal.immutableCopyOf. Every item is encoded, decoded and redacted
 * by NewWidgetItem.ADAPTER, so this class follows that adapter's layout. Unrecognized tags survive
 * a round trip as unknownFields.
 */
package com.evteria.live.proto.LiveCommon;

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

public final class NewWidgetInfo extends Message<NewWidgetInfo, NewWidgetInfo.Builder> {
    public static final ProtoAdapter<NewWidgetInfo> ADAPTER = new NewWidgetInfoAdapter();
    public static final Integer DEFAULT_PULLINTERVAL = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Each item is written as its own tag-1 record, so an empty list writes nothing.
     */
    @WireField(
        tag = 1,
        adapter = "com.evteria.live.proto.LiveCommon.NewWidgetItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<NewWidgetItem> widgetItem;
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer pullInterval;

    public NewWidgetInfo(List<NewWidgetItem> widgetItem, Integer pullInterval) {
        this(widgetItem, pullInterval, ByteString.EMPTY);
    }

    public NewWidgetInfo(List<NewWidgetItem> widgetItem, Integer pullInterval, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // equals, hashCode and toString call methods on widgetItem with no null check, so they
        // rely on this assignment leaving a non-null list.
        this.widgetItem = Internal.immutableCopyOf("widgetItem", widgetItem);
        this.pullInterval = pullInterval;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder takes its list from Internal.copyOf rather than reusing this field, so items
        // the builder adds go to its own list.
        builder.widgetItem = Internal.copyOf("widgetItem", this.widgetItem);
        builder.pullInterval = this.pullInterval;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof NewWidgetInfo)) {
            return false;
        } else {
            NewWidgetInfo o = (NewWidgetInfo) other;
            // List equality compares items pairwise in order, so the same items in a different
            // order make the messages unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.widgetItem.equals(o.widgetItem) ? false : Internal.equals(this.pullInterval, o.pullInterval));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + this.widgetItem.hashCode();
            result = result * 37 + (this.pullInterval != null ? this.pullInterval.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text, just like an unset pullInterval.
        if (!this.widgetItem.isEmpty()) {
            builder.append(", widgetItem=").append(this.widgetItem);
        }

        if (this.pullInterval != null) {
            builder.append(", pullInterval=").append(this.pullInterval);
        }

        return builder.replace(0, 2, "NewWidgetInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final NewWidgetInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public List<NewWidgetItem> getWidgetItemList() {
        // Returns the message's own list; the new ArrayList branch is taken only when the field is
        // null.
        return this.widgetItem == null ? new ArrayList<NewWidgetItem>() : this.widgetItem;
    }

    public Integer getPullInterval() {
        return this.pullInterval == null ? DEFAULT_PULLINTERVAL : this.pullInterval;
    }

    public boolean hasWidgetItemList() {
        // Reports true for an empty list as long as the field is not null.
        return this.widgetItem != null;
    }

    public boolean hasPullInterval() {
        return this.pullInterval != null;
    }

    private static final class NewWidgetInfoAdapter extends ProtoAdapter<NewWidgetInfo> {
        public NewWidgetInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NewWidgetInfo.class);
        }

        public int encodedSize(NewWidgetInfo value) {
            // The list's size sums each item's key, length prefix and body. Two items of 3 encoded
            // bytes each cost 2 * (1 + 1 + 3) = 10 bytes, and a set pullInterval adds at least 2
            // more.
            return NewWidgetItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.widgetItem) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pullInterval) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, NewWidgetInfo value) throws IOException {
            // Items are written in list order, before pullInterval and the unknown fields.
            NewWidgetItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.widgetItem);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pullInterval);
            writer.writeBytes(value.unknownFields());
        }

        public NewWidgetInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each tag-1 record decodes one item and appends it, so items keep their
                        // wire order even if tag-2 records appear between them.
                        builder.widgetItem.add(NewWidgetItem.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // A repeated tag 2 overwrites the earlier value.
                        builder.setPullInterval(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public NewWidgetInfo redact(NewWidgetInfo value) {
            Builder builder = value.newBuilder();
            // Replaces each item in the builder's list with the value NewWidgetItem.ADAPTER's
            // redact returns; pullInterval is kept and only the unknown fields are dropped.
            Internal.redactElements(builder.widgetItem, NewWidgetItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<NewWidgetInfo, Builder> {
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<NewWidgetItem> widgetItem = Internal.newMutableList();
        public Integer pullInterval;

        public Builder() {
        }

        public Builder addAllWidgetItem(List<NewWidgetItem> widgetItem) {
            // Throws if any element is null, then stores the caller's list object itself. This
            // replaces any items already added rather than appending to them, and changes the
            // caller makes to that list before build are seen by build.
            Internal.checkElementsNotNull(widgetItem);
            this.widgetItem = widgetItem;
            return this;
        }

        public Builder setPullInterval(Integer pullInterval) {
            this.pullInterval = pullInterval;
            return this;
        }

        public NewWidgetInfo build() {
            // The constructor converts whatever list the builder holds at this point, so edits to
            // the builder after build do not reach the message.
            return new NewWidgetInfo(this.widgetItem, this.pullInterval, super.buildUnknownFields());
        }
    }
}
