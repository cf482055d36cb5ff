/*
 * Holds a protobuf request with four required fields (caller and called ids as unsigned 64-bit
 * values, a session key string and an unsigned 32-bit reply operator) and encodes or decodes it
 * through the nested adapter. Builder.build is where the required fields are checked: decode fills
 * a builder tag by tag and ends with build, which throws if any of the four was never seen. Tags
 * other than 1 to 4 are kept as unknown fields and re-emitted on encode. Unlike the optional-field
 * messages, equals, hashCode and toString read every field without null checks.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PayChatReplyReq extends Message<PayChatReplyReq, PayChatReplyReq.Builder> {
    public static final ProtoAdapter<PayChatReplyReq> ADAPTER = new ProtoAdapter_PayChatReplyReq();
    public static final Long DEFAULT_CALLERID = 0L;
    public static final Long DEFAULT_CALLEDID = 0L;
    public static final String DEFAULT_SESSIONKEY = "";
    public static final Integer DEFAULT_REPLYOPERATOR = 0;
    private static final long serialVersionUID = 0L;
    /**
     * REQUIRED here, as on the other three fields, means build refuses to produce a message until
     * a value is set.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Long callerId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2,
            label = WireField.Label.REQUIRED
    )
    public final Long calledId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3,
            label = WireField.Label.REQUIRED
    )
    public final String sessionKey;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4,
            label = WireField.Label.REQUIRED
    )
    public final Integer replyOperator;

    public PayChatReplyReq(Long callerId, Long calledId, String sessionKey, Integer replyOperator) {
        this(callerId, calledId, sessionKey, replyOperator, ByteString.EMPTY);
    }

    /**
     * Stores the values as given; only Builder.build checks that none of them is null.
     */
    public PayChatReplyReq(Long callerId, Long calledId, String sessionKey, Integer replyOperator, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.callerId = callerId;
        this.calledId = calledId;
        this.sessionKey = sessionKey;
        this.replyOperator = replyOperator;
    }

    /**
     * Copies the four fields and the unknown fields into a new builder, so building it unchanged
     * yields an equal message.
     */
    public PayChatReplyReq.Builder newBuilder() {
        PayChatReplyReq.Builder builder = new PayChatReplyReq.Builder();
        builder.callerId = this.callerId;
        builder.calledId = this.calledId;
        builder.sessionKey = this.sessionKey;
        builder.replyOperator = this.replyOperator;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PayChatReplyReq)) {
            return false;
        } else {
            PayChatReplyReq o = (PayChatReplyReq) other;
            // Unknown fields are compared first; the declared fields then use their own equals
            // directly rather than a null-tolerant helper.
            return !this.unknownFields().equals(o.unknownFields()) ? false
                    : (!this.callerId.equals(o.callerId) ? false
                    : (!this.calledId.equals(o.calledId) ? false
                    : (!this.sessionKey.equals(o.sessionKey) ? false
                    : this.replyOperator.equals(o.replyOperator))));
        }
    }

    public int hashCode() {
        // Lazily cached like the other messages, with 0 meaning not yet computed. Each field is
        // folded in as result*37 plus its hash, so a running 10 and a callerId of 3 give 373.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.callerId.hashCode();
            result = result * 37 + this.calledId.hashCode();
            result = result * 37 + this.sessionKey.hashCode();
            result = result * 37 + this.replyOperator.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field is printed unconditionally, so a null would appear as the text null; the
        // leading ", " is then replaced by the class name and brace.
        builder.append(", callerId=").append(this.callerId);
        builder.append(", calledId=").append(this.calledId);
        builder.append(", sessionKey=").append(this.sessionKey);
        builder.append(", replyOperator=").append(this.replyOperator);
        return builder.replace(0, 2, "PayChatReplyReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_PayChatReplyReq extends ProtoAdapter<PayChatReplyReq> {
        public ProtoAdapter_PayChatReplyReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PayChatReplyReq.class);
        }

        public int encodedSize(PayChatReplyReq value) {
            // Each field costs a key byte plus its value. A callerId of 300 takes 1 + 2 varint
            // bytes = 3, and a sessionKey of "abc" takes key, length and 3 bytes = 5.
            return com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(1, value.callerId)
                    + com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(2, value.calledId)
                    + com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(3, value.sessionKey)
                    + com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(4, value.replyOperator)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PayChatReplyReq value) throws IOException {
            // Fields are written in tag order 1 to 4, followed by the raw unknown-field bytes.
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.callerId);
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.calledId);
            com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sessionKey);
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.replyOperator);
            writer.writeBytes(value.unknownFields());
        }

        public PayChatReplyReq decode(ProtoReader reader) throws IOException {
            PayChatReplyReq.Builder builder = new PayChatReplyReq.Builder();
            // The token from beginMessage is handed back to endMessage when nextTag returns -1 at
            // the end of the message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // If the input lacked any of tags 1 to 4, this build call throws, so an
                    // incomplete message fails to decode instead of producing nulls.
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setCallerId(com.squareup.wire.ProtoAdapter.UINT64.decode(
                                reader));
                        break;
                    case 2:
                        builder.setCalledId(com.squareup.wire.ProtoAdapter.UINT64.decode(
                                reader));
                        break;
                    case 3:
                        builder.setSessionKey(com.squareup.wire.ProtoAdapter.STRING.decode(
                                reader));
                        break;
                    case 4:
                        builder.setReplyOperator(com.squareup.wire.ProtoAdapter.UINT32.decode(
                                reader));
                        break;
                    default:
                        // Tags beyond 4 are read by their wire encoding and kept on the builder
                        // for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PayChatReplyReq redact(PayChatReplyReq value) {
            // Redaction keeps all four required values and drops only the unknown fields, so the
            // build here cannot fail.
            PayChatReplyReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PayChatReplyReq, PayChatReplyReq.Builder> {
        public Long callerId;
        public Long calledId;
        public String sessionKey;
        public Integer replyOperator;

        public Builder() {
        }

        public PayChatReplyReq.Builder setCallerId(Long callerId) {
            this.callerId = callerId;
            return this;
        }

        public PayChatReplyReq.Builder setCalledId(Long calledId) {
            this.calledId = calledId;
            return this;
        }

        public PayChatReplyReq.Builder setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public PayChatReplyReq.Builder setReplyOperator(Integer replyOperator) {
            this.replyOperator = replyOperator;
            return this;
        }

        public PayChatReplyReq build() {
            // All four must be non-null; a value of 0 or an empty string still passes, since only
            // null counts as missing.
            if (this.callerId != null && this.calledId != null && this.sessionKey != null && this.replyOperator != null) {
                return new PayChatReplyReq(this.callerId, this.calledId, this.sessionKey, this.replyOperator, this.buildUnknownFields());
            } else {
                // Internal.missingRequiredFields receives each value paired with its name and
                // builds an exception naming the null fields, which is then thrown.
                throw Internal.missingRequiredFields(this.callerId, "callerId",
                        this.calledId, "calledId",
                        this.sessionKey, "sessionKey",
                        this.replyOperator, "replyOperator");
            }
        }
    }
}
