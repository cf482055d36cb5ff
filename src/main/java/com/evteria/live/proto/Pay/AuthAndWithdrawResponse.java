/*
 * Immutable Wire protobuf message holding a required uint32 result code, an optional string and
 * two optional nested messages, AliPay and WeixinPay. parseFrom passes raw bytes to the nested
 * adapter, whose decode fills a Builder tag by tag and calls build() to produce the instance.
 * Readers use the get* methods, which return defaults for absent fields, and the has* methods to
 * test presence. newBuilder copies every field and the unknown fields into a Builder so a changed
 * copy can be built.
 */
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

public final class AuthAndWithdrawResponse extends Message<AuthAndWithdrawResponse, AuthAndWithdrawResponse.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Created once per class and passed to the superclass constructor; parseFrom and encoding of
     * enclosing messages also go through it.
     */
    public static final ProtoAdapter<AuthAndWithdrawResponse> ADAPTER = new ProtoAdapter_AuthAndWithdrawResponse();

    /**
     * Only the getters return these defaults; the constructor and builder store a null field as
     * null.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    public static final String DEFAULT_OPENID = "";

    /**
     * Tag numbers must stay identical in encodedSize, encode and decode. UINT32 is held in an
     * Integer, so wire values of 2^31 or more read back as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openid;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Pay.AliPay#ADAPTER"
    )
    public final AliPay alipay;

    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Pay.WeixinPay#ADAPTER"
    )
    public final WeixinPay wxpay;

    public AuthAndWithdrawResponse(Integer ret_code, String openid, AliPay alipay, WeixinPay wxpay) {
        this(ret_code, openid, alipay, wxpay, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not recognize, so encoding the
     * instance again writes them back out.
     */
    public AuthAndWithdrawResponse(Integer ret_code, String openid, AliPay alipay, WeixinPay wxpay, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.openid = openid;
        this.alipay = alipay;
        this.wxpay = wxpay;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.openid = openid;
        builder.alipay = alipay;
        builder.wxpay = wxpay;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AuthAndWithdrawResponse)) return false;
        AuthAndWithdrawResponse o = (AuthAndWithdrawResponse) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && Internal.equals(openid, o.openid)
                && Internal.equals(alipay, o.alipay)
                && Internal.equals(wxpay, o.wxpay);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that happens to be 0 is therefore recomputed on each call. A null field adds 0, and
        // multiplying by 37 before each addition makes field order matter.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret_code.hashCode();
            result = result * 37 + (openid != null ? openid.hashCode() : 0);
            result = result * 37 + (alipay != null ? alipay.hashCode() : 0);
            result = result * 37 + (wxpay != null ? wxpay.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each field is appended with a leading ", " and replace(0, 2, ...) turns the first
        // separator into the class name: ret_code=0 and openid=abc give ", ret_code=0,
        // openid=abc", then "AuthAndWithdrawResponse{ret_code=0, openid=abc}". ret_code is always
        // appended, so two characters always exist to replace.
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        if (openid != null) builder.append(", openid=").append(openid);
        if (alipay != null) builder.append(", alipay=").append(alipay);
        if (wxpay != null) builder.append(", wxpay=").append(wxpay);
        return builder.replace(0, 2, "AuthAndWithdrawResponse{").append('}').toString();
    }

    public static final AuthAndWithdrawResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode(){
        if (ret_code == null)
            return DEFAULT_RET_CODE;
        else
            return ret_code;
    }

    public String getOpenid(){
        if (openid == null)
            return DEFAULT_OPENID;
        else
            return openid;
    }

    /**
     * When absent, a new empty AliPay is built on every call, so the returned object cannot show
     * presence; hasAlipay does.
     */
    public AliPay getAlipay(){
        if (alipay == null)
            return new AliPay.Builder().build();
        else
            return alipay;
    }

    public WeixinPay getWxpay(){
        if (wxpay == null)
            return new WeixinPay.Builder().build();
        else
            return wxpay;
    }

    public boolean hasRetCode(){
        return ret_code != null;
    }

    public boolean hasOpenid(){
        return openid != null;
    }

    public boolean hasAlipay(){
        return alipay != null;
    }

    public boolean hasWxpay(){
        return wxpay != null;
    }

    public static final class Builder extends Message.Builder<AuthAndWithdrawResponse, Builder> {
        public Integer ret_code;

        public String openid;

        public AliPay alipay;

        public WeixinPay wxpay;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setOpenid(String openid) {
            this.openid = openid;
            return this;
        }

        public Builder setAlipay(AliPay alipay) {
            this.alipay = alipay;
            return this;
        }

        public Builder setWxpay(WeixinPay wxpay) {
            this.wxpay = wxpay;
            return this;
        }

        @Override
        public AuthAndWithdrawResponse build() {
            return new AuthAndWithdrawResponse(ret_code, openid, alipay, wxpay, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AuthAndWithdrawResponse extends ProtoAdapter<AuthAndWithdrawResponse> {
        ProtoAdapter_AuthAndWithdrawResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, AuthAndWithdrawResponse.class);
        }

        @Override
        public int encodedSize(AuthAndWithdrawResponse value) {
            // encodedSizeWithTag returns 0 for a null value, so absent optional fields add
            // nothing; this total must equal the number of bytes encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid)
                    + AliPay.ADAPTER.encodedSizeWithTag(3, value.alipay)
                    + WeixinPay.ADAPTER.encodedSizeWithTag(4, value.wxpay)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AuthAndWithdrawResponse value) throws IOException {
            // Fields go out in ascending tag order with null ones skipped, and the preserved
            // unknown bytes are appended last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
            AliPay.ADAPTER.encodeWithTag(writer, 3, value.alipay);
            WeixinPay.ADAPTER.encodeWithTag(writer, 4, value.wxpay);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AuthAndWithdrawResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage, which closes this
            // length-delimited body; nextTag returns -1 once the body is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag appears more than once, each setter call replaces the earlier
                    // value, so the last occurrence wins.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setOpenid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setAlipay(AliPay.ADAPTER.decode(reader)); break;
                    case 4: builder.setWxpay(WeixinPay.ADAPTER.decode(reader)); break;
                    default: {
                        // For an unrecognized tag the wire type is peeked, the value is read with
                        // the raw adapter for that type, and it is kept as an unknown field so it
                        // survives re-encoding.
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
        public AuthAndWithdrawResponse redact(AuthAndWithdrawResponse value) {
            // Nested messages are redacted through their own adapters and unknown fields are
            // dropped; ret_code and openid are copied unchanged.
            Builder builder = value.newBuilder();
            if (builder.alipay != null) builder.alipay = AliPay.ADAPTER.redact(builder.alipay);
            if (builder.wxpay != null) builder.wxpay = WeixinPay.ADAPTER.redact(builder.wxpay);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
