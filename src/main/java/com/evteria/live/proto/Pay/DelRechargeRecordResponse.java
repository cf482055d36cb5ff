package com.evteria.live.proto.Pay;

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
 * Reply to zhibo.bank.delRechargeRecord.
 */
public final class DelRechargeRecordResponse extends Message<DelRechargeRecordResponse, DelRechargeRecordResponse.Builder> {
    public static final ProtoAdapter<DelRechargeRecordResponse> ADAPTER = new ProtoAdapter_DelRechargeRecordResponse();

    public static final Integer DEFAULT_RET_CODE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret_code;

    public DelRechargeRecordResponse(Integer ret_code) {
        this(ret_code, ByteString.EMPTY);
    }

    public DelRechargeRecordResponse(Integer ret_code, ByteString unknownFields) {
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
        if (!(other instanceof DelRechargeRecordResponse)) return false;
        DelRechargeRecordResponse o = (DelRechargeRecordResponse) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret_code != null) builder.append(", ret_code=").append(ret_code);
        return builder.replace(0, 2, "DelRechargeRecordResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return DelRechargeRecordResponse.ADAPTER.encode(this);
    }

    public static final DelRechargeRecordResponse parseFrom(byte[] data) throws IOException {
        return DelRechargeRecordResponse.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public static final class Builder extends Message.Builder<DelRechargeRecordResponse, Builder> {
        public Integer ret_code;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        @Override
        public DelRechargeRecordResponse build() {
            return new DelRechargeRecordResponse(ret_code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DelRechargeRecordResponse extends ProtoAdapter<DelRechargeRecordResponse> {
        ProtoAdapter_DelRechargeRecordResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, DelRechargeRecordResponse.class);
        }

        @Override
        public int encodedSize(DelRechargeRecordResponse value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DelRechargeRecordResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DelRechargeRecordResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DelRechargeRecordResponse redact(DelRechargeRecordResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
