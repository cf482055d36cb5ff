/*
 * Holds, as an immutable protobuf reply on the Wire library, a uint32 result code, a uint64 next
 * position and a repeated list of FeedInfo messages. The nested adapter decodes each occurrence of
 * tag 3 through FeedInfo.ADAPTER and appends it to the builder's list, so the list keeps wire
 * order. Encoding writes the code, the position, every list element under tag 3, and then any
 * preserved unknown bytes. The Builder starts with an empty mutable list that build hands to the
 * constructor. Redaction reaches into each FeedInfo as well as dropping unknown fields.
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
 * Reply to zhibo.feed.getFeedList: the feeds and the position to ask from next.
 */
public final class GetFeedListResponse extends Message<GetFeedListResponse, GetFeedListResponse.Builder> {
    public static final ProtoAdapter<GetFeedListResponse> ADAPTER = new ProtoAdapter_GetFeedListResponse();

    /**
     * getRet falls back to this when tag 1 is missing.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_START = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long start;

    /**
     * Each element is written as its own length-delimited tag-3 record, so a list of three
     * FeedInfos puts three tag-3 fields on the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FeedInfo> feedInfoList;

    public GetFeedListResponse(Integer ret, Long start, List<FeedInfo> feedInfoList) {
        this(ret, start, feedInfoList, ByteString.EMPTY);
    }

    public GetFeedListResponse(Integer ret, Long start, List<FeedInfo> feedInfoList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.start = start;
        this.feedInfoList = Internal.immutableCopyOf("feedInfoList", feedInfoList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.start = start;
        builder.feedInfoList = Internal.copyOf("feedInfoList", feedInfoList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFeedListResponse)) return false;
        GetFeedListResponse o = (GetFeedListResponse) other;
        // List equality follows the List contract, so the same FeedInfos in a different order make
        // two responses unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(start, o.start)
                && feedInfoList.equals(o.feedInfoList);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (start != null ? start.hashCode() : 0);
            // The list's hash folds in every element in order; by the List contract an empty list
            // adds 1 here.
            result = result * 37 + feedInfoList.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (start != null) builder.append(", start=").append(start);
        // An empty list is left out of the text entirely, like an absent scalar field.
        if (!feedInfoList.isEmpty()) builder.append(", feedInfoList=").append(feedInfoList);
        return builder.replace(0, 2, "GetFeedListResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetFeedListResponse.ADAPTER.encode(this);
    }

    public static final GetFeedListResponse parseFrom(byte[] data) throws IOException {
        return GetFeedListResponse.ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public Long getStart() {
        if (this.start == null) {
            return DEFAULT_START;
        }
        return this.start;
    }

    /**
     * Returns a fresh empty ArrayList when the field is null; otherwise it returns the stored list
     * object itself.
     */
    public List<FeedInfo> getFeedInfoListList() {
        if (this.feedInfoList == null) {
            return new ArrayList<FeedInfo>();
        }
        return this.feedInfoList;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasStart() {
        return this.start != null;
    }

    /**
     * Checks only that the reference is non-null, so an empty list still counts as present.
     */
    public boolean hasFeedInfoListList() {
        return this.feedInfoList != null;
    }

    public static final class Builder extends Message.Builder<GetFeedListResponse, Builder> {
        public Integer ret;

        public Long start;

        /**
         * Starts as an empty mutable list so decode can add elements straight away.
         */
        public List<FeedInfo> feedInfoList = Internal.newMutableList();

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setStart(Long start) {
            this.start = start;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending, after rejecting any
         * null element. FeedInfos added before are dropped, and the caller's list object becomes
         * the builder's list until build.
         */
        public Builder addAllFeedInfoList(List<FeedInfo> feedInfoList) {
            Internal.checkElementsNotNull(feedInfoList);
            this.feedInfoList = feedInfoList;
            return this;
        }

        @Override
        public GetFeedListResponse build() {
            return new GetFeedListResponse(ret, start, feedInfoList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFeedListResponse extends ProtoAdapter<GetFeedListResponse> {
        ProtoAdapter_GetFeedListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedListResponse.class);
        }

        @Override
        public int encodedSize(GetFeedListResponse value) {
            // The repeated adapter sums key, length prefix and body for each element; an empty
            // list adds 0 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start)
                    + FeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.feedInfoList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
            // Elements go out in list order, after tags 1 and 2.
            FeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.feedInfoList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setStart(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence yields one FeedInfo appended to the list. Unlike
                        // ret and start, repeats build up instead of overwriting.
                        builder.feedInfoList.add(FeedInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must pair with the token from beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFeedListResponse redact(GetFeedListResponse value) {
            Builder builder = value.newBuilder();
            // Each FeedInfo is redacted by its own adapter before unknown fields are dropped, so
            // FeedInfo's redaction rules apply to every element.
            Internal.redactElements(builder.feedInfoList, FeedInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
