/*
 * Carries a pair of unsigned 64-bit values, from and to, as an immutable Wire protobuf message
 * with tags 1 and 2. Instances come from the Builder or from ADAPTER.decode, which fills a Builder
 * tag by tag; toByteArray and parseFrom go through the same ADAPTER. Unset fields stay null: the
 * get methods then return 0 and the has methods return false. Tags the adapter does not know are
 * kept as unknown fields, carried over by newBuilder and written back by encode, so a decode and
 * encode round trip keeps them.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ComposingMessageNotify extends Message<ComposingMessageNotify, ComposingMessageNotify.Builder> {
    /**
     * One adapter shared by every instance; the constructor hands it to the base Message, and
     * encoding, decoding and redaction all go through it.
     */
    public static final ProtoAdapter<ComposingMessageNotify> ADAPTER = new ComposingMessageNotifyAdapter();
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_TO = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long from;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long to;

    public ComposingMessageNotify(Long from, Long to) {
        this(from, to, ByteString.EMPTY);
    }

    public ComposingMessageNotify(Long from, Long to, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.to = to;
    }

    public ComposingMessageNotify.Builder newBuilder() {
        ComposingMessageNotify.Builder builder = new ComposingMessageNotify.Builder();
        builder.from = from;
        builder.to = to;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only to another ComposingMessageNotify whose unknown bytes and both values match;
     * Internal.equals lets two nulls compare equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ComposingMessageNotify)) return false;
        ComposingMessageNotify o = (ComposingMessageNotify) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from, o.from)
                && Internal.equals(to, o.to);
    }

    public int hashCode() {
        int result = hashCode;
        // hashCode is the cached value held by the base Message; 0 means not yet computed, so a
        // result that happens to be 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from != null ? from.hashCode() : 0);
            result = result * 37 + (to != null ? to.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (from != null) builder.append(", from=").append(from);
        if (to != null) builder.append(", to=").append(to);
        // Every appended part starts with ", ", so replacing the first two characters drops the
        // leading separator: from=5, to=7 gives "ComposingMessageNotify{from=5, to=7}", and with
        // both null the builder is empty and the result is "ComposingMessageNotify{}".
        return builder.replace(0, 2, "ComposingMessageNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ComposingMessageNotify parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when from was never set or was absent on the wire; hasFrom tells that apart from
     * an explicit 0.
     */
    public Long getFrom() {
        if (from == null) {
            return DEFAULT_FROM;
        }
        return from;
    }

    public Long getTo() {
        if (to == null) {
            return DEFAULT_TO;
        }
        return to;
    }

    public boolean hasFrom() {
        return from != null;
    }

    public boolean hasTo() {
        return to != null;
    }

    private static final class ComposingMessageNotifyAdapter extends ProtoAdapter<ComposingMessageNotify> {
        public ComposingMessageNotifyAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ComposingMessageNotify.class);
        }

        /**
         * Must agree byte for byte with encode below: the same two fields under the same tags,
         * plus the raw length of the kept unknown fields.
         */
        public int encodedSize(ComposingMessageNotify value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ComposingMessageNotify value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to);
            // Unknown fields go after the known ones, as the raw bytes gathered at decode time.
            writer.writeBytes(value.unknownFields());
        }

        public ComposingMessageNotify decode(ProtoReader reader) throws IOException {
            ComposingMessageNotify.Builder builder = new ComposingMessageNotify.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the message ends; a tag seen twice overwrites, so tag 1 read
            // as 3 and then 9 leaves from at 9.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTo(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Any other tag is read in its own wire encoding and stored on the builder, so
                    // it reaches the built message instead of being lost.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the message opened by beginMessage; the token pairs the two calls.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps from and to and drops only the unknown fields.
         */
        public ComposingMessageNotify redact(ComposingMessageNotify value) {
            ComposingMessageNotify.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area for decode and newBuilder; fields may stay null, and build passes them
     * on unchanged.
     */
    public static final class Builder extends Message.Builder<ComposingMessageNotify, ComposingMessageNotify.Builder> {
        public Long from;
        public Long to;

        public ComposingMessageNotify.Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public ComposingMessageNotify.Builder setTo(Long to) {
            this.to = to;
            return this;
        }

        public ComposingMessageNotify build() {
            return new ComposingMessageNotify(from, to, super.buildUnknownFields());
        }
    }
}
