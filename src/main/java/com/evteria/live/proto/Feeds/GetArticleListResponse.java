/*
 * Holds an article-list reply: a numeric result code, a start position and a list of FeedInfo
 * entries, plus a Wire ProtoAdapter that converts it to and from protobuf bytes. parseFrom hands
 * bytes to ADAPTER.decode, which fills a Builder field by field, and build() then yields the
 * immutable message. The get and has accessors let callers read fields without null checks, using
 * the DEFAULT constants or an empty list in place of null. newBuilder copies an instance back into
 * a Builder, and redact uses that copy to return a message with its entries redacted and its
 * unknown fields dropped.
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

//动态的资讯部分
public final class GetArticleListResponse extends Message<GetArticleListResponse, GetArticleListResponse.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * One shared adapter instance. The constructor passes it to the Message base class, so the
     * base serializes the message with this same codec.
     */
    public static final ProtoAdapter<GetArticleListResponse> ADAPTER = new GetArticleListResponseAdapter();

    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_START = 0L;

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

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Feeds.FeedInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FeedInfo> feedInfoList;

    public GetArticleListResponse(Integer ret, Long start, List<FeedInfo> feedInfoList) {
        this(ret, start, feedInfoList, ByteString.EMPTY);
    }

    public GetArticleListResponse(Integer ret, Long start, List<FeedInfo> feedInfoList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.start = start;
        // The list is wrapped in an immutable copy, so later changes to a Builder's list do not
        // reach a built message.
        this.feedInfoList = Internal.immutableCopyOf("feedInfoList", feedInfoList);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.start = start;
        // The builder gets a mutable copy, so adding entries to it leaves this message's list
        // untouched.
        builder.feedInfoList = Internal.copyOf("feedInfoList", feedInfoList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetArticleListResponse)) return false;
        GetArticleListResponse o = (GetArticleListResponse) other;
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && start.equals(o.start)
                && feedInfoList.equals(o.feedInfoList);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
        // yet. Fields are folded in by multiplying by 37 and adding each field's hash, in the same
        // order that equals compares them. A message whose hash works out to 0 is recomputed on
        // every call.
        int result = hashCode;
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
        // Every part starts with ", " so that the two leading characters can be swapped for the
        // class prefix at the end. For ret=0, start=5 and an empty list, the result is
        // GetArticleListResponse{ret=0, start=5}.
        builder.append(", ret=");
        builder.append(ret);
        builder.append(", start=");
        builder.append(start);
        if (!feedInfoList.isEmpty()) {
            builder.append(", feedInfoList=");
            builder.append(feedInfoList);
        }
        return builder.replace(0, 2, "GetArticleListResponse{").append('}').toString();
    }

    public static final GetArticleListResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        } else {
            return ret;
        }
    }

    public Long getStart() {
        if (start == null) {
            return DEFAULT_START;
        } else {
            return start;
        }
    }

    /**
     * When the field is null, this returns a new empty ArrayList instead of null.
     */
    public List<FeedInfo> getFeedInfoListList() {
        if (feedInfoList == null) {
            return new ArrayList<>();
        } else {
            return feedInfoList;
        }
    }

    public boolean hasRet() {
        if (ret == null) {
            return false;
        } else {
            return true;
        }
    }

    public boolean hasStart() {
        if (start == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reports whether the list reference is set, not whether the list has any entries.
     */
    public boolean hasFeedInfoListList() {
        if (feedInfoList == null) {
            return false;
        } else {
            return true;
        }
    }

    public static final class Builder extends Message.Builder<GetArticleListResponse, Builder> {
        public Integer ret;

        public Long start;

        public List<FeedInfo> feedInfoList;

        /**
         * The builder starts with an empty mutable list because decode appends each tag-3 entry
         * straight into it.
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
         * Replaces the builder's list with the given one rather than appending to it, after
         * checking that no element is null. The given list object itself is stored.
         */
        public Builder addAllFeedInfoList(List<FeedInfo> feedInfoList) {
            Internal.checkElementsNotNull(feedInfoList);
            this.feedInfoList = feedInfoList;
            return this;
        }

        @Override
        public GetArticleListResponse build() {
            // Passes the fields through unchecked and attaches the unknown fields gathered during
            // decoding.
            return new GetArticleListResponse(ret, start, feedInfoList, super.buildUnknownFields());
        }
    }

    private static final class GetArticleListResponseAdapter extends ProtoAdapter<GetArticleListResponse> {
        public GetArticleListResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetArticleListResponse.class);
        }

        @Override
        public int encodedSize(GetArticleListResponse value) {
            // The size is the sum of each field's tagged encoded size plus the raw unknown-field
            // bytes. It must match what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start)
                    + FeedInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.feedInfoList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetArticleListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
            FeedInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.feedInfoList);
            // Unknown fields are written last, so tags that decode captured but this class does
            // not know are sent back out unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetArticleListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message. The token from
            // beginMessage must then be passed to endMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setStart(ProtoAdapter.UINT64.decode(reader)); break;
                    // Entries accumulate in arrival order, one for each tag-3 field.
                    case 3: builder.feedInfoList.add(FeedInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is decoded with the raw adapter for its wire encoding and
                        // kept as an unknown field rather than discarded.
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
        public GetArticleListResponse redact(GetArticleListResponse value) {
            Builder builder = value.newBuilder();
            // Redacts each FeedInfo entry in place in the builder's copy. Unknown fields are then
            // dropped, so the result carries only known, redacted data.
            Internal.redactElements(builder.feedInfoList, FeedInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
