/*
 * Holds one optional unsigned 32-bit position as an immutable Wire protobuf message, with a
 * Builder for construction and a private adapter for conversion to and from bytes. Decoding fills
 * a Builder tag by tag and then calls build, while newBuilder copies a message back into a Builder
 * for edits. Tags other than 1 are kept as unknown fields, written back after position on encode
 * and counted in equality and hashing.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DotInfo extends Message<DotInfo, DotInfo.Builder> {
    /**
     * Value getPosition reports when position is null; it is set to 0 in the static block below.
     */
    public static final Integer DEFAULT_POSITION;

    public static final ProtoAdapter<DotInfo> ADAPTER = new DotInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 on the wire; null means absent, and because Integer is signed a uint32 above
     * 2147483647 is held as a negative number.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer position;

    public DotInfo(Integer position) {
        this(position, ByteString.EMPTY);
    }

    public DotInfo(Integer position, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.position = position;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.position = position;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DotInfo)) return false;
        DotInfo o = (DotInfo) other;
        // Unknown fields are compared too, so two messages with the same position but different
        // unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(position, o.position);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field; a computed value of exactly 0
        // looks like "not yet computed" and is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (position != null ? position.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (position != null) builder.append(", position=").append(position);
        // Each present field is prefixed with ", " and the first two characters are then replaced
        // by the class name, so position 5 prints DotInfo{position=5} and an unset position prints
        // DotInfo{}.
        return builder.replace(0, 2, "DotInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final DotInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an absent position, so only hasPosition can tell absent from an explicit 0.
     */
    public Integer getPosition() {
        if (position != null) {
            return position;
        } else {
            return DEFAULT_POSITION;
        }
    }

    public boolean hasPosition() {
        return (position != null);
    }

    static {
        DEFAULT_POSITION = 0;
    }

    public static final class Builder extends Message.Builder<DotInfo, Builder> {
        public Integer position;

        public Builder setPosition(Integer position) {
            this.position = position;
            return this;
        }

        @Override
        public DotInfo build() {
            return new DotInfo(position,
                    super.buildUnknownFields());
        }
    }

    private static final class DotInfoAdapter extends ProtoAdapter<DotInfo> {
        public DotInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DotInfo.class);
        }

        @Override
        public int encodedSize(DotInfo value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.position)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DotInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.position);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DotInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the
            // earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setPosition(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Any other tag is read raw according to its wire encoding and stored, so
                        // it survives a decode then encode round trip.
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
        public DotInfo redact(DotInfo value) {
            // Keeps position and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
