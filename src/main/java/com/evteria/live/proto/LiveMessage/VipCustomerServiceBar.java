/*
 * Holds an ordered list of VipCustomerServiceTab messages and converts it to and from protobuf
 * bytes with the Wire runtime. Decoding runs through the nested adapter, which appends each tag-1
 * record to a Builder's mutable list and then calls build, where the list is frozen into an
 * immutable copy. Encoding writes every element under tag 1, followed by any unknown fields kept
 * from decoding. newBuilder copies the list back into a mutable form, so any change goes through a
 * Builder and produces a new instance.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * The tabs of the VIP customer-service bar.
 */
public final class VipCustomerServiceBar extends Message<VipCustomerServiceBar, VipCustomerServiceBar.Builder> {
    /**
     * Single adapter shared by every instance and by toByteArray and parseFrom; it is handed to
     * the Message base constructor so the base class can serialise this type.
     */
    public static final ProtoAdapter<VipCustomerServiceBar> ADAPTER = new ProtoAdapter_VipCustomerServiceBar();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.LiveMessage.VipCustomerServiceTab#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<VipCustomerServiceTab> tab;

    public VipCustomerServiceBar(List<VipCustomerServiceTab> tab) {
        this(tab, ByteString.EMPTY);
    }

    public VipCustomerServiceBar(List<VipCustomerServiceTab> tab, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an immutable list, so later edits to the caller's list, such as
        // a Builder's, do not reach this message.
        this.tab = Internal.immutableCopyOf("tab", tab);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy lets the builder be edited without touching this immutable instance.
        builder.tab = Internal.copyOf("tab", tab);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VipCustomerServiceBar)) return false;
        VipCustomerServiceBar o = (VipCustomerServiceBar) other;
        // Unknown fields count toward equality, so two messages with the same tabs but different
        // preserved unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && tab.equals(o.tab);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, where 0 means not yet computed, so a hash
        // that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields fold in with multiplier 37: an unknown-fields hash of 5 and a list hash of 2
            // give 5*37+2 = 187.
            result = result * 37 + tab.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", " that replace then swaps for the class
        // name; with an empty list the builder is empty, and replace on it yields
        // VipCustomerServiceBar{}.
        if (!tab.isEmpty()) builder.append(", tab=").append(tab);
        return builder.replace(0, 2, "VipCustomerServiceBar{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final VipCustomerServiceBar parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public List<VipCustomerServiceTab> getTabList() {
        // A null tab yields a fresh empty ArrayList on each call; otherwise the immutable list
        // itself is returned, so callers cannot add to it.
        return tab == null ? new ArrayList<VipCustomerServiceTab>() : tab;
    }

    public boolean hasTabList() {
        return tab != null;
    }

    public static final class Builder extends Message.Builder<VipCustomerServiceBar, Builder> {
        public List<VipCustomerServiceTab> tab;

        public Builder() {
            // Starts with a mutable list because the adapter's decode appends to it directly.
            tab = Internal.newMutableList();
        }

        public Builder addAllTab(List<VipCustomerServiceTab> tab) {
            Internal.checkElementsNotNull(tab);
            // Replaces the whole list with the caller's reference rather than appending; build
            // copies it, so edits to that list after build do not change the built message.
            this.tab = tab;
            return this;
        }

        @Override
        public VipCustomerServiceBar build() {
            return new VipCustomerServiceBar(tab, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VipCustomerServiceBar extends ProtoAdapter<VipCustomerServiceBar> {
        ProtoAdapter_VipCustomerServiceBar() {
            super(FieldEncoding.LENGTH_DELIMITED, VipCustomerServiceBar.class);
        }

        @Override
        public int encodedSize(VipCustomerServiceBar value) {
            // Each tab is sized as its own tag-1 length-delimited record, and unknown bytes are
            // added as they are, matching exactly what encode writes.
            return VipCustomerServiceTab.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tab)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VipCustomerServiceBar value) throws IOException {
            VipCustomerServiceTab.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tab);
            // Unknown fields go after the known ones, so a decode followed by an encode keeps
            // fields this type does not declare.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VipCustomerServiceBar decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 record holds one tab, appended in wire order; repeated
                        // records build up the list.
                        builder.tab.add(VipCustomerServiceTab.ADAPTER.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is read by its wire encoding and kept, so it
                        // survives re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VipCustomerServiceBar redact(VipCustomerServiceBar value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into every tab through its adapter, then drops the unknown
            // fields, whose content cannot be inspected.
            Internal.redactElements(builder.tab, VipCustomerServiceTab.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
