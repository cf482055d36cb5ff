/*
 * Holds a protobuf reply with a numeric result code ret (tag 1, labelled required), optional error
 * text (tag 2) and a repeated list of Message records (tag 3). ADAPTER writes the three fields in
 * tag order, followed by any kept unknown fields. When decoding, it appends each tag-3 record to
 * the builder's list in arrival order. The constructor stores the list as an immutable copy while
 * newBuilder hands out a mutable one, so changes are made on a builder and then built into a new
 * message. Getters give 0, an empty string or an empty list for absent values.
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

public final class LastestMessageResponse extends com.squareup.wire.Message<LastestMessageResponse, LastestMessageResponse.Builder> {
    /**
     * Shared codec used by the constructors, toByteArray-free callers through parseFrom, and the
     * nested redact.
     */
    public static final ProtoAdapter<LastestMessageResponse> ADAPTER = new ProtoAdapter_LastestMessageResponse();
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Integer DEFAULT_RET = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;
    /**
     * msg list
     */
    @WireField(adapter = "com.evteria.live.proto.LiveMessage.Message#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<Message> replay_message;
    /**
     * getRet reads a null ret as 0, and hasRet tells whether it was set.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret;

    public LastestMessageResponse(Integer ret, String error_msg, List<Message> replay_message) {
        this(ret, error_msg, replay_message, ByteString.EMPTY);
    }

    public LastestMessageResponse(Integer ret, String error_msg, List<Message> replay_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        // Wire's immutableCopyOf keeps the built message's list apart from later changes to the
        // list passed in.
        this.replay_message = Internal.immutableCopyOf("replay_message", replay_message);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        // Gives the builder its own mutable list, so adding to it or redacting it leaves this
        // message unchanged.
        builder.replay_message = Internal.copyOf("replay_message", this.replay_message);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LastestMessageResponse)) {
            return false;
        }
        LastestMessageResponse o = (LastestMessageResponse) other;
        // List equality compares element by element, so the same records in a different order are
        // not equal.
        return unknownFields().equals(o.unknownFields()) && this.ret.equals(o.ret) && Internal.equals(this.error_msg, o.error_msg) && this.replay_message.equals(o.replay_message);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int i;
            // The hash starts from the unknown fields and folds in ret, then error_msg (null
            // counts as 0), then the list, multiplying by 37 at each step. It is cached the same
            // way as in the other messages, with 0 meaning not yet computed.
            int hashCode = ((unknownFields().hashCode() * 37) + this.ret.hashCode()) * 37;
            if (this.error_msg != null) {
                i = this.error_msg.hashCode();
            } else {
                i = 0;
            }
            result = ((hashCode + i) * 37) + this.replay_message.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret is always printed, even when null, while error_msg appears only when present and the
        // list only when it is non-empty. For example, ret 0 with no error and no records gives
        // LastestMessageResponse{ret=0}.
        builder.append(", ret=").append(this.ret);
        if (this.error_msg != null) {
            builder.append(", error_msg=").append(this.error_msg);
        }
        if (!this.replay_message.isEmpty()) {
            builder.append(", replay_message=").append(this.replay_message);
        }
        return builder.replace(0, 2, "LastestMessageResponse{").append('}').toString();
    }

    public static final LastestMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public String getErrorMsg() {
        return this.error_msg == null ? "" : this.error_msg;
    }

    public List<Message> getReplayMessageList() {
        return this.replay_message == null ? new ArrayList<>() : this.replay_message;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasReplayMessageList() {
        return this.replay_message != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<LastestMessageResponse, Builder> {
        public String error_msg;
        /**
         * Starts as an empty mutable list so that decode can add records to it directly.
         */
        public List<Message> replay_message = Internal.newMutableList();
        public Integer ret;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder addAllReplayMessage(List<Message> replay_message) {
            // Rejects null elements and then stores the given list object in place of the current
            // one. Any records added or decoded earlier are dropped, and later adds go into the
            // caller's list.
            Internal.checkElementsNotNull(replay_message);
            this.replay_message = replay_message;
            return this;
        }

        public LastestMessageResponse build() {
            return new LastestMessageResponse(this.ret, this.error_msg, this.replay_message, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LastestMessageResponse extends ProtoAdapter<LastestMessageResponse> {
        public ProtoAdapter_LastestMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, LastestMessageResponse.class);
        }

        public int encodedSize(LastestMessageResponse value) {
            // The repeated adapter sums the tagged size of each element; an empty list adds
            // nothing.
            return ((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)) + Message.ADAPTER.asRepeated().encodedSizeWithTag(3, value.replay_message)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LastestMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // Each record is written as its own tag-3 field, in list order.
            Message.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.replay_message);
            writer.writeBytes(value.unknownFields());
        }

        public LastestMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence adds one record, so the list order follows the
                        // order on the wire.
                        builder.replay_message.add(Message.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public LastestMessageResponse redact(LastestMessageResponse value) {
            Builder builder = value.newBuilder();
            // Redacts each record in place on the builder's copy using Message.ADAPTER, then drops
            // the unknown fields; ret and error_msg are kept.
            Internal.redactElements(builder.replay_message, Message.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
