/*
 * Models one group chat thread as a Wire protobuf message: group id, unread count, highest
 * sequence number, a repeated list of group messages, icon, name and a nested GroupThreadSetting.
 * Instances are immutable and come either from Builder or from the private adapter, whose decode
 * fills a Builder tag by tag and then calls build. The same adapter does encoding, sizing and
 * redaction, and toByteArray and parseFrom are thin wrappers over it. Getters substitute the
 * DEFAULT_ constants or empty values for unset fields, while the has methods report whether a
 * field was actually set.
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

/**
 * A field left null means it was absent on the wire, which is why each field has both a get and a
 * has method.
 */
public final class GroupThread extends Message<GroupThread, GroupThread.Builder> {
    /**
     * Fallbacks returned by the get methods when the matching field is null; encode writes the
     * field values, never these constants.
     */
    public static final String DEFAULT_GROUP_ICON = "";
    public static final String DEFAULT_GROUP_NAME = "";
    private static final long serialVersionUID = 0;
    /**
     * One shared codec, used by toByteArray and parseFrom and handed to the Message base in the
     * constructor.
     */
    public static final ProtoAdapter<GroupThread> ADAPTER = new ProtoAdapter_GroupThread();
    public static final Long DEFAULT_GROUP_ID = 0L;
    public static final Integer DEFAULT_UNREAD_COUNT = Integer.valueOf(0);
    public static final Long DEFAULT_MAX_SEQ = 0L;

