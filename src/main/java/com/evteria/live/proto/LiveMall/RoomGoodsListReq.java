/*
 * Requests the goods list of one room as a Wire protobuf message: a room id string under tag 1 and
 * an optional host id under tag 2. Callers fill the nested Builder, whose build() refuses a
 * missing room id, and then encode with toByteArray. The private adapter decodes such requests
 * through the same Builder, so decoded input without tag 1 fails there as well. Unknown tags read
 * during decoding are kept and written back after the known fields.
 */
package com.evteria.live.proto.LiveMall;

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
 * 请求房间内商品列表
 */
public final class RoomGoodsListReq extends Message<RoomGoodsListReq, RoomGoodsListReq.Builder> {
    public static final ProtoAdapter<RoomGoodsListReq> ADAPTER = new RoomGoodsListReqAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ROOM_ID = "";

    public static final Long DEFAULT_HOST_ID = 0L;

    /**
     * 房间id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String room_id;

    /**
     * （可选）主播 id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long host_id;

    public RoomGoodsListReq(String room_id, Long host_id) {
        // For locally built requests, which carry no unknown fields.
        this(room_id, host_id, ByteString.EMPTY);
    }

    public RoomGoodsListReq(String room_id, Long host_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
        this.host_id = host_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = room_id;
        builder.host_id = host_id;
        // Copying the unknown fields lets a request rebuilt from newBuilder() re-encode tags this
        // class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomGoodsListReq)) return false;
        RoomGoodsListReq o = (RoomGoodsListReq) other;
        // room_id is dereferenced directly, so equality relies on it being non-null, which build()
        // ensures; host_id may be null and goes through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && room_id.equals(o.room_id)
                && Internal.equals(host_id, o.host_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // An absent host_id and a host_id of 0 both add 0 (Long.hashCode(0) is 0), so they
            // hash alike although equals tells them apart.
            result = result * 37 + room_id.hashCode();
            result = result * 37 + (host_id != null ? host_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // room_id is always printed and host_id only when set, e.g.
        // "RoomGoodsListReq{room_id=r1}".
        builder.append(", room_id=").append(room_id);
        if (host_id != null) builder.append(", host_id=").append(host_id);
        return builder.replace(0, 2, "RoomGoodsListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RoomGoodsListReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<RoomGoodsListReq, Builder> {
        public String room_id;

        public Long host_id;

        public Builder() {
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setHostId(Long host_id) {
            this.host_id = host_id;
            return this;
        }

        @Override
        public RoomGoodsListReq build() {
            // Rejects a request without a room id. Because decode also ends in build(), bytes
            // lacking tag 1 fail here instead of producing a half-filled request.
            if (room_id == null) {
                throw Internal.missingRequiredFields(room_id, "room_id");
            }
            return new RoomGoodsListReq(room_id, host_id, super.buildUnknownFields());
        }
    }

    private static final class RoomGoodsListReqAdapter extends ProtoAdapter<RoomGoodsListReq> {
        public RoomGoodsListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomGoodsListReq.class);
        }

        @Override
        public int encodedSize(RoomGoodsListReq value) {
            // Example: room_id "r1" costs 4 bytes (key, length 2, two bytes) and host_id 300 costs
            // 3 (key plus a two-byte varint, since 300 exceeds 127), 7 in total; a null host_id
            // adds 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.host_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomGoodsListReq value) throws IOException {
            // Writes follow tag order with unknown bytes last, matching encodedSize term by term.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.host_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomGoodsListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bound set by beginMessage, and endMessage must
            // receive the same token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
                    // A tag that appears twice is decoded twice, and the later value wins.
                    case 2: builder.setHostId(ProtoAdapter.INT64.decode(reader)); break;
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
        public RoomGoodsListReq redact(RoomGoodsListReq value) {
            // Redaction keeps the room and host ids and only drops unknown fields; build() still
            // enforces room_id.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
