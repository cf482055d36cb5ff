/*
 * Holds a named group of key/value statistic entries as an immutable protobuf message and converts
 * it to and from the wire format. StatInfoAdapter writes the name at tag 1 and one tag-2 entry per
 * StatItem, passing each element to StatItem.ADAPTER. Decoding reads tags in any order into a
 * Builder, which then builds the message. Tags the adapter does not recognise are kept as
 * unknownFields, so a decode followed by an encode carries them through.
 */
package com.evteria.live.proto.StatReport;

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

public final class StatInfo extends Message<StatInfo, StatInfo.Builder> {
    public static final ProtoAdapter<StatInfo> ADAPTER = new StatInfoAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.StatReport.StatItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<StatItem> item;

    public StatInfo(String name, List<StatItem> item) {
        this(name, item, ByteString.EMPTY);
    }

    public StatInfo(String name, List<StatItem> item, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        // The list is stored as an immutable copy, so later changes to the caller's list or a
        // Builder's list cannot alter this message.
        this.item = Internal.immutableCopyOf("item", item);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        // The builder gets a mutable copy, because the message's own list is immutable and
        // builder.item.add would otherwise throw.
        builder.item = Internal.copyOf("item", item);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StatInfo)) return false;
        StatInfo o = (StatInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && item.equals(o.item);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and zero means not yet computed. For
        // unknown-field hash u, name hash n and list hash i, the result is (u*37 + n)*37 + i.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + item.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (name != null) builder.append(", name=").append(name);
        if (!item.isEmpty()) builder.append(", item=").append(item);
        // Each present field is appended with a leading ", ", and the first two characters are
        // then replaced by the prefix. For example, name "a" with no items gives ", name=a", then
        // "StatInfo{name=a}". With nothing present the builder is empty and the result is
        // "StatInfo{}".
        return builder.replace(0, 2, "StatInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final StatInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class StatInfoAdapter extends ProtoAdapter<StatInfo> {
        public StatInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, StatInfo.class);
        }

        @Override
        public int encodedSize(StatInfo value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) +
                    StatItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.item) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StatInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            StatItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.item);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StatInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up. Each tag-2 occurrence
            // appends one element, so items keep their wire order, while a second tag 1 replaces
            // the earlier name.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.item.add(StatItem.ADAPTER.decode(reader)); break;
                    // An unrecognised tag is read with the adapter for its wire type and stored,
                    // so encode can write it back after the known fields.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StatInfo redact(StatInfo value) {
            Builder builder = value.newBuilder();
            // Redaction descends into each item and drops unknown fields; the name is kept
            // unchanged.
            Internal.redactElements(builder.item, StatItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<StatInfo, Builder> {
        public String name;

        public List<StatItem> item;

        public Builder() {
            item = Internal.newMutableList();
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Replaces the builder's list with the caller's list object itself, after checking that it
         * has no null elements; build then takes an immutable copy.
         */
        public Builder addAllItem(List<StatItem> item) {
            Internal.checkElementsNotNull(item);
            this.item = item;
            return this;
        }

        @Override
        public StatInfo build() {
            return new StatInfo(name, item, super.buildUnknownFields());
        }
    }

    public String getName() {
        return this.name == null ? DEFAULT_NAME : this.name;
    }

    public List<StatItem> getItemList() {
        return this.item == null ? new ArrayList() : this.item;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasItemList() {
        return this.item != null;
    }
}
