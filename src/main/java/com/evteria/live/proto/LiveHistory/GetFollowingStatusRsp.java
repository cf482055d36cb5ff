/*
 * Holds the reply that lists the live status of followed hosts, plus paging data (a more-available
 * flag and the next offset), a live-host count and a recommend flag, and converts it to and from
 * the protobuf wire format through the nested adapter. Decoding reads tag by tag into a Builder,
 * and its build() yields the immutable message; newBuilder() goes the other way when a copy is to
 * be edited. The getters return the DEFAULT_ constants for absent fields, while the has methods
 * tell absence apart from an explicit default. Unknown tags read during decoding are kept and
 * written back on encode.
 */
package com.evteria.live.proto.LiveHistory;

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
 * 获取关注主播的直播状态的返回
 */
public final class GetFollowingStatusRsp extends Message<GetFollowingStatusRsp, GetFollowingStatusRsp.Builder> {
    /**
     * Shared adapter that every instance receives through the constructor and that parseFrom uses.
     */
    public static final ProtoAdapter<GetFollowingStatusRsp> ADAPTER = new GetFollowingStatusRspAdapter();

    /**
     * These defaults are only what the getters return for an absent field; the fields themselves
     * stay null in that case.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Boolean DEFAULT_HASMORE = false;

    public static final Integer DEFAULT_NEXTOFFSET = 0;

    public static final Integer DEFAULT_TOTALLIVENUM = 0;

    public static final Boolean DEFAULT_ISRECOMMEND = false;

    private static final long serialVersionUID = 0L;

    /**
     * The schema marks this field required, but this Builder's build() checks no required field,
     * so a decoded message can still hold null here and getRetCode() then yields 0.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * Holds one entry per occurrence of tag 2 on the wire, in arrival order; it is an empty list
     * when none arrived.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveHistory.FollowingStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FollowingStatus> statusList;

    /**
     * 是否有更多
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasMore;

    /**
     * 下次拉取的偏移
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer nextOffset;

    /**
     * 正在直播的主播数
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer totalLiveNum;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isRecommend;

    /**
     * Builds a message with no unknown fields.
     */
    public GetFollowingStatusRsp(Integer retCode, List<FollowingStatus> statusList, Boolean hasMore, Integer nextOffset, Integer totalLiveNum, Boolean isRecommend) {
        this(retCode, statusList, hasMore, nextOffset, totalLiveNum, isRecommend, ByteString.EMPTY);
    }

    /**
     * statusList is copied into an immutable list, so later changes to the caller's list do not
     * reach the message; the other fields are stored as given, nulls included.
     */
    public GetFollowingStatusRsp(Integer retCode, List<FollowingStatus> statusList, Boolean hasMore, Integer nextOffset, Integer totalLiveNum, Boolean isRecommend, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.statusList = Internal.immutableCopyOf("statusList", statusList);
        this.hasMore = hasMore;
        this.nextOffset = nextOffset;
        this.totalLiveNum = totalLiveNum;
        this.isRecommend = isRecommend;
    }

