/*
 * Holds an immutable request for a room's effects and converts it to and from protobuf bytes with
 * the Wire library. roomId is required and the other fields are optional filters. Messages come
 * either from the Builder, whose build() rejects a null roomId, or from the nested adapter's
 * decode, which fills a Builder tag by tag and then calls build(). encodedSize and encode both
 * walk tags 1 to 6 in order and append preserved unknown bytes last. Because of this, fields this
 * schema does not know survive a decode-then-encode round trip.
 */
package com.evteria.live.proto.Effect;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRoomEffectsRequest extends Message<GetRoomEffectsRequest, GetRoomEffectsRequest.Builder> {
    /**
     * This single adapter is handed to the superclass constructor and used by toByteArray, so
     * every encode and decode of this type goes through the nested class below.
     */
    public static final ProtoAdapter<GetRoomEffectsRequest> ADAPTER = new ProtoAdapter_GetRoomEffectsRequest();

    private static final long serialVersionUID = 0L;

    /**
     * These are schema defaults only: the constructors, the Builder and decode never substitute
     * them, so an unset field stays null.
     */
    public static final Boolean DEFAULT_FETCH_GCOIN_GIFTS = false;

    public static final Long DEFAULT_ANCHOR_ID = 0L;

    public static final Long DEFAULT_USER_ID = 0L;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    public static final String DEFAULT_ROOMID = "";

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean fetch_gcoin_gifts;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long anchor_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long user_id;

    /**
     * This is the only nested-message field, which is why redact recurses into it alone.
     */
    @WireField(adapter = "com.evteria.live.proto.Effect.Location#ADAPTER", tag = 4)
    public final Location location;

    @WireField(adapter = "com.evteria.live.proto.Effect.Platform#ADAPTER", tag = 5)
    public final Platform platform;

    /**
     * This is the only required field. build() throws when it is null, and equals and hashCode
     * call methods on it without a null check.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1, label = WireField.Label.REQUIRED)
    public final String roomId;

    public GetRoomEffectsRequest(String roomId, Long user_id, Long anchor_id, Location location, Platform platform, Boolean fetch_gcoin_gifts) {
        // Use this constructor for a message with no preserved unknown fields.
        this(roomId, user_id, anchor_id, location, platform, fetch_gcoin_gifts, ByteString.EMPTY);
    }

    public GetRoomEffectsRequest(String roomId, Long user_id, Long anchor_id, Location location, Platform platform, Boolean fetch_gcoin_gifts, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes, which equals, hashCode,
        // newBuilder and encode read later.
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.user_id = user_id;
        this.anchor_id = anchor_id;
        this.location = location;
        this.platform = platform;
        this.fetch_gcoin_gifts = fetch_gcoin_gifts;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown bytes, so that building unchanged gives an equal
        // message while this instance stays untouched.
        Builder builder = new Builder();
        builder.roomId = roomId;
        builder.user_id = user_id;
        builder.anchor_id = anchor_id;
        builder.location = location;
        builder.platform = platform;
        builder.fetch_gcoin_gifts = fetch_gcoin_gifts;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomEffectsRequest)) return false;
        GetRoomEffectsRequest o = (GetRoomEffectsRequest) other;
        // Unknown bytes are compared first, so messages with equal known fields but different
        // preserved bytes are not equal. Optional fields use a null-tolerant comparison.
        return unknownFields().equals(o.unknownFields())
                && roomId.equals(o.roomId)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(anchor_id, o.anchor_id)
                && Internal.equals(location, o.location)
                && Internal.equals(platform, o.platform)
                && Internal.equals(fetch_gcoin_gifts, o.fetch_gcoin_gifts);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash works out to exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, and a null optional field
            // adds 0.
            result = result * 37 + roomId.hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (anchor_id != null ? anchor_id.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (fetch_gcoin_gifts != null ? fetch_gcoin_gifts.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and roomId is always appended first. The replace at the end
        // turns that leading separator into the class name, so roomId r1 with user_id 7 gives
        // GetRoomEffectsRequest{roomId=r1, user_id=7}.
        builder.append(", roomId=").append(roomId);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (anchor_id != null) builder.append(", anchor_id=").append(anchor_id);
        if (location != null) builder.append(", location=").append(location);
        if (platform != null) builder.append(", platform=").append(platform);
        if (fetch_gcoin_gifts != null) builder.append(", fetch_gcoin_gifts=").append(fetch_gcoin_gifts);
        return builder.replace(0, 2, "GetRoomEffectsRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * The Builder is a mutable, unchecked holder whose fields are public so that newBuilder and
     * redact can set them directly. Nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<GetRoomEffectsRequest, Builder> {
        public Boolean fetch_gcoin_gifts;

        public Long anchor_id;

        public Long user_id;

        public Location location;

        public Platform platform;

        public String roomId;

        public Builder() {
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setUserId(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setAnchorId(Long anchor_id) {
            this.anchor_id = anchor_id;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public Builder setFetchGcoinGifts(Boolean fetch_gcoin_gifts) {
            this.fetch_gcoin_gifts = fetch_gcoin_gifts;
            return this;
        }

        @Override
        public GetRoomEffectsRequest build() {
            if (this.roomId == null) {
                // This check also makes decode fail on input that never carried tag 1.
                throw Internal.missingRequiredFields(this.roomId, "roomId");
            }
            // Unknown fields gathered by addUnknownField or copied by newBuilder are frozen into
            // bytes here.
            return new GetRoomEffectsRequest(roomId, user_id, anchor_id, location, platform, fetch_gcoin_gifts, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRoomEffectsRequest extends ProtoAdapter<GetRoomEffectsRequest> {
        public ProtoAdapter_GetRoomEffectsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomEffectsRequest.class);
        }

        @Override
        public int encodedSize(GetRoomEffectsRequest value) {
            // Adds up key-plus-value sizes, and null fields add nothing. For example, roomId
            // "abc", user_id 5 and fetch_gcoin_gifts true give 5 (key, length, 3 bytes) + 2 + 2 =
            // 9 bytes. This must match exactly what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.user_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.anchor_id)
                    + Location.ADAPTER.encodedSizeWithTag(4, value.location)
                    + Platform.ADAPTER.encodedSizeWithTag(5, value.platform)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.fetch_gcoin_gifts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomEffectsRequest value) throws IOException {
            // Writes fields in ascending tag order and skips nulls, then copies the preserved
            // unknown bytes verbatim.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.user_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.anchor_id);
            Location.ADAPTER.encodeWithTag(writer, 4, value.location);
            Platform.ADAPTER.encodeWithTag(writer, 5, value.platform);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.fetch_gcoin_gifts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomEffectsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage, which checks that reading stopped at this
            // message's boundary.
            final long token = reader.beginMessage();
            // nextTag returns -1 when the message ends. A repeated tag overwrites the earlier
            // value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                case 1:
                    builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                    break;
                case 2:
                    builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 3:
                    builder.setAnchorId(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 4:
                    builder.setLocation(Location.ADAPTER.decode(reader));
                    break;
                case 5:
                    try {
                        builder.setPlatform(Platform.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // A platform number with no matching constant is kept as an unknown varint
                        // under tag 5 instead of failing. platform stays null, but encode writes
                        // the number back out.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 6:
                    builder.setFetchGcoinGifts(ProtoAdapter.BOOL.decode(reader));
                    break;
                default: {
                    // Any other tag is read with the raw adapter for its wire type and kept, so it
                    // round-trips.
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
        public GetRoomEffectsRequest redact(GetRoomEffectsRequest value) {
            Builder builder = value.newBuilder();
            // Scalar fields are copied unchanged; only the nested location is redacted.
            if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
            // The redacted copy carries no preserved unknown bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
