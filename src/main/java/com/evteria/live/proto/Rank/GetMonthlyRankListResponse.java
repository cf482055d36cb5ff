/*
 * Holds an immutable Wire protobuf message with a uint32 retCode (tag 1), a repeated list of
 * RankUser entries (tag 2) and a uint64 totalTicket (tag 3). parseFrom passes the bytes to the
 * static ADAPTER. Its decode appends each tag-2 entry, read by RankUser.ADAPTER, to the Builder's
 * list and sets the two scalars before calling build; toByteArray runs encode the other way. The
 * constructor keeps an unmodifiable copy of the list, so neither the caller's list nor a Builder
 * can alter a built message. The two scalars stay nullable, and their get methods fall back to the
 * DEFAULT constants.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * A week or month ranking: the ranked users and the anchor's total tickets.
 */
public final class GetMonthlyRankListResponse extends Message<GetMonthlyRankListResponse, GetMonthlyRankListResponse.Builder> {
    /**
     * Passed to the superclass in the constructor and used by both toByteArray and parseFrom; it
     * also nests RankUser.ADAPTER for the tag-2 entries.
     */
    public static final ProtoAdapter<GetMonthlyRankListResponse> ADAPTER = new ProtoAdapter_GetMonthlyRankListResponse();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_TOTALTICKET = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Rank.RankUser#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RankUser> items;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long totalTicket;

    public GetMonthlyRankListResponse(Integer retCode, List<RankUser> items, Long totalTicket) {
        this(retCode, items, totalTicket, ByteString.EMPTY);
    }

    public GetMonthlyRankListResponse(Integer retCode, List<RankUser> items, Long totalTicket, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // The copy is unmodifiable and a null list is rejected, so when no entries are given items
        // is an empty list, never null.
        this.items = Internal.immutableCopyOf("items", items);
        this.totalTicket = totalTicket;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // The builder gets a fresh mutable copy, so edits through it, including the in-place work
        // done by redact, do not reach this message.
        builder.items = Internal.copyOf("items", items);
        builder.totalTicket = totalTicket;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMonthlyRankListResponse)) return false;
        GetMonthlyRankListResponse o = (GetMonthlyRankListResponse) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && items.equals(o.items)
                && Internal.equals(totalTicket, o.totalTicket);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + items.hashCode();
            result = result * 37 + (totalTicket != null ? totalTicket.hashCode() : 0);
            // A computed result of exactly 0 cannot be told from "not computed", so it is
            // recomputed on each call.
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        // An empty list is left out of the text, just as a null scalar is, so a response with only
        // retCode 0 prints as GetMonthlyRankListResponse{retCode=0}.
        if (!items.isEmpty()) builder.append(", items=").append(items);
        if (totalTicket != null) builder.append(", totalTicket=").append(totalTicket);
        return builder.replace(0, 2, "GetMonthlyRankListResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetMonthlyRankListResponse.ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed bytes, including malformed bytes inside any nested RankUser
     * entry.
     */
    public static final GetMonthlyRankListResponse parseFrom(byte[] data) throws IOException {
        return GetMonthlyRankListResponse.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    /**
     * Returns the message's own unmodifiable list, so any attempt to change it throws
     * UnsupportedOperationException.
     */
    public List<RankUser> getItemsList() {
        if (this.items == null) {
            return new ArrayList<RankUser>();
        }
        return this.items;
    }

    public Long getTotalTicket() {
        if (this.totalTicket == null) {
            return DEFAULT_TOTALTICKET;
        }
        return this.totalTicket;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    /**
     * items is never null after construction, so this returns true even for a response with no
     * entries; check isEmpty on the list to learn whether any arrived.
     */
    public boolean hasItemsList() {
        return this.items != null;
    }

    public boolean hasTotalTicket() {
        return this.totalTicket != null;
    }

    public static final class Builder extends Message.Builder<GetMonthlyRankListResponse, Builder> {
        public Integer retCode;

        /**
         * Starts as an empty mutable list so that decode can append each tag-2 entry directly.
         */
        public List<RankUser> items = Internal.newMutableList();

        public Long totalTicket;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * A null list or a null element throws before the assignment. The list is taken over, not
         * appended to: entries added earlier are dropped, and later additions through
         * builder.items go into the caller's list. build copies it, so messages already built are
         * unaffected.
         */
        public Builder addAllItems(List<RankUser> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public Builder setTotalTicket(Long totalTicket) {
            this.totalTicket = totalTicket;
            return this;
        }

        @Override
        public GetMonthlyRankListResponse build() {
            return new GetMonthlyRankListResponse(retCode, items, totalTicket, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMonthlyRankListResponse extends ProtoAdapter<GetMonthlyRankListResponse> {
        ProtoAdapter_GetMonthlyRankListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMonthlyRankListResponse.class);
        }

        @Override
        public int encodedSize(GetMonthlyRankListResponse value) {
            // asRepeated writes one length-prefixed tag-2 record per user, so an empty list adds 0
            // bytes. For retCode 0 and totalTicket 1000 with no users, tag 1 takes 2 bytes and tag
            // 3 takes 1 key byte plus a 2-byte varint, 5 in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + RankUser.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.totalTicket)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMonthlyRankListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            RankUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.totalTicket);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMonthlyRankListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each occurrence of tag 2 carries one user and is appended, so list order
                        // follows wire order. This path adds to the list directly and skips the
                        // null check done by addAllItems.
                        builder.items.add(RankUser.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setTotalTicket(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Pairs with beginMessage so the reader leaves this message, including any nested
            // users, before build runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMonthlyRankListResponse redact(GetMonthlyRankListResponse value) {
            Builder builder = value.newBuilder();
            // Each user in the builder's copy is replaced by its RankUser.ADAPTER redaction,
            // leaving the original response's list untouched. The unknown bytes are then cleared.
            Internal.redactElements(builder.items, RankUser.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
