/*
 * Carries a response with an unsigned 32-bit ret (tag 1) and a nested VipCustomerServiceBar (tag
 * 2) as an immutable Wire message. The static ADAPTER encodes ret as a varint and hands bar to
 * VipCustomerServiceBar.ADAPTER. That adapter sizes, writes, reads and redacts the nested bytes
 * with the bar type's own codec. Unknown tags are kept on decode and written back after tag 2.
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
 * The VIP customer-service bar.
 */
public final class GetVipCustomerServiceBarResponse extends Message<GetVipCustomerServiceBarResponse, GetVipCustomerServiceBarResponse.Builder> {
    public static final ProtoAdapter<GetVipCustomerServiceBarResponse> ADAPTER = new ProtoAdapter_GetVipCustomerServiceBarResponse();

    public static final Integer DEFAULT_RET = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    /**
     * Embedded message field: on the wire it is key byte 0x12 followed by a length prefix and the
     * bar's own encoding.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveMessage.VipCustomerServiceBar#ADAPTER"
    )
    public final VipCustomerServiceBar bar;

    public GetVipCustomerServiceBarResponse(Integer ret, VipCustomerServiceBar bar) {
        this(ret, bar, ByteString.EMPTY);
    }

    public GetVipCustomerServiceBarResponse(Integer ret, VipCustomerServiceBar bar, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.bar = bar;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.bar = bar;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVipCustomerServiceBarResponse)) return false;
        GetVipCustomerServiceBarResponse o = (GetVipCustomerServiceBarResponse) other;
        // Both fields compare through Internal.equals, which accepts nulls, so when both bars are
        // set their equality is decided by VipCustomerServiceBar.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(bar, o.bar);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. bar contributes its
        // own hashCode, so the nested message's hash is part of this one.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (bar != null ? bar.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (bar != null) builder.append(", bar=").append(bar);
        // With both fields null the buffer is empty, replace clamps to it, and the text is
        // GetVipCustomerServiceBarResponse{}. Otherwise the leading comma and space become the
        // prefix.
        return builder.replace(0, 2, "GetVipCustomerServiceBarResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetVipCustomerServiceBarResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public VipCustomerServiceBar getBar() {
        // When bar is unset this builds a new empty bar on every call, so two calls return
        // different objects in that case and hasBar must be used to detect absence.
        return bar == null ? new VipCustomerServiceBar.Builder().build() : bar;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasBar() {
        return bar != null;
    }

    public static final class Builder extends Message.Builder<GetVipCustomerServiceBarResponse, Builder> {
        public Integer ret;

        public VipCustomerServiceBar bar;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setBar(VipCustomerServiceBar bar) {
            this.bar = bar;
            return this;
        }

        @Override
        public GetVipCustomerServiceBarResponse build() {
            return new GetVipCustomerServiceBarResponse(ret, bar, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVipCustomerServiceBarResponse extends ProtoAdapter<GetVipCustomerServiceBarResponse> {
        ProtoAdapter_GetVipCustomerServiceBarResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVipCustomerServiceBarResponse.class);
        }

        @Override
        public int encodedSize(GetVipCustomerServiceBarResponse value) {
            // bar's size counts its key byte, its length prefix and its encoded body. A 10-byte
            // bar adds 12 bytes, and a null bar adds none.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + VipCustomerServiceBar.ADAPTER.encodedSizeWithTag(2, value.bar)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVipCustomerServiceBarResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            VipCustomerServiceBar.ADAPTER.encodeWithTag(writer, 2, value.bar);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVipCustomerServiceBarResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A tag 2 entry is decoded in full by the nested adapter. If tag 2 appears twice, the
            // second bar replaces the first rather than being merged with it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setBar(VipCustomerServiceBar.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Other tags are read by the raw adapter for their wire type and kept as
                        // unknown fields.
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
        public GetVipCustomerServiceBarResponse redact(GetVipCustomerServiceBarResponse value) {
            Builder builder = value.newBuilder();
            // The nested bar is redacted by its own adapter before this message's unknown fields
            // are cleared; ret is left as is.
            if (builder.bar != null) builder.bar = VipCustomerServiceBar.ADAPTER.redact(builder.bar);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
