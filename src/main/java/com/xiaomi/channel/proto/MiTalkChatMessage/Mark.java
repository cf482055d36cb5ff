/*
 * Immutable protobuf message carrying one optional unsigned 32-bit integer under tag 1, with the
 * same builder, adapter and unknown-field pattern as its sibling messages. parseFrom decodes
 * through the nested adapter into a Builder, and toByteArray encodes back. Tags other than 1
 * survive the round trip as unknown fields.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Mark extends Message<Mark, Mark.Builder> {
    public static final ProtoAdapter<Mark> ADAPTER = new ProtoAdapter_Mark();
    /**
     * Returned by getMark when the field is unset, so the getter never yields null.
     */
    public static final Integer DEFAULT_MARK = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Stored as a signed Java Integer, so an unsigned wire value above Integer.MAX_VALUE comes
     * back negative: 4294967295 decodes as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer mark;

    public Mark(Integer mark) {
        this(mark, ByteString.EMPTY);
    }

    public Mark(Integer mark, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mark = mark;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mark = this.mark;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Mark)) {
            return false;
        }
        Mark other = (Mark) obj;
        if (unknownFields().equals(other.unknownFields()) && Internal.equals(this.mark, other.mark)) {
            return result;
        }
        result = false;
        return result;
    }

    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // The hash is the unknown-field hash times 37 plus the mark's hash, with null as 0. An
        // Integer hashes to its own value, so mark 5 gives u*37+5. As in the sibling messages, a
        // result of 0 is recomputed each time.
        int hashCode = unknownFields().hashCode() * 37;
        Integer value = this.mark;
        int result = hashCode + (value != null ? value.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.mark != null) {
            sb.append(", mark=");
            sb.append(this.mark);
        }
        // With mark 7 this gives "Mark{mark=7}"; with mark unset the builder is empty and the
        // result is "Mark{}".
        StringBuilder replace = sb.replace(0, 2, "Mark{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final Mark parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getMark() {
        Integer value = this.mark;
        // This getter returns 0 both for an unset field and for an explicit 0; hasMark tells the
        // two apart.
        return value == null ? DEFAULT_MARK : value;
    }

    public boolean hasMark() {
        return this.mark != null;
    }

    private static final class ProtoAdapter_Mark extends ProtoAdapter<Mark> {
        public ProtoAdapter_Mark() {
            super(FieldEncoding.LENGTH_DELIMITED, Mark.class);
        }

        public int encodedSize(Mark mark) {
            // A null mark adds no bytes, so an unset mark encodes to just the unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, mark.mark) + mark.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, Mark mark) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, mark.mark);
            protoWriter.writeBytes(mark.unknownFields());
        }

        public Mark decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setMark(ProtoAdapter.UINT32.decode(protoReader));
                }
            }
        }

        /**
         * Only unknown fields are stripped; the mark itself is kept.
         */
        public Mark redact(Mark mark) {
            Builder newBuilder = mark.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Mark, Builder> {
        public Integer mark;

        public Builder setMark(Integer mark) {
            this.mark = mark;
            return this;
        }

        public Mark build() {
            return new Mark(this.mark, super.buildUnknownFields());
        }
    }
}
