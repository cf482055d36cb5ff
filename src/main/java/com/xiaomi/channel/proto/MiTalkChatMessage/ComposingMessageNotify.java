/*
 * Carries a notice between two users during message composing: an optional sender `from` (tag 1)
 * and receiver `to` (tag 2), both unsigned 64-bit ids held as nullable Longs. `toByteArray` and
 * `parseFrom` go through the shared ADAPTER, which writes the known fields and then any unknown
 * ones. Decoding fills a Builder tag by tag and ends with `build()`, so unrecognized tags survive
 * a round trip.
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

public final class ComposingMessageNotify extends Message<ComposingMessageNotify, ComposingMessageNotify.Builder> {
    public static final ProtoAdapter<ComposingMessageNotify> ADAPTER = new ProtoAdapter_ComposingMessageNotify();
    private static final long serialVersionUID = 0;
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_TO = 0L;
    /**
     * As UINT64, a negative Long stands for a value at or above 2^63 and takes the full ten varint
     * bytes.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from;
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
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

    /**
     * The new builder starts with this message's values and unknown fields, so changing one field
     * and building keeps the rest.
     */
    public ComposingMessageNotify.Builder newBuilder() {
        ComposingMessageNotify.Builder builder = new ComposingMessageNotify.Builder();
        builder.from = this.from;
        builder.to = this.to;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ComposingMessageNotify)) {
            return false;
        } else {
            ComposingMessageNotify o = (ComposingMessageNotify)other;
            // Equal only when unknown fields, `from` and `to` all match; a null id differs from an
            // explicit 0.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.from, o.from) || !Internal.equals(this.to, o.to)?false:true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is cached after the first call; a result of 0 is indistinguishable from "not
        // computed" and is recomputed. Example: unknown-field hash h, from 7, to null gives
        // (h*37+7)*37.
        if(result == 0) {
            int result1 = this.unknownFields().hashCode();
            result1 = result1 * 37 + (this.from != null?this.from.hashCode():0);
            result1 = result1 * 37 + (this.to != null?this.to.hashCode():0);
            this.hashCode = result1;
            result = result1;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.from != null) {
            builder.append(", from=").append(this.from);
        }

        if(this.to != null) {
            builder.append(", to=").append(this.to);
        }

        // The leading ", " of the first field is replaced by the type name: from 1 and to 2 give
        // "ComposingMessageNotify{from=1, to=2}".
        return builder.replace(0, 2, "ComposingMessageNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ComposingMessageNotify parseFrom(byte[] b) throws IOException {
        return ADAPTER.decode(b);
    }

    public Long getFrom() {
        // Returns 0 when absent; hasFrom() distinguishes that from a sender id of 0.
        return this.from == null?DEFAULT_FROM:this.from;
    }

    public Long getTo() {
        return this.to == null?DEFAULT_TO:this.to;
    }

    public boolean hasFrom() {
        return this.from != null;
    }

    public boolean hasTo() {
        return this.to != null;
    }

    private static final class ProtoAdapter_ComposingMessageNotify extends ProtoAdapter<ComposingMessageNotify> {
        public ProtoAdapter_ComposingMessageNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, ComposingMessageNotify.class);
        }

        public int encodedSize(ComposingMessageNotify value) {
            // Null fields contribute zero bytes, matching `encode`, which writes nothing for them.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ComposingMessageNotify value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to);
            writer.writeBytes(value.unknownFields());
        }

        public ComposingMessageNotify decode(ProtoReader reader) throws IOException {
            ComposingMessageNotify.Builder builder = new ComposingMessageNotify.Builder();
            long token = reader.beginMessage();

            while(true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message; after endMessage the reader is positioned
                // after the message.
                if(nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(nextTag) {
                    case 1:
                        // A repeated tag 1 keeps only the last value read.
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTo(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked wire type consumes the value so the loop
                        // can continue past tags this class does not define.
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Drops only unknown fields; both ids are left in the result.
         */
        public ComposingMessageNotify redact(ComposingMessageNotify value) {
            ComposingMessageNotify.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ComposingMessageNotify, ComposingMessageNotify.Builder> {
        public Long from;
        public Long to;

        public Builder() {
        }

        public ComposingMessageNotify.Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public ComposingMessageNotify.Builder setTo(Long to) {
            this.to = to;
            return this;
        }

        public ComposingMessageNotify build() {
            return new ComposingMessageNotify(this.from, this.to, this.buildUnknownFields());
        }
    }
}
