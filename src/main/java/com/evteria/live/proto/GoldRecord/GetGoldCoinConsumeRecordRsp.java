/*
 * Holds the reply to a gold-coin consume-record query: a return code, a paging cursor, gold-coin
 * and cash balances, a total income and a list of GoldCoinCosumeItem entries. Builder gathers the
 * values, the constructor freezes the item list, and RspAdapter maps each field to tags 1 through
 * 6, delegating items to GoldCoinCosumeItem.ADAPTER. parseFrom decodes a byte array through that
 * adapter. The get methods substitute defaults for absent fields while the has methods report
 * presence.
 */
package com.evteria.live.proto.GoldRecord;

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

public final class GetGoldCoinConsumeRecordRsp extends Message<GetGoldCoinConsumeRecordRsp, GetGoldCoinConsumeRecordRsp.Builder> {
    public static final ProtoAdapter<GetGoldCoinConsumeRecordRsp> ADAPTER = new RspAdapter();
    public static final ByteString DEFAULT_CURSOR = ByteString.EMPTY;
    public static final Integer DEFAULT_GOLDCOINBALANCE = Integer.valueOf(0);
    public static final Integer DEFAULT_CASHBALANCE = Integer.valueOf(0);
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    public static final Integer DEFAULT_TOTALINCOME = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString cursor;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer goldcoinBalance;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer cashBalance;
    /**
     * Repeated field: each element is written as its own tag 5 record, and decode appends them in
     * wire order.
     */
    @WireField(adapter = "com.evteria.live.proto.GoldRecord.GoldCoinCosumeItem#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<GoldCoinCosumeItem> items;
    /**
     * Written as an unsigned varint; equals and hashCode call its methods directly, so they expect
     * it set.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
    public final Integer totalIncome;

    public GetGoldCoinConsumeRecordRsp(Integer retCode, ByteString cursor, Integer goldcoinBalance, Integer cashBalance, List<GoldCoinCosumeItem> items, Integer totalIncome) {
        this(retCode, cursor, goldcoinBalance, cashBalance, items, totalIncome, ByteString.EMPTY);
    }

    public GetGoldCoinConsumeRecordRsp(Integer retCode, ByteString cursor, Integer goldcoinBalance, Integer cashBalance, List<GoldCoinCosumeItem> items, Integer totalIncome, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.cursor = cursor;
        this.goldcoinBalance = goldcoinBalance;
        this.cashBalance = cashBalance;
        // Stores an immutable copy so later changes to the caller's or builder's list cannot alter
        // this message.
        this.items = Internal.immutableCopyOf("items", items);
        this.totalIncome = totalIncome;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.cursor = this.cursor;
        builder.goldcoinBalance = this.goldcoinBalance;
        builder.cashBalance = this.cashBalance;
        // Gives the builder its own mutable copy, since decode and callers may add to
        // builder.items.
        builder.items = Internal.copyOf("items", this.items);
        builder.totalIncome = this.totalIncome;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then every declared field; items are compared as lists, so
     * element order matters.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetGoldCoinConsumeRecordRsp)) {
            return false;
        }
        GetGoldCoinConsumeRecordRsp o = (GetGoldCoinConsumeRecordRsp) other;
        if (unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && Internal.equals(this.cursor, o.cursor) && Internal.equals(this.goldcoinBalance, o.goldcoinBalance) && Internal.equals(this.cashBalance, o.cashBalance) && this.items.equals(o.items) && Internal.equals(this.totalIncome, o.totalIncome)) {
            return true;
        }
        return false;
    }

    /**
     * Folds fields in declaration order with multiplier 37, e.g. with unknown-field hash u and
     * retCode 1 the first steps give u*37+1, then (u*37+1)*37 plus the cursor hash or 0; a result
     * of 0 is treated as not cached.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = (((((((((((unknownFields().hashCode() * 37) + this.retCode.hashCode()) * 37) + (this.cursor != null ? this.cursor.hashCode() : 0)) * 37) + (this.goldcoinBalance != null ? this.goldcoinBalance.hashCode() : 0)) * 37) + (this.cashBalance != null ? this.cashBalance.hashCode() : 0)) * 37) + this.items.hashCode()) * 37) + (this.totalIncome != null ? this.totalIncome.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    /**
     * retCode is always appended so the leading ", " exists for replace(0, 2, ...); an empty item
     * list is left out just like null fields, e.g. retCode 0 with balance 10 prints
     * GetGoldCoinConsumeRecordRsp{retCode=0, goldcoinBalance=10}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        if (this.cursor != null) {
            builder.append(", cursor=").append(this.cursor);
        }
        if (this.goldcoinBalance != null) {
            builder.append(", goldcoinBalance=").append(this.goldcoinBalance);
        }
        if (this.cashBalance != null) {
            builder.append(", cashBalance=").append(this.cashBalance);
        }
        if (!this.items.isEmpty()) {
            builder.append(", items=").append(this.items);
        }
        if (this.totalIncome != null) {
            builder.append(", totalIncome=").append(this.totalIncome);
        }
        return builder.replace(0, 2, "GetGoldCoinConsumeRecordRsp{").append('}').toString();
    }

    /**
     * Throws IOException on malformed input; fields absent from the bytes come back null.
     */
    public static final GetGoldCoinConsumeRecordRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_RETCODE, 0, when the field is absent; use hasRetCode to tell an explicit 0
     * from a missing one.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    /**
     * Returns an empty ByteString rather than null when no cursor was sent.
     */
    public ByteString getCursor() {
        if (this.cursor == null) {
            return ByteString.of();
        }
        return this.cursor;
    }

    public boolean hasCursor() {
        return this.cursor != null;
    }

    /**
     * Same default pattern as getRetCode: 0 when absent.
     */
    public Integer getGoldcoinBalance() {
        if (this.goldcoinBalance == null) {
            return DEFAULT_GOLDCOINBALANCE;
        }
        return this.goldcoinBalance;
    }

    public boolean hasGoldcoinBalance() {
        return this.goldcoinBalance != null;
    }

    public Integer getCashBalance() {
        if (this.cashBalance == null) {
            return DEFAULT_CASHBALANCE;
        }
        return this.cashBalance;
    }

    public boolean hasCashBalance() {
        return this.cashBalance != null;
    }

    /**
     * Hands out the stored list itself, or a new empty ArrayList when the field is null.
     */
    public List<GoldCoinCosumeItem> getItemsList() {
        if (this.items == null) {
            return new ArrayList<>();
        }
        return this.items;
    }

    /**
     * True whenever items holds a list, empty or not, so it does not indicate that any item was
     * received.
     */
    public boolean hasItemsList() {
        return this.items != null;
    }

    public Integer getTotalIncome() {
        if (this.totalIncome == null) {
            return DEFAULT_TOTALINCOME;
        }
        return this.totalIncome;
    }

    public boolean hasTotalIncome() {
        return this.totalIncome != null;
    }

    /**
     * Public fields allow direct assignment; the setters return this for chaining.
     */
    public static final class Builder extends Message.Builder<GetGoldCoinConsumeRecordRsp, Builder> {
        public Integer cashBalance;
        public ByteString cursor;
        public Integer goldcoinBalance;
        /**
         * Starts as a mutable list because decode adds each tag 5 item straight to it.
         */
        public List<GoldCoinCosumeItem> items = Internal.newMutableList();
        public Integer retCode;
        public Integer totalIncome;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setCursor(ByteString cursor) {
            this.cursor = cursor;
            return this;
        }

        public Builder setGoldcoinBalance(Integer goldcoinBalance) {
            this.goldcoinBalance = goldcoinBalance;
            return this;
        }

        public Builder setCashBalance(Integer cashBalance) {
            this.cashBalance = cashBalance;
            return this;
        }

        /**
         * Checks the given list for null elements, then replaces the current items with it rather
         * than appending; the builder keeps the caller's list, which the constructor later copies.
         */
        public Builder addAllItems(List<GoldCoinCosumeItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public Builder setTotalIncome(Integer totalIncome) {
            this.totalIncome = totalIncome;
            return this;
        }

        /**
         * Passes every field through as is, null included, along with the unknown fields gathered
         * on the builder.
         */
        public GetGoldCoinConsumeRecordRsp build() {
            return new GetGoldCoinConsumeRecordRsp(this.retCode, this.cursor, this.goldcoinBalance, this.cashBalance, this.items, this.totalIncome, super.buildUnknownFields());
        }
    }

    private static final class RspAdapter extends ProtoAdapter<GetGoldCoinConsumeRecordRsp> {
        RspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGoldCoinConsumeRecordRsp.class);
        }

        /**
         * Must cover exactly the fields encode writes; null fields contribute 0, and the repeated
         * adapter sums each item's tagged size. A negative INT32 value costs ten bytes as a
         * varint, so e.g. cashBalance -1 takes eleven bytes with its tag.
         */
        public int encodedSize(GetGoldCoinConsumeRecordRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.cursor) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.goldcoinBalance) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.cashBalance) + GoldCoinCosumeItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.items) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.totalIncome) + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order 1 to 6 and then the raw unknown-field bytes, keeping them
         * after the known fields.
         */
        public void encode(ProtoWriter writer, GetGoldCoinConsumeRecordRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.cursor);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.goldcoinBalance);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.cashBalance);
            GoldCoinCosumeItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.items);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.totalIncome);
            writer.writeBytes(value.unknownFields());
        }

        public GetGoldCoinConsumeRecordRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 from nextTag marks the end of this message, after which endMessage checks the
                // bounds against the token and build() runs.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setCursor(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 3:
                            builder.setGoldcoinBalance(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.setCashBalance(ProtoAdapter.INT32.decode(reader));
                            break;
                        // Adds one item per tag 5 record rather than replacing, so repeated
                        // records accumulate.
                        case 5:
                            builder.items.add(GoldCoinCosumeItem.ADAPTER.decode(reader));
                            break;
                        case 6:
                            builder.setTotalIncome(ProtoAdapter.INT32.decode(reader));
                            break;
                        // Unrecognized tags are stored with their encoding so a re-encode
                        // reproduces them.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Redacts each item in place through GoldCoinCosumeItem.ADAPTER and drops unknown fields;
         * the scalar fields are copied as they are.
         */
        public GetGoldCoinConsumeRecordRsp redact(GetGoldCoinConsumeRecordRsp value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.items, GoldCoinCosumeItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
