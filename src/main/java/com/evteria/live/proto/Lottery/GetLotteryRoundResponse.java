/*
 * Carries three optional fields as an immutable Wire protobuf message: a numeric result code (tag
 * 1), an error text (tag 2) and a current round number (tag 3). parseFrom passes raw bytes to the
 * nested adapter in ADAPTER, whose decode loop fills a Builder tag by tag and then builds the
 * message; the same adapter also sizes and encodes it. Callers can read the public fields, where
 * null means absent, or use the getters, which substitute the DEFAULT_ constants. The has methods
 * tell a missing field apart from one that was sent with the default value.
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

public final class GetLotteryRoundResponse extends Message<GetLotteryRoundResponse, GetLotteryRoundResponse.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetLotteryRoundResponse> ADAPTER = new ProtoAdapter_GetLotteryRoundResponse();

    /**
     * These constants are what the getters return for a null field, so a decoded 0 and an absent
     * ret look the same through getRet; only hasRet tells them apart.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    public static final Integer DEFAULT_LOTTERY_ROUND = 0;

    /**
     * 结果
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    /**
     * 错误信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    /**
     * 当前开奖论次
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lottery_round;

    /**
     * Attaches no unknown fields, so the message encodes to its three known fields only.
     */
    public GetLotteryRoundResponse(Integer ret, String error_msg, Integer lottery_round) {
        this(ret, error_msg, lottery_round, ByteString.EMPTY);
    }

    public GetLotteryRoundResponse(Integer ret, String error_msg, Integer lottery_round, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.lottery_round = lottery_round;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.lottery_round = lottery_round;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLotteryRoundResponse)) return false;
        GetLotteryRoundResponse o = (GetLotteryRoundResponse) other;
        // Unknown-field bytes take part in equality, and Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && Internal.equals(lottery_round, o.lottery_round);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is computed once into the inherited cache field (0 means not yet computed),
            // folding each field in as result * 37 plus its hash, with null counting as 0.
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + (lottery_round != null ? lottery_round.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only present fields are printed, each behind a ", " that replace turns into the opening
        // text. For example, ret 0 with the other fields null gives
        // "GetLotteryRoundResponse{ret=0}".
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (lottery_round != null) builder.append(", lottery_round=").append(lottery_round);
        return builder.replace(0, 2, "GetLotteryRoundResponse{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message through the same adapter loop as nested decoding.
     * Malformed input is reported through the declared IOException.
     */
    public static final GetLotteryRoundResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * 结果
     */
    public Integer getRet() {
        // Never returns null: an absent ret reads as 0.
        return  ret == null ? DEFAULT_RET : ret;
    }

    /**
     * 错误信息
     */
    public String getErrorMsg() {
        // An absent error_msg reads as the empty string, the same as an empty one that was sent.
        return  error_msg == null ? DEFAULT_ERROR_MSG : error_msg;
    }

    /**
     * 当前开奖论次
     */
    public Integer getLotteryRound() {
        // An absent round reads as 0, so a caller that needs to tell round 0 from no round must
        // check hasLotteryRound.
        return  lottery_round == null ? DEFAULT_LOTTERY_ROUND : lottery_round;
    }

    /**
     * 结果
     */
    public boolean hasRet() {
        // True whenever ret was set or decoded, even when its value is 0.
        return  ret != null;
    }

    /**
     * 错误信息
     */
    public boolean hasErrorMsg() {
        return  error_msg != null;
    }

    /**
     * 当前开奖论次
     */
    public boolean hasLotteryRound() {
        return  lottery_round != null;
    }

    /**
     * Mutable staging area for the three fields; build() combines them with any unknown fields
     * gathered while decoding.
     */
    public static final class Builder extends Message.Builder<GetLotteryRoundResponse, Builder> {
        public Integer ret;

        public String error_msg;

        public Integer lottery_round;

        /**
         * 结果
         */
        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * 当前开奖论次
         */
        public Builder setLotteryRound(Integer lottery_round) {
            this.lottery_round = lottery_round;
            return this;
        }

        @Override
        public GetLotteryRoundResponse build() {
            return new GetLotteryRoundResponse(ret, error_msg, lottery_round, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLotteryRoundResponse extends ProtoAdapter<GetLotteryRoundResponse> {
        ProtoAdapter_GetLotteryRoundResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLotteryRoundResponse.class);
        }

        @Override
        public int encodedSize(GetLotteryRoundResponse value) {
            // Must stay in step with encode field for field; a null field contributes zero bytes.
            return UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + UINT32.encodedSizeWithTag(3, value.lottery_round)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLotteryRoundResponse value) throws IOException {
            // Fields are written in tag order 1 to 3, followed by the unknown bytes as stored.
            UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            UINT32.encodeWithTag(writer, 3, value.lottery_round);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLotteryRoundResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage after nextTag reports -1 at the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // UINT32 is held in a signed Integer, so wire values above Integer.MAX_VALUE
                    // come out negative; for example, 4294967295 decodes to -1.
                    case 1: builder.setRet(UINT32.decode(reader)); break;
                    case 2: builder.setErrorMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setLotteryRound(UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded by its wire type alone and kept as an
                        // unknown field, so it survives re-encoding.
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
        public GetLotteryRoundResponse redact(GetLotteryRoundResponse value) {
            // Returns a copy with unknown fields removed and all three known fields unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
