/*
 * Holds one ranked feed entry as an immutable protobuf message: a feed's content, its like and
 * comment data, a user display record and a view count, numbered as fields 1 to 5. The nested
 * ProtoAdapter converts it to and from wire bytes. It hands each nested message to that type's own
 * ADAPTER and keeps any unrecognised field as raw unknown-field bytes. Instances are made through
 * Builder, which decode also fills, and newBuilder copies an instance back into a Builder for
 * edits. Getters replace absent fields with defaults, while the has methods and the public fields
 * show whether a field was really set.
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

import okio.ByteString;

public final class RankFeedInfo extends Message<RankFeedInfo, RankFeedInfo.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom, the superclass constructor and the nested
     * adapters of any message that embeds this one.
     */
    public static final ProtoAdapter<RankFeedInfo> ADAPTER = new ProtoAdapter_RankFeedInfo();
    private static final long serialVersionUID = 0L;
    /**
     * Returned by getViewCnt when field 5 is absent; one shared boxed zero, so callers get the
     * same object each time.
     */
    public static final Integer DEFAULT_VIEWCNT = Integer.valueOf(0);
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.HotFeeds.FeedContent#ADAPTER"
    )
    public final FeedContent feedContent;
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.HotFeeds.FeedLikeContent#ADAPTER"
    )
    public final FeedLikeContent feedLikeContent;
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.HotFeeds.FeedCommentContent#ADAPTER"
    )
    public final FeedCommentContent feedCommentContent;
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.HotFeeds.UserShow#ADAPTER"
    )
    public final UserShow userShow;
    /**
     * Carried on the wire as a protobuf uint32 but held in a signed Integer, so a count above
     * 2^31-1 would read back as a negative value.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer viewCnt;

    /**
     * Convenience form for code-built instances, which start with no unknown fields.
     */
    public RankFeedInfo(FeedContent feedContent, FeedLikeContent feedLikeContent, FeedCommentContent feedCommentContent, UserShow userShow, Integer viewCnt) {
        this(feedContent, feedLikeContent, feedCommentContent, userShow, viewCnt, ByteString.EMPTY);
    }

    public RankFeedInfo(FeedContent feedContent, FeedLikeContent feedLikeContent, FeedCommentContent feedCommentContent, UserShow userShow, Integer viewCnt, ByteString unknownFields) {
        // The superclass keeps the adapter and unknown-field bytes that unknownFields(), encoding
        // and the cached hashCode rely on.
        super(ADAPTER, unknownFields);
        this.feedContent = feedContent;
        this.feedLikeContent = feedLikeContent;
        this.feedCommentContent = feedCommentContent;
        this.userShow = userShow;
        this.viewCnt = viewCnt;
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RankFeedInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * When the field is absent, each call builds a new empty FeedContent, so repeated calls return
     * distinct objects; use hasFeedContent to tell an absent field from an empty one.
     */
    public FeedContent getFeedContent() {
        if (feedContent == null) {
            return new FeedContent.Builder().build();
        }
        return feedContent;
    }

    public FeedLikeContent getFeedLikeContent() {
        if (feedLikeContent == null) {
            return new FeedLikeContent.Builder().build();
        }
        return feedLikeContent;
    }

    public FeedCommentContent getFeedCommentContent() {
        if (feedCommentContent == null) {
            return new FeedCommentContent.Builder().build();
        }
        return feedCommentContent;
    }

    public UserShow getUserShow() {
        if (userShow == null) {
            return new UserShow.Builder().build();
        }
        return userShow;
    }

    /**
     * A missing count reads as 0, so an unset count and an explicit 0 look alike here; hasViewCnt
     * separates them.
     */
    public Integer getViewCnt() {
        if (viewCnt == null) {
            return DEFAULT_VIEWCNT;
        }
        return viewCnt;
    }

    /**
     * Copies field references, not the sub-messages, which is sound because every message here is
     * immutable; unknown fields are copied so a rebuilt message re-encodes them.
     */
    @Override
    public Builder newBuilder() {
        RankFeedInfo.Builder builder = new Builder();
        builder.feedContent = feedContent;
        builder.feedLikeContent = feedLikeContent;
        builder.feedCommentContent = feedCommentContent;
        builder.userShow = userShow;
        builder.viewCnt = viewCnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown-field bytes take part, so two instances with identical known fields but different
     * unrecognised data are unequal; Internal.equals lets two null fields match.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RankFeedInfo)) return false;
        RankFeedInfo o = (RankFeedInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(feedContent, o.feedContent)
                && Internal.equals(feedLikeContent, o.feedLikeContent)
                && Internal.equals(feedCommentContent, o.feedCommentContent)
                && Internal.equals(userShow, o.userShow)
                && Internal.equals(viewCnt, o.viewCnt);
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. With
     * unknown-field hash h and every field null, the loop gives h*37^5; a result that happens to
     * be 0 is simply recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (feedContent != null ? feedContent.hashCode() : 0);
            result = result * 37 + (feedLikeContent != null ? feedLikeContent.hashCode() : 0);
            result = result * 37 + (feedCommentContent != null ? feedCommentContent.hashCode() : 0);
            result = result * 37 + (userShow != null ? userShow.hashCode() : 0);
            result = result * 37 + (viewCnt != null ? viewCnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Only set fields are listed, each prefixed with ", ".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (feedContent != null) builder.append(", feedContent=").append(feedContent);
        if (feedLikeContent != null) builder.append(", feedLikeContent=").append(feedLikeContent);
        if (feedCommentContent != null) builder.append(", feedCommentContent=").append(feedCommentContent);
        if (userShow != null) builder.append(", userShow=").append(userShow);
        if (viewCnt != null) builder.append(", viewCnt=").append(viewCnt);
        // Swaps the leading ", " for the class name, so feedContent and viewCnt set gives
        // "RankFeedInfo{feedContent=..., viewCnt=...}"; with nothing set the buffer is empty and
        // the result is "RankFeedInfo{}".
        return builder.replace(0, 2, "RankFeedInfo{").append('}').toString();
    }

    public boolean hasFeedContent() {
        return feedContent != null;
    }

    public boolean hasFeedLikeContent() {
        return feedLikeContent != null;
    }

    public boolean hasFeedCommentContent() {
        return feedCommentContent != null;
    }

    public boolean hasUserShow() {
        return userShow != null;
    }

    public boolean hasViewCnt() {
        return viewCnt != null;
    }

    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested as a field inside another
     * message.
     */
    private static final class ProtoAdapter_RankFeedInfo extends ProtoAdapter<RankFeedInfo> {
        public ProtoAdapter_RankFeedInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RankFeedInfo.class);
        }

        /**
         * Must agree byte for byte with encode. Absent fields add nothing, since Wire's
         * encodedSizeWithTag counts null as zero bytes.
         */
        @Override
        public int encodedSize(RankFeedInfo value) {
            return FeedContent.ADAPTER.encodedSizeWithTag(1, value.feedContent)
                    + FeedLikeContent.ADAPTER.encodedSizeWithTag(2, value.feedLikeContent)
                    + FeedCommentContent.ADAPTER.encodedSizeWithTag(3, value.feedCommentContent)
                    + UserShow.ADAPTER.encodedSizeWithTag(4, value.userShow)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.viewCnt)
                    + value.unknownFields().size();
        }

        /**
         * Known fields go out in tag order 1 to 5 and null fields are skipped, so absence survives
         * a round trip.
         */
        @Override
        public void encode(ProtoWriter writer, RankFeedInfo value) throws IOException {
            FeedContent.ADAPTER.encodeWithTag(writer, 1, value.feedContent);
            FeedLikeContent.ADAPTER.encodeWithTag(writer, 2, value.feedLikeContent);
            FeedCommentContent.ADAPTER.encodeWithTag(writer, 3, value.feedCommentContent);
            UserShow.ADAPTER.encodeWithTag(writer, 4, value.userShow);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.viewCnt);
            // Unknown fields are appended after all known fields, so their position relative to
            // known fields on the original wire is not kept.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fields may arrive in any order; a repeated tag overwrites the earlier value through its
         * setter.
         */
        @Override
        public RankFeedInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the bytes bounded by beginMessage are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setFeedContent(FeedContent.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setFeedLikeContent(FeedLikeContent.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setFeedCommentContent(FeedCommentContent.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setUserShow(UserShow.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setViewCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // stored so encode can write them back unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            // Closes the scope opened by beginMessage; the token ties the two calls together for
            // nested reads.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Produces a copy for safe logging: each present sub-message is passed through its own
         * adapter's redact, and viewCnt is kept as is because it is a plain scalar.
         */
        @Override
        public RankFeedInfo redact(RankFeedInfo value) {
            Builder builder = value.newBuilder();
            if (builder.feedContent != null) builder.feedContent = FeedContent.ADAPTER.redact(builder.feedContent);
            if (builder.feedLikeContent != null)
                builder.feedLikeContent = FeedLikeContent.ADAPTER.redact(builder.feedLikeContent);
            if (builder.feedCommentContent != null)
                builder.feedCommentContent = FeedCommentContent.ADAPTER.redact(builder.feedCommentContent);
            if (builder.userShow != null) builder.userShow = UserShow.ADAPTER.redact(builder.userShow);
            // Unknown fields are dropped because their content cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable and unvalidated: fields can be set directly or through chained setters, and any left
     * null stay absent in the built message.
     */
    public static final class Builder extends Message.Builder<RankFeedInfo, Builder> {
        public FeedContent feedContent;
        public FeedLikeContent feedLikeContent;
        public FeedCommentContent feedCommentContent;
        public UserShow userShow;
        public Integer viewCnt;

        public Builder setFeedContent(FeedContent feedContent) {
            this.feedContent = feedContent;
            return this;
        }

        public Builder setFeedLikeContent(FeedLikeContent feedLikeContent) {
            this.feedLikeContent = feedLikeContent;
            return this;
        }

        public Builder setFeedCommentContent(FeedCommentContent feedCommentContent) {
            this.feedCommentContent = feedCommentContent;
            return this;
        }

        public Builder setUserShow(UserShow userShow) {
            this.userShow = userShow;
            return this;
        }

        public Builder setViewCnt(Integer viewCnt) {
            this.viewCnt = viewCnt;
            return this;
        }

        /**
         * Each call yields a new immutable message that carries the builder's current fields and
         * any unknown fields added by decode or newBuilder.
         */
        @Override
        public RankFeedInfo build() {
            return new RankFeedInfo(feedContent, feedLikeContent, feedCommentContent, userShow, viewCnt, super.buildUnknownFields());
        }
    }
}
