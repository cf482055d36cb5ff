/*
 * Immutable protobuf message describing one room: a 64-bit room id, two unsigned 32-bit user
 * counts and an engine string, each nullable to mark absence. A nested Builder collects values.
 * The private adapter encodes fields in tag order and decodes by filling a Builder until the
 * reader reports the message's end, then building. Unrecognized fields survive a decode and
 * re-encode through the unknown-field bytes, while redact drops them. Getters replace absent
 * values with the DEFAULT_ constants or an empty string, and has-methods report whether a field
 * was set.
 */
package com.evteria.live.proto.Signal;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomStatus extends Message<RoomStatus, RoomStatus.Builder> {
    /**
     * Initialized inline, before the static block runs; every constructor passes it to Message,
     * and toByteArray and parseFrom go through it.
     */
    public static final ProtoAdapter<RoomStatus> ADAPTER = new RoomStatusAdapter();
    public static final Integer DEFAULT_CONNECTEDUSERCOUNT;
    public static final Integer DEFAULT_CONNECTINGUSERCOUNT;
    public static final String DEFAULT_ENGINE = "";
    public static final Long DEFAULT_ROOMID;
    private static final long serialVersionUID = 0;
    /**
     * Declarations are not in tag order: the wire tags are roomId 1, connectingUserCount 2,
     * connectedUserCount 3 and engine 4, and the constructors take their arguments in that tag
     * order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer connectedUserCount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer connectingUserCount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String engine;
    /**
     * UINT64 is carried in a signed Long, so wire values above Long.MAX_VALUE appear negative
     * here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long roomId;

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomStatus, Builder> {
        public Integer connectedUserCount;
        public Integer connectingUserCount;
        public String engine;
        public Long roomId;

        public Builder setRoomId(Long roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setConnectingUserCount(Integer connectingUserCount) {
            this.connectingUserCount = connectingUserCount;
            return this;
        }

        public Builder setConnectedUserCount(Integer connectedUserCount) {
            this.connectedUserCount = connectedUserCount;
            return this;
        }

        public Builder setEngine(String engine) {
            this.engine = engine;
            return this;
        }

        public RoomStatus build() {
            // Arguments must follow the constructor's tag order; buildUnknownFields adds any
            // fields kept from decode or newBuilder.
            return new RoomStatus(this.roomId, this.connectingUserCount, this.connectedUserCount, this.engine, super.buildUnknownFields());
        }
    }

    private static final class RoomStatusAdapter extends ProtoAdapter<RoomStatus> {
        public RoomStatusAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomStatus.class);
        }

        public int encodedSize(RoomStatus value) {
            // Adds each field's tagged size plus the unknown bytes; a null field contributes
            // nothing, so an all-absent message with no unknown fields sizes to 0.
            return (((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.roomId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.connectingUserCount)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.connectedUserCount)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.engine)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomStatus value) throws IOException {
            // Written in ascending tag order with unknown bytes last, the same pieces encodedSize
            // counts.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.roomId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.connectingUserCount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.connectedUserCount);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.engine);
            writer.writeBytes(value.unknownFields());
        }

        public RoomStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is needed by endMessage to check the reader ended
            // exactly at this message's boundary.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // The loop's only normal exit: when the bytes run out, the boundary is checked and
                // the message built here.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setRoomId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setConnectingUserCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setConnectedUserCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setEngine(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept with their wire encoding so a later encode writes
                        // them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Only unknown fields are removed; all four known fields are copied unchanged.
         */
        public RoomStatus redact(RoomStatus value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        DEFAULT_ROOMID = Long.valueOf(0);
        DEFAULT_CONNECTINGUSERCOUNT = Integer.valueOf(0);
        DEFAULT_CONNECTEDUSERCOUNT = Integer.valueOf(0);
    }

    /**
     * Use the five-argument form when unknown bytes from a decode must be kept.
     */
    public RoomStatus(Long roomId, Integer connectingUserCount, Integer connectedUserCount, String engine) {
        this(roomId, connectingUserCount, connectedUserCount, engine, ByteString.EMPTY);
    }

    public RoomStatus(Long roomId, Integer connectingUserCount, Integer connectedUserCount, String engine, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.connectingUserCount = connectingUserCount;
        this.connectedUserCount = connectedUserCount;
        this.engine = engine;
    }

    /**
     * Copies every field and the unknown bytes, so building straight from the result gives an
     * equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomId = this.roomId;
        builder.connectingUserCount = this.connectingUserCount;
        builder.connectedUserCount = this.connectedUserCount;
        builder.engine = this.engine;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomStatus)) {
            return false;
        }
        RoomStatus o = (RoomStatus) other;
        // All four fields are compared null-safely, and the unknown bytes must match too.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.roomId, o.roomId) && Internal.equals(this.connectingUserCount, o.connectingUserCount) && Internal.equals(this.connectedUserCount, o.connectedUserCount) && Internal.equals(this.engine, o.engine)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Cached in Message's hashCode field, where zero means not yet computed; a hash that comes
        // out as zero is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int hashCode2;
        // Result is (((u*37 + roomId)*37 + connecting)*37 + connected)*37 + engine, where u is the
        // unknown-field hash and a null field counts as 0; the two locals alternate between
        // running total and field hash.
        int hashCode3 = unknownFields().hashCode() * 37;
        if (this.roomId != null) {
            hashCode = this.roomId.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (hashCode3 + hashCode) * 37;
        if (this.connectingUserCount != null) {
            hashCode2 = this.connectingUserCount.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 = (hashCode + hashCode2) * 37;
        if (this.connectedUserCount != null) {
            hashCode = this.connectedUserCount.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (hashCode2 + hashCode) * 37;
        if (this.engine != null) {
            hashCode2 = this.engine.hashCode();
        } else {
            hashCode2 = 0;
        }
        result = hashCode + hashCode2;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.roomId != null) {
            builder.append(", roomId=").append(this.roomId);
        }
        if (this.connectingUserCount != null) {
            builder.append(", connectingUserCount=").append(this.connectingUserCount);
        }
        if (this.connectedUserCount != null) {
            builder.append(", connectedUserCount=").append(this.connectedUserCount);
        }
        if (this.engine != null) {
            builder.append(", engine=").append(this.engine);
        }
        // Each part began with a comma and space, so swapping the first two characters for the
        // prefix turns ", roomId=7" into RoomStatus{roomId=7}; with nothing appended the result is
        // RoomStatus{}.
        return builder.replace(0, 2, "RoomStatus{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER; parseFrom reverses it.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RoomStatus parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_ROOMID (0) when absent; only hasRoomId tells that apart from an explicit 0.
     */
    public Long getRoomId() {
        if (this.roomId == null) {
            return DEFAULT_ROOMID;
        }
        return this.roomId;
    }

    public boolean hasRoomId() {
        return this.roomId != null;
    }

    /**
     * Returns 0 when absent, like getConnectedUserCount; check the matching has-method to tell
     * absence from a real zero.
     */
    public Integer getConnectingUserCount() {
        if (this.connectingUserCount == null) {
            return DEFAULT_CONNECTINGUSERCOUNT;
        }
        return this.connectingUserCount;
    }

    public boolean hasConnectingUserCount() {
        return this.connectingUserCount != null;
    }

    public Integer getConnectedUserCount() {
        if (this.connectedUserCount == null) {
            return DEFAULT_CONNECTEDUSERCOUNT;
        }
        return this.connectedUserCount;
    }

    public boolean hasConnectedUserCount() {
        return this.connectedUserCount != null;
    }

    /**
     * Returns an empty string when the field is absent; hasEngine tells the two apart.
     */
    public String getEngine() {
        if (this.engine == null) {
            return "";
        }
        return this.engine;
    }

    public boolean hasEngine() {
        return this.engine != null;
    }
}
