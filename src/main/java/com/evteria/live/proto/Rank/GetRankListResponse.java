/*
 * Represents a ranking reply as an immutable Wire message made of a uint32 return code and a
 * repeated list of RankItem entries. parseFrom hands bytes to the nested adapter, whose decode
 * loop fills a Builder tag by tag before build() fixes the values in final fields; toByteArray
 * runs the same adapter the other way. Tags the adapter does not know are kept as unknown fields,
 * written back on encode and compared in equals and hashCode. getRetCode swaps an absent code for
 * DEFAULT_RETCODE.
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
 * Reply to zhibo.rank.list: the ranked uids with their tickets.
 */
public final class GetRankListResponse extends Message<GetRankListResponse, GetRankListResponse.Builder> {
    public static final ProtoAdapter<GetRankListResponse> ADAPTER = new ProtoAdapter_GetRankListResponse();

    public static final Integer DEFAULT_RETCODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Encoded as uint32 but held in a signed Integer, so codes of 2^31 or more read back as
     * negative numbers; null means tag 1 was not present.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    /**
     * Each tag-2 record on the wire becomes one element, kept in the order the sender wrote them.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Rank.RankItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RankItem> items;

    public GetRankListResponse(Integer retCode, List<RankItem> items) {
        this(retCode, items, ByteString.EMPTY);
    }

    public GetRankListResponse(Integer retCode, List<RankItem> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.items = Internal.immutableCopyOf("items", items);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.items = Internal.copyOf("items", items);
        // Carrying unknown fields over means a message rebuilt from this builder re-encodes them
        // unchanged unless clearUnknownFields is called, as redact does.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRankListResponse)) return false;
        GetRankListResponse o = (GetRankListResponse) other;
        // Unknown fields take part, so two replies with the same code and items but different
        // unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && items.equals(o.items);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            // Worked example: with unknown-field hash h, retCode 5 and an empty list, whose hash
            // is 1 under the List contract, the result is (h*37+5)*37+1.
            result = result * 37 + items.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (!items.isEmpty()) builder.append(", items=").append(items);
        // Every present field was appended with a leading ", ", and replacing the first two
        // characters turns that separator into the class prefix: retCode 3 with no items gives
        // "GetRankListResponse{retCode=3}", and with nothing present the result is
        // "GetRankListResponse{}".
        return builder.replace(0, 2, "GetRankListResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetRankListResponse.ADAPTER.encode(this);
    }

    public static final GetRankListResponse parseFrom(byte[] data) throws IOException {
        return GetRankListResponse.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public List<RankItem> getItemsList() {
        if (this.items == null) {
            return new ArrayList<RankItem>();
        }
        return this.items;
    }

    /**
     * Separates an explicit 0 from an absent code, which getRetCode alone cannot, since both
     * return 0.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasItemsList() {
        return this.items != null;
    }

    public static final class Builder extends Message.Builder<GetRankListResponse, Builder> {
        public Integer retCode;

        public List<RankItem> items = Internal.newMutableList();

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the builder's list with the argument rather than appending, and keeps that
         * reference until build; null elements are rejected first.
         */
        public Builder addAllItems(List<RankItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        @Override
        public GetRankListResponse build() {
            return new GetRankListResponse(retCode, items, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRankListResponse extends ProtoAdapter<GetRankListResponse> {
        ProtoAdapter_GetRankListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRankListResponse.class);
        }

        @Override
        public int encodedSize(GetRankListResponse value) {
            // Must count exactly what encode writes, tag for tag, because a nested copy is
            // preceded by this length; null fields and an empty list add nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + RankItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRankListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            RankItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRankListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks this message's end, so nextTag returns -1 there
            // instead of running on through the rest of the input.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.items.add(RankItem.ADAPTER.decode(reader));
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

        @Override
        public GetRankListResponse redact(GetRankListResponse value) {
            Builder builder = value.newBuilder();
            // Each item goes through RankItem's own redact; unknown fields are then dropped
            // because their contents cannot be checked one by one.
            Internal.redactElements(builder.items, RankItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
