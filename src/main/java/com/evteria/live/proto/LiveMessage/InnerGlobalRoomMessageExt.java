/*
 * Pairs an optional numeric type with an optional raw byte payload, ext, as a Wire protobuf
 * message. The adapter writes tag 1, then tag 2, then any unknown tags kept from decoding. Its
 * decode loop fills a Builder, and build() turns that Builder into the message. getType and getExt
 * return 0 and an empty ByteString for unset fields, and hasType and hasExt tell those cases apart
 * from explicit values.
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

public final class InnerGlobalRoomMessageExt extends Message<InnerGlobalRoomMessageExt, InnerGlobalRoomMessageExt.Builder> {
    public static final ProtoAdapter<InnerGlobalRoomMessageExt> ADAPTER = new ProtoAdapter_InnerGlobalRoomMessageExt();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * getExt does not read DEFAULT_EXT and builds its own empty ByteString instead. Both are
     * zero-length, so callers see the same contents either way.
     */
    public static final ByteString DEFAULT_EXT = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * BYTES is length-delimited, so ext can hold any byte sequence, and this class never parses
     * it.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString ext;

    public InnerGlobalRoomMessageExt(Integer type, ByteString ext) {
        // Uses ByteString.EMPTY so a hand-built instance compares equal to a decoded one without
        // extra tags.
        this(type, ext, ByteString.EMPTY);
    }

    public InnerGlobalRoomMessageExt(Integer type, ByteString ext, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.ext = ext;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.ext = ext;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InnerGlobalRoomMessageExt)) return false;
        InnerGlobalRoomMessageExt o = (InnerGlobalRoomMessageExt) other;
        // Unknown fields take part in equality, and ByteString compares by content, so two
        // separately decoded payloads with the same bytes are equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(ext, o.ext);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field and recomputed only while it is 0. The chain that
        // multiplies by 37 follows the same field order as equals.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (ext != null ? ext.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are optional, so with both null the builder is empty. replace(0, 2, ...)
        // still works on an empty StringBuilder and gives InnerGlobalRoomMessageExt{}.
        if (type != null) builder.append(", type=").append(type);
        if (ext != null) builder.append(", ext=").append(ext);
        return builder.replace(0, 2, "InnerGlobalRoomMessageExt{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final InnerGlobalRoomMessageExt parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getType() {
        if (type == null) {
            return DEFAULT_TYPE;
        }
        return type;
    }

    public ByteString getExt() {
        // An unset ext returns a new empty ByteString, so callers can call size() without a null
        // check. hasExt tells this apart from an explicitly set empty payload.
        if (ext == null) {
            return ByteString.of();
        }
        return ext;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasExt() {
        return ext != null;
    }

    /**
     * Decode fills it field by field, and build() attaches the unknown fields collected along the
     * way.
     */
    public static final class Builder extends Message.Builder<InnerGlobalRoomMessageExt, Builder> {
        public Integer type;

        public ByteString ext;

        public Builder() {
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setExt(ByteString ext) {
            this.ext = ext;
            return this;
        }

        @Override
        public InnerGlobalRoomMessageExt build() {
            return new InnerGlobalRoomMessageExt(type, ext, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InnerGlobalRoomMessageExt extends ProtoAdapter<InnerGlobalRoomMessageExt> {
        public ProtoAdapter_InnerGlobalRoomMessageExt() {
            super(FieldEncoding.LENGTH_DELIMITED, InnerGlobalRoomMessageExt.class);
        }

        @Override
        public int encodedSize(InnerGlobalRoomMessageExt value) {
            // Null fields add 0 bytes. The sum must match what encode writes, since an enclosing
            // message uses it for the length prefix.
            return UINT32.encodedSizeWithTag(1, value.type)
                    + BYTES.encodedSizeWithTag(2, value.ext)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InnerGlobalRoomMessageExt value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.type);
            BYTES.encodeWithTag(writer, 2, value.ext);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InnerGlobalRoomMessageExt decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message's bytes. Unknown tags are
            // read raw and kept, so a re-encode preserves them.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setType(UINT32.decode(reader)); break;
                    case 2: builder.setExt(BYTES.decode(reader)); break;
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
        public InnerGlobalRoomMessageExt redact(InnerGlobalRoomMessageExt value) {
            // Drops only the unknown fields; type and ext are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
