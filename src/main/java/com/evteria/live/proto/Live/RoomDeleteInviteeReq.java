/*
 * Holds a delete-invitee request: a zuid, a liveId string and a list of uint64 invitee ids, as an
 * immutable Wire protobuf message. Values reach the constructor either from a Builder filled by
 * the caller or from the adapter's decode loop, which adds one id per tag-3 entry. newBuilder
 * reverses this so a message can be edited and rebuilt. The adapter writes zuid, liveId, each
 * invitee and the preserved unknown bytes in that order, and computes the size from the same
 * parts.
 */
package com.evteria.live.proto.Live;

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

/**
 * Removes users from the invitation list of a private room.
 */
public final class RoomDeleteInviteeReq extends Message<RoomDeleteInviteeReq, RoomDeleteInviteeReq.Builder> {
    public static final ProtoAdapter<RoomDeleteInviteeReq> ADAPTER = new ProtoAdapter_RoomDeleteInviteeReq();

    /**
     * getZuid falls back to this when zuid is null, so hasZuid is the only way to tell an absent
     * id from 0.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    private static final long serialVersionUID = 0L;

    /**
     * The uint64 value is kept in a signed Long, so ids above Long.MAX_VALUE come back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;

    /**
     * This is a repeated field, not a packed one. Each id is written as its own tagged entry, and
     * decode adds one element per entry it meets.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> invitee;

    public RoomDeleteInviteeReq(Long zuid, String liveId, List<Long> invitee) {
        this(zuid, liveId, invitee, ByteString.EMPTY);
    }

    public RoomDeleteInviteeReq(Long zuid, String liveId, List<Long> invitee, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.liveId = liveId;
        this.invitee = Internal.immutableCopyOf("invitee", invitee);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.liveId = liveId;
        builder.invitee = Internal.copyOf("invitee", invitee);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomDeleteInviteeReq)) return false;
        RoomDeleteInviteeReq o = (RoomDeleteInviteeReq) other;
        // The invitee lists are compared element by element in order, so the same ids in a
        // different order make the two requests unequal.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && liveId.equals(o.liveId)
                && invitee.equals(o.invitee);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + liveId.hashCode();
            // Each step multiplies the running value by 37 before adding the next field, so field
            // order matters. zuid 9 contributes 9 before liveId's hash is mixed in.
            result = result * 37 + invitee.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", liveId=").append(liveId);
        // An empty invitee list is left out. For example, zuid 9 and liveId "a" with no invitees
        // print as RoomDeleteInviteeReq{zuid=9, liveId=a}.
        if (!invitee.isEmpty()) builder.append(", invitee=").append(invitee);
        return builder.replace(0, 2, "RoomDeleteInviteeReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RoomDeleteInviteeReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public String getLiveId() {
        return liveId == null ? DEFAULT_LIVEID : liveId;
    }

    /**
     * When invitee is null, each call returns a new empty ArrayList, so adding to that list never
     * changes the message.
     */
    public List<Long> getInviteeList() {
        return invitee == null ? new ArrayList<Long>() : invitee;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasLiveId() {
        return liveId != null;
    }

    public boolean hasInviteeList() {
        return invitee != null;
    }

    public static final class Builder extends Message.Builder<RoomDeleteInviteeReq, Builder> {
        public Long zuid;

        public String liveId;

        public List<Long> invitee;

        /**
         * The Builder starts with an empty mutable list so that decode can append ids directly
         * without a null check.
         */
        public Builder() {
            invitee = Internal.newMutableList();
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        /**
         * This replaces the whole list rather than appending to it, so any ids already added,
         * including decoded ones, are dropped. The element check runs before the assignment.
         */
        public Builder addAllInvitee(List<Long> invitee) {
            Internal.checkElementsNotNull(invitee);
            this.invitee = invitee;
            return this;
        }

        @Override
        public RoomDeleteInviteeReq build() {
            return new RoomDeleteInviteeReq(zuid, liveId, invitee, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RoomDeleteInviteeReq extends ProtoAdapter<RoomDeleteInviteeReq> {
        ProtoAdapter_RoomDeleteInviteeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomDeleteInviteeReq.class);
        }

        @Override
        public int encodedSize(RoomDeleteInviteeReq value) {
            // Every invitee adds the key byte 24 (tag 3, varint) plus its varint. So [7, 300]
            // costs 2 + 3 = 5 bytes on top of zuid, liveId and any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.invitee)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomDeleteInviteeReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            // The order of writes here must match the field order used by encodedSize and decode.
            // Unknown bytes come last so they are re-emitted unchanged.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.invitee);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomDeleteInviteeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1 at the message boundary set by beginMessage.
            // Singular fields keep the last value read, while invitee keeps every id in wire
            // order, duplicates included.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // This appends to the Builder's own list, which works because the Builder
                        // constructor created it empty and mutable.
                        builder.invitee.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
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
        public RoomDeleteInviteeReq redact(RoomDeleteInviteeReq value) {
            // Redaction clears only the unknown fields; zuid, liveId and every invitee are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
