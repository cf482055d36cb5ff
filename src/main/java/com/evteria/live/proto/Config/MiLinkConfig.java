/*
 * Holds two optional numeric settings, a heartbeat interval and a B2 token expiry time, as an
 * immutable protobuf message encoded and decoded with the Wire library. The Builder collects
 * values, and build() freezes them together with any unknown fields; newBuilder() copies them back
 * out for editing. The nested adapter writes tag 1, then tag 2, then the saved unknown bytes. Its
 * decode fills a Builder tag by tag, so tags this class does not know survive a decode and
 * re-encode. Getters turn an absent field into zero, while the has methods tell an absent field
 * apart from an explicit zero.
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

public final class MiLinkConfig extends Message<MiLinkConfig, MiLinkConfig.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared codec handed to every instance through super(ADAPTER, ...) and used by toByteArray
     * and parseFrom.
     */
    public static final ProtoAdapter<MiLinkConfig> ADAPTER = new MiLinkConfigAdapter();

    /**
     * Fallback returned by getHeartBeatInterval when the field is null; encode never writes it, so
     * an absent field stays absent on the wire.
     */
    public static final Long DEFAULT_HEARTBEATINTERVAL = 0L;

    public static final Integer DEFAULT_B2TOKENEXPIRETIME = 0;

    /**
     * 心跳发送间隔
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long heartBeatInterval;

    /**
     * B2 Token过期时间
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer b2TokenExpireTime;

    /**
     * Either value may be null, meaning that field is absent and will not be encoded; no unknown
     * fields are attached.
     */
    public MiLinkConfig(Long heartBeatInterval, Integer b2TokenExpireTime) {
        this(heartBeatInterval, b2TokenExpireTime, ByteString.EMPTY);
    }

    /**
     * Unknown fields are raw protobuf bytes that encode appends after the known fields.
     */
    public MiLinkConfig(Long heartBeatInterval, Integer b2TokenExpireTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.heartBeatInterval = heartBeatInterval;
        this.b2TokenExpireTime = b2TokenExpireTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.heartBeatInterval = heartBeatInterval;
        builder.b2TokenExpireTime = b2TokenExpireTime;
        // Copying the unknown fields as well means build() on an unchanged builder yields a
        // message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MiLinkConfig)) return false;
        MiLinkConfig o = (MiLinkConfig) other;
        // Unknown fields take part in equality, so the same known values with different extra tags
        // are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(heartBeatInterval, o.heartBeatInterval)
                && Internal.equals(b2TokenExpireTime, o.b2TokenExpireTime);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (heartBeatInterval != null ? heartBeatInterval.hashCode() : 0);
            result = result * 37 + (b2TokenExpireTime != null ? b2TokenExpireTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (heartBeatInterval != null) builder.append(", heartBeatInterval=").append(heartBeatInterval);
        if (b2TokenExpireTime != null) builder.append(", b2TokenExpireTime=").append(b2TokenExpireTime);
        // Each present field adds a leading ", ", and replacing the first two characters swaps
        // that prefix for the class name: with only heartBeatInterval 30, ", heartBeatInterval=30"
        // becomes "MiLinkConfig{heartBeatInterval=30}", and with nothing set the empty text
        // becomes "MiLinkConfig{}".
        return builder.replace(0, 2, "MiLinkConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed input; tags missing from the bytes leave their fields null.
     */
    public static final MiLinkConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent field reads as 0 here; use hasHeartBeatInterval to tell that apart from an
     * explicit 0.
     */
    public Long getHeartBeatInterval() {
        if (this.heartBeatInterval == null) {
            return DEFAULT_HEARTBEATINTERVAL;
        }
        return this.heartBeatInterval;
    }

    /**
     * The value is a UINT32 held in a Java Integer, so wire values of 2^31 and up read as negative
     * numbers.
     */
    public Integer getB2TokenExpireTime() {
        if (this.b2TokenExpireTime == null) {
            return DEFAULT_B2TOKENEXPIRETIME;
        }
        return this.b2TokenExpireTime;
    }

    public boolean hasHeartBeatInterval() {
        return this.heartBeatInterval != null;
    }

    public boolean hasB2TokenExpireTime() {
        return this.b2TokenExpireTime != null;
    }

    public static final class Builder extends Message.Builder<MiLinkConfig, Builder> {
        public Long heartBeatInterval;

        public Integer b2TokenExpireTime;

        /**
         * 心跳发送间隔
         */
        public Builder setHeartBeatInterval(Long heartBeatInterval) {
            this.heartBeatInterval = heartBeatInterval;
            return this;
        }

        /**
         * B2 Token过期时间
         */
        public Builder setB2TokenExpireTime(Integer b2TokenExpireTime) {
            this.b2TokenExpireTime = b2TokenExpireTime;
            return this;
        }

        @Override
        public MiLinkConfig build() {
            return new MiLinkConfig(heartBeatInterval, b2TokenExpireTime, super.buildUnknownFields());
        }
    }

    private static final class MiLinkConfigAdapter extends ProtoAdapter<MiLinkConfig> {
        public MiLinkConfigAdapter() {
            // LENGTH_DELIMITED because this message is nested as tag 2 of MiLinkGetConfigRsp,
            // where it is written as a length followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MiLinkConfig.class);
        }

        @Override
        public int encodedSize(MiLinkConfig value) {
            // A null field adds zero bytes, matching encode, which writes nothing for null; this
            // total must agree with encode because enclosing length prefixes are built from it.
            return UINT64.encodedSizeWithTag(1, value.heartBeatInterval)
                    + UINT32.encodedSizeWithTag(2, value.b2TokenExpireTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MiLinkConfig value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.heartBeatInterval);
            UINT32.encodeWithTag(writer, 2, value.b2TokenExpireTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MiLinkConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage so the reader returns to
            // the enclosing message after a nested decode.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if a tag repeats, the later value
            // overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setHeartBeatInterval(UINT64.decode(reader)); break;
                    case 2: builder.setB2TokenExpireTime(UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is decoded by its wire type alone and kept as an unknown
                        // field, so it is written back out on the next encode.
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
        public MiLinkConfig redact(MiLinkConfig value) {
            // Redaction drops only the unknown fields; both known values are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
