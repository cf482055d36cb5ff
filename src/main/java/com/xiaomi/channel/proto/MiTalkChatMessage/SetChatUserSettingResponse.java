/*
 * Holds an immutable protobuf message with an optional unsigned 32-bit result code (tag 1) and an
 * optional error text (tag 2). Instances come from the Builder or from parseFrom, which runs the
 * nested adapter's decode loop. The adapter's encodedSize and encode walk the same two fields and
 * then append any unrecognised bytes kept from decoding. An absent field stays null, so the has
 * methods tell absence apart from a zero or empty value, while the get methods substitute the
 * declared defaults.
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

public final class SetChatUserSettingResponse extends Message<SetChatUserSettingResponse, SetChatUserSettingResponse.Builder> {
    /**
     * Shared codec used by the message base class and by parseFrom; it is created when the class
     * initialises, before any instance exists.
     */
    public static final ProtoAdapter<SetChatUserSettingResponse> ADAPTER = new ProtoAdapter_SetChatUserSettingResponse();
    public static final Integer DEFAULT_RET = Integer.valueOf(0);
    public static final String DEFAULT_ERROR_MSG = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;

    public SetChatUserSettingResponse(Integer ret, String error_msg) {
        this(ret, error_msg, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the bytes of tags this class does not recognise, so re-encoding a
     * decoded message writes them back.
     */
    public SetChatUserSettingResponse(Integer ret, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
    }

    /**
     * Copies both fields and the stored unknown bytes, so a copy edited through the builder keeps
     * the same extra data.
     */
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
        if (!(other instanceof SetChatUserSettingResponse)) {
            return false;
        }
        SetChatUserSettingResponse o = (SetChatUserSettingResponse) other;
        // Unknown bytes count toward equality, so two messages with equal ret and error_msg but
        // different unrecognised data are not equal; Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.ret, o.ret) || !Internal.equals(this.error_msg, o.error_msg)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is cached in a base-class field where zero means not yet computed, so a message
        // whose hash really is zero recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computes ((h(ret) + 37*h(unknown)) * 37) + h(error_msg), using 0 for a null field; for
        // ret 5 and no error text this is (5 + 37*h(unknown)) * 37.
        int hashCode = (((this.ret != null ? this.ret.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37) + (this.error_msg != null ? this.error_msg.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=").append(this.ret);
        }
        if (this.error_msg != null) {
            builder.append(", error_msg=").append(this.error_msg);
        }
        // Each part starts with a comma and space; replace swaps the first separator for the class
        // name, and with no field set the empty buffer becomes SetChatUserSettingResponse{}.
        return builder.replace(0, 2, "SetChatUserSettingResponse{").append('}').toString();
    }

    public static final SetChatUserSettingResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the code was never set; hasRet tells that case apart from an explicit 0.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public String getErrorMsg() {
        return this.error_msg == null ? "" : this.error_msg;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    private static final class ProtoAdapter_SetChatUserSettingResponse extends ProtoAdapter<SetChatUserSettingResponse> {
        public ProtoAdapter_SetChatUserSettingResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SetChatUserSettingResponse.class);
        }

        /**
         * Must equal exactly what encode writes, with null fields skipped and unknown bytes added
         * at the end, because this size becomes the length prefix when the message is nested in
         * another.
         */
        public int encodedSize(SetChatUserSettingResponse value) {
            int result;
            if (value.ret != null) {
                result = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret);
            } else {
                result = 0;
            }
            if (value.error_msg != null) {
                result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg);
            }
            return result + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetChatUserSettingResponse value) throws IOException {
            if (value.ret != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            }
            if (value.error_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            }
            writer.writeBytes(value.unknownFields());
        }

        public SetChatUserSettingResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage lets endMessage check that reading stopped at this
            // message's end; nextTag returns -1 once that end is reached.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    switch (tag) {
                        case 2:
                            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Any other tag is read with its raw wire type and kept, so data from
                            // a newer schema survives a decode and re-encode.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // A repeated tag overwrites the builder field, so the last value read wins.
                    builder.setRet(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        /**
         * Returns a copy without the unknown bytes; both declared fields are kept unchanged.
         */
        public SetChatUserSettingResponse redact(SetChatUserSettingResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public and build does no checks, so either one may stay null, and the message
     * then has that field absent.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SetChatUserSettingResponse, Builder> {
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

        public SetChatUserSettingResponse build() {
            return new SetChatUserSettingResponse(this.ret, this.error_msg, super.buildUnknownFields());
        }
    }
}
