/*
 * Models a response carrying a required status code, an optional widget description, an optional
 * timestamp and an optional quick-gift configuration, and converts it to and from the protobuf
 * wire format through the Wire library. Instances are immutable; the nested Builder collects
 * values, and ADAPTER's decode fills a Builder tag by tag and then calls build. Fields the adapter
 * does not recognise are kept as raw unknown fields, so a decode followed by an encode writes them
 * back out. Getters substitute defaults for absent fields, and the has methods tell an absent
 * field from one that holds a default-looking value.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveCommon.NewWidgetInfo;

import java.io.IOException;

import okio.ByteString;

public final class GetRoomWidgetRsp extends Message<GetRoomWidgetRsp, GetRoomWidgetRsp.Builder> {
    /**
     * One shared adapter instance is used by the constructor (through super), by parseFrom and by
     * the nested-message adapters of any message that embeds this one.
     */
    public static final ProtoAdapter<GetRoomWidgetRsp> ADAPTER = new ProtoAdapter_GetRoomWidgetRsp();
    /**
     * Returned by getRetCode and getTimestamp when the field is null, so callers cannot tell from
     * the getter alone whether the value was sent.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Labelled required, but the constructor and Builder.build store whatever they receive, so a
     * decoded message without tag 1 ends up with a null retCode; hasRetCode reports that case.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.evteria.live.proto.LiveCommon.NewWidgetInfo#ADAPTER",
            tag = 2
    )
    public final NewWidgetInfo newWidgetInfo;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long timestamp;
    @WireField(
            adapter = "com.evteria.live.proto.Live.SpeedyGiftConfig#ADAPTER",
            tag = 4
    )
    public final SpeedyGiftConfig speedyGiftConfig;

    public GetRoomWidgetRsp(Integer retCode, NewWidgetInfo newWidgetInfo, Long timestamp, SpeedyGiftConfig speedyGiftConfig) {
        this(retCode, newWidgetInfo, timestamp, speedyGiftConfig, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes hold any tags this class does not define, so they survive a decode
     * then re-encode.
     */
    public GetRoomWidgetRsp(Integer retCode, NewWidgetInfo newWidgetInfo, Long timestamp, SpeedyGiftConfig speedyGiftConfig, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.newWidgetInfo = newWidgetInfo;
        this.timestamp = timestamp;
        this.speedyGiftConfig = speedyGiftConfig;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.newWidgetInfo = this.newWidgetInfo;
        builder.timestamp = this.timestamp;
        builder.speedyGiftConfig = this.speedyGiftConfig;
        // Carrying the unknown fields into the builder means newBuilder().build() yields a message
        // equal to this one.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRoomWidgetRsp)) {
            return false;
        } else {
            GetRoomWidgetRsp o = (GetRoomWidgetRsp) other;
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different unrecognised bytes are not equal.
            return this.unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && Internal.equals(this.newWidgetInfo, o.newWidgetInfo) && Internal.equals(this.timestamp, o.timestamp) && Internal.equals(this.speedyGiftConfig, o.speedyGiftConfig);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            result = result * 37 + (this.newWidgetInfo != null ? this.newWidgetInfo.hashCode() : 0);
            result = result * 37 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
            result = result * 37 + (this.speedyGiftConfig != null ? this.speedyGiftConfig.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        if (this.newWidgetInfo != null) {
            builder.append(", newWidgetInfo=").append(this.newWidgetInfo);
        }

        if (this.timestamp != null) {
            builder.append(", timestamp=").append(this.timestamp);
        }

        if (this.speedyGiftConfig != null) {
            builder.append(", speedyGiftConfig=").append(this.speedyGiftConfig);
        }

        // Every appended part starts with ", ", so replacing the first two characters turns the
        // leading separator into the class-name prefix, for example ", retCode=0" becomes
        // "GetRoomWidgetRsp{retCode=0}".
        return builder.replace(0, 2, "GetRoomWidgetRsp{").append('}').toString();
    }

    public static final GetRoomWidgetRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public NewWidgetInfo getNewWidgetInfo() {
        // When absent, a new empty NewWidgetInfo is built on every call rather than a shared
        // instance being returned.
        return newWidgetInfo == null ? new NewWidgetInfo.Builder().build() : newWidgetInfo;
    }

    public Long getTimestamp() {
        return timestamp == null ? DEFAULT_TIMESTAMP : timestamp;
    }

    public SpeedyGiftConfig getSpeedyGiftConfig() {
        return speedyGiftConfig == null ? new SpeedyGiftConfig.Builder().build() : speedyGiftConfig;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasNewWidgetInfo() {
        return newWidgetInfo != null;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public boolean hasSpeedyGiftConfig() {
        return speedyGiftConfig != null;
    }

    private static final class ProtoAdapter_GetRoomWidgetRsp extends ProtoAdapter<GetRoomWidgetRsp> {
        public ProtoAdapter_GetRoomWidgetRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomWidgetRsp.class);
        }

        public int encodedSize(GetRoomWidgetRsp value) {
            // Null fields contribute 0 bytes; for example retCode 5 alone costs one key byte plus
            // one varint byte, 2 bytes, plus the length of any unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + NewWidgetInfo.ADAPTER.encodedSizeWithTag(2, value.newWidgetInfo) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp) + SpeedyGiftConfig.ADAPTER.encodedSizeWithTag(4, value.speedyGiftConfig) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRoomWidgetRsp value) throws IOException {
            // Known fields are written in tag order, with the raw unknown-field bytes appended
            // after them, matching the size that encodedSize computed.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            NewWidgetInfo.ADAPTER.encodeWithTag(writer, 2, value.newWidgetInfo);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            SpeedyGiftConfig.ADAPTER.encodeWithTag(writer, 4, value.speedyGiftConfig);
            writer.writeBytes(value.unknownFields());
        }

        public GetRoomWidgetRsp decode(ProtoReader reader) throws IOException {
            GetRoomWidgetRsp.Builder builder = new GetRoomWidgetRsp.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A tag that appears more than once simply overwrites the builder field,
                        // so the last occurrence wins; for the nested message fields this replaces
                        // rather than merges.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setNewWidgetInfo(NewWidgetInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setSpeedyGiftConfig(SpeedyGiftConfig.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored, so no bytes are skipped or lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction recurses into both nested messages through their own adapters and drops
         * unknown fields; scalar fields are copied as they are.
         */
        public GetRoomWidgetRsp redact(GetRoomWidgetRsp value) {
            GetRoomWidgetRsp.Builder builder = value.newBuilder();
            if (builder.newWidgetInfo != null) {
                builder.newWidgetInfo = NewWidgetInfo.ADAPTER.redact(builder.newWidgetInfo);
            }

            if (builder.speedyGiftConfig != null) {
                builder.speedyGiftConfig = SpeedyGiftConfig.ADAPTER.redact(builder.speedyGiftConfig);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetRoomWidgetRsp, Builder> {
        public Integer retCode;
        public NewWidgetInfo newWidgetInfo;
        public Long timestamp;
        public SpeedyGiftConfig speedyGiftConfig;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setNewWidgetInfo(NewWidgetInfo newWidgetInfo) {
            this.newWidgetInfo = newWidgetInfo;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setSpeedyGiftConfig(SpeedyGiftConfig speedyGiftConfig) {
            this.speedyGiftConfig = speedyGiftConfig;
            return this;
        }

        public GetRoomWidgetRsp build() {
            // Passes the builder's values through as given, plus the accumulated unknown fields.
            return new GetRoomWidgetRsp(this.retCode, this.newWidgetInfo, this.timestamp, this.speedyGiftConfig, this.buildUnknownFields());
        }
    }
}
