/*
 * Holds an immutable request of an optional numeric uuid and an optional Platform enum, and
 * converts it to and from protobuf bytes through ADAPTER. Decoding fills a Builder tag by tag. A
 * platform number that Platform.ADAPTER does not recognise is not an error: it is kept as an
 * unknown varint field, and platform stays null. The getters substitute DEFAULT_UUID and
 * DEFAULT_PLATFORM for absent fields, while the has methods report real presence. On encode,
 * unknown tags are written back after the known ones.
 */
package com.evteria.live.proto.MibiTicket;

import com.evteria.live.proto.Pay.Platform;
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
 * Asks for the mibi exchange options (zhibo.bank.getExchangeMibiList).
 */
public final class GetMibiExchangeListRequest extends Message<GetMibiExchangeListRequest, GetMibiExchangeListRequest.Builder> {
    /**
     * Shared codec behind the constructors, toByteArray and parseFrom.
     */
    public static final ProtoAdapter<GetMibiExchangeListRequest> ADAPTER = new ProtoAdapter_GetMibiExchangeListRequest();

    public static final Long DEFAULT_UUID = 0L;

    /**
     * getPlatform falls back to this when tag 2 was absent or held an unrecognised number, so
     * callers see IOS in both cases.
     */
    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is a UINT64 kept in a signed Long; values above Long.MAX_VALUE appear negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * Enum at tag 2, read and written as a varint number through Platform.ADAPTER.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER"
    )
    public final Platform platform;

    public GetMibiExchangeListRequest(Long uuid, Platform platform) {
        this(uuid, platform, ByteString.EMPTY);
    }

    /**
     * Builder.build and decode use this form so that an unrecognised platform, stored among the
     * unknown fields, is not lost.
     */
    public GetMibiExchangeListRequest(Long uuid, Platform platform, ByteString unknownFields) {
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

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMibiExchangeListRequest)) return false;
        GetMibiExchangeListRequest o = (GetMibiExchangeListRequest) other;
        // An unrecognised platform lives in unknownFields. Two requests carrying different unknown
        // platform numbers are therefore not equal, even though both have platform null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(platform, o.platform);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (platform != null) builder.append(", platform=").append(platform);
        // Null fields are omitted. An unrecognised platform number is not shown either, because it
        // sits in unknownFields rather than in platform.
        return builder.replace(0, 2, "GetMibiExchangeListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetMibiExchangeListRequest.ADAPTER.encode(this);
    }

    public static final GetMibiExchangeListRequest parseFrom(byte[] data) throws IOException {
        return GetMibiExchangeListRequest.ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    /**
     * If the wire carried a number that Platform does not define, decode left platform null. This
     * then returns IOS, while hasPlatform returns false.
     */
    public Platform getPlatform() {
        if (this.platform == null) {
            return DEFAULT_PLATFORM;
        }
        return this.platform;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasPlatform() {
        return this.platform != null;
    }

    public static final class Builder extends Message.Builder<GetMibiExchangeListRequest, Builder> {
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

        @Override
        public GetMibiExchangeListRequest build() {
            return new GetMibiExchangeListRequest(uuid, platform, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMibiExchangeListRequest extends ProtoAdapter<GetMibiExchangeListRequest> {
        ProtoAdapter_GetMibiExchangeListRequest() {
            // LENGTH_DELIMITED is the framing used when this request is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, GetMibiExchangeListRequest.class);
        }

        @Override
        public int encodedSize(GetMibiExchangeListRequest value) {
            // Must add up to what encode writes; null fields count as zero bytes, and any kept
            // platform number is counted inside unknownFields().size().
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMibiExchangeListRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            // An unrecognised platform kept from decode is not written at tag 2 here. It comes
            // back out of unknownFields on the next line, so the number still round-trips.
            Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMibiExchangeListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // Platform.ADAPTER throws EnumConstantNotFoundException for a number it
                        // has no constant for. The catch stores that number as a VARINT unknown
                        // field under tag 2 instead of failing the whole decode.
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Widened to long to match the Long values that the VARINT raw adapter
                            // produces for other unknown varints.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Any other tag is decoded with the raw adapter for its wire type and kept
                        // for re-encode.
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMibiExchangeListRequest redact(GetMibiExchangeListRequest value) {
            // Keeps uuid and platform and drops the unknown fields; this also discards any
            // unrecognised platform number stored there.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
