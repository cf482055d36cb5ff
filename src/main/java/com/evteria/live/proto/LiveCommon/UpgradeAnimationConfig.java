/*
 * Immutable Wire protobuf message with one repeated field: a list of AnimationConfig entries under
 * tag 1. The constructor stores an immutable copy of the list, while Builder keeps a mutable list
 * that decode appends to once for each occurrence of tag 1. ADAPTER handles encoding, decoding and
 * redaction and hands each element to AnimationConfig.ADAPTER. Unknown tags are kept and are
 * written back after the list.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class UpgradeAnimationConfig extends Message<UpgradeAnimationConfig,UpgradeAnimationConfig.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<UpgradeAnimationConfig> ADAPTER = new ProtoAdapter_UpgradeAnimationConfig();

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.LiveCommon.AnimationConfig#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AnimationConfig> animation_config;

    public UpgradeAnimationConfig(List<AnimationConfig> animation_config) {
        this(animation_config, ByteString.EMPTY);
    }

    public UpgradeAnimationConfig(List<AnimationConfig> animation_config, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The copy keeps later changes to the caller's list, including the builder's own list,
        // from reaching this message.
        this.animation_config = Internal.immutableCopyOf("animation_config", animation_config);
    }

    public UpgradeAnimationConfig.Builder newBuilder() {
        UpgradeAnimationConfig.Builder builder = new UpgradeAnimationConfig.Builder();
        // Gives the builder a mutable copy, so edits made through the builder cannot reach this
        // message's immutable list.
        builder.animation_config = Internal.copyOf("animation_config", this.animation_config);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof UpgradeAnimationConfig)) {
            return false;
        } else {
            UpgradeAnimationConfig o = (UpgradeAnimationConfig)other;
            // List equality compares elements in order, so the same configs in a different order
            // are not equal.
            return !this.unknownFields().equals(o.unknownFields())?false:this.animation_config.equals(o.animation_config);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.animation_config.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(!this.animation_config.isEmpty()) {
            builder.append(", animation_config=");
            builder.append(this.animation_config);
        }

        // An empty list prints nothing, giving UpgradeAnimationConfig{}; otherwise the leading ",
        // " is replaced by the class prefix.
        return builder.replace(0, 2, "UpgradeAnimationConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final UpgradeAnimationConfig parseFrom(byte[] bs) throws IOException {
        return ADAPTER.decode(bs);
    }

    public List<AnimationConfig> getAnimationConfigList() {
        // Returns a new empty list when the field is null and the stored list itself otherwise.
        return this.animation_config == null?new ArrayList<AnimationConfig>():this.animation_config;
    }

    /**
     * Tests for null rather than emptiness, so an empty list still counts as present.
     */
    public boolean hasAnimationConfigList() {
        return this.animation_config != null;
    }

    private static final class ProtoAdapter_UpgradeAnimationConfig extends ProtoAdapter<UpgradeAnimationConfig> {
        public ProtoAdapter_UpgradeAnimationConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, UpgradeAnimationConfig.class);
        }

        public int encodedSize(UpgradeAnimationConfig value) {
            // The repeated adapter sizes every element together with its own tag; an empty list
            // adds 0 bytes.
            return AnimationConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.animation_config) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpgradeAnimationConfig value) throws IOException {
            AnimationConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.animation_config);
            writer.writeBytes(value.unknownFields());
        }

        public UpgradeAnimationConfig decode(ProtoReader reader) throws IOException {
            UpgradeAnimationConfig.Builder builder = new UpgradeAnimationConfig.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // Each tag-1 occurrence decodes one AnimationConfig and appends it, which
                        // keeps the input order.
                        builder.animation_config.add(AnimationConfig.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public UpgradeAnimationConfig redact(UpgradeAnimationConfig value) {
            com.evteria.live.proto.LiveCommon.UpgradeAnimationConfig.Builder builder = value.newBuilder();
            // Redacts every element in the builder's copy through AnimationConfig.ADAPTER before
            // the unknown fields are dropped.
            Internal.redactElements(builder.animation_config, AnimationConfig.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UpgradeAnimationConfig,Builder> {
        /**
         * Starts as an empty mutable list so decode can append to it without a null check.
         */
        public List<AnimationConfig> animation_config = Internal.newMutableList();

        public Builder() {
        }

        /**
         * Rejects a list that contains null elements, then stores the given list itself as the
         * builder's list, replacing whatever the builder held; build copies it later.
         */
        public UpgradeAnimationConfig.Builder addAllAnimationConfig(List<AnimationConfig> animation_config) {
            Internal.checkElementsNotNull(animation_config);
            this.animation_config = animation_config;
            return this;
        }

        public UpgradeAnimationConfig build() {
            return new UpgradeAnimationConfig(this.animation_config, super.buildUnknownFields());
        }
    }
}
