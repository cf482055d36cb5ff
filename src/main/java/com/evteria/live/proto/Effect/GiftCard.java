/*
 * Holds a protobuf message of five optional numeric fields, tags 1 to 5, and converts it to and
 * from bytes through the Wire runtime. Instances come from the Builder or from decode in the
 * nested adapter. Decode reads tags until the input ends and routes each known tag to a Builder
 * setter; unknown tags are kept as raw unknown fields, so they survive re-encoding. Encoding
 * writes the known fields in tag order and then appends those unknown bytes. A null field means
 * absent: the get methods substitute the DEFAULT constants, while the has methods report presence.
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

import okio.ByteString;

public final class GiftCard extends Message<GiftCard, GiftCard.Builder> {
    /**
     * Shared by the constructor, toByteArray and parseFrom, so all serialization goes through this
     * one instance.
     */
    public static final ProtoAdapter<GiftCard> ADAPTER = new GiftCardAdapter();
    /**
     * Fallbacks returned by the get methods when a field is null; encode reads the raw fields, so
     * these values are never written to the wire.
     */
    public static final Integer DEFAULT_ACTIVE_ID = 0;
    public static final Long DEFAULT_BEGIN_TIME = 0L;
    public static final Long DEFAULT_END_TIME = 0L;
    public static final Integer DEFAULT_GIFT_CARD_CNT = 0;
    public static final Integer DEFAULT_GIFT_ID = 0;
    private static final long serialVersionUID = 0;
    /**
     * Java has no unsigned int, so UINT32 values above Integer.MAX_VALUE appear here as negative
     * Integers; the UINT64 fields likewise land in signed Longs.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer active_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long begin_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long end_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer gift_card_cnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer gift_id;

    /**
     * Mutable counterpart used by decode and newBuilder; every field starts null, so anything not
     * set stays absent in the built message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GiftCard, Builder> {
        public Integer active_id;
        public Long begin_time;
        public Long end_time;
        public Integer gift_card_cnt;
        public Integer gift_id;

        /**
         * Each setter overwrites the previous value and returns this for chaining, so a tag that
         * appears twice in the input keeps its last value.
         */
        public Builder setGiftId(Integer messgaeid) {
            this.gift_id = messgaeid;
            return this;
        }

        public Builder setGiftCardCnt(Integer cardCnt) {
            this.gift_card_cnt = cardCnt;
            return this;
        }

        public Builder setBeginTime(Long beginTime) {
            this.begin_time = beginTime;
            return this;
        }

        public Builder setEndTime(Long endTime) {
            this.end_time = endTime;
            return this;
        }

        public Builder setActiveId(Integer activeID) {
            this.active_id = activeID;
            return this;
        }

        /**
         * Unknown fields gathered through addUnknownField or addUnknownFields are attached to the
         * message here.
         */
        public GiftCard build() {
            return new GiftCard(this.gift_id, this.gift_card_cnt, this.begin_time, this.end_time, this.active_id, super.buildUnknownFields());
        }
    }

    private static final class GiftCardAdapter extends ProtoAdapter<GiftCard> {
        GiftCardAdapter() {
            // LENGTH_DELIMITED because a message is written as a length-prefixed byte block when
            // it is embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, GiftCard.class);
        }

        public int encodedSize(GiftCard value) {
            // Must equal the byte count that encode actually writes. A null field adds zero
            // because the tag helpers skip null values, and the unknown bytes are counted as they
            // are.
            return ((((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gift_id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gift_card_cnt)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.begin_time)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.end_time)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.active_id)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GiftCard value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gift_card_cnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.begin_time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.end_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.active_id);
            // Unknown fields go last, after the known tags, as one raw byte run.
            writer.writeBytes(value.unknownFields());
        }

        public GiftCard decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage, so the reader can
            // check that it stopped at this message's boundary.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, which ends the loop and
                // builds the result.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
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
                            // The field's wire type decides which raw adapter reads it, so an
                            // unknown field of any type is consumed and kept instead of breaking
                            // the parse.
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

        public GiftCard redact(GiftCard value) {
            // Copies all five known fields unchanged and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public GiftCard(Integer gift_id, Integer gift_card_cnt, Long begin_time, Long end_time, Integer active_id) {
        // Passing no unknown fields is the same as passing an empty ByteString.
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

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gift_id = this.gift_id;
        builder.gift_card_cnt = this.gift_card_cnt;
        builder.begin_time = this.begin_time;
        builder.end_time = this.end_time;
        builder.active_id = this.active_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GiftCard)) {
            return false;
        }
        GiftCard o = (GiftCard) other;
        // Unknown fields take part in equality, so two messages with the same five values but
        // different unknown bytes compare unequal; Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.gift_id, o.gift_id) && Internal.equals(this.gift_card_cnt, o.gift_card_cnt) && Internal.equals(this.begin_time, o.begin_time) && Internal.equals(this.end_time, o.end_time) && Internal.equals(this.active_id, o.active_id)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            int i;
            int hashCode = unknownFields().hashCode() * 37;
            if (this.gift_id != null) {
                i = this.gift_id.hashCode();
            } else {
                i = 0;
            }
            // Each null field counts as 0, and the running sum is multiplied by 37 before each
            // next field is added, folding the fields in tag order after the unknown fields.
            i = (((((((hashCode + i) * 37) + (this.gift_card_cnt != null ? this.gift_card_cnt.hashCode() : 0)) * 37) + (this.begin_time != null ? this.begin_time.hashCode() : 0)) * 37) + (this.end_time != null ? this.end_time.hashCode() : 0)) * 37;
            if (this.active_id != null) {
                i += this.active_id.hashCode();
            }
            result = i + result;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", ", and the final step replaces the first two characters with
        // "GiftCard{". For example, gift_id=7 alone gives ", gift_id=7" and then
        // "GiftCard{gift_id=7}".
        if (this.gift_id != null) {
            builder.append(", gift_id=");
            builder.append(this.gift_id);
        }
        if (this.gift_card_cnt != null) {
            builder.append(", gift_card_cnt=");
            builder.append(this.gift_card_cnt);
        }
        if (this.begin_time != null) {
            builder.append(", begin_time=");
            builder.append(this.begin_time);
        }
        if (this.end_time != null) {
            builder.append(", end_time=");
            builder.append(this.end_time);
        }
        if (this.active_id != null) {
            builder.append(", active_id=");
            builder.append(this.active_id);
        }
        // With all fields null the builder is empty; replace clamps its end to length 0, and the
        // result is "GiftCard{}".
        return builder.replace(0, 2, "GiftCard{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Reverses toByteArray; unknown tags in data end up in unknownFields instead of being dropped.
     */
    public static final GiftCard parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getGiftId() {
        // A missing field and a field explicitly set to 0 both read as 0 here; hasGiftId tells
        // them apart.
        if (this.gift_id == null) {
            return DEFAULT_GIFT_ID;
        }
        return this.gift_id;
    }

    public Integer getGiftCardCnt() {
        if (this.gift_card_cnt == null) {
            return DEFAULT_GIFT_CARD_CNT;
        }
        return this.gift_card_cnt;
    }

    public Long getBeginTime() {
        if (this.begin_time == null) {
            return DEFAULT_BEGIN_TIME;
        }
        return this.begin_time;
    }

    public Long getEndTime() {
        if (this.end_time == null) {
            return DEFAULT_END_TIME;
        }
        return this.end_time;
    }

    public Integer getActiveId() {
        if (this.active_id == null) {
            return DEFAULT_ACTIVE_ID;
        }
        return this.active_id;
    }

    /**
     * Presence only means non-null, so a field decoded with the value 0 still counts as present.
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
}
