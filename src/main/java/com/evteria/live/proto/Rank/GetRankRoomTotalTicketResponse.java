/*
 * Carries a ticket-summary reply as four uint32 protobuf fields under tags 1 to 4: a required
 * status code and three optional counts, total_ticket, order_cnt and total_mibi_ticket. The static
 * ADAPTER encodes and sizes the public final fields, and it decodes bytes into a Builder through
 * parseFrom. Optional counts stay null when absent. The has methods therefore report presence,
 * while the get methods substitute the zero defaults assigned at the end of the static block.
 * equals, hashCode and toString handle the optional fields null-safely.
 */
package com.evteria.live.proto.Rank;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRankRoomTotalTicketResponse extends Message<GetRankRoomTotalTicketResponse, GetRankRoomTotalTicketResponse.Builder> {
    public static final ProtoAdapter<GetRankRoomTotalTicketResponse> ADAPTER;
    /**
     * These defaults are assigned in the static block after ADAPTER and are read only by the
     * getters, not by encoding.
     */
    public static final Integer DEFAULT_ORDER_CNT;
    public static final Integer DEFAULT_RET_CODE;
    public static final Integer DEFAULT_TOTAL_MIBI_TICKET;
    public static final Integer DEFAULT_TOTAL_TICKET;
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from tag order; encode writes tags 1, 2, 3 and 4 in that sequence.
     */
    @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=3)
    public final Integer order_cnt;
    @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", label=WireField.Label.REQUIRED, tag=1)
    public final Integer ret_code;
    @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=4)
    public final Integer total_mibi_ticket;
    @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=2)
    public final Integer total_ticket;

    public GetRankRoomTotalTicketResponse(Integer retCode, Integer totalTicket, Integer orderCnt, Integer totalMibiTicket) {
        this(retCode, totalTicket, orderCnt, totalMibiTicket, ByteString.EMPTY);
    }

    /**
     * No field is checked here; the builder passes nulls straight through for absent values.
     */
    public GetRankRoomTotalTicketResponse(Integer retCode, Integer totalTicket, Integer orderCnt, Integer totalMibiTicket, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = retCode;
        this.total_ticket = totalTicket;
        this.order_cnt = orderCnt;
        this.total_mibi_ticket = totalMibiTicket;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.total_ticket = this.total_ticket;
        builder.order_cnt = this.order_cnt;
        builder.total_mibi_ticket = this.total_mibi_ticket;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetRankRoomTotalTicketResponse)) {
            return false;
        }
        GetRankRoomTotalTicketResponse o = (GetRankRoomTotalTicketResponse) other;
        // Optional counts compare through Internal.equals, which treats two nulls as equal, while
        // ret_code is compared directly.
        return unknownFields().equals(o.unknownFields()) && this.ret_code.equals(o.ret_code) && Internal.equals(this.total_ticket, o.total_ticket) && Internal.equals(this.order_cnt, o.order_cnt) && Internal.equals(this.total_mibi_ticket, o.total_mibi_ticket);
    }

    public int hashCode() {
        int i = 0;
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Fields are folded in tag order with multiplier 37, and each null optional count adds 0;
        // the result is cached in the inherited hashCode field, where 0 means not yet computed.
        int result2 = ((((((((unknownFields().hashCode() * 37) + this.ret_code.hashCode()) * 37) + (this.total_ticket != null ? this.total_ticket.hashCode() : 0)) * 37) + (this.order_cnt != null ? this.order_cnt.hashCode() : 0)) * 37) + (this.total_mibi_ticket != null ? this.total_mibi_ticket.hashCode() : i));
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=");
        builder.append(this.ret_code);
        // Null counts are left out of the text, so ret_code 0 with only order_cnt 5 prints
        // GetRankRoomTotalTicketResponse{ret_code=0, order_cnt=5}.
        if (this.total_ticket != null) {
            builder.append(", total_ticket=");
            builder.append(this.total_ticket);
        }
        if (this.order_cnt != null) {
            builder.append(", order_cnt=");
            builder.append(this.order_cnt);
        }
        if (this.total_mibi_ticket != null) {
            builder.append(", total_mibi_ticket=");
            builder.append(this.total_mibi_ticket);
        }
        StringBuilder replace = builder.replace(0, 2, "GetRankRoomTotalTicketResponse{");
        replace.append('}');
        return replace.toString();
    }

    static {
        ProtoAdapter<GetRankRoomTotalTicketResponse> newMessageAdapter = new ProtoAdapter<GetRankRoomTotalTicketResponse>(FieldEncoding.LENGTH_DELIMITED, GetRankRoomTotalTicketResponse.class) {
            public int encodedSize(GetRankRoomTotalTicketResponse value) {
                // Null fields add nothing to the size; a total_ticket of 300 adds three bytes, one
                // key byte and a two-byte varint.
                return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.total_ticket) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.order_cnt) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.total_mibi_ticket) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, GetRankRoomTotalTicketResponse value) throws IOException {
                // encodeWithTag writes nothing for a null value, so absent counts are simply
                // omitted from the output.
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.total_ticket);
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.order_cnt);
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.total_mibi_ticket);
                writer.writeBytes(value.unknownFields());
            }

            public GetRankRoomTotalTicketResponse decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    // Reading stops at -1; each known tag overwrites its builder field, so a
                    // repeated tag keeps the last value.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }
                    switch (tag) {
                        case 1:
                            // uint32 values above Integer.MAX_VALUE come back negative in the
                            // Integer; for example, 4294967295 reads as -1.
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setTotalTicket(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.setOrderCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.setTotalMibiTicket(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Any other tag is preserved with its wire encoding, so it is written
                            // back when the message is re-encoded.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
            }

            public GetRankRoomTotalTicketResponse redact(GetRankRoomTotalTicketResponse value) {
                Builder builder = value.newBuilder();
                // All four counts are kept; redaction only drops the unknown fields.
                builder.clearUnknownFields();
                return builder.build();
            }
        };
        ADAPTER = newMessageAdapter;
        DEFAULT_RET_CODE = 0;
        DEFAULT_TOTAL_TICKET = 0;
        DEFAULT_ORDER_CNT = 0;
        DEFAULT_TOTAL_MIBI_TICKET = 0;
    }

    public static final GetRankRoomTotalTicketResponse parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Returns 0 through DEFAULT_RET_CODE when the code is absent; use hasRetCode to tell an absent
     * code from a real 0.
     */
    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    /**
     * A missing total_ticket reads as 0 here, and the same holds for the two getters below; only
     * the matching has method tells the cases apart.
     */
    public Integer getTotalTicket() {
        if (this.total_ticket == null) {
            return DEFAULT_TOTAL_TICKET;
        }
        return this.total_ticket;
    }

    public Integer getOrderCnt() {
        if (this.order_cnt == null) {
            return DEFAULT_ORDER_CNT;
        }
        return this.order_cnt;
    }

    public Integer getTotalMibiTicket() {
        if (this.total_mibi_ticket == null) {
            return DEFAULT_TOTAL_MIBI_TICKET;
        }
        return this.total_mibi_ticket;
    }

    /**
     * Each presence check is true exactly when its field is non-null, which after decoding means
     * that field's tag appeared in the input.
     */
    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasTotalTicket() {
        return this.total_ticket != null;
    }

    public boolean hasOrderCnt() {
        return this.order_cnt != null;
    }

    public boolean hasTotalMibiTicket() {
        return this.total_mibi_ticket != null;
    }

    public static final class Builder extends Message.Builder<GetRankRoomTotalTicketResponse, Builder> {
        public Integer order_cnt;
        public Integer ret_code;
        public Integer total_mibi_ticket;
        public Integer total_ticket;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setTotalTicket(Integer total_ticket) {
            this.total_ticket = total_ticket;
            return this;
        }

        public Builder setOrderCnt(Integer order_cnt) {
            this.order_cnt = order_cnt;
            return this;
        }

        public Builder setTotalMibiTicket(Integer total_mibi_ticket) {
            this.total_mibi_ticket = total_mibi_ticket;
            return this;
        }

        /**
         * Passes all four fields through as they stand, nulls included, and attaches the unknown
         * fields collected during decode or by newBuilder.
         */
        public GetRankRoomTotalTicketResponse build() {
            return new GetRankRoomTotalTicketResponse(this.ret_code, this.total_ticket, this.order_cnt, this.total_mibi_ticket, super.buildUnknownFields());
        }
    }
}
