/*
 * Models a response that carries a uint32 return code under tag 1 and a repeated list of RankItem
 * messages under tag 2, with the Wire adapter that reads and writes it. The Builder starts with an
 * empty mutable list, which decode grows one element per tag-2 record, and build passes the list
 * to the constructor, which stores it through Internal.immutableCopyOf. newBuilder gives back a
 * mutable copy so redact can rewrite elements in place. Getters map a null return code to 0.
 */
package com.evteria.live.proto.LiveSummit;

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

public final class GetContestAllRankRsp
        extends Message<GetContestAllRankRsp, GetContestAllRankRsp.Builder> {
    public static final ProtoAdapter<GetContestAllRankRsp> ADAPTER = new GetContestAllRankRspAdapter();
    public static final Integer DEFAULT_RET_CODE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * REQUIRED is not enforced by build, so equals and hashCode treat a null ret_code as a value.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer ret_code;
    /**
     * Element order follows the order of the tag-2 records on the wire and counts for equals and
     * hashCode.
     */
    @WireField(tag = 2, adapter = "com.evteria.live.proto.LiveSummit.RankItem#ADAPTER", label = WireField.Label.REPEATED)
    public final List<RankItem> rank_list;

    public GetContestAllRankRsp(Integer ret_code, List<RankItem> rank_list) {
        this(ret_code, rank_list, ByteString.EMPTY);
    }

    public GetContestAllRankRsp(Integer ret_code, List<RankItem> rank_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.rank_list = Internal.immutableCopyOf("rank_list", rank_list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        // redact rewrites builder.rank_list in place, so the Builder needs a list it can change
        // rather than the message's stored one.
        builder.rank_list = Internal.copyOf("rank_list", this.rank_list);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetContestAllRankRsp)) {
            return false;
        } else {
            GetContestAllRankRsp o = (GetContestAllRankRsp)other;
            // The list is compared element by element in order, so the same items in a different
            // order make the messages unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false :
                    (!(this.ret_code == null ? o.ret_code == null : this.ret_code.equals(o.ret_code)) ? false :
                            this.rank_list.equals(o.rank_list));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // ret_code is hashed with a null guard, like the optional fields of the other
            // messages.
            result = result * 37 + (this.ret_code != null ? this.ret_code.hashCode() : 0);
            // The list's own hash depends on element order, which matches the order-sensitive
            // equals.
            result = result * 37 + this.rank_list.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is printed even when null, so the output always opens with the class prefix:
        // ret_code 0 and an empty list give "GetContestAllRankRsp{ret_code=0}", and a null code
        // gives "GetContestAllRankRsp{ret_code=null}".
        builder.append(", ret_code=").append(this.ret_code);
        if (!this.rank_list.isEmpty()) {
            builder.append(", rank_list=").append(this.rank_list);
        }
        return builder.replace(0, 2, "GetContestAllRankRsp{").append('}').toString();
    }

    public static final GetContestAllRankRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent code and a decoded 0 both read as 0 here; hasRetCode is the only way to tell them
     * apart.
     */
    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    /**
     * Returns the stored list object itself; a new empty ArrayList is built only when the field is
     * null.
     */
    public List<RankItem> getRankListList() {
        if (this.rank_list == null) {
            return new ArrayList<>();
        }
        return this.rank_list;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasRankListList() {
        return this.rank_list != null;
    }

    private static final class GetContestAllRankRspAdapter extends ProtoAdapter<GetContestAllRankRsp> {
        public GetContestAllRankRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetContestAllRankRsp.class);
        }

        public int encodedSize(GetContestAllRankRsp value) {
            // asRepeated writes each RankItem as its own tag-2 record with a length prefix, so the
            // size is the sum over elements; an empty list adds 0.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) +
                    RankItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rank_list) +
                    value.unknownFields().size());
        }

        public void encode(ProtoWriter writer, GetContestAllRankRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            RankItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rank_list);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Missing tag 1 leaves ret_code null, and build does not object. Each tag-2 record is
         * decoded as one RankItem.
         */
        public GetContestAllRankRsp decode(ProtoReader reader) throws IOException {
            GetContestAllRankRsp.Builder builder = new GetContestAllRankRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            // Appends straight to the list the Builder created, so items keep
                            // their wire order and several tag-2 records build up one list.
                            builder.rank_list.add(RankItem.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public GetContestAllRankRsp redact(GetContestAllRankRsp value) {
            GetContestAllRankRsp.Builder builder = value.newBuilder();
            // Redacts each RankItem through its own adapter and writes the result back into the
            // builder's list.
            Internal.redactElements(builder.rank_list, RankItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetContestAllRankRsp, Builder> {
        public Integer ret_code;
        public List<RankItem> rank_list;

        public Builder() {
            // Starts with a mutable list so decode can add to it before any setter is called.
            this.rank_list = Internal.newMutableList();
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Despite its name, this replaces the current list rather than adding to it, after
         * checking that no element is null. The list is kept by reference, so changes the caller
         * makes to it before build are seen.
         */
        public Builder addAllRankList(List<RankItem> rank_list) {
            Internal.checkElementsNotNull(rank_list);
            this.rank_list = rank_list;
            return this;
        }

        public GetContestAllRankRsp build() {
            return new GetContestAllRankRsp(this.ret_code, this.rank_list, this.buildUnknownFields());
        }
    }
}
