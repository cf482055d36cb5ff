/*
 * Holds one immutable message with three optional fields, shop_type, order_num and url, and
 * converts it to and from the protobuf wire format through the Wire library. Instances come from
 * the Builder, which newBuilder seeds with a copy, or from ProtoAdapter_UserOrder. Its decode
 * fills a Builder tag by tag and builds once the reader reports the end of the message. The same
 * adapter serves toByteArray and parseFrom, and unknown tags ride along in unknownFields so a
 * decode and re-encode keeps them.
 */
package com.evteria.live.proto.LiveMall;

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
 * A user's orders at one kind of shop: the count and the page listing them.
 */
public final class UserOrder extends Message<UserOrder, UserOrder.Builder> {
    /**
     * Single shared adapter; the constructor passes it to Message, so every instance encodes
     * through it.
     */
    public static final ProtoAdapter<UserOrder> ADAPTER = new ProtoAdapter_UserOrder();

    /**
     * Defaults the getters return when a field is absent; encode writes the fields themselves,
     * never these values.
     */
    public static final Integer DEFAULT_SHOP_TYPE = 0;

    public static final Integer DEFAULT_ORDER_NUM = 0;

    public static final String DEFAULT_URL = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer shop_type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer order_num;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    public UserOrder(Integer shop_type, Integer order_num, String url) {
        this(shop_type, order_num, url, ByteString.EMPTY);
    }

    public UserOrder(Integer shop_type, Integer order_num, String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.shop_type = shop_type;
        this.order_num = order_num;
        this.url = url;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so build() on an untouched builder yields a
        // message equal to this one.
        Builder builder = new Builder();
        builder.shop_type = shop_type;
        builder.order_num = order_num;
        builder.url = url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserOrder)) return false;
        UserOrder o = (UserOrder) other;
        // Unknown fields count toward equality, so two messages with the same declared fields but
        // different unknown tags are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(shop_type, o.shop_type)
                && Internal.equals(order_num, o.order_num)
                && Internal.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            // Example with unknown-field hash h, shop_type 1 and the rest null:
            // ((h*37+1)*37+0)*37+0. A result that happens to be 0 is recomputed on every call.
            result = unknownFields().hashCode();
            result = result * 37 + (shop_type != null ? shop_type.hashCode() : 0);
            result = result * 37 + (order_num != null ? order_num.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field gets a leading ", ", and the replace below turns the first two
        // characters into the class name: shop_type 1 and url "x" give UserOrder{shop_type=1,
        // url=x}, and with no fields the empty builder becomes UserOrder{}.
        if (shop_type != null) builder.append(", shop_type=").append(shop_type);
        if (order_num != null) builder.append(", order_num=").append(order_num);
        if (url != null) builder.append(", url=").append(url);
        return builder.replace(0, 2, "UserOrder{").append('}').toString();
    }

    public byte[] toByteArray() {
        return UserOrder.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a valid encoding of this message.
     */
    public static final UserOrder parseFrom(byte[] data) throws IOException {
        return UserOrder.ADAPTER.decode(data);
    }

    /**
     * Returns 0 both when shop_type is absent and when it was set to 0; hasShopType tells the two
     * apart.
     */
    public Integer getShopType() {
        if (this.shop_type == null) {
            return DEFAULT_SHOP_TYPE;
        }
        return this.shop_type;
    }

    public Integer getOrderNum() {
        if (this.order_num == null) {
            return DEFAULT_ORDER_NUM;
        }
        return this.order_num;
    }

    public String getUrl() {
        if (this.url == null) {
            return DEFAULT_URL;
        }
        return this.url;
    }

    public boolean hasShopType() {
        return this.shop_type != null;
    }

    public boolean hasOrderNum() {
        return this.order_num != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    /**
     * Mutable counterpart of UserOrder; setters overwrite the field and return the builder for
     * chaining, and any field may stay null.
     */
    public static final class Builder extends Message.Builder<UserOrder, Builder> {
        public Integer shop_type;

        public Integer order_num;

        public String url;

        public Builder() {
        }

        public Builder setShopType(Integer shop_type) {
            this.shop_type = shop_type;
            return this;
        }

        public Builder setOrderNum(Integer order_num) {
            this.order_num = order_num;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public UserOrder build() {
            return new UserOrder(shop_type, order_num, url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserOrder extends ProtoAdapter<UserOrder> {
        ProtoAdapter_UserOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, UserOrder.class);
        }

        @Override
        public int encodedSize(UserOrder value) {
            // Null fields add nothing. Example: shop_type 1 costs one tag byte plus one varint
            // byte, and url "abc" costs a tag byte, a length byte and three bytes, so 2 + 5 = 7
            // plus the unknown fields; a negative INT32 takes ten varint bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.shop_type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.order_num)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserOrder value) throws IOException {
            // Fields go out in tag order with nulls skipped, and the retained unknown bytes are
            // appended after them.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.shop_type);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.order_num);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserOrder decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage, which closes this
            // message's length-delimited span; nextTag returns -1 once that span is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setShopType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setOrderNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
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
        public UserOrder redact(UserOrder value) {
            // Keeps every declared field and drops only the unknown ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
