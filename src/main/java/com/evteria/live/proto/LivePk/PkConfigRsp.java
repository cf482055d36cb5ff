/*
 * Defines an immutable Wire protobuf reply holding a uint32 result code (tag 1) and an optional
 * nested PkConfig (tag 2). Instances come from the Builder or from parseFrom, which runs the
 * private adapter's decode loop into a Builder and builds from it. Encoding writes both fields in
 * tag order, followed by any preserved unknown bytes. Redaction delegates to PkConfig's adapter.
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

/**
 * The PK configuration after the request.
 */
public final class PkConfigRsp extends Message<PkConfigRsp, PkConfigRsp.Builder> {
    /**
     * Shared stateless codec, also handed to the superclass constructor so generic Wire code can
     * encode any instance.
     */
    public static final ProtoAdapter<PkConfigRsp> ADAPTER = new ProtoAdapter_PkConfigRsp();

    public static final Integer DEFAULT_RET_CODE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LivePk.PkConfig#ADAPTER"
    )
    public final PkConfig config;

    /**
     * Shortcut with no unknown fields; build and decoding use the three-argument form.
     */
    public PkConfigRsp(Integer ret_code, PkConfig config) {
        this(ret_code, config, ByteString.EMPTY);
    }

    public PkConfigRsp(Integer ret_code, PkConfig config, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.config = config;
    }

    /**
     * Copies both fields and the unknown fields, so a decoded reply that is edited and rebuilt
     * keeps the tags this class does not know.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.config = config;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkConfigRsp)) return false;
        PkConfigRsp o = (PkConfigRsp) other;
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && Internal.equals(config, o.config);
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not computed yet, and the
     * fields combine as result*37 plus their hash.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret_code.hashCode();
            result = result * 37 + (config != null ? config.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * With config unset, ret_code 0 prints as PkConfigRsp{ret_code=0}; ret_code is appended even
     * when null, which prints as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        if (config != null) builder.append(", config=").append(config);
        return builder.replace(0, 2, "PkConfigRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PkConfigRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_RET_CODE (0) when the field was absent on the wire; hasRetCode tells that
     * apart from a real 0.
     */
    public Integer getRetCode() {
        return ret_code == null ? DEFAULT_RET_CODE : ret_code;
    }

    /**
     * Never returns null: an absent config yields a newly built default PkConfig each time.
     */
    public PkConfig getConfig() {
        return config == null ? new PkConfig.Builder().build() : config;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasConfig() {
        return config != null;
    }

    public static final class Builder extends Message.Builder<PkConfigRsp, Builder> {
        public Integer ret_code;

        public PkConfig config;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setConfig(PkConfig config) {
            this.config = config;
            return this;
        }

        @Override
        public PkConfigRsp build() {
            return new PkConfigRsp(ret_code, config, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PkConfigRsp extends ProtoAdapter<PkConfigRsp> {
        ProtoAdapter_PkConfigRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PkConfigRsp.class);
        }

        /**
         * Field 2 is length-delimited: if PkConfig's adapter reports n bytes with n below 128, the
         * field costs one key byte, one length byte and n, so 2 + n; a ret_code of 0 adds 2 more.
         */
        @Override
        public int encodedSize(PkConfigRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + PkConfig.ADAPTER.encodedSizeWithTag(2, value.config)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkConfigRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            PkConfig.ADAPTER.encodeWithTag(writer, 2, value.config);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage returns a token that endMessage needs to close this message's scope;
         * between them each tag is dispatched, and tag 2 is decoded as a whole nested PkConfig.
         */
        @Override
        public PkConfigRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setConfig(PkConfig.ADAPTER.decode(reader));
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

        /**
         * Keeps ret_code, replaces config with its redacted form when present and drops unknown
         * fields, so the result re-encodes without foreign tags.
         */
        @Override
        public PkConfigRsp redact(PkConfigRsp value) {
            Builder builder = value.newBuilder();
            if (builder.config != null) builder.config = PkConfig.ADAPTER.redact(builder.config);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
