/*
 * Holds one return code as an immutable protobuf message on the Wire runtime, stored as uint32
 * field tag 1. parseFrom passes bytes to the nested adapter, whose decode loop fills a Builder and
 * calls build. Encoding writes tag 1 and then any unknown fields kept from decoding. newBuilder
 * copies a message into a Builder, and redact uses that copy to drop the unknown fields.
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

public final class MicEndRsp extends Message<MicEndRsp, MicEndRsp.Builder> {

    /**
     * Shared codec; parseFrom and the Message superclass go through it.
     */
    public static final ProtoAdapter<MicEndRsp> ADAPTER = new ProtoAdapter_MicEndRsp();
    /**
     * Value getRetCode returns in place of a null retCode.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Declared required, but build does not reject null. A uint32 is held in a signed Integer, so
     * 4294967295 on the wire reads back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    public MicEndRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public MicEndRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    /**
     * Decodes the whole array; if the bytes lack tag 1, the result still builds, with retCode
     * null.
     */
    public static final MicEndRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicEndRsp)) return false;
        MicEndRsp o = (MicEndRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode);
    }

    public Integer getRetCode() {
        // A null retCode reads as 0 here, so only hasRetCode can tell an absent code from a real
        // 0.
        if (retCode != null) {
            return retCode;
        } else {
            return DEFAULT_RETCODE;
        }
    }

    public boolean hasRetCode() {
        return (retCode != null);
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. For example,
        // h=10 and retCode=7 give 10*37+7 = 377.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        // The leading ", " is replaced by the class name and brace, so retCode=7 prints
        // MicEndRsp{retCode=7}.
        return builder.replace(0, 2, "MicEndRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MicEndRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public MicEndRsp build() {
            // Passes retCode through unchecked, together with the unknown fields gathered in the
            // Builder.
            return new MicEndRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicEndRsp extends ProtoAdapter<MicEndRsp> {
        public ProtoAdapter_MicEndRsp() {
            // Length-delimited because an embedded message travels as a length-prefixed run of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MicEndRsp.class);
        }

        public int encodedSize(MicEndRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MicEndRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        public MicEndRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; if tag 1 repeats, the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw by their wire type and kept, so
                        // re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public MicEndRsp redact(MicEndRsp value) {
            // Keeps retCode and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
