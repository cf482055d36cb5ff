/*
 * Carries a ranking list response as an immutable Wire protobuf message: a result code, a
 * more-pages flag, repeated ranked-user and group entries, and the current user's position, info
 * text and gap text. A message is made either through Builder or by
 * ProtoAdapter_RankListRsp.decode, which feeds each wire field into a fresh Builder and then calls
 * build. The adapter's encodedSize and encode walk the same tags 1 to 7 in the same order, so the
 * two must change together when a field is added. Getters substitute the DEFAULT_ constants for
 * null fields, while the has methods report only whether a field is non-null.
 */
package com.evteria.live.proto.AnchorRankList;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.VFans.GroupRankInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * 返回结果
 */
public final class RankListRsp extends Message<RankListRsp, RankListRsp.Builder> {
    /**
     * Single shared codec, passed to Message by every constructor and used by parseFrom.
     */
    public static final ProtoAdapter<RankListRsp> ADAPTER = new ProtoAdapter_RankListRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Fallback returned by getRet when ret is null; each other DEFAULT_ constant plays the same
     * role for its own getter.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final Boolean DEFAULT_HAS_MORE = false;

    public static final Integer DEFAULT_MY_RANK_POSITION = 0;

    public static final String DEFAULT_MY_RANK_INFO = "";

    public static final String DEFAULT_MY_GAP_TO_PREVIOUS = "";

    /**
     * 错误码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    /**
     * 是否有更多
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean has_more;

    /**
     * 榜单用户信息
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.AnchorRankList.RankUserInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RankUserInfo> rank_users;

    /**
     * 当前用户的排名
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer my_rank_position;

    /**
     * 当前用户的排名信息
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String my_rank_info;

    /**
     * 与前一名的差距信息
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String my_gap_to_previous;

    /**
     * 群信息列表
     */
    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.VFans.GroupRankInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupRankInfo> group_list;

    public RankListRsp(Integer ret, Boolean has_more, List<RankUserInfo> rank_users, Integer my_rank_position, String my_rank_info, String my_gap_to_previous, List<GroupRankInfo> group_list) {
        // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
        this(ret, has_more, rank_users, my_rank_position, my_rank_info, my_gap_to_previous, group_list, ByteString.EMPTY);
    }

