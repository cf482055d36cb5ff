/*
 * Packs an optional unsigned 64-bit anchor id and an optional room id string into an immutable
 * Wire message under tags 1 and 2. The Builder gathers the pair, and build() freezes it together
 * with any unknown fields from decoding; newBuilder() copies all of it back out for edits.
 * ProtoAdapter_GetLotteryDetailRequest sizes, writes and reads the two fields, and toByteArray and
 * parseFrom delegate to it. Null marks an absent field: getAnchorId and getRoomId return 0 and the
 * empty string instead, and hasAnchorId and hasRoomId report which fields were present.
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

/**
 * Asks for the details of the lotteries of a room (zhibo.lottery.getdetail).
 */
public final class GetLotteryDetailRequest extends Message<GetLotteryDetailRequest, GetLotteryDetailRequest.Builder> {
    public static final ProtoAdapter<GetLotteryDetailRequest> ADAPTER = new ProtoAdapter_GetLotteryDetailRequest();

    /**
     * Defaults substituted by the getters when a field is null. A request that sends 0 or ""
     * explicitly reads the same, except through the has methods.
     */
    public static final Long DEFAULT_ANCHOR_ID = 0L;

    public static final String DEFAULT_ROOM_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long anchor_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;

    public GetLotteryDetailRequest(Long anchor_id, String room_id) {
        // Builds a message with no unknown fields to carry.
        this(anchor_id, room_id, ByteString.EMPTY);
    }

    public GetLotteryDetailRequest(Long anchor_id, String room_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.anchor_id = anchor_id;
        this.room_id = room_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.anchor_id = anchor_id;
        builder.room_id = room_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLotteryDetailRequest)) return false;
        GetLotteryDetailRequest o = (GetLotteryDetailRequest) other;
        // Both fields are compared null-aware, and any difference in preserved unknown bytes also
        // makes two requests unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(anchor_id, o.anchor_id)
                && Internal.equals(room_id, o.room_id);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds the fields in tag order with multiplier 37, and each null field adds 0 after
            // the multiply.
            result = result * 37 + (anchor_id != null ? anchor_id.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (anchor_id != null) builder.append(", anchor_id=").append(anchor_id);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        // Only present fields are printed after the prefix. anchor_id=42 alone gives
        // "GetLotteryDetailRequest{anchor_id=42}", and with both fields null the result is
        // "GetLotteryDetailRequest{}".
        return builder.replace(0, 2, "GetLotteryDetailRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetLotteryDetailRequest.ADAPTER.encode(this);
    }

    public static final GetLotteryDetailRequest parseFrom(byte[] data) throws IOException {
        return GetLotteryDetailRequest.ADAPTER.decode(data);
    }

    public Long getAnchorId() {
        if (this.anchor_id == null) {
            return DEFAULT_ANCHOR_ID;
        }
        return this.anchor_id;
    }

    public String getRoomId() {
        // Returns "" for an absent room id; check hasRoomId before treating "" as a real value.
        if (this.room_id == null) {
            return DEFAULT_ROOM_ID;
        }
        return this.room_id;
    }

    public boolean hasAnchorId() {
        return this.anchor_id != null;
    }

    public boolean hasRoomId() {
        return this.room_id != null;
    }

    /**
     * Fields start null, so a request built without setters encodes to nothing beyond its unknown
     * fields.
     */
    public static final class Builder extends Message.Builder<GetLotteryDetailRequest, Builder> {
        public Long anchor_id;

        public String room_id;

        public Builder() {
        }

        public Builder setAnchorId(Long anchor_id) {
            this.anchor_id = anchor_id;
            return this;
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        @Override
        public GetLotteryDetailRequest build() {
            // Attaches any unknown fields collected during decode, so they are written out again
            // on re-encode.
            return new GetLotteryDetailRequest(anchor_id, room_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLotteryDetailRequest extends ProtoAdapter<GetLotteryDetailRequest> {
        ProtoAdapter_GetLotteryDetailRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLotteryDetailRequest.class);
        }

        @Override
        public int encodedSize(GetLotteryDetailRequest value) {
            // Must equal what encode writes. For anchor_id=300 and room_id="r1", this is 3 bytes
            // for tag 1 (key plus a 2-byte varint) and 4 for tag 2 (key, length, two bytes), so 7
            // plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.anchor_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLotteryDetailRequest value) throws IOException {
            // Writes tag 1 and then tag 2; null fields write nothing, and decode does not rely on
            // this order.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.anchor_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLotteryDetailRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message's bytes. A repeated known
            // tag overwrites, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // UINT64 lands in a signed Long, so an anchor id above Long.MAX_VALUE
                        // comes back negative.
                        builder.setAnchorId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // The length-delimited bytes of tag 2 are decoded as UTF-8 text.
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Pairs with beginMessage so that reading stops at this message's boundary when it is
            // nested.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetLotteryDetailRequest redact(GetLotteryDetailRequest value) {
            // Drops only the unknown fields; anchor_id and room_id survive redaction unchanged,
            // since neither is marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
