/*
 * Holds one decoded reply made of a status code, an error text and an ordered list of
 * LotteryDetailItem entries, and converts it to and from protobuf bytes with the Wire library.
 * Values are staged in the nested Builder, frozen into an immutable message by build(), and turned
 * back into a Builder by newBuilder() for edits. The private adapter writes tags 1 to 3 and then
 * any unknown fields kept from decoding, and its encodedSize has to total exactly what encode
 * writes. Getters substitute defaults for absent fields, while hasRet and hasErrorMsg tell an
 * absent field from one set to its default.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Reply to zhibo.lottery.getdetail: one detail item per lottery.
 */
public final class GetLotteryDetailResponse extends Message<GetLotteryDetailResponse, GetLotteryDetailResponse.Builder> {
    /**
     * Shared codec for this type; every constructor passes it to the base Message, and toByteArray
     * and parseFrom both go through it.
     */
    public static final ProtoAdapter<GetLotteryDetailResponse> ADAPTER = new ProtoAdapter_GetLotteryDetailResponse();

    /**
     * Returned by getRet when ret is absent, so a caller can't tell a missing code from a zero one
     * without hasRet.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Status code, unsigned 32-bit on the wire but held in a signed Integer, so values from 2^31
     * up read back negative in Java.
     */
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
     * Each tag-3 field on the wire becomes one element here, kept in arrival order.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Lottery.LotteryDetailItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LotteryDetailItem> lottery_detail;

    public GetLotteryDetailResponse(Integer ret, String error_msg, List<LotteryDetailItem> lottery_detail) {
        this(ret, error_msg, lottery_detail, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not know; the list is copied into
     * an immutable one, so later changes to the caller's list do not reach the message.
     */
    public GetLotteryDetailResponse(Integer ret, String error_msg, List<LotteryDetailItem> lottery_detail, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.lottery_detail = Internal.immutableCopyOf("lottery_detail", lottery_detail);
    }

    /**
     * Gives the builder its own mutable copy of the list, so edits made through the builder leave
     * this message unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.lottery_detail = Internal.copyOf("lottery_detail", lottery_detail);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown-field bytes take part, so two replies with identical known fields but different
     * extra tags are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLotteryDetailResponse)) return false;
        GetLotteryDetailResponse o = (GetLotteryDetailResponse) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && lottery_detail.equals(o.lottery_detail);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // Each step multiplies by 37 and adds the next field's hash, a null counting as 0, so the
        // result depends on field order.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + lottery_detail.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    /**
     * Each present field adds a ", name=value" piece, and replacing the first two characters swaps
     * the leading ", " for the class prefix: ret=0 and error_msg "ok" give
     * GetLotteryDetailResponse{ret=0, error_msg=ok}, and with nothing set the result is
     * GetLotteryDetailResponse{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (!lottery_detail.isEmpty()) builder.append(", lottery_detail=").append(lottery_detail);
        return builder.replace(0, 2, "GetLotteryDetailResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetLotteryDetailResponse.ADAPTER.encode(this);
    }

    /**
     * Declares IOException, raised by the adapter when the bytes can't be read as this message.
     */
    public static final GetLotteryDetailResponse parseFrom(byte[] data) throws IOException {
        return GetLotteryDetailResponse.ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public String getErrorMsg() {
        if (this.error_msg == null) {
            return DEFAULT_ERROR_MSG;
        }
        return this.error_msg;
    }

    /**
     * A null list yields a fresh empty ArrayList on each call rather than a shared one.
     */
    public List<LotteryDetailItem> getLotteryDetailList() {
        if (this.lottery_detail == null) {
            return new ArrayList<LotteryDetailItem>();
        }
        return this.lottery_detail;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasLotteryDetailList() {
        return this.lottery_detail != null;
    }

    /**
     * Mutable staging object; its fields are public so decode and newBuilder fill them directly,
     * and build() freezes them into a new message.
     */
    public static final class Builder extends Message.Builder<GetLotteryDetailResponse, Builder> {
        public Integer ret;

        public String error_msg;

        /**
         * Starts as an empty mutable list because decode appends to it in place for each tag-3
         * field.
         */
        public List<LotteryDetailItem> lottery_detail = Internal.newMutableList();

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

        /**
         * Rejects a list holding null elements, then stores the given list object itself in place
         * of the current one rather than appending to it.
         */
        public Builder addAllLotteryDetail(List<LotteryDetailItem> lottery_detail) {
            Internal.checkElementsNotNull(lottery_detail);
            this.lottery_detail = lottery_detail;
            return this;
        }

        @Override
        public GetLotteryDetailResponse build() {
            // buildUnknownFields gathers the unknown tags collected by decode or newBuilder into
            // the single byte string the message keeps.
            return new GetLotteryDetailResponse(ret, error_msg, lottery_detail, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited is the form a message takes when it is nested inside another.
     */
    private static final class ProtoAdapter_GetLotteryDetailResponse extends ProtoAdapter<GetLotteryDetailResponse> {
        ProtoAdapter_GetLotteryDetailResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLotteryDetailResponse.class);
        }

        @Override
        public int encodedSize(GetLotteryDetailResponse value) {
            // Adds the size of each tagged field and the unknown bytes; this must match encode
            // field for field or the written length prefix will be wrong.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + LotteryDetailItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lottery_detail)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLotteryDetailResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            LotteryDetailItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lottery_detail);
            // Unknown fields go out last, as the raw bytes they were read as.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLotteryDetailResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's bounds; nextTag returns -1 at the end of those bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A second tag 1 simply overwrites the first, so the last ret on the wire
                        // wins.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each occurrence decodes one nested item and appends it, building the
                        // list in wire order.
                        builder.lottery_detail.add(LotteryDetailItem.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps ret and error_msg, redacts each nested item through its own adapter, and drops the
         * unknown fields.
         */
        @Override
        public GetLotteryDetailResponse redact(GetLotteryDetailResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.lottery_detail, LotteryDetailItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
