/*
 * Holds a request to remove a like and converts it to and from protobuf bytes through Wire. The
 * request is identified by a zuid and a feed id, with an optional feed owner, feed type and
 * comment id. The Builder collects the five fields, and build() refuses to produce a message while
 * zuid or feedId is null. Because the nested adapter decodes into that Builder, a byte stream
 * missing either tag fails at the end of decoding. Encoding writes tags 1 to 5 in order and then
 * any unknown fields kept from decoding, and equals and hashCode cover those unknown fields too.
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

import okio.ByteString;

/**
 * 删除点赞请求
 */
public final class FeedLikeDeleteReq extends Message<FeedLikeDeleteReq, FeedLikeDeleteReq.Builder> {
    /**
     * Single adapter used by toByteArray and passed to the Message base class by the constructors.
     */
    public static final ProtoAdapter<FeedLikeDeleteReq> ADAPTER = new FeedLikeDeleteReqAdapter();

    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_FEEDID = "";

    public static final Long DEFAULT_FEEDUSERID = 0L;

    public static final Integer DEFAULT_FEEDTYPE = 0;

    public static final Long DEFAULT_COMMENT_ID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 and 2 are the two required fields and build() throws when either is null. Tags 3 to 5
     * may stay null and are then left out of the encoded bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feedId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long feedUserId;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer feedType;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long comment_id;

    public FeedLikeDeleteReq(Long zuid, String feedId, Long feedUserId, Integer feedType, Long comment_id) {
        this(zuid, feedId, feedUserId, feedType, comment_id, ByteString.EMPTY);
    }

    /**
     * unknownFields carries raw bytes for tags other than 1 to 5 so that they survive a decode and
     * re-encode. The required-field check lives in Builder.build(), so callers of this constructor
     * must pass a non-null zuid and feedId themselves, because equals and hashCode dereference
     * both directly.
     */
    public FeedLikeDeleteReq(Long zuid, String feedId, Long feedUserId, Integer feedType, Long comment_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.feedId = feedId;
        this.feedUserId = feedUserId;
        this.feedType = feedType;
        this.comment_id = comment_id;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder; redact starts from this.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.feedId = feedId;
        builder.feedUserId = feedUserId;
        builder.feedType = feedType;
        builder.comment_id = comment_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FeedLikeDeleteReq)) {
            return false;
        }
        FeedLikeDeleteReq o = (FeedLikeDeleteReq) other;
        // zuid and feedId are compared with their own equals, so both must be non-null here. The
        // optional fields go through Internal.equals, under which two nulls match but null and 0
        // do not.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && feedId.equals(o.feedId)
                && Internal.equals(feedUserId, o.feedUserId)
                && Internal.equals(feedType, o.feedType)
                && Internal.equals(comment_id, o.comment_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed. The
        // fold is result*37 plus each field's hash, using 0 for a null optional field.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + feedId.hashCode();
            result = result * 37 + (feedUserId != null ? feedUserId.hashCode() : 0);
            result = result * 37 + (feedType != null ? feedType.hashCode() : 0);
            result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // zuid and feedId are always appended, so the leading ", " that replace(0, 2, ...) swaps
        // for "FeedLikeDeleteReq{" is always present. For example, zuid 7, feedId "a" and feedType
        // 2 give "FeedLikeDeleteReq{zuid=7, feedId=a, feedType=2}".
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=");
        builder.append(zuid);
        builder.append(", feedId=");
        builder.append(feedId);
        if (feedUserId != null) {
            builder.append(", feedUserId=");
            builder.append(feedUserId);
        }
        if (feedType != null) {
            builder.append(", feedType=");
            builder.append(feedType);
        }
        if (comment_id != null) {
            builder.append(", comment_id=");
            builder.append(comment_id);
        }
        return builder.replace(0, 2, "FeedLikeDeleteReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class FeedLikeDeleteReqAdapter extends ProtoAdapter<FeedLikeDeleteReq> {
        public FeedLikeDeleteReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedLikeDeleteReq.class);
        }

        @Override
        public int encodedSize(FeedLikeDeleteReq value) {
            // Must equal the byte count encode produces: the five tagged fields, where a null
            // optional field adds nothing, plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.feedUserId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.feedType)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.comment_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedLikeDeleteReq value) throws IOException {
            // Fields go out in tag order with the unknown bytes last, matching what encodedSize
            // counts.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.feedUserId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.feedType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.comment_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedLikeDeleteReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; if a tag repeats in the stream, the setter
            // overwrites the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setFeedUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setFeedType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setCommentId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read according to their wire encoding and kept on
                        // the builder, so re-encoding reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build() throws here if tag 1 or tag 2 never appeared, so an incomplete request is
            // never decoded into an instance.
            return builder.build();
        }

        @Override
        public FeedLikeDeleteReq redact(FeedLikeDeleteReq value) {
            // No field here is marked for redaction, so redacting only strips the unknown fields
            // and keeps all five values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields let decode and callers set values directly; each setter returns this for
     * chaining.
     */
    public static final class Builder extends Message.Builder<FeedLikeDeleteReq, Builder> {
        public Long zuid;

        public String feedId;

        public Long feedUserId;

        public Integer feedType;

        public Long comment_id;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public Builder setFeedUserId(Long feedUserId) {
            this.feedUserId = feedUserId;
            return this;
        }

        public Builder setFeedType(Integer feedType) {
            this.feedType = feedType;
            return this;
        }

        /**
         * Stores into comment_id; decode calls this for tag 5.
         */
        public Builder setCommentId(Long comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        @Override
        public FeedLikeDeleteReq build() {
            // Both required values are checked together, so the thrown error can name every
            // missing field at once, for example both "zuid" and "feedId" when neither was set.
            if (zuid == null
                    || feedId == null) {
                throw Internal.missingRequiredFields(zuid, "zuid",
                        feedId, "feedId");
            }
            return new FeedLikeDeleteReq(zuid, feedId, feedUserId, feedType, comment_id, super.buildUnknownFields());
        }
    }
}
