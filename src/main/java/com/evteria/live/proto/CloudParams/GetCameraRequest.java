/*
 * Defines a Wire protobuf request carrying two required strings, a model and a version, used to
 * ask for camera data. Both fields must be present: Builder.build throws when either is missing,
 * and decoding ends in build, so bytes that lack either tag fail to parse. equals, hashCode and
 * toString use both fields directly and rely on that guarantee. The private adapter handles
 * encoding, size calculation, decoding and redaction, and keeps any unknown tags.
 */
package com.evteria.live.proto.CloudParams;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetCameraRequest extends Message<GetCameraRequest, GetCameraRequest.Builder> {

    public static final ProtoAdapter<GetCameraRequest> ADAPTER = new GetCameraRequestAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_MODEL = "";

    public static final String DEFAULT_VERSION = "";

    /**
     * Marked REQUIRED, and Builder.build enforces it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String model;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String version;

    public GetCameraRequest(String model, String version) {
        this(model, version, ByteString.EMPTY);
    }

    /**
     * Unlike build, this constructor does not check for nulls, so callers must pass non-null
     * values to keep equals and hashCode working.
     */
    public GetCameraRequest(String model, String version, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.model = model;
        this.version = version;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.model = model;
        builder.version = version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetCameraRequest)) return false;
        GetCameraRequest o = (GetCameraRequest) other;
        // Dereferences model and version directly, which depends on both being non-null as build
        // guarantees.
        return unknownFields().equals(o.unknownFields())
                && model.equals(o.model)
                && version.equals(o.version);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field; 0 means it has not been computed yet.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + model.hashCode();
            result = result * 37 + version.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are always printed, giving for example "GetCameraRequest{model=X,
        // version=1}".
        builder.append(", model=").append(model);
        builder.append(", version=").append(version);
        return builder.replace(0, 2, "GetCameraRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetCameraRequest, Builder> {

        public String model;

        public String version;

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Builds only when both model and version are set, otherwise throws.
         */
        @Override
        public GetCameraRequest build() {
            if (model == null
                    || version == null) {
                // The exception comes from Internal.missingRequiredFields and names each missing
                // field, so a Builder with only model set reports version.
                throw Internal.missingRequiredFields(model, "model",
                        version, "version");
            }
            return new GetCameraRequest(model, version, super.buildUnknownFields());
        }
    }

    private static final class GetCameraRequestAdapter extends ProtoAdapter<GetCameraRequest> {
        public GetCameraRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCameraRequest.class);
        }

        @Override
        public int encodedSize(GetCameraRequest value) {
            // Must agree with encode; both required fields are counted together with the raw
            // unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.model)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCameraRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.model);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * A missing tag 1 or 2 is only detected at the final build call, which throws out of
         * decode.
         */
        @Override
        public GetCameraRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setModel(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setVersion(ProtoAdapter.STRING.decode(reader)); break;
                    // Unknown tags are kept with their wire encoding, so re-encoding passes them
                    // through.
                    default: {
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
        public GetCameraRequest redact(GetCameraRequest value) {
            // newBuilder copies both required fields, so build passes its check for any instance
            // that came from build.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
