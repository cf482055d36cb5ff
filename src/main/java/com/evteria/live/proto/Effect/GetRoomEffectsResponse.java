/*
 * Holds one reply about room effects as an immutable Wire protocol-buffer message. It carries a
 * required return code, optional counts, flags and a timestamp, and nine repeated lists of effect,
 * gift, card, rank and count records. The nested adapter reads bytes tag by tag into a Builder and
 * then calls build(), which runs the full constructor. Encoding walks the same tags in ascending
 * order and appends any unrecognised fields last. Message and Builder convert back and forth
 * through newBuilder() and build(), and each side takes its own copy of the lists. The hash code
 * is cached in the base class after its first computation, and the getters substitute the DEFAULT_
 * constants for null scalars.
 */
package com.evteria.live.proto.Effect;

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

public final class GetRoomEffectsResponse extends Message<GetRoomEffectsResponse, GetRoomEffectsResponse.Builder> {
    /**
     * The single adapter behind every encode, decode, size and redact call. It is a static field
     * initialised with the class, so the constructors' super(ADAPTER, ...) call always receives
     * it.
     */
    public static final ProtoAdapter<GetRoomEffectsResponse> ADAPTER = new ProtoAdapter_GetRoomEffectsResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Value returned by getRetCode() when ret_code is null. The DEFAULT_ constants below serve
     * their getters the same way, and encode never writes them; it writes only the fields
     * themselves.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Integer DEFAULT_ROOM_OPENED_TICKET_CNT = 0;

    public static final Integer DEFAULT_BULLET_GIFT_ID = 0;

    public static final Integer DEFAULT_USABLE_GEM_CNT = 0;

    public static final Boolean DEFAULT_IS_SPECIAL_GIFT_LIST = false;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Boolean DEFAULT_MASKGLOBALGIFTPUSH = false;

    public static final Boolean DEFAULT_MAGICGIFTANCHORDEVICESUPPORT = false;

    /**
     * Tag 1, labelled required. Unlike the optional scalars, equals and hashCode call methods on
     * it directly instead of using null-tolerant helpers. UINT32 lands in a signed Integer, so a
     * wire value above 2147483647 reads as negative; for example, 4294967295 comes back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    /**
     * Tags 2 to 4 share the GiftEffect adapter but stay separate lists. Each occurrence of a tag
     * on the wire adds one element, in arrival order.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Effect.GiftEffect#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftEffect> bgEffects;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Effect.GiftEffect#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftEffect> lightEffects;

    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Effect.GiftEffect#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftEffect> globalEffects;

    /**
     * Optional scalar where null means absent. encodeWithTag then writes nothing for it, and
     * toString leaves it out.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer room_opened_ticket_cnt;

    /**
     * gift_list, useable_gift_card_list and gcoin_gift_list hold the same GiftObj record type.
     * They are kept apart only by their tags 6, 15 and 16.
     */
    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.Effect.GiftObj#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftObj> gift_list;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer bullet_gift_id;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_gem_cnt;

