/*
 * Holds an immutable reply with a single 32-bit unsigned result code and converts it to and from
 * protobuf wire bytes. Callers decode raw bytes with parseFrom, which runs the nested adapter's
 * decode through a Builder. They then read the code with getRetCode, using hasRetCode to see
 * whether tag 1 was present at all. Unrecognised tags are kept as unknown fields and re-emitted
 * when the reply is encoded.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SetEffectInfoRsp extends Message<SetEffectInfoRsp, SetEffectInfoRsp.Builder> {
    /**
     * Single codec instance for this type, used by parseFrom, the constructor and encoding.
     */
    public static final ProtoAdapter<SetEffectInfoRsp> ADAPTER = new ProtoAdapter_SetEffectInfoRsp();

    /**
     * The fallback getRetCode returns when retCode is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer retCode;

    public SetEffectInfoRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    /**
     * Unrecognised tags are stored here as bytes and written back out on encode.
     */
    public SetEffectInfoRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    /**
     * An empty array decodes to a reply with no code; malformed bytes throw IOException.
     */
    public static final SetEffectInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public Builder newBuilder() {
        // Copies retCode and the unknown fields so build gives an equal reply.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetEffectInfoRsp)) return false;
        SetEffectInfoRsp o = (SetEffectInfoRsp) other;
        // Extra unknown tags make otherwise equal replies compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode);
    }

    @Override
    public int hashCode() {
        // 0 in the inherited cache means not computed, so a real hash of 0 is recomputed on each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Unknown hash u with retCode 4 gives u*37+4.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        // retCode 4 gives SetEffectInfoRsp{retCode=4}; with no code the result is
        // SetEffectInfoRsp{}.
        return builder.replace(0, 2, "SetEffectInfoRsp{").append('}').toString();
    }

    /**
     * An absent code is reported as 0 here; hasRetCode is the only way to tell it from an explicit
     * 0.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        } else {
            return this.retCode;
        }
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public static final class Builder extends Message.Builder<SetEffectInfoRsp, Builder> {
        public Integer retCode;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public SetEffectInfoRsp build() {
            // Adds the unknown fields gathered while decoding.
            return new SetEffectInfoRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetEffectInfoRsp extends ProtoAdapter<SetEffectInfoRsp> {
        public ProtoAdapter_SetEffectInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SetEffectInfoRsp.class);
        }

        @Override
        public int encodedSize(SetEffectInfoRsp value) {
            // Null costs nothing; code 0 still costs a tag byte plus a one-byte varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetEffectInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetEffectInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Stops at -1 from nextTag; if tag 1 repeats, the last value is kept.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Other tags are read by wire type and preserved rather than skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message started by beginMessage so nested parsing stays within bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SetEffectInfoRsp redact(SetEffectInfoRsp value) {
            // Only the unknown fields are cleared; retCode is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
