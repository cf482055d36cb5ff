/*
 * Holds a response with a single unsigned 32-bit code at tag 2 and converts it between objects and
 * protobuf bytes via Wire. parseFrom hands raw bytes to the nested adapter, whose decode collects
 * tag 2 into a Builder and keeps every other tag as an unknown field; build() then creates the
 * message without checking for null. Readers use getCode, which falls back to DEFAULT_CODE of 0,
 * and hasCode to tell an absent code from a real 0.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class SetPushResponse extends Message<SetPushResponse, SetPushResponse.Builder> {
    public static final ProtoAdapter<SetPushResponse> ADAPTER = new ProtoAdapter_SetPushResponse();
    /**
     * Value getCode reports when the code was not present.
     */
    public static final Integer DEFAULT_CODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Marked required, yet the Builder does not enforce it, so a response decoded without tag 2
     * still builds, with a null code.
     */
    @WireField( tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                label = WireField.Label.REQUIRED )
    public final Integer code;

    public SetPushResponse(Integer code) {
        this(code, ByteString.EMPTY);
    }

    public SetPushResponse(Integer code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
    }

    @Override
    public Builder newBuilder() {
        // Copies the code and unknown fields so that redact can clear only the latter.
        Builder builder = new Builder();
        builder.code = this.code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SetPushResponse)) {
            return false;
        }
        SetPushResponse setPushResponse = (SetPushResponse) obj;
        // Both the unknown bytes and the code must match for two responses to be equal.
        if (unknownFields().equals(setPushResponse.unknownFields()) && this.code
                .equals(setPushResponse.code)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Cached in the base-class field that starts at 0; a computed value of 0 is not remembered
        // and is recomputed each time.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = ((this.unknownFields().hashCode() * 37) + this.code.hashCode());
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", code=");
        sb.append(this.code);
        // Drops the leading ", " and prefixes the class name, so code=3 prints
        // SetPushResponse{code=3}.
        StringBuilder replace = sb.replace(0, 2, "SetPushResponse{");
        replace.append('}');
        return replace.toString();
    }

    public static final SetPushResponse parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes do not form a well-formed message.
        return ADAPTER.decode(data);
    }

    public Integer getCode() {
        // A missing code reads as 0, so callers that must tell absence from a real 0 check hasCode
        // first.
        if (this.code == null) {
            return DEFAULT_CODE;
        }
        return this.code;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public static final class Builder extends Message
            .Builder<SetPushResponse, Builder> {
        public Integer code;

        public SetPushResponse build() {
            // No null check here, so a response with no code can be built.
            return new SetPushResponse(this.code, super.buildUnknownFields());
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }
    }

    private static final class ProtoAdapter_SetPushResponse extends ProtoAdapter<SetPushResponse> {
        public ProtoAdapter_SetPushResponse() {
            super( FieldEncoding.LENGTH_DELIMITED, SetPushResponse.class );
        }

        @Override
        public SetPushResponse decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of the message; tag 2 is the code and any other tag, including
                // 1, is kept raw as an unknown field.
                if (nextTag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 2) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding
                            .rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 2 replaces the earlier value.
                    builder.setCode(ProtoAdapter.UINT32.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, SetPushResponse setPushResponse) throws
                IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, setPushResponse.code);
            // Unknown fields follow the code, so a decoded response re-encodes with the same extra
            // data.
            protoWriter.writeBytes(setPushResponse.unknownFields());
        }

        @Override
        public int encodedSize(SetPushResponse setPushResponse) {
            // Kept in step with encode: tag 2 plus the unknown bytes.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(2, setPushResponse
                    .code)) + setPushResponse.unknownFields().size();
        }

        @Override
        public SetPushResponse redact(SetPushResponse setPushResponse) {
            // Removes only the unknown fields; the code is kept.
            Builder builder = setPushResponse.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
