/*
 * Holds a status reply, an unsigned 32-bit ret code and an error_msg string, as an immutable Wire
 * protobuf message. parseFrom turns bytes into an instance by running the private adapter's decode
 * into a Builder. getRet and getErrorMsg fall back to the default constants when a field is
 * absent. hasRet and hasErrorMsg tell an absent field apart from one that holds the default.
 * Unrecognised tags are kept as unknown fields, which count in equals and hashCode and are written
 * back by encode.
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

public final class SendComposingMessageResponse extends Message<SendComposingMessageResponse, SendComposingMessageResponse.Builder> {
    public static final ProtoAdapter<SendComposingMessageResponse> ADAPTER = new ProtoAdapter_SendComposingMessageResponse();
    private static final long serialVersionUID = 0L;
    /**
     * getRet returns this when ret is absent, so only hasRet can tell a sent 0 from nothing sent.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";
    /**
     * A UINT32 code held in a signed Integer: a wire value above Integer.MAX_VALUE reads back as a
     * negative Integer.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer ret;
    /**
     * Encoded on the wire as a UTF-8 length-prefixed string.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String error_msg;

    /**
     * Constructor with no unknown fields; either argument may be null to leave that field out.
     */
    public SendComposingMessageResponse(Integer ret, String error_msg) {
        this(ret, error_msg, ByteString.EMPTY);
    }

    public SendComposingMessageResponse(Integer ret, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SendComposingMessageResponse)) {
            return false;
        } else {
            SendComposingMessageResponse o = (SendComposingMessageResponse) other;
            // Unknown bytes are part of equality, so replies that differ only in unrecognised tags
            // are not equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret) && Internal.equals(this.error_msg, o.error_msg);
        }
    }

    public int hashCode() {
        // The hash is cached in the base class's hashCode field; a computed value of 0 is
        // indistinguishable from not computed and is recalculated on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0.
            result = result * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            result = result * 37 + (this.error_msg != null ? this.error_msg.hashCode() : 0);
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

        // Drops the leading ", " and prefixes the type name. For example, ret=1 and error_msg=bad
        // give "SendComposingMessageResponse{ret=1, error_msg=bad}", and with both fields null the
        // result is "SendComposingMessageResponse{}".
        return builder.replace(0, 2, "SendComposingMessageResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array; malformed input surfaces as IOException, and an empty array
     * yields an instance with both fields null.
     */
    public static final SendComposingMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // Never returns null: an absent ret reads as DEFAULT_RET.
        return ret == null ? DEFAULT_RET : ret;
    }

    /**
     * Never returns null: an absent error_msg reads as DEFAULT_ERROR_MSG.
     */
    public String getErrorMsg() {
        return error_msg == null ? DEFAULT_ERROR_MSG : error_msg;
    }

    /**
     * True only when ret was set or decoded, even if its value equals the default.
     */
    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrorMsg() {
        return error_msg != null;
    }

    /**
     * Copies both fields and the unknown bytes so a modified copy can be built from this immutable
     * reply.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SendComposingMessageResponse, Builder> {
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

        public SendComposingMessageResponse build() {
            // No field is required; buildUnknownFields carries over anything gathered by decode or
            // newBuilder.
            return new com.evteria.live.proto.ChatMessage.SendComposingMessageResponse(this.ret, this.error_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendComposingMessageResponse extends ProtoAdapter<SendComposingMessageResponse> {
        public ProtoAdapter_SendComposingMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SendComposingMessageResponse.class);
        }

        public int encodedSize(SendComposingMessageResponse value) {
            // Must count the same fields as encode; a null field adds 0 bytes and the unknown
            // bytes are counted as they are.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendComposingMessageResponse value) throws IOException {
            // Fields go out in tag order with nulls skipped, followed by the preserved unknown
            // bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        public SendComposingMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed to endMessage to close this message's scope in the reader.
            long token = reader.beginMessage();

            // The outer loop runs once: the inner loop reads until nextTag returns -1 and the
            // method then returns.
            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag replaces the earlier value.
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read raw by its wire encoding and kept for
                            // re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public SendComposingMessageResponse redact(SendComposingMessageResponse value) {
            // Keeps ret and error_msg and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
