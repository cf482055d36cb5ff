/*
 * Carries the result code of an admin-setting change as a single unsigned 32-bit field, with
 * protobuf encoding and decoding through a nested adapter. Messages are immutable. newBuilder
 * copies the code and unknown fields into a Builder, and parseFrom runs bytes through the adapter,
 * which fills a Builder tag by tag. build performs no presence check, so retCode can end up null;
 * in that case getRetCode reports 0 and hasRetCode reports false.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class AdminSettingRsp extends Message<AdminSettingRsp, AdminSettingRsp.Builder> {

    public static final ProtoAdapter<AdminSettingRsp> ADAPTER = new AdminSettingRspAdapter();
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 改没改成功
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    /**
     * Convenience form with no unknown fields.
     */
    public AdminSettingRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public AdminSettingRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdminSettingRsp)) return false;
        AdminSettingRsp o = (AdminSettingRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; 0 means not yet computed, so a real
        // hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(retCode);
        // The leading ", " is replaced by the class prefix; for example, retCode 3 gives
        // "AdminSettingRsp{retCode=3}".
        return builder.replace(0, 2, "AdminSettingRsp{").append('}').toString();
    }

    /**
     * Decodes a complete byte array through the adapter; malformed input surfaces as IOException.
     */
    public static final AdminSettingRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the field is absent, so callers cannot tell an absent code from an explicit 0
     * without hasRetCode.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        } else {
            return retCode;
        }
    }

    /**
     * Presence, not value: a decoded or set 0 still counts as present.
     */
    public boolean hasRetCode() {
        if (retCode == null) {
            return false;
        } else {
            return true;
        }
    }

    public static final class Builder extends Message.Builder<AdminSettingRsp, Builder> {
        public Integer retCode;


        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public AdminSettingRsp build() {
            // No required-field check here, unlike the request's Builder.
            return new AdminSettingRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class AdminSettingRspAdapter extends ProtoAdapter<AdminSettingRsp> {
        public AdminSettingRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AdminSettingRsp.class);
        }

        @Override
        public int encodedSize(AdminSettingRsp value) {
            // Example: retCode 1 takes a one-byte key and a one-byte varint, 2 bytes plus any
            // unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdminSettingRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AdminSettingRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1 at the end of this message; a repeated tag 1
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Unknown tags are read with the raw adapter for their encoding and kept
                        // so that encode writes them back.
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
        public AdminSettingRsp redact(AdminSettingRsp value) {
            // Drops only the unknown fields and keeps retCode.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
