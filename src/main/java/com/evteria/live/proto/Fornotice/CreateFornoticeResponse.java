/*
 * Defines the protobuf reply to a create request, carrying an int32 err_code and an optional
 * fornotice_id string, together with its Wire adapter. parseFrom passes bytes to the adapter,
 * whose decode fills a Builder tag by tag and keeps unknown tags. The getters return 0 or an empty
 * string for absent fields, while the has methods report whether each field was actually present.
 * Although err_code is labeled REQUIRED, build does no check, so a message without it still
 * decodes.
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

public final class CreateFornoticeResponse extends Message<CreateFornoticeResponse, CreateFornoticeResponse.Builder> {
    public static final ProtoAdapter<CreateFornoticeResponse> ADAPTER = new ResponseAdapter();
    public static final String DEFAULT_FORNOTICE_ID = "";
    /**
     * getErrCode returns this value when err_code is absent.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;
    private static final long serialVersionUID = 0;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String fornotice_id;

    /**
     * The REQUIRED label is not enforced by Builder.build, so this field can be null after
     * decoding.
     */
    @WireField(label = WireField.Label.REQUIRED, tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer err_code;

    public CreateFornoticeResponse(Integer err_code, String fornotice_id) {
        this(err_code, fornotice_id, ByteString.EMPTY);
    }

    public CreateFornoticeResponse(Integer err_code, String fornotice_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.fornotice_id = fornotice_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = this.err_code;
        builder.fornotice_id = this.fornotice_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CreateFornoticeResponse)) {
            return false;
        }
        CreateFornoticeResponse o = (CreateFornoticeResponse) other;
        // err_code may be null when a response lacks it, so it is compared null-safely here and
        // hashed null-safely in hashCode.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.err_code, o.err_code)
                && Internal.equals(this.fornotice_id, o.fornotice_id);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // With unknown hash U, err_code hash E and id hash F, this gives (U*37+E)*37+F, using
            // 0 for either field when it is null.
            result = ((unknownFields().hashCode() * 37
                    + (this.err_code != null ? this.err_code.hashCode() : 0)) * 37
                    + (this.fornotice_id != null ? this.fornotice_id.hashCode() : 0));
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // err_code is always printed, even when it is absent, in which case it shows as "null";
        // fornotice_id appears only when it is set.
        builder.append(", err_code=").append(this.err_code);
        if (this.fornotice_id != null) {
            builder.append(", fornotice_id=").append(this.fornotice_id);
        }
        return builder.replace(0, 2, "CreateFornoticeResponse{").append('}').toString();
    }

    public static final CreateFornoticeResponse parseFrom(byte[] data) throws IOException {
        // Decodes a complete byte array through the adapter and throws IOException if the data is
        // malformed.
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        // Returns 0 when the code was absent, so callers who need to tell 0 apart from "missing"
        // should use hasErrCode.
        return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
    }

    public String getFornoticeId() {
        // Returns an empty string when the id was absent; hasFornoticeId reports whether it was
        // actually present.
        return this.fornotice_id == null ? "" : this.fornotice_id;
    }

    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasFornoticeId() {
        return this.fornotice_id != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CreateFornoticeResponse, Builder> {
        public String fornotice_id;
        public Integer err_code;

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setFornoticeId(String fornotice_id) {
            this.fornotice_id = fornotice_id;
            return this;
        }

        @Override
        public CreateFornoticeResponse build() {
            // Neither field is checked, so a response with no fields at all builds successfully.
            return new CreateFornoticeResponse(err_code, fornotice_id, super.buildUnknownFields());
        }
    }

    private static final class ResponseAdapter extends ProtoAdapter<CreateFornoticeResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateFornoticeResponse.class);
        }

        @Override
        public int encodedSize(CreateFornoticeResponse value) {
            // Null fields add 0 bytes. A negative err_code is encoded as a full ten-byte varint
            // under INT32, so it counts more bytes than a small positive one.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.fornotice_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateFornoticeResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fornotice_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateFornoticeResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of the message. Tags that appear more than once keep the last
                // value read.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setFornoticeId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are kept as raw values and written back out by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public CreateFornoticeResponse redact(CreateFornoticeResponse value) {
            // Drops only the unknown fields; err_code and fornotice_id are carried over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
