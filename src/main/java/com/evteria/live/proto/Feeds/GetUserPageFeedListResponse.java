/*
 * Holds a reply made of a ret value, a timestamp, an ordered FeedInfo list and an optional
 * newContentTs, and converts it to and from protobuf bytes. parseFrom passes the bytes to ADAPTER,
 * whose decode fills a Builder tag by tag and builds an immutable instance. encode and encodedSize
 * cover tags 1 to 4 in order, then retained unknown fields. Each get method replaces a null field
 * with its DEFAULT constant or a new empty list, and each has method reports whether the field is
 * non-null. newBuilder copies an instance into a Builder, which is the path redact uses.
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

public final class GetUserPageFeedListResponse extends Message<GetUserPageFeedListResponse, GetUserPageFeedListResponse.Builder> {
    public static final ProtoAdapter<GetUserPageFeedListResponse> ADAPTER = new ProtoAdapter_GetUserPageFeedListResponse();

    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Long DEFAULT_NEWCONTENTTS = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * build makes no presence check, so ret stays null when tag 1 is absent. Unsigned values above
     * 2147483647 appear negative; for example, 4294967295 reads as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret;

    /**
     * Like ret, timestamp is null when tag 2 is absent. Unsigned values above 9223372036854775807
     * appear as negative Longs.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long timestamp;

    @WireField(adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<FeedInfo> feedInfoList;

    /**
     * Optional tag 4. A null value is not written, and hasNewContentTs reports false for it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long newContentTs;

    public GetUserPageFeedListResponse(Integer ret, Long timestamp, List<FeedInfo> feedInfoList, Long newContentTs) {
        this(ret, timestamp, feedInfoList, newContentTs, ByteString.EMPTY);
    }

    public GetUserPageFeedListResponse(Integer ret, Long timestamp, List<FeedInfo> feedInfoList, Long newContentTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.timestamp = timestamp;
        // Keeps an unmodifiable copy, so changes to the list passed in do not affect this message.
        this.feedInfoList = Internal.immutableCopyOf("feedInfoList", feedInfoList);
        this.newContentTs = newContentTs;
    }

    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public Long getTimestamp() {
        // Returns 0 when tag 2 was absent; only hasTimestamp distinguishes that case from a real
        // zero.
        return timestamp == null ? DEFAULT_TIMESTAMP : timestamp;
    }

    public List<FeedInfo> getFeedInfoListList() {
        // A new empty list is returned only for null. Otherwise the stored unmodifiable list is
        // returned, and adding to it is not possible.
        return feedInfoList == null ? new ArrayList<FeedInfo>() : feedInfoList;
    }

    public Long getNewContentTs() {
        // Returns 0 when tag 4 was absent. Use hasNewContentTs to tell that apart from a sent
        // zero.
        return newContentTs == null ? DEFAULT_NEWCONTENTTS : newContentTs;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public boolean hasFeedInfoListList() {
        return feedInfoList != null;
    }

    public boolean hasNewContentTs() {
        return newContentTs != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.timestamp = timestamp;
        // Copies into a mutable list, so edits through the Builder do not alter this instance.
        builder.feedInfoList = Internal.copyOf("feedInfoList", feedInfoList);
        builder.newContentTs = newContentTs;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserPageFeedListResponse)) return false;
        GetUserPageFeedListResponse o = (GetUserPageFeedListResponse) other;
        // Unknown fields count toward equality. newContentTs may be null, so it is compared
        // through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && timestamp.equals(o.timestamp)
                && feedInfoList.equals(o.feedInfoList)
                && Internal.equals(newContentTs, o.newContentTs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A stored 0 means the hash is not yet computed. The value is cached after the first call,
        // while a hash that is exactly 0 is recomputed each time.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + timestamp.hashCode();
            result = result * 37 + feedInfoList.hashCode();
            result = result * 37 + (newContentTs != null ? newContentTs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and replace turns the first two characters into the prefix.
        // With ret=1, timestamp=9, an empty list and newContentTs=12, the result is
        // GetUserPageFeedListResponse{ret=1, timestamp=9, newContentTs=12}.
        builder.append(", ret=");
        builder.append(ret);
        builder.append(", timestamp=");
        builder.append(timestamp);
        // An empty list and a null newContentTs are both left out of the text.
        if (!feedInfoList.isEmpty()) {
            builder.append(", feedInfoList=");
            builder.append(feedInfoList);
        }
        if (newContentTs != null) {
            builder.append(", newContentTs=");
            builder.append(newContentTs);
        }
        return builder.replace(0, 2, "GetUserPageFeedListResponse{").append('}').toString();
    }

    public static final GetUserPageFeedListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<GetUserPageFeedListResponse, Builder> {
        public Integer ret;

        public Long timestamp;

        public List<FeedInfo> feedInfoList;

        public Long newContentTs;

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
         * Assigns the given list as the Builder's list, discarding earlier entries, after a list
         * holding a null element has been rejected.
         */
        public Builder addAllFeedInfoList(List<FeedInfo> feedInfoList) {
            Internal.checkElementsNotNull(feedInfoList);
            this.feedInfoList = feedInfoList;
            return this;
        }

        public Builder setNewContentTs(Long newContentTs) {
            this.newContentTs = newContentTs;
            return this;
        }

        @Override
        public GetUserPageFeedListResponse build() {
            // No field is checked here, so a reply missing tag 1 or 2 still builds with those
            // fields null. The constructor copies the list.
            return new GetUserPageFeedListResponse(ret, timestamp, feedInfoList, newContentTs, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserPageFeedListResponse extends ProtoAdapter<GetUserPageFeedListResponse> {
        public ProtoAdapter_GetUserPageFeedListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserPageFeedListResponse.class);
        }

        @Override
        public int encodedSize(GetUserPageFeedListResponse value) {
            // Must agree with encode: null ret, timestamp or newContentTs adds 0 bytes, and each
            // FeedInfo adds one tagged entry.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + FeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.feedInfoList)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.newContentTs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserPageFeedListResponse value) throws IOException {
            // Writes tags 1 to 4 in order with unknown fields last, so tags this class does not
            // recognise survive a decode and re-encode.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            FeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.feedInfoList);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.newContentTs);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserPageFeedListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // beginMessage bounds this message, nextTag returns -1 at the end, and the token
            // returns to endMessage before build runs.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each tag 3 occurrence appends one FeedInfo, so the list order matches the
                    // order on the wire.
                    case 3: builder.feedInfoList.add(FeedInfo.ADAPTER.decode(reader)); break;
                    // A repeated tag 4 overwrites the earlier value, so the last one read is kept.
                    case 4: builder.setNewContentTs(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with its wire encoding and stored as an
                        // unknown field instead of being discarded.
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
        public GetUserPageFeedListResponse redact(GetUserPageFeedListResponse value) {
            // Operates on a Builder copy, leaving the original untouched. Each FeedInfo is
            // replaced by its redacted form, and unknown fields are cleared.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.feedInfoList, FeedInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
