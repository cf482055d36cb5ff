/*
 * Models a response message with an unsigned numeric ret code and an error_msg string as an
 * immutable protobuf message in Wire. A Builder gathers field values, and build() turns them into
 * an instance. ReportResponseAdapter writes tag 1, then tag 2, then any unknown fields. Going the
 * other way, it feeds each decoded tag into a Builder. parseFrom is the entry point for raw bytes.
 * Both fields may be null, and the getters substitute defaults for missing values.
 */
package com.evteria.live.proto.Lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LotteryReportResponse extends Message<LotteryReportResponse, LotteryReportResponse.Builder> {
    /**
     * Handed to the Message base class in every constructor, so the base class serializes each
     * instance through this adapter. parseFrom also uses it.
     */
    public static final ProtoAdapter<LotteryReportResponse> ADAPTER = new ReportResponseAdapter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    /**
     * Passes ByteString.EMPTY, so a message built this way has no unknown fields and equals one
     * decoded from bytes holding only tags 1 and 2.
     */
    public LotteryReportResponse(Integer ret, String error_msg) {
        this(ret, error_msg, ByteString.EMPTY);
    }

    public LotteryReportResponse(Integer ret, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown fields, so calling build() on an untouched builder
        // yields a message equal to this one.
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LotteryReportResponse)) return false;
        LotteryReportResponse o = (LotteryReportResponse) other;
        // Unknown fields count toward equality. Two responses with the same ret and error_msg but
        // different preserved unknown bytes are therefore unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that works out to exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // replace(0, 2, ...) overwrites the leading ", " of the first appended field. With only
        // ret=5, ", ret=5" becomes "LotteryReportResponse{ret=5}". With both fields null, the
        // empty buffer becomes "LotteryReportResponse{}".
        return builder.replace(0, 2, "LotteryReportResponse{").append('}').toString();
    }

    public static final LotteryReportResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 both when ret is absent and when it was explicitly 0; only hasRet tells the two
     * cases apart.
     */
    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        }
        return ret;
    }

    public String getErrorMsg() {
        if (error_msg == null) {
            return DEFAULT_ERROR_MSG;
        }
        return error_msg;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrorMsg() {
        return error_msg != null;
    }

    public static final class Builder extends Message.Builder<LotteryReportResponse, Builder> {
        public Integer ret;

        public String error_msg;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        @Override
        public LotteryReportResponse build() {
            return new LotteryReportResponse(ret, error_msg, super.buildUnknownFields());
        }
    }

    private static final class ReportResponseAdapter extends ProtoAdapter<LotteryReportResponse> {
        ReportResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LotteryReportResponse.class);
        }

        @Override
        public int encodedSize(LotteryReportResponse value) {
            // Null fields add no bytes, so this size matches exactly what encode writes.
            return UINT32.encodedSizeWithTag(1, value.ret)
                    + STRING.encodedSizeWithTag(2, value.error_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LotteryReportResponse value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.ret);
            STRING.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LotteryReportResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up. Any tag other than 1 or 2
            // is read with the raw adapter for its wire type and kept as an unknown field, so
            // re-encoding carries it forward.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The value lands in a Java Integer, so a uint32 above 2147483647 reads back
                    // as negative. A repeated tag 1 overwrites the earlier value.
                    case 1: builder.setRet(UINT32.decode(reader)); break;
                    case 2: builder.setErrorMsg(STRING.decode(reader)); break;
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

        @Override
        public LotteryReportResponse redact(LotteryReportResponse value) {
            // Keeps ret and error_msg and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
