/*
 * Holds the reply to a request for older group chat messages as an immutable Wire protobuf
 * message: a numeric result code (tag 1), an error text (tag 2) and a repeated list of
 * GroupMessage entries (tag 3). The nested ProtoAdapter converts between wire bytes and instances.
 * Decoding fills a Builder tag by tag and then calls build(). newBuilder() copies an instance back
 * into a Builder for edits. Tags the adapter does not know are kept as unknown fields, so
 * re-encoding writes them back out.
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

public final class PullOldGroupMessageResponse extends Message<PullOldGroupMessageResponse, PullOldGroupMessageResponse.Builder> {
    public static final ProtoAdapter<PullOldGroupMessageResponse> ADAPTER = new ProtoAdapter_PullOldGroupMessageResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Fallbacks that getRet and getErrorMsg return when the field is null, so callers cannot tell
     * an unset field from an explicit 0 or "" without the has* methods.
     */
    public static final Long DEFAULT_RET = 0L;

    public static final String DEFAULT_ERROR_MSG = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.ChatMessage.GroupMessage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupMessage> group_message;

    public PullOldGroupMessageResponse(Long ret, String error_msg, List<GroupMessage> group_message) {
        this(ret, error_msg, group_message, ByteString.EMPTY);
    }

    public PullOldGroupMessageResponse(Long ret, String error_msg, List<GroupMessage> group_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        // Stores an immutable copy, so later changes to the caller's list, such as a Builder's
        // list, cannot change this message.
        this.group_message = Internal.immutableCopyOf("group_message", group_message);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        // Gives the builder its own mutable copy, so edits through the builder leave this
        // immutable instance untouched.
        builder.group_message = Internal.copyOf("group_message", group_message);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PullOldGroupMessageResponse)) return false;
        PullOldGroupMessageResponse o = (PullOldGroupMessageResponse) other;
        // Unknown fields take part in equality, so two responses with identical ret, error_msg and
        // messages but different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && group_message.equals(o.group_message);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + group_message.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (!group_message.isEmpty()) builder.append(", group_message=").append(group_message);
        // Each part starts with ", ", and the first two characters are then replaced by the class
        // prefix: with ret=5 only, ", ret=5" becomes "PullOldGroupMessageResponse{ret=5}". With
        // nothing set the result is "PullOldGroupMessageResponse{}".
        return builder.replace(0, 2, "PullOldGroupMessageResponse{").append('}').toString();
    }

    public static final PullOldGroupMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getRet() {
        if (ret != null) {
            return ret;

        } else {
            return DEFAULT_RET;
        }
    }

    public String getErrorMsg() {
        if (error_msg != null) {
            return error_msg;

        } else {
            return DEFAULT_ERROR_MSG;
        }
    }

    public List<GroupMessage> getGroupMessageList() {
        if (group_message != null) {
            return group_message;

        } else {
            return new ArrayList<GroupMessage>();
        }
    }

    /**
     * The has* methods separate an absent field from one set to its default value, which the
     * getters hide.
     */
    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrorMsg() {
        return error_msg != null;
    }

    public boolean hasGroupMessageList() {
        return group_message != null;
    }

    public static final class Builder extends Message.Builder<PullOldGroupMessageResponse, Builder> {
        public Long ret;

        public String error_msg;

        public List<GroupMessage> group_message;

        public Builder() {
            group_message = Internal.newMutableList();
        }

        public Builder setRet(Long ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Replaces the current list rather than appending to it, and keeps the caller's list
         * object itself. Any entries already in the builder are dropped. Null elements are
         * rejected before the assignment.
         */
        public Builder addAllGroupMessage(List<GroupMessage> group_message) {
            Internal.checkElementsNotNull(group_message);
            this.group_message = group_message;
            return this;
        }

        public PullOldGroupMessageResponse build() {
            return new PullOldGroupMessageResponse(ret, error_msg, group_message, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PullOldGroupMessageResponse extends ProtoAdapter<PullOldGroupMessageResponse> {
        ProtoAdapter_PullOldGroupMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, PullOldGroupMessageResponse.class);
        }

        public int encodedSize(PullOldGroupMessageResponse value) {
            // Must count exactly the fields that encode writes, with the same tags, or length
            // prefixes written around this message would be wrong.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.group_message)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PullOldGroupMessageResponse value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.group_message);
            writer.writeBytes(value.unknownFields());
        }

        public PullOldGroupMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. Fields may arrive in any
            // order, and a repeated scalar tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Tag 3 can occur many times, and each occurrence appends one decoded
                        // GroupMessage, so the list keeps wire order.
                        builder.group_message.add(GroupMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and stored, rather than skipped, so they survive a decode–encode round
                        // trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope opened by beginMessage using the same token, and must run after the
            // loop has consumed every tag.
            reader.endMessage(token);
            return builder.build();
        }

        public PullOldGroupMessageResponse redact(PullOldGroupMessageResponse value) {
            Builder builder = value.newBuilder();
            // Redacts each nested GroupMessage with its own adapter and discards unknown fields.
            // ret and error_msg are copied unchanged.
            Internal.redactElements(builder.group_message, GroupMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
