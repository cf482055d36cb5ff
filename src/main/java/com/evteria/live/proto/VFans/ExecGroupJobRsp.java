/*
 * Represents the answer to a group-job report as an immutable Wire protobuf message with a single
 * required int32 error code. Instances are created through the Builder, which also carries any
 * unrecognised tags into build(). The nested adapter encodes tag 1 followed by the unknown bytes
 * and decodes them back, and toByteArray and parseFrom wrap it.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Response to a task report.
 */
public final class ExecGroupJobRsp extends Message<ExecGroupJobRsp, ExecGroupJobRsp.Builder> {
    public static final ProtoAdapter<ExecGroupJobRsp> ADAPTER = new ProtoAdapter_ExecGroupJobRsp();

    public static final Integer DEFAULT_ERR_CODE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    /**
     * The shorter constructor starts with no unknown fields, which suits messages built in code
     * rather than decoded.
     */
    public ExecGroupJobRsp(Integer err_code) {
        this(err_code, ByteString.EMPTY);
    }

    public ExecGroupJobRsp(Integer err_code, ByteString unknownFields) {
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
        if (!(other instanceof ExecGroupJobRsp)) return false;
        ExecGroupJobRsp o = (ExecGroupJobRsp) other;
        // Unknown field bytes take part in equality, so two responses with the same code can still
        // differ.
        return unknownFields().equals(o.unknownFields())
                && err_code.equals(o.err_code);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The computed hash is stored in the inherited cache field and reused until the value
            // 0 forces a recomputation.
            result = unknownFields().hashCode();
            result = result * 37 + err_code.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only one field is printed, so a code of 3 prints as ExecGroupJobRsp{err_code=3}; the
        // leading ", " is always present, so replace has two characters to overwrite.
        builder.append(", err_code=").append(err_code);
        return builder.replace(0, 2, "ExecGroupJobRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ExecGroupJobRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent code reads as 0 here; hasErrCode is the only way to distinguish an absent code
     * from one that was sent as zero.
     */
    public Integer getErrCode() {
        return err_code == null ? DEFAULT_ERR_CODE : err_code;
    }

    public boolean hasErrCode() {
        return err_code != null;
    }

    public static final class Builder extends Message.Builder<ExecGroupJobRsp, Builder> {
        public Integer err_code;

        public Builder() {
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        @Override
        public ExecGroupJobRsp build() {
            return new ExecGroupJobRsp(err_code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExecGroupJobRsp extends ProtoAdapter<ExecGroupJobRsp> {
        ProtoAdapter_ExecGroupJobRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ExecGroupJobRsp.class);
        }

        @Override
        public int encodedSize(ExecGroupJobRsp value) {
            // An INT32 is a sign-extended varint, so err_code 0 needs 2 bytes with its tag, and
            // err_code -1 needs 11 bytes, one for the tag and ten for the value.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExecGroupJobRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExecGroupJobRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1; tag 1 is the only recognised field, and a
            // repeated tag 1 leaves the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are decoded raw and kept so that re-encoding
                        // reproduces them.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ExecGroupJobRsp redact(ExecGroupJobRsp value) {
            // Redacting keeps err_code and discards only the unknown field bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
