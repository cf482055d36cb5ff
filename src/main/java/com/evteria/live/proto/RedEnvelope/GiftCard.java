/*
 * Holds five optional unsigned integer fields (gift_id, gift_card_cnt, begin_time, end_time,
 * active_id) and converts them to and from protobuf bytes with the Wire library. Any field may be
 * null. The get* accessors turn null into the matching DEFAULT_* zero, while the has* methods tell
 * an absent field from one explicitly set to zero. parseFrom and toByteArray go through the nested
 * adapter, which writes tags 1 to 5 in order followed by unknown fields, and on decode fills the
 * Builder while keeping unrecognized tags. build() performs no checks, so an empty input yields a
 * card with every field null.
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

import okio.ByteString;

public final class GiftCard extends Message<GiftCard, GiftCard.Builder> {
    /**
     * Single codec instance used by parseFrom, toByteArray, the superclass constructor and any
     * message that nests this one.
     */
    public static final ProtoAdapter<GiftCard> ADAPTER = new ProtoAdapter_GiftCard();

    private static final long serialVersionUID = 0L;

    /**
     * Zero defaults that the get* accessors return for an unset field; the fields themselves stay
     * null.
     */
    public static final Integer DEFAULT_GIFT_ID = 0;

    public static final Integer DEFAULT_GIFT_CARD_CNT = 0;

    public static final Long DEFAULT_BEGIN_TIME = 0L;

    public static final Long DEFAULT_END_TIME = 0L;

    public static final Integer DEFAULT_ACTIVE_ID = 0;

    /**
     * 礼物id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gift_id;

    /**
     * 礼物卡个数
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gift_card_cnt;

    /**
     * 开始使用时间
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long begin_time;

    /**
     * 过期时间
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long end_time;

    /**
     * 属于哪次玩法id
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer active_id;

    public GiftCard(Integer gift_id, Integer gift_card_cnt, Long begin_time, Long end_time, Integer active_id) {
        this(gift_id, gift_card_cnt, begin_time, end_time, active_id, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes let fields with unrecognized tags survive a decode and re-encode
     * round trip; the five-argument form passes an empty set.
     */
    public GiftCard(Integer gift_id, Integer gift_card_cnt, Long begin_time, Long end_time, Integer active_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gift_id = gift_id;
        this.gift_card_cnt = gift_card_cnt;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.active_id = active_id;
    }

    @Override
    public Builder newBuilder() {
        // Copies all five fields and the unknown bytes into a fresh Builder, leaving this
        // immutable instance untouched by later builder edits.
        Builder builder = new Builder();
        builder.gift_id = gift_id;
        builder.gift_card_cnt = gift_card_cnt;
        builder.begin_time = begin_time;
        builder.end_time = end_time;
        builder.active_id = active_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftCard)) return false;
        GiftCard o = (GiftCard) other;
        // Every field may be null, so each is compared with Internal.equals, which counts two
        // nulls as equal but null and 0 as different.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gift_id, o.gift_id)
                && Internal.equals(gift_card_cnt, o.gift_card_cnt)
                && Internal.equals(begin_time, o.begin_time)
                && Internal.equals(end_time, o.end_time)
                && Internal.equals(active_id, o.active_id);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited field, with 0 meaning not yet computed. A null
        // field adds 0, as does a value of 0, so an unset gift_id and gift_id=0 hash alike, while
        // equals still tells them apart.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
            result = result * 37 + (gift_card_cnt != null ? gift_card_cnt.hashCode() : 0);
            result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (active_id != null ? active_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (gift_id != null) builder.append(", gift_id=").append(gift_id);
        if (gift_card_cnt != null) builder.append(", gift_card_cnt=").append(gift_card_cnt);
        if (begin_time != null) builder.append(", begin_time=").append(begin_time);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        if (active_id != null) builder.append(", active_id=").append(active_id);
        // With every field null the builder is empty and replace clamps its end index to the
        // length, giving "GiftCard{}"; with only gift_id=7 set, ", gift_id=7" becomes
        // "GiftCard{gift_id=7}".
        return builder.replace(0, 2, "GiftCard{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException for malformed bytes. Since no field is required, an empty array decodes
     * to a card with every field null.
     */
    public static final GiftCard parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Example: for a card decoded from bytes without tag 1, this returns 0 while hasGiftId() is
     * false.
     */
    public Integer getGiftId() {
        if (null == gift_id) {
            return DEFAULT_GIFT_ID;
        }
        return gift_id;
    }

    /**
     * Returns 0 both for an unset count and for one explicitly sent as 0; only hasGiftCardCnt()
     * separates the two.
     */
    public Integer getGiftCardCnt() {
        if (null == gift_card_cnt) {
            return DEFAULT_GIFT_CARD_CNT;
        }
        return gift_card_cnt;
    }

    /**
     * An unset begin_time reads as 0L here; callers that must know whether it was sent need
     * hasBeginTime().
     */
    public Long getBeginTime() {
        if (null == begin_time) {
            return DEFAULT_BEGIN_TIME;
        }
        return begin_time;
    }

    /**
     * An unset end_time reads as 0L here; hasEndTime() tells whether it was actually present.
     */
    public Long getEndTime() {
        if (null == end_time) {
            return DEFAULT_END_TIME;
        }
        return end_time;
    }

    /**
     * An unset active_id reads as 0 here; hasActiveId() tells whether it was actually present.
     */
    public Integer getActiveId() {
        if (null == active_id) {
            return DEFAULT_ACTIVE_ID;
        }
        return active_id;
    }

    /**
     * Returns true if the field {@code gift_id} is set.
     */
    public boolean hasGiftId() {
        return gift_id != null;
    }

    /**
     * Returns true if the field {@code gift_card_cnt} is set.
     */
    public boolean hasGiftCardCnt() {
        return gift_card_cnt != null;
    }

    /**
     * Returns true if the field {@code begin_time} is set.
     */
    public boolean hasBeginTime() {
        return begin_time != null;
    }

    /**
     * Returns true if the field {@code end_time} is set.
     */
    public boolean hasEndTime() {
        return end_time != null;
    }

    /**
     * Returns true if the field {@code active_id} is set.
     */
    public boolean hasActiveId() {
        return active_id != null;
    }

    private static final class ProtoAdapter_GiftCard extends ProtoAdapter<GiftCard> {
        ProtoAdapter_GiftCard() {
            // LENGTH_DELIMITED makes Wire write a length prefix when a GiftCard is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GiftCard.class);
        }

        @Override
        public int encodedSize(GiftCard value) {
            // Must match what encode writes, because this sum becomes the length prefix when
            // nested; each null field adds 0 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gift_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gift_card_cnt)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.begin_time)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.end_time)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.active_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftCard value) throws IOException {
            // encodeWithTag writes nothing for a null value, so unset fields are absent from the
            // output rather than encoded as 0.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gift_card_cnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.begin_time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.end_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.active_id);
            // Unknown fields are written last, after tags 1 to 5.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftCard decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a repeated tag overwrites the
            // earlier builder value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // UINT32 decodes into a signed Integer, so a wire value of 4294967295
                        // arrives as -1; the UINT64 fields hold their values in Long the same way.
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setGiftCardCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setBeginTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setActiveId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read with its own wire type and stored verbatim so that
                        // re-encoding reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope opened by beginMessage so that an enclosing message can continue
            // reading.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GiftCard redact(GiftCard value) {
            // No field is marked for redaction, so redacting only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public mutable fields and chaining setters; the adapter's decode fills one of these per
     * message.
     */
    public static final class Builder extends Message.Builder<GiftCard, Builder> {
        public Integer gift_id;

        public Integer gift_card_cnt;

        public Long begin_time;

        public Long end_time;

        public Integer active_id;

        public Builder() {
        }

        public Builder setGiftId(Integer gift_id) {
            this.gift_id = gift_id;
            return this;
        }

        public Builder setGiftCardCnt(Integer gift_card_cnt) {
            this.gift_card_cnt = gift_card_cnt;
            return this;
        }

        public Builder setBeginTime(Long begin_time) {
            this.begin_time = begin_time;
            return this;
        }

        public Builder setEndTime(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder setActiveId(Integer active_id) {
            this.active_id = active_id;
            return this;
        }

        @Override
        public GiftCard build() {
            // Nothing is required, so this never throws and passes through whatever nulls remain.
            return new GiftCard(gift_id, gift_card_cnt, begin_time, end_time, active_id, super.buildUnknownFields());
        }
    }
}
