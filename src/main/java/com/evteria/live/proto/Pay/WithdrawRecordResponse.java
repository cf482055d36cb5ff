/*
 * Defines a Wire protobuf response message holding an unsigned return code and a repeated list of
 * WithdrawRecord messages, which are encoded and decoded with WithdrawRecord.ADAPTER. parseFrom
 * turns bytes into a message through the private adapter. That adapter appends each tag-2 record
 * to a Builder's mutable list, keeps unrecognised tags as unknown fields, and then builds an
 * instance whose list is passed through Internal.immutableCopyOf. Accessors such as getRetCode
 * fill in defaults for unset values, and newBuilder and redact go back through a Builder to
 * produce changed copies.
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

public final class WithdrawRecordResponse extends Message<WithdrawRecordResponse, WithdrawRecordResponse.Builder> {
    public static final ProtoAdapter<WithdrawRecordResponse> ADAPTER = new ResponseAdapter();
    public static final Integer DEFAULT_RET_CODE = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;
    /**
     * Each element is written as its own tag-2 length-delimited entry, and decoding appends the
     * entries in the order they arrive.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Pay.WithdrawRecord#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<WithdrawRecord> withdrawRecords;

    public WithdrawRecordResponse(Integer ret_code, List<WithdrawRecord> withdrawRecords) {
        this(ret_code, withdrawRecords, ByteString.EMPTY);
    }

    public WithdrawRecordResponse(Integer ret_code, List<WithdrawRecord> withdrawRecords, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        // The list is stored through Internal.immutableCopyOf, so it cannot be changed through
        // this field.
        this.withdrawRecords = Internal.immutableCopyOf("withdrawRecords", withdrawRecords);
    }

    public WithdrawRecordResponse.Builder newBuilder() {
        WithdrawRecordResponse.Builder builder = new WithdrawRecordResponse.Builder();
        builder.ret_code = this.ret_code;
        // The builder gets a mutable copy, because redact changes the builder's list in place.
        builder.withdrawRecords = Internal.copyOf("withdrawRecords", this.withdrawRecords);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof WithdrawRecordResponse)) {
            return false;
        } else {
            WithdrawRecordResponse o = (WithdrawRecordResponse) other;
            // ret_code may be null when a message is built without it, so it is compared
            // null-safely here. hashCode treats it the same way.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret_code, o.ret_code) && this.withdrawRecords.equals(o.withdrawRecords);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();

            result = result * 37 + (this.ret_code != null ? this.ret_code.hashCode() : 0);
            // The list hash depends on element order and on each WithdrawRecord's hashCode, so the
            // same records in another order make an unequal message.
            result = result * 37 + this.withdrawRecords.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is always printed, as "null" when unset, while the list appears only when
        // non-empty; for example ret_code 0 with no records gives
        // "WithdrawRecordResponse{ret_code=0}".
        builder.append(", ret_code=");
        builder.append(this.ret_code);
        if (!this.withdrawRecords.isEmpty()) {
            builder.append(", withdrawRecords=");
            builder.append(this.withdrawRecords);
        }

        return builder.replace(0, 2, "WithdrawRecordResponse{").append('}').toString();
    }


    public static final WithdrawRecordResponse parseFrom(byte[] data) throws IOException {
        // Decodes a complete byte array through ADAPTER; malformed input surfaces as an
        // IOException.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // An unset code reads as DEFAULT_RET_CODE (0), so only hasRetCode tells an absent code
        // from a real 0.
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public List<WithdrawRecord> getWithdrawRecordsList() {
        // A null list falls back to a new empty list; otherwise the message's own list is
        // returned.
        return this.withdrawRecords == null ? new ArrayList() : this.withdrawRecords;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasWithdrawRecordsList() {
        return this.withdrawRecords != null;
    }

    public static final class Builder extends Message.Builder<WithdrawRecordResponse, WithdrawRecordResponse.Builder> {
        public Integer ret_code;
        public List<WithdrawRecord> withdrawRecords;

        public Builder() {
            // The builder starts with an empty mutable list, so decode can append records to it
            // directly.
            this.withdrawRecords = Internal.newMutableList();
        }

        public WithdrawRecordResponse.Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * The given list replaces the builder's list rather than being added to it, once
         * Internal.checkElementsNotNull has checked its elements.
         */
        public WithdrawRecordResponse.Builder addAllWithdrawRecords(List<WithdrawRecord> withdrawRecords) {
            Internal.checkElementsNotNull(withdrawRecords);
            this.withdrawRecords = withdrawRecords;
            return this;
        }

        public WithdrawRecordResponse build() {
            return new WithdrawRecordResponse(this.ret_code, this.withdrawRecords, super.buildUnknownFields());
        }
    }

    private static final class ResponseAdapter extends ProtoAdapter<WithdrawRecordResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, WithdrawRecordResponse.class);
        }

        public int encodedSize(WithdrawRecordResponse value) {
            // Sums ret_code's tagged size, one tagged, length-prefixed entry per record from
            // asRepeated(), and the raw unknown bytes; a null ret_code adds 0.
            return UINT32.encodedSizeWithTag(1, value.ret_code) + WithdrawRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.withdrawRecords) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, WithdrawRecordResponse value) throws IOException {
            // ret_code is written first, then the records in list order, then the unknown fields
            // unchanged.
            UINT32.encodeWithTag(writer, 1, value.ret_code);
            WithdrawRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.withdrawRecords);
            writer.writeBytes(value.unknownFields());
        }

        public WithdrawRecordResponse decode(ProtoReader reader) throws IOException {
            WithdrawRecordResponse.Builder builder = new WithdrawRecordResponse.Builder();
            long token = reader.beginMessage();

            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence is decoded as one whole WithdrawRecord and
                        // appended, so the record order follows the wire order.
                        builder.withdrawRecords.add(WithdrawRecord.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public WithdrawRecordResponse redact(WithdrawRecordResponse value) {
            WithdrawRecordResponse.Builder builder = value.newBuilder();
            // Each record is replaced by WithdrawRecord.ADAPTER's redacted form, then this
            // message's unknown fields are dropped; ret_code is kept.
            Internal.redactElements(builder.withdrawRecords, WithdrawRecord.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
