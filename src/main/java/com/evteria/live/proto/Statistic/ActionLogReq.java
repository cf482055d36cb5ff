/*
 * Defines a protobuf message that holds a repeated list of ActionLogItem entries, together with
 * its builder and a Wire ProtoAdapter that turns it into bytes and back. The constructors and
 * Builder.build both store an unmodifiable copy of the list. The adapter's decode gathers items
 * into a fresh Builder and keeps fields it does not recognise as unknown fields. Encode writes
 * each item under tag 1, followed by those preserved unknown bytes.
 */
package com.evteria.live.proto.Statistic;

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

public final class ActionLogReq extends Message<ActionLogReq, ActionLogReq.Builder> {
    public static final ProtoAdapter<ActionLogReq> ADAPTER = new ProtoAdapter_ActionLogReq();

    private static final long serialVersionUID = 0L;
    /**
     * Repeated field 1: each element is written under its own tag 1, and decode appends one
     * element per occurrence, in input order.
     */
    @WireField(
        tag = 1,
        adapter = "com.evteria.live.proto.Statistic.ActionLogItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ActionLogItem> items;

    public ActionLogReq(List<ActionLogItem> items) {
        this(items, ByteString.EMPTY);
    }

    public ActionLogReq(List<ActionLogItem> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied, so later changes to the caller's list do not reach this message.
        this.items = Internal.immutableCopyOf("items", items);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so adding to builder.items leaves this message's
        // list unchanged.
        builder.items = Internal.copyOf("items", items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ActionLogReq)) return false;
        ActionLogReq o = (ActionLogReq) other;
        return unknownFields().equals(o.unknownFields())
            && items.equals(o.items);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; a computed value of 0 looks the same
        // as "not yet computed" and is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + items.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!items.isEmpty()) builder.append(", items=").append(items);
        // The class prefix overwrites the leading ", ", so two items print as
        // "ActionLogReq{items=[a, b]}"; with no items the builder is empty, replace clamps its end
        // to the length, and the result is "ActionLogReq{}".
        return builder.replace(0, 2, "ActionLogReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<ActionLogReq, Builder> {
        public List<ActionLogItem> items;

        public Builder() {
            items = Internal.newMutableList();
        }

        /**
         * Replaces the item list with the given one, whose elements must not be null.
         */
        public Builder addAllItems(List<ActionLogItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        @Override
        public ActionLogReq build() {
            // The constructor copies the builder's list, so the built message is unaffected by
            // later edits to a list handed to addAllItems.
            return new ActionLogReq(items, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ActionLogReq extends ProtoAdapter<ActionLogReq> {
        public ProtoAdapter_ActionLogReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ActionLogReq.class);
        }

        @Override
        public int encodedSize(ActionLogReq value) {
            return ActionLogItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ActionLogReq value) throws IOException {
            ActionLogItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ActionLogReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of the message opened by beginMessage are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.items.add(ActionLogItem.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so re-encoding writes it back after the items.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ActionLogReq redact(ActionLogReq value) {
            Builder builder = value.newBuilder();
            // Each item is redacted by its own adapter before the unknown fields are dropped.
            Internal.redactElements(builder.items, ActionLogItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
