/*
 * Carries four optional fields as an immutable Wire protobuf message: an unsigned 64-bit id (tag
 * 1), a string id (tag 2), and two unsigned 32-bit numbers, a lucky number (tag 3) and a round
 * (tag 4). Messages are assembled through Builder or the constructors, and toByteArray passes them
 * to the nested adapter in ADAPTER, which sizes, encodes and decodes them. The adapter's size and
 * encode methods must agree field for field, since nested encoding writes the computed size as a
 * length prefix. Null fields are left out of the encoding, and unrecognised tags met while
 * decoding are kept as unknown fields.
 */
package com.evteria.live.proto.Lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GiftLotteryRequest extends Message<GiftLotteryRequest, GiftLotteryRequest.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GiftLotteryRequest> ADAPTER = new ProtoAdapter_GiftLotteryRequest();

    /**
     * Default values are declared for all four fields, but this class has no getters that
     * substitute them, so callers reading the public fields see null for anything absent.
     */
    public static final Long DEFAULT_ANCHOR_ID = 0L;

    public static final String DEFAULT_ROOM_ID = "";

    public static final Integer DEFAULT_LUCKY_NUMBER = 0;

    public static final Integer DEFAULT_LOTTERY_ROUND = 0;

    /**
     * 主播ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long anchor_id;

    /**
     * 房间ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;

    /**
     * 幸运数字
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lucky_number;

    /**
     * 当前论次
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lottery_round;

    /**
     * Attaches no unknown fields, so the message encodes to its four known fields only.
     */
    public GiftLotteryRequest(Long anchor_id, String room_id, Integer lucky_number, Integer lottery_round) {
        this(anchor_id, room_id, lucky_number, lottery_round, ByteString.EMPTY);
    }

    public GiftLotteryRequest(Long anchor_id, String room_id, Integer lucky_number, Integer lottery_round, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.anchor_id = anchor_id;
        this.room_id = room_id;
        this.lucky_number = lucky_number;
        this.lottery_round = lottery_round;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so newBuilder().build() yields a message equal
        // to this one.
        Builder builder = new Builder();
        builder.anchor_id = anchor_id;
        builder.room_id = room_id;
        builder.lucky_number = lucky_number;
        builder.lottery_round = lottery_round;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftLotteryRequest)) return false;
        GiftLotteryRequest o = (GiftLotteryRequest) other;
        // Unknown fields are compared first, then each known field with null-safe equality; two
        // messages that differ only in their unknown bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(anchor_id, o.anchor_id)
                && Internal.equals(room_id, o.room_id)
                && Internal.equals(lucky_number, o.lucky_number)
                && Internal.equals(lottery_round, o.lottery_round);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is computed once and cached in the inherited field, where 0 means not yet
            // computed. Each field is folded in as result * 37 plus its hash, with null counting
            // as 0.
            result = unknownFields().hashCode();
            result = result * 37 + (anchor_id != null ? anchor_id.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (lucky_number != null ? lucky_number.hashCode() : 0);
            result = result * 37 + (lottery_round != null ? lottery_round.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended behind ", " and replace turns the first separator into
        // the opening text. For example, lucky_number 3 and lottery_round 2 give
        // "GiftLotteryRequest{lucky_number=3, lottery_round=2}".
        if (anchor_id != null) builder.append(", anchor_id=").append(anchor_id);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        if (lucky_number != null) builder.append(", lucky_number=").append(lucky_number);
        if (lottery_round != null) builder.append(", lottery_round=").append(lottery_round);
        return builder.replace(0, 2, "GiftLotteryRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER into a fresh array whose length matches encodedSize.
        return GiftLotteryRequest.ADAPTER.encode(this);
    }

    /**
     * Mutable staging area whose public fields can be set directly or through the chained setters;
     * build() combines them with unknown fields gathered during decoding.
     */
    public static final class Builder extends Message.Builder<GiftLotteryRequest, Builder> {
        public Long anchor_id;

        public String room_id;

        public Integer lucky_number;

        public Integer lottery_round;

        /**
         * 主播ID
         */
        public Builder setAnchorId(Long anchor_id) {
            this.anchor_id = anchor_id;
            return this;
        }

        /**
         * 房间ID
         */
        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        /**
         * 幸运数字
         */
        public Builder setLuckyNumber(Integer lucky_number) {
            this.lucky_number = lucky_number;
            return this;
        }

        /**
         * 当前论次
         */
        public Builder setLotteryRound(Integer lottery_round) {
            this.lottery_round = lottery_round;
            return this;
        }

        @Override
        public GiftLotteryRequest build() {
            return new GiftLotteryRequest(anchor_id, room_id, lucky_number, lottery_round, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GiftLotteryRequest extends ProtoAdapter<GiftLotteryRequest> {
        ProtoAdapter_GiftLotteryRequest() {
            // LENGTH_DELIMITED makes this message appear as a length-prefixed byte block when it
            // is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, GiftLotteryRequest.class);
        }

        @Override
        public int encodedSize(GiftLotteryRequest value) {
            // A null field adds zero bytes; the unknown bytes are counted at their stored length.
            return UINT64.encodedSizeWithTag(1, value.anchor_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
                    + UINT32.encodedSizeWithTag(3, value.lucky_number)
                    + UINT32.encodedSizeWithTag(4, value.lottery_round)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftLotteryRequest value) throws IOException {
            // Fields are written in tag order 1 to 4, then the unknown bytes are appended
            // unchanged.
            UINT64.encodeWithTag(writer, 1, value.anchor_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            UINT32.encodeWithTag(writer, 3, value.lucky_number);
            UINT32.encodeWithTag(writer, 4, value.lottery_round);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftLotteryRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage after nextTag reports -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    // UINT64 is held in a signed Long, so values above Long.MAX_VALUE read as
                    // negative.
                    case 1: builder.setAnchorId(UINT64.decode(reader)); break;
                    case 2: builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32 values above Integer.MAX_VALUE decode into negative Integers; for
                    // example, 4294967295 becomes -1.
                    case 3: builder.setLuckyNumber(UINT32.decode(reader)); break;
                    case 4: builder.setLotteryRound(UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded by its wire type alone and stored, so it
                        // is written back out on re-encoding.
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
        public GiftLotteryRequest redact(GiftLotteryRequest value) {
            // Keeps all four known fields and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
