/*
 * Holds a reply made of a return code, a list of P2pLiveAnchorInfo entries, a nextStart value and
 * a hasMore flag, as an immutable Wire message. FollowingListRspAdapter turns it to and from
 * protobuf bytes. On decode it fills a Builder and then calls build, while newBuilder copies an
 * existing message back into a Builder for editing. Fields left null read back as the DEFAULT_
 * constants through the get methods, and the has methods report which ones were set. Tags the
 * adapter does not know are kept as unknown fields and written back out on encode.
 */
package com.evteria.live.proto.VideoChat;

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

public final class GetP2pLiveFollowingListRsp extends Message<GetP2pLiveFollowingListRsp, GetP2pLiveFollowingListRsp.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Single adapter shared by the constructor, parseFrom and every encode or decode of this type;
     * it is created when the class loads, before any instance exists.
     */
    public static final ProtoAdapter<GetP2pLiveFollowingListRsp> ADAPTER = new FollowingListRspAdapter();
    /**
     * 返回码
     */
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);

    /**
     * Value getNextStart returns when nextStart was never set; DEFAULT_HASMORE plays the same part
     * for getHasMore.
     */
    public static final Integer DEFAULT_NEXTSTART = Integer.valueOf(0);

    public static final Boolean DEFAULT_HASMORE = Boolean.valueOf(false);
    /**
     * 返回码
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;
    /**
     * 关注列表
     */
    @WireField(
            adapter = "com.evteria.live.proto.VideoChat.P2pLiveAnchorInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<P2pLiveAnchorInfo> followingList;

    /**
     * Optional field, so it may stay null; read it through getNextStart to get 0 in that case.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer nextStart;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean hasMore;

    /**
     * Convenience constructor for a message with no unknown fields, passing ByteString.EMPTY to
     * the full constructor.
     */
    public GetP2pLiveFollowingListRsp(Integer retCode, List<P2pLiveAnchorInfo> followingList, Integer nextStart, Boolean hasMore) {
        this(retCode, followingList, nextStart, hasMore, ByteString.EMPTY);
    }

    public GetP2pLiveFollowingListRsp(Integer retCode, List<P2pLiveAnchorInfo> followingList, Integer nextStart, Boolean hasMore, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.followingList = Internal.immutableCopyOf("followingList", followingList);
        this.nextStart = nextStart;
        this.hasMore = hasMore;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        // The builder gets its list from Internal.copyOf, which pairs with immutableCopyOf in the
        // constructor, so editing the builder and rebuilding gives a new message instead of
        // changing this one.
        builder.followingList = Internal.copyOf("followingList", this.followingList);
        builder.nextStart = this.nextStart;
        builder.hasMore = this.hasMore;
        // Carries the unrecognised tags over, so a message rebuilt from this builder still
        // re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetP2pLiveFollowingListRsp)) {
            return false;
        }
        GetP2pLiveFollowingListRsp o = (GetP2pLiveFollowingListRsp) other;
        // Equal only when the unknown-field bytes and all four fields match; nextStart and hasMore
        // go through Internal.equals, so a null on both sides counts as equal.
        if (unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && this.followingList.equals(o.followingList) && Internal.equals(this.nextStart, o.nextStart) && Internal.equals(this.hasMore, o.hasMore)) {
            equal = true;
        }
        return equal;
    }

    public int hashCode() {
        // hashCode is a cache inherited from Message in which 0 means not yet computed, so a hash
        // that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds unknownFields and then each field in tag order with multiplier 37, and a null
        // nextStart or hasMore adds 0.
        result = (((((((unknownFields().hashCode() * 37) + this.retCode.hashCode()) * 37) + this.followingList.hashCode()) * 37) + (this.nextStart != null ? this.nextStart.hashCode() : 0)) * 37) + (this.hasMore != null ? this.hasMore.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(this.retCode);
        if (!this.followingList.isEmpty()) {
            builder.append(", followingList=");
            builder.append(this.followingList);
        }
        if (this.nextStart != null) {
            builder.append(", nextStart=");
            builder.append(this.nextStart);
        }
        if (this.hasMore != null) {
            builder.append(", hasMore=");
            builder.append(this.hasMore);
        }
        // Each present field was appended with a leading ", ", and this swaps the first one for
        // the class name and brace. With only retCode 0 the text becomes
        // GetP2pLiveFollowingListRsp{retCode=0}; an empty followingList and null optional fields
        // are left out.
        return builder.replace(0, 2, "GetP2pLiveFollowingListRsp{").append('}').toString();
    }

    /**
     * Decodes one complete serialized message through ADAPTER, and a parse failure comes out as
     * IOException.
     */
    public static final GetP2pLiveFollowingListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    /**
     * Returns a fresh empty ArrayList when the field is null, so callers never get null; a
     * non-null list is the message's own and is returned as it is.
     */
    public List<P2pLiveAnchorInfo> getFollowingListList() {
        if (this.followingList == null) {
            return new ArrayList<>();
        }
        return this.followingList;
    }

    public Integer getNextStart() {
        if (this.nextStart == null) {
            return DEFAULT_NEXTSTART;
        }
        return this.nextStart;
    }

    public Boolean getHasMore() {
        if (this.hasMore == null) {
            return DEFAULT_HASMORE;
        }
        return this.hasMore;
    }

    /**
     * The has methods only test for null, so a field set explicitly to its default, such as
     * retCode 0, still reports true.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasFollowingListList() {
        return this.followingList != null;
    }

    public boolean hasNextStart() {
        return this.nextStart != null;
    }

    public boolean hasHasMore() {
        return this.hasMore != null;
    }

    /**
     * Adapter for the whole message, declared LENGTH_DELIMITED so it can be embedded as a nested
     * message.
     */
    private static final class FollowingListRspAdapter extends ProtoAdapter<GetP2pLiveFollowingListRsp> {
        public FollowingListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetP2pLiveFollowingListRsp.class);
        }

        /**
         * Must agree byte for byte with encode: the four tagged fields, with the repeated anchor
         * list sized one tagged entry per element, plus the raw unknown-field bytes.
         */
        public int encodedSize(GetP2pLiveFollowingListRsp value) {
            return (((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + P2pLiveAnchorInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.followingList)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.nextStart)) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hasMore)) + value.unknownFields().size();
        }

        /**
         * Writes the fields in tag order 1 to 4 and then the preserved unknown bytes, matching
         * encodedSize.
         */
        public void encode(ProtoWriter writer, GetP2pLiveFollowingListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            P2pLiveAnchorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.followingList);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.nextStart);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hasMore);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Each known tag sets its field on a fresh Builder, so a scalar tag that appears twice
         * keeps its last value, and each tag-2 entry appends one anchor.
         */
        public GetP2pLiveFollowingListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    // -1 marks the end of this message, and endMessage closes the scope that
                    // beginMessage opened before build runs.
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.followingList.add(P2pLiveAnchorInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setNextStart(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // An unrecognised tag is read with the raw adapter for its wire encoding and
                    // kept as an unknown field, so encoding the result writes it back.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Returns a copy with each anchor redacted by its own adapter and all unknown fields
         * dropped; retCode, nextStart and hasMore are kept.
         */
        public GetP2pLiveFollowingListRsp redact(GetP2pLiveFollowingListRsp value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.followingList, P2pLiveAnchorInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetP2pLiveFollowingListRsp, Builder> {
        public Boolean hasMore;
        /**
         * Starts as an empty mutable list because decode appends to it directly rather than
         * through a setter.
         */
        public List<P2pLiveAnchorInfo> followingList = Internal.newMutableList();
        public Integer nextStart;
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Internal.checkElementsNotNull first rejects any null element. The caller's list then
         * replaces the builder's list rather than being added to it, and the builder works on that
         * same list object from then on.
         */
        public Builder addAllFollowingList(List<P2pLiveAnchorInfo> followingList) {
            Internal.checkElementsNotNull(followingList);
            this.followingList = followingList;
            return this;
        }

        public Builder setNextStart(Integer nextStart) {
            this.nextStart = nextStart;
            return this;
        }

        public Builder setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        /**
         * Hands the builder's fields and collected unknown fields to the full constructor.
         */
        public GetP2pLiveFollowingListRsp build() {
            return new GetP2pLiveFollowingListRsp(this.retCode, this.followingList, this.nextStart, this.hasMore, buildUnknownFields());
        }
    }
}
