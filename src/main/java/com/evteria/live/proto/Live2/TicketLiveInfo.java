/*
 * Immutable protobuf message with an optional unsigned ticket id at tag 1 and an optional trailer
 * flag at tag 2, encoded and decoded through the Wire runtime. Instances come from the
 * constructors, from Builder.build(), or from parseFrom, which runs the static ADAPTER's decode
 * loop into a Builder. Absent fields stay null: the get methods substitute the DEFAULT_ constants,
 * and the has methods tell absence apart from an explicit 0 or false. Unrecognized tags are kept
 * as unknown fields, take part in equality and are written back after the known ones.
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

public final class TicketLiveInfo extends Message<TicketLiveInfo, TicketLiveInfo.Builder> {
    /**
     * Every constructor passes this to super, and toByteArray, parseFrom and any enclosing message
     * encode through it.
     */
    public static final ProtoAdapter<TicketLiveInfo> ADAPTER = new TicketLiveInfoAdapter();

    public static final Integer DEFAULT_TICKETID = 0;

    public static final Boolean DEFAULT_ISENABLETRAILER = false;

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
    public final Boolean isEnableTrailer;

    public TicketLiveInfo(Integer ticketId, Boolean isEnableTrailer) {
        this(ticketId, isEnableTrailer, ByteString.EMPTY);
    }

    /**
     * A null argument leaves that field absent, so it is left out when encoding.
     */
    public TicketLiveInfo(Integer ticketId, Boolean isEnableTrailer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ticketId = ticketId;
        this.isEnableTrailer = isEnableTrailer;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ticketId = ticketId;
        builder.isEnableTrailer = isEnableTrailer;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TicketLiveInfo)) return false;
        TicketLiveInfo o = (TicketLiveInfo) other;
        // Unknown fields count here, so two messages with the same ticketId and flag but different
        // extra tags are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ticketId, o.ticketId)
                && Internal.equals(isEnableTrailer, o.isEnableTrailer);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a
        // hash of exactly 0 is recomputed on each call; a null field adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ticketId != null ? ticketId.hashCode() : 0);
            result = result * 37 + (isEnableTrailer != null ? isEnableTrailer.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field starts with ", ", and the replace below swaps the first two
        // characters for the type name: ticketId 5 alone gives TicketLiveInfo{ticketId=5}, and
        // with both fields null the empty text becomes TicketLiveInfo{}.
        if (ticketId != null) builder.append(", ticketId=").append(ticketId);
        if (isEnableTrailer != null) builder.append(", isEnableTrailer=").append(isEnableTrailer);
        return builder.replace(0, 2, "TicketLiveInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TicketLiveInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent id reads as 0 here; use hasTicketId to tell it apart from an explicit 0.
     */
    public Integer getTicketId() {
        return ticketId == null ? DEFAULT_TICKETID : ticketId;
    }

    public Boolean getIsEnableTrailer() {
        return isEnableTrailer == null ? DEFAULT_ISENABLETRAILER : isEnableTrailer;
    }

    public boolean hasTicketId() {
        return ticketId != null;
    }

    public boolean hasIsEnableTrailer() {
        return isEnableTrailer != null;
    }

    public static final class Builder extends Message.Builder<TicketLiveInfo, Builder> {
        public Integer ticketId;

        public Boolean isEnableTrailer;

        public Builder setTicketId(Integer ticketId) {
            this.ticketId = ticketId;
            return this;
        }

        public Builder setIsEnableTrailer(Boolean isEnableTrailer) {
            this.isEnableTrailer = isEnableTrailer;
            return this;
        }

        @Override
        public TicketLiveInfo build() {
            return new TicketLiveInfo(ticketId, isEnableTrailer, super.buildUnknownFields());
        }
    }

    private static final class TicketLiveInfoAdapter extends ProtoAdapter<TicketLiveInfo> {

        TicketLiveInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TicketLiveInfo.class);
        }

        @Override
        public int encodedSize(TicketLiveInfo value) {
            // This must match the bytes encode writes, because an enclosing message writes this
            // size as a length prefix; a null field adds 0, just as encodeWithTag writes nothing
            // for it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ticketId)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isEnableTrailer)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TicketLiveInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ticketId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isEnableTrailer);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TicketLiveInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed to endMessage after nextTag returns -1 at the end of this
            // message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value; uint32 values above
                    // Integer.MAX_VALUE arrive as negative ints.
                    case 1: builder.setTicketId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setIsEnableTrailer(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Other tags are read with the raw adapter for their wire type and kept,
                        // so they survive a decode-encode round trip.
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
        public TicketLiveInfo redact(TicketLiveInfo value) {
            // Keeps both known fields unchanged and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
