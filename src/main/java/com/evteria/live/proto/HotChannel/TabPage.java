/*
 * Represents a named tab holding a repeated list of ChannelItem messages: name is an optional
 * string under tag 1, and each item is a tag-2 record. toByteArray and parseFrom both go through
 * the nested adapter. Its decode fills a Builder, setting the name and appending items, before
 * build produces the immutable message. newBuilder copies state back into a Builder for edits.
 * redact keeps the name, passes each item through ChannelItem's adapter and drops unknown fields.
 */
package com.evteria.live.proto.HotChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.CommonChannel.ChannelItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class TabPage extends Message<TabPage, TabPage.Builder> {
    public static final ProtoAdapter<TabPage> ADAPTER = new TabPageAdapter();
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.CommonChannel.ChannelItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChannelItem> items;

    public TabPage(String name, List<ChannelItem> items) {
        this(name, items, ByteString.EMPTY);
    }

    public TabPage(String name, List<ChannelItem> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.items = Internal.immutableCopyOf("items", items);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = this.name;
        builder.items = Internal.copyOf("items", this.items);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TabPage)) {
            return false;
        } else {
            TabPage o = (TabPage) other;
            // The name goes through null-tolerant Internal.equals, but items use List.equals
            // directly. Two tabs with the same items in a different order are therefore unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false :
                    (!Internal.equals(this.name, o.name) ? false :
                            this.items.equals(o.items));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A null name contributes 0. The result is cached in the inherited hashCode field and
            // recomputed on each call only if it comes to 0.
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + this.items.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if (!this.items.isEmpty()) {
            builder.append(", items=").append(this.items);
        }

        // Swaps the leading ", " for the class name, so name "Hot" with no items prints
        // "TabPage{name=Hot}". An empty name string still prints "name=", because only a null name
        // is skipped.
        return builder.replace(0, 2, "TabPage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TabPage parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    private static final class TabPageAdapter extends ProtoAdapter<TabPage> {
        public TabPageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TabPage.class);
        }

        public int encodedSize(TabPage value) {
            // This must match encode byte for byte. A name costs its tag-1 key, a length varint
            // and its UTF-8 bytes, so "Hot" costs 5 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    + ChannelItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TabPage value) throws IOException {
            // Writes the name first (omitted when null), then the items in list order, then the
            // preserved unknown bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ChannelItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
            writer.writeBytes(value.unknownFields());
        }

        public TabPage decode(ProtoReader reader) throws IOException {
            TabPage.Builder builder = new TabPage.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // A repeated tag 1 overwrites the earlier value, so only the last name
                            // is kept.
                            builder.setName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // Appends one item per tag-2 record, so items keep their wire order in
                            // the builder's mutable list.
                            builder.items.add(ChannelItem.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public TabPage redact(TabPage value) {
            TabPage.Builder builder = value.newBuilder();
            // Relies on newBuilder giving the builder its own list through Internal.copyOf, so
            // each item can be replaced by its redacted form without altering the original
            // message.
            Internal.redactElements(builder.items, ChannelItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<TabPage, TabPage.Builder> {
        public String name;
        public List<ChannelItem> items;

        public Builder() {
            this.items = Internal.newMutableList();
        }

        public TabPage.Builder setName(String name) {
            this.name = name;
            return this;
        }

        public TabPage.Builder addAllItems(List<ChannelItem> items) {
            // Rejects null elements, then replaces the builder's list with the caller's instead of
            // adding to it.
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public TabPage build() {
            return new TabPage(this.name, this.items, super.buildUnknownFields());
        }
    }

    public String getName() {
        // A null name maps to an empty string, so callers cannot tell an unset name from an empty
        // one here; hasName makes that distinction.
        return this.name == null ? "" : this.name;
    }

    public List<ChannelItem> getItemsList() {
        // Returns a fresh empty ArrayList when items is null, so anything added to it is lost.
        return this.items == null ? new ArrayList() : this.items;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasItemsList() {
        return this.items != null;
    }
}
