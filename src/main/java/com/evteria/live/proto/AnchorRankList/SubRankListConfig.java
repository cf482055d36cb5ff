/*
 * Holds one sub-ranking configuration as an immutable Wire protobuf message: a numeric type, a
 * display name and an optional UI style value. Builder collects values,
 * ProtoAdapter_SubRankListConfig.decode fills a Builder tag by tag, and build produces the
 * message, while toByteArray and parseFrom wrap encoding and decoding of a whole byte array
 * through ADAPTER. encodedSize and encode list tags 1 to 3 in the same order and must stay in
 * step. Getters fall back to the DEFAULT_ constants when a field is null.
 */
package com.evteria.live.proto.AnchorRankList;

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
 * 子榜配置
 */
public final class SubRankListConfig extends Message<SubRankListConfig, SubRankListConfig.Builder> {
    public static final ProtoAdapter<SubRankListConfig> ADAPTER = new ProtoAdapter_SubRankListConfig();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getSubRankType when sub_rank_type is null, so a missing type and type 0 look the
     * same unless hasSubRankType is checked.
     */
    public static final Integer DEFAULT_SUB_RANK_TYPE = 0;

    public static final String DEFAULT_SUB_RANK_NAME = "";

    public static final Integer DEFAULT_SUB_RANK_UI_STYLE = 0;

    /**
     * 子榜的配置id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer sub_rank_type;

    /**
     * 子榜名字
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String sub_rank_name;

    /**
     * 子榜的ui样式
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sub_rank_ui_style;

    public SubRankListConfig(Integer sub_rank_type, String sub_rank_name, Integer sub_rank_ui_style) {
        // Uses ByteString.EMPTY, so a message built directly starts with no unknown fields.
        this(sub_rank_type, sub_rank_name, sub_rank_ui_style, ByteString.EMPTY);
    }

    public SubRankListConfig(Integer sub_rank_type, String sub_rank_name, Integer sub_rank_ui_style, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sub_rank_type = sub_rank_type;
        this.sub_rank_name = sub_rank_name;
        this.sub_rank_ui_style = sub_rank_ui_style;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sub_rank_type = sub_rank_type;
        builder.sub_rank_name = sub_rank_name;
        builder.sub_rank_ui_style = sub_rank_ui_style;
        // Copies unknown fields onto the builder, so newBuilder followed by build reproduces this
        // message's unrecognised tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SubRankListConfig)) return false;
        SubRankListConfig o = (SubRankListConfig) other;
        // Required fields may still be null after build() or decode, so every field is compared
        // null-safely.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sub_rank_type, o.sub_rank_type)
                && Internal.equals(sub_rank_name, o.sub_rank_name)
                && Internal.equals(sub_rank_ui_style, o.sub_rank_ui_style);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. With unknown-field
        // hash u, type 2, name hash n and no style, the result is ((u*37+2)*37+n)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sub_rank_type != null ? sub_rank_type.hashCode() : 0);
            result = result * 37 + (sub_rank_name != null ? sub_rank_name.hashCode() : 0);
            result = result * 37 + (sub_rank_ui_style != null ? sub_rank_ui_style.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The two required fields are always printed, even as null, while sub_rank_ui_style
        // appears only when set; type 2, name a and no style print as
        // SubRankListConfig{sub_rank_type=2, sub_rank_name=a}.
        builder.append(", sub_rank_type=").append(sub_rank_type);
        builder.append(", sub_rank_name=").append(sub_rank_name);
        if (sub_rank_ui_style != null) builder.append(", sub_rank_ui_style=").append(sub_rank_ui_style);
        // Removes the leading ", " of the first part before prefixing the class name.
        return builder.replace(0, 2, "SubRankListConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Inverse of parseFrom: encoding and decoding go through the same ADAPTER, and unknown
        // fields are written back as well.
        return ADAPTER.encode(this);
    }

    public static final SubRankListConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * 子榜的配置id
     */
    public Integer getSubRankType() {
        return null == sub_rank_type ? DEFAULT_SUB_RANK_TYPE : sub_rank_type;
    }

    /**
     * 子榜名字
     */
    public String getSubRankName() {
        return null == sub_rank_name ? DEFAULT_SUB_RANK_NAME : sub_rank_name;
    }

    /**
     * 子榜的ui样式
     */
    public Integer getSubRankUiStyle() {
        return null == sub_rank_ui_style ? DEFAULT_SUB_RANK_UI_STYLE : sub_rank_ui_style;
    }

    public boolean hasSubRankType() {
        return null != sub_rank_type;
    }

    public boolean hasSubRankName() {
        return null != sub_rank_name;
    }

    public boolean hasSubRankUiStyle() {
        return null != sub_rank_ui_style;
    }

    public static final class Builder extends Message.Builder<SubRankListConfig, Builder> {
        public Integer sub_rank_type;

        public String sub_rank_name;

        public Integer sub_rank_ui_style;

        /**
         * Leaves every field null; with no repeated fields there is no list to prepare.
         */
        public Builder() {
        }

        /**
         * 子榜的配置id
         */
        public Builder setSubRankType(Integer sub_rank_type) {
            this.sub_rank_type = sub_rank_type;
            return this;
        }

        /**
         * 子榜名字
         */
        public Builder setSubRankName(String sub_rank_name) {
            this.sub_rank_name = sub_rank_name;
            return this;
        }

        /**
         * 子榜的ui样式
         */
        public Builder setSubRankUiStyle(Integer sub_rank_ui_style) {
            this.sub_rank_ui_style = sub_rank_ui_style;
            return this;
        }

        @Override
        public SubRankListConfig build() {
            // buildUnknownFields turns what decode stored through addUnknownField into the byte
            // string that encode writes back.
            return new SubRankListConfig(sub_rank_type, sub_rank_name, sub_rank_ui_style, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SubRankListConfig extends ProtoAdapter<SubRankListConfig> {
        public ProtoAdapter_SubRankListConfig() {
            // LENGTH_DELIMITED marks this as a nested message type on the wire.
            super(FieldEncoding.LENGTH_DELIMITED, SubRankListConfig.class);
        }

        @Override
        public int encodedSize(SubRankListConfig value) {
            // Must equal the byte count encode produces; a null field adds 0 and the unknown-field
            // bytes count as stored.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sub_rank_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sub_rank_name)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.sub_rank_ui_style)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SubRankListConfig value) throws IOException {
            // Writes tags 1 to 3 in order, a null field writing nothing, and then the raw
            // unknown-field bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sub_rank_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub_rank_name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.sub_rank_ui_style);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SubRankListConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a tag seen more than once keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setSubRankType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setSubRankName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setSubRankUiStyle(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded with the raw adapter for their wire encoding
                        // and stored, so encoding the message again keeps them.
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
        public SubRankListConfig redact(SubRankListConfig value) {
            // No field is marked redacted, so redaction only drops unknown fields and keeps all
            // three values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
