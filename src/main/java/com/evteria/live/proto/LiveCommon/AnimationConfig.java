/*
 * Holds an optional unsigned 32-bit value (tag 1) and an optional nested LevelRange message (tag
 * 2) as an immutable Wire protobuf message. The Builder and newBuilder() convert between mutable
 * and immutable forms. The shared ADAPTER does sizing, encoding, decoding and redaction, and
 * toByteArray and parseFrom route through it. Unknown tags survive decoding and are written back
 * after the two known fields. The getters return defaults, zero or a freshly built LevelRange,
 * when a field is absent.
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

public final class AnimationConfig extends Message<AnimationConfig, AnimationConfig.Builder> {
    /**
     * Single codec instance for this message, also passed to the Message base class by both
     * constructors.
     */
    public static final ProtoAdapter<AnimationConfig> ADAPTER;
    public static final Integer DEFAULT_ANIMATION_EFFECT;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer animation_effect;
    /**
     * A nested message, read and written by LevelRange.ADAPTER under tag 2.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveCommon.LevelRange#ADAPTER",
            tag = 2
    )
    public final LevelRange level_range;

    static {
        ADAPTER = new AnimationConfig.AnimationConfigAdapter();
        // Returned by getAnimationEffect when animation_effect is null.
        DEFAULT_ANIMATION_EFFECT = Integer.valueOf(0);
    }

    public AnimationConfig(Integer animation_effect, LevelRange level_range) {
        // Use this constructor when there are no unknown fields; it passes ByteString.EMPTY.
        this(animation_effect, level_range, ByteString.EMPTY);
    }

    public AnimationConfig(Integer animation_effect, LevelRange level_range, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.animation_effect = animation_effect;
        this.level_range = level_range;
    }

    public AnimationConfig.Builder newBuilder() {
        AnimationConfig.Builder builder = new AnimationConfig.Builder();
        builder.animation_effect = this.animation_effect;
        // The nested LevelRange is handed over by reference, not rebuilt.
        builder.level_range = this.level_range;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AnimationConfig)) {
            return false;
        } else {
            AnimationConfig that = (AnimationConfig) other;
            // Unknown-field bytes must match, and both fields go through Internal.equals, so two
            // nulls count as equal.
            return !(!this.unknownFields().equals(that.unknownFields()) || !Internal.equals(this.animation_effect, that.animation_effect) || !Internal.equals(this.level_range, that.level_range));
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, and 0 means not yet computed, so a true hash of
        // 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // For example, with an unknown-field hash h, animation_effect 3 and a null
            // level_range, this gives (h*37+3)*37+0.
            result = (this.unknownFields().hashCode() * 37 + (this.animation_effect != null ? this.animation_effect.hashCode() : 0)) * 37 + (this.level_range != null ? this.level_range.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.animation_effect != null) {
            builder.append(", animation_effect=");
            builder.append(this.animation_effect);
        }

        if (this.level_range != null) {
            builder.append(", level_range=");
            builder.append(this.level_range);
        }

        // When both fields are null the StringBuilder is empty; replace clamps the end index to
        // the length, so the result is "AnimationConfig{}".
        return builder.replace(0, 2, "AnimationConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AnimationConfig parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getAnimationEffect() {
        return this.animation_effect == null ? DEFAULT_ANIMATION_EFFECT : this.animation_effect;
    }

    public LevelRange getLevelRange() {
        // When level_range is absent, builds a new LevelRange from an empty builder on each call,
        // so repeated calls return distinct objects.
        return this.level_range == null ? (new LevelRange.Builder()).build() : this.level_range;
    }

    public boolean hasAnimationEffect() {
        return this.animation_effect != null;
    }

    public boolean hasLevelRange() {
        return this.level_range != null;
    }

    /**
     * A mutable holder with chaining setters; build() passes both fields and the collected unknown
     * fields on unchanged, nulls included.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<AnimationConfig, AnimationConfig.Builder> {
        public Integer animation_effect;
        public LevelRange level_range;

        public Builder() {
        }

        public AnimationConfig.Builder setAnimationEffect(Integer animation_effect) {
            this.animation_effect = animation_effect;
            return this;
        }

        public AnimationConfig.Builder setLevelRange(LevelRange level_range) {
            this.level_range = level_range;
            return this;
        }

        public AnimationConfig build() {
            return new AnimationConfig(this.animation_effect, this.level_range, super.buildUnknownFields());
        }
    }

    private static final class AnimationConfigAdapter extends ProtoAdapter<AnimationConfig> {
        public AnimationConfigAdapter() {
            // LENGTH_DELIMITED means this message is length-prefixed when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, AnimationConfig.class);
        }

        public int encodedSize(AnimationConfig value) {
            // Must equal what encode writes; null fields add 0 bytes, and the raw unknown-field
            // bytes count toward the total.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.animation_effect) + LevelRange.ADAPTER.encodedSizeWithTag(2, value.level_range) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AnimationConfig value) throws IOException {
            // Tag 1 is written first, then the nested message with its own length prefix, then the
            // unknown bytes verbatim.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.animation_effect);
            LevelRange.ADAPTER.encodeWithTag(writer, 2, value.level_range);
            writer.writeBytes(value.unknownFields());
        }

        public AnimationConfig decode(ProtoReader reader) throws IOException {
            AnimationConfig.Builder builder = new AnimationConfig.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag;
                    // nextTag returns -1 at the end of this message, which is the only exit; each
                    // other tag goes once through the switch.
                    if ((tag = reader.nextTag()) == -1L) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setAnimationEffect(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            // If tag 2 appears more than once, the later LevelRange replaces the
                            // earlier one instead of being merged with it.
                            builder.setLevelRange(LevelRange.ADAPTER.decode(reader));
                            break;
                        default:
                            // For an unknown tag, reads the raw value with the adapter for its
                            // wire encoding and keeps it under the same tag, so encode writes it
                            // back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public AnimationConfig redact(AnimationConfig value) {
            AnimationConfig.Builder builder = value.newBuilder();
            // The nested message is redacted only when present, which avoids passing null to
            // LevelRange.ADAPTER.redact. animation_effect is kept, and the unknown fields are
            // dropped below.
            if (builder.level_range != null) {
                builder.level_range = LevelRange.ADAPTER.redact(builder.level_range);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
