/*
 * Holds a result code and an error message as an immutable protobuf message encoded with the Wire
 * library. parseFrom hands bytes to ADAPTER, whose decode sends tags 1 and 2 to Builder setters,
 * keeps any other tag as an unknown field, and then builds. The get methods substitute a default
 * for an absent field, while the has methods report whether the field was present, so a caller can
 * tell an explicit 0 from a missing code.
 */
package com.evteria.live.proto.Program;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SubscribeProgramRsp extends Message<SubscribeProgramRsp, SubscribeProgramRsp.Builder> {
    /**
     * Shared codec for this type; parseFrom decodes through it and the constructor passes it to
     * the Message superclass.
     */
    public static final ProtoAdapter<SubscribeProgramRsp> ADAPTER = new ProtoAdapter_SubscribeProgramRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getRet when ret is absent; the constructors never assign it to the field.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    /**
     * UINT32 decodes into a signed Integer, so a code of 2^31 or more reads back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    /**
     * Builds a message with no unknown fields; null leaves a field absent on the wire.
     */
    public SubscribeProgramRsp(Integer ret, String error_msg) {
        this(ret, error_msg, ByteString.EMPTY);
    }

    public SubscribeProgramRsp(Integer ret, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
    }

    /**
     * Copies both fields and the unknown fields into a fresh Builder, so edits affect only the
     * copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Messages with equal ret and error_msg but different unknown fields are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SubscribeProgramRsp)) return false;
        SubscribeProgramRsp o = (SubscribeProgramRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg);
    }

    /**
     * Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that works
     * out to 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * With ret=0 and no error message this gives SubscribeProgramRsp{ret=0}; with neither field
     * set, replace on the empty builder gives SubscribeProgramRsp{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        return builder.replace(0, 2, "SubscribeProgramRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message; malformed or truncated input ends in an IOException
     * from the adapter.
     */
    public static final SubscribeProgramRsp parseFrom(byte[] bs) throws IOException {
        return ADAPTER.decode(bs);
    }

    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        }
        return ret;
    }

    /**
     * Returns the empty string when the field is absent, so callers never see null.
     */
    public String getErrorMsg() {
        if (error_msg == null) {
            return "";
        }
        return error_msg;
    }

    /**
     * True even when the decoded code is 0, since decode stores whatever value the tag carried.
     */
    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrorMsg() {
        return error_msg != null;
    }

    /**
     * Mutable staging area; the setters only assign, so a null clears a field and build() accepts
     * both fields null.
     */
    public static final class Builder extends Message.Builder<SubscribeProgramRsp, Builder> {
        public Integer ret;

        public String error_msg;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        @Override
        public SubscribeProgramRsp build() {
            return new SubscribeProgramRsp(ret, error_msg, buildUnknownFields());
        }
    }

    /**
     * encodedSize and encode must list the same tags with the same adapters, or the size reported
     * to an enclosing writer will not match the bytes written.
     */
    private static final class ProtoAdapter_SubscribeProgramRsp extends ProtoAdapter<SubscribeProgramRsp> {
        ProtoAdapter_SubscribeProgramRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SubscribeProgramRsp.class);
        }

        @Override
        public int encodedSize(SubscribeProgramRsp value) {
            // A null field counts 0 bytes, so an empty response encodes only its unknown field
            // bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SubscribeProgramRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // Unknown bytes are written verbatim after the known fields, since they already carry
            // the tags recorded during decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SubscribeProgramRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag returns -1 at the end of this message, and endMessage(token) closes the
            // limit set by beginMessage; a repeated tag overwrites the earlier value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setErrorMsg(ProtoAdapter.STRING.decode(reader)); break;
                    // Any tag other than 1 or 2 is read with the raw adapter for its wire encoding
                    // and kept, so it survives a decode and re-encode.
                    default: {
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
        public SubscribeProgramRsp redact(SubscribeProgramRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
