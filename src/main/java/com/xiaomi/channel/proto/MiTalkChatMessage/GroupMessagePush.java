/*
 * Wraps a list of GroupMessage records under repeated tag 1 and supplies the Wire codec for that
 * list. Encoding hands each element to GroupMessage.ADAPTER through asRepeated. Decoding appends
 * each tag-1 record to the builder's list in the order it is read, and build() then passes the
 * list through Internal.immutableCopyOf.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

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

public final class GroupMessagePush extends Message<GroupMessagePush, GroupMessagePush.Builder> {
    public static final ProtoAdapter<GroupMessagePush> ADAPTER = new ProtoAdapter_GroupMessagePush();
    private static final long serialVersionUID = 0;
    /**
     * Holds the elements in wire order. An empty list means no tag-1 records were present.
     */
    @WireField(
        adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 1
    )
    public final List<GroupMessage> group_msg;

    public GroupMessagePush(List<GroupMessage> group_msg) {
        this(group_msg, ByteString.EMPTY);
    }

    /**
     * Stores the result of Internal.immutableCopyOf rather than the caller's list reference.
     */
    public GroupMessagePush(List<GroupMessage> group_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_msg = Internal.immutableCopyOf("group_msg", group_msg);
    }

    /**
     * The builder receives the list produced by Internal.copyOf, not this message's stored list,
     * along with the unknown bytes.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_msg = Internal.copyOf("group_msg", this.group_msg);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GroupMessagePush)) {
            return false;
        } else {
            GroupMessagePush o = (GroupMessagePush) other;
            // The lists are compared element by element with GroupMessage.equals, so element order
            // matters.
            return this.unknownFields().equals(o.unknownFields()) && this.group_msg.equals(o.group_msg);
        }
    }

    /**
     * Cached the same way as GroupMessage.hashCode, with 0 meaning not yet computed. The list hash
     * folds in each element's hash.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.group_msg.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    /**
     * An empty list is left out, which gives GroupMessagePush{} once the leading comma and space
     * are replaced.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.group_msg.isEmpty()) {
            builder.append(", group_msg=").append(this.group_msg);
        }

        return builder.replace(0, 2, "GroupMessagePush{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupMessagePush parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns a new empty ArrayList when the field is null, and otherwise the stored list itself.
     */
    public List<GroupMessage> getGroupMsgList() {
        return group_msg == null ? new ArrayList<GroupMessage>() : group_msg;
    }

    public boolean hasGroupMsgList() {
        return group_msg != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMessagePush, Builder> {
        /**
         * Starts as a mutable list so that decode can add elements one at a time.
         */
        public List<GroupMessage> group_msg = Internal.newMutableList();

        /**
         * Rejects null elements through checkElementsNotNull, then installs the given list itself.
         * Any elements already in the builder are replaced, not appended to.
         */
        public Builder addAllGroupMsg(List<GroupMessage> group_msg) {
            Internal.checkElementsNotNull(group_msg);
            this.group_msg = group_msg;
            return this;
        }

        public GroupMessagePush build() {
            return new GroupMessagePush(this.group_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupMessagePush extends ProtoAdapter<GroupMessagePush> {
        public ProtoAdapter_GroupMessagePush() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupMessagePush.class);
        }

        /**
         * Each element costs one tag byte ((1 << 3) | 2 = 10), a length varint and its own encoded
         * size. An element holding only timestamp = 300 is 3 bytes, so it adds 1 + 1 + 3 = 5.
         */
        public int encodedSize(GroupMessagePush value) {
            return GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.group_msg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GroupMessagePush value) throws IOException {
            GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.group_msg);
            writer.writeBytes(value.unknownFields());
        }

        public GroupMessagePush decode(ProtoReader reader) throws IOException {
            GroupMessagePush.Builder builder = new GroupMessagePush.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                if ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            // Each tag-1 record decodes one nested GroupMessage and appends it, so
                            // n records yield a list of n in wire order.
                            builder.group_msg.add(GroupMessage.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Redacts each nested message through GroupMessage.ADAPTER, which drops their unknown
         * fields, then clears this message's own unknown fields.
         */
        public GroupMessagePush redact(GroupMessagePush value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.group_msg, GroupMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
