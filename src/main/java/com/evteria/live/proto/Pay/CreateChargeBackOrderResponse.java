/*
 * Defines the Wire protobuf reply to a charge-back order request, with ret_code at tag 1 and an
 * optional order_id string at tag 2. parseFrom turns bytes back into an instance by running the
 * private adapter's tag loop into a Builder, and any other tag is kept as an unknown field and
 * written back out on encode. The get methods fall back to the DEFAULT_ constants when a field is
 * null, while the has methods report whether the field was actually present.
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

public final class CreateChargeBackOrderResponse extends Message<CreateChargeBackOrderResponse, CreateChargeBackOrderResponse.Builder> {
    public static final ProtoAdapter<CreateChargeBackOrderResponse> ADAPTER = new ProtoAdapter_CreateChargeBackOrderResponse();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final String DEFAULT_ORDER_ID = "";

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
     * Optional; stays null when tag 2 was not in the decoded bytes.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String order_id;

    public CreateChargeBackOrderResponse(Integer ret_code, String order_id) {
        this(ret_code, order_id, ByteString.EMPTY);
    }

    /**
     * Stores both values as given; unknownFields holds the encoded bytes of tags this class does
     * not define.
     */
    public CreateChargeBackOrderResponse(Integer ret_code, String order_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.order_id = order_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.order_id = order_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreateChargeBackOrderResponse)) return false;
        CreateChargeBackOrderResponse o = (CreateChargeBackOrderResponse) other;
        // ret_code is compared with plain equals, so both instances need it set, while order_id
        // may be null on either side.
        return unknownFields().equals(o.unknownFields())
                && ret_code.equals(o.ret_code)
                && Internal.equals(order_id, o.order_id);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed;
        // ret_code is folded in with a multiplier of 37, and a null order_id adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret_code.hashCode();
            result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        if (order_id != null) builder.append(", order_id=").append(order_id);
        // Each part begins with ", " and the first two characters are replaced by the class name,
        // so ret_code=0 with no order_id prints as CreateChargeBackOrderResponse{ret_code=0}.
        return builder.replace(0, 2, "CreateChargeBackOrderResponse{").append('}').toString();
    }

    /**
     * Decodes a complete byte array through ADAPTER; malformed input surfaces as an IOException.
     */
    public static final CreateChargeBackOrderResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // An absent ret_code reads as 0 here, the same as a sent 0, so hasRetCode is the way to
        // tell the two apart.
        return ret_code == null ? DEFAULT_RET_CODE : ret_code;
    }

    public String getOrderId() {
        // An absent order_id reads as the empty string.
        return order_id == null ? DEFAULT_ORDER_ID : order_id;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasOrderId() {
        return order_id != null;
    }

    private static final class ProtoAdapter_CreateChargeBackOrderResponse extends ProtoAdapter<CreateChargeBackOrderResponse> {
        ProtoAdapter_CreateChargeBackOrderResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateChargeBackOrderResponse.class);
        }

        public int encodedSize(CreateChargeBackOrderResponse value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_id)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CreateChargeBackOrderResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_id);
            writer.writeBytes(value.unknownFields());
        }

        public CreateChargeBackOrderResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags 1 and 2 go to their setters, and any other tag is read raw for its wire type
            // and stored as an unknown field until nextTag returns -1.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setOrderId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops the unknown fields and keeps both declared fields.
         */
        public CreateChargeBackOrderResponse redact(CreateChargeBackOrderResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CreateChargeBackOrderResponse, Builder> {
        public Integer ret_code;

        public String order_id;

        /**
         * 返回码
         */
        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setOrderId(String order_id) {
            this.order_id = order_id;
            return this;
        }

        public CreateChargeBackOrderResponse build() {
            // No field is checked here, so a decoded reply without tag 1 builds with ret_code
            // null, which hasRetCode reports as false and getRetCode turns into 0.
            return new CreateChargeBackOrderResponse(ret_code, order_id, super.buildUnknownFields());
        }
    }
}
