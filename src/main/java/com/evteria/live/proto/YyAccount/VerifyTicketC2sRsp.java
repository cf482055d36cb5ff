/*
 * Defines the response message holding a single retCode, with a Builder and a Wire ProtoAdapter
 * that turn it into and from protobuf bytes; parseFrom is the entry point for decoding a byte
 * array. The Builder's build() passes retCode through without any check, so decoding bytes that
 * lack tag 1 yields a message whose retCode is null instead of throwing. Callers use hasRetCode()
 * to tell an absent code from a sent one, and getRetCode() to read 0 in its place. Unknown tags
 * are kept through decode and written back after tag 1 on encode.
 */
package com.evteria.live.proto.YyAccount;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class VerifyTicketC2sRsp extends Message<VerifyTicketC2sRsp, VerifyTicketC2sRsp.Builder> {
    /**
     * The one adapter behind every instance, used by parseFrom for decoding.
     */
    public static final ProtoAdapter<VerifyTicketC2sRsp> ADAPTER = new ProtoAdapter_VerifyTicketC2sRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    public VerifyTicketC2sRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public VerifyTicketC2sRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // Carries the unknown fields over, so newBuilder().build() reproduces an equal message
        // before redact clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VerifyTicketC2sRsp)) return false;
        VerifyTicketC2sRsp o = (VerifyTicketC2sRsp) other;
        // A null retCode equals only another null retCode. Use getRetCode() for a
        // null-tolerant read.
        return unknownFields().equals(o.unknownFields())
                && (retCode == null ? o.retCode == null : retCode.equals(o.retCode));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null retCode hashes as 0, which can happen because build() accepts a
            // missing retCode.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always printed, appearing as "null" when absent; retCode 3 gives
        // "VerifyTicketC2sRsp{retCode=3}" once the leading ", " is replaced.
        builder.append(", retCode=").append(retCode);
        return builder.replace(0, 2, "VerifyTicketC2sRsp{").append('}').toString();
    }

    /**
     * Decode a VerifyTicketC2sRsp from a byte array.
     */
    public static final VerifyTicketC2sRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Falls back to DEFAULT_RETCODE, which is 0, so an absent code and an explicit 0 read the
        // same here.
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public static final class Builder extends Message.Builder<VerifyTicketC2sRsp, Builder> {
        public Integer retCode;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public VerifyTicketC2sRsp build() {
            // No required-field check happens here, unlike the request's build(), so a null
            // retCode reaches the constructor unchanged.
            return new VerifyTicketC2sRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VerifyTicketC2sRsp extends ProtoAdapter<VerifyTicketC2sRsp> {
        ProtoAdapter_VerifyTicketC2sRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, VerifyTicketC2sRsp.class);
        }

        @Override
        public int encodedSize(VerifyTicketC2sRsp value) {
            // Has to match encode(): a null retCode adds no bytes, and unknown fields add their
            // raw length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VerifyTicketC2sRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VerifyTicketC2sRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag() returns -1; a repeated tag 1 leaves the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Any tag other than 1 is decoded with the raw adapter for its wire
                        // encoding and kept, so re-encoding writes it back.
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
        public VerifyTicketC2sRsp redact(VerifyTicketC2sRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; retCode is kept as it is, null included.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
