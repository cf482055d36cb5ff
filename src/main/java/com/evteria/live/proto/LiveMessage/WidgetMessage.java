/*
 * Carries a zuid under tag 1 together with two ordered lists of widget items, WidgetMessageItem
 * under tag 2 and NewWidgetMessageItem under tag 3, as a protobuf message. The Builder starts with
 * empty lists from Internal.newMutableList, and the decoder appends to them one element at a time
 * before build() passes them to the constructor. newBuilder() turns a message back into an
 * editable builder. The nested adapter writes each list element as its own tagged record using the
 * item types' adapters, and tags it does not recognize travel along as unknown fields.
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

public final class WidgetMessage extends Message<WidgetMessage, WidgetMessage.Builder> {
    /**
     * Shared adapter passed to Message by every constructor; toByteArray and parseFrom delegate to
     * it.
     */
    public static final ProtoAdapter<WidgetMessage> ADAPTER = new ProtoAdapter_WidgetMessage();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getZuid when no zuid is set, so hasZuid is what tells an unset zuid from an
     * explicit 0.
     */
    public static final Long DEFAULT_ZUID = 0L;

    /**
     * zhubo zuid
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long zuid;

    /**
     * 消息元素的列表
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveMessage.WidgetMessageItem#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<WidgetMessageItem> msgItem;

    /**
     * 新消息元素的列表
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveMessage.NewWidgetMessageItem#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<NewWidgetMessageItem> newWidgetItem;

    public WidgetMessage(Long zuid, List<WidgetMessageItem> msgItem, List<NewWidgetMessageItem> newWidgetItem) {
        this(zuid, msgItem, newWidgetItem, ByteString.EMPTY);
    }

    public WidgetMessage(Long zuid, List<WidgetMessageItem> msgItem, List<NewWidgetMessageItem> newWidgetItem, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.msgItem = Internal.immutableCopyOf("msgItem", msgItem);
        this.newWidgetItem = Internal.immutableCopyOf("newWidgetItem", newWidgetItem);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.msgItem = Internal.copyOf("msgItem", msgItem);
        builder.newWidgetItem = Internal.copyOf("newWidgetItem", newWidgetItem);
        builder.addUnknownFields(unknownFields());
        // Unknown fields carry over, so build() on an unchanged builder gives a message equal to
        // this one.
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WidgetMessage)) return false;
        WidgetMessage o = (WidgetMessage) other;
        // Lists compare element by element in order, so the same items in a different order make
        // two messages unequal; unknown fields count as well.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && msgItem.equals(o.msgItem)
                && newWidgetItem.equals(o.newWidgetItem);
    }

    @Override
    public int hashCode() {
        // Uses the hash cached in Message, where 0 means not yet computed; zuid and then each list
        // fold in, each step multiplying by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + msgItem.hashCode();
            result = result * 37 + newWidgetItem.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // zuid is always appended, so the leading ", " that replace swaps for the prefix is always
        // present. Empty lists are left out, so zuid 7 with both lists empty gives
        // "WidgetMessage{zuid=7}".
        builder.append(", zuid=").append(zuid);
        if (!msgItem.isEmpty()) builder.append(", msgItem=").append(msgItem);
        if (!newWidgetItem.isEmpty()) builder.append(", newWidgetItem=").append(newWidgetItem);
        return builder.replace(0, 2, "WidgetMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return WidgetMessage.ADAPTER.encode(this);
    }

    public static final WidgetMessage parseFrom(byte[] data) throws IOException {
        return WidgetMessage.ADAPTER.decode(data);
    }

    /**
     * zhubo zuid
     *
     */
    public Long getZuid() {
        if (this.zuid == null)
            return DEFAULT_ZUID;
        return this.zuid;
    }

    /**
     * 消息元素的列表
     *
     */
    public List<WidgetMessageItem> getMsgItemList() {
        if (this.msgItem == null)
            return new ArrayList<>();
        return this.msgItem;
    }

    /**
     * 新消息元素的列表
     *
     */
    public List<NewWidgetMessageItem> getNewWidgetItemList() {
        if (this.newWidgetItem == null)
            return new ArrayList<>();
        return this.newWidgetItem;
    }

    /**
     * zhubo zuid
     *
     */
    public boolean hasZuid() {
        return this.zuid != null;
    }

    /**
     * 消息元素的列表
     *
     */
    public boolean hasMsgItemList() {
        return this.msgItem != null;
    }

    /**
     * 新消息元素的列表
     *
     */
    public boolean hasNewWidgetItemList() {
        return this.newWidgetItem != null;
    }

    public static final class Builder extends Message.Builder<WidgetMessage, Builder> {
        public Long zuid;

        public List<WidgetMessageItem> msgItem;

        public List<NewWidgetMessageItem> newWidgetItem;

        public Builder() {
            // The lists must exist before decoding, because decode appends to builder.msgItem and
            // builder.newWidgetItem directly instead of going through a setter.
            msgItem = Internal.newMutableList();
            newWidgetItem = Internal.newMutableList();
        }

        /**
         * zhubo zuid
         *
         */
        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        /**
         * 消息元素的列表
         *
         */
        public Builder addAllMsgItem(List<WidgetMessageItem> msgItem) {
            // Replaces the builder's list with the given list object rather than appending to it.
            // Items gathered earlier are dropped, and the builder then keeps working on the
            // caller's list.
            Internal.checkElementsNotNull(msgItem);
            this.msgItem = msgItem;
            return this;
        }

        /**
         * 新消息元素的列表
         *
         */
        public Builder addAllNewWidgetItem(List<NewWidgetMessageItem> newWidgetItem) {
            // Same replacement rule as addAllMsgItem, applied to the tag-3 list.
            Internal.checkElementsNotNull(newWidgetItem);
            this.newWidgetItem = newWidgetItem;
            return this;
        }

        @Override
        public WidgetMessage build() {
            // Unknown fields collected by decode or copied by newBuilder become the message's
            // unknown-field bytes here.
            return new WidgetMessage(zuid, msgItem, newWidgetItem, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_WidgetMessage extends ProtoAdapter<WidgetMessage> {
        public ProtoAdapter_WidgetMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, WidgetMessage.class);
        }

        @Override
        public int encodedSize(WidgetMessage value) {
            // asRepeated counts one tagged record per element, matching encode below; an empty
            // list adds nothing, and unknown fields add their raw byte size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + WidgetMessageItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.msgItem)
                    + NewWidgetMessageItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.newWidgetItem)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WidgetMessage value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            // Each element becomes its own tag-2 or tag-3 record in list order, which decode reads
            // back one record at a time.
            WidgetMessageItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.msgItem);
            NewWidgetMessageItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.newWidgetItem);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WidgetMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier one, so the last zuid in the bytes
                    // wins.
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each tag-2 or tag-3 record adds one element, so list order follows record
                    // order in the bytes, and interleaved records of the two kinds still land in
                    // their own lists.
                    case 2: builder.msgItem.add(WidgetMessageItem.ADAPTER.decode(reader)); break;
                    case 3: builder.newWidgetItem.add(NewWidgetMessageItem.ADAPTER.decode(reader)); break;
                    default: {
                        // Other tags are peeked for their wire encoding so the raw adapter
                        // consumes exactly that field, and the value is kept as an unknown field.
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
        public WidgetMessage redact(WidgetMessage value) {
            WidgetMessage.Builder builder = value.newBuilder();
            // Each list element is replaced by its own adapter's redacted form before unknown
            // fields are cleared; zuid is kept as is.
            Internal.redactElements(builder.msgItem, WidgetMessageItem.ADAPTER);
            Internal.redactElements(builder.newWidgetItem, NewWidgetMessageItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
