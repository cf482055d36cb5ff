/*
 * Wire-based protobuf message holding an optional type, two strings and two unsigned 64-bit
 * numbers, any of which may be absent (null). Instances are immutable: changes go through
 * newBuilder, which copies every field and the unknown-field bytes, and then build, which creates
 * a new message. parseFrom turns bytes into a message by running the nested adapter's readMessage,
 * and toByteArray turns it back by running writeMessage. computeSize must count exactly what
 * writeMessage emits. Tags the reader does not recognise are kept as unknown-field bytes and
 * written back out unchanged.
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

public final class BarMessage extends Message<BarMessage, BarMessage.Builder> {
    /**
     * Single shared codec, assigned in the static block below; parseFrom, toByteArray and the
     * Message base class all go through it.
     */
    public static final ProtoAdapter<BarMessage> ADAPTER;

    /**
     * Default for the type field; it is the same constant OP that getBmt returns when the field is
     * absent.
     */
    public static final BarMessageType DEFAULT_BMT;

    public static final String DEFAULT_CONTENT = "";

    public static final Long DEFAULT_END;

    public static final String DEFAULT_SCHEMA = "";

    public static final Long DEFAULT_START;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.CommonChannel.BarMessageType#ADAPTER"
    )
    public final BarMessageType bmt;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content;

    /**
     * Declared before schema, yet its tag is 5; the wire order and the constructor order follow
     * tag numbers, not declaration order.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long end;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String schema;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long start;

    /**
     * Parameters follow tag order 1 to 5; start and end are both Long, so swapping them compiles
     * but transposes the values.
     */
    public BarMessage(BarMessageType bmt, String content, String schema, Long start, Long end, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bmt = bmt;
        this.content = content;
        this.schema = schema;
        this.start = start;
        this.end = end;
    }

    public BarMessage(BarMessageType bmt, String content, String schema, Long start, Long end) {
        this(bmt, content, schema, start, end, ByteString.EMPTY);
    }

    /**
     * Copies every field plus the unknown bytes, so editing the returned builder never alters this
     * instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bmt = this.bmt;
        builder.content = this.content;
        builder.schema = this.schema;
        builder.start = this.start;
        builder.end = this.end;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof BarMessage))
            return false;
        BarMessage message = (BarMessage) other;
        // Unknown-field bytes take part in equality, so two messages with the same known fields
        // but different unrecognised wire data are not equal.
        return (unknownFields().equals(message.unknownFields()) && Internal.equals(this.bmt, message.bmt) && Internal.equals(this.content, message.content) && Internal.equals(this.schema, message.schema) && Internal.equals(this.start, message.start) && Internal.equals(this.end, message.end));
    }

    public int hashCode() {
        int bmtHash;
        int contentHash;
        int schemaHash;
        int startHash;
        int endHash;
        // The result is cached in the base class's hashCode field, with 0 meaning not yet
        // computed; caching holds because every field is final.
        int hash = this.hashCode;
        if (hash != 0)
            return hash;
        hash = unknownFields().hashCode();
        BarMessageType barMessageType = this.bmt;
        if (barMessageType != null) {
            bmtHash = barMessageType.hashCode();
        } else {
            bmtHash = 0;
        }
        String text = this.content;
        if (text != null) {
            contentHash = text.hashCode();
        } else {
            contentHash = 0;
        }
        text = this.schema;
        if (text != null) {
            schemaHash = text.hashCode();
        } else {
            schemaHash = 0;
        }
        Long value = this.start;
        if (value != null) {
            startHash = value.hashCode();
        } else {
            startHash = 0;
        }
        value = this.end;
        if (value != null) {
            endHash = value.hashCode();
        } else {
            endHash = 0;
        }
        // Folds with multiplier 37 in tag order, starting from the unknown-field hash; a null
        // field adds 0 at its step.
        int result = ((((hash * 37 + bmtHash) * 37 + contentHash) * 37 + schemaHash) * 37 + startHash) * 37 + endHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.bmt != null) {
            stringBuilder.append(", bmt=");
            stringBuilder.append(this.bmt);
        }
        if (this.content != null) {
            stringBuilder.append(", content=");
            stringBuilder.append(this.content);
        }
        if (this.schema != null) {
            stringBuilder.append(", schema=");
            stringBuilder.append(this.schema);
        }
        if (this.start != null) {
            stringBuilder.append(", start=");
            stringBuilder.append(this.start);
        }
        if (this.end != null) {
            stringBuilder.append(", end=");
            stringBuilder.append(this.end);
        }
        // Each present field added a ", name=value" piece, and replacing the first two characters
        // turns the leading ", " into the prefix. For example, only bmt=SYS gives
        // "BarMessage{bmt=SYS}", and with no fields set the empty builder yields "BarMessage{}".
        stringBuilder.replace(0, 2, "BarMessage{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    static {
        ADAPTER = new BarMessageAdapter();
        DEFAULT_BMT = BarMessageType.OP;
        DEFAULT_START = Long.valueOf(0L);
        DEFAULT_END = Long.valueOf(0L);
    }

    public static final BarMessage parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * An absent type reads as OP, built via BarMessageType.Builder; only hasBmt tells an absent
     * type from an explicit OP.
     */
    public BarMessageType getBmt() {
        if (this.bmt == null)
            return (new BarMessageType.Builder()).build();
        return this.bmt;
    }

    public String getContent() {
        if (this.content == null)
            return "";
        return this.content;
    }

    /**
     * Falls back to the shared boxed zero rather than null; use hasEnd to tell a missing value
     * from an encoded 0.
     */
    public Long getEnd() {
        if (this.end == null)
            return DEFAULT_END;
        return this.end;
    }

    public String getSchema() {
        if (this.schema == null)
            return "";
        return this.schema;
    }

    public Long getStart() {
        if (this.start == null)
            return DEFAULT_START;
        return this.start;
    }

    /**
     * True only when the field was set on the builder or decoded from the wire.
     */
    public boolean hasBmt() {
        boolean present;
        if (this.bmt != null) {
            present = true;
        } else {
            present = false;
        }
        return present;
    }

    public boolean hasContent() {
        boolean present;
        if (this.content != null) {
            present = true;
        } else {
            present = false;
        }
        return present;
    }

    public boolean hasEnd() {
        boolean present;
        if (this.end != null) {
            present = true;
        } else {
            present = false;
        }
        return present;
    }

    public boolean hasSchema() {
        boolean present;
        if (this.schema != null) {
            present = true;
        } else {
            present = false;
        }
        return present;
    }

    public boolean hasStart() {
        boolean present;
        if (this.start != null) {
            present = true;
        } else {
            present = false;
        }
        return present;
    }

    private static final class BarMessageAdapter extends ProtoAdapter<BarMessage> {
        public BarMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BarMessage.class);
        }

        @Override
        public int encodedSize(BarMessage message) {
            return computeSize(message);
        }

        @Override
        public BarMessage redact(BarMessage message) {
            // Redaction here only drops unknown fields; all five known fields are kept unchanged.
            return copyWithoutUnknownFields(message);
        }

        /**
         * Sums the tagged sizes of the five fields plus the raw unknown bytes. It must match
         * writeMessage field for field, because this size serves as the length prefix when the
         * message is nested inside another.
         */
        public int computeSize(BarMessage message) {
            int bmtSize = BarMessageType.ADAPTER.encodedSizeWithTag(1, message.bmt);
            int contentSize = ProtoAdapter.STRING.encodedSizeWithTag(2, message.content);
            int schemaSize = ProtoAdapter.STRING.encodedSizeWithTag(3, message.schema);
            int startSize = ProtoAdapter.UINT64.encodedSizeWithTag(4, message.start);
            return bmtSize + contentSize + schemaSize + startSize + ProtoAdapter.UINT64.encodedSizeWithTag(5, message.end) + message.unknownFields().size();
        }

        public BarMessage copyWithoutUnknownFields(BarMessage message) {
            BarMessage.Builder builder = message.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public BarMessage decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, BarMessage message) throws IOException {
            writeMessage(writer, message);
        }

        public BarMessage readMessage(ProtoReader reader) throws IOException {
            BarMessage.Builder builder = new BarMessage.Builder();
            // The token from beginMessage must be handed to endMessage once nextTag signals the
            // end of this message with -1.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        // Tags outside 1 to 5 are read with the raw adapter for their wire type
                        // and stored, so re-encoding keeps them.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                        case 5:
                            builder.setEnd(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setStart(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setSchema(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setContent(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 1:
                            // An enum number outside 1 to 3 raises EnumConstantNotFoundException.
                            // The number is then kept as an unknown varint under tag 1 and bmt
                            // stays unset, so a value of 7 reads back with hasBmt() false but is
                            // still written out again.
                            try {
                                BarMessageType barMessageType = BarMessageType.ADAPTER.decode(reader);
                                builder.setBmt(barMessageType);
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException enumConstantNotFoundException) {
                                long unknownValue = enumConstantNotFoundException.value;
                                builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(unknownValue));
                                break;
                            }
                    }
                    continue;
                }
                break;
            }
            reader.endMessage(token);
            // A field that occurs twice keeps its last value, since each case overwrites the
            // builder field.
            return builder.build();
        }

        /**
         * Writes the known fields in tag order and appends the unknown bytes last, matching
         * computeSize.
         */
        public void writeMessage(ProtoWriter writer, BarMessage message) throws IOException {
            BarMessageType.ADAPTER.encodeWithTag(writer, 1, message.bmt);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, message.content);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, message.schema);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, message.start);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, message.end);
            writer.writeBytes(message.unknownFields());
        }
    }

    /**
     * Mutable builder with public fields; build snapshots the current fields and the accumulated
     * unknown bytes into a new immutable message.
     */
    public static final class Builder extends Message.Builder<BarMessage, Builder> {
        public BarMessageType bmt;

        public String content;

        public Long end;

        public String schema;

        public Long start;

        public BarMessage build() {
            return new BarMessage(this.bmt, this.content, this.schema, this.start, this.end, super.buildUnknownFields());
        }

        public Builder setBmt(BarMessageType bmt) {
            this.bmt = bmt;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setEnd(Long end) {
            this.end = end;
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
    }
}
