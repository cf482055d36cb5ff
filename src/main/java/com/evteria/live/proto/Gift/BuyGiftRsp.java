/*
 * Carries an immutable set of optional counts, timestamps, identifiers, a return code and message,
 * and a list of VGiftCard records, encoded and decoded as Protocol Buffers through Square Wire.
 * Incoming bytes go through parseFrom into ADAPTER.decode, which fills a Builder tag by tag and
 * calls build, which in turn calls the full constructor. Outgoing data flows the other way:
 * encodedSize and encode in the adapter write each non-null field under its tag, then append any
 * unrecognised fields that decoding preserved. newBuilder turns an instance back into a Builder
 * for making changed copies. The get methods map absent fields to DEFAULT_ constants, and the has
 * methods test for null.
 */
package com.evteria.live.proto.Gift;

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

/**
 * Every field is final and set once in the constructor, which is what lets hashCode cache its
 * result. Absent fields are held as null rather than zero, so callers can tell "not sent" from
 * "sent as 0" with the has methods.
 */
public final class BuyGiftRsp extends Message<BuyGiftRsp, BuyGiftRsp.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Each instance passes this same adapter to Message through super, so encoding any BuyGiftRsp
     * goes through ProtoAdapter_BuyGiftRsp.
     */
    public static final ProtoAdapter<BuyGiftRsp> ADAPTER = new ProtoAdapter_BuyGiftRsp();

    /**
     * These fallbacks are read only by the get methods when a field is null. encode works from the
     * fields themselves, so a message built without setting a field omits it from the wire rather
     * than writing the default.
     */
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    public static final String DEFAULT_RETMSG = "";
    public static final Integer DEFAULT_USABLE_GEM_CNT = Integer.valueOf(0);
    public static final Long DEFAULT_USER_ASSET_TIMESTAMP = Long.valueOf(0L);
    public static final Long DEFAULT_SEQUENCE = Long.valueOf(0L);
    public static final Integer DEFAULT_RECEIVER_TOTAL_TICKETS = Integer.valueOf(0);
    public static final Long DEFAULT_TICKET_UPDATE_TIME = Long.valueOf(0L);
    public static final String DEFAULT_RED_PACKET_ID = "";
    public static final String DEFAULT_ORDER_ID = "";
    public static final Integer DEFAULT_USABLE_VIRTUAL_GEM_CNT = Integer.valueOf(0);
    public static final Integer DEFAULT_MIBI_BALANCE = Integer.valueOf(0);
    public static final Long DEFAULT_MIBI_UPDATE_TIME = Long.valueOf(0L);
    public static final Integer DEFAULT_GCOIN_ASSET_CNT = Integer.valueOf(0);
    public static final Long DEFAULT_GCOIN_ASSET_TIMESTAMP = Long.valueOf(0L);
    public static final Integer DEFAULT_POPULARITY = Integer.valueOf(0);
    public static final Long DEFAULT_POPULARITY_TIMESTAMP = Long.valueOf(0L);
    public static final Integer DEFAULT_INCR_POPULARITY = Integer.valueOf(0);
    public static final Integer DEFAULT_ACCUMULATIVE_CNT = Integer.valueOf(0);

    /**
     * Tag 1 is marked REQUIRED in the annotation; getRetCode still maps a null value to
     * DEFAULT_RETCODE.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    /**
     * UINT32 values travel as unsigned varints but are held in a signed Integer, so a wire value
     * of 4,000,000,000 reads back as -294,967,296. The UINT64 Long fields behave the same way for
     * values above Long.MAX_VALUE.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_gem_cnt;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long user_asset_timestamp;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long sequence;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer receiver_total_tickets;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ticket_update_time;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String red_packet_id;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String order_id;

    /**
     * Repeated field: each tag-10 record on the wire adds one VGiftCard in arrival order. The
     * instance holds the immutable copy made by the constructor, so the list cannot be changed
     * through the message.
     */
    @WireField(
            tag = 10,
            adapter = "com.evteria.live.proto.Gift.VGiftCard#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<VGiftCard> gift_card_list;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_virtual_gem_cnt;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer mibi_balance;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long mibi_update_time;

    /**
     * Tag numbers jump from 13 to 15, so a field arriving with tag 14 is not matched by decode and
     * ends up among the unknown fields.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gcoin_asset_cnt;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long gcoin_asset_timestamp;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer popularity;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long popularity_timestamp;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer incr_popularity;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer accumulative_cnt;

    /**
     * Convenience form for messages with no unknown fields. It passes ByteString.EMPTY, so equals
     * and hashCode see an empty unknown-field set.
     */
    public BuyGiftRsp(Integer retCode, String retMsg, Integer usable_gem_cnt, Long user_asset_timestamp, Long sequence, Integer receiver_total_tickets, Long ticket_update_time, String red_packet_id, String order_id, List<VGiftCard> gift_card_list, Integer usable_virtual_gem_cnt, Integer mibi_balance, Long mibi_update_time, Integer gcoin_asset_cnt, Long gcoin_asset_timestamp, Integer popularity, Long popularity_timestamp, Integer incr_popularity, Integer accumulative_cnt) {
        this(retCode, retMsg, usable_gem_cnt, user_asset_timestamp, sequence, receiver_total_tickets, ticket_update_time, red_packet_id, order_id, gift_card_list, usable_virtual_gem_cnt, mibi_balance, mibi_update_time, gcoin_asset_cnt, gcoin_asset_timestamp, popularity, popularity_timestamp, incr_popularity, accumulative_cnt, ByteString.EMPTY);
    }

    /**
     * Stores each value as given except gift_card_list, which is replaced by an immutable copy, so
     * later changes to the caller's or a Builder's list do not reach this message. unknownFields
     * go to Message through super and are written back out by encode.
     */
    public BuyGiftRsp(Integer retCode, String retMsg, Integer usable_gem_cnt, Long user_asset_timestamp, Long sequence, Integer receiver_total_tickets, Long ticket_update_time, String red_packet_id, String order_id, List<VGiftCard> gift_card_list, Integer usable_virtual_gem_cnt, Integer mibi_balance, Long mibi_update_time, Integer gcoin_asset_cnt, Long gcoin_asset_timestamp, Integer popularity, Long popularity_timestamp, Integer incr_popularity, Integer accumulative_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.usable_gem_cnt = usable_gem_cnt;
        this.user_asset_timestamp = user_asset_timestamp;
        this.sequence = sequence;
        this.receiver_total_tickets = receiver_total_tickets;
        this.ticket_update_time = ticket_update_time;
        this.red_packet_id = red_packet_id;
        this.order_id = order_id;
        this.gift_card_list = Internal.immutableCopyOf("gift_card_list", gift_card_list);
        this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
        this.mibi_balance = mibi_balance;
        this.mibi_update_time = mibi_update_time;
        this.gcoin_asset_cnt = gcoin_asset_cnt;
        this.gcoin_asset_timestamp = gcoin_asset_timestamp;
        this.popularity = popularity;
        this.popularity_timestamp = popularity_timestamp;
        this.incr_popularity = incr_popularity;
        this.accumulative_cnt = accumulative_cnt;
    }

    /**
     * Produces a mutable Builder preloaded with every field and the unknown fields. This is how a
     * changed copy is made: newBuilder().setSequence(5L).build() returns a new message and leaves
     * this one untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        builder.usable_gem_cnt = usable_gem_cnt;
        builder.user_asset_timestamp = user_asset_timestamp;
        builder.sequence = sequence;
        builder.receiver_total_tickets = receiver_total_tickets;
        builder.ticket_update_time = ticket_update_time;
        builder.red_packet_id = red_packet_id;
        builder.order_id = order_id;
        // The builder gets its own mutable copy, because appending to this message's immutable
        // list would fail.
        builder.gift_card_list = Internal.copyOf("gift_card_list", gift_card_list);
        builder.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
        builder.mibi_balance = mibi_balance;
        builder.mibi_update_time = mibi_update_time;
        builder.gcoin_asset_cnt = gcoin_asset_cnt;
        builder.gcoin_asset_timestamp = gcoin_asset_timestamp;
        builder.popularity = popularity;
        builder.popularity_timestamp = popularity_timestamp;
        builder.incr_popularity = incr_popularity;
        builder.accumulative_cnt = accumulative_cnt;
        // Carries unrecognised tags into the builder, so a rebuilt copy still writes them when
        // encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares field by field, including unknown fields, so two messages with the same known
     * fields but different unrecognised tags are unequal. Internal.equals treats two nulls as
     * equal. gift_card_list is compared with List.equals, so the order of the cards matters.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BuyGiftRsp)) return false;
        BuyGiftRsp o = (BuyGiftRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && Internal.equals(usable_gem_cnt, o.usable_gem_cnt)
                && Internal.equals(user_asset_timestamp, o.user_asset_timestamp)
                && Internal.equals(sequence, o.sequence)
                && Internal.equals(receiver_total_tickets, o.receiver_total_tickets)
                && Internal.equals(ticket_update_time, o.ticket_update_time)
                && Internal.equals(red_packet_id, o.red_packet_id)
                && Internal.equals(order_id, o.order_id)
                && gift_card_list.equals(o.gift_card_list)
                && Internal.equals(usable_virtual_gem_cnt, o.usable_virtual_gem_cnt)
                && Internal.equals(mibi_balance, o.mibi_balance)
                && Internal.equals(mibi_update_time, o.mibi_update_time)
                && Internal.equals(gcoin_asset_cnt, o.gcoin_asset_cnt)
                && Internal.equals(gcoin_asset_timestamp, o.gcoin_asset_timestamp)
                && Internal.equals(popularity, o.popularity)
                && Internal.equals(popularity_timestamp, o.popularity_timestamp)
                && Internal.equals(incr_popularity, o.incr_popularity)
                && Internal.equals(accumulative_cnt, o.accumulative_cnt);
    }

    /**
     * The result is stored in the hashCode field inherited from Message and reused on later calls;
     * this works because no field changes after construction. A computed value of exactly 0 cannot
     * be told apart from "not yet computed", so in that case the hash is recomputed on every call.
     * The fields mix in the same set that equals compares, each multiplied in with 37, so
     * reordering these lines changes the hash.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // retCode, like the optional fields, contributes 0 when absent.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + (usable_gem_cnt != null ? usable_gem_cnt.hashCode() : 0);
            result = result * 37 + (user_asset_timestamp != null ? user_asset_timestamp.hashCode() : 0);
            result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
            result = result * 37 + (receiver_total_tickets != null ? receiver_total_tickets.hashCode() : 0);
            result = result * 37 + (ticket_update_time != null ? ticket_update_time.hashCode() : 0);
            result = result * 37 + (red_packet_id != null ? red_packet_id.hashCode() : 0);
            result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
            // There is no null guard here, unlike the scalar fields. An empty gift_card_list still
            // contributes 1 (the List.hashCode of an empty list), not 0.
            result = result * 37 + gift_card_list.hashCode();
            result = result * 37 + (usable_virtual_gem_cnt != null ? usable_virtual_gem_cnt.hashCode() : 0);
            result = result * 37 + (mibi_balance != null ? mibi_balance.hashCode() : 0);
            result = result * 37 + (mibi_update_time != null ? mibi_update_time.hashCode() : 0);
            result = result * 37 + (gcoin_asset_cnt != null ? gcoin_asset_cnt.hashCode() : 0);
            result = result * 37 + (gcoin_asset_timestamp != null ? gcoin_asset_timestamp.hashCode() : 0);
            result = result * 37 + (popularity != null ? popularity.hashCode() : 0);
            result = result * 37 + (popularity_timestamp != null ? popularity_timestamp.hashCode() : 0);
            result = result * 37 + (incr_popularity != null ? incr_popularity.hashCode() : 0);
            result = result * 37 + (accumulative_cnt != null ? accumulative_cnt.hashCode() : 0);
            // The hash is written without synchronisation; concurrent first calls may each compute
            // it, but they all store the same value.
            hashCode = result;
        }
        return result;
    }

    /**
     * Appends a ", name=value" piece for each field, then replaces the first two characters with
     * "BuyGiftRsp{". retCode is appended unconditionally, even when null, so the buffer always
     * starts with ", " and the replace is always in range. For example, retCode 0 and retMsg "ok"
     * give BuyGiftRsp{retCode=0, retMsg=ok}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (usable_gem_cnt != null) builder.append(", usable_gem_cnt=").append(usable_gem_cnt);
        if (user_asset_timestamp != null)
            builder.append(", user_asset_timestamp=").append(user_asset_timestamp);
        if (sequence != null) builder.append(", sequence=").append(sequence);
        if (receiver_total_tickets != null)
            builder.append(", receiver_total_tickets=").append(receiver_total_tickets);
        if (ticket_update_time != null)
            builder.append(", ticket_update_time=").append(ticket_update_time);
        if (red_packet_id != null) builder.append(", red_packet_id=").append(red_packet_id);
        if (order_id != null) builder.append(", order_id=").append(order_id);
        // The list is printed only when it has entries, using each VGiftCard's own toString.
        if (!gift_card_list.isEmpty())
            builder.append(", gift_card_list=").append(gift_card_list);
        if (usable_virtual_gem_cnt != null)
            builder.append(", usable_virtual_gem_cnt=").append(usable_virtual_gem_cnt);
        if (mibi_balance != null) builder.append(", mibi_balance=").append(mibi_balance);
        if (mibi_update_time != null)
            builder.append(", mibi_update_time=").append(mibi_update_time);
        if (gcoin_asset_cnt != null)
            builder.append(", gcoin_asset_cnt=").append(gcoin_asset_cnt);
        if (gcoin_asset_timestamp != null)
            builder.append(", gcoin_asset_timestamp=").append(gcoin_asset_timestamp);
        if (popularity != null) builder.append(", popularity=").append(popularity);
        if (popularity_timestamp != null)
            builder.append(", popularity_timestamp=").append(popularity_timestamp);
        if (incr_popularity != null)
            builder.append(", incr_popularity=").append(incr_popularity);
        if (accumulative_cnt != null)
            builder.append(", accumulative_cnt=").append(accumulative_cnt);
        return builder.replace(0, 2, "BuyGiftRsp{").append('}').toString();
    }

    /**
     * Decodes one complete serialized message through ADAPTER. Malformed or truncated input
     * surfaces as the adapter's IOException.
     */
    public static final BuyGiftRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each getter returns the stored value or its DEFAULT_ constant, so an absent field and one
     * sent as 0 or "" look the same here; use the matching has method to tell them apart.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getRetMsg() {
        return this.retMsg == null ? DEFAULT_RETMSG : this.retMsg;
    }

    public Integer getUsableGemCnt() {
        return this.usable_gem_cnt == null ? DEFAULT_USABLE_GEM_CNT : this.usable_gem_cnt;
    }

    public Long getUserAssetTimestamp() {
        return this.user_asset_timestamp == null ? DEFAULT_USER_ASSET_TIMESTAMP : this.user_asset_timestamp;
    }

    public Long getSequence() {
        return this.sequence == null ? DEFAULT_SEQUENCE : this.sequence;
    }

    public Integer getReceiverTotalTickets() {
        return this.receiver_total_tickets == null ? DEFAULT_RECEIVER_TOTAL_TICKETS : this.receiver_total_tickets;
    }

    public Long getTicketUpdateTime() {
        return this.ticket_update_time == null ? DEFAULT_TICKET_UPDATE_TIME : this.ticket_update_time;
    }

    public String getRedPacketId() {
        return this.red_packet_id == null ? DEFAULT_RED_PACKET_ID : this.red_packet_id;
    }

    public String getOrderId() {
        return this.order_id == null ? DEFAULT_ORDER_ID : this.order_id;
    }

    /**
     * Unlike the other getters, this returns a fresh ArrayList when the field is null, so anything
     * added to that list is not kept by the message.
     */
    public List<VGiftCard> getGiftCardListList() {
        return this.gift_card_list == null ? new ArrayList<VGiftCard>() : this.gift_card_list;
    }

    public Integer getUsableVirtualGemCnt() {
        return this.usable_virtual_gem_cnt == null ? DEFAULT_USABLE_VIRTUAL_GEM_CNT : this.usable_virtual_gem_cnt;
    }

    public Integer getMibiBalance() {
        return this.mibi_balance == null ? DEFAULT_MIBI_BALANCE : this.mibi_balance;
    }

    public Long getMibiUpdateTime() {
        return this.mibi_update_time == null ? DEFAULT_MIBI_UPDATE_TIME : this.mibi_update_time;
    }

    public Integer getGcoinAssetCnt() {
        return this.gcoin_asset_cnt == null ? DEFAULT_GCOIN_ASSET_CNT : this.gcoin_asset_cnt;
    }

    public Long getGcoinAssetTimestamp() {
        return this.gcoin_asset_timestamp == null ? DEFAULT_GCOIN_ASSET_TIMESTAMP : this.gcoin_asset_timestamp;
    }

    public Integer getPopularity() {
        return this.popularity == null ? DEFAULT_POPULARITY : this.popularity;
    }

    public Long getPopularityTimestamp() {
        return this.popularity_timestamp == null ? DEFAULT_POPULARITY_TIMESTAMP : this.popularity_timestamp;
    }

    public Integer getIncrPopularity() {
        return this.incr_popularity == null ? DEFAULT_INCR_POPULARITY : this.incr_popularity;
    }

    public Integer getAccumulativeCnt() {
        return this.accumulative_cnt == null ? DEFAULT_ACCUMULATIVE_CNT : this.accumulative_cnt;
    }

    /**
     * The has methods only test for null: they report whether a value was set, not whether it
     * differs from its default. A field sent as 0 still reports true.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }

    public boolean hasUsableGemCnt() {
        return this.usable_gem_cnt != null;
    }

    public boolean hasUserAssetTimestamp() {
        return this.user_asset_timestamp != null;
    }

    public boolean hasSequence() {
        return this.sequence != null;
    }

    public boolean hasReceiverTotalTickets() {
        return this.receiver_total_tickets != null;
    }

    public boolean hasTicketUpdateTime() {
        return this.ticket_update_time != null;
    }

    public boolean hasRedPacketId() {
        return this.red_packet_id != null;
    }

    public boolean hasOrderId() {
        return this.order_id != null;
    }

    /**
     * Tests the list reference only, so a message holding an empty list reports true.
     */
    public boolean hasGiftCardListList() {
        return this.gift_card_list != null;
    }

    public boolean hasUsableVirtualGemCnt() {
        return this.usable_virtual_gem_cnt != null;
    }

    public boolean hasMibiBalance() {
        return this.mibi_balance != null;
    }

    public boolean hasMibiUpdateTime() {
        return this.mibi_update_time != null;
    }

    public boolean hasGcoinAssetCnt() {
        return this.gcoin_asset_cnt != null;
    }

    public boolean hasGcoinAssetTimestamp() {
        return this.gcoin_asset_timestamp != null;
    }

    public boolean hasPopularity() {
        return this.popularity != null;
    }

    public boolean hasPopularityTimestamp() {
        return this.popularity_timestamp != null;
    }

    public boolean hasIncrPopularity() {
        return this.incr_popularity != null;
    }

    public boolean hasAccumulativeCnt() {
        return this.accumulative_cnt != null;
    }

    /**
     * Uses LENGTH_DELIMITED because a nested message is written as a byte run preceded by its
     * length. encodedSize and encode must list the same fields, tags and adapters in step;
     * otherwise the length written before an embedded BuyGiftRsp would not match the bytes that
     * follow it.
     */
    private static final class ProtoAdapter_BuyGiftRsp extends ProtoAdapter<BuyGiftRsp> {
        public ProtoAdapter_BuyGiftRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, BuyGiftRsp.class);
        }

        /**
         * Sums each field's tagged size, where a null field adds 0 bytes to match encode writing
         * nothing for it. Unknown fields add their raw byte count, because encode copies them
         * verbatim.
         */
        public int encodedSize(BuyGiftRsp value) {
            return UINT32.encodedSizeWithTag(1, value.retCode)
                    + STRING.encodedSizeWithTag(2, value.retMsg)
                    + UINT32.encodedSizeWithTag(3, value.usable_gem_cnt)
                    + UINT64.encodedSizeWithTag(4, value.user_asset_timestamp)
                    + UINT64.encodedSizeWithTag(5, value.sequence)
                    + UINT32.encodedSizeWithTag(6, value.receiver_total_tickets)
                    + UINT64.encodedSizeWithTag(7, value.ticket_update_time)
                    + STRING.encodedSizeWithTag(8, value.red_packet_id)
                    + STRING.encodedSizeWithTag(9, value.order_id)
                    + VGiftCard.ADAPTER.asRepeated().encodedSizeWithTag(10, value.gift_card_list)
                    + UINT32.encodedSizeWithTag(11, value.usable_virtual_gem_cnt)
                    + UINT32.encodedSizeWithTag(12, value.mibi_balance)
                    + UINT64.encodedSizeWithTag(13, value.mibi_update_time)
                    + UINT32.encodedSizeWithTag(15, value.gcoin_asset_cnt)
                    + UINT64.encodedSizeWithTag(16, value.gcoin_asset_timestamp)
                    + UINT32.encodedSizeWithTag(17, value.popularity)
                    + UINT64.encodedSizeWithTag(18, value.popularity_timestamp)
                    + UINT32.encodedSizeWithTag(19, value.incr_popularity)
                    + UINT32.encodedSizeWithTag(20, value.accumulative_cnt)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in ascending tag order, with the list written as one tagged
         * record per card. It then appends the preserved unknown-field bytes unchanged, so a
         * message that is decoded and re-encoded keeps fields this class does not recognise.
         */
        public void encode(ProtoWriter writer, BuyGiftRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.retCode);
            STRING.encodeWithTag(writer, 2, value.retMsg);
            UINT32.encodeWithTag(writer, 3, value.usable_gem_cnt);
            UINT64.encodeWithTag(writer, 4, value.user_asset_timestamp);
            UINT64.encodeWithTag(writer, 5, value.sequence);
            UINT32.encodeWithTag(writer, 6, value.receiver_total_tickets);
            UINT64.encodeWithTag(writer, 7, value.ticket_update_time);
            STRING.encodeWithTag(writer, 8, value.red_packet_id);
            STRING.encodeWithTag(writer, 9, value.order_id);
            VGiftCard.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.gift_card_list);
            UINT32.encodeWithTag(writer, 11, value.usable_virtual_gem_cnt);
            UINT32.encodeWithTag(writer, 12, value.mibi_balance);
            UINT64.encodeWithTag(writer, 13, value.mibi_update_time);
            UINT32.encodeWithTag(writer, 15, value.gcoin_asset_cnt);
            UINT64.encodeWithTag(writer, 16, value.gcoin_asset_timestamp);
            UINT32.encodeWithTag(writer, 17, value.popularity);
            UINT64.encodeWithTag(writer, 18, value.popularity_timestamp);
            UINT32.encodeWithTag(writer, 19, value.incr_popularity);
            UINT32.encodeWithTag(writer, 20, value.accumulative_cnt);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields until nextTag returns -1 at the end of the message. A scalar tag that
         * appears twice keeps its last value, because each case calls a setter, while tag 10
         * appends instead. Fields missing from the input stay null in the builder.
         */
        public BuyGiftRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop; it bounds
            // this message's bytes so that nested decoding resumes at the right position.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setUsableGemCnt(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setUserAssetTimestamp(UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setSequence(UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setReceiverTotalTickets(UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setTicketUpdateTime(UINT64.decode(reader));
                        break;
                    case 8:
                        builder.setRedPacketId(STRING.decode(reader));
                        break;
                    case 9:
                        builder.setOrderId(STRING.decode(reader));
                        break;
                    case 10:
                        // Relies on the Builder constructor having created a mutable list; each
                        // occurrence of tag 10 decodes and adds one card.
                        builder.gift_card_list.add(VGiftCard.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.setUsableVirtualGemCnt(UINT32.decode(reader));
                        break;
                    case 12:
                        builder.setMibiBalance(UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setMibiUpdateTime(UINT64.decode(reader));
                        break;
                    case 15:
                        builder.setGcoinAssetCnt(UINT32.decode(reader));
                        break;
                    case 16:
                        builder.setGcoinAssetTimestamp(UINT64.decode(reader));
                        break;
                    case 17:
                        builder.setPopularity(UINT32.decode(reader));
                        break;
                    case 18:
                        builder.setPopularityTimestamp(UINT64.decode(reader));
                        break;
                    case 19:
                        builder.setIncrPopularity(UINT32.decode(reader));
                        break;
                    case 20:
                        builder.setAccumulativeCnt(UINT32.decode(reader));
                        break;
                    // Any other tag, including 14 and any above 20, is read with the raw adapter
                    // for its wire type and stored as an unknown field. Reading the value also
                    // moves the reader to the next field, and encode can later write it back.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Builds a copy in which each VGiftCard is replaced by its own redacted form and unknown
         * fields are removed. None of the scalar fields carries a redaction mark, so they pass
         * through unchanged.
         */
        public BuyGiftRsp redact(BuyGiftRsp value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.gift_card_list, VGiftCard.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder with public fields, filled both by decode and by newBuilder. Nothing is
     * checked until build, which copies the list and packs the collected unknown fields.
     */
    public static final class Builder extends Message.Builder<BuyGiftRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public Integer usable_gem_cnt;

        public Long user_asset_timestamp;

        public Long sequence;

        public Integer receiver_total_tickets;

        public Long ticket_update_time;

        public String red_packet_id;

        public String order_id;

        public List<VGiftCard> gift_card_list;

        public Integer usable_virtual_gem_cnt;

        public Integer mibi_balance;

        public Long mibi_update_time;

        public Integer gcoin_asset_cnt;

        public Long gcoin_asset_timestamp;

        public Integer popularity;

        public Long popularity_timestamp;

        public Integer incr_popularity;

        public Integer accumulative_cnt;

        /**
         * Starts with an empty mutable list so that decode can append cards directly; every other
         * field starts as null, meaning absent.
         */
        public Builder() {
            gift_card_list = Internal.newMutableList();
        }

        /**
         * Each setter stores the value as given; passing null clears the field. Each returns this,
         * so calls can be chained.
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        public Builder setUsableGemCnt(Integer usable_gem_cnt) {
            this.usable_gem_cnt = usable_gem_cnt;
            return this;
        }

        public Builder setUserAssetTimestamp(Long user_asset_timestamp) {
            this.user_asset_timestamp = user_asset_timestamp;
            return this;
        }

        public Builder setSequence(Long sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setReceiverTotalTickets(Integer receiver_total_tickets) {
            this.receiver_total_tickets = receiver_total_tickets;
            return this;
        }

        public Builder setTicketUpdateTime(Long ticket_update_time) {
            this.ticket_update_time = ticket_update_time;
            return this;
        }

        public Builder setRedPacketId(String red_packet_id) {
            this.red_packet_id = red_packet_id;
            return this;
        }

        public Builder setOrderId(String order_id) {
            this.order_id = order_id;
            return this;
        }

        /**
         * Replaces rather than appends: cards already in the builder are dropped, and the caller's
         * list object is kept after its elements are checked for null. Because the builder holds
         * that reference, changes the caller makes before build are picked up, and later appends
         * through gift_card_list land in the caller's list.
         */
        public Builder addAllGiftCardList(List<VGiftCard> gift_card_list) {
            Internal.checkElementsNotNull(gift_card_list);
            this.gift_card_list = gift_card_list;
            return this;
        }

        public Builder setUsableVirtualGemCnt(Integer usable_virtual_gem_cnt) {
            this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
            return this;
        }

        public Builder setMibiBalance(Integer mibi_balance) {
            this.mibi_balance = mibi_balance;
            return this;
        }

        public Builder setMibiUpdateTime(Long mibi_update_time) {
            this.mibi_update_time = mibi_update_time;
            return this;
        }

        public Builder setGcoinAssetCnt(Integer gcoin_asset_cnt) {
            this.gcoin_asset_cnt = gcoin_asset_cnt;
            return this;
        }

        public Builder setGcoinAssetTimestamp(Long gcoin_asset_timestamp) {
            this.gcoin_asset_timestamp = gcoin_asset_timestamp;
            return this;
        }

        public Builder setPopularity(Integer popularity) {
            this.popularity = popularity;
            return this;
        }

        public Builder setPopularityTimestamp(Long popularity_timestamp) {
            this.popularity_timestamp = popularity_timestamp;
            return this;
        }

        public Builder setIncrPopularity(Integer incr_popularity) {
            this.incr_popularity = incr_popularity;
            return this;
        }

        public Builder setAccumulativeCnt(Integer accumulative_cnt) {
            this.accumulative_cnt = accumulative_cnt;
            return this;
        }

        /**
         * The constructor copies the builder's list, so the builder can keep being changed and
         * reused after build without affecting messages already returned. super.buildUnknownFields
         * packs the fields gathered by addUnknownField and addUnknownFields into the ByteString
         * the message keeps.
         */
        public BuyGiftRsp build() {
            return new BuyGiftRsp(retCode, retMsg, usable_gem_cnt, user_asset_timestamp, sequence, receiver_total_tickets, ticket_update_time, red_packet_id, order_id, gift_card_list, usable_virtual_gem_cnt, mibi_balance, mibi_update_time, gcoin_asset_cnt, gcoin_asset_timestamp, popularity, popularity_timestamp, incr_popularity, accumulative_cnt, super.buildUnknownFields());
        }
    }
}
