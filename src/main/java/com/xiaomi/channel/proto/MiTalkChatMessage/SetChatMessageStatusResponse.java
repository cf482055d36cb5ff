/*
 * Models the reply to a message-status update: a numeric ret code and an error_msg text, both
 * optional, encoded and decoded with the Wire library. parseFrom() turns received bytes into an
 * immutable instance through the nested adapter, which fills a Builder tag by tag and keeps
 * unrecognised tags as unknown fields. Readers use getRet() and getErrorMsg() to get values with
 * defaults applied. hasRet() and hasErrorMsg() tell an absent field apart from one that was
 * present with its default value.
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

public final class SetChatMessageStatusResponse extends Message<SetChatMessageStatusResponse, SetChatMessageStatusResponse.Builder> {
    public static final ProtoAdapter<SetChatMessageStatusResponse> ADAPTER = new ProtoAdapter_SetChatMessageStatusResponse();
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Integer DEFAULT_RET = 0;
    private static final long serialVersionUID = 0;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String error_msg;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer ret;

    public SetChatMessageStatusResponse(Integer ret, String error_msg) {
        this(ret, error_msg, ByteString.EMPTY);
    }

    /**
     * The raw fields keep null for an absent value; only the getters substitute defaults.
     */
    public SetChatMessageStatusResponse(Integer ret, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetChatMessageStatusResponse)) {
            return false;
        }
        SetChatMessageStatusResponse o = (SetChatMessageStatusResponse) other;
        // Unknown fields count toward equality, so replies with equal ret and error_msg still
        // differ if either one carried extra tags.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret) && Internal.equals(this.error_msg, o.error_msg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Computes (u*37 + ret)*37 + error_msg, where u is the unknown-field hash and a null field
        // contributes 0. The result is cached in the base class unless it is 0.
        int result = (((unknownFields().hashCode() * 37) + (this.ret != null ? this.ret.hashCode() : 0)) * 37) + (this.error_msg != null ? this.error_msg.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Builds ", ret=..., error_msg=..." from the present fields, then replaces the first two
        // characters with the class name and a brace, so ret=3 alone gives
        // "SetChatMessageStatusResponse{ret=3}". error_msg is appended without quotes.
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=");
            builder.append(this.ret);
        }
        if (this.error_msg != null) {
            builder.append(", error_msg=");
            builder.append(this.error_msg);
        }
        StringBuilder replace = builder.replace(0, 2, "SetChatMessageStatusResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Throws IOException when the bytes are not a well-formed message. A zero-length array yields
     * an instance with both fields null.
     */
    public static final SetChatMessageStatusResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // A missing ret reads as 0 and looks the same as a ret that was sent as 0; call hasRet()
        // when the difference matters.
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public String getErrorMsg() {
        // Returns an empty string instead of null when the text was absent.
        return this.error_msg == null ? "" : this.error_msg;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    private static final class ProtoAdapter_SetChatMessageStatusResponse extends ProtoAdapter<SetChatMessageStatusResponse> {
        public ProtoAdapter_SetChatMessageStatusResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SetChatMessageStatusResponse.class);
        }

        public int encodedSize(SetChatMessageStatusResponse value) {
            // A null field adds 0 bytes, and encode() writes nothing for it either, which keeps
            // the size and the output consistent.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetChatMessageStatusResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        public SetChatMessageStatusResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value. ret values above
                            // 2147483647 arrive as negative Integers.
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is decoded with the raw adapter for its wire type and
                            // kept by number, so re-encoding writes it back after ret and
                            // error_msg.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public SetChatMessageStatusResponse redact(SetChatMessageStatusResponse value) {
            // Redaction keeps ret and error_msg and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetChatMessageStatusResponse, Builder> {
        public String error_msg;
        public Integer ret;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Nothing is validated; unset fields become null in the message.
         */
        public SetChatMessageStatusResponse build() {
            return new SetChatMessageStatusResponse(this.ret, this.error_msg, super.buildUnknownFields());
        }
    }
}
