/*
 * Immutable Wire protobuf message for a profit-record reply, holding an unsigned return code, four
 * signed 64-bit amounts and a repeated list of ProfitDayDetail entries. parseFrom hands raw bytes
 * to ADAPTER.decode, which fills a Builder tag by tag and appends each tag-6 element to the
 * builder's list before build() creates the message. Getters turn null scalars into zero, and the
 * has methods report whether each value was present. Tags this code does not know are kept as
 * unknown fields and written back out on encode.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * 请求应答
 */
public final class ProfitRecordResponse extends Message<ProfitRecordResponse, ProfitRecordResponse.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The shared codec behind parseFrom, encoding, and redact.
     */
    public static final ProtoAdapter<ProfitRecordResponse> ADAPTER = new ProtoAdapter_ProfitRecordResponse();

    /**
     * These zeros are read only by the getters below, as fallbacks when a field is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_INCOMEPROFITRMB = 0L;

    public static final Long DEFAULT_INCOMEPROFITDOLLAR = 0L;

    public static final Long DEFAULT_COSTPROFITRMB = 0L;

    public static final Long DEFAULT_COSTPROFITDOLLAR = 0L;

    /**
     * Written as an unsigned varint under tag 1, and null means the field was absent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    /**
     * Signed INT64 varint, so a negative amount always takes ten bytes on the wire.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long incomeProfitRMB;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long incomeProfitDollar;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long costProfitRMB;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long costProfitDollar;

    /**
     * Each element is its own tag-6 record, and decode keeps the elements in arrival order.
     * equals, hashCode and toString call methods on this list with no null check.
     */
    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.Pay.ProfitDayDetail#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ProfitDayDetail> profitDayDetails;

    /**
     * Builds a reply with no unknown fields.
     */
    public ProfitRecordResponse(Integer retCode, Long incomeProfitRMB, Long incomeProfitDollar, Long costProfitRMB, Long costProfitDollar, List<ProfitDayDetail> profitDayDetails) {
        this(retCode, incomeProfitRMB, incomeProfitDollar, costProfitRMB, costProfitDollar, profitDayDetails, ByteString.EMPTY);
    }

    public ProfitRecordResponse(Integer retCode, Long incomeProfitRMB, Long incomeProfitDollar, Long costProfitRMB, Long costProfitDollar, List<ProfitDayDetail> profitDayDetails, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.incomeProfitRMB = incomeProfitRMB;
        this.incomeProfitDollar = incomeProfitDollar;
        this.costProfitRMB = costProfitRMB;
        this.costProfitDollar = costProfitDollar;
        // The list is stored through Internal.immutableCopyOf, and the scalar fields are stored as
        // given, nulls included.
        this.profitDayDetails = Internal.immutableCopyOf("profitDayDetails", profitDayDetails);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.incomeProfitRMB = incomeProfitRMB;
        builder.incomeProfitDollar = incomeProfitDollar;
        builder.costProfitRMB = costProfitRMB;
        builder.costProfitDollar = costProfitDollar;
        // Uses Internal.copyOf for the list and also carries over the unknown bytes, so calling
        // build() on the untouched builder gives an equal reply.
        builder.profitDayDetails = Internal.copyOf("profitDayDetails", profitDayDetails);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProfitRecordResponse)) return false;
        ProfitRecordResponse o = (ProfitRecordResponse) other;
        // List.equals compares the detail lists element by element in order, so the same entries
        // in a different order are not equal. The unknown bytes must also match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(incomeProfitRMB, o.incomeProfitRMB)
                && Internal.equals(incomeProfitDollar, o.incomeProfitDollar)
                && Internal.equals(costProfitRMB, o.costProfitRMB)
                && Internal.equals(costProfitDollar, o.costProfitDollar)
                && profitDayDetails.equals(o.profitDayDetails);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A value of 0 means the hash has not been computed yet. The list's own hash is mixed in
        // last, after the five scalar fields.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (incomeProfitRMB != null ? incomeProfitRMB.hashCode() : 0);
            result = result * 37 + (incomeProfitDollar != null ? incomeProfitDollar.hashCode() : 0);
            result = result * 37 + (costProfitRMB != null ? costProfitRMB.hashCode() : 0);
            result = result * 37 + (costProfitDollar != null ? costProfitDollar.hashCode() : 0);
            result = result * 37 + profitDayDetails.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (incomeProfitRMB != null) builder.append(", incomeProfitRMB=").append(incomeProfitRMB);
        if (incomeProfitDollar != null) builder.append(", incomeProfitDollar=").append(incomeProfitDollar);
        if (costProfitRMB != null) builder.append(", costProfitRMB=").append(costProfitRMB);
        if (costProfitDollar != null) builder.append(", costProfitDollar=").append(costProfitDollar);
        // An empty detail list is left out of the output, in the same way null scalars are.
        if (!profitDayDetails.isEmpty()) builder.append(", profitDayDetails=").append(profitDayDetails);
        return builder.replace(0, 2, "ProfitRecordResponse{").append('}').toString();
    }

    /**
     * Decodes a complete reply from the given bytes and throws IOException if they are not a valid
     * encoding.
     */
    public static final ProfitRecordResponse parseFrom(byte[] data) throws IOException {
        return ProfitRecordResponse.ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the field is absent. For example, a reply decoded with no tag 1 gives
     * getRetCode() == 0 while hasRetCode() is false, which tells the two cases apart.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public Long getIncomeProfitRMB() {
        if (incomeProfitRMB == null) {
            return DEFAULT_INCOMEPROFITRMB;
        }
        return this.incomeProfitRMB;
    }

    public Long getIncomeProfitDollar() {
        if (incomeProfitDollar == null) {
            return DEFAULT_INCOMEPROFITDOLLAR;
        }
        return this.incomeProfitDollar;
    }

    public Long getCostProfitRMB() {
        if (costProfitRMB == null) {
            return DEFAULT_COSTPROFITRMB;
        }
        return this.costProfitRMB;
    }

    public Long getCostProfitDollar() {
        if (costProfitDollar == null) {
            return DEFAULT_COSTPROFITDOLLAR;
        }
        return this.costProfitDollar;
    }

    /**
     * Returns a new empty ArrayList when the field is null, and otherwise returns the stored list
     * itself.
     */
    public List<ProfitDayDetail> getProfitDayDetailsList() {
        if (profitDayDetails == null) {
            return new ArrayList<>();
        }
        return this.profitDayDetails;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasIncomeProfitRMB() {
        return this.incomeProfitRMB != null;
    }

    public boolean hasIncomeProfitDollar() {
        return this.incomeProfitDollar != null;
    }

    public boolean hasCostProfitRMB() {
        return this.costProfitRMB != null;
    }

    public boolean hasCostProfitDollar() {
        return this.costProfitDollar != null;
    }

    /**
     * This checks only for null, so it is true even when the list is empty. A reply decoded with
     * no tag-6 records still returns true, because the builder always starts with a list.
     */
    public boolean hasProfitDayDetailsList() {
        return this.profitDayDetails != null;
    }

    public static final class Builder extends Message.Builder<ProfitRecordResponse, Builder> {
        public Integer retCode;

        public Long incomeProfitRMB;

        public Long incomeProfitDollar;

        public Long costProfitRMB;

        public Long costProfitDollar;

        public List<ProfitDayDetail> profitDayDetails;

        /**
         * The list is created up front so that decode can append tag-6 elements without a null
         * check.
         */
        public Builder() {
            this.profitDayDetails = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setIncomeProfitRMB(Long incomeProfitRMB) {
            this.incomeProfitRMB = incomeProfitRMB;
            return this;
        }

        public Builder setIncomeProfitDollar(Long incomeProfitDollar) {
            this.incomeProfitDollar = incomeProfitDollar;
            return this;
        }

        public Builder setCostProfitRMB(Long costProfitRMB) {
            this.costProfitRMB = costProfitRMB;
            return this;
        }

        public Builder setCostProfitDollar(Long costProfitDollar) {
            this.costProfitDollar = costProfitDollar;
            return this;
        }

        /**
         * Elements are checked for null, and then the given list replaces the builder's list
         * instead of being appended to it. The caller's list object itself is stored, so changes
         * made to it before build() are picked up.
         */
        public Builder addAllProfitDayDetails(List<ProfitDayDetail> profitDayDetails) {
            Internal.checkElementsNotNull(profitDayDetails);
            this.profitDayDetails = profitDayDetails;
            return this;
        }

        @Override
        public ProfitRecordResponse build() {
            return new ProfitRecordResponse(retCode, incomeProfitRMB, incomeProfitDollar, costProfitRMB, costProfitDollar, profitDayDetails, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ProfitRecordResponse extends ProtoAdapter<ProfitRecordResponse> {
        ProtoAdapter_ProfitRecordResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ProfitRecordResponse.class);
        }

        @Override
        public int encodedSize(ProfitRecordResponse value) {
            // This must match encode byte for byte. The repeated adapter adds the tagged size of
            // each list element, and an empty list adds 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.incomeProfitRMB)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.incomeProfitDollar)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.costProfitRMB)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.costProfitDollar)
                    + ProfitDayDetail.ADAPTER.asRepeated().encodedSizeWithTag(6, value.profitDayDetails)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ProfitRecordResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.incomeProfitRMB);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.incomeProfitDollar);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.costProfitRMB);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.costProfitDollar);
            // Each element is written as its own tag-6 length-delimited record, in list order.
            ProfitDayDetail.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.profitDayDetails);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ProfitRecordResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Read as a signed 64-bit value, which matches the INT64 encoding used on
                        // write.
                        builder.setIncomeProfitRMB(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.setIncomeProfitDollar(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.setCostProfitRMB(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 5:
                        builder.setCostProfitDollar(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 6:
                        // Appends to the builder's list directly, so each tag-6 record adds one
                        // element and the wire order is preserved.
                        builder.profitDayDetails.add(ProfitDayDetail.ADAPTER.decode(reader));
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
        public ProfitRecordResponse redact(ProfitRecordResponse value) {
            Builder builder = value.newBuilder();
            // Each list element goes through ProfitDayDetail.ADAPTER's redaction and the unknown
            // fields are cleared. The return code and the four amounts are kept unchanged.
            Internal.redactElements(builder.profitDayDetails, ProfitDayDetail.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
