/*
 * Defines a Wire protobuf message for room animation settings, with two nested message fields
 * (tags 1 and 2) and an unsigned 32-bit integer (tag 3). Instances are immutable. Builder gathers
 * field values and build() fixes them together with any unknown fields, while the private adapter
 * encodes, decodes and redacts. Decoding walks tags to the end of the message, sends known tags to
 * the builder's setters and keeps other tags as unknown fields so they are written back on
 * re-encode. Getters return empty nested messages or 0 in place of absent fields, while the has
 * methods report whether a field is present.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomAnimationConfig extends Message<RoomAnimationConfig, RoomAnimationConfig.Builder> {
    /**
     * Shared adapter instance, passed to the Message superclass in the constructor and used by
     * toByteArray and parseFrom.
     */
    public static final ProtoAdapter<RoomAnimationConfig> ADAPTER = new RoomAnimationConfigAdapter();

    /**
     * Returned by getNoJoinAnimation only when the field is absent; it is not stored in the
     * message or written on encode.
     */
    public static final Integer DEFAULT_NOJOINANIMATION = 0;

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.evteria.live.proto.LiveCommon.JoinRoomAnimationConfig#ADAPTER")
    public final JoinRoomAnimationConfig join_room_animation_config;

    @WireField(tag = 2, adapter = "com.evteria.live.proto.LiveCommon.UpgradeAnimationConfig#ADAPTER")
    public final UpgradeAnimationConfig upgrade_animation_config;

    /**
     * Carried in a signed Integer, so a wire value above 2147483647 reads back as a negative
     * number.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer noJoinAnimation;

    public RoomAnimationConfig(JoinRoomAnimationConfig join_room_animation_config, UpgradeAnimationConfig upgrade_animation_config, Integer noJoinAnimation) {
        this(join_room_animation_config, upgrade_animation_config, noJoinAnimation, ByteString.EMPTY);
    }

    /**
     * Unknown fields are kept by the superclass so that encoding, equals and hashCode all include
     * them.
     */
    public RoomAnimationConfig(JoinRoomAnimationConfig join_room_animation_config, UpgradeAnimationConfig upgrade_animation_config, Integer noJoinAnimation, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.join_room_animation_config = join_room_animation_config;
        this.upgrade_animation_config = upgrade_animation_config;
        this.noJoinAnimation = noJoinAnimation;
    }

    /**
     * Copies every known field and the unknown fields, so calling build() on the result gives a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.join_room_animation_config = join_room_animation_config;
        builder.upgrade_animation_config = upgrade_animation_config;
        builder.noJoinAnimation = noJoinAnimation;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomAnimationConfig)) return false;
        RoomAnimationConfig o = (RoomAnimationConfig) other;
        // Unknown fields take part in the comparison, so two messages with the same known fields
        // but different unrecognised tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(join_room_animation_config, o.join_room_animation_config)
                && Internal.equals(upgrade_animation_config, o.upgrade_animation_config)
                && Internal.equals(noJoinAnimation, o.noJoinAnimation);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (join_room_animation_config != null ? join_room_animation_config.hashCode() : 0);
            result = result * 37 + (upgrade_animation_config != null ? upgrade_animation_config.hashCode() : 0);
            result = result * 37 + (noJoinAnimation != null ? noJoinAnimation.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (join_room_animation_config != null) {
            builder.append(", join_room_animation_config=");
            builder.append(join_room_animation_config);
        }
        if (upgrade_animation_config != null) {
            builder.append(", upgrade_animation_config=");
            builder.append(upgrade_animation_config);
        }
        if (noJoinAnimation != null) {
            builder.append(", noJoinAnimation=");
            builder.append(noJoinAnimation);
        }
        // Each present field adds a leading ", ", and this replace swaps the first one for the
        // class name; with all fields null the buffer is empty, the range is clamped, and the
        // result is "RoomAnimationConfig{}".
        return builder.replace(0, 2, "RoomAnimationConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RoomAnimationConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Builds a new empty message on each call when the field is absent; use
     * hasJoinRoomAnimationConfig to tell absent apart from a sent empty message.
     */
    public JoinRoomAnimationConfig getJoinRoomAnimationConfig() {
        if (join_room_animation_config == null) {
            return new JoinRoomAnimationConfig.Builder().build();
        }
        return join_room_animation_config;
    }

    public UpgradeAnimationConfig getUpgradeAnimationConfig() {
        if (upgrade_animation_config == null) {
            return new UpgradeAnimationConfig.Builder().build();
        }
        return upgrade_animation_config;
    }

    /**
     * An absent field and an explicit 0 both return 0 here; only hasNoJoinAnimation separates the
     * two cases.
     */
    public Integer getNoJoinAnimation() {
        if (noJoinAnimation == null) {
            return DEFAULT_NOJOINANIMATION;
        }
        return noJoinAnimation;
    }

    public boolean hasJoinRoomAnimationConfig() {
        return join_room_animation_config != null;
    }

    public boolean hasUpgradeAnimationConfig() {
        return upgrade_animation_config != null;
    }

    public boolean hasNoJoinAnimation() {
        return noJoinAnimation != null;
    }

    /**
     * Mutable companion to the message whose public fields can also be set directly; build() does
     * no checks, so any field may stay null.
     */
    public static final class Builder extends Message.Builder<RoomAnimationConfig, Builder> {
        public JoinRoomAnimationConfig join_room_animation_config;

        public UpgradeAnimationConfig upgrade_animation_config;

        public Integer noJoinAnimation;

        public Builder() {
        }

        public Builder setJoinRoomAnimationConfig(JoinRoomAnimationConfig join_room_animation_config) {
            this.join_room_animation_config = join_room_animation_config;
            return this;
        }

        public Builder setUpgradeAnimationConfig(UpgradeAnimationConfig upgrade_animation_config) {
            this.upgrade_animation_config = upgrade_animation_config;
            return this;
        }

        public Builder setNoJoinAnimation(Integer noJoinAnimation) {
            this.noJoinAnimation = noJoinAnimation;
            return this;
        }

        @Override
        public RoomAnimationConfig build() {
            // buildUnknownFields gathers the fields added through addUnknownFields or
            // addUnknownField, for example those that decode keeps for unrecognised tags.
            return new RoomAnimationConfig(join_room_animation_config, upgrade_animation_config, noJoinAnimation, super.buildUnknownFields());
        }
    }

    private static final class RoomAnimationConfigAdapter extends ProtoAdapter<RoomAnimationConfig> {
        public RoomAnimationConfigAdapter() {
            // Messages are length-delimited when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, RoomAnimationConfig.class);
        }

        public int encodedSize(RoomAnimationConfig value) {
            // encodedSizeWithTag counts 0 for a null value, so absent fields add no bytes; this
            // sum has to match exactly what encode writes.
            return JoinRoomAnimationConfig.ADAPTER.encodedSizeWithTag(1, value.join_room_animation_config)
                    + UpgradeAnimationConfig.ADAPTER.encodedSizeWithTag(2, value.upgrade_animation_config)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.noJoinAnimation) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomAnimationConfig value) throws IOException {
            // Known fields are written in tag order 1, 2, 3, then the raw unknown bytes, so after
            // a round trip unknown fields always come after the known ones.
            JoinRoomAnimationConfig.ADAPTER.encodeWithTag(writer, 1, value.join_room_animation_config);
            UpgradeAnimationConfig.ADAPTER.encodeWithTag(writer, 2, value.upgrade_animation_config);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.noJoinAnimation);
            writer.writeBytes(value.unknownFields());
        }

        public RoomAnimationConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end, and endMessage needs it to return
            // the reader to the enclosing scope.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if a tag appears twice, the later
            // value replaces the earlier one through the setter instead of being merged.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setJoinRoomAnimationConfig(JoinRoomAnimationConfig.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setUpgradeAnimationConfig(UpgradeAnimationConfig.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setNoJoinAnimation(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read raw according to its wire type and kept, so
                        // re-encoding writes it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts the nested messages recursively and drops unknown fields; noJoinAnimation is
         * kept as it is because it has no redaction marking.
         */
        public RoomAnimationConfig redact(RoomAnimationConfig value) {
            Builder builder = value.newBuilder();
            if (builder.join_room_animation_config != null)
                builder.join_room_animation_config = JoinRoomAnimationConfig.ADAPTER.redact(builder.join_room_animation_config);
            if (builder.upgrade_animation_config != null)
                builder.upgrade_animation_config = UpgradeAnimationConfig.ADAPTER.redact(builder.upgrade_animation_config);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
