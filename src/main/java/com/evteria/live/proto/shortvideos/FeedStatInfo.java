/*
 * Carries per-feed statistics as an immutable Wire protobuf message: a feed id string (tag 1),
 * four uint64 counters for shares, likes, comments and viewers (tags 2 to 5), and a bool like flag
 * (tag 6). The nested adapter sizes, writes and reads the message, routing decoded values through
 * the Builder. Tags it does not recognise are kept as unknown bytes and written back after the
 * known fields. toByteArray and parseFrom wrap the adapter for whole-buffer use; the getters
 * substitute zero or false for absent fields and the has methods report presence. Equality and the
 * cached hash cover every field plus the unknown bytes.
 */
package com.evteria.live.proto.shortvideos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FeedStatInfo extends Message<FeedStatInfo, FeedStatInfo.Builder> {
    public static final String DEFAULT_FEEDID = "";
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<FeedStatInfo> ADAPTER = new FeedStatInfoAdapter();
    /**
     * Defaults that the getters return for absent fields; they are never written to the wire.
     */
    public static final Long DEFAULT_SHARECNT = Long.valueOf(0);
    public static final Long DEFAULT_LIKECNT = Long.valueOf(0);
    public static final Long DEFAULT_COMMENTCNT = Long.valueOf(0);
    public static final Long DEFAULT_VIEWERCNT = Long.valueOf(0);
    public static final Boolean DEFAULT_ISLIKE = Boolean.valueOf(false);

    private static final class FeedStatInfoAdapter extends ProtoAdapter<FeedStatInfo> {
        FeedStatInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedStatInfo.class);
        }

        @Override
        public int encodedSize(FeedStatInfo value) {
            // Must equal the byte count that encode produces, field for field. Each null field
            // contributes zero, and a counter's varint grows with its value: 100 takes one value
            // byte, 300 takes two, and a negative Long takes ten.
            return STRING.encodedSizeWithTag(1, value.feedId)
                    + UINT64.encodedSizeWithTag(2, value.shareCnt)
                    + UINT64.encodedSizeWithTag(3, value.likeCnt)
                    + UINT64.encodedSizeWithTag(4, value.commentCnt)
                    + UINT64.encodedSizeWithTag(5, value.viewerCnt)
                    + BOOL.encodedSizeWithTag(6, value.isLike) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedStatInfo value) throws IOException {
            // Writes the fields in ascending tag order with the unknown bytes last; a null field
            // writes nothing.
            STRING.encodeWithTag(writer, 1, value.feedId);
            UINT64.encodeWithTag(writer, 2, value.shareCnt);
            UINT64.encodeWithTag(writer, 3, value.likeCnt);
            UINT64.encodeWithTag(writer, 4, value.commentCnt);
            UINT64.encodeWithTag(writer, 5, value.viewerCnt);
            BOOL.encodeWithTag(writer, 6, value.isLike);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedStatInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message. The else branch closes the message and
                // returns, and that is the loop's only exit apart from a thrown IOException.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setFeedId(STRING.decode(reader));
                            break;
                        case 2:
                            // UINT64 fills a Java long, so counts at or above 2^63 arrive
                            // negative; if a tag repeats, its last value wins.
                            builder.setShareCnt(UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setLikeCnt(UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setCommentCnt(UINT64.decode(reader));
                            break;
                        case 5:
                            builder.setViewerCnt(UINT64.decode(reader));
                            break;
                        case 6:
                            builder.setIsLike(BOOL.decode(reader));
                            break;
                        default:
                            // A tag this class does not declare is decoded according to its wire
                            // type and stored, so it survives a decode-encode round trip.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public FeedStatInfo redact(FeedStatInfo value) {
            // Clears only the unknown bytes and keeps all six declared fields, since none is
            // marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Marked REQUIRED, yet it may be null when absent; equals and hashCode handle a null feedId
     * the same way they handle a null optional field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String feedId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long shareCnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long likeCnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long commentCnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long viewerCnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean isLike;

    /**
     * Creates a message with no unknown fields. Nothing in this constructor or in Builder.build
     * rejects a null for any field, feedId included.
     */
    public FeedStatInfo(String feedId, Long shareCnt, Long likeCnt, Long commentCnt, Long viewerCnt, Boolean isLike) {
        this(feedId, shareCnt, likeCnt, commentCnt, viewerCnt, isLike, ByteString.EMPTY);
    }

    public FeedStatInfo(String feedId, Long shareCnt, Long likeCnt, Long commentCnt, Long viewerCnt, Boolean isLike, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feedId = feedId;
        this.shareCnt = shareCnt;
        this.likeCnt = likeCnt;
        this.commentCnt = commentCnt;
        this.viewerCnt = viewerCnt;
        this.isLike = isLike;
    }

    @Override
    public Builder newBuilder() {
        // Copies all six fields and the unknown bytes, so an untouched builder rebuilds an equal
        // message.
        Builder builder = new Builder();
        builder.feedId = this.feedId;
        builder.shareCnt = this.shareCnt;
        builder.likeCnt = this.likeCnt;
        builder.commentCnt = this.commentCnt;
        builder.viewerCnt = this.viewerCnt;
        builder.isLike = this.isLike;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FeedStatInfo)) {
            return false;
        }
        FeedStatInfo o = (FeedStatInfo) other;
        // All fields, feedId included, use the null-tolerant Internal.equals.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.feedId, o.feedId) && Internal.equals(this.shareCnt, o.shareCnt) && Internal.equals(this.likeCnt, o.likeCnt) && Internal.equals(this.commentCnt, o.commentCnt) && Internal.equals(this.viewerCnt, o.viewerCnt) && Internal.equals(this.isLike, o.isLike)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not cached", so a hash that works out to exactly 0 is recomputed on every
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Each step adds the next field's hash (0 for null) to the running value and multiplies by
        // 37, in tag order; int overflow simply wraps.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.feedId != null ? this.feedId.hashCode() : 0)) * 37;
        if (this.shareCnt != null) {
            i = this.shareCnt.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.likeCnt != null) {
            i = this.likeCnt.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.commentCnt != null) {
            i = this.commentCnt.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.viewerCnt != null) {
            i = this.viewerCnt.hashCode();
        } else {
            i = 0;
        }
        i = (hashCode + i) * 37;
        int isLikeHash = this.isLike != null ? this.isLike.hashCode() : 0;
        // Worked example: with unknown-bytes hash U, feedId hash F, only likeCnt set to 3, and
        // everything else null, the chain gives 2565726409U + 69343957F + 151959, wrapped to int.
        result = i + isLikeHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // feedId is appended even when null and then shows as feedId=null, while every other field
        // appears only when present; the leading comma-space is afterwards swapped for the class
        // name.
        builder.append(", feedId=");
        builder.append(this.feedId);
        if (this.shareCnt != null) {
            builder.append(", shareCnt=");
            builder.append(this.shareCnt);
        }
        if (this.likeCnt != null) {
            builder.append(", likeCnt=");
            builder.append(this.likeCnt);
        }
        if (this.commentCnt != null) {
            builder.append(", commentCnt=");
            builder.append(this.commentCnt);
        }
        if (this.viewerCnt != null) {
            builder.append(", viewerCnt=");
            builder.append(this.viewerCnt);
        }
        if (this.isLike != null) {
            builder.append(", isLike=");
            builder.append(this.isLike);
        }
        return builder.replace(0, 2, "FeedStatInfo{").append('}').toString();
    }

    /**
     * Whole-message encode through ADAPTER, carrying the unknown bytes along; parseFrom reverses
     * it.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Malformed input throws IOException, while an empty array decodes to a message with every
     * field absent.
     */
    public static final FeedStatInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getFeedId() {
        // An absent feedId reads as an empty string, so telling "missing" from "empty" needs
        // hasFeedId.
        return this.feedId == null ? "" : this.feedId;
    }

    public Long getShareCnt() {
        return this.shareCnt == null ? DEFAULT_SHARECNT : this.shareCnt;
    }

    public Long getLikeCnt() {
        return this.likeCnt == null ? DEFAULT_LIKECNT : this.likeCnt;
    }

    public Long getCommentCnt() {
        return this.commentCnt == null ? DEFAULT_COMMENTCNT : this.commentCnt;
    }

    public Long getViewerCnt() {
        return this.viewerCnt == null ? DEFAULT_VIEWERCNT : this.viewerCnt;
    }

    public Boolean getIsLike() {
        // An absent flag reads as false, the same as an explicit false; hasIsLike separates the
        // two.
        return this.isLike == null ? DEFAULT_ISLIKE : this.isLike;
    }

    public boolean hasFeedId() {
        return this.feedId != null;
    }

    public boolean hasShareCnt() {
        return this.shareCnt != null;
    }

    public boolean hasLikeCnt() {
        return this.likeCnt != null;
    }

    public boolean hasCommentCnt() {
        return this.commentCnt != null;
    }

    public boolean hasViewerCnt() {
        return this.viewerCnt != null;
    }

    public boolean hasIsLike() {
        return this.isLike != null;
    }

    /**
     * Filled by decode and newBuilder. Its fields are public and unvalidated, and each setter
     * returns this for chaining.
     */
    public static final class Builder extends Message.Builder<FeedStatInfo, Builder> {
        public Long commentCnt;
        public String feedId;
        public Boolean isLike;
        public Long likeCnt;
        public Long shareCnt;
        public Long viewerCnt;

        public Builder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public Builder setShareCnt(Long shareCnt) {
            this.shareCnt = shareCnt;
            return this;
        }

        public Builder setLikeCnt(Long likeCnt) {
            this.likeCnt = likeCnt;
            return this;
        }

        public Builder setCommentCnt(Long commentCnt) {
            this.commentCnt = commentCnt;
            return this;
        }

        public Builder setViewerCnt(Long viewerCnt) {
            this.viewerCnt = viewerCnt;
            return this;
        }

        public Builder setIsLike(Boolean isLike) {
            this.isLike = isLike;
            return this;
        }

        @Override
        public FeedStatInfo build() {
            // buildUnknownFields turns the tags gathered through addUnknownField into the bytes
            // the new message stores.
            return new FeedStatInfo(this.feedId, this.shareCnt, this.likeCnt, this.commentCnt, this.viewerCnt, this.isLike, super.buildUnknownFields());
        }
    }
}
