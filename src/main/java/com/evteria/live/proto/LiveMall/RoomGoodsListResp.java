/*
 * A protocol buffer message on the Wire runtime, with final fields, carrying a result code, an
 * optional message text, a repeated list of GoodsInfo entries and an optional OpText. Instances
 * are made through Builder, either by hand or by the nested adapter's decode, which feeds each
 * wire tag into the builder and then calls build. The adapter's encodedSize and encode walk the
 * same four tags in order and append any unknown fields kept from decoding, so a decoded message
 * re-encodes with those fields intact. The get methods substitute defaults for absent fields,
 * while the has methods report whether a field is present.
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

public final class RoomGoodsListResp extends Message<RoomGoodsListResp, RoomGoodsListResp.Builder> {
    
    /**
     * Shared codec for this type; the Message base receives it in the constructor, and toByteArray
     * and parseFrom call it directly.
     */
    public static final ProtoAdapter<RoomGoodsListResp> ADAPTER = new RoomGoodsListRespAdapter();
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Fallback returned by getErrCode when err_code is null.
     */
    public static final Integer DEFAULT_ERR_CODE = Integer.valueOf(0);
    
    /**
     * Fallback returned by getErrMsg when err_msg is null.
     */
    public static final String DEFAULT_ERR_MSG = "";
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer err_code;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String err_msg;
    
    /**
     * equals, hashCode and toString dereference this list without a null check, so it is expected
     * to be non-null; an empty list means no goods were sent.
     */
    @WireField(adapter = "com.evteria.live.proto.LiveMall.GoodsInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<GoodsInfo> goods_info;
    
    @WireField(adapter = "com.evteria.live.proto.LiveMall.OpText#ADAPTER", tag = 4)
    public final OpText op_text;
    
    public RoomGoodsListResp(Integer err_code, String err_msg, List<GoodsInfo> goods_info, OpText op_text) {
        this(err_code, err_msg, goods_info, op_text, ByteString.EMPTY);
    }
    
    /**
     * Used by build; unknownFields carries the bytes for tags this class does not know, so they
     * survive a re-encode.
     */
    public RoomGoodsListResp(Integer err_code, String err_msg, List<GoodsInfo> goods_info, OpText op_text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        this.goods_info = Internal.immutableCopyOf("goods_info", goods_info);
        this.op_text = op_text;
    }
    
    @Override
    public Builder newBuilder() {
        // goods_info passes through Internal.copyOf, giving the builder its own list to edit
        // without touching this message.
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        builder.goods_info = Internal.copyOf("goods_info", goods_info);
        builder.op_text = op_text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomGoodsListResp)) return false;
        RoomGoodsListResp o = (RoomGoodsListResp) other;
        // err_code is compared null-safely, so a null err_code just compares unequal to a set one.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(err_code, o.err_code)
                && Internal.equals(err_msg, o.err_msg)
                && goods_info.equals(o.goods_info)
                && Internal.equals(op_text, o.op_text);
    }
    
    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call; the fields are final, so a
        // cached value stays valid.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + goods_info.hashCode();
            result = result * 37 + (op_text != null ? op_text.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public String toString() {
        // Each part is appended with a leading comma, and err_code is always written, so the first
        // two characters are always ", " and get swapped for the class name; with only err_code 5
        // set this gives RoomGoodsListResp{err_code=5}.
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (!goods_info.isEmpty()) builder.append(", goods_info=").append(goods_info);
        if (op_text != null) builder.append(", op_text=").append(op_text);
        return builder.replace(0, 2, "RoomGoodsListResp{").append('}').toString();
    }
    
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
    
    /**
     * Decodes the whole array as one message and throws IOException on malformed input.
     */
    public static final RoomGoodsListResp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }
    
    public Integer getErrCode() {
        return err_code == null ? DEFAULT_ERR_CODE : err_code;
    }
    
    /**
     * @return 错误信息
     */
    public String getErrMsg() {
        return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
    }
    
    /**
     * @return 商品列表
     */
    public List<GoodsInfo> getGoodsInfoList() {
        // A fresh empty list is returned only when goods_info is null, so adding to it never
        // reaches the message.
        return goods_info == null ? new ArrayList<GoodsInfo>() : goods_info;
    }
    
    public OpText getOpText() {
        // When op_text is absent, each call builds a new empty OpText, so callers get a non-null
        // value but never the same instance twice.
        return op_text == null ? new OpText.Builder().build() : op_text;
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
    
    public boolean hasOpText() {
        return this.op_text != null;
    }
    
    public static final class Builder extends Message.Builder<RoomGoodsListResp, Builder> {
        
        /**
         * The builder fields are public and mutable; decode appends to goods_info directly through
         * them.
         */
        public Integer err_code;
        
        public String err_msg;
        
        public List<GoodsInfo> goods_info;
        
        public OpText op_text;
        
        public Builder() {
            // Starts with an empty mutable list so that decode can append goods entries one tag at
            // a time.
            goods_info = Internal.newMutableList();
        }
        
        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }
        
        /**
         * @param err_msg 错误信息
         */
        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }
        
        /**
         * @param goods_info 商品列表
         */
        public Builder addAllGoodsInfo(List<GoodsInfo> goods_info) {
            // Rejects a list holding a null element before anything is stored.
            Internal.checkElementsNotNull(goods_info);
            // Replaces the current list with the caller's own list instead of appending, so goods
            // added earlier are discarded and any later add goes into the caller's list.
            this.goods_info = goods_info;
            return this;
        }
        
        public Builder setOpText(OpText op_text) {
            this.op_text = op_text;
            return this;
        }
        
        @Override
        public RoomGoodsListResp build() {
            // No field is checked here; absent fields stay null and are left out when encoding.
            return new RoomGoodsListResp(err_code, err_msg, goods_info, op_text, super.buildUnknownFields());
        }
    }
    
    private static final class RoomGoodsListRespAdapter extends ProtoAdapter<RoomGoodsListResp> {
        public RoomGoodsListRespAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomGoodsListResp.class);
        }
        
        @Override
        public int encodedSize(RoomGoodsListResp value) {
            // Must sum exactly the fields that encode writes, so that the length prefix of an
            // enclosing message matches the bytes that follow; null fields count as zero.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + GoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_info)
                    + OpText.ADAPTER.encodedSizeWithTag(4, value.op_text)
                    + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, RoomGoodsListResp value) throws IOException {
            // Fields go out in tag order 1 to 4, followed by the retained unknown bytes unchanged.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            GoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_info);
            OpText.ADAPTER.encodeWithTag(writer, 4, value.op_text);
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public RoomGoodsListResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed to endMessage after the loop, so that reading
            // stops at the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // For the single-valued tags 1, 2 and 4, a repeated tag overwrites the earlier
                    // value, so the last one read wins.
                    case 1: builder.setErrCode(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 3 record appends one GoodsInfo in wire order, so three such records
                    // give a three-element list.
                    case 3: builder.goods_info.add(GoodsInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.setOpText(OpText.ADAPTER.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 4 are read with the raw adapter for their wire type
                        // and kept on the builder, so encode writes them back.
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
        public RoomGoodsListResp redact(RoomGoodsListResp value) {
            Builder builder = value.newBuilder();
            // Redaction passes into every goods entry and into op_text, and then all unknown
            // fields are dropped.
            Internal.redactElements(builder.goods_info, GoodsInfo.ADAPTER);
            if (builder.op_text != null) builder.op_text = OpText.ADAPTER.redact(builder.op_text);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
