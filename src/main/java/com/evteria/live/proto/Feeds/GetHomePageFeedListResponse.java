/*
 * Holds an immutable response made of a status code ret, a start value and three repeated lists of
 * LiveInfo, UserFornoticeInfo and FeedInfo messages, and converts it to and from protobuf bytes
 * through the Wire runtime. parseFrom hands bytes to the nested adapter, which fills a Builder tag
 * by tag and then calls build. Encoding runs the other way through encodedSize and encode. Unlike
 * the request types, build makes no required-field check, so ret and start may be null; the get
 * methods substitute defaults and the has methods report presence.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveShow.LiveInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetHomePageFeedListResponse extends Message<GetHomePageFeedListResponse, GetHomePageFeedListResponse.Builder> {
    /**
     * Every instance shares this adapter and passes it to the Message superclass; parseFrom and
     * redaction also go through it.
     */
    public static final ProtoAdapter<GetHomePageFeedListResponse> ADAPTER = new ProtoAdapter_GetHomePageFeedListResponse();

    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_START = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2,
            label = WireField.Label.REQUIRED
    )
    public final Long start;

    @WireField(
            adapter = "com.evteria.live.proto.LiveShow.LiveInfo#ADAPTER",
            tag = 3,
            label = WireField.Label.REPEATED
    )
    public final List<LiveInfo> liveInfo;

    @WireField(
            adapter = "com.evteria.live.proto.Feeds.UserFornoticeInfo#ADAPTER",
            tag = 4,
            label = WireField.Label.REPEATED
    )
    public final List<UserFornoticeInfo> fornotices;

    @WireField(
            adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER",
            tag = 5,
            label = WireField.Label.REPEATED
    )
    public final List<FeedInfo> feedInfoList;

    public GetHomePageFeedListResponse(Integer ret, Long start, List<LiveInfo> liveInfo, List<UserFornoticeInfo> fornotices, List<FeedInfo> feedInfoList) {
        this(ret, start, liveInfo, fornotices, feedInfoList, ByteString.EMPTY);
    }

    /**
     * Each list goes through Internal.immutableCopyOf, so the message holds unmodifiable lists,
     * and later changes to a builder's list do not reach an already built message.
     */
    public GetHomePageFeedListResponse(Integer ret, Long start, List<LiveInfo> liveInfo, List<UserFornoticeInfo> fornotices, List<FeedInfo> feedInfoList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.start = start;
        this.liveInfo = Internal.immutableCopyOf("liveInfo", liveInfo);
        this.fornotices = Internal.immutableCopyOf("fornotices", fornotices);
        this.feedInfoList = Internal.immutableCopyOf("feedInfoList", feedInfoList);
    }

    /**
     * Gives the builder mutable copies of the three lists, so redact can replace elements in them
     * while this message's own lists stay unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.start = start;
        builder.liveInfo = Internal.copyOf("liveInfo", liveInfo);
        builder.fornotices = Internal.copyOf("fornotices", fornotices);
        builder.feedInfoList = Internal.copyOf("feedInfoList", feedInfoList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Lists compare element by element in order, so the same items in a different order make two
     * responses unequal. ret and start are dereferenced, so both must be set.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetHomePageFeedListResponse)) return false;
        GetHomePageFeedListResponse o = (GetHomePageFeedListResponse) other;
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && start.equals(o.start)
                && liveInfo.equals(o.liveInfo)
                && fornotices.equals(o.fornotices)
                && feedInfoList.equals(o.feedInfoList);
    }

    /**
     * Uses the same caching as the request types: 0 in the inherited field means not yet computed.
     * The unknown-field hash is folded first, then each value and each list hash in declaration
     * order, multiplying by 37 before each addition.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + start.hashCode();
            result = result * 37 + liveInfo.hashCode();
            result = result * 37 + fornotices.hashCode();
            result = result * 37 + feedInfoList.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * ret and start are always appended first, so the first two characters are always the ", "
     * that replace turns into the class name. Empty lists are left out, giving for example
     * "GetHomePageFeedListResponse{ret=0, start=20}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(ret);
        builder.append(", start=").append(start);
        if (!liveInfo.isEmpty()) builder.append(", liveInfo=").append(liveInfo);
        if (!fornotices.isEmpty()) builder.append(", fornotices=").append(fornotices);
        if (!feedInfoList.isEmpty()) builder.append(", feedInfoList=").append(feedInfoList);
        return builder.replace(0, 2, "GetHomePageFeedListResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array as one message. Malformed input surfaces as IOException, while a
     * missing ret or start does not, because build does not check them.
     */
    public static final GetHomePageFeedListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 from DEFAULT_RET when ret is absent; use hasRet to tell an absent value from a
     * real 0.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * Returns 0 from DEFAULT_START when start is absent; use hasStart to tell an absent value from
     * a real 0.
     */
    public Long getStart() {
        if (this.start == null) {
            return DEFAULT_START;
        }
        return this.start;
    }

    /**
     * When the field is null, a fresh empty ArrayList is returned on each call, so anything added
     * to that list is not stored in the message. The same holds for the two list getters below.
     */
    public List<LiveInfo> getLiveInfoList() {
        if (this.liveInfo == null) {
            return new ArrayList<>();
        }
        return this.liveInfo;
    }

    public List<UserFornoticeInfo> getFornoticesList() {
        if (this.fornotices == null) {
            return new ArrayList<>();
        }
        return this.fornotices;
    }

    public List<FeedInfo> getFeedInfoListList() {
        if (this.feedInfoList == null) {
            return new ArrayList<>();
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
     * These list checks test only for a list object, so an empty list still counts as present.
     */
    public boolean hasLiveInfoList() {
        return this.liveInfo != null;
    }

    public boolean hasFornoticesList() {
        return this.fornotices != null;
    }

    public boolean hasFeedInfoListList() {
        return this.feedInfoList != null;
    }

    public static final class Builder extends Message.Builder<GetHomePageFeedListResponse, Builder> {
        public Integer ret;

        public Long start;

        public List<LiveInfo> liveInfo;

        public List<UserFornoticeInfo> fornotices;

        public List<FeedInfo> feedInfoList;

        /**
         * Starts with empty mutable lists so decode can append each repeated element directly with
         * add.
         */
        public Builder() {
            liveInfo = Internal.newMutableList();
            fornotices = Internal.newMutableList();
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
         * Replaces the builder's list with the given one instead of appending to it, after
         * rejecting null elements. The builder then holds the caller's list object itself until
         * build copies it; the other two addAll methods behave the same way.
         */
        public Builder addAllLiveInfo(List<LiveInfo> liveInfo) {
            Internal.checkElementsNotNull(liveInfo);
            this.liveInfo = liveInfo;
            return this;
        }

        public Builder addAllFornotices(List<UserFornoticeInfo> fornotices) {
            Internal.checkElementsNotNull(fornotices);
            this.fornotices = fornotices;
            return this;
        }

        public Builder addAllFeedInfoList(List<FeedInfo> feedInfoList) {
            Internal.checkElementsNotNull(feedInfoList);
            this.feedInfoList = feedInfoList;
            return this;
        }

        /**
         * Passes the values through without a required-field check, so ret or start can be null in
         * the built message.
         */
        @Override
        public GetHomePageFeedListResponse build() {
            return new GetHomePageFeedListResponse(ret, start, liveInfo, fornotices, feedInfoList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetHomePageFeedListResponse extends ProtoAdapter<GetHomePageFeedListResponse> {
        ProtoAdapter_GetHomePageFeedListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHomePageFeedListResponse.class);
        }

        /**
         * Sums the tag-and-varint size of ret and start, the tag-plus-length-prefixed size of
         * every list element, and the raw unknown bytes. A null ret or start adds nothing. This
         * must match encode exactly, because it becomes the length prefix when this message is
         * nested.
         */
        @Override
        public int encodedSize(GetHomePageFeedListResponse value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start)
                    + LiveInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.liveInfo)
                    + UserFornoticeInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.fornotices)
                    + FeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.feedInfoList)
                    + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 5 in order and appends the kept unknown bytes last. Each list element
         * becomes its own tag 3, 4 or 5 entry, and a null ret or start is skipped.
         */
        @Override
        public void encode(ProtoWriter writer, GetHomePageFeedListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
            LiveInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.liveInfo);
            UserFornoticeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.fornotices);
            FeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.feedInfoList);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Each occurrence of tag 3, 4 or 5 decodes one nested message and appends it, so list
         * order follows wire order. For a stream with tag 3 twice and tag 5 once, liveInfo holds
         * two entries, fornotices none and feedInfoList one. Unknown tags are kept as raw values.
         */
        @Override
        public GetHomePageFeedListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setStart(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.liveInfo.add(LiveInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.fornotices.add(UserFornoticeInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.feedInfoList.add(FeedInfo.ADAPTER.decode(reader)); break;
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

        /**
         * Redacts each nested element with its own adapter inside the copied builder lists, then
         * drops unknown fields; ret and start are kept as they are.
         */
        @Override
        public GetHomePageFeedListResponse redact(GetHomePageFeedListResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.liveInfo, LiveInfo.ADAPTER);
            Internal.redactElements(builder.fornotices, UserFornoticeInfo.ADAPTER);
            Internal.redactElements(builder.feedInfoList, FeedInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
