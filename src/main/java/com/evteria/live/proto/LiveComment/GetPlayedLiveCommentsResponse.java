/*
 * Defines an immutable protobuf response message on the Wire runtime: a signed 32-bit code, a
 * repeated list of nested LiveCommentInfo messages and three optional unsigned 64-bit counters.
 * Callers decode bytes through parseFrom, which goes through the nested adapter and Builder. They
 * then read values with getters that replace a null field with zero (or a new empty list), while
 * the has methods tell an absent field apart from an explicit zero. The constructor keeps an
 * unmodifiable copy of the list, and newBuilder hands out a mutable copy, so a built message
 * cannot be changed through either.
 */
package com.evteria.live.proto.LiveComment;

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

public final class GetPlayedLiveCommentsResponse extends Message<GetPlayedLiveCommentsResponse, GetPlayedLiveCommentsResponse.Builder> {
    public static final ProtoAdapter<GetPlayedLiveCommentsResponse> ADAPTER = new GetPlayedLiveCommentsResponseAdapter();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_CODE = 0;
    public static final Long DEFAULT_LIKECOUNT = 0L;
    public static final Long DEFAULT_COMMENTCOUNT = 0L;
    public static final Long DEFAULT_VIEWCOUNT = 0L;

    /**
     * Labelled required, but Builder.build() does not check it. equals and hashCode call methods
     * on it directly, while getCode returns 0 in place of null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED)
    public final Integer code;

    /**
     * Repeated, tag 2. Each element is written as its own tag-2 entry, and the order is
     * significant for equality.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveComment.LiveCommentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LiveCommentInfo> liveCommentInfo;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long likeCount;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long commentCount;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long viewCount;

    public GetPlayedLiveCommentsResponse(Integer code, List<LiveCommentInfo> liveCommentInfo, Long likeCount, Long commentCount, Long viewCount) {
        this(code, liveCommentInfo, likeCount, commentCount, viewCount, ByteString.EMPTY);
    }

    public GetPlayedLiveCommentsResponse(Integer code, List<LiveCommentInfo> liveCommentInfo, Long likeCount, Long commentCount, Long viewCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        // Stores an unmodifiable copy, so later changes to the caller's or builder's list do not
        // reach this message.
        this.liveCommentInfo = Internal.immutableCopyOf("liveCommentInfo", liveCommentInfo);
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.viewCount = viewCount;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = code;
        // Gives the builder a mutable copy, so adding, replacing or redacting entries there leaves
        // this message's list untouched.
        builder.liveCommentInfo = Internal.copyOf("liveCommentInfo", liveCommentInfo);
        builder.likeCount = likeCount;
        builder.commentCount = commentCount;
        builder.viewCount = viewCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetPlayedLiveCommentsResponse)) {
            return false;
        }
        GetPlayedLiveCommentsResponse o = (GetPlayedLiveCommentsResponse) other;
        // The list comparison is element by element and order-sensitive. Unknown bytes also have
        // to match.
        return unknownFields().equals(o.unknownFields())
                && code.equals(o.code)
                && liveCommentInfo.equals(o.liveCommentInfo)
                && Internal.equals(likeCount, o.likeCount)
                && Internal.equals(commentCount, o.commentCount)
                && Internal.equals(viewCount, o.viewCount);
    }

    /**
     * Cached like the other messages: 0 marks "not computed", null optional counters add 0, and
     * the list adds its own element-based hash.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + code.hashCode();
            result = result * 37 + liveCommentInfo.hashCode();
            result = result * 37 + (likeCount != null ? likeCount.hashCode() : 0);
            result = result * 37 + (commentCount != null ? commentCount.hashCode() : 0);
            result = result * 37 + (viewCount != null ? viewCount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(", code=").append(code);
        // An empty list is left out of the text in the same way as null optional counters.
        if (!liveCommentInfo.isEmpty()) builder.append(", liveCommentInfo=").append(liveCommentInfo);
        if (likeCount != null) builder.append(", likeCount=").append(likeCount);
        if (commentCount != null) builder.append(", commentCount=").append(commentCount);
        if (viewCount != null) builder.append(", viewCount=").append(viewCount);
        return builder.replace(0, 2, "GetPlayedLiveCommentsResponse{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message. Malformed or truncated input makes the adapter throw
     * IOException.
     */
    public static final GetPlayedLiveCommentsResponse parseFrom(byte[] byteString) throws IOException {
        return ADAPTER.decode(byteString);
    }

    public Integer getCode() {
        if (this.code == null) {
            return DEFAULT_CODE;
        } else {
            return this.code;
        }
    }

