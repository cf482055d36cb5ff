/*
 * Carries a 64-bit zuid, a liveId string and a list of viewer ids as an immutable Wire protobuf
 * message, converted to and from bytes through ADAPTER. The first two fields are labelled required
 * and the list repeated. The constructor stores an immutable copy of the list and newBuilder hands
 * back a mutable copy, so builder edits never reach an existing message. Decoding creates a
 * Builder, appends one viewer id per tag-3 entry and then calls build; encoding writes tags 1, 2
 * and 3 in that order, followed by the unknown fields.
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
 * Asks which of the given viewers are in the room liveId of anchor zuid.
 */
public final class IsInRoomReq extends Message<IsInRoomReq, IsInRoomReq.Builder> {
    public static final ProtoAdapter<IsInRoomReq> ADAPTER = new ProtoAdapter_IsInRoomReq();

    /**
     * getZuid returns this when zuid is null, just as getLiveId returns DEFAULT_LIVEID.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    private static final long serialVersionUID = 0L;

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
     * Each id is written as its own tag-3 entry. A uint64 value above Long.MAX_VALUE reads back as
     * a negative Long.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> viewerId;

    public IsInRoomReq(Long zuid, String liveId, List<Long> viewerId) {
        this(zuid, liveId, viewerId, ByteString.EMPTY);
    }

    public IsInRoomReq(Long zuid, String liveId, List<Long> viewerId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.liveId = liveId;
        // Copying here keeps later changes to the caller's list, or to a builder's list, from
        // reaching this message.
        this.viewerId = Internal.immutableCopyOf("viewerId", viewerId);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.liveId = liveId;
        // Gives the builder a mutable copy, so that adding to builder.viewerId cannot touch this
        // message's list.
        builder.viewerId = Internal.copyOf("viewerId", viewerId);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IsInRoomReq)) return false;
        IsInRoomReq o = (IsInRoomReq) other;
        // zuid and liveId are compared by calling equals on the field itself, so both must be
        // non-null on this side. The list comparison is order-sensitive.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && liveId.equals(o.liveId)
                && viewerId.equals(o.viewerId);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. The result
        // folds as result * 37 + hash for zuid, liveId and the list in that order, and like equals
        // it reads zuid and liveId without a null check.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + liveId.hashCode();
            result = result * 37 + viewerId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", liveId=").append(liveId);
        // zuid and liveId are always printed, appearing as "null" when absent, while the list is
        // left out when it is empty. zuid 7, liveId "a" and ids [1, 2] give "IsInRoomReq{zuid=7,
        // liveId=a, viewerId=[1, 2]}".
        if (!viewerId.isEmpty()) builder.append(", viewerId=").append(viewerId);
        return builder.replace(0, 2, "IsInRoomReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final IsInRoomReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public String getLiveId() {
        return liveId == null ? DEFAULT_LIVEID : liveId;
    }

    public List<Long> getViewerIdList() {
        // Returns a fresh empty list when the field is null, and otherwise the message's immutable
        // list itself.
        return viewerId == null ? new ArrayList<Long>() : viewerId;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasLiveId() {
        return liveId != null;
    }

    public boolean hasViewerIdList() {
        return viewerId != null;
    }

    public static final class Builder extends Message.Builder<IsInRoomReq, Builder> {
        public Long zuid;

        public String liveId;

        public List<Long> viewerId;

        /**
         * Starts with an empty mutable list so that decode can call add on it directly.
         */
        public Builder() {
            viewerId = Internal.newMutableList();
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
         * Replaces the current list rather than appending to it, and keeps the given list object
         * itself; checkElementsNotNull throws on a null element before the swap happens. The list
         * is copied only when build runs.
         */
        public Builder addAllViewerId(List<Long> viewerId) {
            Internal.checkElementsNotNull(viewerId);
            this.viewerId = viewerId;
            return this;
        }

        @Override
        public IsInRoomReq build() {
            // Attaches the unknown fields that addUnknownField collected during decode or that
            // newBuilder copied over.
            return new IsInRoomReq(zuid, liveId, viewerId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IsInRoomReq extends ProtoAdapter<IsInRoomReq> {
        ProtoAdapter_IsInRoomReq() {
            super(FieldEncoding.LENGTH_DELIMITED, IsInRoomReq.class);
        }

        @Override
        public int encodedSize(IsInRoomReq value) {
            // Must match encode byte for byte. The repeated adapter sums one tag plus one varint
            // per id, and an empty list adds 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.viewerId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IsInRoomReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.viewerId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IsInRoomReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 entry appends one id, so ids keep their wire order and
                        // duplicates are kept.
                        builder.viewerId.add(ProtoAdapter.UINT64.decode(reader));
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
        public IsInRoomReq redact(IsInRoomReq value) {
            // Keeps zuid, liveId and every viewer id, and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
