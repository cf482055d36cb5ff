/*
 * Immutable protobuf message with one enum field and four scalar fields: two strings and two
 * unsigned 64-bit numbers, each optional and held as null when absent. BarMessageAdapter turns it
 * into and out of bytes: toByteArray and parseFrom go through ADAPTER, decode fills a Builder tag
 * by tag and then calls build, and newBuilder copies a message back into a Builder. Getters
 * substitute defaults for absent fields, while the has methods report whether a field is present.
 * Tags the class does not know are kept as unknown fields and written back on encode.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BarMessage extends com.squareup.wire.Message<BarMessage, BarMessage.Builder> {
    /**
     * The constructors hand this single shared adapter to the superclass, and toByteArray,
     * parseFrom and the nested decode all route through it.
     */
    public static final ProtoAdapter<BarMessage> ADAPTER = new BarMessageAdapter();

    public static final BarMessageType DEFAULT_BMT = BarMessageType.OP;
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_SCHEMA = "";
    public static final Long DEFAULT_START = 0L;
    public static final Long DEFAULT_END = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.LiveMessage.BarMessageType#ADAPTER"
    )
    public final BarMessageType bmt;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String schema;
    /**
     * The value is unsigned 64-bit on the wire but held in a signed Long, so a wire value above
     * Long.MAX_VALUE reads back negative; the same holds for end.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long start;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long end;

    /**
     * Builds a message with no unknown fields.
     */
    public BarMessage(BarMessageType bmt, String content, String schema, Long start, Long end) {
        this(bmt, content, schema, start, end, ByteString.EMPTY);
    }

    /**
     * Stores the references as given, with no null checks; a null marks an absent field, and
     * encode skips it.
     */
    public BarMessage(BarMessageType bmt, String content, String schema, Long start, Long end, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bmt = bmt;
        this.content = content;
        this.schema = schema;
        this.start = start;
        this.end = end;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build on an unchanged builder
     * yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bmt = this.bmt;
        builder.content = this.content;
        builder.schema = this.schema;
        builder.start = this.start;
        builder.end = this.end;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * When bmt is absent, the fallback comes from BarMessageType.Builder, which gives OP, the same
     * as DEFAULT_BMT; use hasBmt to tell an absent value from an explicit OP.
     */
    public BarMessageType getBmt() {
        if (this.bmt == null) {
            return new BarMessageType.Builder().build();
        }
        return this.bmt;
    }

    public boolean hasBmt() {
        return this.bmt != null;
    }

    public String getContent() {
        if (this.content == null) {
            return "";
        }
        return this.content;
    }

    public boolean hasContent() {
        return this.content != null;
    }

    public String getSchema() {
        if (this.schema == null) {
            return "";
        }
        return this.schema;
    }

    public boolean hasSchema() {
        return this.schema != null;
    }

    /**
     * An absent start reads as 0, so an explicit 0 and a missing field look the same here;
     * hasStart tells them apart, and getEnd behaves the same way.
     */
    public Long getStart() {
        if (this.start == null) {
            return DEFAULT_START;
        }
        return this.start;
    }

    public boolean hasStart() {
        return this.start != null;
    }

    public Long getEnd() {
        if (this.end == null) {
            return DEFAULT_END;
        }
        return this.end;
    }

    public boolean hasEnd() {
        return this.end != null;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BarMessage)) {
            return false;
        } else {
            BarMessage o = (BarMessage) other;
            // Equal only when the unknown-field bytes and all five fields match; Internal.equals
            // counts two nulls as equal, so two empty messages compare equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.bmt, o.bmt) || !Internal.equals(this.content, o.content) || !Internal.equals(this.schema, o.schema) || !Internal.equals(this.start, o.start) || !Internal.equals(this.end, o.end) ? false : true;
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really works out to 0 is recomputed on each call. Each field folds in as
        // result * 37 plus its hash, or plus 0 when null.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.bmt != null ? this.bmt.hashCode() : 0);
            result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
            result = result * 37 + (this.schema != null ? this.schema.hashCode() : 0);
            result = result * 37 + (this.start != null ? this.start.hashCode() : 0);
            result = result * 37 + (this.end != null ? this.end.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.bmt != null) {
            builder.append(", bmt=");
            builder.append(this.bmt);
        }

        if (this.content != null) {
            builder.append(", content=");
            builder.append(this.content);
        }

        if (this.schema != null) {
            builder.append(", schema=");
            builder.append(this.schema);
        }

        if (this.start != null) {
            builder.append(", start=");
            builder.append(this.start);
        }

        if (this.end != null) {
            builder.append(", end=");
            builder.append(this.end);
        }

        // Every appended part starts with ", ", so replacing the first two characters swaps that
        // separator for the class name. With only start set to 5, the buffer ", start=5" becomes
        // "BarMessage{start=5}", and with nothing set the empty buffer becomes "BarMessage{}".
        return builder.replace(0, 2, "BarMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through ADAPTER, so unknown tags survive in unknownFields, and an unlisted bmt
     * number is kept as unknown field 1 instead of failing the parse.
     */
    public static final BarMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class BarMessageAdapter extends ProtoAdapter<BarMessage> {
        BarMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BarMessage.class);
        }

        /**
         * Must agree with encode field by field; an absent field adds 0 bytes, and the unknown
         * fields count at their raw length because encode writes them unchanged.
         */
        public int encodedSize(BarMessage value) {
            return BarMessageType.ADAPTER.encodedSizeWithTag(1, value.bmt) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.schema) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.start) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.end) + value.unknownFields().size();
        }

        /**
         * Writes the known tags in ascending order and then the raw unknown-field bytes; absent
         * fields produce no output.
         */
        public void encode(ProtoWriter writer, BarMessage value) throws IOException {
            BarMessageType.ADAPTER.encodeWithTag(writer, 1, value.bmt);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.schema);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.start);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.end);
            writer.writeBytes(value.unknownFields());
        }

        public BarMessage decode(ProtoReader reader) throws IOException {
            BarMessage.Builder builder = new BarMessage.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1 for the end of this message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A tag seen twice overwrites the earlier value, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        // An enum number not listed in BarMessageType, for example 7, makes the
                        // adapter throw. The number is then saved as a varint unknown field under
                        // tag 1 and bmt stays unset, so re-encoding still emits it.
                        try {
                            builder.setBmt(BarMessageType.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.setContent(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setSchema(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setStart(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setEnd(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // stored, so encode writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Keeps all five known fields and drops only the unknown fields.
         */
        public BarMessage redact(BarMessage value) {
            BarMessage.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable; its fields start null and may be set directly or through the chaining setters.
     * decode fills one of these per message before calling build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<BarMessage, Builder> {
        public BarMessageType bmt;
        public String content;
        public String schema;
        public Long start;
        public Long end;

        public Builder() {
        }

        public Builder setBmt(BarMessageType bmt) {
            this.bmt = bmt;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setStart(Long start) {
            this.start = start;
            return this;
        }

        public Builder setEnd(Long end) {
            this.end = end;
            return this;
        }

        public BarMessage build() {
            // Unset fields pass through as null, and buildUnknownFields supplies whatever
            // addUnknownField or addUnknownFields gathered.
            return new BarMessage(this.bmt, this.content, this.schema, this.start, this.end, super.buildUnknownFields());
        }
    }
}
