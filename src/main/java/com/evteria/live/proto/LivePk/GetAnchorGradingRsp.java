/*
 * Carries a result code, an optional nested GradingInfo and a string, and converts them to and
 * from protobuf bytes with the Wire runtime. The nested adapter decodes tags 1 to 3 into a Builder
 * and builds the immutable message. Encode writes the same tags in order, skips any null field,
 * then appends the preserved unknown bytes. The get methods substitute a default for a null field,
 * while the has methods tell whether the field was actually set, which a getter alone cannot show
 * because the default can equal a real value.
 */
package com.evteria.live.proto.LivePk;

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
 * The PK grading of an anchor and the page that explains it.
 */
public final class GetAnchorGradingRsp extends Message<GetAnchorGradingRsp, GetAnchorGradingRsp.Builder> {
    public static final ProtoAdapter<GetAnchorGradingRsp> ADAPTER = new ProtoAdapter_GetAnchorGradingRsp();

    /**
     * Default returned by getRetCode when ret_code is null; it is neither written to the wire nor
     * applied by build.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    /**
     * Empty-string default, used only by getLinkUrl.
     */
    public static final String DEFAULT_LINK_URL = "";

    private static final long serialVersionUID = 0L;

    /**
     * The Java type is Integer but the wire type is unsigned 32-bit: a wire value of 3000000000
     * exceeds Integer.MAX_VALUE and reads back as -1294967296.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    /**
     * Null when tag 2 is absent; when present, the nested message is sized and written as a
     * length-delimited field.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LivePk.GradingInfo#ADAPTER"
    )
    public final GradingInfo grading_info;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String link_url;

    public GetAnchorGradingRsp(Integer ret_code, GradingInfo grading_info, String link_url) {
        this(ret_code, grading_info, link_url, ByteString.EMPTY);
    }

    public GetAnchorGradingRsp(Integer ret_code, GradingInfo grading_info, String link_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.grading_info = grading_info;
        this.link_url = link_url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.grading_info = grading_info;
        builder.link_url = link_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAnchorGradingRsp)) return false;
        GetAnchorGradingRsp o = (GetAnchorGradingRsp) other;
        // The optional fields go through Internal.equals, which treats two nulls as equal, while
        // ret_code is compared directly.
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && Internal.equals(grading_info, o.grading_info)
                && Internal.equals(link_url, o.link_url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret_code.hashCode();
            // A null optional field contributes 0 before the next multiply by 37.
            result = result * 37 + (grading_info != null ? grading_info.hashCode() : 0);
            result = result * 37 + (link_url != null ? link_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is printed whatever its value, null included; the optional fields appear only
        // when present.
        builder.append(", ret_code=").append(ret_code);
        if (grading_info != null) builder.append(", grading_info=").append(grading_info);
        if (link_url != null) builder.append(", link_url=").append(link_url);
        return builder.replace(0, 2, "GetAnchorGradingRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetAnchorGradingRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return ret_code == null ? DEFAULT_RET_CODE : ret_code;
    }

    public GradingInfo getGradingInfo() {
        // When the field is absent, a new empty GradingInfo is built on each call, so the result
        // is never null but is not the same instance across calls; hasGradingInfo tells absence
        // apart from an empty message.
        return grading_info == null ? new GradingInfo.Builder().build() : grading_info;
    }

    public String getLinkUrl() {
        return link_url == null ? DEFAULT_LINK_URL : link_url;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasGradingInfo() {
        return grading_info != null;
    }

    public boolean hasLinkUrl() {
        return link_url != null;
    }

    /**
     * Mutable staging object whose setters accept null, which leaves that field unset and omitted
     * on encode.
     */
    public static final class Builder extends Message.Builder<GetAnchorGradingRsp, Builder> {
        public Integer ret_code;

        public GradingInfo grading_info;

        public String link_url;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setGradingInfo(GradingInfo grading_info) {
            this.grading_info = grading_info;
            return this;
        }

        public Builder setLinkUrl(String link_url) {
            this.link_url = link_url;
            return this;
        }

        @Override
        public GetAnchorGradingRsp build() {
            // buildUnknownFields hands over the bytes gathered by addUnknownField during decode or
            // copied in by newBuilder.
            return new GetAnchorGradingRsp(ret_code, grading_info, link_url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAnchorGradingRsp extends ProtoAdapter<GetAnchorGradingRsp> {
        ProtoAdapter_GetAnchorGradingRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAnchorGradingRsp.class);
        }

        @Override
        public int encodedSize(GetAnchorGradingRsp value) {
            // Null fields add 0, mirroring encode, which writes nothing for them. This sum must
            // match encode exactly, because the writer uses it as the length prefix when this
            // message is nested in another.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + GradingInfo.ADAPTER.encodedSizeWithTag(2, value.grading_info)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.link_url)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAnchorGradingRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            GradingInfo.ADAPTER.encodeWithTag(writer, 2, value.grading_info);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.link_url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAnchorGradingRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last one on the
                        // wire wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Likewise, a second tag 2 replaces the first GradingInfo rather than
                        // merging with it.
                        builder.setGradingInfo(GradingInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setLinkUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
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
        public GetAnchorGradingRsp redact(GetAnchorGradingRsp value) {
            Builder builder = value.newBuilder();
            // Only the nested message is redacted, because ret_code and link_url carry no
            // redaction marker; the unknown fields are dropped.
            if (builder.grading_info != null) builder.grading_info = GradingInfo.ADAPTER.redact(builder.grading_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
