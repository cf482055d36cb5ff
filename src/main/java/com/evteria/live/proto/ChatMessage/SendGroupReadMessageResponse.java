/*
 * Wire protobuf message with two optional fields: an unsigned 32-bit ret under tag 1 and an
 * error_msg string under tag 2. parseFrom passes raw bytes to the nested adapter, whose decode
 * loop fills a Builder tag by tag and builds the immutable message, keeping unrecognized tags as
 * raw unknown fields. getRet and getErrorMsg return defaults for missing fields, while hasRet and
 * hasErrorMsg report whether each field was actually on the wire. Equality and hashing cover both
 * fields plus the unknown bytes.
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

import okio.ByteString;

public final class SendGroupReadMessageResponse extends Message<SendGroupReadMessageResponse, SendGroupReadMessageResponse.Builder> {
    public static final ProtoAdapter<SendGroupReadMessageResponse> ADAPTER = new ProtoAdapter_SendGroupReadMessageResponse();

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";

    /**
     * Tag 1 is UINT32 held in a Java Integer. Wire values above 2147483647 come back negative with
     * the same bits.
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

    public SendGroupReadMessageResponse(Integer ret, String error_msg) {
        this(ret, error_msg, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of tags not listed here, so they are written again on encode.
     * The two-argument constructor passes ByteString.EMPTY.
     */
    public SendGroupReadMessageResponse(Integer ret, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
    }

    /**
     * Copies both fields and the unknown bytes into a new builder. This message, whose fields are
     * final, stays unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SendGroupReadMessageResponse)) {
            return false;
        } else {
            SendGroupReadMessageResponse o = (SendGroupReadMessageResponse)other;
            // Unknown bytes are part of equality, so messages that differ only in unrecognized
            // tags are unequal. Nulls compare equal to nulls.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret) && Internal.equals(this.error_msg, o.error_msg);
        }
    }

    public int hashCode() {
        // Cached hash, where 0 means not yet computed. A message whose computed hash is 0 repeats
        // the work on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            result = result * 37 + (this.error_msg != null ? this.error_msg.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=");
            builder.append(this.ret);
        }

        if (this.error_msg != null) {
            builder.append(", error_msg=");
            builder.append(this.error_msg);
        }

        // For example, ret=1 and error_msg "x" first produce ", ret=1, error_msg=x". The leading
        // ", " is then swapped for the prefix, giving "SendGroupReadMessageResponse{ret=1,
        // error_msg=x}". With neither field set the result is "SendGroupReadMessageResponse{}".
        return builder.replace(0, 2, "SendGroupReadMessageResponse{").append('}').toString();
    }

    public static final SendGroupReadMessageResponse parseFrom(byte[] byteString) throws IOException {
        // Throws IOException on malformed bytes. Fields absent from the input stay null instead of
        // causing an error.
        return ADAPTER.decode(byteString);
    }

    public Integer getRet() {
        // Returns DEFAULT_RET when tag 1 was absent. Check hasRet to tell that apart from an
        // explicit 0 sent on the wire.
        return this.ret != null ? this.ret : DEFAULT_RET;
    }

    public String getErrorMsg() {
        // Returns an empty string when tag 2 was absent, the same value as DEFAULT_ERROR_MSG.
        return this.error_msg != null ? this.error_msg : "";
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    private static final class ProtoAdapter_SendGroupReadMessageResponse extends ProtoAdapter<SendGroupReadMessageResponse> {
        ProtoAdapter_SendGroupReadMessageResponse() {
            // LENGTH_DELIMITED so that, when nested in another message, this one is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupReadMessageResponse.class);
        }

        public int encodedSize(SendGroupReadMessageResponse value) {
            // Must match encode byte for byte. A null field contributes 0 here, and encodeWithTag
            // writes nothing for it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendGroupReadMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // Unknown fields are written after the known tags, so their original position in the
            // input is not preserved.
            writer.writeBytes(value.unknownFields());
        }

        public SendGroupReadMessageResponse decode(ProtoReader reader) throws IOException {
            SendGroupReadMessageResponse.Builder builder = new SendGroupReadMessageResponse.Builder();
            // The token is handed back to endMessage to close this message's bounds in the reader.
            long token = reader.beginMessage();

            while(true) {
                // Reading stops when nextTag returns -1. A repeated tag overwrites the earlier
                // value through the setter.
                for(int i = reader.nextTag(); i != -1; i = reader.nextTag()) {
                    switch(i) {
                        case 1:
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are decoded by wire encoding alone and stored raw
                            // so that re-encoding keeps them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(i, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public SendGroupReadMessageResponse redact(SendGroupReadMessageResponse value) {
            Builder builder = value.newBuilder();
            // Redaction drops only the unknown fields. ret and error_msg are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SendGroupReadMessageResponse, Builder> {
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

        /**
         * Each call creates a new immutable message from the builder's current fields and
         * accumulated unknown fields.
         */
        public SendGroupReadMessageResponse build() {
            return new SendGroupReadMessageResponse(this.ret, this.error_msg, super.buildUnknownFields());
        }
    }
}
