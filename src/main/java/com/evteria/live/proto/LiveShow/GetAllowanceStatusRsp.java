/*
 * Holds a reply with a required unsigned 32-bit return code and an optional unsigned 32-bit
 * status, as an immutable Wire message. parseFrom passes bytes to the nested adapter, which reads
 * each tag into a Builder and then calls build to make the instance. Tags this class does not
 * recognise are kept as raw unknown fields and written back out on encode. The get methods return
 * zero for an absent field, and the has methods tell an absent field apart from an explicit zero.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAllowanceStatusRsp extends Message<GetAllowanceStatusRsp, GetAllowanceStatusRsp.Builder> {
    /**
     * Single shared codec for this type: every constructor passes it to the Message superclass,
     * and parseFrom, encoding and redaction all run through it.
     */
    public static final ProtoAdapter<GetAllowanceStatusRsp> ADAPTER = new ProtoAdapter_GetAllowanceStatusRsp();

    private static final long serialVersionUID = 0L;

    /**
     * These zeros are what getRetCode and getStatus return for an absent field, so a field that
     * was never sent and one sent as 0 read the same unless hasRetCode or hasStatus is checked.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * 返回码
     * required uint32 retCode = 1;
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * 返回状态
     * optional uint32 status = 2;
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;

    public GetAllowanceStatusRsp(Integer retCode, Integer status) {
        this(retCode, status, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of unrecognised tags; the two-argument constructor above
     * passes an empty set.
     */
    public GetAllowanceStatusRsp(Integer retCode, Integer status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.status = status;
    }

    /**
     * Copies both fields and the unknown bytes into a fresh Builder, so a changed copy can be
     * built without touching this instance; redact depends on this copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.status = status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAllowanceStatusRsp)) return false;
        GetAllowanceStatusRsp o = (GetAllowanceStatusRsp) other;
        // The retained unknown bytes take part in equality, so two replies with equal code and
        // status but different unrecognised tags are unequal; status is compared null-safely, so
        // absent matches only absent.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache inherited from Message, and zero means not yet computed. With
        // unknown-field hash h, retCode 1 and no status, the result is (h*37+1)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (status != null ? status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (status != null) builder.append(", status=").append(status);
        // The text starts with a spare ", " that is then replaced by the type name: ", retCode=0,
        // status=3" becomes "GetAllowanceStatusRsp{retCode=0, status=3}".
        return builder.replace(0, 2, "GetAllowanceStatusRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message; decoding failures surface as IOException.
     */
    public static final GetAllowanceStatusRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public Integer getStatus() {
        if (this.status == null) {
            return DEFAULT_STATUS;
        }
        return this.status;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public static final class Builder extends Message.Builder<GetAllowanceStatusRsp, Builder> {
        public Integer retCode;

        public Integer status;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        @Override
        public GetAllowanceStatusRsp build() {
            // build makes no check on retCode, so a reply decoded without tag 1 has a null
            // retCode, which hasRetCode reports as false and getRetCode reads as 0.
            return new GetAllowanceStatusRsp(retCode, status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAllowanceStatusRsp extends ProtoAdapter<GetAllowanceStatusRsp> {
        public ProtoAdapter_GetAllowanceStatusRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAllowanceStatusRsp.class);
        }

        @Override
        public int encodedSize(GetAllowanceStatusRsp value) {
            int size = 0;
            // A null field adds no bytes here and encode writes nothing for it, which keeps the
            // computed size equal to the bytes written; unknown fields count at their raw length.
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode);
            size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.status);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetAllowanceStatusRsp value) throws IOException {
            // Known fields go out in tag order and the unknown bytes are appended verbatim, so
            // skipped tags survive a decode and encode round trip but end up after the known
            // fields.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAllowanceStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage; a repeated tag
            // overwrites the builder field, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The uint32 value is held in a signed Integer, so wire values above
                    // 2147483647 read as negative numbers.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder, which is what lets encode write them back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetAllowanceStatusRsp redact(GetAllowanceStatusRsp value) {
            // Redaction keeps retCode and status and discards only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
