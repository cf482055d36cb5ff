/*
 * Holds an immutable protobuf reply made of a uint32 ret, an error_msg string, a repeated list of
 * GroupNotification messages and two uint64 values, max_ts and cid, and converts it to and from
 * bytes with the Wire library. parseFrom passes the bytes to ResponseAdapter.decode, which fills a
 * Builder field by field, appending one notification for each tag-3 record, and then calls build.
 * The getters replace absent fields with the DEFAULT_ constants or an empty list, so the has
 * methods are the way to tell a field that was not decoded from one that carried a default value.
 * ResponseAdapter.encode writes fields in tag order, followed by any preserved unknown fields.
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

public final class GetGroupNotificationResponse
        extends Message<GetGroupNotificationResponse, GetGroupNotificationResponse.Builder> {
    /**
     * The constructors give this codec to the Message superclass, and parseFrom decodes through
     * it.
     */
    public static final ProtoAdapter<GetGroupNotificationResponse> ADAPTER = new ResponseAdapter();

    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    public static final Long DEFAULT_MAX_TS = 0L;

    public static final Long DEFAULT_CID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Nullable like every scalar field here: null means the field was not present, and encode
     * leaves it out.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer ret;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String error_msg;

    /**
     * Each element is a full GroupNotification message, encoded and decoded through that class's
     * ADAPTER under tag 3, one record per element.
     */
    @WireField(
            adapter = "com.evteria.live.proto.GroupMessage.GroupNotification#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<GroupNotification> group_notification;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long max_ts;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 5
    )
    public final Long cid;

    public GetGroupNotificationResponse(Integer ret, String error_msg, List<GroupNotification> group_notification, Long max_ts, Long cid) {
        this(ret, error_msg, group_notification, max_ts, cid, ByteString.EMPTY);
    }

    /**
     * The list passes through Internal.immutableCopyOf under the field name "group_notification",
     * which is then used in any error it reports.
     */
    public GetGroupNotificationResponse(Integer ret, String error_msg, List<GroupNotification> group_notification, Long max_ts, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.group_notification = Internal.immutableCopyOf("group_notification", group_notification);
        this.max_ts = max_ts;
        this.cid = cid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        // The builder gets a mutable list built by Internal.copyOf, so decode-style add calls or
        // edits on the builder work on it.
        builder.group_notification = Internal.copyOf("group_notification", group_notification);
        builder.max_ts = max_ts;
        builder.cid = cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupNotificationResponse)) return false;
        GetGroupNotificationResponse o = (GetGroupNotificationResponse) other;
        // Equality covers unknown fields and the notification list, compared element by element
        // through List.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && group_notification.equals(o.group_notification)
                && Internal.equals(max_ts, o.max_ts)
                && Internal.equals(cid, o.cid);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            // The list has no null guard, unlike the scalar fields, so the hash includes it
            // directly.
            result = result * 37 + group_notification.hashCode();
            result = result * 37 + (max_ts != null ? max_ts.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // An empty list is left out just like a null scalar: a reply with ret=0 and no
        // notifications prints as "GetGroupNotificationResponse{ret=0}".
        if (!group_notification.isEmpty()) builder.append(", group_notification=").append(group_notification);
        if (max_ts != null) builder.append(", max_ts=").append(max_ts);
        if (cid != null) builder.append(", cid=").append(cid);
        return builder.replace(0, 2, "GetGroupNotificationResponse{").append('}').toString();
    }

    /**
     * Decoding happens in ResponseAdapter.decode; an IOException from the adapter reaches the
     * caller unchanged.
     */
    public static GetGroupNotificationResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_RET (0) when ret was absent, so a zero here cannot tell a missing field from
     * an explicit 0; use hasRet for that.
     */
    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        }
        return ret;
    }

    public String getErrorMsg() {
        if (error_msg == null) {
            return DEFAULT_ERROR_MSG;
        }
        return error_msg;
    }

    /**
     * When the field is null, each call returns a new empty ArrayList instead of the stored list.
     */
    public List<GroupNotification> getGroupNotificationList() {
        if (group_notification == null) {
            return new ArrayList<>();
        }
        return group_notification;
    }

    public Long getMaxTs() {
        if (max_ts == null) {
            return DEFAULT_MAX_TS;
        }
        return max_ts;
    }

    public Long getCid() {
        if (cid == null) {
            return DEFAULT_CID;
        }
        return cid;
    }

    /**
     * Each has method only checks the field for null, the same test the matching getter uses to
     * choose its default.
     */
    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrorMsg() {
        return error_msg != null;
    }

    public boolean hasGroupNotificationList() {
        return group_notification != null;
    }

    public boolean hasMaxTs() {
        return max_ts != null;
    }

    public boolean hasCid() {
        return cid != null;
    }

    public static final class Builder extends Message.Builder<GetGroupNotificationResponse, Builder> {
        public Integer ret;

        public String error_msg;

        public List<GroupNotification> group_notification;

        public Long max_ts;

        public Long cid;

        /**
         * The list starts as a new mutable list because decode appends to
         * builder.group_notification directly instead of going through a setter.
         */
        public Builder() {
            group_notification = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Every element must be non-null; the argument list then becomes the builder's list
         * itself, so what it held before is no longer used.
         */
        public Builder addAllGroupNotification(List<GroupNotification> group_notification) {
            Internal.checkElementsNotNull(group_notification);
            this.group_notification = group_notification;
            return this;
        }

        public Builder setMaxTs(Long max_ts) {
            this.max_ts = max_ts;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public GetGroupNotificationResponse build() {
            // build passes the list on to the message constructor, which takes an immutable copy
            // of it together with the gathered unknown fields.
            return new GetGroupNotificationResponse(ret, error_msg, group_notification, max_ts, cid, super.buildUnknownFields());
        }
    }

    private static final class ResponseAdapter extends ProtoAdapter<GetGroupNotificationResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupNotificationResponse.class);
        }

        public int encodedSize(GetGroupNotificationResponse value) {
            // Sizes add up per field, and null scalars count 0; the repeated adapter adds each
            // notification's tag, length prefix and body, so three notifications of 10 bytes each
            // cost 3 × (1 + 1 + 10) = 36 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + GroupNotification.ADAPTER.asRepeated().encodedSizeWithTag(3, value.group_notification)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.max_ts)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.cid)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetGroupNotificationResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // asRepeated writes each list element as its own tag-3 record; an empty list writes
            // nothing.
            GroupNotification.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.group_notification);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.max_ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        public GetGroupNotificationResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // Tags can arrive in any order and may repeat; for a repeated scalar tag the last
            // value read wins, while every tag-3 record is appended.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    }
                    case 2: {
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        continue;
                    }
                    case 3: {
                        // The nested decode reads one length-delimited GroupNotification and
                        // leaves the reader at the next tag of this message.
                        builder.group_notification.add(GroupNotification.ADAPTER.decode(reader));
                        continue;
                    }
                    case 4: {
                        builder.setMaxTs(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    }
                    case 5: {
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    }
                }
                // Any tag outside 1 to 5 is read by the raw adapter for its wire type and kept as
                // an unknown field, so it is written back on encode.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            // endMessage must match the token from beginMessage, which closes this message's scope
            // in the reader.
            reader.endMessage(token);
            return builder.build();
        }

        public GetGroupNotificationResponse redact(GetGroupNotificationResponse value) {
            Builder builder = value.newBuilder();
            // Each notification is replaced by its redacted form from GroupNotification.ADAPTER,
            // and only then are this message's unknown fields cleared; the scalar fields stay as
            // they are.
            Internal.redactElements(builder.group_notification, GroupNotification.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
