/*
 * Wraps a group conversation as an immutable Wire protobuf message: a uid, an unread count, a
 * highest sequence number and a repeated list of GroupMessage entries. The list is encoded,
 * decoded and redacted through GroupMessage.ADAPTER, with each element written as its own tag-4
 * record. The message holds an immutable copy of its list, while the Builder holds a mutable one
 * that decode appends to and addAllGroupMessage replaces. Unknown tags are kept and written back
 * out, as in GroupMessage.
 */
package com.evteria.live.proto.ChatMessage;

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

public final class GroupThread extends Message<GroupThread, GroupThread.Builder> {
    public static final ProtoAdapter<GroupThread> ADAPTER = new ProtoAdapter_GroupThread();

    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_UNREAD_COUNT = 0;
    public static final Long DEFAULT_MAX_SEQ = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    /**
     * Unsigned 32-bit on the wire but held in a signed Integer, so counts of 2^31 or more read as
     * negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer unread_count;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long max_seq;

    /**
     * Repeated field: each element goes on the wire as a separate tag-4 length-delimited record,
     * in list order.
     */
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.ChatMessage.GroupMessage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupMessage> group_message;

    private static final long serialVersionUID = 0L;

    public GroupThread(Long uid, Integer unread_count, Long max_seq, List<GroupMessage> group_message) {
        this(uid, unread_count, max_seq, group_message, ByteString.EMPTY);
    }

    public GroupThread(Long uid, Integer unread_count, Long max_seq, List<GroupMessage> group_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.unread_count = unread_count;
        this.max_seq = max_seq;
        // Stores an immutable copy, so later changes to the caller's list or to a builder's list
        // do not show in this message.
        this.group_message = Internal.immutableCopyOf("group_message", group_message);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.unread_count = this.unread_count;
        builder.max_seq = this.max_seq;
        // Gives the builder a mutable copy of the list, so that edits to it leave this message
        // untouched.
        builder.group_message = Internal.copyOf("group_message", this.group_message);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GroupThread)) {
            return false;
        } else {
            GroupThread o = (GroupThread)other;
            // The list is compared with List.equals, which checks element order as well as
            // content.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.uid, o.uid)?false:(!Internal.equals(this.unread_count, o.unread_count)?false:(!Internal.equals(this.max_seq, o.max_seq)?false:this.group_message.equals(o.group_message))));
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uid != null?this.uid.hashCode():0);
            result = result * 37 + (this.unread_count != null?this.unread_count.hashCode():0);
            result = result * 37 + (this.max_seq != null?this.max_seq.hashCode():0);
            // An empty list still adds its list hash; unlike the scalar fields there is no null
            // branch here.
            result = result * 37 + this.group_message.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.uid != null) {
            builder.append(", uid=");
            builder.append(this.uid);
        }

        if(this.unread_count != null) {
            builder.append(", unread_count=");
            builder.append(this.unread_count);
        }

        if(this.max_seq != null) {
            builder.append(", max_seq=");
            builder.append(this.max_seq);
        }

        // The list is printed only when it is non-empty, and uses the elements' own toString
        // output.
        if(!this.group_message.isEmpty()) {
            builder.append(", group_message=");
            builder.append(this.group_message);
        }

        // Removes the leading ", " the same way as in GroupMessage, giving "GroupThread{}" when
        // nothing is set.
        return builder.replace(0, 2, "GroupThread{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupThread parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUid() {
        return this.uid == null?DEFAULT_UID: this.uid;
    }

    public Integer getUnreadCount() {
        return this.unread_count == null?DEFAULT_UNREAD_COUNT: this.unread_count;
    }

    public Long getMaxSeq() {
        return this.max_seq == null?DEFAULT_MAX_SEQ: this.max_seq;
    }

    public List<GroupMessage> getGroupMessageList() {
        // Falls back to a new ArrayList when the field is null.
        return this.group_message == null?new ArrayList<>():this.group_message;
    }

    public boolean hasUid() {
        return this.uid != null;
    }

    public boolean hasUnreadCount() {
        return this.unread_count != null;
    }

    public boolean hasMaxSeq() {
        return this.max_seq != null;
    }

    public boolean hasGroupMessageList() {
        return this.group_message != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupThread, Builder> {
        public Long uid;
        public Integer unread_count;
        public Long max_seq;
        /**
         * Starts as an empty mutable list so that decode can append to it directly.
         */
        public List<GroupMessage> group_message = Internal.newMutableList();

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setUnreadCount(Integer unread_count) {
            this.unread_count = unread_count;
            return this;
        }

        public Builder setMaxSeq(Long max_seq) {
            this.max_seq = max_seq;
            return this;
        }

        /**
         * The null-element check runs first. The builder then keeps the caller's list itself, in
         * place of its current one, so any entries already held, including decoded ones, are
         * dropped. build copies the list.
         */
        public Builder addAllGroupMessage(List<GroupMessage> group_message) {
            Internal.checkElementsNotNull(group_message);
            this.group_message = group_message;
            return this;
        }

        @Override
        public GroupThread build() {
            return new GroupThread(this.uid, this.unread_count, this.max_seq, this.group_message, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupThread extends ProtoAdapter<GroupThread> {
        ProtoAdapter_GroupThread() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupThread.class);
        }

        @Override
        public int encodedSize(GroupThread value) {
            // The size of the repeated part is the sum over all elements of tag, length prefix and
            // body, and must match what encode writes.
            return UINT64.encodedSizeWithTag(1, value.uid) + UINT32.encodedSizeWithTag(2, value.unread_count) + UINT64.encodedSizeWithTag(3, value.max_seq) + GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(4, value.group_message) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupThread value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.uid);
            UINT32.encodeWithTag(writer, 2, value.unread_count);
            UINT64.encodeWithTag(writer, 3, value.max_seq);
            GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.group_message);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupThread decode(ProtoReader reader) throws IOException {
            GroupThread.Builder builder = new GroupThread.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setUid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUnreadCount(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setMaxSeq(UINT64.decode(reader));
                        break;
                    case 4:
                        // Each tag-4 record appends one decoded GroupMessage, so three records
                        // build a list of three in arrival order.
                        builder.group_message.add(GroupMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are read with the raw adapter for their wire type and kept
                        // for re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public GroupThread redact(GroupThread value) {
            GroupThread.Builder builder = value.newBuilder();
            // Runs GroupMessage.ADAPTER.redact over every element, which strips each nested
            // message's unknown fields, before the thread's own unknown fields are cleared.
            Internal.redactElements(builder.group_message, GroupMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
