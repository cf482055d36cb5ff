/*
 * Defines a protobuf payment recharge record as an immutable Wire message with eight optional
 * fields, where null means the field is absent. Callers fill a Builder and call build(), or decode
 * bytes with parseFrom. Either way, ADAPTER turns the fields and any preserved unknown fields into
 * a RechargeRecord. toByteArray sends the instance back through the same adapter. The get* methods
 * replace absent numeric and string fields with zero or empty defaults, and the has* methods
 * report whether each field was actually set.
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

public final class RechargeRecord extends Message<RechargeRecord, RechargeRecord.Builder> {
    public static final String DEFAULT_ITEM_ID = "";

    public static final String DEFAULT_ORDER_ID = "";

    /**
     * One shared adapter instance is handed to every message through super(ADAPTER, ...) and
     * drives toByteArray, parseFrom, encoding, decoding and redaction.
     */
    public static final ProtoAdapter<RechargeRecord> ADAPTER = new ProtoAdapter_RechargeRecord();

    public static final Integer DEFAULT_GEM_CNT = 0;

    public static final Integer DEFAULT_AMOUNT = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Integer DEFAULT_STATUS = 0;

    public static final PayType DEFAULT_PAYTYPE = PayType.IAP;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers are the wire identifiers for each field, so changing one makes previously
     * encoded records decode into the wrong field or into unknown fields.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String item_id;

    /**
     * UINT32 values travel in a signed Integer, so a wire value of 2^31 or more reads back as a
     * negative number, for example 4294967295 becomes -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer gem_cnt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer amount;

    /**
     * UINT64 is held in a signed Long, so values above Long.MAX_VALUE appear negative while
     * keeping the same 64 bits on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long timestamp;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer status;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String order_id;

    @WireField(
            adapter = "com.evteria.live.proto.Pay.PayType#ADAPTER", tag = 7)
    public final PayType payType;

    @WireField(
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER", tag = 8)
    public final Platform platform;

    /**
     * Builds a record that carries no unknown fields, as when it is created in code rather than
     * decoded.
     */
    public RechargeRecord(String item_id, Integer gem_cnt, Integer amount, Long timestamp, Integer status, String order_id, PayType payType, Platform platform) {
        this(item_id, gem_cnt, amount, timestamp, status, order_id, payType, platform, ByteString.EMPTY);
    }

    /**
     * Any field may be null; unknownFields keeps bytes from tags this class does not recognise,
     * plus enum numbers it cannot map, so they survive a re-encode.
     */
    public RechargeRecord(String item_id, Integer gem_cnt, Integer amount, Long timestamp, Integer status, String order_id, PayType payType, Platform platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.item_id = item_id;
        this.gem_cnt = gem_cnt;
        this.amount = amount;
        this.timestamp = timestamp;
        this.status = status;
        this.order_id = order_id;
        this.payType = payType;
        this.platform = platform;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.item_id = item_id;
        builder.gem_cnt = gem_cnt;
        builder.amount = amount;
        builder.timestamp = timestamp;
        builder.status = status;
        builder.order_id = order_id;
        builder.payType = payType;
        builder.platform = platform;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RechargeRecord)) return false;
        RechargeRecord o = (RechargeRecord) other;
        // Unknown fields take part in equality, so two records with identical known fields but
        // different preserved extra bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(item_id, o.item_id)
                && Internal.equals(gem_cnt, o.gem_cnt)
                && Internal.equals(amount, o.amount)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(status, o.status)
                && Internal.equals(order_id, o.order_id)
                && Internal.equals(payType, o.payType)
                && Internal.equals(platform, o.platform);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // record whose hash really is 0 is recomputed on every call, which is harmless because
        // fields never change.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each absent field contributes 0 before the running value is multiplied by 37, so
            // field order affects the result.
            result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
            result = result * 37 + (gem_cnt != null ? gem_cnt.hashCode() : 0);
            result = result * 37 + (amount != null ? amount.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
            result = result * 37 + (payType != null ? payType.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field is prefixed with ", " so the first two characters can later be
        // swapped for the class name.
        if (item_id != null) builder.append(", item_id=").append(item_id);
        if (gem_cnt != null) builder.append(", gem_cnt=").append(gem_cnt);
        if (amount != null) builder.append(", amount=").append(amount);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (status != null) builder.append(", status=").append(status);
        if (order_id != null) builder.append(", order_id=").append(order_id);
        if (payType != null) builder.append(", payType=").append(payType);
        if (platform != null) builder.append(", platform=").append(platform);
        // With item_id "a" and amount 5 the buffer holds ", item_id=a, amount=5", which becomes
        // "RechargeRecord{item_id=a, amount=5}"; with no fields set, replace clamps to the empty
        // buffer and gives "RechargeRecord{}".
        return builder.replace(0, 2, "RechargeRecord{").append('}').toString();
    }

    /**
     * Absent fields are left out of the bytes entirely and unknown fields are appended, so
     * parseFrom on the result gives an equal record.
     */
    public byte[] toByteArray() {
        return RechargeRecord.ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed encoding; fields missing from the
     * bytes stay null.
     */
    public static final RechargeRecord parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getItemId() {
        // Returns "" when absent, so use hasItemId to tell an unset id from an empty one.
        return this.item_id == null ? "" : this.item_id;
    }

    public Integer getGemCnt() {
        // The numeric getters return the zero defaults when the field is absent, which makes an
        // unset count indistinguishable from an explicit 0 unless hasGemCnt is checked.
        return this.gem_cnt == null ? DEFAULT_GEM_CNT : this.gem_cnt;
    }

    public Integer getAmount() {
        return this.amount == null ? DEFAULT_AMOUNT : this.amount;
    }

    public Long getTimestamp() {
        return this.timestamp == null ? DEFAULT_TIMESTAMP : this.timestamp;
    }

    public Integer getStatus() {
        return this.status == null ? DEFAULT_STATUS : this.status;
    }

    public String getOrderId() {
        return this.order_id == null ? "" : this.order_id;
    }

    public PayType getPayType() {
        return this.payType == null ? new PayType.Builder().build() : this.payType;
    }

    public Platform getPlatform() {
        return this.platform == null ? new Platform.Builder().build() : this.platform;
    }

    public boolean hasItemId() {
        // The has* methods test only for null and say nothing about whether the value equals its
        // default.
        return this.item_id != null;
    }

    public boolean hasGemCnt() {
        return this.gem_cnt != null;
    }

    public boolean hasAmount() {
        return this.amount != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public boolean hasOrderId() {
        return this.order_id != null;
    }

    public boolean hasPayType() {
        return this.payType != null;
    }

    public boolean hasPlatform() {
        return this.platform != null;
    }

    /**
     * A mutable staging area with public fields; no field is required, so build() never rejects a
     * builder for missing values.
     */
    public static final class Builder extends Message.Builder<RechargeRecord, Builder> {
        public String item_id;

        public Integer gem_cnt;

        public Integer amount;

        public Long timestamp;

        public Integer status;

        public String order_id;

        public PayType payType;

        public Platform platform;

        public Builder setItemId(String item_id) {
            this.item_id = item_id;
            return this;
        }

        public Builder setGemCnt(Integer gem_cnt) {
            this.gem_cnt = gem_cnt;
            return this;
        }

        public Builder setAmount(Integer amount) {
            this.amount = amount;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setOrderId(String order_id) {
            this.order_id = order_id;
            return this;
        }

        public Builder setPayType(PayType payType) {
            this.payType = payType;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        @Override
        public RechargeRecord build() {
            // buildUnknownFields supplies the bytes collected through addUnknownField or
            // addUnknownFields, for example during decode or newBuilder.
            return new RechargeRecord(item_id, gem_cnt, amount, timestamp, status, order_id, payType, platform, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RechargeRecord extends ProtoAdapter<RechargeRecord> {
        ProtoAdapter_RechargeRecord() {
            super(FieldEncoding.LENGTH_DELIMITED, RechargeRecord.class);
        }

        @Override
        public int encodedSize(RechargeRecord value) {
            // Must stay in step with encode: each encodedSizeWithTag returns 0 for a null field,
            // matching encode writing nothing for it, and the raw unknown bytes are counted once.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gem_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.amount)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.status)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.order_id)
                    + PayType.ADAPTER.encodedSizeWithTag(7, value.payType)
                    + Platform.ADAPTER.encodedSizeWithTag(8, value.platform)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RechargeRecord value) throws IOException {
            // Known fields are written in ascending tag order, and the unknown bytes are copied
            // verbatim at the end.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.amount);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.status);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.order_id);
            PayType.ADAPTER.encodeWithTag(writer, 7, value.payType);
            Platform.ADAPTER.encodeWithTag(writer, 8, value.platform);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RechargeRecord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks this message's bounds and has to be passed to
            // endMessage after the loop so the reader leaves this message correctly.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; a tag that repeats overwrites the
            // earlier value because each setter simply replaces the field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setItemId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setAmount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setOrderId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // An enum number with no matching constant is stored as a VARINT unknown
                        // field rather than failing the decode; payType stays null but the number
                        // is re-emitted on encode.
                        try {
                            builder.setPayType(PayType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 8:
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept, so fields from a newer schema round-trip unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RechargeRecord redact(RechargeRecord value) {
            // Only the unknown fields are dropped; every known field keeps its value in the
            // redacted copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
