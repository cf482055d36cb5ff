/*
 * Immutable Wire protobuf message for a profit-record query, carrying one unsigned 64-bit value
 * and four unsigned 32-bit values under tags 1 to 5. Callers either use a constructor or fill a
 * Builder and call build(). toByteArray hands the instance to the shared ADAPTER, which writes
 * every non-null field and then any retained unknown bytes. ADAPTER.decode reads tags in a loop,
 * sends known tags to Builder setters, and keeps any other tag as an unknown field, so re-encoding
 * does not drop it. A null field means absent, and this class never replaces it with a default.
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
 * 请求映票
 */
public final class ProfitRecordRequest extends Message<ProfitRecordRequest, ProfitRecordRequest.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The shared codec that each constructor passes to Message, so the base class encodes and
     * redacts through it.
     */
    public static final ProtoAdapter<ProfitRecordRequest> ADAPTER = new ProtoAdapter_ProfitRecordRequest();

    /**
     * These zero defaults are never read in this class, so a null field stays null and is not
     * turned into 0.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_YEAR = 0;

    public static final Integer DEFAULT_MONTH = 0;

    public static final Integer DEFAULT_SIGN = 0;

    public static final Integer DEFAULT_CATEGORY = 0;

    /**
     * Written as an unsigned varint under tag 1, and a null value is left off the wire entirely.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * 查询日期
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer year;

    /**
     * Written as an unsigned varint under tag 3, and a null value is left off the wire entirely.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer month;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sign;

    /**
     * 子类型
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer category;

    /**
     * Builds a message with no unknown fields, for callers creating a request directly.
     */
    public ProfitRecordRequest(Long uuid, Integer year, Integer month, Integer sign, Integer category) {
        this(uuid, year, month, sign, category, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, with no range or null checks, and any field may be null.
     */
    public ProfitRecordRequest(Long uuid, Integer year, Integer month, Integer sign, Integer category, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.year = year;
        this.month = month;
        this.sign = sign;
        this.category = category;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on the untouched builder gives
     * an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.year = year;
        builder.month = month;
        builder.sign = sign;
        builder.category = category;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProfitRecordRequest)) return false;
        ProfitRecordRequest o = (ProfitRecordRequest) other;
        // The unknown bytes count toward equality, so two requests with the same five fields but
        // different unknown tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(year, o.year)
                && Internal.equals(month, o.month)
                && Internal.equals(sign, o.sign)
                && Internal.equals(category, o.category);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // which the immutable fields make valid. A message whose hash is really 0 is recomputed on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (year != null ? year.hashCode() : 0);
            result = result * 37 + (month != null ? month.hashCode() : 0);
            result = result * 37 + (sign != null ? sign.hashCode() : 0);
            result = result * 37 + (category != null ? category.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (year != null) builder.append(", year=").append(year);
        if (month != null) builder.append(", month=").append(month);
        if (sign != null) builder.append(", sign=").append(sign);
        if (category != null) builder.append(", category=").append(category);
        // Each present field is appended with a leading ", ", and the first two characters are
        // then swapped for the class prefix. With uuid=7 and month=3, ", uuid=7, month=3" becomes
        // "ProfitRecordRequest{uuid=7, month=3}". With every field null the result is
        // "ProfitRecordRequest{}".
        return builder.replace(0, 2, "ProfitRecordRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ProfitRecordRequest.ADAPTER.encode(this);
    }

    /**
     * A mutable holder with public fields and chaining setters. build() needs none of the fields
     * to be set.
     */
    public static final class Builder extends Message.Builder<ProfitRecordRequest, Builder> {
        public Long uuid;

        public Integer year;

        public Integer month;

        public Integer sign;

        public Integer category;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setYear(Integer year) {
            this.year = year;
            return this;
        }

        public Builder setMonth(Integer month) {
            this.month = month;
            return this;
        }

        public Builder setSign(Integer sign) {
            this.sign = sign;
            return this;
        }

        public Builder setCategory(Integer category) {
            this.category = category;
            return this;
        }

        @Override
        public ProfitRecordRequest build() {
            // Gathers any unknown fields added during decode into the new message.
            return new ProfitRecordRequest(uuid, year, month, sign, category, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ProfitRecordRequest extends ProtoAdapter<ProfitRecordRequest> {
        ProtoAdapter_ProfitRecordRequest() {
            // LENGTH_DELIMITED means that when this message sits inside another one, it is written
            // as length-prefixed bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ProfitRecordRequest.class);
        }

        @Override
        public int encodedSize(ProfitRecordRequest value) {
            // This size must match exactly what encode writes. A null field adds 0, and the
            // unknown bytes add their raw length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.year)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.month)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.sign)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.category)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ProfitRecordRequest value) throws IOException {
            // Fields are written in ascending tag order, followed by the unknown bytes copied
            // verbatim.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.year);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.month);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sign);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.category);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ProfitRecordRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage, and nextTag returns -1
            // once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each later value overwrites the earlier
                        // one, so the last value wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setYear(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setMonth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setSign(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setCategory(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept, so it survives a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ProfitRecordRequest redact(ProfitRecordRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
