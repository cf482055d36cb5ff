/*
 * Holds one decoded reply made of a status code, an error text and an ordered list of LotteryItem
 * entries, and converts it to and from protobuf bytes with the Wire library. Values are staged in
 * the nested Builder and frozen into an immutable message by build(); newBuilder() hands back a
 * builder with a mutable copy of the list. The private adapter writes tags 1 to 3 and then any
 * unknown bytes kept from decoding, and its redact step passes each list item through
 * LotteryItem's own adapter. Getters substitute defaults for absent fields.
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
 * Reply to zhibo.lottery.getlist.
 */
public final class GetLotteryListResponse extends Message<GetLotteryListResponse, GetLotteryListResponse.Builder> {
    /**
     * Shared codec for this type, passed to the base Message by every constructor and used by
     * toByteArray and parseFrom.
     */
    public static final ProtoAdapter<GetLotteryListResponse> ADAPTER = new ProtoAdapter_GetLotteryListResponse();

    /**
     * getRet returns this 0 when ret is absent; hasRet separates that case from a sent 0.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 32-bit on the wire but a signed Integer here, so codes from 2^31 up read back
     * negative.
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
     * Each tag-3 field on the wire adds one item, so the order here is the wire order.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Lottery.LotteryItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LotteryItem> lottery_item;

    public GetLotteryListResponse(Integer ret, String error_msg, List<LotteryItem> lottery_item) {
        this(ret, error_msg, lottery_item, ByteString.EMPTY);
    }

    /**
     * The list is copied into an immutable one, so later changes to the caller's list don't reach
     * the message; unknownFields keeps unrecognised tags for re-encoding.
     */
    public GetLotteryListResponse(Integer ret, String error_msg, List<LotteryItem> lottery_item, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.lottery_item = Internal.immutableCopyOf("lottery_item", lottery_item);
    }

    /**
     * Gives the builder its own mutable copy of the list so builder edits never touch this
     * message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.lottery_item = Internal.copyOf("lottery_item", lottery_item);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLotteryListResponse)) return false;
        GetLotteryListResponse o = (GetLotteryListResponse) other;
        // Unknown bytes and the item lists, compared element by element in order, must all match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && lottery_item.equals(o.lottery_item);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // Each step multiplies by 37 and adds the next field's hash, null counting as 0; the
        // list's hash depends on item order.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + lottery_item.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // An empty list is left out like a null field: ret=0 alone gives
        // GetLotteryListResponse{ret=0} once the leading ", " is replaced by the class prefix.
        if (!lottery_item.isEmpty()) builder.append(", lottery_item=").append(lottery_item);
        return builder.replace(0, 2, "GetLotteryListResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetLotteryListResponse.ADAPTER.encode(this);
    }

    public static final GetLotteryListResponse parseFrom(byte[] data) throws IOException {
        return GetLotteryListResponse.ADAPTER.decode(data);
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
     * A null list gives a fresh empty ArrayList on each call rather than a shared one.
     */
    public List<LotteryItem> getLotteryItemList() {
        if (this.lottery_item == null) {
            return new ArrayList<LotteryItem>();
        }
        return this.lottery_item;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasLotteryItemList() {
        return this.lottery_item != null;
    }

    /**
     * Mutable staging object whose public fields let decode and newBuilder fill it directly.
     */
    public static final class Builder extends Message.Builder<GetLotteryListResponse, Builder> {
        public Integer ret;

        public String error_msg;

        /**
         * Starts as an empty mutable list because decode appends each tag-3 item to it in place.
         */
        public List<LotteryItem> lottery_item = Internal.newMutableList();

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
         * Rejects a list holding null elements, then keeps the given list object itself in place
         * of the current one rather than appending to it.
         */
        public Builder addAllLotteryItem(List<LotteryItem> lottery_item) {
            Internal.checkElementsNotNull(lottery_item);
            this.lottery_item = lottery_item;
            return this;
        }

        @Override
        public GetLotteryListResponse build() {
            // buildUnknownFields merges the unknown tags gathered by decode or newBuilder into one
            // byte string.
            return new GetLotteryListResponse(ret, error_msg, lottery_item, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLotteryListResponse extends ProtoAdapter<GetLotteryListResponse> {
        ProtoAdapter_GetLotteryListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLotteryListResponse.class);
        }

        @Override
        public int encodedSize(GetLotteryListResponse value) {
            // Must total exactly the bytes encode writes: both scalars, every list item with its
            // tag, and the unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + LotteryItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lottery_item)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLotteryListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            LotteryItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lottery_item);
            // Unknown bytes are written last, exactly as they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLotteryListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this message;
            // nextTag returns -1 at its end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A second tag 1 overwrites the first, so the last ret on the wire wins.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence decodes one nested item and appends it to the
                        // list.
                        builder.lottery_item.add(LotteryItem.ADAPTER.decode(reader));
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
         * Keeps ret and error_msg, redacts each LotteryItem through its own adapter, and drops the
         * unknown fields.
         */
        @Override
        public GetLotteryListResponse redact(GetLotteryListResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.lottery_item, LotteryItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
