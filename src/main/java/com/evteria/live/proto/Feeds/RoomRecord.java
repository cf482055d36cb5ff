/*
 * Defines an immutable protobuf message with six optional scalar fields (tags 1 to 6), built on
 * the Wire library, plus a mutable Builder and a private adapter that converts the message to and
 * from bytes. parseFrom hands bytes to the adapter's decode, which fills a Builder tag by tag, and
 * build() then produces the message. toByteArray goes the other way through encode. Unset fields
 * stay null: the get* methods substitute the DEFAULT_ constants, and the has* methods report
 * whether a field is present. Tags the adapter does not recognise are kept as unknown fields, so
 * they survive a decode and re-encode.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomRecord extends Message<RoomRecord, RoomRecord.Builder> {
    /**
     * A single shared adapter is passed to every instance through super(ADAPTER, ...) and is used
     * by parseFrom and toByteArray.
     */
    public static final ProtoAdapter<RoomRecord> ADAPTER = new ProtoAdapter_RoomRecord();

    private static final long serialVersionUID = 0L;

    /**
     * The get* methods return these values when a field is null, but the values are never stored
     * into the fields. A field explicitly set to 0 or "" is therefore still encoded and reported
     * by has*, while an absent field is neither encoded nor reported.
     */
    public static final Long DEFAULT_HOST_ID = 0L;

    public static final String DEFAULT_ROOM_ID = "";

    public static final Integer DEFAULT_LITYPE = 0;

    public static final Integer DEFAULT_APP_TYPE = 0;

    public static final String DEFAULT_ROOM_TITLE = "";

    public static final String DEFAULT_LIVE_COVER = "";

    /**
     * host_id uses the UINT64 wire type but is held in a signed Long, so values above
     * Long.MAX_VALUE read as negative in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long host_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer liType;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer app_type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_title;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String live_cover;

    /**
     * Use this when there are no unknown fields. Any field may be null, which means absent.
     */
    public RoomRecord(Long host_id, String room_id, Integer liType, Integer app_type, String room_title, String live_cover) {
        this(host_id, room_id, liType, app_type, room_title, live_cover, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, without checks. unknownFields holds the raw bytes of
     * unrecognised tags, which encode writes back out unchanged.
     */
    public RoomRecord(Long host_id, String room_id, Integer liType, Integer app_type, String room_title, String live_cover, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.host_id = host_id;
        this.room_id = room_id;
        this.liType = liType;
        this.app_type = app_type;
        this.room_title = room_title;
        this.live_cover = live_cover;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh Builder. Calling build() on the
        // unchanged builder yields a message equal to this one, and editing the builder never
        // alters this instance.
        Builder builder = new Builder();
        builder.host_id = host_id;
        builder.room_id = room_id;
        builder.liType = liType;
        builder.app_type = app_type;
        builder.room_title = room_title;
        builder.live_cover = live_cover;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomRecord)) return false;
        RoomRecord o = (RoomRecord) other;
        // Unknown fields take part in equality, so messages with equal known fields but different
        // unrecognised tags are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(host_id, o.host_id)
                && Internal.equals(room_id, o.room_id)
                && Internal.equals(liType, o.liType)
                && Internal.equals(app_type, o.app_type)
                && Internal.equals(room_title, o.room_title)
                && Internal.equals(live_cover, o.live_cover);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means "not yet computed", so a
        // true result of 0 is recomputed on every call. Each step multiplies by 37 and adds the
        // field's hash, with null adding 0. Example: unknown-field hash h and only host_id = 5 set
        // gives (h*37+5)*37^5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (host_id != null ? host_id.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (liType != null ? liType.hashCode() : 0);
            result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
            result = result * 37 + (room_title != null ? room_title.hashCode() : 0);
            result = result * 37 + (live_cover != null ? live_cover.hashCode() : 0);
            // Writing the cache again on another thread is harmless, because the fields are final
            // and every computation yields the same number.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first
        // separator for the class name, so only room_id = "a" gives RoomRecord{room_id=a}. If
        // every field is null, replace clamps its end to the empty length and the result is
        // RoomRecord{}.
        StringBuilder builder = new StringBuilder();
        if (host_id != null) builder.append(", host_id=").append(host_id);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        if (liType != null) builder.append(", liType=").append(liType);
        if (app_type != null) builder.append(", app_type=").append(app_type);
        if (room_title != null) builder.append(", room_title=").append(room_title);
        if (live_cover != null) builder.append(", live_cover=").append(live_cover);
        return builder.replace(0, 2, "RoomRecord{").append('}').toString();
    }

    public static final RoomRecord parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as one RoomRecord. Malformed input raises IOException, and tags
        // other than 1 to 6 are kept as unknown fields.
        return ADAPTER.decode(data);
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public Long getHostId() {
        // Never returns null. An absent host_id reads as 0L, which looks the same as an explicit
        // 0; hasHostId tells the two apart.
        return host_id == null ? DEFAULT_HOST_ID : host_id;
    }

    public String getRoomId() {
        return room_id == null ? DEFAULT_ROOM_ID : room_id;
    }

    public Integer getLiType() {
        return liType == null ? DEFAULT_LITYPE : liType;
    }

    public Integer getAppType() {
        return app_type == null ? DEFAULT_APP_TYPE : app_type;
    }

    public String getRoomTitle() {
        return room_title == null ? DEFAULT_ROOM_TITLE : room_title;
    }

    public String getLiveCover() {
        return live_cover == null ? DEFAULT_LIVE_COVER : live_cover;
    }

    public boolean hasHostId() {
        // Each presence check is true for any non-null value, including one equal to its default,
        // such as 0 or "".
        return host_id != null;
    }

    public boolean hasRoomId() {
        return room_id != null;
    }

    public boolean hasLiType() {
        return liType != null;
    }

    public boolean hasAppType() {
        return app_type != null;
    }

    public boolean hasRoomTitle() {
        return room_title != null;
    }

    public boolean hasLiveCover() {
        return live_cover != null;
    }

    /**
     * A mutable, unsynchronised collector of field values. Setters overwrite the current value and
     * return this for chaining. No field is required, so an empty builder still builds.
     */
    public static final class Builder extends Message.Builder<RoomRecord, Builder> {
        public Long host_id;

        public String room_id;

        public Integer liType;

        public Integer app_type;

        public String room_title;

        public String live_cover;

        public Builder setHostId(Long host_id) {
            this.host_id = host_id;
            return this;
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setLiType(Integer liType) {
            this.liType = liType;
            return this;
        }

        public Builder setAppType(Integer app_type) {
            this.app_type = app_type;
            return this;
        }

        public Builder setRoomTitle(String room_title) {
            this.room_title = room_title;
            return this;
        }

        public Builder setLiveCover(String live_cover) {
            this.live_cover = live_cover;
            return this;
        }

        @Override
        public RoomRecord build() {
            // buildUnknownFields supplies the unknown bytes gathered by decode or copied in by
            // newBuilder.
            return new RoomRecord(host_id, room_id, liType, app_type, room_title, live_cover, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RoomRecord extends ProtoAdapter<RoomRecord> {
        public ProtoAdapter_RoomRecord() {
            // LENGTH_DELIMITED is the wire type used when a RoomRecord is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, RoomRecord.class);
        }

        @Override
        public int encodedSize(RoomRecord value) {
            // Must agree byte for byte with encode. encodedSizeWithTag returns 0 for a null field,
            // just as encode writes nothing for it, and unknown fields count at their raw length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.host_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.liType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.app_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.room_title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.live_cover)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomRecord value) throws IOException {
            // Fields are written in tag order, followed by the retained unknown bytes copied
            // verbatim.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.host_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.liType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.app_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.room_title);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.live_cover);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomRecord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes so a nested decode stops at
            // its own end. nextTag returns -1 once those bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag appears twice, the later value overwrites the earlier one, so
                        // the last occurrence wins.
                        builder.setHostId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setLiType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setAppType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setRoomTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setLiveCover(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored, so re-encoding keeps it rather than dropping it.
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
        public RoomRecord redact(RoomRecord value) {
            // Redaction only drops unknown fields; all six known fields are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
