/*
 * Defines an immutable protobuf response message with a required unsigned 32-bit ret, an optional
 * nextStart, a repeated list of RankFeedInfo entries, an optional 64-bit totalFeedCnt and an
 * optional hasMore flag, plus a Builder and a nested adapter for the wire form. The adapter
 * decodes tags into a Builder, appending each tag 3 entry to the Builder's list, and then calls
 * build. The getters replace null fields with the DEFAULT constants, and the has methods report
 * whether a field was set. Unknown tags are kept and written back after the known fields.
 */
package com.evteria.live.proto.HotFeeds;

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

public final class GetFeedRankC2sRsp extends Message<GetFeedRankC2sRsp, GetFeedRankC2sRsp.Builder> {
    /**
     * Shared adapter for all instances; parseFrom and the superclass both use it.
     */
    public static final ProtoAdapter<GetFeedRankC2sRsp> ADAPTER = new ProtoAdapter_GetFeedRankC2sRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Zero and false defaults are what the getters return when the matching field is null.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final Integer DEFAULT_NEXTSTART = 0;

    public static final Long DEFAULT_TOTALFEEDCNT = 0L;

    public static final Boolean DEFAULT_HASMORE = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    /**
     * Optional: whether has value must be checked before accessing.
     * getters initialized with default values.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer nextStart;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.HotFeeds.RankFeedInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RankFeedInfo> FeedList;

    /**
     * Optional: whether has value must be checked before accessing.
     * getters initialized with default values.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long totalFeedCnt;

    /**
     * Optional: whether has value must be checked before accessing.
     * getters initialized with default values.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasMore;

    public GetFeedRankC2sRsp(Integer ret, Integer nextStart, List<RankFeedInfo> FeedList, Long totalFeedCnt, Boolean hasMore) {
        this(ret, nextStart, FeedList, totalFeedCnt, hasMore, ByteString.EMPTY);
    }

    public GetFeedRankC2sRsp(Integer ret, Integer nextStart, List<RankFeedInfo> FeedList, Long totalFeedCnt, Boolean hasMore, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.nextStart = nextStart;
        // The list is stored as an immutable copy, so later changes to the caller's list or the
        // Builder's list do not reach this message.
        this.FeedList = Internal.immutableCopyOf("FeedList", FeedList);
        this.totalFeedCnt = totalFeedCnt;
        this.hasMore = hasMore;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.nextStart = nextStart;
        // The builder gets a mutable copy, so redact and further adds can change it without
        // touching this message.
        builder.FeedList = Internal.copyOf("FeedList", FeedList);
        builder.totalFeedCnt = totalFeedCnt;
        builder.hasMore = hasMore;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFeedRankC2sRsp)) return false;
        GetFeedRankC2sRsp o = (GetFeedRankC2sRsp) other;
        // equals and hashCode both dereference ret and FeedList directly, so those two must be
        // non-null; the optional fields go through null-safe checks.
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && Internal.equals(nextStart, o.nextStart)
                && FeedList.equals(o.FeedList)
                && Internal.equals(totalFeedCnt, o.totalFeedCnt)
                && Internal.equals(hasMore, o.hasMore);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the hash as not yet computed. The value is built up as h = h * 37 + field
        // hash in field order, with 0 for each null optional field.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + (nextStart != null ? nextStart.hashCode() : 0);
            result = result * 37 + FeedList.hashCode();
            result = result * 37 + (totalFeedCnt != null ? totalFeedCnt.hashCode() : 0);
            result = result * 37 + (hasMore != null ? hasMore.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(ret);
        if (nextStart != null) builder.append(", nextStart=").append(nextStart);
        // An empty list is left out of the text in the same way as a null optional field.
        if (!FeedList.isEmpty()) builder.append(", FeedList=").append(FeedList);
        if (totalFeedCnt != null) builder.append(", totalFeedCnt=").append(totalFeedCnt);
        if (hasMore != null) builder.append(", hasMore=").append(hasMore);
        return builder.replace(0, 2, "GetFeedRankC2sRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message and throws IOException when the bytes are malformed.
     */
    public static final GetFeedRankC2sRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // Returns 0 when ret was never set, so callers that need to tell "unset" apart from 0 must
        // call hasRet first.
        return ret == null? DEFAULT_RET : ret;
    }

    public Integer getNextStart() {
        return nextStart == null? DEFAULT_NEXTSTART : nextStart;
    }

    public List<RankFeedInfo> getFeedListList() {
        // The fallback is a fresh empty list each time, so adding to it changes nothing in the
        // message.
        return FeedList == null? new ArrayList<RankFeedInfo>() : FeedList;
    }

    public Long getTotalFeedCnt() {
        return totalFeedCnt == null? DEFAULT_TOTALFEEDCNT : totalFeedCnt;
    }

    public Boolean getHasMore() {
        return hasMore == null? DEFAULT_HASMORE : hasMore;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasNextStart() {
        return nextStart != null;
    }

    /**
     * Tests only for null, so an empty list still counts as present.
     */
    public boolean hasFeedListList() {
        return FeedList != null;
    }

    public boolean hasTotalFeedCnt() {
        return totalFeedCnt != null;
    }

    public boolean hasHasMore() {
        return hasMore != null;
    }

    public static final class Builder extends Message.Builder<GetFeedRankC2sRsp, Builder> {
        public Integer ret;

        public Integer nextStart;

        public List<RankFeedInfo> FeedList;

        public Long totalFeedCnt;

        public Boolean hasMore;

        public Builder() {
            // The list starts empty and mutable, because decode adds entries to it directly.
            FeedList = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setNextStart(Integer nextStart) {
            this.nextStart = nextStart;
            return this;
        }

        /**
         * Assigns the given list in place of the current one instead of appending, so entries
         * already in the Builder are dropped. The Wire check throws if any element is null.
         */
        public Builder addAllFeedList(List<RankFeedInfo> FeedList) {
            Internal.checkElementsNotNull(FeedList);
            this.FeedList = FeedList;
            return this;
        }

        public Builder setTotalFeedCnt(Long totalFeedCnt) {
            this.totalFeedCnt = totalFeedCnt;
            return this;
        }

        public Builder setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        @Override
        public GetFeedRankC2sRsp build() {
            // ret is not checked here, so a message built without ret can exist even though the
            // field is labelled required.
            return new GetFeedRankC2sRsp(ret, nextStart, FeedList, totalFeedCnt, hasMore, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFeedRankC2sRsp extends ProtoAdapter<GetFeedRankC2sRsp> {
        public ProtoAdapter_GetFeedRankC2sRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedRankC2sRsp.class);
        }

        @Override
        public int encodedSize(GetFeedRankC2sRsp value) {
            // Sums the tagged size of each field plus the raw unknown bytes; the repeated field
            // counts one tagged entry per element, and null optional fields add nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.nextStart)
                    + RankFeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.FeedList)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.totalFeedCnt)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.hasMore)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedRankC2sRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.nextStart);
            // Each list element is written as its own tag 3 entry, in list order.
            RankFeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.FeedList);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.totalFeedCnt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hasMore);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedRankC2sRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setNextStart(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag 3 occurrence appends one decoded entry, so entries keep the order
                    // they had in the input; the other tags overwrite on repeats.
                    case 3: builder.FeedList.add(RankFeedInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.setTotalFeedCnt(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setHasMore(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Unknown tags are kept with their wire type so that encode can write them
                        // back unchanged.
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
        public GetFeedRankC2sRsp redact(GetFeedRankC2sRsp value) {
            Builder builder = value.newBuilder();
            // Redacts each entry in place with the element adapter; this is safe because
            // newBuilder gave the builder its own copy of the list.
            Internal.redactElements(builder.FeedList, RankFeedInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
