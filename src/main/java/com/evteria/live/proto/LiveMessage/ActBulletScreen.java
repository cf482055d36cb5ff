/*
 * Defines a message with no declared fields. Every tag read off the wire lands in unknownFields,
 * which then decides equality, hashing and the encoded bytes. The Builder and
 * ProtoAdapter_ActBulletScreen only carry those unknown fields through, and toByteArray and
 * parseFrom both use that adapter.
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

/**
 * The event bullet-screen style of a message; no field of it is used here.
 */
public final class ActBulletScreen extends Message<ActBulletScreen, ActBulletScreen.Builder> {
    public static final ProtoAdapter<ActBulletScreen> ADAPTER = new ProtoAdapter_ActBulletScreen();

    private static final long serialVersionUID = 0L;

    public ActBulletScreen() {
        this(ByteString.EMPTY);
    }

    /**
     * The only state is the unknown-field bytes handed to Message.
     */
    public ActBulletScreen(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ActBulletScreen)) return false;
        // Two instances are equal exactly when their unknown-field bytes match.
        return unknownFields().equals(((ActBulletScreen) other).unknownFields());
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, and replace clamps its end index to the length, so the result is
        // always ActBulletScreen{}.
        return builder.replace(0, 2, "ActBulletScreen{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException for malformed input; no tag is rejected, so any well-formed message
     * parses.
     */
    public static final ActBulletScreen parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<ActBulletScreen, Builder> {
        public Builder() {
        }

        @Override
        public ActBulletScreen build() {
            // Builds from whatever unknown fields the builder collected.
            return new ActBulletScreen(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ActBulletScreen extends ProtoAdapter<ActBulletScreen> {
        ProtoAdapter_ActBulletScreen() {
            super(FieldEncoding.LENGTH_DELIMITED, ActBulletScreen.class);
        }

        @Override
        public int encodedSize(ActBulletScreen value) {
            // The encoded size is just the retained unknown bytes; with none it is 0.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ActBulletScreen value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ActBulletScreen decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag takes the default branch, so decode copies each field unchanged into the
            // builder as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default: {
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
        public ActBulletScreen redact(ActBulletScreen value) {
            // Clearing the unknown fields leaves nothing, so redact always returns an empty
            // instance.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
