/*
 * Defines an immutable Wire protobuf message for the feed reply: a required ret code and
 * timestamp, a repeated list of FeedInfo entries and an optional lastQueryTs, together with its
 * Builder and adapter. parseFrom sends bytes through ADAPTER, whose decode adds each tag-3
 * FeedInfo to the Builder's list one at a time and then calls build(). build() passes the fields
 * through without a required-field check, so ret and timestamp may be null in a built or decoded
 * message. The getters return the DEFAULT_ constants in that case, and the has methods report
 * whether a value was present. The message stores an immutable copy of the list, and newBuilder
 * gives out a mutable copy, so a message and a builder never share one list.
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

/**
 * GetUserVideoFeedList{
 * (+1)ret
 * (+2)timestamp
 * (+3)repeated feedInfoList
 * (+4)lastQueryTs
 * }
 */
public final class GetUserVideoFeedListResponse extends Message<GetUserVideoFeedListResponse, GetUserVideoFeedListResponse.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetUserVideoFeedListResponse> ADAPTER = new GetUserVideoFeedListResponseAdapter();

    /**
     * The getters return these defaults in place of a null field.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Long DEFAULT_LASTQUERYTS = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Long timestamp;

    /**
     * Each element is written as its own tag-3 record holding one length-delimited FeedInfo.
     */
    @WireField(
            adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<FeedInfo> feedInfoList;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long lastQueryTs;

    public GetUserVideoFeedListResponse(Integer ret, Long timestamp, List<FeedInfo> feedInfoList, Long lastQueryTs) {
        this(ret, timestamp, feedInfoList, lastQueryTs, ByteString.EMPTY);
    }

    public GetUserVideoFeedListResponse(Integer ret, Long timestamp, List<FeedInfo> feedInfoList, Long lastQueryTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.timestamp = timestamp;
        // Wire rejects a null list or a null element here and stores an unmodifiable copy, so
        // feedInfoList is never null in a constructed message, and an empty list means no entries.
        this.feedInfoList = Internal.immutableCopyOf("feedInfoList", feedInfoList);
        this.lastQueryTs = lastQueryTs;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.timestamp = timestamp;
        // The builder gets its own mutable copy, so appending to it or redacting it leaves this
        // message unchanged.
        builder.feedInfoList = Internal.copyOf("feedInfoList", feedInfoList);
        builder.lastQueryTs = lastQueryTs;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserVideoFeedListResponse)) return false;
        GetUserVideoFeedListResponse o = (GetUserVideoFeedListResponse) other;
        // lastQueryTs is compared with a null-tolerant check because it is optional; the other
        // fields are compared by calling their methods directly.
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && timestamp.equals(o.timestamp)
                && feedInfoList.equals(o.feedInfoList)
                && Internal.equals(lastQueryTs, o.lastQueryTs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + timestamp.hashCode();
            result = result * 37 + feedInfoList.hashCode();
            result = result * 37 + (lastQueryTs != null ? lastQueryTs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(ret);
        builder.append(", timestamp=").append(timestamp);
        // toString leaves out an empty list and a null lastQueryTs, just as encoding writes
        // nothing for them.
        if (!feedInfoList.isEmpty()) builder.append(", feedInfoList=").append(feedInfoList);
        if (lastQueryTs != null) builder.append(", lastQueryTs=").append(lastQueryTs);
        return builder.replace(0, 2, "GetUserVideoFeedListResponse{").append('}').toString();
    }

    /**
     * Throws IOException on malformed bytes; missing ret or timestamp does not cause an error,
     * because build() does not check them.
     */
    public static final GetUserVideoFeedListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (ret == null) return DEFAULT_RET;
        return ret;
    }

    public Long getTimestamp() {
        if (timestamp == null) return DEFAULT_TIMESTAMP;
        return timestamp;
    }

    /**
     * Returns the message's own unmodifiable list, so callers cannot change it.
     */
    public List<FeedInfo> getFeedInfoListList() {
        if (feedInfoList == null) return new ArrayList<FeedInfo>();
        return feedInfoList;
    }

    public Long getLastQueryTs() {
        if (lastQueryTs == null) return DEFAULT_LASTQUERYTS;
        return lastQueryTs;
    }

    /**
     * The decoder sets a field only when its tag appears, so false here means tag 1 was absent
     * from the input.
     */
    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public boolean hasFeedInfoListList() {
        return feedInfoList != null;
    }

    public boolean hasLastQueryTs() {
        return lastQueryTs != null;
    }

    public static final class Builder extends Message.Builder<GetUserVideoFeedListResponse, Builder> {
        public Integer ret;

        public Long timestamp;

        public List<FeedInfo> feedInfoList;

        public Long lastQueryTs;

        public Builder() {
            // Starts with an empty mutable list, so decode can call add on each tag-3 record
            // without setting up the list first.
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
         * Replaces the builder's list with the given one instead of appending to it, after
         * rejecting null elements; the list is kept by reference until build() makes its immutable
         * copy.
         */
        public Builder addAllFeedInfoList(List<FeedInfo> feedInfoList) {
            Internal.checkElementsNotNull(feedInfoList);
            this.feedInfoList = feedInfoList;
            return this;
        }

        public Builder setLastQueryTs(Long lastQueryTs) {
            this.lastQueryTs = lastQueryTs;
            return this;
        }

        @Override
        public GetUserVideoFeedListResponse build() {
            // No required-field check is done here, unlike the request's builder, so a null ret or
            // timestamp passes through.
            return new GetUserVideoFeedListResponse(ret, timestamp, feedInfoList, lastQueryTs, super.buildUnknownFields());
        }
    }

    private static final class GetUserVideoFeedListResponseAdapter extends ProtoAdapter<GetUserVideoFeedListResponse> {
        public GetUserVideoFeedListResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserVideoFeedListResponse.class);
        }

        @Override
        public int encodedSize(GetUserVideoFeedListResponse value) {
            // The repeated adapter adds up the tagged size of each FeedInfo; together with the
            // other terms this must match what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + FeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.feedInfoList)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.lastQueryTs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserVideoFeedListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            FeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.feedInfoList);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.lastQueryTs);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserVideoFeedListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each tag-3 record holds one FeedInfo, added in wire order; 3 such records
                    // produce a list of 3.
                    case 3: builder.feedInfoList.add(FeedInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.setLastQueryTs(ProtoAdapter.UINT64.decode(reader)); break;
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
        public GetUserVideoFeedListResponse redact(GetUserVideoFeedListResponse value) {
            Builder builder = value.newBuilder();
            // Replaces each element with FeedInfo's redacted form, in place; this needs the
            // mutable list that newBuilder provides.
            Internal.redactElements(builder.feedInfoList, FeedInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
