/*
 * Wraps one result code, ret, in a Wire message whose field annotation marks it required. Builder
 * and ProtoAdapter_ClearLiveNotifyMsgCountRsp create instances, toByteArray and parseFrom go
 * through that adapter, and unknown tags are kept in unknownFields and re-emitted after ret.
 * equals, hashCode and toString read ret without a null check, so they expect it to be set.
 */
package com.evteria.live.proto.LiveMessage;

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
 * Response to clearing the live notification count.
 */
public final class ClearLiveNotifyMsgCountRsp extends Message<ClearLiveNotifyMsgCountRsp, ClearLiveNotifyMsgCountRsp.Builder> {
    public static final ProtoAdapter<ClearLiveNotifyMsgCountRsp> ADAPTER = new ProtoAdapter_ClearLiveNotifyMsgCountRsp();

    /**
     * Returned by getRet for a missing ret; encode never writes it.
     */
    public static final Integer DEFAULT_RET = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Held as UINT32 in a Java Integer, so wire values above Integer.MAX_VALUE read back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    public ClearLiveNotifyMsgCountRsp(Integer ret) {
        this(ret, ByteString.EMPTY);
    }

    public ClearLiveNotifyMsgCountRsp(Integer ret, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies ret and the unknown fields so build() gives back an equal message.
        builder.ret = ret;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ClearLiveNotifyMsgCountRsp)) return false;
        ClearLiveNotifyMsgCountRsp o = (ClearLiveNotifyMsgCountRsp) other;
        // Compares the unknown fields first, then ret with Integer.equals.
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: ret 0 with unknown-field hash h gives h*37, since Integer.hashCode is the
            // value itself.
            result = result * 37 + ret.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret is appended even when null, so the output is never ClearLiveNotifyMsgCountRsp{}; a
        // null ret gives ClearLiveNotifyMsgCountRsp{ret=null} and ret 0 gives
        // ClearLiveNotifyMsgCountRsp{ret=0}.
        builder.append(", ret=").append(ret);
        return builder.replace(0, 2, "ClearLiveNotifyMsgCountRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a valid encoding of this message.
     */
    public static final ClearLiveNotifyMsgCountRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Falls back to 0 for a missing ret; hasRet tells a missing ret from an explicit 0.
     */
    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public static final class Builder extends Message.Builder<ClearLiveNotifyMsgCountRsp, Builder> {
        public Integer ret;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        @Override
        public ClearLiveNotifyMsgCountRsp build() {
            return new ClearLiveNotifyMsgCountRsp(ret, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ClearLiveNotifyMsgCountRsp extends ProtoAdapter<ClearLiveNotifyMsgCountRsp> {
        ProtoAdapter_ClearLiveNotifyMsgCountRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ClearLiveNotifyMsgCountRsp.class);
        }

        @Override
        public int encodedSize(ClearLiveNotifyMsgCountRsp value) {
            // A null ret adds 0. A ret of 0 that was set explicitly still costs a tag byte plus a
            // one-byte varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ClearLiveNotifyMsgCountRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ClearLiveNotifyMsgCountRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag reports -1; a repeated tag 1 keeps the last ret, and other tags
            // become unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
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
        public ClearLiveNotifyMsgCountRsp redact(ClearLiveNotifyMsgCountRsp value) {
            // Drops the unknown fields and keeps ret.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
