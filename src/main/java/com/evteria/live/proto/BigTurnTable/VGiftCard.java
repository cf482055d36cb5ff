/*
 * Immutable Wire protobuf message with three optional unsigned fields, plus unrecognised fields
 * kept as raw bytes: gift_id and gift_card_cnt are 32-bit, end_time is 64-bit. The nested adapter
 * decodes by filling a Builder tag by tag and calling build, and encodes the three tags followed
 * by the preserved unknown bytes. encodedSize measures exactly what encode writes. Getters return
 * 0 for absent fields, and the has methods report whether each field was set, which is the only
 * way to tell an explicit 0 from absence.
 */
package com.evteria.live.proto.BigTurnTable;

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
    /**
     * Codec shared by toByteArray, parseFrom and the Message base class.
     */
    public static final ProtoAdapter<VGiftCard> ADAPTER = new ProtoAdapter_GiftCardAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by the getters when a field is null; these equal the protobuf zero values, so
     * reading them does not reveal whether the field was sent.
     */
    public static final Integer DEFAULT_GIFT_ID = Integer.valueOf(0);

    public static final Integer DEFAULT_GIFT_CARD_CNT = Integer.valueOf(0);

    public static final Long DEFAULT_END_TIME = 0L;

    /**
     * Unsigned on the wire but held in an Integer, so values above Integer.MAX_VALUE come back
     * negative; gift_card_cnt behaves the same way.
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
     * A UINT64 held in a signed Long, so values at or above 2^63 read back as negative numbers.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long end_time;

    public VGiftCard(Integer gift_id, Integer gift_card_cnt, Long end_time) {
        this(gift_id, gift_card_cnt, end_time, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of tags this class does not define; the three-argument
     * constructor passes ByteString.EMPTY, meaning there are none.
     */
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
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VGiftCard)) return false;
        VGiftCard o = (VGiftCard) other;
        // Unknown bytes count toward equality along with the three fields, and each field is
        // compared null-safely through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gift_id, o.gift_id)
                && Internal.equals(gift_card_cnt, o.gift_card_cnt)
                && Internal.equals(end_time, o.end_time);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not computed; a hash that really
        // is 0 is recomputed on each call, which only costs time.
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
        if (gift_id != null) builder.append(", gift_id=").append(gift_id);
        if (gift_card_cnt != null) builder.append(", gift_card_cnt=").append(gift_card_cnt);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        // Each set field adds ", name=value"; replacing the first two characters gives, for
        // example, "VGiftCard{gift_id=5, end_time=100}", and "VGiftCard{}" when nothing is set.
        return builder.replace(0, 2, "VGiftCard{").append('}').toString();
    }

    public byte[] toByteArray() {
        return VGiftCard.ADAPTER.encode(this);
    }

    public static final VGiftCard parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getGiftId() {
        if (gift_id == null) {
            return DEFAULT_GIFT_ID;
        } else {
            return gift_id;
        }
    }

    public Integer getGiftCardCnt() {
        if (gift_card_cnt == null) {
            return DEFAULT_GIFT_CARD_CNT;
        } else {
            return gift_card_cnt;
        }
    }

    public Long getEndTime() {
        if (end_time == null) {
            return DEFAULT_END_TIME;
        } else {
            return end_time;
        }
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

        public Builder setGiftId(Integer gift_id) {
            this.gift_id = gift_id;
            return this;
        }

        public Builder setGiftCardCnt(Integer gift_card_cnt) {
            this.gift_card_cnt = gift_card_cnt;
            return this;
        }

        public Builder setEndTime(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        @Override
        public VGiftCard build() {
            return new VGiftCard(gift_id, gift_card_cnt, end_time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GiftCardAdapter extends ProtoAdapter<VGiftCard> {
        public ProtoAdapter_GiftCardAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VGiftCard.class);
        }

        @Override
        public VGiftCard decode(ProtoReader reader) throws IOException {
            return decode_(reader);
        }

        /**
         * Reads until nextTag returns -1 and closes with endMessage on the token from
         * beginMessage. A field that appears twice keeps its last value. Unmatched tags are
         * decoded with their raw wire type and stored as unknown fields, so encode writes them
         * back.
         */
        public VGiftCard decode_(ProtoReader reader) throws IOException {
            VGiftCard.Builder builder = new VGiftCard.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setGiftCardCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, VGiftCard value) throws IOException {
            // encodeWithTag skips null fields, so only set fields reach the wire, in tag order 1
            // to 3, followed by the unknown bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gift_card_cnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.end_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(VGiftCard value) {
            // Has to total exactly what encode writes; keep the two in step when adding or
            // changing a field.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gift_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gift_card_cnt)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.end_time)
                    + value.unknownFields().size();
        }

        @Override
        public VGiftCard redact(VGiftCard value) {
            // Only unknown fields are dropped; gift_id, gift_card_cnt and end_time pass through
            // redaction unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
