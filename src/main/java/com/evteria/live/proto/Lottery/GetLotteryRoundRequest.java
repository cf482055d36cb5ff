/*
 * Holds two optional identifiers, an unsigned 64-bit id (tag 1) and a string id (tag 2), as an
 * immutable protobuf message on the Wire runtime. Messages come from the constructors or from
 * Builder, which newBuilder fills from an existing message. The nested adapter held in ADAPTER
 * does all sizing, encoding and decoding, and toByteArray simply hands this message to it. A field
 * left null is left out of the encoding, and tags the adapter does not recognise are kept as
 * unknown fields, so decoding and re-encoding preserves them.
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

public final class GetLotteryRoundRequest extends Message<GetLotteryRoundRequest, GetLotteryRoundRequest.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetLotteryRoundRequest> ADAPTER = new ProtoAdapter_GetLotteryRoundRequest();

    public static final Long DEFAULT_ANCHOR_ID = 0L;

    public static final String DEFAULT_ROOM_ID = "";

    /**
     * 主播ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long anchor_id;

    /**
     * 房间ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;

    /**
     * Attaches no unknown fields, so the message encodes to its two known fields only.
     */
    public GetLotteryRoundRequest(Long anchor_id, String room_id) {
        this(anchor_id, room_id, ByteString.EMPTY);
    }

    public GetLotteryRoundRequest(Long anchor_id, String room_id, ByteString unknownFields) {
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
        if (!(other instanceof GetLotteryRoundRequest)) return false;
        GetLotteryRoundRequest o = (GetLotteryRoundRequest) other;
        // Unknown-field bytes take part in equality, so two messages with the same ids but
        // different extra tags are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(anchor_id, o.anchor_id)
                && Internal.equals(room_id, o.room_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
        // field is folded in as result * 37 plus its hash, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (anchor_id != null ? anchor_id.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and replace then swaps those first
        // two characters for the class name and brace. For example, anchor_id 7 alone gives
        // "GetLotteryRoundRequest{anchor_id=7}". With both fields null, the empty buffer becomes
        // "GetLotteryRoundRequest{}".
        if (anchor_id != null) builder.append(", anchor_id=").append(anchor_id);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        return builder.replace(0, 2, "GetLotteryRoundRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetLotteryRoundRequest.ADAPTER.encode(this);
    }

    /**
     * Mutable staging area whose fields can be set directly or through the chained setters;
     * build() freezes them together with any unknown fields collected while decoding.
     */
    public static final class Builder extends Message.Builder<GetLotteryRoundRequest, Builder> {
        public Long anchor_id;

        public String room_id;

        /**
         * 主播ID
         */
        public Builder setAnchorId(Long anchor_id) {
            this.anchor_id = anchor_id;
            return this;
        }

        /**
         * 房间ID
         */
        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        @Override
        public GetLotteryRoundRequest build() {
            return new GetLotteryRoundRequest(anchor_id, room_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLotteryRoundRequest extends ProtoAdapter<GetLotteryRoundRequest> {
        ProtoAdapter_GetLotteryRoundRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLotteryRoundRequest.class);
        }

        @Override
        public int encodedSize(GetLotteryRoundRequest value) {
            // Must count exactly what encode writes: null fields add nothing, and the stored
            // unknown bytes are counted at their raw size.
            return UINT64.encodedSizeWithTag(1, value.anchor_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLotteryRoundRequest value) throws IOException {
            // Known fields are written in tag order, then the unknown-field bytes are appended
            // unchanged.
            UINT64.encodeWithTag(writer, 1, value.anchor_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLotteryRoundRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag repeats, the setter overwrites the earlier value, so the last
                    // occurrence wins. UINT64 lands in a signed Long, so values above
                    // Long.MAX_VALUE read as negative.
                    case 1: builder.setAnchorId(UINT64.decode(reader)); break;
                    case 2: builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read by its wire type alone and stored, so it
                        // survives a later encode.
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
        public GetLotteryRoundRequest redact(GetLotteryRoundRequest value) {
            // Known fields are kept as they are; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
