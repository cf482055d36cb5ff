/*
 * Holds the reply to a system-notification sync and converts it to and from protobuf bytes with
 * the Wire runtime. parseFrom passes bytes to the nested adapter, whose decode reads tag by tag
 * into a Builder; build() then creates the message with final fields. toByteArray runs the
 * adapter's encode, which writes the same four tags plus any unknown fields kept from decoding.
 * Each element of the repeated tag 3 is read and written by UnreadNotification's adapter. Getters
 * fall back to the DEFAULT_ constants, while the has methods tell an absent field from one sent
 * with a default value.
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

/**
 * The unread system notifications, one entry per system account.
 */
public final class SyncSystemNotificationResponse extends Message<SyncSystemNotificationResponse, SyncSystemNotificationResponse.Builder> {
    /**
     * The single adapter for every instance: the constructor hands it to the Wire base class, and
     * toByteArray and parseFrom both delegate to it. In this file a bare Message is Wire's base
     * class, because the single-type import shadows the same-package Message type.
     */
    public static final ProtoAdapter<SyncSystemNotificationResponse> ADAPTER = new ProtoAdapter_SyncSystemNotificationResponse();

    /**
     * Returned by getRet when tag 1 is absent; hasRet stays false in that case, so a sent 0 and a
     * missing value can still be told apart.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERR_MSG = "";

    public static final Long DEFAULT_CID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * Repeated field. Decode appends one element for each occurrence of tag 3, in wire order, so
     * no entries means an empty list. equals, hashCode and toString use this field without a null
     * check.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveMessage.UnreadNotification#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UnreadNotification> sys_notification;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    /**
     * Creates a message with no unknown fields; Builder.build and decode use the five-argument
     * form instead.
     */
    public SyncSystemNotificationResponse(Integer ret, String err_msg, List<UnreadNotification> sys_notification, Long cid) {
        this(ret, err_msg, sys_notification, cid, ByteString.EMPTY);
    }

    public SyncSystemNotificationResponse(Integer ret, String err_msg, List<UnreadNotification> sys_notification, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.err_msg = err_msg;
        this.sys_notification = Internal.immutableCopyOf("sys_notification", sys_notification);
        this.cid = cid;
    }

    @Override
    public Builder newBuilder() {
        // Seeds a new Builder with this message's fields and unknown fields, so a caller can
        // change one field and build a modified message while this one keeps its final values.
        Builder builder = new Builder();
        builder.ret = ret;
        builder.err_msg = err_msg;
        builder.sys_notification = Internal.copyOf("sys_notification", sys_notification);
        builder.cid = cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncSystemNotificationResponse)) return false;
        SyncSystemNotificationResponse o = (SyncSystemNotificationResponse) other;
        // Unknown fields take part in equality, so two messages with the same four fields differ
        // if only one kept extra tags from the wire.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(err_msg, o.err_msg)
                && sys_notification.equals(o.sys_notification)
                && Internal.equals(cid, o.cid);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache slot inherited from Wire's Message, and 0 means not yet computed,
        // so a hash that really folds to 0 is recomputed on each call. Each step multiplies by 37
        // before adding the next field, and a null field adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + sys_notification.hashCode();
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each set field adds ", name=value", and replace(0, 2, ...) swaps the first leading ", "
        // for the class name and brace. With ret=0 and cid=5 this gives
        // SyncSystemNotificationResponse{ret=0, cid=5}. With nothing set, replace clips its end to
        // the empty length and yields SyncSystemNotificationResponse{}.
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (!sys_notification.isEmpty()) builder.append(", sys_notification=").append(sys_notification);
        if (cid != null) builder.append(", cid=").append(cid);
        return builder.replace(0, 2, "SyncSystemNotificationResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SyncSystemNotificationResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public String getErrMsg() {
        return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
    }

    public List<UnreadNotification> getSysNotificationList() {
        // When the field is null, each call returns a fresh empty list, so additions to that list
        // are not kept anywhere.
        return sys_notification == null ? new ArrayList<UnreadNotification>() : sys_notification;
    }

    public Long getCid() {
        return cid == null ? DEFAULT_CID : cid;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    public boolean hasSysNotificationList() {
        return sys_notification != null;
    }

    public boolean hasCid() {
        return cid != null;
    }

    /**
     * The public fields mirror the message. decode writes to them directly, and build() passes
     * them, with the unknown fields collected so far, to the five-argument constructor.
     */
    public static final class Builder extends Message.Builder<SyncSystemNotificationResponse, Builder> {
        public Integer ret;

        public String err_msg;

        public List<UnreadNotification> sys_notification;

        public Long cid;

        public Builder() {
            // Starts with a mutable list so that decode can append to sys_notification without a
            // setter.
            sys_notification = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * Replaces the builder's list with the caller's list instead of appending, after checking
         * that no element is null. The builder keeps that reference, so changes the caller makes
         * to it before build() show up in the result.
         */
        public Builder addAllSysNotification(List<UnreadNotification> sys_notification) {
            Internal.checkElementsNotNull(sys_notification);
            this.sys_notification = sys_notification;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        @Override
        public SyncSystemNotificationResponse build() {
            return new SyncSystemNotificationResponse(ret, err_msg, sys_notification, cid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SyncSystemNotificationResponse extends ProtoAdapter<SyncSystemNotificationResponse> {
        ProtoAdapter_SyncSystemNotificationResponse() {
            // LENGTH_DELIMITED is the wire type used when this message is written nested inside
            // another.
            super(FieldEncoding.LENGTH_DELIMITED, SyncSystemNotificationResponse.class);
        }

        @Override
        public int encodedSize(SyncSystemNotificationResponse value) {
            // Must add up exactly the tags that encode writes, because the total becomes the
            // length prefix when the message is nested. A field added to one of the two methods
            // needs the matching line in the other.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + UnreadNotification.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sys_notification)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncSystemNotificationResponse value) throws IOException {
            // Writes the tags in ascending order, then appends the raw bytes of tags kept as
            // unknown during decode, so those tags survive a decode and encode round trip.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            UnreadNotification.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sys_notification);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncSystemNotificationResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end. nextTag returns -1 there, and
            // endMessage must then get the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A scalar tag that occurs more than once is set again each time, so the
                        // last value read wins.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each occurrence of tag 3 appends one decoded UnreadNotification to the
                        // list the Builder constructor created.
                        builder.sys_notification.add(UnreadNotification.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // Tags not declared here are read according to their peeked wire encoding
                        // and kept as unknown fields rather than dropped.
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
        public SyncSystemNotificationResponse redact(SyncSystemNotificationResponse value) {
            // Keeps ret, err_msg and cid unchanged, redacts each nested UnreadNotification with
            // that class's own adapter, and drops all unknown fields.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.sys_notification, UnreadNotification.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
