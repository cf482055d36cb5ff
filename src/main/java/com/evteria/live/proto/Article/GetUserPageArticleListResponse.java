/*
 * Immutable protobuf reply holding an unsigned 32-bit status, a 64-bit timestamp and a repeated
 * list of FeedInfo records, with a Builder and a nested adapter for the wire format. parseFrom
 * runs the adapter's decode, which fills a Builder field by field, appends each tag-3 record to
 * the builder's list and then builds the message. Unlike the request types, build runs no presence
 * check, so ret and timestamp can be null; the get and has methods return the DEFAULT constants or
 * report absence. The list is copied into an immutable form when the message is constructed.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Feeds.FeedInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetUserPageArticleListResponse extends Message<GetUserPageArticleListResponse, GetUserPageArticleListResponse.Builder> {
    public static final ProtoAdapter<GetUserPageArticleListResponse> ADAPTER = new ProtoAdapter_GetUserPageArticleListResponse();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    /**
     * Unsigned 64-bit value held in a signed Long; wire values above Long.MAX_VALUE appear
     * negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long timestamp;

    /**
     * Repeated tag 3: each FeedInfo is encoded as its own length-delimited record, and order is
     * preserved.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FeedInfo> feedInfoList;

    public GetUserPageArticleListResponse(Integer ret, Long timestamp, List<FeedInfo> feedInfoList) {
        this(ret, timestamp, feedInfoList, ByteString.EMPTY);
    }

    public GetUserPageArticleListResponse(Integer ret, Long timestamp, List<FeedInfo> feedInfoList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.timestamp = timestamp;
        // An immutable copy is stored, so later changes to the caller's or the builder's list do
        // not reach this message.
        this.feedInfoList = Internal.immutableCopyOf("feedInfoList", feedInfoList);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.timestamp = timestamp;
        // A mutable copy is given to the builder, so edits through the builder leave this message
        // unchanged.
        builder.feedInfoList = Internal.copyOf("feedInfoList", feedInfoList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserPageArticleListResponse)) return false;
        GetUserPageArticleListResponse o = (GetUserPageArticleListResponse) other;
        // ret and timestamp may be null, so they are compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(timestamp, o.timestamp)
                && feedInfoList.equals(o.feedInfoList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field contributes 0 to the running total before the next multiply by 37.
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + feedInfoList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(ret);
        builder.append(", timestamp=").append(timestamp);
        // An empty list is left out of the text, while null scalars still print as null.
        if (!feedInfoList.isEmpty()) builder.append(", feedInfoList=").append(feedInfoList);
        return builder.replace(0, 2, "GetUserPageArticleListResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array as one message; malformed input surfaces as an IOException from
     * the adapter.
     */
    public static final GetUserPageArticleListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_RET (0) when tag 1 was never set, so callers cannot tell an unset value from
     * 0 unless they also call hasRet.
     */
    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        } else {
            return ret;
        }
    }

    public Long getTimestamp() {
        if (timestamp == null) {
            return DEFAULT_TIMESTAMP;
        } else {
            return timestamp;
        }
    }

    /**
     * When the list is null, a fresh empty ArrayList is returned, and changes to it are not stored
     * anywhere.
     */
    public List<FeedInfo> getFeedInfoListList() {
        if (feedInfoList == null) {
            return new ArrayList<FeedInfo>();
        } else {
            return feedInfoList;
        }
    }

    /**
     * ret is only null when the builder never received it, because build does not require it.
     */
    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    /**
     * The constructor stores an immutable copy, so in the shown code this reports whether that
     * copy is non-null.
     */
    public boolean hasFeedInfoListList() {
        return this.feedInfoList != null;
    }

    public static final class Builder extends Message.Builder<GetUserPageArticleListResponse, Builder> {
        public Integer ret;

        public Long timestamp;

        public List<FeedInfo> feedInfoList;

        /**
         * The list starts empty and mutable because decode appends tag-3 records to it directly.
         */
        public Builder() {
            feedInfoList = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Each element is checked for null, and the given list then takes the place of the
         * builder's current one rather than being added to it.
         */
        public Builder addAllFeedInfoList(List<FeedInfo> feedInfoList) {
            Internal.checkElementsNotNull(feedInfoList);
            this.feedInfoList = feedInfoList;
            return this;
        }

        @Override
        public GetUserPageArticleListResponse build() {
            // Builds without a presence check, so ret and timestamp may be null in the result.
            return new GetUserPageArticleListResponse(ret, timestamp, feedInfoList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserPageArticleListResponse extends ProtoAdapter<GetUserPageArticleListResponse> {
        ProtoAdapter_GetUserPageArticleListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserPageArticleListResponse.class);
        }

        @Override
        public int encodedSize(GetUserPageArticleListResponse value) {
            // Null scalars add no bytes, and the repeated adapter sums one key, length and body
            // per FeedInfo, so an empty list adds 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + FeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.feedInfoList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserPageArticleListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            // Each list element is written as a separate tag-3 record, in list order.
            FeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.feedInfoList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserPageArticleListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // Appends rather than replaces, so several tag-3 records accumulate into
                        // the list in the order read.
                        builder.feedInfoList.add(FeedInfo.ADAPTER.decode(reader));
                        break;
                    default: {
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
        public GetUserPageArticleListResponse redact(GetUserPageArticleListResponse value) {
            Builder builder = value.newBuilder();
            // Each FeedInfo in the builder's copied list is replaced by its redacted form, so the
            // original message stays untouched.
            Internal.redactElements(builder.feedInfoList, FeedInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
