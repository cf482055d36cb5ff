/*
 * Holds a request with a required unsigned 64-bit fcId and optional unsigned 32-bit appType and
 * channel_version, as an immutable Wire message. Callers fill a Builder, whose build rejects a
 * missing fcId, and toByteArray encodes the result through the nested adapter. The adapter's
 * decode goes through the same Builder, so bytes without tag 1 also fail. The fields are read
 * directly, and an absent optional field is null rather than a default value.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetChannelsReq extends Message<GetChannelsReq, GetChannelsReq.Builder> {
    /**
     * Shared codec used by the constructors, toByteArray and redaction.
     */
    public static final ProtoAdapter<GetChannelsReq> ADAPTER = new ProtoAdapter_GetChannelsReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FCID = 0L;

    public static final Integer DEFAULT_APPTYPE = 0;

    public static final Integer DEFAULT_CHANNEL_VERSION = 0;

    /**
     * required uint64 fcId = 1;
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fcId;

    /**
     * APP类型
     * optional uint32 appType = 2;
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer appType;

    /**
     * optional uint32 channel_version = 3;
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channel_version;

    /**
     * The constructors do not check fcId; only Builder.build rejects a null one.
     */
    public GetChannelsReq(Long fcId, Integer appType, Integer channel_version) {
        this(fcId, appType, channel_version, ByteString.EMPTY);
    }

    public GetChannelsReq(Long fcId, Integer appType, Integer channel_version, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fcId = fcId;
        this.appType = appType;
        this.channel_version = channel_version;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fcId = fcId;
        builder.appType = appType;
        builder.channel_version = channel_version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetChannelsReq)) return false;
        GetChannelsReq o = (GetChannelsReq) other;
        // fcId is compared directly, and the two optional fields are compared null-safely together
        // with the unknown bytes.
        return unknownFields().equals(o.unknownFields())
                && fcId.equals(o.fcId)
                && Internal.equals(appType, o.appType)
                && Internal.equals(channel_version, o.channel_version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + fcId.hashCode();
            result = result * 37 + (appType != null ? appType.hashCode() : 0);
            // With unknown-field hash h, fcId 5, no appType and channel_version 2, the result is
            // ((h*37+5's hash)*37+0)*37+2.
            result = result * 37 + (channel_version != null ? channel_version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", fcId=").append(fcId);
        if (appType != null) builder.append(", appType=").append(appType);
        if (channel_version != null) builder.append(", channel_version=").append(channel_version);
        // An absent appType is left out, so fcId 7 with channel_version 3 prints as
        // "GetChannelsReq{fcId=7, channel_version=3}".
        return builder.replace(0, 2, "GetChannelsReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Writes tags 1 to 3 in order, skipping null optionals, then appends any retained unknown
        // bytes.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetChannelsReq, Builder> {
        public Long fcId;

        public Integer appType;

        public Integer channel_version;

        public Builder() {
        }

        public Builder setFcId(Long fcId) {
            this.fcId = fcId;
            return this;
        }

        public Builder setAppType(Integer appType) {
            this.appType = appType;
            return this;
        }

        /**
         * The camel-case setter fills the snake_case field, and decode calls it for tag 3.
         */
        public Builder setChannelVersion(Integer channel_version) {
            this.channel_version = channel_version;
            return this;
        }

        @Override
        public GetChannelsReq build() {
            // Throws for a missing fcId. Since decode finishes with build, bytes lacking tag 1
            // fail here too.
            if (fcId == null) {
                throw Internal.missingRequiredFields(fcId, "fcId");
            }
            return new GetChannelsReq(fcId, appType, channel_version, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetChannelsReq extends ProtoAdapter<GetChannelsReq> {
        public ProtoAdapter_GetChannelsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetChannelsReq.class);
        }

        @Override
        public int encodedSize(GetChannelsReq value) {
            int size = 0;
            size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fcId);
            size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.appType);
            // Null optionals add no bytes, matching encode, which writes nothing for them.
            size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.channel_version);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetChannelsReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fcId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.appType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.channel_version);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetChannelsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setFcId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setAppType(ProtoAdapter.UINT32.decode(reader)); break;
                    // The uint32 values are held in a signed Integer, so values above 2147483647
                    // read as negative.
                    case 3: builder.setChannelVersion(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are kept as raw bytes so toByteArray writes them back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetChannelsReq redact(GetChannelsReq value) {
            // Redaction keeps all three fields and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
