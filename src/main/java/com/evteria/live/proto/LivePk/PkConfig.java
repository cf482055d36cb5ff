/*
 * Defines an immutable protobuf message with a single optional boolean switch, encoded and decoded
 * through Wire. Messages come from the constructors or from Builder.build, and newBuilder copies a
 * message back into a Builder. The nested adapter writes tag 1 and then any unknown bytes, and its
 * decode keeps unrecognised tags so they survive a round trip.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PkConfig extends Message<PkConfig, PkConfig.Builder> {
    public static final ProtoAdapter<PkConfig> ADAPTER = new ProtoAdapter_PkConfig();

    /**
     * getRandomSwitchOn returns this false value when the field is absent, so unset and explicit
     * false read the same; hasRandomSwitchOn is the only way to tell them apart.
     */
    public static final Boolean DEFAULT_RANDOM_SWITCH_ON = false;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean random_switch_on;

    public PkConfig(Boolean random_switch_on) {
        this(random_switch_on, ByteString.EMPTY);
    }

    public PkConfig(Boolean random_switch_on, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.random_switch_on = random_switch_on;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.random_switch_on = random_switch_on;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkConfig)) return false;
        PkConfig o = (PkConfig) other;
        // Unknown bytes take part in the comparison, so two messages with the same switch but
        // different preserved extras are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(random_switch_on, o.random_switch_on);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited field, and 0 means not computed; a null switch
        // adds 0 to the result times 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (random_switch_on != null ? random_switch_on.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (random_switch_on != null) builder.append(", random_switch_on=").append(random_switch_on);
        // The only part starts with ", " and that prefix is replaced with the class name, for
        // example "PkConfig{random_switch_on=true}", or "PkConfig{}" when the switch is absent.
        return builder.replace(0, 2, "PkConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return PkConfig.ADAPTER.encode(this);
    }

    public static final PkConfig parseFrom(byte[] data) throws IOException {
        return PkConfig.ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_RANDOM_SWITCH_ON (false) when tag 1 was never set, so callers always get a
     * non-null Boolean.
     */
    public Boolean getRandomSwitchOn() {
        if (this.random_switch_on == null) {
            return DEFAULT_RANDOM_SWITCH_ON;
        }
        return random_switch_on;
    }

    public boolean hasRandomSwitchOn() {
        return this.random_switch_on != null;
    }

    private static final class ProtoAdapter_PkConfig extends ProtoAdapter<PkConfig> {
        ProtoAdapter_PkConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, PkConfig.class);
        }

        @Override
        public int encodedSize(PkConfig value) {
            // A null switch contributes nothing, matching encode, which skips it.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.random_switch_on)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkConfig value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.random_switch_on);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag 1 calls the setter again, so the last value wins; any other tag is
            // read raw and kept as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRandomSwitchOn(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PkConfig redact(PkConfig value) {
            // Clears only the unknown bytes; the switch value is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PkConfig, Builder> {
        public Boolean random_switch_on;

        public Builder() {
        }

        public Builder setRandomSwitchOn(Boolean random_switch_on) {
            this.random_switch_on = random_switch_on;
            return this;
        }

        @Override
        public PkConfig build() {
            return new PkConfig(random_switch_on, super.buildUnknownFields());
        }
    }
}
