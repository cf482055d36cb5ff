/*
 * Immutable protobuf message holding a uint32 result code ret and a string err_msg, with a Wire
 * adapter that encodes, sizes and decodes it. parseFrom passes bytes to ADAPTER, whose decode loop
 * fills a Builder tag by tag and then builds the message, keeping unrecognized tags as unknown
 * fields. The getters turn an absent field into its default, 0 or the empty string. hasRet and
 * hasErrMsg tell an absent field apart from one that was sent holding that default value.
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

public final class DeleteGroupThreadResponse
        extends Message<DeleteGroupThreadResponse, DeleteGroupThreadResponse.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<DeleteGroupThreadResponse> ADAPTER = new ProtoAdapter_DeleteGroupThreadResponse();

    /**
     * Value getRet reports when ret is null.
     */
    public static final Integer DEFAULT_RET = 0;

    /**
     * Value getErrMsg reports when err_msg is null.
     */
    public static final String DEFAULT_ERR_MSG = "";

    /**
     * Nullable; a uint32 is held in a signed Integer, so wire values from 2^31 up read back as
     * negative.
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
    public final String err_msg;

    public DeleteGroupThreadResponse(Integer ret, String err_msg) {
        // Starts with no unknown fields, the same state as a message decoded from bytes holding
        // only tags 1 and 2.
        this(ret, err_msg, ByteString.EMPTY);
    }

    public DeleteGroupThreadResponse(Integer ret, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.err_msg = err_msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.err_msg = err_msg;
        // Unknown fields are copied as well, so a rebuilt message re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteGroupThreadResponse)) return false;
        DeleteGroupThreadResponse o = (DeleteGroupThreadResponse) other;
        // Unknown fields are compared first, then ret and err_msg with null-aware equality, so a
        // null field equals only another null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(err_msg, o.err_msg);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each field is folded in with multiplier 37, and null counts as 0; the result is
            // cached in the base-class hashCode field unless it comes out as 0.
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // For ret=0 and err_msg "ok" the builder holds ", ret=0, err_msg=ok", and replacing the
        // leading ", " gives "DeleteGroupThreadResponse{ret=0, err_msg=ok}". The string is
        // appended without quotes or escaping.
        return builder.replace(0, 2, "DeleteGroupThreadResponse{").append('}').toString();
    }

    public static final DeleteGroupThreadResponse parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input; fields missing from data stay null here and take
        // their defaults only through the getters.
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // A response without tag 1 reports 0, the same as one that explicitly carried 0; hasRet
        // separates the two cases.
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public String getErrMsg() {
        if (this.err_msg == null) {
            return DEFAULT_ERR_MSG;
        }
        return this.err_msg;
    }

    public boolean hasRet() {
        // True whenever ret was set, through decoding, the builder or a constructor, even to 0.
        return this.ret != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    private static final class ProtoAdapter_DeleteGroupThreadResponse extends ProtoAdapter<DeleteGroupThreadResponse> {
        public ProtoAdapter_DeleteGroupThreadResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteGroupThreadResponse.class);
        }

        public int encodedSize(DeleteGroupThreadResponse value) {
            // A null field contributes 0 bytes, so the total matches what encode actually writes,
            // plus the raw unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DeleteGroupThreadResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            // Unknown fields are appended after the known ones in their stored raw form.
            writer.writeBytes(value.unknownFields());
        }

        public DeleteGroupThreadResponse decode(ProtoReader reader) throws IOException {
            DeleteGroupThreadResponse.Builder builder = new DeleteGroupThreadResponse.Builder();
            // beginMessage's token is given back to endMessage when nextTag returns -1, which
            // closes this message's byte range.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // A repeated tag overwrites the previous value, so the last occurrence
                        // wins.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read in raw wire form and kept, so they are
                        // written back on re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public DeleteGroupThreadResponse redact(DeleteGroupThreadResponse value) {
            DeleteGroupThreadResponse.Builder builder = value.newBuilder();
            // Redaction only drops unknown fields; ret and err_msg pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and passed to the constructor as they stand; setters return this for
     * chaining, and nulls are accepted.
     */
    public static final class Builder extends Message.Builder<DeleteGroupThreadResponse, Builder> {
        public Integer ret;

        public String err_msg;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public DeleteGroupThreadResponse build() {
            return new DeleteGroupThreadResponse(ret, err_msg, super.buildUnknownFields());
        }
    }
}
