/*
 * Holds one lottery entry (time, room id, round, lucky number, room cover and room title) as an
 * immutable Wire protobuf message and converts it to and from bytes. Values are set on Builder,
 * frozen into the public final fields by build(), and copied back out by newBuilder() for edits.
 * The nested adapter writes tags 1 to 6 in order and then any unknown fields. It decodes the bytes
 * back through a Builder and keeps tags it does not recognise, so they survive a round trip.
 * Getters turn a null field into its DEFAULT_ constant, while the has methods tell an absent field
 * apart from one that holds the default.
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

public final class LotteryItem extends Message<LotteryItem, LotteryItem.Builder> {
    public static final String DEFAULT_ROOM_COVER = "";
    public static final String DEFAULT_ROOM_ID = "";
    public static final String DEFAULT_ROOM_TITLE = "";
    /**
     * Built once at class load and handed to every instance through super(ADAPTER, ...);
     * toByteArray and parseFrom both go through it.
     */
    public static final ProtoAdapter<LotteryItem> ADAPTER = new ProtoAdapter_LotteryItem();

    public static final Long DEFAULT_LOTTERY_TIME = 0L;
    public static final Integer DEFAULT_LOTTERY_ROUND = 0;
    public static final Integer DEFAULT_LUCKY_NUMBER = 0;

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 on the wire but a signed Long here, so a value of 2^63 or more reads back as
     * negative. Like every field, it is null when the tag was absent from the decoded bytes or
     * never set on the Builder.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long lottery_time;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;
    /**
     * UINT32 held in a signed Integer: a wire value above Integer.MAX_VALUE shows up as a negative
     * int.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lottery_round;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lucky_number;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_cover;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_title;

    public LotteryItem(Long lottery_time, String room_id, Integer lottery_round, Integer lucky_number, String room_cover, String room_title) {
        // Convenience form with no unrecognised tags to carry.
        this(lottery_time, room_id, lottery_round, lucky_number, room_cover, room_title, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not know; encode writes them back
     * out after the known fields.
     */
    public LotteryItem(Long lottery_time, String room_id, Integer lottery_round, Integer lucky_number, String room_cover, String room_title,
                       ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lottery_time = lottery_time;
        this.room_id = room_id;
        this.lottery_round = lottery_round;
        this.lucky_number = lucky_number;
        this.room_cover = room_cover;
        this.room_title = room_title;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so edits made to the builder
     * never touch this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lottery_time = lottery_time;
        builder.room_id = room_id;
        builder.lottery_round = lottery_round;
        builder.lucky_number = lucky_number;
        builder.room_cover = room_cover;
        builder.room_title = room_title;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LotteryItem)) {
            return false;
        } else {
            LotteryItem o = (LotteryItem) other;
            // Unknown bytes are compared first, then each field with the null-safe
            // Internal.equals; any mismatch gives false. Two messages that differ only in
            // unrecognised tags are therefore unequal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.lottery_time, o.lottery_time) || !Internal.equals(
                    this.room_id, o.room_id) || !Internal.equals(this.lottery_round, o.lottery_round) || !Internal.equals(this.lucky_number, o.lucky_number)
                    || !Internal.equals(this.room_cover, o.room_cover) || !Internal.equals(this.room_title, o.room_title) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really comes out as 0 is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int result = hashCode;
            result = 37 * result + this.unknownFields().hashCode();
            // Each step is result * 37 + field hash, with null counting as 0. A null field still
            // shifts the earlier terms by the multiply, so field order matters.
            result = result * 37 + (this.lottery_time != null ? this.lottery_time.hashCode() : 0);
            result = result * 37 + (this.room_id != null ? this.room_id.hashCode() : 0);
            result = result * 37 + (this.lottery_round != null ? this.lottery_round.hashCode() : 0);
            result = result * 37 + (this.lucky_number != null ? this.lucky_number.hashCode() : 0);
            result = result * 37 + (this.room_cover != null ? this.room_cover.hashCode() : 0);
            result = result * 37 + (this.room_title != null ? this.room_title.hashCode() : 0);
            this.hashCode = hashCode = result;
        }

        return hashCode;
    }

    @Override
    public String toString() {
        // Every present field adds ", name=value". The final replace swaps the leading ", " for
        // "LotteryItem{". With only lottery_round = 3 the text becomes
        // "LotteryItem{lottery_round=3}". With no fields the buffer is empty, replace clamps its
        // end to length 0, and the output is "LotteryItem{}".
        StringBuilder builder = new StringBuilder();
        if (this.lottery_time != null) {
            builder.append(", lottery_time=");
            builder.append(this.lottery_time);
        }

        if (this.room_id != null) {
            builder.append(", room_id=");
            builder.append(this.room_id);
        }

        if (this.lottery_round != null) {
            builder.append(", lottery_round=");
            builder.append(this.lottery_round);
        }

        if (this.lucky_number != null) {
            builder.append(", lucky_number=");
            builder.append(this.lucky_number);
        }

        if (this.room_cover != null) {
            builder.append(", room_cover=");
            builder.append(this.room_cover);
        }

        if (this.room_title != null) {
            builder.append(", room_title=");
            builder.append(this.room_title);
        }
        return builder.replace(0, 2, "LotteryItem{").append('}').toString();
    }

    /**
     * Each getter returns the stored value, or the matching DEFAULT_ constant when the field is
     * null, so callers never see null.
     */
    public Long getLotteryTime() {
        if (lottery_time == null) {
            return DEFAULT_LOTTERY_TIME;
        }
        return lottery_time;
    }

    public String getRoomId() {
        if (room_id == null) {
            return DEFAULT_ROOM_ID;
        }
        return room_id;
    }

    public Integer getLotteryRound() {
        if (lottery_round == null) {
            return DEFAULT_LOTTERY_ROUND;
        }
        return lottery_round;
    }

    public Integer getLuckyNumber() {
        if (lucky_number == null) {
            return DEFAULT_LUCKY_NUMBER;
        }
        return lucky_number;
    }

    public String getRoomCover() {
        if (room_cover == null) {
            return DEFAULT_ROOM_COVER;
        }
        return room_cover;
    }

    public String getRoomTitle() {
        if (room_title == null) {
            return DEFAULT_ROOM_TITLE;
        }
        return room_title;
    }

    /**
     * true whenever the tag was present, even when it held 0 or an empty string; only null reads
     * as absent.
     */
    public boolean hasLotteryTime() {
        return lottery_time != null;
    }

    public boolean hasRoomId() {
        return room_id != null;
    }

    public boolean hasLotteryRound() {
        return lottery_round != null;
    }

    public boolean hasLuckyNumber() {
        return lucky_number != null;
    }

    public boolean hasRoomCover() {
        return room_cover != null;
    }

    public boolean hasRoomTitle() {
        return room_title != null;
    }

    public byte[] toByteArray() {
        // Uses the same adapter as parseFrom, so the two round-trip including unknown fields.
        return ADAPTER.encode(this);
    }

    public static final LotteryItem parseFrom(byte[] bytes) throws IOException {
        // Malformed or truncated bytes surface as an IOException from the adapter.
        return ADAPTER.decode(bytes);
    }


    /**
     * LENGTH_DELIMITED makes this message encode as a length-prefixed blob when it is embedded as
     * a field of another message.
     */
    private static final class ProtoAdapter_LotteryItem extends ProtoAdapter<LotteryItem> {
        ProtoAdapter_LotteryItem() {
            super(FieldEncoding.LENGTH_DELIMITED, LotteryItem.class);
        }

        @Override
        public int encodedSize(LotteryItem value) {
            // Must add up to exactly the bytes encode writes. encodedSizeWithTag counts a null
            // field as 0 bytes, matching encodeWithTag, which writes nothing for null.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.lottery_time) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.lottery_round) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.lucky_number)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.room_cover) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.room_title) + value
                    .unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LotteryItem value) throws IOException {
            // Tags go out in ascending order 1 to 6; unknown fields follow.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.lottery_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.lottery_round);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.lucky_number);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.room_cover);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.room_title);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LotteryItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader knows where this
            // message's bytes stop.
            long token = reader.beginMessage();

            while (true) {
                // -1 signals the end of this message's bytes, and only then is the Builder turned
                // into an instance.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If a tag appears more than once, the later value overwrites the earlier one on
                // the Builder.
                switch (tag) {
                    case 1:
                        builder.setLotteryTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setLotteryRound(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setLuckyNumber(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setRoomCover(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setRoomTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored as an unknown field, so re-encoding reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
        }

        @Override
        public LotteryItem redact(LotteryItem value) {
            // None of the fields are marked redacted, so the only change is dropping the unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and mutable; build() reads them as they stand and can be called more than
     * once.
     */
    public static final class Builder extends Message.Builder<LotteryItem, Builder> {
        public Long lottery_time;
        public String room_id;
        public Integer lottery_round;
        public Integer lucky_number;
        public String room_cover;
        public String room_title;

        public Builder setLotteryTime(Long lottery_time) {
            this.lottery_time = lottery_time;
            return this;
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setLotteryRound(Integer lottery_round) {
            this.lottery_round = lottery_round;
            return this;
        }

        public Builder setLuckyNumber(Integer lucky_number) {
            this.lucky_number = lucky_number;
            return this;
        }

        public Builder setRoomCover(String room_cover) {
            this.room_cover = room_cover;
            return this;
        }

        public Builder setRoomTitle(String room_title) {
            this.room_title = room_title;
            return this;
        }

        @Override
        public LotteryItem build() {
            // buildUnknownFields() packs the unknown fields added during decode or copied by
            // newBuilder into the bytes the constructor stores.
            return new LotteryItem(lottery_time, room_id, lottery_round, lucky_number, room_cover, room_title, super.buildUnknownFields());
        }
    }
}
