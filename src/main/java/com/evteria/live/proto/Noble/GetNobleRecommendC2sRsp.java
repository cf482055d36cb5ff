/*
 * Carries the reply to the recommendation request as a Wire protocol buffer message, with a uint32
 * retCode at tag 1 and an optional uint32 cnt at tag 2. The Adapter writes both tags and then any
 * unknown fields, and decodes by filling a Builder whose build accepts either field being absent.
 * getRetCode and getCnt fall back to 0 when a field is null, while hasRetCode and hasCnt tell an
 * absent field from one set to 0.
 */
package com.evteria.live.proto.Noble;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetNobleRecommendC2sRsp extends Message<GetNobleRecommendC2sRsp, GetNobleRecommendC2sRsp.Builder> {
    public static final ProtoAdapter<GetNobleRecommendC2sRsp> ADAPTER = new Adapter();

    /**
     * Fallbacks the getters return for null fields.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Integer DEFAULT_CNT = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer cnt;

    public GetNobleRecommendC2sRsp(Integer retCode, Integer cnt) {
        this(retCode, cnt, ByteString.EMPTY);
    }

    public GetNobleRecommendC2sRsp(Integer retCode, Integer cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.cnt = cnt;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.cnt = this.cnt;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetNobleRecommendC2sRsp)) {
            return false;
        } else {
            GetNobleRecommendC2sRsp o = (GetNobleRecommendC2sRsp) other;
            // retCode and cnt both use the null-tolerant comparison.
            return !this.unknownFields().equals(o.unknownFields()) ? false : !Internal.equals(this.retCode, o.retCode) ? false : Internal.equals(this.cnt, o.cnt);
        }
    }

    public int hashCode() {
        // A cached value of 0 means not computed yet; once computed the hash is stored and reused.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A null retCode, for example after build() without setting it, adds 0.
            result = result * 37 + (this.retCode != null ? this.retCode.hashCode() : 0);
            result = result * 37 + (this.cnt != null ? this.cnt.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when null, printing "retCode=null", while cnt appears only when
        // set, so retCode 0 with no cnt gives "GetNobleRecommendC2sRsp{retCode=0}".
        builder.append(", retCode=").append(this.retCode);
        if (this.cnt != null) {
            builder.append(", cnt=").append(this.cnt);
        }

        return builder.replace(0, 2, "GetNobleRecommendC2sRsp{").append('}').toString();
    }

    /**
     * Decodes through ADAPTER, so the Builder path in decode, including its handling of unknown
     * tags, applies.
     */
    public static final GetNobleRecommendC2sRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 for a null retCode, which build allows.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Integer getCnt() {
        return this.cnt == null ? DEFAULT_CNT : this.cnt;
    }

    /**
     * Distinguishes a reply that carried retCode, even as 0, from one where it was absent.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasCnt() {
        return this.cnt != null;
    }

    private static final class Adapter extends ProtoAdapter<GetNobleRecommendC2sRsp> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetNobleRecommendC2sRsp.class);
        }

        public int encodedSize(GetNobleRecommendC2sRsp value) {
            // Each non-null field costs a one-byte tag plus its varint, so retCode 0 and cnt 3
            // give 2 + 2 = 4 bytes, and a null cnt adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.cnt) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetNobleRecommendC2sRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.cnt);
            writer.writeBytes(value.unknownFields());
        }

        public GetNobleRecommendC2sRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; the scope is closed with the token
                // before building.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Tags other than 1 and 2 are read by their wire encoding and kept as
                        // unknown fields for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GetNobleRecommendC2sRsp redact(GetNobleRecommendC2sRsp value) {
            Builder builder = value.newBuilder();
            // Drops unknown fields only; retCode and cnt are copied as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetNobleRecommendC2sRsp, Builder> {
        public Integer retCode;
        public Integer cnt;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setCnt(Integer cnt) {
            this.cnt = cnt;
            return this;
        }

        public GetNobleRecommendC2sRsp build() {
            // Builds without checking either field, so retCode and cnt may both be null in the
            // result.
            return new GetNobleRecommendC2sRsp(this.retCode, this.cnt, super.buildUnknownFields());
        }
    }
}
