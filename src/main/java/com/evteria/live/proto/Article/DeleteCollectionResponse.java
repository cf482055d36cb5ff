/*
 * Wire protobuf message with a single int32 err_code at tag 1. It is made through Builder or
 * decoded by parseFrom via the nested adapter, whose decode collects tags into a Builder and calls
 * build(). encode writes err_code followed by any unknown-field bytes kept from decoding. build()
 * does not require err_code, so getErrCode reports an absent code as DEFAULT_ERR_CODE and
 * hasErrCode shows whether one was present.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class DeleteCollectionResponse extends Message<DeleteCollectionResponse, DeleteCollectionResponse.Builder> {
    public static final ProtoAdapter<DeleteCollectionResponse> ADAPTER = new ProtoAdapter_DeleteCollectionResponse();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ERR_CODE = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1, label = WireField.Label.REQUIRED)
    public final Integer err_code;

    public DeleteCollectionResponse(Integer err_code) {
        this(err_code, ByteString.EMPTY);
    }

    public DeleteCollectionResponse(Integer err_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteCollectionResponse)) return false;
        DeleteCollectionResponse o = (DeleteCollectionResponse) other;
        // Equality covers the unknown-field bytes as well as err_code.
        return unknownFields().equals(o.unknownFields())
                && err_code.equals(o.err_code);
    }

    @Override
    public int hashCode() {
        // A stored 0 means the hash has not been computed yet, so it is built from the unknown
        // fields and err_code and then cached.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + err_code.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        // An err_code of 0 prints as "DeleteCollectionResponse{err_code=0}" after the leading ", "
        // is overwritten.
        return builder.replace(0, 2, "DeleteCollectionResponse{").append('}').toString();
    }

    public static final DeleteCollectionResponse parseFrom(byte[] data) throws IOException {
        // The whole array is read as one message through the adapter's decode below.
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        // A null err_code comes from input without tag 1 or from a builder where it was never set.
        if (this.err_code == null) {
            return DEFAULT_ERR_CODE;
        }
        return this.err_code;
    }

    public boolean hasErrCode() {
        return err_code != null;
    }

    public static final class Builder extends Message.Builder<DeleteCollectionResponse, Builder> {
        public Integer err_code;

        public Builder() {
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        @Override
        public DeleteCollectionResponse build() {
            // Unlike the request message, no required-field check is made, so err_code may be null
            // here.
            return new DeleteCollectionResponse(err_code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DeleteCollectionResponse extends ProtoAdapter<DeleteCollectionResponse> {
        public ProtoAdapter_DeleteCollectionResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteCollectionResponse.class);
        }

        @Override
        public int encodedSize(DeleteCollectionResponse value) {
            // An explicit 0 still costs 2 bytes (tag plus a single zero byte), while a null
            // err_code contributes 0 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteCollectionResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteCollectionResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Decoding stops when nextTag returns -1; a repeated tag 1 leaves the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setErrCode(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded by wire type and kept so that encode writes
                        // them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DeleteCollectionResponse redact(DeleteCollectionResponse value) {
            // newBuilder copies err_code, so the redacted message differs only by having no
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
