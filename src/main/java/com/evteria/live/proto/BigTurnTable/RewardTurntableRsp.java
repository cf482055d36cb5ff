/*
 * Immutable protobuf message with a required unsigned 32-bit code at tag 1 and optional fields at
 * tags 2 to 4: an unsigned 64-bit value, a nested VGiftCard message and another unsigned 32-bit
 * count. parseFrom hands bytes to the shared ADAPTER. Its decode fills a Builder tag by tag, and
 * build calls the full constructor. Encoding runs the other way through the same adapter. Fields
 * stay null when absent on the wire, so has* methods report presence while get* methods substitute
 * zero defaults or an empty gift card.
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

public final class RewardTurntableRsp
        extends Message<RewardTurntableRsp, RewardTurntableRsp.Builder> {
    /**
     * Public final fields hold the raw decoded values and are null when the tag was absent; the
     * get* methods at the end map null to defaults.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long user_asset_timestamp;

    @WireField(
            adapter = "com.evteria.live.proto.BigTurnTable.VGiftCard#ADAPTER",
            tag = 3
    )
    public final VGiftCard gift_card;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer receiver_total_tickets;

    /**
     * Single shared adapter that every constructor passes to the superclass and that parseFrom
     * uses; as a static it is initialized at class load, before any instance exists.
     */
    public static final ProtoAdapter<RewardTurntableRsp> ADAPTER =
        new RewardTurntableRspAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Zero defaults returned by the getters when the matching field is null; encode never writes
     * them.
     */
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);

    public static final Long DEFAULT_USER_ASSET_TIMESTAMP = Long.valueOf(0);

    public static final Integer DEFAULT_RECEIVER_TOTAL_TICKETS = Integer.valueOf(0);

    /**
     * Convenience constructor for messages made in code: delegates with ByteString.EMPTY, so no
     * unknown fields are carried.
     */
    public RewardTurntableRsp(Integer retCode, Long userAssetTimestamp, VGiftCard giftCard, Integer receiverTotalTickets) {
        this(retCode, userAssetTimestamp, giftCard, receiverTotalTickets, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of tags this class does not recognize, so re-encoding
     * the message keeps them.
     */
    public RewardTurntableRsp(Integer retCode, Long userAssetTimestamp, VGiftCard giftCard, Integer receiverTotalTickets, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.user_asset_timestamp = userAssetTimestamp;
        this.gift_card = giftCard;
        this.receiver_total_tickets = receiverTotalTickets;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so building it
     * unchanged yields an equal message; redact starts from this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.user_asset_timestamp = user_asset_timestamp;
        builder.gift_card = gift_card;
        builder.receiver_total_tickets = receiver_total_tickets;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality needs matching unknown-field bytes as well as all four fields; optional fields go
     * through Internal.equals, so two nulls compare equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RewardTurntableRsp)) return false;
        RewardTurntableRsp o = (RewardTurntableRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(user_asset_timestamp, o.user_asset_timestamp)
                && Internal.equals(gift_card, o.gift_card)
                && Internal.equals(receiver_total_tickets, o.receiver_total_tickets);
    }

    /**
     * Caches the result in the inherited hashCode field, using 0 as "not yet computed", so a
     * combined value of exactly 0 is recomputed on each call. An absent optional field adds 0
     * before the next multiply by 37.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (user_asset_timestamp != null ? user_asset_timestamp.hashCode() : 0);
            result = result * 37 + (gift_card != null ? gift_card.hashCode() : 0);
            result = result * 37 + (receiver_total_tickets != null ? receiver_total_tickets.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", then the first two characters are
     * replaced by the class prefix. For example, retCode 5 and timestamp 9 give ", retCode=5,
     * user_asset_timestamp=9", which becomes "RewardTurntableRsp{retCode=5,
     * user_asset_timestamp=9}". Null optional fields are left out.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (user_asset_timestamp != null) builder.append(", user_asset_timestamp=").append(user_asset_timestamp);
        if (gift_card != null) builder.append(", gift_card=").append(gift_card);
        if (receiver_total_tickets != null)
            builder.append(", receiver_total_tickets=").append(receiver_total_tickets);
        return builder.replace(0, 2, "RewardTurntableRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER; malformed input surfaces as the declared
     * IOException.
     */
    public static final RewardTurntableRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Mutable collector with public fields: decode writes to it through the setters and newBuilder
     * sets the fields directly. Each setter returns this for chaining.
     */
    public static final class Builder extends Message.Builder<RewardTurntableRsp, Builder> {
        public Integer retCode;

        public Long user_asset_timestamp;

        public VGiftCard gift_card;

        public Integer receiver_total_tickets;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setUserAssetTimestamp(Long userAssetTimestamp) {
            this.user_asset_timestamp = userAssetTimestamp;
            return this;
        }

        public Builder setGiftCard(VGiftCard giftCard) {
            this.gift_card = giftCard;
            return this;
        }

        public Builder setReceiverTotalTickets(Integer receiverTotalTickets) {
            this.receiver_total_tickets = receiverTotalTickets;
            return this;
        }

        /**
         * Passes the collected unknown fields along, so tags the decoder did not recognize survive
         * into the message.
         */
        @Override
        public RewardTurntableRsp build() {
            return new RewardTurntableRsp(retCode, user_asset_timestamp, gift_card, receiver_total_tickets, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED means that when this message is a field of another message, it is written
     * with a length prefix.
     */
    private static final class RewardTurntableRspAdapter
            extends ProtoAdapter<RewardTurntableRsp> {
        public RewardTurntableRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RewardTurntableRsp.class);
        }

        /**
         * Sums each tagged field's size and the raw unknown bytes. Wire's encodedSizeWithTag
         * counts a null field as 0, which matches encode writing nothing for it.
         */
        @Override
        public int encodedSize(RewardTurntableRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.user_asset_timestamp)
                    + VGiftCard.ADAPTER.encodedSizeWithTag(3, value.gift_card)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.receiver_total_tickets)
                    + value.unknownFields().size();
        }

        /**
         * Writes tags in ascending order, then appends the unknown-field bytes unchanged. This
         * must stay in step with encodedSize, which gives the length written before this message
         * when it is nested.
         */
        @Override
        public void encode(ProtoWriter writer, RewardTurntableRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.user_asset_timestamp);
            VGiftCard.ADAPTER.encodeWithTag(writer, 3, value.gift_card);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.receiver_total_tickets);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RewardTurntableRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop, which
            // closes out this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites the
            // earlier value through the setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUserAssetTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setGiftCard(VGiftCard.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setReceiverTotalTickets(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Each other tag is read with the raw adapter for its wire type and kept in
                    // the builder, so re-encoding reproduces it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with the nested gift card redacted by its own adapter and all unknown
         * fields dropped; the scalar fields are kept as they are.
         */
        @Override
        public RewardTurntableRsp redact(RewardTurntableRsp value) {
            Builder builder = value.newBuilder();
            if (builder.gift_card != null) builder.gift_card = VGiftCard.ADAPTER.redact(builder.gift_card);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Returns 0 when the field was absent; use hasRetCode to tell an absent code from an explicit
     * 0.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Long getUserAssetTimestamp() {
        return this.user_asset_timestamp == null ? DEFAULT_USER_ASSET_TIMESTAMP : this.user_asset_timestamp;
    }

    /**
     * When the field is absent, a new empty VGiftCard is built on every call, so repeated calls
     * return distinct instances.
     */
    public VGiftCard getGiftCard() {
        return this.gift_card == null ? new VGiftCard.Builder().build() : this.gift_card;
    }

    public Integer getReceiverTotalTickets() {
        return this.receiver_total_tickets == null ? DEFAULT_RECEIVER_TOTAL_TICKETS : this.receiver_total_tickets;
    }

    /**
     * The presence checks read the raw fields, unlike the getters, which hide null behind
     * defaults.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasUserAssetTimestamp() {
        return this.user_asset_timestamp != null;
    }

    public boolean hasGiftCard() {
        return this.gift_card != null;
    }

    public boolean hasReceiverTotalTickets() {
        return this.receiver_total_tickets != null;
    }
}
