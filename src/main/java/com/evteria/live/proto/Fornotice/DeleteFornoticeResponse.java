/*
 * Defines the protobuf response to a fornotice deletion, holding a single int32 ret_code under tag
 * 1. The field is declared required, but neither the Builder nor the constructors insist on it, so
 * ret_code may be null. equals and hashCode treat null as a value, and getRetCode falls back to
 * DEFAULT_RET_CODE when it is null. The nested adapter encodes and decodes the bytes, keeping any
 * unrecognised tags as unknown fields. parseFrom decodes a complete byte array into one instance.
 */
package com.evteria.live.proto.Fornotice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DeleteFornoticeResponse extends Message<DeleteFornoticeResponse, DeleteFornoticeResponse.Builder> {
    public static final ProtoAdapter<DeleteFornoticeResponse> ADAPTER = new DeleteFornoticeResponseAdapter();
    private static final long serialVersionUID = 0;

    /**
     * This is the value getRetCode reports when ret_code is null; hasRetCode tells that case apart
     * from an explicit 0.
     */
    public static final Integer DEFAULT_RET_CODE = Integer.valueOf(0);

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret_code;

    public static final class Builder extends com.squareup.wire.Message.Builder<DeleteFornoticeResponse, Builder> {
        public Integer ret_code;


        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Unlike the request builder, nothing is checked here, so a response can be built or
         * decoded with no ret_code.
         */
        public DeleteFornoticeResponse build() {
            return new DeleteFornoticeResponse(this.ret_code, super.buildUnknownFields());
        }
    }

    private static final class DeleteFornoticeResponseAdapter extends ProtoAdapter<DeleteFornoticeResponse> {


        public DeleteFornoticeResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteFornoticeResponse.class);
        }

        public int encodedSize(DeleteFornoticeResponse value) {
            // For example, ret_code 3 takes one key byte and one varint byte, so 2 bytes plus
            // whatever unknown bytes are present.
            return (ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret_code)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DeleteFornoticeResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret_code);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The loop stops at tag -1. Tag 1 sets ret_code, with a later occurrence overwriting an
         * earlier one, and any other tag is stored raw as an unknown field.
         */
        public DeleteFornoticeResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setRetCode(ProtoAdapter.INT32.decode(reader));
                }
            }
            // The scope is closed only after the loop exits, using the token obtained from
            // beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * ret_code is not marked for redaction, so redacting removes only the unknown fields.
         */
        public DeleteFornoticeResponse redact(DeleteFornoticeResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public DeleteFornoticeResponse(Integer ret_code) {
        this(ret_code, ByteString.EMPTY);
    }

    public DeleteFornoticeResponse(Integer ret_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeleteFornoticeResponse)) {
            return false;
        }
        DeleteFornoticeResponse o = (DeleteFornoticeResponse) other;
        // ret_code is compared null-safely, since the builder does not enforce the field and it
        // can be null.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret_code, o.ret_code)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null ret_code contributes 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.ret_code != null ? this.ret_code.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(this.ret_code);
        return builder.replace(0, 2, "DeleteFornoticeResponse{").append('}').toString();
    }

    /**
     * Treats the whole array as one message; malformed input surfaces as the IOException from the
     * adapter.
     */
    public static final DeleteFornoticeResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * For example, a response decoded from empty input has a null ret_code, so this returns 0
     * while hasRetCode returns false.
     */
    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }
}
