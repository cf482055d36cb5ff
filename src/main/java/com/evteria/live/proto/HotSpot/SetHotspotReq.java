/*
 * Request message that carries hotspot details together with uid, host_id and room_id. Its five
 * fields with tags 1 to 5 are required and the four others are optional. Builder.build() refuses
 * to create a message while any required field is null, and decode also ends in build(), so
 * messages from either path hold all required values. The adapter encodes fields in tag order 1 to
 * 9, then any kept unknown fields. The optional fields share names and wire types with
 * HotSpotInfo's tags 3 to 6 but sit at tags 6 to 9 here, and type is tag 4 rather than 1, so the
 * two byte forms are not interchangeable.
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

public final class SetHotspotReq extends Message<SetHotspotReq, SetHotspotReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Single adapter shared by every instance through the super constructor and used by
     * toByteArray.
     */
    public static final ProtoAdapter<SetHotspotReq> ADAPTER = new ProtoAdapter_SetHotspotReq();

    public static final Long DEFAULT_UID = Long.valueOf(0L);
    public static final Long DEFAULT_HOST_ID = Long.valueOf(0L);
    public static final String DEFAULT_ROOM_ID = "";
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final Long DEFAULT_HOT_TIME_OFFSET = Long.valueOf(0L);
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_SONG = "";
    public static final String DEFAULT_DEVICE_NAME = "";
    public static final Integer DEFAULT_GIFTID = Integer.valueOf(0);

    /**
     * The REQUIRED label is enforced in Builder.build(), which the adapter's decode also calls.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long host_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String room_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long hot_time_offset;

    /**
     * Optional fields from here on may be null in any message.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    /**
     * 歌名
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String song;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_name;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer giftId;

    /**
     * Expects the first five arguments to be non-null, as Builder.build() ensures; equals and
     * hashCode call methods on those fields directly.
     */
    public SetHotspotReq(Long uid, Long host_id, String room_id, Integer type, Long hot_time_offset, String nickname, String song, String device_name, Integer giftId) {
        this(uid, host_id, room_id, type, hot_time_offset, nickname, song, device_name, giftId, ByteString.EMPTY);
    }

    public SetHotspotReq(Long uid, Long host_id, String room_id, Integer type, Long hot_time_offset, String nickname, String song, String device_name, Integer giftId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.host_id = host_id;
        this.room_id = room_id;
        this.type = type;
        this.hot_time_offset = hot_time_offset;
        this.nickname = nickname;
        this.song = song;
        this.device_name = device_name;
        this.giftId = giftId;
    }

    /**
     * Copies all fields and unknown fields, so build() on the copy passes the required-field check
     * whenever this message holds all five required values.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.host_id = host_id;
        builder.room_id = room_id;
        builder.type = type;
        builder.hot_time_offset = hot_time_offset;
        builder.nickname = nickname;
        builder.song = song;
        builder.device_name = device_name;
        builder.giftId = giftId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetHotspotReq)) return false;
        SetHotspotReq o = (SetHotspotReq) other;
        // Required fields are compared with their own equals, optional ones with Internal.equals,
        // where two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && host_id.equals(o.host_id)
                && room_id.equals(o.room_id)
                && type.equals(o.type)
                && hot_time_offset.equals(o.hot_time_offset)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(song, o.song)
                && Internal.equals(device_name, o.device_name)
                && Internal.equals(giftId, o.giftId);
    }

    @Override
    public int hashCode() {
        // Cached in the base Message's hashCode field, with 0 meaning not yet computed; null
        // optional fields add 0 after the multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            result = result * 37 + host_id.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + hot_time_offset.hashCode();
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (song != null ? song.hashCode() : 0);
            result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
            result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Required fields are appended unconditionally, so the final replace strips the ", "
        // before uid. Example: uid 7, host_id 8, room_id "r", type 1 and hot_time_offset 0 give
        // "SetHotspotReq{uid=7, host_id=8, room_id=r, type=1, hot_time_offset=0}".
        builder.append(", uid=").append(uid);
        builder.append(", host_id=").append(host_id);
        builder.append(", room_id=").append(room_id);
        builder.append(", type=").append(type);
        builder.append(", hot_time_offset=").append(hot_time_offset);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (song != null) builder.append(", song=").append(song);
        if (device_name != null) builder.append(", device_name=").append(device_name);
        if (giftId != null) builder.append(", giftId=").append(giftId);
        return builder.replace(0, 2, "SetHotspotReq{").append('}').toString();
    }


    /**
     * Encodes with the shared adapter; null fields are left out of the bytes.
     */
    public byte[] toByteArray() {
        return SetHotspotReq.ADAPTER.encode(this);
    }

    /**
     * Mutable holder; all five required fields must be set before build(), while the optional ones
     * may stay null.
     */
    public static final class Builder extends Message.Builder<SetHotspotReq, Builder> {
        public Long uid;

        public Long host_id;

        public String room_id;

        public Integer type;

        public Long hot_time_offset;

        public String nickname;

        /**
         * 歌名
         */
        public String song;

        public String device_name;

        public Integer giftId;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setHostId(Long host_id) {
            this.host_id = host_id;
            return this;
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setHotTimeOffset(Long hot_time_offset) {
            this.hot_time_offset = hot_time_offset;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        /**
         * 歌名
         */
        public Builder setSong(String song) {
            this.song = song;
            return this;
        }

        public Builder setDeviceName(String device_name) {
            this.device_name = device_name;
            return this;
        }

        public Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        @Override
        public SetHotspotReq build() {
            // Example: a builder with uid, host_id, room_id and type but no hot_time_offset fails
            // here, and the exception names only the null entries, here hot_time_offset.
            if (uid == null
                    || host_id == null
                    || room_id == null
                    || type == null
                    || hot_time_offset == null) {
                throw Internal.missingRequiredFields(uid, "uid",
                        host_id, "host_id",
                        room_id, "room_id",
                        type, "type",
                        hot_time_offset, "hot_time_offset");
            }
            // Passes on the unknown fields gathered during decode or copied in by newBuilder.
            return new SetHotspotReq(uid, host_id, room_id, type, hot_time_offset, nickname, song, device_name, giftId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetHotspotReq extends ProtoAdapter<SetHotspotReq> {
        ProtoAdapter_SetHotspotReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SetHotspotReq.class);
        }

        @Override
        public int encodedSize(SetHotspotReq value) {
            // Null values add 0 to the size, which must stay in step with encode, tag for tag,
            // plus the raw unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.host_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.hot_time_offset)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.nickname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.song)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.device_name)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.giftId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetHotspotReq value) throws IOException {
            // Known fields are written in ascending tag order, then the unknown bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.host_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.hot_time_offset);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.song);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.device_name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.giftId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetHotspotReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag overwrites the builder
            // value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setHostId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setHotTimeOffset(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setSong(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setDeviceName(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.setGiftId(ProtoAdapter.UINT32.decode(reader)); break;
                    // Tags outside 1 to 9 are read with the raw adapter for their wire type and
                    // kept, so a re-encode carries them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // If the bytes lack any of tags 1 to 5, build() throws here and decode propagates that
            // exception rather than returning a partial message.
            return builder.build();
        }

        @Override
        public SetHotspotReq redact(SetHotspotReq value) {
            // newBuilder keeps the required fields, so this build() passes its check; only unknown
            // fields are dropped, and the known values stay.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
