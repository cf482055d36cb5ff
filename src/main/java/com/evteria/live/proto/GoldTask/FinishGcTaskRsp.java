/*
 * Holds a single unsigned 32-bit return code as a protobuf message. The nested adapter writes tag
 * 1 followed by any retained unknown bytes, and its decode fills a Builder tag by tag; parseFrom
 * runs that decode over a byte array. getRetCode returns 0 when the code is absent, and hasRetCode
 * reports presence.
 */
package com.evteria.live.proto.GoldTask;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class FinishGcTaskRsp extends Message<FinishGcTaskRsp, FinishGcTaskRsp.Builder> {
    public static final ProtoAdapter<FinishGcTaskRsp> ADAPTER = new ProtoAdapter_FinishGcTaskRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0;
    /**
     * Unsigned 32-bit on the wire but held in an Integer, so wire values above 2^31-1 appear
     * negative in Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;

    public FinishGcTaskRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public FinishGcTaskRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FinishGcTaskRsp)) {
            return false;
        }
        // Equality requires matching unknown bytes as well as equal codes, with retCode compared
        // through its own equals.
        FinishGcTaskRsp o = (FinishGcTaskRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base-class field with 0 meaning not yet computed, so a hash
        // that truly works out to 0 is recomputed on each call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended without a presence check, so an absent code prints as
        // "retCode=null", and the ", " that replace overwrites is always there.
        builder.append(", retCode=").append(retCode);
        return builder.replace(0, 2, "FinishGcTaskRsp{").append('}').toString();
    }

    public static final FinishGcTaskRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_RETCODE, which is 0, when the code is absent, so only hasRetCode can tell a
     * missing code from an explicit 0.
     */
    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public static final class Builder extends Message.Builder<FinishGcTaskRsp, Builder> {
        public Integer retCode;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public FinishGcTaskRsp build() {
            // Copies retCode together with any unknown fields collected during decode into a new
            // message.
            return new FinishGcTaskRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FinishGcTaskRsp extends ProtoAdapter<FinishGcTaskRsp> {
        public ProtoAdapter_FinishGcTaskRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, FinishGcTaskRsp.class);
        }

        @Override
        public int encodedSize(FinishGcTaskRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FinishGcTaskRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FinishGcTaskRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FinishGcTaskRsp redact(FinishGcTaskRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
