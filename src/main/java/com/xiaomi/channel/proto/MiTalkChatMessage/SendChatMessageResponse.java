/*
 * Represents a three-field reply (UINT32 ret, string error_msg, UINT64 seq) as an immutable Wire
 * message. parseFrom turns received bytes into an instance through the private adapter. Callers
 * then read fields through getters that substitute defaults for absent values, and through has*
 * methods that tell an absent field from one sent as zero. Unrecognised tags are kept as unknown
 * fields, so re-encoding preserves them, and they also count in equals and hashCode.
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

public final class SendChatMessageResponse extends Message<SendChatMessageResponse, SendChatMessageResponse.Builder> {
    public static final ProtoAdapter<SendChatMessageResponse> ADAPTER = new ProtoAdapter_SendChatMessageResponse();
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Integer DEFAULT_RET = 0;
    public static final Long DEFAULT_SEQ = 0L;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long seq;
    /**
     * UINT32 is held in a signed Integer, so a value of 2^31 or more reads as negative in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret;

    public SendChatMessageResponse(Integer ret, String error_msg, Long seq) {
        this(ret, error_msg, seq, ByteString.EMPTY);
    }

    /**
     * Takes the values as given. Any of them may be null, which marks that field as absent.
     */
    public SendChatMessageResponse(Integer ret, String error_msg, Long seq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.seq = seq;
    }

    /**
     * Copies the three fields and the unknown-field bytes, so the returned Builder can be changed
     * without affecting this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.seq = this.seq;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendChatMessageResponse)) {
            return false;
        }
        SendChatMessageResponse o = (SendChatMessageResponse) other;
        // Besides ret, error_msg and seq, each compared null-safely, the unknown-field bytes must
        // match too.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret) && Internal.equals(this.error_msg, o.error_msg))) {
            equal = false;
        } else if (!Internal.equals(this.seq, o.seq)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int hash = this.hashCode;
        // A cached value of 0 means "not yet computed"; any other cached value is returned
        // directly.
        if (hash == 0) {
            // Starts from the unknown-field hash, then for ret, error_msg and seq in turn
            // multiplies by 37 and adds the field's hash, or 0 when it is null.
            hash = (((((unknownFields().hashCode() * 37) + (this.ret != null ? this.ret.hashCode() : 0)) * 37) + (this.error_msg != null ? this.error_msg.hashCode() : 0)) * 37) + (this.seq != null ? this.seq.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    public String toString() {
        // Only non-null fields appear. For example, ret=3 and seq=10 build ", ret=3, seq=10",
        // which becomes "SendChatMessageResponse{ret=3, seq=10}" once the leading ", " is
        // replaced.
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=");
            builder.append(this.ret);
        }
        if (this.error_msg != null) {
            builder.append(", error_msg=");
            builder.append(this.error_msg);
        }
        if (this.seq != null) {
            builder.append(", seq=");
            builder.append(this.seq);
        }
        return builder.replace(0, 2, "SendChatMessageResponse{").append('}').toString();
    }

    /**
     * Decodes a complete byte array, raising IOException on malformed or truncated input. Tags
     * missing from the data leave their fields null.
     */
    public static final SendChatMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_RET (0) when ret is absent, so here a missing ret looks the same as one
     * decoded as 0; hasRet tells them apart.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * Falls back to an empty string when error_msg is absent, the same value as DEFAULT_ERROR_MSG.
     */
    public String getErrorMsg() {
        if (this.error_msg == null) {
            return "";
        }
        return this.error_msg;
    }

    public Long getSeq() {
        if (this.seq == null) {
            return DEFAULT_SEQ;
        }
        return this.seq;
    }

    /**
     * True whenever ret was set, including an explicit 0 read from the wire.
     */
    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasSeq() {
        return this.seq != null;
    }

    /**
     * Chainable setters write the public fields, and build() needs none of them to be set.
     */
    public static final class Builder extends Message.Builder<SendChatMessageResponse, Builder> {
        public String error_msg;
        public Integer ret;
        public Long seq;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder setSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public SendChatMessageResponse build() {
            return new SendChatMessageResponse(this.ret, this.error_msg, this.seq, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendChatMessageResponse extends ProtoAdapter<SendChatMessageResponse> {
        public ProtoAdapter_SendChatMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SendChatMessageResponse.class);
        }

        public int encodedSize(SendChatMessageResponse value) {
            // Must match encode byte for byte: the tag plus value of each non-null field, plus the
            // raw unknown fields.
            return ((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.seq)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendChatMessageResponse value) throws IOException {
            // Writes tags 1 to 3 in order, then the unknown fields unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.seq);
            writer.writeBytes(value.unknownFields());
        }

        public SendChatMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage lets endMessage check that exactly this message's bytes
            // were consumed.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 signals the end of the message. A repeated tag overwrites the earlier value
                // through its setter.
                if (nextTag != -1) {
                    FieldEncoding fieldEncoding;
                    switch (tag) {
                        case 1:
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setSeq(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with the raw adapter for their peeked
                            // wire type and kept for re-encoding.
                            fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public SendChatMessageResponse redact(SendChatMessageResponse value) {
            // All three known fields survive, and only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
