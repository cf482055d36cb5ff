/*
 * Immutable Wire message with six fields: unsigned 32-bit values at tags 1 and 3, unsigned 64-bit
 * values at tags 2 and 4, and strings at tags 5 and 6, with tag 1 declared required. parseFrom
 * hands the bytes to ADAPTER.decode, which fills a Builder tag by tag and keeps unrecognised tags,
 * and build() freezes the result. Every field is nullable: the has methods report whether a value
 * was present, while the getters substitute zero or an empty string. equals and hashCode include
 * the kept unknown bytes.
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

public final class GetLoginActRsp extends Message<GetLoginActRsp, GetLoginActRsp.Builder> {
    public static final String DEFAULT_FIRSTPAGEURL = "";
    public static final String DEFAULT_REDPACKRESULTURL = "";
    public static final ProtoAdapter<GetLoginActRsp> ADAPTER = new ProtoAdapter<GetLoginActRsp>(FieldEncoding.LENGTH_DELIMITED, GetLoginActRsp.class) {
        @Override
        public int encodedSize(GetLoginActRsp value) {
            // The size is the sum over the non-null fields of tag plus value, with null fields
            // adding 0; for example retCode=0, actId=7 and the rest null gives 2 + 2 = 4 bytes,
            // plus the unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.actId) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.status) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.stayTime) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.firstPageUrl) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.redPackResultUrl) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLoginActRsp value) throws IOException {
            // Fields are written in ascending tag order, and only when non-null, so the bytes
            // written agree with encodedSize.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.actId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.status);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.stayTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.firstPageUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.redPackResultUrl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLoginActRsp decode(ProtoReader reader) throws IOException {
            GetLoginActRsp.Builder builder = new GetLoginActRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // At the end of input the bounds are closed and the message is built from whatever
                // tags arrived; input with no tag 1 still builds, with retCode left null.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // UINT32 decodes into a Java int, so unsigned values above
                        // Integer.MAX_VALUE arrive as negative Integers; UINT64 does the same with
                        // Long.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setActId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setStayTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setFirstPageUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setRedPackResultUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unknown tags are kept along with their wire encoding; this case needs no
                    // break because it is the last one.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public GetLoginActRsp redact(GetLoginActRsp value) {
            // Redaction drops only the unknown fields, and all six known fields stay as they are.
            GetLoginActRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    };
    /**
     * These defaults are substituted by the getters when a field is null; they are never applied
     * at construction or during decode.
     */
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    public static final Long DEFAULT_ACTID = Long.valueOf(0L);
    public static final Integer DEFAULT_STATUS = Integer.valueOf(0);
    public static final Long DEFAULT_STAYTIME = Long.valueOf(0L);
    private static final long serialVersionUID = 0L;
    /**
     * Although declared REQUIRED, the value is passed through build() and the constructors as
     * given, null included.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long actId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer status;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long stayTime;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String firstPageUrl;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String redPackResultUrl;

    public GetLoginActRsp(Integer retCode, Long actId, Integer status, Long stayTime, String firstPageUrl, String redPackResultUrl) {
        this(retCode, actId, status, stayTime, firstPageUrl, redPackResultUrl, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, and the shorter constructor supplies empty unknown fields.
     */
    public GetLoginActRsp(Integer retCode, Long actId, Integer status, Long stayTime, String firstPageUrl, String redPackResultUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.actId = actId;
        this.status = status;
        this.stayTime = stayTime;
        this.firstPageUrl = firstPageUrl;
        this.redPackResultUrl = redPackResultUrl;
    }

    /**
     * Decodes a whole byte array as one message through ADAPTER; read errors propagate as
     * IOException.
     */
    public static final GetLoginActRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public GetLoginActRsp.Builder newBuilder() {
        // The copy holds the same values and unknown bytes, so changing the builder leaves this
        // instance as it was.
        GetLoginActRsp.Builder builder = new GetLoginActRsp.Builder();
        builder.retCode = this.retCode;
        builder.actId = this.actId;
        builder.status = this.status;
        builder.stayTime = this.stayTime;
        builder.firstPageUrl = this.firstPageUrl;
        builder.redPackResultUrl = this.redPackResultUrl;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetLoginActRsp)) {
            return false;
        } else {
            GetLoginActRsp o = (GetLoginActRsp) other;
            // Unknown bytes are compared first and then each field; the optional fields go through
            // Internal.equals, so two nulls count as equal.
            return this.unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && Internal.equals(this.actId, o.actId) && Internal.equals(this.status, o.status) && Internal.equals(this.stayTime, o.stayTime) && Internal.equals(this.firstPageUrl, o.firstPageUrl) && Internal.equals(this.redPackResultUrl, o.redPackResultUrl);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // The fields are folded in tag order with multiplier 37, each null optional field
            // adding 0, and the result is cached with 0 meaning not yet computed.
            result = (((((result * 37 + this.retCode.hashCode()) * 37 + (this.actId != null ? this.actId.hashCode() : 0)) * 37 + (this.status != null ? this.status.hashCode() : 0)) * 37 + (this.stayTime != null ? this.stayTime.hashCode() : 0)) * 37 + (this.firstPageUrl != null ? this.firstPageUrl.hashCode() : 0)) * 37 + (this.redPackResultUrl != null ? this.redPackResultUrl.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended unconditionally, so a missing value prints as retCode=null, while
        // the other fields appear only when set; for example retCode=0 and status=2 give
        // GetLoginActRsp{retCode=0, status=2}.
        builder.append(", retCode=").append(this.retCode);
        if (this.actId != null) {
            builder.append(", actId=").append(this.actId);
        }

        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }

        if (this.stayTime != null) {
            builder.append(", stayTime=").append(this.stayTime);
        }

        if (this.firstPageUrl != null) {
            builder.append(", firstPageUrl=").append(this.firstPageUrl);
        }

        if (this.redPackResultUrl != null) {
            builder.append(", redPackResultUrl=").append(this.redPackResultUrl);
        }

        return builder.replace(0, 2, "GetLoginActRsp{").append('}').toString();
    }

    /**
     * The getters never return null; for example a null status makes getStatus() return 0 while
     * hasStatus() stays false, which is how a present 0 is told apart from an absent field.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Long getActId() {
        return this.actId == null ? DEFAULT_ACTID : this.actId;
    }

    public Integer getStatus() {
        return this.status == null ? DEFAULT_STATUS : this.status;
    }

    public Long getStayTime() {
        return this.stayTime == null ? DEFAULT_STAYTIME : this.stayTime;
    }

    public String getFirstPageUrl() {
        return this.firstPageUrl == null ? "" : this.firstPageUrl;
    }

    public String getRedPackResultUrl() {
        return this.redPackResultUrl == null ? "" : this.redPackResultUrl;
    }

    /**
     * Presence is simply non-null, so a field explicitly set to 0 or an empty string still reports
     * true.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasActId() {
        return this.actId != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public boolean hasStayTime() {
        return this.stayTime != null;
    }

    public boolean hasFirstPageUrl() {
        return this.firstPageUrl != null;
    }

    public boolean hasRedPackResultUrl() {
        return this.redPackResultUrl != null;
    }

    /**
     * A mutable builder with public fields; decode calls the setters in the order tags arrive, so
     * a repeated tag keeps its last value.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetLoginActRsp, GetLoginActRsp.Builder> {

        public Integer retCode;
        public Long actId;
        public Integer status;
        public Long stayTime;
        public String firstPageUrl;
        public String redPackResultUrl;

        public GetLoginActRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public GetLoginActRsp.Builder setActId(Long actId) {
            this.actId = actId;
            return this;
        }

        public GetLoginActRsp.Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public GetLoginActRsp.Builder setStayTime(Long stayTime) {
            this.stayTime = stayTime;
            return this;
        }

        public GetLoginActRsp.Builder setFirstPageUrl(String firstPageUrl) {
            this.firstPageUrl = firstPageUrl;
            return this;
        }

        public GetLoginActRsp.Builder setRedPackResultUrl(String redPackResultUrl) {
            this.redPackResultUrl = redPackResultUrl;
            return this;
        }

        @Override
        public GetLoginActRsp build() {
            // No field is checked here, and the collected unknown fields are attached as they
            // stand.
            return new GetLoginActRsp(this.retCode, this.actId, this.status, this.stayTime, this.firstPageUrl, this.redPackResultUrl, super.buildUnknownFields());
        }

        public Builder() {
        }
    }
}
