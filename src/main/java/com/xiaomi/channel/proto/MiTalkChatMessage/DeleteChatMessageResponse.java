/*
 * Carries an unsigned 32-bit field ret and a string field error_msg as two optional protobuf
 * fields, encoded and decoded with the Wire library. Immutable instances come from the nested
 * Builder, which the private adapter also fills while reading tags 1 and 2 and any unrecognized
 * tags. parseFrom turns received bytes into a response. The getters replace absent values with 0
 * or an empty string, and the has methods tell absence apart from those values.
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

public final class DeleteChatMessageResponse extends Message<DeleteChatMessageResponse, DeleteChatMessageResponse.Builder> {
    public static final ProtoAdapter<DeleteChatMessageResponse> ADAPTER = new ProtoAdapter_DeleteChatMessageResponse();
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";
    /**
     * UINT32 is held in a signed Integer, so a wire value above 2147483647 reads back negative,
     * for example 4294967295 as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;

    public DeleteChatMessageResponse(Integer ret, String error_msg) {
        this(ret, error_msg, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognized tags and is written after tag 2 on encode.
     */
    public DeleteChatMessageResponse(Integer ret, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown bytes, so building the result unchanged gives an
        // equal message.
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeleteChatMessageResponse)) {
            return false;
        }
        DeleteChatMessageResponse o = (DeleteChatMessageResponse) other;
        boolean equal = false;
        // Equal only when the unknown bytes, ret and error_msg all match, with two nulls counting
        // as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret) && Internal.equals(this.error_msg, o.error_msg)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Computes u*37^2 + hash(ret)*37 + hash(error_msg) with nulls as 0, and caches it in
            // the base-class field unless the result is 0.
            result = (((unknownFields().hashCode() * 37) + (this.ret != null ? this.ret.hashCode() : 0)) * 37) + (this.error_msg != null ? this.error_msg.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed: ret=3 alone gives "DeleteChatMessageResponse{ret=3}",
        // and both null gives "DeleteChatMessageResponse{}" because replace clamps its end to the
        // empty buffer.
        StringBuilder builder = new StringBuilder();
        if (this.ret != null) {
            builder.append(", ret=");
            builder.append(this.ret);
        }
        if (this.error_msg != null) {
            builder.append(", error_msg=");
            builder.append(this.error_msg);
        }
        builder.replace(0, 2, "DeleteChatMessageResponse{");
        builder.append('}');
        return builder.toString();
    }

    /**
     * Setters overwrite, so the last call wins, and build() accepts null for either field.
     */
    public static final class Builder extends Message.Builder<DeleteChatMessageResponse, Builder> {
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

        @Override
        public DeleteChatMessageResponse build() {
            return new DeleteChatMessageResponse(this.ret, this.error_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DeleteChatMessageResponse extends ProtoAdapter<DeleteChatMessageResponse> {
        public ProtoAdapter_DeleteChatMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteChatMessageResponse.class);
        }

        @Override
        public int encodedSize(DeleteChatMessageResponse value) {
            // Must equal the bytes encode writes: 0 for a null field plus the raw length of the
            // unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteChatMessageResponse value) throws IOException {
            // ret, then error_msg, then the unknown bytes, so unrecognized fields survive a decode
            // and re-encode.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteChatMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token bounds this message; nextTag returns -1 at its end, and endMessage closes
            // it before build().
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is read raw by its wire type and kept in the
                            // builder, which build() attaches as unknownFields.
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

        @Override
        public DeleteChatMessageResponse redact(DeleteChatMessageResponse value) {
            // Drops only the unknown fields; ret and error_msg are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Throws IOException on malformed input; an absent field comes back null and is visible
     * through hasRet and hasErrorMsg.
     */
    public static final DeleteChatMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An explicit ret of 0 and an absent ret both return 0 here; only hasRet tells them apart.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * Returns an empty string for an absent error_msg; hasErrorMsg tells that apart from a message
     * sent as empty.
     */
    public String getErrorMsg() {
        if (this.error_msg == null) {
            return "";
        }
        return this.error_msg;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }
}
