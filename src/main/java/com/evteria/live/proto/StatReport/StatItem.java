/*
 * Holds one string key paired with one string value as an immutable protobuf message, the element
 * type that StatInfo repeats under tag 2. StatItemAdapter writes key at tag 1 and val at tag 2,
 * reads them back in any order through a Builder, and carries unrecognised tags through as
 * unknownFields. Either string may be null, meaning unset. The getters then return empty-string
 * defaults, while hasKey and hasVal report whether a value was present.
 */
package com.evteria.live.proto.StatReport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StatItem extends Message<StatItem, StatItem.Builder> {
    public static final ProtoAdapter<StatItem> ADAPTER = new StatItemAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_KEY = "";

    public static final String DEFAULT_VAL = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String val;

    public StatItem(String key, String val) {
        this(key, val, ByteString.EMPTY);
    }

    public StatItem(String key, String val, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.val = val;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.key = key;
        builder.val = val;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StatItem)) return false;
        StatItem o = (StatItem) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(key, o.key)
                && Internal.equals(val, o.val);
    }

    @Override
    public int hashCode() {
        // Cached the same way as StatInfo's hash. For unknown-field hash u, key hash k and val
        // hash v, the result is (u*37 + k)*37 + v, with a null string counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (key != null ? key.hashCode() : 0);
            result = result * 37 + (val != null ? val.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (key != null) builder.append(", key=").append(key);
        if (val != null) builder.append(", val=").append(val);
        // With key "a" and val null, the builder holds ", key=a" and becomes "StatItem{key=a}".
        // With both strings null, it becomes "StatItem{}".
        return builder.replace(0, 2, "StatItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final StatItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class StatItemAdapter extends ProtoAdapter<StatItem> {
        public StatItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, StatItem.class);
        }

        @Override
        public int encodedSize(StatItem value) {
            // This total must equal the bytes encode writes. A null string adds nothing, while key
            // "ab" costs one tag byte (0x0A), one length byte and two data bytes, 4 in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.val) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StatItem value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.val);
            // Unknown fields are written after the known ones, so if they were interleaved with
            // known tags in the input, their position changes on re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StatItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag is repeated, only the last value read is kept, since each setter
                    // overwrites.
                    case 1: builder.setKey(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setVal(ProtoAdapter.STRING.decode(reader)); break;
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
        public StatItem redact(StatItem value) {
            Builder builder = value.newBuilder();
            // Both strings are kept; redaction here only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<StatItem, Builder> {
        public String key;

        public String val;

        public Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setVal(String val) {
            this.val = val;
            return this;
        }

        @Override
        public StatItem build() {
            return new StatItem(key, val, super.buildUnknownFields());
        }
    }

    /**
     * Returns "" when key is unset, so an unset key and an empty key look the same here; use
     * hasKey to tell them apart.
     */
    public String getKey() {
        return this.key == null ? DEFAULT_KEY : this.key;
    }

    public String getVal() {
        return this.val == null ? DEFAULT_VAL : this.val;
    }

    public boolean hasKey() {
        return this.key != null;
    }

    public boolean hasVal() {
        return this.val != null;
    }
}
