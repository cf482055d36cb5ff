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

/**
 * Exchanges gold coins for cash (zhibo.bank.exchangeCash); client_id makes a retry idempotent.
 */
public final class ExchangeCashRequest extends Message<ExchangeCashRequest, ExchangeCashRequest.Builder> {
    public static final ProtoAdapter<ExchangeCashRequest> ADAPTER = new ProtoAdapter_ExchangeCashRequest();

    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_CLIENT_ID = 0L;

    public static final Integer DEFAULT_COIN = 0;

    public static final Integer DEFAULT_SERVICE_ID = 0;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long client_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer coin;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer service_id;

    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER"
    )
    public final Platform platform;

    public ExchangeCashRequest(Long uuid, Long client_id, Integer coin, Integer service_id, Platform platform) {
        this(uuid, client_id, coin, service_id, platform, ByteString.EMPTY);
    }

    public ExchangeCashRequest(Long uuid, Long client_id, Integer coin, Integer service_id, Platform platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.client_id = client_id;
        this.coin = coin;
        this.service_id = service_id;
        this.platform = platform;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.client_id = client_id;
        builder.coin = coin;
        builder.service_id = service_id;
        builder.platform = platform;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExchangeCashRequest)) return false;
        ExchangeCashRequest o = (ExchangeCashRequest) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(client_id, o.client_id)
                && Internal.equals(coin, o.coin)
                && Internal.equals(service_id, o.service_id)
                && Internal.equals(platform, o.platform);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
            result = result * 37 + (coin != null ? coin.hashCode() : 0);
            result = result * 37 + (service_id != null ? service_id.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (client_id != null) builder.append(", client_id=").append(client_id);
        if (coin != null) builder.append(", coin=").append(coin);
        if (service_id != null) builder.append(", service_id=").append(service_id);
        if (platform != null) builder.append(", platform=").append(platform);
        return builder.replace(0, 2, "ExchangeCashRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ExchangeCashRequest.ADAPTER.encode(this);
    }

    public static final ExchangeCashRequest parseFrom(byte[] data) throws IOException {
        return ExchangeCashRequest.ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public Long getClientId() {
        if (this.client_id == null) {
            return DEFAULT_CLIENT_ID;
        }
        return this.client_id;
    }

    public Integer getCoin() {
        if (this.coin == null) {
            return DEFAULT_COIN;
        }
        return this.coin;
    }

    public Integer getServiceId() {
        if (this.service_id == null) {
            return DEFAULT_SERVICE_ID;
        }
        return this.service_id;
    }

    public Platform getPlatform() {
        if (this.platform == null) {
            return DEFAULT_PLATFORM;
        }
        return this.platform;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasClientId() {
        return this.client_id != null;
    }

    public boolean hasCoin() {
        return this.coin != null;
    }

    public boolean hasServiceId() {
        return this.service_id != null;
    }

    public boolean hasPlatform() {
        return this.platform != null;
    }

    public static final class Builder extends Message.Builder<ExchangeCashRequest, Builder> {
        public Long uuid;

        public Long client_id;

        public Integer coin;

        public Integer service_id;

        public Platform platform;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setClientId(Long client_id) {
            this.client_id = client_id;
            return this;
        }

        public Builder setCoin(Integer coin) {
            this.coin = coin;
            return this;
        }

        public Builder setServiceId(Integer service_id) {
            this.service_id = service_id;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        @Override
        public ExchangeCashRequest build() {
            return new ExchangeCashRequest(uuid, client_id, coin, service_id, platform, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExchangeCashRequest extends ProtoAdapter<ExchangeCashRequest> {
        ProtoAdapter_ExchangeCashRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ExchangeCashRequest.class);
        }

        @Override
        public int encodedSize(ExchangeCashRequest value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.client_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.coin)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.service_id)
                    + Platform.ADAPTER.encodedSizeWithTag(5, value.platform)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExchangeCashRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.client_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.coin);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.service_id);
            Platform.ADAPTER.encodeWithTag(writer, 5, value.platform);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExchangeCashRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setClientId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setCoin(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setServiceId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ExchangeCashRequest redact(ExchangeCashRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
