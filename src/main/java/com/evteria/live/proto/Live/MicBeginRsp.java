/*
 * Holds one return code as an immutable protobuf message on the Wire runtime, stored as uint32
 * field tag 1. parseFrom hands bytes to the nested adapter, whose decode loop fills a Builder tag
 * by tag and then calls build. Encoding goes back through the same adapter: tag 1 first, then any
 * unknown fields kept from decoding. newBuilder copies a message into a mutable Builder, and
 * redact uses that copy to drop the unknown fields.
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

public final class MicBeginRsp extends Message<MicBeginRsp, MicBeginRsp.Builder> {

    /**
     * Shared codec for this type; every instance passes it to the Message superclass, and
     * parseFrom and the inherited encode calls go through it.
     */
    public static final ProtoAdapter<MicBeginRsp> ADAPTER = new ProtoAdapter_MicBeginRsp();
    /**
     * getRetCode returns this when retCode is null, so an absent code reads as 0 unless the caller
     * checks hasRetCode.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Declared required, but build does not reject null, so a decoded message without tag 1 keeps
     * null here. A uint32 lives in a signed Integer, so the wire value 4294967295 reads back as
     * -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    public MicBeginRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public MicBeginRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    public static final MicBeginRsp parseFrom(byte[] data) throws IOException {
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
        if (!(other instanceof MicBeginRsp)) return false;
        MicBeginRsp o = (MicBeginRsp) other;
        // Null-safe on retCode; messages with the same code but different retained unknown fields
        // are not equal.
        return unknownFields().equals(o.unknownFields())
                && (retCode == null ? o.retCode == null : retCode.equals(o.retCode));
    }

    public Integer getRetCode() {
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
        // Cached in the inherited hashCode field, where 0 means not yet computed, so a true result
        // of 0 is recomputed on every call. Each field folds in as h*37 + x; for example h=10 and
        // retCode=5 give 375.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        // Every field is appended with a leading ", ", and the first two characters are then
        // swapped for the class name and a brace, so retCode=5 prints MicBeginRsp{retCode=5}.
        return builder.replace(0, 2, "MicBeginRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MicBeginRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public MicBeginRsp build() {
            // Accepts a null retCode; buildUnknownFields carries over the unknown fields added
            // during decode or copied by newBuilder.
            return new MicBeginRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicBeginRsp extends ProtoAdapter<MicBeginRsp> {
        public ProtoAdapter_MicBeginRsp() {
            // Length-delimited because an embedded message travels as a length-prefixed run of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MicBeginRsp.class);
        }

        public int encodedSize(MicBeginRsp value) {
            // Must agree with encode: a null retCode adds 0 bytes, because encodeWithTag writes
            // nothing for null.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MicBeginRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        public MicBeginRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bounds opened by beginMessage are used up; if tag 1
            // repeats, the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public MicBeginRsp redact(MicBeginRsp value) {
            // Keeps retCode and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
