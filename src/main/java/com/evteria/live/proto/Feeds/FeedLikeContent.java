/*
 * Carries a page of feed-like entries together with a like count and two flags, and converts the
 * whole to and from protobuf bytes through Wire. Values come in through the constructors or the
 * Builder. The nested adapter reads tags 1 to 4 into a Builder, keeps any other tag as unknown
 * fields, and then calls build(); encoding writes the same four tags and then appends the kept
 * unknown bytes. Because equals and hashCode include the unknown fields, two messages with the
 * same known values but different extra tags are not equal. The get methods turn an absent field
 * into 0, false or an empty list, while the has methods report whether a value was present.
 */
package com.evteria.live.proto.Feeds;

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

public final class FeedLikeContent extends Message<FeedLikeContent, FeedLikeContent.Builder> {
    /**
     * Single adapter used by parseFrom and toByteArray, and passed to the Message base class by
     * the constructors.
     */
    public static final ProtoAdapter<FeedLikeContent> ADAPTER = new FeedLikeContentAdapter();

    /**
     * Value getLikeCount returns when the count is absent; the two Boolean defaults below play the
     * same role for getHasMore and getMyselfLike.
     */
    public static final Integer DEFAULT_LIKECOUNT = 0;

    public static final Boolean DEFAULT_HASMORE = false;

    public static final Boolean DEFAULT_MYSELFLIKE = false;

    private static final long serialVersionUID = 0L;

    /**
     * 点赞列表信息
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.Feeds.FeedLike#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FeedLike> feedLikeList;

    /**
     * Total number of likes, sent as a protobuf uint32. A null count is carried through build(),
     * and getLikeCount then reports 0.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer likeCount;

    /**
     * 是否有下一页数据，有为true
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasMore;

    /**
     * 是否包含自己，true包含
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean myselfLike;

    public FeedLikeContent(List<FeedLike> feedLikeList, Integer likeCount, Boolean hasMore, Boolean myselfLike) {
        this(feedLikeList, likeCount, hasMore, myselfLike, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags outside 1 to 4, which encode writes back after the
     * known fields.
     */
    public FeedLikeContent(List<FeedLike> feedLikeList, Integer likeCount, Boolean hasMore, Boolean myselfLike, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feedLikeList = Internal.immutableCopyOf("feedLikeList", feedLikeList);
        this.likeCount = likeCount;
        this.hasMore = hasMore;
        this.myselfLike = myselfLike;
    }

    /**
     * Fills a fresh Builder with every field and the unknown bytes, so a caller can change one
     * value and build a new message; redact also starts from here.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.feedLikeList = Internal.copyOf("feedLikeList", feedLikeList);
        builder.likeCount = likeCount;
        builder.hasMore = hasMore;
        builder.myselfLike = myselfLike;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FeedLikeContent)) {
            return false;
        }
        FeedLikeContent o = (FeedLikeContent) other;
        // Unknown fields are compared before the list and the three scalars. Internal.equals
        // treats two nulls as equal, so an absent hasMore matches only another absent hasMore, not
        // false.
        return unknownFields().equals(o.unknownFields())
                && feedLikeList.equals(o.feedLikeList)
                && Internal.equals(likeCount, o.likeCount)
                && Internal.equals(hasMore, o.hasMore)
                && Internal.equals(myselfLike, o.myselfLike);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Each field is folded in as result*37 plus its hash, using 0 for a null. If the real hash
        // happens to be 0, it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + feedLikeList.hashCode();
            result = result * 37 + (likeCount != null ? likeCount.hashCode() : 0);
            result = result * 37 + (hasMore != null ? hasMore.hashCode() : 0);
            result = result * 37 + (myselfLike != null ? myselfLike.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part is appended with a leading ", ", and replace(0, 2, ...) then swaps the first
        // two characters for the class name and brace. Since likeCount is always appended, there
        // is always a leading comma to replace. For example, likeCount 3 and hasMore true give ",
        // likeCount=3, hasMore=true", which becomes "FeedLikeContent{likeCount=3, hasMore=true}".
        StringBuilder builder = new StringBuilder();
        if (!feedLikeList.isEmpty()) {
            builder.append(", feedLikeList=");
            builder.append(feedLikeList);
        }
        builder.append(", likeCount=");
        builder.append(likeCount);
        if (hasMore != null) {
            builder.append(", hasMore=");
            builder.append(hasMore);
        }
        if (myselfLike != null) {
            builder.append(", myselfLike=");
            builder.append(myselfLike);
        }
        return builder.replace(0, 2, "FeedLikeContent{").append('}').toString();
    }

    /**
     * Decodes the whole array with ADAPTER; malformed input surfaces as the IOException that
     * decode declares.
     */
    public static final FeedLikeContent parseFrom(byte[] byteString) throws IOException {
        return ADAPTER.decode(byteString);
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class FeedLikeContentAdapter extends ProtoAdapter<FeedLikeContent> {
        public FeedLikeContentAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedLikeContent.class);
        }

