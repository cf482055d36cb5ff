/*
 * Holds the reply to a feed-message creation, which carries a single int32 error code, and
 * converts it to and from protobuf bytes with the Wire library. ResponseAdapter encodes tag 1
 * followed by retained unknown fields. It decodes by filling a Builder, keeping any other tags as
 * unknown fields. The Builder performs no presence check, so err_code can be null after decoding.
 * getErrCode maps that case to 0, and hasErrCode tells it apart from an explicit 0.
 */
package com.evteria.live.proto.Barrage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class CreateFeedMessageResponse extends Message<CreateFeedMessageResponse, CreateFeedMessageResponse.Builder> {
    public static final ProtoAdapter<CreateFeedMessageResponse> ADAPTER = new ResponseAdapter();
    /**
     * Returned by getErrCode when err_code is absent.
     */
    public static final Integer DEFAULT_ERR_CODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer err_code;

    public static final class Builder extends com.squareup.wire.Message.Builder<CreateFeedMessageResponse, Builder> {
        public Integer err_code;

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        /**
         * There is no presence check, so a message decoded without tag 1 still builds, with
         * err_code null.
         */
        public CreateFeedMessageResponse build() {
            return new CreateFeedMessageResponse(this.err_code, super.buildUnknownFields());
        }
    }

    private static final class ResponseAdapter extends ProtoAdapter<CreateFeedMessageResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateFeedMessageResponse.class);
        }

        public int encodedSize(CreateFeedMessageResponse value) {
            // For err_code 5 the size is 1 key byte plus 1 varint byte. A negative int32 takes a
            // 10-byte varint, so 11 bytes in all. A null err_code adds nothing.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CreateFeedMessageResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            writer.writeBytes(value.unknownFields());
        }

        public CreateFeedMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of the body, and endMessage must receive the token
                // from beginMessage.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    // Any tag other than 1 is kept raw with its wire encoding, so re-encoding
                    // preserves it.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 repeats, the later value overwrites the earlier one.
                    builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Only unknown fields are removed, and err_code is kept as is.
         */
        public CreateFeedMessageResponse redact(CreateFeedMessageResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public CreateFeedMessageResponse(Integer err_code) {
        this(err_code, ByteString.EMPTY);
    }

    public CreateFeedMessageResponse(Integer err_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = this.err_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CreateFeedMessageResponse)) {
            return false;
        }
        CreateFeedMessageResponse o = (CreateFeedMessageResponse) other;
        // err_code may be null, so it is compared null-safely.
        if (unknownFields().equals(o.unknownFields()) && (this.err_code == null ? o.err_code == null : this.err_code.equals(o.err_code))) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The cached value 0 means "not computed"; a null err_code contributes 0 below.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = (unknownFields().hashCode() * 37) + (this.err_code != null ? this.err_code.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces, for example, "CreateFeedMessageResponse{err_code=5}", or "err_code=null" when
        // the field is unset.
        builder.append(", err_code=").append(this.err_code);
        return builder.replace(0, 2, "CreateFeedMessageResponse{").append('}').toString();
    }

    public static final CreateFeedMessageResponse parseFrom(byte[] data) throws IOException {
        // Decodes through ADAPTER. Malformed input surfaces as an IOException.
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        // Callers get 0 instead of null when the field was never set.
        if (this.err_code == null) {
            return DEFAULT_ERR_CODE;
        }
        return this.err_code;
    }

    public boolean hasErrCode() {
        // This is the only way to tell an absent code from an explicit 0, since getErrCode returns
        // 0 for both.
        return this.err_code != null;
    }
}
