/*
 * Wire protobuf message with a return code, a next-start position, a repeated RankFeedInfo list
 * and a has-more flag. ADAPTER decodes by collecting tags into a Builder, appending one
 * RankFeedInfo for each tag-3 record, and then builds the message. Encoding writes the fields back
 * in tag order with unknown bytes last. The message keeps its list as an unmodifiable copy, and
 * its builders work on mutable copies. The getters map null fields to the DEFAULT_ constants, and
 * the has methods report whether a field is null.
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

/**
 * Reply to zhibo.feed.tongcheng (feeds from the same city): the feeds, where the next page starts and whether more remain.
 */
public final class GetTongchengFeedsRsp extends Message<GetTongchengFeedsRsp, GetTongchengFeedsRsp.Builder> {
    public static final ProtoAdapter<GetTongchengFeedsRsp> ADAPTER = new ProtoAdapter_GetTongchengFeedsRsp();

    /**
     * These values are returned only by the getters for null fields. They are never written out.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final Integer DEFAULT_NEXTSTART = 0;

    public static final Boolean DEFAULT_HASMORE = false;

    private static final long serialVersionUID = 0L;

    /**
     * Both integers use the unsigned 32-bit wire type but sit in signed Integers, so wire values
     * above 2147483647 appear negative in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer nextStart;

    /**
     * The list is repeated under tag 3, and each feed is its own length-prefixed record. The field
     * name FeedList is used as it stands by every accessor and by toString.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.HotFeeds.RankFeedInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RankFeedInfo> FeedList;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasMore;

    public GetTongchengFeedsRsp(Integer ret, Integer nextStart, List<RankFeedInfo> FeedList, Boolean hasMore) {
        this(ret, nextStart, FeedList, hasMore, ByteString.EMPTY);
    }

    /**
     * The constructor does no checking of its own beyond immutableCopyOf, which stores an
     * unmodifiable copy of FeedList. Null scalars are kept and mean absent.
     */
    public GetTongchengFeedsRsp(Integer ret, Integer nextStart, List<RankFeedInfo> FeedList, Boolean hasMore, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.nextStart = nextStart;
        this.FeedList = Internal.immutableCopyOf("FeedList", FeedList);
        this.hasMore = hasMore;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.nextStart = nextStart;
        // copyOf hands the builder a mutable copy, so builder edits never reach this message's
        // list.
        builder.FeedList = Internal.copyOf("FeedList", FeedList);
        builder.hasMore = hasMore;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetTongchengFeedsRsp)) return false;
        GetTongchengFeedsRsp o = (GetTongchengFeedsRsp) other;
        // Equality covers the unknown bytes, both integers, the ordered feed list and the flag.
        // Internal.equals counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(nextStart, o.nextStart)
                && FeedList.equals(o.FeedList)
                && Internal.equals(hasMore, o.hasMore);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (nextStart != null ? nextStart.hashCode() : 0);
            // The list hash depends on order, like equals. A 0 result is taken as not yet cached
            // and is recomputed.
            result = result * 37 + FeedList.hashCode();
            result = result * 37 + (hasMore != null ? hasMore.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (nextStart != null) builder.append(", nextStart=").append(nextStart);
        // An empty list is omitted. For example, ret 0, nextStart 20 and hasMore false print
        // "GetTongchengFeedsRsp{ret=0, nextStart=20, hasMore=false}".
        if (!FeedList.isEmpty()) builder.append(", FeedList=").append(FeedList);
        if (hasMore != null) builder.append(", hasMore=").append(hasMore);
        return builder.replace(0, 2, "GetTongchengFeedsRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetTongchengFeedsRsp.ADAPTER.encode(this);
    }

    public static final GetTongchengFeedsRsp parseFrom(byte[] data) throws IOException {
        return GetTongchengFeedsRsp.ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * An absent nextStart and one sent as 0 both return 0 here. Only hasNextStart tells them
     * apart.
     */
    public Integer getNextStart() {
        if (this.nextStart == null) {
            return DEFAULT_NEXTSTART;
        }
        return this.nextStart;
    }

    /**
     * This returns the message's own unmodifiable list. A fresh ArrayList is returned only when
     * the field is null.
     */
    public List<RankFeedInfo> getFeedListList() {
        if (this.FeedList == null) {
            return new ArrayList<RankFeedInfo>();
        }
        return this.FeedList;
    }

    public Boolean getHasMore() {
        if (this.hasMore == null) {
            return DEFAULT_HASMORE;
        }
        return this.hasMore;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasNextStart() {
        return this.nextStart != null;
    }

    /**
     * This only checks for null, so it is true when the list is empty as well.
     */
    public boolean hasFeedListList() {
        return this.FeedList != null;
    }

    public boolean hasHasMore() {
        return this.hasMore != null;
    }

    public static final class Builder extends Message.Builder<GetTongchengFeedsRsp, Builder> {
        public Integer ret;

        public Integer nextStart;

        /**
         * The list starts mutable and empty so decode can call add on it directly.
         */
        public List<RankFeedInfo> FeedList = Internal.newMutableList();

        public Boolean hasMore;

        public Builder() {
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
         * A list holding a null element is refused. Otherwise the argument becomes the builder's
         * list as it is and takes the place of any feeds added before.
         */
        public Builder addAllFeedList(List<RankFeedInfo> FeedList) {
            Internal.checkElementsNotNull(FeedList);
            this.FeedList = FeedList;
            return this;
        }

        public Builder setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        @Override
        public GetTongchengFeedsRsp build() {
            // Every build copies FeedList into a new unmodifiable list and attaches the unknown
            // bytes collected so far.
            return new GetTongchengFeedsRsp(ret, nextStart, FeedList, hasMore, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetTongchengFeedsRsp extends ProtoAdapter<GetTongchengFeedsRsp> {
        ProtoAdapter_GetTongchengFeedsRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTongchengFeedsRsp.class);
        }

        @Override
        public int encodedSize(GetTongchengFeedsRsp value) {
            // Null scalars add 0, and an empty list adds 0. Each feed adds a key, a length prefix
            // and its own encoded size. This total must stay in step with encode.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.nextStart)
                    + RankFeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.FeedList)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hasMore)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetTongchengFeedsRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.nextStart);
            // Feeds go out as consecutive tag-3 records in list order, so decode rebuilds the same
            // order.
            RankFeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.FeedList);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hasMore);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetTongchengFeedsRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. A repeated scalar tag keeps the last value,
            // while each tag 3 appends one feed.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setNextStart(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.FeedList.add(RankFeedInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // endMessage takes the token from beginMessage and closes this message's bounds in the
            // reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetTongchengFeedsRsp redact(GetTongchengFeedsRsp value) {
            Builder builder = value.newBuilder();
            // Each feed in the builder's copy is replaced by RankFeedInfo.ADAPTER's redacted form,
            // and the unknown bytes are then cleared. The scalar fields pass through unchanged.
            Internal.redactElements(builder.FeedList, RankFeedInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
