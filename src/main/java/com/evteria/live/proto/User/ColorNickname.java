/*
 * Declares no fields, so decode keeps every tag it reads as an unknown field and encode writes
 * those same fields back. Equality and the cached hash depend only on the unknown bytes, and
 * toString prints no values. Bytes pass through the private adapter, and the Builder holds nothing
 * but unknown fields until build().
 */
package com.evteria.live.proto.User;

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
 * Coloured-nickname state of a user; no field of it is used here.
 */
public final class ColorNickname extends Message<ColorNickname, ColorNickname.Builder> {
    /**
     * One adapter shared by every instance, used by toByteArray and parseFrom.
     */
    public static final ProtoAdapter<ColorNickname> ADAPTER = new ProtoAdapter_ColorNickname();

    private static final long serialVersionUID = 0L;

    public ColorNickname() {
        this(ByteString.EMPTY);
    }

    /**
     * Whatever the wire carried for this message is held in unknownFields.
     */
    public ColorNickname(ByteString unknownFields) {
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
        if (!(other instanceof ColorNickname)) return false;
        // Compares only unknown bytes; two instances decoded from the same fields in the same
        // order compare equal.
        return unknownFields().equals(((ColorNickname) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is the cache, and a stored 0 causes recomputation from the
        // unknown bytes.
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
        // Nothing is appended first, so replace on an empty builder just inserts the prefix and
        // the output is ColorNickname{}.
        return builder.replace(0, 2, "ColorNickname{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ColorNickname parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<ColorNickname, Builder> {
        public Builder() {
        }

        @Override
        public ColorNickname build() {
            return new ColorNickname(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ColorNickname extends ProtoAdapter<ColorNickname> {
        ProtoAdapter_ColorNickname() {
            super(FieldEncoding.LENGTH_DELIMITED, ColorNickname.class);
        }

        @Override
        public int encodedSize(ColorNickname value) {
            // Equal to the byte length of the preserved unknown fields, for example 0 for new
            // ColorNickname().
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ColorNickname value) throws IOException {
            // The only output is the preserved unknown bytes, so fields this class does not
            // declare are not lost when the message is re-encoded.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ColorNickname decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // The switch has only a default branch, so every tag, known to the sender or not,
                // is kept raw.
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
        public ColorNickname redact(ColorNickname value) {
            // Drops all unknown fields, which are the whole content here, so the redacted copy
            // encodes to zero bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
