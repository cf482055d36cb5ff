/*
 * Holds an immutable Wire protobuf message of eleven optional fields: a string id, several
 * unsigned 32- and 64-bit numbers, and a GrantType value. Instances come from the nested Builder,
 * from newBuilder on an existing record, or from decoding bytes. The private adapter sizes and
 * writes the fields in tag order, then appends any preserved unknown fields, and reads tags back
 * into a Builder. Getters fall back to defaults when a field is absent, and the has-methods report
 * whether it was present.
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

public final class ExpireOrderRecord extends Message<ExpireOrderRecord, ExpireOrderRecord.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom, the superclass constructor and any caller that
     * embeds this message; it carries no per-instance state.
     */
    public static final ProtoAdapter<ExpireOrderRecord> ADAPTER = new ProtoAdapter_ExpireOrderRecord();

    private static final long serialVersionUID = 0L;

    /**
     * The string and numeric defaults below are what the matching getters return when a field is
     * null, mirroring proto3 zero values.
     */
    public static final String DEFAULT_ORDER_ID = "";

    public static final Integer DEFAULT_UUID = 0;

    public static final Integer DEFAULT_GIFT_ID = 0;

    public static final Integer DEFAULT_GIFT_CNT = 0;

    public static final Integer DEFAULT_WORTH_GEM = 0;

    public static final Long DEFAULT_BEGIN_TIME = 0L;

    public static final Long DEFAULT_END_TIME = 0L;

    public static final Integer DEFAULT_EXPIRE_TYPE = 0;

    public static final Long DEFAULT_CREATE_TIME = 0L;

    public static final Integer DEFAULT_STATUS = 0;

    public static final GrantType DEFAULT_TYPE = GrantType.CARD;

    /**
     * Each field is null when absent; a null field is skipped when encoding, so it adds nothing to
     * the size or the output. Tag numbers are the wire identity, so changing one stops old encoded
     * data from decoding into the right field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String order_id;

    /**
     * A protobuf uint32 held in a signed Integer: wire values of 2^31 and above read back as
     * negative Java numbers, so do unsigned arithmetic or comparison with Integer.toUnsignedLong.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gift_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gift_cnt;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer worth_gem;

    /**
     * A uint64 held in a signed Long; values of 2^63 and above appear negative, so use
     * Long.compareUnsigned when ordering them.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long begin_time;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long end_time;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer expire_type;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long create_time;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;

    /**
     * Decoded through GrantType's adapter; a wire number with no matching constant does not land
     * here but is kept as an unknown field by decode.
     */
    @WireField(
            tag = 11,
            adapter = "com.evteria.live.proto.Pay.GrantType#ADAPTER"
    )
    public final GrantType type;

    public ExpireOrderRecord(String order_id, Integer uuid, Integer gift_id, Integer gift_cnt, Integer worth_gem, Long begin_time, Long end_time, Integer expire_type, Long create_time, Integer status, GrantType type) {
        // Convenience form for hand-built records: passes an empty ByteString so the record
        // carries no unknown fields.
        this(order_id, uuid, gift_id, gift_cnt, worth_gem, begin_time, end_time, expire_type, create_time, status, type, ByteString.EMPTY);
    }

    public ExpireOrderRecord(String order_id, Integer uuid, Integer gift_id, Integer gift_cnt, Integer worth_gem, Long begin_time, Long end_time, Integer expire_type, Long create_time, Integer status, GrantType type, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown fields, which equals, hashCode, encode
        // and newBuilder read back through unknownFields().
        super(ADAPTER, unknownFields);
        this.order_id = order_id;
        this.uuid = uuid;
        this.gift_id = gift_id;
        this.gift_cnt = gift_cnt;
        this.worth_gem = worth_gem;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.expire_type = expire_type;
        this.create_time = create_time;
        this.status = status;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.order_id = order_id;
        builder.uuid = uuid;
        builder.gift_id = gift_id;
        builder.gift_cnt = gift_cnt;
        builder.worth_gem = worth_gem;
        builder.begin_time = begin_time;
        builder.end_time = end_time;
        builder.expire_type = expire_type;
        builder.create_time = create_time;
        builder.status = status;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields are compared first, so two records with equal known fields but different
        // preserved unknown tags are not equal. Internal.equals treats two nulls as equal and null
        // versus a value as different, so an absent field differs from an explicit zero.
        if (other == this) return true;
        if (!(other instanceof ExpireOrderRecord)) return false;
        ExpireOrderRecord o = (ExpireOrderRecord) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(order_id, o.order_id)
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(gift_id, o.gift_id)
                && Internal.equals(gift_cnt, o.gift_cnt)
                && Internal.equals(worth_gem, o.worth_gem)
                && Internal.equals(begin_time, o.begin_time)
                && Internal.equals(end_time, o.end_time)
                && Internal.equals(expire_type, o.expire_type)
                && Internal.equals(create_time, o.create_time)
                && Internal.equals(status, o.status)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // record whose hash really works out to 0 is recomputed on every call, which still gives
        // the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, using 0 for null, so the
            // order of these lines decides the result and must match across calls.
            result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
            result = result * 37 + (gift_cnt != null ? gift_cnt.hashCode() : 0);
            result = result * 37 + (worth_gem != null ? worth_gem.hashCode() : 0);
            result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (expire_type != null ? expire_type.hashCode() : 0);
            result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a leading ", ". With order_id "A" and uuid 5 the buffer is ",
        // order_id=A, uuid=5", and the replace turns it into "ExpireOrderRecord{order_id=A,
        // uuid=5}". With all fields null the buffer is empty, replace clamps its end to the
        // length, and the result is "ExpireOrderRecord{}".
        if (order_id != null) builder.append(", order_id=").append(order_id);
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (gift_id != null) builder.append(", gift_id=").append(gift_id);
        if (gift_cnt != null) builder.append(", gift_cnt=").append(gift_cnt);
        if (worth_gem != null) builder.append(", worth_gem=").append(worth_gem);
        if (begin_time != null) builder.append(", begin_time=").append(begin_time);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        if (expire_type != null) builder.append(", expire_type=").append(expire_type);
        if (create_time != null) builder.append(", create_time=").append(create_time);
        if (status != null) builder.append(", status=").append(status);
        if (type != null) builder.append(", type=").append(type);
        return builder.replace(0, 2, "ExpireOrderRecord{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serializes through the shared adapter; null fields are omitted and unknown fields are
        // written after the known ones.
        return ADAPTER.encode(this);
    }

    public static final ExpireOrderRecord parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message; tags this class does
        // not define are kept as unknown fields rather than rejected.
        return ADAPTER.decode(data);
    }

    public String getOrderId() {
        // An absent id and one explicitly set to "" both return ""; use hasOrderId to tell them
        // apart.
        return this.order_id == null ? DEFAULT_ORDER_ID : this.order_id;
    }

    public Integer getUuid() {
        // With uuid never set, getUuid returns 0 and hasUuid returns false; with uuid set to 0 the
        // getter still returns 0 but hasUuid returns true.
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }

    public Integer getGiftId() {
        return this.gift_id == null ? DEFAULT_GIFT_ID : this.gift_id;
    }

    public Integer getGiftCnt() {
        return this.gift_cnt == null ? DEFAULT_GIFT_CNT : this.gift_cnt;
    }

    public Integer getWorthGem() {
        return this.worth_gem == null ? DEFAULT_WORTH_GEM : this.worth_gem;
    }

    public Long getBeginTime() {
        return this.begin_time == null ? DEFAULT_BEGIN_TIME : this.begin_time;
    }

    public Long getEndTime() {
        return this.end_time == null ? DEFAULT_END_TIME : this.end_time;
    }

    public Integer getExpireType() {
        return this.expire_type == null ? DEFAULT_EXPIRE_TYPE : this.expire_type;
    }

    public Long getCreateTime() {
        return this.create_time == null ? DEFAULT_CREATE_TIME : this.create_time;
    }

    public Integer getStatus() {
        return this.status == null ? DEFAULT_STATUS : this.status;
    }

    public GrantType getType() {
        return this.type == null ? new GrantType.Builder().build() : this.type;
    }

    public boolean hasOrderId() {
        // Presence checks test only for null, so a field holding its default value still counts as
        // present here and is still written on encode.
        return this.order_id != null;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasGiftId() {
        return this.gift_id != null;
    }

    public boolean hasGiftCnt() {
        return this.gift_cnt != null;
    }

    public boolean hasWorthGem() {
        return this.worth_gem != null;
    }

    public boolean hasBeginTime() {
        return this.begin_time != null;
    }

    public boolean hasEndTime() {
        return this.end_time != null;
    }

    public boolean hasExpireType() {
        return this.expire_type != null;
    }

    public boolean hasCreateTime() {
        return this.create_time != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    /**
     * Mutable and not thread-safe: fields are public and the setters return this for chaining;
     * build snapshots the current values into a new immutable record.
     */
    public static final class Builder extends Message.Builder<ExpireOrderRecord, Builder> {
        public String order_id;

        public Integer uuid;

        public Integer gift_id;

        public Integer gift_cnt;

        public Integer worth_gem;

        public Long begin_time;

        public Long end_time;

        public Integer expire_type;

        public Long create_time;

        public Integer status;

        public GrantType type;

        public Builder setOrderId(String order_id) {
            this.order_id = order_id;
            return this;
        }

        public Builder setUuid(Integer uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setGiftId(Integer gift_id) {
            this.gift_id = gift_id;
            return this;
        }

        public Builder setGiftCnt(Integer gift_cnt) {
            this.gift_cnt = gift_cnt;
            return this;
        }

        public Builder setWorthGem(Integer worth_gem) {
            this.worth_gem = worth_gem;
            return this;
        }

        public Builder setBeginTime(Long begin_time) {
            this.begin_time = begin_time;
            return this;
        }

        public Builder setEndTime(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder setExpireType(Integer expire_type) {
            this.expire_type = expire_type;
            return this;
        }

        public Builder setCreateTime(Long create_time) {
            this.create_time = create_time;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setType(GrantType type) {
            this.type = type;
            return this;
        }

        @Override
        public ExpireOrderRecord build() {
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields put into
            // this Builder, so decoded unknown tags and those copied by newBuilder survive into
            // the built record.
            return new ExpireOrderRecord(order_id, uuid, gift_id, gift_cnt, worth_gem, begin_time, end_time, expire_type, create_time, status, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExpireOrderRecord extends ProtoAdapter<ExpireOrderRecord> {
        public ProtoAdapter_ExpireOrderRecord() {
            // Declared LENGTH_DELIMITED because a message nested inside another is written as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, ExpireOrderRecord.class);
        }

        @Override
        public int encodedSize(ExpireOrderRecord value) {
            // Must add up exactly what encode writes, field by field plus the unknown bytes,
            // because Wire uses this size for length prefixes when the message is nested; a field
            // added to encode needs the same addition here.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.gift_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.gift_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.worth_gem)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.begin_time)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.end_time)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.expire_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.create_time)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.status)
                    + GrantType.ADAPTER.encodedSizeWithTag(11, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExpireOrderRecord value) throws IOException {
            // Fields are written in ascending tag order, then the raw unknown field bytes are
            // appended unchanged, so a decode followed by an encode keeps tags this class does not
            // know.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gift_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.gift_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.worth_gem);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.begin_time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.end_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.expire_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.create_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.status);
            GrantType.ADAPTER.encodeWithTag(writer, 11, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExpireOrderRecord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that must be handed to endMessage after the loop;
            // nextTag returns -1 when this message's bytes are used up.
            long token = reader.beginMessage();
            // If a tag repeats in the input, the later value replaces the earlier one because each
            // setter overwrites its field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setOrderId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setGiftCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setWorthGem(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setBeginTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 8:
                        builder.setExpireType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 10:
                        builder.setStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        // An enum number with no GrantType constant throws here; it is stored as a
                        // varint unknown field under tag 11, so type stays null, hasType reports
                        // false, and re-encoding still writes the original number.
                        try {
                            builder.setType(GrantType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default: {
                        // Tags with no case here are read with the raw adapter for their wire
                        // encoding and kept as unknown fields, so newer senders' data passes
                        // through without loss.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Any field whose tag never appeared stays null in the built record, so absence
            // survives decoding.
            return builder.build();
        }

        @Override
        public ExpireOrderRecord redact(ExpireOrderRecord value) {
            // No field here is marked redacted, so every known value is kept; only the unknown
            // fields are dropped, which also removes an unrecognized type number preserved by
            // decode.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
