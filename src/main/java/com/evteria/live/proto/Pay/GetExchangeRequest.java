/*
 * Carries a request made of a uuid and a client platform as a Wire protobuf message, with encoding
 * and decoding done by its private adapter. Both fields are required. The Builder's build rejects
 * a missing one, and decode goes through build. As a result, bytes lacking either field, or
 * holding a platform number that Platform does not know, fail to decode.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetExchangeRequest extends Message<GetExchangeRequest, GetExchangeRequest.Builder> {


    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetExchangeRequest> ADAPTER = new ProtoAdapter_GetExchangeRequest();

    public static final Long DEFAULT_UUID = 0L;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * 区分请求是ios还是android
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final Platform platform;

    /**
     * For messages with no unknown fields; delegates with ByteString.EMPTY, and like the other
     * constructor does no null check.
     */
    public GetExchangeRequest(Long uuid, Platform platform) {
        this(uuid, platform, ByteString.EMPTY);
    }

    public GetExchangeRequest(Long uuid, Platform platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.platform = platform;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.platform = platform;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Calls equals on uuid and platform directly, relying on both being non-null, as they are in
     * any instance produced by build.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetExchangeRequest)) return false;
        GetExchangeRequest o = (GetExchangeRequest) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && platform.equals(o.platform);
    }

    /**
     * Cached in the inherited hashCode field with 0 meaning not yet computed; mixes unknown
     * fields, uuid and platform with multiplier 37.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + platform.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * The leading ", " is replaced by the class name, so a uuid of 7 gives a string starting
     * "GetExchangeRequest{uuid=7, platform=".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", platform=").append(platform);
        return builder.replace(0, 2, "GetExchangeRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetExchangeRequest, Builder> {
        public Long uuid;

        public Platform platform;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        /**
         * Throws through Internal.missingRequiredFields, naming each null field, for example only
         * "platform" when just uuid was set; in this class this is where the REQUIRED labels are
         * enforced.
         */
        @Override
        public GetExchangeRequest build() {
            if (uuid == null
                    || platform == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                        platform, "platform");
            }
            return new GetExchangeRequest(uuid, platform, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetExchangeRequest extends ProtoAdapter<GetExchangeRequest> {
        ProtoAdapter_GetExchangeRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetExchangeRequest.class);
        }

        /**
         * Must match encode byte for byte: tag 1 as a UINT64 varint, tag 2 through Platform's
         * adapter, plus the raw unknown-field bytes.
         */
        @Override
        public int encodedSize(GetExchangeRequest value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
                    + value.unknownFields().size();
        }

        /**
         * Writes uuid, then platform, then any unknown fields unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, GetExchangeRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetExchangeRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // An unrecognized platform number is kept as an unknown varint under tag
                        // 2, which leaves platform null, so the build call after the loop throws
                        // for this message.
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    // Any other tag is stored as an unknown field with its wire type.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Copies the message without unknown fields; build succeeds when the source already has
         * both fields, as any instance from build does.
         */
        @Override
        public GetExchangeRequest redact(GetExchangeRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
