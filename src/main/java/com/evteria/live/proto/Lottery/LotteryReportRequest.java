/*
 * Carries a lottery result report (type, anchor id, room id, time, round, the list of lucky users,
 * room cover and room title) as an immutable Wire protobuf message. Values are collected on
 * Builder and frozen by build(), which also snapshots the lucky_user list into an unmodifiable
 * copy. The nested adapter writes tags 1 to 8 plus unknown fields, and decoding refills a Builder
 * tag by tag. Each repeated tag 6 appends one LuckyUser, and a lottery_type number the enum does
 * not know is kept as an unknown field instead of failing the decode.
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
import java.util.List;

import okio.ByteString;

public final class LotteryReportRequest extends Message<LotteryReportRequest, LotteryReportRequest.Builder> {
    public static final String DEFAULT_ROOM_COVER = "";
    public static final String DEFAULT_ROOM_ID = "";
    public static final String DEFAULT_ROOM_TITLE = "";
    /**
     * Created at class load and passed to every instance through super(ADAPTER, ...); toByteArray
     * encodes through it.
     */
    public static final ProtoAdapter<LotteryReportRequest> ADAPTER = new ProtoAdapter_LotteryReportRequest();

    public static final LotteryType DEFAULT_LOTTERY_TYPE = LotteryType.UNKNOWN;
    public static final Long DEFAULT_ANCHOR_ID = 0L;
    public static final Long DEFAULT_LOTTERY_TIME = 0L;
    public static final Integer DEFAULT_LOTTERY_ROUND = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Decoded through LotteryType.ADAPTER. A number outside the enum leaves this field null and is
     * kept in the unknown fields instead.
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.Lottery.LotteryType#ADAPTER"
    )
    public final LotteryType lottery_type;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long anchor_id;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long lottery_time;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lottery_round;
    /**
     * A repeated field: never null once constructed, an unmodifiable list that is empty when no
     * tag 6 was present.
     */
    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.Lottery.LuckyUser#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LuckyUser> lucky_user;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_cover;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_title;

    public LotteryReportRequest(LotteryType lottery_type, Long anchor_id, String room_id, Long lottery_time, Integer lottery_round, List<LuckyUser> lucky_user, String room_cover, String room_title) {
        // Convenience form with no unrecognised tags to carry.
        this(lottery_type, anchor_id, room_id, lottery_time, lottery_round, lucky_user, room_cover,room_title, ByteString.EMPTY);
    }

    public LotteryReportRequest(LotteryType lottery_type, Long anchor_id, String room_id, Long lottery_time, Integer lottery_round, List<LuckyUser> lucky_user, String room_cover, String room_title, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lottery_type = lottery_type;
        this.anchor_id = anchor_id;
        this.room_id = room_id;
        this.lottery_time = lottery_time;
        this.lottery_round = lottery_round;
        // Snapshots the list into an unmodifiable copy, so later changes to the builder's list do
        // not reach this message; the name string labels any error message.
        this.lucky_user = Internal.immutableCopyOf("lucky_user", lucky_user);
        this.room_cover = room_cover;
        this.room_title = room_title;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lottery_type = lottery_type;
        builder.anchor_id = anchor_id;
        builder.room_id = room_id;
        builder.lottery_time = lottery_time;
        builder.lottery_round = lottery_round;
        // Gives the Builder a mutable copy it can append to without touching this message's list.
        builder.lucky_user = Internal.copyOf("lucky_user", lucky_user);
        builder.room_cover = room_cover;
        builder.room_title = room_title;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LotteryReportRequest)) {
            return false;
        } else {
            LotteryReportRequest o = (LotteryReportRequest) other;
            // lucky_user is compared with plain List.equals because it is never null; element
            // order counts. The other fields use null-safe Internal.equals, and any mismatch,
            // including in unknown bytes, yields false.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.lottery_type, o.lottery_type) || !Internal.equals(
                    this.anchor_id, o.anchor_id) || !Internal.equals(this.room_id, o.room_id) || !Internal.equals(this.lottery_time, o.lottery_time)
                    || !Internal.equals(this.lottery_round, o.lottery_round) || !this.lucky_user.equals(o.lucky_user) || !Internal
                    .equals(this.room_cover, o.room_cover) || !Internal.equals(this.room_title, o.room_title) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed, so a hash of
        // exactly 0 is recomputed on each call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int result = hashCode;
            result = 37 * result + this.unknownFields().hashCode();
            result = result * 37 + (this.lottery_type != null ? this.lottery_type.hashCode() : 0);
            result = result * 37 + (this.anchor_id != null ? this.anchor_id.hashCode() : 0);
            result = result * 37 + (this.room_id != null ? this.room_id.hashCode() : 0);
            result = result * 37 + (this.lottery_time != null ? this.lottery_time.hashCode() : 0);
            result = result * 37 + (this.lottery_round != null ? this.lottery_round.hashCode() : 0);
            // No null check here, because the constructor always stores a list.
            result = result * 37 + this.lucky_user.hashCode();
            result = result * 37 + (this.room_cover != null ? this.room_cover.hashCode() : 0);
            result = result * 37 + (this.room_title != null ? this.room_title.hashCode() : 0);
            this.hashCode = result;
            hashCode = result;
        }

        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.lottery_type != null) {
            builder.append(", lottery_type=");
            builder.append(this.lottery_type);
        }

        if (this.anchor_id != null) {
            builder.append(", anchor_id=");
            builder.append(this.anchor_id);
        }

        if (this.room_id != null) {
            builder.append(", room_id=");
            builder.append(this.room_id);
        }

        if (this.lottery_time != null) {
            builder.append(", lottery_time=");
            builder.append(this.lottery_time);
        }

        if (this.lottery_round != null) {
            builder.append(", lottery_round=");
            builder.append(this.lottery_round);
        }

        // An empty list is left out just like a null scalar. If nothing is present, the clamped
        // replace yields "LotteryReportRequest{}".
        if (!this.lucky_user.isEmpty()) {
            builder.append(", lucky_user=");
            builder.append(this.lucky_user);
        }

        if (this.room_cover != null) {
            builder.append(", room_cover=");
            builder.append(this.room_cover);
        }

        if (this.room_title != null) {
            builder.append(", room_title=");
            builder.append(this.room_title);
        }

        return builder.replace(0, 2, "LotteryReportRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // There is no matching parse method on this class; decoding goes through ADAPTER.decode.
        return ADAPTER.encode(this);
    }


    private static final class ProtoAdapter_LotteryReportRequest extends ProtoAdapter<LotteryReportRequest> {
        ProtoAdapter_LotteryReportRequest() {
            // LENGTH_DELIMITED makes this message encode as a length-prefixed blob when it is
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, LotteryReportRequest.class);
        }

        @Override
        public int encodedSize(LotteryReportRequest value) {
            // Must equal the byte count encode produces. asRepeated() sizes one tag-6 entry per
            // element, so an empty list adds 0, and null scalars add 0 as well.
            return LotteryType.ADAPTER.encodedSizeWithTag(1, value.lottery_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.anchor_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.room_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.lottery_time)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.lottery_round)
                    + LuckyUser.ADAPTER.asRepeated().encodedSizeWithTag(6, value.lucky_user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.room_cover)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.room_title)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LotteryReportRequest value) throws IOException {
            LotteryType.ADAPTER.encodeWithTag(writer, 1, value.lottery_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.anchor_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.lottery_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.lottery_round);
            // Each LuckyUser is written as its own tag-6 entry, in list order.
            LuckyUser.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.lucky_user);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.room_cover);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.room_title);
            // Unknown fields go last, after tag 8.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LotteryReportRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A lottery_type number missing from the enum raises
                        // EnumConstantNotFoundException. Catching it keeps the decode going and
                        // stores the raw number as an unknown VARINT field, so re-encoding writes
                        // it back out.
                        try {
                            builder.setLotteryType(LotteryType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The raw value is widened to long because unknown VARINT fields are
                            // carried as Long.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.setAnchorId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setLotteryTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setLotteryRound(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        // Appends rather than sets, so every tag-6 occurrence becomes one list
                        // element. This relies on the Builder constructor having created a mutable
                        // list.
                        builder.lucky_user.add(LuckyUser.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.setRoomCover(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setRoomTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
        }

        @Override
        public LotteryReportRequest redact(LotteryReportRequest value) {
            Builder builder = value.newBuilder();
            // Runs LuckyUser.ADAPTER.redact over each element of the builder's copied list in
            // place; after that only the unknown fields are dropped.
            Internal.redactElements(builder.lucky_user, LuckyUser.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and mutable; build() copies lucky_user, so the builder can keep changing
     * it afterwards.
     */
    public static final class Builder extends Message.Builder<LotteryReportRequest, Builder> {
        public LotteryType lottery_type;
        public Long anchor_id;
        public String room_id;
        public Long lottery_time;
        public Integer lottery_round;
        public List<LuckyUser> lucky_user;
        public String room_cover;
        public String room_title;

        public Builder() {
            // Starts with an empty mutable list, so decode can append and build always passes a
            // non-null list.
            lucky_user = Internal.newMutableList();
        }

        public Builder setLotteryType(LotteryType lottery_type) {
            this.lottery_type = lottery_type;
            return this;
        }

        public Builder setAnchorId(Long anchor_id) {
            this.anchor_id = anchor_id;
            return this;
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setLotteryTime(Long lottery_time) {
            this.lottery_time = lottery_time;
            return this;
        }

        public Builder setLotteryRound(Integer lottery_round) {
            this.lottery_round = lottery_round;
            return this;
        }

        /**
         * Stores the caller's list itself as the builder's list, replacing any elements already
         * collected; null elements are rejected. The list is copied only when build() runs.
         */
        public Builder addAllLuckyUser(List<LuckyUser> lucky_user) {
            Internal.checkElementsNotNull(lucky_user);
            this.lucky_user = lucky_user;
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
        public LotteryReportRequest build() {
            // buildUnknownFields() packs the unknown fields collected during decode, or copied by
            // newBuilder, into the bytes the constructor keeps.
            return new LotteryReportRequest(lottery_type, anchor_id, room_id, lottery_time, lottery_round, lucky_user, room_cover, room_title,super.buildUnknownFields());
        }
    }
}
