/*
 * Immutable Wire protobuf message that groups, for one group, its id (tag 1, uint64), an unread
 * count (tag 2, uint32) and a repeated list of nested GroupMessage entries (tag 3). Decoding
 * appends one GroupMessage each time tag 3 appears. The Builder's list is created mutable so the
 * decoder can add to it directly. Encoding writes the two scalars and then each list element as
 * its own tag-3 field, with unknown fields last. Each list element is sized, encoded, decoded and
 * redacted by GroupMessage.ADAPTER.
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

public final class BatchGroupMessage extends Message<BatchGroupMessage, BatchGroupMessage.Builder> {

    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<BatchGroupMessage> ADAPTER = new BatchGroupMessageAdapter();
    public static final Long DEFAULT_GROUP_ID = 0L;
    public static final Integer DEFAULT_UNREAD_COUNT = 0;
    /**
     * 群id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long group_id;

    /**
     * 未读消息数
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer unread_count;

    /**
     * 群消息
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupMessage.GroupMessage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupMessage> group_msg;

    public BatchGroupMessage(Long group_id, Integer unread_count, List<GroupMessage> group_msg) {
        this(group_id, unread_count, group_msg, ByteString.EMPTY);
    }

    /**
     * The list passes through Internal.immutableCopyOf under the name "group_msg", so callers
     * should not expect to change the message's list afterwards.
     */
    public BatchGroupMessage(Long group_id, Integer unread_count, List<GroupMessage> group_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = group_id;
        this.unread_count = unread_count;
        this.group_msg = Internal.immutableCopyOf("group_msg", group_msg);
    }

    /**
     * The Builder gets its list from Internal.copyOf rather than this message's list reference, so
     * the message's own list is not what the Builder works on.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_id = this.group_id;
        builder.unread_count = this.unread_count;
        builder.group_msg = Internal.copyOf("group_msg", this.group_msg);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof BatchGroupMessage)) {
            return false;
        } else {
            BatchGroupMessage o = (BatchGroupMessage)other;
            // The lists are compared with List.equals, which needs the same elements in the same
            // order. A batch holding the same messages in a different order is not equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.group_id, o.group_id)?false:(!Internal.equals(this.unread_count, o.unread_count)?false:this.group_msg.equals(o.group_msg)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.group_id != null?this.group_id.hashCode():0);
            result = result * 37 + (this.unread_count != null?this.unread_count.hashCode():0);
            // The list hash depends on element order, matching the ordered comparison in equals.
            // The result is cached in the inherited field, where zero means not yet computed.
            result = result * 37 + this.group_msg.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.group_id != null) {
            builder.append(", group_id=").append(this.group_id);
        }

        if(this.unread_count != null) {
            builder.append(", unread_count=").append(this.unread_count);
        }

        // The list is left out of the text when it is empty. With only group_id 9 set, the output
        // is "BatchGroupMessage{group_id=9}".
        if(!this.group_msg.isEmpty()) {
            builder.append(", group_msg=").append(this.group_msg);
        }

        return builder.replace(0, 2, "BatchGroupMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final BatchGroupMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getGroupId() {
        if(group_id == null) {
            return DEFAULT_GROUP_ID;
        }
        return group_id;
    }

    public Integer getUnreadCount() {
        if(unread_count == null) {
            return DEFAULT_UNREAD_COUNT;
        }
        return unread_count;
    }

    /**
     * If group_msg is null, a new empty ArrayList is returned. Adding to it does not change this
     * message.
     */
    public List<GroupMessage> getGroupMsgList() {
        if(group_msg == null) {
            return new ArrayList<>();
        }
        return group_msg;
    }

    public boolean hasGroupId() {
        return group_id != null;
    }

    public boolean hasUnreadCount() {
        return unread_count != null;
    }

    /**
     * Checks the reference only, so an empty list still counts as present.
     */
    public boolean hasGroupMsgList() {
        return group_msg != null;
    }

    private static final class BatchGroupMessageAdapter extends ProtoAdapter<BatchGroupMessage> {
        public BatchGroupMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGroupMessage.class);
        }

        public int encodedSize(BatchGroupMessage value) {
            // Each list element costs a tag-3 key, a length varint and its own encoded size.
            // Example: group_id 1 costs 2 bytes, unread_count 3 costs 2 bytes, and one 10-byte
            // GroupMessage costs 12 bytes, for 16 bytes before unknown fields.
            return UINT64.encodedSizeWithTag(1, value.group_id) + UINT32.encodedSizeWithTag(2, value.unread_count) + GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.group_msg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BatchGroupMessage value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.group_id);
            UINT32.encodeWithTag(writer, 2, value.unread_count);
            // Every element is written under tag 3 in list order, which decode relies on to
            // rebuild the same order.
            GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.group_msg);
            writer.writeBytes(value.unknownFields());
        }

        public BatchGroupMessage decode(ProtoReader reader) throws IOException {
            BatchGroupMessage.Builder builder = new BatchGroupMessage.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setGroupId(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUnreadCount(UINT32.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence decodes one element and appends it. The list keeps
                        // wire order even when other tags come between its elements.
                        builder.group_msg.add(GroupMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are read with the raw adapter for their peeked encoding and
                        // stored in the Builder, so encode writes them back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public BatchGroupMessage redact(BatchGroupMessage value) {
            BatchGroupMessage.Builder builder = value.newBuilder();
            // Each nested message is redacted with its own adapter before this message's unknown
            // fields are dropped. group_id and unread_count pass through unchanged.
            Internal.redactElements(builder.group_msg, GroupMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<BatchGroupMessage, BatchGroupMessage.Builder> {
        public Long group_id;

        public Integer unread_count;

        /**
         * Starts as a mutable list because the decode loop adds elements to this field directly.
         */
        public List<GroupMessage> group_msg = Internal.newMutableList();

        public BatchGroupMessage.Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public BatchGroupMessage.Builder setUnreadCount(Integer unread_count) {
            this.unread_count = unread_count;
            return this;
        }

        /**
         * Stores the given list itself and replaces any elements already collected, including ones
         * added by decode. Later changes the caller makes to that list show up until build runs.
         */
        public BatchGroupMessage.Builder addAllGroupMsg(List<GroupMessage> group_msg) {
            Internal.checkElementsNotNull(group_msg);
            this.group_msg = group_msg;
            return this;
        }

        public BatchGroupMessage build() {
            return new BatchGroupMessage(this.group_id, this.unread_count, this.group_msg, this.buildUnknownFields());
        }
    }
}
