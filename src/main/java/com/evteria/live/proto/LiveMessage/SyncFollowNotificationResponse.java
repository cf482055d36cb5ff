/*
 * Holds a sync-follow-notification reply as an immutable Wire protobuf message: a uint32 ret code,
 * an error message string, a repeated list of FollowNotification entries and a uint64 cid.
 * parseFrom hands bytes to the shared ADAPTER. Its decode loop fills a Builder tag by tag, and
 * build() freezes the result. Tags the loop does not recognize are kept as unknown fields. On
 * encode they are written back after tags 1 to 4, so fields this class doesn't know survive a
 * round trip. newBuilder copies a message back into a mutable Builder for edits.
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

public final class SyncFollowNotificationResponse extends Message<SyncFollowNotificationResponse, SyncFollowNotificationResponse.Builder> {
    /**
     * Single codec instance that every constructor call passes to the Message superclass and that
     * parseFrom decodes with.
     */
    public static final ProtoAdapter<SyncFollowNotificationResponse> ADAPTER = new FollowNotificationResponseAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Only the getters use these defaults; an unset field stays null and is left out of the
     * encoding.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERR_MSG = "";

    public static final Long DEFAULT_CID = 0L;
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
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveMessage.FollowNotification#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FollowNotification> follow_notification;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    public SyncFollowNotificationResponse(Integer ret, String err_msg, List<FollowNotification> follow_notification, Long cid) {
        this(ret, err_msg, follow_notification, cid, ByteString.EMPTY);
    }

    public SyncFollowNotificationResponse(Integer ret, String err_msg, List<FollowNotification> follow_notification, Long cid,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.err_msg = err_msg;
        // Freezes the list so the message stays immutable; Wire's immutableCopyOf rejects a null
        // list, so pass an empty list rather than null.
        this.follow_notification = Internal.immutableCopyOf("follow_notification", follow_notification);
        this.cid = cid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.err_msg = err_msg;
        // Mutable copy, so edits made through the builder, including redact's in-place rewrite of
        // elements, do not reach this message's list.
        builder.follow_notification = Internal.copyOf("follow_notification", follow_notification);
        builder.cid = cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncFollowNotificationResponse)) return false;
        SyncFollowNotificationResponse o = (SyncFollowNotificationResponse) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different preserved extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(err_msg, o.err_msg)
                && follow_notification.equals(o.follow_notification)
                && Internal.equals(cid, o.cid);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed; a
        // value that really hashes to 0 is recomputed on each call but is still correct.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null fields contribute 0, and the multiply-by-37 chain makes the order of fields
            // matter.
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + follow_notification.hashCode();
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (!follow_notification.isEmpty()) builder.append(", follow_notification=").append(follow_notification);
        if (cid != null) builder.append(", cid=").append(cid);
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the class name. Example: ret=0 and cid=7 build ",
        // ret=0, cid=7", which becomes SyncFollowNotificationResponse{ret=0, cid=7}. With nothing
        // set the buffer is empty, and the result is the name with empty braces.
        return builder.replace(0, 2, "SyncFollowNotificationResponse{").append('}').toString();
    }

    public static final SyncFollowNotificationResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters return the DEFAULT_ constants for absent fields; use the matching has method to
     * tell a missing ret from an explicit 0.
     */
    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        }
        return ret;
    }

    public String getErrMsg() {
        if (err_msg == null) {
            return DEFAULT_ERR_MSG;
        }
        return err_msg;
    }

    public List<FollowNotification> getFollowNotificationList() {
        if (follow_notification == null) {
            return new ArrayList<>();
        }
        return follow_notification;
    }

    public Long getCid() {
        if (cid == null) {
            return DEFAULT_CID;
        }
        return cid;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    public boolean hasFollowNotificationList() {
        return follow_notification != null;
    }

    public boolean hasCid() {
        return cid != null;
    }

    /**
     * Mutable staging area filled by decode and newBuilder; its fields are public, and decode
     * appends to follow_notification directly.
     */
    public static final class Builder extends Message.Builder<SyncFollowNotificationResponse, Builder> {
        public Integer ret;

        public String err_msg;

        public List<FollowNotification> follow_notification;

        public Long cid;

        public Builder() {
            // Starts with an empty mutable list, so decode can append repeated entries without a
            // null check.
            follow_notification = Internal.newMutableList();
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
         * Replaces the whole list rather than appending to it, and holds the caller's list by
         * reference until build copies it; Wire throws here if any element is null.
         */
        public Builder addAllFollowNotification(List<FollowNotification> follow_notification) {
            Internal.checkElementsNotNull(follow_notification);
            this.follow_notification = follow_notification;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        @Override
        public SyncFollowNotificationResponse build() {
            // buildUnknownFields collects the tags gathered by addUnknownField during decode or
            // carried over by newBuilder.
            return new SyncFollowNotificationResponse(ret,
                    err_msg,
                    follow_notification,
                    cid,
                    super.buildUnknownFields());
        }
    }

    private static final class FollowNotificationResponseAdapter extends ProtoAdapter<SyncFollowNotificationResponse> {
        public FollowNotificationResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED,
                    SyncFollowNotificationResponse.class);
        }

        @Override
        public int encodedSize(SyncFollowNotificationResponse value) {
            // Must agree byte for byte with encode, and null fields add 0. Example with ret=0,
            // err_msg "ok", cid=300 and an empty list: tag 1 is a key plus varint 0, 2 bytes. Tag
            // 2 is a key, a length and two characters, 4 bytes. Tag 4 is a key plus the two-byte
            // varint for 300, 3 bytes. The total is 9.
            return UINT32.encodedSizeWithTag(1, value.ret)
                    + STRING.encodedSizeWithTag(2, value.err_msg)
                    + FollowNotification.ADAPTER.asRepeated().encodedSizeWithTag(3, value.follow_notification)
                    + UINT64.encodedSizeWithTag(4, value.cid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncFollowNotificationResponse value) throws IOException {
            // Writes the known fields in tag order and skips null ones; the unknown bytes go last,
            // already in wire form with their own tags.
            UINT32.encodeWithTag(writer, 1, value.ret);
            STRING.encodeWithTag(writer, 2, value.err_msg);
            FollowNotification.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.follow_notification);
            UINT64.encodeWithTag(writer, 4, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncFollowNotificationResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage. A scalar tag
            // seen twice keeps its last value, while each occurrence of tag 3 appends one entry.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(STRING.decode(reader));
                        break;
                    case 3:
                        builder.follow_notification.add(FollowNotification.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setCid(UINT64.decode(reader));
                        break;
                    default: {
                        // An unrecognized tag is decoded raw by its wire type and stored, so
                        // encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Must pair with beginMessage so the reader's limit for this message is closed
            // correctly.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SyncFollowNotificationResponse redact(SyncFollowNotificationResponse value) {
            Builder builder = value.newBuilder();
            // Redacts each notification through its own adapter, in place on the builder's mutable
            // copy, then drops the unknown fields so none of their bytes reach the redacted
            // message.
            Internal.redactElements(builder.follow_notification, FollowNotification.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
