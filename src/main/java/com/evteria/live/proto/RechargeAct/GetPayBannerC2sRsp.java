/*
 * Defines an immutable Wire protobuf message that pairs an unsigned return code, labelled
 * REQUIRED, with an optional nested BannerInfo message. It also defines the message's Builder and
 * codec. parseFrom decodes bytes through ADAPTER, which hands tag 2 to BannerInfo.ADAPTER for both
 * reading and writing, so the nested message sits length-prefixed inside this one. build checks
 * neither field, so either can be null; getRetCode and getBannerInfo supply defaults and the has
 * methods report presence. redact drops the unknown fields and also redacts the nested BannerInfo.
 */
package com.evteria.live.proto.RechargeAct;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetPayBannerC2sRsp extends Message<GetPayBannerC2sRsp, GetPayBannerC2sRsp.Builder> {
    public static final ProtoAdapter<GetPayBannerC2sRsp> ADAPTER = new ProtoAdapter_GetPayBannerC2sRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Labelled REQUIRED, yet build passes it through unchecked, so it can be null. It is a uint32
     * in a signed Integer, so values above 2147483647 show up negative.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer retCode;

    /**
     * Read and written by BannerInfo.ADAPTER; it is null when tag 2 was absent from the input.
     */
    @WireField(tag = 2, adapter = "com.evteria.live.proto.RechargeAct.BannerInfo#ADAPTER")
    public final BannerInfo bannerInfo;

    public GetPayBannerC2sRsp(Integer retCode, BannerInfo bannerInfo) {
        this(retCode, bannerInfo, ByteString.EMPTY);
    }

    /**
     * unknownFields holds unrecognised tags collected during decode, which encode writes back
     * after the known fields.
     */
    public GetPayBannerC2sRsp(Integer retCode, BannerInfo bannerInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.bannerInfo = bannerInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.bannerInfo = bannerInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPayBannerC2sRsp)) return false;
        GetPayBannerC2sRsp o = (GetPayBannerC2sRsp) other;
        // retCode may be null, so it is compared null-safely here and in hashCode.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(bannerInfo, o.bannerInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // For example, retCode 3 with no bannerInfo gives (h*37+3)*37+0, where h is the
            // unknown-fields hash; the result is cached in hashCode unless it comes out as 0.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (bannerInfo != null ? bannerInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is printed even when null; bannerInfo appears only when present and uses its own
        // toString. A message with only retCode 0 prints GetPayBannerC2sRsp{retCode=0}.
        builder.append(", retCode=").append(retCode);
        if (bannerInfo != null) builder.append(", bannerInfo=").append(bannerInfo);
        return builder.replace(0, 2, "GetPayBannerC2sRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER; malformed input throws IOException, and missing
     * tags leave the fields null.
     */
    public static final GetPayBannerC2sRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    /**
     * When the field is absent, this builds a new empty BannerInfo from BannerInfo.Builder on each
     * call instead of returning null; only hasBannerInfo tells absence apart.
     */
    public BannerInfo getBannerInfo() {
        return this.bannerInfo == null ? new BannerInfo.Builder().build() : this.bannerInfo;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasBannerInfo() {
        return this.bannerInfo != null;
    }

    public static final class Builder extends Message.Builder<GetPayBannerC2sRsp, Builder> {
        public Integer retCode;

        public BannerInfo bannerInfo;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setBannerInfo(BannerInfo bannerInfo) {
            this.bannerInfo = bannerInfo;
            return this;
        }

        @Override
        public GetPayBannerC2sRsp build() {
            // No field is validated; the unknown fields gathered through addUnknownField are
            // attached.
            return new GetPayBannerC2sRsp(retCode, bannerInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPayBannerC2sRsp extends ProtoAdapter<GetPayBannerC2sRsp> {
        public ProtoAdapter_GetPayBannerC2sRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPayBannerC2sRsp.class);
        }

        @Override
        public int encodedSize(GetPayBannerC2sRsp value) {
            // A null value adds 0 through encodedSizeWithTag; the nested BannerInfo adds its tag,
            // its length prefix and its own encoded size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + BannerInfo.ADAPTER.encodedSizeWithTag(2, value.bannerInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPayBannerC2sRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Nothing is written for a null bannerInfo; otherwise the nested message goes out
            // length-prefixed under tag 2.
            BannerInfo.ADAPTER.encodeWithTag(writer, 2, value.bannerInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPayBannerC2sRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // The nested message is decoded by BannerInfo.ADAPTER; a second tag 2 replaces
                    // the first rather than merging with it.
                    case 2:
                        builder.setBannerInfo(BannerInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPayBannerC2sRsp redact(GetPayBannerC2sRsp value) {
            Builder builder = value.newBuilder();
            // The nested BannerInfo is redacted with its own adapter before this message's unknown
            // fields are cleared; a null bannerInfo is skipped.
            if (builder.bannerInfo != null) builder.bannerInfo = BannerInfo.ADAPTER.redact(builder.bannerInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
