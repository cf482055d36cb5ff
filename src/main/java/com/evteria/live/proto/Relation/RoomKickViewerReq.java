/*
 * Carries a request with two uint64 ids (zuid, operatorId), a liveId string and a repeated list of
 * uint64 kickedId values, and converts it to and from protobuf bytes with Wire. None of the four
 * fields is marked required, so equals, hashCode and toString treat each scalar as possibly null.
 * The adapter writes tags 1 to 4 in order and then unknown fields; decoding fills a mutable
 * Builder and build() produces the immutable message. toByteArray() is the encoding entry point.
 */
package com.evteria.live.proto.Relation;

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

public final class RoomKickViewerReq extends Message<RoomKickViewerReq, RoomKickViewerReq.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<RoomKickViewerReq> ADAPTER = new RoomKickViewerReqAdapter();
    public static final Long DEFAULT_ZUID = 0L;
    public static final Long DEFAULT_OPERATORID = 0L;
    public static final String DEFAULT_LIVEID = "";

    /**
     * uint64 values are held in a signed Long, so a wire value of 2^64-1 reads as -1L.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long zuid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long operatorId;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String liveId;

    /**
     * Each entry is its own uint64 value under tag 4, kept in the order received.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REPEATED, tag = 4)
    public final List<Long> kickedId;

    public RoomKickViewerReq(Long zuid, Long operatorId, String liveId, List<Long> kickedId) {
        this(zuid, operatorId, liveId, kickedId, ByteString.EMPTY);
    }

    public RoomKickViewerReq(Long zuid, Long operatorId, String liveId, List<Long> kickedId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.operatorId = operatorId;
        this.liveId = liveId;
        this.kickedId = Internal.immutableCopyOf("kickedId", kickedId);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.operatorId = operatorId;
        builder.liveId = liveId;
        builder.kickedId = Internal.copyOf("kickedId", kickedId);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomKickViewerReq)) return false;
        RoomKickViewerReq o = (RoomKickViewerReq) other;
        // Internal.equals compares the nullable scalars so two absent fields count as equal; the
        // list is compared element by element in order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(operatorId, o.operatorId)
                && Internal.equals(liveId, o.liveId)
                && kickedId.equals(o.kickedId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // An absent field adds 0, the same as a field whose hash is 0, such as 0L.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (operatorId != null ? operatorId.hashCode() : 0);
            result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
            result = result * 37 + kickedId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (operatorId != null) builder.append(", operatorId=").append(operatorId);
        if (liveId != null) builder.append(", liveId=").append(liveId);
        if (!kickedId.isEmpty()) builder.append(", kickedId=").append(kickedId);
        // Only present fields are listed; with every field absent and no kicked ids the builder is
        // empty, replace clamps its end to the length, and the result is "RoomKickViewerReq{}".
        return builder.replace(0, 2, "RoomKickViewerReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, whose encodedSize and encode below define the bytes.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<RoomKickViewerReq, Builder> {
        public Long zuid;

        public Long operatorId;

        public String liveId;

        public List<Long> kickedId;

        public Builder() {
            kickedId = Internal.newMutableList();
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setOperatorId(Long operatorId) {
            this.operatorId = operatorId;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending, after checking its
         * elements are not null; decode() adds to whatever list the builder holds.
         */
        public Builder addAllKickedId(List<Long> kickedId) {
            Internal.checkElementsNotNull(kickedId);
            this.kickedId = kickedId;
            return this;
        }

        @Override
        public RoomKickViewerReq build() {
            return new RoomKickViewerReq(zuid, operatorId, liveId, kickedId, super.buildUnknownFields());
        }
    }

    private static final class RoomKickViewerReqAdapter extends ProtoAdapter<RoomKickViewerReq> {
        public RoomKickViewerReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomKickViewerReq.class);
        }

        @Override
        public int encodedSize(RoomKickViewerReq value) {
            // Counts the same tagged fields encode() writes, plus the unknown-field bytes; this
            // size becomes the length prefix when the message is nested in another.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.operatorId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveId)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.kickedId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomKickViewerReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.operatorId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveId);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.kickedId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomKickViewerReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops over tags until nextTag() returns -1; repeated scalar tags overwrite, so the
            // last zuid, operatorId or liveId wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setOperatorId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        // Each tag-4 entry appends one id to the Builder's list in wire order.
                        builder.kickedId.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // Tags this class does not know are decoded raw for their wire type and
                        // stored, so re-encoding writes them back unchanged.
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
        public RoomKickViewerReq redact(RoomKickViewerReq value) {
            // No field here is marked for redaction, so only unknown fields are dropped and the
            // ids and liveId are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
