/*
 * Holds an immutable protobuf request of a numeric id and an order string, and converts it to and
 * from bytes through the Wire library. The Builder collects both values and any unknown fields,
 * and build() hands them to the full constructor. The nested adapter writes tag 1 as an unsigned
 * 64-bit varint and tag 2 as a length-prefixed UTF-8 string, then appends kept unknown bytes;
 * decode() reads tags in any order into a Builder. Getters replace absent fields with the DEFAULT_
 * constants, and the has methods report presence.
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

/**
 * Deletes one of the user's recharge records (zhibo.bank.delRechargeRecord).
 */
public final class DelRechargeRecordRequest extends Message<DelRechargeRecordRequest, DelRechargeRecordRequest.Builder> {
    public static final ProtoAdapter<DelRechargeRecordRequest> ADAPTER = new ProtoAdapter_DelRechargeRecordRequest();

    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_ORDER_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Read from UINT64 into a signed Long, so values above Long.MAX_VALUE appear negative; null
     * means tag 1 was not sent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * Stored as received; null means tag 2 was absent, while an empty string is a value that was
     * sent.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String order_id;

    public DelRechargeRecordRequest(Long uuid, String order_id) {
        this(uuid, order_id, ByteString.EMPTY);
    }

    public DelRechargeRecordRequest(Long uuid, String order_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.order_id = order_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.order_id = order_id;
        // Carries the unknown fields over so a rebuilt request writes them again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DelRechargeRecordRequest)) return false;
        DelRechargeRecordRequest o = (DelRechargeRecordRequest) other;
        // Unknown bytes count toward equality, and order_id is compared as an exact string, so
        // case or trailing spaces make requests unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(order_id, o.order_id);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            // For uuid 9 and order_id "a" the result is ((u * 37) + 9) * 37 + 97, where u is the
            // unknown-fields hash and "a".hashCode() is 97.
            result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (order_id != null) builder.append(", order_id=").append(order_id);
        // Swaps the leading ", " of the first field for the class name, so only order_id "a"
        // prints DelRechargeRecordRequest{order_id=a}.
        return builder.replace(0, 2, "DelRechargeRecordRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return DelRechargeRecordRequest.ADAPTER.encode(this);
    }

    public static final DelRechargeRecordRequest parseFrom(byte[] data) throws IOException {
        return DelRechargeRecordRequest.ADAPTER.decode(data);
    }

    /**
     * Returns 0 when tag 1 was absent; hasUuid() tells that apart from a sent 0.
     */
    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    /**
     * Returns the empty string when tag 2 was absent; hasOrderId() is the way to tell that from a
     * sent empty string.
     */
    public String getOrderId() {
        if (this.order_id == null) {
            return DEFAULT_ORDER_ID;
        }
        return this.order_id;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasOrderId() {
        return this.order_id != null;
    }

    public static final class Builder extends Message.Builder<DelRechargeRecordRequest, Builder> {
        public Long uuid;

        public String order_id;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setOrderId(String order_id) {
            this.order_id = order_id;
            return this;
        }

        @Override
        public DelRechargeRecordRequest build() {
            return new DelRechargeRecordRequest(uuid, order_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DelRechargeRecordRequest extends ProtoAdapter<DelRechargeRecordRequest> {
        ProtoAdapter_DelRechargeRecordRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, DelRechargeRecordRequest.class);
        }

        @Override
        public int encodedSize(DelRechargeRecordRequest value) {
            // Must match encode() exactly; uuid 300 takes 3 bytes and order_id "a" takes 3 (key,
            // length, one byte), so 6 in total without unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DelRechargeRecordRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DelRechargeRecordRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage after the loop, bracketing the
            // reads that belong to this request.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // A repeated tag 2 overwrites the earlier string, so the last one read
                        // wins.
                        builder.setOrderId(ProtoAdapter.STRING.decode(reader));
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
        public DelRechargeRecordRequest redact(DelRechargeRecordRequest value) {
            // Keeps uuid and order_id and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
