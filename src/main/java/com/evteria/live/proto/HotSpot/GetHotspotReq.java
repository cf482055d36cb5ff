/*
 * Defines the hotspot-query request as an immutable Wire protobuf message with three required
 * fields: a unsigned 64-bit host id, a string room id and a unsigned 64-bit timestamp. Callers
 * fill a Builder, whose build() refuses to produce a message while any field is null. The nested
 * adapter turns a message into bytes and back in tag order 1, 2, 3, and keeps any fields it does
 * not recognise. toByteArray is the encoding entry point offered on the message itself.
 */
package com.evteria.live.proto.HotSpot;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetHotspotReq extends Message<GetHotspotReq, GetHotspotReq.Builder> {

    /**
     * Single shared adapter: constructors hand it to Message, and toByteArray and all encoding and
     * decoding go through it.
     */
    public static final ProtoAdapter<GetHotspotReq> ADAPTER = new GetHotspotReqAdapter();

    /**
     * 主播的id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long host_id;

    /**
     * 直播的房间号
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String room_id;

    /**
     * Carried as a uint64 on the wire but held in a signed Long, so wire values above
     * Long.MAX_VALUE come back as negative numbers.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long timestamp;

    /**
     * These defaults are never filled in by this class; build() throws on a missing field instead
     * of falling back to them.
     */
    public static final Long DEFAULT_HOST_ID = 0L;

    public static final String DEFAULT_ROOM_ID = "";

    public static final Long DEFAULT_TIMESTAMP = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Used when there are no preserved unknown fields, so the message re-encodes only its three
     * known tags.
     */
    public GetHotspotReq(Long host_id, String room_id,
                         Long timestamp) {
        this(host_id, room_id, timestamp, ByteString.EMPTY);
    }

    /**
     * No null checks here; only Builder.build() enforces the required fields, so callers of this
     * constructor must pass non-null values themselves.
     */
    public GetHotspotReq(Long host_id, String room_id, Long timestamp,
                         ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.host_id = host_id;
        this.room_id = room_id;
        this.timestamp = timestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.host_id = host_id;
        builder.room_id = room_id;
        builder.timestamp = timestamp;
        // Copying the unknown fields lets a rebuilt message re-encode tags this version did not
        // understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetHotspotReq)) return false;
        GetHotspotReq o = (GetHotspotReq) other;
        // Calls equals directly on each field, which relies on all three being non-null, as
        // build() guarantees.
        return unknownFields().equals(o.unknownFields())
                && host_id.equals(o.host_id)
                && room_id.equals(o.room_id)
                && timestamp.equals(o.timestamp);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not computed yet; a
        // true result of 0 is simply recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + host_id.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + timestamp.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", host_id=").append(host_id);
        builder.append(", room_id=").append(room_id);
        builder.append(", timestamp=").append(timestamp);
        // Every part begins with ", ", so the first two characters are replaced by the class name,
        // e.g. host_id=5, room_id=r, timestamp=9 gives "GetHotspotReq{host_id=5, room_id=r,
        // timestamp=9}".
        return builder.replace(0, 2, "GetHotspotReq{").append('}').toString();
    }

    /**
     * Serialize this message to a byte array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetHotspotReq, Builder> {
        public Long host_id;

        public String room_id;

        public Long timestamp;

        public Builder() {

        }

        /**
         * 主播的id
         */
        public Builder setHostId(Long host_id) {
            this.host_id = host_id;
            return this;
        }

        /**
         * 直播的房间号
         */
        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public GetHotspotReq build() {
            // Any single null is enough to throw; the Wire helper names every missing field in the
            // error message.
            if (host_id == null
                    || room_id == null
                    || timestamp == null) {
                throw Internal.missingRequiredFields(host_id, "host_id",
                        room_id, "room_id",
                        timestamp, "timestamp");
            }
            return new GetHotspotReq(host_id, room_id, timestamp, super.buildUnknownFields());
        }
    }

    private static final class GetHotspotReqAdapter extends ProtoAdapter<GetHotspotReq> {
        public GetHotspotReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHotspotReq.class);
        }

        @Override
        public int encodedSize(GetHotspotReq value) {
            // Must agree byte for byte with encode below; the unknown fields add their raw byte
            // length because they are written back unchanged.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.host_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetHotspotReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.host_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            // Preserved unknown fields go last, after the three known tags, exactly as they were
            // read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetHotspotReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if a tag appears more than once, the
            // setter keeps only the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setHostId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with a raw adapter for their wire type and
                        // stored, so a round trip keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build() throws here when the input lacked tag 1, 2 or 3, so a truncated or partial
            // message fails to decode.
            return builder.build();
        }

        @Override
        public GetHotspotReq redact(GetHotspotReq value) {
            // No field is marked as redacted, so redaction keeps all three values and only drops
            // the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
