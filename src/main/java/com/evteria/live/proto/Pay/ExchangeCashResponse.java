/*
 * Holds the four unsigned counters of an exchange-cash reply and converts them to and from
 * protobuf bytes with the Wire runtime. Bytes enter through parseFrom, which hands them to the
 * nested adapter. Its decode loop fills a Builder tag by tag, and build produces the immutable
 * message. The adapter's encodedSize and encode walk the same tags 1 to 4 in the same order and
 * then append any unknown fields kept from decoding, so a decoded message re-encodes with
 * unrecognized data intact. Getters return zero for absent fields, while the has methods report
 * whether a field is present.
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

public final class ExchangeCashResponse extends Message<ExchangeCashResponse, ExchangeCashResponse.Builder> {
    /**
     * Shared codec handed to every instance through the superclass constructor; static
     * initialization sets it before any instance can be created.
     */
    public static final ProtoAdapter<ExchangeCashResponse> ADAPTER = new ProtoAdapter_ExchangeCashResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Zero fallbacks returned by the getters when a field is null, that is, absent from the
     * decoded bytes or never set.
     */
    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Integer DEFAULT_USABLE_COIN_CNT = 0;

    public static final Integer DEFAULT_USABLE_COIN_CASH_CNT = 0;

    public static final Integer DEFAULT_TOTAL_COIN_CASH_CNT = 0;

    /**
     * The Builder below does not check this field before building, so it may be null; hasRetCode
     * tells an absent code from an explicit zero.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer ret_code;

    /**
     * All four counters are UINT32 on the wire but are held in a signed Integer, so wire values
     * above 2147483647 read back as negative numbers.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer usable_coin_cnt;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer usable_coin_cash_cnt;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer total_coin_cash_cnt;

    public ExchangeCashResponse(Integer ret_code, Integer usable_coin_cnt, Integer usable_coin_cash_cnt, Integer total_coin_cash_cnt) {
        this(ret_code, usable_coin_cnt, usable_coin_cash_cnt, total_coin_cash_cnt, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, without checks; unknownFields carries the bytes of unrecognized
     * tags so that re-encoding reproduces them.
     */
    public ExchangeCashResponse(Integer ret_code, Integer usable_coin_cnt, Integer usable_coin_cash_cnt, Integer total_coin_cash_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.usable_coin_cnt = usable_coin_cnt;
        this.usable_coin_cash_cnt = usable_coin_cash_cnt;
        this.total_coin_cash_cnt = total_coin_cash_cnt;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the retained unknown bytes into a fresh Builder, so edits to the
        // builder never touch this immutable instance.
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.usable_coin_cnt = usable_coin_cnt;
        builder.usable_coin_cash_cnt = usable_coin_cash_cnt;
        builder.total_coin_cash_cnt = total_coin_cash_cnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExchangeCashResponse)) return false;
        ExchangeCashResponse o = (ExchangeCashResponse) other;
        // Unknown fields take part, so two messages with equal counters but different extra bytes
        // are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(usable_coin_cnt, o.usable_coin_cnt)
                && Internal.equals(usable_coin_cash_cnt, o.usable_coin_cash_cnt)
                && Internal.equals(total_coin_cash_cnt, o.total_coin_cash_cnt);
    }

    @Override
    public int hashCode() {
        // The hashCode cache field is inherited from Message; zero means not yet computed, so a
        // message whose hash really is zero recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with a null field adding 0;
            // with unknown-field hash h and only ret_code=1 set, the result is
            // (((h*37+1)*37)*37)*37.
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (usable_coin_cnt != null ? usable_coin_cnt.hashCode() : 0);
            result = result * 37 + (usable_coin_cash_cnt != null ? usable_coin_cash_cnt.hashCode() : 0);
            result = result * 37 + (total_coin_cash_cnt != null ? total_coin_cash_cnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is always appended, even when null, so the buffer always starts with the
        // two-character ", " prefix that the final replace overwrites.
        builder.append(", ret_code=").append(ret_code);
        if (usable_coin_cnt != null) builder.append(", usable_coin_cnt=").append(usable_coin_cnt);
        if (usable_coin_cash_cnt != null) builder.append(", usable_coin_cash_cnt=").append(usable_coin_cash_cnt);
        if (total_coin_cash_cnt != null) builder.append(", total_coin_cash_cnt=").append(total_coin_cash_cnt);
        // Swaps the leading ", " for the class name; ret_code=0 and usable_coin_cnt=5 give
        // "ExchangeCashResponse{ret_code=0, usable_coin_cnt=5}".
        return builder.replace(0, 2, "ExchangeCashResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array in one call; malformed input surfaces as the declared
     * IOException.
     */
    public static final ExchangeCashResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 for an absent code, so callers that must tell absence from an explicit 0 use
        // hasRetCode.
        return ret_code == null ? DEFAULT_RET_CODE : ret_code;
    }

    public Integer getUsableCoinCnt() {
        return usable_coin_cnt == null ? DEFAULT_USABLE_COIN_CNT : usable_coin_cnt;
    }

    public Integer getUsableCoinCashCnt() {
        return usable_coin_cash_cnt == null ? DEFAULT_USABLE_COIN_CASH_CNT : usable_coin_cash_cnt;
    }

    public Integer getTotalCoinCashCnt() {
        return total_coin_cash_cnt == null ? DEFAULT_TOTAL_COIN_CASH_CNT : total_coin_cash_cnt;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasUsableCoinCnt() {
        return usable_coin_cnt != null;
    }

    public boolean hasUsableCoinCashCnt() {
        return usable_coin_cash_cnt != null;
    }

    public boolean hasTotalCoinCashCnt() {
        return total_coin_cash_cnt != null;
    }

    private static final class ProtoAdapter_ExchangeCashResponse extends ProtoAdapter<ExchangeCashResponse> {
        public ProtoAdapter_ExchangeCashResponse() {
            // LENGTH_DELIMITED is the framing used when this message is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ExchangeCashResponse.class);
        }

        @Override
        public int encodedSize(ExchangeCashResponse value) {
            // Must stay in step with encode, using the same adapters and tags; a null field adds 0
            // bytes because Wire omits null values, and the kept unknown bytes are counted as they
            // are.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.usable_coin_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.usable_coin_cash_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.total_coin_cash_cnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExchangeCashResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.usable_coin_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.usable_coin_cash_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.total_coin_cash_cnt);
            // Unknown fields are always written last, after the known tags, whatever their
            // position in the original input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExchangeCashResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs in order to close this message's
            // bounds, so the two calls must pair.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; a tag seen twice overwrites the
            // earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setUsableCoinCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setUsableCoinCashCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setTotalCoinCashCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored, so they are neither dropped nor fatal.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader); 
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build applies no presence check in this class, so input that lacks tag 1 still
            // yields a message whose ret_code is null.
            return builder.build();
        }

        @Override
        public ExchangeCashResponse redact(ExchangeCashResponse value) {
            // Drops only the unknown fields; no field carries a redaction marker, so all four
            // counters survive.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object whose public fields mirror the message; each setter returns this for
     * chaining.
     */
    public static final class Builder extends Message.Builder<ExchangeCashResponse, Builder> {
        public Integer ret_code;

        public Integer usable_coin_cnt;

        public Integer usable_coin_cash_cnt;

        public Integer total_coin_cash_cnt;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setUsableCoinCnt(Integer usable_coin_cnt) {
            this.usable_coin_cnt = usable_coin_cnt;
            return this;
        }

        public Builder setUsableCoinCashCnt(Integer usable_coin_cash_cnt) {
            this.usable_coin_cash_cnt = usable_coin_cash_cnt;
            return this;
        }

        public Builder setTotalCoinCashCnt(Integer total_coin_cash_cnt) {
            this.total_coin_cash_cnt = total_coin_cash_cnt;
            return this;
        }

        @Override
        public ExchangeCashResponse build() {
            // Passes the unknown bytes collected by Message.Builder, so extras seen during
            // decoding stay in the built message.
            return new ExchangeCashResponse(ret_code, usable_coin_cnt, usable_coin_cash_cnt, total_coin_cash_cnt, super.buildUnknownFields());
        }
    }
}
