/*
 * Carries per-anchor settings encoded as protobuf through Wire: a locale string, two lists of gift
 * ids (tags 2 and 3), an open room id and a ticket count, all optional. The Builder starts with
 * empty mutable lists, and decode appends one id for each occurrence of tag 2 or 3. The
 * constructor stores read-only copies of both lists, so a built message's lists do not follow
 * later changes to the source lists. The get methods replace an unset scalar with its DEFAULT_
 * constant, and the has methods report whether a value was stored. Unknown tags survive decode and
 * are written back after the known fields.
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

public final class AnchorSetting extends Message<AnchorSetting, AnchorSetting.Builder> {
    public static final ProtoAdapter<AnchorSetting> ADAPTER = new AnchorSettingAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LOCALE = "";

    public static final String DEFAULT_OPEN_ROOM_ID = "";

    /**
     * getOpenRoomTicketCnt returns this when the count is unset, so there an unset count and a
     * count of 0 look alike.
     */
    public static final Integer DEFAULT_OPEN_ROOM_TICKET_CNT = 0;

    /**
     * 地区
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String locale;

    /**
     * 礼物白名单
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> white_gift_ids;

    /**
     * 礼物黑名单
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> black_gift_ids;

    /**
     * 开放房间ID
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String open_room_id;

    /**
     * 开放房间的票数
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer open_room_ticket_cnt;

    public AnchorSetting(String locale, List<Integer> white_gift_ids, List<Integer> black_gift_ids, String open_room_id, Integer open_room_ticket_cnt) {
        this(locale, white_gift_ids, black_gift_ids, open_room_id, open_room_ticket_cnt, ByteString.EMPTY);
    }

    public AnchorSetting(String locale, List<Integer> white_gift_ids, List<Integer> black_gift_ids, String open_room_id, Integer open_room_ticket_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.locale = locale;
        // Wire rejects a null list here with an exception naming the field and stores a read-only
        // copy. Every built instance therefore has non-null lists, and the caller's list can
        // change later without touching this message.
        this.white_gift_ids = Internal.immutableCopyOf("white_gift_ids", white_gift_ids);
        this.black_gift_ids = Internal.immutableCopyOf("black_gift_ids", black_gift_ids);
        this.open_room_id = open_room_id;
        this.open_room_ticket_cnt = open_room_ticket_cnt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.locale = locale;
        // The builder gets mutable copies, so adding ids to it leaves this message's read-only
        // lists untouched.
        builder.white_gift_ids = Internal.copyOf("white_gift_ids", white_gift_ids);
        builder.black_gift_ids = Internal.copyOf("black_gift_ids", black_gift_ids);
        builder.open_room_id = open_room_id;
        builder.open_room_ticket_cnt = open_room_ticket_cnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AnchorSetting)) return false;
        AnchorSetting o = (AnchorSetting) other;
        // Scalars go through Internal.equals so that null is allowed; the lists compare element by
        // element in order, so [1, 2] and [2, 1] are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(locale, o.locale)
                && white_gift_ids.equals(o.white_gift_ids)
                && black_gift_ids.equals(o.black_gift_ids)
                && Internal.equals(open_room_id, o.open_room_id)
                && Internal.equals(open_room_ticket_cnt, o.open_room_ticket_cnt);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null scalar adds 0 before the next multiply by 37; an empty list still adds its
            // own hash, which is 1 for an empty java.util.List.
            result = result * 37 + (locale != null ? locale.hashCode() : 0);
            result = result * 37 + white_gift_ids.hashCode();
            result = result * 37 + black_gift_ids.hashCode();
            result = result * 37 + (open_room_id != null ? open_room_id.hashCode() : 0);
            result = result * 37 + (open_room_ticket_cnt != null ? open_room_ticket_cnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null scalars and empty lists are left out; if nothing is set, the empty buffer becomes
        // just AnchorSetting{}.
        if (locale != null) builder.append(", locale=").append(locale);
        if (!white_gift_ids.isEmpty()) builder.append(", white_gift_ids=").append(white_gift_ids);
        if (!black_gift_ids.isEmpty()) builder.append(", black_gift_ids=").append(black_gift_ids);
        if (open_room_id != null) builder.append(", open_room_id=").append(open_room_id);
        if (open_room_ticket_cnt != null) builder.append(", open_room_ticket_cnt=").append(open_room_ticket_cnt);
        return builder.replace(0, 2, "AnchorSetting{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AnchorSetting.ADAPTER.encode(this);
    }

    public static final AnchorSetting parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getLocale() {
        if (null == locale) {
            return DEFAULT_LOCALE;
        }
        return locale;
    }

    /**
     * Returns the message's own read-only list, so adding to it fails; copy it first to change the
     * ids.
     */
    public List<Integer> getWhiteGiftIdsList() {
        if (null == white_gift_ids) {
            return new ArrayList<Integer>();
        }
        return white_gift_ids;
    }

    public List<Integer> getBlackGiftIdsList() {
        if (null == black_gift_ids) {
            return new ArrayList<Integer>();
        }
        return black_gift_ids;
    }

    public String getOpenRoomId() {
        if (null == open_room_id) {
            return DEFAULT_OPEN_ROOM_ID;
        }
        return open_room_id;
    }

    /**
     * An unset count comes back as 0 here; hasOpenRoomTicketCnt separates that case from a real 0.
     */
    public Integer getOpenRoomTicketCnt() {
        if (null == open_room_ticket_cnt) {
            return DEFAULT_OPEN_ROOM_TICKET_CNT;
        }
        return open_room_ticket_cnt;
    }

    public boolean hasLocale() {
        return null != locale;
    }

    public boolean hasWhiteGiftIdsList() {
        return null != white_gift_ids;
    }

    public boolean hasBlackGiftIdsList() {
        return null != black_gift_ids;
    }

    public boolean hasOpenRoomId() {
        return null != open_room_id;
    }

    public boolean hasOpenRoomTicketCnt() {
        return null != open_room_ticket_cnt;
    }

    public static final class Builder extends Message.Builder<AnchorSetting, Builder> {
        public String locale;

        public List<Integer> white_gift_ids;

        public List<Integer> black_gift_ids;

        public String open_room_id;

        public Integer open_room_ticket_cnt;

        /**
         * Both lists start empty and mutable because decode appends to them directly rather than
         * through a setter.
         */
        public Builder() {
            white_gift_ids = Internal.newMutableList();
            black_gift_ids = Internal.newMutableList();
        }

        public Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        /**
         * Replaces the builder's list with the caller's own list object, discarding ids already in
         * the builder rather than appending to them. A list holding a null element is rejected.
         * Because nothing is copied until build, changes the caller makes to the list before build
         * are picked up.
         */
        public Builder addAllWhiteGiftIds(List<Integer> white_gift_ids) {
            Internal.checkElementsNotNull(white_gift_ids);
            this.white_gift_ids = white_gift_ids;
            return this;
        }

        public Builder addAllBlackGiftIds(List<Integer> black_gift_ids) {
            Internal.checkElementsNotNull(black_gift_ids);
            this.black_gift_ids = black_gift_ids;
            return this;
        }

        public Builder setOpenRoomId(String open_room_id) {
            this.open_room_id = open_room_id;
            return this;
        }

        /**
         * Like the other setters, a second call overwrites the first value.
         */
        public Builder setOpenRoomTicketCnt(Integer open_room_ticket_cnt) {
            this.open_room_ticket_cnt = open_room_ticket_cnt;
            return this;
        }

        @Override
        public AnchorSetting build() {
            // The constructor copies both lists, so the builder can be changed or reused after
            // build without affecting the returned message.
            return new AnchorSetting(locale, white_gift_ids, black_gift_ids, open_room_id, open_room_ticket_cnt, super.buildUnknownFields());
        }
    }

    private static final class AnchorSettingAdapter extends ProtoAdapter<AnchorSetting> {
        public AnchorSettingAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AnchorSetting.class);
        }

        @Override
        public int encodedSize(AnchorSetting value) {
            // Must match encode field for field, since this size becomes the length prefix when
            // the message is nested; empty lists and null scalars add 0 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.white_gift_ids)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.black_gift_ids)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.open_room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.open_room_ticket_cnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AnchorSetting value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale);
            // Each id is written in list order under tag 2, so order and duplicates survive a
            // round trip.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.white_gift_ids);
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.black_gift_ids);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.open_room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.open_room_ticket_cnt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AnchorSetting decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setLocale(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        // Each tag-2 value is appended, so repeated occurrences build the list in
                        // wire order; this needs the mutable list created in the Builder
                        // constructor.
                        builder.white_gift_ids.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.black_gift_ids.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setOpenRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        // A later tag 5 overwrites an earlier one, so only the last value read is
                        // kept; tags 1 and 4 behave the same way.
                        builder.setOpenRoomTicketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        // Any tag other than 1 to 5 is read raw by its wire type and kept as an
                        // unknown field.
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
        public AnchorSetting redact(AnchorSetting value) {
            Builder builder = value.newBuilder();
            // All five fields are kept; redaction here only removes unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
