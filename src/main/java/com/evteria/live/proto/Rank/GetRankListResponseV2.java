/*
 * Carries a ranking reply whose entries are RankUser messages, as an immutable Wire message with a
 * uint32 return code beside the list. parseFrom feeds bytes to the nested adapter, whose decode
 * loop fills a Builder tag by tag before build() produces the message; toByteArray runs the
 * adapter back the other way. Tags outside 1 and 2 ride along as unknown fields, are written back
 * after the known ones, and are compared in equals and hashCode. Getters substitute defaults so
 * callers need not check for null.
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
 * Reply to zhibo.rank.listv2: the ranked users.
 */
public final class GetRankListResponseV2 extends Message<GetRankListResponseV2, GetRankListResponseV2.Builder> {
    public static final ProtoAdapter<GetRankListResponseV2> ADAPTER = new ProtoAdapter_GetRankListResponseV2();

    public static final Integer DEFAULT_RETCODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * uint32 on the wire kept in a signed Integer, so a code of 2^31 or above surfaces as
     * negative; null records that tag 1 never arrived.
     */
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

    public GetRankListResponseV2(Integer retCode, List<RankUser> items) {
        this(retCode, items, ByteString.EMPTY);
    }

    public GetRankListResponseV2(Integer retCode, List<RankUser> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.items = Internal.immutableCopyOf("items", items);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.items = Internal.copyOf("items", items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRankListResponseV2)) return false;
        GetRankListResponseV2 o = (GetRankListResponseV2) other;
        // Unknown bytes are part of equality, so otherwise identical replies differ if one carried
        // an extra unrecognized tag.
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
            // Folds each part in as result*37 plus its hash: with unknown-field hash h, no retCode
            // (counted as 0) and a one-element list with hash k, the value is (h*37+0)*37+k.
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
        // Dropping the first two characters removes the leading ", " of the first present field:
        // items alone gives "GetRankListResponseV2{items=[...]}" and an empty message gives
        // "GetRankListResponseV2{}".
        return builder.replace(0, 2, "GetRankListResponseV2{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetRankListResponseV2.ADAPTER.encode(this);
    }

    public static final GetRankListResponseV2 parseFrom(byte[] data) throws IOException {
        return GetRankListResponseV2.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public List<RankUser> getItemsList() {
        if (this.items == null) {
            return new ArrayList<RankUser>();
        }
        return this.items;
    }

    /**
     * Only way to tell an explicit 0 code from an absent one, since getRetCode returns 0 for both.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasItemsList() {
        return this.items != null;
    }

    public static final class Builder extends Message.Builder<GetRankListResponseV2, Builder> {
        public Integer retCode;

        public List<RankUser> items = Internal.newMutableList();

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Swaps in the caller's list instead of adding to the current one, so anything already in
         * the builder list is discarded; null elements are rejected before the swap.
         */
        public Builder addAllItems(List<RankUser> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        @Override
        public GetRankListResponseV2 build() {
            return new GetRankListResponseV2(retCode, items, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRankListResponseV2 extends ProtoAdapter<GetRankListResponseV2> {
        ProtoAdapter_GetRankListResponseV2() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRankListResponseV2.class);
        }

        @Override
        public int encodedSize(GetRankListResponseV2 value) {
            // Has to match encode byte for byte, since this total becomes the length prefix when
            // the message is nested; absent fields add nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + RankUser.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRankListResponseV2 value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            RankUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRankListResponseV2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end fixed by beginMessage's token, ending the loop without
            // reading past this message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Appends rather than replaces, so RankUser entries spread across several
                        // tag-2 records all land in the list, in wire order.
                        builder.items.add(RankUser.ADAPTER.decode(reader));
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
        public GetRankListResponseV2 redact(GetRankListResponseV2 value) {
            Builder builder = value.newBuilder();
            // Redacts every RankUser in the builder's list through its own adapter, then drops
            // unknown fields, whose contents cannot be checked.
            Internal.redactElements(builder.items, RankUser.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
