/*
 * Holds the fields of an order-creation request as an immutable protobuf message and converts it
 * to and from wire bytes. Callers fill a Builder, whose build() refuses to produce a message
 * unless uuid, platform, goods_id and pay_type are all set. toByteArray() hands the instance to
 * the private adapter, which writes each field under its tag, followed by any retained unknown
 * bytes. Decoding runs the same adapter in reverse: it routes each tag through the Builder and
 * ends in the same build() check, so a decoded instance always carries the four required fields.
 * newBuilder() copies an instance back into a Builder so an edited copy can be made.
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

public final class CreateOrderRequest extends Message<CreateOrderRequest, CreateOrderRequest.Builder> {
    /**
     * The one shared adapter, used by the constructor's super call, by toByteArray() and by
     * decoding. Static initialization assigns it before any instance can be constructed.
     */
    public static final ProtoAdapter<CreateOrderRequest> ADAPTER = new ProtoAdapter_CreateOrderRequest();
    private static final long serialVersionUID = 0L;
    /**
     * None of the DEFAULT_ constants is applied by the constructors, build() or decode(): an unset
     * field stays null. For example, an order built without setTimes has times null, not 1.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final Platform DEFAULT_PLATFORM = Platform.IOS;
    public static final Integer DEFAULT_GOODS_ID = 0;
    public static final Integer DEFAULT_GEM_CNT = 0;
    public static final Integer DEFAULT_PRICE = 0;
    public static final PayType DEFAULT_PAY_TYPE = PayType.IAP;
    public static final RChannel DEFAULT_CHANNEL = RChannel.IOS_CH;
    public static final Integer DEFAULT_GIVE_GEM_CNT = 0;
    public static final String DEFAULT_APP_CHANNEL = "";
    public static final Integer DEFAULT_TIMES = 1;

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
     * 平台
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final Platform platform;

    /**
     * 商品id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer goods_id;

    /**
     * 钻石数量
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gem_cnt;

    /**
     * 价格
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer price;

    /**
     * 支付方式
     */
    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.Pay.PayType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final PayType pay_type;

    /**
     * 支付渠道
     */
    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.Pay.RChannel#ADAPTER"
    )
    public final RChannel channel;

    /**
     * 赠送的钻石数
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer give_gem_cnt;

    /**
     * 应用渠道
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_channel;

    /**
     * 购买个数
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer times;

    /**
     * Convenience constructor for a message with no unknown fields. Like the full constructor, it
     * does no required-field check; only Builder.build() does that.
     */
    public CreateOrderRequest(Long uuid, Platform platform, Integer goods_id, Integer gem_cnt, Integer price, PayType pay_type, RChannel channel, Integer give_gem_cnt, String app_channel, Integer times) {
        this(uuid, platform, goods_id, gem_cnt, price, pay_type, channel, give_gem_cnt, app_channel, times, ByteString.EMPTY);
    }

    public CreateOrderRequest(Long uuid, Platform platform, Integer goods_id, Integer gem_cnt, Integer price, PayType pay_type, RChannel channel, Integer give_gem_cnt, String app_channel, Integer times, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes. Each field is stored
        // exactly as passed, with no null check or default substituted.
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.platform = platform;
        this.goods_id = goods_id;
        this.gem_cnt = gem_cnt;
        this.price = price;
        this.pay_type = pay_type;
        this.channel = channel;
        this.give_gem_cnt = give_gem_cnt;
        this.app_channel = app_channel;
        this.times = times;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so building the returned Builder unchanged
        // yields an instance equal to this one.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.platform = platform;
        builder.goods_id = goods_id;
        builder.gem_cnt = gem_cnt;
        builder.price = price;
        builder.pay_type = pay_type;
        builder.channel = channel;
        builder.give_gem_cnt = give_gem_cnt;
        builder.app_channel = app_channel;
        builder.times = times;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreateOrderRequest)) return false;
        CreateOrderRequest o = (CreateOrderRequest) other;
        // Unknown bytes take part in equality, so two requests with the same fields but different
        // retained unknown tags are unequal. The four required fields are compared with plain
        // equals, which relies on them being non-null as build() ensures. Optional fields go
        // through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && platform.equals(o.platform)
                && goods_id.equals(o.goods_id)
                && Internal.equals(gem_cnt, o.gem_cnt)
                && Internal.equals(price, o.price)
                && pay_type.equals(o.pay_type)
                && Internal.equals(channel, o.channel)
                && Internal.equals(give_gem_cnt, o.give_gem_cnt)
                && Internal.equals(app_channel, o.app_channel)
                && Internal.equals(times, o.times);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really works out to 0 is recomputed on every call, which still
        // returns the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash in
            // declaration order, using 0 for a null optional field. This keeps the hash consistent
            // with equals over the same fields and unknown bytes.
            result = result * 37 + uuid.hashCode();
            result = result * 37 + platform.hashCode();
            result = result * 37 + goods_id.hashCode();
            result = result * 37 + (gem_cnt != null ? gem_cnt.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + pay_type.hashCode();
            result = result * 37 + (channel != null ? channel.hashCode() : 0);
            result = result * 37 + (give_gem_cnt != null ? give_gem_cnt.hashCode() : 0);
            result = result * 37 + (app_channel != null ? app_channel.hashCode() : 0);
            result = result * 37 + (times != null ? times.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", ". The final replace(0, 2, ...) swaps the comma and space of
        // the always-present uuid part for the class name and brace, so uuid 5 gives text starting
        // CreateOrderRequest{uuid=5 and ending in }. Optional fields are left out when null.
        builder.append(", uuid=").append(uuid);
        builder.append(", platform=").append(platform);
        builder.append(", goods_id=").append(goods_id);
        if (gem_cnt != null) builder.append(", gem_cnt=").append(gem_cnt);
        if (price != null) builder.append(", price=").append(price);
        builder.append(", pay_type=").append(pay_type);
        if (channel != null) builder.append(", channel=").append(channel);
        if (give_gem_cnt != null) builder.append(", give_gem_cnt=").append(give_gem_cnt);
        if (app_channel != null) builder.append(", app_channel=").append(app_channel);
        if (times != null) builder.append(", times=").append(times);
        return builder.replace(0, 2, "CreateOrderRequest{").append('}').toString();
    }

    /**
     * Encodes this instance with the shared adapter into a new byte array: the known fields in
     * ascending tag order, then the unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging area for a request. Setters return the same Builder for chaining, and a
     * field may be set in any order or overwritten until build() is called.
     */
    public static final class Builder extends Message.Builder<CreateOrderRequest, Builder> {
        public Long uuid;

        public Platform platform;

        public Integer goods_id;

        public Integer gem_cnt;

        public Integer price;

        public PayType pay_type;

        public RChannel channel;

        public Integer give_gem_cnt;

        public String app_channel;

        public Integer times;

        /**
         * 用户id
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 平台
         */
        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        /**
         * 商品id
         */
        public Builder setGoodsId(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        /**
         * 钻石数量
         */
        public Builder setGemCnt(Integer gem_cnt) {
            this.gem_cnt = gem_cnt;
            return this;
        }

        /**
         * 价格
         */
        public Builder setPrice(Integer price) {
            this.price = price;
            return this;
        }

        /**
         * 支付方式
         */
        public Builder setPayType(PayType pay_type) {
            this.pay_type = pay_type;
            return this;
        }

        /**
         * 支付渠道
         */
        public Builder setChannel(RChannel channel) {
            this.channel = channel;
            return this;
        }

        /**
         * 赠送的钻石数
         */
        public Builder setGiveGemCnt(Integer give_gem_cnt) {
            this.give_gem_cnt = give_gem_cnt;
            return this;
        }

        /**
         * 应用渠道
         */
        public Builder setAppChannel(String app_channel) {
            this.app_channel = app_channel;
            return this;
        }

        /**
         * 购买个数
         */
        public Builder setTimes(Integer times) {
            this.times = times;
            return this;
        }

        @Override
        public CreateOrderRequest build() {
            // Only these four fields are checked; the optional ones may stay null.
            // Internal.missingRequiredFields builds an exception naming the null entries among
            // these value and name pairs, and it is thrown here. Bytes that lack tag 1, 2, 3 or 6
            // therefore also fail at this point when decoded.
            if (uuid == null
                    || platform == null
                    || goods_id == null
                    || pay_type == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                        platform, "platform",
                        goods_id, "goods_id",
                        pay_type, "pay_type");
            }
            // Unknown fields collected by addUnknownField during decoding, or copied in by
            // newBuilder(), are carried into the new instance.
            return new CreateOrderRequest(uuid, platform, goods_id, gem_cnt, price, pay_type, channel, give_gem_cnt, app_channel, times, super.buildUnknownFields());
        }
    }

    /**
     * Uses length-delimited encoding so the message can be nested inside other messages.
     * encodedSize and encode must list the same fields, tags and adapters, because the computed
     * size frames the bytes that encode writes.
     */
    private static final class ProtoAdapter_CreateOrderRequest extends ProtoAdapter<CreateOrderRequest> {
        ProtoAdapter_CreateOrderRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateOrderRequest.class);
        }

        @Override
        public int encodedSize(CreateOrderRequest value) {
            // A null optional field adds nothing to the size, since the per-type adapters skip
            // null values. Each tag here must match the WireField annotation and the decode
            // switch; times, for example, is tag 11 in all three places.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.goods_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.gem_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.price)
                    + PayType.ADAPTER.encodedSizeWithTag(6, value.pay_type)
                    + RChannel.ADAPTER.encodedSizeWithTag(7, value.channel)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.give_gem_cnt)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.app_channel)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.times)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateOrderRequest value) throws IOException {
            // Writes the fields in ascending tag order, then the retained unknown bytes unchanged,
            // so decoding and re-encoding a message keeps tags this class does not model.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.goods_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.price);
            PayType.ADAPTER.encodeWithTag(writer, 6, value.pay_type);
            RChannel.ADAPTER.encodeWithTag(writer, 7, value.channel);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.give_gem_cnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.app_channel);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.times);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateOrderRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so the reader can track the nested
            // length. nextTag returns -1 once this message's bytes are used up. A repeated tag
            // overwrites the earlier value through its setter, so the last occurrence wins.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // An enum number with no matching Platform constant does not abort
                        // decoding. Its raw value is kept as an unknown varint under tag 2, but
                        // platform stays null, so build() then rejects the message as missing
                        // platform.
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.setGoodsId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setPrice(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        // Pay type is handled the same way: an unrecognised number is kept among
                        // the unknown fields, but pay_type stays null, which makes build() throw.
                        try {
                            builder.setPayType(PayType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 7:
                        // Channel is optional, so an unrecognised number only lands among the
                        // unknown fields; channel stays null and the message still builds.
                        try {
                            builder.setChannel(RChannel.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 8:
                        builder.setGiveGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setAppChannel(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setTimes(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Any other tag, including 10, is read with the raw adapter for its wire
                    // encoding and kept as an unknown field, so re-encoding writes it back after
                    // the known fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CreateOrderRequest redact(CreateOrderRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
