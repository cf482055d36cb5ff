/*
 * Represents a protocol-buffer request message holding a uuid, a Platform and an optional
 * RChannel, encoded and decoded with the Wire library. The nested adapter writes tags 1 to 3 in
 * order and decodes by filling a Builder tag by tag. Builder.build() then refuses to produce a
 * message unless uuid and platform are both set. Unknown tags and unrecognised enum numbers are
 * preserved as unknown fields and written back out, and toByteArray() serializes a request.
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

public final class GetGemPriceRequest extends Message<GetGemPriceRequest, GetGemPriceRequest.Builder> {
    public static final ProtoAdapter<GetGemPriceRequest> ADAPTER = new GetGemPriceRequestAdapter();
    public static final Long DEFAULT_UUID = 0L;
    public static final Platform DEFAULT_PLATFORM = Platform.IOS;
    public static final RChannel DEFAULT_CHANNEL = RChannel.IOS_CH;
    private static final long serialVersionUID = 0L;
    /**
     * Required: Builder.build() throws when it is null, and equals() and hashCode() call methods
     * on it directly.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;
    @WireField(adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
    public final Platform platform;
    /**
     * Optional: compared and hashed null-safely, and left out of toString() when null.
     */
    @WireField(adapter = "com.evteria.live.proto.Pay.RChannel#ADAPTER", tag = 3)
    public final RChannel channel;

    /**
     * Builds a request with no unknown fields; unlike Builder.build(), neither constructor checks
     * the required fields.
     */
    public GetGemPriceRequest(Long uuid, Platform platform, RChannel channel) {
        this(uuid, platform, channel, ByteString.EMPTY);
    }

    public GetGemPriceRequest(Long uuid, Platform platform, RChannel channel, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.platform = platform;
        this.channel = channel;
    }

    /**
     * Copies all three fields and the unknown fields into a new Builder for editing.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.platform = platform;
        builder.channel = channel;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetGemPriceRequest)) {
            return false;
        }
        GetGemPriceRequest o = (GetGemPriceRequest) other;
        // uuid and platform are compared with their own equals methods, which assumes both are
        // non-null as build() requires; channel may be null.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && platform.equals(o.platform)
                && Internal.equals(channel, o.channel);
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed; fields are
        // folded in as result * 37 + field hash, with 0 for a null channel.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + platform.hashCode();
            result = result * 37 + (channel != null ? channel.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(uuid);
        builder.append(", platform=");
        builder.append(platform);
        if (channel != null) {
            builder.append(", channel=");
            builder.append(channel);
        }
        // The leading ", " before uuid is replaced by the class name, so a request prints as
        // GetGemPriceRequest{uuid=..., platform=...}.
        return builder.replace(0, 2, "GetGemPriceRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serializes through ADAPTER, whose encodedSize() must agree with encode() on the byte
        // count.
        return ADAPTER.encode(this);
    }

    private static final class GetGemPriceRequestAdapter extends ProtoAdapter<GetGemPriceRequest> {
        public GetGemPriceRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGemPriceRequest.class);
        }

        public int encodedSize(GetGemPriceRequest value) {
            // A null channel adds 0 bytes here and is not written by encode().
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
                    + RChannel.ADAPTER.encodedSizeWithTag(3, value.channel)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetGemPriceRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
            RChannel.ADAPTER.encodeWithTag(writer, 3, value.channel);
            // Unknown fields go last, so they survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public GetGemPriceRequest decode(ProtoReader reader) throws IOException {
            long token;
            Builder builder = new Builder();
            token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        try {
                            // An unrecognised platform number is kept as a varint unknown field
                            // and platform stays null, so the build() call below throws; a tag-2
                            // value this code does not know therefore makes the whole decode fail
                            // with a missing-field error.
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        try {
                            // An unrecognised channel number is only kept as an unknown field;
                            // channel is optional, so decoding still succeeds.
                            builder.setChannel(RChannel.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are read raw by their wire type and kept rather than dropped.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 or tag 2 was missing or could not be decoded.
            return builder.build();
        }

        public GetGemPriceRequest redact(GetGemPriceRequest value) {
            // Keeps all three fields as they are and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetGemPriceRequest, Builder> {
        public Long uuid;
        public Platform platform;
        public RChannel channel;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public Builder setChannel(RChannel channel) {
            this.channel = channel;
            return this;
        }

        public GetGemPriceRequest build() {
            // Both required fields are checked together, so the error names every missing one; for
            // example, a builder with only uuid set reports platform.
            if (uuid == null
                    || platform == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                        platform, "platform");
            }
            return new GetGemPriceRequest(uuid, platform, channel, super.buildUnknownFields());
        }
    }
}