    /**
     * Tags 1 to 7 fix the wire format, so changing a tag breaks compatibility with data already
     * encoded. uint64 values travel in a signed Long, so values above Long.MAX_VALUE read back as
     * negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long group_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer unread_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long max_seq;

    /**
     * Repeated field: each tag-4 entry on the wire becomes one element, kept in wire order.
     */
    @WireField(
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<GroupMessage> group_message;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String group_icon;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String group_name;

    @WireField(
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.GroupThreadSetting#ADAPTER",
            tag = 7
    )
    public final GroupThreadSetting group_setting;

    /**
     * Builds a message with no unknown fields by delegating with ByteString.EMPTY.
     */
    public GroupThread(Long group_id, Integer unread_count, Long max_seq, List<GroupMessage> group_message, String group_icon, String group_name, GroupThreadSetting group_setting) {
        this(group_id, unread_count, max_seq, group_message, group_icon, group_name, group_setting, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not know, so they survive a decode
     * and re-encode round trip.
     */
    public GroupThread(Long group_id, Integer unread_count, Long max_seq, List<GroupMessage> group_message, String group_icon, String group_name, GroupThreadSetting group_setting, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = group_id;
        this.unread_count = unread_count;
        this.max_seq = max_seq;
        this.group_message = Internal.immutableCopyOf("group_message", group_message);
        this.group_icon = group_icon;
        this.group_name = group_name;
        this.group_setting = group_setting;
    }

    /**
     * Preloads the builder with every field and the unknown fields, so build on an unchanged
     * builder yields an equal message.
     */
    @Override
    public GroupThread.Builder newBuilder() {
        GroupThread.Builder builder = new GroupThread.Builder();
        builder.group_id = this.group_id;
        builder.unread_count = this.unread_count;
        builder.max_seq = this.max_seq;
        builder.group_message = Internal.copyOf("group_message", this.group_message);
        builder.group_icon = this.group_icon;
        builder.group_name = this.group_name;
        builder.group_setting = this.group_setting;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality covers the unknown fields and all seven fields; the message list uses
     * order-sensitive List.equals, so the same messages in another order are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GroupThread)) {
            return false;
        }
        GroupThread thread = (GroupThread) other;
        return (unknownFields().equals(thread.unknownFields()))
                && (Internal.equals(this.group_id, thread.group_id))
                && (Internal.equals(this.unread_count, thread.unread_count))
                && (Internal.equals(this.max_seq, thread.max_seq))
                && (this.group_message.equals(thread.group_message))
                && (Internal.equals(this.group_icon, thread.group_icon))
                && (Internal.equals(this.group_name, thread.group_name))
                && (Internal.equals(this.group_setting, thread.group_setting));
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
     * that really is 0 is recomputed on every call. Starting from the unknown fields' hash h, each
     * step multiplies by 37 and adds the next field's hash, or 0 when the field is null: group_id
     * 5 gives h*37 + 5 after the first step.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.group_id != null ? this.group_id.hashCode() : 0);
            result = result * 37 + (this.unread_count != null ? this.unread_count.hashCode() : 0);
            result = result * 37 + (this.max_seq != null ? this.max_seq.hashCode() : 0);
            result = result * 37 + this.group_message.hashCode();
            result = result * 37 + (this.group_icon != null ? this.group_icon.hashCode() : 0);
            result = result * 37 + (this.group_name != null ? this.group_name.hashCode() : 0);
            result = result * 37 + (this.group_setting != null ? this.group_setting.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Each set field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
     * separator for the class prefix. With only group_id 5 set, ", group_id=5" becomes
     * "GroupThread{group_id=5}". With nothing set, the buffer is empty, replace clamps its end to
     * length 0, and the result is "GroupThread{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.group_id != null) {
            builder.append(", group_id=");
            builder.append(this.group_id);
        }
        if (this.unread_count != null) {
            builder.append(", unread_count=");
            builder.append(this.unread_count);
        }
        if (this.max_seq != null) {
            builder.append(", max_seq=");
            builder.append(this.max_seq);
        }
        if (!this.group_message.isEmpty()) {
            builder.append(", group_message=");
            builder.append(this.group_message);
        }
        if (this.group_icon != null) {
            builder.append(", group_icon=");
            builder.append(this.group_icon);
        }
        if (this.group_name != null) {
            builder.append(", group_name=");
            builder.append(this.group_name);
        }
        if (this.group_setting != null) {
            builder.append(", group_setting=");
            builder.append(this.group_setting);
        }
        return builder.replace(0, 2, "GroupThread{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one message; an IOException signals malformed input.
     */
    public static final GroupThread parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Scalar and string getters never return null. Because they fall back to the DEFAULT_
     * constants, an explicit 0 looks the same as an unset field unless the matching has method is
     * checked.
     */
    public Long getGroupId() {
        if (this.group_id == null) {
            return DEFAULT_GROUP_ID;
        }
        return this.group_id;
    }

    public Integer getUnreadCount() {
        if (this.unread_count == null) {
            return DEFAULT_UNREAD_COUNT;
        }
        return this.unread_count;
    }

    public Long getMaxSeq() {
        if (this.max_seq == null) {
            return DEFAULT_MAX_SEQ;
        }
        return this.max_seq;
    }

    public List<GroupMessage> getGroupMessageList() {
        if (this.group_message == null) {
            return new ArrayList<>();
        }
        return this.group_message;
    }

    public String getGroupIcon() {
        if (this.group_icon == null) {
            return DEFAULT_GROUP_ICON;
        }
        return this.group_icon;
    }

    public String getGroupName() {
        if (this.group_name == null) {
            return DEFAULT_GROUP_NAME;
        }
        return this.group_name;
    }

    /**
     * An unset setting yields a newly built, empty GroupThreadSetting on each call, and that
     * object is not stored back into this message.
     */
    public GroupThreadSetting getGroupSetting() {
        if (this.group_setting == null) {
            return new GroupThreadSetting.Builder().build();
        }
        return this.group_setting;
    }

    /**
     * True only when the field was set, even if it was set to a default value such as 0 or "".
     */
    public boolean hasGroupId() {
        return this.group_id != null;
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

    public boolean hasGroupIcon() {
        return this.group_icon != null;
    }

    public boolean hasGroupName() {
        return this.group_name != null;
    }

    public boolean hasGroupSetting() {
        return this.group_setting != null;
    }

    /**
     * encodedSize and encode must cover the same fields with the same tags; otherwise the length
     * prefix written for a nested GroupThread would disagree with the bytes actually written.
     */
    private static final class ProtoAdapter_GroupThread extends ProtoAdapter<GroupThread> {

        public ProtoAdapter_GroupThread() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupThread.class);
        }

        /**
         * Adds each field's tag-plus-value size, with the repeated list counted element by
         * element, plus the raw length of the preserved unknown fields.
         */
        @Override
        public int encodedSize(GroupThread thread) {
            int groupIdSize = UINT64.encodedSizeWithTag(1, thread.group_id);
            int unreadCountSize = UINT32.encodedSizeWithTag(2, thread.unread_count);
            int maxSeqSize = UINT64.encodedSizeWithTag(3, thread.max_seq);
            int groupMessageSize = GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(4, thread.group_message);
            int groupIconSize = ProtoAdapter.STRING.encodedSizeWithTag(5, thread.group_icon);
            int groupNameSize = ProtoAdapter.STRING.encodedSizeWithTag(6, thread.group_name);
            int groupSettingSize = GroupThreadSetting.ADAPTER.encodedSizeWithTag(7, thread.group_setting);
            int unknownFieldsSize = thread.unknownFields().size();
            return groupIdSize + unreadCountSize + maxSeqSize + groupMessageSize + groupIconSize + groupNameSize + groupSettingSize + unknownFieldsSize;
        }

        /**
         * Writes the fields in tag order 1 to 7, then appends the unknown-field bytes unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, GroupThread thread) throws IOException {
            UINT64.encodeWithTag(writer, 1, thread.group_id);
            UINT32.encodeWithTag(writer, 2, thread.unread_count);
            UINT64.encodeWithTag(writer, 3, thread.max_seq);
            GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 4, thread.group_message);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, thread.group_icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, thread.group_name);
            GroupThreadSetting.ADAPTER.encodeWithTag(writer, 7, thread.group_setting);
            writer.writeBytes(thread.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message, with the loop bracketed
         * by beginMessage and endMessage using the same token. Scalar tags go through setters, so
         * if a scalar tag repeats, the last value wins. Tag 4 appends to the list the Builder
         * constructor created. Unrecognised tags are read with the adapter for their wire encoding
         * and kept as unknown fields.
         */
        @Override
        public GroupThread decode(ProtoReader reader) throws IOException {
            GroupThread.Builder builder = new GroupThread.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    case 1:
                        builder.setGroupId(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUnreadCount(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setMaxSeq(UINT64.decode(reader));
                        break;
                    case 4:
                        builder.group_message.add(GroupMessage.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setGroupIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setGroupName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setGroupSetting(GroupThreadSetting.ADAPTER.decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts the nested group messages and the setting through their own adapters and drops
         * the unknown fields; scalar and string fields are kept as they are.
         */
        @Override
        public GroupThread redact(GroupThread thread) {
            GroupThread.Builder builder = thread.newBuilder();
            Internal.redactElements(builder.group_message, GroupMessage.ADAPTER);
            // The setting may be absent, so it is only redacted when present.
            if (builder.group_setting != null) {
                builder.group_setting = GroupThreadSetting.ADAPTER.redact(builder.group_setting);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The public fields can be set directly as well as through the chaining setters, and decode
     * appends to group_message this way.
     */
    public static final class Builder extends Message.Builder<GroupThread, GroupThread.Builder> {
        public String group_icon;
        public Long group_id;
        public List<GroupMessage> group_message;
        public String group_name;
        public GroupThreadSetting group_setting;
        public Long max_seq;
        public Integer unread_count;

        /**
         * Starts with an empty mutable list so decode can append tag-4 messages without a null
         * check.
         */
        public Builder() {
            this.group_message = Internal.newMutableList();
        }

        public GroupThread.Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public GroupThread.Builder setUnreadCount(Integer unread_count) {
            this.unread_count = unread_count;
            return this;
        }

        public GroupThread.Builder setMaxSeq(Long max_seq) {
            this.max_seq = max_seq;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending to it, after
         * Internal.checkElementsNotNull has checked the elements; the builder then holds the
         * caller's list itself.
         */
        public GroupThread.Builder addAllGroupMessage(List<GroupMessage> group_message) {
            Internal.checkElementsNotNull(group_message);
            this.group_message = group_message;
            return this;
        }

        public GroupThread.Builder setGroupIcon(String group_icon) {
            this.group_icon = group_icon;
            return this;
        }

        public GroupThread.Builder setGroupName(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public GroupThread.Builder setGroupSetting(GroupThreadSetting group_setting) {
            this.group_setting = group_setting;
            return this;
        }

        @Override
        public GroupThread build() {
            return new GroupThread(this.group_id, this.unread_count, this.max_seq, this.group_message, this.group_icon, this.group_name, this.group_setting, super.buildUnknownFields());
        }
    }
}
