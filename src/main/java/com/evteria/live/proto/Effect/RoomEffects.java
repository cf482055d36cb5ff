/*
 * Describes the effects tied to a room as an immutable Wire message: a room id, a zuid, and three
 * repeated lists of GiftEffect messages for background, light and global effects. The Builder
 * starts with empty mutable lists, and decoding appends each occurrence of tags 3 to 5 to the
 * matching list. The constructor freezes all three lists into immutable copies, and newBuilder
 * hands back mutable copies, which redaction then rewrites element by element through GiftEffect's
 * own adapter. Encoding writes roomId and zuid, then each list in tag order, then any unknown
 * fields.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class RoomEffects extends Message<RoomEffects, RoomEffects.Builder> {
    public static final ProtoAdapter<RoomEffects> ADAPTER;
    public static final String DEFAULT_ROOMID = "";
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * All three lists share GiftEffect.ADAPTER, and an empty list writes nothing. On the wire the
     * tags run 3, 4, 5 for bg, light and global, which is not the order the fields are declared
     * in.
     */
    @WireField(adapter = "com.evteria.live.proto.Effect.GiftEffect#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<GiftEffect> bgEffects;
    @WireField(adapter = "com.evteria.live.proto.Effect.GiftEffect#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<GiftEffect> globalEffects;
    @WireField(adapter = "com.evteria.live.proto.Effect.GiftEffect#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<GiftEffect> lightEffects;
    /**
     * roomId and zuid are annotated REQUIRED, but build passes along whatever the builder holds,
     * so either may be null; the getters and has methods handle that case.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String roomId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long zuid;

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomEffects, Builder> {
        /**
         * Lists start empty and mutable so decodeFrom can append to them directly without a null
         * check.
         */
        public List<GiftEffect> bgEffects = Internal.newMutableList();
        public List<GiftEffect> globalEffects = Internal.newMutableList();
        public List<GiftEffect> lightEffects = Internal.newMutableList();
        public String roomId;
        public Long zuid;

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        /**
         * Replaces the current list with the given one instead of appending to it, after
         * Internal.checkElementsNotNull looks at its elements. The builder keeps the caller's list
         * itself until build copies it.
         */
        public Builder addAllBgEffects(List<GiftEffect> bgEffects) {
            Internal.checkElementsNotNull(bgEffects);
            this.bgEffects = bgEffects;
            return this;
        }

        /**
         * Same replacing behaviour as addAllBgEffects, for the tag 4 list.
         */
        public Builder addAllLightEffects(List<GiftEffect> lightEffects) {
            Internal.checkElementsNotNull(lightEffects);
            this.lightEffects = lightEffects;
            return this;
        }

        /**
         * Same replacing behaviour as addAllBgEffects, for the tag 5 list.
         */
        public Builder addAllGlobalEffects(List<GiftEffect> globalEffects) {
            Internal.checkElementsNotNull(globalEffects);
            this.globalEffects = globalEffects;
            return this;
        }

        @Override
        public RoomEffects build() {
            // Arguments follow the constructor's order: roomId, zuid, then the bg, light and
            // global lists.
            return new RoomEffects(this.roomId, this.zuid, this.bgEffects, this.lightEffects, this.globalEffects, super.buildUnknownFields());
        }
    }

    private static final class RoomEffectsAdapter extends ProtoAdapter<RoomEffects> {
        public RoomEffectsAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomEffects.class);
        }

        @Override
        public RoomEffects decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, RoomEffects value) throws IOException {
            encodeTo(writer, value);
        }

        @Override
        public RoomEffects redact(RoomEffects value) {
            return redactMessage(value);
        }

        @Override
        public int encodedSize(RoomEffects value) {
            // Must match what encodeTo writes. asRepeated sizes each element as its own tagged,
            // length-prefixed entry: two bgEffects of 3 encoded bytes each cost (1 key + 1 length
            // + 3) × 2 = 10 bytes, and an empty list costs 0.
            return ((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)) + GiftEffect.ADAPTER.asRepeated().encodedSizeWithTag(3, value.bgEffects)) + GiftEffect.ADAPTER.asRepeated().encodedSizeWithTag(4, value.lightEffects)) + GiftEffect.ADAPTER.asRepeated().encodedSizeWithTag(5, value.globalEffects)) + value.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, RoomEffects value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            // Each list is written as one tagged entry per element in list order, so decoding
            // rebuilds the same order.
            GiftEffect.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.bgEffects);
            GiftEffect.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.lightEffects);
            GiftEffect.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.globalEffects);
            writer.writeBytes(value.unknownFields());
        }

        public RoomEffects decodeFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // Each tag 3 entry decodes one GiftEffect and appends it, so a list's
                        // entries may be interleaved with other tags on the wire and still keep
                        // their relative order.
                        builder.bgEffects.add(GiftEffect.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.lightEffects.add(GiftEffect.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.globalEffects.add(GiftEffect.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is consumed by the raw adapter for its wire type and
                        // kept for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public RoomEffects redactMessage(RoomEffects value) {
            Builder builder = value.newBuilder();
            // Works on the builder's mutable copies, putting the redacted form of each element in
            // its place; the message being redacted keeps its own lists unchanged.
            Internal.redactElements(builder.bgEffects, GiftEffect.ADAPTER);
            Internal.redactElements(builder.lightEffects, GiftEffect.ADAPTER);
            Internal.redactElements(builder.globalEffects, GiftEffect.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new RoomEffectsAdapter();
    }

    public RoomEffects(String roomId, Long zuid, List<GiftEffect> bgEffects, List<GiftEffect> lightEffects, List<GiftEffect> globalEffects) {
        this(roomId, zuid, bgEffects, lightEffects, globalEffects, ByteString.EMPTY);
    }

    public RoomEffects(String roomId, Long zuid, List<GiftEffect> bgEffects, List<GiftEffect> lightEffects, List<GiftEffect> globalEffects, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.zuid = zuid;
        // Each list is copied into an unmodifiable one, so later changes to a list passed in, such
        // as one handed to an addAll method, do not reach the message.
        this.bgEffects = Internal.immutableCopyOf("bgEffects", bgEffects);
        this.lightEffects = Internal.immutableCopyOf("lightEffects", lightEffects);
        this.globalEffects = Internal.immutableCopyOf("globalEffects", globalEffects);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomId = this.roomId;
        builder.zuid = this.zuid;
        // The builder gets mutable copies, so editing its lists never changes this message.
        builder.bgEffects = Internal.copyOf("bgEffects", this.bgEffects);
        builder.lightEffects = Internal.copyOf("lightEffects", this.lightEffects);
        builder.globalEffects = Internal.copyOf("globalEffects", this.globalEffects);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomEffects)) {
            return false;
        }
        RoomEffects o = (RoomEffects) other;
        // roomId and zuid are compared null-safely, so messages with either unset still compare.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.roomId, o.roomId) || !Internal.equals(this.zuid, o.zuid) || !this.bgEffects.equals(o.bgEffects) || !this.lightEffects.equals(o.lightEffects) || !this.globalEffects.equals(o.globalEffects)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not yet computed"; the value is stored in the inherited hashCode field
        // after the first call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds in the unknown fields, roomId, zuid and the three lists in turn, multiplying by 37
        // at each step; a null roomId or zuid counts as 0.
        result = (((((((((unknownFields().hashCode() * 37) + (this.roomId != null ? this.roomId.hashCode() : 0)) * 37) + (this.zuid != null ? this.zuid.hashCode() : 0)) * 37) + this.bgEffects.hashCode()) * 37) + this.lightEffects.hashCode()) * 37) + this.globalEffects.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // roomId and zuid are always printed, even when null, while a list appears only when it is
        // non-empty. With roomId "r", zuid 7 and no effects, the text is "RoomEffects{roomId=r,
        // zuid=7}".
        builder.append(", roomId=").append(this.roomId);
        builder.append(", zuid=").append(this.zuid);
        if (!this.bgEffects.isEmpty()) {
            builder.append(", bgEffects=").append(this.bgEffects);
        }
        if (!this.lightEffects.isEmpty()) {
            builder.append(", lightEffects=").append(this.lightEffects);
        }
        if (!this.globalEffects.isEmpty()) {
            builder.append(", globalEffects=").append(this.globalEffects);
        }
        StringBuilder replace = builder.replace(0, 2, "RoomEffects{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RoomEffects parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An unset roomId reads as "", matching DEFAULT_ROOMID; hasRoomId tells unset apart from
     * empty.
     */
    public String getRoomId() {
        return this.roomId == null ? "" : this.roomId;
    }

    /**
     * An unset zuid reads as DEFAULT_ZUID, 0.
     */
    public Long getZuid() {
        return this.zuid == null ? DEFAULT_ZUID : this.zuid;
    }

    /**
     * Falls back to a fresh empty ArrayList when the field is null; otherwise it returns the
     * message's own unmodifiable list, so callers cannot change it.
     */
    public List<GiftEffect> getBgEffectsList() {
        return this.bgEffects == null ? new ArrayList<>() : this.bgEffects;
    }

    public List<GiftEffect> getLightEffectsList() {
        return this.lightEffects == null ? new ArrayList<>() : this.lightEffects;
    }

    public List<GiftEffect> getGlobalEffectsList() {
        return this.globalEffects == null ? new ArrayList<>() : this.globalEffects;
    }

    public boolean hasRoomId() {
        return this.roomId != null;
    }

    public boolean hasZuid() {
        return this.zuid != null;
    }

    /**
     * This method and the two after it only check that the list reference is non-null, not that
     * the list holds elements; use isEmpty for that.
     */
    public boolean hasBgEffectsList() {
        return this.bgEffects != null;
    }

    public boolean hasLightEffectsList() {
        return this.lightEffects != null;
    }

    public boolean hasGlobalEffectsList() {
        return this.globalEffects != null;
    }
}
