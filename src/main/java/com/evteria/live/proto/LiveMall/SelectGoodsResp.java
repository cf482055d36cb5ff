/*
 * Defines an immutable protobuf response message holding an error code, an optional error message,
 * a repeated list of GoodsInfo entries and an optional sort_id, plus a Builder and a private
 * adapter. decode feeds each tag into the Builder, appending every tag-3 entry to its list.
 * build() then freezes that list into the message. Getters substitute defaults for absent fields,
 * while has* methods report presence. parseFrom and toByteArray wrap ADAPTER for byte-array round
 * trips.
 */
package com.evteria.live.proto.LiveMall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class SelectGoodsResp extends Message<SelectGoodsResp, SelectGoodsResp.Builder> {
    public static final ProtoAdapter<SelectGoodsResp> ADAPTER = new SelectGoodsRespAdapter();

    /**
     * Fallbacks returned by getErrCode and getSortId when those fields are null.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;
    public static final String DEFAULT_ERR_MSG = "";
    public static final Long DEFAULT_SORT_ID = 0L;

    private static final long serialVersionUID = 0L;


    /**
     * Labelled REQUIRED, but build() here checks nothing. A response lacking tag 1 decodes with
     * err_code null, and getErrCode then reports 0.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer err_code;


    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;


    /**
     * Each tag-3 occurrence on the wire is one GoodsInfo element, kept in arrival order.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveMall.GoodsInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<GoodsInfo> goods_info;


    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 4
    )
    public final Long sort_id;

    public SelectGoodsResp(Integer err_code, String err_msg, List<GoodsInfo> goods_info, Long sort_id) {
        this(err_code, err_msg, goods_info, sort_id, ByteString.EMPTY);
    }

    public SelectGoodsResp(Integer err_code, String err_msg, List<GoodsInfo> goods_info, Long sort_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        // Copied into an unmodifiable list, so later changes to the Builder's list or the caller's
        // list do not reach this message.
        this.goods_info = Internal.immutableCopyOf("goods_info", goods_info);
        this.sort_id = sort_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        // A separate mutable copy, so edits through the Builder leave this message's list
        // untouched.
        builder.goods_info = Internal.copyOf("goods_info", goods_info);
        builder.sort_id = sort_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SelectGoodsResp)) return false;
        SelectGoodsResp o = (SelectGoodsResp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(err_code, o.err_code)
                && Internal.equals(err_msg, o.err_msg)
                && goods_info.equals(o.goods_info)
                && Internal.equals(sort_id, o.sort_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + goods_info.hashCode();
            result = result * 37 + (sort_id != null ? sort_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // An empty list is omitted entirely, just as null scalars are.
        if (!goods_info.isEmpty()) builder.append(", goods_info=").append(goods_info);
        if (sort_id != null) builder.append(", sort_id=").append(sort_id);
        return builder.replace(0, 2, "SelectGoodsResp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a complete byte array. Malformed input surfaces as IOException from the adapter.
     */
    public static final SelectGoodsResp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
    }

    /**
     * Returns the empty string when tag 2 was absent; use hasErrMsg to tell absent from empty.
     */
    public String getErrMsg() {
        return this.err_msg == null ? "" : this.err_msg;
    }

    /**
     * Falls back to a fresh empty list if the field is null.
     */
    public List<GoodsInfo> getGoodsInfoList() {
        return this.goods_info == null ? new ArrayList() : this.goods_info;
    }

    public Long getSortId() {
        return this.sort_id == null ? DEFAULT_SORT_ID : this.sort_id;
    }

    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasGoodsInfoList() {
        return this.goods_info != null;
    }

    public boolean hasSortId() {
        return this.sort_id != null;
    }

    public static final class Builder extends Message.Builder<SelectGoodsResp, Builder> {
        public Integer err_code;

        public String err_msg;

        /**
         * Starts as an empty mutable list so decode can append elements directly.
         */
        public List<GoodsInfo> goods_info = Internal.newMutableList();

        public Long sort_id;

        public Builder() {
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * Replaces the whole list rather than appending, and rejects null elements first. The
         * caller's list is held as is until build() copies it.
         */
        public Builder addAllGoodsInfo(List<GoodsInfo> goods_info) {
            Internal.checkElementsNotNull(goods_info);
            this.goods_info = goods_info;
            return this;
        }

        public Builder setSortId(Long sort_id) {
            this.sort_id = sort_id;
            return this;
        }

        @Override
        public SelectGoodsResp build() {
            // No required-field check, unlike SelectGoodsReq's Builder.
            return new SelectGoodsResp(err_code, err_msg, goods_info, sort_id, super.buildUnknownFields());
        }
    }

    private static final class SelectGoodsRespAdapter extends ProtoAdapter<SelectGoodsResp> {
        public SelectGoodsRespAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SelectGoodsResp.class);
        }

        @Override
        public int encodedSize(SelectGoodsResp value) {
            // asRepeated sizes each element as its own tag-3 field, so the list's total is the sum
            // of its per-element sizes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + GoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_info)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.sort_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SelectGoodsResp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            GoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_info);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.sort_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SelectGoodsResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Appends rather than replaces, so repeated tag-3 fields accumulate in
                        // wire order.
                        builder.goods_info.add(GoodsInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setSortId(ProtoAdapter.INT64.decode(reader));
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
        public SelectGoodsResp redact(SelectGoodsResp value) {
            Builder builder = value.newBuilder();
            // Swaps each list entry for its redacted form via GoodsInfo.ADAPTER, then drops the
            // unknown fields. The scalar fields are kept.
            Internal.redactElements(builder.goods_info, GoodsInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
