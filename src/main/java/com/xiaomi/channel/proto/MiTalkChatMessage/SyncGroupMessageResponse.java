/*
 * Holds the reply to a group-message sync: a uint32 result code, an error text, and two repeated
 * lists of GroupMessage entries, one for group messages and one for recalled messages, stored as
 * Wire protobuf fields 1 to 4. The nested adapter reads tags into a Builder field by field and
 * then builds the immutable message; it writes a message back in the same tag order. parseFrom is
 * the way in for decoding. Builder and newBuilder copy values in both directions, and the get and
 * has methods give callers defaults in place of unset fields.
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

public final class SyncGroupMessageResponse extends Message<SyncGroupMessageResponse, SyncGroupMessageResponse.Builder> {
    /**
     * One codec shared by every instance; it is created in the static block below, and each
     * constructor passes it to the superclass.
     */
    public static final ProtoAdapter<SyncGroupMessageResponse> ADAPTER;
    public static final Integer DEFAULT_RET;
    public static final String DEFAULT_ERROR_MSG = "";
    private static final long serialVersionUID = 0L;
    /**
     * Null means the result code was absent from the wire; getRet turns that into DEFAULT_RET.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer ret;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String error_msg;
    /**
     * Each tag-3 record on the wire becomes one element, kept in arrival order.
     */
    @WireField(tag = 3, adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage#ADAPTER", label = WireField.Label.REPEATED)
    public final List<GroupMessage> group_message;
    @WireField(tag = 4, adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.GroupMessage#ADAPTER", label = WireField.Label.REPEATED)
    public final List<GroupMessage> recall_message;

    public SyncGroupMessageResponse(Integer ret, String error_msg, List<GroupMessage> group_message, List<GroupMessage> recall_message) {
        // Used when no unknown fields need to be carried, such as when a message is built by hand.
        this(ret, error_msg, group_message, recall_message, ByteString.EMPTY);
    }

    public SyncGroupMessageResponse(Integer ret, String error_msg, List<GroupMessage> group_message, List<GroupMessage> recall_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        // Immutable copies keep the message from changing after construction, so later edits to
        // the caller's or Builder's list do not reach it and hashCode can cache its result.
        this.group_message = Internal.immutableCopyOf("group_message", group_message);
        this.recall_message = Internal.immutableCopyOf("recall_message", recall_message);
    }

    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        // Mutable copies, so edits made through the Builder leave this message's lists untouched.
        builder.group_message = Internal.copyOf("group_message", this.group_message);
        builder.recall_message = Internal.copyOf("recall_message", this.recall_message);
        // Unknown fields carry over, so a rebuilt message still re-encodes tags this class does
        // not know.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SyncGroupMessageResponse)) {
            return false;
        } else {
            SyncGroupMessageResponse o = (SyncGroupMessageResponse)other;
            // Unknown fields take part in equality, so two messages with equal known fields but
            // different extra tags are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.ret, o.ret) ? false : (!Internal.equals(this.error_msg, o.error_msg) ? false : (!this.group_message.equals(o.group_message) ? false : this.recall_message.equals(o.recall_message))));
        }
    }

    public final int hashCode() {
        int result = this.hashCode;
        // Zero marks "not yet computed"; a hash that really works out to zero is recomputed on
        // each call and gives the same value.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Fields fold in with multiplier 37 in declaration order, and a null scalar adds 0.
            result = result * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            result = result * 37 + (this.error_msg != null ? this.error_msg.hashCode() : 0);
            result = result * 37 + this.group_message.hashCode();
            result = result * 37 + this.recall_message.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=").append(this.ret);
        }

        if (this.error_msg != null) {
            builder.append(", error_msg=").append(this.error_msg);
        }

        if (!this.group_message.isEmpty()) {
            builder.append(", group_message=").append(this.group_message);
        }

        if (!this.recall_message.isEmpty()) {
            builder.append(", recall_message=").append(this.recall_message);
        }

        // Each part starts with ", " and the first two characters are replaced by the class
        // prefix. For example, ret=0 and error_msg "ok" with empty lists give ", ret=0,
        // error_msg=ok", which becomes "SyncGroupMessageResponse{ret=0, error_msg=ok}". With
        // nothing set, the buffer is empty, replace only inserts the prefix, and the result is
        // "SyncGroupMessageResponse{}".
        return builder.replace(0, 2, "SyncGroupMessageResponse{").append('}').toString();
    }

    public static final SyncGroupMessageResponse parseFrom(byte[] bytes) throws IOException {
        // Throws IOException on malformed input; unknown tags are stored, not rejected.
        return ADAPTER.decode(bytes);
    }

    public Integer getRet() {
        // An unset ret reads as 0 here, so use hasRet to tell an absent value from an explicit
        // zero.
        if(this.ret == null){
            return DEFAULT_RET;
        }

        return this.ret;
    }

    public String getErrorMsg() {
        if(this.error_msg == null){
            return "";
        }

        return this.error_msg;
    }

    public List<GroupMessage> getGroupMessageList() {
        // In the null case a fresh empty list is returned, so callers of this getter do not
        // receive null.
        if(this.group_message == null){
            return new ArrayList<GroupMessage>();
        }

        return this.group_message;
    }

    public List<GroupMessage> getRecallMessageList() {
        if(this.recall_message == null){
            return new ArrayList<GroupMessage>();
        }

        return this.recall_message;
    }

    public boolean hasRet(){
        return this.ret != null;
    }

    public boolean hasErrorMsg(){
        return this.error_msg != null;
    }

    public boolean hasGroupMessageList(){
        return this.group_message != null;
    }

    public boolean hasRecallMessageList(){
        return this.recall_message != null;
    }

    static {
        // ADAPTER must be set before any instance is built, because the constructors hand it to
        // the superclass.
        ADAPTER = new SyncGroupMessageResponse.ProtoAdapter_SyncGroupMessageResponse();
        DEFAULT_RET = Integer.valueOf(0);
    }

    private static final class ProtoAdapter_SyncGroupMessageResponse extends ProtoAdapter<SyncGroupMessageResponse> {

        public ProtoAdapter_SyncGroupMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncGroupMessageResponse.class);
        }

        public int encodedSize(SyncGroupMessageResponse value) {
            // Must add up exactly the fields that encode writes; a null scalar or an empty list
            // adds zero bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.group_message) + GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(4, value.recall_message) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncGroupMessageResponse value) throws IOException {
            // Known fields are written in tag order, then the unknown-field bytes as they were
            // read.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.group_message);
            GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.recall_message);
            writer.writeBytes(value.unknownFields());
        }

        public SyncGroupMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // A value of -1 from nextTag means this message's bytes are used up; endMessage
                // closes the token from beginMessage before the build.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Repeated field: each occurrence appends one element, so two tag-3
                        // records give a list of two.
                        builder.group_message.add(GroupMessage.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.recall_message.add(GroupMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with a raw adapter for their wire type and
                        // stored, so they survive a decode-then-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public SyncGroupMessageResponse redact(SyncGroupMessageResponse value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted one by one through their own adapter; ret and error_msg
            // stay as they are, and unknown fields are dropped.
            Internal.redactElements(builder.group_message, GroupMessage.ADAPTER);
            Internal.redactElements(builder.recall_message, GroupMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SyncGroupMessageResponse, Builder> {
        public Integer ret;
        public String error_msg;
        /**
         * The lists start out mutable so that decode can append to them directly.
         */
        public List<GroupMessage> group_message = Internal.newMutableList();
        public List<GroupMessage> recall_message = Internal.newMutableList();

        public Builder() {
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
         * Stores the given list itself in place of the current one instead of appending to it;
         * every element must be non-null.
         */
        public Builder addAllGroupMessage(List<GroupMessage> group_message) {
            Internal.checkElementsNotNull(group_message);
            this.group_message = group_message;
            return this;
        }

        public Builder addAllRecallMessage(List<GroupMessage> recall_message) {
            Internal.checkElementsNotNull(recall_message);
            this.recall_message = recall_message;
            return this;
        }

        public SyncGroupMessageResponse build() {
            // No field is checked for presence; the constructor turns both lists into immutable
            // copies.
            return new SyncGroupMessageResponse(this.ret, this.error_msg, this.group_message, this.recall_message, super.buildUnknownFields());
        }
    }
}
