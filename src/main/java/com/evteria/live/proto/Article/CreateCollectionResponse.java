/*
 * Wire protobuf message with one int32 field, err_code at tag 1, which may be null even though the
 * annotation labels it required. parseFrom hands bytes to the nested adapter, whose decode fills a
 * Builder tag by tag and then calls build(). encode writes err_code and then the unknown-field
 * bytes kept from decoding, so fields this class does not recognise survive a decode-encode round
 * trip. getErrCode and hasErrCode let callers tell an absent code from an explicit one.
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

public final class CreateCollectionResponse extends Message<CreateCollectionResponse, CreateCollectionResponse.Builder> {
    public static final ProtoAdapter<CreateCollectionResponse> ADAPTER = new ProtoAdapter_CreateCollectionResponse();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ERR_CODE = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1, label = WireField.Label.REQUIRED)
    public final Integer err_code;

    public CreateCollectionResponse(Integer err_code) {
        this(err_code, ByteString.EMPTY);
    }

    public CreateCollectionResponse(Integer err_code, ByteString unknownFields) {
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
        if (!(other instanceof CreateCollectionResponse)) return false;
        CreateCollectionResponse o = (CreateCollectionResponse) other;
        // err_code may be null, so two null values compare equal and a null never equals a value.
        return unknownFields().equals(o.unknownFields())
                && (err_code == null ? o.err_code == null : err_code.equals(o.err_code));
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
        // message whose hash really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null err_code contributes 0, matching equals.
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        // The text starts as ", err_code=5", and replacing its first two characters with the class
        // prefix gives "CreateCollectionResponse{err_code=5}".
        return builder.replace(0, 2, "CreateCollectionResponse{").append('}').toString();
    }

    public static final CreateCollectionResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        // Null means tag 1 was absent from the decoded bytes or never set, because build() does
        // not enforce the required label; callers then get 0 and need hasErrCode to tell this
        // apart from an explicit 0.
        if (this.err_code == null) {
            return DEFAULT_ERR_CODE;
        }
        return this.err_code;
    }

    public boolean hasErrCode() {
        return err_code != null;
    }

    public static final class Builder extends Message.Builder<CreateCollectionResponse, Builder> {
        public Integer err_code;

        public Builder() {
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        @Override
        public CreateCollectionResponse build() {
            // There is no required-field check here, so a builder with err_code unset yields a
            // message whose code is null.
            return new CreateCollectionResponse(err_code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CreateCollectionResponse extends ProtoAdapter<CreateCollectionResponse> {
        public ProtoAdapter_CreateCollectionResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateCollectionResponse.class);
        }

        @Override
        public int encodedSize(CreateCollectionResponse value) {
            // A null err_code adds nothing; err_code 5 takes one tag byte plus one varint byte, 2
            // in all, while any negative int32 is sign-extended to a 10-byte varint, 11 bytes with
            // its tag.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateCollectionResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateCollectionResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; if tag 1 appears twice,
            // the last value wins because setErrCode overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setErrCode(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by their wire type and stored on the
                        // builder, so encode can write them back unchanged.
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
        public CreateCollectionResponse redact(CreateCollectionResponse value) {
            // err_code is kept and only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
