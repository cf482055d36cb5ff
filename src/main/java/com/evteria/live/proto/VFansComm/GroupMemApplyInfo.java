/*
 * Represents one request to join a group as a Wire protobuf message with seven fields. These are a
 * required uint64 uuid, an optional admin_uid, three enum fields (join result, member type and
 * join intention), an apply message and a uint64 apply time. Objects are immutable and change by
 * copying through newBuilder into the Builder and then calling build. The private adapter converts
 * between bytes and objects for parseFrom and toByteArray. decode turns enum numbers it cannot map
 * into unknown fields, and encode writes every present field in tag order followed by the stored
 * unknown bytes.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GroupMemApplyInfo extends Message<GroupMemApplyInfo, GroupMemApplyInfo.Builder> {
    /**
     * Stateless codec shared by parseFrom, toByteArray and all instances; each constructor passes
     * it to the Message base class.
     */
    public static final ProtoAdapter<GroupMemApplyInfo> ADAPTER = new ProtoAdapter_GroupMemApplyInfo();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public static final Long DEFAULT_ADMIN_UID = 0L;

    /**
     * 群操作人
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long admin_uid;

    public static final ApplyJoinResult DEFAULT_JOIN_RESULT = ApplyJoinResult.UNDO;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VFansComm.ApplyJoinResult#ADAPTER"
    )
    public final ApplyJoinResult join_result;

    public static final String DEFAULT_APPLY_MSG = "";

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String apply_msg;

    public static final GroupMemType DEFAULT_MEM_TYPE = GroupMemType.OWNER;

    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.VFansComm.GroupMemType#ADAPTER"
    )
    public final GroupMemType mem_type;

    public static final JoinIntentionType DEFAULT_JOIN_TYPE = JoinIntentionType.UNKNOWN;

    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.VFansComm.JoinIntentionType#ADAPTER"
    )
    public final JoinIntentionType join_type;

    public static final Long DEFAULT_APPLY_TIME = 0L;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long apply_time;

    public Long getUuid() {
        // A missing uuid reads as 0L here; hasUuid is the way to tell it apart from a real 0.
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public Long getAdminUid() {
        return admin_uid == null ? DEFAULT_ADMIN_UID : admin_uid;
    }

    public ApplyJoinResult getJoinResult() {
        // When join_result is absent, a value is built from ApplyJoinResult's own Builder on every
        // call; hasJoinResult is the reliable way to detect absence.
        return join_result == null ? new ApplyJoinResult.Builder().build() : join_result;
    }

    public String getApplyMsg() {
        return apply_msg == null ? DEFAULT_APPLY_MSG : apply_msg;
    }

    public GroupMemType getMemType() {
        // Same fallback pattern as getJoinResult, using GroupMemType's Builder when mem_type is
        // null.
        return mem_type == null ? new GroupMemType.Builder().build() : mem_type;
    }

    public JoinIntentionType getJoinType() {
        return join_type == null ? new JoinIntentionType.Builder().build() : join_type;
    }

    public Long getApplyTime() {
        // apply_time is also an unsigned 64-bit value held in a signed Long, and 0L is returned
        // when it is absent.
        return apply_time == null ? DEFAULT_APPLY_TIME : apply_time;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasAdminUid() {
        return admin_uid != null;
    }

    public boolean hasJoinResult() {
        return join_result != null;
    }

    public boolean hasApplyMsg() {
        return apply_msg != null;
    }

    public boolean hasMemType() {
        return mem_type != null;
    }

    public boolean hasJoinType() {
        return join_type != null;
    }

    public boolean hasApplyTime() {
        return apply_time != null;
    }

    public GroupMemApplyInfo(Long uuid, Long admin_uid, ApplyJoinResult join_result, String apply_msg, GroupMemType mem_type, JoinIntentionType join_type, Long apply_time) {
        // Convenience form for callers with no unknown fields; it delegates with ByteString.EMPTY.
        this(uuid, admin_uid, join_result, apply_msg, mem_type, join_type, apply_time, ByteString.EMPTY);
    }

    /**
     * All seven fields are stored as given with no null or range checks.
     */
    public GroupMemApplyInfo(Long uuid, Long admin_uid, ApplyJoinResult join_result, String apply_msg, GroupMemType mem_type, JoinIntentionType join_type, Long apply_time, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes, which encode later writes after
        // the seven known fields.
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.admin_uid = admin_uid;
        this.join_result = join_result;
        this.apply_msg = apply_msg;
        this.mem_type = mem_type;
        this.join_type = join_type;
        this.apply_time = apply_time;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field reference and the unknown fields into a fresh Builder, so edits to
        // the builder never change this instance.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.admin_uid = admin_uid;
        builder.join_result = join_result;
        builder.apply_msg = apply_msg;
        builder.mem_type = mem_type;
        builder.join_type = join_type;
        builder.apply_time = apply_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemApplyInfo)) return false;
        GroupMemApplyInfo o = (GroupMemApplyInfo) other;
        // uuid and every optional field go through a null-tolerant comparison. Two messages
        // match only if their unknown bytes also match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(admin_uid, o.admin_uid)
                && Internal.equals(join_result, o.join_result)
                && Internal.equals(apply_msg, o.apply_msg)
                && Internal.equals(mem_type, o.mem_type)
                && Internal.equals(join_type, o.join_type)
                && Internal.equals(apply_time, o.apply_time);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown-field hash and folds in the seven fields in declaration
            // order with multiplier 37, counting null as 0; equal messages hash alike because
            // equals checks the same eight values.
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (admin_uid != null ? admin_uid.hashCode() : 0);
            result = result * 37 + (join_result != null ? join_result.hashCode() : 0);
            result = result * 37 + (apply_msg != null ? apply_msg.hashCode() : 0);
            result = result * 37 + (mem_type != null ? mem_type.hashCode() : 0);
            result = result * 37 + (join_type != null ? join_type.hashCode() : 0);
            result = result * 37 + (apply_time != null ? apply_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is always appended, even as null, so the buffer always begins with ", " and the
        // replace below swaps exactly that separator for the class prefix; for example uuid 5 with
        // apply_time 100 prints GroupMemApplyInfo{uuid=5, apply_time=100}.
        builder.append(", uuid=").append(uuid);
        if (admin_uid != null) builder.append(", admin_uid=").append(admin_uid);
        if (join_result != null) builder.append(", join_result=").append(join_result);
        if (apply_msg != null) builder.append(", apply_msg=").append(apply_msg);
        if (mem_type != null) builder.append(", mem_type=").append(mem_type);
        if (join_type != null) builder.append(", join_type=").append(join_type);
        if (apply_time != null) builder.append(", apply_time=").append(apply_time);
        return builder.replace(0, 2, "GroupMemApplyInfo{").append('}').toString();
    }

    /**
     * 反序列化: 将二进制字节数组反序列化为一个对象
     *
     * @param bytes {@link GroupMemApplyInfo}对象的二进制序列化字节数组
     */
    public static final GroupMemApplyInfo parseFrom(byte[] bytes) throws IOException {
        // Throws IOException on malformed bytes; an empty array contains no tags, so it decodes to
        // a message whose fields are all null.
        return ADAPTER.decode(bytes);
    }

    /**
     * 序列化: 将对象序列化为一个二进制字节数组
     */
    public byte[] toByteArray() {
        // Encodes through the same adapter that parseFrom uses, so a round trip keeps both the
        // known fields and any unknown fields.
        return ADAPTER.encode(this);
    }

    /**
     * Mutable twin of the message: public fields may be set directly or through the chaining set
     * methods, and build passes the current values to a new immutable message.
     */
    public static final class Builder extends Message.Builder<GroupMemApplyInfo, Builder> {
        public Long uuid;

        public Long admin_uid;

        public ApplyJoinResult join_result;

        public String apply_msg;

        public GroupMemType mem_type;

        public JoinIntentionType join_type;

        public Long apply_time;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAdminUid(Long admin_uid) {
            this.admin_uid = admin_uid;
            return this;
        }

        public Builder setJoinResult(ApplyJoinResult join_result) {
            this.join_result = join_result;
            return this;
        }

        public Builder setApplyMsg(String apply_msg) {
            this.apply_msg = apply_msg;
            return this;
        }

        public Builder setMemType(GroupMemType mem_type) {
            this.mem_type = mem_type;
            return this;
        }

        public Builder setJoinType(JoinIntentionType join_type) {
            this.join_type = join_type;
            return this;
        }

        public Builder setApplyTime(Long apply_time) {
            this.apply_time = apply_time;
            return this;
        }

        @Override
        public GroupMemApplyInfo build() {
            // Attaches the unknown fields gathered by addUnknownField during decode, or copied in
            // by newBuilder.
            return new GroupMemApplyInfo(uuid, admin_uid, join_result, apply_msg, mem_type, join_type, apply_time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupMemApplyInfo extends ProtoAdapter<GroupMemApplyInfo> {
        public ProtoAdapter_GroupMemApplyInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupMemApplyInfo.class);
        }

        /**
         * 计算序列化后的总字节长度
         *
         * @param value 对象的引用
         */
        @Override
        public int encodedSize(GroupMemApplyInfo value) {
            // Each null field contributes 0 bytes, and the unknown bytes are added as they are;
            // this sum must list exactly the fields that encode writes, with the same tags, or
            // enclosing length prefixes will be wrong.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.admin_uid)
                    + ApplyJoinResult.ADAPTER.encodedSizeWithTag(3, value.join_result)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.apply_msg)
                    + GroupMemType.ADAPTER.encodedSizeWithTag(5, value.mem_type)
                    + JoinIntentionType.ADAPTER.encodedSizeWithTag(6, value.join_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.apply_time)
                    + value.unknownFields().size();
        }

        /**
         * 将属性字段writer到输出流中.
         *
         * @param writer 输出流的writer对象
         * @param value  对象的引用
         */
        @Override
        public void encode(ProtoWriter writer, GroupMemApplyInfo value) throws IOException {
            // Fields are written in ascending tag order, and absent ones emit nothing.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.admin_uid);
            ApplyJoinResult.ADAPTER.encodeWithTag(writer, 3, value.join_result);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.apply_msg);
            GroupMemType.ADAPTER.encodeWithTag(writer, 5, value.mem_type);
            JoinIntentionType.ADAPTER.encodeWithTag(writer, 6, value.join_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.apply_time);
            // Unknown fields go last, whatever their position was in the input that was decoded.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * 将输入流中的属性字段 读取依次读取
         *
         * @param reader 输入流的reader对象
         */
        @Override
        public GroupMemApplyInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
            // value because each case just calls the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAdminUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // If the number has no matching constant, the adapter throws
                        // EnumConstantNotFoundException after reading it. That number is then kept
                        // as a VARINT unknown field under the same tag, so join_result stays null
                        // but the number is written back on re-encode. For example, an unmapped
                        // value 9 at tag 3 leaves hasJoinResult false and unknownFields holding
                        // tag 3 with 9.
                        try {
                            builder.setJoinResult(ApplyJoinResult.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.setApplyMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        try {
                            // An unmapped member-type number is kept as an unknown VARINT field at
                            // tag 5, and mem_type stays null.
                            builder.setMemType(GroupMemType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        try {
                            // An unmapped join-intention number is kept as an unknown VARINT field
                            // at tag 6, and join_type stays null.
                            builder.setJoinType(JoinIntentionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 7:
                        builder.setApplyTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept so
                        // encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the nested message scope opened by beginMessage, using the same token, before
            // building.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * 对象的属性值copy到新的对象中, 不含未知字段
         * oldValue及其属性引用的对象都不会被更改
         *
         * @param oldValue 输入的需要被拷贝的对象引用
         */
        @Override
        public GroupMemApplyInfo redact(GroupMemApplyInfo oldValue) {
            Builder newBuilder = oldValue.newBuilder();
            // Removes only the unknown fields; all seven known fields, including apply_msg and the
            // ids, are kept.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