    /**
     * Returns a fresh empty list only when the field is null. Otherwise it returns the stored
     * unmodifiable list, so adding to the result fails.
     */
    public List<LiveCommentInfo> getLiveCommentInfoList() {
        if (this.liveCommentInfo == null) {
            return new ArrayList<LiveCommentInfo>();
        } else {
            return this.liveCommentInfo;
        }
    }

    public Long getLikeCount() {
        if (this.likeCount == null) {
            return DEFAULT_LIKECOUNT;
        } else {
            return this.likeCount;
        }
    }

    public Long getCommentCount() {
        if (this.commentCount == null) {
            return DEFAULT_COMMENTCOUNT;
        } else {
            return this.commentCount;
        }
    }

    public Long getViewCount() {
        if (this.viewCount == null) {
            return DEFAULT_VIEWCOUNT;
        } else {
            return this.viewCount;
        }
    }

    /**
     * Needed because the getters return 0 both for an absent field and for an explicit 0. Only
     * these checks separate the two cases.
     */
    public boolean hasCode() {
        return this.code != null;
    }

    public boolean hasLiveCommentInfoList() {
        return this.liveCommentInfo != null;
    }

    public boolean hasLikeCount() {
        return this.likeCount != null;
    }

    public boolean hasCommentCount() {
        return this.commentCount != null;
    }

    public boolean hasViewCount() {
        return this.viewCount != null;
    }

    public static final class Builder extends Message.Builder<GetPlayedLiveCommentsResponse, Builder> {
        public Integer code;

        public List<LiveCommentInfo> liveCommentInfo;

        public Long likeCount;

        public Long commentCount;

        public Long viewCount;

        /**
         * Starts with an empty mutable list, so decode can append entries one by one without a
         * prior setter call.
         */
        public Builder() {
            liveCommentInfo = Internal.newMutableList();
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * Replaces the list instead of appending to it, and keeps the caller's reference until
         * build() copies it. Null elements are rejected up front. If the list passed in cannot be
         * modified, later appends on this builder fail.
         */
        public Builder addAllLiveCommentInfo(List<LiveCommentInfo> liveCommentInfo) {
            Internal.checkElementsNotNull(liveCommentInfo);
            this.liveCommentInfo = liveCommentInfo;
            return this;
        }

        public Builder setLikeCount(Long likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public Builder setCommentCount(Long commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public Builder setViewCount(Long viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        public GetPlayedLiveCommentsResponse build() {
            // Performs no required-field check, so a message without code can be built here or
            // decoded from bytes that lack tag 1.
            return new GetPlayedLiveCommentsResponse(code, liveCommentInfo, likeCount, commentCount, viewCount, buildUnknownFields());
        }
    }

    private static final class GetPlayedLiveCommentsResponseAdapter extends ProtoAdapter<GetPlayedLiveCommentsResponse> {
        public GetPlayedLiveCommentsResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPlayedLiveCommentsResponse.class);
        }

        /**
         * Sums the tagged sizes: null counters count 0 and the repeated adapter adds one tagged
         * entry per element, plus the raw unknown bytes. This has to equal what encode writes.
         */
        public int encodedSize(GetPlayedLiveCommentsResponse value) {
            return INT32.encodedSizeWithTag(1, value.code)
                    + LiveCommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.liveCommentInfo)
                    + UINT64.encodedSizeWithTag(3, value.likeCount)
                    + UINT64.encodedSizeWithTag(4, value.commentCount)
                    + UINT64.encodedSizeWithTag(5, value.viewCount)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order with the unknown bytes last. An empty list writes no tag-2
         * entries at all.
         */
        public void encode(ProtoWriter writer, GetPlayedLiveCommentsResponse value) throws IOException {
            INT32.encodeWithTag(writer, 1, value.code);
            LiveCommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.liveCommentInfo);
            UINT64.encodeWithTag(writer, 3, value.likeCount);
            UINT64.encodeWithTag(writer, 4, value.commentCount);
            UINT64.encodeWithTag(writer, 5, value.viewCount);
            writer.writeBytes(value.unknownFields());
        }

        public GetPlayedLiveCommentsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setCode(INT32.decode(reader));
                        break;
                    }
                    case 2: {
                        // Each tag-2 occurrence is decoded as a full nested message and appended
                        // in arrival order. For example, three tag-2 entries produce a list of
                        // three in the same order.
                        builder.liveCommentInfo.add(LiveCommentInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setLikeCount(UINT64.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setCommentCount(UINT64.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setViewCount(UINT64.decode(reader));
                        break;
                    }
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // kept, so they are written back out on re-encode.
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
         * Redacts each list entry in place in the builder's mutable copy with the nested message's
         * adapter, then drops the unknown fields. The code and the counters are kept as they are.
         */
        public GetPlayedLiveCommentsResponse redact(GetPlayedLiveCommentsResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.liveCommentInfo, LiveCommentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
