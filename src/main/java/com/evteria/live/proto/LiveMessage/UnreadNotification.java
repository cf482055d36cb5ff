/*
 * Models one group of unread notifications: a sys_user id, a repeated list of same-package Message
 * entries and a max_idx value, coded with the Wire runtime. SyncSystemNotificationResponse decodes
 * one of these through ADAPTER for each occurrence of its tag 3. Decoding fills a Builder tag by
 * tag, appending each tag 2 entry, and build() makes the message. encode writes tags 1 to 3
 * followed by any kept unknown fields. Getters substitute DEFAULT_ values for absent scalars, and
 * the has methods report whether a field was present.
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

/**
 * Unread system notifications from one system account, up to max_idx.
 */
public final class UnreadNotification extends com.squareup.wire.Message<UnreadNotification, UnreadNotification.Builder> {
    public static final ProtoAdapter<UnreadNotification> ADAPTER = new ProtoAdapter_UnreadNotification();

    /**
     * Returned by getSysUser and getMaxIdx when the field is absent; hasSysUser and hasMaxIdx
     * still report false in that case.
     */
    public static final Long DEFAULT_SYS_USER = 0L;

    public static final Integer DEFAULT_MAX_IDX = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long sys_user;

    /**
     * Message here is the same-package type named in the adapter string, not Wire's base class,
     * which this file therefore writes out with its full name. decode appends one element for each
     * occurrence of tag 2.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveMessage.Message#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Message> msg;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer max_idx;

    public UnreadNotification(Long sys_user, List<Message> msg, Integer max_idx) {
        this(sys_user, msg, max_idx, ByteString.EMPTY);
    }

    public UnreadNotification(Long sys_user, List<Message> msg, Integer max_idx, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sys_user = sys_user;
        this.msg = Internal.immutableCopyOf("msg", msg);
        this.max_idx = max_idx;
    }

    @Override
    public Builder newBuilder() {
        // Seeds a Builder with every field and the unknown fields, so build() on an unchanged
        // builder gives an equal message.
        Builder builder = new Builder();
        builder.sys_user = sys_user;
        builder.msg = Internal.copyOf("msg", msg);
        builder.max_idx = max_idx;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UnreadNotification)) return false;
        UnreadNotification o = (UnreadNotification) other;
        // msg is compared with List.equals, so the same entries in a different order make the
        // messages unequal, and kept unknown fields count too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sys_user, o.sys_user)
                && msg.equals(o.msg)
                && Internal.equals(max_idx, o.max_idx);
    }

    @Override
    public int hashCode() {
        // Folds each field into the running value by multiplying by 37, adding 0 for a null
        // scalar, and caches the result unless it comes out as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sys_user != null ? sys_user.hashCode() : 0);
            result = result * 37 + msg.hashCode();
            result = result * 37 + (max_idx != null ? max_idx.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // With sys_user=7, an empty msg and max_idx=3 this builds ", sys_user=7, max_idx=3", and
        // replace turns it into UnreadNotification{sys_user=7, max_idx=3}. An empty msg list is
        // left out.
        StringBuilder builder = new StringBuilder();
        if (sys_user != null) builder.append(", sys_user=").append(sys_user);
        if (!msg.isEmpty()) builder.append(", msg=").append(msg);
        if (max_idx != null) builder.append(", max_idx=").append(max_idx);
        return builder.replace(0, 2, "UnreadNotification{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final UnreadNotification parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getSysUser() {
        return sys_user == null ? DEFAULT_SYS_USER : sys_user;
    }

    public List<Message> getMsgList() {
        // When msg is null, each call returns a new empty list that is not stored.
        return msg == null ? new ArrayList<Message>() : msg;
    }

    public Integer getMaxIdx() {
        return max_idx == null ? DEFAULT_MAX_IDX : max_idx;
    }

    public boolean hasSysUser() {
        return sys_user != null;
    }

    public boolean hasMsgList() {
        return msg != null;
    }

    public boolean hasMaxIdx() {
        return max_idx != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UnreadNotification, Builder> {
        public Long sys_user;

        public List<Message> msg;

        public Integer max_idx;

        public Builder() {
            // A mutable list is needed here because decode adds to msg directly.
            msg = Internal.newMutableList();
        }

        public Builder setSysUser(Long sys_user) {
            this.sys_user = sys_user;
            return this;
        }

        /**
         * Replaces the current list with the caller's list rather than adding to it, after a
         * null-element check. The caller's list object is kept, so later changes to it reach
         * build().
         */
        public Builder addAllMsg(List<Message> msg) {
            Internal.checkElementsNotNull(msg);
            this.msg = msg;
            return this;
        }

        public Builder setMaxIdx(Integer max_idx) {
            this.max_idx = max_idx;
            return this;
        }

        @Override
        public UnreadNotification build() {
            return new UnreadNotification(sys_user, msg, max_idx, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UnreadNotification extends ProtoAdapter<UnreadNotification> {
        ProtoAdapter_UnreadNotification() {
            super(FieldEncoding.LENGTH_DELIMITED, UnreadNotification.class);
        }

        @Override
        public int encodedSize(UnreadNotification value) {
            // Must count the same three tags that encode writes, plus the kept bytes, because a
            // mismatch would corrupt the length prefix when this is nested in
            // SyncSystemNotificationResponse.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.sys_user)
                    + Message.ADAPTER.asRepeated().encodedSizeWithTag(2, value.msg)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.max_idx)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UnreadNotification value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.sys_user);
            Message.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.msg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.max_idx);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UnreadNotification decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end marked by the token, and then endMessage
            // closes that same token.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 or tag 3 repeats, the later value overwrites the earlier one.
                        builder.setSysUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // Entries are appended in the order they appear on the wire, which is the
                        // order equals compares them in.
                        builder.msg.add(Message.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setMaxIdx(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Undeclared tags are kept as unknown fields by their peeked encoding, so
                        // encode writes them back.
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
        public UnreadNotification redact(UnreadNotification value) {
            Builder builder = value.newBuilder();
            // sys_user and max_idx survive redaction unchanged; each msg entry is redacted by its
            // own adapter, and unknown fields are dropped.
            Internal.redactElements(builder.msg, Message.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
