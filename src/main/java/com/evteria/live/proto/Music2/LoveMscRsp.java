/*
 * Holds an immutable protobuf reply made of a status number and an error text, and converts it to
 * and from bytes through the Wire library. The Builder gathers the two values plus any unknown
 * fields, and build() passes them to the full constructor. The nested adapter writes tag 1 as an
 * unsigned 32-bit varint and tag 2 as a length-prefixed string, then appends the kept unknown
 * bytes; decode() reverses this by filling a Builder tag by tag. Absent fields read as the
 * DEFAULT_ constants through the getters, and the has methods say whether each was actually
 * present.
 */
package com.evteria.live.proto.Music2;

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
 * Reply to zhibo.music.love.
 */
public final class LoveMscRsp extends Message<LoveMscRsp, LoveMscRsp.Builder> {
    public static final ProtoAdapter<LoveMscRsp> ADAPTER = new ProtoAdapter_LoveMscRsp();

    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERRMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Read from UINT32 into a signed Integer, so wire values of 2^31 and above come back negative.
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
    public final String errMsg;

    public LoveMscRsp(Integer ret, String errMsg) {
        this(ret, errMsg, ByteString.EMPTY);
    }

    public LoveMscRsp(Integer ret, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.errMsg = errMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.errMsg = errMsg;
        // Carries the unknown fields over so a rebuilt reply still writes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LoveMscRsp)) return false;
        LoveMscRsp o = (LoveMscRsp) other;
        // Unknown bytes take part in equality; Internal.equals counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // For ret 1 and no errMsg the result is ((u * 37) + 1) * 37 + 0, with u the
            // unknown-fields hash.
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // Swaps the leading ", " of the first field for the class name, so ret 0 with errMsg ok
        // prints LoveMscRsp{ret=0, errMsg=ok}.
        return builder.replace(0, 2, "LoveMscRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return LoveMscRsp.ADAPTER.encode(this);
    }

    public static final LoveMscRsp parseFrom(byte[] data) throws IOException {
        return LoveMscRsp.ADAPTER.decode(data);
    }

    /**
     * Returns 0 when tag 1 was absent; hasRet() separates that from a sent 0.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * Returns the empty string when tag 2 was absent, so callers can use the text without a null
     * check.
     */
    public String getErrMsg() {
        if (this.errMsg == null) {
            return DEFAULT_ERRMSG;
        }
        return this.errMsg;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    public static final class Builder extends Message.Builder<LoveMscRsp, Builder> {
        public Integer ret;

        public String errMsg;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        @Override
        public LoveMscRsp build() {
            return new LoveMscRsp(ret, errMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LoveMscRsp extends ProtoAdapter<LoveMscRsp> {
        ProtoAdapter_LoveMscRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, LoveMscRsp.class);
        }

        @Override
        public int encodedSize(LoveMscRsp value) {
            // Must equal what encode() writes; ret 0 takes 2 bytes and errMsg "ok" takes 4 (key,
            // length and two UTF-8 bytes), so the total is 6 without unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LoveMscRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoveMscRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The reads between beginMessage and endMessage are the ones that belong to this
            // reply.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // A repeated tag 2 replaces the earlier text, so the last one read wins.
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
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
        public LoveMscRsp redact(LoveMscRsp value) {
            // Keeps ret and errMsg and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
