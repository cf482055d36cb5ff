/*
 * Models a protobuf message with a string on tag 1 and an unsigned 64-bit number on tag 2, and
 * converts it to and from wire bytes with the Wire runtime. Messages come from the constructors or
 * a Builder, and the nested adapter decodes by setting each parsed field on a Builder before
 * building. Fields stay null when absent; the getters substitute the DEFAULT constants, while the
 * has methods report actual presence. toByteArray and parseFrom delegate to the shared ADAPTER,
 * which also handles sizing and redaction.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PKRoomInfo extends com.squareup.wire.Message<PKRoomInfo, PKRoomInfo.Builder> {
    public static final ProtoAdapter<PKRoomInfo> ADAPTER = new RoomInfoAdapter();

    /**
     * Returned by getPkRoomId only when the field is absent; it is never written on encode,
     * because a null field is skipped.
     */
    public static final String DEFAULT_PK_ROOM_ID = "";

    /**
     * Returned by getPkZuid for an absent field, so an explicit 0 and a missing value look the
     * same through the getter but differ through hasPkZuid.
     */
    public static final Long DEFAULT_PK_ZUID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pk_room_id;

    /**
     * The unsigned value lives in a signed Long, so values at or above 2^63 read as negative; for
     * example 2^64 - 1 appears as -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long pk_zuid;

    public PKRoomInfo(String pk_room_id, Long pk_zuid) {
        this(pk_room_id, pk_zuid, ByteString.EMPTY);
    }

    public PKRoomInfo(String pk_room_id, Long pk_zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pk_room_id = pk_room_id;
        this.pk_zuid = pk_zuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_room_id = pk_room_id;
        builder.pk_zuid = pk_zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKRoomInfo)) return false;
        PKRoomInfo o = (PKRoomInfo) other;
        // Unknown bytes count toward equality, and Internal.equals matches two nulls, so two
        // messages with no fields and no unknown bytes are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pk_room_id, o.pk_room_id)
                && Internal.equals(pk_zuid, o.pk_zuid);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field where 0 means uncomputed; a real hash of 0 is
        // simply recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pk_room_id != null ? pk_room_id.hashCode() : 0);
            result = result * 37 + (pk_zuid != null ? pk_zuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pk_room_id != null) builder.append(", pk_room_id=").append(pk_room_id);
        if (pk_zuid != null) builder.append(", pk_zuid=").append(pk_zuid);
        // Present fields are appended with a leading ", " that replace turns into the prefix; with
        // both fields null the output is PKRoomInfo{}.
        return builder.replace(0, 2, "PKRoomInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKRoomInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getPkRoomId() {
        if (pk_room_id == null) {
            return DEFAULT_PK_ROOM_ID;
        } else {
            return pk_room_id;
        }
    }

    public Long getPkZuid() {
        if (pk_zuid == null) {
            return DEFAULT_PK_ZUID;
        } else {
            return pk_zuid;
        }
    }

    public boolean hasPkRoomId() {
        return (pk_room_id != null);
    }

    public boolean hasPkZuid() {
        return (pk_zuid != null);
    }

    private static final class RoomInfoAdapter extends ProtoAdapter<PKRoomInfo> {
        RoomInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PKRoomInfo.class);
        }

        @Override
        public int encodedSize(PKRoomInfo value) {
            // Null fields add zero bytes under Wire, so the size is the present tagged fields plus
            // the unknown bytes, matching encode exactly.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_room_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.pk_zuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKRoomInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_room_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.pk_zuid);
            // Unknown bytes follow the known tags, so tags this class does not define survive a
            // decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKRoomInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage bounds reading to this message so nextTag returns -1 at its end;
            // endMessage must receive the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setPkRoomId(ProtoAdapter.STRING.decode(reader)); break;
                    // A repeated tag simply overwrites the earlier value through the setter.
                    case 2: builder.setPkZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded with the raw adapter for their wire
                        // encoding and kept as unknown fields.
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
        public PKRoomInfo redact(PKRoomInfo value) {
            // Neither field is altered; redaction only drops the unknown bytes, so both the room
            // id and the number survive it.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PKRoomInfo, Builder> {
        public String pk_room_id;

        public Long pk_zuid;

        public Builder() {
        }

        public Builder setPkRoomId(String pk_room_id) {
            this.pk_room_id = pk_room_id;
            return this;
        }

        public Builder setPkZuid(Long pk_zuid) {
            this.pk_zuid = pk_zuid;
            return this;
        }

        @Override
        public PKRoomInfo build() {
            // Unknown fields from decoding or newBuilder are attached here, and null fields are
            // passed through unchanged.
            return new PKRoomInfo(pk_room_id, pk_zuid, super.buildUnknownFields());
        }
    }
}
