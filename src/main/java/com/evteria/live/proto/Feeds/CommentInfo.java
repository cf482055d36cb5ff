/*
 * Defines an immutable protobuf message for one comment that can hold nested reply comments of the
 * same type. Reading and writing bytes go through the private adapter: decode fills a Builder tag
 * by tag and then builds, and encode writes each field and then any unknown bytes. Each nested
 * reply goes through that same adapter, so a whole reply tree is read or written recursively.
 * Fields stay null when absent, and the getters replace null with the DEFAULT_ constants. To copy
 * with changes, call newBuilder, set fields, then build.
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
 * Equality, hashing and the byte form all include unknown fields, so tags this class does not know
 * survive a decode and re-encode.
 */
public final class CommentInfo
        extends Message<CommentInfo, CommentInfo.Builder> {
    /**
     * Single shared adapter used by toByteArray, parseFrom, the base Message, and the recursive
     * encoding of sub_comments.
     */
    public static final ProtoAdapter<CommentInfo> ADAPTER = new ProtoAdapter_CommentInfo();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are read only by the getters below when a field is null. Encoding
     * never writes them, so an absent field stays absent on the wire.
     */
    public static final Long DEFAULT_COMMENT_ID = 0L;

    public static final Long DEFAULT_FROM_UID = 0L;

    public static final String DEFAULT_CONTENT = "";

    public static final Long DEFAULT_CREATE_TIME = 0L;

    public static final Long DEFAULT_TO_UID = 0L;

    public static final String DEFAULT_FROM_NICKNAME = "";

    public static final String DEFAULT_TO_NICKNAME = "";

    public static final Long DEFAULT_INDEX_TS = 0L;

    public static final Boolean DEFAULT_IS_GOOD = false;

    public static final Integer DEFAULT_FROM_USER_LEVEL = 0;

    public static final Long DEFAULT_FROM_USER_AVATAR = 0L;

    public static final Integer DEFAULT_COMMENT_TYPE = 0;

    public static final Integer DEFAULT_LIKE_CNT = 0;

    public static final Boolean DEFAULT_IS_LIKE = false;

    public static final Integer DEFAULT_FLOOR = 0;

    public static final Integer DEFAULT_SUB_COMMENTS_CNT = 0;

    /**
     * Tags 1 to 4 carry the REQUIRED label in their annotations, while every other scalar tag is
     * optional. Each field holds exactly what the constructor was given, including null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long comment_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long from_uid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String content;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long create_time;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long to_uid;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String from_nickname;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String to_nickname;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long index_ts;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_good;

    /**
     * A UINT32 is held in a signed Integer, so wire values above 2147483647 read as negative; for
     * example, 4294967295 shows up as -1. Large UINT64 values held in Long behave the same way.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer from_user_level;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from_user_avatar;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer comment_type;

    /**
     * Repeated, self-typed field that forms a tree of replies. Every element is itself encoded and
     * decoded by ADAPTER.
     */
    @WireField(
            tag = 13,
            adapter = "com.evteria.live.proto.Feeds.CommentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CommentInfo> sub_comments;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer like_cnt;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_like;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer floor;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sub_comments_cnt;

    /**
     * Convenience constructor for a message with no unknown fields. It passes an empty ByteString
     * to the full constructor.
     */
    public CommentInfo(Long comment_id, Long from_uid, String content, Long create_time, Long to_uid, String from_nickname, String to_nickname, Long index_ts, Boolean is_good, Integer from_user_level, Long from_user_avatar, Integer comment_type, List<CommentInfo> sub_comments, Integer like_cnt, Boolean is_like, Integer floor, Integer sub_comments_cnt) {
        this(comment_id, from_uid, content, create_time, to_uid, from_nickname, to_nickname, index_ts, is_good, from_user_level, from_user_avatar, comment_type, sub_comments, like_cnt, is_like, floor, sub_comments_cnt, ByteString.EMPTY);
    }

    /**
     * Scalar arguments are stored unchanged, and no default is filled in here. The base
     * constructor keeps the adapter and unknown bytes for encoding and equality.
     */
    public CommentInfo(Long comment_id, Long from_uid, String content, Long create_time, Long to_uid, String from_nickname, String to_nickname, Long index_ts, Boolean is_good, Integer from_user_level, Long from_user_avatar, Integer comment_type, List<CommentInfo> sub_comments, Integer like_cnt, Boolean is_like, Integer floor, Integer sub_comments_cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.comment_id = comment_id;
        this.from_uid = from_uid;
        this.content = content;
        this.create_time = create_time;
        this.to_uid = to_uid;
        this.from_nickname = from_nickname;
        this.to_nickname = to_nickname;
        this.index_ts = index_ts;
        this.is_good = is_good;
        this.from_user_level = from_user_level;
        this.from_user_avatar = from_user_avatar;
        this.comment_type = comment_type;
        // Stores an immutable copy, so later changes to the caller's or a builder's list do not
        // reach this message.
        this.sub_comments = Internal.immutableCopyOf("sub_comments", sub_comments);
        this.like_cnt = like_cnt;
        this.is_like = is_like;
        this.floor = floor;
        this.sub_comments_cnt = sub_comments_cnt;
    }

    /**
     * Copies every field into a fresh Builder so changes can be made and built into a new message,
     * leaving this one untouched.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.comment_id = comment_id;
        builder.from_uid = from_uid;
        builder.content = content;
        builder.create_time = create_time;
        builder.to_uid = to_uid;
        builder.from_nickname = from_nickname;
        builder.to_nickname = to_nickname;
        builder.index_ts = index_ts;
        builder.is_good = is_good;
        builder.from_user_level = from_user_level;
        builder.from_user_avatar = from_user_avatar;
        builder.comment_type = comment_type;
        // The builder gets a mutable copy of the list, so it can be added to without touching this
        // message's immutable list.
        builder.sub_comments = Internal.copyOf("sub_comments", sub_comments);
        builder.like_cnt = like_cnt;
        builder.is_like = is_like;
        builder.floor = floor;
        builder.sub_comments_cnt = sub_comments_cnt;
        // Carries the unknown bytes over, so a build from this builder keeps tags this class does
        // not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CommentInfo)) return false;
        CommentInfo o = (CommentInfo) other;
        // Unknown fields take part in equality. Two messages that differ only in unrecognised tags
        // are therefore not equal. All single-valued fields go through a null-tolerant compare.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(comment_id, o.comment_id)
                && Internal.equals(from_uid, o.from_uid)
                && Internal.equals(content, o.content)
                && Internal.equals(create_time, o.create_time)
                && Internal.equals(to_uid, o.to_uid)
                && Internal.equals(from_nickname, o.from_nickname)
                && Internal.equals(to_nickname, o.to_nickname)
                && Internal.equals(index_ts, o.index_ts)
                && Internal.equals(is_good, o.is_good)
                && Internal.equals(from_user_level, o.from_user_level)
                && Internal.equals(from_user_avatar, o.from_user_avatar)
                && Internal.equals(comment_type, o.comment_type)
                && sub_comments.equals(o.sub_comments)
                && Internal.equals(like_cnt, o.like_cnt)
                && Internal.equals(is_like, o.is_like)
                && Internal.equals(floor, o.floor)
                && Internal.equals(sub_comments_cnt, o.sub_comments_cnt);
    }

    @Override
    public int hashCode() {
        // Uses the hashCode field inherited from Message as a cache. A result that happens to
        // compute to 0 cannot be told apart from "not yet computed", so it is worked out again on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
            result = result * 37 + (from_uid != null ? from_uid.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
            result = result * 37 + (to_uid != null ? to_uid.hashCode() : 0);
            result = result * 37 + (from_nickname != null ? from_nickname.hashCode() : 0);
            result = result * 37 + (to_nickname != null ? to_nickname.hashCode() : 0);
            result = result * 37 + (index_ts != null ? index_ts.hashCode() : 0);
            result = result * 37 + (is_good != null ? is_good.hashCode() : 0);
            result = result * 37 + (from_user_level != null ? from_user_level.hashCode() : 0);
            result = result * 37 + (from_user_avatar != null ? from_user_avatar.hashCode() : 0);
            result = result * 37 + (comment_type != null ? comment_type.hashCode() : 0);
            // sub_comments is hashed without a null check. The hash covers the same fields in the
            // same order as equals, each step multiplying by 37 and treating null as 0.
            result = result * 37 + sub_comments.hashCode();
            result = result * 37 + (like_cnt != null ? like_cnt.hashCode() : 0);
            result = result * 37 + (is_like != null ? is_like.hashCode() : 0);
            result = result * 37 + (floor != null ? floor.hashCode() : 0);
            result = result * 37 + (sub_comments_cnt != null ? sub_comments_cnt.hashCode() : 0);
            // Caching is only sound because every field is final and the list is immutable.
            hashCode = result;
        }
        return result;
    }

    /**
     * Each field is written with a leading ", ", and the first two characters are then replaced by
     * the class prefix. The first four fields are always printed, even when null, while the rest
     * appear only when set.
     */
    @Override
    public String toString() {
        // For example, a message with only comment_id 5 gives ", comment_id=5, from_uid=null,
        // content=null, create_time=null", which the return line turns into
        // "CommentInfo{comment_id=5, from_uid=null, content=null, create_time=null}".
        StringBuilder builder = new StringBuilder();
        builder.append(", comment_id=").append(comment_id);
        builder.append(", from_uid=").append(from_uid);
        builder.append(", content=").append(content);
        builder.append(", create_time=").append(create_time);
        if (to_uid != null) builder.append(", to_uid=").append(to_uid);
        if (from_nickname != null) builder.append(", from_nickname=").append(from_nickname);
        if (to_nickname != null) builder.append(", to_nickname=").append(to_nickname);
        if (index_ts != null) builder.append(", index_ts=").append(index_ts);
        if (is_good != null) builder.append(", is_good=").append(is_good);
        if (from_user_level != null) builder.append(", from_user_level=").append(from_user_level);
        if (from_user_avatar != null) builder.append(", from_user_avatar=").append(from_user_avatar);
        if (comment_type != null) builder.append(", comment_type=").append(comment_type);
        if (!sub_comments.isEmpty()) builder.append(", sub_comments=").append(sub_comments);
        if (like_cnt != null) builder.append(", like_cnt=").append(like_cnt);
        if (is_like != null) builder.append(", is_like=").append(is_like);
        if (floor != null) builder.append(", floor=").append(floor);
        if (sub_comments_cnt != null) builder.append(", sub_comments_cnt=").append(sub_comments_cnt);
        // The replace call relies on the first append being unconditional, so the buffer always
        // starts with ", ".
        return builder.replace(0, 2, "CommentInfo{").append('}').toString();
    }

    /**
     * Serialises through ADAPTER.encode, which writes fields by tag number and then the unknown
     * bytes.
     */
    public byte[] toByteArray() {
        return CommentInfo.ADAPTER.encode(this);
    }

    /**
     * Decodes a full byte array with ADAPTER. It throws IOException when the bytes are not a
     * well-formed message.
     */
    public static final CommentInfo parseFrom(byte[] data) throws IOException {
        return CommentInfo.ADAPTER.decode(data);
    }

    /**
     * The getters cannot tell an absent field from one sent as zero or empty; for example,
     * getCommentId returns 0 in both cases. Use the matching has method to tell them apart.
     */
    public Long getCommentId() {
        return comment_id == null ? DEFAULT_COMMENT_ID : comment_id;
    }

    public Long getFromUid() {
        return from_uid == null ? DEFAULT_FROM_UID : from_uid;
    }

    public String getContent() {
        return content == null ? DEFAULT_CONTENT : content;
    }

    public Long getCreateTime() {
        return create_time == null ? DEFAULT_CREATE_TIME : create_time;
    }

    public Long getToUid() {
        return to_uid == null ? DEFAULT_TO_UID : to_uid;
    }

    public String getFromNickname() {
        return from_nickname == null ? DEFAULT_FROM_NICKNAME : from_nickname;
    }

    public String getToNickname() {
        return to_nickname == null ? DEFAULT_TO_NICKNAME : to_nickname;
    }

    public Long getIndexTs() {
        return index_ts == null ? DEFAULT_INDEX_TS : index_ts;
    }

    public Boolean getIsGood() {
        return is_good == null ? DEFAULT_IS_GOOD : is_good;
    }

    public Integer getFromUserLevel() {
        return from_user_level == null ? DEFAULT_FROM_USER_LEVEL : from_user_level;
    }

    public Long getFromUserAvatar() {
        return from_user_avatar == null ? DEFAULT_FROM_USER_AVATAR : from_user_avatar;
    }

    public Integer getCommentType() {
        return comment_type == null ? DEFAULT_COMMENT_TYPE : comment_type;
    }

    /**
     * Returns a fresh empty list when the field is null. Otherwise it returns the stored list
     * itself, not a copy.
     */
    public List<CommentInfo> getSubCommentsList() {
        return sub_comments == null ? new ArrayList<CommentInfo>() : sub_comments;
    }

    public Integer getLikeCnt() {
        return like_cnt == null ? DEFAULT_LIKE_CNT : like_cnt;
    }

    public Boolean getIsLike() {
        return is_like == null ? DEFAULT_IS_LIKE : is_like;
    }

    public Integer getFloor() {
        return floor == null ? DEFAULT_FLOOR : floor;
    }

    public Integer getSubCommentsCnt() {
        return sub_comments_cnt == null ? DEFAULT_SUB_COMMENTS_CNT : sub_comments_cnt;
    }

    /**
     * Each has method reports only whether the field is non-null, not whether its value differs
     * from the default.
     */
    public boolean hasCommentId(){
        return this.comment_id != null;
    }

    public boolean hasFromUid(){
        return this.from_uid != null;
    }

    public boolean hasContent(){
        return this.content != null;
    }

    public boolean hasCreateTime(){
        return this.create_time != null;
    }

    public boolean hasToUid(){
        return this.to_uid != null;
    }

    public boolean hasFromNickname(){
        return this.from_nickname != null;
    }

    public boolean hasToNickname(){
        return this.to_nickname != null;
    }

    public boolean hasIndexTs(){
        return this.index_ts != null;
    }

    public boolean hasIsGood(){
        return this.is_good != null;
    }

    public boolean hasFromUserLevel(){
        return this.from_user_level != null;
    }

    public boolean hasFromUserAvatar(){
        return this.from_user_avatar != null;
    }

    public boolean hasCommentType(){
        return this.comment_type != null;
    }

    /**
     * Tests the list reference for null, not whether the list is empty.
     */
    public boolean hasSubCommentsList(){
        return this.sub_comments != null;
    }

    public boolean hasLikeCnt(){
        return this.like_cnt != null;
    }

    public boolean hasIsLike(){
        return this.is_like != null;
    }

    public boolean hasFloor(){
        return this.floor != null;
    }

    public boolean hasSubCommentsCnt(){
        return this.sub_comments_cnt != null;
    }

    /**
     * Mutable staging area with public fields. The setters return this so calls can be chained,
     * and build copies everything into an immutable message.
     */
    public static final class Builder
            extends Message.Builder<CommentInfo, Builder> {
        public Long comment_id;

        public Long from_uid;

        public String content;

        public Long create_time;

        public Long to_uid;

        public String from_nickname;

        public String to_nickname;

        public Long index_ts;

        public Boolean is_good;

        public Integer from_user_level;

        public Long from_user_avatar;

        public Integer comment_type;

        public List<CommentInfo> sub_comments;

        public Integer like_cnt;

        public Boolean is_like;

        public Integer floor;

        public Integer sub_comments_cnt;

        /**
         * Starts with a mutable list because decode appends sub_comments one by one straight into
         * this field.
         */
        public Builder() {
            sub_comments = Internal.newMutableList();
        }

        public Builder setCommentId(Long comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        public Builder setFromUid(Long from_uid) {
            this.from_uid = from_uid;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCreateTime(Long create_time) {
            this.create_time = create_time;
            return this;
        }

        public Builder setToUid(Long to_uid) {
            this.to_uid = to_uid;
            return this;
        }

        public Builder setFromNickname(String from_nickname) {
            this.from_nickname = from_nickname;
            return this;
        }

        public Builder setToNickname(String to_nickname) {
            this.to_nickname = to_nickname;
            return this;
        }

        public Builder setIndexTs(Long index_ts) {
            this.index_ts = index_ts;
            return this;
        }

        public Builder setIsGood(Boolean is_good) {
            this.is_good = is_good;
            return this;
        }

        public Builder setFromUserLevel(Integer from_user_level) {
            this.from_user_level = from_user_level;
            return this;
        }

        public Builder setFromUserAvatar(Long from_user_avatar) {
            this.from_user_avatar = from_user_avatar;
            return this;
        }

        public Builder setCommentType(Integer comment_type) {
            this.comment_type = comment_type;
            return this;
        }

        /**
         * Despite the name, this replaces the current list with the given one instead of appending
         * to it. It rejects a list that contains a null element, and it keeps the caller's list
         * until build copies it.
         */
        public Builder addAllSubComments(List<CommentInfo> sub_comments) {
            Internal.checkElementsNotNull(sub_comments);
            this.sub_comments = sub_comments;
            return this;
        }

        public Builder setLikeCnt(Integer like_cnt) {
            this.like_cnt = like_cnt;
            return this;
        }

        public Builder setIsLike(Boolean is_like) {
            this.is_like = is_like;
            return this;
        }

        public Builder setFloor(Integer floor) {
            this.floor = floor;
            return this;
        }

        public Builder setSubCommentsCnt(Integer sub_comments_cnt) {
            this.sub_comments_cnt = sub_comments_cnt;
            return this;
        }

        /**
         * Passes the fields and any collected unknown fields to the full constructor. No field is
         * checked or defaulted here.
         */
        @Override
        public CommentInfo build() {
            return new CommentInfo(comment_id, from_uid, content, create_time, to_uid, from_nickname, to_nickname, index_ts, is_good, from_user_level, from_user_avatar, comment_type, sub_comments, like_cnt, is_like, floor, sub_comments_cnt, super.buildUnknownFields());
        }
    }

    /**
     * The length-delimited encoding lets a CommentInfo be nested inside another message, which is
     * how sub_comments are written.
     */
    private static final class ProtoAdapter_CommentInfo extends ProtoAdapter<CommentInfo> {
        public ProtoAdapter_CommentInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CommentInfo.class);
        }

        /**
         * Must add up exactly what encode writes, because Wire writes this size as the length
         * prefix for nested comments. A field added to encode but not here would corrupt that
         * prefix. For example, comment_id 300 on tag 1 costs 1 key byte plus 2 varint bytes, 3 in
         * all. Tag 17 needs a 2-byte key, because 17 shifted left by 3 is 136, which is above 127.
         */
        @Override
        public int encodedSize(CommentInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.comment_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.from_uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.content)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.create_time)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.to_uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.from_nickname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.to_nickname)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.index_ts)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_good)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.from_user_level)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.from_user_avatar)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.comment_type)
                    + CommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(13, value.sub_comments)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.like_cnt)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.is_like)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.floor)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.sub_comments_cnt)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order and then the saved unknown bytes. A field that is
         * null produces no bytes.
         */
        @Override
        public void encode(ProtoWriter writer, CommentInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.comment_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.from_uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.create_time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.to_uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.from_nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.to_nickname);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.index_ts);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_good);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.from_user_level);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.from_user_avatar);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.comment_type);
            // Writes each reply as its own tag-13 entry, recursing through this adapter for the
            // whole reply tree.
            CommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.sub_comments);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.like_cnt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.is_like);
            ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.floor);
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.sub_comments_cnt);
            // Re-emits tags that were unknown when decoded, so a decode and re-encode does not
            // lose them.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1, filling a fresh Builder. For a scalar tag that
         * appears more than once, the later value overwrites the earlier one.
         */
        @Override
        public CommentInfo decode(ProtoReader reader) throws IOException {
            CommentInfo.Builder builder = new CommentInfo.Builder();
            // The token marks where this message's bytes end, so a nested reply's decode stops at
            // its own boundary. It must be passed back to endMessage below.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setCommentId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setFromUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setContent(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setCreateTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setToUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.setFromNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setToNickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setIndexTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 9: builder.setIsGood(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.setFromUserLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.setFromUserAvatar(ProtoAdapter.UINT64.decode(reader)); break;
                    case 12: builder.setCommentType(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-13 entry adds one reply in wire order, decoded by re-entering this
                    // method. This depends on the Builder constructor having created a mutable
                    // list.
                    case 13: builder.sub_comments.add(CommentInfo.ADAPTER.decode(reader)); break;
                    case 14: builder.setLikeCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 15: builder.setIsLike(ProtoAdapter.BOOL.decode(reader)); break;
                    case 16: builder.setFloor(ProtoAdapter.UINT32.decode(reader)); break;
                    case 17: builder.setSubCommentsCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    // An unrecognised tag is read according to its wire type and kept as an
                    // unknown field, instead of being dropped or raising an error.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage. It must run after the loop, and only then
            // is it correct to build.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy whose replies are each redacted recursively through ADAPTER and whose
         * unknown fields are cleared. Scalar fields are copied unchanged.
         */
        @Override
        public CommentInfo redact(CommentInfo value) {
            Builder builder = value.newBuilder();
            // Replaces each element of the builder's mutable copy in place. This is why newBuilder
            // must hand out a copy and not the immutable list.
            Internal.redactElements(builder.sub_comments, CommentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