    @Override
    public Builder newBuilder() {
        // The builder gets a mutable copy of statusList and the unknown fields, so edits made
        // through the builder leave this message unchanged.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.statusList = Internal.copyOf("statusList", statusList);
        builder.hasMore = hasMore;
        builder.nextOffset = nextOffset;
        builder.totalLiveNum = totalLiveNum;
        builder.isRecommend = isRecommend;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Messages are equal only when their unknown fields match as well; retCode and statusList
        // are compared directly, while the optional scalars go through Internal.equals, which
        // treats two nulls as equal.
        if (other == this) return true;
        if (!(other instanceof GetFollowingStatusRsp)) return false;
        GetFollowingStatusRsp o = (GetFollowingStatusRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && statusList.equals(o.statusList)
                && Internal.equals(hasMore, o.hasMore)
                && Internal.equals(nextOffset, o.nextOffset)
                && Internal.equals(totalLiveNum, o.totalLiveNum)
                && Internal.equals(isRecommend, o.isRecommend);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Absent optional fields add 0, so with unknown-fields hash u, retCode r, an empty list
        // (hash 1) and every other field null, the result is ((u*37+r)*37+1)*37^4.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + statusList.hashCode();
            result = result * 37 + (hasMore != null ? hasMore.hashCode() : 0);
            result = result * 37 + (nextOffset != null ? nextOffset.hashCode() : 0);
            result = result * 37 + (totalLiveNum != null ? totalLiveNum.hashCode() : 0);
            result = result * 37 + (isRecommend != null ? isRecommend.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are then replaced by the class
        // name and brace, so retCode=0 with hasMore=true prints GetFollowingStatusRsp{retCode=0,
        // hasMore=true}; an empty list and null optional fields are left out.
        builder.append(", retCode=").append(retCode);
        if (!statusList.isEmpty()) builder.append(", statusList=").append(statusList);
        if (hasMore != null) builder.append(", hasMore=").append(hasMore);
        if (nextOffset != null) builder.append(", nextOffset=").append(nextOffset);
        if (totalLiveNum != null) builder.append(", totalLiveNum=").append(totalLiveNum);
        if (isRecommend != null) builder.append(", isRecommend=").append(isRecommend);
        return builder.replace(0, 2, "GetFollowingStatusRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through the adapter's decode below; read errors surface as
     * IOException.
     */
    public final static GetFollowingStatusRsp parseFrom(byte[] data) throws
            IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each getter maps a null field to its default, so an unset nextOffset and one set to 0 both
     * return 0; only hasNextOffset() separates them (false versus true).
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    /**
     * Returns a new empty ArrayList when the field is null, so changes to that list are not kept
     * anywhere; otherwise it returns the immutable list the constructor made.
     */
    public List<FollowingStatus> getStatusListList() {
        if (statusList == null) {
            return new ArrayList<FollowingStatus>();
        }
        return statusList;
    }

    public Boolean getHasMore() {
        if (hasMore == null) {
            return DEFAULT_HASMORE;
        }
        return hasMore;
    }

    public Integer getNextOffset() {
        if (nextOffset == null) {
            return DEFAULT_NEXTOFFSET;
        }
        return nextOffset;
    }

    public Integer getTotalLiveNum() {
        if (totalLiveNum == null) {
            return DEFAULT_TOTALLIVENUM;
        }
        return totalLiveNum;
    }

    public Boolean getIsRecommend() {
        if (isRecommend == null) {
            return DEFAULT_ISRECOMMEND;
        }
        return isRecommend;
    }

    /**
     * The has methods report whether a field was present, which the getters hide behind their
     * defaults.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasStatusListList() {
        return statusList != null;
    }

    public boolean hasHasMore() {
        return hasMore != null;
    }

    public boolean hasNextOffset() {
        return nextOffset != null;
    }

    public boolean hasTotalLiveNum() {
        return totalLiveNum != null;
    }

    public boolean hasIsRecommend() {
        return isRecommend != null;
    }

    /**
     * Mutable collector used by decode and newBuilder; its fields are public and decode appends
     * straight to statusList.
     */
    public static final class Builder extends Message.Builder<GetFollowingStatusRsp, Builder> {
        public Integer retCode;

        public List<FollowingStatus> statusList;

        public Boolean hasMore;

        public Integer nextOffset;

        public Integer totalLiveNum;

        public Boolean isRecommend;

        public Builder() {
            // Starts with an empty mutable list because decode appends to it one element at a
            // time.
            statusList = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the builder's list with the given one instead of appending, after rejecting
         * null elements, so any entries added before are dropped.
         */
        public Builder addAllStatusList(List<FollowingStatus> statusList) {
            Internal.checkElementsNotNull(statusList);
            this.statusList = statusList;
            return this;
        }

        public Builder setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        public Builder setNextOffset(Integer nextOffset) {
            this.nextOffset = nextOffset;
            return this;
        }

        public Builder setTotalLiveNum(Integer totalLiveNum) {
            this.totalLiveNum = totalLiveNum;
            return this;
        }

        public Builder setIsRecommend(Boolean isRecommend) {
            this.isRecommend = isRecommend;
            return this;
        }

        @Override
        public GetFollowingStatusRsp build() {
            // Nothing is checked here, so a null retCode passes into the message.
            return new GetFollowingStatusRsp(retCode, statusList, hasMore, nextOffset, totalLiveNum, isRecommend, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed block of
     * bytes.
     */
    private static final class GetFollowingStatusRspAdapter extends ProtoAdapter<GetFollowingStatusRsp> {
        public GetFollowingStatusRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFollowingStatusRsp.class);
        }

        @Override
        public int encodedSize(GetFollowingStatusRsp value) {
            // Must count exactly the fields encode writes: null scalars add 0 bytes, and the
            // repeated field adds one tagged entry per list element.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + FollowingStatus.ADAPTER.asRepeated().encodedSizeWithTag(2, value.statusList)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hasMore)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.nextOffset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.totalLiveNum)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isRecommend)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFollowingStatusRsp value) throws IOException {
            // Fields go out in tag order 1 to 6 with null scalars skipped, and the unknown fields
            // kept from decoding are appended last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            FollowingStatus.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statusList);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hasMore);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.nextOffset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.totalLiveNum);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isRecommend);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFollowingStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's bytes; a scalar tag seen twice
            // keeps its last value, while each tag 2 appends one more status.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.statusList.add(FollowingStatus.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setNextOffset(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setTotalLiveNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setIsRecommend(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read according to its wire encoding and stored,
                        // so re-encoding the message writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; the token ties the two calls together.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFollowingStatusRsp redact(GetFollowingStatusRsp value) {
            // Redacts each status through its own adapter and drops the unknown fields, while the
            // scalar fields are copied unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.statusList, FollowingStatus.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
