/*
 * Immutable Wire protobuf message that carries one unsigned 32-bit result code under tag 1, plus
 * any fields read from the wire that it does not recognise. Bytes come in through parseFrom, which
 * hands them to the nested adapter. The adapter's decode loop fills a Builder tag by tag, and
 * build() produces the message. On the way out, encodedSize and encode write tag 1 first and then
 * the saved unknown bytes, so unrecognised fields survive a decode-encode round trip. newBuilder
 * copies the current values into a fresh Builder for making modified copies.
 */
package com.evteria.live.proto.LiveNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class PushContentRsp extends Message<PushContentRsp, PushContentRsp.Builder> {

    /**
     * Shared adapter, handed to the Message base class by the constructor and used by parseFrom to
     * decode raw bytes.
     */
    public static final ProtoAdapter<PushContentRsp> ADAPTER = new PushContentRspAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Value that getRetCode reports when ret_code was never set or decoded.
     */
    public static final Integer DEFAULT_RET_CODE = Integer.valueOf(0);

    @WireField( adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret_code;

    public PushContentRsp(Integer ret_code) {
        this(ret_code, ByteString.EMPTY);
    }

    public PushContentRsp(Integer ret_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PushContentRsp)) return false;
        PushContentRsp o = (PushContentRsp) other;
        return unknownFields().equals(o.unknownFields())
                && (ret_code == null ? o.ret_code == null : ret_code.equals(o.ret_code));
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means "not yet computed", so
        // a message whose real hash is 0 is rehashed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        // The first two characters are the ", " separator written before ret_code; replacing them
        // with the class name gives, for example, PushContentRsp{ret_code=5}.
        return builder.replace(0, 2, "PushContentRsp{").append('}').toString();
    }

    public static final PushContentRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // ret_code can be null because build() passes the builder value through unchanged, so
        // callers use hasRetCode to tell an absent code from a real 0.
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public static final class Builder extends Message.Builder<PushContentRsp, Builder> {
        public Integer ret_code;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        @Override
        public PushContentRsp build() {
            return new PushContentRsp(ret_code, super.buildUnknownFields());
        }
    }

    private static final class PushContentRspAdapter extends ProtoAdapter<PushContentRsp> {
        public PushContentRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PushContentRsp.class);
        }

        @Override
        public int encodedSize(PushContentRsp value) {
            // A null ret_code adds 0 bytes and is not written; ret_code 300 costs 3 bytes, one tag
            // byte plus a two-byte varint.
            return UINT32.encodedSizeWithTag(1, value.ret_code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushContentRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.ret_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushContentRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a repeated tag 1 overwrites
            // the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Wire's UINT32 adapter decodes into a Java int, so wire values above
                    // 2147483647 come back as negative Integers.
                    case 1: builder.setRetCode(UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire type and kept
                        // on the builder, so encode can write them back after tag 1.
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
        public PushContentRsp redact(PushContentRsp value) {
            // Redaction here only drops unknown fields; ret_code is kept as is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
