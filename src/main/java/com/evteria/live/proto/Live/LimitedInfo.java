/*
 * Pairs a usage counter with its upper bound as two optional unsigned 32-bit fields and serializes
 * them through Wire. Values go in through the constructors or the chainable Builder. The getters
 * turn an absent field into 0, and the has methods tell absence apart from a 0 that was actually
 * sent. Encoding and decoding both go through the shared ADAPTER, which keeps unknown tags on
 * decode and writes them back after the two known fields. No code here relates counter to max, so
 * a counter above max is stored exactly as given.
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

/**
 * A usage counter with its limit, such as the paid barrages used today.
 */
public final class LimitedInfo extends Message<LimitedInfo, LimitedInfo.Builder> {
    public static final ProtoAdapter<LimitedInfo> ADAPTER = new ProtoAdapter_LimitedInfo();

    public static final Integer DEFAULT_COUNTER = 0;

    public static final Integer DEFAULT_MAX = 0;

    private static final long serialVersionUID = 0L;

    /**
     * This field is optional: when it is null it is left out of the encoding and getCounter
     * returns DEFAULT_COUNTER. It is decoded as unsigned 32-bit into a signed Integer, so values
     * above 2147483647 appear negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer counter;

    /**
     * Uses the same encoding as counter, under tag 2, with DEFAULT_MAX as the getter fallback.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer max;

    public LimitedInfo(Integer counter, Integer max) {
        this(counter, max, ByteString.EMPTY);
    }

    public LimitedInfo(Integer counter, Integer max, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.counter = counter;
        this.max = max;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.counter = counter;
        builder.max = max;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LimitedInfo)) return false;
        LimitedInfo o = (LimitedInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(counter, o.counter)
                && Internal.equals(max, o.max);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so LimitedInfo(null, 5) and LimitedInfo(0, 5) get the same
        // hash. They are still not equal, because Internal.equals treats null and 0 as different
        // values.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (counter != null ? counter.hashCode() : 0);
            result = result * 37 + (max != null ? max.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are skipped, and with both fields null the empty builder still becomes
        // LimitedInfo{} because replace clamps its end index. For example, counter 3 and max 10
        // print as LimitedInfo{counter=3, max=10}.
        if (counter != null) builder.append(", counter=").append(counter);
        if (max != null) builder.append(", max=").append(max);
        return builder.replace(0, 2, "LimitedInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LimitedInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an absent counter; use hasCounter when absence must be told apart from a real
     * 0.
     */
    public Integer getCounter() {
        return counter == null ? DEFAULT_COUNTER : counter;
    }

    public Integer getMax() {
        return max == null ? DEFAULT_MAX : max;
    }

    public boolean hasCounter() {
        return counter != null;
    }

    public boolean hasMax() {
        return max != null;
    }

    public static final class Builder extends Message.Builder<LimitedInfo, Builder> {
        public Integer counter;

        public Integer max;

        public Builder() {
        }

        public Builder setCounter(Integer counter) {
            this.counter = counter;
            return this;
        }

        public Builder setMax(Integer max) {
            this.max = max;
            return this;
        }

        @Override
        public LimitedInfo build() {
            return new LimitedInfo(counter, max, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LimitedInfo extends ProtoAdapter<LimitedInfo> {
        ProtoAdapter_LimitedInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, LimitedInfo.class);
        }

        @Override
        public int encodedSize(LimitedInfo value) {
            // Mirrors encode field for field. A null field contributes 0 bytes, so a message with
            // both fields null and no unknown fields has size 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.counter)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.max)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LimitedInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.counter);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LimitedInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order, and a repeated tag overwrites the earlier value, so
            // the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setCounter(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setMax(ProtoAdapter.UINT32.decode(reader));
                        break;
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
        public LimitedInfo redact(LimitedInfo value) {
            // Redaction keeps counter and max and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
