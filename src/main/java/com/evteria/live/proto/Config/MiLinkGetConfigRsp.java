/*
 * Models a configuration response made of a timestamp, a nested MiLinkConfig and a JSON text form
 * of the configuration, each optional, as an immutable Wire protobuf message. Decoding runs
 * through this message's adapter, which hands tag 2's bytes to MiLinkConfig.ADAPTER, so the nested
 * message is built inside the same reader. Encoding writes tags 1, 2 and 3, then the saved unknown
 * bytes. Getters substitute zero, an empty MiLinkConfig or an empty string for absent fields, and
 * the has methods report which fields were actually present. Builder and newBuilder convert
 * between the frozen message and an editable set of values.
 */
package com.evteria.live.proto.Config;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MiLinkGetConfigRsp extends Message<MiLinkGetConfigRsp, MiLinkGetConfigRsp.Builder> {
    /**
     * Value getJsonconfig returns when jsonconfig is null; the JSON text is carried as a plain
     * string and never parsed here.
     */
    public static final String DEFAULT_JSONCONFIG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Shared codec passed to every instance through super(ADAPTER, ...) and used by parseFrom.
     */
    public static final ProtoAdapter<MiLinkGetConfigRsp> ADAPTER = new MiLinkGetConfigRspAdapter();

    public static final Long DEFAULT_TIMESTAMP = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timeStamp;

    /**
     * 配置信息
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Config.MiLinkConfig#ADAPTER"
    )
    public final MiLinkConfig config;

    /**
     * json形式的配置信息
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String jsonconfig;

    /**
     * Any argument may be null, marking that field absent so encode skips it; no unknown fields
     * are attached.
     */
    public MiLinkGetConfigRsp(Long timeStamp, MiLinkConfig config, String jsonconfig) {
        this(timeStamp, config, jsonconfig, ByteString.EMPTY);
    }

    public MiLinkGetConfigRsp(Long timeStamp, MiLinkConfig config, String jsonconfig,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timeStamp = timeStamp;
        this.config = config;
        this.jsonconfig = jsonconfig;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.timeStamp = timeStamp;
        builder.config = config;
        builder.jsonconfig = jsonconfig;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MiLinkGetConfigRsp)) return false;
        MiLinkGetConfigRsp o = (MiLinkGetConfigRsp) other;
        // The nested config is compared with MiLinkConfig.equals, so its unknown fields count too,
        // along with this message's own unknown fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(timeStamp, o.timeStamp)
                && Internal.equals(config, o.config)
                && Internal.equals(jsonconfig, o.jsonconfig);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; the nested
        // config supplies its own cached hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (timeStamp != null ? timeStamp.hashCode() : 0);
            result = result * 37 + (config != null ? config.hashCode() : 0);
            result = result * 37 + (jsonconfig != null ? jsonconfig.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (timeStamp != null) builder.append(", timeStamp=").append(timeStamp);
        if (config != null) builder.append(", config=").append(config);
        if (jsonconfig != null) builder.append(", jsonconfig=").append(jsonconfig);
        // The nested config is printed through its own toString, for example
        // "MiLinkGetConfigRsp{timeStamp=7, config=MiLinkConfig{heartBeatInterval=30}}"; with no
        // field set the result is "MiLinkGetConfigRsp{}".
        return builder.replace(0, 2, "MiLinkGetConfigRsp{").append('}').toString();
    }

    /**
     * Throws IOException if the bytes or the nested tag 2 bytes are malformed.
     */
    public static final MiLinkGetConfigRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getTimeStamp() {
        if (this.timeStamp == null) {
            return DEFAULT_TIMESTAMP;
        }
        return this.timeStamp;
    }

    /**
     * When absent, each call builds a new empty MiLinkConfig, so two calls return equal but
     * distinct objects whose getters read 0; use hasConfig to detect absence.
     */
    public MiLinkConfig getConfig() {
        if (this.config == null) {
            return new MiLinkConfig.Builder().build();
        }
        return this.config;
    }

    /**
     * Returns the JSON text as received; null becomes the empty fallback.
     */
    public String getJsonconfig() {
        if (this.jsonconfig == null) {
            return DEFAULT_JSONCONFIG;
        }
        return this.jsonconfig;
    }

    public boolean hasTimeStamp() {
        return this.timeStamp != null;
    }

    public boolean hasConfig() {
        return this.config != null;
    }

    public boolean hasJsonconfig() {
        return this.jsonconfig != null;
    }

    public static final class Builder extends Message.Builder<MiLinkGetConfigRsp, Builder> {
        public Long timeStamp;

        public MiLinkConfig config;

        public String jsonconfig;

        public Builder setTimeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        /**
         * 配置信息
         */
        public Builder setConfig(MiLinkConfig config) {
            this.config = config;
            return this;
        }

        /**
         * json形式的配置信息
         */
        public Builder setJsonconfig(String jsonconfig) {
            this.jsonconfig = jsonconfig;
            return this;
        }

        @Override
        public MiLinkGetConfigRsp build() {
            // Unknown fields gathered by the Builder, for example during decode, are attached to
            // the new message here.
            return new MiLinkGetConfigRsp(timeStamp, config, jsonconfig, super.buildUnknownFields());
        }
    }

    private static final class MiLinkGetConfigRspAdapter extends ProtoAdapter<MiLinkGetConfigRsp> {
        public MiLinkGetConfigRspAdapter() {
            // LENGTH_DELIMITED makes enclosing writers frame this message as a length followed by
            // its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MiLinkGetConfigRsp.class);
        }

        @Override
        public int encodedSize(MiLinkGetConfigRsp value) {
            // The nested size includes tag 2's key and length prefix; a null field counts 0 bytes,
            // and the total must match what encode writes.
            return UINT64.encodedSizeWithTag(1, value.timeStamp)
                    + MiLinkConfig.ADAPTER.encodedSizeWithTag(2, value.config)
                    + STRING.encodedSizeWithTag(3, value.jsonconfig)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MiLinkGetConfigRsp value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.timeStamp);
            // A null config writes nothing; otherwise the nested adapter writes its key, its
            // length, and its tags 1 and 2.
            MiLinkConfig.ADAPTER.encodeWithTag(writer, 2, value.config);
            STRING.encodeWithTag(writer, 3, value.jsonconfig);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MiLinkGetConfigRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this message's bounds to endMessage, so nested decoding of tag 2 can
            // return to this level.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setTimeStamp(UINT64.decode(reader)); break;
                    // The nested adapter reads exactly tag 2's length-delimited bytes; if tag 2
                    // appears twice, the later MiLinkConfig replaces the earlier rather than
                    // merging.
                    case 2: builder.setConfig(MiLinkConfig.ADAPTER.decode(reader)); break;
                    case 3: builder.setJsonconfig(STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by wire type and kept as unknown fields,
                        // so they are re-emitted on encode.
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
        public MiLinkGetConfigRsp redact(MiLinkGetConfigRsp value) {
            Builder builder = value.newBuilder();
            // The nested config is redacted too, which strips its unknown fields; then this
            // message's unknown fields are cleared, while timestamp and JSON text are kept.
            if (builder.config != null) builder.config = MiLinkConfig.ADAPTER.redact(builder.config);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
