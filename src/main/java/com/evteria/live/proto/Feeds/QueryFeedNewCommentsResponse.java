/*
 * Carries the reply to a new-comments query: an error code, the latest timestamp of this fetch, at
 * most one nested FeedComment and an error message, encoded with Wire through ADAPTER. parseFrom
 * decodes bytes into an immutable instance by filling a Builder tag by tag and keeping unknown
 * tags. Readers call the getX methods, which substitute defaults for absent fields, and the hasX
 * methods, which tell an absent field from one holding its default value. Builder.build() checks
 * no fields before constructing.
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

public final class QueryFeedNewCommentsResponse extends Message<QueryFeedNewCommentsResponse, QueryFeedNewCommentsResponse.Builder> {
    public static final ProtoAdapter<QueryFeedNewCommentsResponse> ADAPTER = new ProtoAdapter_QueryFeedNewCommentsResponse();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final Long DEFAULT_LAST_TS = 0L;

    /**
     * Getters return these when a field is absent; feed_comment has no such constant, and its
     * getter builds an empty FeedComment instead.
     */
    public static final String DEFAULT_ERRMSG = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    /**
     * 这次拉取的最新时间戳
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long last_ts;

    /**
     * A single nested comment, not a repeated field, so a reply holds at most one; it is encoded
     * as a length-delimited sub-message through FeedComment.ADAPTER.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Feeds.FeedComment#ADAPTER"
    )
    public final FeedComment feed_comment;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    public QueryFeedNewCommentsResponse(Integer err_code, Long last_ts, FeedComment feed_comment, String errMsg) {
        this(err_code, last_ts, feed_comment, errMsg, ByteString.EMPTY);
    }

    public QueryFeedNewCommentsResponse(Integer err_code, Long last_ts, FeedComment feed_comment, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.last_ts = last_ts;
        this.feed_comment = feed_comment;
        this.errMsg = errMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.last_ts = last_ts;
        builder.feed_comment = feed_comment;
        builder.errMsg = errMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryFeedNewCommentsResponse)) return false;
        QueryFeedNewCommentsResponse o = (QueryFeedNewCommentsResponse) other;
        // err_code is compared with plain equals, while the other fields go through the null-safe
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && err_code.equals(o.err_code)
                && Internal.equals(last_ts, o.last_ts)
                && Internal.equals(feed_comment, o.feed_comment)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the Message superclass, where 0 marks it as not yet computed; all
        // fields are final, so the cache stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + err_code.hashCode();
            result = result * 37 + (last_ts != null ? last_ts.hashCode() : 0);
            result = result * 37 + (feed_comment != null ? feed_comment.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        if (last_ts != null) builder.append(", last_ts=").append(last_ts);
        if (feed_comment != null) builder.append(", feed_comment=").append(feed_comment);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // For example, err_code 0 and errMsg "ok" with nothing else set print as
        // QueryFeedNewCommentsResponse{err_code=0, errMsg=ok}.
        return builder.replace(0, 2, "QueryFeedNewCommentsResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER, and malformed or truncated input surfaces as an
     * IOException. Since build() checks nothing, an empty array yields a message with every field
     * null.
     */
    public static final QueryFeedNewCommentsResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * None of the getters returns null, and an absent field yields its DEFAULT_ constant. So a 0
     * from getLastTs() may be a sent zero or no value at all, and hasLastTs() tells the two apart.
     */
    public Integer getErrCode() {
        if (err_code == null) {
            return DEFAULT_ERR_CODE;
        }
        return err_code;
    }

    public Long getLastTs() {
        if (last_ts == null) {
            return DEFAULT_LAST_TS;
        }
        return last_ts;
    }

    public FeedComment getFeedComment() {
        if (feed_comment == null) {
            // When the field is absent, a new empty FeedComment is built on each call; nothing is
            // cached or stored back into this message.
            return new FeedComment.Builder().build();
        }
        return feed_comment;
    }

    public String getErrMsg() {
        if (errMsg == null) {
            return DEFAULT_ERRMSG;
        }
        return errMsg;
    }

    /**
     * These report only whether the field is non-null, whatever its value.
     */
    public boolean hasErrCode() {
        return err_code != null;
    }

    public boolean hasLastTs() {
        return last_ts != null;
    }

    public boolean hasFeedComment() {
        return feed_comment != null;
    }

    public boolean hasErrMsg() {
        return errMsg != null;
    }

    /**
     * Unlike the request's builder, this build() enforces nothing, so a decoded reply with no tags
     * at all still builds.
     */
    public static final class Builder extends Message.Builder<QueryFeedNewCommentsResponse, Builder> {
        public Integer err_code;

        public Long last_ts;

        public FeedComment feed_comment;

        public String errMsg;

        public Builder() {
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        /**
         * 这次拉取的最新时间戳
         */
        public Builder setLastTs(Long last_ts) {
            this.last_ts = last_ts;
            return this;
        }

        public Builder setFeedComment(FeedComment feed_comment) {
            this.feed_comment = feed_comment;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        @Override
        public QueryFeedNewCommentsResponse build() {
            return new QueryFeedNewCommentsResponse(err_code, last_ts, feed_comment, errMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryFeedNewCommentsResponse extends ProtoAdapter<QueryFeedNewCommentsResponse> {
        ProtoAdapter_QueryFeedNewCommentsResponse() {
            // encodedSize supplies the length prefix used when this message is nested, so it must
            // count exactly what encode writes.
            super(FieldEncoding.LENGTH_DELIMITED, QueryFeedNewCommentsResponse.class);
        }

        @Override
        public int encodedSize(QueryFeedNewCommentsResponse value) {
            // The nested comment's size includes its own tag and length prefix; null fields
            // contribute 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.last_ts)
                    + FeedComment.ADAPTER.encodedSizeWithTag(3, value.feed_comment)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryFeedNewCommentsResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.last_ts);
            // The nested message is written after its tag and length, and a null comment is
            // skipped like the scalar fields.
            FeedComment.ADAPTER.encodeWithTag(writer, 3, value.feed_comment);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryFeedNewCommentsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setErrCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setLastTs(ProtoAdapter.UINT64.decode(reader)); break;
                    // The nested comment is decoded by FeedComment.ADAPTER from the same reader; a
                    // second tag 3 replaces the first instead of merging with it.
                    case 3: builder.setFeedComment(FeedComment.ADAPTER.decode(reader)); break;
                    case 4: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are read raw for their wire type and kept, so encode writes
                        // them back.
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
        public QueryFeedNewCommentsResponse redact(QueryFeedNewCommentsResponse value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested comment so that FeedComment's own rules apply,
            // then drops unknown fields; the scalar fields are kept.
            if (builder.feed_comment != null) builder.feed_comment = FeedComment.ADAPTER.redact(builder.feed_comment);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
