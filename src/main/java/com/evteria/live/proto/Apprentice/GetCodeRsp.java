/*
 * Holds an optional uint32 result code at tag 1 and an optional string at tag 2 as an immutable
 * Wire protobuf message. The Builder collects the two values plus any unknown tags, and build
 * creates the instance. The nested adapter writes bytes in the order tag 1, tag 2, then unknown
 * tags, and reads them back the same way. Getters fall back to the DEFAULT_ constants when a field
 * is absent, and the has methods report presence.
 */
package com.evteria.live.proto.Apprentice;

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
 * Reply to zhibo.maa.getCode: a return code and the invite code.
 */
public final class GetCodeRsp extends Message<GetCodeRsp, GetCodeRsp.Builder> {
    public static final ProtoAdapter<GetCodeRsp> ADAPTER = new ProtoAdapter_GetCodeRsp();

    /**
     * The getters hand back DEFAULT_RETCODE and DEFAULT_CODE for a null field. A caller that needs
     * to know whether a value was actually sent must use hasRetCode or hasCode.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_CODE = "";

    private static final long serialVersionUID = 0L;

    /**
     * A uint32 stored in a signed Integer, so wire values of 2^31 and up read as negative; for
     * example, 4294967295 reads as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    /**
     * Decoded as UTF-8 text by Wire's STRING adapter; null means tag 2 was absent.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String code;

    public GetCodeRsp(Integer retCode, String code) {
        this(retCode, code, ByteString.EMPTY);
    }

    public GetCodeRsp(Integer retCode, String code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.code = code;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.code = code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetCodeRsp)) return false;
        GetCodeRsp o = (GetCodeRsp) other;
        // Unknown fields are compared first, then each field with the null-aware Internal.equals.
        // A null code is therefore not equal to an explicit DEFAULT_CODE.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(code, o.code);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            // Same 37-multiplier chain as the other fields. For example, retCode = 1 with code
            // null gives (u * 37 + 1) * 37, where u is the unknown-fields hash.
            result = result * 37 + (code != null ? code.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (code != null) builder.append(", code=").append(code);
        // With retCode=3 and code="x", the buffer ", retCode=3, code=x" turns into
        // "GetCodeRsp{retCode=3, code=x}".
        return builder.replace(0, 2, "GetCodeRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetCodeRsp.ADAPTER.encode(this);
    }

    public static final GetCodeRsp parseFrom(byte[] data) throws IOException {
        return GetCodeRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getCode() {
        if (this.code == null) {
            return DEFAULT_CODE;
        }
        return this.code;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    /**
     * The setters return the Builder for chaining. The fields are public, so they can also be
     * assigned directly before build.
     */
    public static final class Builder extends Message.Builder<GetCodeRsp, Builder> {
        public Integer retCode;

        public String code;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        @Override
        public GetCodeRsp build() {
            return new GetCodeRsp(retCode, code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetCodeRsp extends ProtoAdapter<GetCodeRsp> {
        ProtoAdapter_GetCodeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCodeRsp.class);
        }

        @Override
        public int encodedSize(GetCodeRsp value) {
            // Keeps the same field order as encode, so the length prefix written by an enclosing
            // message equals the bytes actually emitted.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCodeRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetCodeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags other than 1 and 2 fall to the default branch. If tag 1 or 2 repeats, only the
            // last value is kept.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCode(ProtoAdapter.STRING.decode(reader));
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
        public GetCodeRsp redact(GetCodeRsp value) {
            // Keeps retCode and code as they are and strips the unknown tags.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
