/*
 * Holds one immutable reply to a room-message sync. It carries a result code with optional error
 * text, two ordered message lists for the important and normal tracks, a new timestamp for each
 * track, and an interval. parseFrom turns received bytes into an instance through the private
 * adapter. Its decode appends each tag-3 or tag-4 Message to the builder's lists, sets the scalar
 * fields, then calls build(), which enforces nothing. The get* methods replace an absent scalar
 * with the matching DEFAULT_ constant and a null list with an empty one. The has* methods let
 * callers tell an absent value from a default.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class SyncRoomMessageResponse extends com.squareup.wire.Message<SyncRoomMessageResponse, SyncRoomMessageResponse.Builder> {
    public static final ProtoAdapter<SyncRoomMessageResponse> ADAPTER = new ProtoAdapter_SyncRoomMessageResponse();
    /**
     * Values the getters return when a scalar field is absent; decode itself never fills them in.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Long DEFAULT_CURRENT_SYNC_IMPORTANT_TS = 0L;
    public static final Long DEFAULT_CURRENT_SYNC_NORMAL_TS = 0L;
    public static final Integer DEFAULT_SYNC_INTERVAL = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 是否成功
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;
    /**
     * 错误信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;
    /**
     * 需要紧急同步的聊天消息
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveMessage.Message#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Message> important_room_msg;
    /**
     * 普通同步的聊天消息
     */
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.LiveMessage.Message#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Message> normal_room_msg;
    /**
     * 本次同步的时间戳，下次同步的时候应该带上这次返回的时间戳
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long current_sync_important_ts;
    /**
     * 本次同步的时间戳，下次同步的时候应该带上这次返回的时间戳
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long current_sync_normal_ts;
    /**
     * 同步的时间间隔
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sync_interval;

    public SyncRoomMessageResponse(Integer ret, String error_msg, List<Message> important_room_msg, List<Message> normal_room_msg,
                                   Long current_sync_important_ts, Long current_sync_normal_ts, Integer sync_interval) {
        // Delegates with no unknown fields.
        this(ret, error_msg, important_room_msg, normal_room_msg, current_sync_important_ts, current_sync_normal_ts, sync_interval, ByteString.EMPTY);
    }

    public SyncRoomMessageResponse(Integer ret, String error_msg, List<Message> important_room_msg, List<Message> normal_room_msg,
                                   Long current_sync_important_ts, Long current_sync_normal_ts, Integer sync_interval, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        // Internal.immutableCopyOf gives the message its own unmodifiable copy of each list,
        // keeping element order, so later changes to the caller's or the builder's list do not
        // reach it.
        this.important_room_msg = Internal.immutableCopyOf("important_room_msg", important_room_msg);
        this.normal_room_msg = Internal.immutableCopyOf("normal_room_msg", normal_room_msg);
        this.current_sync_important_ts = current_sync_important_ts;
        this.current_sync_normal_ts = current_sync_normal_ts;
        this.sync_interval = sync_interval;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        // Internal.copyOf gives the builder mutable lists of its own, so adding to them or
        // redacting in place leaves this message's lists unchanged.
        builder.important_room_msg = Internal.copyOf("important_room_msg", important_room_msg);
        builder.normal_room_msg = Internal.copyOf("normal_room_msg", normal_room_msg);
        builder.current_sync_important_ts = current_sync_important_ts;
        builder.current_sync_normal_ts = current_sync_normal_ts;
        builder.sync_interval = sync_interval;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncRoomMessageResponse)) return false;
        SyncRoomMessageResponse o = (SyncRoomMessageResponse) other;
        // ret is compared null-safely. List order counts toward equality.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && important_room_msg.equals(o.important_room_msg)
                && normal_room_msg.equals(o.normal_room_msg)
                && Internal.equals(current_sync_important_ts, o.current_sync_important_ts)
                && Internal.equals(current_sync_normal_ts, o.current_sync_normal_ts)
                && Internal.equals(sync_interval, o.sync_interval);
    }

    @Override
    public int hashCode() {
        // Cached the same way as the request's hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null ret contributes 0; build() does not check it.
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            // Lists hash their elements in order, so the same messages in a different order, or
            // moved from one list to the other, give a different hash.
            result = result * 37 + important_room_msg.hashCode();
            result = result * 37 + normal_room_msg.hashCode();
            result = result * 37 + (current_sync_important_ts != null ? current_sync_important_ts.hashCode() : 0);
            result = result * 37 + (current_sync_normal_ts != null ? current_sync_normal_ts.hashCode() : 0);
            result = result * 37 + (sync_interval != null ? sync_interval.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret is printed even when null, while empty lists and null fields are left out. For
        // example, ret=0 with nothing else prints SyncRoomMessageResponse{ret=0}.
        builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (!important_room_msg.isEmpty()) builder.append(", important_room_msg=").append(important_room_msg);
        if (!normal_room_msg.isEmpty()) builder.append(", normal_room_msg=").append(normal_room_msg);
        if (current_sync_important_ts != null) builder.append(", current_sync_important_ts=").append(current_sync_important_ts);
        if (current_sync_normal_ts != null) builder.append(", current_sync_normal_ts=").append(current_sync_normal_ts);
        if (sync_interval != null) builder.append(", sync_interval=").append(sync_interval);
        return builder.replace(0, 2, "SyncRoomMessageResponse{").append('}').toString();
    }

    public static final SyncRoomMessageResponse parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as one reply and throws IOException on malformed bytes. Since
        // nothing is checked on build, a payload without tag 1 still yields a reply whose getRet()
        // returns 0.
        return SyncRoomMessageResponse.ADAPTER.decode(data);
    }

    public Integer getRet() {
        // An absent ret reads as 0, so callers that must tell a missing code from a real 0 should
        // check hasRet() first.
        return ret == null ? DEFAULT_RET : ret;
    }

    public String getErrorMsg() {
        return error_msg == null ? DEFAULT_ERROR_MSG : error_msg;
    }

    public List<Message> getImportantRoomMsgList() {
        // Returns a new empty list only when the field is null; otherwise it returns the stored
        // list itself, not a copy.
        return important_room_msg == null ? new ArrayList<Message>() : important_room_msg;
    }

    public List<Message> getNormalRoomMsgList() {
        return normal_room_msg == null ? new ArrayList<Message>() : normal_room_msg;
    }

    public Long getCurrentSyncImportantTs() {
        // An absent timestamp reads as 0.
        return current_sync_important_ts == null ? DEFAULT_CURRENT_SYNC_IMPORTANT_TS : current_sync_important_ts;
    }

    public Long getCurrentSyncNormalTs() {
        return current_sync_normal_ts == null ? DEFAULT_CURRENT_SYNC_NORMAL_TS : current_sync_normal_ts;
    }

    public Integer getSyncInterval() {
        // An absent interval reads as 0.
        return sync_interval == null ? DEFAULT_SYNC_INTERVAL : sync_interval;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrorMsg() {
        return error_msg != null;
    }

    public boolean hasImportantRoomMsgList() {
        // True whenever the list reference is set, including when the list holds no messages;
        // check isEmpty on the list for content.
        return important_room_msg != null;
    }

    public boolean hasNormalRoomMsgList() {
        return normal_room_msg != null;
    }

    public boolean hasCurrentSyncImportantTs() {
        return current_sync_important_ts != null;
    }

    public boolean hasCurrentSyncNormalTs() {
        return current_sync_normal_ts != null;
    }

    public boolean hasSyncInterval() {
        return sync_interval != null;
    }

    /**
     * Gathers values for one reply. Both lists start empty and mutable, and decode appends to them
     * directly rather than going through the addAll methods.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SyncRoomMessageResponse, Builder> {
        public Integer ret;
        public String error_msg;
        public List<Message> important_room_msg;
        public List<Message> normal_room_msg;
        public Long current_sync_important_ts;
        public Long current_sync_normal_ts;
        public Integer sync_interval;

        public Builder() {
            // decode relies on these lists existing, since it calls add on them without creating
            // them.
            important_room_msg = Internal.newMutableList();
            normal_room_msg = Internal.newMutableList();
        }

        /**
         * 是否成功
         */
        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * 需要紧急同步的聊天消息
         */
        public Builder addAllImportantRoomMsg(List<Message> important_room_msg) {
            // Throws if the given list holds a null element.
            Internal.checkElementsNotNull(important_room_msg);
            this.important_room_msg = important_room_msg;
            return this;
        }

        /**
         * 普通同步的聊天消息
         */
        public Builder addAllNormalRoomMsg(List<Message> normal_room_msg) {
            // Throws if the given list holds a null element.
            Internal.checkElementsNotNull(normal_room_msg);
            this.normal_room_msg = normal_room_msg;
            return this;
        }

        /**
         * 本次同步的时间戳，下次同步的时候应该带上这次返回的时间戳
         */
        public Builder setCurrentSyncImportantTs(Long current_sync_important_ts) {
            this.current_sync_important_ts = current_sync_important_ts;
            return this;
        }

        /**
         * 本次同步的时间戳，下次同步的时候应该带上这次返回的时间戳
         */
        public Builder setCurrentSyncNormalTs(Long current_sync_normal_ts) {
            this.current_sync_normal_ts = current_sync_normal_ts;
            return this;
        }

        /**
         * 同步的时间间隔
         */
        public Builder setSyncInterval(Integer sync_interval) {
            this.sync_interval = sync_interval;
            return this;
        }

        @Override
        public SyncRoomMessageResponse build() {
            // Passes every value through without checking any of them, together with the unknown
            // fields gathered so far.
            return new SyncRoomMessageResponse(ret, error_msg, important_room_msg, normal_room_msg, current_sync_important_ts, current_sync_normal_ts, sync_interval, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SyncRoomMessageResponse extends ProtoAdapter<SyncRoomMessageResponse> {
        public ProtoAdapter_SyncRoomMessageResponse() {
            // Written as a length-prefixed field when nested, like the request.
            super(FieldEncoding.LENGTH_DELIMITED, SyncRoomMessageResponse.class);
        }

        @Override
        public int encodedSize(SyncRoomMessageResponse value) {
            // Each list is sized as one tagged, length-prefixed entry per Message, so an empty
            // list adds 0 bytes. The total must equal what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + Message.ADAPTER.asRepeated().encodedSizeWithTag(3, value.important_room_msg)
                    + Message.ADAPTER.asRepeated().encodedSizeWithTag(4, value.normal_room_msg)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.current_sync_important_ts)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.current_sync_normal_ts)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.sync_interval)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncRoomMessageResponse value) throws IOException {
            // Writes tags 1 to 7 in order, skipping null scalars. Each list element becomes its
            // own tag-3 or tag-4 field in list order, and the unknown fields follow unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            Message.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.important_room_msg);
            Message.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.normal_room_msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.current_sync_important_ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.current_sync_normal_ts);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.sync_interval);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncRoomMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // UINT32 is carried in a signed Integer, so a value above
                        // Integer.MAX_VALUE reads as negative. Scalar tags overwrite, so a
                        // duplicate keeps the last value.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each occurrence of tag 3 appends one decoded Message, so list order
                        // follows the order on the wire.
                        builder.important_room_msg.add(Message.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.normal_room_msg.add(Message.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setCurrentSyncImportantTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setCurrentSyncNormalTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setSyncInterval(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept on the builder with their wire type, so
                        // re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Nothing is checked, so input with no known tags still builds, with empty lists and
            // null scalars.
            return builder.build();
        }

        @Override
        public SyncRoomMessageResponse redact(SyncRoomMessageResponse value) {
            Builder builder = value.newBuilder();
            // Replaces each nested Message with its redacted form in place. This works because
            // newBuilder gave the builder mutable copies. The unknown fields are then dropped,
            // while scalar fields stay as they were.
            Internal.redactElements(builder.important_room_msg, Message.ADAPTER);
            Internal.redactElements(builder.normal_room_msg, Message.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
