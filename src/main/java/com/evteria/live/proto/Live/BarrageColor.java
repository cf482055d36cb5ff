/*
 * Wraps one optional barrage colour string as a protobuf message, with getters that report whether
 * it is present and fall back to an empty string. Encoding and decoding run through a nested
 * adapter. Decoding fills a Builder tag by tag and keeps unrecognised tags as unknown fields, so
 * toByteArray writes them back. Messages are immutable, and newBuilder is how to derive a changed
 * copy; build has no required field to check.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BarrageColor extends Message<BarrageColor, BarrageColor.Builder> {

    /**
     * Shared adapter passed to Message by each constructor and used by toByteArray and parseFrom.
     */
    public static final ProtoAdapter<BarrageColor> ADAPTER = new BarrageColorAdapter();
    public static final String DEFAULT_COLOR = "";
    private static final long serialVersionUID = 0L;
    /**
     * 弹幕颜色
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String color;

    public BarrageColor(String color) {
        this(color, ByteString.EMPTY);
    }

    public BarrageColor(String color, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.color = color;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.color = color;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BarrageColor)) return false;
        BarrageColor o = (BarrageColor) other;
        // Internal.equals accepts null on either side, so two messages with no colour are equal
        // when their unknown fields match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(color, o.color);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null colour adds 0, so an absent colour and a colour string whose hash is 0 mix
            // the same way.
            result = result * 37 + (color != null ? color.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With no colour the buffer is empty, and replace(0, 2, ...) clamps its end to the length,
        // giving "BarrageColor{}"; the colour "red" gives "BarrageColor{color=red}".
        if (color != null) {
            builder.append(", color=");
            builder.append(color);
        }
        return builder.replace(0, 2, "BarrageColor{").append('}').toString();
    }

    public byte[] toByteArray() {
        return BarrageColor.ADAPTER.encode(this);
    }

    public static final BarrageColor parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns the empty string both when the field is absent and when it was set to empty;
     * hasColor tells the two apart.
     */
    public String getColor() {
        if (color == null) {
            return DEFAULT_COLOR;
        } else {
            return color;
        }
    }

    public boolean hasColor() {
        if (color == null) {
            return false;
        } else {
            return true;
        }
    }

    public static final class Builder extends Message.Builder<BarrageColor, Builder> {
        public String color;


        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        @Override
        public BarrageColor build() {
            // Any null colour is kept as absent rather than replaced with the default.
            return new BarrageColor(color, super.buildUnknownFields());
        }
    }

    private static final class BarrageColorAdapter extends ProtoAdapter<BarrageColor> {
        public BarrageColorAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BarrageColor.class);
        }

        @Override
        public int encodedSize(BarrageColor value) {
            // Example: "red" needs one key byte, one length byte and 3 data bytes, 5 in all; a
            // null colour adds nothing beyond the unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.color)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BarrageColor value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.color);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BarrageColor decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end of this message; a repeated tag 1 keeps the last
            // string.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setColor(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // An unknown tag is consumed with the raw adapter for its encoding and
                        // stored so that it survives re-encoding.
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
        public BarrageColor redact(BarrageColor value) {
            // Redaction keeps the colour and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
