/*
 * Holds one feed-list reply: a ret value, a start value and an ordered list of FeedInfo entries.
 * It converts that reply to and from protobuf bytes. parseFrom hands the bytes to the shared
 * ADAPTER. The adapter's decode fills a Builder tag by tag and calls build, which returns an
 * immutable instance. encode and encodedSize walk the same three tags in order and then append any
 * unknown fields kept from decoding. newBuilder copies an instance back into a mutable Builder,
 * and redact goes through that path.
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

public final class GetUgcFeedListResponse extends Message<GetUgcFeedListResponse, GetUgcFeedListResponse.Builder> {
    /**
     * One adapter instance serves every message of this type. The constructor passes it to
     * Message, so the encoding done through Message goes through this adapter.
     */
    public static final ProtoAdapter<GetUgcFeedListResponse> ADAPTER = new ProtoAdapter_GetUgcFeedListResponse();

    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_START = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * build makes no presence check, so ret is null when tag 1 is absent from the input, and
     * hasRet reports that. Unsigned values above 2147483647 appear as negative Integers; for
     * example, 4294967295 reads as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long start;

    @WireField(adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<FeedInfo> feedInfoList;

    public GetUgcFeedListResponse(Integer ret, Long start, List<FeedInfo> feedInfoList) {
        this(ret, start, feedInfoList, ByteString.EMPTY);
    }

    public GetUgcFeedListResponse(Integer ret, Long start, List<FeedInfo> feedInfoList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.start = start;
        // Stores an unmodifiable copy, so later changes to the caller's list or the Builder's list
        // do not reach this message.
        this.feedInfoList = Internal.immutableCopyOf("feedInfoList", feedInfoList);
    }

    public Integer getRet() {
        // Returns 0 when tag 1 was absent, so only hasRet tells a missing value from an explicit
        // zero.
        return ret == null ? DEFAULT_RET : ret;
    }

    public Long getStart() {
        return start == null ? DEFAULT_START : start;
    }

    /**
     * A new empty list is returned only in the null case. Otherwise the stored unmodifiable list
     * itself is returned, and callers cannot add to it.
     */
    public List<FeedInfo> getFeedInfoListList() {
        return feedInfoList == null ? new ArrayList<FeedInfo>() : feedInfoList;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasStart() {
        return start != null;
    }

    public boolean hasFeedInfoListList() {
        return feedInfoList != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.start = start;
        // Copies into a mutable list, so edits made through the Builder leave this instance
        // unchanged.
        builder.feedInfoList = Internal.copyOf("feedInfoList", feedInfoList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUgcFeedListResponse)) return false;
        GetUgcFeedListResponse o = (GetUgcFeedListResponse) other;
        // Unknown fields count toward equality. Two replies with the same known fields but
        // different retained unknown tags are therefore not equal.
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && start.equals(o.start)
                && feedInfoList.equals(o.feedInfoList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A stored value of 0 means the hash has not been computed yet. After the first call the
        // result is cached, but a message whose hash is exactly 0 is recomputed on every call.
        if (result == 0) {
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
        // Every part starts with ", ", and replace swaps the first two characters for the class
        // prefix. With ret=0, start=5 and an empty list, the result is
        // GetUgcFeedListResponse{ret=0, start=5}.
        builder.append(", ret=");
        builder.append(ret);
        builder.append(", start=");
        builder.append(start);
        if (!feedInfoList.isEmpty()) {
            builder.append(", feedInfoList=");
            builder.append(feedInfoList);
        }
        return builder.replace(0, 2, "GetUgcFeedListResponse{").append('}').toString();
    }

    public static final GetUgcFeedListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<GetUgcFeedListResponse, Builder> {
        public Integer ret;

        public Long start;

        public List<FeedInfo> feedInfoList;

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
         * Assigns the given list as the Builder's list, discarding any entries collected before. A
         * list containing a null element is rejected before the assignment.
         */
        public Builder addAllFeedInfoList(List<FeedInfo> feedInfoList) {
            Internal.checkElementsNotNull(feedInfoList);
            this.feedInfoList = feedInfoList;
            return this;
        }

        @Override
        public GetUgcFeedListResponse build() {
            // No check on ret or start happens here, so a reply lacking tag 1 or 2 still builds
            // with those fields null. The constructor copies the list.
            return new GetUgcFeedListResponse(ret, start, feedInfoList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUgcFeedListResponse extends ProtoAdapter<GetUgcFeedListResponse> {
        public ProtoAdapter_GetUgcFeedListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUgcFeedListResponse.class);
        }

        @Override
        public int encodedSize(GetUgcFeedListResponse value) {
            // The size must match what encode writes. A null ret or start adds 0 bytes, and the
            // repeated field adds one tagged entry per FeedInfo.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start)
                    + FeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.feedInfoList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUgcFeedListResponse value) throws IOException {
            // Writes fields in tag order with unknown fields last, so a reply that is decoded and
            // then re-encoded keeps tags this class does not recognise.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
            FeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.feedInfoList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUgcFeedListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // beginMessage marks the bounds of this message, and nextTag returns -1 once they are
            // reached. The token must then go back to endMessage before build is called.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setStart(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each occurrence of tag 3 appends one FeedInfo, so the list keeps the order
                    // found on the wire.
                    case 3: builder.feedInfoList.add(FeedInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the encoding seen on the wire and
                        // stored as an unknown field instead of being dropped.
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
        public GetUgcFeedListResponse redact(GetUgcFeedListResponse value) {
            // Works on a Builder copy, so the original message is untouched. Each FeedInfo is
            // replaced by its redacted form, and unknown fields are removed.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.feedInfoList, FeedInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
