/*
 * Holds one short-video entry of a list as an immutable protobuf message on the Wire runtime, with
 * fifteen optional fields. Instances come from the Builder, whose build() hands the collected
 * fields and unknown fields to the full constructor, or from the nested adapter, whose decode()
 * fills a Builder tag by tag and then calls build(). The static ADAPTER is shared by every
 * instance, by toByteArray() and by parseFrom(), and it delegates fields 8 and 9 to the RichText
 * and UserInfo adapters. A null field means the value was absent: getters substitute a default,
 * while the has-methods report presence.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A short video in a waterfall list.
 */
public final class VideoData extends Message<VideoData, VideoData.Builder> {
    /**
     * Serializer shared by the constructor, toByteArray() and parseFrom(); it is the first static
     * field, so it is set before any instance passes it to the superclass.
     */
    public static final ProtoAdapter<VideoData> ADAPTER = new ProtoAdapter_VideoData();

    /**
     * The DEFAULT_ constants are applied only by the getters when a field is null; construction
     * and encoding never fill them in, so an absent field stays absent on the wire.
     */
    public static final String DEFAULT_COVERURL = "";

    public static final String DEFAULT_JUMPURI = "";

    /**
     * Width, height and distance are carried as uint32 in a Java Integer, so a wire value above
     * 2147483647 reads back as a negative number.
     */
    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = 0;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_FEEDID = "";

    /**
     * likeCount, commentCnt and shareCnt are uint64 in a Java Long, so a wire value above
     * Long.MAX_VALUE reads back as negative.
     */
    public static final Long DEFAULT_LIKECOUNT = 0L;

    public static final String DEFAULT_PLAYURL = "";

    public static final Boolean DEFAULT_ISLIKED = false;

    public static final Integer DEFAULT_DISTANCE = 0;

    public static final String DEFAULT_CITY = "";

    public static final Long DEFAULT_COMMENTCNT = 0L;

    public static final Long DEFAULT_SHARECNT = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * The tag numbers in these annotations must match the ones used by the adapter's encode,
     * encodedSize and decode below; changing one without the others breaks round-tripping.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String coverUrl;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String jumpUri;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String feedId;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long likeCount;

    /**
     * Embedded messages are stored as whole immutable objects and serialized by their own
     * adapters, nested inside this message's bytes.
     */
    @WireField(
            tag = 8,
            adapter = "com.evteria.live.proto.CommonChannel.RichText#ADAPTER"
    )
    public final RichText mark;

    @WireField(
            tag = 9,
            adapter = "com.evteria.live.proto.CommonChannel.UserInfo#ADAPTER"
    )
    public final UserInfo user;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String playUrl;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isLiked;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer distance;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String city;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long commentCnt;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long shareCnt;

    /**
     * Convenience constructor for values with no unknown fields; it passes an empty ByteString so
     * unknownFields() is never null.
     */
    public VideoData(String coverUrl, String jumpUri, Integer width, Integer height, String title, String feedId, Long likeCount, RichText mark, UserInfo user, String playUrl, Boolean isLiked, Integer distance, String city, Long commentCnt, Long shareCnt) {
        this(coverUrl, jumpUri, width, height, title, feedId, likeCount, mark, user, playUrl, isLiked, distance, city, commentCnt, shareCnt, ByteString.EMPTY);
    }

