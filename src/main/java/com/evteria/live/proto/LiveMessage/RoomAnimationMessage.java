/*
 * A Wire protobuf message with three optional fields: unsigned 32-bit integers under tags 1 and 3
 * and a string under tag 2, plus any unrecognized fields read from the wire. Messages are
 * immutable. The nested Builder gathers values, build() makes a message, and newBuilder() copies a
 * message back into a builder. The private adapter writes the fields in tag order and then the
 * unknown bytes. It decodes by reading tags until the message ends. A null field means absent:
 * getters substitute the defaults and the has-methods report presence.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomAnimationMessage
        extends Message<RoomAnimationMessage, RoomAnimationMessage.Builder> {
    /**
     * Constructors pass this adapter to the superclass, which uses it to encode and print the
     * message.
     */
    public static final ProtoAdapter<RoomAnimationMessage> ADAPTER = new RoomAnimationMessageAdapter();

    /**
     * Defaults that the getters return in place of a null field.
     */
    public static final Integer DEFAULT_ANIMATION_EFFECT = Integer.valueOf(0);

    public static final String DEFAULT_ANIMATIONCONTENT = "";

    public static final Integer DEFAULT_ANIMATION_TYPE = Integer.valueOf(0);

    private static final long serialVersionUID = 0L;

    /**
     * UINT32 values arrive in a signed Integer, so wire values above Integer.MAX_VALUE read as
     * negative; for example, 4294967295 becomes -1.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer animation_effect;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String animationContent;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer animation_type;

    public RoomAnimationMessage(Integer animation_effect, String animationContent, Integer animation_type) {
        // A message built this way has no unknown fields.
        this(animation_effect, animationContent, animation_type, ByteString.EMPTY);
    }

    public RoomAnimationMessage(Integer animation_effect, String animationContent, Integer animation_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.animation_effect = animation_effect;
        this.animationContent = animationContent;
        this.animation_type = animation_type;
    }

    public Integer getAnimationEffect() {
        // An absent field and an explicit 0 both give 0 here; only hasAnimationEffect() tells them
        // apart.
        return animation_effect == null ? DEFAULT_ANIMATION_EFFECT : animation_effect;
    }

    public String getAnimationContent() {
        return animationContent == null ? DEFAULT_ANIMATIONCONTENT : animationContent;
    }

    public Integer getAnimationType() {
        return animation_type == null ? DEFAULT_ANIMATION_TYPE : animation_type;
    }

    public boolean hasAnimationEffect() {
        return animation_effect != null;
    }

    public boolean hasAnimationContent() {
        return animationContent != null;
    }

    public boolean hasAnimationType() {
        return animation_type != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.animation_effect = animation_effect;
        builder.animationContent = animationContent;
        builder.animation_type = animation_type;
        // Carrying the unknown fields over means a copy built from this builder re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomAnimationMessage)) {
            return false;
        }
        RoomAnimationMessage o = (RoomAnimationMessage) other;
        // Unknown fields count toward equality, so two messages whose three fields match but whose
        // unknown bytes differ are not equal.
        return (unknownFields().equals(o.unknownFields()))
                && (Internal.equals(animation_effect, o.animation_effect))
                && (Internal.equals(animationContent, o.animationContent))
                && (Internal.equals(animation_type, o.animation_type));
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (animation_effect != null ? animation_effect.hashCode() : 0);
            result = result * 37 + (animationContent != null ? animationContent.hashCode() : 0);
            result = result * 37 + (animation_type != null ? animation_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and null fields are left out.
        if (animation_effect != null) {
            builder.append(", animation_effect=");
            builder.append(animation_effect);
        }
        if (animationContent != null) {
            builder.append(", animationContent=");
            builder.append(animationContent);
        }
        if (animation_type != null) {
            builder.append(", animation_type=");
            builder.append(animation_type);
        }
        // replace(0, 2) swaps the first ", " for the class prefix. With only animation_type=5 set,
        // this gives "RoomAnimationMessage{animation_type=5}". With nothing set the buffer is
        // empty, and the result is "RoomAnimationMessage{}".
        return builder.replace(0, 2, "RoomAnimationMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RoomAnimationMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class RoomAnimationMessageAdapter
            extends ProtoAdapter<RoomAnimationMessage> {
        public RoomAnimationMessageAdapter() {
            // LENGTH_DELIMITED is the wire type this message has when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, RoomAnimationMessage.class);
        }

        @Override
        public int encodedSize(RoomAnimationMessage value) {
            // This size must equal the number of bytes encode writes, because writers use it as
            // the length prefix.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.animation_effect)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.animationContent)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.animation_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomAnimationMessage value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.animation_effect);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.animationContent);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.animation_type);
            // Unknown fields are written after the known ones, as the raw bytes they were decoded
            // into.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomAnimationMessage decode(ProtoReader reader) throws IOException {
            RoomAnimationMessage.Builder builder = new RoomAnimationMessage.Builder();
            // The token from beginMessage must be passed back to endMessage; the pair limits
            // reading to this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag() returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag repeats, each later value overwrites the earlier one, so the
                        // last occurrence wins.
                        builder.setAnimationEffect(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setAnimationContent(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setAnimationType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is decoded raw by its wire type and kept, so
                        // encoding the result again preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RoomAnimationMessage redact(RoomAnimationMessage value) {
            // No field here is marked redacted, so redaction only drops the unknown fields.
            RoomAnimationMessage.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The builder's fields are public and build() checks none of them, so any of them may stay
     * null.
     */
    public static final class Builder
            extends Message.Builder<RoomAnimationMessage, Builder> {
        public Integer animation_effect;
        public String animationContent;
        public Integer animation_type;

        public Builder setAnimationEffect(Integer animation_effect) {
            this.animation_effect = animation_effect;
            return this;
        }

        public Builder setAnimationContent(String animationContent) {
            this.animationContent = animationContent;
            return this;
        }

        public Builder setAnimationType(Integer animation_type) {
            this.animation_type = animation_type;
            return this;
        }

        @Override
        public RoomAnimationMessage build() {
            // buildUnknownFields() gathers what was added through addUnknownField and
            // addUnknownFields.
            return new RoomAnimationMessage(animation_effect, animationContent, animation_type, super.buildUnknownFields());
        }
    }
}
