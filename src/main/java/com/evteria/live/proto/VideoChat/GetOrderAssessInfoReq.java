/*
 * Holds a request for an order's assessment information as a Wire protocol buffer message: a
 * required order id, a required uuid and an optional assessType. Builder.build() throws when
 * either required field is null. Because decode also ends in build(), bytes lacking tag 1 or tag 2
 * fail to decode. toByteArray encodes through ADAPTER, which writes tags 1 to 3 in order and then
 * any unknown fields.
 */
package com.evteria.live.proto.VideoChat;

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
 * 获取订单评价信息请求
 */
public final class GetOrderAssessInfoReq extends Message<GetOrderAssessInfoReq, GetOrderAssessInfoReq.Builder> {
    public static final ProtoAdapter<GetOrderAssessInfoReq> ADAPTER = new GetOrderAssessInfoReqAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_ORDERID = "";

    public static final Integer DEFAULT_ASSESSTYPE = 0;

    /**
     * 订单号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String orderId;

    /**
     * Tag 2, unsigned 64-bit and required. Values above Long.MAX_VALUE appear negative in the Java
     * Long.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * 评价类型
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer assessType;

    public GetOrderAssessInfoReq(String orderId, Long uuid, Integer assessType) {
        this(orderId, uuid, assessType, ByteString.EMPTY);
    }

    /**
     * Only Builder.build() checks required fields; this constructor assigns the values as given.
     */
    public GetOrderAssessInfoReq(String orderId, Long uuid, Integer assessType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.orderId = orderId;
        this.uuid = uuid;
        this.assessType = assessType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.orderId = orderId;
        builder.uuid = uuid;
        builder.assessType = assessType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetOrderAssessInfoReq)) return false;
        GetOrderAssessInfoReq o = (GetOrderAssessInfoReq) other;
        // orderId and uuid are compared with equals directly, which relies on them being non-null
        // as build() ensures.
        return unknownFields().equals(o.unknownFields())
                && orderId.equals(o.orderId)
                && uuid.equals(o.uuid)
                && Internal.equals(assessType, o.assessType);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + orderId.hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (assessType != null ? assessType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Required fields are appended unconditionally, while assessType appears only when set.
        builder.append(", orderId=").append(orderId);
        builder.append(", uuid=").append(uuid);
        if (assessType != null) builder.append(", assessType=").append(assessType);
        return builder.replace(0, 2, "GetOrderAssessInfoReq{").append('}').toString();
    }

    /**
     * Encodes to bytes through ADAPTER, writing tags 1, 2, 3 in order and then any unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetOrderAssessInfoReq, Builder> {
        public String orderId;

        public Long uuid;

        public Integer assessType;

        public Builder() {
        }

        /**
         * 订单号
         */
        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 评价类型
         */
        public Builder setAssessType(Integer assessType) {
            this.assessType = assessType;
            return this;
        }

        @Override
        public GetOrderAssessInfoReq build() {
            // If either field is null, this throws with the name of each missing field, so no
            // message without orderId and uuid leaves the builder.
            if (orderId == null
                    || uuid == null) {
                throw Internal.missingRequiredFields(orderId, "orderId",
                        uuid, "uuid");
            }
            return new GetOrderAssessInfoReq(orderId, uuid, assessType, super.buildUnknownFields());
        }
    }

    private static final class GetOrderAssessInfoReqAdapter extends ProtoAdapter<GetOrderAssessInfoReq> {
        GetOrderAssessInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOrderAssessInfoReq.class);
        }

        @Override
        public int encodedSize(GetOrderAssessInfoReq value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.orderId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.assessType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetOrderAssessInfoReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.orderId);
            // uuid is written as an unsigned varint, so a negative Long is encoded as a large
            // unsigned value of 10 bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.assessType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetOrderAssessInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order; a repeated scalar tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setOrderId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setAssessType(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws when tag 1 or tag 2 was absent from the input, through the required-field
            // check in build().
            return builder.build();
        }

        @Override
        public GetOrderAssessInfoReq redact(GetOrderAssessInfoReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; orderId, uuid and assessType stay as they were.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
