/*
 * Holds one reply to a feed-comments query as an immutable Wire protobuf message: a required error
 * code and timestamp, an optional nested FeedComment, a more-results flag and an error message.
 * parseFrom hands raw bytes to ADAPTER, whose decode loop fills a Builder tag by tag, and build()
 * then produces the message. encode and encodedSize walk the same five tags in the same order, and
 * newBuilder copies a message back into a Builder for edits. The get methods replace null fields
 * with defaults, while the has methods report whether a field was set at all.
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

public final class QueryFeedCommentsResponse extends Message<QueryFeedCommentsResponse, QueryFeedCommentsResponse.Builder> {
    /**
     * Shared codec that every instance receives through super(ADAPTER, ...) and that parseFrom
     * uses for decoding.
     */
    public static final ProtoAdapter<QueryFeedCommentsResponse> ADAPTER = new QueryFeedCommentsResponseAdapter();

    /**
     * These defaults come back from the getters when a field is null; encode still leaves a null
     * field out instead of writing these values.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final Long DEFAULT_LAST_TS = 0L;

    public static final Boolean DEFAULT_HAS_MORE = false;

    public static final String DEFAULT_ERRMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * 错误码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    /**
     * Tag 2 is unsigned 64-bit on the wire but held in a signed Long, so values above
     * Long.MAX_VALUE read back as negative; err_code has the same relation between UINT32 and
     * Integer.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long last_ts;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Feeds.FeedComment#ADAPTER"
    )
    public final FeedComment feed_comment;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_more;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    public QueryFeedCommentsResponse(Integer err_code, Long last_ts, FeedComment feed_comment, Boolean has_more, String errMsg) {
        this(err_code, last_ts, feed_comment, has_more, errMsg, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes for tags this class does not know, so re-encoding the message
     * writes them back out.
     */
    public QueryFeedCommentsResponse(Integer err_code, Long last_ts, FeedComment feed_comment, Boolean has_more, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.last_ts = last_ts;
        this.feed_comment = feed_comment;
        this.has_more = has_more;
        this.errMsg = errMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.last_ts = last_ts;
        builder.feed_comment = feed_comment;
        builder.has_more = has_more;
        builder.errMsg = errMsg;
        // Copying unknown fields keeps them when the edited builder is rebuilt and encoded again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryFeedCommentsResponse)) return false;
        QueryFeedCommentsResponse o = (QueryFeedCommentsResponse) other;
        // Unknown fields are compared first; err_code and last_ts are dereferenced directly, while
        // the three optional fields go through the null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && err_code.equals(o.err_code)
                && last_ts.equals(o.last_ts)
                && Internal.equals(feed_comment, o.feed_comment)
                && Internal.equals(has_more, o.has_more)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose real hash is 0 is recomputed on every call. Each step multiplies by 37
        // and adds the next field's hash, and a null optional field adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + err_code.hashCode();
            result = result * 37 + last_ts.hashCode();
            result = result * 37 + (feed_comment != null ? feed_comment.hashCode() : 0);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        builder.append(", last_ts=").append(last_ts);
        if (feed_comment != null) builder.append(", feed_comment=").append(feed_comment);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // Every part starts with ", " and err_code is always appended first, so replacing the
        // first two characters turns ", err_code=3, last_ts=5" into
        // "QueryFeedCommentsResponse{err_code=3, last_ts=5}".
        return builder.replace(0, 2, "QueryFeedCommentsResponse{").append('}').toString();
    }

    public static final QueryFeedCommentsResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        return this.err_code == null? DEFAULT_ERR_CODE:this.err_code;
    }

    public Long getLastTs() {
        return this.last_ts == null? DEFAULT_LAST_TS:this.last_ts;
    }

    public FeedComment getFeedComment() {
        // When the field is absent, each call builds a new empty FeedComment, so two calls do not
        // return the same object; use hasFeedComment to tell absence from an empty comment.
        return this.feed_comment == null?(new FeedComment.Builder()).build():this.feed_comment;
    }

    public Boolean getHasMore() {
        return this.has_more == null? DEFAULT_HAS_MORE:this.has_more;
    }

    public String getErrMsg() {
        return this.errMsg == null?"":this.errMsg;
    }

    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasLastTs() {
        return this.last_ts != null;
    }

    public boolean hasFeedComment() {
        return this.feed_comment != null;
    }

    public boolean hasHasMore() {
        return this.has_more != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    private static final class QueryFeedCommentsResponseAdapter extends ProtoAdapter<QueryFeedCommentsResponse> {
        public QueryFeedCommentsResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryFeedCommentsResponse.class);
        }

        @Override
        public int encodedSize(QueryFeedCommentsResponse value) {
            // A null field adds 0 bytes, and the unknown-field bytes are counted so the total
            // matches what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.err_code) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.last_ts) + FeedComment.ADAPTER.encodedSizeWithTag(3, value.feed_comment) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.errMsg) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryFeedCommentsResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.last_ts);
            FeedComment.ADAPTER.encodeWithTag(writer, 3, value.feed_comment);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.errMsg);
            // Unknown-field bytes are written after the five known tags, exactly as they were
            // captured.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryFeedCommentsResponse decode(ProtoReader reader) throws IOException {
            QueryFeedCommentsResponse.Builder builder = new QueryFeedCommentsResponse.Builder();
            // The token from beginMessage marks this message's bounds and must be passed to
            // endMessage after the tag loop.
            long token = reader.beginMessage();

            for(int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                switch(tag) {
                    // Setters overwrite, so if a tag appears more than once, the last value read
                    // wins.
                    case 1:
                        builder.setErrCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setLastTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setFeedComment(FeedComment.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked wire type consumes the unknown value, so
                        // the reader moves past it and the bytes stay in the builder for
                        // re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            // Tags missing from the input stay null in the builder and reach the message as null.
            return builder.build();
        }

        @Override
        public QueryFeedCommentsResponse redact(QueryFeedCommentsResponse value) {
            QueryFeedCommentsResponse.Builder builder = value.newBuilder();
            // Only the nested comment is redacted; the scalar fields are copied unchanged from
            // newBuilder, and clearing the unknown fields drops any data this class cannot
            // inspect.
            if(builder.feed_comment != null) {
                builder.feed_comment = FeedComment.ADAPTER.redact(builder.feed_comment);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public, so redact writes them directly, while decode goes through the chained
     * setters; either way, build() reads them.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<QueryFeedCommentsResponse, Builder> {
        public Integer err_code;

        public Long last_ts;

        public FeedComment feed_comment;

        public Boolean has_more;

        public String errMsg;

        public Builder() {
        }

        /**
         * 错误码
         */
        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setLastTs(Long last_ts) {
            this.last_ts = last_ts;
            return this;
        }

        public Builder setFeedComment(FeedComment feed_comment) {
            this.feed_comment = feed_comment;
            return this;
        }

        public Builder setHasMore(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        @Override
        public QueryFeedCommentsResponse build() {
            // Unknown fields gathered through addUnknownField or addUnknownFields are packed here
            // and handed to the message constructor.
            return new QueryFeedCommentsResponse(this.err_code, this.last_ts, this.feed_comment, this.has_more, this.errMsg, super.buildUnknownFields());
        }
    }
}
