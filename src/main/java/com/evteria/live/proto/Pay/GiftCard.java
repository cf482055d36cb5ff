/*
 * Holds five optional unsigned numbers as nullable boxed values and turns them into protobuf bytes
 * and back through Wire. Tags 1, 2 and 5 are uint32 held in `Integer`; tags 3 and 4 are uint64
 * held in `Long`. `toByteArray` and `parseFrom` both go through the nested adapter, which reads
 * tags into the Builder and writes them back in tag order, followed by any unknown bytes. No field
 * is required, so `build()` never fails, and empty input decodes to a message with every field
 * null. The getters turn absence into zero, and the `has` methods report presence.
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

import okio.ByteString;

public final class GiftCard extends Message<GiftCard, GiftCard.Builder> {
    public static final ProtoAdapter<GiftCard> ADAPTER = new GiftCardAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * These zero defaults are only returned by the getters; they never reach the encoder, which
     * skips null fields but still writes a field explicitly set to 0.
     */
    public static final Integer DEFAULT_GIFT_ID = 0;
    public static final Integer DEFAULT_GIFT_CARD_CNT = 0;
    public static final Long DEFAULT_BEGIN_TIME = 0L;
    public static final Long DEFAULT_END_TIME = 0L;
    public static final Integer DEFAULT_ACTIVE_ID = 0;
    /**
     * Uint32 wire values above `Integer.MAX_VALUE` read as negative in this signed `Integer`; the
     * same holds for tags 2 and 5.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gift_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gift_card_cnt;
    /**
     * Uint64 wire values above `Long.MAX_VALUE` read as negative in this signed `Long`; the same
     * holds for tag 4.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long begin_time;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long end_time;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer active_id;

    /**
     * This constructor starts the message with no unknown bytes.
     */
    public GiftCard(Integer gift_id, Integer gift_card_cnt, Long begin_time, Long end_time, Integer active_id) {
        this(gift_id, gift_card_cnt, begin_time, end_time, active_id, ByteString.EMPTY);
    }

    public GiftCard(Integer gift_id, Integer gift_card_cnt, Long begin_time, Long end_time, Integer active_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gift_id = gift_id;
        this.gift_card_cnt = gift_card_cnt;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.active_id = active_id;
    }

    /**
     * Copies all five fields and the unknown bytes, so rebuilding without changes gives an equal
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gift_id = this.gift_id;
        builder.gift_card_cnt = this.gift_card_cnt;
        builder.begin_time = this.begin_time;
        builder.end_time = this.end_time;
        builder.active_id = this.active_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GiftCard)) {
            return false;
        } else {
            GiftCard o = (GiftCard) other;
            // Every field is compared with `Internal.equals`, so null only equals null; two cards
            // match only if the same fields are present with the same values and their unknown
            // bytes are identical.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.gift_id, o.gift_id) ? false : (!Internal.equals(this.gift_card_cnt, o.gift_card_cnt) ? false : (!Internal.equals(this.begin_time, o.begin_time) ? false : (!Internal.equals(this.end_time, o.end_time) ? false : Internal.equals(this.active_id, o.active_id)))));
        }
    }

    public int hashCode() {
        // An absent field adds 0, as does a field holding 0, since `Integer` 0 and `Long` 0 both
        // hash to 0; so those two cards share a hash even though `equals` tells them apart. The
        // cached value 0 means not yet computed.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.gift_id != null ? this.gift_id.hashCode() : 0);
            result = result * 37 + (this.gift_card_cnt != null ? this.gift_card_cnt.hashCode() : 0);
            result = result * 37 + (this.begin_time != null ? this.begin_time.hashCode() : 0);
            result = result * 37 + (this.end_time != null ? this.end_time.hashCode() : 0);
            result = result * 37 + (this.active_id != null ? this.active_id.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // With every field null the buffer stays empty, and `replace(0, 2, ...)` on an empty
        // builder clamps its end and yields "GiftCard{}"; with `gift_id` 7 and `end_time` 9 the
        // result is "GiftCard{gift_id=7, end_time=9}".
        StringBuilder builder = new StringBuilder();
        if (this.gift_id != null) {
            builder.append(", gift_id=").append(this.gift_id);
        }

        if (this.gift_card_cnt != null) {
            builder.append(", gift_card_cnt=").append(this.gift_card_cnt);
        }

        if (this.begin_time != null) {
            builder.append(", begin_time=").append(this.begin_time);
        }

        if (this.end_time != null) {
            builder.append(", end_time=").append(this.end_time);
        }

        if (this.active_id != null) {
            builder.append(", active_id=").append(this.active_id);
        }

        return builder.replace(0, 2, "GiftCard{").append('}').toString();
    }

    /**
     * Returns a fresh array holding exactly what the adapter's `encode` writes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GiftCard parseFrom(byte[] data) throws IOException {
        // Malformed input surfaces as an `IOException`; because no field is required, a
        // well-formed but empty array gives a card with all fields absent.
        return ADAPTER.decode(data);
    }

    public Integer getGiftId() {
        // Each getter in this group swaps null for its zero default, so a getter result of 0
        // cannot tell absent from set to 0.
        return this.gift_id == null ? DEFAULT_GIFT_ID : this.gift_id;
    }

    public Integer getGiftCardCnt() {
        return this.gift_card_cnt == null ? DEFAULT_GIFT_CARD_CNT : this.gift_card_cnt;
    }

    public Long getBeginTime() {
        return this.begin_time == null ? DEFAULT_BEGIN_TIME : this.begin_time;
    }

    public Long getEndTime() {
        return this.end_time == null ? DEFAULT_END_TIME : this.end_time;
    }

    public Integer getActiveId() {
        return this.active_id == null ? DEFAULT_ACTIVE_ID : this.active_id;
    }

    /**
     * Each presence check in this group reads the field directly, which is the only way to tell a
     * missing value from an explicit 0.
     */
    public boolean hasGiftId() {
        return this.gift_id != null;
    }

    public boolean hasGiftCardCnt() {
        return this.gift_card_cnt != null;
    }

    public boolean hasBeginTime() {
        return this.begin_time != null;
    }

    public boolean hasEndTime() {
        return this.end_time != null;
    }

    public boolean hasActiveId() {
        return this.active_id != null;
    }

    private static final class GiftCardAdapter extends ProtoAdapter<GiftCard> {
        public GiftCardAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftCard.class);
        }

        public int encodedSize(GiftCard value) {
            // Keep this sum in step with `encode`; each absent field contributes 0 bytes, and a
            // card with nothing set and no unknown bytes has size 0.
            return UINT32.encodedSizeWithTag(1, value.gift_id) + UINT32.encodedSizeWithTag(2, value.gift_card_cnt) + UINT64.encodedSizeWithTag(3, value.begin_time) + UINT64.encodedSizeWithTag(4, value.end_time) + UINT32.encodedSizeWithTag(5, value.active_id) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GiftCard value) throws IOException {
            // Fields go out in ascending tag order and are written only when non-null, then the
            // unknown bytes follow.
            UINT32.encodeWithTag(writer, 1, value.gift_id);
            UINT32.encodeWithTag(writer, 2, value.gift_card_cnt);
            UINT64.encodeWithTag(writer, 3, value.begin_time);
            UINT64.encodeWithTag(writer, 4, value.end_time);
            UINT32.encodeWithTag(writer, 5, value.active_id);
            writer.writeBytes(value.unknownFields());
        }

        public GiftCard decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                do {
                    // Reading stops only when `nextTag` reports -1; the token from `beginMessage`
                    // is then handed to `endMessage`.
                    if ((tag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // If any of these tags repeats, its setter overwrites, so the last
                            // occurrence wins.
                            builder.setGiftId(UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setGiftCardCnt(UINT32.decode(reader));
                            break;
                        case 3:
                            builder.setBeginTime(UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setEndTime(UINT64.decode(reader));
                            break;
                        case 5:
                            builder.setActiveId(UINT32.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are decoded raw by their wire type and kept for
                            // `encode` to write again.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } while (true);
            }
        }

        /**
         * All five numeric fields are kept; only the unknown bytes are removed.
         */
        public GiftCard redact(GiftCard value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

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

        public GiftCard build() {
            // No field is required, so this always builds, even when nothing was set.
            return new GiftCard(this.gift_id, this.gift_card_cnt, this.begin_time, this.end_time, this.active_id, this.buildUnknownFields());
        }
    }
}
