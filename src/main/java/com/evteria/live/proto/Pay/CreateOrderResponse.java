/*
 * Holds the result of an order-creation call as an immutable protobuf message and decodes it from
 * wire bytes through parseFrom. Any field, including ret_code, may be absent: the Builder checks
 * nothing, so a missing field stays null. The integer and string getters return the DEFAULT_
 * constants when their field is null, and the has methods tell an absent field apart from one sent
 * with the default value. The private adapter decodes each tag through the Builder and encodes the
 * fields back in tag order, followed by any unknown bytes.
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

public final class CreateOrderResponse extends Message<CreateOrderResponse, CreateOrderResponse.Builder> {
    /**
     * The one shared adapter, used by every constructor through super and by parseFrom.
     */
    public static final ProtoAdapter<CreateOrderResponse> ADAPTER = new ProtoAdapter_CreateOrderResponse();

    private static final long serialVersionUID = 0L;

    /**
     * The getters below return these values for null fields, but they are never stored. A
     * getRetCode() result of 0 can mean either that 0 was sent or that nothing was.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    public static final String DEFAULT_ORDER_ID = "";

    public static final String DEFAULT_USER_INFO = "";

    public static final NotifyType DEFAULT_NOTIFYTYPE = NotifyType.TOAST;

    public static final String DEFAULT_MSG = "";

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    /**
     * 订单id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String order_id;

    /**
     * 用户信息
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_info;

    /**
     * 通知类型
     */
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Pay.NotifyType#ADAPTER"
    )
    public final NotifyType notifyType;

    /**
     * 消息
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    /**
     * Convenience constructor for a response with no unknown fields; like the full constructor, it
     * does no checks.
     */
    public CreateOrderResponse(Integer ret_code, String order_id, String user_info, NotifyType notifyType, String msg) {
        this(ret_code, order_id, user_info, notifyType, msg, ByteString.EMPTY);
    }

    public CreateOrderResponse(Integer ret_code, String order_id, String user_info, NotifyType notifyType, String msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.order_id = order_id;
        this.user_info = user_info;
        this.notifyType = notifyType;
        this.msg = msg;
    }

    @Override
    public Builder newBuilder() {
        // Copies all five fields and the unknown bytes, so building the returned Builder unchanged
        // gives an equal instance.
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.order_id = order_id;
        builder.user_info = user_info;
        builder.notifyType = notifyType;
        builder.msg = msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreateOrderResponse)) return false;
        CreateOrderResponse o = (CreateOrderResponse) other;
        // Every field is compared null-tolerantly through Internal.equals, together with the
        // unknown bytes. An instance with ret_code null therefore differs from one with ret_code
        // 0, even though getRetCode() returns 0 for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(order_id, o.order_id)
                && Internal.equals(user_info, o.user_info)
                && Internal.equals(notifyType, o.notifyType)
                && Internal.equals(msg, o.msg);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed. Each field
        // folds in by multiplying by 37, with 0 for null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // ret_code may be null after build() or decode(), like the optional fields.
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
            result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
            result = result * 37 + (notifyType != null ? notifyType.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is appended even when null, printing ret_code=null. This guarantees the leading
        // ", " that replace(0, 2, ...) turns into CreateOrderResponse{.
        builder.append(", ret_code=").append(ret_code);
        if (order_id != null) builder.append(", order_id=").append(order_id);
        if (user_info != null) builder.append(", user_info=").append(user_info);
        if (notifyType != null) builder.append(", notifyType=").append(notifyType);
        if (msg != null) builder.append(", msg=").append(msg);
        return builder.replace(0, 2, "CreateOrderResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array as one response, and malformed input surfaces as IOException from
     * the adapter. Because build() checks nothing, bytes without tag 1 still decode, leaving
     * ret_code null.
     */
    public static final CreateOrderResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 when ret_code is absent; call hasRetCode() to tell that apart from an explicit
        // 0.
        if (ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return ret_code;
    }

    public String getOrderId() {
        if (order_id == null) {
            return DEFAULT_ORDER_ID;
        }
        return order_id;
    }

    public String getUserInfo() {
        if (user_info == null) {
            return DEFAULT_USER_INFO;
        }
        return user_info;
    }

    public NotifyType getNotifyType() {
        // When notifyType is absent, this builds a new value through NotifyType.Builder instead of
        // returning a stored constant, and it does so again on each call.
        if (notifyType == null) {
            return new NotifyType.Builder().build();
        }
        return notifyType;
    }

    public String getMsg() {
        if (msg == null) {
            return DEFAULT_MSG;
        }
        return msg;
    }

    /**
     * Each has method reports whether its field was set or decoded, a fact the matching getter
     * hides by substituting a default.
     */
    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasOrderId() {
        return this.order_id != null;
    }

    public boolean hasUserInfo() {
        return this.user_info != null;
    }

    public boolean hasNotifyType() {
        return this.notifyType != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    public static final class Builder extends Message.Builder<CreateOrderResponse, Builder> {
        public Integer ret_code;

        public String order_id;

        public String user_info;

        public NotifyType notifyType;

        public String msg;

        /**
         * 返回码
         */
        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * 订单id
         */
        public Builder setOrderId(String order_id) {
            this.order_id = order_id;
            return this;
        }

        /**
         * 用户信息
         */
        public Builder setUserInfo(String user_info) {
            this.user_info = user_info;
            return this;
        }

        /**
         * 通知类型
         */
        public Builder setNotifyType(NotifyType notifyType) {
            this.notifyType = notifyType;
            return this;
        }

        /**
         * 消息
         */
        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        @Override
        public CreateOrderResponse build() {
            // No required-field check: ret_code is not enforced here, so any combination of null
            // fields builds.
            return new CreateOrderResponse(ret_code, order_id, user_info, notifyType, msg, super.buildUnknownFields());
        }
    }

    /**
     * Uses length-delimited encoding so the response can be nested in other messages. The size and
     * encode methods must agree field for field.
     */
    private static final class ProtoAdapter_CreateOrderResponse extends ProtoAdapter<CreateOrderResponse> {
        ProtoAdapter_CreateOrderResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateOrderResponse.class);
        }

        @Override
        public int encodedSize(CreateOrderResponse value) {
            // A null field adds nothing to the size, since the per-type adapters skip null. The
            // tags must match both encode and decode.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_info)
                    + NotifyType.ADAPTER.encodedSizeWithTag(4, value.notifyType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateOrderResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_info);
            NotifyType.ADAPTER.encodeWithTag(writer, 4, value.notifyType);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateOrderResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of this message's bytes. A repeated
            // tag overwrites the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setOrderId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setUserInfo(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        // An unrecognised notify type number is kept among the unknown fields
                        // under tag 4, leaving notifyType null, so hasNotifyType() returns false.
                        try {
                            builder.setNotifyType(NotifyType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.setMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unmodelled tags are read with the raw adapter for their wire encoding and
                    // retained, so encode writes them back after the known fields.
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
        public CreateOrderResponse redact(CreateOrderResponse value) {
            // Returns a copy with only the unknown bytes removed; ret_code, order_id, user_info,
            // notifyType and msg are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