        @Override
        public int encodedSize(FeedLikeContent value) {
            // Must add up to exactly the bytes encode writes: the same four tags with the same
            // adapters, plus the unknown bytes. A parent message that writes this one
            // length-delimited relies on this size.
            return FeedLike.ADAPTER.asRepeated().encodedSizeWithTag(1, value.feedLikeList)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.likeCount)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hasMore)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.myselfLike)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedLikeContent value) throws IOException {
            // Repeated tag 1 writes one tagged FeedLike per list element, so an empty list writes
            // nothing.
            FeedLike.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.feedLikeList);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.likeCount);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hasMore);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.myselfLike);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedLikeContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A scalar tag that appears twice
            // overwrites its earlier value, while each tag 1 appends one more FeedLike to the
            // list.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.feedLikeList.add(FeedLike.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setLikeCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setMyselfLike(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Any other tag is read according to its wire encoding and stored raw on
                        // the builder, so encode can later write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FeedLikeContent redact(FeedLikeContent value) {
            Builder builder = value.newBuilder();
            // Each FeedLike in the builder's list is replaced by its redacted form and the unknown
            // fields are dropped; the three scalar fields are kept as they are.
            Internal.redactElements(builder.feedLikeList, FeedLike.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Returns an empty list in place of null, so callers can iterate without checking
     * hasFeedLikeListList first.
     */
    public List<FeedLike> getFeedLikeListList() {
        if (feedLikeList == null) {
            return new ArrayList<FeedLike>();
        }
        return feedLikeList;
    }

    /**
     * An absent count reads as 0 here; use hasLikeCount to tell an absent field from a real zero.
     */
    public Integer getLikeCount() {
        if (likeCount == null) {
            return DEFAULT_LIKECOUNT;
        }
        return likeCount;
    }

    /**
     * An absent flag reads as false; hasHasMore separates that from an explicit false.
     */
    public Boolean getHasMore() {
        if (hasMore == null) {
            return DEFAULT_HASMORE;
        }
        return hasMore;
    }

    public Boolean getMyselfLike() {
        if (myselfLike == null) {
            return DEFAULT_MYSELFLIKE;
        }
        return myselfLike;
    }

    public boolean hasFeedLikeListList() {
        return feedLikeList != null;
    }

    public boolean hasLikeCount() {
        return likeCount != null;
    }

    public boolean hasHasMore() {
        return hasMore != null;
    }

    public boolean hasMyselfLike() {
        return myselfLike != null;
    }

    /**
     * Mutable staging area: decode fills it field by field, and build() turns it into a message
     * carrying whatever unknown fields were added.
     */
    public static final class Builder extends Message.Builder<FeedLikeContent, Builder> {
        public List<FeedLike> feedLikeList;

        public Integer likeCount;

        public Boolean hasMore;

        public Boolean myselfLike;

        public Builder() {
            // Starts with an empty mutable list so that decode can append tag 1 entries to it
            // directly.
            feedLikeList = Internal.newMutableList();
        }

        /**
         * 点赞列表信息
         */
        public Builder addAllFeedLikeList(List<FeedLike> feedLikeList) {
            // Rejects null elements, then replaces the whole list instead of appending. The
            // caller's list object is kept as given, so later adds through builder.feedLikeList go
            // into that same list.
            Internal.checkElementsNotNull(feedLikeList);
            this.feedLikeList = feedLikeList;
            return this;
        }

        public Builder setLikeCount(Integer likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        /**
         * 是否有下一页数据，有为true
         */
        public Builder setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        /**
         * 是否包含自己，true包含
         */
        public Builder setMyselfLike(Boolean myselfLike) {
            this.myselfLike = myselfLike;
            return this;
        }

        @Override
        public FeedLikeContent build() {
            // Passes every field as set, including a null likeCount, together with the unknown
            // fields collected on this builder.
            return new FeedLikeContent(feedLikeList, likeCount, hasMore, myselfLike, super.buildUnknownFields());
        }
    }
}
