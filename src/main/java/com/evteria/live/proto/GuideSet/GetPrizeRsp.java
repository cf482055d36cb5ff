/*
 * Holds a reply with an unsigned result number and a picture address string as an immutable Wire
 * message and converts it to and from protobuf bytes. Both fields are optional and null when
 * absent. The getters then return 0 or the empty string, and the has methods show whether a value
 * was actually sent. A Builder gathers values for build(), and the private adapter encodes the
 * fields in tag order, decodes them back, and carries unknown tags through unchanged.
 */
package com.evteria.live.proto.GuideSet;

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
 * Reply to zhibo.homepop.getprize: the picture of the prize window.
 */
public final class GetPrizeRsp extends Message<GetPrizeRsp, GetPrizeRsp.Builder> {
    /**
     * Shared by every instance; toByteArray, parseFrom and the Message base all use this one
     * adapter.
     */
    public static final ProtoAdapter<GetPrizeRsp> ADAPTER = new ProtoAdapter_GetPrizeRsp();

    /**
     * Returned by getRet only when ret is absent; it is never sent.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_PICURL = "";

    private static final long serialVersionUID = 0L;

    /**
     * Sent as an unsigned 32-bit varint but held in a signed Integer, so 4294967295 on the wire
     * reads back as -1.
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
    public final String picUrl;

    public GetPrizeRsp(Integer ret, String picUrl) {
        this(ret, picUrl, ByteString.EMPTY);
    }

    /**
     * Keeps the unknown-field bytes so re-encoding preserves tags this class does not know.
     */
    public GetPrizeRsp(Integer ret, String picUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.picUrl = picUrl;
    }

    /**
     * Copies both fields and the unknown bytes, so build() on an unchanged builder gives an equal
     * message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.picUrl = picUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown bytes count toward equality, so the same ret and picUrl with different unknown data
     * compare unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPrizeRsp)) return false;
        GetPrizeRsp o = (GetPrizeRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(picUrl, o.picUrl);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // A computed hash of exactly 0 is never cached, so it is recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (picUrl != null ? picUrl.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (picUrl != null) builder.append(", picUrl=").append(picUrl);
        // Each set field adds ", name=value", and the first ", " becomes the prefix; ret 0 with
        // picUrl "a" prints GetPrizeRsp{ret=0, picUrl=a}.
        return builder.replace(0, 2, "GetPrizeRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetPrizeRsp.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message.
     */
    public static final GetPrizeRsp parseFrom(byte[] data) throws IOException {
        return GetPrizeRsp.ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * An explicit empty string is still sent on the wire, so hasPicUrl is the only way to tell it
     * from an absent field.
     */
    public String getPicUrl() {
        if (this.picUrl == null) {
            return DEFAULT_PICURL;
        }
        return this.picUrl;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasPicUrl() {
        return this.picUrl != null;
    }

    public static final class Builder extends Message.Builder<GetPrizeRsp, Builder> {
        public Integer ret;

        public String picUrl;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setPicUrl(String picUrl) {
            this.picUrl = picUrl;
            return this;
        }

        @Override
        public GetPrizeRsp build() {
            // Nothing is validated, and unset fields stay null.
            return new GetPrizeRsp(ret, picUrl, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPrizeRsp extends ProtoAdapter<GetPrizeRsp> {
        ProtoAdapter_GetPrizeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPrizeRsp.class);
        }

        @Override
        public int encodedSize(GetPrizeRsp value) {
            // Only null fields are skipped, so ret 0 still costs 2 bytes: a 1-byte tag and a
            // 1-byte varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.picUrl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPrizeRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.picUrl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPrizeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1 at the end of the message. A repeated tag
            // keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setPicUrl(ProtoAdapter.STRING.decode(reader));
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
        public GetPrizeRsp redact(GetPrizeRsp value) {
            // Drops only the unknown fields; ret and picUrl are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
