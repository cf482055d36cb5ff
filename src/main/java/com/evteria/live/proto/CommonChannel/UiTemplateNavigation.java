/*
 * Holds one immutable protobuf message whose only content is a repeated list of NavigationData
 * entries under tag 1, plus any unknown fields. parseFrom passes bytes to the nested adapter,
 * whose decode appends each tag-1 record to a Builder and then calls build(); build freezes the
 * list through the constructor. toByteArray runs the same adapter in the other direction.
 * Equality, hashing and toString look only at the list and the unknown-field bytes.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class UiTemplateNavigation extends Message<UiTemplateNavigation, UiTemplateNavigation.Builder> {
    public static final ProtoAdapter<UiTemplateNavigation> ADAPTER = new UiTemplateNavigationAdapter();
    private static final long serialVersionUID = 0;
    @WireField(label = WireField.Label.REPEATED, tag = 1, adapter = "com.evteria.live.proto.CommonChannel.NavigationData#ADAPTER")
    public final List<NavigationData> itemDatas;

    /**
     * Convenience form for messages built in code, carrying no unknown fields.
     */
    public UiTemplateNavigation(List<NavigationData> itemDatas) {
        this(itemDatas, ByteString.EMPTY);
    }

    public UiTemplateNavigation(List<NavigationData> itemDatas, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Immutable copy, so changes to the source list after construction are not seen here.
        this.itemDatas = Internal.immutableCopyOf("itemDatas", itemDatas);
    }

    /**
     * Builds a mutable copy of the list and carries the unknown fields over, so editing the
     * builder and calling build yields a new message and leaves this one unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.itemDatas = Internal.copyOf("itemDatas", this.itemDatas);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UiTemplateNavigation)) {
            return false;
        }
        UiTemplateNavigation o = (UiTemplateNavigation) other;
        if (unknownFields().equals(o.unknownFields()) && this.itemDatas.equals(o.itemDatas)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached in the inherited hashCode field, where zero means not computed yet; the
        // unknown-field hash is multiplied by 37 before the list hash is added.
        result = (unknownFields().hashCode() * 37) + this.itemDatas.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.itemDatas.isEmpty()) {
            builder.append(", itemDatas=");
            builder.append(this.itemDatas);
        }
        // With an empty list nothing is appended and the result is UiTemplateNavigation{};
        // otherwise the leading ", " is replaced by the class name.
        return builder.replace(0, 2, "UiTemplateNavigation{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final UiTemplateNavigation parseFrom(byte[] byte_array) throws IOException {
        return ADAPTER.decode(byte_array);
    }

    /**
     * Never returns null; otherwise returns the stored immutable list, which cannot be modified.
     */
    public List<NavigationData> getItemDatasList() {
        if (this.itemDatas == null) {
            return new ArrayList();
        }
        return this.itemDatas;
    }

    public boolean hasItemDatasList() {
        return this.itemDatas != null;
    }

    private static final class UiTemplateNavigationAdapter extends ProtoAdapter<UiTemplateNavigation> {
        public UiTemplateNavigationAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UiTemplateNavigation.class);
        }

        public int encodedSize(UiTemplateNavigation value) {
            // Each list element counts as its own tag-1 record and an empty list adds nothing, so
            // a message with no elements and no unknown fields has size 0.
            return (NavigationData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.itemDatas) + value.unknownFields().size());
        }

        public void encode(ProtoWriter writer, UiTemplateNavigation value) throws IOException {
            NavigationData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.itemDatas);
            writer.writeBytes(value.unknownFields());
        }

        public UiTemplateNavigation decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // End of this message's bytes: endMessage closes the bracket opened by
                // beginMessage before the builder is turned into a message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // Repeated tag: each record adds one element, in wire order.
                    builder.itemDatas.add(NavigationData.ADAPTER.decode(reader));
                } else {
                    // Any other tag is read according to its wire type and kept as an unknown
                    // field, so encode can write it back.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Each element is redacted through its own adapter, and unknown fields are discarded.
         */
        public UiTemplateNavigation redact(UiTemplateNavigation value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.itemDatas, NavigationData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UiTemplateNavigation, Builder> {
        public List<NavigationData> itemDatas = Internal.newMutableList();

        /**
         * Rejects null elements, then adopts the given list object as the builder's list instead
         * of appending to it. Build copies it into the message.
         */
        public Builder addAllItemDatas(List<NavigationData> itemDatas) {
            Internal.checkElementsNotNull(itemDatas);
            this.itemDatas = itemDatas;
            return this;
        }

        public UiTemplateNavigation build() {
            return new UiTemplateNavigation(this.itemDatas, super.buildUnknownFields());
        }
    }

}
