/*
 * Defines a protobuf response message carrying one unsigned 32-bit return code marked required,
 * plus its builder and a Wire ProtoAdapter for encoding and decoding. The raw retCode field can
 * hold null. getRetCode substitutes 0 for it, and hasRetCode lets callers tell an absent code from
 * an explicit 0. parseFrom passes bytes to the adapter's decode, which fills a Builder tag by tag
 * and then builds the message.
 */
package com.evteria.live.proto.Statistic;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class ActionLogRsp extends Message<ActionLogRsp, ActionLogRsp.Builder> {
    public static final ProtoAdapter<ActionLogRsp> ADAPTER = new ProtoAdapter_ActionLogRsp();

    /**
     * This is the value getRetCode returns while retCode is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    private static final long serialVersionUID = 0L;
    /**
     * Field 1 is labelled required and is written as an unsigned varint.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    public ActionLogRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public ActionLogRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ActionLogRsp)) return false;
        ActionLogRsp o = (ActionLogRsp) other;
        return unknownFields().equals(o.unknownFields())
            && retCode.equals(o.retCode);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field and is recomputed only while it is 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended without a null check, so an unset code prints as
        // "ActionLogRsp{retCode=null}".
        builder.append(", retCode=").append(retCode);
        return builder.replace(0, 2, "ActionLogRsp{").append('}').toString();
    }

    public static final ActionLogRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public static final class Builder extends Message.Builder<ActionLogRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public ActionLogRsp build() {
            return new ActionLogRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ActionLogRsp extends ProtoAdapter<ActionLogRsp> {
        public ProtoAdapter_ActionLogRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ActionLogRsp.class);
        }

        @Override
        public int encodedSize(ActionLogRsp value) {
            // UINT32 writes the int as an unsigned varint. A code of 5 costs one tag byte plus one
            // value byte, 2 in total. A code of 200 costs 1 + 2 = 3. A negative int such as -1
            // costs 1 + 5 = 6.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ActionLogRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ActionLogRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is decoded by the raw adapter of its wire type and
                        // kept, so encode writes it back unchanged after retCode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ActionLogRsp redact(ActionLogRsp value) {
            Builder builder = value.newBuilder();
            // retCode is kept as it is; only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
