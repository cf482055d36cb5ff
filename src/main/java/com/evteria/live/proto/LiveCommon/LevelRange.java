/*
 * Holds a protobuf message with two optional uint32 values, start under tag 1 and end under tag 2.
 * Either may be null, meaning absent: getStart and getEnd substitute 0, and hasStart and hasEnd
 * report whether a value is present. The adapter writes only the fields that are non-null,
 * followed by any preserved unknown bytes. When decoding, it fills a Builder tag by tag and keeps
 * unrecognised tags as unknown fields.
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

import okio.ByteString;

public final class LevelRange extends Message<LevelRange, LevelRange.Builder> {
    public static final ProtoAdapter<LevelRange> ADAPTER = new ProtoAdapter_LevelRange();
    /**
     * The getters return these when a field is absent; the defaults are never written to the wire.
     */
    public static final Integer DEFAULT_START = 0;
    public static final Integer DEFAULT_END = 0;
    private static final long serialVersionUID = 0;
    /**
     * A uint32 on the wire is held in a signed Integer, so a wire value of 4294967295 reads back
     * as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer start;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer end;

    public LevelRange(Integer start, Integer end) {
        this(start, end, ByteString.EMPTY);
    }

    public LevelRange(Integer start, Integer end, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.start = start;
        this.end = end;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.start = this.start;
        builder.end = this.end;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LevelRange)) {
            return false;
        } else {
            LevelRange o = (LevelRange) other;
            // Internal.equals is null-safe, so two absent values are equal, but an absent value
            // and an explicit 0 are not.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.start, o.start) && Internal.equals(this.end, o.end);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A null field adds 0, the same as Integer 0's hash. An absent value and an explicit 0
            // therefore hash alike while being unequal, which the hash contract allows.
            result = result * 37 + (this.start != null ? this.start.hashCode() : 0);
            result = result * 37 + (this.end != null ? this.end.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.start != null) {
            builder.append(", start=");
            builder.append(this.start);
        }

        if (this.end != null) {
            builder.append(", end=");
            builder.append(this.end);
        }

        // Null fields are left out, so start=3 with end absent prints "LevelRange{start=3}".
        return builder.replace(0, 2, "LevelRange{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LevelRange parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getStart() {
        // The value is 0 both when it is absent and when it is explicitly 0; use hasStart to tell
        // the two apart.
        return this.start == null ? DEFAULT_START : this.start;
    }

    public Integer getEnd() {
        return this.end == null ? DEFAULT_END : this.end;
    }

    public boolean hasStart() {
        return this.start != null;
    }

    public boolean hasEnd() {
        return this.end != null;
    }

    public static final class Builder extends Message.Builder<LevelRange, Builder> {
        public Integer start;
        public Integer end;

        public Builder() {
        }

        public Builder setStart(Integer start) {
            this.start = start;
            return this;
        }

        public Builder setEnd(Integer end) {
            this.end = end;
            return this;
        }

        public LevelRange build() {
            return new LevelRange(this.start, this.end, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LevelRange extends ProtoAdapter<LevelRange> {
        ProtoAdapter_LevelRange() {
            super(FieldEncoding.LENGTH_DELIMITED, LevelRange.class);
        }

        public int encodedSize(LevelRange value) {
            // A null field adds 0 bytes. For example, start=1 with end absent gives one tag byte
            // plus one varint byte, so 2 bytes plus the unknown-field size.
            return UINT32.encodedSizeWithTag(1, value.start) + UINT32.encodedSizeWithTag(2, value.end) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LevelRange value) throws IOException {
            // Fields are written in tag order, with the unknown bytes last.
            UINT32.encodeWithTag(writer, 1, value.start);
            UINT32.encodeWithTag(writer, 2, value.end);
            writer.writeBytes(value.unknownFields());
        }

        public LevelRange decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each setStart overwrites the previous
                        // value, so the last one wins.
                        builder.setStart(UINT32.decode(reader));
                        // break leaves only the switch, and the while loop goes on to the next
                        // tag.
                        break;
                    case 2:
                        builder.setEnd(UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public LevelRange redact(LevelRange value) {
            Builder builder = value.newBuilder();
            // start and end are kept as they are; only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
