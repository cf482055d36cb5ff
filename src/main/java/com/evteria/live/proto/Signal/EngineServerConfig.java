/*
 * Immutable protobuf message holding three optional settings: a signal server, its port and a turn
 * server. The nested adapter encodes a config to bytes and decodes it back by filling a Builder
 * tag by tag, then calling build(). newBuilder() copies a config back into a Builder for edits. A
 * null field is omitted from the encoding and its getter returns an empty string or 0 instead.
 * Unrecognised tags are kept as unknown-field bytes and written out again, so a decode and
 * re-encode keeps them.
 */
package com.evteria.live.proto.Signal;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class EngineServerConfig extends Message<EngineServerConfig, EngineServerConfig.Builder> {
    /**
     * Single codec used by toByteArray, parseFrom and the Message base class.
     */
    public static final ProtoAdapter<EngineServerConfig> ADAPTER = new EngineServerConfigAdapter();
    public static final String DEFAULT_SIGNALSERVER = "";
    public static final Integer DEFAULT_SIGNALPORT = Integer.valueOf(0);
    public static final String DEFAULT_TURNSERVER = "";
    private static final long serialVersionUID = 0L;
    /**
     * Each tag here must agree with the numbers used in encodeConfig, decodeConfig and
     * encodedSizeOf.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String signalServer;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer signalPort;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String turnServer;

    private static final class EngineServerConfigAdapter extends ProtoAdapter {
        public EngineServerConfigAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, EngineServerConfig.class);
        }

        @Override
        public Object redact(Object value) {
            return redactConfig((EngineServerConfig) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((EngineServerConfig) value);
        }

        @Override
        public Object decode(ProtoReader it) throws IOException {
            return decodeConfig(it);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeConfig(writer, (EngineServerConfig) value);
        }

        public int encodedSizeOf(EngineServerConfig config) {
            // Null fields add 0 to the size because Wire skips them; unknown bytes count at their
            // raw length since they are written back verbatim.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, config.signalServer)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, config.signalPort)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, config.turnServer)
                    + config.unknownFields().size();
        }

        public void encodeConfig(ProtoWriter writer, EngineServerConfig config) throws IOException {
            // Writes tags 1, 2 and 3 in order, skipping any null field, then appends the unknown
            // bytes so nothing received is dropped.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, config.signalServer);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, config.signalPort);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, config.turnServer);
            writer.writeBytes(config.unknownFields());
        }

        public EngineServerConfig decodeConfig(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage lets endMessage verify the reader stopped exactly at
            // this message's end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 signals that this message's bytes are exhausted.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setSignalServer(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setSignalPort(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setTurnServer(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // The wire type of an unknown tag is peeked so its raw adapter consumes
                        // exactly that field and the next tag is read from the right place.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public EngineServerConfig redactConfig(EngineServerConfig config) {
            Builder builder = config.newBuilder();
            // Only the unknown fields are removed; the server names and port stay as they were.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields start null and setters return this for chaining; build() copies them into an
     * immutable config.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<EngineServerConfig, Builder> {
        public Integer signalPort;
        public String signalServer;
        public String turnServer;

        public Builder setSignalServer(String signalServer) {
            this.signalServer = signalServer;
            return this;
        }

        public Builder setSignalPort(Integer signalPort) {
            this.signalPort = signalPort;
            return this;
        }

        public Builder setTurnServer(String turnServer) {
            this.turnServer = turnServer;
            return this;
        }

        @Override
        public EngineServerConfig build() {
            // Unset fields are passed through as null, not replaced by defaults.
            return new EngineServerConfig(this.signalServer, this.signalPort, this.turnServer, super.buildUnknownFields());
        }
    }

    public EngineServerConfig(String signalServer, Integer signalPort, String turnServer) {
        // For configs built in code, which have no unknown fields to keep.
        this(signalServer, signalPort, turnServer, ByteString.EMPTY);
    }

    public EngineServerConfig(String signalServer, Integer signalPort, String turnServer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.signalServer = signalServer;
        this.signalPort = signalPort;
        this.turnServer = turnServer;
    }

    /**
     * Returns "" when no signal server is set; hasSignalServer() tells that apart from an
     * explicitly empty value.
     */
    public String getSignalServer() {
        String str = this.signalServer;
        return str != null ? str : "";
    }

    /**
     * An absent port reads as 0, so callers that need to know whether a port was given should
     * check hasSignalPort().
     */
    public Integer getSignalPort() {
        Integer num = this.signalPort;
        return num != null ? num : DEFAULT_SIGNALPORT;
    }

    public String getTurnServer() {
        String str = this.turnServer;
        return str != null ? str : "";
    }

    public boolean hasSignalServer() {
        return this.signalServer != null;
    }

    public boolean hasSignalPort() {
        return this.signalPort != null;
    }

    public boolean hasTurnServer() {
        return this.turnServer != null;
    }

    /**
     * Copies the unknown fields along with the three known ones, so building the result reproduces
     * an equal config.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.signalServer = this.signalServer;
        builder.signalPort = this.signalPort;
        builder.turnServer = this.turnServer;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EngineServerConfig)) {
            return false;
        }
        EngineServerConfig engineServerConfig = (EngineServerConfig) other;
        // Unknown bytes must match as well, so configs with identical known fields can still
        // differ; nulls compare equal to nulls.
        return unknownFields().equals(engineServerConfig.unknownFields())
                && Internal.equals(this.signalServer, engineServerConfig.signalServer)
                && Internal.equals(this.signalPort, engineServerConfig.signalPort)
                && Internal.equals(this.turnServer, engineServerConfig.turnServer);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field where 0 means not computed; a genuine result of 0
        // just gets recomputed on later calls.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Combines unknown fields, then each field in declaration order, with multiplier 37 and 0
        // for null.
        result = (unknownFields().hashCode() * 37) + (this.signalServer != null ? this.signalServer.hashCode() : 0);
        result = (result * 37) + (this.signalPort != null ? this.signalPort.hashCode() : 0);
        result = (result * 37) + (this.turnServer != null ? this.turnServer.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.signalServer != null) {
            builder.append(", signalServer=").append(this.signalServer);
        }
        if (this.signalPort != null) {
            builder.append(", signalPort=").append(this.signalPort);
        }
        if (this.turnServer != null) {
            builder.append(", turnServer=").append(this.turnServer);
        }
        // The leading ", " of the first part is swapped for the class prefix; for example
        // signalPort=443 alone gives "EngineServerConfig{signalPort=443}", and no fields set gives
        // "EngineServerConfig{}".
        return builder.replace(0, 2, "EngineServerConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the data is not a well-formed message.
     */
    public static final EngineServerConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }
}
