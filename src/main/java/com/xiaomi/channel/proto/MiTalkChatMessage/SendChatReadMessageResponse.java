/*
 * Holds the reply to a read-message request as an immutable protobuf message built on the Wire
 * library: an optional unsigned 32-bit ret and an optional error_msg string under tags 1 and 2.
 * Decoding goes through ADAPTER, which fills a Builder from the reader and calls build. Encoding
 * goes through ADAPTER too, which writes the known tags in order and then appends the
 * unknown-field bytes kept from decoding. Absent fields read as 0 and "" through the get methods,
 * and the has methods expose whether they were really present.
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

/**
 * Reply to zhibo.chat.readMsg.
 */
public final class SendChatReadMessageResponse extends Message<SendChatReadMessageResponse, SendChatReadMessageResponse.Builder> {
    /**
     * Single codec instance passed to every constructed message; toByteArray and parseFrom both go
     * through it.
     */
    public static final ProtoAdapter<SendChatReadMessageResponse> ADAPTER = new ProtoAdapter_SendChatReadMessageResponse();

    /**
     * Fallback for getRet; an absent ret and a ret sent as 0 both read as 0 here, and only hasRet
     * separates them.
     */
    public static final Integer DEFAULT_RET = 0;

    /**
     * Fallback for getErrorMsg when tag 2 was not present.
     */
    public static final String DEFAULT_ERROR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Decoded as UINT32 into a Java Integer, so any value from 2^31 upward shows up as a negative
     * number.
     */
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

    public SendChatReadMessageResponse(Integer ret, String error_msg) {
        this(ret, error_msg, ByteString.EMPTY);
    }

    /**
     * Unknown fields are kept alongside the two known ones so that re-encoding reproduces tags
     * this class does not define.
     */
    public SendChatReadMessageResponse(Integer ret, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendChatReadMessageResponse)) return false;
        SendChatReadMessageResponse o = (SendChatReadMessageResponse) other;
        // Unknown fields count towards equality as well, so matching ret and error_msg alone are
        // not enough.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The hash starts from the unknown fields and folds in ret, then error_msg, each step
            // as result * 37 + hash, with 0 for a null field.
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // Example: ret 0 and a null error_msg build ", ret=0", and replacing the first two
        // characters gives "SendChatReadMessageResponse{ret=0}"; with no fields set the output is
        // "SendChatReadMessageResponse{}".
        return builder.replace(0, 2, "SendChatReadMessageResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SendChatReadMessageResponse.ADAPTER.encode(this);
    }

    /**
     * A malformed or truncated byte array makes the decode fail with an IOException rather than
     * return a partial message.
     */
    public static final SendChatReadMessageResponse parseFrom(byte[] data) throws IOException {
        return SendChatReadMessageResponse.ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public String getErrorMsg() {
        if (this.error_msg == null) {
            return DEFAULT_ERROR_MSG;
        }
        return this.error_msg;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public static final class Builder extends Message.Builder<SendChatReadMessageResponse, Builder> {
        public Integer ret;

        public String error_msg;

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

        @Override
        public SendChatReadMessageResponse build() {
            // Builder fields may stay null, and build keeps them null, which is what the has
            // methods later report as absent.
            return new SendChatReadMessageResponse(ret, error_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendChatReadMessageResponse extends ProtoAdapter<SendChatReadMessageResponse> {
        ProtoAdapter_SendChatReadMessageResponse() {
            // LENGTH_DELIMITED tells Wire to length-prefix this message wherever it is embedded in
            // another one.
            super(FieldEncoding.LENGTH_DELIMITED, SendChatReadMessageResponse.class);
        }

        @Override
        public int encodedSize(SendChatReadMessageResponse value) {
            // The size is the sum of each known field's tagged size, with null fields adding
            // nothing, plus the raw length of the unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendChatReadMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendChatReadMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be called as a pair with the same token so that the
            // reader knows where this message ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // A second tag 2 on the wire replaces the earlier error_msg rather than
                        // joining it.
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SendChatReadMessageResponse redact(SendChatReadMessageResponse value) {
            // Since no field is flagged for redaction, redacting only strips the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
