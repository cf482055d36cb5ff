/*
 * Holds the reply to a group-message send as an immutable Wire protobuf message: a status code, an
 * optional error text and a message sequence number. parseFrom passes raw bytes to the nested
 * adapter, whose decode loop fills a Builder tag by tag and builds the result while keeping
 * unrecognised tags as unknown fields. Absent fields stay null, so the get methods substitute
 * defaults and the has methods report whether a field was actually present.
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

import okio.ByteString;

public final class SendGroupMessageResponse extends Message<SendGroupMessageResponse, SendGroupMessageResponse.Builder> {
    public static final ProtoAdapter<SendGroupMessageResponse> ADAPTER = new ProtoAdapter_SendGroupMessageResponse();
    /**
     * The getters fall back to these when the matching field is null; decode and build never fill
     * them in.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Long DEFAULT_MSG_SEQ = 0L;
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
    public final String error_msg;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long msg_seq;

    /**
     * Creates a response with no unknown fields attached.
     */
    public SendGroupMessageResponse(Integer ret, String error_msg, Long msg_seq) {
        this(ret, error_msg, msg_seq, ByteString.EMPTY);
    }

    public SendGroupMessageResponse(Integer ret, String error_msg, Long msg_seq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.msg_seq = msg_seq;
    }

    /**
     * Copies all three fields and the unknown fields into a new Builder, leaving this instance
     * unchanged.
     */
    public SendGroupMessageResponse.Builder newBuilder() {
        SendGroupMessageResponse.Builder builder = new SendGroupMessageResponse.Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.msg_seq = this.msg_seq;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SendGroupMessageResponse)) {
            return false;
        } else {
            SendGroupMessageResponse o = (SendGroupMessageResponse)other;
            // Unknown fields are compared before the declared ones, so extra unrecognised tags
            // alone make two responses unequal; two nulls compare equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.ret, o.ret) ? false : (!Internal.equals(this.error_msg, o.error_msg) ? false : Internal.equals(this.msg_seq, o.msg_seq)));
        }
    }

    public int hashCode() {
        // Cached in the base class field, with 0 meaning not yet computed; each field is folded in
        // with a multiplier of 37, and a null field adds 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            result = result * 37 + (this.error_msg != null ? this.error_msg.hashCode() : 0);
            result = result * 37 + (this.msg_seq != null ? this.msg_seq.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=").append(this.ret);
        }

        if (this.error_msg != null) {
            builder.append(", error_msg=").append(this.error_msg);
        }

        if (this.msg_seq != null) {
            builder.append(", msg_seq=").append(this.msg_seq);
        }

        // Replaces the leading separator with the class name; with nothing set, the result is the
        // class name with empty braces.
        return builder.replace(0, 2, "SendGroupMessageResponse{").append('}').toString();
    }

    /**
     * Decodes the whole byte array as one response, and a decoding failure surfaces as IOException
     * from the adapter.
     */
    public static final SendGroupMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // Returns DEFAULT_RET when the field was absent, so this getter alone cannot tell an
        // absent status from an explicit 0; hasRet makes that distinction.
        if (this.ret == null) {
            return DEFAULT_RET;
        } else {
            return this.ret;
        }
    }

    public String getErrorMsg() {
        // Falls back to an empty string literal rather than to DEFAULT_ERROR_MSG; hasErrorMsg
        // shows whether any text was sent.
        if (this.error_msg == null) {
            return "";
        } else {
            return this.error_msg;
        }
    }

    public Long getMsgSeq() {
        // Like the other getters this never returns null, and a uint64 sequence at or above 2^63
        // comes back as a negative Long.
        if (this.msg_seq == null) {
            return DEFAULT_MSG_SEQ;
        } else {
            return this.msg_seq;
        }
    }

    public boolean hasRet() {
        // True whenever tag 1 was decoded or set on the builder, even if its value equals the
        // default.
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasMsgSeq() {
        return this.msg_seq != null;
    }

    private static final class ProtoAdapter_SendGroupMessageResponse extends ProtoAdapter<SendGroupMessageResponse> {
        public ProtoAdapter_SendGroupMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupMessageResponse.class);
        }

        /**
         * Must match encode exactly, and null fields add nothing. For example, ret=0, no error
         * text and msg_seq=300 give 2 bytes for tag 1 plus 3 for tag 3 (one key byte, two varint
         * bytes for 300), for 5 in total.
         */
        public int encodedSize(SendGroupMessageResponse value) {
            int result = 0;
            result += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret);
            result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg);
            result += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.msg_seq);
            result += value.unknownFields().size();
            return result;
        }

        public void encode(ProtoWriter writer, SendGroupMessageResponse value) throws IOException {
            // Writes tags 1 to 3 in order, skipping nulls, then appends any kept unknown-field
            // bytes after them.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.msg_seq);
            writer.writeBytes(value.unknownFields());
        }

        public SendGroupMessageResponse decode(ProtoReader reader) throws IOException {
            SendGroupMessageResponse.Builder builder = new SendGroupMessageResponse.Builder();
            // The token ties this call's endMessage to the matching beginMessage.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    switch (tag) {
                        case 1:
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setMsgSeq(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Any tag other than 1 to 3 is stored as an unknown field, so it is
                            // kept for equality and re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Drops only the unknown fields; ret, error_msg and msg_seq are kept.
         */
        public SendGroupMessageResponse redact(SendGroupMessageResponse value) {
            SendGroupMessageResponse.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Setters return the builder for chaining, and build can be called repeatedly, yielding a new
     * response each time.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SendGroupMessageResponse, SendGroupMessageResponse.Builder> {
        public Integer ret;
        public String error_msg;
        public Long msg_seq;

        public Builder() {
        }

        public SendGroupMessageResponse.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public SendGroupMessageResponse.Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public SendGroupMessageResponse.Builder setMsgSeq(Long msg_seq) {
            this.msg_seq = msg_seq;
            return this;
        }

        public SendGroupMessageResponse build() {
            // No field is required, so an empty builder produces a response whose has methods all
            // return false.
            return new SendGroupMessageResponse(this.ret, this.error_msg, this.msg_seq, super.buildUnknownFields());
        }
    }
}
