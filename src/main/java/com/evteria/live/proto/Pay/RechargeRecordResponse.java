/*
 * Holds a recharge-record reply as an immutable Wire protobuf message, with a uint32 result code
 * under tag 1 and a repeated list of RechargeRecord messages under tag 2. parseFrom hands the
 * bytes to the nested adapter. Its readFrom fills a Builder tag by tag, and build() passes the
 * values and the kept unknown bytes to the constructor, which freezes the list. writeTo and
 * encodedSize walk the same two tags and then append the unknown bytes, so tags this class does
 * not read survive a decode and re-encode.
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

public final class RechargeRecordResponse extends Message<RechargeRecordResponse, RechargeRecordResponse.Builder> {

    /**
     * Single shared codec; the constructor hands it to the Message base, which encodes the message
     * through it.
     */
    public static final ProtoAdapter<RechargeRecordResponse> ADAPTER = new RechargeRecordResponseAdapter();
    /**
     * Returned by getRetCode when tag 1 was never decoded or set.
     */
    public static final Integer DEFAULT_RET_CODE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 返回结果
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;
    /**
     * Each tag-2 entry on the wire becomes one element, in arrival order.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Pay.RechargeRecord#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RechargeRecord> rechargeRecords;

    public RechargeRecordResponse(Integer ret_code, List<RechargeRecord> rechargeRecords) {
        this(ret_code, rechargeRecords, ByteString.EMPTY);
    }

    public RechargeRecordResponse(Integer ret_code, List<RechargeRecord> rechargeRecords,
                                  ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        // Copying here means later edits to the caller's list, such as a Builder's list, cannot
        // change this message.
        this.rechargeRecords = Internal.immutableCopyOf("rechargeRecords", rechargeRecords);
    }

    public static final RechargeRecordResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Gives 0 when the code is absent, so use hasRetCode to tell a missing code from a real 0.
     */
    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    /**
     * A fresh empty ArrayList is returned only for null; otherwise the stored immutable list
     * itself comes back.
     */
    public List<RechargeRecord> getRechargeRecordsList() {
        return this.rechargeRecords == null ? new ArrayList<>() : this.rechargeRecords;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasRechargeRecordsList() {
        return this.rechargeRecords != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        // The builder gets its own mutable copy, so adding records to it leaves this message's
        // list untouched.
        builder.rechargeRecords = Internal.copyOf("rechargeRecords", this.rechargeRecords);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RechargeRecordResponse)) {
            return false;
        } else {
            RechargeRecordResponse o = (RechargeRecordResponse) other;
            return !this.unknownFields().equals(o.unknownFields()) ? false : (
                    !Internal.equals(this.ret_code, o.ret_code) ? false : this.rechargeRecords
                            .equals(o.rechargeRecords));
        }
    }

    @Override
    public int hashCode() {
        // this.hashCode is the cache held by the Message base, and 0 means "not computed yet", so
        // a hash that truly equals 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret_code != null ? this.ret_code.hashCode() : 0);
            result = result * 37 + this.rechargeRecords.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", " and the final replace swaps those two characters for the
        // prefix; for example, code 0 with no records gives RechargeRecordResponse{ret_code=0}.
        builder.append(", ret_code=");
        builder.append(this.ret_code);
        if (!this.rechargeRecords.isEmpty()) {
            builder.append(", rechargeRecords=");
            builder.append(this.rechargeRecords);
        }

        return builder.replace(0, 2, "RechargeRecordResponse{").append('}').toString();
    }

    public static final class Builder
            extends com.squareup.wire.Message.Builder<RechargeRecordResponse, Builder> {

        public Integer ret_code;
        public List<RechargeRecord> rechargeRecords;

        public Builder() {
            // Starts with a mutable empty list so readFrom can append decoded records straight
            // into it.
            this.rechargeRecords = Internal.newMutableList();
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending to it, after
         * checking that it holds no null elements.
         */
        public Builder addAllRechargeRecords(List<RechargeRecord> rechargeRecords) {
            Internal.checkElementsNotNull(rechargeRecords);
            this.rechargeRecords = rechargeRecords;
            return this;
        }

        @Override
        public RechargeRecordResponse build() {
            return new RechargeRecordResponse(this.ret_code, this.rechargeRecords,
                    super.buildUnknownFields());
        }
    }

    /**
     * Raw ProtoAdapter: the four Object overrides cast to RechargeRecordResponse and delegate to
     * the typed methods, so another type fails with ClassCastException.
     */
    private static final class RechargeRecordResponseAdapter extends ProtoAdapter {
        public RechargeRecordResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RechargeRecordResponse.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (RechargeRecordResponse) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSize((RechargeRecordResponse) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((RechargeRecordResponse) value);
        }

        public int encodedSize(RechargeRecordResponse value) {
            // Must agree with writeTo. A null code adds nothing, so code 0 with no records is 1
            // tag byte plus 1 varint byte, 2 bytes in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) +
                    RechargeRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value
                            .rechargeRecords) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, RechargeRecordResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            RechargeRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rechargeRecords);
            writer.writeBytes(value.unknownFields());
        }

        public RechargeRecordResponse readFrom(ProtoReader reader) throws IOException {
            com.evteria.live.proto.Pay.RechargeRecordResponse.Builder builder = new com.evteria.live.proto.Pay.RechargeRecordResponse.Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 at the end of this message's bytes; endMessage needs the
                // token from beginMessage.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If tag 1 repeats, the last value wins. Values above Integer.MAX_VALUE
                        // come back as negative Integers.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each occurrence appends one record, so records spread over several tag-2
                        // entries are joined in order.
                        builder.rechargeRecords.add(RechargeRecord.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unread tags are decoded with the raw adapter for their wire type and
                        // kept, so writeTo can emit them again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding
                                .rawProtoAdapter().decode(reader));
                }
            }
        }

        public RechargeRecordResponse redactMessage(RechargeRecordResponse value) {
            Builder builder = value.newBuilder();
            // Each record is redacted through RechargeRecord's adapter and unknown fields are
            // dropped; the result code is kept.
            Internal.redactElements(builder.rechargeRecords, RechargeRecord.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
