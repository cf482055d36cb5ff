/*
 * Carries a return code, real and usable gem counts, lists of VirtualGem and GiftCard entries, an
 * ExpireOrderHistoryRecord and a 64-bit gift-card total, and converts it to and from protobuf
 * bytes through the Wire library. ResponseAdapter writes fields 1 to 7 in order, then any unknown
 * fields. Its decode rebuilds them into a Builder, whose build() copies the lists into
 * unmodifiable ones. The get* accessors turn a null field into its DEFAULT_ constant or an empty
 * value, while the has* methods test a field for null. parseFrom is the byte-array entry point for
 * decoding.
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

public final class QueryBalanceDetailResponse extends Message<QueryBalanceDetailResponse, QueryBalanceDetailResponse.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<QueryBalanceDetailResponse> ADAPTER = new ResponseAdapter();

    /**
     * These constants are what the get* accessors return when the matching field is null.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Integer DEFAULT_REAL_GEM_CNT = 0;

    public static final Integer DEFAULT_USABLE_VIRTUAL_GEM_CNT = 0;

    public static final Long DEFAULT_GIFT_CARDS_VALUES = 0L;

    /**
     * 错误码
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer ret_code;

    /**
     * 用户剩余真实宝石数目
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer real_gem_cnt;

    /**
     * 用户剩余虚拟宝石列表
     */
    @WireField(tag = 3, adapter = "com.evteria.live.proto.Pay.VirtualGem#ADAPTER", label = WireField.Label.REPEATED)
    public final List<VirtualGem> virtual_gem_list;

    /**
     * 礼品卡列表
     */
    @WireField(tag = 4, adapter = "com.evteria.live.proto.Pay.GiftCard#ADAPTER", label = WireField.Label.REPEATED)
    public final List<GiftCard> gift_card_list;

    /**
     * 可用虚拟宝石数
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer usable_virtual_gem_cnt;

    /**
     * 过期订单信息
     */
    @WireField(tag = 6, adapter = "com.evteria.live.proto.Pay.ExpireOrderHistoryRecord#ADAPTER")
    public final ExpireOrderHistoryRecord history;

    /**
     * 礼品卡金额
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long gift_cards_values;

    public QueryBalanceDetailResponse(Integer ret_code, Integer real_gem_cnt, List<VirtualGem> virtual_gem_list, List<GiftCard> gift_card_list, Integer usable_virtual_gem_cnt, ExpireOrderHistoryRecord history, Long gift_cards_values) {
        // Shorthand for a message with no unknown fields; it passes an empty ByteString.
        this(ret_code, real_gem_cnt, virtual_gem_list, gift_card_list, usable_virtual_gem_cnt, history, gift_cards_values, ByteString.EMPTY);
    }

    public QueryBalanceDetailResponse(Integer ret_code, Integer real_gem_cnt, List<VirtualGem> virtual_gem_list, List<GiftCard> gift_card_list, Integer usable_virtual_gem_cnt, ExpireOrderHistoryRecord history, Long gift_cards_values, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.real_gem_cnt = real_gem_cnt;
        // Both lists are copied into unmodifiable lists. Later edits to the caller's or builder's
        // list therefore leave this message unchanged, and callers of the getters cannot modify
        // them.
        this.virtual_gem_list = Internal.immutableCopyOf("virtual_gem_list", virtual_gem_list);
        this.gift_card_list = Internal.immutableCopyOf("gift_card_list", gift_card_list);
        this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
        this.history = history;
        this.gift_cards_values = gift_cards_values;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.real_gem_cnt = real_gem_cnt;
        // The builder gets mutable copies of the lists, so edits there leave this message's lists
        // intact; the history object itself is shared by reference, not copied.
        builder.virtual_gem_list = Internal.copyOf("virtual_gem_list", virtual_gem_list);
        builder.gift_card_list = Internal.copyOf("gift_card_list", gift_card_list);
        builder.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
        builder.history = history;
        builder.gift_cards_values = gift_cards_values;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryBalanceDetailResponse)) return false;
        QueryBalanceDetailResponse o = (QueryBalanceDetailResponse) other;
        // Lists compare element by element in order, so the same gems in a different order make
        // two responses unequal; unknown fields take part as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(real_gem_cnt, o.real_gem_cnt)
                && virtual_gem_list.equals(o.virtual_gem_list)
                && gift_card_list.equals(o.gift_card_list)
                && Internal.equals(usable_virtual_gem_cnt, o.usable_virtual_gem_cnt)
                && Internal.equals(history, o.history)
                && Internal.equals(gift_cards_values, o.gift_cards_values);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (real_gem_cnt != null ? real_gem_cnt.hashCode() : 0);
            // Lists add their List.hashCode with no null guard; an empty list contributes 1, so
            // result becomes result*37+1 for each empty list.
            result = result * 37 + virtual_gem_list.hashCode();
            result = result * 37 + gift_card_list.hashCode();
            result = result * 37 + (usable_virtual_gem_cnt != null ? usable_virtual_gem_cnt.hashCode() : 0);
            result = result * 37 + (history != null ? history.hashCode() : 0);
            result = result * 37 + (gift_cards_values != null ? gift_cards_values.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret_code != null) builder.append(", ret_code=").append(ret_code);
        if (real_gem_cnt != null) builder.append(", real_gem_cnt=").append(real_gem_cnt);
        // Empty lists are left out just like null scalars, so a response with nothing set prints
        // "QueryBalanceDetailResponse{}".
        if (!virtual_gem_list.isEmpty()) builder.append(", virtual_gem_list=").append(virtual_gem_list);
        if (!gift_card_list.isEmpty()) builder.append(", gift_card_list=").append(gift_card_list);
        if (usable_virtual_gem_cnt != null) builder.append(", usable_virtual_gem_cnt=").append(usable_virtual_gem_cnt);
        if (history != null) builder.append(", history=").append(history);
        if (gift_cards_values != null) builder.append(", gift_cards_values=").append(gift_cards_values);
        return builder.replace(0, 2, "QueryBalanceDetailResponse{").append('}').toString();
    }

    public static final QueryBalanceDetailResponse parseFrom(byte[] data)
            throws IOException {
        // Decodes a complete byte array with ADAPTER, ending in the decode method below.
        return ADAPTER.decode(data);
    }

    /**
     * An absent ret_code reads as 0, the same as a sent 0; hasRetCode tells the two apart, because
     * a non-null 0 is kept and encoded.
     */
    public Integer getRetCode() {
        if (ret_code == null) return DEFAULT_RET_CODE;
        return ret_code;
    }

    public Integer getRealGemCnt() {
        if (real_gem_cnt == null) return DEFAULT_REAL_GEM_CNT;
        return real_gem_cnt;
    }

    public List<VirtualGem> getVirtualGemListList() {
        if (virtual_gem_list == null) return new ArrayList<>();
        return virtual_gem_list;
    }

    public List<GiftCard> getGiftCardListList() {
        if (gift_card_list == null) return new ArrayList<>();
        return gift_card_list;
    }

    public Integer getUsableVirtualGemCnt() {
        if (usable_virtual_gem_cnt == null) return DEFAULT_USABLE_VIRTUAL_GEM_CNT;
        return usable_virtual_gem_cnt;
    }

    public ExpireOrderHistoryRecord getHistory() {
        // When history is null, a new empty ExpireOrderHistoryRecord is built on each call, so
        // repeated calls return distinct objects.
        if (history == null) return new ExpireOrderHistoryRecord.Builder().build();
        return history;
    }

    public Long getGiftCardsValues() {
        if (gift_cards_values == null) return DEFAULT_GIFT_CARDS_VALUES;
        return gift_cards_values;
    }

    /**
     * The has* checks are true when the field is non-null, that is when it was set on the builder
     * or found in decoded bytes.
     */
    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasRealGemCnt() {
        return real_gem_cnt != null;
    }

    public boolean hasVirtualGemListList() {
        return virtual_gem_list != null;
    }

    public boolean hasGiftCardListList() {
        return gift_card_list != null;
    }

    public boolean hasUsableVirtualGemCnt() {
        return usable_virtual_gem_cnt != null;
    }

    public boolean hasHistory() {
        return history != null;
    }

    public boolean hasGiftCardsValues() {
        return gift_cards_values != null;
    }

    private static final class ResponseAdapter extends ProtoAdapter<QueryBalanceDetailResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryBalanceDetailResponse.class);
        }

        @Override
        public int encodedSize(QueryBalanceDetailResponse value) {
            // Must match encode byte for byte, because it is used as the length prefix when this
            // message is nested. For example, gift_cards_values=300 adds 3 bytes (key 56, two
            // varint bytes), and real_gem_cnt=0 still adds 2 because non-null zeros are written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.real_gem_cnt)
                    + VirtualGem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.virtual_gem_list)
                    + GiftCard.ADAPTER.asRepeated().encodedSizeWithTag(4, value.gift_card_list)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.usable_virtual_gem_cnt)
                    + ExpireOrderHistoryRecord.ADAPTER.encodedSizeWithTag(6, value.history)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.gift_cards_values)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryBalanceDetailResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.real_gem_cnt);
            // Repeated message fields are written as one tag-3 or tag-4 record per element, in
            // list order; an empty list writes nothing.
            VirtualGem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.virtual_gem_list);
            GiftCard.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.gift_card_list);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.usable_virtual_gem_cnt);
            ExpireOrderHistoryRecord.ADAPTER.encodeWithTag(writer, 6, value.history);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.gift_cards_values);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryBalanceDetailResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each tag-3 or tag-4 record appends one element to the builder's list, restoring the
            // sent order, and the empty lists from the Builder constructor let these adds run
            // without null checks. Scalar tags and tag 6 overwrite, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // UINT32 values above 2^31-1 land in a signed Integer and read back negative;
                    // tag 7 behaves likewise for UINT64 from 2^63 up.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setRealGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.virtual_gem_list.add(VirtualGem.ADAPTER.decode(reader)); break;
                    case 4: builder.gift_card_list.add(GiftCard.ADAPTER.decode(reader)); break;
                    case 5: builder.setUsableVirtualGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setHistory(ExpireOrderHistoryRecord.ADAPTER.decode(reader)); break;
                    case 7: builder.setGiftCardsValues(ProtoAdapter.UINT64.decode(reader)); break;
                    // Unrecognised tags are kept as unknown fields with their wire type, so encode
                    // can emit them again.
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
        public QueryBalanceDetailResponse redact(QueryBalanceDetailResponse value) {
            // Works on the builder's mutable list copies, so redactElements can swap each gem and
            // gift card for its redacted form without touching the original message. history is
            // redacted only when present, and unknown fields are dropped.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.virtual_gem_list, VirtualGem.ADAPTER);
            Internal.redactElements(builder.gift_card_list, GiftCard.ADAPTER);
            if (builder.history != null) builder.history = ExpireOrderHistoryRecord.ADAPTER.redact(builder.history);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector used by decode and newBuilder; its public fields may be set directly as
     * well as through the chained setters.
     */
    public static final class Builder extends Message.Builder<QueryBalanceDetailResponse, Builder> {
        public Integer ret_code;

        public Integer real_gem_cnt;

        public List<VirtualGem> virtual_gem_list;

        public List<GiftCard> gift_card_list;

        public Integer usable_virtual_gem_cnt;

        public ExpireOrderHistoryRecord history;

        public Long gift_cards_values;

        public Builder() {
            // Lists start out empty and mutable so decode can append to them immediately.
            virtual_gem_list = Internal.newMutableList();
            gift_card_list = Internal.newMutableList();
        }

        /**
         * 错误码
         */
        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * 用户剩余真实宝石数目
         */
        public Builder setRealGemCnt(Integer real_gem_cnt) {
            this.real_gem_cnt = real_gem_cnt;
            return this;
        }

        /**
         * 用户剩余虚拟宝石列表
         */
        public Builder addAllVirtualGemList(List<VirtualGem> virtual_gem_list) {
            // Rejects a list that holds null elements; the given list then replaces the builder's
            // current list rather than being appended to it, and build() later copies it.
            Internal.checkElementsNotNull(virtual_gem_list);
            this.virtual_gem_list = virtual_gem_list;
            return this;
        }

        /**
         * 礼品卡列表
         */
        public Builder addAllGiftCardList(List<GiftCard> gift_card_list) {
            // Same as addAllVirtualGemList: the elements must be non-null, and the argument
            // replaces the current gift card list.
            Internal.checkElementsNotNull(gift_card_list);
            this.gift_card_list = gift_card_list;
            return this;
        }

        /**
         * 可用虚拟宝石数
         */
        public Builder setUsableVirtualGemCnt(Integer usable_virtual_gem_cnt) {
            this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
            return this;
        }

        /**
         * 过期订单信息
         */
        public Builder setHistory(ExpireOrderHistoryRecord history) {
            this.history = history;
            return this;
        }

        /**
         * 礼品卡金额
         */
        public Builder setGiftCardsValues(Long gift_cards_values) {
            this.gift_cards_values = gift_cards_values;
            return this;
        }

        @Override
        public QueryBalanceDetailResponse build() {
            // buildUnknownFields supplies the bytes gathered by addUnknownField, and the
            // constructor copies both lists, so reusing this builder afterwards does not alter a
            // message already built.
            return new QueryBalanceDetailResponse(ret_code, real_gem_cnt, virtual_gem_list, gift_card_list, usable_virtual_gem_cnt, history, gift_cards_values, super.buildUnknownFields());
        }
    }
}
