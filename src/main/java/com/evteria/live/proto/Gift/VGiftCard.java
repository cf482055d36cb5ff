/*
 * Defines an immutable Wire protobuf message holding a gift id, a gift card count and an end time,
 * each of which may be null to mean absent. Instances come from the constructors, from Builder, or
 * from the nested adapter's decode, which reads tags 1 to 3 into a Builder and keeps any other
 * tags as unknown fields. The same static ADAPTER drives encoding, size calculation and redaction,
 * and every instance passes it to the superclass. newBuilder copies the current values back into a
 * Builder, so a modified copy can be made without touching the original.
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

import okio.ByteString;

public final class VGiftCard extends Message<VGiftCard, VGiftCard.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Each instance passes this to the superclass constructor, so toByteArray, parseFrom and the
     * library's own encoding all use the same tag layout.
     */
    public static final ProtoAdapter<VGiftCard> ADAPTER = new VGiftCardAdapter();
    /**
     * These are the fallbacks the getters return for null fields; encode reads the raw fields, so
     * these defaults are never written to the wire.
     */
    public static final Integer DEFAULT_GIFT_ID = 0;
    public static final Integer DEFAULT_GIFT_CARD_CNT = 0;
    public static final Long DEFAULT_END_TIME = 0L;

    /**
     * UINT32 maps to a Java Integer, so a wire value above 2147483647 reads back negative; for
     * example, 4294967295 becomes -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer gift_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer gift_card_cnt;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long end_time;

    /**
     * Starts with no unknown fields, so encoding writes only the three known tags.
     */
    public VGiftCard(Integer gift_id, Integer gift_card_cnt, Long end_time) {
        this(gift_id, gift_card_cnt, end_time, ByteString.EMPTY);
    }

    public VGiftCard(Integer gift_id, Integer gift_card_cnt, Long end_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gift_id = gift_id;
        this.gift_card_cnt = gift_card_cnt;
        this.end_time = end_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gift_id = gift_id;
        builder.gift_card_cnt = gift_card_cnt;
        builder.end_time = end_time;
        // Carrying the unknown fields over keeps tags this class does not recognise when a decoded
        // message is rebuilt and re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VGiftCard)) return false;
        VGiftCard o = (VGiftCard) other;
        // Unknown field bytes count toward equality, so two cards with the same three values but
        // different extra tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gift_id, o.gift_id)
                && Internal.equals(gift_card_cnt, o.gift_card_cnt)
                && Internal.equals(end_time, o.end_time);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field; a hash that computes to 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
            result = result * 37 + (gift_card_cnt != null ? gift_card_cnt.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", ", and the replace below swaps those first two
        // characters for the class name. With only gift_id=5 this gives "VGiftCard{gift_id=5}";
        // with no fields it gives "VGiftCard{}".
        if (gift_id != null) builder.append(", gift_id=").append(gift_id);
        if (gift_card_cnt != null) builder.append(", gift_card_cnt=").append(gift_card_cnt);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        return builder.replace(0, 2, "VGiftCard{").append('}').toString();
    }

    public byte[] toByteArray() {
         return ADAPTER.encode(this);
    }

    public static final VGiftCard parseFrom(byte[] data) throws IOException {
         return ADAPTER.decode(data);
    }

    public Integer getGiftId() {
        // Returns 0 when the field is absent; hasGiftId tells that apart from an explicit 0.
        return this.gift_id == null?DEFAULT_GIFT_ID:this.gift_id;
    }

    public Integer getGiftCardCnt() {
        return this.gift_card_cnt == null?DEFAULT_GIFT_CARD_CNT:this.gift_card_cnt;
    }

    public Long getEndTime() {
        return this.end_time == null?DEFAULT_END_TIME:this.end_time;
    }

    public boolean hasGiftId() {
        return this.gift_id != null;
    }

    public boolean hasGiftCardCnt() {
        return this.gift_card_cnt != null;
    }

    public boolean hasEndTime() {
        return this.end_time != null;
    }

    public static final class Builder extends Message.Builder<VGiftCard, Builder> {
        public Integer gift_id;
        public Integer gift_card_cnt;
        public Long end_time;

        public Builder() {
        }

        public Builder setGiftId(Integer giftId) {
            this.gift_id = giftId;
            return this;
        }

        public Builder setGiftCardCnt(Integer giftCardCnt) {
            this.gift_card_cnt = giftCardCnt;
            return this;
        }

        public Builder setEndTime(Long endTime) {
            this.end_time = endTime;
            return this;
        }

        @Override
        public VGiftCard build() {
            // buildUnknownFields returns whatever was added through addUnknownField or
            // addUnknownFields, which is how decoded extra tags survive.
            return new VGiftCard(this.gift_id, this.gift_card_cnt, this.end_time, super.buildUnknownFields());
        }
    }

    private static final class VGiftCardAdapter extends ProtoAdapter<VGiftCard> {
        VGiftCardAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VGiftCard.class);
        }

        @Override
        public int encodedSize(VGiftCard value) {
            // Wire's encodedSizeWithTag returns 0 for null, so absent fields cost no bytes; this
            // sum must match exactly what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gift_id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gift_card_cnt)+ ProtoAdapter.UINT64.encodedSizeWithTag(3, value.end_time) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VGiftCard value) throws IOException {
            // Writes the known tags in ascending order and appends the raw unknown bytes last;
            // encodeWithTag skips null values.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gift_card_cnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.end_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VGiftCard decode(ProtoReader reader) throws IOException {
            VGiftCard.Builder builder = new VGiftCard.Builder();
            // The token must be handed to endMessage so the reader can check that it consumed
            // exactly this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // nextTag yields -1 once this message's bytes are used up; the outer loop's body
                // then returns, so it makes a single pass.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setGiftCardCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are decoded with the raw adapter for their wire
                            // type and stored rather than skipped, so re-encoding reproduces them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public VGiftCard redact(VGiftCard value) {
            // Only unknown fields are dropped; the three known values stay because none is marked
            // for redaction.
            VGiftCard.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
