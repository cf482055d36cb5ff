/*
 * Wraps one unsigned 32-bit ret_code under tag 1 as a Wire protobuf message. parseFrom decodes
 * bytes through the nested adapter and Builder, and unrecognized tags are carried along as unknown
 * fields. Those fields are re-emitted after ret_code on encode and are stripped by redact.
 * getRetCode substitutes 0 when the field is absent, while hasRetCode reports whether it was
 * present.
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

public final class SetBoardRsp extends Message<SetBoardRsp, SetBoardRsp.Builder> {
    public static final ProtoAdapter<SetBoardRsp> ADAPTER = new SetBoardRspAdapter();
    /**
     * getRetCode falls back to this value when ret_code is null.
     */
    public static final Integer DEFAULT_RET_CODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret_code;

    public SetBoardRsp(Integer ret_code) {
        this(ret_code, ByteString.EMPTY);
    }

    public SetBoardRsp(Integer ret_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
    }

    /**
     * A missing ret_code reads as 0 here, the same as an explicit 0; callers that need the
     * difference must check hasRetCode.
     */
    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetBoardRsp)) {
            return false;
        }
        SetBoardRsp o = (SetBoardRsp) other;
        // Both the unknown-field bytes and ret_code must match for equality, so an otherwise equal
        // response carrying an extra unrecognized tag compares unequal.
        if (!(unknownFields().equals(o.unknownFields()) && this.ret_code.equals(o.ret_code))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a computed
        // hash of 0 is simply recalculated on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + this.ret_code.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(this.ret_code);
        // The leading ", " of the only entry is replaced by the class prefix, so ", ret_code=3"
        // becomes "SetBoardRsp{ret_code=3}".
        return builder.replace(0, 2, "SetBoardRsp{").append('}').toString();
    }

    public static final SetBoardRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class SetBoardRspAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            encodeMessage(writer, (SetBoardRsp) o);
        }

        @Override
        public int encodedSize(Object o) {
            return encodedSizeOf((SetBoardRsp) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((SetBoardRsp) o);
        }

        public SetBoardRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetBoardRsp.class);
        }

        /**
         * This size has to match encodeMessage byte for byte, since Wire writes it as the length
         * prefix when the message is nested.
         */
        public int encodedSizeOf(SetBoardRsp rsp) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, rsp.ret_code) + rsp.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, SetBoardRsp rsp) throws IOException {
            // ret_code is written first and the preserved unknown bytes after it, so a
            // decode-then-encode cycle keeps unrecognized tags but may change their position.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, rsp.ret_code);
            writer.writeBytes(rsp.unknownFields());
        }

        public SetBoardRsp decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Every tag other than 1 is read with the raw adapter for its encoding and kept on
                // the builder as an unknown field.
                if (nextTag != 1) {
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                // Setting again on a repeated tag 1 means the last value in the input wins.
                builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are removed; ret_code survives redaction unchanged.
         */
        public SetBoardRsp redactMessage(SetBoardRsp rsp) {
            Builder builder = rsp.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetBoardRsp, Builder> {
        public Integer ret_code;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        @Override
        public SetBoardRsp build() {
            // build checks nothing, so input without tag 1 yields a response whose ret_code is
            // null.
            return new SetBoardRsp(ret_code, super.buildUnknownFields());
        }
    }
}
