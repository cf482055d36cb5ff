/*
 * Wraps a repeated list of LiveRecvFlagItem messages as field 1 of a single Wire protobuf message.
 * Decoding appends each tag-1 entry to the builder's mutable list in wire order. The constructor
 * then stores an immutable copy, so a built message's list cannot change. Encoding writes every
 * item under tag 1 through LiveRecvFlagItem.ADAPTER, followed by unknown fields. newBuilder()
 * hands out a mutable copy for edits and redaction.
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
import java.util.List;

import okio.ByteString;

public final class LiveRecvFlagReq extends Message<LiveRecvFlagReq, LiveRecvFlagReq.Builder> {
    public static final ProtoAdapter<LiveRecvFlagReq> ADAPTER = new ProtoAdapter_LiveRecvFlagReq();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.CommonChannel.LiveRecvFlagItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LiveRecvFlagItem> items;

    public LiveRecvFlagReq(List<LiveRecvFlagItem> items) {
        this(items, ByteString.EMPTY);
    }

    public LiveRecvFlagReq(List<LiveRecvFlagItem> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying here means later changes to the caller's list do not reach the message, and
        // equals, hashCode and toString use items without null checks.
        this.items = Internal.immutableCopyOf("items", items);
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so adding to or redacting builder.items does not
        // touch this message's immutable list.
        builder.items = Internal.copyOf("items", items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LiveRecvFlagReq)) {
            return false;
        }
        LiveRecvFlagReq o = (LiveRecvFlagReq) other;
        return unknownFields().equals(o.unknownFields())
                && items.equals(o.items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // List hashing depends on order, so the same items in a different order give a
            // different hash and are not equal.
            result = result * 37 + items.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, giving LiveRecvFlagReq{}; with items present the output is
        // LiveRecvFlagReq{items=[...]}.
        if (!items.isEmpty()) builder.append(", items=").append(items);
        return builder.replace(0, 2, "LiveRecvFlagReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveRecvFlagReq, Builder> {
        public List<LiveRecvFlagItem> items;

        public Builder() {
            // Starts with an empty mutable list so decode() can append to it directly.
            items = Internal.newMutableList();
        }

        /**
         * Checks the elements for null and then uses the passed list itself as the builder's list,
         * replacing any items added before; the immutable copy is made only when build()
         * constructs the message.
         */
        public Builder addAllItems(List<LiveRecvFlagItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        @Override
        public LiveRecvFlagReq build() {
            return new LiveRecvFlagReq(items, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveRecvFlagReq extends ProtoAdapter<LiveRecvFlagReq> {
        public ProtoAdapter_LiveRecvFlagReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveRecvFlagReq.class);
        }

        @Override
        public int encodedSize(LiveRecvFlagReq value) {
            // asRepeated() counts one tagged, length-delimited entry per item, so an empty list
            // adds 0 bytes.
            return LiveRecvFlagItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveRecvFlagReq value) throws IOException {
            LiveRecvFlagItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveRecvFlagReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Repeated message entries are never packed, so each occurrence of tag 1
                    // carries exactly one item, appended in arrival order.
                    case 1: builder.items.add(LiveRecvFlagItem.ADAPTER.decode(reader)); break;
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
        public LiveRecvFlagReq redact(LiveRecvFlagReq value) {
            Builder builder = value.newBuilder();
            // Redacts each item in the builder's copy, which also redacts each item's nested log
            // through LiveRecvFlagItem's adapter.
            Internal.redactElements(builder.items, LiveRecvFlagItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
