/*
 * Carries the reply to a group-notification request: a uint32 return code, an error message, a
 * repeated list of GroupNotification entries, and uint64 maxTs and cid values, converted to and
 * from protobuf bytes with Wire. parseFrom hands the bytes to the private adapter. The adapter
 * fills a Builder tag by tag, appending each tag-3 entry to the builder's list, and build() then
 * stores that list in the message. The get methods substitute zero values for absent fields, while
 * the has methods report actual presence, since a decoded 0 and a missing field look the same
 * through the getters.
 */
package com.evteria.live.proto.TianGroupNotification;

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

public final class GetGroupNotificationResponse extends Message<GetGroupNotificationResponse, GetGroupNotificationResponse.Builder> {
    public static final ProtoAdapter<GetGroupNotificationResponse> ADAPTER = new GetGroupNotificationResponseAdapter();

    /**
     * Zero values that the getters return when the matching field is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_ERRMSG = "";

    public static final Long DEFAULT_MAXTS = 0L;

    public static final Long DEFAULT_CID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * uint32 is held in a signed Integer, so wire values above Integer.MAX_VALUE read back as
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;
    /**
     * Repeated field: each element is written as its own tag-3 record through
     * GroupNotification.ADAPTER.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.TianGroupNotification.GroupNotification#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupNotification> notifications;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long maxTs;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    public GetGroupNotificationResponse(Integer retCode, String errMsg, List<GroupNotification> notifications, Long maxTs, Long cid) {
        this(retCode, errMsg, notifications, maxTs, cid, ByteString.EMPTY);
    }

    public GetGroupNotificationResponse(Integer retCode, String errMsg, List<GroupNotification> notifications, Long maxTs, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
        // The list is stored through Internal.immutableCopyOf, so the message's notifications
        // cannot be edited in place; changes go through newBuilder instead.
        this.notifications = Internal.immutableCopyOf("notifications", notifications);
        this.maxTs = maxTs;
        this.cid = cid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.errMsg = this.errMsg;
        // The builder gets its list through Internal.copyOf, giving it a list it can modify apart
        // from the message's read-only one.
        builder.notifications = Internal.copyOf("notifications", this.notifications);
        builder.maxTs = this.maxTs;
        builder.cid = this.cid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupNotificationResponse)) return false;
        GetGroupNotificationResponse o = (GetGroupNotificationResponse) other;
        // Lists compare element by element in order, so the same notifications in a different
        // order make two responses unequal; unknown fields also count.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(errMsg, o.errMsg)
                && notifications.equals(o.notifications)
                && Internal.equals(maxTs, o.maxTs)
                && Internal.equals(cid, o.cid);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            result = result * 37 + notifications.hashCode();
            result = result * 37 + (maxTs != null ? maxTs.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // An empty notification list is left out of the text, just as null scalars are.
        if (!notifications.isEmpty()) builder.append(", notifications=").append(notifications);
        if (maxTs != null) builder.append(", maxTs=").append(maxTs);
        if (cid != null) builder.append(", cid=").append(cid);
        // The same separator trick as in the request: retCode=0 and errMsg=ok give
        // GetGroupNotificationResponse{retCode=0, errMsg=ok}, and an all-empty message gives
        // GetGroupNotificationResponse{}.
        return builder.replace(0, 2, "GetGroupNotificationResponse{").append('}').toString();
    }

    /**
     * Decodes the whole array as one response; malformed or truncated input surfaces as an
     * IOException.
     */
    public static final GetGroupNotificationResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Example: bytes without tag 1 give 0 here with hasRetCode() false, while bytes carrying an
     * explicit 0 give 0 with hasRetCode() true.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public String getErrMsg() {
        if (errMsg == null) {
            return "";
        }
        return errMsg;
    }

    /**
     * A null field yields a new empty list; otherwise the message's own list is returned as is.
     */
    public List<GroupNotification> getNotificationsList() {
        if (notifications == null) {
            return new ArrayList<>();
        }
        return notifications;
    }

    public Long getMaxTs() {
        if (maxTs == null) {
            return DEFAULT_MAXTS;
        }
        return maxTs;
    }

    public Long getCid() {
        if (cid == null) {
            return DEFAULT_CID;
        }
        return cid;
    }

    /**
     * These presence checks are the only way to tell an absent field from one that holds its zero
     * value.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasErrMsg() {
        return errMsg != null;
    }

    public boolean hasNotificationsList() {
        return notifications != null;
    }

    public boolean hasMaxTs() {
        return maxTs != null;
    }

    public boolean hasCid() {
        return cid != null;
    }

    public static final class Builder extends Message.Builder<GetGroupNotificationResponse, Builder> {
        public Integer retCode;
        public String errMsg;
        public List<GroupNotification> notifications;
        public Long maxTs;
        public Long cid;

        public Builder() {
            // Starting with an empty mutable list lets decode append tag-3 entries straight to
            // builder.notifications.
            notifications = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        /**
         * Replaces the builder's list with the one given, once Internal.checkElementsNotNull has
         * rejected null elements; anything added earlier is discarded and the builder holds the
         * caller's list object.
         */
        public Builder addAllNotifications(List<GroupNotification> notifications) {
            Internal.checkElementsNotNull(notifications);
            this.notifications = notifications;
            return this;
        }

        public Builder setMaxTs(Long maxTs) {
            this.maxTs = maxTs;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public GetGroupNotificationResponse build() {
            return new GetGroupNotificationResponse(retCode, errMsg, notifications, maxTs, cid, super.buildUnknownFields());
        }
    }

    private static final class GetGroupNotificationResponseAdapter extends ProtoAdapter<GetGroupNotificationResponse> {
        public GetGroupNotificationResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupNotificationResponse.class);
        }

        public int encodedSize(GetGroupNotificationResponse value) {
            // The repeated size counts every element with its own tag and length prefix, and null
            // scalars add 0, matching what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + GroupNotification.ADAPTER.asRepeated().encodedSizeWithTag(3, value.notifications)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.maxTs)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.cid)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetGroupNotificationResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            // Writes one tag-3 record per notification in list order; an empty list writes
            // nothing.
            GroupNotification.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.notifications);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.maxTs);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        public GetGroupNotificationResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Scalar tags overwrite when repeated, so the last occurrence wins.
                    case 1:      builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:      builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Each tag-3 record appends one element, so notifications keep the order in
                    // which they appear in the bytes.
                    case 3:      builder.notifications.add(GroupNotification.ADAPTER.decode(reader));
                        break;
                    case 4:      builder.setMaxTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:      builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept as unknown fields for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetGroupNotificationResponse redact(GetGroupNotificationResponse value) {
            Builder builder = value.newBuilder();
            // Each notification is passed through GroupNotification.ADAPTER's redaction. The
            // scalar fields carry no redaction mark and pass through unchanged, and the unknown
            // fields are dropped.
            Internal.redactElements(builder.notifications, GroupNotification.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
