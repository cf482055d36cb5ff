/*
 * Models a response that carries one numeric code at tag 1, with its Wire protobuf codec in the
 * nested adapter. Decoding fills a Builder, and build turns it into an immutable message. Any
 * other tags are kept as raw unknown bytes, so encode writes them back unchanged. newBuilder and
 * build carry both the code and those bytes across, and getRetCode and hasRetCode let callers tell
 * a missing code from an explicit zero.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * 获取验证码
 */
public final class GetCaptchaRsp extends Message<GetCaptchaRsp, GetCaptchaRsp.Builder> {
    public static final ProtoAdapter<GetCaptchaRsp> ADAPTER = new GetCaptchaRspAdapter();
    /**
     * Returned by getRetCode when tag 1 was absent; no method here writes it to the wire.
     */
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0L;
    /**
     * Marked REQUIRED, yet the constructor and builder accept null. equals and hashCode
     * treat null as a value of its own, so a message missing tag 1 still compares and hashes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    public GetCaptchaRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public GetCaptchaRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    @Override
    public Builder newBuilder() {
        // Copies retCode and the kept unknown bytes, so newBuilder().build() equals this message;
        // redact depends on this copy before it clears the extras.
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetCaptchaRsp)) {
            return false;
        }
        GetCaptchaRsp o = (GetCaptchaRsp) other;
        if (!unknownFields().equals(o.unknownFields())
                || !(this.retCode == null ? o.retCode == null : this.retCode.equals(o.retCode))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // message whose real hash is 0 recomputes on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With unknown-field hash u and retCode 5 this gives u*37 + 5; a null code and a code of 0
        // both add 0, so they collide here even though equals tells them apart.
        result = (unknownFields().hashCode() * 37) + (this.retCode != null ? this.retCode.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        // The text is built as ", retCode=5", and its leading ", " is replaced by the class
        // prefix, giving GetCaptchaRsp{retCode=5}.
        return builder.replace(0, 2, "GetCaptchaRsp{").append('}').toString();
    }

    /**
     * An empty array yields a message with retCode null, because build does not enforce the
     * required tag.
     */
    public static final GetCaptchaRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public boolean hasRetCode() {
        return (retCode != null);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetCaptchaRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public GetCaptchaRsp build() {
            return new GetCaptchaRsp(this.retCode, super.buildUnknownFields());
        }
    }

    private static final class GetCaptchaRspAdapter extends ProtoAdapter<GetCaptchaRsp> {
        public GetCaptchaRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCaptchaRsp.class);
        }

        @Override
        public int encodedSize(GetCaptchaRsp value) {
            // Must match encode byte for byte; a null retCode adds nothing, and retCode 5 adds 2
            // bytes: the one-byte key for tag 1 plus one varint byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCaptchaRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetCaptchaRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message; a repeated tag 1 overwrites the earlier value,
                // so the last one wins.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Other tags are read raw in their own wire encoding and kept, so they survive
                    // a decode and encode round trip.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetCaptchaRsp redact(GetCaptchaRsp value) {
            Builder builder = value.newBuilder();
            // Redaction keeps retCode and drops only the unknown bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
