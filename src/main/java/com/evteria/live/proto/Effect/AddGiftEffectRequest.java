/*
 * Carries a request that names a room, a numeric id and one GiftEffect, encoded as protobuf
 * through Wire. Callers fill the nested Builder, whose build throws if any of the three fields is
 * unset. The private adapter writes the fields as tags 1 to 3, then any unknown fields kept from
 * an earlier decode. Decoding fills a Builder tag by tag and ends in build, so parsed bytes pass
 * the same required-field check. Equality and the cached hash cover the three fields plus the raw
 * unknown-field bytes.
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

public final class AddGiftEffectRequest extends Message<AddGiftEffectRequest, AddGiftEffectRequest.Builder> {
    /**
     * One shared codec per class; encode, decode, sizing and redaction all live in the private
     * adapter below.
     */
    public static final ProtoAdapter<AddGiftEffectRequest> ADAPTER = new AddGiftEffectRequestAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ROOMID = "";

    public static final Long DEFAULT_ZUID = 0L;

    /**
     * 房间ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String roomId;

    /**
     * Unsigned 64-bit on the wire but held in a signed Long, so ids above Long.MAX_VALUE read back
     * as negative numbers.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Effect.GiftEffect#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final GiftEffect effect;

    public AddGiftEffectRequest(String roomId, Long zuid, GiftEffect effect) {
        // Starts with no unknown fields; decode reaches the four-argument form through build so
        // that it can keep unrecognised tags.
        this(roomId, zuid, effect, ByteString.EMPTY);
    }

    public AddGiftEffectRequest(String roomId, Long zuid, GiftEffect effect, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.zuid = zuid;
        this.effect = effect;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomId = roomId;
        builder.zuid = zuid;
        builder.effect = effect;
        // Unknown fields are copied too, so a message rebuilt from this builder still carries the
        // extra tags it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddGiftEffectRequest)) return false;
        AddGiftEffectRequest o = (AddGiftEffectRequest) other;
        // The fields are dereferenced without null checks; instances made by build or decode have
        // all three set, because build throws otherwise.
        return unknownFields().equals(o.unknownFields())
                && roomId.equals(o.roomId)
                && zuid.equals(o.zuid)
                && effect.equals(o.effect);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited hashCode field, with each step as result * 37
        // + next hash; 0 means not yet computed, so a true hash of 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + roomId.hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + effect.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", roomId=").append(roomId);
        builder.append(", zuid=").append(zuid);
        builder.append(", effect=").append(effect);
        // Every part starts with ", ", so swapping the first two characters gives for example
        // AddGiftEffectRequest{roomId=r1, zuid=5, effect=...}.
        return builder.replace(0, 2, "AddGiftEffectRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AddGiftEffectRequest.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<AddGiftEffectRequest, Builder> {
        public String roomId;

        public Long zuid;

        public GiftEffect effect;

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setEffect(GiftEffect effect) {
            this.effect = effect;
            return this;
        }

        @Override
        public AddGiftEffectRequest build() {
            // All three fields are required; a missing one throws an exception naming each unset
            // field, and this also makes decode fail on bytes that lack a tag.
            if (roomId == null
                    || zuid == null
                    || effect == null) {
                throw Internal.missingRequiredFields(roomId, "roomId",
                        zuid, "zuid",
                        effect, "effect");
            }
            return new AddGiftEffectRequest(roomId, zuid, effect, super.buildUnknownFields());
        }
    }

    private static final class AddGiftEffectRequestAdapter extends ProtoAdapter<AddGiftEffectRequest> {
        public AddGiftEffectRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AddGiftEffectRequest.class);
        }

        @Override
        public int encodedSize(AddGiftEffectRequest value) {
            // Must count exactly what encode writes, because this size becomes the length prefix
            // when the message is nested; Wire counts a null value as 0 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)
                    + GiftEffect.ADAPTER.encodedSizeWithTag(3, value.effect)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddGiftEffectRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            GiftEffect.ADAPTER.encodeWithTag(writer, 3, value.effect);
            // Unknown fields go after the known ones, so tags kept from decode are passed on
            // unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AddGiftEffectRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setEffect(GiftEffect.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Any other tag is read raw by its wire type and kept as an unknown field,
                        // not dropped or rejected.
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
        public AddGiftEffectRequest redact(AddGiftEffectRequest value) {
            Builder builder = value.newBuilder();
            // Only the nested effect goes through its own redact; roomId and zuid are kept,
            // unknown fields are cleared, and build checks the required fields again.
            builder.effect = GiftEffect.ADAPTER.redact(builder.effect);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
