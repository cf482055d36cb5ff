/*
 * Holds a protobuf message (read and written with the Wire library) whose only field is a repeated
 * list of AnimationConfig values under tag 1. Instances do not change: the constructor stores an
 * immutable copy of the list, and edits go through newBuilder, a mutable Builder, and build, which
 * makes a new message. The nested adapter writes each element under tag 1 and then the saved
 * unknown-field bytes. When decoding, it appends elements to the builder's list and keeps
 * unrecognised tags, so they survive re-encoding.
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

public final class JoinRoomAnimationConfig extends Message<JoinRoomAnimationConfig, JoinRoomAnimationConfig.Builder> {
    /**
     * Single codec for this type; it is passed to the Message base class and used by toByteArray
     * and parseFrom.
     */
    public static final ProtoAdapter<JoinRoomAnimationConfig> ADAPTER = new ProtoAdapter_JoinRoomAnimationConfig();
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.evteria.live.proto.LiveCommon.AnimationConfig#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<AnimationConfig> animation_config;

    public JoinRoomAnimationConfig(List<AnimationConfig> animation_config) {
        // Messages built directly carry no unknown fields.
        this(animation_config, ByteString.EMPTY);
    }

    public JoinRoomAnimationConfig(List<AnimationConfig> animation_config, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Because the message keeps a copy, later changes to the caller's list do not show up in
        // this message.
        this.animation_config = Internal.immutableCopyOf("animation_config", animation_config);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so adding to it leaves this message untouched.
        builder.animation_config = Internal.copyOf("animation_config", this.animation_config);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof JoinRoomAnimationConfig)) {
            return false;
        } else {
            JoinRoomAnimationConfig o = (JoinRoomAnimationConfig) other;
            // Two messages whose element lists are equal still differ if their unrecognised-field
            // bytes differ.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.animation_config.equals(o.animation_config);
        }
    }

    public int hashCode() {
        // The hash is cached in the base-class field, with 0 meaning "not yet computed", so a hash
        // that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.animation_config.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.animation_config.isEmpty()) {
            builder.append(", animation_config=");
            builder.append(this.animation_config);
        }

        // Each part starts with ", ", and replace(0, 2, …) swaps the first separator for the
        // prefix. With an empty list the buffer is empty, so replace only inserts the prefix,
        // giving "JoinRoomAnimationConfig{}".
        return builder.replace(0, 2, "JoinRoomAnimationConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final JoinRoomAnimationConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public List<AnimationConfig> getAnimationConfigList() {
        return this.animation_config == null ? new ArrayList<>() : this.animation_config;
    }

    public boolean hasAnimationConfigList() {
        return this.animation_config != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<JoinRoomAnimationConfig, Builder> {
        public List<AnimationConfig> animation_config;

        public Builder() {
            this.animation_config = Internal.newMutableList();
        }

        /**
         * Replaces the whole list rather than appending, and keeps the caller's list object
         * itself. Null elements are rejected before the assignment.
         */
        public Builder addAllAnimationConfig(List<AnimationConfig> animation_config) {
            Internal.checkElementsNotNull(animation_config);
            this.animation_config = animation_config;
            return this;
        }

        public JoinRoomAnimationConfig build() {
            return new JoinRoomAnimationConfig(this.animation_config, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_JoinRoomAnimationConfig extends ProtoAdapter<JoinRoomAnimationConfig> {
        ProtoAdapter_JoinRoomAnimationConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, JoinRoomAnimationConfig.class);
        }

        public int encodedSize(JoinRoomAnimationConfig value) {
            // Counts each element's tag, length prefix and body, plus the raw unknown bytes. This
            // must equal the number of bytes encode writes.
            return AnimationConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.animation_config) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, JoinRoomAnimationConfig value) throws IOException {
            AnimationConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.animation_config);
            writer.writeBytes(value.unknownFields());
        }

        public JoinRoomAnimationConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check that the message's bounds were consumed.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the message's bytes are used up.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each tag-1 record is one element, appended in wire order, so three
                        // records give a three-element list.
                        builder.animation_config.add(AnimationConfig.ADAPTER.decode(reader));
                        continue;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unknown tag is read with the raw adapter for its wire type and kept,
                        // so re-encoding writes it back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public JoinRoomAnimationConfig redact(JoinRoomAnimationConfig value) {
            Builder builder = value.newBuilder();
            // Each element is redacted through its own adapter, and all unknown fields are
            // dropped.
            Internal.redactElements(builder.animation_config, AnimationConfig.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
