/*
 * Models the reply to an account query as a protobuf message through Wire: a required status code,
 * four optional unsigned 32-bit counters and a repeated list of unsigned 64-bit values. Messages
 * come from the nested Builder or from parseFrom, which hands the bytes to the nested adapter; the
 * adapter fills a Builder tag by tag and calls build. Counters that are absent stay null, and the
 * get methods replace null with the DEFAULT constants while the has methods report presence.
 * Unknown tags are kept and written back after the known fields. hashCode is computed on first use
 * and cached.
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

public final class QueryAccountResponse extends Message<QueryAccountResponse, QueryAccountResponse.Builder> {
    public static final ProtoAdapter<QueryAccountResponse> ADAPTER = new ProtoAdapter_QueryAccountResponse();
    /**
     * Values the get methods return in place of a null field; nothing else in the class reads
     * them.
     */
    public static final Integer DEFAULT_RET_CODE = 0;
    public static final Integer DEFAULT_USABLE_GEM_CNT = 0;
    public static final Integer DEFAULT_CONSUM_GEM_CNT = 0;
    public static final Integer DEFAULT_USABLE_TICKET_CNT = 0;
    public static final Integer DEFAULT_TOTAL_TICKET_CNT = 0;
    private static final long serialVersionUID = 0L;
    /**
     * A uint32 read into an Integer, so a wire value above 2147483647, such as 3000000000, comes
     * back as the negative Integer -1294967296; the same holds for the four counters.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_gem_cnt;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer consum_gem_cnt;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_ticket_cnt;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer total_ticket_cnt;
    /**
     * Each element is written with its own tag 6, because asRepeated gives the unpacked form.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> rank_top_three_list;

    public QueryAccountResponse(Integer ret_code,
                                Integer usable_gem_cnt,
                                Integer consum_gem_cnt,
                                Integer usable_ticket_cnt,
                                Integer total_ticket_cnt,
                                List<Long> rank_top_three_list) {
        this(ret_code, usable_gem_cnt, consum_gem_cnt, usable_ticket_cnt, total_ticket_cnt, rank_top_three_list, ByteString.EMPTY);
    }

    public QueryAccountResponse(Integer ret_code,
                                Integer usable_gem_cnt,
                                Integer consum_gem_cnt,
                                Integer usable_ticket_cnt,
                                Integer total_ticket_cnt,
                                List<Long> rank_top_three_list,
                                ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.usable_gem_cnt = usable_gem_cnt;
        this.consum_gem_cnt = consum_gem_cnt;
        this.usable_ticket_cnt = usable_ticket_cnt;
        this.total_ticket_cnt = total_ticket_cnt;
        // The list is copied into an immutable one, so a later change to the caller's list does
        // not reach the message, and the message's list cannot be edited.
        this.rank_top_three_list = Internal.immutableCopyOf("rank_top_three_list", rank_top_three_list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.usable_gem_cnt = usable_gem_cnt;
        builder.consum_gem_cnt = consum_gem_cnt;
        builder.usable_ticket_cnt = usable_ticket_cnt;
        builder.total_ticket_cnt = total_ticket_cnt;
        // A mutable copy is taken here, so adding to the builder's list leaves this message's
        // immutable list as it was.
        builder.rank_top_three_list = Internal.copyOf("rank_top_three_list", rank_top_three_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryAccountResponse)) return false;
        QueryAccountResponse o = (QueryAccountResponse) other;
        // ret_code and the optional counters may be null and go through the null-tolerant
        // comparison.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(usable_gem_cnt, o.usable_gem_cnt)
                && Internal.equals(consum_gem_cnt, o.consum_gem_cnt)
                && Internal.equals(usable_ticket_cnt, o.usable_ticket_cnt)
                && Internal.equals(total_ticket_cnt, o.total_ticket_cnt)
                && rank_top_three_list.equals(o.rank_top_three_list);
    }

    @Override
    public int hashCode() {
        // 0 marks "not yet computed", so a message whose hash really is 0 recomputes it each time;
        // null fields count as 0 before the next multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (usable_gem_cnt != null ? usable_gem_cnt.hashCode() : 0);
            result = result * 37 + (consum_gem_cnt != null ? consum_gem_cnt.hashCode() : 0);
            result = result * 37 + (usable_ticket_cnt != null ? usable_ticket_cnt.hashCode() : 0);
            result = result * 37 + (total_ticket_cnt != null ? total_ticket_cnt.hashCode() : 0);
            result = result * 37 + rank_top_three_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is appended even when null, so the buffer always starts with ", " and the
        // replace below always has two characters to swap.
        builder.append(", ret_code=").append(ret_code);
        // Absent counters and an empty list are left out, so a reply holding only ret_code 0
        // prints as "QueryAccountResponse{ret_code=0}".
        if (usable_gem_cnt != null) builder.append(", usable_gem_cnt=").append(usable_gem_cnt);
        if (consum_gem_cnt != null) builder.append(", consum_gem_cnt=").append(consum_gem_cnt);
        if (usable_ticket_cnt != null) builder.append(", usable_ticket_cnt=").append(usable_ticket_cnt);
        if (total_ticket_cnt != null) builder.append(", total_ticket_cnt=").append(total_ticket_cnt);
        if (!rank_top_three_list.isEmpty()) builder.append(", rank_top_three_list=").append(rank_top_three_list);
        return builder.replace(0, 2, "QueryAccountResponse{").append('}').toString();
    }

    public static final QueryAccountResponse parseFrom(byte[] data) throws IOException {
        // Decodes through the adapter below, which ends by calling Builder.build, so a reply
        // without ret_code still parses.
        return ADAPTER.decode(data);
    }

    public final Integer getRetCode() {
        // Returns 0 when the field is absent, so callers cannot tell absent from an explicit 0
        // without hasRetCode.
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public final Integer getUsableGemCnt() {
        return this.usable_gem_cnt == null ? DEFAULT_USABLE_GEM_CNT : this.usable_gem_cnt;
    }

    public final Integer getConsumGemCnt() {
        return this.consum_gem_cnt == null ? DEFAULT_CONSUM_GEM_CNT : this.consum_gem_cnt;
    }

    public final Integer getUsableTicketCnt() {
        return this.usable_ticket_cnt == null ? DEFAULT_USABLE_TICKET_CNT : this.usable_ticket_cnt;
    }

    public final Integer getTotalTicketCnt() {
        return this.total_ticket_cnt == null ? DEFAULT_TOTAL_TICKET_CNT : this.total_ticket_cnt;
    }

    public final List<Long> getRankTopThreeListList() {
        // Falls back to a new empty mutable list when the field is null; otherwise the message's
        // own immutable list is returned.
        return this.rank_top_three_list == null ? new ArrayList<>() : this.rank_top_three_list;
    }

    public final boolean hasRetCode() {
        return this.ret_code != null;
    }

    public final boolean hasUsableGemCnt() {
        return this.usable_gem_cnt != null;
    }

    public final boolean hasConsumGemCnt() {
        return this.consum_gem_cnt != null;
    }

    public final boolean hasUsableTicketCnt() {
        return this.usable_ticket_cnt != null;
    }

    public final boolean hasTotalTicketCnt() {
        return this.total_ticket_cnt != null;
    }

    public final boolean hasRankTopThreeListList() {
        // Reports whether the field is non-null, not whether it has elements, so an empty list
        // still counts as present.
        return this.rank_top_three_list != null;
    }

    public static final class Builder extends Message.Builder<QueryAccountResponse, Builder> {
        public Integer ret_code;
        public Integer usable_gem_cnt;
        public Integer consum_gem_cnt;
        public Integer usable_ticket_cnt;
        public Integer total_ticket_cnt;
        public List<Long> rank_top_three_list;

        public Builder() {
            // Starts with an empty mutable list, because decode appends each tag 6 value to it in
            // place.
            rank_top_three_list = Internal.newMutableList();
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setUsableGemCnt(Integer usable_gem_cnt) {
            this.usable_gem_cnt = usable_gem_cnt;
            return this;
        }

        public Builder setConsumGemCnt(Integer consum_gem_cnt) {
            this.consum_gem_cnt = consum_gem_cnt;
            return this;
        }

        public Builder setUsableTicketCnt(Integer usable_ticket_cnt) {
            this.usable_ticket_cnt = usable_ticket_cnt;
            return this;
        }

        public Builder setTotalTicketCnt(Integer total_ticket_cnt) {
            this.total_ticket_cnt = total_ticket_cnt;
            return this;
        }

        public Builder addAllRankTopThreeList(List<Long> rank_top_three_list) {
            // Rejects a null list or any null element before it is stored.
            Internal.checkElementsNotNull(rank_top_three_list);
            // The given list replaces whatever the builder held and is kept by reference; build
            // copies it, so later changes to the caller's list do not reach messages already
            // built.
            this.rank_top_three_list = rank_top_three_list;
            return this;
        }

        @Override
        public QueryAccountResponse build() {
            // Unlike the request, build does not check the required ret_code, so a reply without
            // it is accepted here; equals and hashCode treat the null ret_code null-safely.
            return new QueryAccountResponse(ret_code, usable_gem_cnt, consum_gem_cnt, usable_ticket_cnt, total_ticket_cnt, rank_top_three_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryAccountResponse extends ProtoAdapter<QueryAccountResponse> {
        public ProtoAdapter_QueryAccountResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryAccountResponse.class);
        }

        @Override
        public int encodedSize(QueryAccountResponse value) {
            // Null fields add no bytes; for example, ret_code 0 alone gives 2 bytes (tag plus
            // value), and a list of 5, 7 and 9 adds 3 × 2 = 6 more.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.usable_gem_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.consum_gem_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.usable_ticket_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.total_ticket_cnt)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(6, value.rank_top_three_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryAccountResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.usable_gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.consum_gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.usable_ticket_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.total_ticket_cnt);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 6, value.rank_top_three_list);
            // Unknown fields follow the six known tags, matching the sum in encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryAccountResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The beginMessage token must be passed back to endMessage once nextTag returns -1,
            // the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated scalar tag overwrites the earlier value, so the last
                        // occurrence of tags 1 to 5 wins.
                        builder.ret_code = ProtoAdapter.UINT32.decode(reader);
                        break;
                    case 2:
                        builder.usable_gem_cnt = ProtoAdapter.UINT32.decode(reader);
                        break;
                    case 3:
                        builder.consum_gem_cnt = ProtoAdapter.UINT32.decode(reader);
                        break;
                    case 4:
                        builder.usable_ticket_cnt = ProtoAdapter.UINT32.decode(reader);
                        break;
                    case 5:
                        builder.total_ticket_cnt = ProtoAdapter.UINT32.decode(reader);
                        break;
                    case 6:
                        // Appends rather than replaces, so three tag 6 entries with 5, 7 and 9
                        // give the list [5, 7, 9] in stream order.
                        builder.rank_top_three_list.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read raw, using the wire type peeked from the
                        // stream, and kept so that encode writes them back unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public QueryAccountResponse redact(QueryAccountResponse value) {
            // Keeps every known field and the list, and drops only the unknown fields; build
            // cannot fail here, since it checks nothing.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