    public RankListRsp(Integer ret, Boolean has_more, List<RankUserInfo> rank_users, Integer my_rank_position, String my_rank_info, String my_gap_to_previous, List<GroupRankInfo> group_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.has_more = has_more;
        this.rank_users = Internal.immutableCopyOf("rank_users", rank_users);
        this.my_rank_position = my_rank_position;
        this.my_rank_info = my_rank_info;
        this.my_gap_to_previous = my_gap_to_previous;
        this.group_list = Internal.immutableCopyOf("group_list", group_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.has_more = has_more;
        // The lists reach the builder through Internal.copyOf, and redact later passes
        // builder.rank_users and builder.group_list of the builder returned here to
        // Internal.redactElements.
        builder.rank_users = Internal.copyOf("rank_users", rank_users);
        builder.my_rank_position = my_rank_position;
        builder.my_rank_info = my_rank_info;
        builder.my_gap_to_previous = my_gap_to_previous;
        builder.group_list = Internal.copyOf("group_list", group_list);
        // Carries unknown fields over, so newBuilder followed by build keeps tags this class does
        // not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RankListRsp)) return false;
        RankListRsp o = (RankListRsp) other;
        // Unknown fields take part, so two messages with equal declared fields but different
        // unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && has_more.equals(o.has_more)
                && rank_users.equals(o.rank_users)
                && Internal.equals(my_rank_position, o.my_rank_position)
                && Internal.equals(my_rank_info, o.my_rank_info)
                && Internal.equals(my_gap_to_previous, o.my_gap_to_previous)
                && group_list.equals(o.group_list);
    }

    @Override
    public int hashCode() {
        // The hashCode field is inherited from Message and 0 means not yet computed, so a result
        // that happens to be 0 is recomputed on every call. Each step multiplies by 37 and adds
        // the next field's hash, with 0 for a null optional field: with unknown-field hash u, ret
        // 0 and has_more false, the first steps give u*37+0 and then (u*37)*37+1237, since
        // Boolean.FALSE hashes to 1237.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + has_more.hashCode();
            result = result * 37 + rank_users.hashCode();
            result = result * 37 + (my_rank_position != null ? my_rank_position.hashCode() : 0);
            result = result * 37 + (my_rank_info != null ? my_rank_info.hashCode() : 0);
            result = result * 37 + (my_gap_to_previous != null ? my_gap_to_previous.hashCode() : 0);
            result = result * 37 + group_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret and has_more are always appended, even when null, so the buffer is never shorter
        // than the two characters the final replace removes.
        builder.append(", ret=").append(ret);
        builder.append(", has_more=").append(has_more);
        // The repeated and optional fields appear only when non-empty or non-null.
        if (!rank_users.isEmpty()) builder.append(", rank_users=").append(rank_users);
        if (my_rank_position != null) builder.append(", my_rank_position=").append(my_rank_position);
        if (my_rank_info != null) builder.append(", my_rank_info=").append(my_rank_info);
        if (my_gap_to_previous != null) builder.append(", my_gap_to_previous=").append(my_gap_to_previous);
        if (!group_list.isEmpty()) builder.append(", group_list=").append(group_list);
        // Each part starts with ", ", so replacing the first two characters gives, for ret 0 and
        // has_more true with nothing else set, RankListRsp{ret=0, has_more=true}.
        return builder.replace(0, 2, "RankListRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER; decoding errors propagate as IOException.
     */
    public static final RankListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * 错误码
     */
    public Integer getRet() {
        return null == ret ? DEFAULT_RET : ret;
    }

    /**
     * 是否有更多
     */
    public Boolean getHasMore() {
        return null == has_more ? DEFAULT_HAS_MORE : has_more;
    }

    /**
     * 榜单用户信息
     */
    public List<RankUserInfo> getRankUsersList() {
        // When rank_users is null a new empty ArrayList is returned on each call, so adding to it
        // does not change the message.
        return null == rank_users ? new ArrayList<RankUserInfo>() : rank_users;
    }

    /**
     * 当前用户的排名
     */
    public Integer getMyRankPosition() {
        return null == my_rank_position ? DEFAULT_MY_RANK_POSITION : my_rank_position;
    }

    /**
     * 当前用户的排名信息
     */
    public String getMyRankInfo() {
        return null == my_rank_info ? DEFAULT_MY_RANK_INFO : my_rank_info;
    }

    /**
     * 与前一名的差距信息
     */
    public String getMyGapToPrevious() {
        return null == my_gap_to_previous ? DEFAULT_MY_GAP_TO_PREVIOUS : my_gap_to_previous;
    }

    /**
     * 群信息列表
     */
    public List<GroupRankInfo> getGroupListList() {
        return null == group_list ? new ArrayList<GroupRankInfo>() : group_list;
    }

    /**
     * The has methods only test for null; a field set to its default value, such as ret 0, still
     * reports true.
     */
    public boolean hasRet() {
        return null != ret;
    }

    public boolean hasHasMore() {
        return null != has_more;
    }

    public boolean hasRankUsersList() {
        return null != rank_users;
    }

    public boolean hasMyRankPosition() {
        return null != my_rank_position;
    }

    public boolean hasMyRankInfo() {
        return null != my_rank_info;
    }

    public boolean hasMyGapToPrevious() {
        return null != my_gap_to_previous;
    }

    public boolean hasGroupListList() {
        return null != group_list;
    }

    public static final class Builder extends Message.Builder<RankListRsp, Builder> {
        public Integer ret;

        public Boolean has_more;

        public List<RankUserInfo> rank_users;

        public Integer my_rank_position;

        public String my_rank_info;

        public String my_gap_to_previous;

        public List<GroupRankInfo> group_list;

        /**
         * Starts both lists empty and mutable because decode appends each tag 3 and tag 7 entry
         * straight into builder.rank_users and builder.group_list.
         */
        public Builder() {
            rank_users = Internal.newMutableList();
            group_list = Internal.newMutableList();
        }

        /**
         * 错误码
         */
        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * 是否有更多
         */
        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        /**
         * 榜单用户信息
         */
        public Builder addAllRankUsers(List<RankUserInfo> rank_users) {
            // Rejects null elements, then replaces the builder's list with the one given instead
            // of appending to it, so a second call discards the entries of the first, and the
            // builder holds the caller's list object until build.
            Internal.checkElementsNotNull(rank_users);
            this.rank_users = rank_users;
            return this;
        }

        /**
         * 当前用户的排名
         */
        public Builder setMyRankPosition(Integer my_rank_position) {
            this.my_rank_position = my_rank_position;
            return this;
        }

        /**
         * 当前用户的排名信息
         */
        public Builder setMyRankInfo(String my_rank_info) {
            this.my_rank_info = my_rank_info;
            return this;
        }

        /**
         * 与前一名的差距信息
         */
        public Builder setMyGapToPrevious(String my_gap_to_previous) {
            this.my_gap_to_previous = my_gap_to_previous;
            return this;
        }

        /**
         * 群信息列表
         */
        public Builder addAllGroupList(List<GroupRankInfo> group_list) {
            Internal.checkElementsNotNull(group_list);
            this.group_list = group_list;
            return this;
        }

        @Override
        public RankListRsp build() {
            // super.buildUnknownFields collects what decode stored through addUnknownField, so
            // encode can write those bytes back.
            return new RankListRsp(ret, has_more, rank_users, my_rank_position, my_rank_info, my_gap_to_previous, group_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RankListRsp extends ProtoAdapter<RankListRsp> {
        public ProtoAdapter_RankListRsp() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, RankListRsp.class);
        }

        @Override
        public int encodedSize(RankListRsp value) {
            // Must add up exactly the bytes encode writes, tag by tag, plus the raw unknown-field
            // bytes; a null optional field adds 0, and the asRepeated adapters size each list
            // element as its own tagged entry.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_more)
                    + RankUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rank_users)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.my_rank_position)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.my_rank_info)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.my_gap_to_previous)
                    + GroupRankInfo.ADAPTER.asRepeated().encodedSizeWithTag(7, value.group_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RankListRsp value) throws IOException {
            // Fields are written in tag order, a null field writing nothing, and the preserved
            // unknown-field bytes go last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_more);
            RankUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rank_users);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.my_rank_position);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.my_rank_info);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.my_gap_to_previous);
            GroupRankInfo.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.group_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RankListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader leaves
            // this message's length-delimited region correctly.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a scalar tag seen twice keeps
            // its last value, while each tag 3 or tag 7 entry adds one element.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setHasMore(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.rank_users.add(RankUserInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.setMyRankPosition(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setMyRankInfo(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setMyGapToPrevious(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.group_list.add(GroupRankInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept on the builder, so they reappear when the message is encoded
                        // again.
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
        public RankListRsp redact(RankListRsp value) {
            // Nested entries are redacted element by element through their own adapters and
            // unknown fields are dropped; no field here is marked redacted, so the scalar values
            // pass through unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.rank_users, RankUserInfo.ADAPTER);
            Internal.redactElements(builder.group_list, GroupRankInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
