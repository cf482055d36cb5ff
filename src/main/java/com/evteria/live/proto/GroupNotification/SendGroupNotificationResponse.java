/*
 * Defines an immutable Wire protobuf message carrying a result code ret (tag 1, unsigned 32-bit)
 * and an error_msg string (tag 2), with its Builder and the adapter that encodes and decodes it.
 * parseFrom turns raw bytes into an instance through ResponseAdapter.decode, which fills a Builder
 * per tag and builds once the message ends. Fields stay null when absent. The get methods
 * substitute defaults and the has methods report presence, so callers can tell an unset field from
 * one set to its default. Unknown tags met while decoding are kept and written back after the
 * known fields.
 */
package com.evteria.live.proto.GroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SendGroupNotificationResponse extends Message<SendGroupNotificationResponse, SendGroupNotificationResponse.Builder> {
    public static final ProtoAdapter<SendGroupNotificationResponse> ADAPTER = new ResponseAdapter();
    /**
     * Value getRet returns when ret is absent; DEFAULT_ERROR_MSG matches what getErrorMsg returns
     * for a missing message.
     */
    public static final Integer DEFAULT_RET = Integer.valueOf(0);
    public static final String DEFAULT_ERROR_MSG = "";
    private static final long serialVersionUID = 0;
    /**
     * UINT32 is carried in a signed Integer, so codes above Integer.MAX_VALUE read as negative in
     * Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;

    public SendGroupNotificationResponse(Integer ret, String errorMsg) {
        // Starts with no unknown fields, so only ret and error_msg are encoded.
        this(ret, errorMsg, ByteString.EMPTY);
    }

    public SendGroupNotificationResponse(Integer ret, String errorMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = errorMsg;
    }

    /**
     * Copies field references and unknown fields into a fresh Builder, leaving this instance
     * unchanged by later builder edits.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendGroupNotificationResponse)) {
            return false;
        }
        SendGroupNotificationResponse o = (SendGroupNotificationResponse) other;
        // Unknown fields take part in equality, so equal ret and error_msg are not enough when
        // preserved unknown bytes differ; Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret)) {
            if (!Internal.equals(this.error_msg, o.error_msg)) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    public final int hashCode() {
        // Cached in the hashCode field inherited from Message, where 0 means not yet computed, so
        // a true hash of 0 is recomputed each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Example: with unknown-field hash h, ret 0 and error_msg null, the result is
        // (h*37+0)*37+0 = h*1369, wrapping on int overflow.
        result = (((unknownFields().hashCode() * 37) + (this.ret != null ? this.ret.hashCode() : 0)) * 37) +
                (this.error_msg != null ? this.error_msg.hashCode() : 0);
        this.hashCode = result;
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
        // Replaces the leading ", " of the first appended part with the class-name prefix; with
        // both fields null the result is SendGroupNotificationResponse{}.
        return builder.replace(0, 2, "SendGroupNotificationResponse{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message; malformed bytes surface as an IOException from the
     * adapter.
     */
    public static final SendGroupNotificationResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_RET when ret was never set, so here an absent code and an explicit 0 look
     * the same; hasRet tells them apart.
     */
    public final Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * Returns the empty string instead of null so callers need no null check; hasErrorMsg tells an
     * absent message from an empty one.
     */
    public final String getErrorMsg() {
        if (this.error_msg == null) {
            return "";
        }
        return this.error_msg;
    }

    public final boolean hasRet() {
        return this.ret != null;
    }

    public final boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SendGroupNotificationResponse, Builder> {
        public String error_msg;
        public Integer ret;

        public final Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public final Builder setErrorMsg(String errorMsg) {
            this.error_msg = errorMsg;
            return this;
        }

        public final SendGroupNotificationResponse build() {
            return new SendGroupNotificationResponse(this.ret, this.error_msg, super.buildUnknownFields());
        }
    }

    private static final class ResponseAdapter extends ProtoAdapter<SendGroupNotificationResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupNotificationResponse.class);
        }

        public final int encodedSize(SendGroupNotificationResponse value) {
            // Must equal the byte count encode writes; null fields add 0 and unknown fields count
            // by raw length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + value.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, SendGroupNotificationResponse value) throws IOException {
            // Writes ret and then error_msg, skipping nulls, followed by the preserved unknown
            // bytes unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        public final SendGroupNotificationResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message; a repeated tag overwrites the earlier value
                // through its setter.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept, so they survive a decode and re-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // The token from beginMessage must be passed back so the reader ends at this message's
            // boundary.
            reader.endMessage(token);
            return builder.build();
        }

        public final SendGroupNotificationResponse redact(SendGroupNotificationResponse value) {
            Builder builder = value.newBuilder();
            // Keeps ret and error_msg as they are and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
