/*
 * Holds one repeated field, a list of GroupMessage items under tag 1, as an immutable protobuf
 * message built on the Wire library. The private adapter writes each list element with
 * GroupMessage.ADAPTER. On decode it appends one element per tag-1 entry to a fresh Builder's list
 * and then builds. newBuilder and build move the list between the mutable Builder and the message,
 * and redact passes every element through GroupMessage's own redaction.
 */
package com.evteria.live.proto.GroupMessage;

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
 * 接收群消息体
 */
public final class GroupPushMessage extends Message<GroupPushMessage, GroupPushMessage.Builder> {
    public static final ProtoAdapter<GroupPushMessage> ADAPTER = new ProtoAdapter_GroupPushMessage();

    private static final long serialVersionUID = 0L;

    /**
     * 群消息组
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.GroupMessage.GroupMessage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupMessage> group_msg;

    public GroupPushMessage(List<GroupMessage> group_msg) {
        this(group_msg, ByteString.EMPTY);
    }

    public GroupPushMessage(List<GroupMessage> group_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_msg = Internal.immutableCopyOf("group_msg", group_msg);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Unknown fields are carried over as well, so rebuilding an unchanged builder gives an
        // equal message.
        builder.group_msg = Internal.copyOf("group_msg", group_msg);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupPushMessage)) return false;
        GroupPushMessage o = (GroupPushMessage) other;
        // Lists compare element by element in order, and the preserved unknown bytes must match
        // too.
        return unknownFields().equals(o.unknownFields())
                && group_msg.equals(o.group_msg);
    }

    @Override
    public int hashCode() {
        // Same lazy cache as in GroupNotification: the hash is computed into the superclass field
        // only while that field is 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + group_msg.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints nothing and gives "GroupPushMessage{}"; otherwise the list's own
        // toString follows "group_msg=".
        if (!group_msg.isEmpty()) builder.append(", group_msg=").append(group_msg);
        return builder.replace(0, 2, "GroupPushMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupPushMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns a new empty ArrayList when the field is null, and otherwise the message's own list
     * object.
     */
    public List<GroupMessage> getGroupMsgList() {

        if (this.group_msg == null) {
            return new ArrayList<>();
        }
        return group_msg;
    }

    public boolean hasGroupMsgList() {
        return group_msg != null;
    }

    public static final class Builder extends Message.Builder<GroupPushMessage, Builder> {

        /**
         * 群消息组
         */
        public List<GroupMessage> group_msg;

        public Builder() {
            // Starts with an empty mutable list so decode can append to it directly.
            this.group_msg = Internal.newMutableList();
        }

        public Builder addAllGroupMsg(List<GroupMessage> group_msg) {
            // Throws if any element is null. The given list then replaces, rather than extends,
            // whatever the builder held, and the builder keeps that same list object.
            Internal.checkElementsNotNull(group_msg);
            this.group_msg = group_msg;
            return this;
        }

        @Override
        public GroupPushMessage build() {
            return new GroupPushMessage(group_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupPushMessage extends ProtoAdapter<GroupPushMessage> {
        public ProtoAdapter_GroupPushMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupPushMessage.class);
        }

        @Override
        public int encodedSize(GroupPushMessage value) {
            // The repeated adapter sums the tag, length prefix and body of each element; an empty
            // list adds 0.
            return GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.group_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupPushMessage value) throws IOException {
            // Each element goes out as its own tag-1 entry, in list order.
            GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.group_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupPushMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 occurrence appends one element, so the order on the wire
                        // becomes the list order.
                        builder.group_msg.add(GroupMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GroupPushMessage redact(GroupPushMessage value) {
            Builder builder = value.newBuilder();
            // Replaces each element in the builder's list with GroupMessage.ADAPTER's redacted
            // form before dropping the unknown fields.
            Internal.redactElements(builder.group_msg, GroupMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
