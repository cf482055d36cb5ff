/*
 * Holds a request that carries a user id (uuid) and a fee id, and converts it to and from protobuf
 * bytes through Wire. Both fields are required. Builder.build() rejects a missing field, and
 * toByteArray() hands the message to the shared ADAPTER for encoding. Decoding reads tags into a
 * Builder and ends with the same build() check, so bytes that lack either field fail to decode.
 * Tags the adapter does not know are kept as unknown fields and written back after the two known
 * ones.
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

public final class PayChatSetUserFeeReq extends Message<PayChatSetUserFeeReq, PayChatSetUserFeeReq.Builder> {
    public static final ProtoAdapter<PayChatSetUserFeeReq> ADAPTER = new ProtoAdapter_PayChatSetUserFeeReq();

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_FEEID = 0;

    private static final long serialVersionUID = 0L;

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
     * 费用id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer feeId;

    public PayChatSetUserFeeReq(Long uuid, Integer feeId) {
        this(uuid, feeId, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no null check, unlike Builder.build(). equals and hashCode
     * call methods on both fields, so they expect both to be non-null.
     */
    public PayChatSetUserFeeReq(Long uuid, Integer feeId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.feeId = feeId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.feeId = feeId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PayChatSetUserFeeReq)) return false;
        PayChatSetUserFeeReq o = (PayChatSetUserFeeReq) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && feeId.equals(o.feeId);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and zero means not yet computed.
        // With an unknown-field hash h, uuid 5 and feeId 7, the result is (h*37+5)*37+7.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + feeId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", feeId=").append(feeId);
        // Each field is appended with a leading comma, then the first two characters are replaced
        // by the class prefix. For example, ", uuid=5, feeId=7" becomes
        // "PayChatSetUserFeeReq{uuid=5, feeId=7}".
        return builder.replace(0, 2, "PayChatSetUserFeeReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable collector used by callers and by the decoder. The setters overwrite, so if a tag
     * repeats in the input, the last value wins.
     */
    public static final class Builder extends Message.Builder<PayChatSetUserFeeReq, Builder> {
        public Long uuid;

        public Integer feeId;

        public Builder() {
        }

        /**
         * 用户id
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 费用id
         */
        public Builder setFeeId(Integer feeId) {
            this.feeId = feeId;
            return this;
        }

        @Override
        public PayChatSetUserFeeReq build() {
            // Both fields are required on the wire, so a builder missing either one throws here
            // and names the absent fields instead of producing a message.
            if (uuid == null
                    || feeId == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                        feeId, "feeId");
            }
            return new PayChatSetUserFeeReq(uuid, feeId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PayChatSetUserFeeReq extends ProtoAdapter<PayChatSetUserFeeReq> {
        public ProtoAdapter_PayChatSetUserFeeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PayChatSetUserFeeReq.class);
        }

        @Override
        public int encodedSize(PayChatSetUserFeeReq value) {
            // The size must match exactly what encode writes: each field's tag plus its varint
            // bytes, then the raw unknown-field bytes. UINT64 and UINT32 map unsigned numbers onto
            // Long and Integer, so values above the signed maximum arrive as negative numbers.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.feeId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PayChatSetUserFeeReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.feeId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PayChatSetUserFeeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage, and fields are
            // accepted in any order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFeeId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept, so extra fields survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PayChatSetUserFeeReq redact(PayChatSetUserFeeReq value) {
            // Drops only the unknown fields and keeps both known values; build() still enforces
            // that they are present.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
