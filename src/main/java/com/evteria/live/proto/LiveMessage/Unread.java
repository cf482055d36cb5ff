/*
 * Passes a message type that declares no fields through the Wire runtime. decode keeps each
 * incoming tag as an unknown field, encode writes those tags back, and equals, hashCode and
 * encodedSize all work from the same kept bytes.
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
 * Unread messages of a history sync; no field of it is used here.
 */
public final class Unread extends Message<Unread, Unread.Builder> {
    public static final ProtoAdapter<Unread> ADAPTER = new ProtoAdapter_Unread();

    private static final long serialVersionUID = 0L;

    public Unread() {
        this(ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes given to the base class are the whole content of an instance.
     */
    public Unread(ByteString unknownFields) {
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
        if (!(other instanceof Unread)) return false;
        // Equality comes down to comparing the kept unknown-field bytes.
        return unknownFields().equals(((Unread) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // A cached 0 counts as not computed, so an actual hash of 0 is recomputed on every call.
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
        // The builder stays empty, and replace clips its range to length 0, so this always returns
        // Unread{}.
        return builder.replace(0, 2, "Unread{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final Unread parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<Unread, Builder> {
        public Builder() {
        }

        @Override
        public Unread build() {
            return new Unread(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Unread extends ProtoAdapter<Unread> {
        ProtoAdapter_Unread() {
            super(FieldEncoding.LENGTH_DELIMITED, Unread.class);
        }

        @Override
        public int encodedSize(Unread value) {
            // Agrees with encode, which writes the kept bytes and nothing else.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Unread value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Unread decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Every tag lands here: it is decoded as the raw value of its wire encoding
                    // and kept as an unknown field.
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
        public Unread redact(Unread value) {
            // Dropping the unknown fields removes all content, so the redacted result is always an
            // empty Unread.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
