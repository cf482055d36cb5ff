/*
 * Carries two required fields (zuid, feedId) and four optional ones as an immutable Wire protobuf
 * message, with a Builder and a private adapter that converts it to and from the wire format.
 * Instances come from the Builder, whose build() rejects a missing required field, or from the
 * public constructors, which check nothing. ADAPTER drives toByteArray and decoding. Decode fills
 * a Builder tag by tag and ends with build(), so bytes lacking tag 1 or 2 fail to decode.
 * Unrecognized tags are kept as unknown fields and written back on encode, so they survive a round
 * trip.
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

public final class FeedLikeReq extends Message<FeedLikeReq, FeedLikeReq.Builder> {
    /**
     * One adapter serves every instance. It is handed to the Message superclass in the
     * constructor, and toByteArray encodes through it.
     */
    public static final ProtoAdapter<FeedLikeReq> ADAPTER = new ProtoAdapter_FeedLikeReq();
    /**
     * These are schema defaults only. Unset fields on an instance stay null rather than taking
     * these values.
     */
    public static final Long DEFAULT_ZUID = 0L;
    public static final String DEFAULT_FEEDID = "";
    public static final String DEFAULT_USERNAME = "";
    public static final Long DEFAULT_FEEDUSERID = 0L;
    public static final Integer DEFAULT_FEEDTYPE = 0;
    public static final Long DEFAULT_COMMENT_ID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * A uint64 is held in a signed Long, so values above Long.MAX_VALUE read back as negative
     * numbers but re-encode to the same bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long zuid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String feedId;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String userName;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long feedUserId;

    /**
     * A uint32 is held in a signed Integer, so values above 2^31-1 appear negative in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer feedType;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long comment_id;

    /**
     * Neither constructor checks the required fields. Only build() guarantees that zuid and feedId
     * are non-null.
     */
    public FeedLikeReq(Long zuid, String feedId, String userName, Long feedUserId, Integer feedType, Long comment_id) {
        this(zuid, feedId, userName, feedUserId, feedType, comment_id, ByteString.EMPTY);
    }

    public FeedLikeReq(Long zuid, String feedId, String userName, Long feedUserId, Integer feedType, Long comment_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.feedId = feedId;
        this.userName = userName;
        this.feedUserId = feedUserId;
        this.feedType = feedType;
        this.comment_id = comment_id;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build() on an untouched copy
     * yields an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.feedId = feedId;
        builder.userName = userName;
        builder.feedUserId = feedUserId;
        builder.feedType = feedType;
        builder.comment_id = comment_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FeedLikeReq)) return false;
        FeedLikeReq o = (FeedLikeReq) other;
        // zuid and feedId are dereferenced directly, which relies on their being non-null as
        // build() ensures. Two messages that differ only in unknown fields are unequal.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && feedId.equals(o.feedId)
                && Internal.equals(userName, o.userName)
                && Internal.equals(feedUserId, o.feedUserId)
                && Internal.equals(feedType, o.feedType)
                && Internal.equals(comment_id, o.comment_id);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, which immutability keeps valid. A
        // computed value of 0 looks uncomputed and is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + feedId.hashCode();
            result = result * 37 + (userName != null ? userName.hashCode() : 0);
            result = result * 37 + (feedUserId != null ? feedUserId.hashCode() : 0);
            result = result * 37 + (feedType != null ? feedType.hashCode() : 0);
            result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every entry starts with ", ", and the first two characters are later replaced by the
        // class name. For example, zuid=7 and feedId "ab" give "FeedLikeReq{zuid=7, feedId=ab}",
        // with null optional fields omitted.
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", feedId=").append(feedId);
        if (userName != null) builder.append(", userName=").append(userName);
        if (feedUserId != null) builder.append(", feedUserId=").append(feedUserId);
        if (feedType != null) builder.append(", feedType=").append(feedType);
        if (comment_id != null) builder.append(", comment_id=").append(comment_id);
        return builder.replace(0, 2, "FeedLikeReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return FeedLikeReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<FeedLikeReq, Builder> {
        public Long zuid;

        public String feedId;

        public String userName;

        public Long feedUserId;

        public Integer feedType;

        public Long comment_id;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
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

        public Builder setCommentId(Long comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        @Override
        public FeedLikeReq build() {
            // The exception names whichever required fields are null. Decoding also passes through
            // this check.
            if (zuid == null
                    || feedId == null) {
                throw Internal.missingRequiredFields(zuid, "zuid",
                        feedId, "feedId");
            }
            return new FeedLikeReq(zuid, feedId, userName, feedUserId, feedType, comment_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FeedLikeReq extends ProtoAdapter<FeedLikeReq> {
        public ProtoAdapter_FeedLikeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedLikeReq.class);
        }

        @Override
        public int encodedSize(FeedLikeReq value) {
            // encodedSizeWithTag returns 0 for null, so unset fields add nothing. For example,
            // zuid=7 and feedId "ab" alone give 2 (key plus a one-byte varint) plus 4 (key,
            // length, two bytes), for a total of 6.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.userName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.feedUserId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.feedType)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.comment_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedLikeReq value) throws IOException {
            // Fields are written in tag order, and a null value writes nothing. The preserved
            // unknown-field bytes go last, unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.feedUserId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.feedType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.comment_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedLikeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this
            // length-delimited region. nextTag returns -1 when the region ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag seen twice simply overwrites the earlier value through the setter, so
                    // the last occurrence wins.
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setUserName(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setFeedUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setFeedType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setCommentId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unknown tag is read by its wire type alone and stored, so encode can
                        // reproduce it.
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
        public FeedLikeReq redact(FeedLikeReq value) {
            // No field is marked redacted, so redaction only drops unknown fields. build() still
            // requires zuid and feedId.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
