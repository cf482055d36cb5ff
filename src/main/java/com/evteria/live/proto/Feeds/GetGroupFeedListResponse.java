/*
 * Response message holding an unsigned 32-bit result code, an unsigned 64-bit start position and
 * an ordered list of FeedInfo entries, together with its protobuf codec. parseFrom passes bytes to
 * the adapter's decode, which appends each tag-3 entry to the Builder's mutable list and then
 * builds; the constructor freezes that list with Internal.immutableCopyOf. newBuilder hands out a
 * mutable copy, so edits never reach the built message, and redact relies on that copy to rewrite
 * elements in place. An empty list is omitted by toString and adds no tag-3 entries on encode.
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

public final class GetGroupFeedListResponse extends Message<GetGroupFeedListResponse, GetGroupFeedListResponse.Builder> {
    public static final ProtoAdapter<GetGroupFeedListResponse> ADAPTER = new ProtoAdapter_GetGroupFeedListResponse();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_START = 0L;

    /**
     * UINT32 lands in a signed Integer, so wire values above Integer.MAX_VALUE read as negative
     * numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long start;

    /**
     * Each element is written as its own tag-3 entry, in list order.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FeedInfo> feedInfoList;

    public GetGroupFeedListResponse(Integer ret, Long start, List<FeedInfo> feedInfoList) {
        this(ret, start, feedInfoList, ByteString.EMPTY);
    }

    public GetGroupFeedListResponse(Integer ret, Long start, List<FeedInfo> feedInfoList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.start = start;
        // The stored list is an immutable copy, so later changes to the caller's or the builder's
        // list do not reach this message.
        this.feedInfoList = Internal.immutableCopyOf("feedInfoList", feedInfoList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.start = start;
        // copyOf gives the builder its own mutable list, which later edits and redact's in-place
        // element rewrite need.
        builder.feedInfoList = Internal.copyOf("feedInfoList", feedInfoList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetGroupFeedListResponse)) {
            return false;
        }
        GetGroupFeedListResponse o = (GetGroupFeedListResponse) other;
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && start.equals(o.start)
                && feedInfoList.equals(o.feedInfoList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Cached, with 0 meaning not yet computed. The list's hash depends on element order,
            // so the same entries in a different order give a different hash and compare unequal
            // in equals.
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + start.hashCode();
            result = result * 37 + feedInfoList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(ret);
        builder.append(", start=").append(start);
        // An empty list is left out of the text, so ret 0, start 10 and no entries print
        // GetGroupFeedListResponse{ret=0, start=10}.
        if (!feedInfoList.isEmpty()) builder.append(", feedInfoList=").append(feedInfoList);
        return builder.replace(0, 2, "GetGroupFeedListResponse{").append('}').toString();
    }

    public static final GetGroupFeedListResponse parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (ret == null) return GetGroupFeedListResponse.DEFAULT_RET;
        return ret;
    }

    public Long getStart() {
        if (start == null) return GetGroupFeedListResponse.DEFAULT_START;
        return start;
    }

    /**
     * When the field is null, a fresh empty ArrayList is returned; otherwise the message's own
     * list, which the constructor made with immutableCopyOf.
     */
    public List<FeedInfo> getFeedInfoListList() {
        if (feedInfoList == null) return new ArrayList<FeedInfo>();
        return feedInfoList;
    }

    public boolean hasRet() {
        if (ret == null) return false;
        return true;
    }

    public boolean hasStart() {
        if (start == null) return false;
        return true;
    }

    public boolean hasFeedInfoListList() {
        if (feedInfoList == null) return false;
        return true;
    }

    public static final class Builder extends Message.Builder<GetGroupFeedListResponse, Builder> {
        public Integer ret;

        public Long start;

        public List<FeedInfo> feedInfoList;

        /**
         * The list starts out empty and mutable so that decode can append to it directly.
         */
        public Builder() {
            feedInfoList = Internal.newMutableList();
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
         * Replaces the builder's list with the given one instead of appending to it; the caller's
         * list object is held as it is until build copies it, and null elements are rejected at
         * once.
         */
        public Builder addAllFeedInfoList(List<FeedInfo> feedInfoList) {
            Internal.checkElementsNotNull(feedInfoList);
            this.feedInfoList = feedInfoList;
            return this;
        }

        @Override
        public GetGroupFeedListResponse build() {
            return new GetGroupFeedListResponse(ret, start, feedInfoList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGroupFeedListResponse extends ProtoAdapter<GetGroupFeedListResponse> {
        public ProtoAdapter_GetGroupFeedListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupFeedListResponse.class);
        }

        @Override
        public int encodedSize(GetGroupFeedListResponse value) {
            // Each list element adds its own tag, length prefix and body, so an empty list adds 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start)
                    + FeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.feedInfoList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupFeedListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
            FeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.feedInfoList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupFeedListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // ret and start keep the last value if their tags repeat, while tag 3 accumulates.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setStart(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence appends one decoded FeedInfo, so entries keep
                        // their wire order; the append goes straight to the list because the
                        // builder has no single-element setter.
                        builder.feedInfoList.add(FeedInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetGroupFeedListResponse redact(GetGroupFeedListResponse value) {
            Builder builder = value.newBuilder();
            // Replaces each element of the builder's mutable copy with its redacted form from
            // FeedInfo's adapter; ret and start are kept as they are.
            Internal.redactElements(builder.feedInfoList, FeedInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
