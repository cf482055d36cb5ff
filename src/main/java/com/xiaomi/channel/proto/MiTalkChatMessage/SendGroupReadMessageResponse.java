/*
 * Holds a reply made of a ret code (unsigned 32-bit, kept in an Integer) and an optional error_msg
 * string, as an immutable Wire protobuf message. parseFrom turns bytes into an instance by running
 * the adapter's decode loop into a Builder and then calling build(). The get methods hand back the
 * declared defaults for absent fields, while the has methods tell an absent field apart from an
 * explicit value. Unrecognized tags are kept as unknown fields and written back on encode.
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

public final class SendGroupReadMessageResponse extends Message<SendGroupReadMessageResponse, SendGroupReadMessageResponse.Builder> {
    /**
     * Shared codec used by parseFrom and, through Message, for encoding.
     */
    public static final ProtoAdapter<SendGroupReadMessageResponse> ADAPTER = new ProtoAdapter_SendGroupReadMessageResponse();
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Integer DEFAULT_RET = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag 2, so it is encoded after ret even though it is declared first.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;
    /**
     * UINT32 held in a signed Integer, so wire values above 2^31-1 read back as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret;

    public SendGroupReadMessageResponse(Integer ret2, String error_msg2) {
        this(ret2, error_msg2, ByteString.EMPTY);
    }

    /**
     * Fields may be null, meaning absent; no checks are made.
     */
    public SendGroupReadMessageResponse(Integer ret2, String error_msg2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret2;
        this.error_msg = error_msg2;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        // Carries the unknown bytes over so a rebuilt message equals this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object, com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendGroupReadMessageResponse)) {
            return false;
        }
        SendGroupReadMessageResponse o = (SendGroupReadMessageResponse) other;
        // Unknown fields count toward equality, and ret and error_msg are compared null-safely.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.ret, o.ret) || !Internal.equals(this.error_msg, o.error_msg)) {
            return false;
        }
        return true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // Cached in the inherited hashCode slot, where 0 means not computed, so a real hash of 0
        // is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines unknown fields, ret and error_msg with multiplier 37, counting null as 0. Since
        // Integer.hashCode is the value itself, ret 1 and ret 2 with the same error_msg differ by
        // exactly 37, modulo int overflow.
        int result = (((unknownFields().hashCode() * 37) + (this.ret != null ? this.ret.hashCode() : 0)) * 37) + (this.error_msg != null ? this.error_msg.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override // java.lang.Object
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
        // Drops the leading ", " of the first present field: ret=0 alone gives
        // "SendGroupReadMessageResponse{ret=0}", and with both fields null the result is
        // "SendGroupReadMessageResponse{}".
        StringBuilder replace = builder.replace(0, 2, "SendGroupReadMessageResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Decodes a whole byte array, and malformed input surfaces as an IOException from the adapter;
     * fields missing from the bytes stay null.
     */
    public static final SendGroupReadMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when ret was never set or was absent from decoded bytes, so only hasRet can tell
     * that apart from an explicit 0.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * Never returns null: an absent message becomes the empty string.
     */
    public String getErrorMsg() {
        if (this.error_msg == null) {
            return "";
        }
        return this.error_msg;
    }

    /**
     * True whenever ret was set or decoded, even if its value is 0.
     */
    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    /**
     * Setters chain and accept null; build() also attaches the unknown fields collected during
     * decode.
     */
    public static final class Builder extends Message.Builder<SendGroupReadMessageResponse, Builder> {
        public String error_msg;
        public Integer ret;

        public Builder setRet(Integer ret2) {
            this.ret = ret2;
            return this;
        }

        public Builder setErrorMsg(String error_msg2) {
            this.error_msg = error_msg2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public SendGroupReadMessageResponse build() {
            return new SendGroupReadMessageResponse(this.ret, this.error_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendGroupReadMessageResponse extends ProtoAdapter<SendGroupReadMessageResponse> {
        public ProtoAdapter_SendGroupReadMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupReadMessageResponse.class);
        }

        public int encodedSize(SendGroupReadMessageResponse value) {
            // Must match encode exactly; null fields contribute 0 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendGroupReadMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendGroupReadMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of the message, and endMessage must consume the beginMessage
                // token before building.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.setRet(ProtoAdapter.UINT32.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendGroupReadMessageResponse redact(SendGroupReadMessageResponse value) {
            // Strips unknown fields only; ret and error_msg are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