    public VideoData(String coverUrl, String jumpUri, Integer width, Integer height, String title, String feedId, Long likeCount, RichText mark, UserInfo user, String playUrl, Boolean isLiked, Integer distance, String city, Long commentCnt, Long shareCnt, ByteString unknownFields) {
        // Registers ADAPTER and the raw unknown-field bytes with the Message base class, which
        // uses them for encoding, equality and hashing.
        super(ADAPTER, unknownFields);
        this.coverUrl = coverUrl;
        this.jumpUri = jumpUri;
        this.width = width;
        this.height = height;
        this.title = title;
        this.feedId = feedId;
        this.likeCount = likeCount;
        this.mark = mark;
        this.user = user;
        this.playUrl = playUrl;
        this.isLiked = isLiked;
        this.distance = distance;
        this.city = city;
        this.commentCnt = commentCnt;
        this.shareCnt = shareCnt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.coverUrl = coverUrl;
        builder.jumpUri = jumpUri;
        builder.width = width;
        builder.height = height;
        builder.title = title;
        builder.feedId = feedId;
        builder.likeCount = likeCount;
        builder.mark = mark;
        builder.user = user;
        builder.playUrl = playUrl;
        builder.isLiked = isLiked;
        builder.distance = distance;
        builder.city = city;
        builder.commentCnt = commentCnt;
        builder.shareCnt = shareCnt;
        // Without this line, a message decoded from newer data would lose fields this class does
        // not know when rebuilt through a builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields are compared first, so two messages with identical known fields but
        // different unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
        if (other == this) return true;
        if (!(other instanceof VideoData)) return false;
        VideoData o = (VideoData) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(coverUrl, o.coverUrl)
                && Internal.equals(jumpUri, o.jumpUri)
                && Internal.equals(width, o.width)
                && Internal.equals(height, o.height)
                && Internal.equals(title, o.title)
                && Internal.equals(feedId, o.feedId)
                && Internal.equals(likeCount, o.likeCount)
                && Internal.equals(mark, o.mark)
                && Internal.equals(user, o.user)
                && Internal.equals(playUrl, o.playUrl)
                && Internal.equals(isLiked, o.isLiked)
                && Internal.equals(distance, o.distance)
                && Internal.equals(city, o.city)
                && Internal.equals(commentCnt, o.commentCnt)
                && Internal.equals(shareCnt, o.shareCnt);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with zero meaning "not yet
        // computed"; a message whose hash truly sums to 0 is therefore recomputed on every call,
        // which stays correct.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, null counting as 0, so
            // field order matters: swapping two equal-typed values usually changes the result.
            result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
            result = result * 37 + (jumpUri != null ? jumpUri.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
            result = result * 37 + (likeCount != null ? likeCount.hashCode() : 0);
            result = result * 37 + (mark != null ? mark.hashCode() : 0);
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (playUrl != null ? playUrl.hashCode() : 0);
            result = result * 37 + (isLiked != null ? isLiked.hashCode() : 0);
            result = result * 37 + (distance != null ? distance.hashCode() : 0);
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (commentCnt != null ? commentCnt.hashCode() : 0);
            result = result * 37 + (shareCnt != null ? shareCnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is written with a leading ", "; absent fields are left out entirely
        // rather than shown as null.
        StringBuilder builder = new StringBuilder();
        if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
        if (jumpUri != null) builder.append(", jumpUri=").append(jumpUri);
        if (width != null) builder.append(", width=").append(width);
        if (height != null) builder.append(", height=").append(height);
        if (title != null) builder.append(", title=").append(title);
        if (feedId != null) builder.append(", feedId=").append(feedId);
        if (likeCount != null) builder.append(", likeCount=").append(likeCount);
        if (mark != null) builder.append(", mark=").append(mark);
        if (user != null) builder.append(", user=").append(user);
        if (playUrl != null) builder.append(", playUrl=").append(playUrl);
        if (isLiked != null) builder.append(", isLiked=").append(isLiked);
        if (distance != null) builder.append(", distance=").append(distance);
        if (city != null) builder.append(", city=").append(city);
        if (commentCnt != null) builder.append(", commentCnt=").append(commentCnt);
        if (shareCnt != null) builder.append(", shareCnt=").append(shareCnt);
        // The first two characters (the leading ", ") are replaced by the prefix: with only
        // width=720 and height=1280 set, ", width=720, height=1280" becomes "VideoData{width=720,
        // height=1280}"; with no fields set the builder is empty, replace clamps the end to length
        // 0, and the result is "VideoData{}".
        return builder.replace(0, 2, "VideoData{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encoding writes only the non-null fields followed by any retained unknown bytes.
        return ADAPTER.encode(this);
    }

    public static final VideoData parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input; tags this class does not recognize are kept as
        // unknown fields rather than rejected.
        return ADAPTER.decode(data);
    }

    public String getCoverUrl() {
        // The getters never return null: for example, an absent coverUrl yields the empty string
        // and an absent width yields 0, which the caller cannot tell from a sent 0 without
        // hasWidth().
        return coverUrl == null ? DEFAULT_COVERURL : coverUrl;
    }

    public String getJumpUri() {
        return jumpUri == null ? DEFAULT_JUMPURI : jumpUri;
    }

    public Integer getWidth() {
        return width == null ? DEFAULT_WIDTH : width;
    }

    public Integer getHeight() {
        return height == null ? DEFAULT_HEIGHT : height;
    }

    public String getTitle() {
        return title == null ? DEFAULT_TITLE : title;
    }

    public String getFeedId() {
        return feedId == null ? DEFAULT_FEEDID : feedId;
    }

    public Long getLikeCount() {
        return likeCount == null ? DEFAULT_LIKECOUNT : likeCount;
    }

    public RichText getMark() {
        // A new empty RichText is built on each call when mark is absent, so two calls return
        // equal but distinct objects, and the result is not stored back into this message.
        return mark == null ? new RichText.Builder().build() : mark;
    }

    public UserInfo getUser() {
        // Same fallback as getMark(): an empty UserInfo, freshly built per call.
        return user == null ? new UserInfo.Builder().build() : user;
    }

    public String getPlayUrl() {
        return playUrl == null ? DEFAULT_PLAYURL : playUrl;
    }

    public Boolean getIsLiked() {
        return isLiked == null ? DEFAULT_ISLIKED : isLiked;
    }

    public Integer getDistance() {
        return distance == null ? DEFAULT_DISTANCE : distance;
    }

    public String getCity() {
        return city == null ? DEFAULT_CITY : city;
    }

    public Long getCommentCnt() {
        return commentCnt == null ? DEFAULT_COMMENTCNT : commentCnt;
    }

    public Long getShareCnt() {
        return shareCnt == null ? DEFAULT_SHARECNT : shareCnt;
    }

    public boolean hasCoverUrl() {
        // The has-methods test only for null, so a field explicitly set to its default value, such
        // as an empty string, still reports as present.
        return coverUrl != null;
    }

    public boolean hasJumpUri() {
        return jumpUri != null;
    }

    public boolean hasWidth() {
        return width != null;
    }

    public boolean hasHeight() {
        return height != null;
    }

    public boolean hasTitle() {
        return title != null;
    }

    public boolean hasFeedId() {
        return feedId != null;
    }

    public boolean hasLikeCount() {
        return likeCount != null;
    }

    public boolean hasMark() {
        return mark != null;
    }

    public boolean hasUser() {
        return user != null;
    }

    public boolean hasPlayUrl() {
        return playUrl != null;
    }

    public boolean hasIsLiked() {
        return isLiked != null;
    }

    public boolean hasDistance() {
        return distance != null;
    }

    public boolean hasCity() {
        return city != null;
    }

    public boolean hasCommentCnt() {
        return commentCnt != null;
    }

    public boolean hasShareCnt() {
        return shareCnt != null;
    }

    /**
     * Mutable, unsynchronized collector used by callers, newBuilder() and the adapter's decode();
     * its public fields can be assigned directly or through the chaining setters, and null leaves
     * a field absent.
     */
    public static final class Builder extends Message.Builder<VideoData, Builder> {
        public String coverUrl;

        public String jumpUri;

        public Integer width;

        public Integer height;

        public String title;

        public String feedId;

        public Long likeCount;

        public RichText mark;

        public UserInfo user;

        public String playUrl;

        public Boolean isLiked;

        public Integer distance;

        public String city;

        public Long commentCnt;

        public Long shareCnt;

        public Builder() {
        }

        public Builder setCoverUrl(String coverUrl) {
            // Setters accept null, which clears the field; each returns the builder so calls can
            // be chained.
            this.coverUrl = coverUrl;
            return this;
        }

        public Builder setJumpUri(String jumpUri) {
            this.jumpUri = jumpUri;
            return this;
        }

        public Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public Builder setLikeCount(Long likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public Builder setMark(RichText mark) {
            this.mark = mark;
            return this;
        }

        public Builder setUser(UserInfo user) {
            this.user = user;
            return this;
        }

        public Builder setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
            return this;
        }

        public Builder setIsLiked(Boolean isLiked) {
            this.isLiked = isLiked;
            return this;
        }

        public Builder setDistance(Integer distance) {
            this.distance = distance;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setCommentCnt(Long commentCnt) {
            this.commentCnt = commentCnt;
            return this;
        }

        public Builder setShareCnt(Long shareCnt) {
            this.shareCnt = shareCnt;
            return this;
        }

        @Override
        public VideoData build() {
            // Builds a new immutable message from the current field values plus the unknown fields
            // gathered by addUnknownField or addUnknownFields; the builder can keep being changed
            // and reused afterwards.
            return new VideoData(coverUrl, jumpUri, width, height, title, feedId, likeCount, mark, user, playUrl, isLiked, distance, city, commentCnt, shareCnt, super.buildUnknownFields());
        }
    }

    /**
     * Binary codec for this message; every method below handles the fields in the same tag order,
     * one through fifteen.
     */
    private static final class ProtoAdapter_VideoData extends ProtoAdapter<VideoData> {
        ProtoAdapter_VideoData() {
            // LENGTH_DELIMITED means that when this message is embedded in another, it is written
            // as a byte length followed by its contents.
            super(FieldEncoding.LENGTH_DELIMITED, VideoData.class);
        }

        @Override
        public int encodedSize(VideoData value) {
            // Sums each field's tagged size, where a null field adds nothing, plus the raw length
            // of the unknown bytes; this total must agree byte for byte with what encode() writes,
            // because it becomes the length prefix when the message is nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.coverUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.jumpUri)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.feedId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.likeCount)
                    + RichText.ADAPTER.encodedSizeWithTag(8, value.mark)
                    + UserInfo.ADAPTER.encodedSizeWithTag(9, value.user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.playUrl)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isLiked)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.distance)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, value.city)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(14, value.commentCnt)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(15, value.shareCnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoData value) throws IOException {
            // Fields are written in ascending tag order and a null field produces no bytes, so
            // absent values cost nothing on the wire.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coverUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jumpUri);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.feedId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.likeCount);
            RichText.ADAPTER.encodeWithTag(writer, 8, value.mark);
            UserInfo.ADAPTER.encodeWithTag(writer, 9, value.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.playUrl);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isLiked);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.distance);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.city);
            ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.commentCnt);
            ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.shareCnt);
            // Unknown fields are appended after all known ones as the raw bytes captured at decode
            // time, which lets data from a newer schema survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VideoData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the bounds of this message in the stream and must be passed back to
            // endMessage once the loop has consumed every field.
            long token = reader.beginMessage();
            // nextTag() returns -1 when the message's bytes are exhausted, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag repeats in the input, the later setter call replaces the
                        // earlier value, so the last occurrence wins; this holds for the embedded
                        // messages at tags 8 and 9 as well, which are replaced rather than merged.
                        builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setJumpUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setLikeCount(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 8:
                        // The nested adapter reads the embedded message's own length-delimited
                        // bytes and returns a complete RichText.
                        builder.setMark(RichText.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.setUser(UserInfo.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.setPlayUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setIsLiked(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 12:
                        builder.setDistance(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setCity(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.setCommentCnt(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 15:
                        builder.setShareCnt(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire encoding
                        // and kept with its tag, so the bytes are preserved instead of skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closing the message checks that the reader stopped exactly at this message's end
            // before the builder is turned into the result.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoData redact(VideoData value) {
            // Starts from a copy of the message: scalar fields are kept unchanged, and only the
            // two embedded messages are passed through their own redaction.
            Builder builder = value.newBuilder();
            if (builder.mark != null) builder.mark = RichText.ADAPTER.redact(builder.mark);
            if (builder.user != null) builder.user = UserInfo.ADAPTER.redact(builder.user);
            // Unknown bytes are dropped because their content cannot be inspected, so a redacted
            // message never carries fields outside this schema.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
