/*
 * Models an exchange request made up of an order id, a user id, an exchange-table id, a timestamp,
 * an optional count and platform, and a package name, together with its Wire ProtoAdapter.
 * Construction goes through Builder, whose build() rejects any message missing one of the five
 * required fields, so decoding bytes that lack one of them also throws. The adapter writes tags 1
 * to 7 in order followed by any preserved unknown fields. decode() reads the fields back in
 * whatever order they arrive into a Builder and finishes with build(). equals, hashCode and
 * toString treat count and platform as nullable and the other fields as always set.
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

public final class YzbExchangeRequest extends Message<YzbExchangeRequest, YzbExchangeRequest.Builder> {
    public static final ProtoAdapter<YzbExchangeRequest> ADAPTER = new ProtoAdapter_YzbExchangeRequest();

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_YZB_ORDER_ID = "";

    public static final Integer DEFAULT_EXCHANGE_ID = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Integer DEFAULT_COUNT = 1;
    
    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    public static final String DEFAULT_PACKAGE_NAME = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 7 here must match both the switch in decode and the write order in encode; the
     * UINT64 and UINT32 fields are held in signed Long and Integer, so unsigned values at or above
     * 2^63 or 2^31 read back as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String yzb_order_id;

    /**
     * 用户id
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long userId;

    /**
     * 兑换表中的ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer exchange_id;

    /**
     * 时间戳
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 4)
    public final Long timestamp;

    /**
     * 兑换次数
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer count;

    /**
     * 平台
     */
    @WireField(adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER", tag = 6)
    public final Platform platform;

    /**
     * 包名
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 7)
    public final String package_name;

    public YzbExchangeRequest(String yzbOrderId, Long userId, Integer exchangeId, Long timestamp, Integer count,
            Platform platform, String packageName) {
        // Supplies an empty set of unknown fields; unlike Builder.build(), neither constructor
        // checks that the required fields are set.
        this(yzbOrderId, userId, exchangeId, timestamp, count, platform, packageName, ByteString.EMPTY);
    }

    public YzbExchangeRequest(String yzbOrderId, Long userId, Integer exchangeId, Long timestamp, Integer count,
            Platform platform, String packageName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.yzb_order_id = yzbOrderId;
        this.userId = userId;
        this.exchange_id = exchangeId;
        this.timestamp = timestamp;
        this.count = count;
        this.platform = platform;
        this.package_name = packageName;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.yzb_order_id = yzb_order_id;
        builder.userId = userId;
        builder.exchange_id = exchange_id;
        builder.timestamp = timestamp;
        builder.count = count;
        builder.platform = platform;
        builder.package_name = package_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof YzbExchangeRequest)) return false;
        YzbExchangeRequest o = (YzbExchangeRequest) other;
        // Compares the required fields with plain equals, which relies on them being non-null as
        // build() ensures; count and platform go through the null-safe Internal.equals instead.
        return unknownFields().equals(o.unknownFields()) && yzb_order_id.equals(o.yzb_order_id)
                && userId.equals(o.userId) && exchange_id.equals(o.exchange_id) && timestamp.equals(o.timestamp)
                && Internal.equals(count, o.count) && Internal.equals(platform, o.platform)
                && package_name.equals(o.package_name);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed; each field folds
        // in as result*37+h, with 0 standing in for an absent count or platform, so count 3 after
        // a running value r gives r*37+3.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + yzb_order_id.hashCode();
            result = result * 37 + userId.hashCode();
            result = result * 37 + exchange_id.hashCode();
            result = result * 37 + timestamp.hashCode();
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + package_name.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", yzb_order_id=").append(yzb_order_id);
        builder.append(", userId=").append(userId);
        builder.append(", exchange_id=").append(exchange_id);
        builder.append(", timestamp=").append(timestamp);
        // Optional fields are listed only when set; the order id is always appended first, so
        // replace(0, 2, ...) swaps its leading separator for the class name.
        if (count != null) builder.append(", count=").append(count);
        if (platform != null) builder.append(", platform=").append(platform);
        builder.append(", package_name=").append(package_name);
        return builder.replace(0, 2, "YzbExchangeRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes tags 1 to 7 in order, followed by the preserved unknown fields.
        return YzbExchangeRequest.ADAPTER.encode(this);
    }

    /**
     * Every field starts null and the setters only assign without validating, leaving all checks
     * to build().
     */
    public static final class Builder extends Message.Builder<YzbExchangeRequest, Builder> {
        public String yzb_order_id;

        public Long userId;

        public Integer exchange_id;

        public Long timestamp;

        public Integer count;

        public Platform platform;

        public String package_name;

        public Builder setYzbOrderId(String yzbOrderId) {
            this.yzb_order_id = yzbOrderId;
            return this;
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setExchangeId(Integer exchangeId) {
            this.exchange_id = exchangeId;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.package_name = packageName;
            return this;
        }

        @Override
        public YzbExchangeRequest build() {
            // count and platform may stay null, but if any of the other five fields is null,
            // build() throws the exception from missingRequiredFields, which names the unset
            // fields; decoding bytes that lack one of them fails at this point too.
            if (yzb_order_id == null || userId == null || exchange_id == null || timestamp == null
                    || package_name == null) {
                throw Internal.missingRequiredFields(yzb_order_id, "yzb_order_id", userId, "userId", exchange_id,
                        "exchange_id", timestamp, "timestamp", package_name, "package_name");
            }
            return new YzbExchangeRequest(yzb_order_id, userId, exchange_id, timestamp, count, platform, package_name,
                    super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_YzbExchangeRequest extends ProtoAdapter<YzbExchangeRequest> {
        public ProtoAdapter_YzbExchangeRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, YzbExchangeRequest.class);
        }

        @Override
        public int encodedSize(YzbExchangeRequest value) {
            // Must add up exactly what encode writes, field by field, plus the raw byte length of
            // the unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.yzb_order_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.userId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.exchange_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.count)
                    + Platform.ADAPTER.encodedSizeWithTag(6, value.platform)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.package_name) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, YzbExchangeRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.yzb_order_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.exchange_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.count);
            Platform.ADAPTER.encodeWithTag(writer, 6, value.platform);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.package_name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public YzbExchangeRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order, and a later duplicate of a tag overwrites the
            // earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setYzbOrderId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setExchangeId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        // An enum number with no matching Platform constant does not fail the
                        // decode: the raw number is kept as an unknown VARINT field under tag 6,
                        // platform stays null, and re-encoding writes the number back out.
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 7:
                        builder.setPackageName(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so they survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public YzbExchangeRequest redact(YzbExchangeRequest value) {
            // No field is marked for redaction, so only unknown fields are removed; going through
            // the builder runs the required-field check in build() again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
