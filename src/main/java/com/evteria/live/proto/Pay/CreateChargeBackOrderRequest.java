/*
 * Defines the request message a client sends to create a charge-back order, built on the Wire
 * protobuf runtime. It has seven tagged fields: uuid, platform, goods_id and pay_type are labeled
 * required, while channel, app_channel and app_type are optional. Instances can be made through
 * the nested Builder, whose build() rejects a missing required field, and are turned into and out
 * of bytes by the private adapter held in ADAPTER. Decoding fills a Builder tag by tag and
 * finishes with build(), so parsed data gets the same required-field check. Unknown tags, and enum
 * numbers that match no constant, are kept as unknown fields and written back out on encode.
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

public final class CreateChargeBackOrderRequest extends Message<CreateChargeBackOrderRequest, CreateChargeBackOrderRequest.Builder> {
    /**
     * Single codec instance for this type; the constructor passes it to the Message base class,
     * and toByteArray encodes through it.
     */
    public static final ProtoAdapter<CreateChargeBackOrderRequest> ADAPTER = new ProtoAdapter_CreateChargeBackOrderRequest();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not read by any code in this class; an absent field simply stays
     * null in the instance.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final PayType DEFAULT_PAY_TYPE = PayType.IAP;

    public static final RChannel DEFAULT_CHANNEL = RChannel.IOS_CH;

    public static final String DEFAULT_APP_CHANNEL = "";

    public static final AppType DEFAULT_APP_TYPE = AppType.ZHIBO;

    /**
     * 用户id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * 平台类型
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final Platform platform;

    /**
     * 商品信息
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer goods_id;

    /**
     * 支付类型
     */
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Pay.PayType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final PayType pay_type;

    /**
     * Optional like tags 6 and 7: without a REQUIRED label it may be null, so equals, hashCode and
     * toString treat it null-safely.
     */
    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.Pay.RChannel#ADAPTER"
    )
    public final RChannel channel;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_channel;

    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.Pay.AppType#ADAPTER"
    )
    public final AppType app_type;

    /**
     * Convenience form for a message with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public CreateChargeBackOrderRequest(Long uuid, Platform platform, Integer goods_id, PayType pay_type, RChannel channel, String app_channel, AppType app_type) {
        this(uuid, platform, goods_id, pay_type, channel, app_channel, app_type, ByteString.EMPTY);
    }

    /**
     * Assigns the values as given without checking them, so callers must pass non-null uuid,
     * platform, goods_id and pay_type, because equals and hashCode call methods on those four
     * directly.
     */
    public CreateChargeBackOrderRequest(Long uuid, Platform platform, Integer goods_id, PayType pay_type, RChannel channel, String app_channel, AppType app_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.platform = platform;
        this.goods_id = goods_id;
        this.pay_type = pay_type;
        this.channel = channel;
        this.app_channel = app_channel;
        this.app_type = app_type;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so a modified copy can be
     * built while this instance, whose fields are final, stays unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.platform = platform;
        builder.goods_id = goods_id;
        builder.pay_type = pay_type;
        builder.channel = channel;
        builder.app_channel = app_channel;
        builder.app_type = app_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreateChargeBackOrderRequest)) return false;
        CreateChargeBackOrderRequest o = (CreateChargeBackOrderRequest) other;
        // Unknown bytes are compared first, then the four required fields with plain equals and
        // the three optional ones with Internal.equals, which accepts nulls on either side.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && platform.equals(o.platform)
                && goods_id.equals(o.goods_id)
                && pay_type.equals(o.pay_type)
                && Internal.equals(channel, o.channel)
                && Internal.equals(app_channel, o.app_channel)
                && Internal.equals(app_type, o.app_type);
    }

    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, with 0 meaning not yet
        // computed, so a message whose hash really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash; a null
            // optional field adds 0.
            result = result * 37 + uuid.hashCode();
            result = result * 37 + platform.hashCode();
            result = result * 37 + goods_id.hashCode();
            result = result * 37 + pay_type.hashCode();
            result = result * 37 + (channel != null ? channel.hashCode() : 0);
            result = result * 37 + (app_channel != null ? app_channel.hashCode() : 0);
            result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", platform=").append(platform);
        builder.append(", goods_id=").append(goods_id);
        builder.append(", pay_type=").append(pay_type);
        if (channel != null) builder.append(", channel=").append(channel);
        if (app_channel != null) builder.append(", app_channel=").append(app_channel);
        if (app_type != null) builder.append(", app_type=").append(app_type);
        // Every part begins with a ", " separator, and replace(0, 2, ...) swaps the first one for
        // the class name, so a request with only required fields prints as
        // CreateChargeBackOrderRequest{uuid=..., platform=..., goods_id=..., pay_type=...}.
        return builder.replace(0, 2, "CreateChargeBackOrderRequest{").append('}').toString();
    }

    public byte[] toByteArray(){
        return ADAPTER.encode(this);
    }

    /**
     * LENGTH_DELIMITED is the wire type this message takes when it is nested as a field inside
     * another message.
     */
    private static final class ProtoAdapter_CreateChargeBackOrderRequest extends ProtoAdapter<CreateChargeBackOrderRequest> {
        ProtoAdapter_CreateChargeBackOrderRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateChargeBackOrderRequest.class);
        }

        public int encodedSize(CreateChargeBackOrderRequest value) {
            // Adds each field's size including its tag, plus the raw unknown bytes; this must
            // match what encode writes, field for field and tag for tag, or a length prefix
            // written from it would be wrong.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.goods_id)
                    + PayType.ADAPTER.encodedSizeWithTag(4, value.pay_type)
                    + RChannel.ADAPTER.encodedSizeWithTag(5, value.channel)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.app_channel)
                    + AppType.ADAPTER.encodedSizeWithTag(7, value.app_type)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CreateChargeBackOrderRequest value) throws IOException {
            // Fields are written in tag order 1 to 7, and the preserved unknown bytes are appended
            // unchanged after them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.goods_id);
            PayType.ADAPTER.encodeWithTag(writer, 4, value.pay_type);
            RChannel.ADAPTER.encodeWithTag(writer, 5, value.channel);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.app_channel);
            AppType.ADAPTER.encodeWithTag(writer, 7, value.app_type);
            writer.writeBytes(value.unknownFields());
        }

        public CreateChargeBackOrderRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is needed by endMessage to close this message's bounds,
            // and nextTag returns -1 once those bounds are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: {
                        // A number with no matching Platform constant does not fail the decode: it
                        // is stored as an unknown varint under tag 2 and platform stays unset, so
                        // build() then throws for the missing required field unless a later tag 2
                        // supplies a known value.
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 3: builder.setGoodsId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: {
                        // Same handling as platform: an unmatched PayType number becomes an
                        // unknown field, leaving pay_type null and making build() fail unless a
                        // later tag 4 sets it.
                        try {
                            builder.setPayType(PayType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 5: {
                        // For this optional enum, an unmatched number leaves channel null but
                        // keeps the raw value in the unknown fields, so it is written back out if
                        // the message is re-encoded.
                        try {
                            builder.setChannel(RChannel.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 6: builder.setAppChannel(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: {
                        try {
                            builder.setAppType(AppType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so fields this class does not define survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of tags 1 to 4 was absent or held an enum number that was rejected.
            return builder.build();
        }

        /**
         * Keeps every declared field and drops only the unknown fields.
         */
        public CreateChargeBackOrderRequest redact(CreateChargeBackOrderRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder for the seven fields; the setters return this for chaining, and the fields
     * are public so newBuilder can fill them directly.
     */
    public static final class Builder extends Message.Builder<CreateChargeBackOrderRequest, Builder> {
        public Long uuid;

        public Platform platform;

        public Integer goods_id;

        public PayType pay_type;

        public RChannel channel;

        public String app_channel;

        public AppType app_type;

        /**
         * 用户id
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 平台类型
         */
        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        /**
         * 商品信息
         */
        public Builder setGoodsId(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        /**
         * 支付类型
         */
        public Builder setPayType(PayType pay_type) {
            this.pay_type = pay_type;
            return this;
        }

        public Builder setChannel(RChannel channel) {
            this.channel = channel;
            return this;
        }

        public Builder setAppChannel(String app_channel) {
            this.app_channel = app_channel;
            return this;
        }

        public Builder setAppType(AppType app_type) {
            this.app_type = app_type;
            return this;
        }

        public CreateChargeBackOrderRequest build() {
            // Only the four required fields are checked; for a builder with only uuid set, the
            // thrown exception names platform, goods_id and pay_type.
            if (uuid == null
                    || platform == null
                    || goods_id == null
                    || pay_type == null) {
                throw Internal.missingRequiredFields(
                        uuid, "uuid",
                        platform, "platform",
                        goods_id, "goods_id",
                        pay_type, "pay_type");
            }
            // buildUnknownFields joins everything added through addUnknownField or
            // addUnknownFields into the single ByteString the message stores.
            return new CreateChargeBackOrderRequest(uuid, platform, goods_id, pay_type, channel, app_channel, app_type, super.buildUnknownFields());
        }
    }
}
