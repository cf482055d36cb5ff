/*
 * Immutable Wire protobuf message that nests a TurntablePreConfig at tag 1 and holds a uint32
 * status at tag 2, both optional. The nested adapter decodes fields into a Builder, handing tag 1
 * to TurntablePreConfig.ADAPTER, and encodes them back in tag order followed by any unrecognised
 * bytes. parseFrom() and toByteArray() wrap that adapter, while getPreConfig() and getStatus()
 * substitute fallback values for absent fields and the has methods report presence.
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

public final class TurntableConfig extends Message<TurntableConfig, TurntableConfig.Builder> {
    public static final ProtoAdapter<TurntableConfig> ADAPTER = new ProtoAdapter_TurntableConfig();
    public static final Integer DEFAULT_STATUS = 0;
    private static final long serialVersionUID = 0L;

    /**
     * Null means tag 1 was absent; getPreConfig() substitutes a value so callers need not check
     * for null.
     */
    @WireField(adapter = "com.evteria.live.proto.BigTurnTable.TurntablePreConfig#ADAPTER", tag = 1)
    public final TurntablePreConfig preConfig;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer status;

    public TurntableConfig(TurntablePreConfig preConfig, Integer status) {
        this(preConfig, status, ByteString.EMPTY);
    }

    public TurntableConfig(TurntablePreConfig preConfig, Integer status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.preConfig = preConfig;
        this.status = status;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.preConfig = this.preConfig;
        builder.status = this.status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TurntableConfig)) {
            return false;
        }
        TurntableConfig o = (TurntableConfig) other;
        // Either field may be null, so both are compared with Internal.equals, which treats two
        // nulls as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.preConfig, o.preConfig) && Internal.equals(this.status, o.status);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // unknownFields, preConfig and status are folded with a factor of 37 at each step, a null
        // field adding 0; the result is cached in the base class field, where 0 means not yet
        // computed.
        int result2 = (((((unknownFields().hashCode() * 37) + (this.preConfig != null ? this.preConfig.hashCode() : 0)) * 37) + (this.status != null ? this.status.hashCode() : 0)));
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.preConfig != null) {
            builder.append(", preConfig=");
            builder.append(this.preConfig);
        }
        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }
        // The first two characters are the ", " of the first appended field; with both fields null
        // the builder is empty, replace clamps the range to it, and the result is
        // TurntableConfig{}.
        StringBuilder replace = builder.replace(0, 2, "TurntableConfig{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TurntableConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public TurntablePreConfig getPreConfig() {
        // When the field is absent, a new TurntablePreConfig is built from an empty Builder on
        // every call, so repeated calls return different instances and the stored field stays
        // null.
        return this.preConfig == null ? new TurntablePreConfig.Builder().build() : this.preConfig;
    }

    public Integer getStatus() {
        // An absent status reads as 0, so only hasStatus() tells it apart from an explicit 0.
        return this.status == null ? DEFAULT_STATUS : this.status;
    }

    public boolean hasPreConfig() {
        return this.preConfig != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public static final class Builder extends Message.Builder<TurntableConfig, Builder> {
        public TurntablePreConfig preConfig;
        public Integer status;

        public Builder setPreConfig(TurntablePreConfig preConfig) {
            this.preConfig = preConfig;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        /**
         * No field is required, so any Builder state builds, including one with both fields null.
         */
        public TurntableConfig build() {
            return new TurntableConfig(this.preConfig, this.status, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TurntableConfig extends ProtoAdapter<TurntableConfig> {
        public ProtoAdapter_TurntableConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, TurntableConfig.class);
        }

        public int encodedSize(TurntableConfig value) {
            // The nested message's size comes from its own adapter, tag and length prefix
            // included; a null preConfig or status adds 0.
            return TurntablePreConfig.ADAPTER.encodedSizeWithTag(1, value.preConfig) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.status) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TurntableConfig value) throws IOException {
            TurntablePreConfig.ADAPTER.encodeWithTag(writer, 1, value.preConfig);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.status);
            writer.writeBytes(value.unknownFields());
        }

        public TurntableConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // The nested message is decoded by its own adapter, which reads only
                            // the length-delimited bytes of this field.
                            builder.setPreConfig(TurntablePreConfig.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.setStatus(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are stored raw in their own encoding and written
                            // back by encode() after the known fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public TurntableConfig redact(TurntableConfig value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested preConfig through its adapter before clearing
            // this message's own unknown bytes.
            if (builder.preConfig != null) {
                builder.preConfig = TurntablePreConfig.ADAPTER.redact(builder.preConfig);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
