/*
 * Defines a Wire protobuf message holding one required unsigned 32-bit error code. Instances are
 * immutable, so changes go through newBuilder, which copies the code and any unknown fields into a
 * mutable Builder whose build makes a new message. The nested adapter converts to and from bytes:
 * parseFrom hands bytes to decode, which fills a Builder tag by tag.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class UploadUserSettingRsp extends Message<UploadUserSettingRsp, UploadUserSettingRsp.Builder> {
    /**
     * Single shared codec; each constructor passes it to the Message superclass, so all encoding
     * and decoding of instances runs through it.
     */
    public static final ProtoAdapter<UploadUserSettingRsp> ADAPTER = new ProtoAdapter_UploadUserSettingRsp();
    public static final Integer DEFAULT_ERRORCODE = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    /**
     * For locally built messages, which have no unknown fields.
     */
    public UploadUserSettingRsp(Integer errorCode) {
        this(errorCode, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps raw bytes of tags this class does not know, so they survive a decode and
     * re-encode.
     */
    public UploadUserSettingRsp(Integer errorCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = errorCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UploadUserSettingRsp)) return false;
        UploadUserSettingRsp o = (UploadUserSettingRsp) other;
        return unknownFields().equals(o.unknownFields())
                && errorCode.equals(o.errorCode);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field with 0 meaning not yet computed, so a message
        // whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + errorCode.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", errorCode=").append(errorCode);
        // Each field appends a leading ", ", and replacing the first two characters turns ",
        // errorCode=3" into "UploadUserSettingRsp{errorCode=3}".
        return builder.replace(0, 2, "UploadUserSettingRsp{").append('}').toString();
    }

    public static final UploadUserSettingRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrorCode() {
        // Returns 0 instead of null for an absent code; hasErrorCode tells an explicit 0 from a
        // missing field.
        return errorCode != null ? errorCode : DEFAULT_ERRORCODE;
    }

    public boolean hasErrorCode() {
        return errorCode != null;
    }

    public static final class Builder extends Message.Builder<UploadUserSettingRsp, Builder> {
        public Integer errorCode;

        @Override
        public UploadUserSettingRsp build() {
            return new UploadUserSettingRsp(errorCode, super.buildUnknownFields());
        }

        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }
    }

    private static final class ProtoAdapter_UploadUserSettingRsp extends ProtoAdapter<UploadUserSettingRsp> {
        public ProtoAdapter_UploadUserSettingRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UploadUserSettingRsp.class);
        }

        @Override
        public int encodedSize(UploadUserSettingRsp value) {
            // Must match what encode writes: the tagged varint for field 1 plus the unknown bytes
            // copied verbatim.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UploadUserSettingRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UploadUserSettingRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag gives -1 at the end of this message; if tag 1 appears twice, the later value
            // overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept in the builder, so encode writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UploadUserSettingRsp redact(UploadUserSettingRsp value) {
            // Only unknown fields are dropped; errorCode is kept because it is not marked
            // redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
