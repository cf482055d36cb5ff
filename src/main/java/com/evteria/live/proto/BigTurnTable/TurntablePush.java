/*
 * Immutable Wire protobuf message that wraps one optional TurntableConfig under tag 1, plus any
 * unrecognised fields as raw bytes. Its nested adapter decodes by filling a Builder and calling
 * build. It encodes the nested config followed by the preserved unknown bytes, and encodedSize
 * mirrors encode. getTurntableConfig substitutes a builder-made config when none was set, and
 * hasTurntableConfig reports whether one was.
 */
package com.evteria.live.proto.BigTurnTable;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TurntablePush extends Message<TurntablePush, TurntablePush.Builder> {
    /**
     * Codec used by toByteArray, parseFrom and the Message base class, which receives it through
     * the constructor.
     */
    public static final ProtoAdapter<TurntablePush> ADAPTER = new ProtoAdapter_PushAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Null when tag 1 never appeared in the decoded bytes or when the builder left it unset.
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.BigTurnTable.TurntableConfig#ADAPTER"
    )
    public final TurntableConfig turntableConfig;

    public TurntablePush(TurntableConfig turntableConfig) {
        this(turntableConfig, ByteString.EMPTY);
    }

    public TurntablePush(TurntableConfig turntableConfig, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.turntableConfig = turntableConfig;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.turntableConfig = turntableConfig;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TurntablePush)) return false;
        TurntablePush o = (TurntablePush) other;
        // Equality needs both the unknown bytes and the nested config to match, and the config is
        // compared through its own equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(turntableConfig, o.turntableConfig);
    }

    @Override
    public int hashCode() {
        // Lazy cache in the inherited field, where 0 means not computed yet; since the field is
        // final, the cached value never goes stale.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (turntableConfig != null ? turntableConfig.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (turntableConfig != null) builder.append(", turntableConfig=").append(turntableConfig);
        // Strips the leading ", " of the only entry; with no config set, the result is
        // "TurntablePush{}".
        return builder.replace(0, 2, "TurntablePush{").append('}').toString();
    }

    public byte[] toByteArray() {
        return TurntablePush.ADAPTER.encode(this);
    }

    public static final TurntablePush parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public TurntableConfig getTurntableConfig() {
        // When the field is absent, returns whatever a fresh TurntableConfig.Builder builds, so
        // hasTurntableConfig is needed to tell absence from a config built with defaults.
        return turntableConfig == null ? new TurntableConfig.Builder().build() : this.turntableConfig;
    }

    public boolean hasTurntableConfig() {
        return this.turntableConfig != null;
    }

    public static final class Builder extends Message.Builder<TurntablePush, Builder> {
        public TurntableConfig turntableConfig;

        public Builder() {
        }

        public Builder setTurntableConfig(TurntableConfig turntableConfig) {
            this.turntableConfig = turntableConfig;
            return this;
        }

        @Override
        public TurntablePush build() {
            return new TurntablePush(turntableConfig, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushAdapter extends ProtoAdapter<TurntablePush> {
        public ProtoAdapter_PushAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TurntablePush.class);
        }

        @Override
        public TurntablePush decode(ProtoReader reader) throws IOException {
            return decode_(reader);
        }

        /**
         * Loops until nextTag returns -1 at the end of the region opened by beginMessage. If tag 1
         * appears twice, the later config replaces the earlier one, and any other tag is kept as
         * an unknown field under its own wire encoding.
         */
        public TurntablePush decode_(ProtoReader reader) throws IOException {
            TurntablePush.Builder builder = new TurntablePush.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setTurntableConfig(TurntableConfig.ADAPTER.decode(reader));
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
        public void encode(ProtoWriter writer, TurntablePush value) throws IOException {
            // A null config writes no tag at all; unknown bytes follow the known field so they
            // round-trip.
            TurntableConfig.ADAPTER.encodeWithTag(writer, 1, value.turntableConfig);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(TurntablePush value) {
            // Must stay in step with encode, because this sum is used as the message's length
            // whenever it is written or nested.
            return TurntableConfig.ADAPTER.encodedSizeWithTag(1, value.turntableConfig)
                    + value.unknownFields().size();
        }

        @Override
        public TurntablePush redact(TurntablePush value) {
            // Redacts the nested config through its own adapter when one is present and discards
            // unknown fields, working on a builder copy so the input message is left untouched.
            Builder builder = value.newBuilder();
            if (builder.turntableConfig != null)
                builder.turntableConfig = TurntableConfig.ADAPTER.redact(builder.turntableConfig);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
