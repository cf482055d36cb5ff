/*
 * Defines an immutable Wire protobuf message holding one signed 32-bit code at tag 1, declared
 * required. Its Builder applies no check, so a message built or decoded without the code holds
 * null. Callers can tell the two cases apart with hasErrCode, while getErrCode falls back to zero.
 * The nested adapter decodes through the Builder, keeps unknown tags, and writes them back after
 * the code.
 */
package com.evteria.live.proto.Fornotice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class CancelFornoticeResponse extends Message<CancelFornoticeResponse, CancelFornoticeResponse.Builder> {
    public static final ProtoAdapter<CancelFornoticeResponse> ADAPTER = new ProtoAdapter_CancelFornoticeResponse();
    private static final long serialVersionUID = 0L;
    /**
     * This is the fallback that getErrCode returns when err_code is null.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    /**
     * Accepts null, because nothing in this class requires err_code to be present.
     */
    public CancelFornoticeResponse(Integer err_code) {
        this(err_code, ByteString.EMPTY);
    }

    public CancelFornoticeResponse(Integer err_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = this.err_code;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CancelFornoticeResponse)) {
            return false;
        } else {
            CancelFornoticeResponse o = (CancelFornoticeResponse)other;
            // Compares err_code null-safely, so an absent err_code on either side is allowed.
            return this.unknownFields().equals(o.unknownFields()) && (this.err_code == null ? o.err_code == null : this.err_code.equals(o.err_code));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A null code adds 0, matching the null-safe comparison in equals.
            result = result * 37 + (this.err_code != null ? this.err_code.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(this.err_code);
        return builder.replace(0, 2, "CancelFornoticeResponse{").append('}').toString();
    }

    public static final CancelFornoticeResponse parseFrom(byte[] data) throws IOException {
        // Decodes a whole byte array through the adapter below; malformed input surfaces as the
        // IOException it declares.
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        // Returns 0 for an absent code, so an absent code and an explicit zero look the same here;
        // use hasErrCode to distinguish them.
        return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
    }

    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CancelFornoticeResponse, Builder> {
        public Integer err_code;

        public Builder() {
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        /**
         * Unlike the request builders, no required-field check is made, so an empty builder
         * produces a message whose err_code is null.
         */
        public CancelFornoticeResponse build() {
            return new CancelFornoticeResponse(this.err_code, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CancelFornoticeResponse extends ProtoAdapter<CancelFornoticeResponse> {
        ProtoAdapter_CancelFornoticeResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CancelFornoticeResponse.class);
        }

        public int encodedSize(CancelFornoticeResponse value) {
            // As a signed int32, a negative code such as -1 is sign-extended to a ten-byte varint,
            // so it costs eleven bytes with its tag; a null code costs nothing.
            return com.squareup.wire.ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CancelFornoticeResponse value) throws IOException {
            com.squareup.wire.ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            writer.writeBytes(value.unknownFields());
        }

        public CancelFornoticeResponse decode(ProtoReader reader) throws IOException {
            CancelFornoticeResponse.Builder builder = new CancelFornoticeResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
	            // Tag 1 goes to the else branch, -1 ends the loop, and any other tag is stored raw
	            // as an unknown field.
	            if (tag != 1) {
		            if (tag == -1) {
			            break;
		            }
		            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
		            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
		            builder.addUnknownField(tag, fieldEncoding, value);
	            } else {
		            // A repeated tag 1 overwrites the earlier value.
		            builder.setErrCode(com.squareup.wire.ProtoAdapter.INT32.decode(reader));
	            }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public CancelFornoticeResponse redact(CancelFornoticeResponse value) {
            CancelFornoticeResponse.Builder builder = value.newBuilder();
            // Only unknown fields are dropped; err_code is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
