/*
 * Holds an immutable response with a required error code, an optional error message and sort id,
 * and a list of goods entries, and converts it to and from protobuf bytes through Wire. A Builder
 * collects the values, and build creates the message, which stores an immutable copy of the goods
 * list. parseFrom and the nested adapter decode bytes into a Builder, appending one entry for each
 * occurrence of tag 3. The get methods return defaults for absent values, while the has methods
 * report whether a value is present.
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

public final class SearchToSellResp
        extends Message<SearchToSellResp, SearchToSellResp.Builder> {
    //
    // Constants
    //

    private static final long serialVersionUID = 0L;

    /**
     * getErrCode and getSortId fall back to these constants when the field is null.
     */
    public static final ProtoAdapter<SearchToSellResp> ADAPTER = new ProtoAdapter_SearchToSellResp();
    public static final Integer DEFAULT_ERR_CODE = Integer.valueOf(0);
    public static final String DEFAULT_ERR_MSG = "";
    public static final Long DEFAULT_SORT_ID = Long.valueOf(0L);


    //
    // Fields
    //
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED)
    public final Integer err_code;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String err_msg;
    /**
     * Repeated field: each element is carried as its own tag-3 record on the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveMall.GoodsInfo#ADAPTER",
            label = WireField.Label.REPEATED)
    public final List<GoodsInfo> goods_info;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long sort_id;

    //
    // Constructors
    //

    public SearchToSellResp(Integer err_code, String err_msg, List<GoodsInfo> goods_info, Long sort_id) {
        this(err_code, err_msg, goods_info, sort_id, okio.ByteString.EMPTY);
    }

    public SearchToSellResp(Integer err_code, String err_msg, List<GoodsInfo> goods_info, Long sort_id, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        // Copies into an immutable list, so later changes to the caller's or the builder's list do
        // not reach the message.
        this.goods_info = Internal.immutableCopyOf("goods_info", goods_info);
        this.sort_id = sort_id;
    }

    public static final class Builder
            extends Message.Builder<SearchToSellResp, SearchToSellResp.Builder> {
        public Integer err_code;
        public String err_msg;
        public List<GoodsInfo> goods_info;
        public Long sort_id;

        public Builder() {
            // Starts with an empty mutable list so that decode can append elements directly.
            goods_info = Internal.newMutableList();
        }

        public SearchToSellResp.Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public SearchToSellResp.Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * Replaces the builder's list with the given one rather than appending to it, after
         * checking that no element is null; build later copies the list again.
         */
        public SearchToSellResp.Builder addAllGoodsInfo(List<GoodsInfo> goods_info) {
            Internal.checkElementsNotNull(goods_info);
            this.goods_info = goods_info;
            return this;
        }

        public SearchToSellResp.Builder setSortId(Long sort_id) {
            this.sort_id = sort_id;
            return this;
        }

        @Override
        public SearchToSellResp build() {
            // No required-field check is made here, unlike the request builder, so err_code can
            // still be null after build.
            return new SearchToSellResp(err_code, err_msg, goods_info, sort_id, super.buildUnknownFields());
        }


    }

    private static final class ProtoAdapter_SearchToSellResp
            extends ProtoAdapter<SearchToSellResp> {
        public ProtoAdapter_SearchToSellResp() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchToSellResp.class);
        }

        public int encodedSize(SearchToSellResp value) {
            // asRepeated sizes each element as a separate tag-3 entry, so an empty list adds
            // nothing.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) +
                    GoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_info) +
                    ProtoAdapter.INT64.encodedSizeWithTag(4, value.sort_id) +
                    value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SearchToSellResp value)
                throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            // Each goods entry is written as its own length-delimited tag-3 record, in list order.
            GoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_info);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.sort_id);
            writer.writeBytes(value.unknownFields());
        }

        public SearchToSellResp decode(ProtoReader reader)
                throws IOException {
            SearchToSellResp.Builder builder = new SearchToSellResp.Builder();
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
                        // Appends straight to the builder's list, because addAllGoodsInfo would
                        // replace it, so entries keep their wire order.
                        builder.goods_info.add(GoodsInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setSortId(ProtoAdapter.INT64.decode(reader));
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

        public SearchToSellResp redact(SearchToSellResp value) {
            SearchToSellResp.Builder builder = value.newBuilder();
            // Redacts each goods entry with GoodsInfo's own adapter, inside the builder's mutable
            // copy, before the unknown fields are dropped.
            Internal.redactElements(builder.goods_info, GoodsInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public SearchToSellResp.Builder newBuilder() {
        SearchToSellResp.Builder builder = new SearchToSellResp.Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        // copyOf gives the builder a mutable copy, so edits to it leave this message's immutable
        // list untouched.
        builder.goods_info = Internal.copyOf("goods_info", goods_info);
        builder.sort_id = sort_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchToSellResp)) return false;
        SearchToSellResp o = (SearchToSellResp) other;
        // Unknown fields count toward equality. The list is compared element by element in order,
        // and the optional fields go through Internal.equals, where two nulls are equal.
        return unknownFields().equals(o.unknownFields())
                && err_code.equals(o.err_code)
                && Internal.equals(err_msg, o.err_msg)
                && goods_info.equals(o.goods_info)
                && Internal.equals(sort_id, o.sort_id);
    }

    @Override
    public int hashCode() {
        // Uses the hash cached in the inherited field; 0 means not yet computed.
        int result = hashCode;

        if (result != 0) return result;
        result = unknownFields().hashCode();
        result = result * 37 + err_code.hashCode();
        result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
        result = result * 37 + goods_info.hashCode();
        result = result * 37 + (sort_id != null ? sort_id.hashCode() : 0);
        hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=");
        builder.append(err_code);
        if (err_msg != null) {
            builder.append(", err_msg=");
            builder.append(err_msg);
        }
        // An empty goods list is left out of the text, the same way absent optional fields are.
        if (!goods_info.isEmpty()) {
            builder.append(", goods_info=");
            builder.append(goods_info);
        }
        if (sort_id != null) {
            builder.append(", sort_id=");
            builder.append(sort_id);
        }
        // Replaces the leading comma and space with the class name. For example, err_code 0 with
        // nothing else set gives SearchToSellResp{err_code=0}.
        return builder.replace(0, 2, "SearchToSellResp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a complete byte array through the shared adapter and throws IOException on malformed
     * input.
     */
    public static final SearchToSellResp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        // Returns the stored value, or the default when the field is null.
        return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
    }

    public String getErrMsg() {
        return this.err_msg == null ? "" : this.err_msg;
    }

    public List<GoodsInfo> getGoodsInfoList() {
        // Falls back to a new empty list when the field is null; otherwise returns the list copied
        // in the constructor.
        return this.goods_info == null ? new ArrayList<GoodsInfo>() : this.goods_info;
    }

    public Long getSortId() {
        return this.sort_id == null ? DEFAULT_SORT_ID : this.sort_id;
    }

    public boolean hasErrCode() {
        // The has methods report whether a value is present, which the get methods hide by
        // substituting defaults.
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
}
