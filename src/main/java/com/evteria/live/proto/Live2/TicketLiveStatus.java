/*
 * Immutable protobuf message carrying an unsigned ticket id at tag 1, two optional booleans at
 * tags 2 and 3, and a second unsigned integer, BuyTicketCnt, at tag 4. The static ADAPTER does all
 * the wire work: encode writes the four tags in ascending order and then any unknown bytes, and
 * decode reads tags into a Builder until the message ends. Fields left null are absent; the get
 * methods fall back to the DEFAULT_ constants, which are 0 for the integers and false for the
 * booleans, while the has methods report presence. Equality, hashing and newBuilder all cover the
 * unknown fields as well as the four known ones.
 */
package com.evteria.live.proto.Live2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TicketLiveStatus extends Message<TicketLiveStatus, TicketLiveStatus.Builder> {
    /**
     * Every constructor hands this to Message, so encoding, decoding and nested use all go through
     * this one adapter instance.
     */
    public static final ProtoAdapter<TicketLiveStatus> ADAPTER = new TicketLiveStatusAdapter();

    /**
     * Only the matching get methods read these four defaults; they are never written into the
     * fields.
     */
    public static final Integer DEFAULT_TICKETID = 0;

    public static final Boolean DEFAULT_ISALREADYBUYTICKET = false;

    public static final Boolean DEFAULT_ISENABLETRAILER = false;

    public static final Integer DEFAULT_BUYTICKETCNT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ticketId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isAlreadyBuyTicket;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isEnableTrailer;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer BuyTicketCnt;

    public TicketLiveStatus(Integer ticketId, Boolean isAlreadyBuyTicket,
            Boolean isEnableTrailer, Integer BuyTicketCnt) {
        this(ticketId, isAlreadyBuyTicket, isEnableTrailer, BuyTicketCnt, ByteString.EMPTY);
    }

    /**
     * Arguments are stored as given, nulls included; both build() and decode reach the message
     * through this constructor.
     */
    public TicketLiveStatus(Integer ticketId, Boolean isAlreadyBuyTicket,
            Boolean isEnableTrailer, Integer BuyTicketCnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ticketId = ticketId;
        this.isAlreadyBuyTicket = isAlreadyBuyTicket;
        this.isEnableTrailer = isEnableTrailer;
        this.BuyTicketCnt = BuyTicketCnt;
    }

    @Override
    public Builder newBuilder() {
        // Because all four fields and the unknown bytes are copied, building this builder without
        // changes gives a message equal to this one.
        Builder builder = new Builder();
        builder.ticketId = ticketId;
        builder.isAlreadyBuyTicket = isAlreadyBuyTicket;
        builder.isEnableTrailer = isEnableTrailer;
        builder.BuyTicketCnt = BuyTicketCnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TicketLiveStatus)) return false;
        TicketLiveStatus o = (TicketLiveStatus) other;
        // Unknown fields are compared first, so messages that differ only in an unrecognized tag
        // are unequal even when all four known fields match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ticketId, o.ticketId)
                && Internal.equals(isAlreadyBuyTicket, o.isAlreadyBuyTicket)
                && Internal.equals(isEnableTrailer, o.isEnableTrailer)
                && Internal.equals(BuyTicketCnt, o.BuyTicketCnt);
    }

    @Override
    public int hashCode() {
        // Starting from the unknown-field hash, each of the four fields is folded in as result *
        // 37 + hash, with null counted as 0; the total is stored in Message's hashCode field,
        // where 0 counts as not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ticketId != null ? ticketId.hashCode() : 0);
            result = result * 37 + (isAlreadyBuyTicket != null ? isAlreadyBuyTicket.hashCode() : 0);
            result = result * 37 + (isEnableTrailer != null ? isEnableTrailer.hashCode() : 0);
            result = result * 37 + (BuyTicketCnt != null ? BuyTicketCnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ticketId != null) builder.append(", ticketId=").append(ticketId);
        if (isAlreadyBuyTicket != null) builder.append(", isAlreadyBuyTicket=").append(isAlreadyBuyTicket);
        if (isEnableTrailer != null) builder.append(", isEnableTrailer=").append(isEnableTrailer);
        if (BuyTicketCnt != null) builder.append(", BuyTicketCnt=").append(BuyTicketCnt);
        // When only ticketId 7 and BuyTicketCnt 2 are set, the text is ", ticketId=7,
        // BuyTicketCnt=2", and the replace turns its leading ", " into the type name, giving
        // TicketLiveStatus{ticketId=7, BuyTicketCnt=2}.
        return builder.replace(0, 2, "TicketLiveStatus{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TicketLiveStatus parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getTicketId() {
        return ticketId == null ? DEFAULT_TICKETID : ticketId;
    }

    public Boolean getIsAlreadyBuyTicket() {
        return isAlreadyBuyTicket == null ? DEFAULT_ISALREADYBUYTICKET : isAlreadyBuyTicket;
    }

    public Boolean getIsEnableTrailer() {
        return isEnableTrailer == null ? DEFAULT_ISENABLETRAILER : isEnableTrailer;
    }

    /**
     * An absent BuyTicketCnt and an explicit 0 both read as 0 here; only hasBuyTicketCnt tells
     * them apart.
     */
    public Integer getBuyTicketCnt() {
        return BuyTicketCnt == null ? DEFAULT_BUYTICKETCNT : BuyTicketCnt;
    }

    public boolean hasTicketId() {
        return ticketId != null;
    }

    public boolean hasIsAlreadyBuyTicket() {
        return isAlreadyBuyTicket != null;
    }

    public boolean hasIsEnableTrailer() {
        return isEnableTrailer != null;
    }

    public boolean hasBuyTicketCnt() {
        return BuyTicketCnt != null;
    }

    public static final class Builder extends Message.Builder<TicketLiveStatus, Builder> {
        public Integer ticketId;

        public Boolean isAlreadyBuyTicket;

        public Boolean isEnableTrailer;

        public Integer BuyTicketCnt;

        public Builder setTicketId(Integer ticketId) {
            this.ticketId = ticketId;
            return this;
        }

        public Builder setIsAlreadyBuyTicket(Boolean isAlreadyBuyTicket) {
            this.isAlreadyBuyTicket = isAlreadyBuyTicket;
            return this;
        }

        public Builder setIsEnableTrailer(Boolean isEnableTrailer) {
            this.isEnableTrailer = isEnableTrailer;
            return this;
        }

        public Builder setBuyTicketCnt(Integer BuyTicketCnt) {
            this.BuyTicketCnt = BuyTicketCnt;
            return this;
        }

        @Override
        public TicketLiveStatus build() {
            // super.buildUnknownFields() supplies the tags decode could not map, or those copied
            // in by newBuilder.
            return new TicketLiveStatus(ticketId, isAlreadyBuyTicket, isEnableTrailer, BuyTicketCnt, super.buildUnknownFields());
        }
    }

    private static final class TicketLiveStatusAdapter extends ProtoAdapter<TicketLiveStatus> {

        TicketLiveStatusAdapter() {
            // LENGTH_DELIMITED is the wire type this message takes when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, TicketLiveStatus.class);
        }

        @Override
        public int encodedSize(TicketLiveStatus value) {
            // Sums the tagged size of each non-null field plus the raw unknown bytes; the result
            // has to equal what encode writes, because a parent writes this number as a length
            // prefix before the body.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ticketId)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isAlreadyBuyTicket)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isEnableTrailer)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.BuyTicketCnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TicketLiveStatus value) throws IOException {
            // Fields go out in tag order 1 to 4 and null ones are skipped, so a message with only
            // BuyTicketCnt set encodes just tag 4.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ticketId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isAlreadyBuyTicket);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isEnableTrailer);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.BuyTicketCnt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TicketLiveStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound this message's bytes; nextTag returns -1 once the
            // bound is reached, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag appears twice, the later value replaces the earlier one through the
                    // setter; uint32 values above Integer.MAX_VALUE arrive as negative ints.
                    case 1: builder.setTicketId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setIsAlreadyBuyTicket(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.setIsEnableTrailer(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.setBuyTicketCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded by their wire type alone and stored on the
                        // builder, so re-encoding the message reproduces them.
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
        public TicketLiveStatus redact(TicketLiveStatus value) {
            // Redaction keeps all four known fields and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
