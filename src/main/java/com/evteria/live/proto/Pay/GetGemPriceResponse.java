/*
 * Defines the immutable response message that carries gem counts, a list of purchasable gem goods,
 * a notification type and message, a recharge amount and localized recharge texts, plus the Wire
 * adapter that converts it to and from the protobuf wire format. Decoding reads tags into a
 * Builder and then calls build(), which hands every field to the constructor. Encoding writes each
 * field under its tag and then appends any unknown fields kept from decoding. newBuilder() copies
 * the message back into a mutable Builder, and redact() uses that path to rebuild a copy without
 * unknown fields.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetGemPriceResponse extends Message<GetGemPriceResponse, GetGemPriceResponse.Builder> {
    /**
     * Shared adapter used by parseFrom, the Message base class and the wire annotations; it must
     * be initialised before any instance is built, because the constructor passes it to super.
     */
    public static final ProtoAdapter<GetGemPriceResponse> ADAPTER = new GetGemPriceResponseAdapter();
    /**
     * These defaults are returned by the matching getters when a field was absent on the wire or
     * was left null in the builder.
     */
    public static final Integer DEFAULT_RET_CODE = 0;
    public static final Integer DEFAULT_USABLE_GEM_CNT = 0;
    public static final NotifyType DEFAULT_NOTIFYTYPE = NotifyType.TOAST;
    public static final String DEFAULT_MSG = "";
    public static final Integer DEFAULT_EXCHANGEABLE_GEM_CNT = 0;
    public static final Integer DEFAULT_EXPIRE_VIRTUAL_GEM_CNT = 0;
    public static final Integer DEFAULT_EXPIRE_GIFT_CARD_CNT = 0;
    public static final Integer DEFAULT_USABLE_VIRTUAL_GEM_CNT = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Marked REQUIRED, and equals and hashCode call methods on this field directly rather than
     * through a null-safe helper.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_gem_cnt;
    /**
     * Repeated field: during decoding, each occurrence of tag 3 on the wire appends one element,
     * so order on the wire is preserved.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Pay.GemGoods#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GemGoods> gem_goods_list;
    /**
     * Decoded as an enum-like value; wire values with no matching constant do not land here but in
     * the unknown fields.
     */
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Pay.NotifyType#ADAPTER"
    )
    public final NotifyType notifyType;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exchangeable_gem_cnt;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer expire_virtual_gem_cnt;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer expire_gift_card_cnt;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_virtual_gem_cnt;
    @WireField(
            tag = 10,
            adapter = "com.evteria.live.proto.Pay.RechargeDayAmount#ADAPTER"
    )
    public final RechargeDayAmount amount;
    @WireField(
            tag = 11,
            adapter = "com.evteria.live.proto.Pay.Language#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Language> custom_recharge_texts;

    public GetGemPriceResponse(Integer ret_code, Integer usable_gem_cnt, List<GemGoods> gem_goods_list, NotifyType notifyType, String msg, Integer exchangeable_gem_cnt, Integer expire_virtual_gem_cnt, Integer expire_gift_card_cnt, Integer usable_virtual_gem_cnt, RechargeDayAmount amount, List<Language> custom_recharge_texts) {
        this(ret_code, usable_gem_cnt, gem_goods_list, notifyType, msg, exchangeable_gem_cnt, expire_virtual_gem_cnt, expire_gift_card_cnt, usable_virtual_gem_cnt, amount, custom_recharge_texts, ByteString.EMPTY);
    }

    /**
     * Full constructor: unknownFields carries tags this class does not recognise so that
     * re-encoding the message keeps them.
     */
    public GetGemPriceResponse(Integer ret_code, Integer usable_gem_cnt, List<GemGoods> gem_goods_list, NotifyType notifyType, String msg, Integer exchangeable_gem_cnt, Integer expire_virtual_gem_cnt, Integer expire_gift_card_cnt, Integer usable_virtual_gem_cnt, RechargeDayAmount amount, List<Language> custom_recharge_texts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.usable_gem_cnt = usable_gem_cnt;
        // Both lists are stored as immutable copies, so changing a Builder's list after build()
        // does not change this message.
        this.gem_goods_list = Internal.immutableCopyOf("gem_goods_list", gem_goods_list);
        this.notifyType = notifyType;
        this.msg = msg;
        this.exchangeable_gem_cnt = exchangeable_gem_cnt;
        this.expire_virtual_gem_cnt = expire_virtual_gem_cnt;
        this.expire_gift_card_cnt = expire_gift_card_cnt;
        this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
        this.amount = amount;
        this.custom_recharge_texts = Internal.immutableCopyOf("custom_recharge_texts", custom_recharge_texts);
    }

    /**
     * Decodes a complete serialized message from the byte array through ADAPTER; malformed input
     * surfaces as IOException.
     */
    public static final GetGemPriceResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns a mutable copy of this message that can be edited and rebuilt without touching this
     * instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.usable_gem_cnt = this.usable_gem_cnt;
        // The lists are copied into mutable lists here because the message's own lists are
        // immutable and the Builder's list fields are meant to be modified.
        builder.gem_goods_list = Internal.copyOf("gem_goods_list", this.gem_goods_list);
        builder.notifyType = this.notifyType;
        builder.msg = this.msg;
        builder.exchangeable_gem_cnt = this.exchangeable_gem_cnt;
        builder.expire_virtual_gem_cnt = this.expire_virtual_gem_cnt;
        builder.expire_gift_card_cnt = this.expire_gift_card_cnt;
        builder.usable_virtual_gem_cnt = this.usable_virtual_gem_cnt;
        builder.amount = this.amount;
        builder.custom_recharge_texts = Internal.copyOf("custom_recharge_texts", this.custom_recharge_texts);
        // Unknown fields are carried over so that a rebuilt message still re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetGemPriceResponse)) {
            return false;
        } else {
            GetGemPriceResponse o = (GetGemPriceResponse) other;
            // Compares unknown fields first, then every field in tag order, stopping at the first
            // difference; optional fields go through Internal.equals so that two nulls count as
            // equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.ret_code.equals(o.ret_code) ? false : (!Internal.equals(this.usable_gem_cnt, o.usable_gem_cnt) ? false : (!this.gem_goods_list.equals(o.gem_goods_list) ? false : (!Internal.equals(this.notifyType, o.notifyType) ? false : (!Internal.equals(this.msg, o.msg) ? false : (!Internal.equals(this.exchangeable_gem_cnt, o.exchangeable_gem_cnt) ? false : (!Internal.equals(this.expire_virtual_gem_cnt, o.expire_virtual_gem_cnt) ? false : (!Internal.equals(this.expire_gift_card_cnt, o.expire_gift_card_cnt) ? false : (!Internal.equals(this.usable_virtual_gem_cnt, o.usable_virtual_gem_cnt) ? false : (!Internal.equals(this.amount, o.amount) ? false : this.custom_recharge_texts.equals(o.custom_recharge_texts)))))))))));
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash truly works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, so with ret_code 5, for
            // example, the second step gives unknownFields.hashCode() * 37 + 5; a null optional
            // field adds 0.
            result = result * 37 + this.ret_code.hashCode();
            result = result * 37 + (this.usable_gem_cnt != null ? this.usable_gem_cnt.hashCode() : 0);
            result = result * 37 + this.gem_goods_list.hashCode();
            result = result * 37 + (this.notifyType != null ? this.notifyType.hashCode() : 0);
            result = result * 37 + (this.msg != null ? this.msg.hashCode() : 0);
            result = result * 37 + (this.exchangeable_gem_cnt != null ? this.exchangeable_gem_cnt.hashCode() : 0);
            result = result * 37 + (this.expire_virtual_gem_cnt != null ? this.expire_virtual_gem_cnt.hashCode() : 0);
            result = result * 37 + (this.expire_gift_card_cnt != null ? this.expire_gift_card_cnt.hashCode() : 0);
            result = result * 37 + (this.usable_virtual_gem_cnt != null ? this.usable_virtual_gem_cnt.hashCode() : 0);
            result = result * 37 + (this.amount != null ? this.amount.hashCode() : 0);
            result = result * 37 + this.custom_recharge_texts.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The first field also begins with ", "; the final replace swaps those two characters for
        // the class-name prefix.
        builder.append(", ret_code=");
        builder.append(this.ret_code);
        if (this.usable_gem_cnt != null) {
            builder.append(", usable_gem_cnt=");
            builder.append(this.usable_gem_cnt);
        }

        // Empty repeated fields and null optional fields are left out of the text entirely.
        if (!this.gem_goods_list.isEmpty()) {
            builder.append(", gem_goods_list=");
            builder.append(this.gem_goods_list);
        }

        if (this.notifyType != null) {
            builder.append(", notifyType=");
            builder.append(this.notifyType);
        }

        if (this.msg != null) {
            builder.append(", msg=");
            builder.append(this.msg);
        }

        if (this.exchangeable_gem_cnt != null) {
            builder.append(", exchangeable_gem_cnt=");
            builder.append(this.exchangeable_gem_cnt);
        }

        if (this.expire_virtual_gem_cnt != null) {
            builder.append(", expire_virtual_gem_cnt=");
            builder.append(this.expire_virtual_gem_cnt);
        }

        if (this.expire_gift_card_cnt != null) {
            builder.append(", expire_gift_card_cnt=");
            builder.append(this.expire_gift_card_cnt);
        }

        if (this.usable_virtual_gem_cnt != null) {
            builder.append(", usable_virtual_gem_cnt=");
            builder.append(this.usable_virtual_gem_cnt);
        }

        if (this.amount != null) {
            builder.append(", amount=");
            builder.append(this.amount);
        }

        if (!this.custom_recharge_texts.isEmpty()) {
            builder.append(", custom_recharge_texts=");
            builder.append(this.custom_recharge_texts);
        }

        // For example, ", ret_code=0, msg=ok" becomes "GetGemPriceResponse{ret_code=0, msg=ok}".
        return builder.replace(0, 2, "GetGemPriceResponse{").append('}').toString();
    }

    public Integer getRetCode() {
        // Returns the stored value, or the default when the field is null.
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public Integer getUsableGemCnt() {
        return this.usable_gem_cnt == null ? DEFAULT_USABLE_GEM_CNT : this.usable_gem_cnt;
    }

    public List<GemGoods> getGemGoodsListList() {
        return this.gem_goods_list == null ? new ArrayList<GemGoods>() : this.gem_goods_list;
    }

    public NotifyType getNotifyType() {
        // When no value was set, builds a fresh default instance from an empty NotifyType.Builder
        // instead of returning null.
        return this.notifyType == null ? (new NotifyType.Builder()).build() : this.notifyType;
    }

    public String getMsg() {
        // A missing message reads as the empty string, matching DEFAULT_MSG.
        return this.msg == null ? "" : this.msg;
    }

    public Integer getExchangeableGemCnt() {
        return this.exchangeable_gem_cnt == null ? DEFAULT_EXCHANGEABLE_GEM_CNT : this.exchangeable_gem_cnt;
    }

    public Integer getExpireVirtualGemCnt() {
        return this.expire_virtual_gem_cnt == null ? DEFAULT_EXPIRE_VIRTUAL_GEM_CNT : this.expire_virtual_gem_cnt;
    }

    public Integer getExpireGiftCardCnt() {
        return this.expire_gift_card_cnt == null ? DEFAULT_EXPIRE_GIFT_CARD_CNT : this.expire_gift_card_cnt;
    }

    public Integer getUsableVirtualGemCnt() {
        return this.usable_virtual_gem_cnt == null ? DEFAULT_USABLE_VIRTUAL_GEM_CNT : this.usable_virtual_gem_cnt;
    }

    public RechargeDayAmount getAmount() {
        // A missing amount is replaced by a freshly built RechargeDayAmount with every field
        // unset, so callers can read it without a null check.
        return this.amount == null ? (new RechargeDayAmount.Builder()).build() : this.amount;
    }

    /**
     * The has* methods report whether a value was actually set, which the getters hide by
     * substituting defaults.
     */
    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasUsableGemCnt() {
        return this.usable_gem_cnt != null;
    }

    /**
     * Tests the reference rather than the list's contents, so an empty list still counts as
     * present.
     */
    public boolean hasGemGoodsListList() {
        return this.gem_goods_list != null;
    }

    public boolean hasNotifyType() {
        return this.notifyType != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    public boolean hasExchangeableGemCnt() {
        return this.exchangeable_gem_cnt != null;
    }

    public boolean hasExpireVirtualGemCnt() {
        return this.expire_virtual_gem_cnt != null;
    }

    public boolean hasExpireGiftCardCnt() {
        return this.expire_gift_card_cnt != null;
    }

    public boolean hasUsableVirtualGemCnt() {
        return this.usable_virtual_gem_cnt != null;
    }

    public boolean hasAmount() {
        return this.amount != null;
    }

    public boolean hasCustomRechargeTextsList() {
        return this.custom_recharge_texts != null;
    }

    public List<Language> getCustomRechargeTextsList() {
        return this.custom_recharge_texts == null ? new ArrayList<Language>() : this.custom_recharge_texts;
    }

    /**
     * Encodes the message as a length-delimited field whenever it is nested inside another
     * message.
     */
    private static final class GetGemPriceResponseAdapter extends ProtoAdapter<GetGemPriceResponse> {
        public GetGemPriceResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGemPriceResponse.class);
        }

        @Override
        public GetGemPriceResponse decode(ProtoReader reader) throws IOException {
            GetGemPriceResponse.Builder builder = new GetGemPriceResponse.Builder();
            // The token returned by beginMessage must be passed to endMessage once nextTag reports
            // the end of this message.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // A tag of -1 means this message's bytes are used up; only then is the builder
                    // turned into a message.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setUsableGemCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            // Each repeated element arrives as its own tagged field and is
                            // appended to the builder's mutable list.
                            builder.gem_goods_list.add(GemGoods.ADAPTER.decode(reader));
                            break;
                        case 4:
                            // A numeric value with no matching NotifyType constant throws; it is
                            // caught and stored as an unknown varint under tag 4, so the value
                            // survives re-encoding while notifyType stays unset.
                            try {
                                builder.setNotifyType(NotifyType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 5:
                            builder.setMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setExchangeableGemCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 7:
                            builder.setExpireVirtualGemCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 8:
                            builder.setExpireGiftCardCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 9:
                            builder.setUsableVirtualGemCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 10:
                            builder.setAmount(RechargeDayAmount.ADAPTER.decode(reader));
                            break;
                        case 11:
                            builder.custom_recharge_texts.add(Language.ADAPTER.decode(reader));
                            break;
                        // Tags this class does not define are read with their own wire encoding
                        // and kept as unknown fields instead of being dropped.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, GetGemPriceResponse value) throws IOException {
            // Fields are written in tag order; a null optional field writes nothing for its tag.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.usable_gem_cnt);
            // asRepeated writes one tagged record for each list element, and nothing at all for an
            // empty list.
            GemGoods.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.gem_goods_list);
            NotifyType.ADAPTER.encodeWithTag(writer, 4, value.notifyType);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.exchangeable_gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.expire_virtual_gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.expire_gift_card_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.usable_virtual_gem_cnt);
            RechargeDayAmount.ADAPTER.encodeWithTag(writer, 10, value.amount);
            Language.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.custom_recharge_texts);
            // Unknown fields kept from decoding are written last, as raw bytes after every known
            // field.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GetGemPriceResponse value) {
            // Must add up to exactly the number of bytes encode writes, because that size is used
            // as the length prefix when this message is nested in another.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.usable_gem_cnt) + GemGoods.ADAPTER.asRepeated().encodedSizeWithTag(3, value.gem_goods_list) + NotifyType.ADAPTER.encodedSizeWithTag(4, value.notifyType) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.exchangeable_gem_cnt) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.expire_virtual_gem_cnt) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.expire_gift_card_cnt) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.usable_virtual_gem_cnt) + RechargeDayAmount.ADAPTER.encodedSizeWithTag(10, value.amount) + Language.ADAPTER.asRepeated().encodedSizeWithTag(11, value.custom_recharge_texts) + value.unknownFields().size();
        }

        @Override
        public GetGemPriceResponse redact(GetGemPriceResponse value) {
            // Works on a mutable copy so the original message is left untouched.
            Builder builder = value.newBuilder();
            // Redacts each nested message in place; scalar fields and msg are kept as they are.
            Internal.redactElements(builder.gem_goods_list, GemGoods.ADAPTER);
            // amount is optional, so it is only redacted when present.
            if (builder.amount != null) {
                builder.amount = RechargeDayAmount.ADAPTER.redact(builder.amount);
            }

            Internal.redactElements(builder.custom_recharge_texts, Language.ADAPTER);
            // Unknown fields are dropped, because their contents cannot be inspected to decide
            // what to redact.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable assembler for GetGemPriceResponse; the decoder fills it field by field, and setters
     * return this so calls can be chained.
     */
    public static final class Builder extends Message.Builder<GetGemPriceResponse, Builder> {
        public Integer ret_code;
        public Integer usable_gem_cnt;
        /**
         * Both list fields start out as empty mutable lists so the decoder can append to them
         * directly without checking for null.
         */
        public List<GemGoods> gem_goods_list = Internal.newMutableList();
        public NotifyType notifyType;
        public String msg;
        public Integer exchangeable_gem_cnt;
        public Integer expire_virtual_gem_cnt;
        public Integer expire_gift_card_cnt;
        public Integer usable_virtual_gem_cnt;
        public RechargeDayAmount amount;
        public List<Language> custom_recharge_texts = Internal.newMutableList();

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setUsableGemCnt(Integer usable_gem_cnt) {
            this.usable_gem_cnt = usable_gem_cnt;
            return this;
        }

        /**
         * Despite the name, the given list replaces the current one rather than being appended to
         * it; null elements are rejected first.
         */
        public Builder addAllGemGoodsList(List<GemGoods> gem_goods_list) {
            Internal.checkElementsNotNull(gem_goods_list);
            this.gem_goods_list = gem_goods_list;
            return this;
        }

        public Builder setNotifyType(NotifyType notifyType) {
            this.notifyType = notifyType;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setExchangeableGemCnt(Integer exchangeable_gem_cnt) {
            this.exchangeable_gem_cnt = exchangeable_gem_cnt;
            return this;
        }

        public Builder setExpireVirtualGemCnt(Integer expire_virtual_gem_cnt) {
            this.expire_virtual_gem_cnt = expire_virtual_gem_cnt;
            return this;
        }

        public Builder setExpireGiftCardCnt(Integer expire_gift_card_cnt) {
            this.expire_gift_card_cnt = expire_gift_card_cnt;
            return this;
        }

        public Builder setUsableVirtualGemCnt(Integer usable_virtual_gem_cnt) {
            this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
            return this;
        }

        public Builder setAmount(RechargeDayAmount amount) {
            this.amount = amount;
            return this;
        }

        public Builder addAllCustomRechargeTexts(List<Language> custom_recharge_texts) {
            Internal.checkElementsNotNull(custom_recharge_texts);
            this.custom_recharge_texts = custom_recharge_texts;
            return this;
        }

        @Override
        public GetGemPriceResponse build() {
            // Passes the builder's lists to the constructor, which makes immutable copies, so the
            // builder can keep being used afterwards.
            return new GetGemPriceResponse(this.ret_code, this.usable_gem_cnt, this.gem_goods_list, this.notifyType, this.msg, this.exchangeable_gem_cnt, this.expire_virtual_gem_cnt, this.expire_gift_card_cnt, this.usable_virtual_gem_cnt, this.amount, this.custom_recharge_texts, super.buildUnknownFields());
        }
    }
}
