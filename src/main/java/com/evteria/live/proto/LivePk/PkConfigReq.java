/*
 * Defines an immutable Wire protobuf request message with a uint64 uuid (tag 1, required in the
 * schema), a uint32 action (tag 2) and an optional nested PkConfig (tag 3). Callers fill a Builder
 * and call build, or decode bytes with parseFrom, and toByteArray encodes. The private adapter
 * sizes, writes and reads the three fields in tag order. It keeps any unrecognised tags as unknown
 * fields so they are written back unchanged.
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
 * Reads (or with a config, changes) the PK configuration of a user.
 */
public final class PkConfigReq extends Message<PkConfigReq, PkConfigReq.Builder> {
    public static final ProtoAdapter<PkConfigReq> ADAPTER = new ProtoAdapter_PkConfigReq();

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_ACTION = 0;

    private static final long serialVersionUID = 0L;

    /**
     * uint64 is held in a signed Long, so values above Long.MAX_VALUE read back as negative
     * numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer action;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LivePk.PkConfig#ADAPTER"
    )
    public final PkConfig config;

    /**
     * Shortcut for messages that carry no unknown fields.
     */
    public PkConfigReq(Long uuid, Integer action, PkConfig config) {
        this(uuid, action, config, ByteString.EMPTY);
    }

    public PkConfigReq(Long uuid, Integer action, PkConfig config, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.action = action;
        this.config = config;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.action = action;
        builder.config = config;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two requests with the same uuid, action and config
     * still differ if one carried extra tags.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkConfigReq)) return false;
        PkConfigReq o = (PkConfigReq) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(action, o.action)
                && Internal.equals(config, o.config);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (action != null ? action.hashCode() : 0);
            result = result * 37 + (config != null ? config.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * For example, uuid 42 and action 1 with no config print as PkConfigReq{uuid=42, action=1};
     * replace(0, 2, ...) overwrites the leading comma and space of the first part.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        if (action != null) builder.append(", action=").append(action);
        if (config != null) builder.append(", config=").append(config);
        return builder.replace(0, 2, "PkConfigReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PkConfigReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    /**
     * Returns DEFAULT_ACTION (0) when unset; hasAction tells an absent action from an explicit 0.
     */
    public Integer getAction() {
        return action == null ? DEFAULT_ACTION : action;
    }

    /**
     * Builds a fresh default PkConfig on each call when the field is absent instead of returning
     * null, so callers can chain into it without a null check.
     */
    public PkConfig getConfig() {
        return config == null ? new PkConfig.Builder().build() : config;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasAction() {
        return action != null;
    }

    public boolean hasConfig() {
        return config != null;
    }

    /**
     * The fields are public so newBuilder can fill them directly, and each setter returns this so
     * calls can be chained.
     */
    public static final class Builder extends Message.Builder<PkConfigReq, Builder> {
        public Long uuid;

        public Integer action;

        public PkConfig config;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAction(Integer action) {
            this.action = action;
            return this;
        }

        public Builder setConfig(PkConfig config) {
            this.config = config;
            return this;
        }

        /**
         * Hands over the unknown fields collected by addUnknownField during decode, or copied in
         * by newBuilder, so they are encoded again.
         */
        @Override
        public PkConfigReq build() {
            return new PkConfigReq(uuid, action, config, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PkConfigReq extends ProtoAdapter<PkConfigReq> {
        ProtoAdapter_PkConfigReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PkConfigReq.class);
        }

        /**
         * Worked size: uuid 1 costs 2 bytes (one key byte for tag 1 and one varint byte), and
         * action 300 costs 3 (a key byte plus two varint bytes), so with no config and no unknown
         * fields the total is 5.
         */
        @Override
        public int encodedSize(PkConfigReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.action)
                    + PkConfig.ADAPTER.encodedSizeWithTag(3, value.config)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkConfigReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.action);
            PkConfig.ADAPTER.encodeWithTag(writer, 3, value.config);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Each known tag is handed to its field's adapter and stored through the setter, so a
         * repeated tag keeps its last value; reading stops when nextTag returns -1.
         */
        @Override
        public PkConfigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAction(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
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
         * Only the nested config is passed to its adapter for redaction; uuid and action are kept,
         * and unknown fields are cleared.
         */
        @Override
        public PkConfigReq redact(PkConfigReq value) {
            Builder builder = value.newBuilder();
            if (builder.config != null) builder.config = PkConfig.ADAPTER.redact(builder.config);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
