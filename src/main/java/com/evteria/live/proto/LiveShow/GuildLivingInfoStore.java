/*
 * Holds one immutable protobuf record of six optional values, two text ids, a URL string and three
 * 64-bit numbers, and converts it to and from bytes through the Wire library. Encoding and
 * decoding go through the nested adapter: encoding writes each present field under its tag, and
 * decoding fills a Builder tag by tag before building the instance. Any tag the adapter does not
 * recognize is kept as an unknown field, so re-encoding passes it through. A null field means
 * absent: the getters substitute the declared defaults, and the has-methods report whether a value
 * was actually present.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GuildLivingInfoStore extends Message<GuildLivingInfoStore, GuildLivingInfoStore.Builder> {
    /**
     * Single shared codec, passed to the superclass by every constructor and used by toByteArray
     * and parseFrom.
     */
    public static final ProtoAdapter<GuildLivingInfoStore> ADAPTER = new ProtoAdapter_GuildLivingInfoStore();

    private static final long serialVersionUID = 0L;

    /**
     * The defaults are returned only by the getters when a field is null; they are never stored in
     * the fields or written by the encoder.
     */
    public static final Long DEFAULT_GUILD_USER_ID = 0L;

    public static final String DEFAULT_LIVING_USER_ROOM_ID = "";

    public static final Long DEFAULT_LIVING_USER_ID = 0L;

    public static final String DEFAULT_DOWN_STREAM_URL = "";

    public static final String DEFAULT_GUILD_ROOM_ID = "";

    public static final Long DEFAULT_LAST_UPDATE_TIME = 0L;

    /**
     * Tags 1 to 6 are the fields' identity on the wire; renumbering one makes previously encoded
     * bytes decode into the wrong field or into unknown fields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long guild_user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String living_user_room_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long living_user_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String down_stream_url;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String guild_room_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long last_update_time;

    /**
     * Convenience form for records built in code, with no unknown fields to carry.
     */
    public GuildLivingInfoStore(Long guild_user_id, String living_user_room_id, Long living_user_id, String down_stream_url, String guild_room_id, Long last_update_time) {
        this(guild_user_id, living_user_room_id, living_user_id, down_stream_url, guild_room_id, last_update_time, ByteString.EMPTY);
    }

    /**
     * Fields are stored exactly as given, null included, so null is the only marker of an absent
     * value.
     */
    public GuildLivingInfoStore(Long guild_user_id, String living_user_room_id, Long living_user_id, String down_stream_url, String guild_room_id, Long last_update_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.guild_user_id = guild_user_id;
        this.living_user_room_id = living_user_room_id;
        this.living_user_id = living_user_id;
        this.down_stream_url = down_stream_url;
        this.guild_room_id = guild_room_id;
        this.last_update_time = last_update_time;
    }

    @Override
    public Builder newBuilder() {
        // Copies all six fields and the unknown fields, so calling build() on the result without
        // changes yields a message equal to this one.
        Builder builder = new Builder();
        builder.guild_user_id = guild_user_id;
        builder.living_user_room_id = living_user_room_id;
        builder.living_user_id = living_user_id;
        builder.down_stream_url = down_stream_url;
        builder.guild_room_id = guild_room_id;
        builder.last_update_time = last_update_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GuildLivingInfoStore)) {
            return false;
        } else {
            GuildLivingInfoStore o = (GuildLivingInfoStore)other;
            // Unknown fields take part in equality, so two records with the same six values but
            // different unrecognized tags are not equal; Internal.equals treats two nulls as
            // equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.guild_user_id, o.guild_user_id)?false:(!Internal.equals(this.living_user_room_id, o.living_user_room_id)?false:(!Internal.equals(this.living_user_id, o.living_user_id)?false:(!Internal.equals(this.down_stream_url, o.down_stream_url)?false:(!Internal.equals(this.guild_room_id, o.guild_room_id)?false:Internal.equals(this.last_update_time, o.last_update_time))))));
        }
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a record whose hash really is 0
        // recomputes it on every call, with the same result each time.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, or 0 when it is null, so the
            // result depends on field order as well as field values.
            result = result * 37 + (this.guild_user_id != null?this.guild_user_id.hashCode():0);
            result = result * 37 + (this.living_user_room_id != null?this.living_user_room_id.hashCode():0);
            result = result * 37 + (this.living_user_id != null?this.living_user_id.hashCode():0);
            result = result * 37 + (this.down_stream_url != null?this.down_stream_url.hashCode():0);
            result = result * 37 + (this.guild_room_id != null?this.guild_room_id.hashCode():0);
            result = result * 37 + (this.last_update_time != null?this.last_update_time.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", " separator, and null fields are left
        // out entirely.
        StringBuilder builder = new StringBuilder();
        if(this.guild_user_id != null) {
            builder.append(", guild_user_id=");
            builder.append(this.guild_user_id);
        }

        if(this.living_user_room_id != null) {
            builder.append(", living_user_room_id=");
            builder.append(this.living_user_room_id);
        }

        if(this.living_user_id != null) {
            builder.append(", living_user_id=");
            builder.append(this.living_user_id);
        }

        if(this.down_stream_url != null) {
            builder.append(", down_stream_url=");
            builder.append(this.down_stream_url);
        }

        if(this.guild_room_id != null) {
            builder.append(", guild_room_id=");
            builder.append(this.guild_room_id);
        }

        if(this.last_update_time != null) {
            builder.append(", last_update_time=");
            builder.append(this.last_update_time);
        }

        // Replaces the first separator with the class name; with only guild_user_id=5 set, ",
        // guild_user_id=5" becomes "GuildLivingInfoStore{guild_user_id=5}", and with no fields set
        // the empty text becomes "GuildLivingInfoStore{}".
        return builder.replace(0, 2, "GuildLivingInfoStore{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message.
     */
    public static final GuildLivingInfoStore parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An unset value reads as 0L here, so use hasGuildUserId to tell an absent value from an
     * explicit 0.
     */
    public Long getGuildUserId() {
        return guild_user_id == null ? DEFAULT_GUILD_USER_ID : guild_user_id;
    }

    public String getLivingUserRoomId() {
        return living_user_room_id == null ? DEFAULT_LIVING_USER_ROOM_ID : living_user_room_id;
    }

    public Long getLivingUserId() {
        return living_user_id == null ? DEFAULT_LIVING_USER_ID : living_user_id;
    }

    public String getDownStreamUrl() {
        return down_stream_url == null ? DEFAULT_DOWN_STREAM_URL : down_stream_url;
    }

    public String getGuildRoomId() {
        return guild_room_id == null ? DEFAULT_GUILD_ROOM_ID : guild_room_id;
    }

    public Long getLastUpdateTime() {
        return last_update_time == null ? DEFAULT_LAST_UPDATE_TIME : last_update_time;
    }

    /**
     * Presence checks look only at null, so an explicitly set default such as 0L or "" still
     * counts as present.
     */
    public boolean hasGuildUserId() {
        return guild_user_id != null;
    }

    public boolean hasLivingUserRoomId() {
        return living_user_room_id != null;
    }

    public boolean hasLivingUserId() {
        return living_user_id != null;
    }

    public boolean hasDownStreamUrl() {
        return down_stream_url != null;
    }

    public boolean hasGuildRoomId() {
        return guild_room_id != null;
    }

    public boolean hasLastUpdateTime() {
        return last_update_time != null;
    }

    private static final class ProtoAdapter_GuildLivingInfoStore extends ProtoAdapter<GuildLivingInfoStore> {
        public ProtoAdapter_GuildLivingInfoStore() {
            // LENGTH_DELIMITED means that, when nested inside another message, this record is
            // written as a length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, GuildLivingInfoStore.class);
        }

        public int encodedSize(GuildLivingInfoStore value) {
            // Null fields add zero bytes, and the raw unknown-field bytes are counted as-is; this
            // size must agree with what encode writes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.guild_user_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.living_user_room_id) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.living_user_id) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.down_stream_url) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.guild_room_id) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.last_update_time) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GuildLivingInfoStore value) throws IOException {
            // Fields go out in ascending tag order, and null ones are skipped.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.guild_user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.living_user_room_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.living_user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.down_stream_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guild_room_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.last_update_time);
            // Unknown fields are appended after the known ones as their original raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        public GuildLivingInfoStore decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be handed back to endMessage to close this message's
            // bounds.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 signals that the message's bytes are used up, so the builder is complete.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If a tag appears more than once in the input, the later value overwrites
                        // the earlier one.
                        builder.guild_user_id = ProtoAdapter.INT64.decode(reader);
                        break;
                    case 2:
                        builder.living_user_room_id = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 3:
                        builder.living_user_id = ProtoAdapter.INT64.decode(reader);
                        break;
                    case 4:
                        builder.down_stream_url = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 5:
                        builder.guild_room_id = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 6:
                        builder.last_update_time = ProtoAdapter.INT64.decode(reader);
                        break;
                    default:
                        // For an unrecognized tag, its wire encoding is peeked so the raw value
                        // can be read and stored, allowing the bytes to survive a decode and
                        // re-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GuildLivingInfoStore redact(GuildLivingInfoStore value) {
            // Only the unknown fields are cleared; none of the six fields is treated as sensitive,
            // so all of their values remain in the result.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GuildLivingInfoStore, Builder> {
        /**
         * Public mutable slots that start as null, meaning absent; the decoder writes them
         * directly, and the setters write the same slots.
         */
        public Long guild_user_id;
        public String living_user_room_id;
        public Long living_user_id;
        public String down_stream_url;
        public String guild_room_id;
        public Long last_update_time;

        public Builder() {
        }

        /**
         * Each setter returns the same builder so calls can be chained, and passing null clears
         * the value.
         */
        public Builder setGuildUserId(Long guild_user_id) {
            this.guild_user_id = guild_user_id;
            return this;
        }

        public Builder setLivingUserRoomId(String living_user_room_id) {
            this.living_user_room_id = living_user_room_id;
            return this;
        }

        public Builder setLivingUserId(Long living_user_id) {
            this.living_user_id = living_user_id;
            return this;
        }

        public Builder setDownStreamUrl(String down_stream_url) {
            this.down_stream_url = down_stream_url;
            return this;
        }

        public Builder setGuildRoomId(String guild_room_id) {
            this.guild_room_id = guild_room_id;
            return this;
        }

        public Builder setLastUpdateTime(Long last_update_time) {
            this.last_update_time = last_update_time;
            return this;
        }

        public GuildLivingInfoStore build() {
            // No field is required, so build never rejects missing values; it also attaches any
            // unknown fields collected through addUnknownField.
            return new GuildLivingInfoStore(this.guild_user_id, this.living_user_room_id, this.living_user_id, this.down_stream_url, this.guild_room_id, this.last_update_time, super.buildUnknownFields());
        }
    }
}
