/*
 * Defines an immutable Wire protobuf reply that holds a uint32 ret under tag 1 and a string
 * error_msg under tag 2, with a Builder, a static ADAPTER codec and the usual value methods.
 * parseFrom decodes bytes through ADAPTER into a fresh Builder. The getters hide a missing field
 * by returning 0 or the empty string, while the has methods report whether the field was actually
 * present. Unrecognised tags are carried as unknown fields through decode, encode, equals and
 * hashCode.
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

public final class DeleteGroupMessageResponse extends Message<DeleteGroupMessageResponse, DeleteGroupMessageResponse.Builder> {
    public static final ProtoAdapter<DeleteGroupMessageResponse> ADAPTER;
    public static final String DEFAULT_ERROR_MSG = "";
    /**
     * Set to 0 in the static block and returned by getRet when ret is absent; build() does not
     * apply it and leaves an unset ret null.
     */
    public static final Integer DEFAULT_RET;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret;

    public static final class Builder extends com.squareup.wire.Message.Builder<DeleteGroupMessageResponse, Builder> {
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

        public DeleteGroupMessageResponse build() {
            return new DeleteGroupMessageResponse(this.ret, this.error_msg, super.buildUnknownFields());
        }
    }

    private static final class ResponseAdapter extends ProtoAdapter<DeleteGroupMessageResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteGroupMessageResponse.class);
        }

        public int encodedSize(DeleteGroupMessageResponse value) {
            // A null field adds no bytes. Example: a ret explicitly set to 0 still encodes as 2
            // bytes (a key and a one-byte varint), and an error_msg of "ok" adds 4 (a key, a
            // length and two bytes), for 6 in total with no unknown fields.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DeleteGroupMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 and routes tags 1 and 2 into the builder, where a
         * repeated tag's last value wins. Any other tag is kept as an unknown field so encode can
         * write it back.
         */
        public DeleteGroupMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Only the unknown fields are dropped; ret and error_msg pass through unchanged.
         */
        public DeleteGroupMessageResponse redact(DeleteGroupMessageResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ResponseAdapter();
        DEFAULT_RET = Integer.valueOf(0);
    }

    public DeleteGroupMessageResponse(Integer ret, String error_msg) {
        this(ret, error_msg, ByteString.EMPTY);
    }

    public DeleteGroupMessageResponse(Integer ret, String error_msg, ByteString unknownFields) {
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
        boolean equal;
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeleteGroupMessageResponse)) {
            return false;
        }
        DeleteGroupMessageResponse o = (DeleteGroupMessageResponse) other;
        // error_msg is compared only when the unknown fields and ret already match.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret, o.ret)) {
            equal = Internal.equals(this.error_msg, o.error_msg);
        } else {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int retHash;
            // The result is (u*37 + ret)*37 + error_msg, where u is the unknown-field hash and a
            // null field counts as 0. It is cached in the inherited hashCode field, and a result
            // of 0 is recomputed on every call.
            int hash = unknownFields().hashCode() * 37;
            if (this.ret != null) {
                retHash = this.ret.hashCode();
            } else {
                retHash = 0;
            }
            hash = (hash + retHash) * 37;
            if (this.error_msg != null) {
                // This branch runs only when the cached value was 0, so result is already 0 when
                // error_msg is null.
                result = this.error_msg.hashCode();
            }
            result = hash + result;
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
        // Drops the leading ", " of the first present field; with both fields null the output is
        // DeleteGroupMessageResponse{}.
        return builder.replace(0, 2, "DeleteGroupMessageResponse{").append('}').toString();
    }

    /**
     * Decodes the whole buffer as one message, and decoding failures surface as IOException.
     */
    public static final DeleteGroupMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * If a decoded reply has no tag 1, getRet() returns 0 and hasRet() returns false. If ret was
     * explicitly 0, getRet() returns 0 and hasRet() returns true, so callers that must tell these
     * apart use hasRet.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * Returns the empty string when error_msg is absent, so the result is never null.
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
