/*
 * Holds a reply made of a uint32 result code, a list of MibiExchange entries and an optional
 * uint32 count, and converts it to and from protobuf bytes with the Wire library. The nested
 * adapter reads fields by tag into a Builder, and build() turns the Builder into an immutable
 * instance. encode writes the same fields back in tag order, then any unknown fields kept from
 * decoding. Getters substitute the DEFAULT_ constants or a fresh empty list for a null field,
 * while the has methods report whether it is non-null.
 */
package com.evteria.live.proto.MibiTicket;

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

public final class GetMibiExchangeListResponse extends Message<GetMibiExchangeListResponse, GetMibiExchangeListResponse.Builder> {
    /**
     * Shared codec: the constructors hand it to the Message superclass, and parseFrom, encoding
     * and redact all go through it.
     */
    public static final ProtoAdapter<GetMibiExchangeListResponse> ADAPTER = new GetMibiExchangeListResponseAdapter();

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Integer DEFAULT_USABLE_MIBI_TICKET_CNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Marked REQUIRED, but build() and decode leave it null when absent; encoding then writes no
     * tag 1 and getRetCode returns 0. A uint32 above 2147483647 reads back as a negative Integer.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret_code;
    /**
     * Each tag-2 field read from the wire becomes one element, appended in the order read.
     */
    @WireField(
            adapter = "com.evteria.live.proto.MibiTicket.MibiExchange#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<MibiExchange> mibi_exchange_list;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer usable_mibi_ticket_cnt;

    public GetMibiExchangeListResponse(Integer ret_code, List<MibiExchange> mibi_exchange_list, Integer usable_mibi_ticket_cnt) {
        this(ret_code, mibi_exchange_list, usable_mibi_ticket_cnt, ByteString.EMPTY);
    }

    public GetMibiExchangeListResponse(Integer ret_code, List<MibiExchange> mibi_exchange_list, Integer usable_mibi_ticket_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        // Keeps an immutable copy, so later edits to the passed list or to a builder's list do not
        // reach this message.
        this.mibi_exchange_list = Internal.immutableCopyOf("mibi_exchange_list", mibi_exchange_list);
        this.usable_mibi_ticket_cnt = usable_mibi_ticket_cnt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        // The builder gets a mutable copy because this message's list is immutable, and appending
        // on the builder must leave this instance unchanged.
        builder.mibi_exchange_list = Internal.copyOf("mibi_exchange_list", mibi_exchange_list);
        builder.usable_mibi_ticket_cnt = usable_mibi_ticket_cnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMibiExchangeListResponse)) return false;
        GetMibiExchangeListResponse o = (GetMibiExchangeListResponse) other;
        // ret_code and the optional count both go through Internal.equals, so a message built
        // with a null ret_code compares without throwing.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && mibi_exchange_list.equals(o.mibi_exchange_list)
                && Internal.equals(usable_mibi_ticket_cnt, o.usable_mibi_ticket_cnt);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. A hash
        // that really is 0 is therefore recomputed on every call. With unknown-field hash u,
        // ret_code 5, list hash L and no count, the result is ((u*37+5)*37+L)*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + mibi_exchange_list.hashCode();
            result = result * 37 + (usable_mibi_ticket_cnt != null ? usable_mibi_ticket_cnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(ret_code);
        if (!mibi_exchange_list.isEmpty()) builder.append(", mibi_exchange_list=").append(mibi_exchange_list);
        if (usable_mibi_ticket_cnt != null) builder.append(", usable_mibi_ticket_cnt=").append(usable_mibi_ticket_cnt);
        // Each part starts with ", " and ret_code is always appended, so replacing the first two
        // characters yields, for ret_code 0, an empty list and count 3,
        // "GetMibiExchangeListResponse{ret_code=0, usable_mibi_ticket_cnt=3}".
        return builder.replace(0, 2, "GetMibiExchangeListResponse{").append('}').toString();
    }

    public static final GetMibiExchangeListResponse parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return this.ret_code == null?DEFAULT_RET_CODE:this.ret_code;
    }

    public List<MibiExchange> getMibiExchangeListList() {
        return this.mibi_exchange_list == null?new ArrayList<MibiExchange>():this.mibi_exchange_list;
    }

    public Integer getUsableMibiTicketCnt() {
        return this.usable_mibi_ticket_cnt == null?DEFAULT_USABLE_MIBI_TICKET_CNT:this.usable_mibi_ticket_cnt;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasMibiExchangeListList() {
        return this.mibi_exchange_list != null;
    }

    public boolean hasUsableMibiTicketCnt() {
        return this.usable_mibi_ticket_cnt != null;
    }

    public static final class Builder extends Message.Builder<GetMibiExchangeListResponse, Builder> {
        public Integer ret_code;
        public List<MibiExchange> mibi_exchange_list = Internal.newMutableList();
        public Integer usable_mibi_ticket_cnt;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Swaps in the given list object instead of appending to the current one, after checking
         * that it holds no null elements. The builder then holds the caller's list until build()
         * copies it.
         */
        public Builder addAllMibiExchangeList(List<MibiExchange> mibi_exchange_list) {
            Internal.checkElementsNotNull(mibi_exchange_list);
            this.mibi_exchange_list = mibi_exchange_list;
            return this;
        }

        public Builder setUsableMibiTicketCnt(Integer usable_mibi_ticket_cnt) {
            this.usable_mibi_ticket_cnt = usable_mibi_ticket_cnt;
            return this;
        }

        @Override
        public GetMibiExchangeListResponse build() {
            return new GetMibiExchangeListResponse(this.ret_code, this.mibi_exchange_list, this.usable_mibi_ticket_cnt, super.buildUnknownFields());
        }
    }

    private static final class GetMibiExchangeListResponseAdapter extends ProtoAdapter<GetMibiExchangeListResponse> {
        public GetMibiExchangeListResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMibiExchangeListResponse.class);
        }

        @Override
        public int encodedSize(GetMibiExchangeListResponse value) {
            // Must match the bytes encode writes, term for term; a null field adds 0 here, just as
            // it writes nothing there.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + MibiExchange.ADAPTER.asRepeated().encodedSizeWithTag(2, value.mibi_exchange_list) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.usable_mibi_ticket_cnt) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMibiExchangeListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            MibiExchange.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.mibi_exchange_list);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.usable_mibi_ticket_cnt);
            // Unknown fields captured during decode are written back verbatim after the known
            // ones, so a decode-encode round trip keeps tags this class does not model.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMibiExchangeListResponse decode(ProtoReader reader) throws IOException {
            GetMibiExchangeListResponse.Builder builder = new GetMibiExchangeListResponse.Builder();
            long token = reader.beginMessage();

            // Runs once: the inner loop reads until nextTag returns -1 at the end of this message,
            // then endMessage closes the scope opened by beginMessage.
            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            // A repeated tag 1 or 3 overwrites the builder value, so the last
                            // occurrence wins.
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.mibi_exchange_list.add(MibiExchange.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.setUsableMibiTicketCnt(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are decoded with the raw adapter for their wire
                            // encoding and kept as unknown fields rather than dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public GetMibiExchangeListResponse redact(GetMibiExchangeListResponse value) {
            GetMibiExchangeListResponse.Builder builder = value.newBuilder();
            // Each list element passes through MibiExchange's redact, which clears its unknown
            // fields; this message's own unknown fields are cleared next, while ret_code and the
            // count are kept.
            Internal.redactElements(builder.mibi_exchange_list, MibiExchange.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
