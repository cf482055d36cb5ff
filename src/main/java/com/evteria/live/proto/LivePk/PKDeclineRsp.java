/*
 * Wraps the result code of a PK decline as an immutable protobuf message holding one required
 * uint32 at tag 1. toByteArray and parseFrom both delegate to ADAPTER, whose decode loop fills a
 * Builder and whose encode writes ret_code and then any unknown fields. Unknown tags found while
 * decoding are kept and written back, so the message can be re-sent without losing them.
 */
package com.evteria.live.proto.LivePk;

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
 * Response to declining a PK invitation.
 */
public final class PKDeclineRsp extends Message<PKDeclineRsp, PKDeclineRsp.Builder> {
    /**
     * Both constructors pass this adapter to the Message base, which ties each instance to this
     * encoding.
     */
    public static final ProtoAdapter<PKDeclineRsp> ADAPTER = new ProtoAdapter_PKDeclineRsp();

    /**
     * Reported by getRetCode for a null ret_code; hasRetCode separates that case from a real 0.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * The uint32 is kept in a Java int, so values of 2^31 or more decode as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    public PKDeclineRsp(Integer ret_code) {
        this(ret_code, ByteString.EMPTY);
    }

    public PKDeclineRsp(Integer ret_code, ByteString unknownFields) {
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
        if (!(other instanceof PKDeclineRsp)) return false;
        PKDeclineRsp o = (PKDeclineRsp) other;
        // Compares the unknown bytes and then ret_code by value; ret_code is dereferenced
        // directly, so both messages are expected to carry one.
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code);
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed; for unknown-field hash u and ret_code 3 the cached
        // value becomes u*37+3.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret_code.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        // replace(0, 2, ...) swaps the leading ", " for the type name and brace, giving
        // PKDeclineRsp{ret_code=3} for code 3.
        return builder.replace(0, 2, "PKDeclineRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKDeclineRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return ret_code == null ? DEFAULT_RET_CODE : ret_code;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public static final class Builder extends Message.Builder<PKDeclineRsp, Builder> {
        public Integer ret_code;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        @Override
        public PKDeclineRsp build() {
            // Builds without validating that ret_code was set, so an empty Builder produces a
            // message that reports 0 through getRetCode.
            return new PKDeclineRsp(ret_code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKDeclineRsp extends ProtoAdapter<PKDeclineRsp> {
        ProtoAdapter_PKDeclineRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PKDeclineRsp.class);
        }

        @Override
        public int encodedSize(PKDeclineRsp value) {
            // Size and encode must agree; a null ret_code adds no bytes in either.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKDeclineRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKDeclineRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag signals the end with -1; a tag 1 seen twice keeps the second
            // value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as an unknown field.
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
        public PKDeclineRsp redact(PKDeclineRsp value) {
            // Only the unknown fields are dropped; ret_code is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