    @WireField(
            tag = 9,
            adapter = "com.evteria.live.proto.Effect.GiftCard#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftCard> gift_card_list;

    /**
     * BOOL field; a null value is distinct from false here, although getIsSpecialGiftList()
     * returns false for both.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_special_gift_list;

    /**
     * UINT64 read into a signed Long, so wire values at or above 2^63 come out negative.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    @WireField(
            tag = 12,
            adapter = "com.evteria.live.proto.Effect.RankItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RankItem> top10Items;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean maskGlobalGiftPush;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean magicGiftAnchorDeviceSupport;

    @WireField(
            tag = 15,
            adapter = "com.evteria.live.proto.Effect.GiftObj#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftObj> useable_gift_card_list;

    @WireField(
            tag = 16,
            adapter = "com.evteria.live.proto.Effect.GiftObj#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftObj> gcoin_gift_list;

    /**
     * Tag 19 comes straight after 16 in this class. An incoming tag 17 or 18 therefore reaches the
     * decoder's default branch and is kept as an unknown field.
     */
    @WireField(
            tag = 19,
            adapter = "com.evteria.live.proto.Effect.GiftAccumulativeCntItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftAccumulativeCntItem> accumulative_cnt_items;

    /**
     * Convenience constructor for messages with no unknown fields; it passes ByteString.EMPTY to
     * the full constructor.
     */
    public GetRoomEffectsResponse(Integer ret_code, List<GiftEffect> bgEffects, List<GiftEffect> lightEffects, List<GiftEffect> globalEffects, Integer room_opened_ticket_cnt, List<GiftObj> gift_list, Integer bullet_gift_id, Integer usable_gem_cnt, List<GiftCard> gift_card_list, Boolean is_special_gift_list, Long timestamp, List<RankItem> top10Items, Boolean maskGlobalGiftPush, Boolean magicGiftAnchorDeviceSupport, List<GiftObj> useable_gift_card_list, List<GiftObj> gcoin_gift_list, List<GiftAccumulativeCntItem> accumulative_cnt_items) {
        this(ret_code, bgEffects, lightEffects, globalEffects, room_opened_ticket_cnt, gift_list, bullet_gift_id, usable_gem_cnt, gift_card_list, is_special_gift_list, timestamp, top10Items, maskGlobalGiftPush, magicGiftAnchorDeviceSupport, useable_gift_card_list, gcoin_gift_list, accumulative_cnt_items, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build() and by the one above. Each list goes through
     * Internal.immutableCopyOf, which in Wire rejects a null list or element and returns a list
     * that cannot be modified. Once construction succeeds, the list fields are non-null.
     */
    public GetRoomEffectsResponse(Integer ret_code, List<GiftEffect> bgEffects, List<GiftEffect> lightEffects, List<GiftEffect> globalEffects, Integer room_opened_ticket_cnt, List<GiftObj> gift_list, Integer bullet_gift_id, Integer usable_gem_cnt, List<GiftCard> gift_card_list, Boolean is_special_gift_list, Long timestamp, List<RankItem> top10Items, Boolean maskGlobalGiftPush, Boolean magicGiftAnchorDeviceSupport, List<GiftObj> useable_gift_card_list, List<GiftObj> gcoin_gift_list, List<GiftAccumulativeCntItem> accumulative_cnt_items, ByteString unknownFields) {
        // The base Message keeps the unknown bytes. unknownFields() later hands them to encode,
        // equals, hashCode and newBuilder.
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.bgEffects = Internal.immutableCopyOf("bgEffects", bgEffects);
        this.lightEffects = Internal.immutableCopyOf("lightEffects", lightEffects);
        this.globalEffects = Internal.immutableCopyOf("globalEffects", globalEffects);
        this.room_opened_ticket_cnt = room_opened_ticket_cnt;
        this.gift_list = Internal.immutableCopyOf("gift_list", gift_list);
        this.bullet_gift_id = bullet_gift_id;
        this.usable_gem_cnt = usable_gem_cnt;
        this.gift_card_list = Internal.immutableCopyOf("gift_card_list", gift_card_list);
        this.is_special_gift_list = is_special_gift_list;
        this.timestamp = timestamp;
        this.top10Items = Internal.immutableCopyOf("top10Items", top10Items);
        this.maskGlobalGiftPush = maskGlobalGiftPush;
        this.magicGiftAnchorDeviceSupport = magicGiftAnchorDeviceSupport;
        this.useable_gift_card_list = Internal.immutableCopyOf("useable_gift_card_list", useable_gift_card_list);
        this.gcoin_gift_list = Internal.immutableCopyOf("gcoin_gift_list", gcoin_gift_list);
        this.accumulative_cnt_items = Internal.immutableCopyOf("accumulative_cnt_items", accumulative_cnt_items);
    }

    @Override
    public Builder newBuilder() {
        // Each list is turned into a mutable copy with Internal.copyOf, so edits on the returned
        // builder never reach this message. Scalars can be shared because Integer, Boolean and
        // Long are immutable.
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.bgEffects = Internal.copyOf("bgEffects", bgEffects);
        builder.lightEffects = Internal.copyOf("lightEffects", lightEffects);
        builder.globalEffects = Internal.copyOf("globalEffects", globalEffects);
        builder.room_opened_ticket_cnt = room_opened_ticket_cnt;
        builder.gift_list = Internal.copyOf("gift_list", gift_list);
        builder.bullet_gift_id = bullet_gift_id;
        builder.usable_gem_cnt = usable_gem_cnt;
        builder.gift_card_list = Internal.copyOf("gift_card_list", gift_card_list);
        builder.is_special_gift_list = is_special_gift_list;
        builder.timestamp = timestamp;
        builder.top10Items = Internal.copyOf("top10Items", top10Items);
        builder.maskGlobalGiftPush = maskGlobalGiftPush;
        builder.magicGiftAnchorDeviceSupport = magicGiftAnchorDeviceSupport;
        builder.useable_gift_card_list = Internal.copyOf("useable_gift_card_list", useable_gift_card_list);
        builder.gcoin_gift_list = Internal.copyOf("gcoin_gift_list", gcoin_gift_list);
        builder.accumulative_cnt_items = Internal.copyOf("accumulative_cnt_items", accumulative_cnt_items);
        // Carrying the unknown fields over means a message rebuilt from this builder still
        // re-emits tags this class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomEffectsResponse)) return false;
        GetRoomEffectsResponse o = (GetRoomEffectsResponse) other;
        // Unknown fields take part in the comparison. Two messages with equal declared fields but
        // different unrecognised bytes are therefore unequal. Lists compare element by element in
        // order, and optional scalars go through Internal.equals so that two nulls match.
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && bgEffects.equals(o.bgEffects)
                && lightEffects.equals(o.lightEffects)
                && globalEffects.equals(o.globalEffects)
                && Internal.equals(room_opened_ticket_cnt, o.room_opened_ticket_cnt)
                && gift_list.equals(o.gift_list)
                && Internal.equals(bullet_gift_id, o.bullet_gift_id)
                && Internal.equals(usable_gem_cnt, o.usable_gem_cnt)
                && gift_card_list.equals(o.gift_card_list)
                && Internal.equals(is_special_gift_list, o.is_special_gift_list)
                && Internal.equals(timestamp, o.timestamp)
                && top10Items.equals(o.top10Items)
                && Internal.equals(maskGlobalGiftPush, o.maskGlobalGiftPush)
                && Internal.equals(magicGiftAnchorDeviceSupport, o.magicGiftAnchorDeviceSupport)
                && useable_gift_card_list.equals(o.useable_gift_card_list)
                && gcoin_gift_list.equals(o.gcoin_gift_list)
                && accumulative_cnt_items.equals(o.accumulative_cnt_items);
    }

    @Override
    public int hashCode() {
        // Reads the cached value from the Message base, where 0 means not yet computed. A message
        // whose hash genuinely works out to 0 is recomputed on every call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash. For
            // example, a running value of 2 and a ret_code of 5 (an Integer hashes to its value)
            // give 2 * 37 + 5 = 79. A null optional scalar adds 0.
            result = result * 37 + ret_code.hashCode();
            result = result * 37 + bgEffects.hashCode();
            result = result * 37 + lightEffects.hashCode();
            result = result * 37 + globalEffects.hashCode();
            result = result * 37 + (room_opened_ticket_cnt != null ? room_opened_ticket_cnt.hashCode() : 0);
            result = result * 37 + gift_list.hashCode();
            result = result * 37 + (bullet_gift_id != null ? bullet_gift_id.hashCode() : 0);
            result = result * 37 + (usable_gem_cnt != null ? usable_gem_cnt.hashCode() : 0);
            result = result * 37 + gift_card_list.hashCode();
            result = result * 37 + (is_special_gift_list != null ? is_special_gift_list.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + top10Items.hashCode();
            result = result * 37 + (maskGlobalGiftPush != null ? maskGlobalGiftPush.hashCode() : 0);
            result = result * 37 + (magicGiftAnchorDeviceSupport != null ? magicGiftAnchorDeviceSupport.hashCode() : 0);
            result = result * 37 + useable_gift_card_list.hashCode();
            result = result * 37 + gcoin_gift_list.hashCode();
            result = result * 37 + accumulative_cnt_items.hashCode();
            // Stored for later calls. The fields are final and the lists unmodifiable, so the
            // cached value cannot go out of date.
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ". Because ret_code is always appended first, the final
        // replace of characters 0 to 2 always swaps out exactly that leading comma and space.
        builder.append(", ret_code=").append(ret_code);
        // Lists are printed only when non-empty and scalars only when non-null, so an absent value
        // and an empty list look the same in the output.
        if (!bgEffects.isEmpty()) builder.append(", bgEffects=").append(bgEffects);
        if (!lightEffects.isEmpty()) builder.append(", lightEffects=").append(lightEffects);
        if (!globalEffects.isEmpty()) builder.append(", globalEffects=").append(globalEffects);
        if (room_opened_ticket_cnt != null) builder.append(", room_opened_ticket_cnt=").append(room_opened_ticket_cnt);
        if (!gift_list.isEmpty()) builder.append(", gift_list=").append(gift_list);
        if (bullet_gift_id != null) builder.append(", bullet_gift_id=").append(bullet_gift_id);
        if (usable_gem_cnt != null) builder.append(", usable_gem_cnt=").append(usable_gem_cnt);
        if (!gift_card_list.isEmpty()) builder.append(", gift_card_list=").append(gift_card_list);
        if (is_special_gift_list != null) builder.append(", is_special_gift_list=").append(is_special_gift_list);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (!top10Items.isEmpty()) builder.append(", top10Items=").append(top10Items);
        if (maskGlobalGiftPush != null) builder.append(", maskGlobalGiftPush=").append(maskGlobalGiftPush);
        if (magicGiftAnchorDeviceSupport != null) builder.append(", magicGiftAnchorDeviceSupport=").append(magicGiftAnchorDeviceSupport);
        if (!useable_gift_card_list.isEmpty()) builder.append(", useable_gift_card_list=").append(useable_gift_card_list);
        if (!gcoin_gift_list.isEmpty()) builder.append(", gcoin_gift_list=").append(gcoin_gift_list);
        if (!accumulative_cnt_items.isEmpty()) builder.append(", accumulative_cnt_items=").append(accumulative_cnt_items);
        // With only ret_code 0 present and every list empty, the result is
        // GetRoomEffectsResponse{ret_code=0}.
        return builder.replace(0, 2, "GetRoomEffectsResponse{").append('}').toString();
    }

    /**
     * Decodes a complete byte array through the shared adapter. Malformed input surfaces as an
     * IOException rather than a partly filled message.
     */
    public static final GetRoomEffectsResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Scalar getters never return null: a null field maps to its DEFAULT_ constant, so absent and
     * zero look alike here. Use hasRetCode and the other has methods to tell them apart.
     */
    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    /**
     * List getters return the field itself. Only when it is null do they return a new empty
     * ArrayList, which is not stored back, so each such call yields a different list.
     */
    public List<GiftEffect> getBgEffectsList() {
        return this.bgEffects == null ? new ArrayList<>() : this.bgEffects;
    }

    public List<GiftEffect> getLightEffectsList() {
        return this.lightEffects == null ? new ArrayList<>() : this.lightEffects;
    }

    public List<GiftEffect> getGlobalEffectsList() {
        return this.globalEffects == null ? new ArrayList<>() : this.globalEffects;
    }

    /**
     * Falls back to DEFAULT_ROOM_OPENED_TICKET_CNT, which is 0, when the count was not sent.
     */
    public Integer getRoomOpenedTicketCnt() {
        return this.room_opened_ticket_cnt == null ? DEFAULT_ROOM_OPENED_TICKET_CNT : this.room_opened_ticket_cnt;
    }

    public List<GiftObj> getGiftListList() {
        return this.gift_list == null ? new ArrayList<>() : this.gift_list;
    }

    public Integer getBulletGiftId() {
        return this.bullet_gift_id == null ? DEFAULT_BULLET_GIFT_ID : this.bullet_gift_id;
    }

    public Integer getUsableGemCnt() {
        return this.usable_gem_cnt == null ? DEFAULT_USABLE_GEM_CNT : this.usable_gem_cnt;
    }

    public List<GiftCard> getGiftCardListList() {
        return this.gift_card_list == null ? new ArrayList<>() : this.gift_card_list;
    }

    public Boolean getIsSpecialGiftList() {
        return this.is_special_gift_list == null ? DEFAULT_IS_SPECIAL_GIFT_LIST : this.is_special_gift_list;
    }

    /**
     * Returns 0L when the timestamp field is null.
     */
    public Long getTimestamp() {
        return this.timestamp == null ? DEFAULT_TIMESTAMP : this.timestamp;
    }

    public List<RankItem> getTop10ItemsList() {
        return this.top10Items == null ? new ArrayList<>() : this.top10Items;
    }

    public Boolean getMaskGlobalGiftPush() {
        return this.maskGlobalGiftPush == null ? DEFAULT_MASKGLOBALGIFTPUSH : this.maskGlobalGiftPush;
    }

    public Boolean getMagicGiftAnchorDeviceSupport() {
        return this.magicGiftAnchorDeviceSupport == null ? DEFAULT_MAGICGIFTANCHORDEVICESUPPORT : this.magicGiftAnchorDeviceSupport;
    }

    public List<GiftObj> getUseableGiftCardListList() {
        return this.useable_gift_card_list == null ? new ArrayList<>() : this.useable_gift_card_list;
    }

    public List<GiftObj> getGcoinGiftListList() {
        return this.gcoin_gift_list == null ? new ArrayList<>() : this.gcoin_gift_list;
    }

    public List<GiftAccumulativeCntItem> getAccumulativeCntItemsList() {
        return this.accumulative_cnt_items == null ? new ArrayList<>() : this.accumulative_cnt_items;
    }

    /**
     * has methods test only for a null reference. For list fields they say nothing about content,
     * so an empty list still reports true.
     */
    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasBgEffectsList() {
        return this.bgEffects != null;
    }

    public boolean hasLightEffectsList() {
        return this.lightEffects != null;
    }

    public boolean hasGlobalEffectsList() {
        return this.globalEffects != null;
    }

    public boolean hasRoomOpenedTicketCnt() {
        return this.room_opened_ticket_cnt != null;
    }

    public boolean hasGiftListList() {
        return this.gift_list != null;
    }

    public boolean hasBulletGiftId() {
        return this.bullet_gift_id != null;
    }

    public boolean hasUsableGemCnt() {
        return this.usable_gem_cnt != null;
    }

    public boolean hasGiftCardListList() {
        return this.gift_card_list != null;
    }

    public boolean hasIsSpecialGiftList() {
        return this.is_special_gift_list != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasTop10ItemsList() {
        return this.top10Items != null;
    }

    public boolean hasMaskGlobalGiftPush() {
        return this.maskGlobalGiftPush != null;
    }

    public boolean hasMagicGiftAnchorDeviceSupport() {
        return this.magicGiftAnchorDeviceSupport != null;
    }

    public boolean hasUseableGiftCardListList() {
        return this.useable_gift_card_list != null;
    }

    public boolean hasGcoinGiftListList() {
        return this.gcoin_gift_list != null;
    }

    public boolean hasAccumulativeCntItemsList() {
        return this.accumulative_cnt_items != null;
    }

    /**
     * Adapter for the whole message. LENGTH_DELIMITED means that when the message is nested inside
     * another, it is written as a length-prefixed block.
     */
    private static final class ProtoAdapter_GetRoomEffectsResponse extends ProtoAdapter<GetRoomEffectsResponse> {
        ProtoAdapter_GetRoomEffectsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomEffectsResponse.class);
        }

        @Override
        public int encodedSize(GetRoomEffectsResponse value) {
            // Must add up to exactly the bytes encode writes, using the same tags and adapters,
            // because Wire relies on this size for length prefixes. A field added to one method
            // must be added to the other. Null scalars add 0, each list element counts its own tag
            // and length, and unknown fields add their raw byte count since encode copies them
            // verbatim.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + GiftEffect.ADAPTER.asRepeated().encodedSizeWithTag(2, value.bgEffects)
                    + GiftEffect.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lightEffects)
                    + GiftEffect.ADAPTER.asRepeated().encodedSizeWithTag(4, value.globalEffects)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.room_opened_ticket_cnt)
                    + GiftObj.ADAPTER.asRepeated().encodedSizeWithTag(6, value.gift_list)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.bullet_gift_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.usable_gem_cnt)
                    + GiftCard.ADAPTER.asRepeated().encodedSizeWithTag(9, value.gift_card_list)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_special_gift_list)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.timestamp)
                    + RankItem.ADAPTER.asRepeated().encodedSizeWithTag(12, value.top10Items)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.maskGlobalGiftPush)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.magicGiftAnchorDeviceSupport)
                    + GiftObj.ADAPTER.asRepeated().encodedSizeWithTag(15, value.useable_gift_card_list)
                    + GiftObj.ADAPTER.asRepeated().encodedSizeWithTag(16, value.gcoin_gift_list)
                    + GiftAccumulativeCntItem.ADAPTER.asRepeated().encodedSizeWithTag(19, value.accumulative_cnt_items)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomEffectsResponse value) throws IOException {
            // Writes fields in ascending tag order. Null scalars are skipped, and each list
            // element is written as its own tagged record.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            GiftEffect.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.bgEffects);
            GiftEffect.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lightEffects);
            GiftEffect.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.globalEffects);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.room_opened_ticket_cnt);
            GiftObj.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.gift_list);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.bullet_gift_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.usable_gem_cnt);
            GiftCard.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.gift_card_list);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_special_gift_list);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.timestamp);
            RankItem.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.top10Items);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.maskGlobalGiftPush);
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.magicGiftAnchorDeviceSupport);
            GiftObj.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.useable_gift_card_list);
            GiftObj.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.gcoin_gift_list);
            GiftAccumulativeCntItem.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.accumulative_cnt_items);
            // Unknown fields go last as the raw bytes captured during decode, so undeclared tags
            // survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomEffectsResponse decode(ProtoReader reader) throws IOException {
            // The new builder's constructor has already created empty mutable lists; the add calls
            // below depend on that.
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop. The pair
            // marks where this message ends inside a larger stream.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. A scalar tag seen twice
            // keeps the last value, while a repeated tag appends; for example, tag 2 arriving
            // three times yields a bgEffects list of three elements in that order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.bgEffects.add(GiftEffect.ADAPTER.decode(reader)); break;
                    case 3: builder.lightEffects.add(GiftEffect.ADAPTER.decode(reader)); break;
                    case 4: builder.globalEffects.add(GiftEffect.ADAPTER.decode(reader)); break;
                    case 5: builder.setRoomOpenedTicketCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.gift_list.add(GiftObj.ADAPTER.decode(reader)); break;
                    case 7: builder.setBulletGiftId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.setUsableGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.gift_card_list.add(GiftCard.ADAPTER.decode(reader)); break;
                    case 10: builder.setIsSpecialGiftList(ProtoAdapter.BOOL.decode(reader)); break;
                    case 11: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 12: builder.top10Items.add(RankItem.ADAPTER.decode(reader)); break;
                    case 13: builder.setMaskGlobalGiftPush(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.setMagicGiftAnchorDeviceSupport(ProtoAdapter.BOOL.decode(reader)); break;
                    case 15: builder.useable_gift_card_list.add(GiftObj.ADAPTER.decode(reader)); break;
                    case 16: builder.gcoin_gift_list.add(GiftObj.ADAPTER.decode(reader)); break;
                    case 19: builder.accumulative_cnt_items.add(GiftAccumulativeCntItem.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored with that encoding, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Hands everything collected, including the unknown fields, to the full constructor
            // through build().
            return builder.build();
        }

        @Override
        public GetRoomEffectsResponse redact(GetRoomEffectsResponse value) {
            // Works on a builder copy, so the message passed in is untouched. Every list of nested
            // records is redacted with its element adapter; the scalars carry no redaction here
            // and pass through as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.bgEffects, GiftEffect.ADAPTER);
            Internal.redactElements(builder.lightEffects, GiftEffect.ADAPTER);
            Internal.redactElements(builder.globalEffects, GiftEffect.ADAPTER);
            Internal.redactElements(builder.gift_list, GiftObj.ADAPTER);
            Internal.redactElements(builder.gift_card_list, GiftCard.ADAPTER);
            Internal.redactElements(builder.top10Items, RankItem.ADAPTER);
            Internal.redactElements(builder.useable_gift_card_list, GiftObj.ADAPTER);
            Internal.redactElements(builder.gcoin_gift_list, GiftObj.ADAPTER);
            Internal.redactElements(builder.accumulative_cnt_items, GiftAccumulativeCntItem.ADAPTER);
            // Unknown fields are dropped entirely, since their bytes carry no field definitions
            // that could be redacted selectively.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart with public fields. The decoder writes into these fields directly, and
     * build() turns them into a message.
     */
    public static final class Builder extends Message.Builder<GetRoomEffectsResponse, Builder> {
        public Integer ret_code;

        public List<GiftEffect> bgEffects;

        public List<GiftEffect> lightEffects;

        public List<GiftEffect> globalEffects;

        public Integer room_opened_ticket_cnt;

        public List<GiftObj> gift_list;

        public Integer bullet_gift_id;

        public Integer usable_gem_cnt;

        public List<GiftCard> gift_card_list;

        public Boolean is_special_gift_list;

        public Long timestamp;

        public List<RankItem> top10Items;

        public Boolean maskGlobalGiftPush;

        public Boolean magicGiftAnchorDeviceSupport;

        public List<GiftObj> useable_gift_card_list;

        public List<GiftObj> gcoin_gift_list;

        public List<GiftAccumulativeCntItem> accumulative_cnt_items;

        /**
         * Only the list fields get initial values. Scalars start as null, which the message treats
         * as absent.
         */
        public Builder() {
            this.bgEffects = Internal.newMutableList();
            this.lightEffects = Internal.newMutableList();
            this.globalEffects = Internal.newMutableList();
            this.gift_list = Internal.newMutableList();
            this.gift_card_list = Internal.newMutableList();
            this.top10Items = Internal.newMutableList();
            this.useable_gift_card_list = Internal.newMutableList();
            this.gcoin_gift_list = Internal.newMutableList();
            this.accumulative_cnt_items = Internal.newMutableList();
        }

        /**
         * Stores the value as given; passing null makes the field absent again.
         */
        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Despite the name, this replaces the list instead of appending. checkElementsNotNull
         * fails on a null list or element; after that, the builder holds the caller's own list, so
         * the caller's later changes before build() are picked up.
         */
        public Builder addAllBgEffects(List<GiftEffect> bgEffects) {
            Internal.checkElementsNotNull(bgEffects);
            this.bgEffects = bgEffects;
            return this;
        }

        /**
         * Same replace-not-append behaviour as addAllBgEffects, applied to the tag 3 list.
         */
        public Builder addAllLightEffects(List<GiftEffect> lightEffects) {
            Internal.checkElementsNotNull(lightEffects);
            this.lightEffects = lightEffects;
            return this;
        }

        public Builder addAllGlobalEffects(List<GiftEffect> globalEffects) {
            Internal.checkElementsNotNull(globalEffects);
            this.globalEffects = globalEffects;
            return this;
        }

        public Builder setRoomOpenedTicketCnt(Integer room_opened_ticket_cnt) {
            this.room_opened_ticket_cnt = room_opened_ticket_cnt;
            return this;
        }

        public Builder addAllGiftList(List<GiftObj> gift_list) {
            Internal.checkElementsNotNull(gift_list);
            this.gift_list = gift_list;
            return this;
        }

        public Builder setBulletGiftId(Integer bullet_gift_id) {
            this.bullet_gift_id = bullet_gift_id;
            return this;
        }

        public Builder setUsableGemCnt(Integer usable_gem_cnt) {
            this.usable_gem_cnt = usable_gem_cnt;
            return this;
        }

        /**
         * Replaces gift_card_list with the caller's list after the null-element check, as the
         * other addAll methods do.
         */
        public Builder addAllGiftCardList(List<GiftCard> gift_card_list) {
            Internal.checkElementsNotNull(gift_card_list);
            this.gift_card_list = gift_card_list;
            return this;
        }

        public Builder setIsSpecialGiftList(Boolean is_special_gift_list) {
            this.is_special_gift_list = is_special_gift_list;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder addAllTop10Items(List<RankItem> top10Items) {
            Internal.checkElementsNotNull(top10Items);
            this.top10Items = top10Items;
            return this;
        }

        public Builder setMaskGlobalGiftPush(Boolean maskGlobalGiftPush) {
            this.maskGlobalGiftPush = maskGlobalGiftPush;
            return this;
        }

        public Builder setMagicGiftAnchorDeviceSupport(Boolean magicGiftAnchorDeviceSupport) {
            this.magicGiftAnchorDeviceSupport = magicGiftAnchorDeviceSupport;
            return this;
        }

        /**
         * Replaces useable_gift_card_list; calling it twice keeps only the second list.
         */
        public Builder addAllUseableGiftCardList(List<GiftObj> useable_gift_card_list) {
            Internal.checkElementsNotNull(useable_gift_card_list);
            this.useable_gift_card_list = useable_gift_card_list;
            return this;
        }

        public Builder addAllGcoinGiftList(List<GiftObj> gcoin_gift_list) {
            Internal.checkElementsNotNull(gcoin_gift_list);
            this.gcoin_gift_list = gcoin_gift_list;
            return this;
        }

        /**
         * Replaces accumulative_cnt_items with the caller's list; earlier elements, including
         * decoded ones, are discarded.
         */
        public Builder addAllAccumulativeCntItems(List<GiftAccumulativeCntItem> accumulative_cnt_items) {
            Internal.checkElementsNotNull(accumulative_cnt_items);
            this.accumulative_cnt_items = accumulative_cnt_items;
            return this;
        }

        @Override
        public GetRoomEffectsResponse build() {
            // The constructor makes its own unmodifiable lists, so the builder can keep changing
            // after build() without affecting the built message. buildUnknownFields supplies
            // whatever addUnknownField or addUnknownFields collected.
            return new GetRoomEffectsResponse(ret_code, bgEffects, lightEffects, globalEffects, room_opened_ticket_cnt, gift_list, bullet_gift_id, usable_gem_cnt, gift_card_list, is_special_gift_list, timestamp, top10Items, maskGlobalGiftPush, magicGiftAnchorDeviceSupport, useable_gift_card_list, gcoin_gift_list, accumulative_cnt_items, super.buildUnknownFields());
        }
    }
}
