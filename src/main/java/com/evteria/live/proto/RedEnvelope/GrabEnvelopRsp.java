/*
 * Defines an immutable protocol-buffer message with fourteen tagged fields, two of which are
 * repeated lists of GiftCard messages, plus a byte string of unknown fields that are kept for
 * re-encoding. The nested adapter converts between wire bytes and instances: decode fills a
 * Builder tag by tag and calls build, while encode and encodedSize walk the fields in tag order.
 * newBuilder and the Builder let a caller copy a message, change fields, and build a new one. The
 * get methods turn an absent (null) field into its default value, and the has methods tell an
 * absent field apart from one explicitly set to that default.
 */
package com.evteria.live.proto.RedEnvelope;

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
 * 取红包应答
 */
public final class GrabEnvelopRsp extends Message<GrabEnvelopRsp, GrabEnvelopRsp.Builder> {
    /**
     * Single shared adapter. parseFrom, the superclass constructor and the nested redact path all
     * go through it, so any change to field tags must be made in the adapter as well as in the
     * annotations.
     */
    public static final ProtoAdapter<GrabEnvelopRsp> ADAPTER = new GrabEnvelopRspAdapter();

    /**
     * Fixed serial version for Java serialization of the message object.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Each DEFAULT_ constant is returned by the matching get method when that field is null; the
     * field itself stays null, so the has method still reports it as absent.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_ERRMSG = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_REDENVELOPID = "";

    public static final Integer DEFAULT_GAIN = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Long DEFAULT_GEMEXPIRE = 0L;

    public static final Integer DEFAULT_IOS_USABLE_GEM_CNT = 0;

    public static final Integer DEFAULT_AND_USABLE_GEM_CNT = 0;

    public static final Long DEFAULT_USER_ASSET_TIMESTAMP = 0L;

    public static final Integer DEFAULT_USABLE_VIRTUAL_GEM_CNT = 0;

    public static final Integer DEFAULT_GIFTGEMCNT = 0;

    /**
     * 错误码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * 错误消息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    /**
     * 用户ID
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long userId;

    /**
     * 红包id
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String redEnvelopId;

    /**
     * 获得金额
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gain;

    /**
     * 时间戳
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    /**
     * 点券过期时间
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long gemExpire;

    /**
     * 礼物卡
     */
    @WireField(
            tag = 8,
            adapter = "com.evteria.live.proto.RedEnvelope.GiftCard#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftCard> gift_cards;

    /**
     * iOS账户可用余额
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ios_usable_gem_cnt;

    /**
     * 安卓账户可用余额
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer and_usable_gem_cnt;

    /**
     * 用户账户变化时间戳
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long user_asset_timestamp;

    /**
     * 可用的虚拟点券
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_virtual_gem_cnt;

    /**
     * 抢红包收获的礼金卡
     */
    @WireField(
            tag = 13,
            adapter = "com.evteria.live.proto.RedEnvelope.GiftCard#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftCard> gain_cards;

    /**
     * 该用户抢到的礼物点券
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer giftGemCnt;

    /**
     * Convenience form that passes ByteString.EMPTY for unknown fields, for messages built in code
     * rather than decoded.
     */
    public GrabEnvelopRsp(Integer retCode, String errMsg, Long userId, String redEnvelopId, Integer gain, Long timestamp, Long gemExpire, List<GiftCard> gift_cards, Integer ios_usable_gem_cnt, Integer and_usable_gem_cnt, Long user_asset_timestamp, Integer usable_virtual_gem_cnt, List<GiftCard> gain_cards, Integer giftGemCnt) {
        this(retCode, errMsg, userId, redEnvelopId, gain, timestamp, gemExpire, gift_cards, ios_usable_gem_cnt, and_usable_gem_cnt, user_asset_timestamp, usable_virtual_gem_cnt, gain_cards, giftGemCnt, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build. Unknown fields go to the superclass so encode can
     * write them back after the known fields.
     */
    public GrabEnvelopRsp(Integer retCode, String errMsg, Long userId, String redEnvelopId, Integer gain, Long timestamp, Long gemExpire, List<GiftCard> gift_cards, Integer ios_usable_gem_cnt, Integer and_usable_gem_cnt, Long user_asset_timestamp, Integer usable_virtual_gem_cnt, List<GiftCard> gain_cards, Integer giftGemCnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
        this.userId = userId;
        this.redEnvelopId = redEnvelopId;
        this.gain = gain;
        this.timestamp = timestamp;
        this.gemExpire = gemExpire;
        // The list is stored through Internal.immutableCopyOf rather than assigned directly.
        // equals, hashCode and toString later call methods on it with no null check.
        this.gift_cards = Internal.immutableCopyOf("gift_cards", gift_cards);
        this.ios_usable_gem_cnt = ios_usable_gem_cnt;
        this.and_usable_gem_cnt = and_usable_gem_cnt;
        this.user_asset_timestamp = user_asset_timestamp;
        this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
        this.gain_cards = Internal.immutableCopyOf("gain_cards", gain_cards);
        this.giftGemCnt = giftGemCnt;
    }

    /**
     * Gives a builder with every field of this message, including its unknown fields, so the
     * caller can change some fields and build a new message without touching this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.errMsg = errMsg;
        builder.userId = userId;
        builder.redEnvelopId = redEnvelopId;
        builder.gain = gain;
        builder.timestamp = timestamp;
        builder.gemExpire = gemExpire;
        // The builder gets a list from Internal.copyOf, not the stored field itself, because
        // Builder code and decode call add on builder.gift_cards and need a list they can change.
        builder.gift_cards = Internal.copyOf("gift_cards", gift_cards);
        builder.ios_usable_gem_cnt = ios_usable_gem_cnt;
        builder.and_usable_gem_cnt = and_usable_gem_cnt;
        builder.user_asset_timestamp = user_asset_timestamp;
        builder.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
        builder.gain_cards = Internal.copyOf("gain_cards", gain_cards);
        builder.giftGemCnt = giftGemCnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then each field in tag order. Lists are compared element by
     * element with List.equals, so the same cards in a different order make two messages unequal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GrabEnvelopRsp)) return false;
        GrabEnvelopRsp o = (GrabEnvelopRsp) other;
        // retCode is dereferenced directly, so this comparison expects retCode to be non-null on
        // this instance; the other optional fields go through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(errMsg, o.errMsg)
                && Internal.equals(userId, o.userId)
                && Internal.equals(redEnvelopId, o.redEnvelopId)
                && Internal.equals(gain, o.gain)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(gemExpire, o.gemExpire)
                && gift_cards.equals(o.gift_cards)
                && Internal.equals(ios_usable_gem_cnt, o.ios_usable_gem_cnt)
                && Internal.equals(and_usable_gem_cnt, o.and_usable_gem_cnt)
                && Internal.equals(user_asset_timestamp, o.user_asset_timestamp)
                && Internal.equals(usable_virtual_gem_cnt, o.usable_virtual_gem_cnt)
                && gain_cards.equals(o.gain_cards)
                && Internal.equals(giftGemCnt, o.giftGemCnt);
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed; if the real
     * hash happens to be 0 it is recomputed on every call.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for a null field. Example: for unknown-field hash h and retCode 1, after this line
            // result is h*37+1. Field order therefore matters to the value.
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (redEnvelopId != null ? redEnvelopId.hashCode() : 0);
            result = result * 37 + (gain != null ? gain.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (gemExpire != null ? gemExpire.hashCode() : 0);
            result = result * 37 + gift_cards.hashCode();
            result = result * 37 + (ios_usable_gem_cnt != null ? ios_usable_gem_cnt.hashCode() : 0);
            result = result * 37 + (and_usable_gem_cnt != null ? and_usable_gem_cnt.hashCode() : 0);
            result = result * 37 + (user_asset_timestamp != null ? user_asset_timestamp.hashCode() : 0);
            result = result * 37 + (usable_virtual_gem_cnt != null ? usable_virtual_gem_cnt.hashCode() : 0);
            result = result * 37 + gain_cards.hashCode();
            result = result * 37 + (giftGemCnt != null ? giftGemCnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only fields that are set, skipping null scalars and empty lists; retCode is always
     * printed, even when null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ". The final replace swaps the first two characters for the
        // opening text. Example: retCode 0 and errMsg "ok" give "GrabEnvelopRsp{retCode=0,
        // errMsg=ok}".
        builder.append(", retCode=").append(retCode);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        if (userId != null) builder.append(", userId=").append(userId);
        if (redEnvelopId != null) builder.append(", redEnvelopId=").append(redEnvelopId);
        if (gain != null) builder.append(", gain=").append(gain);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (gemExpire != null) builder.append(", gemExpire=").append(gemExpire);
        if (!gift_cards.isEmpty()) builder.append(", gift_cards=").append(gift_cards);
        if (ios_usable_gem_cnt != null) builder.append(", ios_usable_gem_cnt=").append(ios_usable_gem_cnt);
        if (and_usable_gem_cnt != null) builder.append(", and_usable_gem_cnt=").append(and_usable_gem_cnt);
        if (user_asset_timestamp != null) builder.append(", user_asset_timestamp=").append(user_asset_timestamp);
        if (usable_virtual_gem_cnt != null) builder.append(", usable_virtual_gem_cnt=").append(usable_virtual_gem_cnt);
        if (!gain_cards.isEmpty()) builder.append(", gain_cards=").append(gain_cards);
        if (giftGemCnt != null) builder.append(", giftGemCnt=").append(giftGemCnt);
        return builder.replace(0, 2, "GrabEnvelopRsp{").append('}').toString();
    }

    /**
     * Decodes a complete serialized message from the array through ADAPTER; malformed bytes
     * surface as IOException.
     */
    public static final GrabEnvelopRsp parseFrom(byte[] b) throws IOException {
        return ADAPTER.decode(b);
    }

    /**
     * Hand-written adapter that maps tag numbers 1 to 14 onto fields. Encoding, size and decoding
     * must all use the same tag for each field.
     */
    private static final class GrabEnvelopRspAdapter extends ProtoAdapter<GrabEnvelopRsp> {
        public GrabEnvelopRspAdapter() {
            // LENGTH_DELIMITED is the encoding used when this message is nested inside another,
            // where it is written with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, GrabEnvelopRsp.class);
        }

        /**
         * Total byte length of encode's output, summing each field's tagged size and the raw
         * unknown bytes. It must list exactly the fields encode writes, with the same tags and
         * adapters, or a length prefix computed from it will not match the bytes written.
         */
        public int encodedSize(GrabEnvelopRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.userId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.redEnvelopId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.gain)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.timestamp)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.gemExpire)
                    + GiftCard.ADAPTER.asRepeated().encodedSizeWithTag(8, value.gift_cards)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.ios_usable_gem_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.and_usable_gem_cnt)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.user_asset_timestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.usable_virtual_gem_cnt)
                    + GiftCard.ADAPTER.asRepeated().encodedSizeWithTag(13, value.gain_cards)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.giftGemCnt)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order. Repeated lists use asRepeated, which writes one
         * tagged GiftCard entry per element; unknown fields come last, exactly as they were
         * received.
         */
        public void encode(ProtoWriter writer, GrabEnvelopRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.userId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redEnvelopId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.gain);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.timestamp);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.gemExpire);
            GiftCard.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.gift_cards);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.ios_usable_gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.and_usable_gem_cnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.user_asset_timestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.usable_virtual_gem_cnt);
            GiftCard.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.gain_cards);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.giftGemCnt);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message. A scalar tag seen twice
         * keeps the last value because its setter overwrites, while a repeated tag appends one
         * card per occurrence.
         */
        public GrabEnvelopRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop so the
            // reader returns to the enclosing message's bounds.
            long token = reader.beginMessage();
            for (int tag; ((tag = reader.nextTag()) != -1); ) {
                switch (tag) {
                    // UINT32 values are held in Integer and UINT64 in Long, so wire values above
                    // the Java signed maximum arrive as negative numbers.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setRedEnvelopId(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setGain(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 7: builder.setGemExpire(ProtoAdapter.UINT64.decode(reader)); break;
                    // Appends straight to the builder's list, which the Builder constructor
                    // created as a mutable list.
                    case 8: builder.gift_cards.add(GiftCard.ADAPTER.decode(reader)); break;
                    case 9: builder.setIosUsableGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.setAndUsableGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.setUserAssetTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 12: builder.setUsableVirtualGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.gain_cards.add(GiftCard.ADAPTER.decode(reader)); break;
                    case 14: builder.setGiftGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unrecognized tags are read with the raw adapter for their wire encoding and
                    // kept on the builder, so a later encode writes them back rather than losing
                    // them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build does not require tag 1 to have been seen; if it was absent, retCode stays
            // null, getRetCode returns DEFAULT_RETCODE and hasRetCode returns false.
            return builder.build();
        }

        /**
         * Redaction is done by redactNested, which has access to the private builder copy.
         */
        public GrabEnvelopRsp redact(GrabEnvelopRsp value) {
            return value.redactNested();
        }
    }

    /**
     * Builds a copy in which every GiftCard in both lists is replaced by its redacted form from
     * GiftCard.ADAPTER and unknown fields are dropped; scalar fields are copied unchanged.
     */
    private GrabEnvelopRsp redactNested() {
        Builder builder = newBuilder();
        Internal.redactElements(builder.gift_cards, GiftCard.ADAPTER);
        Internal.redactElements(builder.gain_cards, GiftCard.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
    }

    /**
     * Mutable staging object for a message. Fields can be set directly or through the setters, and
     * build reads whatever values they hold at that moment.
     */
    public static final class Builder extends Message.Builder<GrabEnvelopRsp, Builder> {
        public Integer retCode;

        public String errMsg;

        public Long userId;

        public String redEnvelopId;

        public Integer gain;

        public Long timestamp;

        public Long gemExpire;

        /**
         * Must hold a list that supports add whenever decode or other code appends to it; the
         * constructor and newBuilder both set one up.
         */
        public List<GiftCard> gift_cards;

        public Integer ios_usable_gem_cnt;

        public Integer and_usable_gem_cnt;

        public Long user_asset_timestamp;

        public Integer usable_virtual_gem_cnt;

        public List<GiftCard> gain_cards;

        public Integer giftGemCnt;

        /**
         * Starts both repeated lists as empty mutable lists so decode can append without a null
         * check; scalars start as null, meaning absent.
         */
        public Builder() {
            gift_cards = Internal.newMutableList();
            gain_cards = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setRedEnvelopId(String redEnvelopId) {
            this.redEnvelopId = redEnvelopId;
            return this;
        }

        public Builder setGain(Integer gain) {
            this.gain = gain;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setGemExpire(Long gemExpire) {
            this.gemExpire = gemExpire;
            return this;
        }

        /**
         * Replaces the current list with the argument instead of appending to it, so any cards
         * already held are dropped. The argument object itself is stored, and build copies it only
         * at the moment build is called.
         */
        public Builder addAllGiftCards(List<GiftCard> gift_cards) {
            // Checks each element before the list is stored, so a list containing a null is never
            // stored in the builder.
            Internal.checkElementsNotNull(gift_cards);
            this.gift_cards = gift_cards;
            return this;
        }

        public Builder setIosUsableGemCnt(Integer ios_usable_gem_cnt) {
            this.ios_usable_gem_cnt = ios_usable_gem_cnt;
            return this;
        }

        public Builder setAndUsableGemCnt(Integer and_usable_gem_cnt) {
            this.and_usable_gem_cnt = and_usable_gem_cnt;
            return this;
        }

        public Builder setUserAssetTimestamp(Long user_asset_timestamp) {
            this.user_asset_timestamp = user_asset_timestamp;
            return this;
        }

        public Builder setUsableVirtualGemCnt(Integer usable_virtual_gem_cnt) {
            this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
            return this;
        }

        /**
         * Same replace-not-append rule as addAllGiftCards, applied to the second card list (tag
         * 13).
         */
        public Builder addAllGainCards(List<GiftCard> gain_cards) {
            Internal.checkElementsNotNull(gain_cards);
            this.gain_cards = gain_cards;
            return this;
        }

        public Builder setGiftGemCnt(Integer giftGemCnt) {
            this.giftGemCnt = giftGemCnt;
            return this;
        }

        /**
         * Passes the current field values and collected unknown fields to the full constructor;
         * the builder stays usable afterward.
         */
        @Override
        public GrabEnvelopRsp build() {
            return new GrabEnvelopRsp(retCode, errMsg, userId, redEnvelopId, gain, timestamp, gemExpire, gift_cards, ios_usable_gem_cnt, and_usable_gem_cnt, user_asset_timestamp, usable_virtual_gem_cnt, gain_cards, giftGemCnt, buildUnknownFields());
        }
    }

    /**
     * Returns DEFAULT_RETCODE when tag 1 was absent, so callers cannot tell absence from an
     * explicit 0 without hasRetCode.
     */
    public Integer getRetCode() {
        return this.retCode == null?DEFAULT_RETCODE:this.retCode;
    }

    /**
     * Returns an empty string for a missing errMsg rather than null.
     */
    public String getErrMsg() {
        return this.errMsg == null?"":this.errMsg;
    }

    public Long getUserId() {
        return this.userId == null?DEFAULT_USERID:this.userId;
    }

    public String getRedEnvelopId() {
        return this.redEnvelopId == null?"":this.redEnvelopId;
    }

    public Integer getGain() {
        return this.gain == null?DEFAULT_GAIN:this.gain;
    }

    public Long getTimestamp() {
        return this.timestamp == null?DEFAULT_TIMESTAMP:this.timestamp;
    }

    public Long getGemExpire() {
        return this.gemExpire == null?DEFAULT_GEMEXPIRE:this.gemExpire;
    }

    /**
     * When the field is null this returns a new, empty ArrayList on each call, so additions to
     * that returned list are not seen by the message.
     */
    public List<GiftCard> getGiftCardsList() {
        return this.gift_cards == null?new ArrayList<GiftCard>():this.gift_cards;
    }

    public Integer getIosUsableGemCnt() {
        return this.ios_usable_gem_cnt == null?DEFAULT_IOS_USABLE_GEM_CNT:this.ios_usable_gem_cnt;
    }

    public Integer getAndUsableGemCnt() {
        return this.and_usable_gem_cnt == null?DEFAULT_AND_USABLE_GEM_CNT:this.and_usable_gem_cnt;
    }

    public Long getUserAssetTimestamp() {
        return this.user_asset_timestamp == null?DEFAULT_USER_ASSET_TIMESTAMP:this.user_asset_timestamp;
    }

    public Integer getUsableVirtualGemCnt() {
        return this.usable_virtual_gem_cnt == null?DEFAULT_USABLE_VIRTUAL_GEM_CNT:this.usable_virtual_gem_cnt;
    }

    /**
     * Same null rule as getGiftCardsList, for the cards under tag 13.
     */
    public List<GiftCard> getGainCardsList() {
        return this.gain_cards == null?new ArrayList<GiftCard>():this.gain_cards;
    }

    public Integer getGiftGemCnt() {
        return this.giftGemCnt == null?DEFAULT_GIFTGEMCNT:this.giftGemCnt;
    }

    /**
     * True only when retCode is non-null; after decode this means tag 1 was present in the input.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    public boolean hasUserId() {
        return this.userId != null;
    }

    public boolean hasRedEnvelopId() {
        return this.redEnvelopId != null;
    }

    public boolean hasGain() {
        return this.gain != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasGemExpire() {
        return this.gemExpire != null;
    }

    /**
     * Tests for null only, not for emptiness, so an empty card list counts as present.
     */
    public boolean hasGiftCardsList() {
        return this.gift_cards != null;
    }

    public boolean hasIosUsableGemCnt() {
        return this.ios_usable_gem_cnt != null;
    }

    public boolean hasAndUsableGemCnt() {
        return this.and_usable_gem_cnt != null;
    }

    public boolean hasUserAssetTimestamp() {
        return this.user_asset_timestamp != null;
    }

    public boolean hasUsableVirtualGemCnt() {
        return this.usable_virtual_gem_cnt != null;
    }

    /**
     * Same null-only test as hasGiftCardsList, applied to gain_cards.
     */
    public boolean hasGainCardsList() {
        return this.gain_cards != null;
    }

    /**
     * Last of the presence checks; like the others it lets callers tell an explicit 0 apart from a
     * missing tag 14.
     */
    public boolean hasGiftGemCnt() {
        return this.giftGemCnt != null;
    }
}
